/*
 * Inflates the category screen and binds only its root and its category app bar. inflate checks
 * for the app_bar child, wraps it in CategoriesAppbarLayoutBinding, and returns the binding. If
 * that child is absent, it throws a NullPointerException naming the ID.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CategoriesAppbarLayoutBinding appBar;

  public ActivityCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CategoriesAppbarLayoutBinding appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the root is expected to be a LinearLayout, as the cast below
    // requires.
    View rootView = inflater.inflate(R.layout.activity_category, null, false);
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      CategoriesAppbarLayoutBinding binding_appBar = CategoriesAppbarLayoutBinding.bind(appBar);

      // With a single required child, this is the only success path, and any failure ends up at
      // the throw below.
      return new ActivityCategoryBinding((LinearLayout) rootView, binding_appBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

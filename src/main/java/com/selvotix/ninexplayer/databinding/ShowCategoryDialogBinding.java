/*
 * Inflates the category dialog layout, rooted at a RelativeLayout, without a parent, and returns a
 * binding holding its close button and category list. A missing child is reported by resource name
 * in a NullPointerException.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ShowCategoryDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  public ShowCategoryDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView closeButton, @NonNull RecyclerView categoryRecyclerView) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.categoryRecyclerView = categoryRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShowCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters at inflation time. The caller
    // decides where the root goes.
    View rootView = inflater.inflate(R.layout.show_category_dialog, null, false);
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The list is found under R.id.rvCategories even though the field is named
      // categoryRecyclerView. Renaming the layout ID means changing this line, not the field.
      id = R.id.rvCategories;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      return new ShowCategoryDialogBinding((RelativeLayout) rootView, closeButton,
          categoryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

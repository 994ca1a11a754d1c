/*
 * Inflates the cache-clearing screen and binds its toolbar, ad area, auto-clear checkbox, clear
 * button, list and cache-size text. inflate looks up six children in order and wraps the toolbar
 * and ad area in their own bindings. It returns a fully populated instance, or throws with the
 * first missing ID's resource name.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityClearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppbarBinding toolbar;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final CheckBox autoClearCache;

  @NonNull
  public final Button clearCacheButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cacheSizeText;

  public ActivityClearBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding toolbar,
      @NonNull AdLayoutBinding adLayout, @NonNull CheckBox autoClearCache,
      @NonNull Button clearCacheButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView cacheSizeText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.adLayout = adLayout;
    this.autoClearCache = autoClearCache;
    this.clearCacheButton = clearCacheButton;
    this.recyclerView = recyclerView;
    this.cacheSizeText = cacheSizeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent; the caller must attach getRoot().
    View rootView = inflater.inflate(R.layout.activity_clear, null, false);
    int id;
    missingId: {
      // The toolbar field is bound with AppbarBinding, so the include found under ID toolbar must
      // match that binding's layout even though its ID differs from the app_bar used on other
      // screens.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppbarBinding binding_toolbar = AppbarBinding.bind(toolbar);

      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      // auto_clear_cache is typed as CheckBox by the assignment; a view of another class with this
      // ID throws ClassCastException here rather than taking the missing-ID path.
      id = R.id.auto_clear_cache;
      CheckBox autoClearCache = ViewBindings.findChildViewById(rootView, id);
      if (autoClearCache == null) {
        break missingId;
      }

      id = R.id.clear_cache_button;
      Button clearCacheButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheButton == null) {
        break missingId;
      }

      // The list is only located; adapter and layout manager setup is left to the caller.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cache_size_text;
      TextView cacheSizeText = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeText == null) {
        break missingId;
      }

      // The root cast requires activity_clear's top view to be a LinearLayout.
      return new ActivityClearBinding((LinearLayout) rootView, binding_toolbar, binding_adLayout,
          autoClearCache, clearCacheButton, recyclerView, cacheSizeText);
    }
    // Only reachable via break, with id set to the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

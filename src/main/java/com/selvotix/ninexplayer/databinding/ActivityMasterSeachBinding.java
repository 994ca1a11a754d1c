/*
 * Inflates the activity_master_seach layout and finds its app bar, ad block, progress bar, list,
 * search field and search icon by ID. The app bar and ad block are included sub-layouts, so each
 * is wrapped in its own binding. The static inflate method looks up each view in a fixed order and
 * hands them all to the constructor, which stores them in public final fields. If any lookup
 * returns null, a NullPointerException names the missing ID, so a returned binding has every field
 * set.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityMasterSeachBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  public ActivityMasterSeachBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding appBar,
      @NonNull AdLayoutBinding adLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.adLayout = adLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached to a container; the caller has to place
   * getRoot() on screen itself.
   */
  @NonNull
  public static ActivityMasterSeachBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_master_seach, null, false);
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID that was searched
    // for, and the message below reports that ID.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar gets its own binding only after its root view is found, so bind is
      // never handed null.
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMasterSeachBinding((LinearLayout) rootView, binding_appBar,
          binding_adLayout, progressBar, recyclerView, searchEditText, searchIcon);
    }
    // Turns the numeric ID into its resource name, so a missing search field gives a message
    // ending in id/search_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

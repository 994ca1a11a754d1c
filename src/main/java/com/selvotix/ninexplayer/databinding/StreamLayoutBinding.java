/*
 * Inflates the stream screen layout and collects its nine required parts and one optional search
 * field into a binding. Four of the parts are included sub-layouts. Three get their bindings from
 * the matching class's bind method on the found view; the progress bar include is wrapped directly
 * from its LinearLayout root. Required children are looked up in order, and the first absent one
 * aborts with a NullPointerException naming its ID, while the search field is never checked and
 * may be null.
 */
package com.selvotix.ninexplayer.databinding;

import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class StreamLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CategoriesAppbarLayoutBinding appbar;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final NoDataFoundLayoutBinding noDataLayout;

  @NonNull
  public final ProgressBarLayoutBinding includeProgressBar;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final ImageView ivCategories;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvStreams;

  @Nullable
  public final EditText etStreamSearch;

  public StreamLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CategoriesAppbarLayoutBinding appbar, @NonNull AdLayoutBinding adLayout,
      @NonNull NoDataFoundLayoutBinding noDataLayout,
      @NonNull ProgressBarLayoutBinding includeProgressBar, @NonNull LinearLayout llCategories,
      @NonNull ImageView ivCategories, @NonNull RecyclerView rvCategoryList,
      @NonNull RecyclerView rvStreams,
      @Nullable EditText etStreamSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.adLayout = adLayout;
    this.noDataLayout = noDataLayout;
    this.includeProgressBar = includeProgressBar;
    this.llCategories = llCategories;
    this.ivCategories = ivCategories;
    this.rvCategoryList = rvCategoryList;
    this.rvStreams = rvStreams;
    this.etStreamSearch = etStreamSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root unattached until the explicit addView below; parent only
    // contributes layout parameters.
    View rootView = inflater.inflate(R.layout.stream_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built as soon as appbar is found, so this nested bind runs before the later required
      // children are checked.
      CategoriesAppbarLayoutBinding binding_appbar = CategoriesAppbarLayoutBinding.bind(appbar);

      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoDataFoundLayoutBinding binding_noDataLayout = NoDataFoundLayoutBinding.bind(noDataLayout);

      id = R.id.include_progress_bar;
      View includeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (includeProgressBar == null) {
        break missingId;
      }
      LinearLayout includeProgressBarRoot = (LinearLayout) includeProgressBar;
      // Unlike the other included layouts, this one is not passed to a bind method. Its root, cast
      // to LinearLayout, is given as both constructor arguments.
      ProgressBarLayoutBinding binding_includeProgressBar = new ProgressBarLayoutBinding(includeProgressBarRoot, includeProgressBarRoot);

      id = R.id.ll_categories;
      LinearLayout llCategories = ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      id = R.id.iv_categories;
      ImageView ivCategories = ViewBindings.findChildViewById(rootView, id);
      if (ivCategories == null) {
        break missingId;
      }

      // The category list lives under R.id.rvCategories, the same ID name
      // ShowCategoryDialogBinding uses for its list.
      id = R.id.rvCategories;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rv_streams;
      RecyclerView rvStreams = ViewBindings.findChildViewById(rootView, id);
      if (rvStreams == null) {
        break missingId;
      }

      // No null check follows, so a missing search field does not break out of the block. id still
      // changes here, but it is only read after a break from an earlier lookup.
      id = R.id.et_stream_search;
      EditText etStreamSearch = ViewBindings.findChildViewById(rootView, id);

      // At this point every value except etStreamSearch is non-null.
      return new StreamLayoutBinding((LinearLayout) rootView, binding_appbar, binding_adLayout,
          binding_noDataLayout, binding_includeProgressBar, llCategories, ivCategories,
          rvCategoryList, rvStreams, etStreamSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates a category screen layout with a LinearLayout root. It binds the search field, recycler
 * list, swipe-refresh container, status bar view and several image views, plus three nested
 * bindings for ad, empty-state and progress layouts. inflate optionally attaches the root, then
 * walks the children in a fixed order. Some IDs are required and kept, one is required but
 * dropped, a few are optional, and search and setting are kept even when null. On the first
 * missing required ID, its resource name goes to MultiCallbackHelper.throwNullPointerMessage.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class FragmentCatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final ImageView deletePlaylist;

  @NonNull
  public final ConstraintLayout dummyLayout;

  @NonNull
  public final ProgressBarLayoutBinding llProgressBar;

  @NonNull
  public final RecyclerView moviesCatRecycler;

  @NonNull
  public final NoDataFoundLayoutBinding noData;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null when the inflated layout has no child with this ID; setting behaves the same.
   */
  @Nullable
  public final ImageView search;

  @NonNull
  public final AppCompatEditText searchEditText;

  @Nullable
  public final ImageView setting;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView clearSearchButton;

  /**
   * Parameter order differs from field order; every argument is stored without checks, and only
   * search and setting may be null.
   */
  public FragmentCatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText searchEditText, @NonNull AdLayoutBinding adLayout,
      @NonNull NoDataFoundLayoutBinding noData, @NonNull ProgressBarLayoutBinding llProgressBar,
      @NonNull ImageView deletePlaylist, @Nullable ImageView search, @Nullable ImageView setting,
      @NonNull RecyclerView moviesCatRecycler, @NonNull ConstraintLayout dummyLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View statusBar,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView clearSearchButton) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.adLayout = adLayout;
    this.noData = noData;
    this.llProgressBar = llProgressBar;
    this.deletePlaylist = deletePlaylist;
    this.search = search;
    this.setting = setting;
    this.moviesCatRecycler = moviesCatRecycler;
    this.dummyLayout = dummyLayout;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.clearSearchButton = clearSearchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static FragmentCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, then adding the view, keeps the layout root as the
    // value to bind; attachToParent true needs a non-null parent.
    View rootView = inflater.inflate(2131624112, parent, false);
    if (attachToParent) {
      // Attaching happens before any lookup, so if a required child is missing the root is already
      // inside parent when the failure path runs.
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // Optional view, looked up but not kept
      RelativeLayout firLL = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131427471);

      id = 2131427841;
      AppCompatEditText searchEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, 2131427841);
      if (searchEditText == null) {
        break missingId;
      }

      id = 2131428026;
      View adLayout = ViewBindings.findChildViewById(rootView, 2131428026);
      if (adLayout == null) {
        break missingId;
      }
      // The child found by ID becomes the root of a nested binding built by AdLayoutBinding.bind.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = 2131428034;
      View noData = ViewBindings.findChildViewById(rootView, 2131428034);
      if (noData == null) {
        break missingId;
      }
      NoDataFoundLayoutBinding binding_noData = NoDataFoundLayoutBinding.bind(noData);

      id = 2131428036;
      View llProgressBar = ViewBindings.findChildViewById(rootView, 2131428036);
      if (llProgressBar == null) {
        break missingId;
      }
      // The progress child must be a LinearLayout; the same view is passed as both constructor
      // arguments instead of going through a bind method.
      LinearLayout progressLayout = (LinearLayout) llProgressBar;
      ProgressBarLayoutBinding binding_llProgressBar =
          new ProgressBarLayoutBinding(progressLayout, progressLayout);

      id = 2131428076;
      ImageView deletePlaylist = (ImageView) ViewBindings.findChildViewById(rootView, 2131428076);
      if (deletePlaylist == null) {
        break missingId;
      }

      // Required view that is not kept in the binding
      id = 2131428093;
      if ((ImageView) ViewBindings.findChildViewById(rootView, 2131428093) == null) {
        break missingId;
      }

      // Optional views, may be absent
      ImageView optionalImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131428109);
      ImageView search = (ImageView) ViewBindings.findChildViewById(rootView, 2131428132);
      ImageView setting = (ImageView) ViewBindings.findChildViewById(rootView, 2131428141);

      id = 2131428684;
      RecyclerView moviesCatRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131428684);
      if (moviesCatRecycler == null) {
        break missingId;
      }

      id = 2131428754;
      // Stored in the dummyLayout field as a ConstraintLayout; another view type with this ID
      // throws ClassCastException.
      ConstraintLayout dummyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131428754);
      if (dummyView == null) {
        break missingId;
      }

      id = 2131428854;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, 2131428854);
      if (refreshLayout == null) {
        break missingId;
      }

      // Optional view, looked up but not kept
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131429101);

      id = 2131429156;
      // statusBar is kept as a plain View, so its type is not constrained.
      View statusBarView = ViewBindings.findChildViewById(rootView, 2131429156);
      if (statusBarView == null) {
        break missingId;
      }

      // The remaining four lookups use R.id constants rather than literal IDs but follow the same
      // set-id, look-up, null-check pattern.
      id = R.id.image_view1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }
      id = R.id.image_view2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }
      id = R.id.image_view3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }
      id = R.id.clear_search_button;
      ImageView clearSearchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }
      // The root cast to LinearLayout happens only here, after every required child has been
      // found.
      return new FragmentCatBinding((LinearLayout) rootView, searchEditText, binding_adLayout,
          binding_noData, binding_llProgressBar, deletePlaylist, search, setting,
          moviesCatRecycler, dummyView, refreshLayout, statusBarView,
          imageView1, imageView2, imageView3, clearSearchButton);
    }
    // For example, a missing clearSearchButton leaves R.id.clear_search_button in id, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(missingId));
    // Runs only when throwNullPointerMessage returns normally; inflate then returns null.
    return null;
  }
}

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

  @Nullable
  public final ImageView search;

  @NonNull
  public final AppCompatEditText searchEditText;

  @Nullable
  public final ImageView setting;

  @NonNull
  public final View statusBar;

  public FragmentCatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText searchEditText, @NonNull AdLayoutBinding adLayout,
      @NonNull NoDataFoundLayoutBinding noData, @NonNull ProgressBarLayoutBinding llProgressBar,
      @NonNull ImageView deletePlaylist, @Nullable ImageView search, @Nullable ImageView setting,
      @NonNull RecyclerView moviesCatRecycler, @NonNull ConstraintLayout dummyLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View statusBar) {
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params during inflation and must be non-null when attachToParent is
   * true, or addView throws NullPointerException.
   */
  public static FragmentCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(2131624112, parent, false);
    // Attaching happens before any required view is checked, so a missing view still leaves the
    // root added to parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // Optional view, looked up but not kept
      RelativeLayout firLL = (RelativeLayout) ViewBindings.a(2131427471, rootView);

      id = 2131427841;
      AppCompatEditText searchEditText = (AppCompatEditText) ViewBindings.a(2131427841, rootView);
      if (searchEditText == null) {
        break missingId;
      }

      id = 2131428026;
      View adLayout = ViewBindings.a(2131428026, rootView);
      if (adLayout == null) {
        break missingId;
      }
      // An included layout is first checked for presence by id and then handed to that binding's
      // own bind method.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = 2131428034;
      View noData = ViewBindings.a(2131428034, rootView);
      if (noData == null) {
        break missingId;
      }
      NoDataFoundLayoutBinding binding_noData = NoDataFoundLayoutBinding.bind(noData);

      id = 2131428036;
      View llProgressBar = ViewBindings.a(2131428036, rootView);
      if (llProgressBar == null) {
        break missingId;
      }
      // The included progress view must be a LinearLayout. It is passed as both constructor
      // arguments of ProgressBarLayoutBinding.
      LinearLayout progressLayout = (LinearLayout) llProgressBar;
      ProgressBarLayoutBinding binding_llProgressBar =
          new ProgressBarLayoutBinding(progressLayout, progressLayout);

      id = 2131428076;
      ImageView deletePlaylist = (ImageView) ViewBindings.a(2131428076, rootView);
      if (deletePlaylist == null) {
        break missingId;
      }

      // Required view that is not kept in the binding
      id = 2131428093;
      if ((ImageView) ViewBindings.a(2131428093, rootView) == null) {
        break missingId;
      }

      // Optional views, may be absent
      ImageView optionalImage = (ImageView) ViewBindings.a(2131428109, rootView);
      // These two lookups may return null, which the @Nullable fields allow.
      ImageView search = (ImageView) ViewBindings.a(2131428132, rootView);
      ImageView setting = (ImageView) ViewBindings.a(2131428141, rootView);

      id = 2131428684;
      RecyclerView moviesCatRecycler = (RecyclerView) ViewBindings.a(2131428684, rootView);
      if (moviesCatRecycler == null) {
        break missingId;
      }

      id = 2131428754;
      // Kept as the dummyLayout field, so this id must resolve to a ConstraintLayout.
      ConstraintLayout dummyView = (ConstraintLayout) ViewBindings.a(2131428754, rootView);
      if (dummyView == null) {
        break missingId;
      }

      id = 2131428854;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.a(2131428854, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      // Optional view, looked up but not kept
      TextView tvToolbarTitle = (TextView) ViewBindings.a(2131429101, rootView);

      id = 2131429156;
      // Kept as a plain View, so any view type with this id is accepted as the status bar.
      View statusBarView = ViewBindings.a(2131429156, rootView);
      if (statusBarView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every required view has been found.
      return new FragmentCatBinding((LinearLayout) rootView, searchEditText, binding_adLayout,
          binding_noData, binding_llProgressBar, deletePlaylist, search, setting,
          moviesCatRecycler, dummyView, refreshLayout, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

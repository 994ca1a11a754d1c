/*
 * Binds the movie info tab bar layout: three tab containers, their title texts, a separator, three
 * dividers and a credits tab view. Both inflate overloads end in bind; the one-argument form
 * passes a null parent and does not attach. Every route therefore runs the same ordered lookup of
 * eleven children. The constructor is private, so instances come only from these static methods,
 * and the root is exposed only through getRoot.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class MovieInfoTabBinding implements ViewBinding {
  /**
   * Private, unlike the other fields. Read it through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabMain;

  @NonNull
  public final LinearLayout llTabDetail;

  @NonNull
  public final LinearLayout llTabMoreLike;

  @NonNull
  public final View tabSeparator;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final TextView txtMainMovieDetail;

  @NonNull
  public final TextView txtMainMoreLike;

  @NonNull
  public final View divider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View creditsTab;

  /**
   * Private, and called only from bind, so every instance has passed all eleven lookups.
   */
  private MovieInfoTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTabMain,
      @NonNull LinearLayout llTabDetail,
      @NonNull LinearLayout llTabMoreLike,
      @NonNull View tabSeparator,
      @NonNull TextView txtMainTitle,
      @NonNull TextView txtMainMovieDetail,
      @NonNull TextView txtMainMoreLike,
      @NonNull View divider,
      @NonNull View secondDivider,
      @NonNull View thirdDivider,
      @NonNull View creditsTab) {
    this.rootView = rootView;
    this.llTabMain = llTabMain;
    this.llTabDetail = llTabDetail;
    this.llTabMoreLike = llTabMoreLike;
    this.tabSeparator = tabSeparator;
    this.txtMainTitle = txtMainTitle;
    this.txtMainMovieDetail = txtMainMovieDetail;
    this.txtMainMoreLike = txtMainMoreLike;
    this.divider = divider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.creditsTab = creditsTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Because attachToParent is false, the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, whatever attachToParent says. Attaching is done by hand
    // below so the same root can then go to bind.
    View root = inflater.inflate(R.layout.movie_info_tab, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieInfoTabBinding bind(@NonNull View rootView) {
    // Carries the ID being looked up; after a break it names the first absent child. For example,
    // if txt_main_title is missing, the first four lookups succeed and the message names
    // R.id.txt_main_title.
    int id;
    missingId: {
      id = R.id.ll_tab_main;
      LinearLayout llTabMain = ViewBindings.findChildViewById(rootView, id);
      if (llTabMain == null) {
        break missingId;
      }

      id = R.id.ll_tab_detail;
      LinearLayout llTabDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTabDetail == null) {
        break missingId;
      }

      id = R.id.ll_tab_more_like;
      LinearLayout llTabMoreLike = ViewBindings.findChildViewById(rootView, id);
      if (llTabMoreLike == null) {
        break missingId;
      }

      id = R.id.tab_separator;
      View tabSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tabSeparator == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_main_movie_detail;
      TextView txtMainMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtMainMovieDetail == null) {
        break missingId;
      }

      id = R.id.txt_main_more_like;
      TextView txtMainMoreLike = ViewBindings.findChildViewById(rootView, id);
      if (txtMainMoreLike == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.credits_tab;
      View creditsTab = ViewBindings.findChildViewById(rootView, id);
      if (creditsTab == null) {
        break missingId;
      }

      return new MovieInfoTabBinding((LinearLayout) rootView, llTabMain, llTabDetail, llTabMoreLike, tabSeparator, txtMainTitle, txtMainMovieDetail, txtMainMoreLike, divider, secondDivider, thirdDivider, creditsTab);
    }
    // Only reached through a break, so id always holds the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an app bar with a back icon and four texts. bind looks up the five children in order,
 * casts the root to LinearLayout and builds the binding. Otherwise it throws NullPointerException
 * with the first missing id's resource name. getRoot returns the cast root.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class MovieSeriesDetailsAppbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPlayTrailer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  public MovieSeriesDetailsAppbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull TextView tvPlayTrailer, @NonNull TextView tvDate,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvPlayTrailer = tvPlayTrailer;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieSeriesDetailsAppbarBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view just searched for; for example, a layout without
    // tv_date fails on the fourth lookup and the message names tv_date.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_trailer;
      TextView tvPlayTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTrailer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a non-LinearLayout root holding all five views
      // throws ClassCastException here.
      return new MovieSeriesDetailsAppbarBinding((LinearLayout) rootView, ivBack, tvTitle,
          tvPlayTrailer, tvDate, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

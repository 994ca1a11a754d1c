/*
 * Inflates the activity_splash layout and keeps typed references to its ConstraintLayout root, a
 * media3 PlayerView and a TextView. inflate looks up each required child by id in turn. If one is
 * absent it throws with that view's resource name; otherwise it passes all three views to the
 * constructor.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerView adExoview;

  @NonNull
  public final TextView tvAppInfo;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView adExoview,
      @NonNull TextView tvAppInfo) {
    this.rootView = rootView;
    this.adExoview = adExoview;
    this.tvAppInfo = tvAppInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params declared on the XML root are not applied, and the view
    // stays unattached until the caller adds getRoot().
    View rootView = inflater.inflate(R.layout.activity_splash, null, false);
    int id;
    missingId: {
      id = R.id.ad_exoview;
      PlayerView adExoview = ViewBindings.findChildViewById(rootView, id);
      if (adExoview == null) {
        break missingId;
      }

      id = R.id.tv_app_info;
      TextView tvAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adExoview, tvAppInfo);
    }
    // id still holds the last id tried, so the message names the first missing view: with
    // tv_app_info absent it ends with its package:id/tv_app_info name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Has no inflate or bind factory; the caller passes the RelativeLayout root and the
 * YouTubePlayerView to the constructor.
 */
public final class ActivityYouTubePlayerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final YouTubePlayerView youtubePlayerView;

  public ActivityYouTubePlayerBinding(RelativeLayout rootView, YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @androidx.annotation.NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}

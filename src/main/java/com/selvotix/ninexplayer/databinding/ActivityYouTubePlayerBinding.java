/*
 * Inflates a layout and builds a binding only when a YouTubePlayerView is found beneath its root;
 * otherwise inflate throws.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Holds the RelativeLayout root and the YouTubePlayerView.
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

  @androidx.annotation.NonNull
  public static ActivityYouTubePlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_you_tube_player, null, false);
    // findChildViewById searches the root's children but not the root itself, and returns null
    // when no child has the id.
    YouTubePlayerView playerView = (YouTubePlayerView) ViewBindings.findChildViewById(root, R.id.youtube_player_view);
    if (playerView != null) {
      return new ActivityYouTubePlayerBinding((RelativeLayout) root, playerView);
    }
    // Unlike the other bindings here, this one throws NullPointerException directly on failure, so
    // inflate never returns null.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.youtube_player_view)));
  }
}

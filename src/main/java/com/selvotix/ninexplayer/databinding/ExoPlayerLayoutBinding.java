/*
 * Binds an already inflated FrameLayout that holds a media3 PlayerView and an overlay view. bind
 * finds the player view, then finds the overlay and binds it with PlayerOverlayLayoutBinding.bind,
 * keeping that nested binding. A missing id ends in a NullPointerException naming it.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ExoPlayerLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final PlayerOverlayLayoutBinding overlay;

  public ExoPlayerLayoutBinding(@NonNull FrameLayout rootView, @NonNull PlayerView playerView,
      @NonNull PlayerOverlayLayoutBinding overlay) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      // The nested bind runs only after overlay is found. Anything it throws is not caught here
      // and bypasses the missing-id message below; the FrameLayout cast then assumes the root's
      // type.
      PlayerOverlayLayoutBinding binding_overlay = PlayerOverlayLayoutBinding.bind(overlay);

      return new ExoPlayerLayoutBinding((FrameLayout) rootView, playerView, binding_overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

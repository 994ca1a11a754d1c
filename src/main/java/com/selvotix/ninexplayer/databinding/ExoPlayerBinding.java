package com.selvotix.ninexplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper;

/**
 * Pairs a ConstraintLayout root with the ExoPlayerHelper view; getRoot returns the root, not the
 * player view.
 */
public final class ExoPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExoPlayerHelper player;

  public ExoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ExoPlayerHelper player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

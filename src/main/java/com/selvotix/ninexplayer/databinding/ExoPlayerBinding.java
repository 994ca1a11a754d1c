/*
 * Wraps an exo_player layout with a ConstraintLayout root and one required ExoPlayerHelper child
 * named player. Both inflate overloads inflate without attaching and optionally add the root to
 * parent. They then hand it to bind, which looks up the player and throws a NullPointerException
 * naming the ID if it is absent.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper;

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

  @NonNull
  public static ExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the return value as
    // the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerBinding bind(@NonNull View rootView) {
    int id = R.id.player;
    ExoPlayerHelper player = ViewBindings.findChildViewById(rootView, id);
    if (player == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ExoPlayerBinding((ConstraintLayout) rootView, player);
  }
}

package com.selvotix.ninexplayer.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps only the root. There is no factory, so the caller supplies the ConstraintLayout.
 */
public final class ActivityStreamFragmentBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  public ActivityStreamFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public final View getRoot() {
    return this.rootView;
  }
}

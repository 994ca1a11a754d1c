/*
 * Holds a dialog's ConstraintLayout root and time-entry EditText; with no bind or inflate method,
 * callers build it through the constructor.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class JumpTimeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the third constructor argument and never changed.
   */
  @NonNull
  public final EditText timeInput;

  public JumpTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonLayoutBinding buttonsLayout, @NonNull EditText timeInput) {
    this.rootView = rootView;
    this.timeInput = timeInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

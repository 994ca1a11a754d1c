package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the RelativeLayout root and the URL EditText; getRoot always returns the root given to the
 * constructor.
 */
public final class DialogEpgUrlBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText urlEditText;

  public DialogEpgUrlBinding(@NonNull RelativeLayout rootView, @NonNull EditText urlEditText,
      @NonNull ButtonLayoutBinding buttonLayout) {
    this.rootView = rootView;
    this.urlEditText = urlEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

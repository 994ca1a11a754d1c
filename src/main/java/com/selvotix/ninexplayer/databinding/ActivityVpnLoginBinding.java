/*
 * Implements ViewBinding without fields or a factory method; getRoot returns null.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityVpnLoginBinding implements ViewBinding {
  @androidx.annotation.NonNull
  @Override
  public final View getRoot() {
    return null;
  }
}

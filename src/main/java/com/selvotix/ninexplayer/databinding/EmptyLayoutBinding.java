/*
 * A ViewBinding that holds no views and whose getRoot returns null.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class EmptyLayoutBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}

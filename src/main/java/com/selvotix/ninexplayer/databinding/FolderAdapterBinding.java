package com.selvotix.ninexplayer.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding that holds no views and whose getRoot returns null.
 */
public final class FolderAdapterBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}

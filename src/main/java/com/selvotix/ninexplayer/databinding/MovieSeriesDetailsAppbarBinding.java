package com.selvotix.ninexplayer.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no view fields and no bind or inflate factory.
 */
public final class MovieSeriesDetailsAppbarBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}

package com.selvotix.ninexplayer.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views; getRoot always returns null for this binding.
 */
public final class CustomToastContainerBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}

/*
 * Satisfies ViewBinding with a getRoot that returns null, so there is no root view.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class YoutubecustonuiBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}

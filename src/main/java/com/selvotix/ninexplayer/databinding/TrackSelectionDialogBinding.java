/*
 * Keeps no view references; getRoot satisfies ViewBinding by returning null instead of an inflated
 * view.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TrackSelectionDialogBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}

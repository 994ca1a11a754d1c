/*
 * Holds two LinearLayout references, one returned by getRoot and one exposed as progressLayout,
 * with no inflate or bind method of its own.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressBarLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout progressLayout;

    /**
     * The first argument becomes the root; the second is stored as progressLayout.
     */
    public ProgressBarLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.progressLayout = linearLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

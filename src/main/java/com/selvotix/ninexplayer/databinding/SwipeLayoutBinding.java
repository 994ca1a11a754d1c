package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;

public final class SwipeLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only rootView and progressBar are kept, and getRoot returns the RelativeLayout passed first.
     */
    public SwipeLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull KenBurnsView kenBurnsView, @NonNull ProgressBar progressBar) {
        this.rootView = relativeLayout;
        this.progressBar = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

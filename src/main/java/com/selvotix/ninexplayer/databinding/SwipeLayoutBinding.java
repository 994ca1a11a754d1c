/*
 * Binds an already inflated swipe layout: bind finds the KenBurnsView and progress bar beneath a
 * RelativeLayout root and wraps all three.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.selvotix.ninexplayer.R;

public final class SwipeLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final KenBurnsView kenBurnsView;

    /**
     * getRoot returns the RelativeLayout passed first.
     */
    public SwipeLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull KenBurnsView kenBurnsView, @NonNull ProgressBar progressBar) {
        // Parameters take kenBurnsView before progressBar, though the fields declare progressBar
        // first.
        this.rootView = relativeLayout;
        this.progressBar = progressBar;
        this.kenBurnsView = kenBurnsView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SwipeLayoutBinding bind(@NonNull View view) {
        // Unlike the inflate methods in the other bindings here, bind throws NullPointerException
        // itself when a required child is missing.
        int i = R.id.ken_burns_view;
        KenBurnsView kenBurnsView = (KenBurnsView) ViewBindings.findChildViewById(view, R.id.ken_burns_view);
        if (kenBurnsView != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (progressBar != null) {
                // Example: ken_burns_view is found but progress_bar is absent, so i is
                // progress_bar and the exception names it. The cast needs a RelativeLayout root.
                return new SwipeLayoutBinding((RelativeLayout) view, kenBurnsView, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Binds an overlay layout whose root is a ConstraintLayout. bind requires one child ImageView to
 * exist but keeps only the root. If that child is missing, its resource name is passed to
 * MultiCallbackHelper.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class DesignOverlayBinding implements ViewBinding {
    /**
     * The only field. bind stores the root here and no children.
     */
    public final ConstraintLayout rootLayout;

    public DesignOverlayBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static DesignOverlayBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131428073);
        // This single check decides success. The found view is tested for null and then dropped,
        // so the binding holds just the root.
        if (((ImageView) ViewBindings.findChildViewById(view, 2131428102)) != null) {
            return new DesignOverlayBinding((ConstraintLayout) view);
        }
        // Only one id can fail, so it is set here without tracking earlier lookups.
        int i = 2131428102;

        MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only if MultiCallbackHelper returns instead of throwing. The caller then gets
        // null.
        return null;
    }
}

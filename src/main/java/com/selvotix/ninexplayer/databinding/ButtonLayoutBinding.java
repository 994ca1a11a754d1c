/*
 * Binds a LinearLayout that holds two TextViews, used as a pair of buttons. bind finds both
 * children by numeric id. If either child is absent, bind passes that id's resource name to
 * MultiCallbackHelper.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class ButtonLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView firstButton;
    public final TextView secondButton;

    public ButtonLayoutBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootLayout = linearLayout;
        this.firstButton = textView;
        this.secondButton = textView2;
    }

    public static ButtonLayoutBinding bind(View view) {
        // i records which lookup failed. It is the second id when the first child was found, and
        // the first id otherwise.
        int i;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131427554);
        if (textView != null) {
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131427557);
            if (textView2 != null) {
                return new ButtonLayoutBinding((LinearLayout) view, textView, textView2);
            }
            i = 2131427557;
        } else {
            i = 2131427554;
        }
        MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only if throwNullPointerMessage returns. In that case callers get null instead
        // of a binding.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

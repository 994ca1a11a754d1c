/*
 * Inflates a delete confirmation layout and binds five required children: a nested button row, an
 * icon, a content RelativeLayout, and two TextViews. inflate sets i to each child's id before
 * looking it up. The first miss sends that id's resource name to MultiCallbackHelper. getRoot
 * returns the inflated root, cast to RelativeLayout.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class DeleteConformationAlertBinding implements ViewBinding {
    /**
     * The inflated root view, cast once the first two children are found.
     */
    public final RelativeLayout rootLayout;
    /**
     * Nested binding produced by ButtonLayoutBinding.bind, which applies its own checks.
     */
    public final  ButtonLayoutBinding buttonLayout;
    public final ImageView iconImage;
    public final RelativeLayout contentLayout;
    public final TextView titleText;
    public final TextView messageText;

    public DeleteConformationAlertBinding(RelativeLayout relativeLayout, ButtonLayoutBinding buttonLayoutBinding, ImageView imageView, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        this.rootLayout = relativeLayout;
        this.buttonLayout = buttonLayoutBinding;
        this.iconImage = imageView;
        this.contentLayout = relativeLayout2;
        this.titleText = textView;
        this.messageText = textView2;
    }

    /**
     * Each required lookup is nested in the previous one's non-null branch. Success returns from
     * the innermost block.
     */
    public static DeleteConformationAlertBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the returned root is not attached to any view hierarchy.
        View inflate =  layoutInflater.inflate(2131624058, null, false);
        // i starts at the button row's id, so a layout missing the row reports that id.
        int i = 2131428028;
        View buttonView = ViewBindings.findChildViewById(inflate, 2131428028);
        if (buttonView != null) {
            ButtonLayoutBinding bind = ButtonLayoutBinding.bind(buttonView);
            i = 2131428165;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131428165);
            if (imageView != null) {
                // The cast happens after the icon check. A root of another type fails here with a
                // ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                i = 2131428944;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131428944);
                if (relativeLayout2 != null) {
                    i = 2131429003;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131429003);
                    if (textView != null) {
                        i = 2131429101;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131429101);
                        if (textView2 != null) {
                            return new DeleteConformationAlertBinding(relativeLayout, bind, imageView, relativeLayout2, textView, textView2);
                        }
                    }
                }
            }
        }
        // If, for example, only the second TextView is missing, i holds its id here and the
        // message names it.
        MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Reached only if throwNullPointerMessage returns. Callers then receive null.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class ConfirmationDialogBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final ImageView closeImage;
    public final RelativeLayout contentLayout;
    public final  ButtonLayoutBinding buttonLayout;
    public final TextView titleText;
    public final TextView messageText;

    public ConfirmationDialogBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, ButtonLayoutBinding buttonLayoutBinding, TextView textView, TextView textView2) {
        this.rootLayout = linearLayout;
        this.iconImage = imageView;
        this.closeImage = imageView2;
        this.contentLayout = relativeLayout;
        this.buttonLayout = buttonLayoutBinding;
        this.titleText = textView;
        this.messageText = textView2;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot to a window or
     * container itself. The inflated root must be a LinearLayout.
     */
    public static ConfirmationDialogBinding inflate(LayoutInflater layoutInflater) {
        int i;
        View view =  layoutInflater.inflate(2131624043, null, false);
        // iconImage is optional and may be null; every other child is required.
        ImageView imageView = (ImageView) ViewBindings.a(2131427578, view);
        ImageView imageView2 = (ImageView) ViewBindings.a(2131428004, view);
        if (imageView2 != null) {
            i = 2131428005;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.a(2131428005, view);
            if (relativeLayout != null) {
                i = 2131428040;
                View buttonView = ViewBindings.a(2131428040, view);
                if (buttonView != null) {
                    // The nested button layout is checked by its own bind, which reports its own
                    // missing IDs.
                    ButtonLayoutBinding bind = ButtonLayoutBinding.bind(buttonView);
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = 2131429003;
                    TextView textView = (TextView) ViewBindings.a(2131429003, view);
                    if (textView != null) {
                        i = 2131429101;
                        TextView textView2 = (TextView) ViewBindings.a(2131429101, view);
                        if (textView2 != null) {
                            return new ConfirmationDialogBinding(linearLayout, imageView, imageView2, relativeLayout, bind, textView, textView2);
                        }
                    }
                }
            }
        } else {
            // Only the first required lookup sets i in an else branch; every deeper lookup sets i
            // before it runs.
            i = 2131428004;
        }

        MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

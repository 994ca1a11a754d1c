/*
 * Inflates a confirmation dialog layout and binds its children, including a nested
 * ButtonLayoutBinding for the button row. inflate looks up the required children one by one and
 * records the id being checked in i. A missing child's resource name is passed to
 * MultiCallbackHelper. Two children are looked up without checks and may be null: the first
 * ImageView and maxPlaylistLimitTxt. getRoot returns the inflated root, cast to LinearLayout.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class ConfirmationDialogBinding implements ViewBinding {
    /**
     * The inflated root itself, cast to LinearLayout inside inflate.
     */
    public final LinearLayout rootLayout;
    /**
     * Filled from an unchecked lookup, so it can be null.
     */
    public final ImageView iconImage;
    public final ImageView closeImage;
    public final RelativeLayout contentLayout;
    /**
     * Nested binding for the button row, built by ButtonLayoutBinding.bind from the child that
     * inflate finds.
     */
    public final  ButtonLayoutBinding buttonLayout;
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final RelativeLayout iconBackground;

    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * Optional. It is looked up without a check, so it is null when the inflated layout has no
     * such child.
     */
    @androidx.annotation.Nullable
    public final TextView maxPlaylistLimitTxt;
    public final TextView messageText;

    /**
     * Only assigns. Apart from the two unchecked children, inflate guarantees that every argument
     * is non-null before calling this.
     */
    public ConfirmationDialogBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, ButtonLayoutBinding buttonLayoutBinding, TextView textView, TextView textView2,
        @androidx.annotation.NonNull ImageView imageViewNew,
        @androidx.annotation.NonNull RelativeLayout iconBackground,
        @androidx.annotation.NonNull TextView textViewNew,
        @androidx.annotation.Nullable TextView maxPlaylistLimitTxt) {
        this.rootLayout = linearLayout;
        this.iconImage = imageView;
        this.closeImage = imageView2;
        this.contentLayout = relativeLayout;
        this.buttonLayout = buttonLayoutBinding;
        this.titleText = textView;
        this.messageText = textView2;
        this.imageView = imageViewNew;
        this.iconBackground = iconBackground;
        this.textView = textViewNew;
        this.maxPlaylistLimitTxt = maxPlaylistLimitTxt;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is attached nowhere.
     * The caller must place it, for example as a dialog's content. The required children are then
     * checked in order, with i tracking the one in progress.
     */
    public static ConfirmationDialogBinding inflate(LayoutInflater layoutInflater) {
        int i;
        View view =  layoutInflater.inflate(2131624043, null, false);
        // Not checked, and i has not been set yet. A missing imageView2 is therefore recorded by
        // the else branch below.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131427578);
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131428004);
        if (imageView2 != null) {
            i = 2131428005;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131428005);
            if (relativeLayout != null) {
                i = 2131428040;
                // Only presence is checked here. The button row's own children are validated by
                // ButtonLayoutBinding.bind on the next line.
                View buttonView = ViewBindings.findChildViewById(view, 2131428040);
                if (buttonView != null) {
                    ButtonLayoutBinding bind = ButtonLayoutBinding.bind(buttonView);
                    // The root is cast only after the first three children are found. A root that
                    // is not a LinearLayout fails with a ClassCastException.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = 2131429003;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131429003);
                    if (textView != null) {
                        i = 2131429101;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131429101);
                        if (textView2 != null) {
                            i = R.id.imageView;
                            ImageView imageViewNew = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageViewNew != null) {
                                i = R.id.icon_background;
                                RelativeLayout iconBackground = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (iconBackground != null) {
                                    i = R.id.text_view;
                                    TextView textViewNew = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textViewNew != null) {
                                        // Optional lookup. Its result is passed on even when null,
                                        // and i stays at text_view.
                                        TextView maxPlaylistLimitTxt = (TextView) ViewBindings.findChildViewById(view, R.id.max_playlist_limit_txt);
                                        return new ConfirmationDialogBinding(linearLayout, imageView, imageView2, relativeLayout, bind, textView, textView2,
                                            imageViewNew, iconBackground, textViewNew,
                                            maxPlaylistLimitTxt);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Needed because i is still unassigned when the first required check fails.
            i = 2131428004;
        }

        // Resolves i to its resource name and passes the message to MultiCallbackHelper. For
        // example, a layout without text_view arrives here with i equal to R.id.text_view.
        MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only if the helper returns. The caller then gets null instead of a binding.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

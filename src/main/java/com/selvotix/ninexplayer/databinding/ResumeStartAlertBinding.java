/*
 * Inflates the resume-or-start alert without a parent and binds its root LinearLayout, the
 * included button layout, an icon image and a message text. inflate looks up includedLayout,
 * iconView and messageView in that order and keeps every one. On the first absent view, it hands a
 * message naming that view to MultiCallbackHelper.throwNullPointerMessage.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class ResumeStartAlertBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ButtonLayoutBinding buttonLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView messageView;

    public ResumeStartAlertBinding(@NonNull LinearLayout linearLayout, @NonNull ButtonLayoutBinding buttonLayoutBinding, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.buttonLayout = buttonLayoutBinding;
        this.iconView = imageView;
        this.messageView = textView;
    }

    public static ResumeStartAlertBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.resume_start_alert, null, false);
        // missingId is updated just before each lookup, so after any failure it holds the ID that
        // was being searched.
        int missingId = R.id.includedLayout;
        View includedView = ViewBindings.findChildViewById(view, R.id.includedLayout);
        if (includedView != null) {
            ButtonLayoutBinding buttonLayoutBinding = ButtonLayoutBinding.bind(includedView);
            missingId = R.id.iconView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconView);
            // Example: the include is found but iconView is absent. missingId already holds
            // iconView when the nested checks stop, so the message names it.
            if (imageView != null) {
                missingId = R.id.messageView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.messageView);
                if (textView != null) {
                    // The root is cast to LinearLayout, which the layout's top element must be.
                    return new ResumeStartAlertBinding((LinearLayout) view, buttonLayoutBinding, imageView, textView);
                }
            }
        }
        MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

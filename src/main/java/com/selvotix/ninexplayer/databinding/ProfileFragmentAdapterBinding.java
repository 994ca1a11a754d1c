/*
 * Inflates the profile list-item layout, checks that its required children exist, and keeps the
 * image view and two text views for callers. inflate finds each child by ID in a fixed order. At
 * the first absent one, it passes a message naming that ID to
 * MultiCallbackHelper.throwNullPointerMessage. getRoot returns the same inflated view that is
 * stored in rootView.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class ProfileFragmentAdapterBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * Stores the views exactly as given; inflate passes circle_img, txt_email and txt_username in
     * that order.
     */
    public ProfileFragmentAdapterBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = view;
        this.imageView = imageView;
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }

    public static ProfileFragmentAdapterBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the layout can build its root's layout params. Attaching
        // waits for the attachToParent check, and a true flag with a null viewGroup fails at
        // addView.
        View view = layoutInflater.inflate(R.layout.profile_fragment_adapter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        int missingId = R.id.circle_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.circle_img);
        if (imageView != null) {
            // img_layout, pro_icon and topcard must exist but are not kept; each failed check sets
            // missingId to that ID.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.img_layout)) != null) {
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.pro_icon)) != null) {
                    if (((CardView) ViewBindings.findChildViewById(view, R.id.topcard)) != null) {
                        // missingId is set before each kept lookup, so it names the view whose
                        // lookup just failed.
                        missingId = R.id.txt_email;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_email);
                        if (textView != null) {
                            missingId = R.id.txt_username;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_username);
                            if (textView2 != null) {
                                return new ProfileFragmentAdapterBinding(view, imageView, textView, textView2);
                            }
                        }
                    } else {
                        missingId = R.id.topcard;
                    }
                } else {
                    missingId = R.id.pro_icon;
                }
            } else {
                missingId = R.id.img_layout;
            }
        }
        // If throwNullPointerMessage returns normally, inflate returns null. Example: if txt_email is
        // present and txt_username is absent, the message names txt_username.
        MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

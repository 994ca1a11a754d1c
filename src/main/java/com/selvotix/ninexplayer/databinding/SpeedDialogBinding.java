/*
 * Inflates the playback speed dialog without a parent and binds its root ConstraintLayout, the
 * included button layout, decrease and increase image buttons, a checkbox and the speed value
 * text. inflate looks up includedLayout, decreaseSpeedButton, increaseSpeedButton, speed1Checkbox
 * and speedValueTextview in that order and keeps all of them. The first absent one is named in the
 * message passed to MultiCallbackHelper.throwNullPointerMessage.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class SpeedDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ButtonLayoutBinding buttonLayout;

    @NonNull
    public final AppCompatImageButton decreaseSpeedButton;

    @NonNull
    public final AppCompatImageButton increaseSpeedButton;

    @NonNull
    public final CheckBox speed1Checkbox;

    @NonNull
    public final TextView speedValueTextview;

    /**
     * Stores each argument in the matching field; the two image buttons arrive decrease first,
     * then increase.
     */
    public SpeedDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ButtonLayoutBinding buttonLayoutBinding, @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatImageButton appCompatImageButton2, @NonNull CheckBox checkBox, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.buttonLayout = buttonLayoutBinding;
        this.decreaseSpeedButton = appCompatImageButton;
        this.increaseSpeedButton = appCompatImageButton2;
        this.speed1Checkbox = checkBox;
        this.speedValueTextview = textView;
    }

    public static SpeedDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root's XML layout params are not applied until a caller attaches
        // the view.
        View view = layoutInflater.inflate(R.layout.speed_dialog, null, false);
        int missingId = R.id.includedLayout;
        View includedView = ViewBindings.findChildViewById(view, R.id.includedLayout);
        if (includedView != null) {
            // ButtonLayoutBinding.bind wraps the include before the other lookups, so its result
            // is not returned if any later view is missing.
            ButtonLayoutBinding buttonLayoutBinding = ButtonLayoutBinding.bind(includedView);
            missingId = R.id.decreaseSpeedButton;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.decreaseSpeedButton);
            if (appCompatImageButton != null) {
                missingId = R.id.increaseSpeedButton;
                AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.increaseSpeedButton);
                if (appCompatImageButton2 != null) {
                    // Example: the include and both speed buttons are found but speed1Checkbox is
                    // absent. missingId was just set here, so the message names speed1Checkbox.
                    missingId = R.id.speed1Checkbox;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.speed1Checkbox);
                    if (checkBox != null) {
                        missingId = R.id.speedValueTextview;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.speedValueTextview);
                        if (textView != null) {
                            // The cast requires the layout's root element to be a
                            // ConstraintLayout.
                            return new SpeedDialogBinding((ConstraintLayout) view, buttonLayoutBinding, appCompatImageButton, appCompatImageButton2, checkBox, textView);
                        }
                    }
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

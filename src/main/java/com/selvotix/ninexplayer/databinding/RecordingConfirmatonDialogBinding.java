/*
 * Inflates the recording confirmation dialog layout without a parent, checks its required
 * children, and wraps the root RelativeLayout, two edit texts and the included button layout.
 * Lookups run in the order et1, et2, includedLayout, refreshlogo, textmsg. The first absent view's
 * resource name goes into the message passed to MultiCallbackHelper.throwNullPointerMessage.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class RecordingConfirmatonDialogBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ButtonLayoutBinding buttonLayout;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    /**
     * Parameter order differs from field order: the two edit texts come before the button layout
     * binding.
     */
    public RecordingConfirmatonDialogBinding(@NonNull RelativeLayout relativeLayout, @NonNull EditText editText, @NonNull EditText editText2, @NonNull ButtonLayoutBinding buttonLayoutBinding) {
        this.rootView = relativeLayout;
        this.firstEditText = editText;
        this.secondEditText = editText2;
        this.buttonLayout = buttonLayoutBinding;
    }

    public static RecordingConfirmatonDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root's XML layout params are not applied; the caller supplies
        // params when it attaches the view.
        View view = layoutInflater.inflate(R.layout.recording_confirmaton_dialog, null, false);
        int missingId = R.id.et1;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et1);
        if (editText != null) {
            missingId = R.id.et2;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.et2);
            if (editText2 != null) {
                missingId = R.id.includedLayout;
                View includedView = ViewBindings.findChildViewById(view, R.id.includedLayout);
                if (includedView != null) {
                    // The include is wrapped by ButtonLayoutBinding.bind before the remaining
                    // checks, so that binding exists even if a later check fails.
                    ButtonLayoutBinding buttonLayoutBinding = ButtonLayoutBinding.bind(includedView);
                    // refreshlogo and textmsg are required but not stored. Example: with both edit
                    // texts and the include found but refreshlogo absent, the message names
                    // refreshlogo.
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.refreshlogo)) != null) {
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.textmsg)) != null) {
                            // The root is cast to RelativeLayout, so the layout's top element must
                            // be one.
                            return new RecordingConfirmatonDialogBinding((RelativeLayout) view, editText, editText2, buttonLayoutBinding);
                        }
                        missingId = R.id.textmsg;
                    } else {
                        missingId = R.id.refreshlogo;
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

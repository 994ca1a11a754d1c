/*
 * Inflates the rename playlist dialog without a parent and binds its root RelativeLayout, the name
 * edit text and the included button layout. Lookups go nameEditText, includedLayout, refreshlogo,
 * textmsg. The first missing view's name goes into the message for
 * MultiCallbackHelper.throwNullPointerMessage.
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

public final class RenamePlaylistLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ButtonLayoutBinding buttonLayout;

    @NonNull
    public final EditText nameEditText;

    /**
     * Takes the edit text before the button binding, the reverse of the field declaration order.
     */
    public RenamePlaylistLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull EditText editText, @NonNull ButtonLayoutBinding buttonLayoutBinding) {
        this.rootView = relativeLayout;
        this.nameEditText = editText;
        this.buttonLayout = buttonLayoutBinding;
    }

    public static RenamePlaylistLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.rename_playlist_layout, null, false);
        int missingId = R.id.nameEditText;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.nameEditText);
        if (editText != null) {
            missingId = R.id.includedLayout;
            View includedView = ViewBindings.findChildViewById(view, R.id.includedLayout);
            if (includedView != null) {
                // Binding the include happens before the refreshlogo and textmsg checks, which are
                // required but not stored.
                ButtonLayoutBinding buttonLayoutBinding = ButtonLayoutBinding.bind(includedView);
                // Example: nameEditText and the include are found and refreshlogo is present but
                // textmsg is absent, so the step after the inner check sets missingId to textmsg.
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.refreshlogo)) != null) {
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.textmsg)) != null) {
                        // The cast requires the layout's root to be a RelativeLayout.
                        return new RenamePlaylistLayoutBinding((RelativeLayout) view, editText, buttonLayoutBinding);
                    }
                    missingId = R.id.textmsg;
                } else {
                    missingId = R.id.refreshlogo;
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

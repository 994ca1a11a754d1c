/*
 * Inflates the create-playlist dialog layout and binds its name field, spinner and nested button
 * row. inflate checks the three children in order and stores each id in i before its lookup. On
 * the first miss it throws a NullPointerException naming that id. All three children are required,
 * and the root is cast to RelativeLayout.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class CreateNewPlaylistAlertboxBinding implements ViewBinding {
    /**
     * The inflated root, cast in inflate.
     */
    public final RelativeLayout rootLayout;
    /**
     * Required EditText. inflate fails first on it if it is absent.
     */
    public final EditText nameInput;
    /**
     * Built by ButtonLayoutBinding.bind, which checks the row's own two children.
     */
    public final ButtonLayoutBinding buttonLayout;
    public final Spinner spinner;

    /**
     * getRoot returns the RelativeLayout passed in here.
     */
    public CreateNewPlaylistAlertboxBinding(RelativeLayout relativeLayout, EditText editText, ButtonLayoutBinding buttonLayoutBinding, Spinner spinner) {
        this.rootLayout = relativeLayout;
        this.nameInput = editText;
        this.buttonLayout = buttonLayoutBinding;
        this.spinner = spinner;
    }

    /**
     * Inflates with no parent and without attaching, so the caller decides where the root goes. i
     * starts at name_input and is moved forward before each later lookup.
     */
    public static CreateNewPlaylistAlertboxBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.create_new_playlist_alertbox, null, false);
        int i = R.id.name_input;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.name_input);
        if (editText != null) {
            i = R.id.button_layout;
            View buttonView = ViewBindings.findChildViewById(view, R.id.button_layout);
            if (buttonView != null) {
                // Runs before the spinner check, so a bad button row is reported before a missing
                // spinner.
                ButtonLayoutBinding buttonLayoutBinding = ButtonLayoutBinding.bind(buttonView);
                i = R.id.spinner;
                Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.spinner);
                if (spinner != null) {
                    return new CreateNewPlaylistAlertboxBinding((RelativeLayout) view, editText, buttonLayoutBinding, spinner);
                }
            }
        }
        // The if blocks all fall through to this line, so i names the first child that was not
        // found. With only the spinner missing, for instance, the message names R.id.spinner.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

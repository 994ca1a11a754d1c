package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

public final class CreateNewPlaylistAlertboxBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final EditText nameInput;

    /**
     * Only the root and the name input are stored. getRoot returns the RelativeLayout passed in
     * here.
     */
    public CreateNewPlaylistAlertboxBinding(RelativeLayout relativeLayout, EditText editText, ButtonLayoutBinding buttonLayoutBinding, Spinner spinner) {
        this.rootLayout = relativeLayout;
        this.nameInput = editText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

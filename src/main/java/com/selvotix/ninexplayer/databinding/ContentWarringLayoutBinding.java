package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ContentWarringLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView warningText;

    /**
     * Stores the given views as they are; getRoot returns this LinearLayout. No lookup or null
     * check happens here.
     */
    public ContentWarringLayoutBinding(LinearLayout linearLayout, TextView textView) {
        this.rootLayout = linearLayout;
        this.warningText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

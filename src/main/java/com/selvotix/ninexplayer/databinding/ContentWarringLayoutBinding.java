/*
 * Binds a content warning layout: a LinearLayout root with one required TextView, warning_text.
 * bind either returns the binding or throws a NullPointerException naming that id.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ContentWarringLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView warningText;

    public ContentWarringLayoutBinding(LinearLayout linearLayout, TextView textView) {
        this.rootLayout = linearLayout;
        this.warningText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ContentWarringLayoutBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.warning_text);
        if (textView != null) {
            return new ContentWarringLayoutBinding((LinearLayout) view, textView);
        }
        // Throws the NullPointerException directly instead of going through MultiCallbackHelper.
        // The id in the message is fixed because there is only one child to check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.warning_text)));
    }
}

/*
 * Inflates the refresh data alert layout without a parent and binds its root RelativeLayout,
 * included button layout and one text view. The include and the text view are found by numeric
 * IDs. tvDialogDesc is checked last and must exist, but it is not kept.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class RefreshDataAlertBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ButtonLayoutBinding buttonLayout;

    @NonNull
    public final TextView messageView;

    public RefreshDataAlertBinding(@NonNull RelativeLayout relativeLayout, @NonNull ButtonLayoutBinding buttonLayoutBinding, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.buttonLayout = buttonLayoutBinding;
        this.messageView = textView;
    }

    public static RefreshDataAlertBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.refresh_data_alert, null, false);
        int missingId = 2131428040;
        View includedView = ViewBindings.findChildViewById(view, 2131428040);
        if (includedView != null) {
            ButtonLayoutBinding buttonLayoutBinding = ButtonLayoutBinding.bind(includedView);
            // The root is cast here, before the text lookups, so a root of another type fails
            // before any text check.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            missingId = 2131429003;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131429003);
            if (textView != null) {
                // Example: the include and the first text view are found but tvDialogDesc is
                // absent, so missingId becomes tvDialogDesc and the message names it.
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvDialogDesc)) != null) {
                    return new RefreshDataAlertBinding(relativeLayout, buttonLayoutBinding, textView);
                }
                missingId = R.id.tvDialogDesc;
            }
        }
        // getResourceName turns whichever ID failed into its full resource name for the message.
        MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

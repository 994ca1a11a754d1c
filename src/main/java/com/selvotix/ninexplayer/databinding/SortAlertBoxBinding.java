/*
 * Inflates the sort dialog layout without a parent and binds its root RelativeLayout, the included
 * button layout, six radio buttons and their radio group. inflate checks the include, then
 * sortOptionButton1 through sortOptionButton6, then sortOptionGroup, stopping at the first view
 * that is absent. That view's resource name goes into the message passed to
 * MultiCallbackHelper.throwNullPointerMessage. Otherwise inflate returns a binding holding every
 * looked-up view.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class SortAlertBoxBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ButtonLayoutBinding buttonLayout;

    @NonNull
    public final RadioButton sortOptionButton1;

    @NonNull
    public final RadioButton sortOptionButton2;

    @NonNull
    public final RadioButton sortOptionButton3;

    @NonNull
    public final RadioButton sortOptionButton4;

    @NonNull
    public final RadioButton sortOptionButton5;

    @NonNull
    public final RadioButton sortOptionButton6;

    @NonNull
    public final RadioGroup sortOptionGroup;

    /**
     * Fields are assigned exactly as passed; the group comes last in the parameter list, after the
     * six buttons in numbered order.
     */
    public SortAlertBoxBinding(@NonNull RelativeLayout relativeLayout, @NonNull ButtonLayoutBinding buttonLayoutBinding, @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5, @NonNull RadioButton radioButton6, @NonNull RadioGroup radioGroup) {
        this.rootView = relativeLayout;
        this.buttonLayout = buttonLayoutBinding;
        this.sortOptionButton1 = radioButton;
        this.sortOptionButton2 = radioButton2;
        this.sortOptionButton3 = radioButton3;
        this.sortOptionButton4 = radioButton4;
        this.sortOptionButton5 = radioButton5;
        this.sortOptionButton6 = radioButton6;
        this.sortOptionGroup = radioGroup;
    }

    public static SortAlertBoxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.sort_alert_box, null, false);
        // The include is found by a numeric ID rather than an R.id constant; its name appears in
        // the message only if that lookup fails.
        int missingId = 2131428029;
        View includedView = ViewBindings.findChildViewById(view, 2131428029);
        if (includedView != null) {
            ButtonLayoutBinding buttonLayoutBinding = ButtonLayoutBinding.bind(includedView);
            // The root is cast before any button lookup, so the layout's top element must be a
            // RelativeLayout for the checks to proceed.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            // Each step sets missingId before its lookup. Example: buttons 1 to 3 are found but
            // button 4 is absent, so missingId is sortOptionButton4 and the later lookups never
            // run.
            missingId = R.id.sortOptionButton1;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.sortOptionButton1);
            if (radioButton != null) {
                missingId = R.id.sortOptionButton2;
                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.sortOptionButton2);
                if (radioButton2 != null) {
                    missingId = R.id.sortOptionButton3;
                    RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.sortOptionButton3);
                    if (radioButton3 != null) {
                        missingId = R.id.sortOptionButton4;
                        RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(view, R.id.sortOptionButton4);
                        if (radioButton4 != null) {
                            missingId = R.id.sortOptionButton5;
                            RadioButton radioButton5 = (RadioButton) ViewBindings.findChildViewById(view, R.id.sortOptionButton5);
                            if (radioButton5 != null) {
                                missingId = R.id.sortOptionButton6;
                                RadioButton radioButton6 = (RadioButton) ViewBindings.findChildViewById(view, R.id.sortOptionButton6);
                                if (radioButton6 != null) {
                                    missingId = R.id.sortOptionGroup;
                                    // The group is searched from the root like the buttons, so the
                                    // buttons are found whether or not they sit inside it.
                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.sortOptionGroup);
                                    if (radioGroup != null) {
                                        // The group and buttons are stored as separate references;
                                        // nothing here ties a button to the group or sets a
                                        // checked option.
                                        return new SortAlertBoxBinding(relativeLayout, buttonLayoutBinding, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioGroup);
                                    }
                                }
                            }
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

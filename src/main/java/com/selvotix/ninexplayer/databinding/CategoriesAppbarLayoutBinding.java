package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

/**
 * Binding for the categories app bar. getRoot returns the exact view given to bind, without a
 * cast.
 */
public final class CategoriesAppbarLayoutBinding implements ViewBinding {
    public final View rootView;
    public final View topView;
    public final View bottomView;
    public final EditText searchField;
    public final  ImageView imageView1;
    public final  ImageView imageView2;
    public final  ImageView imageView3;
    public final  ImageView imageView4;
    public final  ImageView imageView5;
    public final  ImageView imageView6;
    public final  ImageView imageView7;
    public final  ImageView imageView8;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RelativeLayout toolbarLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView actionText;



    /**
     * Arguments are positional and many share a type, so their order must match the field order.
     * Swapping two ImageViews still compiles but binds them to the wrong fields.
     */
    public CategoriesAppbarLayoutBinding(View view, View view2, View view3, EditText editText, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = view;
        this.topView = view2;
        this.bottomView = view3;
        this.searchField = editText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.toolbarLayout = relativeLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.countText = textView3;
        this.actionText = textView4;
    }

    /**
     * Lookups without a null check are optional and can leave fields null: topView, imageView2,
     * imageView4, imageView5, leftLayout, subtitleText and countText. Every other stored view is
     * required.
     */
    public static CategoriesAppbarLayoutBinding bind(View view) {
        View topView = ViewBindings.a(2131427457, view);
        LinearLayout linearLayout = (LinearLayout) ViewBindings.a(2131427730, view);
        // i always holds the ID of the required lookup in progress, so a failure message names the
        // first required view that came back null.
        int i = 2131427841;
        EditText searchField = (EditText) ViewBindings.a(2131427841, view);
        if (searchField != null) {
            i = 2131428070;
            ImageView imageView1 = (ImageView) ViewBindings.a(2131428070, view);
            if (imageView1 != null) {
                // Not null-checked, so i still holds the previous required ID here.
                ImageView imageView2 = (ImageView) ViewBindings.a(2131428090, view);
                i = 2131428093;
                ImageView imageView3 = (ImageView) ViewBindings.a(2131428093, view);
                if (imageView3 != null) {
                    ImageView imageView4 = (ImageView) ViewBindings.a(2131428109, view);
                    ImageView imageView5 = (ImageView) ViewBindings.a(2131428127, view);
                    i = 2131428132;
                    ImageView imageView6 = (ImageView) ViewBindings.a(2131428132, view);
                    if (imageView6 != null) {
                        i = 2131428141;
                        ImageView imageView7 = (ImageView) ViewBindings.a(2131428141, view);
                        if (imageView7 != null) {
                            i = 2131428145;
                            ImageView imageView8 = (ImageView) ViewBindings.a(2131428145, view);
                            if (imageView8 != null) {
                                LinearLayout leftLayout = (LinearLayout) ViewBindings.a(2131428309, view);
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.a(2131428271, view);
                                i = 2131428282;
                                LinearLayout rightLayout = (LinearLayout) ViewBindings.a(2131428282, view);
                                if (rightLayout != null) {
                                    i = 2131428719;
                                    RelativeLayout toolbarLayout = (RelativeLayout) ViewBindings.a(2131428719, view);
                                    if (toolbarLayout != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.a(2131428942, view);
                                        i = 2131428983;
                                        TextView titleText = (TextView) ViewBindings.a(2131428983, view);
                                        if (titleText != null) {
                                            TextView subtitleText = (TextView) ViewBindings.a(2131429000, view);
                                            TextView countText = (TextView) ViewBindings.a(2131429100, view);
                                            i = 2131429101;
                                            TextView actionText = (TextView) ViewBindings.a(2131429101, view);
                                            if (actionText != null) {
                                                // The root is passed as both rootView and
                                                // bottomView, so those two fields hold the same
                                                // object.
                                                return new CategoriesAppbarLayoutBinding(view, topView, view, searchField, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, leftLayout, rightLayout, toolbarLayout, titleText, subtitleText, countText, actionText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view is null; the resource name for i goes into the
        // message.
        MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

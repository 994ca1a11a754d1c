/*
 * Wraps a category app bar and search bar layout so callers can reach its children as typed
 * fields. bind looks the children up under one root: some by numeric id, the rest by R.id names.
 * Required lookups are nested ifs, and unchecked lookups fill their fields even when they return
 * null. The first missing required child leaves its id in a local, and that id's resource name is
 * passed to MultiCallbackHelper. getRoot returns the view that bind was given.
 */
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
import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class CategoriesAppbarLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, which getRoot returns.
     */
    public final View rootView;
    /**
     * Comes from a lookup that is never null-checked, so this field is null when the layout has no
     * such child.
     */
    public final View topView;
    /**
     * bind passes the root view into this slot too, so bottomView and rootView refer to the same
     * object.
     */
    public final View bottomView;
    /**
     * A required child: bind stops at the very first check if it is absent. A second required
     * EditText is held separately in etSearch.
     */
    public final EditText searchField;
    public final  ImageView imageView1;
    /**
     * Filled from an unchecked lookup, so it may be null. imageView4 and imageView5 come from
     * unchecked lookups in the same way.
     */
    public final  ImageView imageView2;
    public final  ImageView imageView3;
    public final  ImageView imageView4;
    public final  ImageView imageView5;
    public final  ImageView imageView6;
    public final  ImageView imageView7;
    public final  ImageView imageView8;
    /**
     * Unchecked, so it may be null.
     */
    public final LinearLayout leftLayout;
    /**
     * Required. bind reports its id if it is missing.
     */
    public final LinearLayout rightLayout;
    /**
     * Required, and checked immediately after rightLayout.
     */
    public final RelativeLayout toolbarLayout;
    public final TextView titleText;
    /**
     * This field and countText come from unchecked lookups. titleText and actionText on either
     * side of them are required.
     */
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView actionText;

    /**
     * This field and every field after it are required by bind, and each is found through an R.id
     * name rather than a raw number.
     */
    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final ImageView ivHome;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @androidx.annotation.NonNull
    public final TextView tvCategoryName;

    @androidx.annotation.NonNull
    public final ImageView ivCategoryMenu;

    @androidx.annotation.NonNull
    public final ImageView ivCategoryToggle;

    @androidx.annotation.NonNull
    public final ImageView ivLiveType;

    @androidx.annotation.NonNull
    public final LinearLayout searchLayout;

    @androidx.annotation.NonNull
    public final LinearLayout searchContainer;

    @androidx.annotation.NonNull
    public final EditText etSearch;

    @androidx.annotation.NonNull
    public final ImageView ivSearch;

    @androidx.annotation.NonNull
    public final ImageView ivSearchToggle;

    @androidx.annotation.NonNull
    public final ImageView ivClear;

    @androidx.annotation.NonNull
    public final ImageView ivOptions;



    /**
     * Only assigns, in parameter order. All null checks are in bind, so constructing the binding
     * directly skips them.
     */
    public CategoriesAppbarLayoutBinding(View view, View view2, View view3, EditText editText, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4,
        @androidx.annotation.NonNull ImageView ivBack,
        @androidx.annotation.NonNull ImageView ivHome,
        @androidx.annotation.NonNull TextView tvTitle,
        @androidx.annotation.NonNull TextView tvCategoryName,
        @androidx.annotation.NonNull ImageView ivCategoryMenu,
        @androidx.annotation.NonNull ImageView ivCategoryToggle,
        @androidx.annotation.NonNull ImageView ivLiveType,
        @androidx.annotation.NonNull LinearLayout searchLayout,
        @androidx.annotation.NonNull LinearLayout searchContainer,
        @androidx.annotation.NonNull EditText etSearch,
        @androidx.annotation.NonNull ImageView ivSearch,
        @androidx.annotation.NonNull ImageView ivSearchToggle,
        @androidx.annotation.NonNull ImageView ivClear,
        @androidx.annotation.NonNull ImageView ivOptions) {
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
        this.ivBack = ivBack;
        this.ivHome = ivHome;
        this.tvTitle = tvTitle;
        this.tvCategoryName = tvCategoryName;
        this.ivCategoryMenu = ivCategoryMenu;
        this.ivCategoryToggle = ivCategoryToggle;
        this.ivLiveType = ivLiveType;
        this.searchLayout = searchLayout;
        this.searchContainer = searchContainer;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ivSearchToggle = ivSearchToggle;
        this.ivClear = ivClear;
        this.ivOptions = ivOptions;
    }

    /**
     * Walks the children in a fixed order with ViewBindings.findChildViewById. A required lookup
     * first stores its id in i, and the rest of the method sits inside its non-null check. The
     * first missing required child therefore leaves its id in i. Unchecked lookups never write i.
     * Success returns from the innermost block, and any failure drops out of every if to the error
     * call at the end.
     */
    public static CategoriesAppbarLayoutBinding bind(View view) {
        // Not null-checked, and i is not updated for it.
        View topView = ViewBindings.findChildViewById(view, 2131427457);
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131427730);
        // i starts at the first required id, so a missing search field is reported under its own
        // id.
        int i = 2131427841;
        EditText searchField = (EditText) ViewBindings.findChildViewById(view, 2131427841);
        if (searchField != null) {
            // Set before the lookup so that, if imageView1 is null, the error path names
            // imageView1 and not the search field.
            i = 2131428070;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, 2131428070);
            if (imageView1 != null) {
                // Optional. The assignment on the next line is what lets a missing imageView3 be
                // reported.
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131428090);
                i = 2131428093;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131428093);
                if (imageView3 != null) {
                    // This lookup and the next are unchecked, so imageView4 and imageView5 can
                    // reach the constructor as null.
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131428109);
                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, 2131428127);
                    i = 2131428132;
                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, 2131428132);
                    if (imageView6 != null) {
                        i = 2131428141;
                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, 2131428141);
                        if (imageView7 != null) {
                            i = 2131428145;
                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, 2131428145);
                            if (imageView8 != null) {
                                // Unchecked, and it ends up in the leftLayout field.
                                LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131428309);
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428271);
                                i = 2131428282;
                                // Although the local is named rightLayout, the check is the only
                                // thing that makes it required. The unchecked leftLayout above it
                                // is never checked.
                                LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131428282);
                                if (rightLayout != null) {
                                    i = 2131428719;
                                    // Required. A missing child makes the error path report this
                                    // id.
                                    RelativeLayout toolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131428719);
                                    if (toolbarLayout != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131428942);
                                        i = 2131428983;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131428983);
                                        if (titleText != null) {
                                            // subtitleText and countText are both unchecked. i
                                            // keeps the titleText id until actionText's id
                                            // replaces it.
                                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131429000);
                                            TextView countText = (TextView) ViewBindings.findChildViewById(view, 2131429100);
                                            i = 2131429101;
                                            TextView actionText = (TextView) ViewBindings.findChildViewById(view, 2131429101);
                                            if (actionText != null) {
                                                // From here the ids come from R.id rather than
                                                // numeric literals, and each follows the same set-i,
                                                // look-up, null-check step.
                                                i = R.id.ivBack;
                                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (ivBack != null) {
                                                    i = R.id.iv_home;
                                                    ImageView ivHome = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (ivHome != null) {
                                                        i = R.id.tv_title;
                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (tvTitle != null) {
                                                            i = R.id.tv_category_name;
                                                            TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (tvCategoryName != null) {
                                                                i = R.id.iv_category_menu;
                                                                ImageView ivCategoryMenu = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                if (ivCategoryMenu != null) {
                                                                    i = R.id.iv_category_toggle;
                                                                    ImageView ivCategoryToggle = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (ivCategoryToggle != null) {
                                                                        i = R.id.iv_live_type;
                                                                        ImageView ivLiveType = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (ivLiveType != null) {
                                                                            i = R.id.search_layout;
                                                                            // searchLayout and searchContainer are two separate
                                                                            // required LinearLayouts. Both must be present.
                                                                            LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (searchLayout != null) {
                                                                                i = R.id.search_container;
                                                                                LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (searchContainer != null) {
                                                                                    i = R.id.et_search;
                                                                                    // A second required EditText, stored as etSearch. It
                                                                                    // is separate from searchField, which came from a
                                                                                    // numeric id.
                                                                                    EditText etSearch = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                    if (etSearch != null) {
                                                                                        i = R.id.iv_search;
                                                                                        ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                        if (ivSearch != null) {
                                                                                            i = R.id.iv_search_toggle;
                                                                                            ImageView ivSearchToggle = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                            if (ivSearchToggle != null) {
                                                                                                i = R.id.iv_clear;
                                                                                                ImageView ivClear = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                if (ivClear != null) {
                                                                                                  // The last required lookup. Only when ivOptions is
                                                                                                  // found does bind reach the constructor.
                                                                                                  i = R.id.iv_options;
                                                                                                  ImageView ivOptions = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                  if (ivOptions != null) {
                                                                                                    // The root view fills both the first and third
                                                                                                    // slots, so rootView and bottomView are the same
                                                                                                    // object. topView, imageView2, imageView4,
                                                                                                    // imageView5, leftLayout, subtitleText and countText
                                                                                                    // are passed even when null.
                                                                                                    return new CategoriesAppbarLayoutBinding(view, topView, view, searchField, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, leftLayout, rightLayout, toolbarLayout, titleText, subtitleText, countText, actionText,
                                                                                                        ivBack,
                                                                                                        ivHome,
                                                                                                        tvTitle,
                                                                                                        tvCategoryName,
                                                                                                        ivCategoryMenu,
                                                                                                        ivCategoryToggle,
                                                                                                        ivLiveType,
                                                                                                        searchLayout,
                                                                                                        searchContainer,
                                                                                                        etSearch,
                                                                                                        ivSearch,
                                                                                                        ivSearchToggle,
                                                                                                        ivClear,
                                                                                                        ivOptions);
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
                    }
                }
            }
        }

        // Builds the message from the resource name of whichever id is in i. For example, if only
        // ivHome is missing, i still holds R.id.iv_home when control arrives here, and that name
        // goes into the text passed to MultiCallbackHelper.
        MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only if throwNullPointerMessage returns. Callers then receive null instead of a
        // binding.
        return null;
    }

    @Override
    public final View getRoot() {
        // The view bind received, which is the same object as bottomView.
        return this.rootView;
    }
}

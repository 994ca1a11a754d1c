/*
 * Binds a layout that is already inflated and has a LinearLayout root. Required children are
 * checked in a fixed order, and two TextViews are optional. The root is stored twice, as rootView
 * and as parentToolbar. ActivityThemeBinding.inflate calls bind on its app bar subtree.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class AppBarSecondBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView backButton;

  @androidx.annotation.NonNull
  public final ImageView ivSetting;

  @androidx.annotation.NonNull
  public final LinearLayout llHeader;

  @androidx.annotation.NonNull
  public final LinearLayout parentToolbar;

  @androidx.annotation.Nullable
  public final TextView subtitle;

  @androidx.annotation.Nullable
  public final TextView subtitleRight;

  @androidx.annotation.NonNull
  public final TextView toolbarTitle;

  @androidx.annotation.NonNull
  public final TextView tvName;

  public AppBarSecondBinding(LinearLayout rootView, LinearLayout parentToolbar, ImageView backButton,
      ImageView ivSetting, LinearLayout llHeader, TextView subtitle, TextView subtitleRight, TextView toolbarTitle,
      @androidx.annotation.NonNull TextView tvName) {
    this.rootView = rootView;
    this.parentToolbar = parentToolbar;
    this.backButton = backButton;
    this.ivSetting = ivSetting;
    this.llHeader = llHeader;
    this.subtitle = subtitle;
    this.subtitleRight = subtitleRight;
    this.toolbarTitle = toolbarTitle;
    this.tvName = tvName;
  }

  @androidx.annotation.NonNull
  public static AppBarSecondBinding bind(@androidx.annotation.NonNull final View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // whatever its children are.
    LinearLayout ll = (LinearLayout) rootView;
    // missingId follows the check in progress. For example, with both ImageViews present but the
    // LinearLayout at 2131428253 absent, the report names 2131428253.
    int missingId = 2131428065;
    ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, 2131428065);
    if (iv != null) {
      missingId = 2131428070;
      ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, 2131428070);
      if (iv1 != null) {
        missingId = 2131428253;
        LinearLayout ll1 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131428253);
        if (ll1 != null) {
          LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131428299);
          missingId = 2131428969;
          // The TextView at 2131428969 is only checked for presence.
          if ((TextView) ViewBindings.findChildViewById(rootView, 2131428969) != null) {
            // optional views, may be absent in some layout variants
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, 2131429000);
            TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, 2131429100);
            missingId = 2131429101;
            // tv2 becomes toolbarTitle. Its id, 2131429101, is also the one AppBarThirdBinding
            // requires for its title.
            TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, 2131429101);
            if (tv2 != null) {
              missingId = R.id.tv_name;
              TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, missingId);
              if (tvName != null) {
                // Mapping: iv goes to backButton, iv1 to ivSetting, ll1 to llHeader, and tv and
                // tv1 to the nullable subtitle and subtitleRight.
                return new AppBarSecondBinding(ll, ll, iv, iv1, ll1, tv, tv1, tv2,
                    tvName);
              }
            }
          }
        }
      }
    }
    // Reached only if the helper call returns; bind then yields null.
    MultiCallbackHelper.throwNullPointerMessage(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    return null;
  }

  @androidx.annotation.NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}

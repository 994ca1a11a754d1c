/*
 * Binds a layout that is already inflated and has a RelativeLayout root. It requires three
 * children in a fixed order and keeps two of them: the ImageView at 2131428070 as backImg and the
 * TextView at 2131429101 as toolbarTitle.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class AppBarThirdBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView backImg;

  @androidx.annotation.NonNull
  public final TextView toolbarTitle;

  public AppBarThirdBinding(RelativeLayout rootView, ImageView backImg, TextView toolbarTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.toolbarTitle = toolbarTitle;
  }

  @androidx.annotation.NonNull
  public static AppBarThirdBinding bind(@androidx.annotation.NonNull final View rootView) {
    int missingId = 2131428065;
    // The ImageView at 2131428065 is only checked for presence. In AppBarSecondBinding that id
    // fills backButton, while backImg here takes the 2131428070 view that AppBarSecondBinding
    // stores as ivSetting.
    if ((ImageView) ViewBindings.findChildViewById(rootView, 2131428065) != null) {
      missingId = 2131428070;
      ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, 2131428070);
      if (iv1 != null) {
        missingId = 2131429101;
        TextView tv = (TextView) ViewBindings.findChildViewById(rootView, 2131429101);
        if (tv != null) {
          // The root is cast to RelativeLayout only after all three checks pass.
          return new AppBarThirdBinding((RelativeLayout) rootView, iv1, tv);
        }
      }
    }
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

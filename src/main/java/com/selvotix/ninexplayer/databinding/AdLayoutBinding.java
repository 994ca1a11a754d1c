/*
 * Binds an ad layout that is already inflated. The root must be a ConstraintLayout, one
 * RelativeLayout child is required, and an ImageView and a second RelativeLayout are optional.
 * Other bindings in this package call bind on their ad subtree during inflate.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class AdLayoutBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.Nullable
  public final ImageView adImage;

  @androidx.annotation.NonNull
  public final RelativeLayout bannerContainer;

  @androidx.annotation.Nullable
  public final RelativeLayout nativeAdContainer;

  public AdLayoutBinding(ConstraintLayout rootView, ImageView adImage, RelativeLayout bannerContainer,
      RelativeLayout nativeAdContainer) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.bannerContainer = bannerContainer;
    this.nativeAdContainer = nativeAdContainer;
  }

  @androidx.annotation.NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AdLayoutBinding bind(@androidx.annotation.NonNull final View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when the required child is present.
    ConstraintLayout cl = (ConstraintLayout) rootView;
    // adImage is not checked and may be stored as null.
    ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, 2131428096);
    RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131428713);
    if (rl != null) {
      // optional view, may be absent in some layout variants
      RelativeLayout rl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131428714);
      return new AdLayoutBinding(cl, iv, rl, rl1);
    }
    // Only 2131428713 can be missing here, so the message names it directly; if the helper
    // returns, bind yields null.
    MultiCallbackHelper.throwNullPointerMessage(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131428713)));
    return null;
  }
}

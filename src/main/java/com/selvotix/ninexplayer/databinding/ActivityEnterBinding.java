/*
 * Inflates one layout and checks that three child views exist before it wraps the root as a
 * ConstraintLayout together with an AdLayoutBinding. The checks run in a fixed order. missingId
 * always holds the id of the check in progress, so a failure reports the first view that is
 * absent.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class ActivityEnterBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AdLayoutBinding adLayout;

  public ActivityEnterBinding(ConstraintLayout rootView, AdLayoutBinding adLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
  }

  @androidx.annotation.NonNull
  public static ActivityEnterBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToParent false, so the root gets no
    // parent layout params and is not attached anywhere.
    View root = inflater.inflate(2131623980, null, false);
    int missingId = 2131427945;
    FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(root, 2131427945);
    if (container != null) {
      missingId = 2131428026;
      View adView = ViewBindings.findChildViewById(root, 2131428026);
      if (adView != null) {
        AdLayoutBinding binding = AdLayoutBinding.bind(adView);
        View overlayView = ViewBindings.findChildViewById(root, 2131428030);
        if (overlayView != null) {
          // The overlay subtree goes through DesignOverlayBinding.bind before the binding object
          // is built, so that method's own checks run first.
          DesignOverlayBinding.bind(overlayView);
          return new ActivityEnterBinding((ConstraintLayout) root, binding);
        }
        missingId = 2131428030;
      }
    }
    // reports the first required view that was not found
    MultiCallbackHelper.throwNullPointerMessage(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    return null;
  }

  @androidx.annotation.NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Inflates the item_subs_benefit row layout and binds its benefit TextView and an ImageView.
 * inflate finds both views in order and throws a NullPointerException naming the first missing ID;
 * otherwise it returns a binding rooted at the LinearLayout.
 */
package com.selvotix.ninexplayer.databinding;

import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ItemSubsBenefitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final ImageView ivVisible;

  public ItemSubsBenefitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBenefit,
      @NonNull ImageView ivVisible) {
    this.rootView = rootView;
    this.tvBenefit = tvBenefit;
    this.ivVisible = ivVisible;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so parent only provides layout parameters; attaching requires
    // a non-null parent.
    View rootView = inflater.inflate(R.layout.item_subs_benefit, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is set before each search, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.tv_benefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      // Reached only after tv_benefit was found, so a failure here always names iv_visible.
      id = R.id.iv_visible;
      ImageView ivVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivVisible == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, or it throws
      // ClassCastException.
      return new ItemSubsBenefitBinding((LinearLayout) rootView, tvBenefit, ivVisible);
    }
    // The full resource name of the missing ID, such as com.selvotix.ninexplayer:id/iv_visible,
    // becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

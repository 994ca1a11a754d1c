/*
 * Wraps an existing user row view, rooted at a LinearLayout, exposing its icon, name, detail text
 * and selection indicator. bind requires all four children, checked in that order, and throws a
 * NullPointerException naming the first one absent. There is no inflate method, so the view must
 * already exist.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class UserAdapterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Public and unchecked, so code calling it directly bypasses the lookups in bind.
   */
  public UserAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserIcon,
      @NonNull TextView tvName, @NonNull TextView tvDetail, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.tvName = tvName;
    this.tvDetail = tvDetail;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Any absent child stops the lookups. For example, a row missing only iv_selected passes three
   * lookups, fails on the fourth, and the message names that ID.
   */
  @NonNull
  public static UserAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all four children are found.
      return new UserAdapterLayoutBinding((LinearLayout) rootView, ivUserIcon, tvName, tvDetail,
          ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

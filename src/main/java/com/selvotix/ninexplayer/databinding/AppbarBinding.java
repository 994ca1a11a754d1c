/*
 * Holds typed references to an app bar layout: a LinearLayout root and eight children. The static
 * bind takes a view that is already inflated, looks up each child by its R.id in a fixed order,
 * and returns a binding only when every child is found. If any child is missing, bind throws a
 * NullPointerException naming the first id it could not find. getRoot returns the root that bind
 * received.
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

/**
 * Instances come only from bind, or from the constructor if a caller already holds all nine views.
 */
public final class AppbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView trailingText;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Only assigns the fields. The null checks live in bind, so calling this constructor directly
   * skips them.
   */
  public AppbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull ImageView backArrow, @NonNull ImageView backIcon,
      @NonNull ImageView menuIcon, @NonNull TextView trailingText,
      @NonNull LinearLayout actionsLayout, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.backArrow = backArrow;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.trailingText = trailingText;
    this.actionsLayout = actionsLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. After a break it therefore names exactly
    // the view that was missing.
    int id;
    // The labeled block lets each failed check jump past the constructor call to the shared error
    // path after the block, instead of nesting eight ifs.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.trailing_text;
      TextView trailingText = ViewBindings.findChildViewById(rootView, id);
      if (trailingText == null) {
        break missingId;
      }

      id = R.id.actions_layout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      // toolbar_layout is the last required child. Reaching the return below means all eight
      // lookups found a view.
      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a LinearLayout fails here with
      // a ClassCastException, not the NullPointerException below.
      return new AppbarBinding((LinearLayout) rootView, iconImage, titleText, backArrow, backIcon,
          menuIcon, trailingText, actionsLayout, toolbarLayout);
    }
    // getResourceName turns the numeric id into its full resource name. A missing menu_icon, for
    // example, is reported by that name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

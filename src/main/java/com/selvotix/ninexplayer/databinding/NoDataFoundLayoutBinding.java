/*
 * Binds an empty-state layout: bind requires an image and a text under a LinearLayout root and
 * builds the binding from the image and the root, which serves as both root and content layout.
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

import unnamed.MultiCallbackHelper;

public final class NoDataFoundLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout contentLayout;

  public NoDataFoundLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static NoDataFoundLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // The cast follows the image lookup, so a non-ViewGroup root fails that lookup and reports
      // emptyImage, while a ViewGroup of another class holding the image throws ClassCastException
      // here.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // contentLayout therefore holds the same object as rootView.
      return new NoDataFoundLayoutBinding(rootView1, emptyIcon, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

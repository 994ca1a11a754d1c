/*
 * Inflates the auto_play_dialog_layout, optionally attaches it to a parent, and holds typed
 * references to its children. These are a RelativeLayout root, a backdrop image, an action row, a
 * FabButton and a title text. inflate finds each child by id in order and throws naming the first
 * absent one.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.utils.fabbutton.FabButton;

public final class AutoPlayDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final FabButton fabButton;

  @NonNull
  public final TextView titleText;

  public AutoPlayDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backdropImage, @NonNull LinearLayout actionLayout,
      @NonNull FabButton fabButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backdropImage = backdropImage;
    this.actionLayout = actionLayout;
    this.fabButton = fabButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPlayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it can supply layout params for the XML root
    // without adding the view. The return value therefore stays the inflated layout rather than
    // the parent, and attachment is done explicitly below.
    View rootView = inflater.inflate(R.layout.auto_play_dialog_layout, parent, false);
    // When attachToParent is true, parent is dereferenced here, so a null parent works only with
    // false.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is reassigned before every lookup, so after a break it names the first missing child.
    int id;
    missingId: {
      id = R.id.backdropImage;
      ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.fab_button;
      FabButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new AutoPlayDialogLayoutBinding((RelativeLayout) rootView, backdropImage, actionLayout,
          fabButton, titleText);
    }
    // Example: if fab_button is absent, getResourceName returns its package:id/fab_button name and
    // the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the check123 layout and binds its LinearLayout root, a message text and an action
 * button. inflate throws a NullPointerException naming the first of the two ids it cannot find.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class Check123Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button actionButton;

  public Check123Binding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Check123Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so root layout params from the XML are not applied and the view is
    // unattached.
    View rootView = inflater.inflate(R.layout.check123, null, false);
    int id;
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new Check123Binding((LinearLayout) rootView, messageText, actionButton);
    }
    // id holds whichever of messageText or action_button was tried last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

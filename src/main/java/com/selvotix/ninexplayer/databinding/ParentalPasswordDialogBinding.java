/*
 * Builds a parental-password dialog binding. inflate creates the layout without a parent and looks
 * up two password fields, an included button row, an image and two texts. It binds the row through
 * ButtonLayoutBinding, casts the root to RelativeLayout and constructs the binding. The first
 * missing id is named through MultiCallbackHelper.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class ParentalPasswordDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText newPasswordInput;

  /**
   * A nested binding over the view found at parentalPassButtonLayout, made by
   * ButtonLayoutBinding.bind during inflate.
   */
  @NonNull
  public final ButtonLayoutBinding buttonsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public ParentalPasswordDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText passwordInput, @NonNull EditText newPasswordInput,
      @NonNull ButtonLayoutBinding buttonsLayout, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.newPasswordInput = newPasswordInput;
    this.buttonsLayout = buttonsLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ParentalPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no container to produce layout params,
    // so the caller that adds the view decides its size.
    View rootView = inflater.inflate(R.layout.parental_password_dialog, null, false);
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // currentPassEditText becomes passwordInput and confPassEditText becomes newPasswordInput;
      // the field names do not follow the ids.
      id = R.id.currentPassEditText;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confPassEditText;
      EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.parentalPassButtonLayout;
      View parentalPassButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentalPassButtonLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the row is found, before the image and text lookups, so
      // anything it throws comes ahead of their missing-id errors.
      ButtonLayoutBinding buttonsLayout = ButtonLayoutBinding.bind(parentalPassButtonLayout);

      id = R.id.parentalPassImage;
      ImageView parentalPassImage = ViewBindings.findChildViewById(rootView, id);
      if (parentalPassImage == null) {
        break missingId;
      }

      // The cast follows the image lookup; a ViewGroup root of another class that holds the first
      // four ids throws ClassCastException here. titletv and textMsg are checked after it.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.titletv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ParentalPasswordDialogBinding(rootView1, passwordInput, newPasswordInput,
          buttonsLayout, titleText, messageText);
    }
    // On failure the inflated view is dropped. The null return is reached only if
    // throwNullPointerMessage returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Binds a dialog layout whose RelativeLayout root holds a URL EditText and a nested button layout,
 * turning an already inflated view into typed references. bind looks each child up by ID, wraps
 * the button child in its own ButtonLayoutBinding, and fails with a NullPointerException naming
 * the first missing ID.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

/**
 * getRoot always returns the root given to the constructor.
 */
public final class DialogEpgUrlBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText urlEditText;

  @NonNull
  public final ButtonLayoutBinding buttonLayout;

  public DialogEpgUrlBinding(@NonNull RelativeLayout rootView, @NonNull EditText urlEditText,
      @NonNull ButtonLayoutBinding buttonLayout) {
    this.rootView = rootView;
    this.urlEditText = urlEditText;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEpgUrlBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id always holds
    // the ID that was being looked up when the break happened.
    missingId: {
      id = R.id.url_edit_text;
      EditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      id = R.id.button_layout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      ButtonLayoutBinding binding_buttonLayout = ButtonLayoutBinding.bind(buttonLayout);

      return new DialogEpgUrlBinding((RelativeLayout) rootView, urlEditText, binding_buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

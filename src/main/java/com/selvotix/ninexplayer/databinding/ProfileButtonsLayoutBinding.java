/*
 * Inflates or binds the profile button bar, a LinearLayout holding a back button and a save
 * button. Both inflate overloads end in bind, which requires both buttons. If either is absent,
 * bind throws a NullPointerException naming the first missing ID.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ProfileButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button saveButton;

  /**
   * Private and called only from bind, so every instance holds both buttons.
   */
  private ProfileButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button backButton,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflated root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_buttons_layout, parent, false);
    // Attaching happens before bind. If a button is missing, root is already inside parent when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileButtonsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // backButton is checked first, so if both buttons are missing the message names backButton.
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ProfileButtonsLayoutBinding((LinearLayout) rootView, backButton, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

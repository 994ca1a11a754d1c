/*
 * Inflates the logout alert layout with no parent and binds its one included button area through
 * ButtonLayoutBinding.bind. A missing buttonLayout child is reported by resource name in a
 * NullPointerException.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class LogoutAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ButtonLayoutBinding buttonLayout;

  public LogoutAlertBinding(@NonNull LinearLayout rootLayout,
      @NonNull ButtonLayoutBinding buttonLayout) {
    this.rootLayout = rootLayout;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LogoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied to the root at inflation.
    // Attaching the view is left to the caller.
    View rootView = inflater.inflate(R.layout.logout_alert, null, false);
    int id;
    missingId: {
      id = R.id.buttonLayout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      // The nested binding is built from the found included view, so the lookups inside that
      // include are handled by ButtonLayoutBinding.
      ButtonLayoutBinding binding_buttonLayout = ButtonLayoutBinding.bind(buttonLayout);

      return new LogoutAlertBinding((LinearLayout) rootView, binding_buttonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

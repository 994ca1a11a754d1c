/*
 * Inflates the license agreement screen and binds its checkbox, three buttons and two plain views.
 * inflate looks up the six children in order with no nested bindings and returns an instance only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityLicenseAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button acceptButton;

  /**
   * Typed only as View, so any view class may carry the overlay_view ID.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final Button continueButton;

  /**
   * Also a plain View; any widget with the focus_view ID satisfies it.
   */
  @NonNull
  public final View focusView;

  public ActivityLicenseAgreementBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull Button acceptButton, @NonNull View overlayView,
      @NonNull Button declineButton,
      @NonNull Button continueButton,
      @NonNull View focusView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.acceptButton = acceptButton;
    this.overlayView = overlayView;
    this.declineButton = declineButton;
    this.continueButton = continueButton;
    this.focusView = focusView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_license_agreement, null, false);
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // overlay_view and focus_view are assigned to View, so these lookups cannot fail on type,
      // only when the ID is absent.
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.focus_view;
      View focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      // The cast requires the top view of activity_license_agreement to be a LinearLayout.
      return new ActivityLicenseAgreementBinding((LinearLayout) rootView, checkBox, acceptButton,
          overlayView, declineButton, continueButton, focusView);
    }
    // Reached only through a break; the resource name of the failed ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the activity_account_info layout: the app bar, ad area and button row, each
 * an included layout with its own binding, plus seven text views for username, status, active and
 * maximum connections, trial, created date and expiry date. inflate builds the layout unattached
 * and checks each required id in declaration order. It hands them all to the constructor, and the
 * first missing id ends it with a NullPointerException naming that resource.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final ButtonLayoutBinding buttonLayout;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView activeConnectionsText;

  @NonNull
  public final TextView maxConnectionsText;

  @NonNull
  public final TextView trialText;

  @NonNull
  public final TextView createdDateText;

  @NonNull
  public final TextView expiryDateText;

  /**
   * Stores the views as given, with no checks. Direct callers must supply non-null views; only
   * inflate verifies that they exist.
   */
  public ActivityAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding appBar,
      @NonNull AdLayoutBinding adLayout, @NonNull ButtonLayoutBinding buttonLayout,
      @NonNull TextView usernameText, @NonNull TextView statusText,
      @NonNull TextView activeConnectionsText, @NonNull TextView maxConnectionsText,
      @NonNull TextView trialText, @NonNull TextView createdDateText,
      @NonNull TextView expiryDateText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.adLayout = adLayout;
    this.buttonLayout = buttonLayout;
    this.usernameText = usernameText;
    this.statusText = statusText;
    this.activeConnectionsText = activeConnectionsText;
    this.maxConnectionsText = maxConnectionsText;
    this.trialText = trialText;
    this.createdDateText = createdDateText;
    this.expiryDateText = expiryDateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is not attached and carries no parent layout params
    // until the activity sets it as content.
    View rootView = inflater.inflate(R.layout.activity_account_info, null, false);
    int id;
    // id is reassigned before every lookup, so after a break it names the first view that was not
    // found; nothing after it is searched.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Each include is bound only after its null check, so bind never sees a missing view. Each
      // of these nested bindings then checks its own children in turn.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      // Unlike the snake_case ids around it, this id is buttonLayout, so the layout must keep
      // exactly that spelling or the build fails here.
      id = R.id.buttonLayout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      ButtonLayoutBinding binding_buttonLayout = ButtonLayoutBinding.bind(buttonLayout);

      id = R.id.username_text;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.active_connections_text;
      TextView activeConnectionsText = ViewBindings.findChildViewById(rootView, id);
      if (activeConnectionsText == null) {
        break missingId;
      }

      id = R.id.max_connections_text;
      TextView maxConnectionsText = ViewBindings.findChildViewById(rootView, id);
      if (maxConnectionsText == null) {
        break missingId;
      }

      id = R.id.trial_text;
      TextView trialText = ViewBindings.findChildViewById(rootView, id);
      if (trialText == null) {
        break missingId;
      }

      id = R.id.created_date_text;
      TextView createdDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdDateText == null) {
        break missingId;
      }

      id = R.id.expiry_date_text;
      TextView expiryDateText = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateText == null) {
        break missingId;
      }

      // The cast assumes activity_account_info has a LinearLayout root; any other root type throws
      // a ClassCastException at this point.
      return new ActivityAccountInfoBinding((LinearLayout) rootView, binding_appBar,
          binding_adLayout, binding_buttonLayout, usernameText, statusText, activeConnectionsText,
          maxConnectionsText, trialText, createdDateText, expiryDateText);
    }
    // Only a break reaches this line. The resource name of the missing id goes into the exception
    // message so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

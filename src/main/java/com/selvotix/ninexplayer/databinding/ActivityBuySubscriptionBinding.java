/*
 * Inflates the subscription screen and binds its app bar, two lists, two buttons, several text
 * views and two container layouts. inflate resolves fourteen fields in a fixed order, and only the
 * app bar is wrapped in a nested binding. Every other child is stored as found. A null lookup at
 * any step stops the sequence and throws with the missing ID's resource name, so callers get
 * either a complete binding or an exception.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityBuySubscriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final RecyclerView featuresList;

  @NonNull
  public final RecyclerView supportList;

  @NonNull
  public final Button checkSubscriptionButton;

  @NonNull
  public final Button plansButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView purchaseTimeText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView renewalText;

  /**
   * Stores each reference as given; inflate is the path that guarantees they are non-null, so
   * direct callers carry that duty themselves.
   */
  public ActivityBuySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarBinding appBar, @NonNull RecyclerView featuresList,
      @NonNull RecyclerView supportList, @NonNull Button checkSubscriptionButton,
      @NonNull Button plansButton, @NonNull TextView detailText, @NonNull TextView footnoteText,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout detailsLayout,
      @NonNull TextView orderIdText, @NonNull TextView purchaseTimeText, @NonNull TextView infoText,
      @NonNull TextView renewalText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.featuresList = featuresList;
    this.supportList = supportList;
    this.checkSubscriptionButton = checkSubscriptionButton;
    this.plansButton = plansButton;
    this.detailText = detailText;
    this.footnoteText = footnoteText;
    this.infoLayout = infoLayout;
    this.detailsLayout = detailsLayout;
    this.orderIdText = orderIdText;
    this.purchaseTimeText = purchaseTimeText;
    this.infoText = infoText;
    this.renewalText = renewalText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated tree belongs to no container yet, and getRoot()
    // must be attached by the caller.
    View rootView = inflater.inflate(R.layout.activity_buy_subscription, null, false);
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the ID that was not
    // found.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      // features_list and support_list are only located here; no adapter or layout manager is set,
      // so the calling screen must configure both RecyclerViews before they show items.
      id = R.id.features_list;
      RecyclerView featuresList = ViewBindings.findChildViewById(rootView, id);
      if (featuresList == null) {
        break missingId;
      }

      id = R.id.support_list;
      RecyclerView supportList = ViewBindings.findChildViewById(rootView, id);
      if (supportList == null) {
        break missingId;
      }

      // The two buttons are resolved separately, so a layout with only one of them fails at the
      // first absent one, check_subscription_button before plans_button.
      id = R.id.check_subscription_button;
      Button checkSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (checkSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.plans_button;
      Button plansButton = ViewBindings.findChildViewById(rootView, id);
      if (plansButton == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.footnote_text;
      TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      // info_layout and details_layout are stored as LinearLayouts; their child text views are
      // looked up independently from the root below rather than through these containers.
      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.order_id_text;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.purchase_time_text;
      TextView purchaseTimeText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTimeText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.renewal_text;
      TextView renewalText = ViewBindings.findChildViewById(rootView, id);
      if (renewalText == null) {
        break missingId;
      }

      // The cast succeeds only if activity_buy_subscription's top view is a LinearLayout;
      // otherwise ClassCastException is thrown here instead of the missing-ID error.
      return new ActivityBuySubscriptionBinding((LinearLayout) rootView, binding_appBar,
          featuresList, supportList, checkSubscriptionButton, plansButton, detailText, footnoteText,
          infoLayout, detailsLayout, orderIdText, purchaseTimeText, infoText, renewalText);
    }
    // Converts the failed numeric ID into its readable resource name before building the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_sub layout and exposes nineteen typed references. These are plain views,
 * three RecyclerViews, two buttons, and nested bindings for an app bar and four FAQ rows. inflate
 * looks up every required id in a fixed order inside one labeled block. The first lookup that
 * returns null breaks out, and the shared id variable then names the missing view in a
 * NullPointerException. The constructor is reached only when all lookups succeed, so every field
 * of an instance built by inflate is non-null.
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

public final class ActivitySubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a binding for an included layout rather than a raw view; its own views are reached
   * through this object, which AppbarBinding.bind returns for the include's root.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final RecyclerView plansRecycler;

  @NonNull
  public final RecyclerView featuresRecycler;

  @NonNull
  public final RecyclerView supportRecycler;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * faqPlan, faqUsage, faqTrial and faqBilling are four separate instances of the same row binding
   * type, each wrapping the view found under a different include id.
   */
  @NonNull
  public final ItemSubFaqBinding faqPlan;

  @NonNull
  public final ItemSubFaqBinding faqUsage;

  @NonNull
  public final ItemSubFaqBinding faqTrial;

  @NonNull
  public final ItemSubFaqBinding faqBilling;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final TextView tvPurchaseStatus;

  @NonNull
  public final LinearLayout llPurchaseDetails;

  @NonNull
  public final TextView tvAutoRenew;

  /**
   * Stores the given references without checking them; inflate is the path that verifies each one
   * exists before calling this.
   */
  public ActivitySubBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding appBar,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout statusLayout,
      @NonNull TextView infoText, @NonNull RecyclerView plansRecycler,
      @NonNull RecyclerView featuresRecycler, @NonNull RecyclerView supportRecycler,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull ItemSubFaqBinding faqPlan, @NonNull ItemSubFaqBinding faqUsage,
      @NonNull ItemSubFaqBinding faqTrial, @NonNull ItemSubFaqBinding faqBilling,
      @NonNull TextView tvOrderId, @NonNull TextView tvPurchaseTime,
      @NonNull TextView tvPurchaseStatus, @NonNull LinearLayout llPurchaseDetails,
      @NonNull TextView tvAutoRenew) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainLayout = mainLayout;
    this.statusLayout = statusLayout;
    this.infoText = infoText;
    this.plansRecycler = plansRecycler;
    this.featuresRecycler = featuresRecycler;
    this.supportRecycler = supportRecycler;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.faqPlan = faqPlan;
    this.faqUsage = faqUsage;
    this.faqTrial = faqTrial;
    this.faqBilling = faqBilling;
    this.tvOrderId = tvOrderId;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvPurchaseStatus = tvPurchaseStatus;
    this.llPurchaseDetails = llPurchaseDetails;
    this.tvAutoRenew = tvAutoRenew;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the XML root's layout params are dropped and the result is not
    // attached anywhere until the caller does so.
    View rootView = inflater.inflate(R.layout.activity_sub, null, false);
    int id;
    // Each step writes the id it is about to search for into id before the lookup, so when a break
    // leaves the block, id holds exactly the id that was not found.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include is found, before any later lookup, so
      // it is created even if a later id turns out to be missing.
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.plans_recycler;
      RecyclerView plansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plansRecycler == null) {
        break missingId;
      }

      id = R.id.features_recycler;
      RecyclerView featuresRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuresRecycler == null) {
        break missingId;
      }

      id = R.id.support_recycler;
      RecyclerView supportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (supportRecycler == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // An included FAQ row is found by the id on its include tag and then bound as its own
      // ItemSubFaqBinding; the same pattern repeats for the usage, trial and billing rows.
      id = R.id.faq_plan;
      View faqPlan = ViewBindings.findChildViewById(rootView, id);
      if (faqPlan == null) {
        break missingId;
      }
      ItemSubFaqBinding binding_faqPlan = ItemSubFaqBinding.bind(faqPlan);

      id = R.id.faq_usage;
      View faqUsage = ViewBindings.findChildViewById(rootView, id);
      if (faqUsage == null) {
        break missingId;
      }
      ItemSubFaqBinding binding_faqUsage = ItemSubFaqBinding.bind(faqUsage);

      id = R.id.faq_trial;
      View faqTrial = ViewBindings.findChildViewById(rootView, id);
      if (faqTrial == null) {
        break missingId;
      }
      ItemSubFaqBinding binding_faqTrial = ItemSubFaqBinding.bind(faqTrial);

      id = R.id.faq_billing;
      View faqBilling = ViewBindings.findChildViewById(rootView, id);
      if (faqBilling == null) {
        break missingId;
      }
      ItemSubFaqBinding binding_faqBilling = ItemSubFaqBinding.bind(faqBilling);

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_purchase_time;
      TextView tvPurchaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_purchase_status;
      TextView tvPurchaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseStatus == null) {
        break missingId;
      }

      id = R.id.ll_purchase_details;
      LinearLayout llPurchaseDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseDetails == null) {
        break missingId;
      }

      id = R.id.tv_auto_renew;
      TextView tvAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenew == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Arguments must follow the
      // constructor's parameter order exactly, since several neighbouring parameters share a type
      // and a swap would still compile.
      return new ActivitySubBinding((LinearLayout) rootView, binding_appBar, mainLayout,
          statusLayout, infoText, plansRecycler, featuresRecycler, supportRecycler, primaryButton,
          secondaryButton, binding_faqPlan, binding_faqUsage, binding_faqTrial, binding_faqBilling,
          tvOrderId, tvPurchaseTime, tvPurchaseStatus, llPurchaseDetails, tvAutoRenew);
    }
    // Example: if tv_order_id is absent, id equals R.id.tv_order_id here, and getResourceName
    // yields its package:id/tv_order_id form, which concat appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the item_sub card layout and binds its card, inner container, plan texts, plan button
 * text, a plain View under sv_video_player, a label and two icons. inflate looks up all eleven
 * views in order and returns the binding only when each is present. The first missing one makes it
 * throw a NullPointerException naming that ID.
 */
package com.selvotix.ninexplayer.databinding;

import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ItemSubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvPlans;

  @NonNull
  public final LinearLayout planCard;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView planSubtitle;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final TextView tvPlanPayLabHeading;

  @NonNull
  public final TextView tvPlanButton;

  /**
   * Held only as a View, so callers needing a specific player or surface type must cast it
   * themselves.
   */
  @NonNull
  public final View svVideoPlayer;

  @NonNull
  public final TextView tvPlanLabel;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView planIcon;

  public ItemSubBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPlans,
      @NonNull LinearLayout planCard, @NonNull TextView planTitle, @NonNull TextView planSubtitle,
      @NonNull TextView planPrice, @NonNull TextView tvPlanPayLabHeading,
      @NonNull TextView tvPlanButton, @NonNull View svVideoPlayer,
      @NonNull TextView tvPlanLabel,
      @NonNull ImageView lockIcon,
      @NonNull ImageView planIcon) {
    this.rootView = rootView;
    this.cvPlans = cvPlans;
    this.planCard = planCard;
    this.planTitle = planTitle;
    this.planSubtitle = planSubtitle;
    this.planPrice = planPrice;
    this.tvPlanPayLabHeading = tvPlanPayLabHeading;
    this.tvPlanButton = tvPlanButton;
    this.svVideoPlayer = svVideoPlayer;
    this.tvPlanLabel = tvPlanLabel;
    this.lockIcon = lockIcon;
    this.planIcon = planIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; attaching follows explicitly and
    // needs a non-null parent.
    View rootView = inflater.inflate(R.layout.item_sub, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Because id is assigned before every lookup, a break exits with the failing view's ID for the
    // message below.
    missingId: {
      id = R.id.cv_plans;
      // The generic lookup is cast to CardView on assignment, so a different view type under
      // cv_plans throws ClassCastException rather than returning null.
      CardView cvPlans = ViewBindings.findChildViewById(rootView, id);
      if (cvPlans == null) {
        break missingId;
      }

      id = R.id.plan_card;
      LinearLayout planCard = ViewBindings.findChildViewById(rootView, id);
      if (planCard == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.plan_subtitle;
      TextView planSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (planSubtitle == null) {
        break missingId;
      }

      id = R.id.plan_price;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_pay_lab_heading;
      TextView tvPlanPayLabHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPayLabHeading == null) {
        break missingId;
      }

      id = R.id.tv_plan_button;
      TextView tvPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanButton == null) {
        break missingId;
      }

      id = R.id.sv_video_player;
      // Looked up as a plain View, so any view type with this ID satisfies the check.
      View svVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_plan_label;
      TextView tvPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanLabel == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.plan_icon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      // The twelve arguments must follow the constructor's order. Several share the TextView or
      // ImageView type, so a swap would compile but bind the wrong views.
      return new ItemSubBinding((LinearLayout) rootView, cvPlans, planCard, planTitle, planSubtitle,
          planPrice, tvPlanPayLabHeading, tvPlanButton, svVideoPlayer, tvPlanLabel, lockIcon, planIcon);
    }
    // For example, a layout without lock_icon yields com.selvotix.ninexplayer:id/lock_icon in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

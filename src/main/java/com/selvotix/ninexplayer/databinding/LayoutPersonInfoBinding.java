/*
 * Wraps an already inflated person-info view tree, whose root must be a LinearLayout, in an object
 * that holds typed references to its twelve text views. The static bind method is the only way in:
 * it looks up each child by resource ID in a fixed order, stops at the first one that is absent,
 * and throws with that ID's resource name. When all twelve are present, bind passes them to the
 * public constructor. The fields are final, so a binding keeps pointing at the same views for its
 * whole life.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class LayoutPersonInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPlayButton;

  @NonNull
  public final TextView tvPlayNumber;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvBirthdayValue;

  @NonNull
  public final TextView tvDeathdayValue;

  @NonNull
  public final TextView tvAgeValue;

  @NonNull
  public final TextView tvBirthPlaceValue;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvKnownFor;

  @NonNull
  public final TextView tvPlaceOfBirth;

  public LayoutPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPlayButton,
      @NonNull TextView tvPlayNumber, @NonNull TextView tvGenderValue,
      @NonNull TextView tvBirthdayValue, @NonNull TextView tvDeathdayValue,
      @NonNull TextView tvAgeValue, @NonNull TextView tvBirthPlaceValue,
      @NonNull TextView tvNameLabel, @NonNull TextView tvName, @NonNull TextView tvBirthday,
      @NonNull TextView tvKnownFor, @NonNull TextView tvPlaceOfBirth) {
    this.rootView = rootView;
    this.tvPlayButton = tvPlayButton;
    this.tvPlayNumber = tvPlayNumber;
    this.tvGenderValue = tvGenderValue;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvDeathdayValue = tvDeathdayValue;
    this.tvAgeValue = tvAgeValue;
    this.tvBirthPlaceValue = tvBirthPlaceValue;
    this.tvNameLabel = tvNameLabel;
    this.tvName = tvName;
    this.tvBirthday = tvBirthday;
    this.tvKnownFor = tvKnownFor;
    this.tvPlaceOfBirth = tvPlaceOfBirth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found. For example, if tv_gender_value is absent, the block stops at the third lookup with
    // id still equal to R.id.tv_gender_value.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips the construction at the end
    // and falls through to the exception.
    missingId: {
      id = R.id.tv_play_button;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when nothing matches, and the null checks rely on that.
      TextView tvPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayButton == null) {
        break missingId;
      }

      id = R.id.tv_play_number;
      TextView tvPlayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNumber == null) {
        break missingId;
      }

      id = R.id.tv_gender_value;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tv_birthday_value;
      TextView tvBirthdayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayValue == null) {
        break missingId;
      }

      id = R.id.tv_deathday_value;
      TextView tvDeathdayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeathdayValue == null) {
        break missingId;
      }

      id = R.id.tv_age_value;
      TextView tvAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeValue == null) {
        break missingId;
      }

      id = R.id.tv_birth_place_value;
      TextView tvBirthPlaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthPlaceValue == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_known_for;
      TextView tvKnownFor = ViewBindings.findChildViewById(rootView, id);
      if (tvKnownFor == null) {
        break missingId;
      }

      id = R.id.tv_place_of_birth;
      TextView tvPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOfBirth == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other view type throws
      // ClassCastException here, even though every child was found.
      return new LayoutPersonInfoBinding((LinearLayout) rootView, tvPlayButton, tvPlayNumber,
          tvGenderValue, tvBirthdayValue, tvDeathdayValue, tvAgeValue, tvBirthPlaceValue,
          tvNameLabel, tvName, tvBirthday, tvKnownFor, tvPlaceOfBirth);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

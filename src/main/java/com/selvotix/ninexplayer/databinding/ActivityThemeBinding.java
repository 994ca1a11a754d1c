/*
 * Inflates one layout and gathers a RadioGroup, twelve RadioButtons, two TextViews, and nested
 * bindings built by AdLayoutBinding.bind and AppBarSecondBinding.bind. Every lookup here is
 * required, so no field is null when inflate returns a binding. Checks run in a fixed order, and
 * missingId holds the id of the check in progress, so a failure names the first absent view.
 * Callers then read the public fields directly.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class ActivityThemeBinding implements ViewBinding {
  /**
   * Stored as a plain View; inflate passes the inflated root without a cast.
   */
  @androidx.annotation.NonNull
  public final View rootView;

  @androidx.annotation.NonNull
  public final AdLayoutBinding adLayout;

  /**
   * Built by AppBarSecondBinding.bind from the view at 2131428027, the same id that
   * ActivityRecordingBinding binds as NdPlayerAppbarBinding.
   */
  @androidx.annotation.NonNull
  public final AppBarSecondBinding appBar;

  @androidx.annotation.NonNull
  public final RadioGroup themeGroup;

  /**
   * themeOption5 through themeOption10 receive rb through rb5 from inflate, which looks them up at
   * the consecutive numeric ids 2131428658 to 2131428663.
   */
  @androidx.annotation.NonNull
  public final RadioButton themeOption5;

  @androidx.annotation.NonNull
  public final RadioButton themeOption6;

  @androidx.annotation.NonNull
  public final RadioButton themeOption7;

  @androidx.annotation.NonNull
  public final RadioButton themeOption8;

  @androidx.annotation.NonNull
  public final RadioButton themeOption9;

  @androidx.annotation.NonNull
  public final RadioButton themeOption10;

  /**
   * Filled from the TextView that inflate calls tv, found by numeric id, unlike tvHeading, which
   * uses R.id.tv_heading.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView tvHeading;

  /**
   * The six named radio buttons from here on come from R.id constants and are separate views from
   * the six numbered themeOption fields.
   */
  @androidx.annotation.NonNull
  public final RadioButton standardRadioButton;

  @androidx.annotation.NonNull
  public final RadioButton modernRadioButton;

  @androidx.annotation.NonNull
  public final RadioButton classicRadioButton;

  @androidx.annotation.NonNull
  public final RadioButton blackRadioButton;

  @androidx.annotation.NonNull
  public final RadioButton redRadioButton;

  @androidx.annotation.NonNull
  public final RadioButton neonRadioButton;

  /**
   * The eleven leading parameters carry no NonNull annotation and the trailing seven do. Swapping
   * two RadioButton arguments compiles but binds the wrong buttons.
   */
  public ActivityThemeBinding(View rootView, AdLayoutBinding adLayout, AppBarSecondBinding appBar,
      RadioGroup themeGroup, RadioButton themeOption5, RadioButton themeOption6, RadioButton themeOption7,
      RadioButton themeOption8, RadioButton themeOption9, RadioButton themeOption10, TextView titleText,
      @androidx.annotation.NonNull TextView tvHeading,
      @androidx.annotation.NonNull RadioButton standardRadioButton,
      @androidx.annotation.NonNull RadioButton modernRadioButton,
      @androidx.annotation.NonNull RadioButton classicRadioButton,
      @androidx.annotation.NonNull RadioButton blackRadioButton,
      @androidx.annotation.NonNull RadioButton redRadioButton,
      @androidx.annotation.NonNull RadioButton neonRadioButton) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appBar = appBar;
    this.themeGroup = themeGroup;
    this.themeOption5 = themeOption5;
    this.themeOption6 = themeOption6;
    this.themeOption7 = themeOption7;
    this.themeOption8 = themeOption8;
    this.themeOption9 = themeOption9;
    this.themeOption10 = themeOption10;
    this.titleText = titleText;
    this.tvHeading = tvHeading;
    this.standardRadioButton = standardRadioButton;
    this.modernRadioButton = modernRadioButton;
    this.classicRadioButton = classicRadioButton;
    this.blackRadioButton = blackRadioButton;
    this.redRadioButton = redRadioButton;
    this.neonRadioButton = neonRadioButton;
  }

  @androidx.annotation.NonNull
  public static ActivityThemeBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached; the root is never cast because
    // rootView is a plain View.
    View root = inflater.inflate(2131624009, null, false);
    // missingId is set before each required lookup. For example, if every view through tvHeading
    // exists but standard_radio_button is absent, it holds R.id.standard_radio_button when the
    // chain falls through.
    int missingId = 2131428026;
    View adView = ViewBindings.findChildViewById(root, 2131428026);
    if (adView != null) {
      // The ad subtree is bound before any other lookup, so its own required check runs first.
      AdLayoutBinding binding = AdLayoutBinding.bind(adView);
      missingId = 2131428027;
      View appBarView = ViewBindings.findChildViewById(root, 2131428027);
      if (appBarView != null) {
        // The app bar is bound right away, so a child missing inside it is reported by
        // AppBarSecondBinding.bind and not by this method.
        AppBarSecondBinding binding1 = AppBarSecondBinding.bind(appBarView);
        missingId = 2131428626;
        RadioGroup themeGroup = (RadioGroup) ViewBindings.findChildViewById(root, 2131428626);
        if (themeGroup != null) {
          missingId = 2131428658;
          RadioButton rb = (RadioButton) ViewBindings.findChildViewById(root, 2131428658);
          if (rb != null) {
            missingId = 2131428659;
            RadioButton rb1 = (RadioButton) ViewBindings.findChildViewById(root, 2131428659);
            if (rb1 != null) {
              missingId = 2131428660;
              RadioButton rb2 = (RadioButton) ViewBindings.findChildViewById(root, 2131428660);
              if (rb2 != null) {
                missingId = 2131428661;
                RadioButton rb3 = (RadioButton) ViewBindings.findChildViewById(root, 2131428661);
                if (rb3 != null) {
                  missingId = 2131428662;
                  RadioButton rb4 = (RadioButton) ViewBindings.findChildViewById(root, 2131428662);
                  if (rb4 != null) {
                    missingId = 2131428663;
                    RadioButton rb5 = (RadioButton) ViewBindings.findChildViewById(root, 2131428663);
                    if (rb5 != null) {
                      missingId = 2131428930;
                      TextView tv = (TextView) ViewBindings.findChildViewById(root, 2131428930);
                      if (tv != null) {
                        // The named lookups reuse missingId as the id searched, so the id searched
                        // and the id reported stay the same.
                        missingId = R.id.tv_heading;
                        TextView tvHeading = (TextView) ViewBindings.findChildViewById(root, missingId);
                        if (tvHeading != null) {
                          missingId = R.id.standard_radio_button;
                          RadioButton standardRadioButton = (RadioButton) ViewBindings.findChildViewById(root, missingId);
                          if (standardRadioButton != null) {
                            missingId = R.id.modern_radio_button;
                            RadioButton modernRadioButton = (RadioButton) ViewBindings.findChildViewById(root, missingId);
                            if (modernRadioButton != null) {
                              missingId = R.id.classic_radio_button;
                              RadioButton classicRadioButton = (RadioButton) ViewBindings.findChildViewById(root, missingId);
                              if (classicRadioButton != null) {
                                missingId = R.id.black_radio_button;
                                RadioButton blackRadioButton = (RadioButton) ViewBindings.findChildViewById(root, missingId);
                                if (blackRadioButton != null) {
                                  missingId = R.id.red_radio_button;
                                  RadioButton redRadioButton = (RadioButton) ViewBindings.findChildViewById(root, missingId);
                                  if (redRadioButton != null) {
                                    missingId = R.id.neon_radio_button;
                                    RadioButton neonRadioButton = (RadioButton) ViewBindings.findChildViewById(root, missingId);
                                    if (neonRadioButton != null) {
                                      return new ActivityThemeBinding(root, binding, binding1, themeGroup, rb, rb1, rb2, rb3,
                            rb4, rb5, tv,
                                          tvHeading, standardRadioButton, modernRadioButton,
                                          classicRadioButton, blackRadioButton, redRadioButton,
                                          neonRadioButton);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // reports the first required view that was not found
    MultiCallbackHelper.throwNullPointerMessage(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    // Reached only if the helper call returns; inflate then yields null.
    return null;
  }

  @androidx.annotation.NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}

package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class ActivityThemeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final View rootView;

  @androidx.annotation.NonNull
  public final AdLayoutBinding adLayout;

  @androidx.annotation.NonNull
  public final AppBarSecondBinding appBar;

  @androidx.annotation.NonNull
  public final RadioGroup themeGroup;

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

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Radio buttons are positional: the first RadioButton argument becomes themeOption5 and the
   * sixth becomes themeOption10.
   */
  public ActivityThemeBinding(View rootView, AdLayoutBinding adLayout, AppBarSecondBinding appBar,
      RadioGroup themeGroup, RadioButton themeOption5, RadioButton themeOption6, RadioButton themeOption7,
      RadioButton themeOption8, RadioButton themeOption9, RadioButton themeOption10, TextView titleText) {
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
  }

  @androidx.annotation.NonNull
  public static ActivityThemeBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied, and the root is kept as
    // a plain View.
    View root = inflater.inflate(2131624009, null, false);
    // The ad include is checked first, so if it and the title are both absent, the error names the
    // ad include.
    int missingId = 2131428026;
    View adView = ViewBindings.a(2131428026, root);
    if (adView != null) {
      // The include is bound before the later lookups, so its own missing view is reported ahead
      // of any absent view further down.
      AdLayoutBinding binding = AdLayoutBinding.bind(adView);
      missingId = 2131428027;
      View appBarView = ViewBindings.a(2131428027, root);
      if (appBarView != null) {
        AppBarSecondBinding binding1 = AppBarSecondBinding.bind(appBarView);
        missingId = 2131428626;
        RadioGroup themeGroup = (RadioGroup) ViewBindings.a(2131428626, root);
        if (themeGroup != null) {
          missingId = 2131428658;
          // rb through rb5 use consecutive ids 2131428658 to 2131428663 and map in order to
          // themeOption5 through themeOption10.
          RadioButton rb = (RadioButton) ViewBindings.a(2131428658, root);
          if (rb != null) {
            missingId = 2131428659;
            RadioButton rb1 = (RadioButton) ViewBindings.a(2131428659, root);
            if (rb1 != null) {
              missingId = 2131428660;
              RadioButton rb2 = (RadioButton) ViewBindings.a(2131428660, root);
              if (rb2 != null) {
                missingId = 2131428661;
                RadioButton rb3 = (RadioButton) ViewBindings.a(2131428661, root);
                if (rb3 != null) {
                  missingId = 2131428662;
                  RadioButton rb4 = (RadioButton) ViewBindings.a(2131428662, root);
                  if (rb4 != null) {
                    missingId = 2131428663;
                    RadioButton rb5 = (RadioButton) ViewBindings.a(2131428663, root);
                    if (rb5 != null) {
                      missingId = 2131428930;
                      TextView tv = (TextView) ViewBindings.a(2131428930, root);
                      if (tv != null) {
                        // Every argument is non-null here, since this binding has no optional
                        // views.
                        return new ActivityThemeBinding(root, binding, binding1, themeGroup, rb, rb1, rb2, rb3,
                            rb4, rb5, tv);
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
    return null;
  }

  @androidx.annotation.NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Binds a four-tab strip whose root is a LinearLayout. Each tab has a container, a title and an
 * indicator view, and bind collects all twelve children by id before casting the root and passing
 * everything to the constructor. A lookup failure jumps past the constructor call to an error
 * built from the missing id's resource name.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

/**
 * Fields come in four parallel sets, first through fourth, each a tab container, its indicator
 * view and its title; getRoot returns the root LinearLayout.
 */
public final class InfoTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstTab;

  /**
   * Typed as plain View, so any widget class under firstBottomBar satisfies bind.
   */
  @NonNull
  public final View firstIndicator;

  @NonNull
  public final View secondIndicator;

  @NonNull
  public final LinearLayout secondTab;

  @NonNull
  public final View thirdIndicator;

  @NonNull
  public final LinearLayout thirdTab;

  @NonNull
  public final View fourthIndicator;

  @NonNull
  public final LinearLayout fourthTab;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final TextView fourthTitle;

  /**
   * Parameters are not in field-declaration order: the indicators and tabs alternate and the
   * titles come last, matching bind's lookup order, so argument positions must be checked against
   * this list rather than the fields.
   */
  public InfoTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstTab,
      @NonNull View firstIndicator, @NonNull View secondIndicator, @NonNull LinearLayout secondTab,
      @NonNull View thirdIndicator, @NonNull LinearLayout thirdTab, @NonNull View fourthIndicator,
      @NonNull LinearLayout fourthTab, @NonNull TextView firstTitle, @NonNull TextView secondTitle,
      @NonNull TextView thirdTitle, @NonNull TextView fourthTitle) {
    this.rootView = rootView;
    this.firstTab = firstTab;
    this.firstIndicator = firstIndicator;
    this.secondIndicator = secondIndicator;
    this.secondTab = secondTab;
    this.thirdIndicator = thirdIndicator;
    this.thirdTab = thirdTab;
    this.fourthIndicator = fourthIndicator;
    this.fourthTab = fourthTab;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.thirdTitle = thirdTitle;
    this.fourthTitle = fourthTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookup order decides which id a failure reports. Example: with secondBottomBar and thirdTab
   * both absent, the third lookup breaks first and the message names secondBottomBar; thirdTab is
   * never searched.
   */
  public static InfoTabBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.firstTab;
      LinearLayout firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      // The id firstBottomBar supplies firstIndicator; the other BottomBar ids map to their
      // indicators the same way.
      id = R.id.firstBottomBar;
      View firstIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstIndicator == null) {
        break missingId;
      }

      id = R.id.secondBottomBar;
      View secondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      // secondTab is searched after secondBottomBar, unlike the first tab, whose container comes
      // before its indicator.
      id = R.id.secondTab;
      LinearLayout secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.thirdBottomBar;
      View thirdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (thirdIndicator == null) {
        break missingId;
      }

      id = R.id.thirdTab;
      LinearLayout thirdTab = ViewBindings.findChildViewById(rootView, id);
      if (thirdTab == null) {
        break missingId;
      }

      id = R.id.fourthBottomBar;
      View fourthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fourthIndicator == null) {
        break missingId;
      }

      id = R.id.fourthTab;
      LinearLayout fourthTab = ViewBindings.findChildViewById(rootView, id);
      if (fourthTab == null) {
        break missingId;
      }

      // Titles are looked up last, so a layout lacking only a title still passes all eight tab and
      // indicator checks before failing.
      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.thirdTitle;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.fourthTitle;
      TextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds. A root that is not a LinearLayout
      // throws ClassCastException instead of reaching throwNullPointerMessage.
      return new InfoTabBinding((LinearLayout) rootView, firstTab, firstIndicator, secondIndicator,
          secondTab, thirdIndicator, thirdTab, fourthIndicator, fourthTab, firstTitle, secondTitle,
          thirdTitle, fourthTitle);
    }
    // The null return is reached only if throwNullPointerMessage returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

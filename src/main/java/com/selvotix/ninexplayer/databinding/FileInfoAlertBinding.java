/*
 * Inflates a file-info alert layout detached from any parent and binds its RelativeLayout root,
 * one button, four LinearLayouts and nine TextViews. inflate looks every child up in a fixed
 * order, all of them required, and builds the binding only after the last one is found. The first
 * missing ID is turned into its resource name and passed to
 * MultiCallbackHelper.throwNullPointerMessage.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class FileInfoAlertBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView seventhTextView;

  /**
   * Parameter order differs from field order, and fourthLinearLayout is stored in fourthLayout;
   * callers must pass views in the parameter order that inflate uses.
   */
  public FileInfoAlertBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull Button button,
      @NonNull LinearLayout fourthLinearLayout, @NonNull LinearLayout thirdLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
      @NonNull TextView seventhTextView, @NonNull TextView eighthTextView,
      @NonNull TextView ninthTextView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.button = button;
    this.fourthLayout = fourthLinearLayout;
    this.thirdLayout = thirdLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent overload, so the root is never attached and no parent-generated layout
   * parameters are applied to it.
   */
  public static FileInfoAlertBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131624106, null, false);
    int id;
    missingId: {
      // id is set before each lookup so the failure path can name the view; if the button is
      // missing, id holds 2131427555 at the break.
      id = 2131427445;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131427445);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131427473;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131427473);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131427555;
      // A child with this ID that is not a Button throws ClassCastException here rather than
      // taking the missing-view path.
      Button button = (Button) ViewBindings.findChildViewById(rootView, 2131427555);
      if (button == null) {
        break missingId;
      }

      id = 2131428187;
      LinearLayout fourthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131428187);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      // This cast sits after four lookups, so a root that is not a RelativeLayout fails only once
      // those four children are found; otherwise the missing-view path runs first.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = 2131428314;
      LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131428314);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131429111;
      // The nine TextViews are looked up in the order of the constructor's text parameters, first
      // through ninth.
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429111);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131429113;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429113);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131429007;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429007);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131429015;
      TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429015);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131429016;
      TextView fifthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429016);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131429021;
      TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429021);
      if (sixthTextView == null) {
        break missingId;
      }

      id = 2131429064;
      TextView seventhTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429064);
      if (seventhTextView == null) {
        break missingId;
      }

      id = 2131429126;
      TextView eighthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429126);
      if (eighthTextView == null) {
        break missingId;
      }

      id = 2131429090;
      TextView ninthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429090);
      if (ninthTextView == null) {
        break missingId;
      }

      // Every argument is non-null here, matching the @NonNull fields.
      return new FileInfoAlertBinding(rootView2, firstLayout, secondLayout, button,
          fourthLinearLayout, thirdLayout, firstTextView, secondTextView, thirdTextView,
          fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView,
          ninthTextView);
    }
    // The message reports the resource name for id, not the raw number; getResourceName throws
    // Resources.NotFoundException for an ID unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(missingId));
    // Runs only when throwNullPointerMessage returns normally; callers then get null.
    return null;
  }
}

/*
 * Inflates the main screen and binds its bottom navigation, two container layouts and two buttons.
 * inflate wraps the bottom navigation in BottomNavigationBinding and stores the other four
 * children as found. It returns the binding only when all five are present, and otherwise throws
 * with the first missing ID.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBinding bottomNavigation;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  public ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBinding bottomNavigation, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull Button firstButton, @NonNull Button secondButton) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent; getRoot() must be attached by the caller.
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // bottom_navigation is looked up as a plain View and then wrapped, so only its presence is
      // checked at this step.
      BottomNavigationBinding binding_bottomNavigation = BottomNavigationBinding.bind(bottomNavigation);

      // The two layouts and two buttons are each searched from the root, so a button need not sit
      // in either layout for its lookup to succeed.
      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root cast assumes activity_main's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, binding_bottomNavigation, firstLayout,
          secondLayout, firstButton, secondButton);
    }
    // id holds the first ID that was not found, turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a player app bar with a LinearLayout root. bind looks up fourteen children by id, from the
 * toolbar and search box through the control icons to the title and option bar. It then casts the
 * root and passes fifteen views to the constructor. A missing child sends the last tried id to
 * getResourceName, and the resulting message is raised through MultiCallbackHelper. Every field is
 * final and non-null once bind succeeds.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

/**
 * Instances are immutable holders; getRoot returns the same LinearLayout that bind cast from its
 * argument.
 */
public final class NdPlayerAppbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView castIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final ImageView rewindIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout optionBar;

  /**
   * Parameter order matches field order and bind's lookup order, so adding a view means inserting
   * it at the same position in all three.
   */
  public NdPlayerAppbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolbarLayout, @NonNull RelativeLayout searchLayout,
      @NonNull EditText searchInput, @NonNull ImageView backIcon, @NonNull ImageView castIcon,
      @NonNull ImageView searchIcon, @NonNull ImageView moreIcon, @NonNull ImageView forwardIcon,
      @NonNull ImageView rewindIcon, @NonNull ImageView lockIcon, @NonNull ImageView settingsIcon,
      @NonNull RelativeLayout menuLayout, @NonNull TextView titleText,
      @NonNull LinearLayout optionBar) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.backIcon = backIcon;
    this.castIcon = castIcon;
    this.searchIcon = searchIcon;
    this.moreIcon = moreIcon;
    this.forwardIcon = forwardIcon;
    this.rewindIcon = rewindIcon;
    this.lockIcon = lockIcon;
    this.settingsIcon = settingsIcon;
    this.menuLayout = menuLayout;
    this.titleText = titleText;
    this.optionBar = optionBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups run top to bottom and stop at the first null; for example, with castIcon and lockIcon
   * both absent, the fifth lookup breaks and only castIcon is named. A non-ViewGroup root fails
   * the very first lookup, whose id is the numeric literal.
   */
  public static NdPlayerAppbarBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // The id is written as a numeric literal rather than an R.id constant; it must equal the id
      // the toolbar actually carries, or this first lookup fails.
      id = 2131427456;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // topLayout becomes searchLayout and searchEdittext becomes searchInput; field names differ
      // from ids, so trace ids rather than names when editing the layout.
      id = R.id.topLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchEdittext;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // backImage feeds backIcon; later, forwardButton and rewindButton feed forwardIcon and
      // rewindIcon, typed as ImageView despite the Button ids.
      id = R.id.backImage;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.castIcon;
      ImageView castIcon = ViewBindings.findChildViewById(rootView, id);
      if (castIcon == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      ImageView rewindIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewindIcon == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // titleText is looked up after menuLayout, so the menu's absence is reported before a
      // missing title.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.option_bar;
      LinearLayout optionBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionBar == null) {
        break missingId;
      }
      // The root cast runs only after all fourteen lookups succeed, so a root of another ViewGroup
      // class throws ClassCastException here rather than a missing-id error.
      return new NdPlayerAppbarBinding((LinearLayout) rootView, toolbarLayout, searchLayout,
          searchInput, backIcon, castIcon, searchIcon, moreIcon, forwardIcon, rewindIcon, lockIcon,
          settingsIcon, menuLayout, titleText,
          optionBar);
    }
    // If the literal id above is unknown to the resources, getResourceName throws
    // Resources.NotFoundException before the message is built. The null return is reached only if
    // throwNullPointerMessage returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

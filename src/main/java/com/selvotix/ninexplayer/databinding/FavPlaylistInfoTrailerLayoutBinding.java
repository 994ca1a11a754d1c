package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class FavPlaylistInfoTrailerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @Nullable
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout sixthLinearLayout;

  @Nullable
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public FavPlaylistInfoTrailerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @Nullable LinearLayout fourthLayout, @NonNull LinearLayout fifthLayout,
      @NonNull LinearLayout sixthLinearLayout, @Nullable TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLinearLayout = sixthLinearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  /**
   * Binds an already-inflated view, which must be a LinearLayout or the cast throws
   * ClassCastException. Required views are checked in the order written, and the first missing one
   * ends the lookup.
   */
  public static FavPlaylistInfoTrailerLayoutBinding bind(@NonNull View rootView) {
    LinearLayout root = (LinearLayout) rootView;
    int id;
    // id always holds the last required view looked up, so after a break it names the view that
    // was missing.
    missingId: {
      id = 2131428099;
      ImageView imageView = (ImageView) ViewBindings.a(2131428099, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = 2131428183;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.a(2131428183, rootView);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131428186;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.a(2131428186, rootView);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131428188;
      LinearLayout thirdLayout = (LinearLayout) ViewBindings.a(2131428188, rootView);
      if (thirdLayout == null) {
        break missingId;
      }

      // Optional view, may be absent
      LinearLayout fourthLayout = (LinearLayout) ViewBindings.a(2131428191, rootView);

      id = 2131428192;
      LinearLayout fifthLayout = (LinearLayout) ViewBindings.a(2131428192, rootView);
      if (fifthLayout == null) {
        break missingId;
      }

      id = 2131428199;
      LinearLayout sixthLinearLayout = (LinearLayout) ViewBindings.a(2131428199, rootView);
      if (sixthLinearLayout == null) {
        break missingId;
      }

      // Optional view, may be absent
      TextView firstTextView = (TextView) ViewBindings.a(2131428891, rootView);

      // Required view that is not kept in the binding
      id = 2131429115;
      if ((TextView) ViewBindings.a(2131429115, rootView) == null) {
        break missingId;
      }

      id = 2131429014;
      TextView secondTextView = (TextView) ViewBindings.a(2131429014, rootView);
      if (secondTextView == null) {
        break missingId;
      }

      // Required view that is not kept in the binding
      id = 2131429109;
      if ((TextView) ViewBindings.a(2131429109, rootView) == null) {
        break missingId;
      }

      return new FavPlaylistInfoTrailerLayoutBinding(root, imageView, firstLayout, secondLayout,
          thirdLayout, fourthLayout, fifthLayout, sixthLinearLayout, firstTextView, secondTextView);
    }
    // The numeric id becomes its resource name so the message says which view is absent. null is
    // returned only if the helper comes back without throwing.
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

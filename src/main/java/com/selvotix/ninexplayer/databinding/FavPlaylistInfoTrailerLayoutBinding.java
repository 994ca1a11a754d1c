/*
 * Turns an inflated LinearLayout row into typed references for its image, six LinearLayouts, two
 * text views, a favourite icon, six buttons and an overlay view. bind casts the root first, then
 * looks each child up in a fixed order. It treats two IDs as optional, checks two more only for
 * presence, and keeps the rest as non-null fields. The first missing required child stops the
 * walk, and its resource name is passed to MultiCallbackHelper.throwNullPointerMessage. The
 * instance is immutable once built.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvotix.ninexplayer.R;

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

  /**
   * Null when the layout has no child with this ID; callers must check before use.
   */
  @Nullable
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout sixthLinearLayout;

  /**
   * May be null, like fourthLayout, because bind does not require its ID.
   */
  @Nullable
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final Button btnFavourite;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final Button btnTrailer;

  @NonNull
  public final Button btnWatchTrailer;

  @NonNull
  public final Button btnPlaylist;

  @NonNull
  public final Button btnExtra;

  @NonNull
  public final View overlayView;

  public FavPlaylistInfoTrailerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @Nullable LinearLayout fourthLayout, @NonNull LinearLayout fifthLayout,
      @NonNull LinearLayout sixthLinearLayout, @Nullable TextView firstTextView,
      @NonNull TextView secondTextView,
      @NonNull ImageView favouriteIcon, @NonNull Button btnFavourite, @NonNull Button btnInfo,
      @NonNull Button btnTrailer, @NonNull Button btnWatchTrailer, @NonNull Button btnPlaylist,
      @NonNull Button btnExtra,
      @NonNull View overlayView) {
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
    this.favouriteIcon = favouriteIcon;
    this.btnFavourite = btnFavourite;
    this.btnInfo = btnInfo;
    this.btnTrailer = btnTrailer;
    this.btnWatchTrailer = btnWatchTrailer;
    this.btnPlaylist = btnPlaylist;
    this.btnExtra = btnExtra;
    this.overlayView = overlayView;
  }

  public static FavPlaylistInfoTrailerLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when every child exists.
    LinearLayout root = (LinearLayout) rootView;
    int id;
    missingId: {
      // Each step records the ID in id before looking it up, so on a break id names the view that
      // was missing; for example, if the third LinearLayout is absent, id still holds 2131428188
      // when control leaves the block.
      id = 2131428099;
      // The explicit cast throws ClassCastException if a child with this ID exists but is not an
      // ImageView, which is a different failure from the null path.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131428099);
      if (imageView == null) {
        break missingId;
      }

      id = 2131428183;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131428183);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131428186;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131428186);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131428188;
      LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131428188);
      if (thirdLayout == null) {
        break missingId;
      }

      // Optional view, may be absent
      LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131428191);

      id = 2131428192;
      LinearLayout fifthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131428192);
      if (fifthLayout == null) {
        break missingId;
      }

      id = 2131428199;
      LinearLayout sixthLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131428199);
      if (sixthLinearLayout == null) {
        break missingId;
      }

      // Optional view, may be absent
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131428891);

      // Required view that is not kept in the binding
      id = 2131429115;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131429115) == null) {
        break missingId;
      }

      id = 2131429014;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429014);
      if (secondTextView == null) {
        break missingId;
      }

      // Required view that is not kept in the binding
      id = 2131429109;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131429109) == null) {
        break missingId;
      }

      // From here the IDs come from R.id fields instead of literals, but the set-id, look-up,
      // null-check pattern is the same.
      id = R.id.favourite_icon;
      ImageView favouriteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }
      id = R.id.btn_favourite;
      Button btnFavourite = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }
      id = R.id.btn_info;
      Button btnInfo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }
      id = R.id.btn_trailer;
      Button btnTrailer = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTrailer == null) {
        break missingId;
      }
      id = R.id.btn_watch_trailer;
      Button btnWatchTrailer = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnWatchTrailer == null) {
        break missingId;
      }
      id = R.id.btn_playlist;
      Button btnPlaylist = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPlaylist == null) {
        break missingId;
      }
      id = R.id.btn_extra;
      Button btnExtra = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnExtra == null) {
        break missingId;
      }
      id = R.id.overlay_view;
      // overlayView is kept as a plain View, so any view type with this ID is accepted.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new FavPlaylistInfoTrailerLayoutBinding(root, imageView, firstLayout, secondLayout,
          thirdLayout, fourthLayout, fifthLayout, sixthLinearLayout, firstTextView, secondTextView,
          favouriteIcon, btnFavourite, btnInfo, btnTrailer, btnWatchTrailer, btnPlaylist, btnExtra, overlayView);
    }
    // getResourceName turns the recorded ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(missingId));
    // Runs only when throwNullPointerMessage returns normally, and then bind yields null instead
    // of a binding.
    return null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

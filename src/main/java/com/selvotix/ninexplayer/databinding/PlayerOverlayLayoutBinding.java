/*
 * Wraps an existing player overlay view tree, rooted at a FrameLayout, with typed access to its
 * overlay message, aspect-ratio and zapping-number texts, buffering progress and error area. It
 * also exposes the unlock button and the brightness and volume indicators. bind checks sixteen
 * children in a fixed order and builds the binding only when all are present; otherwise the first
 * missing ID is named in a NullPointerException. There is no inflate method, so a caller must
 * supply a view already inflated from the matching layout.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class PlayerOverlayLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View timedOverlay;

  @NonNull
  public final LinearLayout overlayLayout;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final TextView aspectRatioText;

  @NonNull
  public final TextView zappingNumberText;

  @NonNull
  public final ProgressBar bufferingProgress;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView unlockButton;

  /**
   * Brightness and volume each come as a group of layout, progress bar and text, with volume
   * adding an icon. bind requires every one of them.
   */
  @NonNull
  public final LinearLayout brightnessLayout;

  @NonNull
  public final ProgressBar brightnessProgress;

  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final LinearLayout volumeLayout;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final ProgressBar volumeProgress;

  @NonNull
  public final TextView volumeText;

  /**
   * Public and unchecked; code calling it directly skips the lookups and root-type check in bind.
   */
  public PlayerOverlayLayoutBinding(@NonNull FrameLayout rootView, @NonNull View timedOverlay,
      @NonNull LinearLayout overlayLayout, @NonNull TextView overlayText,
      @NonNull TextView aspectRatioText, @NonNull TextView zappingNumberText,
      @NonNull ProgressBar bufferingProgress, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView unlockButton,
      @NonNull LinearLayout brightnessLayout, @NonNull ProgressBar brightnessProgress,
      @NonNull TextView brightnessText, @NonNull LinearLayout volumeLayout,
      @NonNull ImageView volumeIcon, @NonNull ProgressBar volumeProgress,
      @NonNull TextView volumeText) {
    this.rootView = rootView;
    this.timedOverlay = timedOverlay;
    this.overlayLayout = overlayLayout;
    this.overlayText = overlayText;
    this.aspectRatioText = aspectRatioText;
    this.zappingNumberText = zappingNumberText;
    this.bufferingProgress = bufferingProgress;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.unlockButton = unlockButton;
    this.brightnessLayout = brightnessLayout;
    this.brightnessProgress = brightnessProgress;
    this.brightnessText = brightnessText;
    this.volumeLayout = volumeLayout;
    this.volumeIcon = volumeIcon;
    this.volumeProgress = volumeProgress;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView should be the FrameLayout root of the player overlay layout. The lookups run against
   * its descendants, and the cast at the end enforces the root type.
   */
  @NonNull
  public static PlayerOverlayLayoutBinding bind(@NonNull View rootView) {
    // If only volume_text is absent, fifteen lookups pass and the sixteenth breaks with id equal
    // to R.id.volume_text. The message then names that ID.
    int id;
    missingId: {
      id = R.id.timed_overlay;
      View timedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (timedOverlay == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view of another class under this ID throws ClassCastException instead of taking the
      // missing-ID path.
      LinearLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.aspect_ratio_text;
      TextView aspectRatioText = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioText == null) {
        break missingId;
      }

      id = R.id.zapping_number_text;
      TextView zappingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (zappingNumberText == null) {
        break missingId;
      }

      id = R.id.buffering_progress;
      ProgressBar bufferingProgress = ViewBindings.findChildViewById(rootView, id);
      if (bufferingProgress == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      ImageView unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.brightness_layout;
      LinearLayout brightnessLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLayout == null) {
        break missingId;
      }

      id = R.id.brightness_progress;
      ProgressBar brightnessProgress = ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgress == null) {
        break missingId;
      }

      id = R.id.brightness_text;
      TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.volume_layout;
      LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayout == null) {
        break missingId;
      }

      id = R.id.volume_icon;
      ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.volume_progress;
      ProgressBar volumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgress == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child is found. A wrong root type therefore
      // surfaces as a ClassCastException, not as a missing ID.
      return new PlayerOverlayLayoutBinding((FrameLayout) rootView, timedOverlay, overlayLayout,
          overlayText, aspectRatioText, zappingNumberText, bufferingProgress, errorLayout,
          errorText, unlockButton, brightnessLayout, brightnessProgress, brightnessText,
          volumeLayout, volumeIcon, volumeProgress, volumeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the speed-test screen and keeps final, typed references to its app bar, ad area,
 * controls and result labels. Inflate resolves each required ID in a fixed order inside a labeled
 * block and binds the two included layouts through their own bind methods. It then passes all
 * references to the constructor and exposes the root through getRoot. The first missing view
 * aborts construction with an exception that names its resource.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivitySpeedTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarSecondBinding appBar;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final ProgressBar pbCircular;

  @NonNull
  public final LinearLayout llSpeedProgress;

  /**
   * Held as a plain LinearLayout, not a binding wrapper, so only the container itself is exposed
   * and not its children.
   */
  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final ImageView needleImage;

  @NonNull
  public final TextView tvHostLocation;

  /**
   * Stores the references unchanged; the NonNull annotations are not checked at runtime.
   */
  public ActivitySpeedTestBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarSecondBinding appBar, @NonNull AdLayoutBinding adLayout,
      @NonNull TextView tvName, @NonNull Button btnStartTest, @NonNull ProgressBar pbCircular,
      @NonNull LinearLayout llSpeedProgress, @NonNull LinearLayout progressLayout,
      @NonNull TextView tvMaxSpeed, @NonNull TextView tvAvgSpeed, @NonNull TextView tvPing,
      @NonNull TextView tvDownload, @NonNull TextView tvUpload, @NonNull TextView speedText,
      @NonNull ImageView needleImage, @NonNull TextView tvHostLocation) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.adLayout = adLayout;
    this.tvName = tvName;
    this.btnStartTest = btnStartTest;
    this.pbCircular = pbCircular;
    this.llSpeedProgress = llSpeedProgress;
    this.progressLayout = progressLayout;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvPing = tvPing;
    this.tvDownload = tvDownload;
    this.tvUpload = tvUpload;
    this.speedText = speedText;
    this.needleImage = needleImage;
    this.tvHostLocation = tvHostLocation;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always the LinearLayout that inflate found at the top of the layout.
    return rootView;
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the returned tree is detached until the
    // caller attaches getRoot().
    View rootView = inflater.inflate(R.layout.activity_speed_test, null, false);
    int id;
    // Each step records its ID before searching, so id names the first absent required view when a
    // break exits the block. Because app_bar is checked before ad_layout, app_bar is the one
    // reported when both are missing.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarSecondBinding binding_appBar = AppBarSecondBinding.bind(appBar);

      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.btn_start_test;
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.pb_circular;
      ProgressBar pbCircular = ViewBindings.findChildViewById(rootView, id);
      if (pbCircular == null) {
        break missingId;
      }

      id = R.id.ll_speed_progress;
      LinearLayout llSpeedProgress = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedProgress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // The view with this ID must be a LinearLayout; since the lookup's generic result is cast on
      // assignment, any other type throws ClassCastException instead of breaking.
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_ping;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.needle_image;
      // Typed as ImageView, so the view at needle_image must be an ImageView or one of its
      // subclasses.
      ImageView needleImage = ViewBindings.findChildViewById(rootView, id);
      if (needleImage == null) {
        break missingId;
      }

      id = R.id.tv_host_location;
      TextView tvHostLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHostLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout. Ten arguments
      // are TextViews, counting tvName, so the arguments must follow the constructor's order
      // exactly, or labels swap silently.
      return new ActivitySpeedTestBinding((LinearLayout) rootView, binding_appBar, binding_adLayout,
          tvName, btnStartTest, pbCircular, llSpeedProgress, progressLayout, tvMaxSpeed, tvAvgSpeed,
          tvPing, tvDownload, tvUpload, speedText, needleImage, tvHostLocation);
    }
    // Resolves the failing ID to a package:id/entry name; for example, a missing tv_host_location
    // is reported under that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

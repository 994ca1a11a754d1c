/*
 * Inflates the app-update screen and binds its version text, update button, shared button bar and
 * progress bar. inflate resolves the four required children in order and stops at the first one
 * missing. It wraps the button bar in its own ButtonLayoutBinding and returns an instance whose
 * fields are all non-null. A missing child raises a NullPointerException whose message names that
 * ID, so a partial binding is never returned.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityAppUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ButtonLayoutBinding layoutButtons;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersion,
      @NonNull Button btnUpdate, @NonNull ButtonLayoutBinding layoutButtons,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.btnUpdate = btnUpdate;
    this.layoutButtons = layoutButtons;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root of activity_app_update must be a LinearLayout, because the success path casts it;
    // any other root type fails with ClassCastException at the return.
    View rootView = inflater.inflate(R.layout.activity_app_update, null, false);
    int id;
    missingId: {
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // layout_buttons is fetched as a plain View and handed to ButtonLayoutBinding.bind rather
      // than being stored directly.
      id = R.id.layout_buttons;
      View layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }
      ButtonLayoutBinding binding_layoutButtons = ButtonLayoutBinding.bind(layoutButtons);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityAppUpdateBinding((LinearLayout) rootView, tvVersion, btnUpdate,
          binding_layoutButtons, progressBar);
    }
    // Reached only through a break; id is the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

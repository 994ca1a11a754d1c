/*
 * Inflates the fragment_m3u_log layout and keeps direct references to its three text inputs, the
 * EPG container, the included button layout and the action image. Callers get an instance through
 * inflate, which looks up each required view in a fixed order. It returns a fully populated
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class FragmentM3uLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editTextProfileName;

  @NonNull
  public final EditText editTextM3uUrl;

  @NonNull
  public final EditText editTextEpgUrl;

  @NonNull
  public final LinearLayout editTextEpgContainerBottom;

  @NonNull
  public final ButtonLayoutBinding epgUrlContainerTopLayout;

  @NonNull
  public final ImageView actionImage;

  public FragmentM3uLogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextProfileName, @NonNull EditText editTextM3uUrl,
      @NonNull EditText editTextEpgUrl, @NonNull LinearLayout editTextEpgContainerBottom,
      @NonNull ButtonLayoutBinding epgUrlContainerTopLayout, @NonNull ImageView actionImage) {
    this.rootView = rootView;
    this.editTextProfileName = editTextProfileName;
    this.editTextM3uUrl = editTextM3uUrl;
    this.editTextEpgUrl = editTextEpgUrl;
    this.editTextEpgContainerBottom = editTextEpgContainerBottom;
    this.epgUrlContainerTopLayout = epgUrlContainerTopLayout;
    this.actionImage = actionImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentM3uLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters for the root without attaching it,
    // so attaching is left to the explicit check below.
    View rootView = inflater.inflate(R.layout.fragment_m3u_log, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before any view
    // lookup runs.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labelled block
    // therefore leaves id at the missing view, and the code after the block reports that ID.
    missingId: {
      id = R.id.edit_text_profile_name;
      EditText editTextProfileName = ViewBindings.findChildViewById(rootView, id);
      if (editTextProfileName == null) {
        break missingId;
      }

      id = R.id.edit_text_m3u_url;
      EditText editTextM3uUrl = ViewBindings.findChildViewById(rootView, id);
      if (editTextM3uUrl == null) {
        break missingId;
      }

      id = R.id.edit_text_epg_url;
      EditText editTextEpgUrl = ViewBindings.findChildViewById(rootView, id);
      if (editTextEpgUrl == null) {
        break missingId;
      }

      id = R.id.edit_text_epg_container_bottom;
      LinearLayout editTextEpgContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (editTextEpgContainerBottom == null) {
        break missingId;
      }

      id = R.id.epg_url_container_top_layout;
      View epgUrlContainerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (epgUrlContainerTopLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by ButtonLayoutBinding.bind, so the
      // nested layout's views are reached through epgUrlContainerTopLayout.
      ButtonLayoutBinding binding_epgUrlContainerTopLayout = ButtonLayoutBinding.bind(epgUrlContainerTopLayout);

      id = R.id.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // with ClassCastException rather than the missing-view exception.
      return new FragmentM3uLogBinding((LinearLayout) rootView, editTextProfileName, editTextM3uUrl,
          editTextEpgUrl, editTextEpgContainerBottom, binding_epgUrlContainerTopLayout, actionImage);
    }
    // getResourceName gives the full name of the missing ID, for example
    // com.selvotix.ninexplayer:id/edit_text_epg_url, so the message points at the exact view
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

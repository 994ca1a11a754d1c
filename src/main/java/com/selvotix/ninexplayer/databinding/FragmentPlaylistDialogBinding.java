/*
 * Inflates a playlist dialog layout and binds its RelativeLayout root, an image view, a playlist
 * RecyclerView and a title TextView, all required. inflate optionally attaches the root, then
 * checks each child in order and hands the first missing ID's resource name to
 * MultiCallbackHelper.throwNullPointerMessage.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class FragmentPlaylistDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final TextView titleText;

  public FragmentPlaylistDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView rvPlaylist, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rvPlaylist = rvPlaylist;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static FragmentPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attachToParent false and add the view manually so the returned view stays the
    // layout root; attachToParent true needs a non-null parent.
    View rootView = inflater.inflate(2131624120, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = 2131428083;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131428083);
      if (imageView == null) {
        break missingId;
      }

      // The root cast comes after the image lookup, so a non-RelativeLayout root surfaces only
      // once that child is found.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = 2131428591;
      RecyclerView rvPlaylist = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131428591);
      if (rvPlaylist == null) {
        break missingId;
      }

      id = 2131429045;
      // Found under the local name tvToolbarTitle and stored in titleText.
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131429045);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new FragmentPlaylistDialogBinding(rootView2, imageView, rvPlaylist, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(missingId));
    // Runs only when throwNullPointerMessage returns normally; inflate then returns null.
    return null;
  }
}

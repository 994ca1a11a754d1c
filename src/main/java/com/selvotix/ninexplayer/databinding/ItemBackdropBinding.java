/*
 * Binds a card layout holding one backdrop image, created through inflate, which inflates
 * item_backdrop, optionally adds it to a parent and requires the image child.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

/**
 * Callers inflate it or pass the card root and its backdrop image directly.
 */
public final class ItemBackdropBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView backdropImage;

  public ItemBackdropBinding(@NonNull CardView rootView, @NonNull ImageView backdropImage) {
    this.rootView = rootView;
    this.backdropImage = backdropImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent shape layout params; attachment is
    // done by hand below, and when attachToParent is true, parent must be non-null or addView
    // throws.
    View rootView = inflater.inflate(R.layout.item_backdrop, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id = R.id.backdropImage;
    ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
    // The view is already attached when this check runs, so on failure the parent keeps it.
    if (backdropImage != null) {
      return new ItemBackdropBinding((CardView) rootView, backdropImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

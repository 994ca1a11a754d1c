package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Has no bind or inflate factory. Callers pass the card root and its backdrop image directly.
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
}

package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;

/**
 * Only the root and deleteImageView are kept as fields.
 */
public final class HomeBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImageView;

  /**
   * The other six views passed in are accepted but not kept by this binding.
   */
  public HomeBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImageView, @NonNull KenBurnsView kenBurnsView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnWishlist,
      @NonNull LinearLayout playLayout, @NonNull RelativeLayout secondLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

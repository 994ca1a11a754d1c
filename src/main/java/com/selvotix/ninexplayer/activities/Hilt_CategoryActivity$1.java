package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CategoryActivity$1 implements OnContextAvailableListener {
  @Override
  public final void onContextAvailable(Context context) {
    throw null;
  }
}

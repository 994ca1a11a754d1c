package com.selvotix.ninexplayer.activities;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CategoryActivity$1 implements OnContextAvailableListener {
  @Override
  public final void a(ComponentActivity context) {
    throw null;
  }
}

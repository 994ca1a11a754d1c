/*
 * Pairs a ConstraintLayout root with a Button, both set once through the constructor, and returns
 * the root from getRoot. There is no inflate or bind method, so a caller finds both views and
 * passes them in.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAppVersionUpdateBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;
  @androidx.annotation.NonNull
  public final Button updateBtn;

  public ActivityAppVersionUpdateBinding(ConstraintLayout rootView, Button updateBtn) {
    this.rootView = rootView;
    this.updateBtn = updateBtn;
  }

  @androidx.annotation.NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}

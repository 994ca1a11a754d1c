/*
 * Inflates one layout and wraps its root as a ConstraintLayout, with no child lookups and no
 * required-view checks.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvotix.ninexplayer.R;

/**
 * Wraps only the root.
 */
public final class ActivityStreamFragmentBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  public ActivityStreamFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public final View getRoot() {
    return this.rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityStreamFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_stream_fragment, null, false);
    // A root of any other type fails the cast with ClassCastException. Because the parent is null,
    // the root stays unattached.
    return new ActivityStreamFragmentBinding((ConstraintLayout) root);
  }
}

/*
 * Inflates a folder-info alert layout detached from any parent and binds its RelativeLayout root,
 * a button and five TextViews, all required. inflate checks each child in order and passes the
 * first missing ID's resource name to MultiCallbackHelper.throwNullPointerMessage.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class FolderInfoAlertBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Parameters map by position, not by name: frstCnt goes to secondTextView, secCnt to
   * thirdTextView, thrdCnt to fourthTextView, fthCnt to sixthTextView and sevenCnt to
   * seventhTextView.
   */
  public FolderInfoAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull TextView frstCnt, @NonNull TextView secCnt, @NonNull TextView thrdCnt,
      @NonNull TextView fthCnt, @NonNull TextView sevenCnt) {
    this.rootView = rootView;
    this.button = button;
    this.secondTextView = frstCnt;
    this.thirdTextView = secCnt;
    this.fourthTextView = thrdCnt;
    this.sixthTextView = fthCnt;
    this.seventhTextView = sevenCnt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static FolderInfoAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and never attached, so the root is not part of any view
    // hierarchy when returned.
    View rootView = inflater.inflate(2131624110, null, false);
    int id;
    missingId: {
      id = 2131427555;
      Button button = (Button) ViewBindings.findChildViewById(rootView, 2131427555);
      if (button == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the button lookup, so a wrong root type only surfaces
      // after the button is found.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = 2131428995;
      // The local names match the fields they end up in, since the constructor's positional
      // mapping shifts them.
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131428995);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131429015;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429015);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131429016;
      TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429016);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131429064;
      TextView sixthTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429064);
      if (sixthTextView == null) {
        break missingId;
      }

      id = 2131429090;
      TextView seventhTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131429090);
      if (seventhTextView == null) {
        break missingId;
      }

      return new FolderInfoAlertBinding(rootView2, button, secondTextView, thirdTextView,
          fourthTextView, sixthTextView, seventhTextView);
    }
    // id holds the ID of the failed lookup; for example, a missing sixthTextView leaves 2131429064
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(missingId));
    // Runs only when throwNullPointerMessage returns normally; inflate then returns null.
    return null;
  }
}

/*
 * Binds a note layout rooted in a LinearLayout: bind casts the root first, then requires a header
 * image, a title text and a note text, and builds the binding from the root alone.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class LayoutImportantNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout noteLayout;

  public LayoutImportantNoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noteLayout) {
    this.rootView = rootView;
    this.noteLayout = noteLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static LayoutImportantNoteBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // Casting before any lookup means a root of another class throws ClassCastException
      // immediately, and the missing-id path is never reached for it.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The image and the two texts are presence checks; none is passed to the constructor.
      id = R.id.importantNoteText;
      TextView importantNoteText = ViewBindings.findChildViewById(rootView, id);
      if (importantNoteText == null) {
        break missingId;
      }

      return new LayoutImportantNoteBinding(rootView1, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

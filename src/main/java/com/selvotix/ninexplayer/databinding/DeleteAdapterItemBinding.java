/*
 * Binds a list row made of a LinearLayout holding txtLabel and txtDel. inflate builds the row from
 * delete_adapter_item, optionally attaches it, checks that both texts exist and returns the
 * binding; getRoot gives back the row.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class DeleteAdapterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtDel;

  public DeleteAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLabel,
      @NonNull TextView txtDel) {
    this.rootView = rootView;
    this.txtLabel = txtLabel;
    this.txtDel = txtDel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent true requires a non-null parent,
    // otherwise addView throws NullPointerException.
    View rootView = inflater.inflate(R.layout.delete_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // Reached only when txt_label exists. If txt_del is absent, id now holds its value and the
      // message names txt_del.
      id = R.id.txt_del;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      // The cast assumes the row's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new DeleteAdapterItemBinding((LinearLayout) rootView, txtLabel, txtDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

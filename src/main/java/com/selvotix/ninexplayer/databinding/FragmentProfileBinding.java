/*
 * Inflates the fragment_profile layout and keeps references to its user-name, password and
 * expiry-date texts, an edit-profile button and a RecyclerView. inflate fetches the five children
 * in order and returns the binding only when all of them are present. The first absent view aborts
 * inflation with a NullPointerException naming that view's resource ID.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final RecyclerView rvDrawer;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView expiryDateText;

  public FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView userNameText,
      @NonNull Button btnEditProfile, @NonNull RecyclerView rvDrawer,
      @NonNull TextView passwordText,
      @NonNull TextView expiryDateText) {
    this.rootView = rootView;
    this.userNameText = userNameText;
    this.btnEditProfile = btnEditProfile;
    this.rvDrawer = rvDrawer;
    this.passwordText = passwordText;
    this.expiryDateText = expiryDateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only sizes the root; attaching happens on the next
    // lines and needs a non-null parent.
    View rootView = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is updated before each search, so breaking out of this block leaves it pointing at the
    // view that was not found.
    missingId: {
      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      // findChildViewById is generic, so its result is cast to Button at this assignment; a view
      // with this ID but a different type throws ClassCastException here.
      Button btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.rv_drawer;
      RecyclerView rvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawer == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.expiry_date_text;
      TextView expiryDateText = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast on the assumption
      // that the layout's top element is a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, userNameText, btnEditProfile,
          rvDrawer, passwordText, expiryDateText);
    }
    // Converts the failing ID into its full resource name, for example
    // com.selvotix.ninexplayer:id/password_text, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

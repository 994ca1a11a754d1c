package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class ActivityImportBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView action;

  @androidx.annotation.NonNull
  public final AdLayoutBinding adLayout;

  @androidx.annotation.NonNull
  public final LinearLayout buttons;

  @androidx.annotation.NonNull
  public final LinearLayout contents;

  @androidx.annotation.NonNull
  public final TextView deviceText;

  @androidx.annotation.NonNull
  public final TextView fileName;

  @androidx.annotation.NonNull
  public final LinearLayout footer;

  @androidx.annotation.NonNull
  public final LinearLayout header;

  @androidx.annotation.Nullable
  public final RelativeLayout layoutId;

  @androidx.annotation.NonNull
  public final TextView macNumber;

  @androidx.annotation.NonNull
  public final TextView status;

  @androidx.annotation.NonNull
  public final TextView userId;

  /**
   * Arguments are positional, and their order differs from the field order: header comes before
   * adLayout, and layoutId sits between footer and buttons.
   */
  public ActivityImportBinding(RelativeLayout rootView, LinearLayout header, AdLayoutBinding adLayout,
      LinearLayout contents, LinearLayout footer, RelativeLayout layoutId, LinearLayout buttons, TextView userId,
      TextView macNumber, TextView deviceText, TextView status, TextView action, TextView fileName) {
    this.rootView = rootView;
    this.header = header;
    this.adLayout = adLayout;
    this.contents = contents;
    this.footer = footer;
    this.layoutId = layoutId;
    this.buttons = buttons;
    this.userId = userId;
    this.macNumber = macNumber;
    this.deviceText = deviceText;
    this.status = status;
    this.action = action;
    this.fileName = fileName;
  }

  @androidx.annotation.NonNull
  public static ActivityImportBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied.
    View root = inflater.inflate(2131623982, null, false);
    // Each required lookup stores its id here first. Checks run top to bottom, so a layout missing
    // both header and footer reports the header.
    int missingId = 2131427819;
    LinearLayout header = (LinearLayout) ViewBindings.a(2131427819, root);
    if (header != null) {
      missingId = 2131428026;
      View adView = ViewBindings.a(2131428026, root);
      if (adView != null) {
        // AdLayoutBinding.bind reports a missing view inside the include under that view's own id.
        AdLayoutBinding binding = AdLayoutBinding.bind(adView);
        missingId = 2131428067;
        // This ImageView is required, but only its presence is checked and it is not kept.
        if ((ImageView) ViewBindings.a(2131428067, root) != null) {
          missingId = 2131428249;
          LinearLayout contents = (LinearLayout) ViewBindings.a(2131428249, root);
          if (contents != null) {
            missingId = 2131428285;
            LinearLayout footer = (LinearLayout) ViewBindings.a(2131428285, root);
            if (footer != null) {
              // optional views, may be absent in some layout variants
              RelativeLayout layoutId = (RelativeLayout) ViewBindings.a(2131428713, root);
              RelativeLayout deviceLayout = (RelativeLayout) ViewBindings.a(2131428714, root);
              missingId = 2131428843;
              LinearLayout buttons = (LinearLayout) ViewBindings.a(2131428843, root);
              if (buttons != null) {
                missingId = 2131429008;
                TextView userId = (TextView) ViewBindings.a(2131429008, root);
                if (userId != null) {
                  missingId = 2131429025;
                  TextView macNumber = (TextView) ViewBindings.a(2131429025, root);
                  if (macNumber != null) {
                    missingId = 2131429029;
                    TextView deviceText = (TextView) ViewBindings.a(2131429029, root);
                    if (deviceText != null) {
                      missingId = 2131429031;
                      TextView status = (TextView) ViewBindings.a(2131429031, root);
                      if (status != null) {
                        missingId = 2131429042;
                        TextView action = (TextView) ViewBindings.a(2131429042, root);
                        if (action != null) {
                          missingId = 2131429089;
                          TextView fileName = (TextView) ViewBindings.a(2131429089, root);
                          if (fileName != null) {
                            TextView extraText = (TextView) ViewBindings.a(2131429129, root);
                            missingId = 2131429093;
                            // This is the last required view; its presence is checked, but the
                            // binding does not store it.
                            if ((TextView) ViewBindings.a(2131429093, root) != null) {
                              // layoutId may be null here, and every other view passed is non-null
                              // at this point.
                              return new ActivityImportBinding((RelativeLayout) root, header, binding, contents,
                                  footer, layoutId, buttons, userId, macNumber, deviceText, status, action,
                                  fileName);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // reports the first required view that was not found
    MultiCallbackHelper.throwNullPointerMessage(
        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    return null;
  }

  @androidx.annotation.NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}

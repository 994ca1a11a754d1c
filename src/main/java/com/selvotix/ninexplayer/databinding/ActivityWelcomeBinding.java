/*
 * Inflates the activity_welcome layout and holds typed references to its root, an included ad
 * section, six text views and an image view. inflate binds the ad include first, then looks up the
 * remaining ids in a fixed order. The first null lookup breaks out of the labeled block, and a
 * NullPointerException reports that view's resource name. The constructor only stores references,
 * so instances built by inflate carry all nine fields non-null.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a nested binding for the included ad section, produced by AdLayoutBinding.bind from
   * the include's root view rather than a raw view.
   */
  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final TextView installSourceText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView integrityStatusText;

  /**
   * The three numbered action texts are separate views with ids action_text1 to action_text3,
   * looked up in that order.
   */
  @NonNull
  public final TextView actionText1;

  @NonNull
  public final TextView actionText2;

  @NonNull
  public final TextView actionText3;

  @NonNull
  public final ImageView iconButton;

  public ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull AdLayoutBinding adLayout,
      @NonNull TextView installSourceText, @NonNull TextView noticeText,
      @NonNull TextView integrityStatusText, @NonNull TextView actionText1,
      @NonNull TextView actionText2, @NonNull TextView actionText3, @NonNull ImageView iconButton) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.installSourceText = installSourceText;
    this.noticeText = noticeText;
    this.integrityStatusText = integrityStatusText;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.actionText3 = actionText3;
    this.iconButton = iconButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not applied and the view stays
    // unattached until the caller adds getRoot().
    View rootView = inflater.inflate(R.layout.activity_welcome, null, false);
    int id;
    // Every step assigns id before its lookup, so a break leaves id pointing at the first required
    // view that was not found.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.install_source_text;
      TextView installSourceText = ViewBindings.findChildViewById(rootView, id);
      if (installSourceText == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.integrity_status_text;
      TextView integrityStatusText = ViewBindings.findChildViewById(rootView, id);
      if (integrityStatusText == null) {
        break missingId;
      }

      id = R.id.action_text1;
      TextView actionText1 = ViewBindings.findChildViewById(rootView, id);
      if (actionText1 == null) {
        break missingId;
      }

      id = R.id.action_text2;
      TextView actionText2 = ViewBindings.findChildViewById(rootView, id);
      if (actionText2 == null) {
        break missingId;
      }

      id = R.id.action_text3;
      TextView actionText3 = ViewBindings.findChildViewById(rootView, id);
      if (actionText3 == null) {
        break missingId;
      }

      id = R.id.icon_button;
      ImageView iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; the argument order must match
      // the constructor's, since six TextView parameters sit side by side.
      return new ActivityWelcomeBinding((LinearLayout) rootView, binding_adLayout,
          installSourceText, noticeText, integrityStatusText, actionText1, actionText2, actionText3,
          iconButton);
    }
    // Example: if integrity_status_text is absent, the thrown message ends with that id's
    // package:id/integrity_status_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates one layout into a RelativeLayout root and collects twenty-six child references into one
 * holder whose fields are all final. The ad subtree is bound through AdLayoutBinding.bind. inflate
 * walks a fixed chain of lookups, and each required view must be non-null before the next one is
 * tried. missingId is updated just before each required lookup, so when the chain stops, the
 * message passed to MultiCallbackHelper.throwNullPointerMessage names the first view that was
 * absent. layoutId is the one stored field that may stay null. Callers read the public fields
 * directly after inflate returns.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class ActivityImportBinding implements ViewBinding {
  /**
   * inflate has checked every field except layoutId for null. The constructor itself checks
   * nothing, so a direct caller must supply non-null views.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView action;

  /**
   * Comes from AdLayoutBinding.bind, which applies its own required-view check to the ad subtree
   * before this class's later lookups run.
   */
  @androidx.annotation.NonNull
  public final AdLayoutBinding adLayout;

  /**
   * Several pairs look alike: buttons and buttonLayout, header and headerLayout, footer and
   * footerLayout, action and actionText, status and statusText. In each pair the first field comes
   * from a numeric-id lookup and the second from a named R.id constant, so they hold separate
   * views.
   */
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

  /**
   * Nullable because inflate looks it up without a null check. Its numeric id is the same one that
   * AdLayoutBinding.bind requires for bannerContainer.
   */
  @androidx.annotation.Nullable
  public final RelativeLayout layoutId;

  @androidx.annotation.NonNull
  public final TextView macNumber;

  @androidx.annotation.NonNull
  public final TextView status;

  @androidx.annotation.NonNull
  public final TextView userId;

  /**
   * The fields from here on are resolved through named R.id constants, and the constructor marks
   * their parameters NonNull.
   */
  @androidx.annotation.NonNull
  public final LinearLayout headerLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView firstStatusText;

  @androidx.annotation.NonNull
  public final TextView secondStatusText;

  @androidx.annotation.NonNull
  public final TextView thirdStatusText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final LinearLayout buttonLayout;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout overlayLayout;

  @androidx.annotation.NonNull
  public final TextView actionText;

  @androidx.annotation.NonNull
  public final TextView detailText;

  /**
   * The parameters follow the order of the call in inflate, with header before adLayout, which
   * differs from the field order. Swapping two TextView or LinearLayout arguments would compile
   * but bind the wrong views.
   */
  public ActivityImportBinding(RelativeLayout rootView, LinearLayout header, AdLayoutBinding adLayout,
      LinearLayout contents, LinearLayout footer, RelativeLayout layoutId, LinearLayout buttons, TextView userId,
      TextView macNumber, TextView deviceText, TextView status, TextView action, TextView fileName,
      @androidx.annotation.NonNull LinearLayout headerLayout,
      @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView subtitleText,
      @androidx.annotation.NonNull LinearLayout contentLayout,
      @androidx.annotation.NonNull TextView statusText,
      @androidx.annotation.NonNull TextView firstStatusText,
      @androidx.annotation.NonNull TextView secondStatusText,
      @androidx.annotation.NonNull TextView thirdStatusText,
      @androidx.annotation.NonNull TextView valueText,
      @androidx.annotation.NonNull LinearLayout buttonLayout,
      @androidx.annotation.NonNull LinearLayout footerLayout,
      @androidx.annotation.NonNull RelativeLayout overlayLayout,
      @androidx.annotation.NonNull TextView actionText,
      @androidx.annotation.NonNull TextView detailText) {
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
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.firstStatusText = firstStatusText;
    this.secondStatusText = secondStatusText;
    this.thirdStatusText = thirdStatusText;
    this.valueText = valueText;
    this.buttonLayout = buttonLayout;
    this.footerLayout = footerLayout;
    this.overlayLayout = overlayLayout;
    this.actionText = actionText;
    this.detailText = detailText;
  }

  @androidx.annotation.NonNull
  public static ActivityImportBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // The layout is inflated without a parent and is not attached. root is cast to RelativeLayout
    // only after every required check passes.
    View root = inflater.inflate(2131623982, null, false);
    // missingId is set to each required id before its lookup, so at the end it holds the id whose
    // check failed. For example, if header, the ad view and the ImageView exist but contents does
    // not, it holds 2131428249 when the chain falls through.
    int missingId = 2131427819;
    LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(root, 2131427819);
    // Each nested if guards one required view. Leaving any branch early falls through to the
    // shared failure report below the nesting.
    if (header != null) {
      missingId = 2131428026;
      View adView = ViewBindings.findChildViewById(root, 2131428026);
      if (adView != null) {
        // The ad subtree is bound at once, before later siblings are checked, so a view missing
        // inside it is reported by AdLayoutBinding.bind and not here.
        AdLayoutBinding binding = AdLayoutBinding.bind(adView);
        missingId = 2131428067;
        // Presence check only: this ImageView must exist for the chain to go on.
        if ((ImageView) ViewBindings.findChildViewById(root, 2131428067) != null) {
          missingId = 2131428249;
          LinearLayout contents = (LinearLayout) ViewBindings.findChildViewById(root, 2131428249);
          if (contents != null) {
            missingId = 2131428285;
            LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(root, 2131428285);
            if (footer != null) {
              // optional views, may be absent in some layout variants
              RelativeLayout layoutId = (RelativeLayout) ViewBindings.findChildViewById(root, 2131428713);
              RelativeLayout deviceLayout = (RelativeLayout) ViewBindings.findChildViewById(root, 2131428714);
              missingId = 2131428843;
              LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(root, 2131428843);
              if (buttons != null) {
                missingId = 2131429008;
                TextView userId = (TextView) ViewBindings.findChildViewById(root, 2131429008);
                if (userId != null) {
                  missingId = 2131429025;
                  TextView macNumber = (TextView) ViewBindings.findChildViewById(root, 2131429025);
                  if (macNumber != null) {
                    missingId = 2131429029;
                    TextView deviceText = (TextView) ViewBindings.findChildViewById(root, 2131429029);
                    if (deviceText != null) {
                      missingId = 2131429031;
                      TextView status = (TextView) ViewBindings.findChildViewById(root, 2131429031);
                      if (status != null) {
                        missingId = 2131429042;
                        TextView action = (TextView) ViewBindings.findChildViewById(root, 2131429042);
                        if (action != null) {
                          missingId = 2131429089;
                          TextView fileName = (TextView) ViewBindings.findChildViewById(root, 2131429089);
                          if (fileName != null) {
                            TextView extraText = (TextView) ViewBindings.findChildViewById(root, 2131429129);
                            missingId = 2131429093;
                            // Another presence-only check, like the ImageView above.
                            if ((TextView) ViewBindings.findChildViewById(root, 2131429093) != null) {
                              // From here on missingId is also the id being searched, so the id
                              // searched and the id reported on failure cannot drift apart.
                              missingId = R.id.header_layout;
                              LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
                              if (headerLayout != null) {
                                missingId = R.id.titleText;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(root, missingId);
                                if (titleText != null) {
                                  missingId = R.id.subtitle_text;
                                  TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, missingId);
                                  if (subtitleText != null) {
                                    missingId = R.id.content_layout;
                                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
                                    if (contentLayout != null) {
                                      missingId = R.id.status_text;
                                      TextView statusText = (TextView) ViewBindings.findChildViewById(root, missingId);
                                      if (statusText != null) {
                                        missingId = R.id.first_status_text;
                                        TextView firstStatusText = (TextView) ViewBindings.findChildViewById(root, missingId);
                                        if (firstStatusText != null) {
                                          missingId = R.id.second_status_text;
                                          TextView secondStatusText = (TextView) ViewBindings.findChildViewById(root, missingId);
                                          if (secondStatusText != null) {
                                            missingId = R.id.third_status_text;
                                            TextView thirdStatusText = (TextView) ViewBindings.findChildViewById(root, missingId);
                                            if (thirdStatusText != null) {
                                              missingId = R.id.value_text;
                                              TextView valueText = (TextView) ViewBindings.findChildViewById(root, missingId);
                                              if (valueText != null) {
                                                missingId = R.id.buttonLayout;
                                                LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
                                                if (buttonLayout != null) {
                                                  missingId = R.id.footer_layout;
                                                  LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
                                                  if (footerLayout != null) {
                                                    missingId = R.id.overlay_layout;
                                                    RelativeLayout overlayLayout = (RelativeLayout) ViewBindings.findChildViewById(root, missingId);
                                                    if (overlayLayout != null) {
                                                      missingId = R.id.action_text;
                                                      TextView actionText = (TextView) ViewBindings.findChildViewById(root, missingId);
                                                      // actionText and detailText are looked up one after
                                                      // the other and checked together, and missingId
                                                      // moves to detail_text only when actionText exists.
                                                      // If actionText is null, the report names
                                                      // action_text; if only detailText is null, it names
                                                      // detail_text.
                                                      if (actionText != null) missingId = R.id.detail_text;
                                                      TextView detailText = (TextView) ViewBindings.findChildViewById(root, R.id.detail_text);
                                                      if (actionText != null && detailText != null) {

                                                      return new ActivityImportBinding((RelativeLayout) root, header, binding, contents,
                                  footer, layoutId, buttons, userId, macNumber, deviceText, status, action,
                                  fileName,
                                                          headerLayout, titleText, subtitleText,
                                                          contentLayout, statusText,
                                                          firstStatusText, secondStatusText,
                                                          thirdStatusText, valueText, buttonLayout,
                                                          footerLayout, overlayLayout, actionText, detailText);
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
    // Reached only if the helper call returns normally, in which case inflate yields null.
    return null;
  }

  /**
   * Returns the RelativeLayout the constructor received, which inflate sets to the inflated layout
   * root.
   */
  @androidx.annotation.NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}

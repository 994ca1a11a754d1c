/*
 * Inflates one layout, optionally under a parent, and gathers a RecyclerView, several
 * LinearLayouts and a placeholder view, plus four nested bindings built from child subtrees. The
 * one-argument inflate delegates with no parent. Required views are checked one at a time in a
 * fixed order while missingId tracks the current check, so a failure names the first absent view.
 * adBottomSpace is the only lookup that is stored even when null.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class ActivityRecordingBinding implements ViewBinding {
  /**
   * Typed as a plain View, so inflate stores the inflated root without a cast.
   */
  @androidx.annotation.NonNull
  public final View rootView;

  @androidx.annotation.Nullable
  public final View adBottomSpace;

  @androidx.annotation.NonNull
  public final AdLayoutBinding adLayout;

  @androidx.annotation.NonNull
  public final NdPlayerAppbarBinding appbar;

  @androidx.annotation.NonNull
  public final NoDataFoundLayoutBinding lytNodatafound;

  @androidx.annotation.NonNull
  public final ProgressBarLayoutBinding lytProgress;

  @androidx.annotation.NonNull
  public final LinearLayout mainLout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final LinearLayout listContainer;

  @androidx.annotation.NonNull
  public final View placeholderView;

  /**
   * binding, binding1, binding2 and binding3 in inflate map, in that order, to adLayout, appbar,
   * lytNodatafound and lytProgress.
   */
  public ActivityRecordingBinding(View rootView, View adBottomSpace, AdLayoutBinding adLayout,
      NdPlayerAppbarBinding appbar, NoDataFoundLayoutBinding lytNodatafound, ProgressBarLayoutBinding lytProgress,
      LinearLayout mainLout, RecyclerView recyclerView,
      @androidx.annotation.NonNull LinearLayout listContainer,
      @androidx.annotation.NonNull View placeholderView) {
    this.rootView = rootView;
    this.adBottomSpace = adBottomSpace;
    this.adLayout = adLayout;
    this.appbar = appbar;
    this.lytNodatafound = lytNodatafound;
    this.lytProgress = lytProgress;
    this.mainLout = mainLout;
    this.recyclerView = recyclerView;
    this.listContainer = listContainer;
    this.placeholderView = placeholderView;
  }

  @androidx.annotation.NonNull
  public static ActivityRecordingBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the layout is inflated without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityRecordingBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater, @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the explicit addView
    // below. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(2131623997, parent, false);
    if (attachToParent) {
      // Attaching happens before any required-view check, so the root is already inside parent if
      // a later check fails.
      parent.addView(root);
    }
    // optional view, may be absent in some layout variants
    View adBottomSpace = ViewBindings.findChildViewById(root, 2131427457);
    int missingId = 2131427550;
    // Presence checks on two Buttons gate every step after them.
    if ((Button) ViewBindings.findChildViewById(root, 2131427550) != null) {
      missingId = 2131427555;
      if ((Button) ViewBindings.findChildViewById(root, 2131427555) != null) {
        missingId = 2131428026;
        View adView = ViewBindings.findChildViewById(root, 2131428026);
        if (adView != null) {
          // Each nested layout is bound as soon as it is found, so a view missing inside it is
          // reported by that subtree's bind before the later checks here run.
          AdLayoutBinding binding = AdLayoutBinding.bind(adView);
          missingId = 2131428027;
          View appbarView = ViewBindings.findChildViewById(root, 2131428027);
          if (appbarView != null) {
            NdPlayerAppbarBinding binding1 = NdPlayerAppbarBinding.bind(appbarView);
            missingId = 2131428034;
            View noDataView = ViewBindings.findChildViewById(root, 2131428034);
            if (noDataView != null) {
              NoDataFoundLayoutBinding binding2 = NoDataFoundLayoutBinding.bind(noDataView);
              missingId = 2131428036;
              View progressView = ViewBindings.findChildViewById(root, 2131428036);
              if (progressView != null) {
                // The progress view is cast to LinearLayout, so a view of another type there
                // throws ClassCastException. The same LinearLayout is passed as both
                // ProgressBarLayoutBinding arguments.
                LinearLayout progressLayout = (LinearLayout) progressView;
                ProgressBarLayoutBinding binding3 = new ProgressBarLayoutBinding(progressLayout, progressLayout);
                missingId = 2131428254;
                LinearLayout mainLout = (LinearLayout) ViewBindings.findChildViewById(root, 2131428254);
                if (mainLout != null) {
                  missingId = 2131428276;
                  // Two more LinearLayouts are only checked for presence.
                  if ((LinearLayout) ViewBindings.findChildViewById(root, 2131428276) != null) {
                    missingId = 2131428284;
                    if ((LinearLayout) ViewBindings.findChildViewById(root, 2131428284) != null) {
                      missingId = 2131428684;
                      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131428684);
                      if (recyclerView != null) {
                        // From here on missingId is also the lookup id, so the report and the
                        // search use the same constant.
                        missingId = R.id.list_container;
                        LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
                        if (listContainer != null) {
                          missingId = R.id.placeholder_view;
                          View placeholderView = ViewBindings.findChildViewById(root, missingId);
                          if (placeholderView != null) {
                            return new ActivityRecordingBinding(root, adBottomSpace, binding, binding1, binding2,
                            binding3, mainLout, recyclerView,
                                listContainer, placeholderView);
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
    // Reached only if the helper call returns normally; inflate then yields null.
    return null;
  }

  @androidx.annotation.NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}

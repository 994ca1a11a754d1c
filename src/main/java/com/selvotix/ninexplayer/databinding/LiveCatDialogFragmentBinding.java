/*
 * Inflates the live category dialog layout and gathers typed references to its search bar, two
 * RecyclerViews and two included sub-layouts into one binding. inflate creates the view tree,
 * optionally adds it to the parent, and then looks up eight children in order. The two included
 * layouts are wrapped in their own binding objects, built from the found view. The first missing
 * ID aborts the lookups and is reported by resource name in a NullPointerException.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class LiveCatDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final EditText edCategorySearch;

  @NonNull
  public final ImageView ivQuitSearch;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final RecyclerView rvLiveStream;

  /**
   * Binding for the layout included under R.id.view, built directly from that included root.
   */
  @NonNull
  public final SpinkitanimationBinding view;

  @NonNull
  public final ProgressBarLayoutBinding includeProgress;

  public LiveCatDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull ImageView ivSearch,
      @NonNull EditText edCategorySearch, @NonNull ImageView ivQuitSearch,
      @NonNull RecyclerView rvCat, @NonNull RecyclerView rvLiveStream,
      @NonNull SpinkitanimationBinding view, @NonNull ProgressBarLayoutBinding includeProgress) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.ivSearch = ivSearch;
    this.edCategorySearch = edCategorySearch;
    this.ivQuitSearch = ivQuitSearch;
    this.rvCat = rvCat;
    this.rvLiveStream = rvLiveStream;
    this.view = view;
    this.includeProgress = includeProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it.
   */
  @NonNull
  public static LiveCatDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters for the root without
    // adding it. Adding is left to the explicit step below.
    View rootView = inflater.inflate(R.layout.live_cat_dialog_fragment, parent, false);
    // The view is attached before any lookup runs. If a required child is then missing, the
    // exception is thrown with rootView already added to parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ed_category_search;
      EditText edCategorySearch = ViewBindings.findChildViewById(rootView, id);
      if (edCategorySearch == null) {
        break missingId;
      }

      id = R.id.iv_quit_search;
      ImageView ivQuitSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivQuitSearch == null) {
        break missingId;
      }

      id = R.id.rv_cat;
      RecyclerView rvCat = ViewBindings.findChildViewById(rootView, id);
      if (rvCat == null) {
        break missingId;
      }

      id = R.id.rv_live_stream;
      RecyclerView rvLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveStream == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The included root is cast to LinearLayout and passed to SpinkitanimationBinding as both of
      // its constructor arguments. Any other root type in that layout throws ClassCastException
      // here.
      LinearLayout viewRoot = (LinearLayout) view;
      SpinkitanimationBinding binding_view = new SpinkitanimationBinding(viewRoot, viewRoot);

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      LinearLayout includeProgressRoot = (LinearLayout) includeProgress;
      // Same pattern as the R.id.view include: the found view is cast to LinearLayout and passed
      // twice to the binding constructor.
      ProgressBarLayoutBinding binding_includeProgress = new ProgressBarLayoutBinding(includeProgressRoot, includeProgressRoot);

      return new LiveCatDialogFragmentBinding((LinearLayout) rootView, llSearch, ivSearch,
          edCategorySearch, ivQuitSearch, rvCat, rvLiveStream, binding_view, binding_includeProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

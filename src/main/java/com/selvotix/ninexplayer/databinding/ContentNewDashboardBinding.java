/*
 * Inflates the content_new_dashboard layout and combines plain views with two nested bindings. The
 * toolbar include is bound through DashboardAppBarBinding and the bottom bar through
 * BottomNavigationBinding.bind. inflate resolves ids in order, builds each nested binding as soon
 * as its include is found, and throws naming the first absent id. Two separate DrawerLayout fields
 * are kept, found under drawer_layout and dashboadrawer_layout.
 */
package com.selvotix.ninexplayer.databinding;

import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ContentNewDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DashboardAppBarBinding toolbarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is a second DrawerLayout with its own id and a different view from drawerLayout, so code
   * must use the field that matches the drawer it means.
   */
  @NonNull
  public final DrawerLayout dashboadrawerLayout;

  @NonNull
  public final BottomNavigationBinding bottomNavLayout;

  @NonNull
  public final FrameLayout dashboardContainer;

  public ContentNewDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull DashboardAppBarBinding toolbarLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerLayout dashboadrawerLayout, @NonNull BottomNavigationBinding bottomNavLayout,
      @NonNull FrameLayout dashboardContainer) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.drawerLayout = drawerLayout;
    this.dashboadrawerLayout = dashboadrawerLayout;
    this.bottomNavLayout = bottomNavLayout;
    this.dashboardContainer = dashboardContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout params are dropped and the caller must attach
    // getRoot() itself.
    View rootView = inflater.inflate(R.layout.content_new_dashboard, null, false);
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      DashboardAppBarBinding binding_toolbarLayout = DashboardAppBarBinding.bind(toolbarLayout);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.dashboadrawer_layout;
      DrawerLayout dashboadrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboadrawerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nav_layout;
      View bottomNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavLayout == null) {
        break missingId;
      }
      // BottomNavigationBinding.bind searches the include's root for thirteen children and throws
      // its own NullPointerException if one is absent. A failure here therefore names a child of
      // the bottom bar rather than bottom_nav_layout.
      BottomNavigationBinding binding_bottomNavLayout = BottomNavigationBinding.bind(bottomNavLayout);

      id = R.id.dashboard_container;
      FrameLayout dashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; the nested bindings replace the
      // raw include views in the constructor call.
      return new ContentNewDashboardBinding((LinearLayout) rootView, binding_toolbarLayout,
          drawerLayout, dashboadrawerLayout, binding_bottomNavLayout, dashboardContainer);
    }
    // id still holds the last id tried, so if only dashboard_container is missing the message ends
    // with its package:id/dashboard_container name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * ActivityC extends this, gaining the inject method for this activity.
 */
package com.selvotix.ninexplayer.activities;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}

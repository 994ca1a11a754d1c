/*
 * Declares the component method that injects a NewDashboardActivity instance.
 */
package com.selvotix.ninexplayer.activities;

public interface NewDashboardActivity_GeneratedInjector {
  void injectNewDashboardActivity(NewDashboardActivity newDashboardActivity);
}

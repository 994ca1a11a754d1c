/*
 * Declares the component method that performs injection on MultiUserActivity.
 */
package com.selvotix.ninexplayer.activities;

public interface MultiUserActivity_GeneratedInjector {
  void injectMultiUserActivity(MultiUserActivity multiUserActivity);
}

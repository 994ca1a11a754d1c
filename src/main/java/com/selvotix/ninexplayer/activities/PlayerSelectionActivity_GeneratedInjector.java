/*
 * Declares the component method that performs injection on PlayerSelectionActivity.
 */
package com.selvotix.ninexplayer.activities;

public interface PlayerSelectionActivity_GeneratedInjector {
  void injectPlayerSelectionActivity(PlayerSelectionActivity playerSelectionActivity);
}

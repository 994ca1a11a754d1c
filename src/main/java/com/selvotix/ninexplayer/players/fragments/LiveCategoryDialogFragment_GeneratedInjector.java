/*
 * Entry point whose one method lets the Hilt component inject a LiveCategoryDialogFragment.
 */
package com.selvotix.ninexplayer.players.fragments;

public interface LiveCategoryDialogFragment_GeneratedInjector {
  void injectLiveCategoryDialogFragment(LiveCategoryDialogFragment liveCategoryDialogFragment);
}

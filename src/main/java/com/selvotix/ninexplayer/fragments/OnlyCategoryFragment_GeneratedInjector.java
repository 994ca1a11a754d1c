/*
 * Declares the one call a component uses to inject an OnlyCategoryFragment.
 */
package com.selvotix.ninexplayer.fragments;

public interface OnlyCategoryFragment_GeneratedInjector {
  void injectOnlyCategoryFragment(OnlyCategoryFragment onlyCategoryFragment);
}

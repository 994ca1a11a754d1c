/*
 * Declares the one call a component uses to inject a HomeSecondFragment.
 */
package com.selvotix.ninexplayer.fragments;

public interface HomeSecondFragment_GeneratedInjector {
  void injectHomeSecondFragment(HomeSecondFragment homeSecondFragment);
}

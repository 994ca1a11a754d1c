/*
 * Declares the one call a component uses to inject a HomeFragment.
 */
package com.selvotix.ninexplayer.fragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}

/*
 * Final Dagger Factory implementation whose get method takes no arguments and returns Object.
 */
package com.selvotix.ninexplayer.ndplayer.viewmodels;

import dagger.internal.Factory;

public final class AppViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

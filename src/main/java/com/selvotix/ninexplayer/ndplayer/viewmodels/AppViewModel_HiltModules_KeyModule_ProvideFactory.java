/*
 * Dagger Factory whose get method always returns Boolean.TRUE; the nested InstanceHolder class
 * declares no members.
 */
package com.selvotix.ninexplayer.ndplayer.viewmodels;

import dagger.internal.Factory;

public final class AppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}

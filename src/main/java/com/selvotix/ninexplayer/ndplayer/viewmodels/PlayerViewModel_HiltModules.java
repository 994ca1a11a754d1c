/*
 * Groups two empty Dagger modules: an abstract BindsModule and a final KeyModule.
 */
package com.selvotix.ninexplayer.ndplayer.viewmodels;

import dagger.Module;

public final class PlayerViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}

/*
 * Holds one public static final int constant named value, equal to zero.
 */
package com.selvotix.ninexplayer.ndplayer.viewmodels;

public final class AppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}

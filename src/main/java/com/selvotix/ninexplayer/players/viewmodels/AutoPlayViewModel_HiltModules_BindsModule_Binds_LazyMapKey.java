/*
 * Holds one public compile-time constant, index, set to zero.
 */
package com.selvotix.ninexplayer.players.viewmodels;

public final class AutoPlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int index = 0;
}

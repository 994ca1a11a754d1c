/*
 * Holds one public compile-time constant, index, set to zero.
 */
package com.selvotix.ninexplayer.players.viewmodels;

public final class PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int index = 0;
}

/*
 * Dagger Factory whose get() returns the shared Boolean.TRUE on every call; InstanceHolder is
 * empty.
 */
package com.selvotix.ninexplayer.players.viewmodels;

import dagger.internal.Factory;

public final class PlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {

    }

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}

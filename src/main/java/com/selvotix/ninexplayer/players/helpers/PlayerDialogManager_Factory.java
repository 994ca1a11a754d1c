/*
 * Dagger Factory whose get() builds a fresh PlayerDialogManager on each call and caches nothing;
 * InstanceHolder is empty.
 */
package com.selvotix.ninexplayer.players.helpers;

import dagger.internal.Factory;

public final class PlayerDialogManager_Factory implements Factory {

    public static final class InstanceHolder {

    }

    @Override
    public final Object get() {
        return new PlayerDialogManager();
    }
}

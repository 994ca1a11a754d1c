/*
 * Dagger Factory whose get() builds a fresh AutoPlayViewModel on each call and caches nothing;
 * InstanceHolder is empty.
 */
package com.selvotix.ninexplayer.players.viewmodels;

import dagger.internal.Factory;

public final class AutoPlayViewModel_Factory implements Factory {

    public static final class InstanceHolder {

    }

    @Override
    public final Object get() {
        return new AutoPlayViewModel();
    }
}

/*
 * Dagger Factory whose get throws null, so the caller receives a NullPointerException.
 */
package com.selvotix.ninexplayer.di.modules;

import dagger.internal.Factory;

public final class AppModule_ProvideToastMakerFactory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}

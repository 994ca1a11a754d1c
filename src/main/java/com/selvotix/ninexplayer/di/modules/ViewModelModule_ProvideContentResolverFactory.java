/*
 * Dagger Factory whose get supplies no value; throw null raises a NullPointerException instead.
 */
package com.selvotix.ninexplayer.di.modules;

import dagger.internal.Factory;

public final class ViewModelModule_ProvideContentResolverFactory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}

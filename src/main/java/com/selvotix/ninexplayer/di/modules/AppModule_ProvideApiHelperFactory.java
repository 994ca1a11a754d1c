/*
 * Dagger Factory whose get builds a new ApiHelper on each call, so separate calls never share an
 * instance.
 */
package com.selvotix.ninexplayer.di.modules;

import com.xp.core.network.ApiHelper;

import dagger.internal.Factory;

public final class AppModule_ProvideApiHelperFactory implements Factory {
    public static final class InstanceHolder {
    }

    @Override
    public final Object get() {
        return new ApiHelper();
    }
}

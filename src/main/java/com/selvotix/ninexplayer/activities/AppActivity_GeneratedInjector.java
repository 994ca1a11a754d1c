/*
 * Empty interface that SingletonC implements; it contributes no inject method there.
 */
package com.selvotix.ninexplayer.activities;

public interface AppActivity_GeneratedInjector {
}

/*
 * Empty injector type for M3uLogActivity, declaring no injection methods.
 */
package com.selvotix.ninexplayer.activities;

public interface M3uLogActivity_GeneratedInjector {
}

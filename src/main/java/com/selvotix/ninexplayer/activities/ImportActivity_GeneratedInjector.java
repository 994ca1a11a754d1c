/*
 * Injector type for ImportActivity that declares no injection methods.
 */
package com.selvotix.ninexplayer.activities;

public interface ImportActivity_GeneratedInjector {
}

/*
 * Injector type for ImportEPGActivity; it has no injection methods.
 */
package com.selvotix.ninexplayer.activities;

public interface ImportEPGActivity_GeneratedInjector {
}

/*
 * Empty injector type for ShowExternalPlayerListActivity, with no injection methods.
 */
package com.selvotix.ninexplayer.activities;

public interface ShowExternalPlayerListActivity_GeneratedInjector {
}

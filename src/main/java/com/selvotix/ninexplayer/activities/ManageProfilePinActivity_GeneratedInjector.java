/*
 * Injector type for ManageProfilePinActivity with no injection methods declared.
 */
package com.selvotix.ninexplayer.activities;

public interface ManageProfilePinActivity_GeneratedInjector {
}

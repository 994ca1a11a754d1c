/*
 * Injector type for RecordingActivity that declares no injection methods.
 */
package com.selvotix.ninexplayer.activities;

public interface RecordingActivity_GeneratedInjector {
}

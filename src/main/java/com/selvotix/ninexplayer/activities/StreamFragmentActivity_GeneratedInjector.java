/*
 * Injector type for StreamFragmentActivity; it declares no methods, so it only serves as a cast
 * target.
 */
package com.selvotix.ninexplayer.activities;

public interface StreamFragmentActivity_GeneratedInjector {
}

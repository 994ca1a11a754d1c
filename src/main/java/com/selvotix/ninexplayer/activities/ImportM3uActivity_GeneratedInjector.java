/*
 * ImportM3uActivity's injector type, empty because nothing is injected.
 */
package com.selvotix.ninexplayer.activities;

public interface ImportM3uActivity_GeneratedInjector {
}

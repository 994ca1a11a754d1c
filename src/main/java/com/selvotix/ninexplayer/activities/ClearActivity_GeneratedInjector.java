/*
 * Empty marker interface mixed into ActivityC; it declares no methods.
 */
package com.selvotix.ninexplayer.activities;

public interface ClearActivity_GeneratedInjector {
}

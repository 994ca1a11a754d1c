/*
 * Declares no members; Hilt_ProfileFragment only casts its component to this type.
 */
package com.selvotix.ninexplayer.fragments;

public interface ProfileFragment_GeneratedInjector {
}

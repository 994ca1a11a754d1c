/*
 * Hilt entry point for AutoPlayDialogFragment that declares no methods.
 */
package com.selvotix.ninexplayer.players.fragments;

public interface AutoPlayDialogFragment_GeneratedInjector {
}

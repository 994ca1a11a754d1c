/*
 * Interface with no members, so implementing it adds no methods.
 */
package com.selvotix.ninexplayer.fragments;

public interface LoginFragment_GeneratedInjector {
}

/*
 * Declares injectStreamFragment, which Hilt_StreamFragment calls once on attach.
 */
package com.selvotix.ninexplayer.fragments;

public interface StreamFragment_GeneratedInjector {
  void injectStreamFragment(StreamFragment streamFragment);
}

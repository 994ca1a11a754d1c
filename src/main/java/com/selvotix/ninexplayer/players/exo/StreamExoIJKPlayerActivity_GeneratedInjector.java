/*
 * Declares the one call that injects dependencies into a StreamExoIJKPlayerActivity.
 */
package com.selvotix.ninexplayer.players.exo;

public interface StreamExoIJKPlayerActivity_GeneratedInjector {
  void injectStreamExoIJKPlayerActivity(StreamExoIJKPlayerActivity streamExoIJKPlayerActivity);
}

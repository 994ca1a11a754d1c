/*
 * Declares the one call that injects dependencies into a NewBaseExoIJKPlayerActivity.
 */
package com.selvotix.ninexplayer.players.exo;

public interface NewBaseExoIJKPlayerActivity_GeneratedInjector {
  void injectNewBaseExoIJKPlayerActivity(NewBaseExoIJKPlayerActivity newBaseExoIJKPlayerActivity);
}

/*
 * Replaces the base activity's injection step for StreamExoIJKPlayerActivity: ensureInjected casts
 * the component to the StreamExoIJKPlayerActivity injector and injects this activity.
 */
package com.selvotix.ninexplayer.players.exo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StreamExoIJKPlayerActivity
    extends NewBaseExoIJKPlayerActivity {
  public boolean injected3 = false;

  @Override
  public final void ensureInjected() {
    if (!injected3) {
      // The flag is set before injecting, so a repeated call, even one made during injection,
      // returns without injecting again.
      injected3 = true;
      ((StreamExoIJKPlayerActivity_GeneratedInjector)
              ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectStreamExoIJKPlayerActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}

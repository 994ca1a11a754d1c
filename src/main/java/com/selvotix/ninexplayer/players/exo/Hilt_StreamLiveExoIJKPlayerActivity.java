/*
 * Replaces the base activity's injection step for StreamLiveExoIJKPlayerActivity: ensureInjected
 * casts the component to the StreamLiveExoIJKPlayerActivity injector and injects this activity.
 */
package com.selvotix.ninexplayer.players.exo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StreamLiveExoIJKPlayerActivity
    extends NewBaseExoIJKPlayerActivity {
  public boolean injected4 = false;

  @Override
  public final void ensureInjected() {
    if (!injected4) {
      // The flag is set before injecting, so a repeated call, even one made during injection,
      // returns without injecting again.
      injected4 = true;
      ((StreamLiveExoIJKPlayerActivity_GeneratedInjector)
              ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectStreamLiveExoIJKPlayerActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}

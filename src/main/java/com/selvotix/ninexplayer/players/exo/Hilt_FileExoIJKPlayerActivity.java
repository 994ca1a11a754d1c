/*
 * Replaces the base activity's injection step for FileExoIJKPlayerActivity: ensureInjected casts
 * the component to the FileExoIJKPlayerActivity injector and injects this activity.
 */
package com.selvotix.ninexplayer.players.exo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FileExoIJKPlayerActivity
    extends NewBaseExoIJKPlayerActivity {
  public boolean injected2 = false;

  @Override
  public final void ensureInjected() {
    if (!injected2) {
      // The flag is set before injecting, so a repeated call, even one made during injection,
      // returns without injecting again.
      injected2 = true;
      ((FileExoIJKPlayerActivity_GeneratedInjector)
              ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFileExoIJKPlayerActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}

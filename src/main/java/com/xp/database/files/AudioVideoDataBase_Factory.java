/*
 * Dagger Factory binding; code needing the value obtains it through get().
 */
package com.xp.database.files;

import dagger.internal.Factory;

public final class AudioVideoDataBase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

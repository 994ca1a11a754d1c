/*
 * Implements dagger.internal.Factory, so Dagger resolves this binding by invoking get().
 */
package com.xp.database;

import dagger.internal.Factory;

public final class StreamDataBase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

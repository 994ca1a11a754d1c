/*
 * Dagger Factory in the dependency graph; consumers obtain its value by calling get().
 */
package com.xp.database.di;

import dagger.internal.Factory;

public final class DatabaseModule_ProvideAudioVideoDatabaseFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

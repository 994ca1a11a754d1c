/*
 * Dagger Factory binding, reached by the graph through its get() method.
 */
package com.xp.database.di;

import dagger.internal.Factory;

public final class DatabaseModule_ProvideExternalPlayerDatabaseFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

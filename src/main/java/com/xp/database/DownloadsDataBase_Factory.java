/*
 * Dagger Factory binding; get() is the method Dagger calls for the instance.
 */
package com.xp.database;

import dagger.internal.Factory;

public final class DownloadsDataBase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

package com.garsatia.core.di.modules;

import android.content.Context;

import com.garsatia.core.repository.db.AppDatabase;

import vw.d_2;

/**
 * Leaves get to subclasses and holds one shared static helper.
 */
public abstract class DatabaseProviderBase implements vw.b_2 {

  /**
   * Takes a plain Context rather than an Application.
   */
  public static AppDatabase provideAppDatabase(
      DeviceDatabaseModule instance, Context context) {
    return d_2.e(instance.provideDeviceDatabase(context));
  }

  @Override
  public abstract Object get();
}

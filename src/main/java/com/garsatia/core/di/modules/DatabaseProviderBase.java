/*
 * Abstract Factory base whose static helper asks a DeviceDatabaseModule for the device database
 * from a Context and rejects a null result; subclasses must implement get().
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import android.content.Context;

import com.garsatia.core.repository.db.AppDatabase;

import dagger.internal.Preconditions;
public abstract class DatabaseProviderBase implements Factory {

  public static AppDatabase provideAppDatabase(
      DeviceDatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDatabase(context));
  }

  @Override
  public abstract Object get();
}

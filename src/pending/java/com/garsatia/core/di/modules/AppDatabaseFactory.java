package com.garsatia.core.di.modules;

import android.app.Application;

import com.garsatia.core.repository.db.AppDatabase;

import l00.a_2;
import vw.d_2;

/**
 * Yields AppDatabase from DeviceDatabaseApplicationModule. DatabaseProviderBase has a helper with
 * the same name that takes DeviceDatabaseModule and a Context.
 */
public final class AppDatabaseFactory implements vw.b_2 {
  private final DeviceDatabaseApplicationModule module;

  private final a_2 applicationProvider;

  public AppDatabaseFactory(DeviceDatabaseApplicationModule module, a_2 applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call reads the provider again, and nothing is cached here.
    return provideAppDatabase(module, (Application) applicationProvider.get());
  }

  public static AppDatabaseFactory create(
      DeviceDatabaseApplicationModule module,
      a_2 applicationProvider) {
    return new AppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase provideAppDatabase(DeviceDatabaseApplicationModule instance, Application application) {
    return d_2.e(instance.provideDeviceDatabase(application));
  }
}

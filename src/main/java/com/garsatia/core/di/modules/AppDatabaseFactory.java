/*
 * Builds the AppDatabase under Dagger's Factory contract. get() pulls the Application from its
 * provider, casts it, and hands it with the stored DeviceDatabaseApplicationModule to
 * provideDeviceDatabase, whose result must not be null.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import com.garsatia.core.repository.db.AppDatabase;

import dagger.internal.Preconditions;
public final class AppDatabaseFactory implements Factory {
  private final DeviceDatabaseApplicationModule module;

  private final Provider applicationProvider;

  public AppDatabaseFactory(DeviceDatabaseApplicationModule module, Provider applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, (Application) applicationProvider.get());
  }

  public static AppDatabaseFactory create(
      DeviceDatabaseApplicationModule module,
      Provider applicationProvider) {
    return new AppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase provideAppDatabase(DeviceDatabaseApplicationModule instance, Application application) {
    // checkNotNullFromProvides throws if provideDeviceDatabase returns null, so get() never hands
    // back null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDatabase(application));
  }
}

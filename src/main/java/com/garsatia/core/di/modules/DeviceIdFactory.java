/*
 * Builds the DeviceIdWrapper from four dependencies: an AppDatabase, a GarsatiaRepository, a
 * DeviceIdResolver and SharedPreferences. Each is fetched from its provider on every get() and
 * handed to ProvidersModule.provideDeviceIdWrapper. The constructor and create() only keep
 * references, so the dependencies are walked at get() time, not at construction.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.garsatia.core.repository.GarsatiaRepository;
import com.garsatia.core.repository.db.AppDatabase;
import com.garsatia.core.repository.services.DeviceIdResolver;
import com.garsatia.core.util.deviceid.DeviceIdWrapper;

public final class DeviceIdFactory implements Factory {
  private final ProvidersModule component;

  private final Provider databaseProvider;

  private final Provider repositoryProvider;

  private final Provider servicesProvider;

  private final Provider preferencesProvider;

  public DeviceIdFactory(ProvidersModule component, Provider databaseProvider,
      Provider repositoryProvider,
      Provider servicesProvider,
      Provider preferencesProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.servicesProvider = servicesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceIdWrapper get() {
    // The four providers are resolved in argument order. Every field is a raw Provider, so passing
    // them to create() in another order still compiles, but it throws ClassCastException here at
    // the first cast that receives the wrong type.
    return provideDeviceId(component, (AppDatabase) databaseProvider.get(), (GarsatiaRepository) repositoryProvider.get(), (DeviceIdResolver) servicesProvider.get(), (SharedPreferences) preferencesProvider.get());
  }

  public static DeviceIdFactory create(ProvidersModule component,
      Provider databaseProvider, Provider repositoryProvider,
      Provider servicesProvider,
      Provider preferencesProvider) {
    return new DeviceIdFactory(component, databaseProvider, repositoryProvider, servicesProvider, preferencesProvider);
  }

  /**
   * The repository parameter is named eventTracker; it receives the GarsatiaRepository that
   * repositoryProvider supplies in get().
   */
  public static DeviceIdWrapper provideDeviceId(ProvidersModule instance, AppDatabase database,
      GarsatiaRepository eventTracker, DeviceIdResolver services,
      SharedPreferences sharedPreferences) {
    // A null wrapper from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceIdWrapper(database, eventTracker, services, sharedPreferences));
  }
}

package com.garsatia.core.di.modules;

import android.content.SharedPreferences;

import com.garsatia.core.repository.GarsatiaRepository;
import com.garsatia.core.repository.db.AppDatabase;
import com.garsatia.core.repository.services.DeviceIdResolver;
import com.garsatia.core.util.deviceid.DeviceIdWrapper;

/**
 * Builds the DeviceIdWrapper from the app database, the repository, a DeviceIdResolver and
 * SharedPreferences.
 */
public final class DeviceIdFactory implements vw.b_2 {
  private final ProvidersModule component;

  private final l00.a_2 databaseProvider;

  private final l00.a_2 repositoryProvider;

  private final l00.a_2 servicesProvider;

  private final l00.a_2 preferencesProvider;

  public DeviceIdFactory(ProvidersModule component, l00.a_2 databaseProvider,
      l00.a_2 repositoryProvider,
      l00.a_2 servicesProvider,
      l00.a_2 preferencesProvider) {
    this.component = component;
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.servicesProvider = servicesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceIdWrapper get() {
    // servicesProvider is cast to DeviceIdResolver and passed as services. All four providers
    // share one type, so only the argument order here and in create() keeps each value in its
    // slot.
    return provideDeviceId(component, (AppDatabase) databaseProvider.get(), (GarsatiaRepository) repositoryProvider.get(), (DeviceIdResolver) servicesProvider.get(), (SharedPreferences) preferencesProvider.get());
  }

  public static DeviceIdFactory create(ProvidersModule component,
      l00.a_2 databaseProvider, l00.a_2 repositoryProvider,
      l00.a_2 servicesProvider,
      l00.a_2 preferencesProvider) {
    return new DeviceIdFactory(component, databaseProvider, repositoryProvider, servicesProvider, preferencesProvider);
  }

  /**
   * The order must match provideDeviceIdWrapper: database, event tracker, services, preferences.
   */
  public static DeviceIdWrapper provideDeviceId(ProvidersModule instance, AppDatabase database,
      GarsatiaRepository eventTracker, DeviceIdResolver services,
      SharedPreferences sharedPreferences) {
    return vw.d_2.e(instance.provideDeviceIdWrapper(database, eventTracker, services, sharedPreferences));
  }
}

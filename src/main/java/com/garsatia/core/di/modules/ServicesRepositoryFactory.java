/*
 * Assembles a DeviceIdResolver from five collaborators drawn from providers on each get(): the
 * AppDatabase, the BroadcastsDatabase, a ServiceBinder, SharedPreferences and a
 * GarsatiaRepository. get() casts each provider's value in that fixed order and forwards them,
 * with the stored ProvidersModule, to the static method, which rejects a null result. Nothing is
 * fetched at construction, so a provider that fails only shows up when get() runs.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.garsatia.core.repository.GarsatiaRepository;
import com.garsatia.core.repository.broadcastsdb.BroadcastsDatabase;
import com.garsatia.core.repository.db.AppDatabase;
import com.garsatia.core.repository.services.DeviceIdResolver;
import com.garsatia.core.repository.services.ServiceBinder;

import dagger.internal.Preconditions;
/**
 * Yields DeviceIdResolver from provideDeviceIdServiceHelper. That method needs two databases, a
 * service binder, preferences and a GarsatiaRepository.
 */
public final class ServicesRepositoryFactory implements Factory {
  private final ProvidersModule module;

  private final Provider databaseProvider;

  private final Provider broadcastsDatabaseProvider;

  /**
   * Must yield a ServiceBinder; its value becomes the servicesBinder argument.
   */
  private final Provider servicesProvider;

  private final Provider preferencesProvider;

  /**
   * Must yield a GarsatiaRepository rather than a GarsatiaRequestManager; the cast in get()
   * enforces this at run time.
   */
  private final Provider repositoryProvider;

  public ServicesRepositoryFactory(
      ProvidersModule module,
      Provider databaseProvider,
      Provider broadcastsDatabaseProvider,
      Provider servicesProvider,
      Provider preferencesProvider,
      Provider repositoryProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.broadcastsDatabaseProvider = broadcastsDatabaseProvider;
    this.servicesProvider = servicesProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeviceIdResolver get() {
    // Java evaluates the arguments left to right, so the providers are read in this order, and if
    // one throws, the later providers are never called.
    return provideServices(
        module,
        (AppDatabase) databaseProvider.get(),
        (BroadcastsDatabase) broadcastsDatabaseProvider.get(),
        (ServiceBinder) servicesProvider.get(),
        (SharedPreferences) preferencesProvider.get(),
        (GarsatiaRepository) repositoryProvider.get());
  }

  public static ServicesRepositoryFactory create(
      ProvidersModule module,
      Provider databaseProvider,
      Provider broadcastsDatabaseProvider,
      Provider servicesProvider,
      Provider preferencesProvider,
      Provider repositoryProvider) {
    return new ServicesRepositoryFactory(
        module,
        databaseProvider,
        broadcastsDatabaseProvider,
        servicesProvider,
        preferencesProvider,
        repositoryProvider);
  }

  /**
   * Callable without a factory instance when all five values are at hand; checkNotNullFromProvides
   * throws on a null resolver.
   */
  public static DeviceIdResolver provideServices(
      ProvidersModule instance,
      AppDatabase database,
      BroadcastsDatabase broadcastsDatabase,
      ServiceBinder servicesBinder,
      SharedPreferences preferences,
      GarsatiaRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeviceIdServiceHelper(
            database, broadcastsDatabase, servicesBinder, preferences, repository));
  }
}

package com.garsatia.core.di.modules;

import android.content.SharedPreferences;

import com.garsatia.core.repository.GarsatiaRepository;
import com.garsatia.core.repository.broadcastsdb.BroadcastsDatabase;
import com.garsatia.core.repository.db.AppDatabase;
import com.garsatia.core.repository.services.ServicesRepository;
import com.garsatia.core.repository.services.WhiteListedServiceBinder;

import l00.a_2;
import vw.d_2;

/**
 * Yields ServicesRepository from provideDeviceIdServiceHelper. That method needs two databases, a
 * service binder, preferences and a GarsatiaRepository.
 */
public final class ServicesRepositoryFactory implements vw.b_2 {
  private final ProvidersModule module;

  private final a_2 databaseProvider;

  private final a_2 broadcastsDatabaseProvider;

  private final a_2 servicesProvider;

  private final a_2 preferencesProvider;

  private final a_2 repositoryProvider;

  public ServicesRepositoryFactory(
      ProvidersModule module,
      a_2 databaseProvider,
      a_2 broadcastsDatabaseProvider,
      a_2 servicesProvider,
      a_2 preferencesProvider,
      a_2 repositoryProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.broadcastsDatabaseProvider = broadcastsDatabaseProvider;
    this.servicesProvider = servicesProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServicesRepository get() {
    // The five providers are read on each call. Each cast throws ClassCastException if its
    // provider yields another type.
    return provideServices(
        module,
        (AppDatabase) databaseProvider.get(),
        (BroadcastsDatabase) broadcastsDatabaseProvider.get(),
        (WhiteListedServiceBinder) servicesProvider.get(),
        (SharedPreferences) preferencesProvider.get(),
        (GarsatiaRepository) repositoryProvider.get());
  }

  public static ServicesRepositoryFactory create(
      ProvidersModule module,
      a_2 databaseProvider,
      a_2 broadcastsDatabaseProvider,
      a_2 servicesProvider,
      a_2 preferencesProvider,
      a_2 repositoryProvider) {
    return new ServicesRepositoryFactory(
        module,
        databaseProvider,
        broadcastsDatabaseProvider,
        servicesProvider,
        preferencesProvider,
        repositoryProvider);
  }

  /**
   * The parameter order is database, broadcasts database, binder, preferences, repository. The
   * constructor and create take the providers in that same order, so reordering one list alone
   * puts values in the wrong slots.
   */
  public static ServicesRepository provideServices(
      ProvidersModule instance,
      AppDatabase database,
      BroadcastsDatabase broadcastsDatabase,
      WhiteListedServiceBinder servicesBinder,
      SharedPreferences preferences,
      GarsatiaRepository repository) {
    return d_2.e(
        instance.provideDeviceIdServiceHelper(
            database, broadcastsDatabase, servicesBinder, preferences, repository));
  }
}

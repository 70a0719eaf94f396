package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.app.Application;

import com.garsatia.core.repository.GarsatiaRepository;
import com.garsatia.core.repository.GarsatiaRequestManager;

/**
 * Builds the GarsatiaRepository from the key, the Application and two request managers, via
 * provideEventTracker.
 */
public final class RepositoryFactory implements Factory {
  private final ProvidersModule component;

  private final Provider keyProvider;

  private final Provider applicationProvider;

  private final Provider localProvider;

  private final Provider remoteProvider;

  public RepositoryFactory(ProvidersModule component, Provider keyProvider,
      Provider applicationProvider,
      Provider localProvider,
      Provider remoteProvider) {
    this.component = component;
    this.keyProvider = keyProvider;
    this.applicationProvider = applicationProvider;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public GarsatiaRepository get() {
    // localProvider and remoteProvider are both cast to GarsatiaRequestManager. Swapping them here
    // or in create() still compiles and runs, but each manager lands in the other's slot.
    return provideRepository(component, (String) keyProvider.get(), (Application) applicationProvider.get(), (GarsatiaRequestManager) localProvider.get(), (GarsatiaRequestManager) remoteProvider.get());
  }

  public static RepositoryFactory create(ProvidersModule component,
      Provider keyProvider, Provider applicationProvider,
      Provider localProvider,
      Provider remoteProvider) {
    return new RepositoryFactory(component, keyProvider, applicationProvider, localProvider, remoteProvider);
  }

  /**
   * The parameter order must match provideEventTracker: key, context, local, then remote.
   */
  public static GarsatiaRepository provideRepository(ProvidersModule instance, String key,
      Application context, GarsatiaRequestManager localRequestManager,
      GarsatiaRequestManager remoteRequestManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventTracker(key, context, localRequestManager, remoteRequestManager));
  }
}

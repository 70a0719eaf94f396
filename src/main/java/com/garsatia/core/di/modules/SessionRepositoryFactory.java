/*
 * Builds a GarsatiaRequestManager through the module's provideGarsatiaRequest from the
 * Application, a base URL string and a FingerprintApi. Each get() reads all three providers in
 * that order, casts them, and forwards them with the stored ProvidersModule; the static method
 * then rejects a null result. The constructor and create keep references only, so no dependency is
 * resolved until get() runs.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import com.garsatia.core.repository.GarsatiaRequestManager;
import com.garsatia.core.repository.remote.FingerprintApi;

import dagger.internal.Preconditions;
/**
 * Yields a GarsatiaRequestManager through provideGarsatiaRequest. GarsatiaRepositoryFactory shares
 * this signature but calls provideGarsatiaPackagesSharingRequest.
 */
public final class SessionRepositoryFactory implements Factory {
  private final ProvidersModule module;

  private final Provider applicationProvider;

  /**
   * Must yield a String; its value is passed unchanged as baseUrl.
   */
  private final Provider baseUrlProvider;

  private final Provider remoteServiceProvider;

  public SessionRepositoryFactory(
      ProvidersModule module,
      Provider applicationProvider,
      Provider baseUrlProvider,
      Provider remoteServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public GarsatiaRequestManager get() {
    // The providers are read left to right, so a failure in applicationProvider stops the other
    // two from being called.
    return provideSessionRepository(
        module,
        (Application) applicationProvider.get(),
        (String) baseUrlProvider.get(),
        (FingerprintApi) remoteServiceProvider.get());
  }

  public static SessionRepositoryFactory create(
      ProvidersModule module,
      Provider applicationProvider,
      Provider baseUrlProvider,
      Provider remoteServiceProvider) {
    return new SessionRepositoryFactory(
        module, applicationProvider, baseUrlProvider, remoteServiceProvider);
  }

  public static GarsatiaRequestManager provideSessionRepository(
      ProvidersModule instance,
      Application application,
      String baseUrl,
      FingerprintApi remoteService) {
    // A null from provideGarsatiaRequest throws in checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGarsatiaRequest(application, baseUrl, remoteService));
  }
}

/*
 * Builds a GarsatiaRequestManager from three inputs that are pulled fresh on each get(): the
 * Application, a base URL string and a FingerprintApi. get() casts each provider's value and
 * forwards them, with the stored ProvidersModule, to the static provider method, which wraps the
 * module call in a null check. The constructor and create only store references, so no provider is
 * touched until get() runs.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import com.garsatia.core.repository.GarsatiaRequestManager;
import com.garsatia.core.repository.remote.FingerprintApi;

import dagger.internal.Preconditions;
/**
 * Yields a GarsatiaRequestManager through provideGarsatiaPackagesSharingRequest.
 * SessionRepositoryFactory has the same signature but calls provideGarsatiaRequest, so swapping the
 * two still compiles.
 */
public final class GarsatiaRepositoryFactory implements Factory {
  private final ProvidersModule module;

  private final Provider applicationProvider;

  /**
   * Must yield a String, since get() casts its value to String before passing it on as baseUrl.
   */
  private final Provider baseUrlProvider;

  private final Provider remoteServiceProvider;

  public GarsatiaRepositoryFactory(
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
    return provideGarsatiaRepository(
        module,
        (Application) applicationProvider.get(),
        (String) baseUrlProvider.get(),
        (FingerprintApi) remoteServiceProvider.get());
  }

  public static GarsatiaRepositoryFactory create(
      ProvidersModule module,
      Provider applicationProvider,
      Provider baseUrlProvider,
      Provider remoteServiceProvider) {
    return new GarsatiaRepositoryFactory(
        module, applicationProvider, baseUrlProvider, remoteServiceProvider);
  }

  public static GarsatiaRequestManager provideGarsatiaRepository(
      ProvidersModule instance,
      Application application,
      String baseUrl,
      FingerprintApi remoteService) {
    // The arguments go in the order application, baseUrl, remoteService; a null result throws from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGarsatiaPackagesSharingRequest(application, baseUrl, remoteService));
  }
}

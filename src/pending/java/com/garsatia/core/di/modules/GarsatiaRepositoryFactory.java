package com.garsatia.core.di.modules;

import android.app.Application;

import com.garsatia.core.repository.GarsatiaRequestManager;
import com.garsatia.core.repository.remote.GarsatiaService;

import l00.a_2;
import vw.d_2;

/**
 * Yields a GarsatiaRequestManager through provideGarsatiaPackagesSharingRequest.
 * SessionRepositoryFactory has the same signature but calls provideGarsatiaRequest, so swapping the
 * two still compiles.
 */
public final class GarsatiaRepositoryFactory implements vw.b_2 {
  private final ProvidersModule module;

  private final a_2 applicationProvider;

  private final a_2 baseUrlProvider;

  private final a_2 remoteServiceProvider;

  public GarsatiaRepositoryFactory(
      ProvidersModule module,
      a_2 applicationProvider,
      a_2 baseUrlProvider,
      a_2 remoteServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public GarsatiaRequestManager get() {
    // All three providers are read on each call, so nothing is cached here.
    return provideGarsatiaRepository(
        module,
        (Application) applicationProvider.get(),
        (String) baseUrlProvider.get(),
        (GarsatiaService) remoteServiceProvider.get());
  }

  public static GarsatiaRepositoryFactory create(
      ProvidersModule module,
      a_2 applicationProvider,
      a_2 baseUrlProvider,
      a_2 remoteServiceProvider) {
    return new GarsatiaRepositoryFactory(
        module, applicationProvider, baseUrlProvider, remoteServiceProvider);
  }

  /**
   * The order application, base URL, remote service must match the module method.
   */
  public static GarsatiaRequestManager provideGarsatiaRepository(
      ProvidersModule instance,
      Application application,
      String baseUrl,
      GarsatiaService remoteService) {
    return d_2.e(
        instance.provideGarsatiaPackagesSharingRequest(application, baseUrl, remoteService));
  }
}

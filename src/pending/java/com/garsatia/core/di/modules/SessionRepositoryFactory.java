package com.garsatia.core.di.modules;

import android.app.Application;

import com.garsatia.core.repository.GarsatiaRequestManager;
import com.garsatia.core.repository.remote.GarsatiaService;

import l00.a_2;
import vw.d_2;

/**
 * Yields a GarsatiaRequestManager through provideGarsatiaRequest. GarsatiaRepositoryFactory shares
 * this signature but calls provideGarsatiaPackagesSharingRequest.
 */
public final class SessionRepositoryFactory implements vw.b_2 {
  private final ProvidersModule module;

  private final a_2 applicationProvider;

  private final a_2 baseUrlProvider;

  private final a_2 remoteServiceProvider;

  public SessionRepositoryFactory(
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
    // Each call reads the application, base URL and remote service providers again.
    return provideSessionRepository(
        module,
        (Application) applicationProvider.get(),
        (String) baseUrlProvider.get(),
        (GarsatiaService) remoteServiceProvider.get());
  }

  public static SessionRepositoryFactory create(
      ProvidersModule module,
      a_2 applicationProvider,
      a_2 baseUrlProvider,
      a_2 remoteServiceProvider) {
    return new SessionRepositoryFactory(
        module, applicationProvider, baseUrlProvider, remoteServiceProvider);
  }

  /**
   * The argument order application, base URL, remote service matches the module method.
   */
  public static GarsatiaRequestManager provideSessionRepository(
      ProvidersModule instance,
      Application application,
      String baseUrl,
      GarsatiaService remoteService) {
    return d_2.e(
        instance.provideGarsatiaRequest(application, baseUrl, remoteService));
  }
}

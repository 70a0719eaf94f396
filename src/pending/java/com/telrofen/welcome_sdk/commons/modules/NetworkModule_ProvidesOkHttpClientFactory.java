package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;

import l00.a_2;

import n40.n_2;

import okhttp3.logging.HttpLoggingInterceptor;

import vw.b_2;
import vw.d_2;

/**
 * Builds the client from NetworkModule and seven providers. Each get() reads all seven again, so a
 * provider that builds new objects gives each client its own set.
 */
public final class NetworkModule_ProvidesOkHttpClientFactory implements b_2 {
  private final NetworkModule module;

  private final a_2<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

  private final a_2<E2EEInterceptor> e2EEInterceptorProvider;

  private final a_2<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final a_2<AuthenticationInterceptor> authInterceptorProvider;

  private final a_2<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final a_2<IncodeWelcome.SSLConfig> sslConfigProvider;

  private final a_2<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      a_2<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      a_2<E2EEInterceptor> e2EEInterceptorProvider,
      a_2<HttpLoggingInterceptor> loggingInterceptorProvider,
      a_2<AuthenticationInterceptor> authInterceptorProvider,
      a_2<ConnectivityInterceptor> connectivityInterceptorProvider,
      a_2<IncodeWelcome.SSLConfig> sslConfigProvider,
      a_2<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
    this.module = module;
    this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
    this.e2EEInterceptorProvider = e2EEInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.sslConfigProvider = sslConfigProvider;
    this.sslPinningErrorInterceptorProvider = sslPinningErrorInterceptorProvider;
  }

  @Override
  public n_2 get() {
    // Arguments follow the constructor's order, which matches the positional parameters of
    // providesOkHttpClient. Every argument has a distinct type, so a swap fails to compile instead
    // of miswiring.
    return providesOkHttpClient(module, downloadProgressInterceptorProvider.get(), e2EEInterceptorProvider.get(), loggingInterceptorProvider.get(), authInterceptorProvider.get(), connectivityInterceptorProvider.get(), sslConfigProvider.get(), sslPinningErrorInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      a_2<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      a_2<E2EEInterceptor> e2EEInterceptorProvider,
      a_2<HttpLoggingInterceptor> loggingInterceptorProvider,
      a_2<AuthenticationInterceptor> authInterceptorProvider,
      a_2<ConnectivityInterceptor> connectivityInterceptorProvider,
      a_2<IncodeWelcome.SSLConfig> sslConfigProvider,
      a_2<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
  }

  /**
   * This static form lets a caller pass interceptors and SSL config that are already built,
   * without a factory. Nothing here checks them, so null handling rests with the module method.
   */
  public static n_2 providesOkHttpClient(NetworkModule instance,
      DownloadProgressInterceptor downloadProgressInterceptor,
      E2EEInterceptor e2EEInterceptor, HttpLoggingInterceptor loggingInterceptor,
      AuthenticationInterceptor authInterceptor,
      ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig,
      SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
    // The module's result is handed back only through d_2.e, never directly.
    return d_2.e(
        instance.providesOkHttpClient(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authInterceptor, connectivityInterceptor, sslConfig, sslPinningErrorInterceptor));
  }
}

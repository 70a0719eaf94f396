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
 * Takes the same seven dependencies as NetworkModule_ProvidesOkHttpClientFactory, including the
 * SSL config and the pinning-error interceptor. The only difference here is that
 * providesOkHttpClientUnsecured is called.
 */
public final class NetworkModule_ProvidesOkHttpClientUnsecuredFactory implements b_2 {
  private final NetworkModule module;

  private final a_2<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

  private final a_2<E2EEInterceptor> e2EEInterceptorProvider;

  private final a_2<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final a_2<AuthenticationInterceptor> authInterceptorProvider;

  private final a_2<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final a_2<IncodeWelcome.SSLConfig> sslConfigProvider;

  private final a_2<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientUnsecuredFactory(NetworkModule module,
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
    // Every provider is read on each get(). If any one of them throws, no client is built.
    return providesOkHttpClientUnsecured(module, downloadProgressInterceptorProvider.get(), e2EEInterceptorProvider.get(), loggingInterceptorProvider.get(), authInterceptorProvider.get(), connectivityInterceptorProvider.get(), sslConfigProvider.get(), sslPinningErrorInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientUnsecuredFactory create(NetworkModule module,
      a_2<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      a_2<E2EEInterceptor> e2EEInterceptorProvider,
      a_2<HttpLoggingInterceptor> loggingInterceptorProvider,
      a_2<AuthenticationInterceptor> authInterceptorProvider,
      a_2<ConnectivityInterceptor> connectivityInterceptorProvider,
      a_2<IncodeWelcome.SSLConfig> sslConfigProvider,
      a_2<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientUnsecuredFactory(module, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
  }

  /**
   * Parameter order mirrors the secured variant, so a call site can switch between the two by
   * method name alone. Nothing here checks the arguments for null.
   */
  public static n_2 providesOkHttpClientUnsecured(NetworkModule instance,
      DownloadProgressInterceptor downloadProgressInterceptor,
      E2EEInterceptor e2EEInterceptor, HttpLoggingInterceptor loggingInterceptor,
      AuthenticationInterceptor authInterceptor,
      ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig,
      SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
    // The module's result is handed back only through d_2.e.
    return d_2.e(
        instance.providesOkHttpClientUnsecured(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authInterceptor, connectivityInterceptor, sslConfig, sslPinningErrorInterceptor));
  }
}

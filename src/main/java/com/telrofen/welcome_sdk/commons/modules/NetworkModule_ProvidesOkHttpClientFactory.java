/*
 * Assembles the main OkHttpClient by gathering seven collaborators and passing them to
 * NetworkModule.providesOkHttpClient. Six are interceptors (download progress, E2EE, logging,
 * authentication, connectivity and SSL pinning error) and one is the SSL config. All seven
 * providers are stored at construction and resolved afresh on each get(), in the fixed order of
 * the argument list. How the interceptors are chained and how the SSL config is applied is decided
 * inside the module method, not here. NetworkModule_ProvidesRetrofitApiFactory accepts an
 * OkHttpClient provider, so this factory can serve as its source.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory {
  private final NetworkModule module;

  private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;

  private final Provider<E2EEInterceptor> e2EEInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthenticationInterceptor> authInterceptorProvider;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  /**
   * The SSL config is obtained through a Provider, like the interceptors, so each get() reads
   * whatever that provider returns at that moment.
   */
  private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;

  private final Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;

  /**
   * Every parameter after the module has a distinct type. A reordered call therefore fails to
   * compile rather than wiring one interceptor into another's slot.
   */
  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      Provider<E2EEInterceptor> e2EEInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<IncodeWelcome.SSLConfig> sslConfigProvider,
      Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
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
  public OkHttpClient get() {
    // Each provider is called exactly once per get(), left to right in Java's argument evaluation
    // order. If one throws, the later providers are never resolved and no client is built.
    return providesOkHttpClient(module, downloadProgressInterceptorProvider.get(), e2EEInterceptorProvider.get(), loggingInterceptorProvider.get(), authInterceptorProvider.get(), connectivityInterceptorProvider.get(), sslConfigProvider.get(), sslPinningErrorInterceptorProvider.get());
  }

  /**
   * This static factory takes the same parameters as the constructor and adds no checks. A null
   * provider is only discovered when get() calls it and throws NullPointerException.
   */
  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider,
      Provider<E2EEInterceptor> e2EEInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<IncodeWelcome.SSLConfig> sslConfigProvider,
      Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
  }

  /**
   * Callers with already-resolved dependencies can use this directly and bypass the providers.
   * This method does not check those arguments for null itself.
   */
  public static OkHttpClient providesOkHttpClient(NetworkModule instance,
      DownloadProgressInterceptor downloadProgressInterceptor,
      E2EEInterceptor e2EEInterceptor, HttpLoggingInterceptor loggingInterceptor,
      AuthenticationInterceptor authInterceptor,
      ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig,
      SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
    // The module's result is handed back only through Preconditions.checkNotNullFromProvides, never directly.
    return Preconditions.checkNotNullFromProvides(
        instance.providesOkHttpClient(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authInterceptor, connectivityInterceptor, sslConfig, sslPinningErrorInterceptor));
  }
}

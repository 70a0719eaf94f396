/*
 * Creates the Retrofit instance by fetching an OkHttpClient from the injected Provider and passing
 * it to NetworkModule.providesRetrofitApi. A null result is turned into NullPointerException.
 * Which client arrives, and therefore which interceptor chain Retrofit's calls go through, depends
 * entirely on the Provider supplied at construction.
 */
package com.telrofen.welcome_sdk.commons.modules;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesRetrofitApiFactory implements Factory {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesRetrofitApiFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched on every call, so a non-caching client provider yields a freshly built
    // client for each Retrofit instance.
    return providesRetrofitApi(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitApiFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesRetrofitApiFactory(module, okHttpClientProvider);
  }

  /**
   * Callers holding a client can build Retrofit here directly, without a Provider.
   */
  public static Retrofit providesRetrofitApi(NetworkModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesRetrofitApi(okHttpClient));
  }
}

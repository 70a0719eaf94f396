/*
 * Creates a second Retrofit instance by pulling an OkHttpClient from the injected Provider and
 * passing it to NetworkModule.providesRetrofitApiUnsecured, rejecting a null return. It mirrors
 * NetworkModule_ProvidesRetrofitApiFactory and differs only in the module method called. Which
 * client it wraps is fixed by the Provider given at construction.
 */
package com.telrofen.welcome_sdk.commons.modules;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesRetrofitApiUnsecuredFactory implements Factory {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesRetrofitApiUnsecuredFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is queried each time, so this factory never reuses a client between
    // calls unless the provider itself does.
    return providesRetrofitApiUnsecured(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitApiUnsecuredFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesRetrofitApiUnsecuredFactory(module, okHttpClientProvider);
  }

  /**
   * This static helper lets callers pass an already-built client. A null from the module method
   * throws NullPointerException here.
   */
  public static Retrofit providesRetrofitApiUnsecured(
      NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesRetrofitApiUnsecured(okHttpClient));
  }
}

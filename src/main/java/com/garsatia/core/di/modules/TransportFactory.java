package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
/**
 * Builds the OkHttpClient from two Interceptor values via provideOkHttpClient.
 */
public final class TransportFactory implements Factory {
  private final NetworkModule2 component;

  private final Provider clientProvider;

  private final Provider baseClientProvider;

  public TransportFactory(NetworkModule2 component, Provider clientProvider,
      Provider baseClientProvider) {
    this.component = component;
    this.clientProvider = clientProvider;
    this.baseClientProvider = baseClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are cast to Interceptor, so swapping clientProvider and baseClientProvider compiles
    // and silently exchanges the two values.
    return provideTransport(component, (Interceptor) clientProvider.get(), (Interceptor) baseClientProvider.get());
  }

  public static TransportFactory create(NetworkModule2 component,
      Provider clientProvider, Provider baseClientProvider) {
    return new TransportFactory(component, clientProvider, baseClientProvider);
  }

  public static OkHttpClient provideTransport(NetworkModule2 instance, Interceptor client,
      Interceptor baseClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(client, baseClient));
  }
}

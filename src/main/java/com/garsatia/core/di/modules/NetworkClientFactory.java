package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.Interceptor;
/**
 * Supplies the Interceptor from provideHeaderInterceptor. ExecutorFactory, HttpClientFactory and
 * CallClientFactory also yield Interceptor, so the type alone does not tell them apart.
 */
public final class NetworkClientFactory implements Factory {
  private final NetworkModule2 component;

  public NetworkClientFactory(NetworkModule2 component) {
    this.component = component;
  }

  @Override
  public Interceptor get() {
    return provideNetworkClient(component);
  }

  public static NetworkClientFactory create(NetworkModule2 component) {
    return new NetworkClientFactory(component);
  }

  public static Interceptor provideNetworkClient(NetworkModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor());
  }
}

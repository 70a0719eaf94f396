/*
 * Exposes NetworkModule3's network Interceptor. get() delegates to the static provideHttpClient,
 * so both paths share the same null check.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.Interceptor;
/**
 * Supplies the Interceptor from NetworkModule3.provideNetworkInterceptor. NetworkModule3 backs only this
 * factory and CallClientFactory.
 */
public final class HttpClientFactory implements Factory {
  private final NetworkModule3 component;

  public HttpClientFactory(NetworkModule3 component) {
    this.component = component;
  }

  @Override
  public Interceptor get() {
    return provideHttpClient(component);
  }

  public static HttpClientFactory create(NetworkModule3 component) {
    return new HttpClientFactory(component);
  }

  public static Interceptor provideHttpClient(NetworkModule3 instance) {
    // Throws NullPointerException when provideNetworkInterceptor returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkInterceptor());
  }
}

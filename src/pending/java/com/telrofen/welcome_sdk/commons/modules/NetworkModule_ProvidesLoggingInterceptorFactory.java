package com.telrofen.welcome_sdk.commons.modules;

import okhttp3.logging.HttpLoggingInterceptor;

import vw.b_2;
import vw.d_2;

/**
 * Has no dependency besides NetworkModule, so each get() goes straight to
 * providesLoggingInterceptor without reading any provider.
 */
public final class NetworkModule_ProvidesLoggingInterceptorFactory implements b_2 {
  private final NetworkModule module;

  public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesLoggingInterceptor(module);
  }

  public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor(NetworkModule instance) {
    return d_2.e(
        instance.providesLoggingInterceptor());
  }
}

/*
 * Produces the OkHttp logging interceptor by calling NetworkModule.providesLoggingInterceptor,
 * which takes no other inputs, and fails fast with NullPointerException if that method returns
 * null. Each get() invokes the module method again.
 */
package com.telrofen.welcome_sdk.commons.modules;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesLoggingInterceptorFactory implements Factory {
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

  /**
   * The static entry point used by get(), also callable directly with any module instance.
   */
  public static HttpLoggingInterceptor providesLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesLoggingInterceptor());
  }
}

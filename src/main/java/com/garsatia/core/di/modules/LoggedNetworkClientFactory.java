package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
/**
 * Builds an OkHttpClient from four provided values, and each get call reads all four providers again.
 */
public final class LoggedNetworkClientFactory implements Factory {
  private final NetworkModule3 module;

  private final Provider applicationProvider;

  private final Provider clientProvider;

  private final Provider interceptorProvider;

  private final Provider loggingInterceptorProvider;

  public LoggedNetworkClientFactory(
      NetworkModule3 module,
      Provider applicationProvider,
      Provider clientProvider,
      Provider interceptorProvider,
      Provider loggingInterceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The value from clientProvider goes in as the cache argument. Both Interceptor values share one type,
    // so swapping interceptor and logging interceptor still compiles but feeds the wrong slot.
    return provideNetworkClient(
        module,
        (Application) applicationProvider.get(),
        (okhttp3.Cache) clientProvider.get(),
        (Interceptor) interceptorProvider.get(),
        (Interceptor) loggingInterceptorProvider.get());
  }

  public static LoggedNetworkClientFactory create(
      NetworkModule3 module,
      Provider applicationProvider,
      Provider clientProvider,
      Provider interceptorProvider,
      Provider loggingInterceptorProvider) {
    return new LoggedNetworkClientFactory(
        module, applicationProvider, clientProvider, interceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Passes everything to provideOkHttpClient on the module, in the same order it arrives.
   */
  public static OkHttpClient provideNetworkClient(
      NetworkModule3 instance,
      Application application,
      okhttp3.Cache cache,
      Interceptor interceptor,
      Interceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClient(application, cache, interceptor, loggingInterceptor));
  }
}

package com.garsatia.core.di.modules;

import android.app.Application;

import l00.a_2;
import n40.m_2;
import n40.n_2;
import vw.d_2;

/**
 * Builds an n_2 from four provided values, and each get call reads all four providers again.
 */
public final class NetworkClientFactory implements vw.b_2 {
  private final NetworkModule3 module;

  private final a_2 applicationProvider;

  private final a_2 clientProvider;

  private final a_2 interceptorProvider;

  private final a_2 loggingInterceptorProvider;

  public NetworkClientFactory(
      NetworkModule3 module,
      a_2 applicationProvider,
      a_2 clientProvider,
      a_2 interceptorProvider,
      a_2 loggingInterceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public n_2 get() {
    // The value from clientProvider goes in as the cache argument. Both m_2 values share one type,
    // so swapping interceptor and logging interceptor still compiles but feeds the wrong slot.
    return provideNetworkClient(
        module,
        (Application) applicationProvider.get(),
        (okhttp3.b_2) clientProvider.get(),
        (m_2) interceptorProvider.get(),
        (m_2) loggingInterceptorProvider.get());
  }

  public static NetworkClientFactory create(
      NetworkModule3 module,
      a_2 applicationProvider,
      a_2 clientProvider,
      a_2 interceptorProvider,
      a_2 loggingInterceptorProvider) {
    return new NetworkClientFactory(
        module, applicationProvider, clientProvider, interceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Passes everything to provideOkHttpClient on the module, in the same order it arrives.
   */
  public static n_2 provideNetworkClient(
      NetworkModule3 instance,
      Application application,
      okhttp3.b_2 cache,
      m_2 interceptor,
      m_2 loggingInterceptor) {
    return d_2.e(
        instance.provideOkHttpClient(application, cache, interceptor, loggingInterceptor));
  }
}

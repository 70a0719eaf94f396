package com.garsatia.core.di.modules;

import com.garsatia.core.util.retrofit.RetrofitClient;

import n40.n_2;

/**
 * Builds the RetrofitClient from an n_2 transport and a base URL string.
 */
public final class RetrofitFactory implements vw.b_2 {
  private final NetworkModule2 component;

  private final l00.a_2 transportProvider;

  private final l00.a_2 baseUrlProvider;

  public RetrofitFactory(NetworkModule2 component,
      l00.a_2 transportProvider, l00.a_2 baseUrlProvider) {
    this.component = component;
    this.transportProvider = transportProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RetrofitClient get() {
    // baseUrlProvider must yield a String or this cast throws ClassCastException. A null passes
    // through to provideRetrofitClient unchanged.
    return provideRetrofit(component, (n_2) transportProvider.get(), (String) baseUrlProvider.get());
  }

  public static RetrofitFactory create(NetworkModule2 component,
      l00.a_2 transportProvider, l00.a_2 baseUrlProvider) {
    return new RetrofitFactory(component, transportProvider, baseUrlProvider);
  }

  public static RetrofitClient provideRetrofit(NetworkModule2 instance, n_2 transport,
      String baseUrl) {
    return vw.d_2.e(instance.provideRetrofitClient(transport, baseUrl));
  }
}

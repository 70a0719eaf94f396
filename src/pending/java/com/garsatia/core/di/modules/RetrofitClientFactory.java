package com.garsatia.core.di.modules;

import com.garsatia.core.util.retrofit.RetrofitClient;

import l00.a_2;
import n40.n_2;
import vw.d_2;

/**
 * Builds a RetrofitClient from NetworkModule3. The client and base URL are read from their
 * providers again on every get call.
 */
public final class RetrofitClientFactory implements vw.b_2 {
  private final NetworkModule3 module;

  private final a_2 clientProvider;

  private final a_2 baseUrlProvider;

  public RetrofitClientFactory(
      NetworkModule3 module,
      a_2 clientProvider,
      a_2 baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RetrofitClient get() {
    // The casts assume clientProvider yields n_2 and baseUrlProvider a String; any other type
    // throws ClassCastException here.
    return provideRetrofitClient(module, (n_2) clientProvider.get(), (String) baseUrlProvider.get());
  }

  public static RetrofitClientFactory create(
      NetworkModule3 module,
      a_2 clientProvider,
      a_2 baseUrlProvider) {
    return new RetrofitClientFactory(module, clientProvider, baseUrlProvider);
  }

  /**
   * Static, so a RetrofitClient can be built without a factory instance.
   */
  public static RetrofitClient provideRetrofitClient(
      NetworkModule3 instance, n_2 client, String baseUrl) {
    return d_2.e(instance.provideRetrofit(client, baseUrl));
  }
}

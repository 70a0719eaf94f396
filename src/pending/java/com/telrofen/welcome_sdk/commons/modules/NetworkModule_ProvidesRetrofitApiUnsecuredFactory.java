package com.telrofen.welcome_sdk.commons.modules;

import l00.a_2;

import n40.n_2;

import s60.w;

import vw.b_2;
import vw.d_2;

/**
 * Same shape as NetworkModule_ProvidesRetrofitApiFactory, but it calls
 * providesRetrofitApiUnsecured. The client is whatever okHttpClientProvider returns, so pairing it
 * with the unsecured client rests on the caller of create().
 */
public final class NetworkModule_ProvidesRetrofitApiUnsecuredFactory implements b_2 {
  private final NetworkModule module;

  private final a_2<n_2> okHttpClientProvider;

  public NetworkModule_ProvidesRetrofitApiUnsecuredFactory(NetworkModule module,
      a_2<n_2> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public w get() {
    return providesRetrofitApiUnsecured(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitApiUnsecuredFactory create(NetworkModule module,
      a_2<n_2> okHttpClientProvider) {
    return new NetworkModule_ProvidesRetrofitApiUnsecuredFactory(module, okHttpClientProvider);
  }

  public static w providesRetrofitApiUnsecured(
      NetworkModule instance, n_2 okHttpClient) {
    return d_2.e(
        instance.providesRetrofitApiUnsecured(okHttpClient));
  }
}

package com.telrofen.welcome_sdk.commons.modules;

import l00.a_2;

import n40.n_2;

import s60.w;

import vw.b_2;
import vw.d_2;

/**
 * Builds the API object from whichever client okHttpClientProvider yields. Nothing here ties it to
 * the secured client; that depends on what is passed to create().
 */
public final class NetworkModule_ProvidesRetrofitApiFactory implements b_2 {
  private final NetworkModule module;

  private final a_2<n_2> okHttpClientProvider;

  public NetworkModule_ProvidesRetrofitApiFactory(NetworkModule module,
      a_2<n_2> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public w get() {
    return providesRetrofitApi(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitApiFactory create(NetworkModule module,
      a_2<n_2> okHttpClientProvider) {
    return new NetworkModule_ProvidesRetrofitApiFactory(module, okHttpClientProvider);
  }

  public static w providesRetrofitApi(NetworkModule instance,
      n_2 okHttpClient) {
    return d_2.e(
        instance.providesRetrofitApi(okHttpClient));
  }
}

package com.garsatia.core.di.modules;

import com.garsatia.core.repository.remote.GarsatiaService;
import com.garsatia.core.util.retrofit.RetrofitClient;

import l00.a_2;
import vw.d_2;

/**
 * Yields a GarsatiaService from NetworkModule2, built on a RetrofitClient.
 */
public final class RemoteServiceFactory implements vw.b_2 {
  private final NetworkModule2 module;

  private final a_2 retrofitProvider;

  public RemoteServiceFactory(
      NetworkModule2 module, a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GarsatiaService get() {
    // The provider must hand back a RetrofitClient or the cast throws. It is read on each call.
    return provideRemoteService(module, (RetrofitClient) retrofitProvider.get());
  }

  public static RemoteServiceFactory create(
      NetworkModule2 module, a_2 retrofitProvider) {
    return new RemoteServiceFactory(module, retrofitProvider);
  }

  public static GarsatiaService provideRemoteService(
      NetworkModule2 instance, RetrofitClient retrofit) {
    return d_2.e(instance.provideEndpointService(retrofit));
  }
}

package com.garsatia.core.di.modules;

import com.garsatia.core.repository.remote.FingerprintApi;
import com.garsatia.core.util.retrofit.RetrofitClient;

/**
 * Builds the FingerprintApi from a RetrofitClient via provideEndpointService.
 */
public final class RemoteRepositoryFactory implements vw.b_2 {
  private final ProvidersModule component;

  private final l00.a_2 retrofitProvider;

  public RemoteRepositoryFactory(ProvidersModule component,
      l00.a_2 retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FingerprintApi get() {
    // A value of another type fails here with ClassCastException. A null passes the cast and
    // reaches the module method unchanged.
    return provideRemoteRepository(component, (RetrofitClient) retrofitProvider.get());
  }

  public static RemoteRepositoryFactory create(ProvidersModule component,
      l00.a_2 retrofitProvider) {
    return new RemoteRepositoryFactory(component, retrofitProvider);
  }

  public static FingerprintApi provideRemoteRepository(ProvidersModule instance,
      RetrofitClient retrofit) {
    return vw.d_2.e(instance.provideEndpointService(retrofit));
  }
}

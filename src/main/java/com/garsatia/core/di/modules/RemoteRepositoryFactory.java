/*
 * Turns a RetrofitClient into the FingerprintApi through ProvidersModule.provideEndpointService
 * and pulls the client from retrofitProvider on each get().
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.garsatia.core.repository.remote.FingerprintApi;
import com.garsatia.core.util.retrofit.RetrofitClient;

public final class RemoteRepositoryFactory implements Factory {
  private final ProvidersModule component;

  private final Provider retrofitProvider;

  public RemoteRepositoryFactory(ProvidersModule component,
      Provider retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FingerprintApi get() {
    // The cast to RetrofitClient is unchecked, so a provider of another type fails here with
    // ClassCastException.
    return provideRemoteRepository(component, (RetrofitClient) retrofitProvider.get());
  }

  public static RemoteRepositoryFactory create(ProvidersModule component,
      Provider retrofitProvider) {
    return new RemoteRepositoryFactory(component, retrofitProvider);
  }

  public static FingerprintApi provideRemoteRepository(ProvidersModule instance,
      RetrofitClient retrofit) {
    // A null FingerprintApi from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointService(retrofit));
  }
}

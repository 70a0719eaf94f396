/*
 * Turns a RetrofitClient into the FingerprintApi. Each get() takes the client from
 * retrofitProvider, casts it, and asks NetworkModule2.provideEndpointService for the service,
 * which throws if that call returns null.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.garsatia.core.repository.remote.FingerprintApi;
import com.garsatia.core.util.retrofit.RetrofitClient;

import dagger.internal.Preconditions;
/**
 * Yields a FingerprintApi from NetworkModule2, built on a RetrofitClient.
 */
public final class RemoteServiceFactory implements Factory {
  private final NetworkModule2 module;

  /**
   * Must yield a RetrofitClient; any other type fails the cast in get() with ClassCastException.
   */
  private final Provider retrofitProvider;

  public RemoteServiceFactory(
      NetworkModule2 module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FingerprintApi get() {
    return provideRemoteService(module, (RetrofitClient) retrofitProvider.get());
  }

  public static RemoteServiceFactory create(
      NetworkModule2 module, Provider retrofitProvider) {
    return new RemoteServiceFactory(module, retrofitProvider);
  }

  public static FingerprintApi provideRemoteService(
      NetworkModule2 instance, RetrofitClient retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointService(retrofit));
  }
}

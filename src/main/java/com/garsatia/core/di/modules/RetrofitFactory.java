/*
 * Combines an OkHttpClient and a base URL string into a RetrofitClient via
 * NetworkModule2.provideRetrofitClient, resolving both providers each time get() is called.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.garsatia.core.util.retrofit.RetrofitClient;

import okhttp3.OkHttpClient;
/**
 * Builds the RetrofitClient from an OkHttpClient transport and a base URL string.
 */
public final class RetrofitFactory implements Factory {
  private final NetworkModule2 component;

  private final Provider transportProvider;

  private final Provider baseUrlProvider;

  public RetrofitFactory(NetworkModule2 component,
      Provider transportProvider, Provider baseUrlProvider) {
    this.component = component;
    this.transportProvider = transportProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RetrofitClient get() {
    // The transport is resolved before the base URL. Both casts are unchecked, so passing the two
    // providers to create() in the wrong order compiles but throws ClassCastException here.
    return provideRetrofit(component, (OkHttpClient) transportProvider.get(), (String) baseUrlProvider.get());
  }

  public static RetrofitFactory create(NetworkModule2 component,
      Provider transportProvider, Provider baseUrlProvider) {
    return new RetrofitFactory(component, transportProvider, baseUrlProvider);
  }

  /**
   * Direct callers supply the URL string themselves, and this class does not check its format.
   */
  public static RetrofitClient provideRetrofit(NetworkModule2 instance, OkHttpClient transport,
      String baseUrl) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClient(transport, baseUrl));
  }
}

/*
 * Builds a RetrofitClient from an OkHttpClient and a base URL string. get() pulls both from their
 * providers, client first, and passes them with the stored NetworkModule3 to provideRetrofit. The
 * result goes through checkNotNullFromProvides, so a null client from the module throws rather
 * than being returned. The constructor and create store references only.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.garsatia.core.util.retrofit.RetrofitClient;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
public final class RetrofitClientFactory implements Factory {
  private final NetworkModule3 module;

  private final Provider clientProvider;

  private final Provider baseUrlProvider;

  public RetrofitClientFactory(
      NetworkModule3 module,
      Provider clientProvider,
      Provider baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RetrofitClient get() {
    // The casts assume clientProvider yields OkHttpClient and baseUrlProvider a String; any other type
    // throws ClassCastException here.
    return provideRetrofitClient(module, (OkHttpClient) clientProvider.get(), (String) baseUrlProvider.get());
  }

  public static RetrofitClientFactory create(
      NetworkModule3 module,
      Provider clientProvider,
      Provider baseUrlProvider) {
    return new RetrofitClientFactory(module, clientProvider, baseUrlProvider);
  }

  public static RetrofitClient provideRetrofitClient(
      NetworkModule3 instance, OkHttpClient client, String baseUrl) {
    // The arguments keep the client-then-baseUrl order that provideRetrofit takes.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, baseUrl));
  }
}

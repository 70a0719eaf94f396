/*
 * Supplies an okhttp3.Cache built by NetworkModule3.provideHttpCache from the Application. get()
 * casts the provider's value to Application first, and a null cache throws.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Preconditions;
public final class OkHttpClientFactory implements Factory {
  private final NetworkModule3 module;

  private final Provider applicationProvider;

  public OkHttpClientFactory(
      NetworkModule3 module, Provider applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public okhttp3.Cache get() {
    return provideOkHttpClient(module, (Application) applicationProvider.get());
  }

  public static OkHttpClientFactory create(
      NetworkModule3 module, Provider applicationProvider) {
    return new OkHttpClientFactory(module, applicationProvider);
  }

  /**
   * Static, so it can be called without a factory instance; the null check throws if
   * provideHttpCache returns null.
   */
  public static okhttp3.Cache provideOkHttpClient(
      NetworkModule3 instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(application));
  }
}

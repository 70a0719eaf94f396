package com.garsatia.core.di.modules;

import android.app.Application;

import l00.a_2;
import vw.d_2;

/**
 * Its provide method calls provideHttpCache on NetworkModule3. The result has the type
 * NetworkClientFactory takes as its cache argument.
 */
public final class OkHttpClientFactory implements vw.b_2 {
  private final NetworkModule3 module;

  private final a_2 applicationProvider;

  public OkHttpClientFactory(
      NetworkModule3 module, a_2 applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public okhttp3.b_2 get() {
    // Reads the Application provider on each call.
    return provideOkHttpClient(module, (Application) applicationProvider.get());
  }

  public static OkHttpClientFactory create(
      NetworkModule3 module, a_2 applicationProvider) {
    return new OkHttpClientFactory(module, applicationProvider);
  }

  public static okhttp3.b_2 provideOkHttpClient(
      NetworkModule3 instance, Application application) {
    return d_2.e(instance.provideHttpCache(application));
  }
}

package com.garsatia.core.di.modules;

import android.app.Application;

import com.garsatia.core.util.security.RootChecker2;

/**
 * Builds the RootChecker2 from provideRootChecker, using the Application and a random source.
 */
public final class CryptoManagerFactory implements vw.b_2 {
  private final ProvidersModule component;

  private final l00.a_2 applicationProvider;

  private final l00.a_2 randomProvider;

  public CryptoManagerFactory(ProvidersModule component,
      l00.a_2 applicationProvider,
      l00.a_2 randomProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public RootChecker2 get() {
    // Only applicationProvider is resolved with get(). randomProvider goes to vw.a_2.a, and that
    // result is passed as rng.
    return provideCryptoManager(component, (Application) applicationProvider.get(), vw.a_2.a(randomProvider));
  }

  public static CryptoManagerFactory create(ProvidersModule component,
      l00.a_2 applicationProvider,
      l00.a_2 randomProvider) {
    return new CryptoManagerFactory(component, applicationProvider, randomProvider);
  }

  /**
   * rng is typed tw.a_2, so direct callers must pass that type, as get() does.
   */
  public static RootChecker2 provideCryptoManager(ProvidersModule instance, Application context,
      tw.a_2 rng) {
    return vw.d_2.e(instance.provideRootChecker(context, rng));
  }
}

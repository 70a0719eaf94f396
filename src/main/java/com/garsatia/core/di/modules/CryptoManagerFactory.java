package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.app.Application;

import com.garsatia.core.util.security.RootDetector;

/**
 * Builds the RootDetector from provideRootChecker, using the Application and a random source.
 */
public final class CryptoManagerFactory implements Factory {
  private final ProvidersModule component;

  private final Provider applicationProvider;

  private final Provider randomProvider;

  public CryptoManagerFactory(ProvidersModule component,
      Provider applicationProvider,
      Provider randomProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public RootDetector get() {
    // Only applicationProvider is resolved with get(). randomProvider goes to DoubleCheck.lazy, and that
    // result is passed as rng.
    return provideCryptoManager(component, (Application) applicationProvider.get(), dagger.internal.DoubleCheck.lazy(randomProvider));
  }

  public static CryptoManagerFactory create(ProvidersModule component,
      Provider applicationProvider,
      Provider randomProvider) {
    return new CryptoManagerFactory(component, applicationProvider, randomProvider);
  }

  /**
   * rng is typed dagger.Lazy, so direct callers must pass that type, as get() does.
   */
  public static RootDetector provideCryptoManager(ProvidersModule instance, Application context,
      dagger.Lazy rng) {
    return Preconditions.checkNotNullFromProvides(instance.provideRootChecker(context, rng));
  }
}

/*
 * Builds an ActionRegistry from the CoroutineContextProvider that dispatchersProvider supplies,
 * via ProvidersModule.provideRateLimiter.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.garsatia.core.util.coroutines.CoroutineContextProvider;
import com.garsatia.core.util.ratelimit.ActionRegistry;

public final class RateLimiterFactory implements Factory {
  private final ProvidersModule component;

  /**
   * This provider must yield a CoroutineContextProvider, because get() casts its value without any
   * check.
   */
  private final Provider dispatchersProvider;

  public RateLimiterFactory(ProvidersModule component,
      Provider dispatchersProvider) {
    this.component = component;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ActionRegistry get() {
    // The dispatchers are resolved on every call, before the module method runs. A provider of
    // another type throws ClassCastException here.
    return provideRateLimiter(component, (CoroutineContextProvider) dispatchersProvider.get());
  }

  public static RateLimiterFactory create(ProvidersModule component,
      Provider dispatchersProvider) {
    return new RateLimiterFactory(component, dispatchersProvider);
  }

  public static ActionRegistry provideRateLimiter(ProvidersModule instance,
      CoroutineContextProvider dispatchers) {
    // A null registry from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRateLimiter(dispatchers));
  }
}

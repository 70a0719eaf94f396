/*
 * Builds a SessionGenerator around the RandomNumberGenerator from rngProvider, via
 * ProvidersModule.provideSessionGenerator.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.garsatia.core.util.rng.RandomNumberGenerator;
import com.garsatia.core.util.session.SessionGenerator;

public final class SessionManagerFactory implements Factory {
  private final ProvidersModule component;

  private final Provider rngProvider;

  public SessionManagerFactory(ProvidersModule component,
      Provider rngProvider) {
    this.component = component;
    this.rngProvider = rngProvider;
  }

  @Override
  public SessionGenerator get() {
    // The random source is fetched on every get(), so whether session generators share one random
    // generator depends on what rngProvider returns.
    return provideSessionManager(component, (RandomNumberGenerator) rngProvider.get());
  }

  public static SessionManagerFactory create(ProvidersModule component,
      Provider rngProvider) {
    return new SessionManagerFactory(component, rngProvider);
  }

  public static SessionGenerator provideSessionManager(ProvidersModule instance,
      RandomNumberGenerator rng) {
    // A null session generator from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionGenerator(rng));
  }
}

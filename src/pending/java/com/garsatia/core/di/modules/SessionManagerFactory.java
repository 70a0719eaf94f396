package com.garsatia.core.di.modules;

import com.garsatia.core.util.rng.RandomNumberGenerator;
import com.garsatia.core.util.session.SessionGenerator;

/**
 * Builds the SessionGenerator from the RandomNumberGenerator that rngProvider yields.
 */
public final class SessionManagerFactory implements vw.b_2 {
  private final ProvidersModule component;

  private final l00.a_2 rngProvider;

  public SessionManagerFactory(ProvidersModule component,
      l00.a_2 rngProvider) {
    this.component = component;
    this.rngProvider = rngProvider;
  }

  @Override
  public SessionGenerator get() {
    // The provider is resolved on every call, and this factory caches nothing itself.
    return provideSessionManager(component, (RandomNumberGenerator) rngProvider.get());
  }

  public static SessionManagerFactory create(ProvidersModule component,
      l00.a_2 rngProvider) {
    return new SessionManagerFactory(component, rngProvider);
  }

  public static SessionGenerator provideSessionManager(ProvidersModule instance,
      RandomNumberGenerator rng) {
    return vw.d_2.e(instance.provideSessionGenerator(rng));
  }
}

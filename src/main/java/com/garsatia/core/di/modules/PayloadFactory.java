/*
 * Produces a PayloadGenerator from a SessionGenerator, so each PayloadGenerator it builds first
 * needs a session generator from sessionProvider.
 */
package com.garsatia.core.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.garsatia.core.util.payload.PayloadGenerator;
import com.garsatia.core.util.session.SessionGenerator;

public final class PayloadFactory implements Factory {
  private final ProvidersModule component;

  private final Provider sessionProvider;

  public PayloadFactory(ProvidersModule component,
      Provider sessionProvider) {
    this.component = component;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PayloadGenerator get() {
    // The session provider is read on every get(), so each payload generator receives whatever
    // session generator the provider yields at that moment.
    return providePayload(component, (SessionGenerator) sessionProvider.get());
  }

  public static PayloadFactory create(ProvidersModule component,
      Provider sessionProvider) {
    return new PayloadFactory(component, sessionProvider);
  }

  public static PayloadGenerator providePayload(ProvidersModule instance, SessionGenerator session) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePayloadGenerator(session));
  }
}

package com.garsatia.core.di.modules;

import com.garsatia.core.util.payload.PayloadGenerator;
import com.garsatia.core.util.session.SessionGenerator;

/**
 * Builds the PayloadGenerator on top of a SessionGenerator. It reaches a random source only
 * through that generator.
 */
public final class PayloadFactory implements vw.b_2 {
  private final ProvidersModule component;

  private final l00.a_2 sessionProvider;

  public PayloadFactory(ProvidersModule component,
      l00.a_2 sessionProvider) {
    this.component = component;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PayloadGenerator get() {
    return providePayload(component, (SessionGenerator) sessionProvider.get());
  }

  public static PayloadFactory create(ProvidersModule component,
      l00.a_2 sessionProvider) {
    return new PayloadFactory(component, sessionProvider);
  }

  public static PayloadGenerator providePayload(ProvidersModule instance, SessionGenerator session) {
    return vw.d_2.e(instance.providePayloadGenerator(session));
  }
}

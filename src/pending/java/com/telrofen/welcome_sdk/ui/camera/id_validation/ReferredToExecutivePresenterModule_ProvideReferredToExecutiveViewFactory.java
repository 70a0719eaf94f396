/*
 * Dagger factory that supplies the ReferredToExecutiveContract.View held by a
 * ReferredToExecutivePresenterModule. The path is get, then resolveView, then the static
 * provideReferredToExecutiveView, which asks the module for its view and checks it for null. The
 * static state and lastState counters are shared by every instance and advanced modulo 128 in each
 * method.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory implements Factory {
  private static int state = 1;
  private static int lastState;
  /**
   * The only source of the view; each call to get asks it again, and nothing is cached here.
   */
  private final ReferredToExecutivePresenterModule module;

  public ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(
      ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
    this.module = referredToExecutivePresenterModule;
  }

  /**
   * Builds a factory bound to one module instance; the module must already hold or be able to
   * produce its view.
   */
  public static ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory create(
      ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
    ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory = new ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(referredToExecutivePresenterModule);
    // Example: with state at its starting value 1, (1 + 95) % 128 = 96, which is even, so z is
    // false and the new factory is returned.
    int i = (state + 95) % 128;
    lastState = i;
    boolean z = i % 2 != 0;
    if (z) {
      throw null;
    }
    return referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory;
  }

  /**
   * The module's view goes through Preconditions.checkNotNullFromProvides, and that result, not the raw module value, is what
   * callers receive.
   */
  public static ReferredToExecutiveContract.View provideReferredToExecutiveView(
      ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
    int i = (state + 111) % 128;
    lastState = i;
    int i1 = i % 2;
    // A null from the module makes checkNotNullFromProvides throw instead of passing null on to
    // the presenter.
    ReferredToExecutiveContract.View e = Preconditions.checkNotNullFromProvides(referredToExecutivePresenterModule.provideReferredToExecutiveView());
    int i2 = (lastState + 55) % 128;
    state = i2;
    int i3 = i2 % 2;
    return e;
  }

  /**
   * Forwards to resolveView(). Callers that hold this as Factory get an Object and must cast it to
   * ReferredToExecutiveContract.View.
   */
  @Override
  // javax.inject.Provider
  public final Object get() {
    int i = (state + 77) % 128;
    lastState = i;
    int i2 = i % 2;
    ReferredToExecutiveContract.View resolveView = resolveView();
    int i3 = (lastState + 37) % 128;
    state = i3;
    int i4 = i3 % 2;
    return resolveView;
  }

  /**
   * Each branch calls provideReferredToExecutiveView with this factory's module, so the returned
   * view is whatever the module hands out on that call.
   */
  public final ReferredToExecutiveContract.View resolveView() {
    boolean z;
    int i = (state + 51) % 128;
    lastState = i;
    if (i % 2 != 0) {
      z = false;
    } else {
      z = true;
    }
    ReferredToExecutiveContract.View provideReferredToExecutiveView;
    if (z) {
      provideReferredToExecutiveView = provideReferredToExecutiveView(this.module);
    } else {
      provideReferredToExecutiveView = provideReferredToExecutiveView(this.module);
      int length = 17 / 0;
    }
    int i2 = (lastState + 61) % 128;
    state = i2;
    int i3 = i2 % 2;
    return provideReferredToExecutiveView;
  }
}

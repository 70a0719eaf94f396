/*
 * Builds a dagger Factory around an ApplicationModule. get calls createInstance, which calls the
 * static providesApplication, which asks the module for its Application and checks it with
 * Preconditions.checkNotNull. Each method adds a constant to one of the static counters flowState
 * and flowStep, which all instances share, and branches on the parity of the sum. create is the
 * static way to wrap a module.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationModule_ProvidesApplicationFactory implements Factory {
  // Counters for the opaque branch checks below.
  private static int flowState = 0;
  private static int flowStep = 1;
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // On the first call flowStep is 1, so i is 34, which is even. flowState becomes 34, and
    // createInstance's result is returned.
    int i = flowStep + 33;
    flowState = i % 128;
    if ((i % 2 != 0 ? 1 : 0) == 0) {
      return createInstance();
    }
    createInstance();
    throw null;
  }

  public final Application createInstance() {
    // Coming from get with flowState at 34, i is 143, which is odd. The ternary gives 84, and
    // providesApplication's result is returned.
    int i = flowState + 109;
    flowStep = i % 128;
    if ((i % 2 == 0 ? 35 : 84) != 35) {
      return providesApplication(module);
    }
    providesApplication(module);
    throw null;
  }

  public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module) {
    ApplicationModule_ProvidesApplicationFactory providesApplicationFactory = new ApplicationModule_ProvidesApplicationFactory(module);
    int i = flowStep + 125;
    flowState = i % 128;
    if ((i % 2 != 0 ? 0 : 1) != 0) {
      return providesApplicationFactory;
    }
    throw null;
  }

  public static Application providesApplication(ApplicationModule module) {
    int i = flowStep + 57;
    flowState = i % 128;
    // When reached from createInstance, flowStep is 15, so i is 72, which is even. i1 is then 1,
    // and the check after the module call is skipped.
    int i1 = i % 2 != 0 ? 0 : 1;
    // The module's result passes through Preconditions.checkNotNull before it is returned.
    Application application = Preconditions.checkNotNull(module.providesApplication());
    if (i1 != 1) {
      int i2 = 95 / 0;
    }
    int i2 = flowStep + 39;
    flowState = i2 % 128;
    int i3 = i2 % 2;
    return application;
  }
}

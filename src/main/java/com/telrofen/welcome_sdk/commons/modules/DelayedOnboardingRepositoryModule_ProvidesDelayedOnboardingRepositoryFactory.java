/*
 * Supplies a DelayedOnboardingRepository that a DelayedOnboardingRepositoryModule builds from a
 * database and an Application, each taken from its own Provider. get calls createInstance, which
 * pulls one value from each provider on every call. It hands them to the static
 * providesDelayedOnboardingRepository, which gets the repository from the module and checks it
 * with Preconditions.checkNotNull. Before each parity branch, the methods advance the static
 * counters flowState and flowStep, which every instance shares.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory implements Factory {
  // Counters for the opaque branch checks below.
  private static int flowState = 0;
  private static int flowStep = 1;
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  private final Provider<Application> applicationProvider;

  private final DelayedOnboardingRepositoryModule module;

  public DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    // On the first call flowState is 0, so i is 7, which is odd. The ternary gives 1, and
    // createInstance's repository is returned.
    int i = flowState + 7;
    flowStep = i % 128;
    if ((i % 2 == 0 ? 0 : 1) == 1) {
      DelayedOnboardingRepository instance = createInstance();
      int i1 = flowState + 35;
      flowStep = i1 % 128;
      int i2 = i1 % 2;
      return instance;
    }
    createInstance();
    throw null;
  }

  public final DelayedOnboardingRepository createInstance() {
    // In this call chain flowState is still 0 here, so i is 73 and flowStep becomes 73 before the
    // providers are queried.
    int i = flowState + 73;
    flowStep = i % 128;
    int i1 = i % 2;
    // Java evaluates arguments left to right, so dbProvider.get() runs before
    // applicationProvider.get(). A provider that throws stops the call before the module is
    // reached.
    DelayedOnboardingRepository providesDelayedOnboardingRepository = providesDelayedOnboardingRepository(module, dbProvider.get(), applicationProvider.get());
    // providesDelayedOnboardingRepository leaves flowStep at 79, so i2 is 116. That becomes the
    // flowState the next get call starts from.
    int i2 = flowStep + 37;
    flowState = i2 % 128;
    int i3 = i2 % 2;
    return providesDelayedOnboardingRepository;
  }

  public static DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider, Provider<Application> applicationProvider) {
    DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory delayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(module, dbProvider, applicationProvider);
    // From the initial state i is 0 + 117 = 117, which is odd. The ternary gives 49, not 66, so
    // the new factory is returned.
    int i = flowState + 117;
    flowStep = i % 128;
    if ((i % 2 == 0 ? 66 : 49) != 66) {
      return delayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
    }
    int i1 = 51 / 0;
    return delayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
  }

  public static DelayedOnboardingRepository providesDelayedOnboardingRepository(DelayedOnboardingRepositoryModule module, DelayedOnboardingDatabase db, Application application) {
    // flowState is still 0 on the first pass, so flowStep is set to 51 here. The i2 computed below
    // is 79.
    int i = flowState + 51;
    flowStep = i % 128;
    int i1 = i % 2;
    // The module's result goes through Preconditions.checkNotNull. i2 is odd, so the checked value is
    // returned.
    DelayedOnboardingRepository delayedOnboardingRepository = Preconditions.checkNotNull(module.providesDelayedOnboardingRepository(db, application));
    int i2 = flowState + 79;
    flowStep = i2 % 128;
    if ((i2 % 2 == 0 ? 37 : 27) != 37) {
      return delayedOnboardingRepository;
    }
    throw null;
  }
}

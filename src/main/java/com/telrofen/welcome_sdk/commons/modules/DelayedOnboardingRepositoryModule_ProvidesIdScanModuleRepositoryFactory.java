/*
 * Supplies an IdScanModuleRepository built by a DelayedOnboardingRepositoryModule from the
 * database in dbProvider. get goes through createInstance to the static
 * providesIdScanModuleRepository, which checks the module's repository with
 * Preconditions.checkNotNull. The static counters flowState and flowStep are shared across
 * instances. Each method steps one of them and branches on parity.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory implements Factory {
  // Counters for the opaque branch checks below.
  private static int flowState = 0;
  private static int flowStep = 1;
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  private final DelayedOnboardingRepositoryModule module;

  public DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public final Object get() {
    // On the first call flowStep is 1, so i is 84, which is even. The ternary gives 0, which is
    // not 1, so createInstance's result is returned directly.
    int i = flowStep + 83;
    flowState = i % 128;
    if ((i % 2 != 0 ? 1 : 0) != 1) {
      return createInstance();
    }
    createInstance();
    throw null;
  }

  public final IdScanModuleRepository createInstance() {
    // flowStep is written only by createInstance and create, so on the first call it is still 1
    // here and i is 4.
    int i = flowStep + 3;
    flowState = i % 128;
    int i1 = i % 2;
    IdScanModuleRepository providesIdScanModuleRepository = providesIdScanModuleRepository(module, dbProvider.get());
    // providesIdScanModuleRepository leaves flowState at 84, so i2 is 185. flowStep becomes 57,
    // the value the next get call reads.
    int i2 = flowState + 101;
    flowStep = i2 % 128;
    int i3 = i2 % 2;
    return providesIdScanModuleRepository;
  }

  public static DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(module, dbProvider);
    // From the initial state i is 109, which is odd. The ternary gives 47, so the factory is
    // returned without reaching the branch after it.
    int i = flowState + 109;
    flowStep = i % 128;
    if ((i % 2 == 0 ? 85 : 47) != 85) {
      return delayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
    }
    int i1 = 33 / 0;
    return delayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
  }

  public static IdScanModuleRepository providesIdScanModuleRepository(DelayedOnboardingRepositoryModule module, DelayedOnboardingDatabase db) {
    int i = flowStep + 117;
    flowState = i % 128;
    // On the first pass flowStep is 1, so i is 118, which is even, and i1 is 1. The check after
    // the module call then leaves the result untouched.
    int i1 = i % 2 != 0 ? 0 : 1;
    IdScanModuleRepository idScanModuleRepository = Preconditions.checkNotNull(module.providesIdScanModuleRepository(db));
    if (i1 != 1) {
      int i2 = 79 / 0;
    }
    int i2 = flowStep + 83;
    flowState = i2 % 128;
    int i3 = i2 % 2;
    return idScanModuleRepository;
  }
}

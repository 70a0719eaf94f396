/*
 * Supplies a SelfieScanModuleRepository that a DelayedOnboardingRepositoryModule builds from the
 * database in dbProvider. get goes through createInstance to the static
 * providesSelfieScanModuleRepository, which checks the module's repository with
 * Preconditions.checkNotNull. The static counters flowState and flowStep are shared by all
 * instances. Every method updates one of them and returns only on the parity branch that the
 * update selects.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory implements Factory {
  // Counters for the opaque branch checks below.
  private static int flowState = 0;
  private static int flowStep = 1;
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  private final DelayedOnboardingRepositoryModule module;

  public DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public final Object get() {
    // i's parity is unused here, so createInstance always runs. On the first call i is 41.
    int i = flowState + 41;
    flowStep = i % 128;
    int i1 = i % 2;
    SelfieScanModuleRepository instance = createInstance();
    // After the nested calls flowState is 96, so i2 is 135, which is odd. The ternary gives 1,
    // which is not 0, so the instance is returned.
    int i2 = flowState + 39;
    flowStep = i2 % 128;
    if ((i2 % 2 == 0 ? 0 : 1) != 0) {
      return instance;
    }
    throw null;
  }

  public final SelfieScanModuleRepository createInstance() {
    // On the first call flowState is 0, so i is 11, which is odd. The ternary gives 22, not 76,
    // and the first branch runs.
    int i = flowState + 11;
    flowStep = i % 128;
    if ((i % 2 == 0 ? 76 : 22) != 76) {
      SelfieScanModuleRepository providesSelfieScanModuleRepository = providesSelfieScanModuleRepository(module, dbProvider.get());
      // providesSelfieScanModuleRepository leaves flowStep at 3, so i1 is 96, which is even. The
      // ternary gives 0, and the repository is returned.
      int i1 = flowStep + 93;
      flowState = i1 % 128;
      if ((i1 % 2 != 0 ? 1 : 0) == 0) {
        return providesSelfieScanModuleRepository;
      }
      throw null;
    }
    providesSelfieScanModuleRepository(module, dbProvider.get());
    throw null;
  }

  public static DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(module, dbProvider);
    // The parity is not tested, so the new factory is returned for every counter value.
    int i = flowStep + 47;
    flowState = i % 128;
    int i1 = i % 2;
    return delayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
  }

  public static SelfieScanModuleRepository providesSelfieScanModuleRepository(DelayedOnboardingRepositoryModule module, DelayedOnboardingDatabase db) {
    int i = flowState + 103;
    flowStep = i % 128;
    // With flowState at 0, i is 103, which is odd, so i1 is 40. The next parity step uses i2 = 3,
    // which is also odd, and the repository is returned by the last return.
    int i1 = i % 2 == 0 ? 54 : 40;
    SelfieScanModuleRepository selfieScanModuleRepository = Preconditions.checkNotNull(module.providesSelfieScanModuleRepository(db));
    if (i1 == 40) {
      int i2 = flowState + 3;
      flowStep = i2 % 128;
      if ((i2 % 2 == 0 ? 0 : 1) != 1) {
        int i3 = 29 / 0;
        return selfieScanModuleRepository;
      }
      return selfieScanModuleRepository;
    }
    throw null;
  }
}

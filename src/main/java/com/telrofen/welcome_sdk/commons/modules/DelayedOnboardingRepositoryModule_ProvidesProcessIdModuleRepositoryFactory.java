/*
 * Supplies a ProcessIdModuleRepository that a DelayedOnboardingRepositoryModule builds from the
 * database in dbProvider. get calls createInstance, which calls the static
 * providesProcessIdModuleRepository, which checks the module's result with
 * Preconditions.checkNotNull. flowState and flowStep are static, so every instance moves the same
 * counters. Each method adds a constant to one of them and branches on the parity of the sum.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory implements Factory {
  // Counters for the opaque branch checks below.
  private static int flowState = 0;
  private static int flowStep = 1;
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  private final DelayedOnboardingRepositoryModule module;

  public DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public final Object get() {
    // The parity of i is computed but not branched on, so createInstance always runs next. On the
    // first call i is 1.
    int i = flowState + 1;
    flowStep = i % 128;
    int i1 = i % 2;
    ProcessIdModuleRepository instance = createInstance();
    // After the nested calls flowState is 28, so i2 is 95, which is odd. The ternary gives 0, and
    // the instance is returned by the first return.
    int i2 = flowState + 67;
    flowStep = i2 % 128;
    if ((i2 % 2 == 0 ? 1 : 0) != 1) {
      return instance;
    }
    int i3 = 20 / 0;
    return instance;
  }

  public final ProcessIdModuleRepository createInstance() {
    // flowState is still 0 on the first call, so i is 51, which is odd. The ternary gives 0, which
    // is not 1, so the first branch builds the repository.
    int i = flowState + 51;
    flowStep = i % 128;
    ProcessIdModuleRepository providesProcessIdModuleRepository;
    if ((i % 2 == 0 ? 1 : 0) != 1) {
      providesProcessIdModuleRepository = providesProcessIdModuleRepository(module, dbProvider.get());
    } else {
      providesProcessIdModuleRepository = providesProcessIdModuleRepository(module, dbProvider.get());
      int i1 = 64 / 0;
    }
    return providesProcessIdModuleRepository;
  }

  public static DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(module, dbProvider);
    // No branch depends on this parity, so create returns the new factory for every counter value.
    int i = flowStep + 89;
    flowState = i % 128;
    int i1 = i % 2;
    return delayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
  }

  public static ProcessIdModuleRepository providesProcessIdModuleRepository(DelayedOnboardingRepositoryModule module, DelayedOnboardingDatabase db) {
    // From createInstance flowStep is 51, so i is 156 and flowState wraps to 28.
    int i = flowStep + 105;
    flowState = i % 128;
    int i1 = i % 2;
    ProcessIdModuleRepository processIdModuleRepository = Preconditions.checkNotNull(module.providesProcessIdModuleRepository(db));
    // i2 is 59, which is odd, so the ternary yields 0. The checked repository is returned by the
    // last return.
    int i2 = flowState + 31;
    flowStep = i2 % 128;
    if ((i2 % 2 == 0 ? 1 : 0) != 0) {
      int i3 = 35 / 0;
      return processIdModuleRepository;
    }
    return processIdModuleRepository;
  }
}

/*
 * Supplies a DocumentScanModuleRepository that a DelayedOnboardingRepositoryModule builds from the
 * database taken from dbProvider. Calls run from get to createInstance, then to the static
 * providesDocumentScanModuleRepository, then to the module. The module's result is checked with
 * Preconditions.checkNotNull. Each step moves flowState or flowStep, static counters shared by all
 * instances, and branches on the parity of the new value.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory implements Factory {
  // Counters for the opaque branch checks below.
  private static int flowState = 0;
  private static int flowStep = 1;
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  private final DelayedOnboardingRepositoryModule module;

  public DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public final Object get() {
    // On the first call flowStep is 1, so i is 94, which is even. The ternary yields 1, and
    // createInstance builds the repository.
    int i = flowStep + 93;
    flowState = i % 128;
    if ((i % 2 != 0 ? 0 : 1) == 1) {
      DocumentScanModuleRepository instance = createInstance();
      // After the nested calls, flowStep is 97, so i1 is 116, which is even. The ternary gives 40,
      // and the instance is returned from the outer return.
      int i1 = flowStep + 19;
      flowState = i1 % 128;
      if ((i1 % 2 != 0 ? 82 : 40) != 40) {
        int i2 = 32 / 0;
        return instance;
      }
      return instance;
    }
    createInstance();
    throw null;
  }

  public final DocumentScanModuleRepository createInstance() {
    // Entered from get with flowState at 94, i is 153, which is odd. The ternary gives 75, so the
    // first branch builds the repository.
    int i = flowState + 59;
    flowStep = i % 128;
    DocumentScanModuleRepository providesDocumentScanModuleRepository;
    if ((i % 2 == 0 ? 69 : 75) != 69) {
      providesDocumentScanModuleRepository = providesDocumentScanModuleRepository(module, dbProvider.get());
    } else {
      providesDocumentScanModuleRepository = providesDocumentScanModuleRepository(module, dbProvider.get());
      int i1 = 20 / 0;
    }
    // providesDocumentScanModuleRepository leaves flowState at 18, so i1 is 97. flowStep takes
    // that value, which get then reads.
    int i1 = flowState + 79;
    flowStep = i1 % 128;
    int i2 = i1 % 2;
    return providesDocumentScanModuleRepository;
  }

  public static DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(module, dbProvider);
    // No branch follows, so whatever the counter value, the newly built factory is returned.
    int i = flowStep + 59;
    flowState = i % 128;
    int i1 = i % 2;
    return delayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
  }

  public static DocumentScanModuleRepository providesDocumentScanModuleRepository(DelayedOnboardingRepositoryModule module, DelayedOnboardingDatabase db) {
    // On the path from createInstance flowStep is 25, so i is 146 and flowState becomes 18. i2 is
    // then 129, and flowStep wraps to 1.
    int i = flowStep + 121;
    flowState = i % 128;
    int i1 = i % 2;
    // The module's repository passes through Preconditions.checkNotNull before it is returned.
    DocumentScanModuleRepository documentScanModuleRepository = Preconditions.checkNotNull(module.providesDocumentScanModuleRepository(db));
    int i2 = flowState + 111;
    flowStep = i2 % 128;
    int i3 = i2 % 2;
    return documentScanModuleRepository;
  }
}

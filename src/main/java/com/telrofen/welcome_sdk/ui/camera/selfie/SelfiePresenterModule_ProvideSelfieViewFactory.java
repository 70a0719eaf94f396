/*
 * Supplies the selfie screen's view contract to Dagger from a SelfiePresenterModule. get()
 * delegates to the static provideSelfieView, which asks the module for its view and passes it
 * through Preconditions.checkNotNullFromProvides, so a null view fails at once.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfiePresenterModule_ProvideSelfieViewFactory implements Factory<SelfieContract.View> {
  // Opaque-predicate counters that steer the guard branches below.
  private static int branchSeed = 1;
  private static int branchState = 0;
  /**
   * Not null-checked in the constructor; a null module only fails when get() dereferences it.
   */
  private final SelfiePresenterModule module;

  public SelfiePresenterModule_ProvideSelfieViewFactory(SelfiePresenterModule module) {
    this.module = module;
  }

  public static SelfiePresenterModule_ProvideSelfieViewFactory create(SelfiePresenterModule module) {
    SelfiePresenterModule_ProvideSelfieViewFactory selfiePresenterModule_ProvideSelfieViewFactory = new SelfiePresenterModule_ProvideSelfieViewFactory(module);
    int i = branchState + 9;
    branchSeed = i % 128;
    if (!(i % 2 == 0)) {
      return selfiePresenterModule_ProvideSelfieViewFactory;
    }
    throw null;
  }

  /**
   * Static so generated code can call it without a factory instance, as
   * DaggerSelfieComponent.createSelfiePresenter does.
   */
  public static SelfieContract.View provideSelfieView(SelfiePresenterModule instance) {
    int i = branchSeed + 119;
    branchState = i % 128;
    int i2 = i % 2 != 0 ? 0 : 1;
    SelfieContract.View provideSelfieView = Preconditions.checkNotNullFromProvides(instance.provideSelfieView());
    if (i2 != 0) {
      int i3 = branchState + 99;
      branchSeed = i3 % 128;
      int i4 = i3 % 2;
      return provideSelfieView;
    }
    throw null;
  }

  @Override
  public final SelfieContract.View get() {
    int i = branchState + 11;
    branchSeed = i % 128;
    SelfieContract.View view;
    if (i % 2 == 0) {
      view = provideSelfieView(this.module);
      int i2 = 72 / 0;
    } else {
      view = provideSelfieView(this.module);
    }
    return view;
  }
}

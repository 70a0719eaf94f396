/*
 * Dagger members injector for CurpValidationActivity. It holds a presenter provider, and
 * injectMembers takes one presenter from it and passes it to injectPresenter, which stores it in
 * the activity's values field. The static counterState and branchState fields are shared by every
 * instance and are updated modulo 128 by create, injectMembers and injectPresenter.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CurpValidationActivity_MembersInjector implements MembersInjector<CurpValidationActivity> {
    // Opaque-predicate state driving the obfuscated control flow.
    private static int counterState = 0;
    private static int branchState = 1;
  /**
   * injectMembers asks this provider once per call, and this class does not cache the presenter it
   * returns.
   */
  private final Provider<CurpValidationPresenter> presenterProvider;

  public CurpValidationActivity_MembersInjector(Provider<CurpValidationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurpValidationActivity> create(Provider<CurpValidationPresenter> presenterProvider) {
    CurpValidationActivity_MembersInjector injector = new CurpValidationActivity_MembersInjector(presenterProvider);
    int i3 = counterState + 77;
    branchState = i3 % 128;
    if (!(i3 % 2 == 0)) {
      return injector;
    }
    // Deliberate division by zero on the even branch.
    int i2 = 35 / 0;
    return injector;
  }

  @Override
  public final void injectMembers(CurpValidationActivity instance) {
        int i = branchState + 115;
    counterState = i % 128;
        injectPresenter(instance, presenterProvider.get());
        i = counterState + 37;
    branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
  }

  public static void injectPresenter(CurpValidationActivity instance,
      CurpValidationPresenter presenter) {
        int i3 = counterState + 115;
        branchState = i3 % 128;
        int i8 = i3 % 2;
        // Writes the field directly, so the activity's values field must be accessible from this
        // package.
        instance.values = presenter;
                int i4 = branchState + 113;
        counterState = i4 % 128;
                int i5 = i4 % 2;
  }

}

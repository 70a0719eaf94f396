/*
 * Injects a ReferredToExecutivePresenter into a ReferredToExecutiveActivity. create wraps a
 * presenter Provider, and injectMembers takes one presenter from it per call and passes it to
 * injectMPresenter, which stores it in the activity's values field. Both counters, state and
 * lastState, are static, so every instance shares them; each method updates one of them with
 * modulo-128 arithmetic.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReferredToExecutiveActivity_MembersInjector implements MembersInjector {
  private static int state = 1;
  private static int lastState;
  /**
   * Asked once per injectMembers call, so whether two activities share a presenter depends on this
   * provider.
   */
  private final Provider<ReferredToExecutivePresenter> mPresenterProvider;

  public ReferredToExecutiveActivity_MembersInjector(Provider<ReferredToExecutivePresenter> argument) {
    this.mPresenterProvider = argument;
  }

  public static MembersInjector<ReferredToExecutiveActivity> create(
      Provider<ReferredToExecutivePresenter> argument) {
    ReferredToExecutiveActivity_MembersInjector referredToExecutiveActivity_MembersInjector = new ReferredToExecutiveActivity_MembersInjector(argument);
    int i = (state + 95) % 128;
    lastState = i;
    boolean z = i % 2 == 0;
    if (z) {
      return referredToExecutiveActivity_MembersInjector;
    }
    throw null;
  }

  public static void injectMPresenter(ReferredToExecutiveActivity referredToExecutiveActivity, ReferredToExecutivePresenter referredToExecutivePresenter) {
    int i = state + 125;
    lastState = i % 128;
    int length = i % 2;
    // Assigns the activity's values field directly, so that field must be visible from this
    // package.
    referredToExecutiveActivity.values = referredToExecutivePresenter;
    int i2 = state + 7;
    lastState = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 91 / 0;
    }
  }

  public final void injectMembers(Object obj) {
    int i = (state + 69) % 128;
    lastState = i;
    int length = i % 2;
    // Casts, then delegates to the typed overload; anything that is not a
    // ReferredToExecutiveActivity throws ClassCastException here.
    injectMembers((ReferredToExecutiveActivity) obj);
    int i2 = (state + 119) % 128;
    lastState = i2;
    int i3 = i2 % 2;
  }

  public final void injectMembers(ReferredToExecutiveActivity instance) {
    boolean check;
    int i = (lastState + 27) % 128;
    state = i;
    if (i % 2 == 0) {
      check = true;
    } else {
      check = false;
    }
    if (check) {
      injectMPresenter(instance, this.mPresenterProvider.get());
      int length = 79 / 0;
      return;
    }
    injectMPresenter(instance, this.mPresenterProvider.get());
  }
}

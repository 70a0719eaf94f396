/*
 * Dagger factory that builds a ReferredToExecutivePresenter from two providers, one for the
 * repository and one for the view. get calls createPresenter, which draws one value from each
 * provider and passes both to the static newInstance. newInstance can also be called directly when
 * the caller already holds both values. The static state and lastState counters are shared across
 * instances and advanced modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReferredToExecutivePresenter_Factory implements Factory {
  private static int state;
  private static int lastState = 1;
  /**
   * Asked once for each presenter built; it decides whether presenters share a repository.
   */
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
  /**
   * Usually backed by the module's view factory, so a null view fails there before it reaches this
   * class.
   */
  private final Provider<ReferredToExecutiveContract.View> mViewProvider;

  public ReferredToExecutivePresenter_Factory(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<ReferredToExecutiveContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = repositoryProvider;
    this.mViewProvider = viewProvider;
  }

  public static ReferredToExecutivePresenter_Factory create(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<ReferredToExecutiveContract.View> viewProvider) {
    ReferredToExecutivePresenter_Factory referredToExecutivePresenter_Factory = new ReferredToExecutivePresenter_Factory(repositoryProvider, viewProvider);
    // Example: with lastState at its starting value 1, (1 + 93) % 128 = 94, and that value is
    // stored in state.
    int i = (lastState + 93) % 128;
    state = i;
    int length = i % 2;
    return referredToExecutivePresenter_Factory;
  }

  /**
   * Builds a presenter directly from values the caller already holds; no provider is involved.
   */
  public static ReferredToExecutivePresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository,
      ReferredToExecutiveContract.View view) {
    ReferredToExecutivePresenter referredToExecutivePresenter = new ReferredToExecutivePresenter(incodeWelcomeRepository, view);
    int i = (state + 67) % 128;
    lastState = i;
    int length = i % 2;
    return referredToExecutivePresenter;
  }

  @Override
  // javax.inject.Provider
  public final Object get() {
    int i = (lastState + 11) % 128;
    state = i;
    int length = i % 2;
    Object createPresenter = createPresenter();
    // Any Throwable is rethrown unchanged, so callers see the original exception.
    try {
      int i2 = (state + 27) % 128;
      lastState = i2;
      if (i2 % 2 != 0) {
        return createPresenter;
      }
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public final ReferredToExecutivePresenter createPresenter() {
    try {
      int i = (state + 23) % 128;
      lastState = i;
      int length = i % 2;
      // Java evaluates arguments left to right, so the repository provider is asked before the
      // view provider.
      ReferredToExecutivePresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
      int i2 = (state + 81) % 128;
      lastState = i2;
      int length2 = i2 % 2;
      return newInstance;
    } catch (Throwable th) {
      throw th;
    }
  }
}

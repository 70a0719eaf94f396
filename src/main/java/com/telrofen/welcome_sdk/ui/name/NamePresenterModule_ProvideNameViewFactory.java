/*
 * Supplies the NameContract.View by asking the held NamePresenterModule on every get call, with
 * nothing cached here.
 */
package com.telrofen.welcome_sdk.ui.name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NamePresenterModule_ProvideNameViewFactory implements Factory {
  private final NamePresenterModule module;

  public NamePresenterModule_ProvideNameViewFactory(NamePresenterModule module) {
    this.module = module;
  }

  @Override
  public NameContract.View get() {
    return provideNameView(module);
  }

  public static NamePresenterModule_ProvideNameViewFactory create(NamePresenterModule module) {
    return new NamePresenterModule_ProvideNameViewFactory(module);
  }

  public static NameContract.View provideNameView(NamePresenterModule instance) {
    // Throws a NullPointerException if the module's provideNameView returns null, so consumers
    // never receive a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideNameView());
  }
}

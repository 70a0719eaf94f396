package com.telrofen.welcome_sdk.ui.name;

import vw.b_2;
import vw.d_2;

public final class NamePresenterModule_ProvideNameViewFactory implements b_2 {
  private final NamePresenterModule module;

  public NamePresenterModule_ProvideNameViewFactory(NamePresenterModule module) {
    this.module = module;
  }

  @Override
  public NameContract.View get() {
    // The module is asked again on every get(); nothing is cached in this factory.
    return provideNameView(module);
  }

  public static NamePresenterModule_ProvideNameViewFactory create(NamePresenterModule module) {
    return new NamePresenterModule_ProvideNameViewFactory(module);
  }

  public static NameContract.View provideNameView(NamePresenterModule instance) {
    return d_2.e(instance.provideNameView());
  }
}

package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the CustomWatchlistContract.View that the module provides, asking the module again on
 * every get().
 */
public final class CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory implements Factory {
  // Counters driving the opaque branch predicates below.
  private static int counterB;
  private static int counterA = 1;
  private final CustomWatchlistPresenterModule module;

  public CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(
      CustomWatchlistPresenterModule module) {
    this.module = module;
  }

  public static CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory create(
      CustomWatchlistPresenterModule module) {
    CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory customWatchlistPresenterModuleProvideCustomWatchlistViewFactory = new CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(module);
    // counterB starts at Java's default 0, so the first create sets counterA to 115.
    int i = counterB + 115;
    counterA = i % 128;
    int i2 = i % 2;
    return customWatchlistPresenterModuleProvideCustomWatchlistViewFactory;
  }

  public static CustomWatchlistContract.View provideCustomWatchlistView(
      CustomWatchlistPresenterModule module) {
    int i = counterB + 41;
    counterA = i % 128;
    int i2 = i % 2;
    // The module's view goes through Preconditions.checkNotNull before it is handed out.
    CustomWatchlistContract.View customWatchlistView = Preconditions.checkNotNull(module.provideCustomWatchlistView());
    if (i2 != 0) {
      return customWatchlistView;
    }
    throw null;
  }

  @Override
  public final Object get() {
    int i = counterB + 3;
    counterA = i % 128;
    int i2 = i % 2;
    // get() and createView() both end in the static provideCustomWatchlistView, so behaviour stays
    // the same whichever entry point is used.
    CustomWatchlistContract.View createView = createView();
    int i3 = counterB + 87;
    counterA = i3 % 128;
    if (i3 % 2 != 0) {
      return createView;
    }
    int i4 = 73 / 0;
    return createView;
  }

  public final CustomWatchlistContract.View createView() {
    int i = counterB + 109;
    counterA = i % 128;
    if (i % 2 != 0) {
      return provideCustomWatchlistView(this.module);
    }
    CustomWatchlistContract.View provideCustomWatchlistView = provideCustomWatchlistView(this.module);
    int i2 = 13 / 0;
    return provideCustomWatchlistView;
  }
}

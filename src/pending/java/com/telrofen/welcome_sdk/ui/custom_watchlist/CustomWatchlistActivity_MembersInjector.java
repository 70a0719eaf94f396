package com.telrofen.welcome_sdk.ui.custom_watchlist;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the presenter field on a CustomWatchlistActivity from the presenter provider.
 */
public final class CustomWatchlistActivity_MembersInjector implements MembersInjector {
  // Counters driving the opaque branch predicates below.
  private static int counterB;
  /**
   * Every counter update takes the sum modulo 128, so both counters stay in 0..127.
   */
  private static int counterA = 1;
  private final Provider<CustomWatchlistPresenter> presenterProvider;

  public CustomWatchlistActivity_MembersInjector(Provider<CustomWatchlistPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomWatchlistActivity> create(Provider<CustomWatchlistPresenter> presenterProvider) {
    CustomWatchlistActivity_MembersInjector customWatchlistActivityMembersInjector = new CustomWatchlistActivity_MembersInjector(presenterProvider);
    // With counterA at its start value 1, this gives 66, so counterB becomes 66.
    int i = counterA + 65;
    counterB = i % 128;
    int i2 = i % 2;
    return customWatchlistActivityMembersInjector;
  }

  public static void injectPresenter(CustomWatchlistActivity instance, CustomWatchlistPresenter presenter) {
    int i = counterA + 45;
    counterB = i % 128;
    if (i % 2 == 0) {
      instance.presenter = presenter;
      return;
    }
    instance.presenter = presenter;
    throw null;
  }

  public final void injectMembers(CustomWatchlistActivity instance) {
    int i = counterB + 51;
    counterA = i % 128;
    int i2 = i % 2;
    // The provider is asked on every injection, so each activity gets whatever get() returns at
    // that moment.
    injectPresenter(instance, this.presenterProvider.get());
    int i3 = counterA + 107;
    counterB = i3 % 128;
    int i4 = i3 % 2;
  }

  /**
   * Untyped entry point; the cast fails for anything that is not a CustomWatchlistActivity.
   */
  public final void injectMembers(Object obj) {
    int i = counterA + 5;
    counterB = i % 128;
    int i2 = i % 2;
    injectMembers((CustomWatchlistActivity) obj);
    int i3 = counterA + 79;
    counterB = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 21 / 0;
    }
  }
}

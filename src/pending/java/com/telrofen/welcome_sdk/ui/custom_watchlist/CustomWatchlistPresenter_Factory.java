package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new CustomWatchlistPresenter on every get(); nothing is cached between calls.
 */
public final class CustomWatchlistPresenter_Factory implements Factory {
  // Counters driving the opaque branch predicates below.
  private static int counterB;
  private static int counterA = 1;
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  private final Provider<CustomWatchlistContract.View> viewProvider;

  public CustomWatchlistPresenter_Factory(Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<CustomWatchlistContract.View> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  public static CustomWatchlistPresenter_Factory create(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<CustomWatchlistContract.View> viewProvider) {
    CustomWatchlistPresenter_Factory customWatchlistPresenterFactory = new CustomWatchlistPresenter_Factory(repositoryProvider, viewProvider);
    int i = counterA + 53;
    counterB = i % 128;
    int i2 = i % 2;
    return customWatchlistPresenterFactory;
  }

  /**
   * Builds the presenter directly from values already in hand, without going through providers.
   */
  public static CustomWatchlistPresenter newInstance(IncodeWelcomeRepository repository, CustomWatchlistContract.View view) {
    CustomWatchlistPresenter customWatchlistPresenter = new CustomWatchlistPresenter(repository, view);
    int i = counterB + 93;
    counterA = i % 128;
    if (i % 2 != 0) {
      return customWatchlistPresenter;
    }
    int i2 = 15 / 0;
    return customWatchlistPresenter;
  }

  @Override
  public final Object get() {
    // Wraps at 128; for example, counterB 100 plus 81 is 181, stored as 53.
    int i = counterB + 81;
    counterA = i % 128;
    // The character comparison is only a parity test: it holds when i is even.
    if ((i % 2 == 0 ? ']' : '/') != '/') {
      createPresenter();
      throw null;
    }
    CustomWatchlistPresenter createPresenter = createPresenter();
    int i2 = counterA + 79;
    counterB = i2 % 128;
    if (i2 % 2 == 0) {
      return createPresenter;
    }
    int i3 = 55 / 0;
    return createPresenter;
  }

  public final CustomWatchlistPresenter createPresenter() {
    CustomWatchlistPresenter newInstance;
    int i = counterA + 5;
    counterB = i % 128;
    if ((i % 2 != 0 ? 'U' : 'S') != 'S') {
      // Java evaluates arguments left to right, so the repository provider is always asked before
      // the view provider.
      newInstance = newInstance(this.repositoryProvider.get(), this.viewProvider.get());
      int i2 = 33 / 0;
    } else {
      newInstance = newInstance(this.repositoryProvider.get(), this.viewProvider.get());
    }
    int i3 = counterA + 59;
    counterB = i3 % 128;
    int i4 = i3 % 2;
    return newInstance;
  }
}

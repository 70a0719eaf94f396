package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import l00.a_2;

import vw.b_2;

public final class NamePresenter_Factory implements b_2 {
  private final a_2<IncodeWelcomeRepository> repositoryProvider;

  private final a_2<NameContract.View> viewProvider;

  public NamePresenter_Factory(
      a_2<IncodeWelcomeRepository> repositoryProvider,
      a_2<NameContract.View> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NamePresenter get() {
    // Both providers are queried on every call, so each get() builds a separate NamePresenter.
    return newInstance(repositoryProvider.get(), viewProvider.get());
  }

  public static NamePresenter_Factory create(
      a_2<IncodeWelcomeRepository> repositoryProvider,
      a_2<NameContract.View> viewProvider) {
    return new NamePresenter_Factory(repositoryProvider, viewProvider);
  }

  /**
   * Builds a presenter straight from dependencies already at hand, without going through
   * providers.
   */
  public static NamePresenter newInstance(
      IncodeWelcomeRepository repository, NameContract.View view) {
    return new NamePresenter(repository, view);
  }
}

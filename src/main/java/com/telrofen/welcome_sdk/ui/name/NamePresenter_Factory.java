/*
 * Builds NamePresenter instances from a repository provider and a view provider.
 */
package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NamePresenter_Factory implements Factory {
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  private final Provider<NameContract.View> viewProvider;

  public NamePresenter_Factory(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<NameContract.View> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NamePresenter get() {
    // Every get asks both providers again and constructs a new presenter, so whether presenters or
    // their dependencies are shared depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), viewProvider.get());
  }

  public static NamePresenter_Factory create(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<NameContract.View> viewProvider) {
    return new NamePresenter_Factory(repositoryProvider, viewProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static NamePresenter newInstance(
      IncodeWelcomeRepository repository, NameContract.View view) {
    return new NamePresenter(repository, view);
  }
}

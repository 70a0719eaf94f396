/*
 * Injects a NamePresenter into NameActivity's presenter field. injectMembers pulls one presenter
 * from the provider and hands it to injectPresenter, which assigns the field directly, so that
 * field must be reachable from this package.
 */
package com.telrofen.welcome_sdk.ui.name;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NameActivity_MembersInjector implements MembersInjector<NameActivity> {
  private final Provider<NamePresenter> presenterProvider;

  public NameActivity_MembersInjector(Provider<NamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NameActivity> create(Provider<NamePresenter> presenterProvider) {
    return new NameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NameActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NameActivity instance, NamePresenter presenter) {
    instance.presenter = presenter;
  }
}

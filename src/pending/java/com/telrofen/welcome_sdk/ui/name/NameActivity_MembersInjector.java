package com.telrofen.welcome_sdk.ui.name;

import l00.a_2;

import tw.b_2;

public final class NameActivity_MembersInjector implements b_2<NameActivity> {
  private final a_2<NamePresenter> presenterProvider;

  public NameActivity_MembersInjector(a_2<NamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2<NameActivity> create(a_2<NamePresenter> presenterProvider) {
    return new NameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NameActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so NameActivity.presenter must stay non-private and visible in this
   * package.
   */
  public static void injectPresenter(NameActivity instance, NamePresenter presenter) {
    instance.presenter = presenter;
  }
}

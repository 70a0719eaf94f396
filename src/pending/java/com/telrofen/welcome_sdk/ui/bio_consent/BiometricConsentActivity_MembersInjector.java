/*
 * Fills a consent activity's presenter field from a provider. Dependency injection calls
 * injectMembers with the target. The untyped overload casts it and forwards it to the typed one,
 * which takes one presenter from the provider and hands it to injectPresenter to store. Both
 * overloads also set the shared static counters modulo 128.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BiometricConsentActivity_MembersInjector implements MembersInjector {
   // Counters that decide which branch each method takes
   private static int cursor = 1;
   private static int sequence;
   private final Provider<BiometricConsentPresenter> presenterProvider;

   public BiometricConsentActivity_MembersInjector(Provider<BiometricConsentPresenter> presenterProvider) {
      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<BiometricConsentActivity> create(Provider<BiometricConsentPresenter> presenterProvider) {
      BiometricConsentActivity_MembersInjector injector = new BiometricConsentActivity_MembersInjector(presenterProvider);
      int i = sequence + 109;
      cursor = i % 128;
      if (i % 2 != 0) {
         return injector;
      }
      throw null;
   }

   public static void injectPresenter(BiometricConsentActivity activity, BiometricConsentPresenter presenter) {
      int i = cursor + 41;
      sequence = i % 128;
      if (i % 2 == 0) {
         // The field is written directly, so presenter must stay visible to this package rather
         // than private.
         activity.presenter = presenter;
         return;
      }
      activity.presenter = presenter;
      throw null;
   }

   public final void injectMembers(Object target) {
      int i = cursor + 83;
      sequence = i % 128;
      int parity = i % 2;
      // A target that is not a BiometricConsentActivity fails here with a ClassCastException.
      injectMembers((BiometricConsentActivity) target);
      int j = cursor + 61;
      sequence = j % 128;
      if (j % 2 == 0) {
         return;
      }
      throw null;
   }

   public final void injectMembers(BiometricConsentActivity activity) {
      int i = sequence + 7;
      cursor = i % 128;
      int parity = i % 2;
      // The provider is called again for each injection, so whether activities share one presenter
      // depends on that provider.
      injectPresenter(activity, this.presenterProvider.get());
      int j = cursor + 41;
      sequence = j % 128;
      int nextParity = j % 2;
   }
}

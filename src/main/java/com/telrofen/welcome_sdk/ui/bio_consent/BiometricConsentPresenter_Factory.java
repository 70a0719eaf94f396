/*
 * Builds consent presenters for dependency injection from a repository provider and a view
 * provider. get() calls getPresenter(), which pulls one repository and one view from the providers
 * and passes them to newInstance. newInstance is the only place in this class that calls the
 * presenter constructor. The static cursor and sequence counters are shared across instances and
 * are rewritten modulo 128 by every method.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BiometricConsentPresenter_Factory implements Factory {
   // Counters that decide which branch each method takes
   private static int cursor = 1;
   private static int sequence;
   /**
    * This provider is asked once per presenter built. Java evaluates arguments left to right, so
    * the repository is fetched before the view.
    */
   private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
   private final Provider<BiometricConsentContract.View> viewProvider;

   public BiometricConsentPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<BiometricConsentContract.View> viewProvider) {
      this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
      this.viewProvider = viewProvider;
   }

   public static BiometricConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<BiometricConsentContract.View> viewProvider) {
      BiometricConsentPresenter_Factory factory = new BiometricConsentPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
      int i = sequence + 105;
      cursor = i % 128;
      int parity = i % 2;
      return factory;
   }

   public static BiometricConsentPresenter newInstance(IncodeWelcomeRepository repository, BiometricConsentContract.View view) {
      BiometricConsentPresenter presenter = new BiometricConsentPresenter(repository, view);
      int i = sequence + 55;
      cursor = i % 128;
      int parity = i % 2;
      return presenter;
   }

   @Override
   public final Object get() {
      int i = cursor + 103;
      sequence = i % 128;
      BiometricConsentPresenter presenter;
      if (i % 2 == 0) {
         presenter = this.getPresenter();
      } else {
         presenter = this.getPresenter();
         int quotient = 13 / 0;
      }

      int j = sequence + 51;
      cursor = j % 128;
      if (j % 2 == 0) {
         int quotient = 60 / 0;
         return presenter;
      }
      return presenter;
   }

   public final BiometricConsentPresenter getPresenter() {
      int i = cursor + 101;
      sequence = i % 128;
      if (i % 2 == 0) {
         // On a fresh class (cursor 1), i is 102, which is even, so this path runs. newInstance
         // then sets cursor to (102 + 55) % 128 = 29, which gives j = 98 and a normal return of
         // the presenter.
         BiometricConsentPresenter presenter = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
         int j = cursor + 69;
         sequence = j % 128;
         if (j % 2 == 0) {
            return presenter;
         }
         int quotient = 49 / 0;
         return presenter;
      }

      newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
      throw null;
   }
}

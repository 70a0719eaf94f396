/*
 * Supplies the consent screen's view to dependency injection by asking the wrapped module for it.
 * get() goes through getView(), which passes the stored module to the static
 * provideBiometricConsentView, which calls the module and rejects a null result. The static cursor
 * and sequence counters are shared by every instance and thread, and each method call sets one of
 * them to a new value modulo 128.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory implements Factory {
   // Counters that decide which branch each method takes
   private static int cursor = 1;
   private static int sequence = 0;
   /**
    * The module that actually builds the view; it is set once in the constructor and read on every
    * getView call.
    */
   private final BiometricConsentPresenterModule module;

   public BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(BiometricConsentPresenterModule module) {
      this.module = module;
   }

   public static BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory create(BiometricConsentPresenterModule module) {
      BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory factory = new BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(module);
      int i = sequence + 23;
      cursor = i % 128;
      int parity = i % 2;
      return factory;
   }

   public static BiometricConsentContract.View provideBiometricConsentView(BiometricConsentPresenterModule module) {
      int i = cursor + 23;
      sequence = i % 128;
      boolean even = i % 2 == 0;
      // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns
      // null, so a null view never reaches the caller.
      BiometricConsentContract.View view = Preconditions.checkNotNullFromProvides(module.provideBiometricConsentView());
      if (even) {
         return view;
      }
      throw null;
   }

   @Override
   public final Object get() {
      int i = cursor + 61;
      sequence = i % 128;
      BiometricConsentContract.View view;
      if (i % 2 == 0) {
         view = this.getView();
      } else {
         view = this.getView();
         int quotient = 36 / 0;
      }
      int j = cursor + 89;
      sequence = j % 128;
      int parity = j % 2;
      return view;
   }

   public final BiometricConsentContract.View getView() {
      int i = sequence + 107;
      cursor = i % 128;
      int parity = i % 2;
      BiometricConsentContract.View view = provideBiometricConsentView(this.module);
      int j = cursor + 55;
      sequence = j % 128;
      if (j % 2 == 0) {
         return view;
      }
      throw null;
   }
}

/*
 * Keep-annotated class and nested builder whose only code is static initializers, each storing a
 * counter plus a constant modulo 128.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

@Keep
public final class OnboardingConfigV2 {
   public static final int $stable = 0;
   private static int counter = 1;
   private static int nextCounter;

   static {
      // counter starts at 1, so nextCounter becomes 80; the odd branch is empty.
      int value = counter + 79;
      nextCounter = value % 128;
      if (value % 2 != 0) {
      }

   }

   public static final class OnboardingConfigBuilderV2 {
      public static final int $stable = 0;
      private static int builderCounter = 1;
      private static int nextBuilderCounter;

      static {
         // builderCounter is 1, so nextBuilderCounter becomes 82.
         int value = builderCounter + 81;
         nextBuilderCounter = value % 128;
         if (value % 2 != 0) {
         }

      }
   }
}

/*
 * Keep-annotated class and nested Builder holding only static counters, each set once in a static
 * initializer.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

@Keep
public final class OnboardingFlowConfig {
   public static final int $stable = 0;
   private static int counter;
   private static int nextCounter = 1;

   static {
      // counter defaults to 0, so nextCounter becomes 103, replacing its initial 1.
      int value = counter + 103;
      nextCounter = value % 128;
      if (value % 2 != 0) {
      }

   }

   public static final class Builder {
      public static final int $stable = 0;
      private static int builderIndex;
      private static int nextBuilderIndex;

      static {
         nextBuilderIndex = 1;
         // builderIndex is 0, so value is 41, odd, and the throw is skipped; nextBuilderIndex ends
         // at 41, replacing the 1 set above.
         int value = builderIndex + 41;
         nextBuilderIndex = value % 128;
         if (value % 2 == 0) {
            throw null;
         }
      }
   }
}

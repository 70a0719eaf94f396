/*
 * Singleton error for a failure to initialize the SDK. It passes 104 and "Initialization" to
 * ErrorType, and its toString gives GarsatiaInitializationError.
 */
package com.garsatia.core.repository;

public final class InitializationError extends ErrorType {
   public static final InitializationError INSTANCE = new InitializationError();

   private InitializationError() {
      super(104, "Initialization", "An error occurred while initializing the SDK");
   }

   @Override
   public String toString() {
      return "GarsatiaInitializationError";
   }

   @Override
   public int hashCode() {
      // The fixed value suits equals, under which every InitializationError is equal.
      return 1787398514;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InitializationError)) {
         return false;
      } else {
         return true;
      }
   }
}

/*
 * Singleton error for a data object that was null when it should not have been. It is built with
 * 601 and "JVM", and its toString returns GarsatiaNullPointerError.
 */
package com.garsatia.core.repository;

public final class NullPointerError extends ErrorType {
   public static final NullPointerError INSTANCE = new NullPointerError();

   private NullPointerError() {
      super(601, "JVM", "An data object was null when it should not have been");
   }

   @Override
   public String toString() {
      return "GarsatiaNullPointerError";
   }

   @Override
   public int hashCode() {
      return 1304284424;
   }

   @Override
   public boolean equals(Object other) {
      // The type alone decides equality, matching the fixed hashCode.
      if (this == other) {
         return true;
      } else if (!(other instanceof NullPointerError)) {
         return false;
      } else {
         return true;
      }
   }
}

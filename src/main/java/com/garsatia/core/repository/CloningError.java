/*
 * Singleton error for a data object that could not be cloned. It is built with 600 and "JVM", and
 * its toString is GarsatiaCloningError.
 */
package com.garsatia.core.repository;

public final class CloningError extends ErrorType {
   public static final CloningError INSTANCE = new CloningError();

   private CloningError() {
      super(600, "JVM", "The data object could not be cloned");
   }

   @Override
   public String toString() {
      return "GarsatiaCloningError";
   }

   @Override
   public int hashCode() {
      // The constant hash matches equals, which treats every CloningError as equal.
      return 1758610020;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CloningError)) {
         return false;
      } else {
         return true;
      }
   }
}

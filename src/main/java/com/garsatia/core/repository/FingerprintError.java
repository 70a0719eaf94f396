/*
 * Singleton error reported when fingerprint generation fails. It passes 101 and "Tracking" to
 * ErrorType, and its toString is GarsatiaFingerprintError.
 */
package com.garsatia.core.repository;

public final class FingerprintError extends ErrorType {
   public static final FingerprintError INSTANCE = new FingerprintError();

   /**
    * Private, so INSTANCE is the only object this class creates itself.
    */
   private FingerprintError() {
      super(101, "Tracking", "An error occurred while generating the fingerprint");
   }

   @Override
   public String toString() {
      return "GarsatiaFingerprintError";
   }

   @Override
   public int hashCode() {
      return -298079334;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FingerprintError)) {
         return false;
      } else {
         return true;
      }
   }
}

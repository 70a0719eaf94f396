/*
 * Singleton error for a telephony security failure. It is built with 200 and "Telephony", and its
 * toString is GarsatiaTelephonySecurityError.
 */
package com.garsatia.core.repository;

public final class TelephonySecurityError extends ErrorType {
   public static final TelephonySecurityError INSTANCE = new TelephonySecurityError();

   /**
    * Private, so INSTANCE is the single object the class makes itself.
    */
   private TelephonySecurityError() {
      super(200, "Telephony", "A telephony security error occurred");
   }

   @Override
   public String toString() {
      return "GarsatiaTelephonySecurityError";
   }

   @Override
   public int hashCode() {
      return 307409158;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TelephonySecurityError)) {
         return false;
      } else {
         return true;
      }
   }
}

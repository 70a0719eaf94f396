/*
 * Singleton error for a telephony remote failure. It is built with 201 and "Telephony", and its
 * toString gives GarsatiaTelephonyRemoteError.
 */
package com.garsatia.core.repository;

public final class TelephonyRemoteError extends ErrorType {
   public static final TelephonyRemoteError INSTANCE = new TelephonyRemoteError();

   private TelephonyRemoteError() {
      super(201, "Telephony", "A telephony remote error occurred");
   }

   @Override
   public String toString() {
      return "GarsatiaTelephonyRemoteError";
   }

   @Override
   public int hashCode() {
      return -759700672;
   }

   @Override
   public boolean equals(Object other) {
      // Equality goes by type only, which stays consistent with the constant hashCode.
      if (this == other) {
         return true;
      } else if (!(other instanceof TelephonyRemoteError)) {
         return false;
      } else {
         return true;
      }
   }
}

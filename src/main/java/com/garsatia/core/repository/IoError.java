/*
 * Singleton error for an IO failure while sending an API request. It is built with 300 and
 * "Connectivity", and its toString returns GarsatiaIoError.
 */
package com.garsatia.core.repository;

public final class IoError extends ErrorType {
   public static final IoError INSTANCE = new IoError();

   private IoError() {
      super(300, "Connectivity", "An IO error occurred while trying to send an API request to a Garsatia endpoint");
   }

   @Override
   public String toString() {
      return "GarsatiaIoError";
   }

   @Override
   public int hashCode() {
      return 999442348;
   }

   @Override
   public boolean equals(Object other) {
      // Matches any IoError by type; no state is compared.
      if (this == other) {
         return true;
      } else if (!(other instanceof IoError)) {
         return false;
      } else {
         return true;
      }
   }
}

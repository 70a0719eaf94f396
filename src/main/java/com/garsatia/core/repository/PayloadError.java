/*
 * Singleton error for a failure to generate the payload. It is built with 100 and "Tracking", and
 * its toString yields GarsatiaPayloadError.
 */
package com.garsatia.core.repository;

public final class PayloadError extends ErrorType {
   public static final PayloadError INSTANCE = new PayloadError();

   /**
    * Private, so outside code uses INSTANCE rather than building its own.
    */
   private PayloadError() {
      super(100, "Tracking", "An error occurred while generating the payload");
   }

   @Override
   public String toString() {
      return "GarsatiaPayloadError";
   }

   @Override
   public int hashCode() {
      return -2083452880;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PayloadError)) {
         return false;
      } else {
         return true;
      }
   }
}

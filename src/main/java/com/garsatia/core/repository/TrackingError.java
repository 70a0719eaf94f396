/*
 * Singleton error for a failed session tracking event. It is built with 102 and "Tracking", and
 * its toString returns GarsatiaTrackingError.
 */
package com.garsatia.core.repository;

public final class TrackingError extends ErrorType {
   public static final TrackingError INSTANCE = new TrackingError();

   private TrackingError() {
      super(102, "Tracking", "An error occurred in a session tracking event");
   }

   @Override
   public String toString() {
      return "GarsatiaTrackingError";
   }

   @Override
   public int hashCode() {
      return -576519877;
   }

   @Override
   public boolean equals(Object other) {
      // Every TrackingError equals every other, so the fixed hashCode holds.
      if (this == other) {
         return true;
      } else if (!(other instanceof TrackingError)) {
         return false;
      } else {
         return true;
      }
   }
}

/*
 * Singleton error for a failed copy-paste session tracking event. It is built with 103 and
 * "Tracking", and its toString gives GarsatiaPasteError.
 */
package com.garsatia.core.repository;

public final class PasteError extends ErrorType {
   public static final PasteError INSTANCE = new PasteError();

   private PasteError() {
      super(103, "Tracking", "An error occurred in a copy-paste session tracking event");
   }

   @Override
   public String toString() {
      return "GarsatiaPasteError";
   }

   @Override
   public int hashCode() {
      return -238292021;
   }

   @Override
   public boolean equals(Object other) {
      // Any PasteError equals any other; nothing beyond the type is checked.
      if (this == other) {
         return true;
      } else if (!(other instanceof PasteError)) {
         return false;
      } else {
         return true;
      }
   }
}

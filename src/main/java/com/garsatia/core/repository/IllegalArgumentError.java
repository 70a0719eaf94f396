/*
 * Singleton error for an illegal method argument. It is built with 603 and "JVM", and its toString
 * yields GarsatiaIllegalArgumentError.
 */
package com.garsatia.core.repository;

public final class IllegalArgumentError extends ErrorType {
   public static final IllegalArgumentError INSTANCE = new IllegalArgumentError();

   private IllegalArgumentError() {
      super(603, "JVM", "An illegal argument was passed to a method");
   }

   @Override
   public String toString() {
      return "GarsatiaIllegalArgumentError";
   }

   @Override
   public int hashCode() {
      return -1685068149;
   }

   @Override
   public boolean equals(Object other) {
      // Instances compare equal by type alone, which keeps the constant hashCode consistent.
      if (this == other) {
         return true;
      } else if (!(other instanceof IllegalArgumentError)) {
         return false;
      } else {
         return true;
      }
   }
}

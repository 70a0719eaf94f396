/*
 * Singleton error descriptor for a failed assertion. Equality goes by type, so every instance
 * compares equal, and the fixed hashCode stays consistent with equals.
 */
package com.garsatia.core.repository;

/**
 * Singleton with code 604 in the JVM category. Its toString reads GarsatiaAssertionError.
 */
public final class AssertionFailedError extends ErrorType {
   public static final AssertionFailedError INSTANCE = new AssertionFailedError();

   private AssertionFailedError() {
      super(604, "JVM", "An assertion failed");
   }

   @Override
   public String toString() {
      return "GarsatiaAssertionError";
   }

   @Override
   public int hashCode() {
      return -1504924228;
   }

   @Override
   public boolean equals(Object other) {
      // The type check alone decides equality; no fields are compared.
      if (this == other) {
         return true;
      } else if (!(other instanceof AssertionFailedError)) {
         return false;
      } else {
         return true;
      }
   }
}

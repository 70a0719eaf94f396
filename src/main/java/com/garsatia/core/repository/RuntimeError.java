/*
 * Singleton error for a failure during runtime. It passes 602 and "JVM" to ErrorType, and its
 * toString returns GarsatiaRuntimeError.
 */
package com.garsatia.core.repository;

public final class RuntimeError extends ErrorType {
   public static final RuntimeError INSTANCE = new RuntimeError();

   private RuntimeError() {
      super(602, "JVM", "An error occurred during runtime");
   }

   @Override
   public String toString() {
      return "GarsatiaRuntimeError";
   }

   @Override
   public int hashCode() {
      return 1699117094;
   }

   @Override
   public boolean equals(Object other) {
      // Equal to any RuntimeError by type alone, consistent with the constant hashCode.
      if (this == other) {
         return true;
      } else if (!(other instanceof RuntimeError)) {
         return false;
      } else {
         return true;
      }
   }
}

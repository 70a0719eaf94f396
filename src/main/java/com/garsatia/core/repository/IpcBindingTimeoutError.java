package com.garsatia.core.repository;

/**
 * Singleton with code 107 in the Initialization category. Its toString has no Garsatia prefix,
 * unlike the others.
 */
public final class IpcBindingTimeoutError extends ErrorType {
   public static final IpcBindingTimeoutError INSTANCE = new IpcBindingTimeoutError();

   private IpcBindingTimeoutError() {
      super(107, "Initialization", "Binding to server app timed out");
   }

   @Override
   public String toString() {
      return "IpcBindingTimeout";
   }

   @Override
   public int hashCode() {
      return 1091904987;
   }

   /**
    * Type-only equality, kept consistent by the constant hashCode.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IpcBindingTimeoutError)) {
         return false;
      } else {
         return true;
      }
   }
}

/*
 * Singleton error for a failure to generate the device ID. It is built with 105 and
 * "Initialization", and its toString gives GarsatiaDeviceIdError.
 */
package com.garsatia.core.repository;

public final class DeviceIdError extends ErrorType {
   public static final DeviceIdError INSTANCE = new DeviceIdError();

   private DeviceIdError() {
      super(105, "Initialization", "An error occurred while generating the device ID");
   }

   @Override
   public String toString() {
      return "GarsatiaDeviceIdError";
   }

   @Override
   public int hashCode() {
      return -1780793823;
   }

   @Override
   public boolean equals(Object other) {
      // Equal to itself and to any other DeviceIdError; fields play no part.
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceIdError)) {
         return false;
      } else {
         return true;
      }
   }
}

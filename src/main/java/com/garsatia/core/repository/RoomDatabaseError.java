/*
 * Singleton error for a failed Room database update. Equality goes by type only, so the constant
 * hashCode agrees with equals for any instance.
 */
package com.garsatia.core.repository;

/**
 * Singleton with code 106 in the Initialization category. Its toString shortens the name to
 * GarsatiaRoomDbError.
 */
public final class RoomDatabaseError extends ErrorType {
   public static final RoomDatabaseError INSTANCE = new RoomDatabaseError();

   private RoomDatabaseError() {
      super(106, "Initialization", "An error occurred while updating the Room database");
   }

   @Override
   public String toString() {
      return "GarsatiaRoomDbError";
   }

   @Override
   public int hashCode() {
      return 43709689;
   }

   @Override
   public boolean equals(Object other) {
      // Fields inherited from ErrorType are not compared; the type check alone decides.
      if (this == other) {
         return true;
      } else if (!(other instanceof RoomDatabaseError)) {
         return false;
      } else {
         return true;
      }
   }
}

/*
 * Singleton error for a failure to read the device's network transport type. Every instance equals
 * every other, and the hashCode is a constant to match.
 */
package com.garsatia.core.repository;

/**
 * Singleton with code 301 in the Connectivity category. Its toString reads
 * GarsatiaConnectivityError, not the class name.
 */
public final class NetworkTransportError extends ErrorType {
   public static final NetworkTransportError INSTANCE = new NetworkTransportError();

   /**
    * The private constructor keeps INSTANCE the only object the class builds; the message names
    * the transport-type read that failed.
    */
   private NetworkTransportError() {
      super(301, "Connectivity", "A connectivity error occurred while trying to read the device network transport type");
   }

   @Override
   public String toString() {
      return "GarsatiaConnectivityError";
   }

   @Override
   public int hashCode() {
      return 2107814203;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkTransportError)) {
         return false;
      } else {
         return true;
      }
   }
}

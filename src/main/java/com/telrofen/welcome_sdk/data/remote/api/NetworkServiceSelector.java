/*
 * Eager singleton with a private constructor. Its getService fetches a NetworkService from
 * NetworkServiceProvider.createNetworkService on each call instead of storing one itself, so any
 * reuse depends on that provider.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import org.jetbrains.annotations.NotNull;

public final class NetworkServiceSelector {
   @NotNull
   public static final NetworkServiceSelector INSTANCE;
   private static int stateA;
   private static int stateB = 1;

   static {
      INSTANCE = new NetworkServiceSelector();
      int i = stateA + 3;
      stateB = i % 128;
      if (i % 2 == 0) {
         throw null;
      }
   }

   @NotNull
   public static NetworkService getService() {
      int i = stateA + 15;
      stateB = i % 128;
      if (i % 2 != 0) {
         return NetworkServiceProvider.createNetworkService();
      }
      NetworkServiceProvider.createNetworkService();
      throw null;
   }

   private NetworkServiceSelector() {}
}

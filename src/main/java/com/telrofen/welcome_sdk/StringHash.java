/*
 * Hashes a string to an int from its UTF-8 bytes; hashOf is the public entry point and forwards to
 * computeHash.
 */
package com.telrofen.welcome_sdk;

import java.io.UnsupportedEncodingException;

public final class StringHash {
   // 32-bit FNV-1a hash of the UTF-8 bytes.
   private static int computeHash(String input) {
      try {
         byte[] bytes = input.getBytes("UTF-8");
         int hash = -2128831035;
         int length = bytes.length;
         for (int i = 0; i < length; i++) {
            // Each byte is sign-extended to int before the XOR.
            hash ^= bytes[i];
            // The multiply overflows and wraps modulo 2^32.
            hash *= 16777619;
         }
         return hash;
      } catch (UnsupportedEncodingException e) {
         // Java requires every platform to support UTF-8, so this path is not expected to run.
         throw new RuntimeException(e);
      }
   }

   public static int hashOf(String value) {
      return computeHash(value);
   }
}

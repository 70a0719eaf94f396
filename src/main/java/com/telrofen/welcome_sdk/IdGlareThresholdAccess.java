package com.telrofen.welcome_sdk;

public class IdGlareThresholdAccess {
   public int glareFirst;
   public int glareSecond;

   // Moves up to four chars whose mask bit equals the given bit to the front and keeps the rest in order after them.
   public static char[] reorderChars(long mask, char[] source, int bit) {
      int length = source.length;
      char[] result = new char[length];
      int tailIndex = 4;
      int headIndex = 0;
      for (int i = 0; i < source.length; i++) {
         if ((mask >>> i & 1L) == bit && headIndex < 4) {
            result[headIndex] = source[i];
         } else {
            if (tailIndex < length) {
               result[tailIndex] = source[i];
               tailIndex++;
               continue;
            }
            result[headIndex] = source[i];
         }
         headIndex++;
      }
      return result;
   }
}

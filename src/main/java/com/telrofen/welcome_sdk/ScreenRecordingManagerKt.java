/*
 * The static initializer sets counter to 1, then resets chars and sentinel through initState. It
 * makes two Android framework calls whose results are discarded, then stores (1 + 11) % 128 = 12
 * in nextCounter.
 */
package com.telrofen.welcome_sdk;

import android.view.KeyEvent;
import android.view.View;

public final class ScreenRecordingManagerKt {
   private static int counter;
   private static char sentinel;
   private static char[] chars;
   private static int nextCounter;

   static {
      counter = 1;
      initState();
      KeyEvent.getMaxKeyCode();
      View.MeasureSpec.makeMeasureSpec(0, 0);
      int value = counter + 11;
      nextCounter = value % 128;
      if (value % 2 != 0) {
      }

   }

   public static void initState() {
      chars = new char[0];
      // The char plus 1 is computed as an int, then cast back to char.
      sentinel = (char)('\uec63' + 1);
   }
}

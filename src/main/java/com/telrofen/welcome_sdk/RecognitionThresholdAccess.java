/*
 * Holds two public char and two public int fields and has no logic.
 */
package com.telrofen.welcome_sdk;

public class RecognitionThresholdAccess {
   public char primaryChar;
   public int primaryCount;

   public int secondaryCount;

   public char secondaryChar;
}

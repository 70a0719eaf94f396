/*
 * Holds one public int field and has no logic.
 */
package com.telrofen.welcome_sdk;

public class IdBlurThresholdAccess {
   public int idBlurThreshold;
}

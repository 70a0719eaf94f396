/*
 * Holds two public int fields and has no logic.
 */
package com.telrofen.welcome_sdk;

public class LocalizationLanguageAccess {
   public int languageA;
   public int languageB;
}

package com.telrofen.welcome_sdk;

public class SpoofThresholdAccess {
   public int intA;
   public int intB;
   public char charA;
   public char charB;
   public int intC;
   public int intD;
   public int intE;
}

/*
 * Keeps four static char values that initKeyChars assigns; the class initializer calls it once on
 * load, and calling it again restores them.
 */
package com.telrofen.welcome_sdk.commons;

public final class BackgroundActionHelperKt {
    private static char firstKeyChar;
    private static char thirdKeyChar;
    private static char secondKeyChar;
    private static int branchCounter = 1;
    private static char fourthKeyChar;
    private static int branchState;

    static {
        initKeyChars();
        android.os.Process.myPid();
        // branchCounter starts at 1, so i is 64 and branchState becomes 64.
        int i = branchCounter + 63;
        branchState = i % 128;
        int i1 = i % 2;
    }

    public static void initKeyChars() {
        firstKeyChar = '\ua0d0';
        secondKeyChar = '\u260a';
        thirdKeyChar = '\ud4be';
        fourthKeyChar = '\u1146';
    }
}

/*
 * Maps SelfieScan.FaceAuthMode constants to switch case numbers, LOCAL to 1 and HYBRID to 2,
 * filled once when the class loads.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.modules.SelfieScan;

class FaceAuthModeSwitchMap {
    private static int stateB = 1;
    /**
     * Indexed by ordinal, so the slots of other constants stay 0; a constant absent at run time
     * throws NoSuchFieldError, which is caught so the other slot still fills.
     */
    public static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode = new int[SelfieScan.FaceAuthMode.values().length];
    private static int stateA;

    static {
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.LOCAL.ordinal()] = 1;
            int i = stateB + 37;
            stateA = i % 128;
            int i2 = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.HYBRID.ordinal()] = 2;
            int i = stateB + 15;
            stateA = i % 128;
            if (i % 2 != 0) {
                int i2 = 8 / 0;
            }
        } catch (NoSuchFieldError ignored) {
        }
    }
}

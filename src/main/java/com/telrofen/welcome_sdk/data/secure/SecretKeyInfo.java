/*
 * Holds a key alias and key bytes that are set only by the two-argument constructor, and returns
 * them through two getters. The getters also advance shared static counters.
 */
package com.telrofen.welcome_sdk.data.secure;

public class SecretKeyInfo {
    /**
     * stateIndex stays odd across both getters, which selects their returning branches.
     */
    private static int stateIndex = 1;
    private static int stateSnapshot;
    private String keyName;
    private byte[] keyBytes;

    public SecretKeyInfo() {}

    /**
     * For example, stateIndex 1 gives step 76, which is even, so keyName is returned and
     * stateIndex becomes 99.
     */
    public final String getAlias() {
        int step = stateIndex + 75;
        int snapshot = step % 128;
        stateSnapshot = snapshot;
        if ((step % 2 != 0 ? 81 : 56) != 81) {
            String keyAccess = this.keyName;
            snapshot += 23;
            stateIndex = snapshot % 128;
            if ((snapshot % 2 == 0 ? 1 : 0) == 0) {
                return keyAccess;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * stateSnapshot, last set by getAlias, is even, so step is odd and keyBytes is returned.
     */
    public final byte[] getKeyBytes() {
        int snapshot = SecretKeyInfo.stateSnapshot;
        int step = snapshot + 91;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 55 : 65) != 55) {
            byte[] byteAccess = keyBytes;
            snapshot += 61;
            stateIndex = snapshot % 128;
            int parity = snapshot % 2;
            return byteAccess;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The byte array is stored as given, without copying.
     */
    public SecretKeyInfo(String keyName, byte[] keyBytes) {
        this.keyName = keyName;

        this.keyBytes = keyBytes;
    }
}

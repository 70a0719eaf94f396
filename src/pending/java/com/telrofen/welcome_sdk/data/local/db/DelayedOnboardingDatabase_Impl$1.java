package com.telrofen.welcome_sdk.data.local.db;

import androidx.room.RoomOpenHelper;
import java.nio.ByteBuffer;

class DelayedOnboardingDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    private static final byte[] keyBytes = null;
    private static final int keyOffset;
    private static int branchCount;
    private static int branchToggle;
    private static int stateCount;
    private static int stateToggle;
    private static char[] encodedChars;
    private static long decodeKey;
    private DelayedOnboardingDatabase_Impl database;

    static {
        try {
            keyOffset = 0;
            initKeyBytes();
            branchCount = 0;
            branchToggle = 1;
            stateCount = 0;
            stateToggle = 1;
            // The byte string is read back as UTF-16 characters.
            char[] cs = new char[6936];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 6936);
            encodedChars = cs;
            decodeKey = 8738266271489595282L;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}

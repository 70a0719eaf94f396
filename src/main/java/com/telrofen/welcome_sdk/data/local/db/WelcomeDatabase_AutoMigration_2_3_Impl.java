/*
 * Schema migration from version 2 to 3: migrate derives a character offset, a length and a
 * rotation from platform calls, has decodeString produce the SQL text, and runs it with execSQL.
 * decodeString walks the input one character at a time. It adds the offset and passes each value
 * through a helper method found by reflection through ClassResolver and kept in
 * ClassResolver.methodCache under an integer key. A second cached helper receives the DecoderState
 * after each character, and after the loop the output may be rotated and reversed. decodeName
 * builds the helper method names from nameTable and nameSeed, which initCipherTable sets in the
 * static initializer before any call can happen.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ClassResolver;
import com.telrofen.welcome_sdk.DecoderState;

import java.lang.reflect.Method;
import java.util.Map;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

class WelcomeDatabase_AutoMigration_2_3_Impl extends Migration {
  public WelcomeDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

    /**
     * Byte table read by decodeName to step from one name byte to the next; filled by
     * initCipherTable when the class loads.
     */
    private static byte[] nameTable = null;
    /**
     * Masked with 5 to pick the base and count passed to decodeName; initCipherTable sets it to
     * 147, and 147 & 5 gives 1.
     */
    private static int nameSeed;
    /**
     * flowState and flowSeed are static counters that each call of decodeString moves forward by
     * fixed steps modulo 128, so every caller shares them.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * migrateSeed and migrateState play the same role for migrate.
     */
    private static int migrateSeed;
    private static int migrateState;
    /**
     * Passed as the second int argument to the per-character helper in decodeString.
     */
    private static int charKey;

    static {
        nameSeed = 0;
        // initCipherTable overwrites nameSeed, so the 0 above ends up as 147; the table and seed
        // are set before migrate can reach decodeString.
        initCipherTable();
        flowState = 0;
        flowSeed = 1;
        migrateSeed = 0;
        migrateState = 1;
        charKey = -1981027803;
    }

    // Decodes an obfuscated string into result[0]; helper methods are looked up reflectively and cached.
    private static void decodeString(int charOffset, String encoded, int length, boolean reverse, int rotation, Object[] result) {
        try {
            Object source;
            // A null encoded string stays null as source, so the first read of input[position]
            // fails when length is positive.
            if ((encoded != null ? 85 : 33) != 85) {
                source = encoded;
            } else {
                int step = flowSeed + 29;
                flowState = step % 128;
                if (step % 2 != 0) {
                    encoded.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            DecoderState state = new DecoderState();
            // Output has exactly length characters; input must hold at least length characters or
            // the read below goes out of bounds.
            char[] output = new char[length];
            state.index = 0;
            int step = flowState + 37;
            flowSeed = step % 128;
            int parity = step % 2;
            Throwable error;
            // A failure in any reflective call breaks out of this labeled loop into the cause
            // unwrapping below instead of returning a partial string.
            outer:
            while (true) {
                int position = state.index;
                // The per-character pass ends when state.index reaches length; only then are
                // rotation and reversal applied, in that order.
                if ((position < length ? 13 : 15) != 13) {
                    // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                    // cdeab. A rotation larger than length makes arraycopy throw. From migrate the
                    // value is -1, 0 or 1, so only 1 rotates, moving the first character to the
                    // end.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int shift = state.rotation;
                        System.arraycopy(copy, 0, output, length - shift, shift);
                        int shiftBack = state.rotation;
                        System.arraycopy(copy, shiftBack, output, 0, length - shiftBack);
                    }
                    if (reverse) {
                        int reverseStep = flowState + 101;
                        flowSeed = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        // Nothing shown here changes state.index inside this loop, so it ends only
                        // through the cached helper that is invoked with the state after each
                        // character.
                        while (true) {
                            int reverseIndex = state.index;
                            if ((reverseIndex < length ? 0 : 1) != 0) {
                                output = reversed;
                                break;
                            }
                            int branchStep = flowState + 95;
                            flowSeed = branchStep % 128;
                            if (branchStep % 2 == 0) {
                                reversed[reverseIndex] = output[length % reverseIndex >>> 0];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methodCache = ClassResolver.methodCache;
                                    Object method = methodCache.get(836327731);
                                    if (method == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class resolvedClass = (Class) ClassResolver.resolveClass((char) ((elapsedRealtimeNanos
                                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                                40 - TextUtils.indexOf("", "", 0), 1987 - View.resolveSize(0, 0));
                                        byte nameBase = (byte) (nameSeed & 5);
                                        byte nameCount = (byte) (nameBase - 1);
                                        Object[] nameResult = new Object[1];
                                        decodeName(nameBase, nameCount, (byte) nameCount, nameResult);
                                        method = resolvedClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                        methodCache.put(836327731, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break outer;
                                }
                            } else {
                                // Mirror position: with length 4, index 0 reads output[3] and
                                // index 3 reads output[0].
                                reversed[reverseIndex] = output[length - reverseIndex - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methodCache = ClassResolver.methodCache;
                                    Object method = methodCache.get(836327731);
                                    if (method == null) {
                                        Class resolvedClass = (Class) ClassResolver.resolveClass((char) Color.alpha(0),
                                                40 - ExpandableListView.getPackedPositionType(0L),
                                                1987 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        byte nameBase = (byte) (nameSeed & 5);
                                        byte nameCount = (byte) (nameBase - 1);
                                        Object[] nameResult = new Object[1];
                                        decodeName(nameBase, nameCount, (byte) nameCount, nameResult);
                                        method = resolvedClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                        methodCache.put(836327731, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break outer;
                                }
                            }
                        }
                    }
                    // The method returns void, so the string goes into result[0] and callers read
                    // it back from that array.
                    result[0] = new String(output);
                    return;
                }
                int charStep = flowState + 99;
                flowSeed = charStep % 128;
                int charParity = charStep % 2;
                // The raw input character is kept in state.current and the offset is added, so
                // with offset 171 and input character 10 the value handed to the helper is 181;
                // char arithmetic wraps past 65535.
                char decoded = output[position] = (char) (charOffset + (state.current = input[position]));
                int key = charKey;
                // Declared outside the try so the state-advancing lookup below reuses the same
                // cache map.
                Map methodCache;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) decoded;
                    methodCache = ClassResolver.methodCache;
                    Object method = methodCache.get(680585460);
                    if (method == null) {
                        char resolveChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class resolvedClass = (Class) ClassResolver.resolveClass(resolveChar,
                                82 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2681);
                        byte nameBase = (byte) 0;
                        byte nameCount = (byte) nameBase;
                        Object[] nameResult = new Object[1];
                        decodeName(nameBase, nameCount, (byte) nameCount, nameResult);
                        String methodName = (String) nameResult[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = resolvedClass.getMethod(methodName, parameterTypes);
                        methodCache.put(680585460, method);
                    }
                    // The helper receives the offset value and charKey as two ints, and its
                    // Character result replaces the offset character.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                output[position] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Same cache key as in the reversal loop, so whichever path resolves this
                    // helper first shares it with the others.
                    Object method = methodCache.get(836327731);
                    if (method == null) {
                        char resolveChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int resolveOffset = TextUtils.indexOf("", "", 0, 0) + 40;
                        float minVolume = AudioTrack.getMinVolume();
                        Class resolvedClass = (Class) ClassResolver.resolveClass(resolveChar, resolveOffset,
                                1987 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte nameBase = (byte) (nameSeed & 5);
                        byte nameCount = (byte) (nameBase - 1);
                        Object[] nameResult = new Object[1];
                        decodeName(nameBase, nameCount, (byte) nameCount, nameResult);
                        method = resolvedClass.getMethod((String) nameResult[0], Object.class, Object.class);
                        methodCache.put(836327731, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success moves to the next character; a failure falls through to the break
                    // and the unwrap below.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reflective failures are unwrapped to their cause before rethrowing.
            Throwable cause = error.getCause();
            // Method.invoke wraps an exception thrown by the helper in InvocationTargetException,
            // so its cause is rethrown to expose the original; throwables without a cause are
            // rethrown unchanged.
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        int step = migrateSeed + 85;
        migrateState = step % 128;
        int parity = step % 2;
        int charOffset = 171 - TextUtils.getOffsetAfter("", 0);
        int length = 145 - TextUtils.lastIndexOf("", '0', 0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Sign of the global action key timeout, so -1, 0 or 1; only 1 makes decodeString rotate.
        int rotation = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decodeString(charOffset, "", length, false, rotation, result);
        // The decoded text is interned and executed as one statement against the database being
        // migrated.
        database.execSQL(((String) result[0]).intern());
        int nextStep = migrateState + 105;
        migrateSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Builds a method name from the name table into result[0].
    private static void decodeName(short base, short count, short offset, Object[] result) {
        byte[] table = nameTable;
        // The first byte is base*3+113; each later byte is the previous one minus the next table
        // entry.
        int value = base * 3 + 113;
        int tableIndex = 3 - offset * 4;
        // A count of 0 gives size 1, so the loop writes only the starting value and returns before
        // reading the table.
        int size = count * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            value += -tableIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            tableIndex++;
            if (position == last) {
                // String(byte[], int) is the old high-byte constructor: each char takes 0 as its
                // high byte and the unsigned byte as its low byte, so no charset is involved.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -table[tableIndex];
        }
    }

    /**
     * Public, so a later call resets nameSeed and replaces the table for subsequent name lookups.
     */
    public static void initCipherTable() {
        nameTable = new byte[]{};
        nameSeed = 147;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked. At the call site T is inferred as
        // RuntimeException, so the compiler needs no throws clause while the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}

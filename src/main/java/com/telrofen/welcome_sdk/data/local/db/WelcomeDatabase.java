/*
 * Declares the SDK's Room database, with three DAO accessors and two schema migrations that both
 * end at version 4. Each migration's migrate method builds its SQL statements at run time through
 * a private decode helper and runs them one after another with execSQL. decode resolves helper
 * methods by reflection through ReflectionCache.findClass. It stores each Method in the shared
 * ReflectionCache.methodCache under a fixed integer key and assembles the statement text char by
 * char. Helper method names come from decodeMethodName and the per-migration encodedBytes table,
 * which initData fills from the static initializer. Exceptions from the reflective calls are
 * unwrapped and rethrown unchecked through sneakyThrow.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import com.telrofen.welcome_sdk.CharDecoder;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao;

import java.lang.reflect.Method;
import java.util.Map;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room generates the concrete subclass and the DAO implementations. The two Migration fields take
 * effect only when they are registered with the database builder.
 */
public abstract class WelcomeDatabase extends RoomDatabase {

    private static int counter = 1;
    private static int index = 0;

    /**
     * Upgrades schema 2 straight to 4. Room picks the migration that reaches the highest target,
     * so a version-2 database runs this one instead of chaining into MIGRATION_3_4. Its three
     * statements alone must therefore bring a version-2 schema to version 4.
     */
    public static androidx.room.migration.Migration MIGRATION_2_4 = new androidx.room.migration.Migration(2, 4) {
        // Byte table read by decodeMethodName. The field initializer runs first and leaves it null
        // until initData assigns it in the static block below.
        private static byte[] encodedBytes = null;
        private static int byteSeed = 0;
        private static int decodeMix;
        private static int decodeBase;
        private static int migrateBase;
        private static int migrateMix;
        // Char table that decode slices: each call reads length entries starting at its offset, so
        // several statements share one table.
        private static char[] encodedChars;
        // Passed unchanged as the third argument of the four-argument helper for every character
        // of every statement.
        private static long decodeKey;

        static {
            // Must run before any decode call, because decodeMethodName, which decode reaches on a
            // cache miss, reads the encodedBytes that initData assigns.
            initData();
            decodeMix = 0;
            decodeBase = 1;
            migrateBase = 0;
            migrateMix = 1;
            encodedChars = new char[]{};
            decodeKey = 7030115237884135506L;
        }

        // Decodes a string from the encoded table through reflectively resolved helpers
        private static void decode(char key, int length, int offset, Object[] out) {
            // state.index counts positions in both passes. Nothing in this method increments it;
            // only the reflective step helper, which receives state, can move it, so each loop
            // relies on that helper to end.
            DecodeState state = new DecodeState();
            // The first pass fills one long per output char and the second pass narrows them, so
            // the result is only built once every position has been computed.
            long[] decodedValues = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int position = state.index;
                if (position < length) {
                    // Source char for this output position; offset selects the slice that belongs
                    // to the current statement.
                    char encoded = encodedChars[offset + position];
                    Map methodCache;
                    long mixed;
                    try {
                        // First helper: it takes the source char code as an int and returns a
                        // long, which becomes the first argument of the next helper.
                        Object[] args = {(int) encoded};
                        methodCache = ReflectionCache.methodCache;
                        // Lookup by a fixed key. On a miss the Method is resolved once and stored,
                        // so later characters and later decode calls reuse it. The map is shared
                        // with MIGRATION_3_4, whose keys differ.
                        Object method = methodCache.get(1694590816);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                    83 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 3754)).getMethod("", int.class);
                            methodCache.put(1694590816, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long step = state.index;
                    long keyValue = decodeKey;
                    long decoded;
                    try {
                        // Filled in parameter order (long, long, long, int): the first helper's
                        // result, the current position, decodeKey and the char key passed to
                        // decode.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = step;
                        args[0] = mixed;
                        Object method = methodCache.get(1489347031);
                        if (method == null) {
                            char classKey = (char) (52701 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            int classLength = 84 - View.getDefaultSize(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class decoderClass = (Class) ReflectionCache.findClass(classKey,
                                    classLength, 1003 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte nameStart = (byte) 0;
                            byte nameStep = (byte) nameStart;
                            Object[] name = new Object[1];
                            // With seeds 0, 0, 0 this yields the name of the four-argument helper.
                            // The step helper below passes a value seed of 1 and so gets a
                            // different name.
                            decodeMethodName(nameStart, nameStep, (byte) nameStep, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = decoderClass.getMethod(methodName, parameterTypes);
                            methodCache.put(1489347031, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // Stored by index instead of appended, so the second pass reads each value
                    // back at the same position.
                    decodedValues[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Step helper, looked up with two Object parameters and cached under its
                        // own key. The second pass reuses the same key, so one resolution serves
                        // both passes.
                        Object method = methodCache.get(1597948195);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.findClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24), 46 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 2072);
                            byte nameStart = (byte) 0;
                            byte nameStep = (byte) (nameStart + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(nameStart, nameStep, (byte) (nameStep - 1), name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1597948195, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    int mix = decodeBase + 41;
                    decodeMix = mix % 128;
                    int parity = mix % 2;
                    continue;
                }
                char[] chars = new char[length];
                // Reset so the second pass starts at position 0 and advances through the same step
                // helper.
                state.index = 0;
                while (true) {
                    int charIndex = state.index;
                    // The pass ends once the counter reaches length. With length 0 it returns at
                    // once, and the first pass also never runs.
                    if ((charIndex < length ? 0 : 1) == 1) {
                        String result = new String(chars);
                        int mix = decodeBase + 1;
                        decodeMix = mix % 128;
                        int parity = mix % 2;
                        // The result goes out through out[0] instead of a return value; migrate
                        // reads and casts it.
                        out[0] = result;
                        return;
                    }
                    // The narrowing cast keeps only the low 16 bits of each long; for example
                    // 0x10041 becomes char 0x0041.
                    chars[charIndex] = (char) (int) decodedValues[charIndex];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1597948195);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class decoderClass = (Class) ReflectionCache.findClass((char) (minVolume
                                    > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (android.os.Process.myTid() >> 22) + 46,
                                    2071 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte nameStart = (byte) 0;
                            byte nameStep = (byte) (nameStart + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(nameStart, nameStep, (byte) (nameStep - 1), name);
                            method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1597948195, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
                break;
            }
            // Reached only through a break after a failed reflective call. Method.invoke wraps the
            // helper's own exception, so its cause is rethrown when present; otherwise the
            // reflection error itself, such as NoSuchMethodException, is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(error);
        }

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            int entry = migrateBase + 43;
            migrateMix = entry % 128;
            int entryParity = entry % 2;
            // The three statements come from consecutive slices of encodedChars and run in order.
            // Each execSQL finishes before the next slice is decoded, so an exception from
            // decoding or from SQLite stops the remaining statements.
            char firstKey = (char) (TextUtils.indexOf("", '0', 0) + 60567);
            int firstLength = 146 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int firstOffset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
            Object[] firstDecoded = new Object[1];
            decode(firstKey, firstLength, firstOffset, firstDecoded);
            // intern() returns the canonical instance of the same text; the SQL passed to execSQL
            // is unchanged.
            database.execSQL(((String) firstDecoded[0]).intern());
            char secondKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int secondLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 132;
            // The second slice starts at 146 plus Color.red(0), which is 0. It therefore follows
            // the first slice whenever the shifted timeout term in firstLength is 0, giving a
            // length of 146.
            int secondOffset = Color.red(0) + 146;
            Object[] secondDecoded = new Object[1];
            decode(secondKey, secondLength, secondOffset, secondDecoded);
            database.execSQL(((String) secondDecoded[0]).intern());
            char thirdKey = (char) Color.blue(0);
            long thirdPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int thirdLength = 106 - (thirdPackedPosition < 0L ? -1 : thirdPackedPosition == 0L ? 0 : 1);
            // The third slice starts at 278 plus a shifted touch slop. With both shifted terms at
            // 0 it sits right after the second slice, because 146 + 132 = 278.
            int thirdOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 278;
            Object[] thirdDecoded = new Object[1];
            decode(thirdKey, thirdLength, thirdOffset, thirdDecoded);
            database.execSQL(((String) thirdDecoded[0]).intern());
            int exit = migrateMix + 7;
            migrateBase = exit % 128;
            if ((exit % 2 != 0 ? 4 : 81) == 81) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Builds a method name from the encoded byte table
        private static void decodeMethodName(int positionSeed, short valueSeed, short lengthSeed, Object[] out) {
            // The name length is 1 - 3*lengthSeed, the first value is 99 - 2*valueSeed and the
            // table position is 3*positionSeed + 4. Both callers pass lengthSeed 0, so length is
            // 1, one byte is written and the loop returns before reading encodedBytes.
            int position = positionSeed * 3 + 4;
            int length = 1 - lengthSeed * 3;
            int value = 99 - valueSeed * 2;
            byte[] source = encodedBytes;
            byte[] result = new byte[length];
            int written = -1;
            int last = length - 1;
            if (source == null) {
                value = position++ + value;
            }
            while (true) {
                written++;
                result[written] = (byte) value;
                if (written == last) {
                    // The high-byte constructor with 0 maps each byte b to char (b & 0xFF), so
                    // negative bytes become chars 0x80 to 0xFF.
                    out[0] = new String(result, 0);
                    return;
                }
                // Each later byte is the previous value plus the next delta from the table, so the
                // table holds differences rather than raw bytes.
                byte delta = source[position];
                position++;
                value += delta;
            }
        }

        // Called from the static initializer; it assigns the byte table that decodeMethodName
        // reads.
        public static void initData() {
            encodedBytes = new byte[]{};
            byteSeed = 252;
        }
    };

    /**
     * Upgrades schema 3 to 4 with two statements. A version-2 database goes through MIGRATION_2_4
     * instead and does not reach this one.
     */
    public static androidx.room.migration.Migration MIGRATION_3_4 = new androidx.room.migration.Migration(3, 4) {
        private static byte[] encodedBytes = null;
        private static int byteSeed = 0;
        private static int decodeMix;
        private static int decodeBase;
        private static int migrateBase;
        private static int migrateMix;
        // Used twice: XORed with a fixed mask to key CharDecoder.decode, and raw as the third
        // argument of the per-char helper.
        private static long decodeKey;

        static {
            initData();
            decodeMix = 0;
            decodeBase = 1;
            migrateBase = 0;
            migrateMix = 1;
            decodeKey = -8056191782707401390L;
        }

        // Decodes a string through CharDecoder and reflectively resolved helpers
        private static void decode(String encoded, int seed, Object[] out) {
            int mix = decodeBase + 7;
            decodeMix = mix % 128;
            int parity = mix % 2;
            char[] chars = (char[]) ((encoded != null ? 0 : 1) != 0 ? encoded : encoded.toCharArray());
            CharDecoder decoder = new CharDecoder();
            // CharDecoder.decode produces the working array. Its first four chars act as a header
            // that mixes each later char, and the final string skips them.
            char[] decoded = CharDecoder.decode(decodeKey ^ 0xdaaf585690f7c644L, chars, seed);
            // Starts past the header. decoder.index is the loop counter, and only the step helper,
            // which receives decoder, changes it.
            decoder.index = 4;
            Throwable error;
            while (true) {
                int position = decoder.index;
                if ((position < decoded.length ? 1 : 0) != 1) {
                    // Needs at least four decoded chars: exactly four gives an empty result, and
                    // fewer makes the String constructor throw because the count turns negative.
                    out[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                int stepMix = decodeBase + 5;
                decodeMix = stepMix % 128;
                int stepParity = stepMix % 2;
                // keyIndex and the helper's position argument are both the offset past the header,
                // position - 4.
                int shifted = decoder.keyIndex = position - 4;
                // Each char is XORed with one of the four header chars in rotation. Position 9
                // uses decoded[1] with offset 5, and position 12 uses decoded[0] with offset 8.
                long mixed = decoded[position] ^ decoded[position % 4];
                long keyPosition = shifted;
                long key = decodeKey;
                Map methodCache;
                char charValue;
                try {
                    // Three long arguments in order: the mixed value, the offset past the header
                    // and decodeKey. The helper returns a Character that replaces the current
                    // char.
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = keyPosition;
                    args[0] = mixed;
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(972293972);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.findClass((char) (-16730162
                                - Color.rgb(0, 0, 0)), TextUtils.getOffsetAfter("", 0) + 78,
                                723 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte nameStart = (byte) 0;
                        byte nameStep = (byte) nameStart;
                        Object[] name = new Object[1];
                        decodeMethodName(nameStart, nameStep, (byte) nameStep, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        method = decoderClass.getMethod(methodName, parameterTypes);
                        methodCache.put(972293972, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // Written back in place. Writes start at index 4, so the header chars are never
                // overwritten and position % 4 always reads an original header value.
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = decoder;
                    args[0] = decoder;
                    // Step helper under its own cache key. It receives decoder as both arguments
                    // and must advance decoder.index for the loop to end.
                    Object method = methodCache.get(-452156091);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.findClass((char) (-1
                                - ImageFormat.getBitsPerPixel(0)), 35 - (ViewConfiguration.getTouchSlop() >> 8),
                                ImageFormat.getBitsPerPixel(0) + 2276);
                        byte nameStart = (byte) 0;
                        byte nameStep = (byte) (nameStart + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(nameStart, nameStep, (byte) (nameStep - 1), name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-452156091, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                int loopMix = decodeBase + 19;
                decodeMix = loopMix % 128;
                int loopParity = loopMix % 2;
            }
            // Same unwrapping as in MIGRATION_2_4: the helper's own exception, taken from the
            // invocation wrapper, is rethrown first; otherwise the reflection error is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(error);
        }

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            int entry = migrateBase + 111;
            migrateMix = entry % 128;
            int entryParity = entry % 2;
            // Each decode seed comes from a framework getter. Each statement runs through execSQL
            // before the next one is decoded, so a failure in the first statement means the second
            // never runs.
            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
            Object[] firstDecoded = new Object[1];
            decode("",
                    normalizeMetaState, firstDecoded);
            database.execSQL(((String) firstDecoded[0]).intern());
            int touchSlopShift = ViewConfiguration.getTouchSlop() >> 8;
            Object[] secondDecoded = new Object[1];
            decode("",
                    touchSlopShift, secondDecoded);
            database.execSQL(((String) secondDecoded[0]).intern());
            int exit = migrateBase + 5;
            migrateMix = exit % 128;
            if ((exit % 2 == 0 ? 50 : 61) != 50) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Builds a method name from the encoded byte table
        private static void decodeMethodName(int lengthSeed, short valueSeed, short positionSeed, Object[] out) {
            // The parameter roles differ from MIGRATION_2_4's helper: length is 1 - 4*lengthSeed,
            // the first value is 112 + 2*valueSeed and the position is 4*positionSeed + 4. Callers
            // pass lengthSeed 0, so a one-byte name is built without reading the table.
            byte[] source = encodedBytes;
            int position = positionSeed * 4 + 4;
            int value = valueSeed * 2 + 112;
            int length = 1 - lengthSeed * 4;
            byte[] result = new byte[length];
            int written = -1;
            int last = length - 1;
            if (source == null) {
                value = last + position;
                position++;
                written = -1;
            }
            while (true) {
                written++;
                result[written] = (byte) value;
                if (written == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[position];
                position++;
                value += delta;
            }
        }

        // Runs from the static block before decodeKey is assigned and fills encodedBytes for
        // decodeMethodName.
        public static void initData() {
            encodedBytes = new byte[]{};
            byteSeed = 47;
        }
    };

    static {
        int mix = counter + 5;
        index = mix % 128;
        int parity = mix % 2;
    }

    // Rethrows any throwable from the reflective calls without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased, so the cast is unchecked and the original throwable, checked or not,
        // propagates without wrapping. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler sees that path end.
        throw (T) throwable;
    }

    /**
     * Room generates these three DAO accessors in the concrete database class; each returns the
     * DAO bound to this database instance.
     */
    public abstract TemplateModelDao templateModelDao();

    public abstract FaceInfoDao faceInfoDao();

    public abstract FeatureConfigDao featureConfigDao();
}

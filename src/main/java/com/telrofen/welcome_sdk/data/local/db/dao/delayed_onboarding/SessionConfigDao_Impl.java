/*
 * Implements a Room data-access object for session configuration rows. Insert, update and
 * delete-all return cold RxJava Single or Completable sources, and the lookup by id returns a
 * Maybe holding the row together with its related DelayedOnboardingEntity. The constructor builds
 * an insertion adapter, an update adapter and a shared delete statement, which bind entity values
 * or produce SQL when Room asks. SQL text and column names are produced at run time by per-class
 * decoding routines that resolve helper methods through MethodLookup reflection and cache them by
 * integer key. The lookup runs in one transaction: it queries the main row, gathers its ids, and
 * lets fillDelayedOnboarding load the related rows in batches before it builds the result.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.MethodLookup;
import com.telrofen.welcome_sdk.OnboardingValidationModule;
import com.telrofen.welcome_sdk.PairState;
import com.telrofen.welcome_sdk.ShiftState;
import com.telrofen.welcome_sdk.ValueState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import androidx.collection.LongSparseArray;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Suppresses the unchecked and deprecation warnings raised by the raw Callable, Map, Class, Single
 * and Maybe types used throughout, and by the deprecated hibyte String constructor that the
 * decodeChunk methods call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionConfigDao_Impl implements SessionConfigDao {
    // The Room database that every statement and query runs against. Each callable opens and
    // closes its own transaction on it, so the reads and writes inside one subscription commit or
    // roll back together.
    public final RoomDatabase database;

    // Binds the ten entity values into the compiled insert statement. insert() calls
    // insertAndReturnId on it inside a transaction to obtain the new row id.
    public final EntityInsertionAdapter<SessionConfigEntity> insertionAdapter;

    // Binds the ten entity values and then the id again at slot 11, so the statement it feeds
    // carries eleven placeholders.
    public final EntityDeletionOrUpdateAdapter<SessionConfigEntity> updateAdapter;

    // Shared statement that deleteAll acquires and releases. SharedSQLiteStatement reuses one
    // compiled statement while no other caller holds it.
    public final SharedSQLiteStatement deleteAllStatement;

    public final OnboardingValidationModuleListConverter converter = new OnboardingValidationModuleListConverter();

    // Byte deltas that decodeChunk adds to or subtracts from a start value to build method names
    // for reflective lookup. initDecode assigns it during static initialization, which has to
    // happen before any decode call reads it.
    private static byte[] decodeKey = null;

    // decryptString takes the low four bits of this value to size a method-name chunk. initDecode
    // overwrites the zero that the static block writes first.
    private static int decodeSeed;

    // Along with sequenceNext, advanced modulo 128 inside the decoding loops. Each write takes the
    // other counter plus an odd constant, so the pair alternates as the loops run.
    private static int sequenceIndex;

    private static int sequenceNext;

    // Along with guardNext, advanced modulo 128 by the DAO methods in the same alternating way. In
    // emptyClassList the parity of the step picks the returned branch.
    private static int guardIndex;

    private static int guardNext;

    // Character table read by decryptString. When it is non-null, each entry is remapped through a
    // reflective call into a fresh array, and that copy is indexed as row * gridSize + column.
    private static char[] tableChars;

    // Passed through the same reflective char mapping as the table entries. The mapped result
    // becomes gridSize, the row width used in every table index.
    private static char fallbackChar;

    static {
        // decodeSeed is set to 0 and then overwritten by initDecode on the next line, so the value
        // in effect after class loading is the one initDecode assigns.
        SessionConfigDao_Impl.decodeSeed = 0;
        SessionConfigDao_Impl.initDecode();
        // The counters start at 0 and 1, so the first step in any method adds its constant to one
        // of these two values.
        SessionConfigDao_Impl.sequenceIndex = 0;
        SessionConfigDao_Impl.sequenceNext = 1;
        SessionConfigDao_Impl.guardIndex = 0;
        SessionConfigDao_Impl.guardNext = 1;
        SessionConfigDao_Impl.tableChars = new char[]{};
        SessionConfigDao_Impl.fallbackChar = (char) 60512;
    }

    // Builds the three statement helpers once per DAO instance. Each is an anonymous subclass with
    // its own static decoding fields that shadow the outer class's fields of the same names, so
    // the counters and keys of one helper do not affect another.
    public SessionConfigDao_Impl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SessionConfigEntity>(__db) {
            // These static fields belong to this adapter alone. decryptString and decodeChunk
            // below read this copy, which the static block initializes when the anonymous class is
            // loaded.
            private static byte[] decodeKey = null;
            private static int decodeSeed;
            private static int sequenceIndex;
            private static int sequenceNext;
            private static int guardIndex;
            private static int guardNext;
            private static char[] tableChars;
            private static char fallbackChar;

            static {
                initDecode();
                sequenceIndex = 0;
                sequenceNext = 1;
                guardIndex = 0;
                guardNext = 1;
                tableChars = new char[]{};
                // The same character as the outer class's fallbackChar, 60512 written as the char
                // literal for 0xEC60.
                fallbackChar = '\uec60';
            }

            // Binds column values to placeholders 1 through 10 in the order the insert SQL
            // expects. Android's bindString rejects null, so each nullable string branches to
            // bindNull when absent. For example, an entity with a null getCameraFacing() and a
            // getApiConfig() of "x" ends with slot 2 NULL and slot 3 "x".
            private void bindEntity(final SupportSQLiteStatement stmt, final SessionConfigEntity value) {
                stmt.bindLong(1, value.getId());
                // The ternary yields 61 for null and 35 otherwise, so the test is true exactly
                // when getCameraFacing() is null.
                if ((value.getCameraFacing() == null ? 61 : 35) != 35) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCameraFacing());
                }
                // The ternary yields 11 only for null, so the string is bound when getApiConfig()
                // is non-null and NULL otherwise.
                if ((value.getApiConfig() == null ? 11 : 71) != 11) {
                    stmt.bindString(3, value.getApiConfig());
                } else {
                    int step = guardNext + 13;
                    guardIndex = step % 128;
                    int parity = step % 2;
                    stmt.bindNull(3);
                }
                // The module list is flattened to a single string by the converter's static
                // encode. A null result is stored as SQL NULL in slot 4, and decode in
                // loadSessionConfig reverses the encoding on read.
                final String validationModulesEncoded = OnboardingValidationModuleListConverter.encode(
                        value.getModules());
                if (validationModulesEncoded == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, validationModulesEncoded);
                }
                if (value.getBuildConfig() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBuildConfig());
                }
                // The ternary yields 13 only for a non-null value, so the test is true, and NULL
                // is bound, when getCommonConfig() is null.
                if ((value.getCommonConfig() != null ? 13 : 1) != 13) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCommonConfig());
                    int step = guardIndex + 15;
                    guardNext = step % 128;
                    int parity = step % 2;
                }
                if (value.getMaskThreshold() == null) {
                    int step = guardIndex + 63;
                    guardNext = step % 128;
                    int parity = step % 2;
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMaskThreshold());
                }
                if (value.getRecognitionThreshold() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRecognitionThreshold());
                }
                // The ternary yields 77 for a non-null value, so NULL is bound only when
                // getValueThreshold() is null.
                if ((value.getValueThreshold() == null ? 52 : 77) != 77) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getValueThreshold());
                }
                // The early return after bindNull(10) makes the two cases of slot 10 exclusive
                // without an else branch.
                if (value.getSpoofThreshold() == null) {
                    int step = guardIndex + 111;
                    guardNext = step % 128;
                    int parity = step % 2;
                    stmt.bindNull(10);
                    return;
                }
                stmt.bindString(10, value.getSpoofThreshold());
            }

            // Decodes an obfuscated string into out[0] using a reflected pair-substitution table.
            private static void decryptString(final int length, final byte key, final String cipherText,
                    final Object[] out) {
                // Advances the counters before decoding. The method fills out[0] rather than
                // returning a value, and every caller reads the string from that array slot.
                int entryStep = sequenceIndex + 59;
                sequenceNext = entryStep % 128;
                int entryParity = entryStep % 2;
                // A null cipherText stays null here, so chars is null and the pair loop's reads of
                // chars depend on callers passing a non-null string.
                final char[] chars = (char[]) (cipherText != null ? cipherText.toCharArray() : cipherText);
                final PairState pairState = new PairState();
                char[] table = tableChars;
                Throwable error;
                decode: {
                    // The test is true when the table exists. Each entry is then remapped into a
                    // new array, so the static tableChars is never modified and every call starts
                    // from the same source table.
                    if ((table != null ? 0 : 1) != 1) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        for (int index = 0; (index < tableLength ? 56 : 81) != 81; index++) {
                            char c = table[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) c};
                                Map methodCache = MethodLookup.methodCache;
                                // The Method is looked up once under this key in the shared
                                // MethodLookup cache. Later calls, including those from other
                                // decoders that use the same key, reuse it without resolving the
                                // class or rebuilding its name.
                                Object method = methodCache.get(1371610146);
                                if (method == null) {
                                    Class loadedClass = (Class) MethodLookup.resolveClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                            >> 8) + 31181), 44 - KeyEvent.keyCodeFromString(""),
                                            TextUtils.getOffsetBefore("", 0) + 2118);
                                    // The name length and offset come from decodeKey.length, so
                                    // the method name depends on initDecode having assigned the
                                    // key before this first lookup.
                                    byte nameLength = (byte) decodeKey.length;
                                    byte nameOffset = (byte) (nameLength - 4);
                                    Object[] nameOut = new Object[1];
                                    decodeChunk(nameLength, nameOffset, (byte) nameOffset, nameOut);
                                    method = loadedClass.getMethod((String) nameOut[0], int.class);
                                    methodCache.put(1371610146, method);
                                }
                                // Invoked statically with a null receiver and the char widened to
                                // int. The boxed Character result is unboxed into the remapped
                                // table.
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mapped[index] = mappedChar;
                        }
                        table = mapped;
                    }
                    // fallbackChar goes through the same mapping. Its result, gridSize, is the
                    // number of columns per table row in every row * gridSize + column index
                    // below.
                    char fallback = fallbackChar;
                    char gridSize;
                    try {
                        Object[] args = {(int) fallback};
                        Map methodCache = MethodLookup.methodCache;
                        Object method = methodCache.get(1371610146);
                        if (method == null) {
                            char classKey = (char) (31181 - (ViewConfiguration.getTouchSlop() >> 8));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class loadedClass = (Class) MethodLookup.resolveClass(classKey,
                                    45 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    2119 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte nameLength = (byte) decodeKey.length;
                            byte nameOffset = (byte) (nameLength - 4);
                            Object[] nameOut = new Object[1];
                            decodeChunk(nameLength, nameOffset, (byte) nameOffset, nameOut);
                            method = loadedClass.getMethod((String) nameOut[0], int.class);
                            methodCache.put(1371610146, method);
                        }
                        gridSize = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    // With an odd length, the last character has no partner, so it is decoded
                    // alone by subtracting key, and pairs cover indices 0 to length - 2. With
                    // length 7, index 6 is handled here and the pairs are (0,1), (2,3) and (4,5).
                    char[] result = new char[length];
                    int pairedLength;
                    if (length % 2 != 0) {
                        int oddStep = sequenceNext + 101;
                        sequenceIndex = oddStep % 128;
                        int oddParity = oddStep % 2;
                        pairedLength = length - 1;
                        result[pairedLength] = (char) (chars[pairedLength] - key);
                    } else {
                        pairedLength = length;
                    }
                    // The sentinel 10 marks the case with at least two paired characters. A length
                    // of 0 or 1 skips straight to the final XOR pass.
                    if ((pairedLength > 1 ? 10 : 48) == 10) {
                        pairState.index = 0;
                        int loopStep = sequenceIndex + 107;
                        sequenceNext = loopStep % 128;
                        int loopParity = loopStep % 2;
                        while (true) {
                            int current = pairState.index;
                            if (current >= pairedLength) {
                                break;
                            }
                            int pairStep = sequenceIndex + 21;
                            sequenceNext = pairStep % 128;
                            int pairParity = pairStep % 2;
                            char first = chars[current];
                            pairState.firstChar = first;
                            char second = chars[current + 1];
                            pairState.secondChar = second;
                            // Two equal characters skip the table and are each offset by key. The
                            // table path below handles only distinct characters.
                            if (first == second) {
                                result[current] = (char) (first - key);
                                current++;
                                result[current] = (char) (second - key);
                            } else {
                                Map methodCache;
                                int cell;
                                try {
                                    // The 13-argument call receives pairState and gridSize several
                                    // times over. The fields read after it, rowA, rowB, colA and
                                    // colB, are not written beforehand by the shown code, so their
                                    // values come from this call, and its int result is compared
                                    // with colB.
                                    Object[] args = new Object[13];
                                    args[12] = pairState;
                                    args[11] = (int) gridSize;
                                    args[10] = pairState;
                                    args[9] = pairState;
                                    args[8] = (int) gridSize;
                                    args[7] = pairState;
                                    args[6] = pairState;
                                    args[5] = (int) gridSize;
                                    args[4] = pairState;
                                    args[3] = pairState;
                                    args[2] = (int) gridSize;
                                    args[1] = pairState;
                                    args[0] = pairState;
                                    methodCache = MethodLookup.methodCache;
                                    Object method = methodCache.get(473933083);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        char classKey = (char) (42137
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        int classOffset = 32 - MotionEvent.axisFromString("");
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class loadedClass = (Class) MethodLookup.resolveClass(classKey,
                                                classOffset,
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 1955);
                                        // Builds the method name from a fixed three-byte chunk,
                                        // unlike the table mapping above, whose chunk size depends
                                        // on decodeKey's length.
                                        byte nameLength = (byte) 3;
                                        byte nameOffset = (byte) (nameLength - 3);
                                        Object[] nameOut = new Object[1];
                                        decodeChunk(nameLength, nameOffset, (byte) nameOffset, nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[13];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = Object.class;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = intType;
                                        parameterTypes[6] = Object.class;
                                        parameterTypes[7] = Object.class;
                                        parameterTypes[8] = intType;
                                        parameterTypes[9] = Object.class;
                                        parameterTypes[10] = Object.class;
                                        parameterTypes[11] = intType;
                                        parameterTypes[12] = Object.class;
                                        method = loadedClass.getMethod(methodName, parameterTypes);
                                        methodCache.put(473933083, method);
                                    }
                                    cell = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                int column = pairState.colB;
                                // This branch runs when the returned value differs from colB. When
                                // both characters share a row, each column steps one left with
                                // wrap-around. For example, with gridSize 5, rowA = rowB = 2, colA
                                // = 0 and colB = 3, the new columns are (0 + 4) % 5 = 4 and (3 +
                                // 4) % 5 = 2, which read table[14] and table[12].
                                if ((cell == column ? 1 : 0) != 1) {
                                    int rowA = pairState.rowA;
                                    int rowB = pairState.rowB;
                                    if (rowA == rowB) {
                                        int rowStep = sequenceNext + 19;
                                        sequenceIndex = rowStep % 128;
                                        int rowParity = rowStep % 2;
                                        int colA = pairState.colA = (pairState.colA + gridSize
                                                - 1) % gridSize;
                                        int colB = pairState.colB = (column + gridSize - 1) % gridSize;
                                        int target = pairState.index;
                                        result[target] = table[rowA * gridSize + colA];
                                        result[target + 1] = table[rowB * gridSize + colB];
                                    } else {
                                        int secondIndex = rowB * gridSize + pairState.colA;
                                        int target = pairState.index;
                                        result[target] = table[rowA * gridSize + column];
                                        result[target + 1] = table[secondIndex];
                                    }
                                } else {
                                    // The returned value equals colB. A second reflective call
                                    // supplies the full table index for the first character, and
                                    // the second character is read at rowB and colB unchanged.
                                    int cellIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = pairState;
                                        args[9] = (int) gridSize;
                                        args[8] = pairState;
                                        args[7] = (int) gridSize;
                                        args[6] = (int) gridSize;
                                        args[5] = pairState;
                                        args[4] = pairState;
                                        args[3] = (int) gridSize;
                                        args[2] = (int) gridSize;
                                        args[1] = pairState;
                                        args[0] = pairState;
                                        // methodCache was assigned in the try above. That try
                                        // reaches this point only after it completes, so the cache
                                        // reference is always set here.
                                        Object method = methodCache.get(1379583643);
                                        if (method == null) {
                                            char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            Class loadedClass = (Class) MethodLookup.resolveClass(classKey,
                                                    38 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3421);
                                            byte nameLength = (byte) 0;
                                            byte nameOffset = (byte) nameLength;
                                            Object[] nameOut = new Object[1];
                                            decodeChunk(nameLength, nameOffset, (byte) nameOffset, nameOut);
                                            String methodName = (String) nameOut[0];
                                            Class[] parameterTypes = new Class[11];
                                            parameterTypes[0] = Object.class;
                                            parameterTypes[1] = Object.class;
                                            Class<Integer> intType = int.class;
                                            parameterTypes[2] = intType;
                                            parameterTypes[3] = intType;
                                            parameterTypes[4] = Object.class;
                                            parameterTypes[5] = Object.class;
                                            parameterTypes[6] = intType;
                                            parameterTypes[7] = intType;
                                            parameterTypes[8] = Object.class;
                                            parameterTypes[9] = intType;
                                            parameterTypes[10] = Object.class;
                                            method = loadedClass.getMethod(methodName, parameterTypes);
                                            methodCache.put(1379583643, method);
                                        }
                                        cellIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                    int secondIndex = pairState.rowB * gridSize + pairState.colB;
                                    int target = pairState.index;
                                    result[target] = table[cellIndex];
                                    result[target + 1] = table[secondIndex];
                                }
                            }
                            // The only write to pairState.index inside the loop. The loop
                            // therefore steps through pairs two positions at a time and stops once
                            // index reaches pairedLength.
                            pairState.index += 2;
                        }
                    }
                    // Every output character, including an unpaired last one, is XORed with the
                    // same constant after all table reads are done.
                    for (int index = 0; index < length; index++) {
                        result[index] ^= 0x359a;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Method.invoke wraps failures of the called method in InvocationTargetException.
                // Unwrapping getCause() surfaces the original exception, and rethrow lets checked
                // exceptions pass without a throws clause.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw SessionConfigDao_Impl.rethrow(cause);
                }
                throw SessionConfigDao_Impl.rethrow(error);
            }

            // Room calls this with the compiled insert statement for each entity it inserts. The
            // binding work is done by bindEntity.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final SessionConfigEntity value) {
                int step = guardNext + 19;
                guardIndex = step % 128;
                int parity = step % 2 != 0 ? 0 : 1;
                bindEntity(stmt, value);
                if (parity != 1) {
                    try {
                        int unused = 75 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Room calls createQuery when it compiles the insert statement. The parity of the
            // counter step picks one of two length and key formulas for decryptString, and the
            // decoded SQL is interned so repeated calls share one String instance.
            @Override
            public String createQuery() {
                int step = guardNext + 101;
                guardIndex = step % 128;
                Object query;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    float complexToFraction = TypedValue.complexToFraction(1, 0.0F, 0.0F);
                    int length = 587 - (complexToFraction > 1.0F ? 1 : complexToFraction == 1.0F ? 0 : -1);
                    byte key = (byte) (Color.green(1) * 69);
                    Object[] out = new Object[1];
                    decryptString(length, key, "",
                            out);
                    query = out[0];
                } else {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length = 246 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    byte key = (byte) (116 - Color.green(0));
                    Object[] out = new Object[1];
                    decryptString(length, key, "",
                            out);
                    query = out[0];
                }
                return ((String) query).intern();
            }

            // Builds a method name from the decode key bytes into out[0].
            private static void decodeChunk(final byte base, final byte count, final byte offset,
                    final Object[] out) {
                // Produces count * 2 + 1 bytes. The first byte is base + 117, and each later byte
                // subtracts the next key entry, starting at key[4 - offset * 4] because keyIndex
                // is incremented before each read. For example, count 3 gives 7 bytes built from 6
                // key entries.
                int keyIndex = 3 - offset * 4;
                int length = count * 2 + 1;
                byte[] key = decodeKey;
                int value = base + 117;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index;
                // With a null decodeKey, the start value is shifted by -keyIndex before the loop.
                if (key == null) {
                    value += -keyIndex;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    keyIndex++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // The deprecated hibyte constructor turns each byte into a char whose high
                        // byte is 0, so bytes map to chars 0 to 255 without any charset lookup.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += -key[keyIndex];
                }
            }

            // Runs from the static initializer before the counters are set. decodeChunk and the
            // name lengths in decryptString depend on the key assigned here.
            public static void initDecode() {
                decodeKey = new byte[]{};
                decodeSeed = 217;
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SessionConfigEntity>(__db) {
            // This adapter's own decoding state. It replaces tableChars and fallbackChar with
            // seedKey, which feeds CipherState.transform and the per-character reflective call.
            private static byte[] decodeKey = null;
            private static int decodeSeed;
            private static int sequenceIndex;
            private static int sequenceNext;
            private static int guardIndex;
            private static int guardNext;
            private static long seedKey;

            static {
                initDecode();
                sequenceIndex = 0;
                sequenceNext = 1;
                guardIndex = 0;
                guardNext = 1;
                seedKey = 5056261709414353899L;
            }

            // Binds the same ten values in the same slot order as the insert adapter, then binds
            // the id a second time at slot 11. This keeps the column mapping identical between
            // insert and update.
            private void bindEntity(final SupportSQLiteStatement stmt, final SessionConfigEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getCameraFacing() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCameraFacing());
                }
                // The ternary yields 0 for null, so the test is true and NULL is bound exactly
                // when getApiConfig() is null.
                if ((value.getApiConfig() == null ? 0 : 1) != 1) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getApiConfig());
                }
                final String validationModulesEncoded = OnboardingValidationModuleListConverter.encode(
                        value.getModules());
                // The ternary yields 1 for non-null, so the encoded module string is bound when
                // present and NULL otherwise.
                if ((validationModulesEncoded == null ? 0 : 1) != 0) {
                    stmt.bindString(4, validationModulesEncoded);
                } else {
                    stmt.bindNull(4);
                }
                if ((value.getBuildConfig() == null ? 0 : 1) != 0) {
                    stmt.bindString(5, value.getBuildConfig());
                } else {
                    stmt.bindNull(5);
                }
                if (value.getCommonConfig() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCommonConfig());
                }
                if (value.getMaskThreshold() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMaskThreshold());
                }
                String locale = value.getRecognitionThreshold();
                if (locale == null) {
                    int step = guardNext + 63;
                    guardIndex = step % 128;
                    int parity = step % 2;
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRecognitionThreshold());
                }
                int regionStep;
                if (value.getValueThreshold() == null) {
                    int step = guardIndex + 23;
                    guardNext = step % 128;
                    int parity = step % 2;
                    stmt.bindNull(9);
                    regionStep = guardNext + 79;
                    guardIndex = regionStep % 128;
                } else {
                    stmt.bindString(9, value.getValueThreshold());
                    regionStep = guardIndex + 53;
                    guardNext = regionStep % 128;
                }
                int regionParity = regionStep % 2;
                if ((value.getSpoofThreshold() == null ? 0 : 1) != 1) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSpoofThreshold());
                }
                // The id is bound at both slot 1 and slot 11. Slot 11 follows all ten column
                // values, so it is the last placeholder in the update statement.
                stmt.bindLong(11,
                        value.getId());
                int finalStep = guardIndex + 3;
                guardNext = finalStep % 128;
                if ((finalStep % 2 == 0 ? 40 : 63) != 40) {
                    return;
                }
                try {
                    int unused = 94 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Decodes an obfuscated string into out[0] using a keyed character stream.
            private static void decryptString(final String cipherText, final int offset, final Object[] out) {
                // Runs the character stream decode only when the counter step is even. Each call
                // advances sequenceIndex, so consecutive calls can land on different branches.
                int step = sequenceNext + 75;
                sequenceIndex = step % 128;
                if (step % 2 == 0) {
                    // A null cipherText keeps chars null. Otherwise the chars go to
                    // CipherState.transform together with seedKey XORed with a fixed mask and the
                    // caller's offset.
                    char[] chars = (char[]) ((cipherText != null ? 0 : 1) != 0 ? cipherText : cipherText.toCharArray());
                    CipherState state = new CipherState();
                    char[] decoded = CipherState.transform(seedKey
                            ^ 0xdaaf585690f7c644L, chars, offset);
                    // Decoding starts at position 4. The first four transformed chars act as a
                    // rolling key and are left out of the final string, which is built from index
                    // 4 onward.
                    state.position = 4;
                    Throwable error;
                    while (true) {
                        int position = state.position;
                        if ((position < decoded.length ? 1 : 0) != 1) {
                            out[0] = new String(decoded, 4, decoded.length - 4);
                            return;
                        }
                        int loopStep = sequenceNext + 103;
                        sequenceIndex = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int previous = state.offset = position - 4;
                        // Each character is XORed with one of the four leading chars, chosen by
                        // position % 4, before the reflective call maps it using the index since
                        // position 4 and seedKey. The leading four are never overwritten, so for
                        // example position 9 mixes with decoded[1] and passes 5.
                        long mixed = decoded[position] ^ decoded[position % 4];
                        long previousIndex = previous;
                        long seed = seedKey;
                        Map methodCache;
                        char mappedChar;
                        try {
                            Object[] args = new Object[3];
                            args[2] = seed;
                            args[1] = previousIndex;
                            args[0] = mixed;
                            methodCache = MethodLookup.methodCache;
                            Object method = methodCache.get(972293972);
                            if (method == null) {
                                Class loadedClass = (Class) MethodLookup.resolveClass((char) ((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 47054), TextUtils.indexOf("", '0', 0, 0) + 79, 723 - Color.alpha(0));
                                byte nameLength = (byte) 0;
                                byte nameOffset = (byte) nameLength;
                                Object[] nameOut = new Object[1];
                                decodeChunk(nameLength, nameOffset, (byte) (nameOffset - 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[3];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                method = loadedClass.getMethod(methodName, parameterTypes);
                                methodCache.put(972293972, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        decoded[position] = mappedChar;
                        // The two-argument call on state is the only thing that can move
                        // state.position forward. The loop re-reads position on each pass and ends
                        // only when it reaches decoded.length.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = methodCache.get(-452156091);
                            if (method == null) {
                                char classKey = (char) (android.os.Process.myPid() >> 22);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class loadedClass = (Class) MethodLookup.resolveClass(classKey,
                                        36
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        2276 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte nameLength = (byte) 0;
                                byte nameOffset = (byte) (nameLength + 1);
                                Object[] nameOut = new Object[1];
                                decodeChunk(nameLength, nameOffset, (byte) -nameOffset, nameOut);
                                method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-452156091, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                        break;
                    }
                    // The caught reflective failure is unwrapped one level so the called method's
                    // own exception propagates.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw SessionConfigDao_Impl.rethrow(cause);
                    }
                    throw SessionConfigDao_Impl.rethrow(error);
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Room calls this with the compiled update statement. bindEntity binds all eleven
            // placeholders, including the trailing id.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final SessionConfigEntity value) {
                int step = guardNext + 35;
                guardIndex = step % 128;
                int parity = step % 2 != 0 ? 1 : 0;
                bindEntity(stmt, value);
                if (parity == 1) {
                    try {
                        int unused = 88 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int nextStep = guardIndex + 91;
                guardNext = nextStep % 128;
                if ((nextStep % 2 == 0 ? 56 : 16) != 56) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Decodes the update SQL and interns it. Both branches pass an offset derived from
            // Gravity.getAbsoluteGravity and differ only in that call's second argument.
            @Override
            public String createQuery() {
                int step = guardIndex + 113;
                guardNext = step % 128;
                int parity = step % 2;
                Object query;
                if ((parity == 0 ? 1 : 0) != 0) {
                    int offset = 1 - Gravity.getAbsoluteGravity(0, 1);
                    Object[] out = new Object[1];
                    decryptString("",
                            offset, out);
                    query = out[0];
                } else {
                    int offset = 1 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] out = new Object[1];
                    decryptString("",
                            offset, out);
                    query = out[0];
                }
                String sql = ((String) query).intern();
                int nextStep = guardIndex + 1;
                guardNext = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : 0) == 0) {
                    return sql;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Builds a method name from the decode key bytes into out[0].
            private static void decodeChunk(final int count, final short base, final byte offset,
                    final Object[] out) {
                // Produces count * 3 + 1 bytes. The first byte is base * 2 + 112, and each later
                // byte adds the next key entry, starting at key[offset + 5] because keyIndex is
                // incremented before each read. For example, count 2 gives 7 bytes.
                int keyIndex = offset + 4;
                int length = count * 3 + 1;
                byte[] key = decodeKey;
                int value = base * 2 + 112;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index;
                // With a null decodeKey, the start value is raised by last, the index of the final
                // byte.
                if (key == null) {
                    index = 0;
                    value = last + value;
                } else {
                    index = 0;
                }
                while (true) {
                    keyIndex++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += key[keyIndex];
                }
            }

            // Called from this adapter's static initializer. It gives the adapter its own key and
            // seed, separate from the outer class's.
            public static void initDecode() {
                decodeKey = new byte[]{};
                decodeSeed = 77;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            private static byte[] decodeKey = null;
            private static int decodeSeed;
            private static int sequenceIndex;
            private static int sequenceNext;
            private static int guardIndex;
            private static int guardNext;
            // Second argument to the per-character reflective mapping in unscramble, set once in
            // the static block.
            private static int seedShift;

            static {
                initDecode();
                sequenceIndex = 0;
                sequenceNext = 1;
                guardIndex = 0;
                guardNext = 1;
                seedShift = -1981027594;
            }

            // Decodes an obfuscated string into out[0] by shifting, rotating and optionally reversing it.
            private static void unscramble(final int base, final String cipherText, final int length,
                    final boolean reverse, final int rotation, final Object[] out) {
                // Runs the decode only when the counter step is odd. The 62 sentinel marks that
                // case.
                int step = sequenceIndex + 93;
                int next = step % 128;
                sequenceNext = next;
                if ((step % 2 == 0 ? 32 : 62) == 62) {
                    Object source;
                    // A non-null cipherText is split into chars. A null one stays null, so the
                    // per-position reads of chars depend on callers passing a string.
                    if (cipherText != null) {
                        next += 61;
                        sequenceIndex = next % 128;
                        int parity = next % 2;
                        source = cipherText.toCharArray();
                    } else {
                        source = cipherText;
                    }
                    char[] chars = (char[]) source;
                    ShiftState state = new ShiftState();
                    char[] output = new char[length];
                    state.index = 0;
                    Throwable error;
                    decode: while (true) {
                        int index = state.index;
                        if (index >= length) {
                            // A positive rotation moves the first rotation chars to the end, so
                            // "abcde" with rotation 2 becomes "cdeab". A rotation larger than
                            // length makes the arraycopy throw ArrayIndexOutOfBoundsException,
                            // because length - shift is then negative.
                            if ((rotation > 0 ? 1 : 0) == 1) {
                                state.shift = rotation;
                                char[] copy = new char[length];
                                System.arraycopy(output, 0, copy, 0, length);
                                int shift = state.shift;
                                System.arraycopy(copy, 0, output, length - shift, shift);
                                int shiftAgain = state.shift;
                                System.arraycopy(copy, shiftAgain, output, 0, length - shiftAgain);
                                int rotateStep = sequenceNext + 61;
                                sequenceIndex = rotateStep % 128;
                                int rotateParity = rotateStep % 2;
                            }
                            // Reversal runs after rotation, so the two steps are applied in that
                            // order. reversed[i] takes output[length - 1 - i], and the reflective
                            // call that follows must advance state.index, since nothing else in
                            // this loop does.
                            if (reverse) {
                                char[] reversed = new char[length];
                                state.index = 0;
                                while (true) {
                                    int reverseIndex = state.index;
                                    if ((reverseIndex < length ? 0 : 1) != 0) {
                                        output = reversed;
                                        break;
                                    }
                                    reversed[reverseIndex] = output[length - reverseIndex - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Map methodCache = MethodLookup.methodCache;
                                        Object method = methodCache.get(836327731);
                                        if (method == null) {
                                            Class loadedClass = (Class) MethodLookup.resolveClass((char) View.MeasureSpec.getSize(0),
                                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40,
                                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1987);
                                            byte nameLength = (byte) 0;
                                            byte nameOffset = (byte) (nameLength + 1);
                                            Object[] nameOut = new Object[1];
                                            decodeChunk(nameLength, nameOffset, (byte) (nameOffset - 1), nameOut);
                                            method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                            methodCache.put(836327731, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                    int reverseStep = sequenceIndex + 5;
                                    sequenceNext = reverseStep % 128;
                                    int reverseParity = reverseStep % 2;
                                }
                            }
                            out[0] = new String(output);
                            return;
                        }
                        // state.current keeps the raw input char. The output slot gets base plus
                        // that char, and the sum is then passed through the reflective mapping.
                        char c = output[index] = (char) (base + (state.current = chars[index]));
                        int seed = seedShift;
                        Map methodCache;
                        char mappedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed;
                            args[0] = (int) c;
                            methodCache = MethodLookup.methodCache;
                            Object method = methodCache.get(680585460);
                            if (method == null) {
                                Class loadedClass = (Class) MethodLookup.resolveClass((char) TextUtils.getTrimmedLength(""),
                                        81 - (android.os.Process.myPid() >> 22),
                                        2681 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte nameLength = (byte) 0;
                                byte nameOffset = (byte) nameLength;
                                Object[] nameOut = new Object[1];
                                decodeChunk(nameLength, nameOffset, (byte) nameOffset, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = loadedClass.getMethod(methodName, parameterTypes);
                                methodCache.put(680585460, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        output[index] = mappedChar;
                        // The two-argument call on state must advance state.index. The outer loop
                        // re-reads it on each pass and finishes only when it reaches length.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = methodCache.get(836327731);
                            if (method == null) {
                                Class loadedClass = (Class) MethodLookup.resolveClass((char) (android.os.Process.myPid()
                                        >> 22), 40 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        1987 - KeyEvent.keyCodeFromString(""));
                                byte nameLength = (byte) 0;
                                byte nameOffset = (byte) (nameLength + 1);
                                Object[] nameOut = new Object[1];
                                decodeChunk(nameLength, nameOffset, (byte) (nameOffset - 1), nameOut);
                                method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(836327731, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw SessionConfigDao_Impl.rethrow(cause);
                    }
                    throw SessionConfigDao_Impl.rethrow(error);
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Decodes the delete SQL. Base, length and rotation come from platform calls, and
            // reverse is passed as true, so the text is rotated and then reversed. The result is
            // interned before it is returned.
            @Override
            public String createQuery() {
                int step = guardNext + 7;
                guardIndex = step % 128;
                int parity = step % 2;
                ViewConfiguration.getScrollFriction();
                ViewConfiguration.getWindowTouchSlop();
                TextUtils.indexOf("", '0');
                int base = ImageFormat.getBitsPerPixel(0) + 229;
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26;
                int rotation = 7 - android.os.Process.getGidForName("");
                Object[] out = new Object[1];
                unscramble(base, "",
                        length, true, rotation, out);
                String sql = ((String) out[0]).intern();
                int nextStep = guardIndex + 29;
                guardNext = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                    return sql;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Builds a method name from the decode key bytes into out[0].
            private static void decodeChunk(final int offset, final byte base, final short count,
                    final Object[] out) {
                // The first byte is base * 3 + 113, and later bytes add key entries starting at
                // key[offset * 2 + 4]. length is 1 - count * 4, so count 0 gives a single byte
                // with no key read, count -1 gives 5 bytes, and any positive count yields a
                // negative size and NegativeArraySizeException.
                int keyIndex = offset * 2 + 4;
                int value = base * 3 + 113;
                int length = 1 - count * 4;
                byte[] key = decodeKey;
                byte[] bytes = new byte[length];
                int index;
                // With a null decodeKey, the start value is replaced by length plus the starting
                // key index, and keyIndex advances by one.
                if (key == null) {
                    int previous = keyIndex;
                    keyIndex++;
                    index = 0;
                    value = length + previous;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    bytes[index] = (byte) value;
                    if (next == length) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = key[keyIndex];
                    keyIndex++;
                    index = next;
                    value += delta;
                }
            }

            // Called from the delete statement's static initializer. It sets the key its
            // decodeChunk reads.
            public static void initDecode() {
                decodeKey = new byte[]{};
                decodeSeed = 118;
            }
        };
    }

    // Decodes an obfuscated string into out[0] using a reflected pair-substitution table.
    private static void decryptString(final int length, final byte key, final String cipherText,
            final Object[] out) {
        // The whole body sits in one try so that any Throwable, checked or not, leaves through
        // rethrow without a throws clause on this method.
        try {
            Object source;
            // The sentinel 25 marks null, so the test is true only when cipherText is non-null.
            if ((cipherText != null ? 23 : 25) != 25) {
                source = cipherText.toCharArray();
                int step = sequenceIndex + 95;
                sequenceNext = step % 128;
                int parity = step % 2;
            } else {
                source = cipherText;
            }
            final char[] chars = (char[]) source;
            final PairState pairState = new PairState();
            char[] table = SessionConfigDao_Impl.tableChars;
            Throwable error;
            decode: {
                // Remaps the static table into a fresh array through the reflective char mapping.
                // tableChars itself keeps its original entries across calls.
                if (table != null) {
                    int step = sequenceIndex + 17;
                    sequenceNext = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while ((index < tableLength ? 48 : 46) != 46) {
                        int loopStep = sequenceIndex + 13;
                        sequenceNext = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char c = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = MethodLookup.methodCache;
                            Object method = methodCache.get(1371610146);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class loadedClass = (Class) MethodLookup.resolveClass((char) (31181
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                        TextUtils.lastIndexOf("", '0', 0) + 45, 2118 - (KeyEvent.getMaxKeyCode() >> 16));
                                // nameLength is the low four bits of decodeSeed, a value from 0 to
                                // 15, so this lookup depends on initDecode having set decodeSeed.
                                byte nameLength = (byte) (decodeSeed & 0xf);
                                byte nameOffset = (byte) (nameLength - 5);
                                Object[] nameOut = new Object[1];
                                decodeChunk(nameLength, nameOffset, (byte) (nameOffset + 1), nameOut);
                                method = loadedClass.getMethod((String) nameOut[0], int.class);
                                methodCache.put(1371610146, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                        index++;
                        int nextStep = sequenceNext + 65;
                        sequenceIndex = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    table = mapped;
                }
                // The mapped fallbackChar becomes gridSize, the width of one table row in the
                // index arithmetic that follows.
                char fallback = SessionConfigDao_Impl.fallbackChar;
                char gridSize;
                try {
                    Object[] args = {(int) fallback};
                    Map methodCache = MethodLookup.methodCache;
                    Object method = methodCache.get(1371610146);
                    if (method == null) {
                        Class loadedClass = (Class) MethodLookup.resolveClass((char) (31181
                                - KeyEvent.getDeadChar(0, 0)), (KeyEvent.getMaxKeyCode() >> 16) + 44,
                                View.getDefaultSize(0, 0) + 2118);
                        byte nameLength = (byte) (decodeSeed & 0xf);
                        byte nameOffset = (byte) (nameLength - 5);
                        Object[] nameOut = new Object[1];
                        decodeChunk(nameLength, nameOffset, (byte) (nameOffset + 1), nameOut);
                        method = loadedClass.getMethod((String) nameOut[0], int.class);
                        methodCache.put(1371610146, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                final char[] outBuffer = new char[length];
                int pairedLength;
                // With an odd length, the last char is decoded alone by subtracting key, and pairs
                // run over indices 0 to length - 2.
                if (length % 2 != 0) {
                    int step = sequenceIndex + 101;
                    int next = sequenceNext = step % 128;
                    int parity = step % 2;
                    pairedLength = length - 1;
                    outBuffer[pairedLength] = (char) (chars[pairedLength] - key);
                    int nextStep = next + 27;
                    sequenceIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                } else {
                    pairedLength = length;
                }
                // pairState.index is set from position at the top of each pass, and position is
                // set to that index plus two at the bottom. Pairs are therefore visited at 0, 2, 4
                // and so on until pairedLength.
                if (pairedLength > 1) {
                    int position = 0;
                    while (true) {
                        pairState.index = position;
                        int current = pairState.index;
                        if (current >= pairedLength) {
                            break;
                        }
                        char first = chars[current];
                        pairState.firstChar = first;
                        char second = chars[current + 1];
                        pairState.secondChar = second;
                        // The sentinel 14 marks equal characters, so distinct pairs go through the
                        // table and equal pairs take the final else branch.
                        if ((first == second ? 14 : 0) != 14) {
                            Map methodCache;
                            int cell;
                            try {
                                Object[] args = new Object[13];
                                args[12] = pairState;
                                args[11] = (int) gridSize;
                                args[10] = pairState;
                                args[9] = pairState;
                                args[8] = (int) gridSize;
                                args[7] = pairState;
                                args[6] = pairState;
                                args[5] = (int) gridSize;
                                args[4] = pairState;
                                args[3] = pairState;
                                args[2] = (int) gridSize;
                                args[1] = pairState;
                                args[0] = pairState;
                                methodCache = MethodLookup.methodCache;
                                Object method = methodCache.get(473933083);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42136);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class loadedClass = (Class) MethodLookup.resolveClass(classKey,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 32,
                                            1953 - ImageFormat.getBitsPerPixel(0));
                                    // The method name for the 13-argument call is sized from
                                    // decodeKey.length, so it also depends on initDecode.
                                    byte nameLength = (byte) decodeKey.length;
                                    byte nameOffset = (byte) (nameLength - 4);
                                    Object[] nameOut = new Object[1];
                                    decodeChunk(nameLength, nameOffset, (byte) (nameOffset + 1), nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = loadedClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(473933083, method);
                                }
                                cell = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            int column = pairState.colB;
                            // This branch runs when the reflective result differs from colB. The
                            // same-row and rectangle rules below then pick the two output chars
                            // from the remapped table.
                            if ((cell == column ? 57 : 20) != 57) {
                                int rowA = pairState.rowA;
                                int rowB = pairState.rowB;
                                // Both characters share a row, so each column moves one step left
                                // with wrap-around. For example, with gridSize 5 and colA 0, the
                                // new colA is (0 + 5 - 1) % 5 = 4.
                                if (rowA == rowB) {
                                    int step = sequenceNext + 79;
                                    sequenceIndex = step % 128;
                                    int parity = step % 2;
                                    int colA = pairState.colA = (pairState.colA + gridSize - 1)
                                            % gridSize;
                                    int colB = pairState.colB = (column + gridSize - 1) % gridSize;
                                    int target = pairState.index;
                                    outBuffer[target] = table[rowA * gridSize + colA];
                                    outBuffer[target + 1] = table[rowB * gridSize + colB];
                                } else {
                                    int secondIndex = rowB * gridSize + pairState.colA;
                                    int target = pairState.index;
                                    outBuffer[target] = table[rowA * gridSize + column];
                                    outBuffer[target + 1] = table[secondIndex];
                                }
                            } else {
                                // The reflective result equals colB. A second reflective call
                                // returns the table index for the first char, while the second is
                                // read at rowB and colB.
                                int step = sequenceNext + 101;
                                sequenceIndex = step % 128;
                                int parity = step % 2;
                                int cellIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pairState;
                                    args[9] = (int) gridSize;
                                    args[8] = pairState;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = pairState;
                                    args[4] = pairState;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = pairState;
                                    args[0] = pairState;
                                    Object method = methodCache.get(1379583643);
                                    if (method == null) {
                                        Class loadedClass = (Class) MethodLookup.resolveClass((char) Color.green(0),
                                                -16777179 - Color.rgb(0, 0, 0), Color.argb(0, 0, 0, 0) + 3422);
                                        byte nameLength = (byte) 0;
                                        byte nameOffset = (byte) (nameLength - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeChunk(nameLength, nameOffset, (byte) (nameOffset + 1), nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = loadedClass.getMethod(methodName, parameterTypes);
                                        methodCache.put(1379583643, method);
                                    }
                                    cellIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                int secondIndex = pairState.rowB * gridSize + pairState.colB;
                                int target = pairState.index;
                                outBuffer[target] = table[cellIndex];
                                outBuffer[target + 1] = table[secondIndex];
                            }
                        } else {
                            int step = sequenceNext + 109;
                            sequenceIndex = step % 128;
                            if ((step % 2 != 0 ? 22 : 13) != 22) {
                                outBuffer[current] = (char) (first - key);
                                current++;
                                outBuffer[current] = (char) (second - key);
                            } else {
                                outBuffer[current] = (char) (first - key);
                                outBuffer[current << 0] = (char) (second >> key);
                            }
                        }
                        position = pairState.index + 2;
                    }
                }
                // Every output char, including an unpaired last one, is XORed with the same
                // constant as the last step before the string is built.
                for (int index = 0; index < length; index++) {
                    int step = sequenceNext + 49;
                    sequenceIndex = step % 128;
                    int parity = step % 2;
                    outBuffer[index] ^= 0x359a;
                }
                out[0] = new String(outBuffer);
                return;
            }
            // The caught reflective error is unwrapped one level. The enclosing catch then passes
            // whatever is thrown through rethrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Ignores key, check and hash and forwards the argument array to updateSessionConfigImpl. That
    // method expects the DAO at index 0 and the entity at index 1.
    public static Object dispatch(final Object[] paramArr, final int key, final int check, final int hash) {
        return updateSessionConfigImpl(paramArr);
    }

    // Returns the immutable empty list when the counter step is even. With guardNext at its
    // initial 1, the step is 58, guardIndex becomes 58, the list is returned, and guardNext
    // becomes (58 + 87) % 128 = 17.
    public static List<Class<?>> emptyClassList() {
        int step = guardNext + 57;
        guardIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            List list = Collections.emptyList();
            int nextStep = guardIndex + 87;
            guardNext = nextStep % 128;
            int parity = nextStep % 2;
            return list;
        }
        Collections.emptyList();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Takes a map whose keys are parent ids and whose values start as null. It replaces each
    // matched value with a DelayedOnboardingEntity read from the database, and keys with no
    // matching row keep null.
    public final void fillDelayedOnboarding(final LongSparseArray<DelayedOnboardingEntity> map) {
        try {
            // An empty map needs no query, so no cursor is opened.
            if (map.isEmpty()) {
                return;
            }
            // More than 999 keys are split into batches of at most 999. Each batch is filled by a
            // recursive call and merged back with putAll, which keeps every query within SQLite's
            // default limit of 999 bound parameters. For example, 2500 keys run three batches of
            // 999, 999 and 502.
            if (map.size() > 999) {
                LongSparseArray<DelayedOnboardingEntity> tmpInnerMap = new LongSparseArray<>(999);
                int mapSize = map.size();
                int mapIndex = 0;
                int dateSize = 0;
                while ((mapIndex < mapSize ? 0 : 1) == 0) {
                    tmpInnerMap.put(map.keyAt(mapIndex), null);
                    mapIndex++;
                    // dateSize counts the keys in the current batch. Reaching 999 flushes the
                    // batch and starts a fresh map.
                    if (++dateSize == 999) {
                        fillDelayedOnboarding(tmpInnerMap);
                        map.putAll(tmpInnerMap);
                        tmpInnerMap = new LongSparseArray<>(999);
                        dateSize = 0;
                    }
                }
                // Flushes the final partial batch. When the key count is an exact multiple of 999,
                // the loop has already flushed everything and this is skipped.
                if ((dateSize <= 0 ? 0 : 1) != 0) {
                    fillDelayedOnboarding(tmpInnerMap);
                    map.putAll(tmpInnerMap);
                    int step = guardNext + 105;
                    guardIndex = step % 128;
                    int parity = step % 2;
                }
                return;
            }
            // The SQL is built from a decoded prefix, one placeholder per key via
            // appendPlaceholders, and a decoded suffix. acquire receives the key count so the
            // pooled query can size its argument slots.
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            int prefixLength = TextUtils.indexOf("", "", 0) + 146;
            byte prefixKey = (byte) (40 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            Object[] prefixOut = new Object[1];
            decryptString(prefixLength, prefixKey, "",
                    prefixOut);
            _stringBuilder.append(((String) prefixOut[0]).intern());
            final int _inputSize = map.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            int suffixLength = 1 - View.MeasureSpec.getMode(0);
            byte suffixKey = (byte) (6 - View.resolveSizeAndState(0, 0, 0));
            Object[] suffixOut = new Object[1];
            decryptString(suffixLength, suffixKey, "", suffixOut);
            final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(
                    _stringBuilder.append(((String) suffixOut[0]).intern()).toString(), _inputSize);
            // Keys are bound in LongSparseArray order, which is ascending key order, starting at
            // argument index 1 to match the placeholders.
            int _argIndex = 1;
            for (int i = 0; i < map.size(); i++) {
                _stmt.bindLong(_argIndex, map.keyAt(i));
                _argIndex++;
            }
            // Runs the query without a cursor copy or cancellation signal. The cursor must be
            // closed on every exit path below.
            final Cursor cursor = DBUtil.query(database, _stmt, false, null);
            int itemAlarmId;
            Throwable error;
            lookup: {
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int columnLength = 17 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    byte columnKey = (byte) (118 - TextUtils.indexOf("", '0', 0));
                    Object[] columnOut = new Object[1];
                    decryptString(columnLength, columnKey, "", columnOut);
                    // The cursor's key column is found by a decoded name. getColumnIndex returns
                    // -1 when the column is missing, and in that case the cursor is closed and the
                    // map is left untouched.
                    itemAlarmId = CursorUtil.getColumnIndex(cursor, ((String) columnOut[0]).intern());
                    // The sentinel 39 marks a found column, which leaves the labelled block to
                    // read rows. -1 falls through to close and return.
                    if ((itemAlarmId == -1 ? 53 : 39) == 39) {
                        break lookup;
                    }
                } catch (Throwable thrown) {
                    error = thrown;
                    cursor.close();
                    throw error;
                }
                cursor.close();
                return;
            }
            while (true) {
                boolean hasNext;
                try {
                    hasNext = cursor.moveToNext();
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                if (!hasNext) {
                    cursor.close();
                    return;
                }
                int step = guardNext + 119;
                guardIndex = step % 128;
                int parity = step % 2;
                long key;
                long id;
                long sessionId;
                long createdAt;
                int draftFlag;
                try {
                    key = cursor.getLong(itemAlarmId);
                    // Rows whose key is not in the map are skipped, so only requested ids receive
                    // entities.
                    if ((map.containsKey(key) ? 9 : 79) != 9) {
                        continue;
                    }
                    // Entity fields come from fixed positions 0 to 5 rather than named lookups, so
                    // the query's select list must supply id, sessionId, createdAt, the draft
                    // flag, the visited flag and title in that order.
                    id = cursor.getLong(0);
                    sessionId = cursor.getLong(1);
                    createdAt = cursor.getLong(2);
                    // The integer column maps to a boolean, with any non-zero value read as true.
                    draftFlag = cursor.getInt(3) != 0 ? 1 : 0;
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                boolean isDraft;
                if (draftFlag != 1) {
                    int branchStep = guardIndex + 91;
                    guardNext = branchStep % 128;
                    int branchParity = branchStep % 2;
                    isDraft = false;
                } else {
                    int branchStep = guardIndex + 95;
                    guardNext = branchStep % 128;
                    int branchParity = branchStep % 2;
                    isDraft = true;
                }
                int visitedFlag;
                try {
                    visitedFlag = cursor.getInt(4);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                boolean isSendscreenVisited;
                // As with the draft flag, any non-zero value means true.
                if (visitedFlag != 0) {
                    int branchStep = guardNext + 31;
                    guardIndex = branchStep % 128;
                    int branchParity = branchStep % 2;
                    isSendscreenVisited = true;
                } else {
                    isSendscreenVisited = false;
                }
                try {
                    // A NULL title stays null instead of being read as a string.
                    final String title = cursor.isNull(5) ? null : cursor.getString(5);
                    // put replaces the null placeholder. If two rows share a key, the later row
                    // overwrites the earlier one.
                    map.put(key, new DelayedOnboardingEntity(id, sessionId, createdAt, isDraft,
                            isSendscreenVisited, title));
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
            }
            // Reached only after a caught failure. The cursor is closed before the error
            // propagates, and the outer catch rethrows it without changing its type.
            cursor.close();
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Completable deleteAll() {
        // Completable.fromCallable defers the delete until subscription, and each subscription
        // runs it again.
        final Completable completable = Completable.fromCallable(new Callable() {
            private static int stepNext = 1;
            private static int stepIndex;

            // Acquires the shared statement and runs it inside a transaction. In finally it ends
            // the transaction and releases the statement so the next caller can reuse it. A
            // failure skips setTransactionSuccessful, so endTransaction rolls the delete back.
            private Void executeDelete() throws Exception {
                int step = stepNext + 55;
                stepIndex = step % 128;
                int parity = step % 2;
                final SupportSQLiteStatement _stmt = SessionConfigDao_Impl.this.deleteAllStatement.acquire();
                SessionConfigDao_Impl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    SessionConfigDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    SessionConfigDao_Impl.this.database.endTransaction();
                    SessionConfigDao_Impl.this.deleteAllStatement.release(_stmt);
                }
                int nextStep = stepNext + 39;
                stepIndex = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        int unused = 97 / 0;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }

            @Override
            public Object call() throws Exception {
                // Advances the step counters and runs the delete. Its result is always null,
                // because Void has no instances.
                int step = stepIndex + 85;
                stepNext = step % 128;
                if ((step % 2 == 0 ? 93 : 2) != 93) {
                    Void result = executeDelete();
                    int nextStep = stepNext + 75;
                    stepIndex = nextStep % 128;
                    if ((nextStep % 2 != 0 ? 46 : 98) != 46) {
                        return result;
                    }
                    try {
                        int unused = 6 / 0;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                executeDelete();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int step = guardNext + 35;
        guardIndex = step % 128;
        int parity = step % 2;
        return completable;
    }

    @Override
    public final Maybe<SessionConfigAndDelayedOnboarding> getSessionConfigById(final long id) {
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.myTid();
        // Decodes the select SQL. The id is bound to its single placeholder right away, while the
        // query itself runs later inside the Maybe's callable, once per subscription.
        int queryLength = View.resolveSizeAndState(0, 0, 0) + 41;
        byte queryKey = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 67);
        Object[] queryOut = new Object[1];
        decryptString(queryLength, queryKey, "",
                queryOut);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) queryOut[0]).intern(), 1);
        _statement.bindLong(1, id);
        // Maybe.fromCallable completes without a value when the callable returns null, so a
        // missing row gives an empty Maybe rather than an error.
        final Maybe query = Maybe.fromCallable(new Callable() {
            private static byte[] decodeKey = null;
            private static int decodeSeed;
            private static int sequenceIndex;
            private static int sequenceNext;
            private static int stepIndex;
            private static int stepNext;
            private static long seedLong;
            private static int seedInt;

            static {
                initDecode();
                sequenceIndex = 0;
                sequenceNext = 1;
                stepIndex = 0;
                stepNext = 1;
                // seedLong enters the per-character combination in decryptString, and seedInt is
                // the second argument of the mapping call in unscramble.
                seedLong = -6968855291709069873L;
                seedInt = -1981027840;
            }

            // Decodes an obfuscated string into out[0] through reflected per-character transforms.
            private static void decryptString(final String cypherText, final int seed, final Object[] resultArray) {
                // Works in two passes. The first turns each input char into a long through a
                // reflective call and combines it with seedLong, and the second narrows each long
                // to a char. A null cypherText leaves chars null, and chars.length then throws
                // NullPointerException.
                char[] chars = (char[]) (cypherText != null ? cypherText.toCharArray() : cypherText);
                ValueState state = new ValueState();
                state.seed = seed;
                int length = chars.length;
                long[] values = new long[length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    Throwable error;
                    process: {
                        // This branch runs once every input char has a value and the second pass
                        // can begin. state.index is reset to 0 for that pass.
                        if ((index < chars.length ? 1 : 0) != 1) {
                            char[] output = new char[length];
                            state.index = 0;
                            while (true) {
                                int outIndex = state.index;
                                if ((outIndex < chars.length ? 1 : 0) == 0) {
                                    resultArray[0] = new String(output);
                                    return;
                                }
                                int step = sequenceNext + 59;
                                sequenceIndex = step % 128;
                                if ((step % 2 != 0 ? 1 : 0) != 0) {
                                    // The (char)(int) cast keeps the low 16 bits of each long, so
                                    // a value of 0x10041 becomes the char 0x0041.
                                    output[outIndex] = (char) (int) values[outIndex];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Map methodCache = MethodLookup.methodCache;
                                        Object method = methodCache.get(-1274062438);
                                        if (method == null) {
                                            char classKey = (char) (59076 - TextUtils.lastIndexOf("", '0', 0, 0));
                                            int classOffset = 79 - KeyEvent.normalizeMetaState(0);
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            Class loadedClass = (Class) MethodLookup.resolveClass(classKey,
                                                    classOffset,
                                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                    + 1355);
                                            byte nameLength = (byte) 0;
                                            byte nameOffset = (byte) nameLength;
                                            Object[] nameOut = new Object[1];
                                            decodeChunk(nameLength, nameOffset, (byte) (nameOffset | 6), nameOut);
                                            method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                            methodCache.put(-1274062438, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                    try {
                                        throw null;
                                    } catch (Throwable nullThrown) {
                                        throw nullThrown;
                                    }
                                }
                                // After storing the char, the reflective call on state must
                                // advance state.index. The output loop ends only when that index
                                // reaches chars.length.
                                output[outIndex] = (char) (int) values[outIndex];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methodCache = MethodLookup.methodCache;
                                    Object method = methodCache.get(-1274062438);
                                    if (method == null) {
                                        Class loadedClass = (Class) MethodLookup.resolveClass((char) (TextUtils.lastIndexOf("",
                                                '0') + 59078), 79 - Color.argb(0, 0, 0, 0),
                                                1356 - (ViewConfiguration.getTapTimeout() >> 16));
                                        byte nameLength = (byte) 0;
                                        byte nameOffset = (byte) nameLength;
                                        Object[] nameOut = new Object[1];
                                        decodeChunk(nameLength, nameOffset, (byte) (nameOffset | 6), nameOut);
                                        method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        methodCache.put(-1274062438, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                        } else {
                            int step = sequenceNext + 89;
                            sequenceIndex = step % 128;
                            // The parity of the counter step chooses how the reflective long is
                            // combined with seedLong. Both paths then advance state through the
                            // same reflective call.
                            if (step % 2 != 0) {
                                char c = chars[index];
                                Map methodCache;
                                long decoded;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = state;
                                    args[1] = state;
                                    args[0] = (int) c;
                                    methodCache = MethodLookup.methodCache;
                                    Object method = methodCache.get(-1904888598);
                                    if (method == null) {
                                        Class loadedClass = (Class) MethodLookup.resolveClass((char) (TextUtils.indexOf("",
                                                '0', 0) + 17618), ExpandableListView.getPackedPositionChild(0L) + 34,
                                                3458 - ExpandableListView.getPackedPositionChild(0L));
                                        byte nameLength = (byte) 0;
                                        byte nameOffset = (byte) nameLength;
                                        Object[] nameOut = new Object[1];
                                        decodeChunk(nameLength, nameOffset, (byte) (nameOffset + 5), nameOut);
                                        method = loadedClass.getMethod((String) nameOut[0], int.class, Object.class,
                                                Object.class);
                                        methodCache.put(-1904888598, method);
                                    }
                                    decoded = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break process;
                                }
                                // seedLong's magnitude is below the divisor, so the integer
                                // quotient is 0 and the reflective value is stored unchanged on
                                // this path.
                                values[index] = decoded + seedLong / 7757434412795619114L;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methodCache.get(-1274062438);
                                    if (method == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class loadedClass = (Class) MethodLookup.resolveClass((char) ((packedPositionForChild
                                                < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 59078),
                                                79 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                TextUtils.indexOf("", "", 0) + 1356);
                                        byte nameLength = (byte) 0;
                                        byte nameOffset = (byte) nameLength;
                                        Object[] nameOut = new Object[1];
                                        decodeChunk(nameLength, nameOffset, (byte) (nameOffset | 6), nameOut);
                                        method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        methodCache.put(-1274062438, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            } else {
                                char c = chars[index];
                                Map methodCache;
                                long decoded;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = state;
                                    args[1] = state;
                                    args[0] = (int) c;
                                    methodCache = MethodLookup.methodCache;
                                    Object method = methodCache.get(-1904888598);
                                    if (method == null) {
                                        Class loadedClass = (Class) MethodLookup.resolveClass((char) ((ViewConfiguration.getLongPressTimeout()
                                                >> 16) + 17617), 33 - (KeyEvent.getMaxKeyCode() >> 16),
                                                3459 - TextUtils.getCapsMode("", 0, 0));
                                        byte nameLength = (byte) 0;
                                        byte nameOffset = (byte) nameLength;
                                        Object[] nameOut = new Object[1];
                                        decodeChunk(nameLength, nameOffset, (byte) (nameOffset + 5), nameOut);
                                        method = loadedClass.getMethod((String) nameOut[0], int.class, Object.class,
                                                Object.class);
                                        methodCache.put(-1904888598, method);
                                    }
                                    decoded = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break process;
                                }
                                // This path XORs the reflective value with seedLong combined with
                                // a fixed mask before storing it.
                                values[index] = decoded ^ (seedLong ^ 0x6ba7f17f6f12e72aL);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methodCache.get(-1274062438);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class loadedClass = (Class) MethodLookup.resolveClass((char) (59078
                                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                79 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                1356 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        byte nameLength = (byte) 0;
                                        byte nameOffset = (byte) nameLength;
                                        Object[] nameOut = new Object[1];
                                        decodeChunk(nameLength, nameOffset, (byte) (nameOffset | 6), nameOut);
                                        method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        methodCache.put(-1274062438, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            }
                        }
                    }
                    // Unwraps the reflective failure one level, then rethrows through the outer
                    // class's rethrow.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw SessionConfigDao_Impl.rethrow(cause);
                    }
                    throw SessionConfigDao_Impl.rethrow(error);
                }
            }

            // Decodes an obfuscated string into out[0] by shifting, rotating and optionally reversing it.
            private static void unscramble(final String cipherText, final int rotation, final int length,
                    final int base, final boolean reverse, final Object[] out) {
                // Runs the shift, rotate and reverse decode only when the counter step is even.
                int step = sequenceNext + 109;
                sequenceIndex = step % 128;
                if (step % 2 == 0) {
                    char[] chars = (char[]) (cipherText != null ? cipherText.toCharArray() : cipherText);
                    ShiftState state = new ShiftState();
                    char[] output = new char[length];
                    state.index = 0;
                    Throwable error;
                    decode: while (true) {
                        int index = state.index;
                        if (index >= length) {
                            // The 70 sentinel marks a non-positive rotation, which leaves the
                            // buffer unrotated. A positive rotation moves the first rotation chars
                            // to the end, so "abcdef" with rotation 2 becomes "cdefab".
                            if ((rotation > 0 ? 1 : 70) == 1) {
                                state.shift = rotation;
                                char[] copy = new char[length];
                                System.arraycopy(output, 0, copy, 0, length);
                                int shift = state.shift;
                                System.arraycopy(copy, 0, output, length - shift, shift);
                                int shiftAgain = state.shift;
                                System.arraycopy(copy, shiftAgain, output, 0, length - shiftAgain);
                            }
                            // The test is true exactly when reverse is set, so reversal follows
                            // rotation just as in the delete statement's unscramble.
                            if ((reverse ? 0 : 1) != 1) {
                                char[] reversed = new char[length];
                                state.index = 0;
                                while (true) {
                                    int reverseIndex = state.index;
                                    if ((reverseIndex < length ? 57 : 81) != 57) {
                                        output = reversed;
                                        break;
                                    }
                                    int loopStep = sequenceNext + 119;
                                    sequenceIndex = loopStep % 128;
                                    int loopParity = loopStep % 2;
                                    reversed[reverseIndex] = output[length - reverseIndex - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Map methodCache = MethodLookup.methodCache;
                                        Object method = methodCache.get(836327731);
                                        if (method == null) {
                                            Class loadedClass = (Class) MethodLookup.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                                    >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 40,
                                                    1986 - ExpandableListView.getPackedPositionChild(0L));
                                            byte nameLength = (byte) 0;
                                            byte nameOffset = (byte) nameLength;
                                            Object[] nameOut = new Object[1];
                                            decodeChunk(nameLength, nameOffset, (byte) (nameOffset + 3), nameOut);
                                            method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                            methodCache.put(836327731, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                }
                            }
                            out[0] = new String(output);
                            return;
                        }
                        // The output slot gets base plus the raw char, and the sum is then mapped
                        // by a reflective call that takes seedInt as its second argument.
                        char c = output[index] = (char) (base + (state.current = chars[index]));
                        int seed = seedInt;
                        Map methodCache;
                        char mappedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed;
                            args[0] = (int) c;
                            methodCache = MethodLookup.methodCache;
                            Object method = methodCache.get(680585460);
                            if (method == null) {
                                Class loadedClass = (Class) MethodLookup.resolveClass((char) View.MeasureSpec.getMode(0),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 82,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 2681);
                                byte nameLength = (byte) 0;
                                byte nameOffset = (byte) nameLength;
                                Object[] nameOut = new Object[1];
                                decodeChunk(nameLength, nameOffset, (byte) nameOffset, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = loadedClass.getMethod(methodName, parameterTypes);
                                methodCache.put(680585460, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        output[index] = mappedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = methodCache.get(836327731);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class loadedClass = (Class) MethodLookup.resolveClass((char) (1
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 39,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1986);
                                byte nameLength = (byte) 0;
                                byte nameOffset = (byte) nameLength;
                                Object[] nameOut = new Object[1];
                                decodeChunk(nameLength, nameOffset, (byte) (nameOffset + 3), nameOut);
                                method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(836327731, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw SessionConfigDao_Impl.rethrow(cause);
                    }
                    throw SessionConfigDao_Impl.rethrow(error);
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Runs inside one transaction. It queries the table, resolves the column indices,
            // prefetches related delayed-onboarding rows, and builds the result from the first row
            // only. On success it marks the transaction successful, closes the cursor and ends the
            // transaction. On any failure it closes the cursor when it is open, ends the
            // transaction without success and rethrows.
            private SessionConfigAndDelayedOnboarding loadSessionConfig() throws Exception {
                try {
                    SessionConfigDao_Impl.this.database.beginTransaction();
                    Throwable transactionError;
                    transaction: {
                        Cursor cursor;
                        Throwable cursorError;
                        read: {
                            SessionConfigAndDelayedOnboarding _result;
                            found: {
                                int _cursorIndexOfId;
                                int _cursorIndexOfValidationModules;
                                int _cursorIndexOfCustomValidationPublicKey;
                                int _cursorIndexOfSettings;
                                int _cursorIndexOfDeviceId;
                                int _cursorIndexOfLocale;
                                int _cursorIndexOfRegion;
                                int _cursorIndexOfTheme;
                                LongSparseArray<DelayedOnboardingEntity> _collectionDelayedOnboarding;
                                long _tmpId;
                                String _tmpSessionId;
                                String _tmpUserId;
                                userRead: {
                                    try {
                                        // Uses the statement bound with the id outside the
                                        // callable, so every subscription queries the same id.
                                        cursor = DBUtil.query(SessionConfigDao_Impl.this.database, _statement, true, null);
                                        try {
                                            int idSeed = 42589 - View.getDefaultSize(0, 0);
                                            Object[] idOut = new Object[1];
                                            decryptString("", idSeed, idOut);
                                            // Each column index is resolved by a name decoded at
                                            // call time and interned. getColumnIndexOrThrow throws
                                            // when the cursor lacks the column, which exits
                                            // through the catch below and rolls the transaction
                                            // back.
                                            _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idOut[0]).intern());
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            int sessionIdSeed = 6230 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1);
                                            Object[] sessionIdOut = new Object[1];
                                            decryptString("",
                                                    sessionIdSeed, sessionIdOut);
                                            int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor,
                                                    ((String) sessionIdOut[0]).intern());
                                            // The unscramble arguments are rotation, length and
                                            // base in that order, and reverse is fixed to true for
                                            // every column name decoded this way.
                                            int userIdRotation = 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                            int userIdLength = Gravity.getAbsoluteGravity(0, 0) + 16;
                                            int userIdBase = KeyEvent.normalizeMetaState(0) + 228;
                                            Object[] userIdOut = new Object[1];
                                            unscramble("",
                                                    userIdRotation, userIdLength, userIdBase, true, userIdOut);
                                            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor,
                                                    ((String) userIdOut[0]).intern());
                                            int validationModulesSeed = 49253 - TextUtils.indexOf("", "");
                                            Object[] validationModulesOut = new Object[1];
                                            decryptString("",
                                                    validationModulesSeed, validationModulesOut);
                                            _cursorIndexOfValidationModules = CursorUtil.getColumnIndexOrThrow(cursor,
                                                    ((String) validationModulesOut[0]).intern());
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            int publicKeyRotation = (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1) + 13;
                                            int publicKeyLength = (KeyEvent.getMaxKeyCode() >> 16) + 15;
                                            int publicKeyBase = -16776989 - Color.rgb(0, 0, 0);
                                            Object[] publicKeyOut = new Object[1];
                                            unscramble("",
                                                    publicKeyRotation, publicKeyLength, publicKeyBase, true,
                                                    publicKeyOut);
                                            _cursorIndexOfCustomValidationPublicKey = CursorUtil.getColumnIndexOrThrow(cursor,
                                                    ((String) publicKeyOut[0]).intern());
                                            int settingsSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 131;
                                            Object[] settingsOut = new Object[1];
                                            decryptString("", settingsSeed, settingsOut);
                                            _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(cursor,
                                                    ((String) settingsOut[0]).intern());
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            int deviceIdRotation = (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                                            int deviceIdLength = 10 - TextUtils.lastIndexOf("", '0');
                                            int deviceIdBase = (KeyEvent.getMaxKeyCode() >> 16) + 228;
                                            Object[] deviceIdOut = new Object[1];
                                            unscramble("", deviceIdRotation, deviceIdLength,
                                                    deviceIdBase, true, deviceIdOut);
                                            _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(cursor,
                                                    ((String) deviceIdOut[0]).intern());
                                            int localeRotation = Gravity.getAbsoluteGravity(0, 0) + 9;
                                            int localeLength = TextUtils.getCapsMode("", 0, 0) + 20;
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            int localeBase = (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) + 230;
                                            Object[] localeOut = new Object[1];
                                            unscramble("",
                                                    localeRotation, localeLength, localeBase, true, localeOut);
                                            _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(cursor,
                                                    ((String) localeOut[0]).intern());
                                            int regionRotation = TextUtils.indexOf("", "", 0) + 9;
                                            int regionLength = TextUtils.lastIndexOf("", '0', 0) + 15;
                                            int regionBase = TextUtils.indexOf("", '0', 0, 0) + 230;
                                            Object[] regionOut = new Object[1];
                                            unscramble("",
                                                    regionRotation, regionLength, regionBase, true, regionOut);
                                            _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(cursor,
                                                    ((String) regionOut[0]).intern());
                                            int themeRotation = 7 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                            int themeLength = 12 - MotionEvent.axisFromString("");
                                            int themeBase = 229 - Color.blue(0);
                                            Object[] themeOut = new Object[1];
                                            unscramble("", themeRotation,
                                                    themeLength, themeBase, true, themeOut);
                                            _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(cursor,
                                                    ((String) themeOut[0]).intern());
                                            // The first pass records every row's id as a key with
                                            // a null value. The cursor is then rewound to before
                                            // the first row so later reads start from the
                                            // beginning.
                                            _collectionDelayedOnboarding = new LongSparseArray<>();
                                            while ((cursor.moveToNext() ? 50 : 38) == 50) {
                                                _collectionDelayedOnboarding.put(cursor.getLong(_cursorIndexOfId), null);
                                            }
                                            cursor.moveToPosition(-1);
                                            // fillDelayedOnboarding replaces the null values for
                                            // the ids that have matching related rows. Ids without
                                            // a match keep null.
                                            SessionConfigDao_Impl.this.fillDelayedOnboarding(_collectionDelayedOnboarding);
                                            // Only the first row becomes the result. An empty
                                            // cursor gives null, which the Maybe turns into an
                                            // empty completion, and later rows only contribute ids
                                            // to the prefetch.
                                            if (!cursor.moveToFirst()) {
                                                _result = null;
                                                break found;
                                            }
                                            _tmpId = cursor.getLong(_cursorIndexOfId);
                                            // The test is true when the column is NULL, which
                                            // gives null instead of a string.
                                            _tmpSessionId = (cursor.isNull(_cursorIndexOfSessionId) ? 1 : 0) != 0
                                                    ? null : cursor.getString(_cursorIndexOfSessionId);
                                            // A NULL column sets _tmpUserId to null and leaves the
                                            // labelled block early. The code after the inner try
                                            // inside this block covers only that case.
                                            if (cursor.isNull(_cursorIndexOfUserId)) {
                                                _tmpUserId = null;
                                                break userRead;
                                            }
                                            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
                                        } catch (Throwable thrown) {
                                            cursorError = thrown;
                                            break read;
                                        }
                                    } catch (Throwable thrown) {
                                        transactionError = thrown;
                                        break transaction;
                                    }
                                    int step = stepNext + 27;
                                    stepIndex = step % 128;
                                    int parity = step % 2;
                                    try {
                                        try {} catch (Throwable thrown) {
                                            cursorError = thrown;
                                            break read;
                                        }
                                    } catch (Throwable thrown) {
                                        transactionError = thrown;
                                        break transaction;
                                    }
                                }
                                List<OnboardingValidationModule> _tmpValidationModules;
                                String _tmpCustomValidationPublicKey;
                                String _tmpSettings;
                                String _tmpDeviceId;
                                deviceIdRead: {
                                    try {
                                        try {
                                            final String _tmp = cursor.isNull(_cursorIndexOfValidationModules) ? null
                                                    : cursor.getString(_cursorIndexOfValidationModules);
                                            // Decodes the module column back into a list with the
                                            // converter's static decode, reversing the encode used
                                            // by both bind methods. A NULL column passes null to
                                            // decode.
                                            _tmpValidationModules = OnboardingValidationModuleListConverter.decode(_tmp);
                                            // The sentinel 36 marks a non-null column, so the
                                            // string is read only when it is present.
                                            _tmpCustomValidationPublicKey = (!cursor.isNull(
                                                    _cursorIndexOfCustomValidationPublicKey) ? 36 : 48) != 36 ? null
                                                    : cursor.getString(_cursorIndexOfCustomValidationPublicKey);
                                            _tmpSettings = cursor.isNull(_cursorIndexOfSettings) ? null
                                                    : cursor.getString(_cursorIndexOfSettings);
                                            // A non-NULL value leaves the labelled block at once
                                            // with its string. Only the NULL case reaches the code
                                            // after the inner try.
                                            if (!cursor.isNull(_cursorIndexOfDeviceId)) {
                                                _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
                                                break deviceIdRead;
                                            }
                                        } catch (Throwable thrown) {
                                            cursorError = thrown;
                                            break read;
                                        }
                                    } catch (Throwable thrown) {
                                        transactionError = thrown;
                                        break transaction;
                                    }
                                    int step = stepNext + 109;
                                    stepIndex = step % 128;
                                    int parity = step % 2;
                                    try {
                                        try {
                                            if (parity != 0) {
                                                throw null;
                                            }
                                            _tmpDeviceId = null;
                                        } catch (Throwable thrown) {
                                            cursorError = thrown;
                                            break read;
                                        }
                                    } catch (Throwable thrown) {
                                        transactionError = thrown;
                                        break transaction;
                                    }
                                }
                                String _tmpLocale;
                                String _tmpRegion;
                                String _tmpTheme;
                                themeRead: {
                                    try {
                                        try {
                                            _tmpLocale = cursor.isNull(_cursorIndexOfLocale) ? null
                                                    : cursor.getString(_cursorIndexOfLocale);
                                            _tmpRegion = cursor.isNull(_cursorIndexOfRegion) ? null
                                                    : cursor.getString(_cursorIndexOfRegion);
                                            // The ternary yields 1 for a present value, which is
                                            // read and leaves the block. A NULL value falls
                                            // through to set _tmpTheme to null.
                                            if ((cursor.isNull(_cursorIndexOfTheme) ? 0 : 1) != 0) {
                                                _tmpTheme = cursor.getString(_cursorIndexOfTheme);
                                                break themeRead;
                                            }
                                        } catch (Throwable thrown) {
                                            cursorError = thrown;
                                            break read;
                                        }
                                    } catch (Throwable thrown) {
                                        transactionError = thrown;
                                        break transaction;
                                    }
                                    int step = stepIndex + 43;
                                    stepNext = step % 128;
                                    int parity = step % 2;
                                    try {
                                        try {
                                            _tmpTheme = null;
                                        } catch (Throwable thrown) {
                                            cursorError = thrown;
                                            break read;
                                        }
                                    } catch (Throwable thrown) {
                                        transactionError = thrown;
                                        break transaction;
                                    }
                                }
                                try {
                                    try {
                                        // The constructor takes the ten values in column order:
                                        // the id, the two strings, the module list and the six
                                        // remaining strings. This matches the slot order the bind
                                        // methods use.
                                        final SessionConfigEntity _tmpOneSessionConfig = new SessionConfigEntity(
                                                _tmpId, _tmpSessionId, _tmpUserId, _tmpValidationModules,
                                                _tmpCustomValidationPublicKey, _tmpSettings, _tmpDeviceId,
                                                _tmpLocale, _tmpRegion, _tmpTheme);
                                        // The related entity comes from the prefetched map, looked
                                        // up by the same id column. It is null when
                                        // fillDelayedOnboarding found no matching row or could not
                                        // find its key column.
                                        final DelayedOnboardingEntity _tmpDelayedOnboardingEntity = _collectionDelayedOnboarding.get(
                                                cursor.getLong(_cursorIndexOfId));
                                        _result = new SessionConfigAndDelayedOnboarding(_tmpOneSessionConfig,
                                                _tmpDelayedOnboardingEntity);
                                    } catch (Throwable thrown) {
                                        cursorError = thrown;
                                        break read;
                                    }
                                } catch (Throwable thrown) {
                                    transactionError = thrown;
                                    break transaction;
                                }
                            }
                            try {
                                try {
                                    // Marked successful before the cursor closes and the
                                    // transaction ends, so the read commits only if every step
                                    // above completed.
                                    SessionConfigDao_Impl.this.database.setTransactionSuccessful();
                                } catch (Throwable thrown) {
                                    cursorError = thrown;
                                    break read;
                                }
                                cursor.close();
                            } catch (Throwable thrown) {
                                transactionError = thrown;
                                break transaction;
                            }
                            SessionConfigDao_Impl.this.database.endTransaction();
                            return _result;
                        }
                        // This path handles a failure after the cursor opened. It closes the
                        // cursor and rethrows, and the catch just below routes the error to
                        // endTransaction.
                        try {
                            cursor.close();
                            throw cursorError;
                        } catch (Throwable thrown) {
                            transactionError = thrown;
                        }
                    }
                    // Ending the transaction without setTransactionSuccessful rolls it back before
                    // the error propagates.
                    SessionConfigDao_Impl.this.database.endTransaction();
                    throw transactionError;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public Object call() throws Exception {
                // Advances the step counters and delegates to loadSessionConfig, whose null result
                // Maybe treats as empty.
                int step = stepNext + 117;
                stepIndex = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    SessionConfigAndDelayedOnboarding result = loadSessionConfig();
                    int nextStep = stepNext + 19;
                    stepIndex = nextStep % 128;
                    int parity = nextStep % 2;
                    return result;
                }
                loadSessionConfig();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void finalize() {
                // Releases the bound RoomSQLiteQuery back to Room's pool when the callable is
                // garbage-collected. Every subscription shares that query, so it cannot be
                // released after a single run.
                int step = stepNext + 113;
                stepIndex = step % 128;
                if ((step % 2 != 0 ? 81 : 98) != 81) {
                    _statement.release();
                    return;
                }
                _statement.release();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Builds a method name from the decode key bytes into out[0].
            private static void decodeChunk(final byte base, final int offset, final int shift, final Object[] out) {
                // Produces base * 2 + 1 bytes. The first byte is shift + 113, and later bytes add
                // key entries starting at key[4 - offset * 2] because keyIndex is incremented
                // before each read. For example, base 2 gives 5 bytes built from 4 key entries.
                int length = base * 2 + 1;
                int keyIndex = 3 - offset * 2;
                int value = shift + 113;
                byte[] key = decodeKey;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index;
                // With a null decodeKey, the start value is replaced by last plus the starting key
                // index.
                if (key == null) {
                    index = 0;
                    value = last + keyIndex;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    keyIndex++;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = key[keyIndex];
                    index++;
                    value = delta + value;
                }
            }

            // Called from this callable's static initializer before the counters and seeds are
            // set.
            public static void initDecode() {
                decodeKey = new byte[]{};
                decodeSeed = 81;
            }

            // Instance copy of the unchecked rethrow. Casting to T lets any Throwable escape
            // loadSessionConfig, whose catch routes everything through it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step = guardNext + 121;
        guardIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return query;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Single<Long> insert(final SessionConfigEntity sessionConfigEntity) {
        // Single.fromCallable defers the insert until subscription, and each subscription inserts
        // the entity again.
        final Single single = Single.fromCallable(new Callable() {
            private static int stepIndex;
            private static int stepNext = 1;

            // setTransactionSuccessful is reached only when the insert returns normally. The
            // finally always ends the transaction, rolling back on failure, and the row id is
            // returned only after the transaction closes.
            private Long insertEntity() throws Exception {
                int step = stepIndex + 25;
                stepNext = step % 128;
                int parity = step % 2;
                SessionConfigDao_Impl.this.database.beginTransaction();
                Long insertResultId;
                try {
                    // insertAndReturnId binds the entity through the adapter's bind, executes the
                    // insert and returns the row id it produced.
                    final long rowId = SessionConfigDao_Impl.this.insertionAdapter.insertAndReturnId(sessionConfigEntity);
                    SessionConfigDao_Impl.this.database.setTransactionSuccessful();
                    insertResultId = rowId;
                } finally {
                    SessionConfigDao_Impl.this.database.endTransaction();
                }
                int nextStep = stepIndex + 33;
                stepNext = nextStep % 128;
                int nextParity = nextStep % 2;
                return insertResultId;
            }

            @Override
            public Object call() throws Exception {
                int step = stepIndex + 89;
                stepNext = step % 128;
                if ((step % 2 == 0 ? 0 : 1) == 1) {
                    return insertEntity();
                }
                insertEntity();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int step = guardNext + 109;
        guardIndex = step % 128;
        int parity = step % 2;
        return single;
    }

    // Routes through dispatch with itself and the entity packed in an array. dispatch does not
    // read the key, check or identity-hash arguments.
    @Override
    public final Completable updateSessionConfig(final SessionConfigEntity sessionConfigEntity) {
        return (Completable) SessionConfigDao_Impl.dispatch(new Object[]{this, sessionConfigEntity}, 658672077, -658672077,
                System.identityHashCode(this));
    }

    // Unpacks the array in the order updateSessionConfig packed it and wraps a
    // SessionConfigUpdateCallable for that DAO and entity in a Completable, so nothing runs until
    // subscription.
    private static Object updateSessionConfigImpl(final Object[] paramArr) {
        final SessionConfigDao_Impl self = (SessionConfigDao_Impl) paramArr[0];
        final SessionConfigEntity sessionConfigEntity = (SessionConfigEntity) paramArr[1];
        final Completable completable = Completable.fromCallable(new SessionConfigUpdateCallable(self, sessionConfigEntity));
        int step = guardIndex + 13;
        guardNext = step % 128;
        if ((step % 2 == 0 ? 52 : 95) != 52) {
            return completable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Builds a method name from the decode key bytes into out[0].
    private static void decodeChunk(final byte base, final int offset, final short count,
            final Object[] out) {
        // The first byte is base + 117, and later bytes add key entries starting at key[offset +
        // 4]. length is 1 - count * 2, so count 0 gives one byte with no key read and count -2
        // gives 5 bytes.
        byte[] key = decodeKey;
        int keyIndex = offset + 3;
        int value = base + 117;
        int length = 1 - count * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // With a null decodeKey, the start value is raised by last, the index of the final byte.
        if (key == null) {
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            keyIndex++;
            value = key[keyIndex] + value;
            index = next;
        }
    }

    // Sets the outer class's key and seed. The static block calls it before the counters and table
    // are initialized.
    public static void initDecode() {
        SessionConfigDao_Impl.decodeKey = new byte[]{};
        SessionConfigDao_Impl.decodeSeed = 148;
    }

    // Casting to the type variable T makes the compiler treat any Throwable as unchecked, so
    // checked exceptions escape without throws clauses. The RuntimeException return type lets
    // callers write throw rethrow(x) to end control flow.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Room asks generated DAOs which type converter classes they need supplied. This one reports
    // none, because its converter calls are static.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Implements FaceMatchDao on a Room database, storing FaceMatchEntity rows made of a long id, a
 * nullable FaceMatch.MatchType kept as text, and two booleans kept as 1 or 0. Insert, update and
 * delete-all are wrapped in RxJava Single or Completable callables that open a database
 * transaction, and lookup by id is a Maybe whose callable runs a one-argument query and builds at
 * most one entity from the first row. SQL texts, column names and match-type strings are built at
 * run time by decodeText helpers that call static methods resolved through
 * ReflectionHelper.findClass and getMethod, each Method cached in the shared
 * ReflectionHelper.methodCache under an int key. Match types become text through resolveLabel and
 * resolveMatchType and come back through parseMatchType, so the two mappings must stay in step.
 * Static seq counters are advanced modulo 128 throughout, and their parity picks between branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.ByteIndexState;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LongIndexState;
import com.telrofen.welcome_sdk.MatchIndexState;
import com.telrofen.welcome_sdk.PairState;
import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;
import com.telrofen.welcome_sdk.modules.FaceMatch;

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

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaceMatchDao_Impl implements FaceMatchDao {
    // The static block runs after these field initializers in text order, so the values initTables
    // assigns are the ones that remain: decodeBytes ends as an empty array and decodeBase as 64.
    // Only decodeName reads decodeBytes, and every call to it passes a size that makes it return
    // before indexing the table.
    private static byte[] decodeBytes = null;
    private static int decodeBase = 0;
    // Branch counters. The seqC/seqD pair is read by one method and written by another as (value +
    // constant) % 128, so both stay in 0..127, and the parity of the unreduced sum chooses paths.
    // The seqA/seqB pair is used only inside the outer decodeText.
    private static int seqA;
    private static int seqB;
    private static int seqC;
    private static int seqD;
    // Character table for the outer decodeText, set to an empty array in the static block;
    // decodeText first converts every entry through a reflective helper, then copies keys[1] of
    // them starting at index keys[0].
    private static char[] decodeChars;
    // The Room database every operation runs on; the three helpers below are built against it, and
    // the callables reach it through FaceMatchDao_Impl.this.
    public final RoomDatabase database;
    // Used only by insertFaceMatch, which calls insertAndReturnId inside its own transaction.
    public final EntityInsertionAdapter<FaceMatchEntity> insertionAdapter;
    // Used only by updateFaceMatch through handle; its SQL binds five slots, one more than the
    // insert.
    public final EntityDeletionOrUpdateAdapter<FaceMatchEntity> updateAdapter;
    // Used only by deleteAll, which acquires and releases it around each execution.
    public final SharedSQLiteStatement deleteStatement;

    static {
        initTables();
        seqA = 0;
        seqB = 1;
        seqC = 0;
        seqD = 1;
        decodeChars = new char[]{};
    }

    // Builds the insert adapter, the update adapter and the shared delete statement once per DAO;
    // each keeps the database so Room can compile its SQL from createQuery and reuse the compiled
    // statement across calls.
    public FaceMatchDao_Impl(RoomDatabase database) {
        this.database = database;
        // Insert adapter: Room compiles the text from createQuery, calls bind with the entity and
        // executes the statement.
        this.insertionAdapter = new EntityInsertionAdapter<FaceMatchEntity>(database) {
            private static byte[] decodeBytes = null;
            private static int decodeBase = 0;
            private static int seqA;
            private static int seqB;
            private static int seqC;
            private static int seqD;
            // Combined with a fixed long mask in decodeText; the branch taken decides whether the
            // result is ORed and used as a modulus or XORed and used as an XOR key.
            private static long decodeKey;

            static {
                initTables();
                seqA = 0;
                seqB = 1;
                seqC = 0;
                seqD = 1;
                decodeKey = 7144750443373360743L;
            }

            // Binds four one-based slots in a fixed order that must match the placeholders in the
            // createQuery text: 1 the id, 2 the match type text or NULL, 3 flagged as 1 or 0, 4
            // valid as 1 or 0. An entity with id 7, type NFC_SELFIE, flagged true and valid false
            // binds 7, the NFC_SELFIE text, 1 and 0.
            private void bindEntity(SupportSQLiteStatement statement, FaceMatchEntity entity) {
                long id = entity.getId();
                // Starts at 1 and is cleared only when the entity is not valid; it is the value
                // bound to slot 4.
                int secondValue = 1;
                statement.bindLong(1, id);
                // A null type maps to 62, which differs from 73, so slot 2 gets SQL NULL instead
                // of a string.
                if ((entity.getMatchType() == null ? 62 : 73) != 73) {
                    statement.bindNull(2);
                } else {
                    // resolveLabel ignores its last three arguments and returns the text
                    // resolveMatchType gives for the constant, the same text parseMatchType
                    // accepts when the row is read back.
                    statement.bindString(2, (String) FaceMatchDao_Impl.resolveLabel(new Object[]{entity.getMatchType()}, -1909518982,
                            1909518982, (int) System.currentTimeMillis()));
                }
                int firstValue;
                if (entity.getFlagged()) {
                    // Counter bookkeeping only; the value bound to slot 3 is set by the assignment
                    // below.
                    int step = seqC + 115;
                    seqD = step % 128;
                    int parity = step % 2;
                    firstValue = 1;
                } else {
                    firstValue = 0;
                }
                statement.bindLong(3, firstValue);
                if (entity.getValid()) {
                    int step = seqC + 21;
                    seqD = step % 128;
                    int parity = step % 2;
                } else {
                    secondValue = 0;
                }
                statement.bindLong(4, secondValue);
            }

            // Decodes an obfuscated string; each character goes through reflectively resolved helpers.
            private static void decodeText(String text, int key, Object[] out) {
                Object source;
                if ((text != null ? 70 : 31) != 70) {
                    source = text;
                } else {
                    int step = seqA + 77;
                    seqB = step % 128;
                    if (step % 2 == 0) {
                        text.toCharArray();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    source = text.toCharArray();
                }
                char[] chars = (char[]) source;
                // The loop never increments state.index itself; moving the index is left to the
                // reflective call that receives the state object, in both passes.
                DecodeState state = new DecodeState();
                state.key = key;
                int length = chars.length;
                // The first pass stores one long per input character. The second pass narrows each
                // one to a char, keeping its low 16 bits, so a code of 65601 becomes 65 (65601 -
                // 65536).
                long[] codes = new long[length];
                state.index = 0;
                Throwable error;
                while (true) {
                    int index = state.index;
                    // When the first pass has covered every character, state.index is reset to 0
                    // and the second pass turns the codes into the output string.
                    if ((index < chars.length ? 1 : 0) == 0) {
                        char[] result = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= chars.length) {
                                out[0] = new String(result);
                                return;
                            }
                            result[position] = (char) (int) codes[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = ReflectionHelper.methodCache;
                                // Looked up by int key in the shared methodCache, so the class
                                // lookup, name decoding and getMethod run only on the first miss
                                // for this key; later calls, including those from the other
                                // branch, reuse the cached Method.
                                Object method = methodCache.get(-1274062438);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class) ReflectionHelper.findClass((char) ((zoomControlsTimeout
                                            < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 59076),
                                            -16777137 - Color.rgb(0, 0, 0),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1356);
                                    byte zero = (byte) 0;
                                    byte nameKey = (byte) zero;
                                    Object[] name = new Object[1];
                                    // With base 0 decodeName returns a one-character method name
                                    // without reading its table.
                                    decodeName(zero, nameKey, (byte) nameKey, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-1274062438, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        break;
                    }
                    // The parity of seqA + 55 picks one of two branches. Both call the same
                    // character helper, but they combine its result with decodeKey differently, so
                    // the counter state at call time affects the codes.
                    int step = seqA + 55;
                    seqB = step % 128;
                    if ((step % 2 == 0 ? 0 : 1) != 1) {
                        char current = chars[index];
                        Map methodCache;
                        long mixed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            // The helper receives the character as an int plus the state object
                            // twice and returns a boxed Long, which is unboxed here.
                            args[0] = (int) current;
                            methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(-1904888598);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionHelper.findClass((char) (17616
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 33,
                                        ExpandableListView.getPackedPositionGroup(0L) + 3459);
                                byte zero = (byte) 0;
                                byte nameKey = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, nameKey, (byte) (nameKey + 1), name);
                                method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                                methodCache.put(-1904888598, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // Modulus form: decodeKey is ORed with the mask first, so the divisor has
                        // every mask bit set and cannot be zero.
                        codes[index] = mixed % (decodeKey | 0x6ba7f17f6f12e72aL);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = methodCache.get(-1274062438);
                            if (method == null) {
                                Class owner = (Class) ReflectionHelper.findClass((char) (59077
                                        - TextUtils.getOffsetAfter("", 0)),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 79,
                                        View.resolveSize(0, 0) + 1356);
                                byte zero = (byte) 0;
                                byte nameKey = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, nameKey, (byte) nameKey, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1274062438, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the top of the loop, which re-reads state.index after the
                            // helper has been given the state.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    } else {
                        char current = chars[index];
                        Map methodCache;
                        long mixed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(-1904888598);
                            if (method == null) {
                                Class owner = (Class) ReflectionHelper.findClass((char) (17617
                                        - TextUtils.getTrimmedLength("")),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33,
                                        3459 - TextUtils.getOffsetAfter("", 0));
                                byte zero = (byte) 0;
                                byte nameKey = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, nameKey, (byte) (nameKey + 1), name);
                                method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                                methodCache.put(-1904888598, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // XOR form: decodeKey XOR the mask is applied as a key instead of a
                        // divisor.
                        codes[index] = mixed ^ (decodeKey ^ 0x6ba7f17f6f12e72aL);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = methodCache.get(-1274062438);
                            if (method == null) {
                                Class owner = (Class) ReflectionHelper.findClass((char) (android.os.Process.getGidForName("")
                                        + 59078), 79 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        1356 - Color.red(0));
                                byte zero = (byte) 0;
                                byte nameKey = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, nameKey, (byte) nameKey, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1274062438, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    break;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is unwrapped and rethrown first; any
                // other failure, such as a lookup error, is rethrown as it is. sneakyThrow lets
                // either one leave unchecked.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(error);
            }

            // Room calls this for each entity before the insert runs; all binding is done in
            // bindEntity, and the counter updates around it only steer branches.
            @Override
            public void bind(SupportSQLiteStatement statement, FaceMatchEntity entity) {
                int step = seqD + 125;
                seqC = step % 128;
                int branch = step % 2 != 0 ? 28 : 35;
                bindEntity(statement, entity);
                if (branch == 35) {
                    int next = seqD + 9;
                    seqC = next % 128;
                    if ((next % 2 != 0 ? 63 : 77) == 77) {
                        return;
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

            // Supplies the SQL text Room compiles for this adapter, interned so repeated calls
            // return the same String instance. The key passed to decodeText comes from
            // AndroidCharacter.getMirror and differs between the two parity branches.
            @Override
            public String createQuery() {
                int step = seqD + 57;
                seqC = step % 128;
                Object query;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    int key = 41189 << AndroidCharacter.getMirror('J');
                    Object[] out = new Object[1];
                    decodeText("",
                            key, out);
                    query = out[0];
                } else {
                    int key = 41189 - AndroidCharacter.getMirror('0');
                    Object[] out = new Object[1];
                    decodeText("",
                            key, out);
                    query = out[0];
                }
                return ((String) query).intern();
            }

            // Produces 1 - 2*base bytes. When decodeBytes is non-null it starts from 119 - seed,
            // and each later byte is the previous one minus the next table entry. Every call here
            // passes base 0, so the length is 1 and the loop stores the first value and returns on
            // its first check; seeds 0 and 1 give two different one-character names. new
            // String(bytes, 0) uses a high byte of 0, so each char equals its byte read as
            // unsigned.
            private static void decodeName(byte base, short offset, byte seed, Object[] out) {
                byte[] source = decodeBytes;
                int position = offset * 2 + 4;
                int value = 119 - seed;
                int length = 1 - base * 2;
                byte[] result = new byte[length];
                int last = length - 1;
                int index;
                if (source == null) {
                    int start = position;
                    index = 0;
                    position++;
                    value = last + -start;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    index++;
                    byte delta = source[position];
                    position++;
                    value += -delta;
                }
            }

            // Called from this class's static block to set the table that decodeName reads.
            public static void initTables() {
                decodeBytes = new byte[]{};
                decodeBase = 225;
            }
        };
        // Update adapter: updateFaceMatch calls handle, which binds the entity through bind and
        // executes the createQuery SQL; handle also returns the number of changed rows.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<FaceMatchEntity>(database) {
            private static byte[] decodeBytes = null;
            private static int decodeBase;
            private static int seqA;
            private static int seqB;
            private static int seqC;
            private static int seqD;
            // Round constants for decodeText: C and D feed the first half of each round and A and
            // B the second half. Where used, C and A are XORed with a long mask and narrowed to
            // char.
            private static char cameraCharA;
            private static char cameraCharB;
            private static char cameraCharC;
            private static char cameraCharD;

            static {
                decodeBase = 0;
                initTables();
                seqA = 0;
                seqB = 1;
                seqC = 0;
                seqD = 1;
                cameraCharA = '\ub9ab';
                cameraCharB = '\u12b9';
                cameraCharC = '\u4af3';
                cameraCharD = '\ub3be';
            }

            // Binds the same four slots as the insert adapter, then binds the id again into slot
            // 5, so the SQL needs five placeholders with the key last. An entity with id 7 binds 7
            // into both slot 1 and slot 5.
            private void bindEntity(SupportSQLiteStatement statement, FaceMatchEntity entity) {
                long id = entity.getId();
                int secondValue = 1;
                statement.bindLong(1, id);
                if (entity.getMatchType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, (String) FaceMatchDao_Impl.resolveLabel(new Object[]{entity.getMatchType()}, -1909518982,
                            1909518982, (int) System.currentTimeMillis()));
                }
                int firstValue;
                // A plain truth test written as a ternary: flagged binds 1, otherwise 0.
                if ((entity.getFlagged() ? 1 : 0) != 0) {
                    int counter = seqC;
                    int step = counter + 39;
                    seqD = step % 128;
                    int parity = step % 2;
                    int next = counter + 75;
                    seqD = next % 128;
                    int nextParity = next % 2;
                    firstValue = 1;
                } else {
                    firstValue = 0;
                }
                statement.bindLong(3, firstValue);
                // valid maps to 52, so only an invalid entity reaches the branch that clears slot
                // 4 to 0.
                if ((entity.getValid() ? 52 : 60) != 52) {
                    secondValue = 0;
                } else {
                    int step = seqC + 41;
                    seqD = step % 128;
                    int parity = step % 2;
                }
                statement.bindLong(4, secondValue);
                statement.bindLong(5, entity.getId());
            }

            // Decodes an obfuscated string two characters at a time over 16 reflective rounds.
            private static void decodeText(String text, int length, Object[] out) {
                // A null text stays null, and chars.length below then throws NullPointerException
                // before any decoding happens.
                char[] chars = (char[]) ((text != null ? 1 : 0) != 0 ? text.toCharArray() : text);
                PairState state = new PairState();
                // result is sized to the input, but out[0] keeps only the first length characters,
                // so length must not exceed the text's length.
                char[] result = new char[chars.length];
                state.index = 0;
                char[] pair = new char[2];
                int step = seqB + 99;
                seqA = step % 128;
                int parity = step % 2;
                // Characters are read two at a time, so the text needs an even length: with an odd
                // length the read at index + 1 goes past the end and throws
                // ArrayIndexOutOfBoundsException.
                pairs: while (true) {
                    int index = state.index;
                    if (index >= chars.length) {
                        break;
                    }
                    pair[0] = chars[index];
                    index++;
                    pair[1] = chars[index];
                    // sum starts at 58224 and drops by 40503 after each of the 16 rounds, wrapping
                    // into negative ints: after round 1 it is 17721, after round 2 it is -22782,
                    // and after round 16 it is -589824.
                    int sum = 58224;
                    int round = 0;
                    Throwable error;
                    while (true) {
                        // Runs 16 rounds. Each round first updates the right half from the left
                        // one, then updates the left half from the new right one.
                        if ((round < 16 ? 0 : 1) != 1) {
                            char right = pair[1];
                            char left = pair[0];
                            // Java precedence groups this as (left + sum) ^ ((left << 4) + k),
                            // where k is cameraCharC XOR the mask narrowed to char; for left 1 and
                            // sum 58224 it is 58225 ^ (16 + k).
                            int mixed = left + sum ^ (left << 4) + (char) (int) (cameraCharC ^ 0x2c3d7ae1ad7749dL);
                            // The helper receives the current right half, the mixed value, left
                            // >>> 5 and round key D, all as ints, and returns the new right half
                            // as a boxed Character.
                            int shifted = left >>> 5;
                            char roundKey = cameraCharD;
                            Map methodCache;
                            char decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                methodCache = ReflectionHelper.methodCache;
                                Object method = methodCache.get(1571858007);
                                if (method == null) {
                                    Class owner = (Class) ReflectionHelper.findClass((char) (android.os.Process.myPid()
                                            >> 22), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 37,
                                            3422 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte nameBase = (byte) (decodeBase & 5);
                                    byte nameKey = (byte) (nameBase - 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameBase, nameKey, (byte) nameKey, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = owner.getMethod(methodName, types);
                                    methodCache.put(1571858007, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            // The new right half must be stored before the second half of the
                            // round, because the left half is recomputed from it.
                            pair[1] = decoded;
                            char leftAgain = pair[0];
                            int mixedNext = decoded + sum ^ (decoded << 4)
                                    + (char) (int) (cameraCharA ^ 0x2c3d7ae1ad7749dL);
                            int shiftedNext = decoded >>> 5;
                            char roundKeyNext = cameraCharB;
                            char decodedNext;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKeyNext;
                                args[2] = shiftedNext;
                                args[1] = mixedNext;
                                args[0] = (int) leftAgain;
                                Object method = methodCache.get(1571858007);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int classLength = 37 - View.getDefaultSize(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class owner = (Class) ReflectionHelper.findClass(classKey,
                                            classLength,
                                            3422
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    byte nameBase = (byte) (decodeBase & 5);
                                    byte nameKey = (byte) (nameBase - 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameBase, nameKey, (byte) nameKey, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = owner.getMethod(methodName, types);
                                    methodCache.put(1571858007, method);
                                }
                                decodedNext = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            pair[0] = decodedNext;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at state.index and state.index
                        // + 1. The local index++ above never changed state.index, so the
                        // reflective call below is the only step in this loop that can move on to
                        // the next pair.
                        int position = state.index;
                        result[position] = pair[0];
                        result[position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(-1973798904);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char classKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int classLength = View.combineMeasuredStates(0, 0) + 46;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) ReflectionHelper.findClass(classKey,
                                        classLength, 2073 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte nameKey = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, nameKey, (byte) nameKey, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1973798904, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        int next = seqB + 25;
                        seqA = next % 128;
                        int nextParity = next % 2;
                        continue pairs;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(error);
                }
                // Trims the output to length; if length exceeds result.length, the String
                // constructor throws StringIndexOutOfBoundsException.
                out[0] = new String(result, 0, length);
            }

            // Room calls this for each entity inside handle; all binding, including the repeated
            // key in slot 5, happens in bindEntity.
            @Override
            public void bind(SupportSQLiteStatement statement, FaceMatchEntity entity) {
                int step = seqC + 49;
                seqD = step % 128;
                int parity = step % 2;
                bindEntity(statement, entity);
                int next = seqC + 73;
                seqD = next % 128;
                int nextParity = next % 2;
            }

            // Color.green(0) is 0, so decodeText is asked for exactly 108 characters; the decoded
            // text is interned before Room compiles it.
            @Override
            public String createQuery() {
                int step = seqD + 3;
                seqC = step % 128;
                int parity = step % 2;
                int length = 108 - Color.green(0);
                Object[] out = new Object[1];
                decodeText("",
                        length, out);
                String query = ((String) out[0]).intern();
                int next = seqD + 123;
                seqC = next % 128;
                if ((next % 2 != 0 ? 1 : 0) == 0) {
                    return query;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Builds 4*size + 1 bytes, starting from 70 - 4*base and subtracting the next
            // decodeBytes entry for each later byte. The round helper's lookup passes base
            // decodeBase & 5, which is 1 for the 139 set in initTables, with offset and size 0;
            // the state helper's lookup passes all zeros. Either way size is 0, so the name has
            // one byte and the table is not read.
            private static void decodeName(int base, byte offset, short size, Object[] out) {
                int position = offset * 4 + 4;
                int length = size * 4 + 1;
                byte[] source = decodeBytes;
                int value = 70 - base * 4;
                byte[] result = new byte[length];
                int last = length - 1;
                int index;
                if (source == null) {
                    value = -position + last;
                    position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = source[position];
                    index++;
                    position++;
                    value = -delta + value;
                }
            }

            // Runs after decodeBase = 0 in the static block, so 139 is the value the name lookups
            // mask with 5.
            public static void initTables() {
                decodeBytes = new byte[]{};
                decodeBase = 139;
            }
        };
        // Shared delete statement: deleteAll acquires it, executes it and releases it, so one
        // compiled statement is reused instead of being compiled for every call.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            private static byte[] decodeBytes = null;
            private static int decodeBase = 0;
            private static int seqA;
            private static int seqB;
            private static int seqC;
            private static int seqD;
            // Table read by decodeText from offset for length characters; offset plus length must
            // stay within it, or decodeChars[offset + index] throws
            // ArrayIndexOutOfBoundsException.
            private static char[] decodeChars;
            private static long decodeKey;

            static {
                initTables();
                seqA = 0;
                seqB = 1;
                seqC = 0;
                seqD = 1;
                decodeChars = new char[]{};
                decodeKey = 1869980067247920101L;
            }

            // Decodes a slice of decodeChars through reflectively resolved helpers.
            private static void decodeText(char key, int length, int offset, Object[] out) {
                // Two passes, as in the other decoders. The first pass turns each table character
                // into a long through one helper, then mixes it with its index, decodeKey and key
                // through a second helper. The second pass narrows each long to a char.
                LongIndexState state = new LongIndexState();
                long[] codes = new long[length];
                state.index = 0;
                Throwable error;
                while (true) {
                    int index = state.index;
                    if (index < length) {
                        int step = seqB + 113;
                        seqA = step % 128;
                        int parity = step % 2;
                        char source = decodeChars[offset + index];
                        Map methodCache;
                        long code;
                        try {
                            // The first helper takes only the character, as an int, and returns a
                            // boxed Long.
                            Object[] args = {(int) source};
                            methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(1694590816);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.findClass((char) (-1
                                        - MotionEvent.axisFromString("")),
                                        83 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        3754 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("", int.class);
                                methodCache.put(1694590816, method);
                            }
                            code = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        long position = state.index;
                        long cipherKey = decodeKey;
                        long decoded;
                        try {
                            // The arguments are the code, the position as a long, decodeKey and
                            // key widened to int, matching the (long, long, long, int) signature
                            // requested from getMethod below.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = cipherKey;
                            args[1] = position;
                            args[0] = code;
                            Object method = methodCache.get(1489347031);
                            if (method == null) {
                                Class owner = (Class) ReflectionHelper.findClass((char) (View.MeasureSpec.getMode(0)
                                        + 52701), 84 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        1002 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte zero = (byte) 0;
                                byte nameKey = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, nameKey, (byte) nameKey, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = owner.getMethod(methodName, types);
                                methodCache.put(1489347031, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        codes[index] = decoded;
                        // Nothing else in this loop changes state.index; progress relies on this
                        // call, which receives the state twice.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = methodCache.get(1597948195);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char classKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int classLength = 46 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) ReflectionHelper.findClass(classKey,
                                        classLength, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2071);
                                byte zero = (byte) 0;
                                byte nameKey = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, nameKey, (byte) (nameKey + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1597948195, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        int next = seqB + 13;
                        seqA = next % 128;
                        int nextParity = next % 2;
                        continue;
                    }
                    // The second pass resets the index and builds one char per code. It reuses key
                    // 1597948195, so if the first pass ran, the cached Method serves here as well.
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if ((position < length ? 38 : 73) == 73) {
                            out[0] = new String(result);
                            return;
                        }
                        result[position] = (char) (int) codes[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(1597948195);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionHelper.findClass((char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        ExpandableListView.getPackedPositionType(0L) + 46,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 2072);
                                byte zero = (byte) 0;
                                byte nameKey = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, nameKey, (byte) (nameKey + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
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
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(error);
            }

            // The parity of seqC + 65 picks one of two argument sets for decodeText. In the second
            // set Color.green(0) makes the offset 0, and the key and length come from platform
            // values shifted or compared against constants. The result is interned before Room
            // compiles it.
            @Override
            public String createQuery() {
                int step = seqC + 65;
                seqD = step % 128;
                Object query;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    TypedValue.complexToFraction(0, 2.0F, 2.0F);
                    View.resolveSizeAndState(0, 0, 1);
                    ViewConfiguration.getJumpTapTimeout();
                    char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 116);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 1);
                    int length = 65 - (packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1);
                    int offset = Color.green(1);
                    Object[] out = new Object[1];
                    decodeText(key, length, offset, out);
                    query = out[0];
                } else {
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    View.resolveSizeAndState(0, 0, 0);
                    ViewConfiguration.getJumpTapTimeout();
                    char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 23;
                    int offset = Color.green(0);
                    Object[] out = new Object[1];
                    decodeText(key, length, offset, out);
                    query = out[0];
                }
                return ((String) query).intern();
            }

            // Builds 4*size + 1 bytes starting at 99 - 2*base and adding the next decodeBytes
            // entry for each later byte; position starts at 3 - 4*offset and is advanced before
            // each read. Every call here passes size 0, so the name has one byte and the table is
            // not touched; base 0 or 1 gives the two helpers their different names.
            private static void decodeName(short size, short offset, int base, Object[] out) {
                int position = 3 - offset * 4;
                int length = size * 4 + 1;
                byte[] source = decodeBytes;
                int value = 99 - base * 2;
                byte[] result = new byte[length];
                int last = length - 1;
                int index;
                if (source == null) {
                    index = 0;
                    value = last + value;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    position++;
                    int nextIndex = index + 1;
                    if (index == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = source[position];
                    index = nextIndex;
                    value += delta;
                }
            }

            public static void initTables() {
                decodeBytes = new byte[]{};
                decodeBase = 192;
            }
        };
    }

    // Reverses resolveMatchType. It switches on value.hashCode() first and then confirms with
    // equals against the decoded expected text, so a different string that shares a hash is still
    // rejected. Matches 0, 1 and 2 map to ID_SELFIE, NFC_SELFIE and NFC_3_WAY. On its normal path
    // a null value returns null, and any other unmatched text throws IllegalArgumentException
    // whose message is a decoded prefix followed by the value.
    public static FaceMatch.MatchType parseMatchType(String value) {
        int step = seqC + 35;
        seqD = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            // null maps to 0 here, skipping the lookup and returning null at the end; this mirrors
            // bindEntity storing NULL for a null type.
            if ((value == null ? 0 : 1) != 0) {
                // match stays -1 unless the hash and equals both agree, and -1 falls through to
                // the exception below.
                int match = -1;
                int hashCode = value.hashCode();
                if (hashCode != 298133775) {
                    if (hashCode != 307608844) {
                        if (hashCode == 1544010396) {
                            int[] keys = {};
                            Object[] out = new Object[1];
                            decodeText("", true, keys, out);
                            if (value.equals(((String) out[0]).intern())) {
                                int next = seqC + 119;
                                seqD = next % 128;
                                int parity = next % 2;
                                match = 1;
                            }
                        }
                    } else {
                        int[] keys = {};
                        Object[] out = new Object[1];
                        // A null text leaves decodeText's flag bytes null, so its per-character
                        // mixing step is skipped for this name.
                        decodeText(null, true, keys, out);
                        if (value.equals(((String) out[0]).intern())) {
                            match = 0;
                        }
                    }
                } else {
                    int[] keys = {};
                    Object[] out = new Object[1];
                    decodeText("", true, keys, out);
                    if (value.equals(((String) out[0]).intern())) {
                        match = 2;
                    }
                }
                // Chained checks on match: 2 returns NFC_3_WAY, 1 returns NFC_SELFIE, 0 returns
                // ID_SELFIE, and any other value builds the error message.
                if (match != 0) {
                    if (match != 1) {
                        if (match == 2) {
                            return FaceMatch.MatchType.NFC_3_WAY;
                        }
                        StringBuilder builder = new StringBuilder();
                        int[] keys = {};
                        Object[] out = new Object[1];
                        decodeText("",
                                false, keys, out);
                        String message = builder.append(((String) out[0]).intern()).append(value).toString();
                        throw new IllegalArgumentException(message);
                    }
                    return FaceMatch.MatchType.NFC_SELFIE;
                }
                FaceMatch.MatchType type = FaceMatch.MatchType.ID_SELFIE;
                int next = seqC + 71;
                seqD = next % 128;
                int parity = next % 2;
                return type;
            }
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Maps each of the three MatchType constants to its stored text, interned so equal names share
    // one instance; args[0] holds the constant, as in the array resolveLabel forwards. A null type
    // returns null, and a constant outside the three cases throws IllegalArgumentException naming
    // it.
    private static Object resolveMatchType(Object[] args) {
        FaceMatch.MatchType type = (FaceMatch.MatchType) args[0];
        int step = seqD + 87;
        seqC = step % 128;
        int parity = step % 2;
        // Null skips the switch, because switching on a null enum would throw
        // NullPointerException.
        if ((type == null ? 1 : 0) != 1) {
            switch (type) {
                case ID_SELFIE:
                    {
                        int[] keys = {};
                        Object[] out = new Object[1];
                        decodeText(null, true, keys, out);
                        return ((String) out[0]).intern();
                    }
                case NFC_SELFIE:
                    {
                        int[] keys = {};
                        Object[] out = new Object[1];
                        decodeText("", true, keys, out);
                        return ((String) out[0]).intern();
                    }
                case NFC_3_WAY:
                    {
                        int[] keys = {};
                        Object[] out = new Object[1];
                        decodeText("", true, keys, out);
                        String name = ((String) out[0]).intern();
                        int next = seqD + 39;
                        seqC = next % 128;
                        if ((next % 2 != 0 ? 63 : 19) != 63) {
                            return name;
                        }
                        try {
                            int trap = 73 / 0;
                            return name;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                default:
                    {
                        StringBuilder builder = new StringBuilder();
                        int[] keys = {};
                        Object[] out = new Object[1];
                        decodeText(null, true, keys, out);
                        String message = builder.append(((String) out[0]).intern()).append(type).toString();
                        throw new IllegalArgumentException(message);
                    }
            }
        }
        return null;
    }

    // Decodes a slice of decodeChars; keys holds offset, length, shift and rotation.
    private static void decodeText(String text, boolean reverse, int[] keys, Object[] out) {
        // The steps run in a fixed order: convert the whole table, copy keys[1] characters from
        // keys[0], mix each character with the previous output when text is non-null, rotate left
        // by keys[3], reverse if asked, then subtract keys[2] from each character. Changing the
        // order changes the output for the same keys.
        try {
            // The bytes of text act as per-position flags in the mixing step. A null text leaves
            // flags null and the step is skipped; a byte array shorter than length makes
            // flags[index] throw.
            byte[] flags = (byte[]) (text != null ? text.getBytes("") : text);
            ByteIndexState state = new ByteIndexState();
            int offset = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] source = decodeChars;
            Throwable error;
            decode: {
                // Every table entry is converted through a helper before slicing, so the cost
                // grows with the whole table, not only with length.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] converted = new char[sourceLength];
                    for (int index = 0; (index < sourceLength ? 47 : 79) != 79; index++) {
                        char current = source[index];
                        char decoded;
                        try {
                            Object[] args = {(int) current};
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(551259601);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.findClass((char) (ViewConfiguration.getScrollBarSize()
                                        >> 8), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 72,
                                        120 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class);
                                methodCache.put(551259601, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        converted[index] = decoded;
                    }
                    source = converted;
                }
                char[] result = new char[length];
                // keys[0] + keys[1] must lie within the table, or System.arraycopy throws
                // ArrayIndexOutOfBoundsException; a negative length fails earlier, when the array
                // is allocated.
                System.arraycopy(source, offset, result, 0, length);
                if (flags != null) {
                    char[] mixed = new char[length];
                    state.index = 0;
                    // previous starts at char 0 and then holds the last output char, so each
                    // position's result depends on every earlier one and positions must be
                    // processed in order.
                    char previous = '\0';
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            result = mixed;
                            break;
                        }
                        // A flag byte of 1 selects the helper under key -630908367, and any other
                        // byte selects the helper under key -1193249630; both take the current
                        // char and the previous output char as ints.
                        if ((flags[index] == 1 ? 0 : 1) != 0) {
                            char current = result[index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionHelper.methodCache;
                                Object method = methodCache.get(-1193249630);
                                if (method == null) {
                                    char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class owner = (Class) ReflectionHelper.findClass(classKey,
                                            90
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 1608);
                                    byte zero = (byte) 0;
                                    byte nameKey = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, nameKey, (byte) nameKey, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod(methodName, types);
                                    methodCache.put(-1193249630, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            mixed[index] = decoded;
                        } else {
                            char current = result[index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionHelper.methodCache;
                                Object method = methodCache.get(-630908367);
                                if (method == null) {
                                    Class owner = (Class) ReflectionHelper.findClass((char) TextUtils.getCapsMode("",
                                            0, 0), View.resolveSize(0, 0) + 75, TextUtils.indexOf("", '0', 0) + 268);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    methodCache.put(-630908367, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            mixed[index] = decoded;
                            int step = seqA + 103;
                            seqB = step % 128;
                            int parity = step % 2;
                        }
                        previous = mixed[state.index];
                        // As in the other decoders, state.index changes only through this
                        // reflective call, which receives the state twice.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(61910177);
                            if (method == null) {
                                Class owner = (Class) ReflectionHelper.findClass((char) (TextUtils.getTrimmedLength("")
                                        + 7808), 84 - View.resolveSize(0, 0),
                                        1086 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte one = (byte) 1;
                                byte nameKey = (byte) (one - 1);
                                Object[] name = new Object[1];
                                decodeName(one, nameKey, (byte) nameKey, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(61910177, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                // Left rotation by keys[3]: the first rotation chars move to the end, so for
                // length 5 and rotation 2, abcde becomes cdeab. A rotation larger than length
                // makes split negative, and arraycopy then throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if ((reverse ? 85 : 43) != 43) {
                    char[] reversed = new char[length];
                    int index = 0;
                    while (true) {
                        state.index = index;
                        index = state.index;
                        if (index >= length) {
                            break;
                        }
                        int step = seqA + 5;
                        seqB = step % 128;
                        if ((step % 2 == 0 ? 78 : 65) != 78) {
                            // Mirrors positions, with result[i] moving to length - 1 - i, so cdeab
                            // becomes baedc.
                            reversed[index] = result[length - index - 1];
                            index++;
                            continue;
                        }
                        reversed[index] = result[length * index << 1];
                        index %= 0;
                    }
                    result = reversed;
                }
                // Subtracts keys[2] from every char, and the compound assignment wraps modulo
                // 65536: a shift of 3 turns 70 into 67 and turns 1 into 65534.
                if (shift > 0) {
                    int step = seqA + 103;
                    seqB = step % 128;
                    int parity = step % 2;
                    int index = 0;
                    while (true) {
                        state.index = index;
                        index = state.index;
                        if (index >= length) {
                            break;
                        }
                        int next = seqA + 113;
                        seqB = next % 128;
                        int nextParity = next % 2;
                        result[index] -= keys[2];
                        index++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Exceptions from Method.invoke arrive wrapped, so the helper's own exception is
            // thrown when there is one. The outer catch then passes everything through
            // sneakyThrow, including the checked UnsupportedEncodingException that getBytes can
            // raise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Only args is used; key, check and seed do not affect the result, so callers may pass any
    // values, such as the current time passed at its call sites.
    public static Object resolveLabel(Object[] args, int key, int check, int seed) {
        return resolveMatchType(args);
    }

    // Returns a cold Completable: the delete runs only when subscribed, and again on each
    // subscription. If executeUpdateDelete throws, setTransactionSuccessful is skipped,
    // endTransaction rolls the delete back and the error reaches the subscriber.
    @Override
    public final Completable deleteAll() {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int seqA = 1;
            private static int seqB;

            private Void deleteAllRows() throws Exception {
                int step = seqB + 23;
                seqA = step % 128;
                int parity = step % 2;
                // acquire is called before the transaction opens, and the release in the finally
                // block returns the statement even on failure, so later deletes can reuse it.
                SupportSQLiteStatement statement = FaceMatchDao_Impl.this.deleteStatement.acquire();
                FaceMatchDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    FaceMatchDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    FaceMatchDao_Impl.this.database.endTransaction();
                    FaceMatchDao_Impl.this.deleteStatement.release(statement);
                }
                int next = seqB + 51;
                seqA = next % 128;
                int nextParity = next % 2;
                return null;
            }

            @Override
            public Void call() throws Exception {
                int step = seqB + 115;
                seqA = step % 128;
                int parity = step % 2;
                Void result = deleteAllRows();
                int next = seqB + 99;
                seqA = next % 128;
                int nextParity = next % 2;
                return result;
            }
        });
        int step = seqC + 97;
        seqD = step % 128;
        int parity = step % 2;
        return completable;
    }

    // Builds and binds the query as soon as this method is called, then returns a Maybe whose
    // callable runs it on each subscription. One row yields a FaceMatchEntity; no row yields null,
    // which Maybe.fromCallable turns into completion without a value. The query goes back to
    // Room's pool only from the callable's finalize.
    @Override
    public final Maybe<FaceMatchEntity> getFaceMatchById(long id) {
        int[] keys = {};
        Object[] out = new Object[1];
        decodeText("",
                false, keys, out);
        // acquire receives the SQL text and an argument count of 1, matching the single bindLong
        // that follows, so the decoded text is expected to hold one placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        query.bindLong(1, id);
        Maybe maybe = Maybe.fromCallable(new Callable<FaceMatchEntity>() {
            private static byte[] decodeBytes = null;
            private static int decodeBase = 0;
            private static int seqA;
            private static int seqB;
            private static int seqC;
            private static int seqD;
            private static int seqE;

            static {
                initTables();
                seqA = 0;
                seqB = 1;
                seqC = 0;
                seqD = 1;
                // Constant passed as the second argument of the per-character helper in
                // decodeText; unlike the other counters, it is never updated.
                seqE = -1981027777;
            }

            // Looks up all four column indices by decoded name before reading, so a missing column
            // fails with IllegalArgumentException from getColumnIndexOrThrow even when the result
            // is empty. Only the first row is read, later rows are ignored, and the cursor is
            // closed in finally whatever happens.
            private FaceMatchEntity queryEntity() throws Exception {
                RoomDatabase database = FaceMatchDao_Impl.this.database;
                FaceMatchEntity entity = null;
                // false means the cursor is not first copied into memory, and null means no
                // cancellation signal is used.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Each column name is decoded with its own offset, length and rotation, built
                    // from platform values plus constants; the result is interned and handed to
                    // getColumnIndexOrThrow.
                    int idOffset = 171 - Color.alpha(0);
                    int idLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2;
                    int idRotation = 2 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] idName = new Object[1];
                    decodeText(idOffset, "", idLength, true, idRotation, idName);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                    int typeOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 176;
                    int typeLength = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int typeRotation = 4 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] typeName = new Object[1];
                    decodeText(typeOffset, "", typeLength, true, typeRotation, typeName);
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeName[0]).intern());
                    int firstOffset = (android.os.Process.myPid() >> 22) + 175;
                    int firstLength = 12 - Color.green(0);
                    int firstRotation = Drawable.resolveOpacity(0, 0) + 6;
                    Object[] firstName = new Object[1];
                    decodeText(firstOffset, "", firstLength, true,
                            firstRotation, firstName);
                    int firstFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
                    int secondOffset = TextUtils.indexOf("", "", 0) + 175;
                    int secondLength = View.resolveSize(0, 0) + 9;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int secondRotation = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6;
                    Object[] secondName = new Object[1];
                    // This fourth name is decoded without the reverse step, unlike the three
                    // above.
                    decodeText(secondOffset, "", secondLength, false, secondRotation, secondName);
                    int secondFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                    // moveToFirst is false for an empty result, which leaves entity null, so the
                    // Maybe completes empty.
                    if ((cursor.moveToFirst() ? 90 : 26) == 26) {
                        int step = seqD + 57;
                        seqC = step % 128;
                        int parity = step % 2;
                    } else {
                        long entityId = cursor.getLong(idIndex);
                        // The stored text goes back through parseMatchType; unknown text throws
                        // IllegalArgumentException, which becomes the Maybe's error.
                        FaceMatch.MatchType type = FaceMatchDao_Impl.parseMatchType(cursor.getString(typeIndex));
                        boolean firstFlag;
                        // Any nonzero integer counts as true, so 2 or -1 read as true and only 0
                        // reads as false.
                        if ((cursor.getInt(firstFlagIndex) != 0 ? 44 : 60) != 44) {
                            firstFlag = false;
                        } else {
                            int step = seqD + 61;
                            seqC = step % 128;
                            int parity = step % 2;
                            firstFlag = true;
                        }
                        boolean secondFlag;
                        if ((cursor.getInt(secondFlagIndex) != 0 ? 1 : 0) == 0) {
                            secondFlag = false;
                        } else {
                            int step = seqC + 63;
                            seqD = step % 128;
                            int parity = step % 2;
                            secondFlag = true;
                        }
                        // The arguments follow the column reads: id, type, then the two flags in
                        // the order their indices were resolved.
                        entity = new FaceMatchEntity(entityId, type, firstFlag, secondFlag);
                    }
                } finally {
                    cursor.close();
                }
                return entity;
            }

            // Decodes a column name: offsets each character, rotates and optionally reverses the result.
            private static void decodeText(int offset, String text, int length, boolean reverse, int rotation, Object[] out) {
                int step = seqB + 77;
                seqA = step % 128;
                Object source;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    if (text == null) {
                        source = text;
                    } else {
                        source = text.toCharArray();
                    }
                } else {
                    int nullFlag;
                    try {
                        int trap = 31 / 0;
                        nullFlag = text != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (nullFlag == 1) {
                        source = text;
                    } else {
                        source = text.toCharArray();
                    }
                }
                // Each output position reads chars[index], so the text must hold at least length
                // characters; a null text throws NullPointerException there once length is
                // positive.
                char[] chars = (char[]) source;
                MatchIndexState state = new MatchIndexState();
                char[] result = new char[length];
                state.index = 0;
                Throwable error;
                decode: while (true) {
                    int index = state.index;
                    if (index >= length) {
                        // Rotation runs before reversal. With length 4, rotation 1 and reverse
                        // true, wxyz becomes xyzw after rotation and wzyx after reversal. A
                        // rotation larger than length makes arraycopy throw.
                        if (rotation > 0) {
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            int shift = state.shift;
                            System.arraycopy(copy, 0, result, length - shift, shift);
                            int shiftAgain = state.shift;
                            System.arraycopy(copy, shiftAgain, result, 0, length - shiftAgain);
                        }
                        if ((reverse ? 45 : 29) == 45) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            int next = seqB + 91;
                            seqA = next % 128;
                            int parity = next % 2;
                            while (true) {
                                int position = state.index;
                                if (position >= length) {
                                    result = reversed;
                                    break;
                                }
                                reversed[position] = result[length - position - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methodCache = ReflectionHelper.methodCache;
                                    Object method = methodCache.get(836327731);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class owner = (Class) ReflectionHelper.findClass((char) (1
                                                - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                39 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                TextUtils.getOffsetAfter("", 0) + 1987);
                                        byte minusOne = (byte) -1;
                                        byte nameKey = (byte) (minusOne + 1);
                                        Object[] name = new Object[1];
                                        decodeName(minusOne, nameKey, (byte) (nameKey + 1), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(836327731, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Each char is first shifted by adding offset to the input char, which is also
                    // kept in state.current, and then replaced by the helper's result for that
                    // value and seqE; for offset 5 and input 65 the helper receives 70.
                    char current = result[index] = (char) (offset + (state.current = chars[index]));
                    int seed = seqE;
                    Map methodCache;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) current;
                        methodCache = ReflectionHelper.methodCache;
                        Object method = methodCache.get(680585460);
                        if (method == null) {
                            char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            float maxVolume = AudioTrack.getMaxVolume();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionHelper.findClass(classKey,
                                    82 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2680);
                            byte minusOne = (byte) -1;
                            byte nameKey = (byte) (minusOne + 1);
                            Object[] name = new Object[1];
                            decodeName(minusOne, nameKey, (byte) nameKey, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod(methodName, types);
                            methodCache.put(680585460, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The helper's char overwrites the shifted value before the state helper moves
                    // the index on.
                    result[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methodCache.get(836327731);
                        if (method == null) {
                            Class owner = (Class) ReflectionHelper.findClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16), 39 - TextUtils.indexOf("", '0', 0, 0),
                                    KeyEvent.keyCodeFromString("") + 1987);
                            byte minusOne = (byte) -1;
                            byte nameKey = (byte) (minusOne + 1);
                            Object[] name = new Object[1];
                            decodeName(minusOne, nameKey, (byte) (nameKey + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(836327731, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(error);
            }

            // Runs queryEntity and returns its entity; Maybe.fromCallable treats a null return as
            // completion without a value.
            @Override
            public FaceMatchEntity call() throws Exception {
                int step = seqC + 33;
                seqD = step % 128;
                int parity = step % 2;
                int zero = 0;
                if ((parity == 0 ? 0 : 1) == 1) {
                    FaceMatchEntity entity = queryEntity();
                    int next = seqD + 11;
                    seqC = next % 128;
                    if ((next % 2 == 0 ? 1 : zero) == 1) {
                        return entity;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                queryEntity();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Returns the query to Room's pool when the callable is garbage-collected; until then
            // the query, and the id bound into it, stay with the Maybe so every subscription can
            // rerun it.
            @Override
            public void finalize() {
                int step = seqD + 91;
                seqC = step % 128;
                int parity = step % 2;
                query.release();
                int next = seqC + 37;
                seqD = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Builds 3*size + 1 bytes starting from 3*base + 113 and subtracting the next
            // decodeBytes entry for each later byte; position starts at offset + 4 and is advanced
            // before each read. Both lookups here pass size 0, so the name has one byte and the
            // table is not read; base 0 and base 1 give the two helpers different names.
            private static void decodeName(short offset, short size, byte base, Object[] out) {
                int position = offset + 4;
                int length = size * 3 + 1;
                int value = base * 3 + 113;
                byte[] source = decodeBytes;
                byte[] result = new byte[length];
                int last = length - 1;
                int index;
                if (source == null) {
                    index = 0;
                    value = -position + value;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    position++;
                    if (index == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    index++;
                    value = -source[position] + value;
                }
            }

            public static void initTables() {
                decodeBytes = new byte[]{};
                decodeBase = 121;
            }
        });
        int step = seqC + 89;
        seqD = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 87 / 0;
                return maybe;
            } catch (Throwable e) {
                throw e;
            }
        }
        return maybe;
    }

    // Returns a cold Single. Each subscription inserts the same entity again inside its own
    // transaction and emits the row id from insertAndReturnId; an exception rolls the transaction
    // back and becomes the Single's error. The entity is read only when bind runs, so changes made
    // to it before subscribing are what get inserted.
    @Override
    public final Single<Long> insertFaceMatch(FaceMatchEntity faceMatchEntity) {
        Single single = Single.fromCallable(new Callable<Long>() {
            private static int seqA = 1;
            private static int seqB;

            private Long insertRow() throws Exception {
                int step = seqB + 117;
                seqA = step % 128;
                int parity = step % 2;
                FaceMatchDao_Impl.this.database.beginTransaction();
                Long id;
                try {
                    // The adapter acquires its shared statement, binds the entity through bind,
                    // executes the insert and releases the statement.
                    long insertedId = FaceMatchDao_Impl.this.insertionAdapter.insertAndReturnId(faceMatchEntity);
                    // Reached only if the insert returned normally; without it, endTransaction
                    // rolls the insert back.
                    FaceMatchDao_Impl.this.database.setTransactionSuccessful();
                    id = insertedId;
                } finally {
                    FaceMatchDao_Impl.this.database.endTransaction();
                }
                int next = seqB + 69;
                seqA = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 0) {
                    try {
                        int trap = 88 / 0;
                        return id;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return id;
            }

            @Override
            public Long call() throws Exception {
                int step = seqA + 75;
                seqB = step % 128;
                if ((step % 2 != 0 ? 0 : 1) == 1) {
                    Long id = insertRow();
                    int next = seqA + 49;
                    seqB = next % 128;
                    int parity = next % 2;
                    return id;
                }
                insertRow();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int step = seqC + 29;
        seqD = step % 128;
        int parity = step % 2;
        return single;
    }

    // Returns a cold Completable that runs updateRow on each subscription. The changed-row count
    // from handle is discarded, so an entity whose id matches no row completes normally without
    // changing anything.
    @Override
    public final Completable updateFaceMatch(FaceMatchEntity faceMatchEntity) {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int seqA = 1;
            private static int seqB;

            private Void updateRow() throws Exception {
                int step = seqB + 59;
                seqA = step % 128;
                int parity = step % 2;
                FaceMatchDao_Impl.this.database.beginTransaction();
                try {
                    // handle binds the entity, including the repeated id in slot 5, and executes
                    // the update inside the transaction opened above.
                    FaceMatchDao_Impl.this.updateAdapter.handle(faceMatchEntity);
                    FaceMatchDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    FaceMatchDao_Impl.this.database.endTransaction();
                }
                int next = seqB + 3;
                seqA = next % 128;
                int nextParity = next % 2;
                return null;
            }

            @Override
            public Void call() throws Exception {
                int step = seqA + 13;
                seqB = step % 128;
                int parity = step % 2;
                Void result = updateRow();
                int next = seqB + 101;
                seqA = next % 128;
                if ((next % 2 == 0 ? 0 : 1) == 1) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int step = seqD + 79;
        seqC = step % 128;
        if ((step % 2 != 0 ? 82 : 22) == 22) {
            return completable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Returns the immutable empty list: the DAO registers no Room type converters, because match
    // types are converted by parseMatchType and resolveMatchType in this class.
    public static List<Class<?>> getRequiredConverters() {
        int step = seqD + 81;
        seqC = step % 128;
        int parity = step % 2;
        List list = Collections.emptyList();
        int next = seqD + 109;
        seqC = next % 128;
        int nextParity = next % 2;
        return list;
    }

    // Public entry to the same enum-to-text mapping that bindEntity stores, returning null for
    // null; the extra resolveLabel arguments have no effect.
    public static String matchTypeName(FaceMatch.MatchType matchType) {
        return (String) resolveLabel(new Object[]{matchType}, -1909518982, 1909518982, (int) System.currentTimeMillis());
    }

    // Builds 1 - 3*size bytes starting from base + 67 and subtracting the next decodeBytes entry
    // for each later byte. Every call passes size 0, so the length is 1 and the method returns
    // right after storing the first byte; base 0 and base 1 give the two names the outer
    // decodeText needs. A positive size would make the length negative and the allocation throw
    // NegativeArraySizeException.
    private static void decodeName(int base, byte offset, int size, Object[] out) {
        int position = 3 - offset * 4;
        int value = base + 67;
        byte[] source = decodeBytes;
        int length = 1 - size * 3;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -source[position];
            index = nextIndex;
        }
    }

    public static void initTables() {
        decodeBytes = new byte[]{};
        decodeBase = 64;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

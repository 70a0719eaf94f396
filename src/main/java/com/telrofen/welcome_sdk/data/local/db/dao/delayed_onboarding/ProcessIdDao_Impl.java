/*
 * Implements ProcessIdDao on Room for ProcessIdEntity rows, each holding an id, an active boolean
 * and a second boolean, and returns RxJava Completable, Maybe and Single values whose database
 * work runs only when subscribed. The constructor builds an insertion adapter, an update adapter
 * and a shared delete-all statement, all bound to one RoomDatabase; inserts, updates and deletes
 * each run between beginTransaction, setTransactionSuccessful and endTransaction. getProcessId
 * acquires a pooled RoomSQLiteQuery with the id bound at position 1 and maps at most the first
 * cursor row. SQL text and column names are produced at runtime by per-class decoders that resolve
 * helper methods by reflection, keep them in ReflectionBridge.methodCache and intern the result.
 * Static counters in every class are stepped modulo 128 on calls and pick branches by parity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import com.telrofen.welcome_sdk.CharArrayCipher;
import com.telrofen.welcome_sdk.CharCipherState;
import com.telrofen.welcome_sdk.LongCipherState;
import com.telrofen.welcome_sdk.ReflectionBridge;
import com.telrofen.welcome_sdk.StringCipherState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Declared final with public fields so that UpdateProcessIdTask, a separate class in the same
 * package, can reach database and updateAdapter directly when it runs an update.
 */
@SuppressWarnings("unchecked")
public final class ProcessIdDao_Impl implements ProcessIdDao {
    /**
     * Byte deltas that decryptBytes reads one by one after its first byte; initKey replaces the
     * array and nothing else here writes it.
     */
    private static byte[] decodeKeyBytes;
    private static int decodeKeyOffset;
    /**
     * Counters shared by all instances of this class; each step computes (other counter +
     * constant) % 128, so they stay within 0..127, and their parity decides which branch a method
     * takes.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Source characters for decryptString, read at index offset + position, so a caller's offset
     * plus length must stay within the table.
     */
    private static char[] charTable;
    /**
     * Passed unchanged to the reflective mix helper for every character that decryptString
     * produces.
     */
    private static long cipherKey;

    /**
     * The Room database that every transaction, statement and query in this DAO runs against.
     */
    public final RoomDatabase database;

    /**
     * Binds id, active and the second flag into parameters 1 to 3 of the insert statement;
     * insertProcessId calls its insertAndReturnId.
     */
    public final EntityInsertionAdapter<ProcessIdEntity> insertionAdapter;

    /**
     * Binds the same three values plus the id again as parameter 4; UpdateProcessIdTask drives it
     * through handle.
     */
    public final EntityDeletionOrUpdateAdapter<ProcessIdEntity> updateAdapter;

    /**
     * One compiled statement that deleteAll acquires before each run and releases afterwards, so
     * repeated deletes can reuse it.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    static {
        // initKey runs before the counters are set, so decodeKeyBytes is filled during class
        // initialisation, before any decoder can run.
        initKey();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        charTable = new char[]{};
        cipherKey = 682562439516972779L;
    }

    /**
     * Builds the three Room helpers against the same database; each is an anonymous subclass with
     * its own static decoder fields, so its counters and keys are separate from the outer class's.
     */
    public ProcessIdDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            private static byte[] decodeKeyBytes;
            private static int decodeKeyOffset;
            private static int stateA;
            private static int stateB;
            private static int stateC;
            private static int stateD;
            private static long cipherKey;

            static {
                initKey();
                stateA = 0;
                stateB = 1;
                stateC = 0;
                stateD = 1;
                // XORed with a fixed constant before CharArrayCipher.transform, and also passed
                // raw to the per-character mix helper inside the loop.
                cipherKey = -2172605996804792606L;
            }

            // Decodes an obfuscated string through reflectively resolved helpers.
            private static void decryptString(String source, int seed, Object[] out) {
                try {
                    Object chars;
                    // A null source passes through as is; a non-null source is turned into a char
                    // array, and the parity of the stepped counter only chooses between two
                    // branches that both call toCharArray.
                    if ((source != null ? 58 : 7) != 58) {
                        chars = source;
                    } else {
                        int next = stateB + 15;
                        stateA = next % 128;
                        if ((next % 2 != 0 ? 67 : 46) != 67) {
                            chars = source.toCharArray();
                        } else {
                            chars = source.toCharArray();
                            int trap = 25 / 0;
                        }
                    }
                    // Holds the loop's index and offset; the reflective step helper mutates it, so
                    // the same instance must go to every step call.
                    CharArrayCipher cipherState = new CharArrayCipher();
                    // The transformed array's first four chars act as a repeating key block; they
                    // are mixed into later chars and left out of the returned string.
                    char[] decoded = CharArrayCipher.transform(cipherKey ^ 0xdaaf585690f7c644L, (char[]) chars, seed);
                    // Starts at 4 to skip the key block: each later char is XORed with
                    // decoded[index % 4], so index 9, for example, mixes with decoded[1].
                    cipherState.index = 4;
                    while (true) {
                        // The loop body never increments cipherState.index itself; only the
                        // reflective step call at the end of each pass can move it, so the loop's
                        // end depends on that helper.
                        int index = cipherState.index;
                        if ((index < decoded.length ? 1 : 0) == 0) {
                            break;
                        }
                        stateB = (stateA + 53) % 128;
                        // Position within the payload, which excludes the key block: index 4 gives
                        // offset 0, index 5 gives offset 1.
                        int offset = cipherState.offset = index - 4;
                        long mixed = decoded[index] ^ decoded[index % 4];
                        long position = offset;
                        long key = cipherKey;
                        try {
                            // Arguments are filled in the order the resolved method declares them,
                            // (long, long, long): the mixed char, its payload position, then
                            // cipherKey.
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = position;
                            args[0] = mixed;
                            Map methodCache = ReflectionBridge.methodCache;
                            // The method is looked up by a fixed integer key in the shared cache;
                            // on a miss it resolves the class from three computed arguments, takes
                            // the method name from decryptBytes and stores the result, so later
                            // characters skip the reflective lookup.
                            Object method = methodCache.get(972293972);
                            if (method == null) {
                                Class resolved = (Class) ReflectionBridge.resolveClass((char) (TextUtils.getOffsetBefore("", 0) + 47054),
                                        77 - ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", "", 0, 0) + 723);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decryptBytes(first, second, (byte) second, name);
                                method = resolved.getMethod((String) name[0], long.class, long.class, long.class);
                                methodCache.put(972293972, method);
                            }
                            // The helper's Character result overwrites decoded[index] in place, so
                            // later positions see already transformed chars only through the key
                            // block, which is never overwritten.
                            decoded[index] = (Character) ((Method) method).invoke(null, args);
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = cipherState;
                            stepArgs[0] = cipherState;
                            // The step helper receives the cipher state in both argument slots and
                            // is expected to advance its index before the next pass.
                            Object stepMethod = methodCache.get(-452156091);
                            if (stepMethod == null) {
                                Class resolved = (Class) ReflectionBridge.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        35 - View.MeasureSpec.getSize(0), 2275 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decryptBytes(first, second, (byte) (second + 1), name);
                                stepMethod = resolved.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-452156091, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            // Method.invoke wraps a helper's own exception, so its cause is thrown
                            // instead of the reflection wrapper; a throwable with no cause is
                            // thrown as it was caught.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Only the chars after the four-char key block form the result string.
                    out[0] = new String(decoded, 4, decoded.length - 4);
                } catch (Throwable t) {
                    // rethrow lets any throwable, checked or not, leave this method without a
                    // throws clause.
                    throw rethrow(t);
                }
            }

            // Fills parameters 1 to 3 of the insert statement: 1 is the id, 2 is active as 0 or 1,
            // and 3 is the second flag as 0 or 1.
            private static void bindValues(SupportSQLiteStatement statement, ProcessIdEntity entity) {
                stateD = (stateC + 35) % 128;
                long id = entity.getId();
                int completedFlag = 1;
                statement.bindLong(1, id);
                int active;
                // isActive true selects 40, so active becomes 1; false selects 25 and binds 0.
                // Each branch also steps stateC differently.
                if ((entity.isActive() ? 40 : 25) != 40) {
                    stateC = (stateD + 125) % 128;
                    active = 0;
                } else {
                    stateC = (stateD + 57) % 128;
                    active = 1;
                }
                statement.bindLong(2, active);
                // isFlag true gives 0, which is not 1, so completedFlag (1) is bound; isFlag false
                // gives 1, which equals 1, so 0 is bound.
                statement.bindLong(3, (entity.isFlag() ? 0 : 1) == 1 ? 0 : completedFlag);
            }

            // Room calls this for each entity it inserts; the cast requires a ProcessIdEntity, and
            // any other type raises ClassCastException.
            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                stateD = (stateC + 117) % 128;
                bindValues(statement, (ProcessIdEntity) obj);
                int next = stateC + 107;
                stateD = next % 128;
                if ((next % 2 == 0 ? 98 : 47) != 98) {
                    return;
                }
                throw null;
            }

            // Room calls this to get the insert SQL. Both parity branches run the same decode with
            // the same seed, so the counter step only changes state, not the text.
            @Override
            public String createQuery() {
                int next = stateD + 35;
                stateC = next % 128;
                Object query;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    int seed = View.resolveSizeAndState(0, 0, 0);
                    Object[] out = new Object[1];
                    decryptString("", seed, out);
                    query = out[0];
                } else {
                    int seed = View.resolveSizeAndState(0, 0, 0);
                    Object[] out = new Object[1];
                    decryptString("", seed, out);
                    query = out[0];
                }
                // Interning makes repeated calls return the same String instance for equal SQL
                // text.
                return ((String) query).intern();
            }

            // Builds a string of length = 1 - lengthSeed * 4 bytes: the first byte is the start
            // value and each following byte subtracts the next key byte. With lengthSeed 0 the
            // length is 1, so the loop returns before it reads the key array.
            private static void decryptBytes(int lengthSeed, int indexSeed, int valueSeed, Object[] out) {
                int value = valueSeed * 2 + 112;
                int length = 1 - lengthSeed * 4;
                byte[] key = decodeKeyBytes;
                int index = 3 - indexSeed * 2;
                byte[] result = new byte[length];
                int position;
                // The start value and index are adjusted only when no key array exists; initKey
                // sets one during class initialisation.
                if (key == null) {
                    value = index + -length;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    int next = position + 1;
                    result[position] = (byte) value;
                    if (next == length) {
                        // String(byte[], int) with a high byte of 0 maps each byte's low 8 bits to
                        // a char in 0 to 255.
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += -key[index];
                    position = next;
                }
            }

            // Replaces the delta array and offset for this class; the static initialiser calls it
            // before the counters are set.
            public static void initKey() {
                decodeKeyBytes = new byte[]{};
                decodeKeyOffset = 216;
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static byte[] decodeKeyBytes;
            private static int decodeKeyOffset;
            private static int stateA;
            private static int stateB;
            private static int stateC;
            private static int stateD;
            private static long cipherKey;
            // keyMask and keyChar are each XORed with the same fixed constant as cipherKey and
            // folded into every output char of decryptString.
            private static int keyMask;
            private static char keyChar;

            static {
                initKey();
                stateA = 0;
                stateB = 1;
                stateC = 0;
                stateD = 1;
                cipherKey = 4676060209648423530L;
                keyMask = 1075437705;
                keyChar = '\ud26a';
            }

            // Decodes an obfuscated string through reflectively resolved helpers.
            private static void decryptString(String keyText, String input, char keyShift, String tableText, int tableShift, Object[] out) {
                try {
                    int next = stateB + 113;
                    stateA = next % 128;
                    // The whole decode runs in the branch where stateB + 113 is even; the input,
                    // key text and table text are each turned into char arrays when non-null.
                    if (next % 2 == 0) {
                        Object tableSource = tableText != null ? tableText.toCharArray() : tableText;
                        char[] tableChars = (char[]) tableSource;
                        Object inputSource;
                        if ((input != null ? 1 : 0) != 1) {
                            inputSource = input;
                        } else {
                            int step = stateB + 123;
                            stateA = step % 128;
                            if (step % 2 != 0) {
                                input.toCharArray();
                                throw null;
                            }
                            inputSource = input.toCharArray();
                        }
                        char[] inputChars = (char[]) inputSource;
                        Object keySource;
                        if ((keyText != null ? 1 : 0) != 1) {
                            keySource = keyText;
                        } else {
                            int step = stateB + 53;
                            stateA = step % 128;
                            if ((step % 2 != 0 ? 3 : 19) != 19) {
                                keySource = keyText.toCharArray();
                                int trap = 87 / 0;
                            } else {
                                keySource = keyText.toCharArray();
                            }
                        }
                        char[] keyChars = (char[]) keySource;
                        // Copying the key and table means the tweaks to key[0] and table[2] and
                        // the per-character writes below change only local arrays, never the
                        // callers' strings.
                        CharCipherState state = new CharCipherState();
                        int keyLength = keyChars.length;
                        char[] key = new char[keyLength];
                        int tableLength = tableChars.length;
                        char[] table = new char[tableLength];
                        System.arraycopy(keyChars, 0, key, 0, keyLength);
                        System.arraycopy(tableChars, 0, table, 0, tableLength);
                        // key[0] is XORed with keyShift and table[2] is raised by tableShift; char
                        // arithmetic wraps modulo 65536.
                        key[0] ^= keyShift;
                        table[2] += (char) tableShift;
                        int inputLength = inputChars.length;
                        char[] result = new char[inputLength];
                        state.index = 0;
                        // The loop produces one output char per input char, with state.index as
                        // the shared cursor between this code and the helpers.
                        while (state.index < inputLength) {
                            int first;
                            int second;
                            char replacement;
                            try {
                                Object[] args = {state};
                                Map methodCache = ReflectionBridge.methodCache;
                                Object method = methodCache.get(-1061146696);
                                if (method == null) {
                                    Class resolved = (Class) ReflectionBridge.resolveClass((char) View.combineMeasuredStates(0, 0),
                                            ExpandableListView.getPackedPositionChild(0L) + 47,
                                            2072 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte a = (byte) 0;
                                    byte b = (byte) a;
                                    Object[] name = new Object[1];
                                    decryptBytes(a, b, (byte) b, name);
                                    method = resolved.getMethod((String) name[0], Object.class);
                                    methodCache.put(-1061146696, method);
                                }
                                // The first helper derives an int from the state that is used as a
                                // table index; the second derives an int used as a key and table
                                // write index.
                                first = (Integer) ((Method) method).invoke(null, args);
                                Object[] secondArgs = {state};
                                Object secondMethod = methodCache.get(-245091717);
                                if (secondMethod == null) {
                                    Class resolved = (Class) ReflectionBridge.resolveClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            android.os.Process.getGidForName("") + 40, View.getDefaultSize(0, 0) + 2533);
                                    byte a = (byte) 0;
                                    byte b = (byte) (a + 1);
                                    Object[] name = new Object[1];
                                    decryptBytes(a, b, (byte) (b - 1), name);
                                    secondMethod = resolved.getMethod((String) name[0], Object.class);
                                    methodCache.put(-245091717, secondMethod);
                                }
                                second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                                // The key char at state.index % 4 is scaled by 32718 and handed,
                                // with the table char at first, to a mix helper that receives the
                                // state to update.
                                int product = key[state.index % 4] * 32718;
                                char tableChar = table[first];
                                Object[] mixArgs = new Object[3];
                                mixArgs[2] = (int) tableChar;
                                mixArgs[1] = product;
                                mixArgs[0] = state;
                                Object mixMethod = methodCache.get(-1807552047);
                                if (mixMethod == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char classKey = (char) (20214
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    int classLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 74;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class resolved = (Class) ReflectionBridge.resolveClass(classKey,
                                            classLength, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 193);
                                    mixMethod = resolved.getMethod("", Object.class, int.class, int.class);
                                    methodCache.put(-1807552047, mixMethod);
                                }
                                ((Method) mixMethod).invoke(null, mixArgs);
                                // A second product, from key[second], goes with the same table
                                // char to a helper that returns the replacement char.
                                int secondProduct = key[second] * 32718;
                                char secondTableChar = table[first];
                                Object[] charArgs = new Object[2];
                                charArgs[1] = (int) secondTableChar;
                                charArgs[0] = secondProduct;
                                Object charMethod = methodCache.get(1613469844);
                                if (charMethod == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class resolved = (Class) ReflectionBridge.resolveClass((char) (42106
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            52 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2845);
                                    byte a = (byte) 0;
                                    byte b = (byte) (a + 2);
                                    Object[] name = new Object[1];
                                    decryptBytes(a, b, (byte) (b - 2), name);
                                    charMethod = resolved.getMethod((String) name[0], int.class, int.class);
                                    methodCache.put(1613469844, charMethod);
                                }
                                replacement = (Character) ((Method) charMethod).invoke(null, charArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The replacement goes into table[second], and key[second] takes the
                            // state's value, so later positions read a table and key that change
                            // as decoding proceeds.
                            table[second] = replacement;
                            char keyValue = key[second] = state.value;
                            int index = state.index;
                            // Each output char is the key value XOR the input char XOR the three
                            // masked constants; the final char cast keeps only the low 16 bits of
                            // that XOR.
                            long mixed = keyValue ^ inputChars[index] ^ (cipherKey ^ 0x40e4b3fc606ed26aL);
                            result[index] = (char) (int) ((int) (keyMask ^ 0x40e4b3fc606ed26aL) ^ mixed
                                    ^ (char) (int) (keyChar ^ 0x40e4b3fc606ed26aL));
                            // Advances the shared cursor by one; the loop ends once it reaches the
                            // input length.
                            state.index = index + 1;
                        }
                        String decoded = new String(result);
                        int last = stateB + 77;
                        stateA = last % 128;
                        if ((last % 2 != 0 ? 74 : 16) != 16) {
                            int trap = 38 / 0;
                            out[0] = decoded;
                            return;
                        }
                        out[0] = decoded;
                        return;
                    }
                    throw null;
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // Fills the update statement: parameters 1 to 3 carry id, active and the second flag
            // as 0 or 1, and parameter 4 repeats the id, so the statement takes four parameters
            // with the row key last.
            private static void bindValues(SupportSQLiteStatement statement, ProcessIdEntity entity) {
                long id = entity.getId();
                int completed = 1;
                statement.bindLong(1, id);
                int active;
                // isActive true gives 0, which is not 1, so active is bound as 1; false binds 0.
                if ((entity.isActive() ? 0 : 1) != 1) {
                    stateD = (stateC + 23) % 128;
                    active = 1;
                } else {
                    active = 0;
                }
                statement.bindLong(2, active);
                // completed starts at 1 and drops to 0 only when isFlag is false, selecting 8.
                if ((entity.isFlag() ? 49 : 8) == 8) {
                    stateD = (stateC + 99) % 128;
                    completed = 0;
                }
                statement.bindLong(3, completed);
                statement.bindLong(4, entity.getId());
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                int next = stateD + 111;
                stateC = next % 128;
                // The parity marker is taken from the counter before bindValues runs, so binding
                // does not affect which branch follows.
                int marker = next % 2 != 0 ? 36 : 71;
                bindValues(statement, (ProcessIdEntity) obj);
                if (marker != 71) {
                    int trap = 53 / 0;
                }
                stateD = (stateC + 73) % 128;
            }

            // Room calls this to get the update SQL, which the six-argument decoder produces and
            // which is then interned.
            @Override
            public String createQuery() {
                stateD = (stateC + 33) % 128;
                // Addition binds tighter than the shift, so this computes (priority + 20) >> 6;
                // any priority from -20 to 19 gives 0 to 39, which shifts to 0 and leaves keyShift
                // at 26444.
                char keyShift = (char) (26444 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                int tableShift = (ViewConfiguration.getEdgeSlop() >> 16) + 944329761;
                Object[] out = new Object[1];
                decryptString("", "", keyShift, "", tableShift, out);
                String query = ((String) out[0]).intern();
                int next = stateC + 79;
                stateD = next % 128;
                if ((next % 2 == 0 ? 1 : 0) == 0) {
                    return query;
                }
                throw null;
            }

            // Variant byte builder: length = 1 - lengthSeed * 4, start value valueSeed + 102, key
            // index indexSeed * 3 + 4; each later byte adds the next key byte rather than
            // subtracting it.
            private static void decryptBytes(int lengthSeed, short valueSeed, byte indexSeed, Object[] out) {
                int length = 1 - lengthSeed * 4;
                int value = valueSeed + 102;
                byte[] key = decodeKeyBytes;
                int index = indexSeed * 3 + 4;
                byte[] result = new byte[length];
                int last = length - 1;
                int position;
                if (key == null) {
                    value += index;
                    index++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    int next = position + 1;
                    // The loop stops after writing the byte at the last position, so a one-byte
                    // result never reads the key array.
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value = key[index] + value;
                    index++;
                    position = next;
                }
            }

            // Sets the delta array and offset for the update adapter's decoders; its static
            // initialiser calls it before any decode.
            public static void initKey() {
                decodeKeyBytes = new byte[]{};
                decodeKeyOffset = 226;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] decodeKeyBytes;
            private static int decodeKeyOffset;
            private static int stateA;
            private static int stateB;
            private static int stateC;
            private static int stateD;
            private static char[] charTable;
            private static long cipherKey;

            static {
                // The offset is set to 0 first and then overwritten by initKey on the next line.
                decodeKeyOffset = 0;
                initKey();
                stateA = 0;
                stateB = 1;
                stateC = 0;
                stateD = 1;
                charTable = new char[]{};
                cipherKey = 1226332944331500759L;
            }

            // Decodes an obfuscated string through reflectively resolved helpers.
            private static void decryptString(char key, int length, int offset, Object[] out) {
                try {
                    LongCipherState state = new LongCipherState();
                    long[] values = new long[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (!(position < length)) {
                            break;
                        }
                        stateB = (stateA + 23) % 128;
                        // Reads charTable[offset + position], so offset + length must not exceed
                        // the table size.
                        char encoded = charTable[offset + position];
                        try {
                            Object[] args = {(int) encoded};
                            Map methodCache = ReflectionBridge.methodCache;
                            Object method = methodCache.get(1694590816);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionBridge.resolveClass((char) (1
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        84 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        KeyEvent.normalizeMetaState(0) + 3754)).getMethod("", int.class);
                                methodCache.put(1694590816, method);
                            }
                            // The mix helper takes the converted value, the position, cipherKey
                            // and the key char, in the declared order (long, long, long, int).
                            long longValue = (Long) ((Method) method).invoke(null, args);
                            long index = state.index;
                            long keyValue = cipherKey;
                            Object[] mixArgs = new Object[4];
                            mixArgs[3] = (int) key;
                            mixArgs[2] = keyValue;
                            mixArgs[1] = index;
                            mixArgs[0] = longValue;
                            Object mixMethod = methodCache.get(1489347031);
                            if (mixMethod == null) {
                                Class resolved = (Class) ReflectionBridge.resolveClass((char) ((ViewConfiguration.getTouchSlop() >> 8) + 52701),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 84,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1002);
                                byte a = (byte) (decodeKeyOffset & 1);
                                byte b = (byte) (a - 1);
                                Object[] name = new Object[1];
                                decryptBytes(a, b, (byte) b, name);
                                mixMethod = resolved.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                methodCache.put(1489347031, mixMethod);
                            }
                            values[position] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                            // The first loop never increments state.index itself; this step
                            // helper, receiving the state twice, is what moves the cursor to the
                            // next position.
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = state;
                            stepArgs[0] = state;
                            Object stepMethod = methodCache.get(1597948195);
                            if (stepMethod == null) {
                                Class resolved = (Class) ReflectionBridge.resolveClass((char) View.getDefaultSize(0, 0),
                                        46 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        AndroidCharacter.getMirror('0') + 2024);
                                byte a = (byte) 0;
                                byte b = (byte) a;
                                Object[] name = new Object[1];
                                decryptBytes(a, b, (byte) b, name);
                                stepMethod = resolved.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1597948195, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        stateB = (stateA + 37) % 128;
                    }
                    char[] chars = new char[length];
                    // The cursor is reset to 0 so that the same state object drives the second
                    // pass from the start.
                    state.index = 0;
                    stateB = (stateA + 49) % 128;
                    while (true) {
                        int position = state.index;
                        if (!(position < length)) {
                            break;
                        }
                        // Narrowing a long to char keeps only its low 16 bits.
                        chars[position] = (char) (int) values[position];
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = state;
                            stepArgs[0] = state;
                            Map methodCache = ReflectionBridge.methodCache;
                            Object stepMethod = methodCache.get(1597948195);
                            if (stepMethod == null) {
                                char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class resolved = (Class) ReflectionBridge.resolveClass(classKey,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 47,
                                        View.resolveSize(0, 0) + 2072);
                                byte a = (byte) 0;
                                byte b = (byte) a;
                                Object[] name = new Object[1];
                                decryptBytes(a, b, (byte) b, name);
                                stepMethod = resolved.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1597948195, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        stateB = (stateA + 17) % 128;
                    }
                    String decoded = new String(chars);
                    int next = stateB + 105;
                    stateA = next % 128;
                    if ((next % 2 == 0 ? 0 : 1) == 0) {
                        out[0] = decoded;
                        return;
                    }
                    throw null;
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // Room calls this to get the delete-all SQL, which is decoded from charTable and
            // interned before it is returned.
            @Override
            public String createQuery() {
                stateC = (stateD + 33) % 128;
                SystemClock.currentThreadTimeMillis();
                TextUtils.getOffsetBefore("", 0);
                KeyEvent.normalizeMetaState(0);
                float maxVolume = AudioTrack.getMaxVolume();
                // Each decoder argument is a base plus the sign (-1, 0 or 1) of a platform value:
                // the key is 13788 plus the sign of the maximum volume, the length is 22 plus the
                // sign of the converted degrees, and the offset comes from TextUtils.indexOf.
                char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13788);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 22;
                int offset = TextUtils.indexOf("", "", 0, 0);
                Object[] out = new Object[1];
                decryptString(key, length, offset, out);
                String query = ((String) out[0]).intern();
                int next = stateC + 71;
                stateD = next % 128;
                if ((next % 2 == 0 ? 36 : 9) != 36) {
                    return query;
                }
                int trap = 57 / 0;
                return query;
            }

            // Builds length = 1 - lengthSeed * 4 bytes from a start value of valueSeed * 2 + 97
            // and key index 4 - indexSeed * 2, subtracting each later key byte.
            private static void decryptBytes(short valueSeed, short indexSeed, int lengthSeed, Object[] out) {
                int value = valueSeed * 2 + 97;
                int index = 4 - indexSeed * 2;
                byte[] key = decodeKeyBytes;
                int length = 1 - lengthSeed * 4;
                byte[] result = new byte[length];
                int last = length - 1;
                int position;
                if (key == null) {
                    value += -index;
                    index++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    position++;
                    value += -key[index];
                    index++;
                }
            }

            // Sets the delta array and offset for the delete-all statement's decoders; its static
            // initialiser calls it after zeroing the offset.
            public static void initKey() {
                decodeKeyBytes = new byte[]{};
                decodeKeyOffset = 207;
            }
        };
    }

    /**
     * Expects args[0] to be the DAO and args[1] the entity. Completable.fromCallable runs the task
     * only on subscription and again for each further subscriber, so every subscription performs
     * its own update transaction.
     */
    private static Object updateProcessIdImpl(Object[] args) {
        ProcessIdDao_Impl dao = (ProcessIdDao_Impl) args[0];
        ProcessIdEntity entity = (ProcessIdEntity) args[1];
        Completable completable = Completable.fromCallable(new UpdateProcessIdTask(dao, entity));
        int next = stateD + 83;
        stateC = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            return completable;
        }
        throw null;
    }

    // Decodes an obfuscated string through reflectively resolved helpers.
    private static void decryptString(char key, int length, int offset, Object[] out) {
        try {
            LongCipherState state = new LongCipherState();
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                int position = state.index;
                if ((position < length ? 1 : 0) == 0) {
                    break;
                }
                // Only the counters change here; the position comes from the state, which only the
                // reflective step call advances.
                stateA = (stateB + 53) % 128;
                char encoded = charTable[offset + position];
                try {
                    Object[] args = {(int) encoded};
                    Map methodCache = ReflectionBridge.methodCache;
                    Object method = methodCache.get(1694590816);
                    if (method == null) {
                        method = ((Class) ReflectionBridge.resolveClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                83 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 3755)).getMethod("", int.class);
                        methodCache.put(1694590816, method);
                    }
                    long longValue = (Long) ((Method) method).invoke(null, args);
                    long index = state.index;
                    long keyValue = cipherKey;
                    Object[] mixArgs = new Object[4];
                    // The key char goes in as an int in the last slot, after the converted value,
                    // the position and cipherKey.
                    mixArgs[3] = (int) key;
                    mixArgs[2] = keyValue;
                    mixArgs[1] = index;
                    mixArgs[0] = longValue;
                    Object mixMethod = methodCache.get(1489347031);
                    if (mixMethod == null) {
                        Class resolved = (Class) ReflectionBridge.resolveClass((char) (52701 - Color.alpha(0)),
                                TextUtils.getTrimmedLength("") + 84,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1002);
                        byte a = (byte) 0;
                        byte b = (byte) a;
                        Object[] name = new Object[1];
                        decryptBytes(a, b, (byte) (b + 1), name);
                        mixMethod = resolved.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        methodCache.put(1489347031, mixMethod);
                    }
                    values[position] = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object stepMethod = methodCache.get(1597948195);
                    if (stepMethod == null) {
                        Class resolved = (Class) ReflectionBridge.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 46,
                                Color.argb(0, 0, 0, 0) + 2072);
                        byte a = (byte) 0;
                        byte b = (byte) a;
                        Object[] name = new Object[1];
                        decryptBytes(a, b, (byte) b, name);
                        stepMethod = resolved.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1597948195, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            // The cursor is reset for the second pass; the string is built as soon as it reaches
            // length.
            state.index = 0;
            stateB = (stateA + 121) % 128;
            while (true) {
                int position = state.index;
                if ((position < length ? 1 : 0) == 0) {
                    out[0] = new String(chars);
                    return;
                }
                chars[position] = (char) (int) values[position];
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Map methodCache = ReflectionBridge.methodCache;
                    Object stepMethod = methodCache.get(1597948195);
                    if (stepMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class resolved = (Class) ReflectionBridge.resolveClass((char) (complexToFloat
                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45,
                                2072 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte a = (byte) 0;
                        byte b = (byte) a;
                        Object[] name = new Object[1];
                        decryptBytes(a, b, (byte) b, name);
                        stepMethod = resolved.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1597948195, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Ignores selector, checksum and identityHash and passes args straight to updateProcessIdImpl,
     * so callers must supply {dao, entity} in that order.
     */
    public static Object dispatch(Object[] args, int selector, int checksum, int identityHash) {
        return updateProcessIdImpl(args);
    }

    /**
     * Returns an empty list on the taken branch, telling Room that this DAO needs no type
     * converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        int next = stateC + 87;
        stateD = next % 128;
        if ((next % 2 == 0 ? 57 : 69) != 57) {
            List<Class<?>> list = Collections.emptyList();
            stateD = (stateC + 117) % 128;
            return list;
        }
        Collections.emptyList();
        throw null;
    }

    /**
     * Returns a Completable that deletes all rows each time it is subscribed.
     */
    @Override
    public final Completable deleteAll() {
        Completable completable = Completable.fromCallable(new Callable() {
            private static int stateA;
            private static int stateB = 1;

            private Void deleteAllRows() throws Exception {
                stateB = (stateA + 19) % 128;
                // Takes the shared compiled statement; it must be handed back through release,
                // which the finally block below guarantees.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran; if
                    // executeUpdateDelete throws, the delete is rolled back and the statement is
                    // still released.
                    database.endTransaction();
                    deleteAllStatement.release(statement);
                }
                stateA = (stateB + 113) % 128;
                return null;
            }

            @Override
            public Object call() throws Exception {
                stateB = (stateA + 1) % 128;
                Void result = deleteAllRows();
                stateA = (stateB + 55) % 128;
                return result;
            }
        });
        int next = stateD + 25;
        stateC = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return completable;
        }
        throw null;
    }

    /**
     * Decodes the select SQL, binds the id and returns a Maybe that emits the matching entity or
     * completes empty when no row matches.
     */
    @Override
    public final Maybe<ProcessIdEntity> getProcessId(long id) {
        View.getDefaultSize(0, 0);
        ViewConfiguration.getLongPressTimeout();
        android.os.Process.myPid();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The key is 9831 plus the sign of the packed group position, and the length is 38 plus
        // the blue component of colour 0, which is 0.
        char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 9831);
        int length = Color.blue(0) + 38;
        int offset = MotionEvent.axisFromString("") + 1;
        Object[] out = new Object[1];
        decryptString(key, length, offset, out);
        // Takes a pooled query with one argument slot; the id is bound to it at position 1 before
        // any subscription.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        query.bindLong(1, id);
        // Maybe.fromCallable completes empty when the callable returns null, which is what
        // loadEntity returns when the cursor has no rows.
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] decodeKeyBytes;
            private static int decodeKeyOffset;
            private static int stateA;
            private static int stateB;
            private static int stateC;
            private static int stateD;
            private static char[] charTable;
            private static int keyInt;
            private static boolean flagA;
            private static boolean flagB;

            static {
                decodeKeyOffset = 0;
                initKey();
                stateA = 0;
                stateB = 1;
                stateC = 0;
                stateD = 1;
                charTable = new char[]{};
                keyInt = -1450187900;
                flagA = true;
                flagB = true;
            }

            // Runs the bound query, finds the three columns by their decoded names and builds an
            // entity from the first row only; getColumnIndexOrThrow throws if a name is missing
            // from the result.
            private ProcessIdEntity loadEntity() throws Exception {
                stateD = (stateC + 33) % 128;
                RoomDatabase db = database;
                RoomSQLiteQuery roomQuery = query;
                boolean completed = false;
                ProcessIdEntity entity = null;
                // Queries without copying the cursor and without a cancellation signal; the cursor
                // is closed in the finally block even if a column lookup throws.
                Cursor cursor = DBUtil.query(db, roomQuery, false, null);
                try {
                    int idSeed = TextUtils.getOffsetBefore("", 0) + 127;
                    Object[] idName = new Object[1];
                    decryptString(null, "", null, idSeed, idName);
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                    int activeSeed = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] activeName = new Object[1];
                    decryptString(null, "", null, activeSeed, activeName);
                    int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) activeName[0]).intern());
                    int completedSeed = 127 - TextUtils.getCapsMode("", 0, 0);
                    Object[] completedName = new Object[1];
                    decryptString(null, "", null, completedSeed, completedName);
                    int completedColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) completedName[0]).intern());
                    // Only the first row is read; any further rows are ignored, and an empty
                    // result leaves entity null.
                    if ((cursor.moveToFirst() ? 1 : 0) == 1) {
                        long rowId = cursor.getLong(idColumn);
                        boolean active = cursor.getInt(activeColumn) != 0;
                        // completed becomes true when the third column is nonzero. For example, a
                        // row (7, 1, 0) yields ProcessIdEntity(7, true, false).
                        if ((cursor.getInt(completedColumn) != 0 ? 0 : 1) != 1) {
                            stateD = (stateC + 3) % 128;
                            completed = true;
                        }
                        entity = new ProcessIdEntity(rowId, active, completed);
                        stateC = (stateD + 17) % 128;
                    }
                } finally {
                    cursor.close();
                }
                return entity;
            }

            // Decodes an obfuscated string through reflectively resolved helpers.
            private static void decryptString(String charInput, String byteInput, int[] intInput, int offset, Object[] out) {
                try {
                    Object byteSource = byteInput != null ? byteInput.getBytes("") : byteInput;
                    byte[] bytes = (byte[]) byteSource;
                    Object charSource = (charInput != null ? 54 : 93) != 54 ? charInput : charInput.toCharArray();
                    char[] chars = (char[]) charSource;
                    StringCipherState state = new StringCipherState();
                    char[] table = charTable;
                    // When charTable exists, each entry is mapped through a reflective helper into
                    // a fresh copy; the static table itself is never replaced.
                    if ((table != null ? 3 : 73) != 73) {
                        int next = stateA + 47;
                        stateB = next % 128;
                        char[] copy;
                        int length;
                        if ((next % 2 == 0 ? 52 : 16) != 52) {
                            length = table.length;
                            copy = new char[length];
                        } else {
                            length = table.length;
                            copy = new char[length];
                        }
                        for (int k = 0; k < length; k++) {
                            char encoded = table[k];
                            try {
                                Object[] args = {(int) encoded};
                                Map methodCache = ReflectionBridge.methodCache;
                                Object method = methodCache.get(-985690610);
                                if (method == null) {
                                    char classKey = (char) (42105 - (android.os.Process.myTid() >> 22));
                                    int classLength = TextUtils.indexOf("", '0', 0, 0) + 53;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class resolved = (Class) ReflectionBridge.resolveClass(classKey,
                                            classLength, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2845);
                                    byte a = (byte) 0;
                                    byte b = (byte) a;
                                    Object[] name = new Object[1];
                                    decryptBytes(a, b, (byte) b, name);
                                    method = resolved.getMethod((String) name[0], int.class);
                                    methodCache.put(-985690610, method);
                                }
                                copy[k] = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        table = copy;
                    }
                    // The shift subtracted from every output char comes from keyInt through
                    // another reflective helper.
                    int seed = keyInt;
                    int shift;
                    try {
                        Object[] args = {seed};
                        Map methodCache = ReflectionBridge.methodCache;
                        Object method = methodCache.get(-353107609);
                        if (method == null) {
                            char classKey = (char) (-1 - TextUtils.indexOf("", '0'));
                            int classLength = 31 - View.MeasureSpec.getMode(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class resolved = (Class) ReflectionBridge.resolveClass(classKey,
                                    classLength, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2243);
                            byte a = (byte) (decodeKeyOffset & 7);
                            byte b = (byte) (a - 1);
                            Object[] name = new Object[1];
                            decryptBytes(a, b, (byte) b, name);
                            method = resolved.getMethod((String) name[0], int.class);
                            methodCache.put(-353107609, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (flagB) {
                        stateA = (stateB + 45) % 128;
                        // state.length is set to the input length, and the output is written in
                        // reverse: position p reads input index length - 1 - p, so for length 5
                        // position 0 reads bytes[4].
                        char[] result = new char[state.length = bytes.length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            int last = state.length;
                            if (position >= last) {
                                out[0] = new String(result);
                                return;
                            }
                            stateA = (stateB + 49) % 128;
                            last--;
                            // Bytes are signed, so a value above 127 arrives negative before the
                            // offset is added to form the table index.
                            result[position] = (char) (table[bytes[last - position] + offset] - shift);
                            try {
                                Object[] stepArgs = new Object[2];
                                stepArgs[1] = state;
                                stepArgs[0] = state;
                                Map methodCache = ReflectionBridge.methodCache;
                                Object stepMethod = methodCache.get(1051675494);
                                if (stepMethod == null) {
                                    Class resolved = (Class) ReflectionBridge.resolveClass((char) View.MeasureSpec.getMode(0),
                                            View.MeasureSpec.getSize(0) + 34, Color.argb(0, 0, 0, 0) + 1836);
                                    byte a = (byte) decodeKeyBytes.length;
                                    byte b = (byte) (a - 4);
                                    Object[] name = new Object[1];
                                    decryptBytes(a, b, (byte) b, name);
                                    stepMethod = resolved.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1051675494, stepMethod);
                                }
                                ((Method) stepMethod).invoke(null, stepArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    if ((flagA ? 1 : 0) != 0) {
                        char[] result = new char[state.length = chars.length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            int last = state.length;
                            if (position >= last) {
                                String decoded = new String(result);
                                int next = stateB + 3;
                                stateA = next % 128;
                                if (next % 2 != 0) {
                                    int trap = 14 / 0;
                                    out[0] = decoded;
                                    return;
                                }
                                out[0] = decoded;
                                return;
                            }
                            last--;
                            // On the char path the offset is subtracted rather than added before
                            // indexing the table.
                            result[position] = (char) (table[chars[last - position] - offset] - shift);
                            try {
                                Object[] stepArgs = new Object[2];
                                stepArgs[1] = state;
                                stepArgs[0] = state;
                                Map methodCache = ReflectionBridge.methodCache;
                                Object stepMethod = methodCache.get(1051675494);
                                if (stepMethod == null) {
                                    Class resolved = (Class) ReflectionBridge.resolveClass((char) (-1
                                            - ExpandableListView.getPackedPositionChild(0L)), 34 - Color.green(0),
                                            1835 - TextUtils.indexOf("", '0'));
                                    byte a = (byte) decodeKeyBytes.length;
                                    byte b = (byte) (a - 4);
                                    Object[] name = new Object[1];
                                    decryptBytes(a, b, (byte) b, name);
                                    stepMethod = resolved.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1051675494, stepMethod);
                                }
                                ((Method) stepMethod).invoke(null, stepArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    int position = 0;
                    // Unlike the first two paths, this loop advances its own position rather than
                    // relying on a step helper.
                    char[] result = new char[state.length = intInput.length];
                    while (true) {
                        state.index = position;
                        position = state.index;
                        int last = state.length;
                        if (position >= last) {
                            break;
                        }
                        last--;
                        result[position] = (char) (table[intInput[last - position] - offset] - shift);
                        position++;
                    }
                    out[0] = new String(result);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // Loads the entity on each subscription; the parity check only steps the counters.
            @Override
            public Object call() throws Exception {
                stateC = (stateD + 61) % 128;
                ProcessIdEntity entity = loadEntity();
                int next = stateC + 57;
                stateD = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    return entity;
                }
                int trap = 1 / 0;
                return entity;
            }

            // The pooled query is released only when this callable is finalized, so it stays bound
            // to the same id and is reused by every subscription until then.
            @Override
            public void finalize() {
                stateC = (stateD + 67) % 128;
                query.release();
                int next = stateC + 87;
                stateD = next % 128;
                if ((next % 2 == 0 ? 1 : 0) == 0) {
                    return;
                }
                throw null;
            }

            // Builds length = lengthSeed * 3 + 1 bytes, starting from valueSeed * 2 + 107 at key
            // index 4 - indexSeed * 2 and subtracting each later key byte.
            private static void decryptBytes(byte valueSeed, short indexSeed, byte lengthSeed, Object[] out) {
                int length = lengthSeed * 3 + 1;
                byte[] key = decodeKeyBytes;
                int index = 4 - indexSeed * 2;
                int value = valueSeed * 2 + 107;
                byte[] result = new byte[length];
                int last = length - 1;
                int position;
                if (key == null) {
                    index++;
                    value += -last;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    position++;
                    byte step = key[index];
                    index++;
                    value += -step;
                }
            }

            // Sets the delta array and offset for this callable's decoders; its static initialiser
            // calls it after zeroing the offset.
            public static void initKey() {
                decodeKeyBytes = new byte[]{};
                decodeKeyOffset = 81;
            }
        });
        int next = stateC + 111;
        stateD = next % 128;
        if ((next % 2 == 0 ? 61 : 23) != 61) {
            return maybe;
        }
        throw null;
    }

    /**
     * Returns a Single that inserts the entity inside a transaction on each subscription and emits
     * the row id from insertAndReturnId.
     */
    @Override
    public final Single<Long> insertProcessId(ProcessIdEntity entity) {
        Single single = Single.fromCallable(new Callable() {
            private static int stateB = 1;
            private static int stateA;

            private Long insertEntity() throws Exception {
                stateB = (stateA + 95) % 128;
                database.beginTransaction();
                Long result;
                try {
                    long rowId = insertionAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    result = rowId;
                } finally {
                    // Runs in finally, so if insertAndReturnId throws, the transaction ends
                    // without being marked successful and the exception propagates to the Single.
                    database.endTransaction();
                }
                int next = stateB + 61;
                stateA = next % 128;
                if ((next % 2 != 0 ? 64 : 27) != 64) {
                    return result;
                }
                throw null;
            }

            @Override
            public Object call() throws Exception {
                stateB = (stateA + 103) % 128;
                Long result = insertEntity();
                stateA = (stateB + 21) % 128;
                return result;
            }
        });
        stateC = (stateD + 81) % 128;
        return single;
    }

    /**
     * Routes through dispatch, which uses only the argument array; the three integer arguments do
     * not affect the result.
     */
    @Override
    public final Completable updateProcessId(ProcessIdEntity entity) {
        return (Completable) dispatch(new Object[]{this, entity}, -857692821, 857692821, System.identityHashCode(this));
    }

    /**
     * Builds length = lengthSeed * 4 + 1 bytes from a start value of valueSeed * 2 + 97. The index
     * starts at 3 - indexSeed * 4 and is incremented before each read, so with indexSeed 0 the
     * first delta comes from key[4].
     */
    private static void decryptBytes(short lengthSeed, int indexSeed, short valueSeed, Object[] out) {
        int length = lengthSeed * 4 + 1;
        int index = 3 - indexSeed * 4;
        byte[] key = decodeKeyBytes;
        int value = valueSeed * 2 + 97;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (key == null) {
            position = 0;
            // Only when the key array is absent does the start value rise by last, the index of
            // the final byte.
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = key[index];
            position = next;
            value += step;
        }
    }

    /**
     * Sets the outer class's delta array and offset; the static initialiser calls it first.
     */
    public static void initKey() {
        decodeKeyBytes = new byte[]{};
        decodeKeyOffset = 241;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

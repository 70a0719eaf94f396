/*
 * Implements the Room data access object for process-id result rows. An insertion adapter binds
 * the six columns of a ProcessIdResultEntity and turns its two maps into JSON text, and a shared
 * statement deletes every row. insertProcessIdResult and deleteAll each wrap their work in an
 * RxJava source whose Callable opens a transaction, runs the adapter or the acquired statement,
 * marks success and ends the transaction in a finally block. The SQL text for both statements is
 * built at run time by each anonymous class's decode routine. That routine calls helper methods
 * looked up by reflection and kept in ReflectionCache.methodCache, and static counters kept modulo
 * 128 are bumped on most calls.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.PairCursor;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Holds the database and two statement helpers built against it. Both RxJava methods read these
 * fields only when their Callable runs, not when the Single or Completable is created.
 */
public final class ProcessIdResultDao_Impl implements ProcessIdResultDao {

    /**
     * Class-wide counters updated by getEntityClasses, insertProcessIdResult and deleteAll. Each
     * update stores a sum modulo 128, so stored values stay in 0..127, and the parity of the sum
     * before the modulo picks the exit path.
     */
    private static int flowIndex;
    private static int flowStep = 1;

    /**
     * Room database used to begin, mark and end a transaction around every insert and delete.
     */
    public final RoomDatabase database;
    /**
     * Binds a ProcessIdResultEntity into the insert statement; insertRow calls its
     * insertAndReturnId inside a transaction.
     */
    public final EntityInsertionAdapter<ProcessIdResultEntity> insertionAdapter;

    /**
     * Map-to-JSON converter singleton for the entity's two map columns, 3 and 4.
     */
    public final MapStringStringTypeConverter converter = MapStringStringTypeConverter.INSTANCE;

    /**
     * Reusable delete statement; deleteRows acquires it, runs it and releases it in a finally
     * block, so it is released even when the update throws.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Builds both helpers from the same database, so inserts and deletes run through one
     * RoomDatabase and its transactions. createQuery is not called here; Room calls it later, when
     * a statement is first acquired.
     */
    public ProcessIdResultDao_Impl(final RoomDatabase _db) {
        this.database = _db;
        // Anonymous insertion adapter. Its static block prepares the name bytes and cipher state
        // that createQuery hands to decode.
        this.insertionAdapter = new EntityInsertionAdapter(_db) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeIndex;
            private static int decodeStep;
            private static int flowIndex;
            private static int flowMark;
            // Source characters that decode reads at offset plus position. Each one is expanded
            // and then mixed with cipherKey, the cursor index and the key argument.
            private static char[] cipherTable;
            private static long cipherKey;

            static {
                // Runs when the class is first initialized, before any decode call, so decodeName
                // has its byte array set up before it is needed.
                initNameBytes();
                decodeIndex = 0;
                decodeStep = 1;
                flowIndex = 0;
                flowMark = 1;
                cipherTable = new char[]{};
                cipherKey = -8529185820931105776L;
            }

            // Decodes the query text from the cipher table; the helper methods are resolved reflectively and cached
            private static void decode(char key, int length, int offset, Object[] out) {
                // Makes two passes over length slots. The first fills decoded[] by expanding each
                // cipher character and mixing it; the second narrows each long to a char.
                // cursor.index is reset to zero here and changed only by the reflected advance
                // call, so that call is what moves both loops forward.
                CharCursor cursor = new CharCursor();
                // One long per output character. length comes from createQuery, and cipherTable
                // must hold at least offset plus length characters, or the read in the first pass
                // throws ArrayIndexOutOfBoundsException.
                long[] decoded = new long[length];
                cursor.index = 0;
                while (true) {
                    int position = cursor.index;
                    Throwable failure;
                    step: {
                        // First pass finished: switch to the narrowing pass, restarting the cursor
                        // at zero.
                        if (position >= length) {
                            char[] chars = new char[length];
                            cursor.index = 0;
                            while (true) {
                                int charPosition = cursor.index;
                                if (charPosition >= length) {
                                    String result = new String(chars);
                                    // Advances the class counters; the parity of this sum decides
                                    // whether the finished string is placed in out[0].
                                    int flow = decodeStep + 61;
                                    decodeIndex = flow % 128;
                                    if ((flow % 2 != 0 ? 0 : 1) == 1) {
                                        out[0] = result;
                                        return;
                                    }
                                    try {
                                        throw null;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                // Both branches below narrow decoded[charPosition] to a char and
                                // advance the cursor through the same cached method. They differ
                                // only in the platform calls used to build the owner-class
                                // arguments on a cache miss.
                                int flow = decodeStep + 23;
                                decodeIndex = flow % 128;
                                if ((flow % 2 != 0 ? 0 : 1) != 1) {
                                    chars[charPosition] = (char) (int) decoded[charPosition];
                                    try {
                                        Object[] advanceArgs = new Object[2];
                                        advanceArgs[1] = cursor;
                                        advanceArgs[0] = cursor;
                                        // The reflective lookup runs only while the cache has no
                                        // entry under this key; after the first put, later calls
                                        // reuse the stored Method.
                                        Map methodCache = ReflectionCache.methodCache;
                                        Object advance = methodCache.get(1597948195);
                                        if (advance == null) {
                                            // On a miss, the owner class comes from
                                            // ReflectionCache.getCameraFacing with a char and two
                                            // ints built from platform calls, and the method name
                                            // comes from decodeName.
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            Class owner = (Class) ReflectionCache.getCameraFacing((char) (1
                                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 46,
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2072);
                                            byte seed = (byte) 0;
                                            byte offsetSeed = (byte) seed;
                                            Object[] name = new Object[1];
                                            decodeName(seed, offsetSeed, (byte) (offsetSeed + 1), name);
                                            // Resolved as a public method taking two Objects. It
                                            // is invoked statically, with the cursor in both
                                            // argument slots.
                                            advance = owner.getMethod((String) name[0], Object.class, Object.class);
                                            methodCache.put(1597948195, advance);
                                        }
                                        ((Method) advance).invoke(null, advanceArgs);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                    try {
                                        throw null;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                chars[charPosition] = (char) (int) decoded[charPosition];
                                try {
                                    Object[] advanceArgs = new Object[2];
                                    advanceArgs[1] = cursor;
                                    advanceArgs[0] = cursor;
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object advance = methodCache.get(1597948195);
                                    if (advance == null) {
                                        Class owner = (Class) ReflectionCache.getCameraFacing((char) Drawable.resolveOpacity(0,
                                                0), 46 - View.MeasureSpec.getSize(0),
                                                (ViewConfiguration.getScrollBarSize() >> 8) + 2072);
                                        byte seed = (byte) 0;
                                        byte offsetSeed = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeName(seed, offsetSeed, (byte) (offsetSeed + 1), name);
                                        advance = owner.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(1597948195, advance);
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                        } else {
                            // First pass: read the next encoded character from the table at offset
                            // plus position.
                            char encoded = cipherTable[offset + position];
                            Map methodCache;
                            long expanded;
                            try {
                                // The char widens to an int, and the reflected expand method
                                // returns a boxed Long that is unboxed below.
                                Object[] expandArgs = {(int) encoded};
                                methodCache = ReflectionCache.methodCache;
                                Object expand = methodCache.get(1694590816);
                                if (expand == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    expand = ((Class) ReflectionCache.getCameraFacing((char) (minVolume
                                            > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 84, 3754 - TextUtils.indexOf("", "", 0, 0))).getMethod("", int.class);
                                    methodCache.put(1694590816, expand);
                                }
                                expanded = (Long) ((Method) expand).invoke(null, expandArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break step;
                            }
                            // The mix call gets four inputs: the expanded value, the current
                            // cursor index as a long, the class-wide cipherKey, and the caller's
                            // key widened to int. Its Long result becomes this slot's decoded
                            // value.
                            long cursorIndex = cursor.index;
                            long keyValue = cipherKey;
                            long mixed;
                            try {
                                Object[] mixArgs = new Object[4];
                                mixArgs[3] = (int) key;
                                mixArgs[2] = keyValue;
                                mixArgs[1] = cursorIndex;
                                mixArgs[0] = expanded;
                                Object mix = methodCache.get(1489347031);
                                if (mix == null) {
                                    Class owner = (Class) ReflectionCache.getCameraFacing((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 52701), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 84,
                                            1002 - Gravity.getAbsoluteGravity(0, 0));
                                    byte seed = (byte) 0;
                                    byte offsetSeed = (byte) seed;
                                    Object[] name = new Object[1];
                                    // The seed arguments differ from those of the advance lookup,
                                    // whose last argument is offsetSeed + 1, so decodeName builds
                                    // a different method name for mix.
                                    decodeName(seed, offsetSeed, (byte) offsetSeed, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    mix = owner.getMethod(methodName, parameterTypes);
                                    methodCache.put(1489347031, mix);
                                }
                                mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break step;
                            }
                            // Stored before advancing. The advance call moves cursor.index, so
                            // writing after it would fill the wrong slot.
                            decoded[position] = mixed;
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                Object advance = methodCache.get(1597948195);
                                if (advance == null) {
                                    Class owner = (Class) ReflectionCache.getCameraFacing((char) View.resolveSize(0,
                                            0), (ViewConfiguration.getScrollBarSize() >> 8) + 46,
                                            2072 - TextUtils.getOffsetBefore("", 0));
                                    byte seed = (byte) 0;
                                    byte offsetSeed = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeName(seed, offsetSeed, (byte) (offsetSeed + 1), name);
                                    advance = owner.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1597948195, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                                // Loops back to the outer while with the advanced cursor. Catches
                                // and the earlier breaks fall through to the unwrap-and-rethrow
                                // code below.
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                    }
                    // Reflective failures arrive wrapped in InvocationTargetException, so the
                    // cause is rethrown when present, surfacing the helper's own exception.
                    // Otherwise the lookup or cast failure itself is rethrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }
            }

            // Binds columns in index order: 1 extra and 2 id as longs, 3 and 4 the two maps as
            // JSON, 5 title, 6 description. A null JSON or text value binds SQL NULL instead of a
            // string, and the indices must match the column order of the query from createQuery.
            private void bindEntity(SupportSQLiteStatement strongFeedbackCallbackBuilder, ProcessIdResultEntity processIdResultEntity) {
                strongFeedbackCallbackBuilder.bindLong(1, processIdResultEntity.getExtra());
                strongFeedbackCallbackBuilder.bindLong(2, processIdResultEntity.getId());
                MapStringStringTypeConverter mapStringStringTypeConverter = ProcessIdResultDao_Impl.this.converter;
                // A null result from toJson is bound as NULL rather than passed to bindString.
                String serializedValues = MapStringStringTypeConverter.toJson(processIdResultEntity.getFirstMap());
                if (serializedValues == null) {
                    strongFeedbackCallbackBuilder.bindNull(3);
                    // Counter updates in this method do not change which columns are bound or how.
                    flowMark = (flowIndex + 111) % 128;
                } else {
                    strongFeedbackCallbackBuilder.bindString(3, serializedValues);
                }
                MapStringStringTypeConverter mapStringStringTypeConverter2 = ProcessIdResultDao_Impl.this.converter;
                String serializedExtras = MapStringStringTypeConverter.toJson(processIdResultEntity.getSecondMap());
                // The comparison with 6 is true exactly when serializedExtras is non-null, so a
                // present value goes to bindString at index 4.
                if ((serializedExtras == null ? (char) 6 : '^') != 6) {
                    strongFeedbackCallbackBuilder.bindString(4, serializedExtras);
                    flowIndex = (flowMark + 47) % 128;
                } else {
                    flowIndex = (flowMark + 23) % 128;
                    strongFeedbackCallbackBuilder.bindNull(4);
                }
                // 'X' marks a null title; any other title is bound as text at index 5.
                if ((processIdResultEntity.getTitle() == null ? 'X' : '^') != 'X') {
                    strongFeedbackCallbackBuilder.bindString(5, processIdResultEntity.getTitle());
                } else {
                    flowIndex = (flowMark + 75) % 128;
                    strongFeedbackCallbackBuilder.bindNull(5);
                }
                // 'U' marks a null description. Returning right after bindNull(6) skips the
                // bindString below.
                if ((processIdResultEntity.getDescription() != null ? '>' : 'U') == 'U') {
                    strongFeedbackCallbackBuilder.bindNull(6);
                    return;
                }
                strongFeedbackCallbackBuilder.bindString(6, processIdResultEntity.getDescription());
            }

            @Override
            public void bind(SupportSQLiteStatement strongFeedbackCallbackBuilder, Object processIdResultEntity) {
                flowMark = (flowIndex + 55) % 128;
                bindEntity(strongFeedbackCallbackBuilder, (ProcessIdResultEntity) processIdResultEntity);
                flowIndex = (flowMark + 115) % 128;
            }

            @Override
            public String createQuery() {
                int i = flowIndex + 33;
                flowMark = i % 128;
                Object query;
                if ((i % 2 == 0 ? 29 : 23) != 29) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // elapsedRealtime counts up from boot, so on a running device the sign term is
                    // 1 and key is 5651. Likewise, length is 148 when uptimeMillis is positive.
                    char key = (char) (5652 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 147;
                    int offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] out = new Object[1];
                    decode(key, length, offset, out);
                    query = out[0];
                } else {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char key = (char) (3621 / (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) * 21732;
                    int offset = -1 >>> TextUtils.lastIndexOf("", '(', 0, 1);
                    Object[] out = new Object[1];
                    decode(key, length, offset, out);
                    query = out[0];
                }
                // intern makes every createQuery result with the same text the same String
                // instance.
                return ((String) query).intern();
            }

            // Builds a reflective method name from the name bytes
            private static void decodeName(int seed, byte offsetSeed, byte valueSeed, Object[] out) {
                // Writes size bytes. The first byte is value itself, and each later byte subtracts
                // the next source byte, with reading starting at offsetSeed*2+4. With seed 0, size
                // is 1, so only the first value is written and source is never read.
                int position = offsetSeed * 2 + 4;
                int value = 99 - valueSeed * 2;
                byte[] source = nameBytes;
                int size = seed * 2 + 1;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int written;
                // When nameBytes is null, reading starts one position later and the first value
                // drops by last.
                if (source == null) {
                    position++;
                    written = 0;
                    value = -last + value;
                } else {
                    written = 0;
                }
                while (true) {
                    bytes[written] = (byte) value;
                    int next = written + 1;
                    if (written == last) {
                        // new String(bytes, 0) uses the high-byte constructor: each byte becomes a
                        // char whose high byte is zero.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[position];
                    position++;
                    written = next;
                    value = -delta + value;
                }
            }

            // Called from the static block. Calling it again replaces both nameBytes and nameSeed.
            public static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 149;
            }
        };
        // Shared delete statement whose SQL comes from decode. Room compiles it from createQuery
        // when it is first acquired and hands back the same compiled statement while it is not in
        // use.
        this.deleteAllStatement = new SharedSQLiteStatement(_db) {
            private static byte[] nameBytes = null;
            private static int nameSeed;
            private static int decodeIndex;
            private static int decodeStep;
            private static int flowA;
            private static int flowB;
            private static char secondRoundKey;
            private static char secondRoundMix;
            private static char firstRoundKey;
            private static char firstRoundMix;

            static {
                nameSeed = 0;
                // initNameBytes overwrites the zero just assigned to nameSeed, so decode sees the
                // value set there.
                initNameBytes();
                decodeIndex = 0;
                decodeStep = 1;
                flowA = 0;
                flowB = 1;
                // Round constants: the first pair (firstRoundKey, firstRoundMix) feeds the update
                // of pair[1], and the second pair feeds the update of pair[0].
                secondRoundKey = '\ubdaa';
                secondRoundMix = '\u9eab';
                firstRoundKey = '\ufa94';
                firstRoundMix = '\u4b11';
            }

            // Decodes the query text pair by pair in 16 rounds; the round function is resolved reflectively and cached
            private static void decode(String encoded, int length, Object[] out) {
                // A non-null encoded string is split into its chars. The null path stores the null
                // itself, so the cast below yields null and chars.length throws
                // NullPointerException.
                Object source;
                if ((encoded != null ? 85 : 47) != 47) {
                    int flow = decodeIndex + 1;
                    decodeStep = flow % 128;
                    if (flow % 2 == 0) {
                        source = encoded.toCharArray();
                        try {
                            int crash = 43 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        source = encoded.toCharArray();
                    }
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                // The output has the same length as the input. Characters are read two at a time,
                // so an odd input length makes the read of the second element go past the end and
                // throw ArrayIndexOutOfBoundsException.
                PairCursor cursor = new PairCursor();
                char[] result = new char[chars.length];
                cursor.index = 0;
                char[] pair = new char[2];
                pairs: while (true) {
                    int position = cursor.index;
                    if (position >= chars.length) {
                        break;
                    }
                    pair[0] = chars[position];
                    position++;
                    pair[1] = chars[position];
                    // Each pair runs 16 rounds. sum starts at 58224 and drops by 40503 per round,
                    // so the second round uses 17721 and every round from the third on uses a
                    // negative sum, starting at -22782.
                    int sum = 58224;
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        // The ternary maps round < 16 to 25, so this block runs for rounds 0
                        // through 15, and the pair is written out once round reaches 16.
                        if ((round < 16 ? 25 : 90) == 25) {
                            int flow = decodeStep + 41;
                            decodeIndex = flow % 128;
                            char second = pair[1];
                            char first = pair[0];
                            // Precedence matters here because + binds tighter than ^. This is
                            // (first + sum) XOR ((first << 4) + the key constant cast to char),
                            // and changing the grouping changes every output.
                            int mixedSum = first + sum ^ (first << 4) + (char) (int) (firstRoundKey ^ 0x2c3d7ae1ad7749dL);
                            // >>> on a char widened to int fills with zeros, so shifted ranges
                            // over 0..2047.
                            int shifted = first >>> 5;
                            char mix = firstRoundMix;
                            Map methodCache;
                            char roundResult;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) mix;
                                roundArgs[2] = shifted;
                                roundArgs[1] = mixedSum;
                                roundArgs[0] = (int) second;
                                methodCache = ReflectionCache.methodCache;
                                Object roundMethod = methodCache.get(1571858007);
                                if (roundMethod == null) {
                                    Class owner = (Class) ReflectionCache.getCameraFacing((char) View.combineMeasuredStates(0,
                                            0), 37 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            3422 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    // With nameSeed 115 from initNameBytes, 115 & 5 is 1, so seed
                                    // is 1 and offsetSeed is 0.
                                    byte seed = (byte) (nameSeed & 5);
                                    byte offsetSeed = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    decodeName(seed, offsetSeed, (byte) offsetSeed, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    roundMethod = owner.getMethod(methodName, parameterTypes);
                                    methodCache.put(1571858007, roundMethod);
                                }
                                // The reflected round method returns a boxed Character, which
                                // becomes the new pair[1].
                                roundResult = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            // pair[1] must be updated before the second half-round, because its
                            // new value is the input to secondMixedSum and secondShifted.
                            pair[1] = roundResult;
                            char firstChar = pair[0];
                            int secondMixedSum = roundResult + sum ^ (roundResult << 4) + (char) (int) (secondRoundKey ^ 0x2c3d7ae1ad7749dL);
                            int secondShifted = roundResult >>> 5;
                            char secondMix = secondRoundMix;
                            char secondRoundResult;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) secondMix;
                                roundArgs[2] = secondShifted;
                                roundArgs[1] = secondMixedSum;
                                roundArgs[0] = (int) firstChar;
                                Object roundMethod = methodCache.get(1571858007);
                                if (roundMethod == null) {
                                    Class owner = (Class) ReflectionCache.getCameraFacing((char) View.MeasureSpec.getMode(0),
                                            TextUtils.indexOf("", '0', 0, 0) + 38,
                                            3421 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    byte seed = (byte) (nameSeed & 5);
                                    byte offsetSeed = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    decodeName(seed, offsetSeed, (byte) offsetSeed, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    roundMethod = owner.getMethod(methodName, parameterTypes);
                                    methodCache.put(1571858007, roundMethod);
                                }
                                secondRoundResult = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            // sum falls only after both halves, so both halves of a round use the
                            // same sum.
                            pair[0] = secondRoundResult;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // cursor.index still points at the pair's first slot, so the pair lands at
                        // index and index + 1 before the cursor is advanced.
                        int pairPosition = cursor.index;
                        result[pairPosition] = pair[0];
                        result[pairPosition + 1] = pair[1];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Map methodCache = ReflectionCache.methodCache;
                            // This advance method is cached under its own key, separate from the
                            // 1597948195 entry the insert adapter uses.
                            Object advance = methodCache.get(-1973798904);
                            if (advance == null) {
                                Class owner = (Class) ReflectionCache.getCameraFacing((char) View.MeasureSpec.makeMeasureSpec(0,
                                        0), 46 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        2072 - (android.os.Process.myPid() >> 22));
                                byte seed = (byte) 0;
                                byte offsetSeed = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, offsetSeed, (byte) offsetSeed, name);
                                advance = owner.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1973798904, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                            // Go on to the next pair. A failure in the lookup or call falls
                            // through to break and the unwrap below.
                            continue pairs;
                        } catch (Throwable e) {
                            failure = e;
                        }
                        break;
                    }
                    // As in the insert adapter's decode, a cause wrapped by the reflective call is
                    // rethrown in preference to the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }
                // Only the first length characters of the decoded buffer form the query. A length
                // beyond result.length makes this constructor throw IndexOutOfBoundsException.
                out[0] = new String(result, 0, length);
            }

            @Override
            public String createQuery() {
                int i = flowA + 39;
                flowB = i % 128;
                View.MeasureSpec.getMode(0);
                // getPressedStateDuration is far below 65536, so the shift yields 0 and length is
                // 29.
                int length = 29 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] objArr = new Object[1];
                decode("", length, objArr);
                String intern = ((String) objArr[0]).intern();
                int i3 = flowA + 55;
                flowB = i3 % 128;
                if (i3 % 2 != 0) {
                    return intern;
                }
                try {
                    int crash = 23 / 0;
                    return intern;
                } catch (Throwable th2) {
                    throw th2;
                }
            }

            // Builds a reflective method name from the name bytes
            private static void decodeName(int valueSeed, int sizeSeed, byte offsetSeed, Object[] out) {
                // Unlike the insert adapter's version, this adds each source byte, and size is 1 -
                // sizeSeed*4. sizeSeed 0 gives one byte, a negative sizeSeed n gives 1 + 4|n|
                // bytes, and a positive sizeSeed makes the size negative so new byte[] throws
                // NegativeArraySizeException.
                byte[] source = nameBytes;
                int value = 70 - valueSeed * 4;
                int position = offsetSeed * 2 + 4;
                int size = 1 - sizeSeed * 4;
                byte[] bytes = new byte[size];
                int written;
                // When nameBytes is null, value gains the start position and reading starts one
                // position further on.
                if (source == null) {
                    value += position;
                    position++;
                    written = 0;
                } else {
                    written = 0;
                }
                while (true) {
                    int next = written + 1;
                    bytes[written] = (byte) value;
                    if (next == size) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value = source[position] + value;
                    position++;
                    written = next;
                }
            }

            public static void initNameBytes() {
                // Replaces the name bytes and sets nameSeed to 115, the value decode masks with 5.
                nameBytes = new byte[]{};
                nameSeed = 115;
            }
        };
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves here
        // unchanged. Callers write throw rethrow(...) only so the compiler sees that statement end
        // the method.
        throw (T) throwable;
    }

    public static List<Class<?>> getEntityClasses() {
        // Reports no entity classes. The counters advance on each call, and the parity of the
        // second sum selects the return. Example: from flowIndex 0 and flowStep 1, flow is 123, so
        // flowStep becomes 123; then 123 + 99 = 222 is even, flowIndex becomes 94, and the empty
        // list is returned.
        int flow = flowIndex + 123;
        flowStep = flow % 128;
        List<Class<?>> emptyList = Collections.emptyList();
        int nextFlow = flowStep + 99;
        flowIndex = nextFlow % 128;
        if ((nextFlow % 2 != 0 ? 1 : 0) == 0) {
            return emptyList;
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public final Single<Long> insertProcessIdResult(final ProcessIdResultEntity processIdResultEntity) {
        // Nothing touches the database until subscription. Single.fromCallable runs the Callable
        // for each subscriber, so each subscription inserts the entity again and emits its row id,
        // on whatever scheduler the caller subscribes on.
        Single fromCallable = Single.fromCallable(new Callable<Long>() {

            // These counters belong to the anonymous Callable class and hide the DAO's static
            // flowIndex inside it; all instances of this Callable share them.
            private static int flowIndex = 1;
            private static int flowMark;

            @Override
            public Long call() throws Exception {
                int i2 = flowMark + 97;
                flowIndex = i2 % 128;
                // The row id from insertRow goes back unchanged as the Single's value.
                Long insertRow = insertRow();
                int i4 = flowMark + 69;
                flowIndex = i4 % 128;
                if ((i4 % 2 == 0 ? (char) 0 : (char) 3) == 3) {
                    return insertRow;
                }
                try {
                    int i5 = 60 / 0;
                    return insertRow;
                } catch (Throwable th2) {
                    throw th2;
                }
            }

            private Long insertRow() throws Exception {
                // Uses the usual transaction order: begin, insert, mark successful, then end in
                // finally. If insertAndReturnId throws, setTransactionSuccessful is skipped, so
                // endTransaction rolls back and the exception reaches the Single as an error.
                int i2 = flowIndex + 73;
                flowMark = i2 % 128;
                database.beginTransaction();
                Long rowId;
                try {
                    // Returns the new row's id as reported by SQLite; conflict handling follows
                    // whatever the query text from createQuery says.
                    long insertedId = insertionAdapter.insertAndReturnId(processIdResultEntity);
                    database.setTransactionSuccessful();
                    rowId = insertedId;
                } finally {
                    database.endTransaction();
                }
                int i4 = flowMark + 113;
                flowIndex = i4 % 128;
                if ((i4 % 2 == 0 ? 0 : 1) != 0) {
                    return rowId;
                }
                try {
                    int i5 = 31 / 0;
                    return rowId;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        });
        // Outside the anonymous class, this update uses the DAO's own flowIndex and flowStep, not
        // the Callable's counters.
        int flow = flowIndex + 11;
        flowStep = flow % 128;
        if ((flow % 2 == 0 ? 1 : 0) == 0) {
            return fromCallable;
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public final Completable deleteAll() {
        // As with the insert, the delete runs only on subscription and again for each subscriber.
        // The Completable completes when the Callable returns.
        Completable fromCallable = Completable.fromCallable(new Callable<Void>() {

            private static int flowIndex = 1;
            private static int flowMark;

            private Void deleteRows() throws Exception {
                // The statement is acquired before the transaction begins. The finally block ends
                // the transaction first and then releases the statement, whether or not the update
                // succeeded.
                int i4 = flowIndex + 43;
                flowMark = i4 % 128;
                SupportSQLiteStatement acquire = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, which is not used
                    // here, so an empty table still completes normally.
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(acquire);
                }
                int i8 = flowMark + 39;
                flowIndex = i8 % 128;
                if ((i8 % 2 == 0 ? (char) 17 : '(') != 17) {
                    return null;
                }
                try {
                    int i9 = 6 / 0;
                    return null;
                } catch (Throwable th2) {
                    throw th2;
                }
            }

            @Override
            public Void call() throws Exception {
                // Passes on the null from deleteRows; Completable.fromCallable ignores the
                // returned value and signals completion.
                int i = flowIndex + 9;
                flowMark = i % 128;
                Void deleted = deleteRows();
                int i2 = flowIndex + 75;
                flowMark = i2 % 128;
                return deleted;
            }
        });
        // Like the insert path, this runs at creation time and touches only the DAO's own
        // counters.
        int flow = flowIndex + 73;
        flowStep = flow % 128;
        return fromCallable;
    }

    public static List<Class<?>> getRequiredConverters() {
        // No converter classes are reported; bindEntity calls MapStringStringTypeConverter.toJson
        // directly.
        return Collections.emptyList();
    }
}

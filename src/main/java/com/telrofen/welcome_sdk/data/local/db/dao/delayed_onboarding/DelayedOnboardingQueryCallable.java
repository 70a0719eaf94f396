/*
 * Runs a prepared Room query on the DAO's database and builds one DelayedOnboardingEntity per row,
 * for getAll and getCompletedUnsyncedOnboardings. The six column names are produced at runtime by
 * decryptString, which calls helper methods looked up by reflection. ReflectionCache caches those
 * methods under integer keys and unpackString builds their names. The counters stateA, stateB,
 * tickA and tickB are static, so all instances and threads share them, and they only pick which
 * branch runs. The cursor is closed on both the normal and the failing path, and finalize releases
 * the query.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

class DelayedOnboardingQueryCallable implements Callable {
    /**
     * Set to an empty array by initStatics. Its length is the name argument given to unpackString
     * when the two-int helper is first looked up.
     */
    private static byte[] keyBytes = null;
    private static int keyIndex = 0;
    /**
     * Read by decryptString only on the path where sourceBytes is null.
     */
    private static short[] shortKeys;
    /**
     * tickA and tickB are updated modulo 128 while decoding. Their parity chooses between the
     * paired branches in decryptString.
     */
    private static int tickA;
    private static int tickB;
    /**
     * stateA and stateB are updated modulo 128 in call, finalize and the row loop, and select
     * branches there.
     */
    private static int stateA;
    private static int stateB;
    /**
     * The three seeds are passed as the second argument to the reflected helpers or mixed into the
     * computed indexes in decryptString.
     */
    private static int seedA;
    private static int seedB;
    private static int seedC;
    /**
     * Empty after static initialization. While it is non-null, decryptString takes the byte-table
     * path instead of reading shortKeys.
     */
    private static byte[] sourceBytes;
    /**
     * Supplies the database that loadEntities queries. query is the already bound statement it
     * runs.
     */
    private DelayedOnboardingDao_Impl dao;
    private RoomSQLiteQuery query;

    static {
        // Runs first so keyBytes is non-null before any decryptString call reads its length.
        initStatics();
        tickA = 0; tickB = 1; stateA = 0; stateB = 1;
        seedA = -199072537;
        seedB = 1945699393;
        seedC = -341982651;
        sourceBytes = new byte[]{};
    }

    public DelayedOnboardingQueryCallable(DelayedOnboardingDao_Impl impl, RoomSQLiteQuery q) {
        this.dao = impl; this.query = q;
    }

    /**
     * The result comes from loadEntities. The counter arithmetic around it only updates stateB.
     */
    @Override public Object call() throws Exception {
        int tick = stateA + 65; stateB = tick % 128;
        int parity = tick % 2;
        List<DelayedOnboardingEntity> result = loadEntities();
        int nextTick = stateA + 23;
        stateB = nextTick % 128;
        int nextParity = nextTick % 2;
        if (nextParity != 0) return result;
        try { int quotient = 71 / 0; return result; } catch (Throwable e) { throw e; }
    }

    /**
     * Releases the borrowed query back to Room when this callable is collected, in both branches.
     */
    @Override public void finalize() {
        int tick = stateB + 55;
        stateA = tick % 128;
        int marker = tick % 2 != 0 ? 73 : 47;
        if (marker != 73) { query.release(); int nextTick = stateA + 71; stateB = nextTick % 128; int nextParity = nextTick % 2; }
        else { query.release(); try { throw null; } catch (Throwable ex) { throw ex; } }
    }

    /**
     * Resolves six column indexes by name, then walks the cursor once. Each row supplies three
     * longs, two flags and one nullable text, in the order of DelayedOnboardingEntity's
     * constructor. Any failure is rethrown unchanged through rethrowUnchecked.
     */
    private List<DelayedOnboardingEntity> loadEntities() throws Exception {
        try {
            Cursor c = DBUtil.query(dao.db, query, false, null);
            int firstLongIndex;
            int secondLongIndex;
            int thirdLongIndex;
            int firstFlagIndex;
            int secondFlagIndex;
            int textIndex;
            List<DelayedOnboardingEntity> result;
            Throwable error;
            try {
                // Column names are decoded at runtime before the lookup
                int lengthSeed = ImageFormat.getBitsPerPixel(0) - 57;
                int keyOffset = 2015666022 - KeyEvent.getDeadChar(0, 0);
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                short addend = (short) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                int seedArg = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 1738226224;
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte mask = (byte) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                Object[] decoded = new Object[1];
                decryptString(lengthSeed, keyOffset, addend, seedArg, mask, decoded);
                // The decoded name is interned and looked up. An absent column makes
                // getColumnIndexOrThrow throw, and the catch below closes the cursor before
                // rethrowing.
                firstLongIndex = CursorUtil.getColumnIndexOrThrow(c, ((String) decoded[0]).intern());

                lengthSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 43;
                keyOffset = (android.os.Process.myPid() >> 22) + 2015666023;
                addend = (short) (-1 - MotionEvent.axisFromString(""));
                seedArg = (ViewConfiguration.getTouchSlop() >> 8) + 1738226235;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                mask = (byte) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                decoded = new Object[1];
                decryptString(lengthSeed, keyOffset, addend, seedArg, mask, decoded);
                secondLongIndex = CursorUtil.getColumnIndexOrThrow(c, ((String) decoded[0]).intern());

                lengthSeed = Color.rgb(0, 0, 0) + 16777170;
                keyOffset = 2015666039 - (ViewConfiguration.getTouchSlop() >> 8);
                addend = (short) (ViewConfiguration.getTapTimeout() >> 16);
                seedArg = 1738226222 - View.MeasureSpec.getSize(0);
                float maxVolume = AudioTrack.getMaxVolume();
                mask = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                decoded = new Object[1];
                decryptString(lengthSeed, keyOffset, addend, seedArg, mask, decoded);
                thirdLongIndex = CursorUtil.getColumnIndexOrThrow(c, ((String) decoded[0]).intern());

                lengthSeed = View.resolveSize(0, 0) - 48;
                keyOffset = View.MeasureSpec.getSize(0) + 2015666052;
                addend = (short) (android.os.Process.myTid() >> 22);
                seedArg = TextUtils.getTrimmedLength("") + 1738226225;
                mask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                decoded = new Object[1];
                decryptString(lengthSeed, keyOffset, addend, seedArg, mask, decoded);
                firstFlagIndex = CursorUtil.getColumnIndexOrThrow(c, ((String) decoded[0]).intern());

                lengthSeed = -52 - ImageFormat.getBitsPerPixel(0);
                float pointLength = PointF.length(0.0F, 0.0F);
                keyOffset = 2015666063 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                addend = (short) (MotionEvent.axisFromString("") + 1);
                seedArg = 1738226225 - (ViewConfiguration.getPressedStateDuration() >> 16);
                mask = (byte) (-1 - android.os.Process.getGidForName(""));
                decoded = new Object[1];
                decryptString(lengthSeed, keyOffset, addend, seedArg, mask, decoded);
                secondFlagIndex = CursorUtil.getColumnIndexOrThrow(c, ((String) decoded[0]).intern());

                lengthSeed = -49 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                keyOffset = 2015666072 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                addend = (short) View.MeasureSpec.getMode(0);
                seedArg = 1738226234 - (ViewConfiguration.getPressedStateDuration() >> 16);
                mask = (byte) TextUtils.indexOf("", "");
                decoded = new Object[1];
                decryptString(lengthSeed, keyOffset, addend, seedArg, mask, decoded);
                textIndex = CursorUtil.getColumnIndexOrThrow(c, ((String) decoded[0]).intern());

                // The list is sized to the row count, so adding every row never grows it.
                result = new ArrayList<>(c.getCount());
            } catch (Throwable e) {
                // Closing here keeps a failed name lookup from leaving the cursor open.
                c.close();
                throw e;
            }
            // Each read step has its own try that stores the throwable and breaks out. The cursor
            // is then closed below before the error leaves.
            while (true) {
                boolean moveNext;
                try { moveNext = c.moveToNext(); } catch (Throwable e) { error = e; break; }
                // The normal end: no more rows, so the cursor is closed and the filled list
                // returned.
                if (!moveNext) { c.close(); return result; }
                long firstLong;
                long secondLong;
                long thirdLong;
                boolean firstFlag;
                boolean secondFlag;
                String text;
                int rowTick = stateA + 75;
                stateB = rowTick % 128;
                int rowParity = rowTick % 2;
                try {
                    boolean cond = (rowParity == 0 ? 87 : 30) != 87;
                    if (cond) {
                        // On this branch the three long columns and the first flag are read, with
                        // any nonzero int counting as true.
                        firstLong = c.getLong(firstLongIndex);
                        secondLong = c.getLong(secondLongIndex);
                        thirdLong = c.getLong(thirdLongIndex);
                        firstFlag = c.getInt(firstFlagIndex) != 0;
                    } else {
                        firstLong = c.getLong(firstLongIndex);
                        secondLong = c.getLong(secondLongIndex);
                        thirdLong = c.getLong(thirdLongIndex);
                        int flagCode = c.getInt(firstFlagIndex) != 0 ? 97 : 80;
                        int quotient = 83 / 0;
                        firstFlag = flagCode != 80;
                    }
                } catch (Throwable e) { error = e; break; }
                try {
                    if (c.getInt(secondFlagIndex) != 0) {
                        int flagTick = stateA + 75;
                        stateB = flagTick % 128;
                        int flagParity = flagTick % 2;
                        secondFlag = flagParity != 0;
                    } else {
                        // A zero in the second flag column always yields false.
                        secondFlag = false;
                    }
                } catch (Throwable e) { error = e; break; }
                try {
                    // A SQL NULL text stays null instead of being read with getString.
                    if (!c.isNull(textIndex)) {
                        text = c.getString(textIndex);
                    } else {
                        int nullTick = stateA + 65;
                        stateB = nullTick % 128;
                        int nullParity = nullTick % 2;
                        text = null;
                    }
                } catch (Throwable e) { error = e; break; }
                try {
                    // The arguments follow the same order readEntity in DelayedOnboardingDao_Impl
                    // uses: id, flowConfigId, sessionConfigId, isCompleted, isSynced, status.
                    DelayedOnboardingEntity ent = new DelayedOnboardingEntity(
                            firstLong, secondLong, thirdLong, firstFlag, secondFlag, text);
                    result.add(ent);
                } catch (Throwable e) { error = e; break; }
            }
            // Reached only through a break, so error is set. The cursor is closed first, then that
            // error is thrown.
            c.close(); throw error;
        } catch (Throwable e) {
            // The original throwable leaves unchanged, not wrapped.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Builds count*3+1 bytes. The first byte is 106 - base*2, and each later byte adds the next
     * key entry, starting at index 4 - offset*3. For count 0 the array has one byte, and the loop
     * stores it and returns before indexing key.
     */
    private static void unpackString(int base, int offset, short count, Object[] out) {
        int len = 4 - offset * 3;
        int size = count * 3 + 1;
        byte[] key = keyBytes;
        int idx = 106 - base * 2;
        byte[] result = new byte[size];
        int pos = -1;
        int limit = size - 1;
        if (key == null) {
            idx += len;
            len++;
            pos = -1;
        }
        while (true) {
            pos++;
            result[pos] = (byte) idx;
            if (pos == limit) {
                // The two-argument String constructor turns each byte into a char with high byte
                // 0, so every char falls in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            idx += key[len];
            len++;
        }
    }


    /**
     * Resets keyBytes and keyIndex to their starting values. The static initializer calls it
     * before any decoding.
     */
    public static void initStatics() {
        keyBytes = new byte[] {};
        int keyIdx = 49;
        keyIndex = keyIdx;
    }

    /**
     * T is inferred as RuntimeException at the call sites, so checked throwables pass through
     * without being declared. The return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string into result[0]; helper methods are resolved via reflection and cached
    private static void decryptString(int row, int col,
                                      short fmtOffset, int stride, byte rowHint, Object[] result) {
        try {
            // state carries index, current, previous and count between the reflected helper and
            // the append loop.
            DecodeState state = new DecodeState();
            StringBuilder out = new StringBuilder();
            int seedLocal = seedB;
            Throwable error;
            decode: {
                int charCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedLocal;
                    args[0] = row;
                    Map methodCache = ReflectionCache.methodCache;
                    // Methods are cached by integer key. The first call loads the class, builds
                    // the name and stores the method, and later calls skip straight to invoke.
                    // Three places share this key, so whichever runs first fills it for the
                    // others.
                    Object method = methodCache.get(518462785);
                    if (method == null) {
                        char classKey = (char) View.combineMeasuredStates(0, 0);
                        int classOffset = 44 - android.os.Process.getGidForName("");
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                1871 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        byte nameBase = (byte) keyBytes.length;
                        byte nameOffset = (byte) (nameBase - 4);
                        Object[] nameOut = new Object[1];
                        unpackString(nameBase, nameOffset, (byte) nameOffset, nameOut);
                        String name = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod(name, types);
                        methodCache.put(518462785, method);
                    }
                    // The helper receives row and seedB and returns the character count. A result
                    // of -1 means the count is derived from the tables below.
                    charCount = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int needsLookup;
                if (charCount == -1) {
                    needsLookup = 1;
                } else {
                    needsLookup = 0;
                }
                if (needsLookup != 0) {
                    byte[] table = sourceBytes;
                    // When sourceBytes is non-null, each byte is passed through a second reflected
                    // helper into a new array, leaving sourceBytes itself unchanged.
                    if ((table != null ? 0 : 1) == 0) {
                        int tableLength = table.length;
                        byte[] invCopy = new byte[tableLength];
                        for (int idx = 0; idx < tableLength; idx++) {
                            byte rawByte = table[idx];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) rawByte};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-532552691);
                                if (method == null) {
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char classKey = (char) ((actionKeyTimeout < 0L ? -1
                                            : actionKeyTimeout == 0L ? 0 : 1) + 6322);
                                    int classOffset = 77 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class owner = (Class) ReflectionCache.loadClass(classKey,
                                            classOffset,
                                            1531 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1));
                                    byte nameBase = (byte) 3;
                                    byte nameOffset = (byte) (nameBase - 3);
                                    Object[] nameOut = new Object[1];
                                    unpackString(nameBase, nameOffset, (byte) nameOffset, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    methodCache.put(-532552691, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            invCopy[idx] = decodedByte;
                        }
                        table = invCopy;
                    }
                    // The parity of tickA + 81 picks one of two formulas. Both read one entry of
                    // sourceBytes at an index returned by the helper for col and seedA.
                    if (table != null) {
                        int tick = tickA + 81;
                        tickB = tick % 128;
                        int decodedCount;
                        if (tick % 2 == 0) {
                            byte[] source = sourceBytes;
                            int seed = seedA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = seed;
                                args[0] = col;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(518462785);
                                if (method == null) {
                                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class owner = (Class) ReflectionCache.loadClass((char) (1
                                            - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)),
                                            Gravity.getAbsoluteGravity(0, 0) + 45,
                                            View.combineMeasuredStates(0, 0) + 1870);
                                    byte nameBase = (byte) keyBytes.length;
                                    byte nameOffset = (byte) (nameBase - 4);
                                    Object[] nameOut = new Object[1];
                                    unpackString(nameBase, nameOffset, (byte) nameOffset, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod(name, types);
                                    methodCache.put(518462785, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedCount = (byte) (int) (source[index] | 0xce405ea273f9047dL)
                                    - (int) (seedB + -3584761251563502467L);
                        } else {
                            byte[] source = sourceBytes;
                            int seed = seedA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = seed;
                                args[0] = col;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(518462785);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) Color.green(0),
                                            44 - TextUtils.indexOf("", '0', 0, 0),
                                            View.resolveSizeAndState(0, 0, 0) + 1870);
                                    byte nameBase = (byte) keyBytes.length;
                                    byte nameOffset = (byte) (nameBase - 4);
                                    Object[] nameOut = new Object[1];
                                    unpackString(nameBase, nameOffset, (byte) nameOffset, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod(name, types);
                                    methodCache.put(518462785, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedCount = (byte) (int) (source[index] ^ 0xce405ea273f9047dL)
                                    + (int) (seedB ^ 0xce405ea273f9047dL);
                        }
                        charCount = (byte) decodedCount;
                    } else {
                        // Without a byte table, the count comes from shortKeys at an index offset
                        // from col.
                        charCount = (short) ((short) (int) (shortKeys[col
                                + (int) (seedA ^ 0xce405ea273f9047dL)]
                                ^ 0xce405ea273f9047dL)
                                + (int) (seedB ^ 0xce405ea273f9047dL));
                    }
                }
                // Characters are produced only for a positive count, so zero or a negative value
                // leaves the result empty.
                if (charCount > 0) {
                    int tick = tickA + 67;
                    tickB = tick % 128;
                    int startIndex;
                    int lookupFlag;
                    if (tick % 2 == 0) {
                        startIndex = ((col << charCount) - 3) / (int) (seedA % -3584761251563502467L);
                        if (needsLookup == 0) {
                            lookupFlag = 0;
                        } else {
                            lookupFlag = 1;
                        }
                    } else {
                        startIndex = col + charCount - 2 + (int) (seedA ^ 0xce405ea273f9047dL);
                        if (needsLookup == 0) {
                            lookupFlag = 0;
                        } else {
                            lookupFlag = 1;
                        }
                    }
                    // The start index comes from col and charCount, plus 1 when the count came
                    // from the tables.
                    state.index = startIndex + lookupFlag;
                    int constG = seedC;
                    Object started;
                    try {
                        Object[] args = new Object[4];
                        args[3] = out;
                        args[2] = constG;
                        args[1] = stride;
                        args[0] = state;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-566690819);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) ReflectionCache.loadClass((char) ((degrees
                                    > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 44414),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 47,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1789);
                            byte nameBase = (byte) 0;
                            byte nameOffset = (byte) nameBase;
                            Object[] nameOut = new Object[1];
                            unpackString(nameBase, nameOffset, (byte) nameOffset, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod(name, types);
                            methodCache.put(-566690819, method);
                        }
                        // This helper fills state.current with the first character and returns the
                        // builder it received, which the next line casts back and appends to.
                        started = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) started).append(state.current);
                    state.previous = state.current;
                    byte[] table = sourceBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodeBuf = new byte[tableLength];
                        int scanPos = 0;
                        while (scanPos < tableLength) {
                            int scanTick = tickA + 123;
                            tickB = scanTick % 128;
                            if (scanTick % 2 == 0) {
                                decodeBuf[scanPos] = (byte) (int) (table[scanPos] * -3584761251563502467L);
                                scanPos >>>= 0;
                                continue;
                            }
                            decodeBuf[scanPos] = (byte) (int) (table[scanPos] ^ 0xce405ea273f9047dL);
                            scanPos++;
                        }
                        table = decodeBuf;
                    }
                    // The loop below reads sourceBytes when a table exists and shortKeys
                    // otherwise. It walks state.index downward from the start.
                    int useBytes = table != null ? 1 : 0;
                    state.count = 1;
                    // Runs for count 1 to charCount - 1, adding one char per step, so the output
                    // has charCount characters in total.
                    while ((state.count < charCount ? 0 : 1) != 1) {
                        if (useBytes != 0) {
                            int charTick = tickB + 101;
                            tickA = charTick % 128;
                            int charParity = charTick % 2;
                            byte rawByte = (byte) (int) (sourceBytes[state.index--]
                                    ^ 0xce405ea273f9047dL);
                            // Each char is the previous char plus the adjusted entry. For example,
                            // previous 97 plus an adjusted entry of 1 gives 98.
                            state.current = (char) (state.previous + ((byte) (rawByte + fmtOffset) ^ rowHint));
                        } else {
                            short rawShort = (short) (int) (shortKeys[state.index--] ^ 0xce405ea273f9047dL);
                            state.current = (char) (state.previous + ((short) (rawShort + fmtOffset) ^ rowHint));
                        }
                        out.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Stored in the caller's one-element array instead of returned, the same
                // out-parameter style unpackString uses.
                result[0] = out.toString();
                return;
            }
            // Reflection wraps a helper's exception in InvocationTargetException. Throwing its
            // cause surfaces the helper's own exception instead.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable e) {
            // The caught throwable, including the cause rethrown above, leaves unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(e);
        }
    }
}

/*
 * Room's open-helper delegate for DelayedOnboardingDatabase_Impl at schema version 2. It creates,
 * drops and checks the database's tables, and the SQL text, table and column names and mismatch
 * messages it uses are all produced at run time by decodeString from one static character table.
 * decodeString in turn finds its helper methods by reflection and caches them in
 * ReflectionAccess.methodCache. createAllTables runs seventeen decoded statements and
 * dropAllTables fifteen, each in fixed order. onValidateSchema compares fifteen expected TableInfo
 * objects with TableInfo.read and returns the first mismatch, and onOpen hands the database to the
 * Impl before its callbacks run.
 */
package com.telrofen.welcome_sdk.data.local.db;

import androidx.room.RoomOpenHelper;
import java.nio.ByteBuffer;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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
import com.telrofen.welcome_sdk.ReflectionAccess;
import com.telrofen.welcome_sdk.ArgHolder;
import java.lang.reflect.Method;
import java.util.Map;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import android.graphics.ImageFormat;
import android.view.Gravity;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import androidx.room.util.TableInfo;

class DelayedOnboardingOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * getCameraFacing and ApiManager are static counters. Each method that touches them sets one
     * from the other plus a constant, modulo 128, so both stay in 0..127. They are shared by every
     * instance and by every thread, and nothing here synchronizes the updates.
     */
    private static int getCameraFacing;
    private static int ApiManager;
    /**
     * Holds the bytes that decodeBytes sums into method names. initEncodedBytes replaces the null
     * initial value during class initialization, before any decoding can run.
     */
    private static byte[] encodedBytes = null;
    /**
     * The base for the byte keys that decodeString passes to decodeBytes. Every lookup computes
     * (byte) (encodedSeed - 4), so the decoded method names depend on initEncodedBytes having set
     * this field.
     */
    private static int encodedSeed;
    private static int branchCount;
    private static int branchToggle;
    private static int stateCount;
    private static int stateToggle;
    /**
     * The generated database that this delegate serves. Every callback and setup helper used below
     * is a static method on DelayedOnboardingDatabase_Impl that takes this instance as its first
     * argument.
     */
    private DelayedOnboardingDatabase_Impl database;

    static {
        try {
            // Zeroed just before initEncodedBytes assigns it, so after class initialization it
            // holds the value that initEncodedBytes sets.
            encodedSeed = 0;
            // Has to run before decodeString is first called, because decodeString reads
            // encodedSeed and decodeBytes reads encodedBytes. Doing it in the static block ties it
            // to class initialization, which comes before any call.
            initEncodedBytes();
            branchCount = 0;
            branchToggle = 1;
            stateCount = 0;
            stateToggle = 1;
            // The byte string is read back as UTF-16 characters.
            char[] cs = new char[6936];
            // asCharBuffer reads the bytes in big-endian pairs, ByteBuffer's default order, so
            // 6936 chars take 13872 bytes. ISO-8859-1 turns each literal char below 256 into
            // exactly one byte.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 6936);
            // One table shared by every decodeString call. All the slice offsets below index into
            // it, and the last validation message ends at 6813 + 123 = 6936, its exact length.
            values = cs;
            // Passed unchanged to the mixing method for every character, so changing it changes
            // every decoded string at once.
            seed = 8738266271489595282L;
        } catch (Throwable undeclared) {
            // Any failure in this block escapes class initialization. The JVM wraps a throwable
            // that is not an Error in ExceptionInInitializerError, and later uses of the class
            // fail with NoClassDefFoundError.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Java runs static initializers in textual order, so the initializers cursorB = 1 and stateA =
     * 1 take effect after the static block. values and seed have no initializer and keep what the
     * block assigned.
     */
    private static int cursorA;
    private static int cursorB = 1;
    private static int stateB;
    private static int stateA = 1;
    // Encoded character table read by decodeString.
    private static char[] values;
    /**
     * Declared without an initializer on purpose: an initializer here would run after the static
     * block and overwrite the seed it set.
     */
    private static long seed;

    public DelayedOnboardingOpenHelperDelegate(DelayedOnboardingDatabase_Impl boardingDatabase_Impl) {
        // 2 is the schema version Room compares with the stored one to decide whether a migration
        // is needed.
        super(2);
        // Kept so that dropAllTables, onCreate and onOpen can reach the Impl's callback lists.
        // Nothing in this class replaces it after construction.
        database = boardingDatabase_Impl;
    }

    // Decodes stringLength characters of the table, starting at keyLength, and stores the text in array[0].
    private static void decodeString(char result, int stringLength, int keyLength, Object[] array) {
        try {
            // The holder is handed by reference to the reflective step method, which is how its
            // index can change between iterations. A local int would not be visible to that
            // method.
            ArgHolder argHolder = new ArgHolder();
            // Decoding runs in two passes. The first mixes each table char into decoded[index]
            // through cached reflective calls, and the second narrows each value to a char. A
            // stringLength of 0 gives an empty string, and a negative one fails here with
            // NegativeArraySizeException. keyLength + stringLength must not exceed values.length.
            long[] decoded = new long[stringLength];
            // The first pass starts at character 0 of the slice, that is, at values[keyLength].
            argHolder.index = 0;
            while (true) {
                int index = argHolder.index;
                Throwable error;
                decodeStep: {
                    // An index at or past stringLength means every character has been mixed, so
                    // this branch runs the narrowing pass and returns. Otherwise the else branch
                    // mixes one more character and the outer loop goes round again.
                    if ((index < stringLength ? 1 : 0) == 0) {
                        char[] chars = new char[stringLength];
                        // The holder is reused for the second pass, so its index must go back to 0
                        // before the narrowing loop reads decoded from the start.
                        argHolder.index = 0;
                        int counter = cursorB + 39;
                        cursorA = counter % 128;
                        int parity = counter % 2;
                        while (true) {
                            int position = argHolder.index;
                            if (position >= stringLength) {
                                // The String is built only once position reaches stringLength, so
                                // if any earlier step fails, array[0] keeps whatever the caller
                                // put there.
                                String value = new String(chars);
                                int nextCounter = cursorB + 21;
                                cursorA = nextCounter % 128;
                                if ((nextCounter % 2 != 0 ? 39 : 23) != 39) {
                                    array[0] = value;
                                    return;
                                }
                                try {
                                    int trap = 34 / 0;
                                    array[0] = value;
                                    return;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                            int stepCounter = cursorA + 83;
                            cursorB = stepCounter % 128;
                            int stepParity = stepCounter % 2;
                            // The two casts keep only the low 16 bits of the mixed long.
                            chars[position] = (char) (int) decoded[position];
                            try {
                                // Inside this method argHolder.index is only ever reset to 0, so
                                // the loop moves on only through this reflective call, which gets
                                // the holder in both slots.
                                Object[] args = new Object[2];
                                args[1] = argHolder;
                                args[0] = argHolder;
                                // Shared with code outside this class through ReflectionAccess.
                                // Storing a different Method under one of the ids used here would
                                // make this class invoke that method instead.
                                Map methodCache = ReflectionAccess.methodCache;
                                // Method objects are cached in the shared map under fixed int ids,
                                // so the class lookup and name decoding run only on the first
                                // miss. The lookup arguments work out to (0, 46, 2072): indexOf on
                                // an empty string is -1, and converting 0 quarter-seconds gives
                                // 0.0.
                                Object method = methodCache.get(1597948195);
                                // On a miss the method is found and put() stores it. If two
                                // threads miss at the same moment, each does the lookup and the
                                // later put replaces the earlier one.
                                if (method == null) {
                                    char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class targetClass = (Class) ReflectionAccess.lookupClass(classKey,
                                            46 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 2072 - Color.alpha(0));
                                    // Depends on encodedSeed. The byte cast wraps any difference
                                    // outside -128..127.
                                    byte nameKey = (byte) (encodedSeed - 4);
                                    byte nextKey = (byte) (nameKey + 1);
                                    Object[] nameHolder = new Object[1];
                                    // decodeBytes leaves the method name in nameHolder[0]. This
                                    // lookup and the one in the first pass pass the same three
                                    // keys, so both ask getMethod for the same name.
                                    decodeBytes(nameKey, nextKey, (byte) (nextKey - 1), nameHolder);
                                    // getMethod finds only public methods, inherited ones
                                    // included. If the decoded name has no public (Object, Object)
                                    // overload it throws NoSuchMethodException, which reaches the
                                    // catch below as error.
                                    method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    // Caching under the id means the class lookup and decodeBytes
                                    // run at most once per id while the entry stays in the map.
                                    methodCache.put(1597948195, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break;
                            }
                        }
                    } else {
                        // keyLength is where the slice starts in values, so keyLength + index must
                        // stay below values.length. Past that, this line throws
                        // ArrayIndexOutOfBoundsException, outside the inner try, and it goes
                        // straight to the outer catch.
                        char keyChar = values[keyLength + index];
                        Map methodCache;
                        long longValue;
                        try {
                            // The char is widened to int and boxed to Integer to match the int
                            // parameter declared at the lookup. Reflection unboxes it again before
                            // the call.
                            Object[] args = {(int) keyChar};
                            methodCache = ReflectionAccess.methodCache;
                            Object method = methodCache.get(1694590816);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // With a positive elapsed realtime and a meta mask whose low byte
                                // is -1, the arguments are (0, 83, 3754).
                                method = ((Class) ReflectionAccess.lookupClass((char) (1
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        82 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        3753 - TextUtils.indexOf("", '0', 0, 0))).getMethod("e", int.class);
                                methodCache.put(1694590816, method);
                            }
                            // invoke's Object result is cast to Long and unboxed. A null result
                            // would throw NullPointerException here, which the catch records as
                            // error.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break decodeStep;
                        }
                        // The position is widened to long because the mixing method takes its
                        // first three arguments as long.
                        long step = argHolder.index;
                        long currentSeed = seed;
                        long mixed;
                        try {
                            // The arguments follow the parameter order declared at the lookup: the
                            // long from e, the long position, the long seed, and the int key.
                            Object[] args = new Object[4];
                            // The mixed value depends on the char's position, the static seed and
                            // the caller's key. The same slice of the table therefore decodes
                            // differently under another key or start index.
                            args[3] = (int) result;
                            args[2] = currentSeed;
                            args[1] = step;
                            args[0] = longValue;
                            Object method = methodCache.get(1489347031);
                            if (method == null) {
                                // With a scroll-bar fade duration below 65536 the arguments are
                                // (52701, 84, 1002). getPackedPositionChild(0L) is -1 because 0L
                                // packs a group position.
                                Class targetClass = (Class) ReflectionAccess.lookupClass((char) (52701
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 84 - Color.green(0),
                                        1001 - ExpandableListView.getPackedPositionChild(0L));
                                // Uses the same key base as the other lookups. The step-method
                                // lookups pass nameKey + 1 as their second key, while this one
                                // passes nameKey in all three positions.
                                byte nameKey = (byte) (encodedSeed - 4);
                                byte sameKey = (byte) nameKey;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(nameKey, sameKey, (byte) sameKey, nameHolder);
                                String methodName = (String) nameHolder[0];
                                // The parameter types must match the declared signature exactly:
                                // three long and one int. getMethod does not convert types, so a
                                // target declared with Long or Integer parameters would not be
                                // found.
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = targetClass.getMethod(methodName, parameterTypes);
                                methodCache.put(1489347031, method);
                            }
                            // The mixed long goes into decoded unchanged. Only the second pass
                            // narrows it to a char.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break decodeStep;
                        }
                        // Stored at the index read before the step call, so the step can advance
                        // the holder without changing which slot is filled.
                        decoded[index] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = argHolder;
                            args[0] = argHolder;
                            Object method = methodCache.get(1597948195);
                            if (method == null) {
                                // These arguments also work out to (0, 46, 2072), the same as the
                                // first-pass lookup for this id. Whichever path fills the cache
                                // therefore stores the same target.
                                Class targetClass = (Class) ReflectionAccess.lookupClass((char) View.MeasureSpec.getMode(0),
                                        TextUtils.getOffsetBefore("", 0) + 46, TextUtils.getOffsetAfter("", 0) + 2072);
                                byte nameKey = (byte) (encodedSeed - 4);
                                byte nextKey = (byte) (nameKey + 1);
                                Object[] nameHolder = new Object[1];
                                decodeBytes(nameKey, nextKey, (byte) (nextKey - 1), nameHolder);
                                method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                methodCache.put(1597948195, method);
                            }
                            ((Method) method).invoke(null, args);
                            // This is the only path that skips the rethrow below. Every other way
                            // out of decodeStep carries an error.
                            continue;
                        } catch (Throwable th) {
                            // A failing step call leaves decoded[index] already written but no
                            // string built, so array[0] stays as the caller passed it.
                            error = th;
                        }
                    }
                }
                // Method.invoke wraps anything the target throws in an InvocationTargetException.
                // Rethrowing the cause lets callers see the original failure, and the wrapper
                // itself is thrown only when it has no cause.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions, such as NoSuchMethodException or
            // IllegalAccessException from the reflective calls, leave this method unwrapped even
            // though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Each string is decoded at runtime and then passed to the database.
    @Override
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // stateA and stateB are this method's counter pair: stateB is set from stateA on entry,
        // and stateA from stateB on the way out.
        int counter = stateA + 7;
        stateB = counter % 128;
        int parity = counter % 2;
        // The statements sit back to back in the table: each offset is the previous offset plus
        // the previous length. Under normal runtime values the offsets are 0, 253, 569, 676, 773,
        // 996, 1300, 1699, 1852, 2057, 2274, 2538, 2768, 2981, 3161, 3531 and 3619, and the last
        // length is 106, ending at 3725. Changing one length without shifting every later offset
        // misreads all the statements that follow.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // With a positive elapsedRealtimeNanos the sign term is 1, so key1 is 2625.
        char key1 = (char) (2626 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) is negative because the child type sets the top bit, so
        // length1 is 252 + 1 = 253. getGidForName("") gives -1, so offset1 is 0.
        int length1 = 252 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int offset1 = -1 - android.os.Process.getGidForName("");
        int oddFlag = 1;
        Object[] decoded1 = new Object[1];
        // Arguments go in the order decodeString declares: the char key, the character count, then
        // the slice start in values.
        decodeString(key1, length1, offset1, decoded1);
        // Each statement runs as soon as it is decoded, in table order. A failure while decoding
        // one skips it and every statement after it.
        supportSQLiteDatabase.execSQL(((String) decoded1[0]).intern());
        // getTapTimeout() and getDoubleTapTimeout() return values far below 65536, so both shifts
        // give 0. key2 is 3303 and length2 is 316.
        char key2 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 3303);
        int length2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 316;
        // normalizeMetaState(0) is 0, which leaves offset2 at 253, right after the 253 characters
        // of the first statement.
        int offset2 = 253 - KeyEvent.normalizeMetaState(0);
        Object[] decoded2 = new Object[1];
        decodeString(key2, length2, offset2, decoded2);
        // intern() returns the pooled instance of the same text, so execSQL receives an equal
        // string either way.
        supportSQLiteDatabase.execSQL(((String) decoded2[0]).intern());
        // indexOf on empty text finds no '0' and gives -1, so key3 is 33977. lastIndexOf likewise
        // gives -1, which makes length3 107.
        char key3 = (char) (TextUtils.indexOf("", '0', 0, 0) + 33978);
        int length3 = TextUtils.lastIndexOf("", '0', 0, 0) + 108;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The zoom-controls timeout is positive, so the sign term is 1 and offset3 comes to 569.
        int offset3 = 570 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] decoded3 = new Object[1];
        decodeString(key3, length3, offset3, decoded3);
        supportSQLiteDatabase.execSQL(((String) decoded3[0]).intern());
        // The long-press timeout shifted right by 16 is 0, so key4 is 43661. complexToFloat(0) is
        // 0.0 and adds nothing, so length4 is 97.
        char key4 = (char) (43661 - (ViewConfiguration.getLongPressTimeout() >> 16));
        float complexToFloat = TypedValue.complexToFloat(0);
        int length4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 97;
        // The mirror of '0' is '0' itself (48), so offset4 is 676, which is 569 + 107.
        int offset4 = AndroidCharacter.getMirror('0') + 628;
        Object[] decoded4 = new Object[1];
        decodeString(key4, length4, offset4, decoded4);
        supportSQLiteDatabase.execSQL(((String) decoded4[0]).intern());
        // getMaxKeyCode() >> 16 is 0, so the fifth statement uses key 0. length5 is 222 - (-1) =
        // 223, and offset5 is 773 because the tap-timeout shift is 0.
        char key5 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int length5 = 222 - TextUtils.lastIndexOf("", '0', 0);
        int offset5 = 773 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] decoded5 = new Object[1];
        decodeString(key5, length5, offset5, decoded5);
        supportSQLiteDatabase.execSQL(((String) decoded5[0]).intern());
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, so key6 is 0. length6 is 304, and since
        // AudioTrack.getMaxVolume() returns 1.0, offset6 is 995 + 1 = 996.
        char key6 = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int length6 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 304;
        float maxVolume = AudioTrack.getMaxVolume();
        int offset6 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 995;
        Object[] decoded6 = new Object[1];
        decodeString(key6, length6, offset6, decoded6);
        supportSQLiteDatabase.execSQL(((String) decoded6[0]).intern());
        // resolveOpacity returns its argument when both arguments are equal, so key7 is 11352.
        // length7 of 399 and offset7 of 1300 both use the double-tap shift, which is 0.
        char key7 = (char) (11352 - Drawable.resolveOpacity(0, 0));
        int length7 = 399 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int offset7 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1300;
        Object[] decoded7 = new Object[1];
        decodeString(key7, length7, offset7, decoded7);
        supportSQLiteDatabase.execSQL(((String) decoded7[0]).intern());
        // getThreadPriority(0) reads the calling thread's priority, which lies in -20..19. Adding
        // 20 gives 0..39, and >> 6 turns any of those into 0, so key8 is 35841 on every thread.
        char key8 = (char) (35841 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        long uptimeMillis = SystemClock.uptimeMillis();
        // Once uptime is positive, length8 is 153. axisFromString on an empty name returns -1, so
        // offset8 is 1698 + 1 = 1699.
        int length8 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 152;
        int offset8 = 1698 - MotionEvent.axisFromString("");
        Object[] decoded8 = new Object[1];
        decodeString(key8, length8, offset8, decoded8);
        supportSQLiteDatabase.execSQL(((String) decoded8[0]).intern());
        // key9 is 0 and length9 is 205. resolveSize(0, 0) is 0, so offset9 is 1852.
        char key9 = (char) KeyEvent.normalizeMetaState(0);
        int length9 = 205 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int offset9 = 1852 - View.resolveSize(0, 0);
        Object[] decoded9 = new Object[1];
        decodeString(key9, length9, offset9, decoded9);
        supportSQLiteDatabase.execSQL(((String) decoded9[0]).intern());
        // key10 is 21512. length10 is 217 because empty text trims to length 0, and offset10 is
        // 2057 because the child-type packed position is negative.
        char key10 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 21512);
        int length10 = 217 - TextUtils.getTrimmedLength("");
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset10 = 2056 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1);
        Object[] decoded10 = new Object[1];
        decodeString(key10, length10, offset10, decoded10);
        supportSQLiteDatabase.execSQL(((String) decoded10[0]).intern());
        // getPackedPositionChild(0L) is -1, so key11 is 0. For the same reason key12 is 57006.
        char key11 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction with all-zero inputs is 0.0, so length11 stays 264. The maximum fling
        // velocity is well under 65536, which leaves offset11 at 2274.
        int length11 = 264 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int offset11 = 2274 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] decoded11 = new Object[1];
        decodeString(key11, length11, offset11, decoded11);
        supportSQLiteDatabase.execSQL(((String) decoded11[0]).intern());
        char key12 = (char) (ExpandableListView.getPackedPositionChild(0L) + 57007);
        // myTid() >> 22 is 0 for any thread id below 4194304, which leaves length12 at 230.
        int length12 = 230 - (android.os.Process.myTid() >> 22);
        // MeasureSpec.getMode(0) is UNSPECIFIED, which is 0, so offset12 is 2538.
        int offset12 = 2538 - View.MeasureSpec.getMode(0);
        Object[] decoded12 = new Object[1];
        decodeString(key12, length12, offset12, decoded12);
        supportSQLiteDatabase.execSQL(((String) decoded12[0]).intern());
        // getOffsetAfter("", 0) stays at 0, giving key13 42179. length13 is 213 because the
        // key-repeat delay shifts to 0.
        char key13 = (char) (TextUtils.getOffsetAfter("", 0) + 42179);
        int length13 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 213;
        // The byte cast keeps only the low byte of the meta mask, 0xFF, which is -1. That makes
        // offset13 2768, which is 2538 + 230.
        int offset13 = 2767 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] decoded13 = new Object[1];
        decodeString(key13, length13, offset13, decoded13);
        supportSQLiteDatabase.execSQL(((String) decoded13[0]).intern());
        // The window touch slop is under 256, so key14 is 0. length14 is 180 because
        // Color.alpha(0) is 0, and offset14 is 2981 once elapsed realtime is positive.
        char key14 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int length14 = 180 - Color.alpha(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset14 = 2982 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] decoded14 = new Object[1];
        decodeString(key14, length14, offset14, decoded14);
        supportSQLiteDatabase.execSQL(((String) decoded14[0]).intern());
        // Color.blue(0) is 0, so key15 is 20511. length15 is 370 and offset15 is 3161, since
        // getOffsetAfter and resolveOpacity both give 0 here.
        char key15 = (char) (Color.blue(0) + 20511);
        int length15 = 370 - TextUtils.getOffsetAfter("", 0);
        int offset15 = 3161 - Drawable.resolveOpacity(0, 0);
        Object[] decoded15 = new Object[1];
        decodeString(key15, length15, offset15, decoded15);
        supportSQLiteDatabase.execSQL(((String) decoded15[0]).intern());
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        // This is 1 - 1 = 0 while elapsed realtime is positive.
        char key16 = (char) ((elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) - 1);
        // getGidForName("") returns -1, so length16 is 88. getPackedPositionGroup(0L) is 0, which
        // keeps offset16 at 3531.
        int length16 = android.os.Process.getGidForName("") + 89;
        int offset16 = ExpandableListView.getPackedPositionGroup(0L) + 3531;
        Object[] decoded16 = new Object[1];
        decodeString(key16, length16, offset16, decoded16);
        supportSQLiteDatabase.execSQL(((String) decoded16[0]).intern());
        // key17 is 7603. With the positive zoom-controls timeout, length17 is 106, and offset17 is
        // 3619.
        char key17 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 7603);
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        int length17 = 107 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1);
        int offset17 = 3619 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] decoded17 = new Object[1];
        decodeString(key17, length17, offset17, decoded17);
        supportSQLiteDatabase.execSQL(((String) decoded17[0]).intern());
        // stateA is set back from stateB at the end of the method, closing the pair updated on
        // entry.
        int nextCounter = stateB + 97;
        stateA = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 0 : oddFlag) != 0) {
            return;
        }
        try {
            int trap = 61 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }


    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // i indexes the callbacks in the loop at the end. It starts at 0, so that loop begins with
        // the first registered callback.
        int i = 0;
        // Color.green(0) is 0, so the first drop statement is decoded with key 0.
        char key1 = (char) Color.green(0);
        float maxVolume = AudioTrack.getMaxVolume();
        // The comparison chain yields only -1, 0 or 1, so it moves the base length of 40 by at
        // most one. The same pattern sets several of the later keys, lengths and offsets.
        int length1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40;
        // The touch slop is under 256, so offset1 is 3725, exactly where the last create
        // statement's 106 characters end. The drop statements follow the create statements in the
        // same table.
        int offset1 = 3725 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] result1 = new Object[1];
        // decodeString writes its result into result1[0], which is read back just below. Each of
        // the fifteen steps builds its own key, length and offset and uses a fresh one-slot array.
        decodeString(key1, length1, offset1, result1);
        // The statements run one by one in this fixed order. If any execSQL call throws, the later
        // statements and the callbacks below never run.
        db.execSQL(((String) result1[0]).intern());
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below 0, so comparing it with -1 always gives a sign of 1 and
        // key2 is 0, even on a thread that has used no CPU time yet.
        char key2 = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        int length2 = 37 - Color.red(0);
        // Color.red(0) is 0 and the scroll-bar size is under 256, so length2 is 37 and offset2 is
        // 3766, which is 3725 + 41.
        int offset2 = 3766 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result2 = new Object[1];
        decodeString(key2, length2, offset2, result2);
        db.execSQL(((String) result2[0]).intern());
        // normalizeMetaState(0) and resolveOpacity(0, 0) are both 0. key3 is 37206, length3 is 34
        // and offset3 is 3803, which is 3766 + 37.
        char key3 = (char) (KeyEvent.normalizeMetaState(0) + 37206);
        int length3 = KeyEvent.normalizeMetaState(0) + 34;
        int offset3 = Drawable.resolveOpacity(0, 0) + 3803;
        Object[] result3 = new Object[1];
        decodeString(key3, length3, offset3, result3);
        db.execSQL(((String) result3[0]).intern());
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) is 0, so key4 is 58932. Positive CPU time makes length4 35,
        // and lastIndexOf on "" gives -1, so offset4 is 3837.
        char key4 = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 58932);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int length4 = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 34;
        int offset4 = TextUtils.lastIndexOf("", '0', 0) + 3838;
        Object[] result4 = new Object[1];
        decodeString(key4, length4, offset4, result4);
        db.execSQL(((String) result4[0]).intern());
        // Color.argb(0, 0, 0, 0) is 0, so key5 is 30403. length5 is 35 with a positive
        // global-action-key timeout, and offset5 is 3872, because keyCodeFromString("") gives 0.
        char key5 = (char) (Color.argb(0, 0, 0, 0) + 30403);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length5 = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 34;
        int offset5 = 3872 - KeyEvent.keyCodeFromString("");
        Object[] result5 = new Object[1];
        decodeString(key5, length5, offset5, result5);
        db.execSQL(((String) result5[0]).intern());
        // key6 is 0 for any thread id below 4194304. length6 is 31 - 1 = 30 because the maximum
        // volume is 1.0, and offset6 is 3906 + 1 = 3907.
        char key6 = (char) (android.os.Process.myTid() >> 22);
        float maxVolumeAgain = AudioTrack.getMaxVolume();
        int length6 = 31 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1);
        int offset6 = 3906 - TextUtils.indexOf("", '0', 0, 0);
        Object[] result6 = new Object[1];
        decodeString(key6, length6, offset6, result6);
        db.execSQL(((String) result6[0]).intern());
        // key7 is 11774 and length7 is 37. getMinVolume() is 0.0, so offset7 is 3937, which is
        // 3907 + 30.
        char key7 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 11774);
        int length7 = View.resolveSize(0, 0) + 37;
        float minVolume = AudioTrack.getMinVolume();
        int offset7 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3937;
        Object[] result7 = new Object[1];
        decodeString(key7, length7, offset7, result7);
        db.execSQL(((String) result7[0]).intern());
        // key8 is 63144. Positive CPU time gives length8 33, and offset8 is 3974 because
        // combineMeasuredStates(0, 0) is 0.
        char key8 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 63144);
        long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
        int length8 = (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1) + 32;
        int offset8 = 3974 - View.combineMeasuredStates(0, 0);
        Object[] result8 = new Object[1];
        decodeString(key8, length8, offset8, result8);
        db.execSQL(((String) result8[0]).intern());
        // indexOf("", "", 0) finds the empty needle at 0, so key9 is 0. length9 is 40 and offset9
        // is 4007.
        char key9 = (char) TextUtils.indexOf("", "", 0);
        int length9 = (ViewConfiguration.getTouchSlop() >> 8) + 40;
        long packedPositionAgain = ExpandableListView.getPackedPositionForGroup(0);
        int offset9 = (packedPositionAgain < 0L ? -1 : packedPositionAgain == 0L ? 0 : 1) + 4007;
        Object[] result9 = new Object[1];
        decodeString(key9, length9, offset9, result9);
        db.execSQL(((String) result9[0]).intern());
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so adding
        // 16777216 gives key10 0. The byte cast of the meta mask gives -1, making length10 36, and
        // offset10 is 4047.
        char key10 = (char) (Color.rgb(0, 0, 0) + 16777216);
        int length10 = 35 - (byte) KeyEvent.getModifierMetaStateMask();
        int offset10 = 4047 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] result10 = new Object[1];
        decodeString(key10, length10, offset10, result10);
        db.execSQL(((String) result10[0]).intern());
        // The same byte cast makes key11 62514. length11 is -16777216 + 16777259 = 43, and
        // offset11 is 4084 - 1 = 4083.
        char key11 = (char) (62513 - (byte) KeyEvent.getModifierMetaStateMask());
        int length11 = Color.rgb(0, 0, 0) + 16777259;
        int offset11 = MotionEvent.axisFromString("") + 4084;
        Object[] result11 = new Object[1];
        decodeString(key11, length11, offset11, result11);
        db.execSQL(((String) result11[0]).intern());
        // key12 is 0, length12 is 34 and offset12 is 4126, since indexOf("", "") is 0.
        char key12 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int length12 = (ViewConfiguration.getPressedStateDuration() >> 16) + 34;
        int offset12 = TextUtils.indexOf("", "") + 4126;
        Object[] result12 = new Object[1];
        decodeString(key12, length12, offset12, result12);
        db.execSQL(((String) result12[0]).intern());
        // getCapsMode with no requested modes returns 0, so key13 is 39803. length13 is 41 and
        // offset13 is 4160.
        char key13 = (char) (39803 - TextUtils.getCapsMode("", 0, 0));
        int length13 = 41 - TextUtils.indexOf("", "", 0, 0);
        int offset13 = (ViewConfiguration.getLongPressTimeout() >> 16) + 4160;
        Object[] result13 = new Object[1];
        decodeString(key13, length13, offset13, result13);
        db.execSQL(((String) result13[0]).intern());
        // key14 is 60592 and length14 is 33. lastIndexOf on "" is -1, so offset14 is 4201.
        char key14 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 60592);
        int length14 = 33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int offset14 = 4200 - TextUtils.lastIndexOf("", '0', 0);
        Object[] result14 = new Object[1];
        decodeString(key14, length14, offset14, result14);
        db.execSQL(((String) result14[0]).intern());
        // getMirror('0') is '0' itself, so key15 is 0. length15 is 40 and offset15 is 4234, so
        // this slice ends at 4274, where onValidateSchema's first decoded name begins.
        char key15 = (char) (48 - AndroidCharacter.getMirror('0'));
        int length15 = 40 - (ViewConfiguration.getScrollBarSize() >> 8);
        int offset15 = (KeyEvent.getMaxKeyCode() >> 16) + 4234;
        Object[] result15 = new Object[1];
        decodeString(key15, length15, offset15, result15);
        db.execSQL(((String) result15[0]).intern());
        // Callbacks are notified only after all fifteen statements have succeeded. A null result
        // skips them.
        if (DelayedOnboardingDatabase_Impl.getCallbacks(database) != null) {
            // Each update takes the sum modulo 128, so both counters stay within 0..127, starting
            // from their default of 0.
            int counter = ApiManager + 71;
            getCameraFacing = counter % 128;
            int parity = counter % 2;
            // The loop bound comes from one accessor while the elements come from another. The
            // second must hold at least size entries, or get(i) throws IndexOutOfBoundsException.
            int size = DelayedOnboardingDatabase_Impl.callbacksOf(database).size();
            // Every onDestructiveMigration call receives the same db, after all fifteen drop
            // statements have run on it.
            while (i < size) {
                ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.fetchCallbacks(database).get(i))
                        .onDestructiveMigration(db);
                i++;
                int loopCounter = ApiManager + 9;
                getCameraFacing = loopCounter % 128;
                int loopParity = loopCounter % 2;
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // A null result skips every onCreate callback.
        if (DelayedOnboardingDatabase_Impl.callbackList(database) != null) {
            int counter = getCameraFacing + 5;
            ApiManager = counter % 128;
            int size;
            int i;
            if (counter % 2 == 0) {
                size = DelayedOnboardingDatabase_Impl.registeredCallbacks(database).size();
                i = 1;
            } else {
                i = 0;
                size = DelayedOnboardingDatabase_Impl.registeredCallbacks(database).size();
            }
            while (i < size) {
                ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.databaseCallbacks(database).get(i)).onCreate(db);
                i++;
                int loopCounter = getCameraFacing + 3;
                ApiManager = loopCounter % 128;
                int loopParity = loopCounter % 2;
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        int counter = ApiManager + 47;
        getCameraFacing = counter % 128;
        int parity = counter % 2;
        // These two helpers run with db before any onOpen callback, so callbacks see the database
        // after both have finished.
        DelayedOnboardingDatabase_Impl.setDatabase(database, db);
        DelayedOnboardingDatabase_Impl.initInvalidationTracker(database, db);
        if (DelayedOnboardingDatabase_Impl.currentCallbacks(database) != null) {
            int innerCounter = ApiManager + 1;
            getCameraFacing = innerCounter % 128;
            int innerParity = innerCounter % 2;
            // The count comes from one accessor and the callbacks from another. Both are read only
            // when the null check above passes.
            int size = DelayedOnboardingDatabase_Impl.listCallbacks(database).size();
            // The count is read once, before the loop, so a callback added to the list during the
            // loop is not called in this pass.
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.callbacks(database).get(i)).onOpen(db);
            }
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        // Only the counter changes here. Room's post-migration hook does no database work in this
        // delegate.
        int counter = ApiManager + 11;
        getCameraFacing = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        int counter = getCameraFacing + 11;
        ApiManager = counter % 128;
        if (counter % 2 != 0) {
            // FTS sync triggers are dropped here, before Room runs the migration steps. The
            // odd-parity path then advances the counter and returns normally.
            DBUtil.dropFtsSyncTriggers(db);
            int nextCounter = getCameraFacing + 63;
            ApiManager = nextCounter % 128;
            int parity = nextCounter % 2;
            return;
        }
        DBUtil.dropFtsSyncTriggers(db);
        throw null;
    }


    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Table, column and type names and the mismatch messages are decoded at run time.
        char firstColumnTypeSeed = (char) (android.os.Process.myPid() >> 22);
        int firstColumnTypeLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int firstColumnTypeOffset = 4277 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] firstColumnTypeResult = new Object[1];
        decodeString(firstColumnTypeSeed, firstColumnTypeLength, firstColumnTypeOffset, firstColumnTypeResult);
        // firstColumnType and secondColumnType are the only type strings used by the columns
        // below, except for table 15's third column, which decodes its own type.
        String firstColumnType = ((String) firstColumnTypeResult[0]).intern();
        char secondColumnTypeSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        // getCapsMode with no requested modes gives 0, so the second type is the 4 characters at
        // 4346.
        int secondColumnTypeLength = TextUtils.getCapsMode("", 0, 0) + 4;
        int secondColumnTypeOffset = Color.red(0) + 4346;
        Object[] secondColumnTypeResult = new Object[1];
        decodeString(secondColumnTypeSeed, secondColumnTypeLength, secondColumnTypeOffset, secondColumnTypeResult);
        String secondColumnType = ((String) secondColumnTypeResult[0]).intern();
        char firstKeyColumnSeed = (char) (6772 - (android.os.Process.myTid() >> 22));
        // getGidForName("") is -1, so this name is 2 characters at 4274. It is the primary-key
        // column, position 1, of tables 1, 2, 3, 5, 6, 10, 11, 12 and 14.
        int firstKeyColumnLength = 1 - android.os.Process.getGidForName("");
        int firstKeyColumnOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4274;
        Object[] firstKeyColumnResult = new Object[1];
        decodeString(firstKeyColumnSeed, firstKeyColumnLength, firstKeyColumnOffset, firstKeyColumnResult);
        String firstKeyColumn = ((String) firstKeyColumnResult[0]).intern();
        char messageSeparatorSeed = (char) (18810 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int messageSeparatorLength = (android.os.Process.myTid() >> 22) + 9;
        int messageSeparatorOffset = TextUtils.lastIndexOf("", '0', 0) + 4484;
        Object[] messageSeparatorResult = new Object[1];
        decodeString(messageSeparatorSeed, messageSeparatorLength, messageSeparatorOffset, messageSeparatorResult);
        // Placed between the expected and the found TableInfo in every mismatch message, after
        // that table's own decoded prefix.
        String messageSeparator = ((String) messageSeparatorResult[0]).intern();
        char firstSharedColumnSeed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        int firstSharedColumnLength = (android.os.Process.myPid() >> 22) + 12;
        int firstSharedColumnOffset = Color.red(0) + 4314;
        Object[] firstSharedColumnResult = new Object[1];
        decodeString(firstSharedColumnSeed, firstSharedColumnLength, firstSharedColumnOffset, firstSharedColumnResult);
        // The four shared names are added to several tables. The first and second go into tables
        // 1, 6, 8, 10, 12 and 14, the third into 1, 7, 9, 13 and 15, and the fourth into 7, 9, 11,
        // 13 and 15.
        String firstSharedColumn = ((String) firstSharedColumnResult[0]).intern();
        char secondSharedColumnSeed = (char) (AndroidCharacter.getMirror('0') - 48);
        int secondSharedColumnLength = (ViewConfiguration.getEdgeSlop() >> 16) + 9;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The global-action-key timeout is positive, so this name is the 9 characters at 4326,
        // right after the first shared name's 12 characters at 4314.
        int secondSharedColumnOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4325;
        Object[] secondSharedColumnResult = new Object[1];
        decodeString(secondSharedColumnSeed, secondSharedColumnLength, secondSharedColumnOffset, secondSharedColumnResult);
        String secondSharedColumn = ((String) secondSharedColumnResult[0]).intern();
        char secondKeyColumnSeed = (char) (View.resolveSize(0, 0) + 14195);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int secondKeyColumnLength = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 2;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // secondKeyColumn is the 3 characters at 5327, decoded with key 14195 because
        // resolveSize(0, 0) is 0. It is the primary key of tables 7, 8, 9, 13 and 15.
        int secondKeyColumnOffset = 5328 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] secondKeyColumnResult = new Object[1];
        decodeString(secondKeyColumnSeed, secondKeyColumnLength, secondKeyColumnOffset, secondKeyColumnResult);
        String secondKeyColumn = ((String) secondKeyColumnResult[0]).intern();
        char thirdSharedColumnSeed = (char) (6262 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        // getMirror('0') is 48, so the length is 11, and the offset is 4335 because
        // complexToFloat(0) is 0.0.
        int thirdSharedColumnLength = AndroidCharacter.getMirror('0') - 37;
        float complexToFloat = TypedValue.complexToFloat(0);
        int thirdSharedColumnOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4335;
        Object[] thirdSharedColumnResult = new Object[1];
        decodeString(thirdSharedColumnSeed, thirdSharedColumnLength, thirdSharedColumnOffset, thirdSharedColumnResult);
        String thirdSharedColumn = ((String) thirdSharedColumnResult[0]).intern();
        char fourthSharedColumnSeed = (char) (38255 - Gravity.getAbsoluteGravity(0, 0));
        int fourthSharedColumnLength = TextUtils.indexOf("", '0') + 6;
        // TextUtils.indexOf("", '0') is -1, so this is the 5 characters at 5407.
        int fourthSharedColumnOffset = TextUtils.indexOf("", "", 0) + 5407;
        Object[] fourthSharedColumnResult = new Object[1];
        decodeString(fourthSharedColumnSeed, fourthSharedColumnLength, fourthSharedColumnOffset, fourthSharedColumnResult);
        String fourthSharedColumn = ((String) fourthSharedColumnResult[0]).intern();
        // Each column follows Room's TableInfo.Column(name, type, notNull, primaryKeyPosition,
        // defaultValue, createdFrom). Position 1 marks the single primary-key column and 0 the
        // others, no default value is given, and createdFrom 1 is Room's CREATED_FROM_ENTITY.
        AbstractMap<String, TableInfo.Column> table1Columns = new HashMap<>(6);
        table1Columns.put(firstKeyColumn, new TableInfo.Column(firstKeyColumn, firstColumnType, true, 1, null, 1));
        char table1Column2KeySeed = (char) (5734 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int table1Column2KeyLength = MotionEvent.axisFromString("") + 18;
        // -16772933 minus Color.rgb(0, 0, 0) is -16772933 + 16777216 = 4283. axisFromString("") is
        // -1, so this key is 17 characters long.
        int table1Column2KeyOffset = -16772933 - Color.rgb(0, 0, 0);
        Object[] table1Column2KeyResult = new Object[1];
        decodeString(table1Column2KeySeed, table1Column2KeyLength, table1Column2KeyOffset, table1Column2KeyResult);
        String table1Column2Key = ((String) table1Column2KeyResult[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char table1Column2NameSeed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5734);
        int table1Column2NameLength = 17 - Drawable.resolveOpacity(0, 0);
        int table1Column2NameOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4283;
        Object[] table1Column2NameResult = new Object[1];
        decodeString(table1Column2NameSeed, table1Column2NameLength, table1Column2NameOffset, table1Column2NameResult);
        // Decoded from the same 17 characters at 4283 with the same key, 5734, so the map key
        // equals the column name. TableInfo.read keys its columns by name, so a map key that
        // differed would fail the comparison.
        String table1Column2Name = ((String) table1Column2NameResult[0]).intern();
        table1Columns.put(table1Column2Key, new TableInfo.Column(table1Column2Name, firstColumnType, true, 0, null, 1));
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        char table1Column3KeySeed = (char) (1 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1));
        int table1Column3KeyLength = 14 - (ViewConfiguration.getTapTimeout() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, giving offset 4300 for a 14-character key decoded with key
        // 0.
        int table1Column3KeyOffset = 4300 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] table1Column3KeyResult = new Object[1];
        decodeString(table1Column3KeySeed, table1Column3KeyLength, table1Column3KeyOffset, table1Column3KeyResult);
        String table1Column3Key = ((String) table1Column3KeyResult[0]).intern();
        char table1Column3NameSeed = (char) Gravity.getAbsoluteGravity(0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int table1Column3NameLength = 15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int table1Column3NameOffset = 4300 - Color.red(0);
        Object[] table1Column3NameResult = new Object[1];
        decodeString(table1Column3NameSeed, table1Column3NameLength, table1Column3NameOffset, table1Column3NameResult);
        // The name uses the same slice and key as the map key: getAbsoluteGravity(0, 0) is 0, and
        // 15 minus the thread-time sign of 1 is 14.
        String table1Column3Name = ((String) table1Column3NameResult[0]).intern();
        table1Columns.put(table1Column3Key, new TableInfo.Column(table1Column3Name, firstColumnType, true, 0, null, 1));
        table1Columns.put(firstSharedColumn, new TableInfo.Column(firstSharedColumn, firstColumnType, true, 0, null, 1));
        table1Columns.put(secondSharedColumn, new TableInfo.Column(secondSharedColumn, firstColumnType, true, 0, null, 1));
        // The third shared column is the only nullable column in table 1, and the only one there
        // of the second type.
        table1Columns.put(thirdSharedColumn, new TableInfo.Column(thirdSharedColumn, secondColumnType, false, 0, null, 1));
        // None of the fifteen expected tables declares a foreign key or an index: each check
        // builds both sets empty.
        HashSet<TableInfo.ForeignKey> table1ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table1Indices = new HashSet<>(0);
        char table1NameSeed = (char) KeyEvent.keyCodeFromString("");
        float maxVolume = AudioTrack.getMaxVolume();
        // The maximum volume of 1.0 makes this name 18 characters at 4350.
        int table1NameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17;
        int table1NameOffset = 4350 - KeyEvent.getDeadChar(0, 0);
        Object[] table1NameResult = new Object[1];
        decodeString(table1NameSeed, table1NameLength, table1NameOffset, table1NameResult);
        String table1Name = ((String) table1NameResult[0]).intern();
        // The read name below decodes the same 18 characters at 4350 with key 0, because
        // resolveSizeAndState(0, 0, 0) is 0, so the expected and found tables carry the same name.
        TableInfo table1Expected = new TableInfo(table1Name, table1Columns, table1ForeignKeys, table1Indices);
        char table1ReadNameSeed = (char) View.resolveSizeAndState(0, 0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int table1ReadNameLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18;
        int table1ReadNameOffset = 4350 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] table1ReadNameResult = new Object[1];
        decodeString(table1ReadNameSeed, table1ReadNameLength, table1ReadNameOffset, table1ReadNameResult);
        // TableInfo.read queries the open database for this table's columns, foreign keys and
        // indices. Validation therefore sees the schema as stored in the file.
        TableInfo table1Existing = TableInfo.read(db, ((String) table1ReadNameResult[0]).intern());
        // A difference in a column's name, type, nullability or primary-key position fails the
        // check. The method returns at the first failing table, so later tables are not read.
        if (!table1Expected.equals(table1Existing)) {
            StringBuilder builder = new StringBuilder();
            char table1MismatchSeed = (char) (23162 - TextUtils.indexOf("", "", 0, 0));
            int table1MismatchLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 115;
            int table1MismatchOffset = 4368 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] table1MismatchResult = new Object[1];
            decodeString(table1MismatchSeed, table1MismatchLength, table1MismatchOffset, table1MismatchResult);
            // The message is the decoded prefix, then the expected table, the separator and the
            // found table, with the two tables rendered by TableInfo.toString.
            String table1Message = builder.append(((String) table1MismatchResult[0]).intern()).append(table1Expected).append(messageSeparator).append(table1Existing).toString();
            // Room treats a false result as a failed validation and reports this message.
            return new RoomOpenHelper.ValidationResult(false, table1Message);
        }
        // Table 2 has ten columns: the shared key column as primary key and nine others, all of
        // the second type and all nullable except the fourth.
        AbstractMap<String, TableInfo.Column> table2Columns = new HashMap<>(10);
        table2Columns.put(firstKeyColumn, new TableInfo.Column(firstKeyColumn, firstColumnType, true, 1, null, 1));
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        char table2Column2KeySeed = (char) ((elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) - 1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int table2Column2KeyLength = 11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        // Color.rgb(0, 0, 0) + 16781708 is 4492, directly after the separator's 9 characters at
        // 4483. The child-type sign of -1 makes the length 12.
        int table2Column2KeyOffset = Color.rgb(0, 0, 0) + 16781708;
        Object[] table2Column2KeyResult = new Object[1];
        decodeString(table2Column2KeySeed, table2Column2KeyLength, table2Column2KeyOffset, table2Column2KeyResult);
        String table2Column2Key = ((String) table2Column2KeyResult[0]).intern();
        char table2Column2NameSeed = (char) Color.alpha(0);
        int table2Column2NameLength = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
        int table2Column2NameOffset = 4492 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] table2Column2NameResult = new Object[1];
        decodeString(table2Column2NameSeed, table2Column2NameLength, table2Column2NameOffset, table2Column2NameResult);
        String table2Column2Name = ((String) table2Column2NameResult[0]).intern();
        table2Columns.put(table2Column2Key, new TableInfo.Column(table2Column2Name, secondColumnType, false, 0, null, 1));
        char table2Column3KeySeed = (char) TextUtils.indexOf("", "", 0);
        int table2Column3KeyLength = 16 - TextUtils.indexOf("", "", 0);
        int table2Column3KeyOffset = 4504 - TextUtils.getTrimmedLength("");
        Object[] table2Column3KeyResult = new Object[1];
        decodeString(table2Column3KeySeed, table2Column3KeyLength, table2Column3KeyOffset, table2Column3KeyResult);
        String table2Column3Key = ((String) table2Column3KeyResult[0]).intern();
        char table2Column3NameSeed = (char) TextUtils.indexOf("", "", 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int table2Column3NameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int table2Column3NameOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4503;
        Object[] table2Column3NameResult = new Object[1];
        decodeString(table2Column3NameSeed, table2Column3NameLength, table2Column3NameOffset, table2Column3NameResult);
        String table2Column3Name = ((String) table2Column3NameResult[0]).intern();
        table2Columns.put(table2Column3Key, new TableInfo.Column(table2Column3Name, secondColumnType, false, 0, null, 1));
        char table2Column4KeySeed = (char) View.getDefaultSize(0, 0);
        int table2Column4KeyLength = Color.blue(0) + 22;
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int table2Column4KeyOffset = (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 4519;
        Object[] table2Column4KeyResult = new Object[1];
        decodeString(table2Column4KeySeed, table2Column4KeyLength, table2Column4KeyOffset, table2Column4KeyResult);
        String table2Column4Key = ((String) table2Column4KeyResult[0]).intern();
        char table2Column4NameSeed = (char) (-1 - android.os.Process.getGidForName(""));
        int table2Column4NameLength = 22 - View.resolveSizeAndState(0, 0, 0);
        int table2Column4NameOffset = Color.blue(0) + 4520;
        Object[] table2Column4NameResult = new Object[1];
        decodeString(table2Column4NameSeed, table2Column4NameLength, table2Column4NameOffset, table2Column4NameResult);
        String table2Column4Name = ((String) table2Column4NameResult[0]).intern();
        table2Columns.put(table2Column4Key, new TableInfo.Column(table2Column4Name, secondColumnType, true, 0, null, 1));
        char table2Column5KeySeed = (char) KeyEvent.keyCodeFromString("");
        // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so this key is the 15
        // characters at 4542.
        int table2Column5KeyLength = 14 - ImageFormat.getBitsPerPixel(0);
        int table2Column5KeyOffset = KeyEvent.normalizeMetaState(0) + 4542;
        Object[] table2Column5KeyResult = new Object[1];
        decodeString(table2Column5KeySeed, table2Column5KeyLength, table2Column5KeyOffset, table2Column5KeyResult);
        String table2Column5Key = ((String) table2Column5KeyResult[0]).intern();
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        char table2Column5NameSeed = (char) (-1 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1));
        int table2Column5NameLength = (android.os.Process.myTid() >> 22) + 15;
        int table2Column5NameOffset = 4542 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] table2Column5NameResult = new Object[1];
        decodeString(table2Column5NameSeed, table2Column5NameLength, table2Column5NameOffset, table2Column5NameResult);
        String table2Column5Name = ((String) table2Column5NameResult[0]).intern();
        table2Columns.put(table2Column5Key, new TableInfo.Column(table2Column5Name, secondColumnType, false, 0, null, 1));
        // The maximum drawing-cache size is well under 2^24, so the shift gives 0 and the key is
        // 19741. The name below gets the same key because the touch-slop shift is also 0.
        char table2Column6KeySeed = (char) (19741 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        int table2Column6KeyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 10;
        float length1 = PointF.length(0.0F, 0.0F);
        int table2Column6KeyOffset = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 4557;
        Object[] table2Column6KeyResult = new Object[1];
        decodeString(table2Column6KeySeed, table2Column6KeyLength, table2Column6KeyOffset, table2Column6KeyResult);
        String table2Column6Key = ((String) table2Column6KeyResult[0]).intern();
        char table2Column6NameSeed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 19741);
        int table2Column6NameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 10;
        int table2Column6NameOffset = 4557 - View.resolveSize(0, 0);
        Object[] table2Column6NameResult = new Object[1];
        decodeString(table2Column6NameSeed, table2Column6NameLength, table2Column6NameOffset, table2Column6NameResult);
        String table2Column6Name = ((String) table2Column6NameResult[0]).intern();
        table2Columns.put(table2Column6Key, new TableInfo.Column(table2Column6Name, secondColumnType, false, 0, null, 1));
        float length2 = PointF.length(0.0F, 0.0F);
        char table2Column7KeySeed = (char) (25748 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1));
        int table2Column7KeyLength = View.combineMeasuredStates(0, 0) + 11;
        int table2Column7KeyOffset = 4567 - TextUtils.getCapsMode("", 0, 0);
        Object[] table2Column7KeyResult = new Object[1];
        decodeString(table2Column7KeySeed, table2Column7KeyLength, table2Column7KeyOffset, table2Column7KeyResult);
        String table2Column7Key = ((String) table2Column7KeyResult[0]).intern();
        char table2Column7NameSeed = (char) (25747 - TextUtils.indexOf("", '0', 0, 0));
        int table2Column7NameLength = 11 - TextUtils.getCapsMode("", 0, 0);
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        int table2Column7NameOffset = (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 4568;
        Object[] table2Column7NameResult = new Object[1];
        decodeString(table2Column7NameSeed, table2Column7NameLength, table2Column7NameOffset, table2Column7NameResult);
        String table2Column7Name = ((String) table2Column7NameResult[0]).intern();
        table2Columns.put(table2Column7Key, new TableInfo.Column(table2Column7Name, secondColumnType, false, 0, null, 1));
        long uptimeMillis = SystemClock.uptimeMillis();
        char table2Column8KeySeed = (char) (18164 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int table2Column8KeyLength = 20 - View.MeasureSpec.getMode(0);
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        int table2Column8KeyOffset = 4578 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
        Object[] table2Column8KeyResult = new Object[1];
        decodeString(table2Column8KeySeed, table2Column8KeyLength, table2Column8KeyOffset, table2Column8KeyResult);
        String table2Column8Key = ((String) table2Column8KeyResult[0]).intern();
        char table2Column8NameSeed = (char) (18163 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        int table2Column8NameLength = 19 - (packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1);
        // The scroll default delay is far below 65536, so this name starts at 4578, as the key
        // does, where 4578 - 0 comes from the group position.
        int table2Column8NameOffset = 4578 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] table2Column8NameResult = new Object[1];
        decodeString(table2Column8NameSeed, table2Column8NameLength, table2Column8NameOffset, table2Column8NameResult);
        String table2Column8Name = ((String) table2Column8NameResult[0]).intern();
        table2Columns.put(table2Column8Key, new TableInfo.Column(table2Column8Name, secondColumnType, false, 0, null, 1));
        char table2Column9KeySeed = (char) (48130 - TextUtils.indexOf("", '0'));
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        int table2Column9KeyLength = (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 14;
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        int table2Column9KeyOffset = 4599 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1);
        Object[] table2Column9KeyResult = new Object[1];
        decodeString(table2Column9KeySeed, table2Column9KeyLength, table2Column9KeyOffset, table2Column9KeyResult);
        String table2Column9Key = ((String) table2Column9KeyResult[0]).intern();
        char table2Column9NameSeed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 48131);
        int table2Column9NameLength = Color.red(0) + 14;
        int table2Column9NameOffset = 4598 - KeyEvent.keyCodeFromString("");
        Object[] table2Column9NameResult = new Object[1];
        decodeString(table2Column9NameSeed, table2Column9NameLength, table2Column9NameOffset, table2Column9NameResult);
        String table2Column9Name = ((String) table2Column9NameResult[0]).intern();
        table2Columns.put(table2Column9Key, new TableInfo.Column(table2Column9Name, secondColumnType, false, 0, null, 1));
        char table2Column10KeySeed = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 38256);
        int table2Column10KeyLength = KeyEvent.getDeadChar(0, 0) + 13;
        int table2Column10KeyOffset = 4612 - KeyEvent.normalizeMetaState(0);
        Object[] table2Column10KeyResult = new Object[1];
        decodeString(table2Column10KeySeed, table2Column10KeyLength, table2Column10KeyOffset, table2Column10KeyResult);
        String table2Column10Key = ((String) table2Column10KeyResult[0]).intern();
        char table2Column10NameSeed = (char) (38256 - KeyEvent.keyCodeFromString(""));
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        // Thread time compared with -1 gives 1 for any thread, so the length is 13, the same as
        // the key's.
        int table2Column10NameLength = (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 12;
        int table2Column10NameOffset = 4612 - Color.green(0);
        Object[] table2Column10NameResult = new Object[1];
        decodeString(table2Column10NameSeed, table2Column10NameLength, table2Column10NameOffset, table2Column10NameResult);
        String table2Column10Name = ((String) table2Column10NameResult[0]).intern();
        table2Columns.put(table2Column10Key, new TableInfo.Column(table2Column10Name, secondColumnType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> table2ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table2Indices = new HashSet<>(0);
        char table2NameSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int table2NameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so table 2's 14-character name starts at 4625.
        int table2NameOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4625;
        Object[] table2NameResult = new Object[1];
        decodeString(table2NameSeed, table2NameLength, table2NameOffset, table2NameResult);
        String table2Name = ((String) table2NameResult[0]).intern();
        TableInfo table2Expected = new TableInfo(table2Name, table2Columns, table2ForeignKeys, table2Indices);
        char table2ReadNameSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int table2ReadNameLength = TextUtils.getOffsetBefore("", 0) + 14;
        int table2ReadNameOffset = 4625 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] table2ReadNameResult = new Object[1];
        decodeString(table2ReadNameSeed, table2ReadNameLength, table2ReadNameOffset, table2ReadNameResult);
        TableInfo table2Existing = TableInfo.read(db, ((String) table2ReadNameResult[0]).intern());
        if (!table2Expected.equals(table2Existing)) {
            StringBuilder builder = new StringBuilder();
            long uptimeMillis1 = SystemClock.uptimeMillis();
            char table2MismatchSeed = (char) ((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) - 1);
            int table2MismatchLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 107;
            // lastIndexOf on "" gives -1, so this prefix starts at 4639 and runs for 107
            // characters.
            int table2MismatchOffset = TextUtils.lastIndexOf("", '0') + 4640;
            Object[] table2MismatchResult = new Object[1];
            decodeString(table2MismatchSeed, table2MismatchLength, table2MismatchOffset, table2MismatchResult);
            String table2Message = builder.append(((String) table2MismatchResult[0]).intern()).append(table2Expected).append(messageSeparator).append(table2Existing).toString();
            return new RoomOpenHelper.ValidationResult(false, table2Message);
        }
        // Table 3 has two columns: the shared key column as primary key and one nullable column of
        // the second type.
        AbstractMap<String, TableInfo.Column> table3Columns = new HashMap<>(2);
        table3Columns.put(firstKeyColumn, new TableInfo.Column(firstKeyColumn, firstColumnType, true, 1, null, 1));
        char table3Column2KeySeed = (char) (57555 - Color.green(0));
        int table3Column2KeyLength = 8 - Color.red(0);
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume() is 0.0, so the key starts at 4746. The name below gets 4745 - (-1), the
        // same offset.
        int table3Column2KeyOffset = 4746 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] table3Column2KeyResult = new Object[1];
        decodeString(table3Column2KeySeed, table3Column2KeyLength, table3Column2KeyOffset, table3Column2KeyResult);
        String table3Column2Key = ((String) table3Column2KeyResult[0]).intern();
        float maxVolume1 = AudioTrack.getMaxVolume();
        char table3Column2NameSeed = (char) ((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 57554);
        int table3Column2NameLength = Drawable.resolveOpacity(0, 0) + 8;
        int table3Column2NameOffset = 4745 - TextUtils.indexOf("", '0');
        Object[] table3Column2NameResult = new Object[1];
        decodeString(table3Column2NameSeed, table3Column2NameLength, table3Column2NameOffset, table3Column2NameResult);
        String table3Column2Name = ((String) table3Column2NameResult[0]).intern();
        table3Columns.put(table3Column2Key, new TableInfo.Column(table3Column2Name, secondColumnType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> table3ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table3Indices = new HashSet<>(0);
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        char table3NameSeed = (char) (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1);
        int table3NameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 11;
        long uptimeMillis1 = SystemClock.uptimeMillis();
        // Positive uptime makes this the 11-character name at 4754.
        int table3NameOffset = 4755 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
        Object[] table3NameResult = new Object[1];
        decodeString(table3NameSeed, table3NameLength, table3NameOffset, table3NameResult);
        String table3Name = ((String) table3NameResult[0]).intern();
        TableInfo table3Expected = new TableInfo(table3Name, table3Columns, table3ForeignKeys, table3Indices);
        char table3ReadNameSeed = (char) TextUtils.getOffsetBefore("", 0);
        int table3ReadNameLength = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int table3ReadNameOffset = 4755 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] table3ReadNameResult = new Object[1];
        decodeString(table3ReadNameSeed, table3ReadNameLength, table3ReadNameOffset, table3ReadNameResult);
        TableInfo table3Existing = TableInfo.read(db, ((String) table3ReadNameResult[0]).intern());
        if (!table3Expected.equals(table3Existing)) {
            StringBuilder builder = new StringBuilder();
            // Gravity.getAbsoluteGravity(0, 0) is 0, so the key is 3713 and the 101-character
            // prefix starts at 4765.
            char table3MismatchSeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 3713);
            float length3 = PointF.length(0.0F, 0.0F);
            int table3MismatchLength = (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1) + 101;
            int table3MismatchOffset = (KeyEvent.getMaxKeyCode() >> 16) + 4765;
            Object[] table3MismatchResult = new Object[1];
            decodeString(table3MismatchSeed, table3MismatchLength, table3MismatchOffset, table3MismatchResult);
            String table3Message = builder.append(((String) table3MismatchResult[0]).intern()).append(table3Expected).append(messageSeparator).append(table3Existing).toString();
            return new RoomOpenHelper.ValidationResult(false, table3Message);
        }
        // Table 4 holds a single column. That column is its primary key and is of the second type,
        // and the shared key column does not appear.
        AbstractMap<String, TableInfo.Column> table4Columns = new HashMap<>(1);
        char table4Column1KeySeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int table4Column1KeyLength = View.resolveSizeAndState(0, 0, 0) + 10;
        int table4Column1KeyOffset = TextUtils.indexOf("", "", 0) + 4866;
        Object[] table4Column1KeyResult = new Object[1];
        decodeString(table4Column1KeySeed, table4Column1KeyLength, table4Column1KeyOffset, table4Column1KeyResult);
        String table4Column1Key = ((String) table4Column1KeyResult[0]).intern();
        char table4Column1NameSeed = (char) View.MeasureSpec.getSize(0);
        int table4Column1NameLength = (ViewConfiguration.getTouchSlop() >> 8) + 10;
        int table4Column1NameOffset = 4865 - TextUtils.indexOf("", '0', 0);
        Object[] table4Column1NameResult = new Object[1];
        decodeString(table4Column1NameSeed, table4Column1NameLength, table4Column1NameOffset, table4Column1NameResult);
        String table4Column1Name = ((String) table4Column1NameResult[0]).intern();
        table4Columns.put(table4Column1Key, new TableInfo.Column(table4Column1Name, secondColumnType, true, 1, null, 1));
        HashSet<TableInfo.ForeignKey> table4ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table4Indices = new HashSet<>(0);
        // The low byte of the meta mask is -1, so the key is 0. getGidForName("") makes the name
        // 12 characters long, starting at 4876.
        char table4NameSeed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        int table4NameLength = 11 - android.os.Process.getGidForName("");
        int table4NameOffset = Color.alpha(0) + 4876;
        Object[] table4NameResult = new Object[1];
        decodeString(table4NameSeed, table4NameLength, table4NameOffset, table4NameResult);
        String table4Name = ((String) table4NameResult[0]).intern();
        TableInfo table4Expected = new TableInfo(table4Name, table4Columns, table4ForeignKeys, table4Indices);
        char table4ReadNameSeed = (char) Drawable.resolveOpacity(0, 0);
        int table4ReadNameLength = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        int table4ReadNameOffset = (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 4875;
        Object[] table4ReadNameResult = new Object[1];
        decodeString(table4ReadNameSeed, table4ReadNameLength, table4ReadNameOffset, table4ReadNameResult);
        TableInfo table4Existing = TableInfo.read(db, ((String) table4ReadNameResult[0]).intern());
        if (!table4Expected.equals(table4Existing)) {
            StringBuilder builder = new StringBuilder();
            char table4MismatchSeed = (char) (Color.rgb(0, 0, 0) + 16784560);
            int table4MismatchLength = View.combineMeasuredStates(0, 0) + 102;
            // getPackedPositionChild(0L) is -1, giving offset 4888 for a 102-character prefix.
            int table4MismatchOffset = 4887 - ExpandableListView.getPackedPositionChild(0L);
            Object[] table4MismatchResult = new Object[1];
            decodeString(table4MismatchSeed, table4MismatchLength, table4MismatchOffset, table4MismatchResult);
            String table4Message = builder.append(((String) table4MismatchResult[0]).intern()).append(table4Expected).append(messageSeparator).append(table4Existing).toString();
            return new RoomOpenHelper.ValidationResult(false, table4Message);
        }
        AbstractMap<String, TableInfo.Column> table5Columns = new HashMap<>(5);
        table5Columns.put(firstKeyColumn, new TableInfo.Column(firstKeyColumn, firstColumnType, true, 1, null, 1));
        char table5Column2KeySeed = (char) View.MeasureSpec.getSize(0);
        int table5Column2KeyLength = Color.alpha(0) + 14;
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        int table5Column2KeyOffset = 4301 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
        Object[] table5Column2KeyResult = new Object[1];
        decodeString(table5Column2KeySeed, table5Column2KeyLength, table5Column2KeyOffset, table5Column2KeyResult);
        String table5Column2Key = ((String) table5Column2KeyResult[0]).intern();
        float maxVolume2 = AudioTrack.getMaxVolume();
        char table5Column2NameSeed = (char) (1 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1));
        int table5Column2NameLength = 14 - Gravity.getAbsoluteGravity(0, 0);
        // -16772916 + 16777216 is 4300, so this decodes the same 14 characters with key 0 as table
        // 1's third column. The two tables therefore share that column name.
        int table5Column2NameOffset = -16772916 - Color.rgb(0, 0, 0);
        Object[] table5Column2NameResult = new Object[1];
        decodeString(table5Column2NameSeed, table5Column2NameLength, table5Column2NameOffset, table5Column2NameResult);
        String table5Column2Name = ((String) table5Column2NameResult[0]).intern();
        table5Columns.put(table5Column2Key, new TableInfo.Column(table5Column2Name, firstColumnType, true, 0, null, 1));
        char table5Column3KeySeed = (char) (53893 - View.MeasureSpec.getMode(0));
        // getPackedPositionType(0L) is the group type, 0, so the key is 16 characters at 4990.
        int table5Column3KeyLength = 16 - ExpandableListView.getPackedPositionType(0L);
        int table5Column3KeyOffset = TextUtils.getCapsMode("", 0, 0) + 4990;
        Object[] table5Column3KeyResult = new Object[1];
        decodeString(table5Column3KeySeed, table5Column3KeyLength, table5Column3KeyOffset, table5Column3KeyResult);
        String table5Column3Key = ((String) table5Column3KeyResult[0]).intern();
        long uptimeMillis3 = SystemClock.uptimeMillis();
        char table5Column3NameSeed = (char) ((uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1) + 53892);
        int table5Column3NameLength = Color.argb(0, 0, 0, 0) + 16;
        int table5Column3NameOffset = Color.rgb(0, 0, 0) + 16782206;
        Object[] table5Column3NameResult = new Object[1];
        decodeString(table5Column3NameSeed, table5Column3NameLength, table5Column3NameOffset, table5Column3NameResult);
        String table5Column3Name = ((String) table5Column3NameResult[0]).intern();
        table5Columns.put(table5Column3Key, new TableInfo.Column(table5Column3Name, secondColumnType, true, 0, null, 1));
        char table5Column4KeySeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int table5Column4KeyLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9;
        int table5Column4KeyOffset = 5006 - TextUtils.indexOf("", "", 0);
        Object[] table5Column4KeyResult = new Object[1];
        decodeString(table5Column4KeySeed, table5Column4KeyLength, table5Column4KeyOffset, table5Column4KeyResult);
        String table5Column4Key = ((String) table5Column4KeyResult[0]).intern();
        char table5Column4NameSeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int table5Column4NameLength = Color.red(0) + 9;
        int table5Column4NameOffset = 5006 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] table5Column4NameResult = new Object[1];
        decodeString(table5Column4NameSeed, table5Column4NameLength, table5Column4NameOffset, table5Column4NameResult);
        String table5Column4Name = ((String) table5Column4NameResult[0]).intern();
        table5Columns.put(table5Column4Key, new TableInfo.Column(table5Column4Name, firstColumnType, true, 0, null, 1));
        char table5Column5KeySeed = (char) (36486 - TextUtils.lastIndexOf("", '0'));
        int table5Column5KeyLength = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int table5Column5KeyOffset = KeyEvent.normalizeMetaState(0) + 5015;
        Object[] table5Column5KeyResult = new Object[1];
        decodeString(table5Column5KeySeed, table5Column5KeyLength, table5Column5KeyOffset, table5Column5KeyResult);
        String table5Column5Key = ((String) table5Column5KeyResult[0]).intern();
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        // 36488 minus the thread-time sign of 1 is 36487, the same key as the map key's 36486 -
        // (-1).
        char table5Column5NameSeed = (char) (36488 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1));
        int table5Column5NameLength = 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int table5Column5NameOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 5015;
        Object[] table5Column5NameResult = new Object[1];
        decodeString(table5Column5NameSeed, table5Column5NameLength, table5Column5NameOffset, table5Column5NameResult);
        String table5Column5Name = ((String) table5Column5NameResult[0]).intern();
        table5Columns.put(table5Column5Key, new TableInfo.Column(table5Column5Name, firstColumnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> table5ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table5Indices = new HashSet<>(0);
        char table5NameSeed = (char) (Color.rgb(0, 0, 0) + 16777216);
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        int table5NameLength = 13 - (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1);
        // 13 minus the positive timeout sign gives a 12-character name at 5027.
        int table5NameOffset = (ViewConfiguration.getTouchSlop() >> 8) + 5027;
        Object[] table5NameResult = new Object[1];
        decodeString(table5NameSeed, table5NameLength, table5NameOffset, table5NameResult);
        String table5Name = ((String) table5NameResult[0]).intern();
        TableInfo table5Expected = new TableInfo(table5Name, table5Columns, table5ForeignKeys, table5Indices);
        char table5ReadNameSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float length3 = PointF.length(0.0F, 0.0F);
        int table5ReadNameLength = (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1) + 12;
        int table5ReadNameOffset = 5027 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] table5ReadNameResult = new Object[1];
        decodeString(table5ReadNameSeed, table5ReadNameLength, table5ReadNameOffset, table5ReadNameResult);
        TableInfo table5Existing = TableInfo.read(db, ((String) table5ReadNameResult[0]).intern());
        if (!table5Expected.equals(table5Existing)) {
            StringBuilder builder = new StringBuilder();
            char table5MismatchSeed = (char) View.getDefaultSize(0, 0);
            int table5MismatchLength = TextUtils.getTrimmedLength("") + 103;
            // The long-press shift is 0, so this 103-character prefix runs from 5039 to 5142.
            int table5MismatchOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 5039;
            Object[] table5MismatchResult = new Object[1];
            decodeString(table5MismatchSeed, table5MismatchLength, table5MismatchOffset, table5MismatchResult);
            String table5Message = builder.append(((String) table5MismatchResult[0]).intern()).append(table5Expected).append(messageSeparator).append(table5Existing).toString();
            return new RoomOpenHelper.ValidationResult(false, table5Message);
        }
        // Table 6 has nine columns: the shared key column, six of its own, and the first two
        // shared columns.
        AbstractMap<String, TableInfo.Column> table6Columns = new HashMap<>(9);
        table6Columns.put(firstKeyColumn, new TableInfo.Column(firstKeyColumn, firstColumnType, true, 1, null, 1));
        char table6Column2KeySeed = (char) View.MeasureSpec.getSize(0);
        int table6Column2KeyLength = (KeyEvent.getMaxKeyCode() >> 16) + 19;
        int table6Column2KeyOffset = KeyEvent.normalizeMetaState(0) + 5142;
        Object[] table6Column2KeyResult = new Object[1];
        decodeString(table6Column2KeySeed, table6Column2KeyLength, table6Column2KeyOffset, table6Column2KeyResult);
        String table6Column2Key = ((String) table6Column2KeyResult[0]).intern();
        char table6Column2NameSeed = (char) TextUtils.getOffsetBefore("", 0);
        // The fading-edge length is far below 65536, so this name is the 19 characters at 5142.
        // The thread-priority term is also 0.
        int table6Column2NameLength = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int table6Column2NameOffset = 5142 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] table6Column2NameResult = new Object[1];
        decodeString(table6Column2NameSeed, table6Column2NameLength, table6Column2NameOffset, table6Column2NameResult);
        String table6Column2Name = ((String) table6Column2NameResult[0]).intern();
        table6Columns.put(table6Column2Key, new TableInfo.Column(table6Column2Name, secondColumnType, false, 0, null, 1));
        char table6Column3KeySeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int table6Column3KeyLength = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int table6Column3KeyOffset = 5161 - View.MeasureSpec.getSize(0);
        Object[] table6Column3KeyResult = new Object[1];
        decodeString(table6Column3KeySeed, table6Column3KeyLength, table6Column3KeyOffset, table6Column3KeyResult);
        String table6Column3Key = ((String) table6Column3KeyResult[0]).intern();
        char table6Column3NameSeed = (char) (TextUtils.indexOf("", '0', 0) + 1);
        int table6Column3NameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 18;
        int table6Column3NameOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 5161;
        Object[] table6Column3NameResult = new Object[1];
        decodeString(table6Column3NameSeed, table6Column3NameLength, table6Column3NameOffset, table6Column3NameResult);
        String table6Column3Name = ((String) table6Column3NameResult[0]).intern();
        table6Columns.put(table6Column3Key, new TableInfo.Column(table6Column3Name, secondColumnType, false, 0, null, 1));
        long uptimeMillis4 = SystemClock.uptimeMillis();
        char table6Column4KeySeed = (char) (1 - (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1));
        int table6Column4KeyLength = (ViewConfiguration.getScrollBarSize() >> 8) + 7;
        int table6Column4KeyOffset = 5179 - Color.argb(0, 0, 0, 0);
        Object[] table6Column4KeyResult = new Object[1];
        decodeString(table6Column4KeySeed, table6Column4KeyLength, table6Column4KeyOffset, table6Column4KeyResult);
        String table6Column4Key = ((String) table6Column4KeyResult[0]).intern();
        char table6Column4NameSeed = (char) TextUtils.indexOf("", "", 0);
        int table6Column4NameLength = 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float length4 = PointF.length(0.0F, 0.0F);
        int table6Column4NameOffset = (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1) + 5179;
        Object[] table6Column4NameResult = new Object[1];
        decodeString(table6Column4NameSeed, table6Column4NameLength, table6Column4NameOffset, table6Column4NameResult);
        String table6Column4Name = ((String) table6Column4NameResult[0]).intern();
        table6Columns.put(table6Column4Key, new TableInfo.Column(table6Column4Name, secondColumnType, false, 0, null, 1));
        char table6Column5KeySeed = (char) (42822 - (ViewConfiguration.getTouchSlop() >> 8));
        int table6Column5KeyLength = KeyEvent.normalizeMetaState(0) + 12;
        int table6Column5KeyOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5186;
        Object[] table6Column5KeyResult = new Object[1];
        decodeString(table6Column5KeySeed, table6Column5KeyLength, table6Column5KeyOffset, table6Column5KeyResult);
        String table6Column5Key = ((String) table6Column5KeyResult[0]).intern();
        char table6Column5NameSeed = (char) (42822 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int table6Column5NameLength = 12 - Color.red(0);
        int table6Column5NameOffset = 5186 - Color.red(0);
        Object[] table6Column5NameResult = new Object[1];
        decodeString(table6Column5NameSeed, table6Column5NameLength, table6Column5NameOffset, table6Column5NameResult);
        String table6Column5Name = ((String) table6Column5NameResult[0]).intern();
        table6Columns.put(table6Column5Key, new TableInfo.Column(table6Column5Name, firstColumnType, true, 0, null, 1));
        char table6Column6KeySeed = (char) TextUtils.getCapsMode("", 0, 0);
        int table6Column6KeyLength = View.getDefaultSize(0, 0) + 9;
        // getGidForName("") is -1, so this 9-character key starts at 5198.
        int table6Column6KeyOffset = 5197 - android.os.Process.getGidForName("");
        Object[] table6Column6KeyResult = new Object[1];
        decodeString(table6Column6KeySeed, table6Column6KeyLength, table6Column6KeyOffset, table6Column6KeyResult);
        String table6Column6Key = ((String) table6Column6KeyResult[0]).intern();
        char table6Column6NameSeed = (char) (-1 - MotionEvent.axisFromString(""));
        int table6Column6NameLength = 8 - TextUtils.lastIndexOf("", '0', 0);
        int table6Column6NameOffset = 5198 - Color.alpha(0);
        Object[] table6Column6NameResult = new Object[1];
        decodeString(table6Column6NameSeed, table6Column6NameLength, table6Column6NameOffset, table6Column6NameResult);
        String table6Column6Name = ((String) table6Column6NameResult[0]).intern();
        table6Columns.put(table6Column6Key, new TableInfo.Column(table6Column6Name, secondColumnType, false, 0, null, 1));
        char table6Column7KeySeed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        int table6Column7KeyLength = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // lastIndexOf on empty text is -1, so this key is 12 characters at 5207. table 12's fourth
        // column is decoded from the same slice.
        int table6Column7KeyOffset = (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 5207;
        Object[] table6Column7KeyResult = new Object[1];
        decodeString(table6Column7KeySeed, table6Column7KeyLength, table6Column7KeyOffset, table6Column7KeyResult);
        String table6Column7Key = ((String) table6Column7KeyResult[0]).intern();
        char table6Column7NameSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int table6Column7NameLength = 12 - ExpandableListView.getPackedPositionGroup(0L);
        int table6Column7NameOffset = ExpandableListView.getPackedPositionGroup(0L) + 5207;
        Object[] table6Column7NameResult = new Object[1];
        decodeString(table6Column7NameSeed, table6Column7NameLength, table6Column7NameOffset, table6Column7NameResult);
        String table6Column7Name = ((String) table6Column7NameResult[0]).intern();
        table6Columns.put(table6Column7Key, new TableInfo.Column(table6Column7Name, firstColumnType, true, 0, null, 1));
        table6Columns.put(firstSharedColumn, new TableInfo.Column(firstSharedColumn, firstColumnType, true, 0, null, 1));
        table6Columns.put(secondSharedColumn, new TableInfo.Column(secondSharedColumn, firstColumnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> table6ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table6Indices = new HashSet<>(0);
        char table6NameSeed = (char) (64132 - (ViewConfiguration.getPressedStateDuration() >> 16));
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the table name is 7 characters at 5219.
        int table6NameLength = 7 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
        int table6NameOffset = Drawable.resolveOpacity(0, 0) + 5219;
        Object[] table6NameResult = new Object[1];
        decodeString(table6NameSeed, table6NameLength, table6NameOffset, table6NameResult);
        String table6Name = ((String) table6NameResult[0]).intern();
        TableInfo table6Expected = new TableInfo(table6Name, table6Columns, table6ForeignKeys, table6Indices);
        char table6ReadNameSeed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 64132);
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        int table6ReadNameLength = 8 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1);
        int table6ReadNameOffset = 5219 - ExpandableListView.getPackedPositionType(0L);
        Object[] table6ReadNameResult = new Object[1];
        decodeString(table6ReadNameSeed, table6ReadNameLength, table6ReadNameOffset, table6ReadNameResult);
        TableInfo table6Existing = TableInfo.read(db, ((String) table6ReadNameResult[0]).intern());
        if (!table6Expected.equals(table6Existing)) {
            StringBuilder builder = new StringBuilder();
            char table6MismatchSeed = (char) Color.argb(0, 0, 0, 0);
            float scrollFriction3 = ViewConfiguration.getScrollFriction();
            int table6MismatchLength = 102 - (scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1);
            // 102 minus the positive scroll-friction sign gives 101 characters, starting at 5226.
            int table6MismatchOffset = (ViewConfiguration.getTouchSlop() >> 8) + 5226;
            Object[] table6MismatchResult = new Object[1];
            decodeString(table6MismatchSeed, table6MismatchLength, table6MismatchOffset, table6MismatchResult);
            String table6Message = builder.append(((String) table6MismatchResult[0]).intern()).append(table6Expected).append(messageSeparator).append(table6Existing).toString();
            return new RoomOpenHelper.ValidationResult(false, table6Message);
        }
        // Table 7 has twelve columns, with the 3-character second key column as its primary key.
        // It includes the third and fourth shared columns.
        AbstractMap<String, TableInfo.Column> table7Columns = new HashMap<>(12);
        table7Columns.put(secondKeyColumn, new TableInfo.Column(secondKeyColumn, firstColumnType, true, 1, null, 1));
        char table7Column2KeySeed = (char) (Color.argb(0, 0, 0, 0) + 57641);
        long elapsedRealtimeNanos3 = SystemClock.elapsedRealtimeNanos();
        int table7Column2KeyLength = (elapsedRealtimeNanos3 < 0L ? -1 : elapsedRealtimeNanos3 == 0L ? 0 : 1) + 9;
        int table7Column2KeyOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5330;
        Object[] table7Column2KeyResult = new Object[1];
        decodeString(table7Column2KeySeed, table7Column2KeyLength, table7Column2KeyOffset, table7Column2KeyResult);
        String table7Column2Key = ((String) table7Column2KeyResult[0]).intern();
        char table7Column2NameSeed = (char) (57641 - View.getDefaultSize(0, 0));
        int table7Column2NameLength = View.MeasureSpec.getMode(0) + 10;
        int table7Column2NameOffset = 5329 - TextUtils.indexOf("", '0');
        Object[] table7Column2NameResult = new Object[1];
        decodeString(table7Column2NameSeed, table7Column2NameLength, table7Column2NameOffset, table7Column2NameResult);
        String table7Column2Name = ((String) table7Column2NameResult[0]).intern();
        table7Columns.put(table7Column2Key, new TableInfo.Column(table7Column2Name, firstColumnType, true, 0, null, 1));
        char table7Column3KeySeed = (char) TextUtils.indexOf("", "");
        int table7Column3KeyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 9;
        // indexOf("", '0', 0) is -1, so this key starts at 5198. It is the same 9 characters,
        // under the same key, 0, as table 6's sixth column.
        int table7Column3KeyOffset = TextUtils.indexOf("", '0', 0) + 5199;
        Object[] table7Column3KeyResult = new Object[1];
        decodeString(table7Column3KeySeed, table7Column3KeyLength, table7Column3KeyOffset, table7Column3KeyResult);
        String table7Column3Key = ((String) table7Column3KeyResult[0]).intern();
        char table7Column3NameSeed = (char) TextUtils.getCapsMode("", 0, 0);
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        int table7Column3NameLength = (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1) + 8;
        int table7Column3NameOffset = 5197 - ImageFormat.getBitsPerPixel(0);
        Object[] table7Column3NameResult = new Object[1];
        decodeString(table7Column3NameSeed, table7Column3NameLength, table7Column3NameOffset, table7Column3NameResult);
        String table7Column3Name = ((String) table7Column3NameResult[0]).intern();
        table7Columns.put(table7Column3Key, new TableInfo.Column(table7Column3Name, secondColumnType, false, 0, null, 1));
        char table7Column4KeySeed = (char) Color.green(0);
        // -16777202 minus Color.rgb(0, 0, 0) is 14, so this key is 14 characters at 5340.
        int table7Column4KeyLength = -16777202 - Color.rgb(0, 0, 0);
        double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int table7Column4KeyOffset = 5340 - (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1);
        Object[] table7Column4KeyResult = new Object[1];
        decodeString(table7Column4KeySeed, table7Column4KeyLength, table7Column4KeyOffset, table7Column4KeyResult);
        String table7Column4Key = ((String) table7Column4KeyResult[0]).intern();
        char table7Column4NameSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int table7Column4NameLength = ExpandableListView.getPackedPositionGroup(0L) + 14;
        int table7Column4NameOffset = MotionEvent.axisFromString("") + 5341;
        Object[] table7Column4NameResult = new Object[1];
        decodeString(table7Column4NameSeed, table7Column4NameLength, table7Column4NameOffset, table7Column4NameResult);
        String table7Column4Name = ((String) table7Column4NameResult[0]).intern();
        table7Columns.put(table7Column4Key, new TableInfo.Column(table7Column4Name, firstColumnType, true, 0, null, 1));
        char table7Column5KeySeed = (char) View.MeasureSpec.getMode(0);
        int table7Column5KeyLength = 11 - ExpandableListView.getPackedPositionGroup(0L);
        int table7Column5KeyOffset = 5354 - TextUtils.indexOf("", "", 0);
        Object[] table7Column5KeyResult = new Object[1];
        decodeString(table7Column5KeySeed, table7Column5KeyLength, table7Column5KeyOffset, table7Column5KeyResult);
        String table7Column5Key = ((String) table7Column5KeyResult[0]).intern();
        char table7Column5NameSeed = (char) Color.red(0);
        int table7Column5NameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
        int table7Column5NameOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 5354;
        Object[] table7Column5NameResult = new Object[1];
        decodeString(table7Column5NameSeed, table7Column5NameLength, table7Column5NameOffset, table7Column5NameResult);
        String table7Column5Name = ((String) table7Column5NameResult[0]).intern();
        table7Columns.put(table7Column5Key, new TableInfo.Column(table7Column5Name, firstColumnType, true, 0, null, 1));
        char table7Column6KeySeed = (char) Color.blue(0);
        // The meta mask's byte cast gives -1, so the key is 10 characters, and 5364 - (-1) puts it
        // at 5365.
        int table7Column6KeyLength = (byte) KeyEvent.getModifierMetaStateMask() + 11;
        int table7Column6KeyOffset = 5364 - ExpandableListView.getPackedPositionChild(0L);
        Object[] table7Column6KeyResult = new Object[1];
        decodeString(table7Column6KeySeed, table7Column6KeyLength, table7Column6KeyOffset, table7Column6KeyResult);
        String table7Column6Key = ((String) table7Column6KeyResult[0]).intern();
        float minVolume1 = AudioTrack.getMinVolume();
        char table7Column6NameSeed = (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        int table7Column6NameLength = 10 - (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1);
        int table7Column6NameOffset = TextUtils.lastIndexOf("", '0', 0) + 5366;
        Object[] table7Column6NameResult = new Object[1];
        decodeString(table7Column6NameSeed, table7Column6NameLength, table7Column6NameOffset, table7Column6NameResult);
        String table7Column6Name = ((String) table7Column6NameResult[0]).intern();
        table7Columns.put(table7Column6Key, new TableInfo.Column(table7Column6Name, secondColumnType, true, 0, null, 1));
        char table7Column7KeySeed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8700);
        int table7Column7KeyLength = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
        int table7Column7KeyOffset = 5375 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] table7Column7KeyResult = new Object[1];
        decodeString(table7Column7KeySeed, table7Column7KeyLength, table7Column7KeyOffset, table7Column7KeyResult);
        String table7Column7Key = ((String) table7Column7KeyResult[0]).intern();
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char table7Column7NameSeed = (char) (8700 - (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1));
        int table7Column7NameLength = 10 - KeyEvent.normalizeMetaState(0);
        int table7Column7NameOffset = TextUtils.getOffsetBefore("", 0) + 5375;
        Object[] table7Column7NameResult = new Object[1];
        decodeString(table7Column7NameSeed, table7Column7NameLength, table7Column7NameOffset, table7Column7NameResult);
        String table7Column7Name = ((String) table7Column7NameResult[0]).intern();
        table7Columns.put(table7Column7Key, new TableInfo.Column(table7Column7Name, secondColumnType, true, 0, null, 1));
        // getBitsPerPixel(0) is -1, so the key is 13355, and 9 - (-1) makes it 10 characters at
        // 5385.
        char table7Column8KeySeed = (char) (ImageFormat.getBitsPerPixel(0) + 13356);
        int table7Column8KeyLength = 9 - android.os.Process.getGidForName("");
        int table7Column8KeyOffset = View.combineMeasuredStates(0, 0) + 5385;
        Object[] table7Column8KeyResult = new Object[1];
        decodeString(table7Column8KeySeed, table7Column8KeyLength, table7Column8KeyOffset, table7Column8KeyResult);
        String table7Column8Key = ((String) table7Column8KeyResult[0]).intern();
        char table7Column8NameSeed = (char) (Color.argb(0, 0, 0, 0) + 13355);
        int table7Column8NameLength = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
        long elapsedRealtimeNanos4 = SystemClock.elapsedRealtimeNanos();
        int table7Column8NameOffset = 5386 - (elapsedRealtimeNanos4 < 0L ? -1 : elapsedRealtimeNanos4 == 0L ? 0 : 1);
        Object[] table7Column8NameResult = new Object[1];
        decodeString(table7Column8NameSeed, table7Column8NameLength, table7Column8NameOffset, table7Column8NameResult);
        String table7Column8Name = ((String) table7Column8NameResult[0]).intern();
        table7Columns.put(table7Column8Key, new TableInfo.Column(table7Column8Name, firstColumnType, true, 0, null, 1));
        char table7Column9KeySeed = (char) (42976 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        // lastIndexOf on empty text is -1, so this key is 12 characters at 5395.
        int table7Column9KeyLength = TextUtils.lastIndexOf("", '0', 0) + 13;
        int table7Column9KeyOffset = (android.os.Process.myTid() >> 22) + 5395;
        Object[] table7Column9KeyResult = new Object[1];
        decodeString(table7Column9KeySeed, table7Column9KeyLength, table7Column9KeyOffset, table7Column9KeyResult);
        String table7Column9Key = ((String) table7Column9KeyResult[0]).intern();
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        char table7Column9NameSeed = (char) (42977 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1));
        int table7Column9NameLength = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
        int table7Column9NameOffset = 5395 - View.MeasureSpec.getMode(0);
        Object[] table7Column9NameResult = new Object[1];
        decodeString(table7Column9NameSeed, table7Column9NameLength, table7Column9NameOffset, table7Column9NameResult);
        String table7Column9Name = ((String) table7Column9NameResult[0]).intern();
        table7Columns.put(table7Column9Key, new TableInfo.Column(table7Column9Name, secondColumnType, true, 0, null, 1));
        table7Columns.put(thirdSharedColumn, new TableInfo.Column(thirdSharedColumn, secondColumnType, true, 0, null, 1));
        table7Columns.put(fourthSharedColumn, new TableInfo.Column(fourthSharedColumn, secondColumnType, false, 0, null, 1));
        long elapsedRealtimeNanos5 = SystemClock.elapsedRealtimeNanos();
        char table7Column12KeySeed = (char) (28582 - (elapsedRealtimeNanos5 < 0L ? -1 : elapsedRealtimeNanos5 == 0L ? 0 : 1));
        int table7Column12KeyLength = Gravity.getAbsoluteGravity(0, 0) + 11;
        // getAbsoluteGravity(0, 0) is 0, so this key is 11 characters at 5412, right after the
        // fourth shared name.
        int table7Column12KeyOffset = 5412 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] table7Column12KeyResult = new Object[1];
        decodeString(table7Column12KeySeed, table7Column12KeyLength, table7Column12KeyOffset, table7Column12KeyResult);
        String table7Column12Key = ((String) table7Column12KeyResult[0]).intern();
        char table7Column12NameSeed = (char) (28581 - View.MeasureSpec.makeMeasureSpec(0, 0));
        long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
        int table7Column12NameLength = 12 - (currentThreadTimeMillis4 < -1L ? -1 : currentThreadTimeMillis4 == -1L ? 0 : 1);
        int table7Column12NameOffset = 5411 - MotionEvent.axisFromString("");
        Object[] table7Column12NameResult = new Object[1];
        decodeString(table7Column12NameSeed, table7Column12NameLength, table7Column12NameOffset, table7Column12NameResult);
        String table7Column12Name = ((String) table7Column12NameResult[0]).intern();
        table7Columns.put(table7Column12Key, new TableInfo.Column(table7Column12Name, secondColumnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> table7ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table7Indices = new HashSet<>(0);
        char table7NameSeed = (char) (KeyEvent.keyCodeFromString("") + 63805);
        int table7NameLength = TextUtils.indexOf("", '0', 0, 0) + 15;
        // -16771793 + 16777216 is 5423, and the name is 14 characters because indexOf gives -1.
        int table7NameOffset = -16771793 - Color.rgb(0, 0, 0);
        Object[] table7NameResult = new Object[1];
        decodeString(table7NameSeed, table7NameLength, table7NameOffset, table7NameResult);
        String table7Name = ((String) table7NameResult[0]).intern();
        TableInfo table7Expected = new TableInfo(table7Name, table7Columns, table7ForeignKeys, table7Indices);
        char table7ReadNameSeed = (char) (63805 - (android.os.Process.myPid() >> 22));
        int table7ReadNameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
        int table7ReadNameOffset = KeyEvent.normalizeMetaState(0) + 5423;
        Object[] table7ReadNameResult = new Object[1];
        decodeString(table7ReadNameSeed, table7ReadNameLength, table7ReadNameOffset, table7ReadNameResult);
        TableInfo table7Existing = TableInfo.read(db, ((String) table7ReadNameResult[0]).intern());
        if (!table7Expected.equals(table7Existing)) {
            StringBuilder builder = new StringBuilder();
            float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char table7MismatchSeed = (char) ((complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1) + 39424);
            int table7MismatchLength = 114 - KeyEvent.getDeadChar(0, 0);
            // Color.blue(0) is 0, so this 114-character prefix starts at 5437.
            int table7MismatchOffset = Color.blue(0) + 5437;
            Object[] table7MismatchResult = new Object[1];
            decodeString(table7MismatchSeed, table7MismatchLength, table7MismatchOffset, table7MismatchResult);
            String table7Message = builder.append(((String) table7MismatchResult[0]).intern()).append(table7Expected).append(messageSeparator).append(table7Existing).toString();
            return new RoomOpenHelper.ValidationResult(false, table7Message);
        }
        // Table 8 has only the second key column and the first two shared columns, so apart from
        // its table name nothing new is decoded for it.
        AbstractMap<String, TableInfo.Column> table8Columns = new HashMap<>(3);
        table8Columns.put(secondKeyColumn, new TableInfo.Column(secondKeyColumn, firstColumnType, true, 1, null, 1));
        table8Columns.put(firstSharedColumn, new TableInfo.Column(firstSharedColumn, firstColumnType, true, 0, null, 1));
        table8Columns.put(secondSharedColumn, new TableInfo.Column(secondSharedColumn, firstColumnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> table8ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table8Indices = new HashSet<>(0);
        char table8NameSeed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 24713);
        int table8NameLength = Color.blue(0) + 10;
        // The scroll-bar shift is 0, so table 8's name is the 10 characters at 5551 under key
        // 24713. Table 9's second column is decoded from the same slice with the same key.
        int table8NameOffset = 5551 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] table8NameResult = new Object[1];
        decodeString(table8NameSeed, table8NameLength, table8NameOffset, table8NameResult);
        String table8Name = ((String) table8NameResult[0]).intern();
        TableInfo table8Expected = new TableInfo(table8Name, table8Columns, table8ForeignKeys, table8Indices);
        char table8ReadNameSeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 24713);
        int table8ReadNameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10;
        int table8ReadNameOffset = 5551 - TextUtils.indexOf("", "", 0, 0);
        Object[] table8ReadNameResult = new Object[1];
        decodeString(table8ReadNameSeed, table8ReadNameLength, table8ReadNameOffset, table8ReadNameResult);
        TableInfo table8Existing = TableInfo.read(db, ((String) table8ReadNameResult[0]).intern());
        if (!table8Expected.equals(table8Existing)) {
            StringBuilder builder = new StringBuilder();
            long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
            char table8MismatchSeed = (char) (-1 - (packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1));
            int table8MismatchLength = 110 - View.MeasureSpec.getMode(0);
            // getBitsPerPixel(0) is -1, so this prefix starts at 5561 and runs for 110 characters.
            int table8MismatchOffset = 5560 - ImageFormat.getBitsPerPixel(0);
            Object[] table8MismatchResult = new Object[1];
            decodeString(table8MismatchSeed, table8MismatchLength, table8MismatchOffset, table8MismatchResult);
            String table8Message = builder.append(((String) table8MismatchResult[0]).intern()).append(table8Expected).append(messageSeparator).append(table8Existing).toString();
            return new RoomOpenHelper.ValidationResult(false, table8Message);
        }
        // Table 9 has six columns: the second key column, two of its own, and the third and fourth
        // shared columns.
        AbstractMap<String, TableInfo.Column> table9Columns = new HashMap<>(6);
        table9Columns.put(secondKeyColumn, new TableInfo.Column(secondKeyColumn, firstColumnType, true, 1, null, 1));
        char table9Column2KeySeed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24713);
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        int table9Column2KeyLength = (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1) + 9;
        int table9Column2KeyOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 5551;
        Object[] table9Column2KeyResult = new Object[1];
        decodeString(table9Column2KeySeed, table9Column2KeyLength, table9Column2KeyOffset, table9Column2KeyResult);
        String table9Column2Key = ((String) table9Column2KeyResult[0]).intern();
        char table9Column2NameSeed = (char) (24713 - (ViewConfiguration.getEdgeSlop() >> 16));
        int table9Column2NameLength = 10 - Color.red(0);
        int table9Column2NameOffset = 5551 - View.getDefaultSize(0, 0);
        Object[] table9Column2NameResult = new Object[1];
        decodeString(table9Column2NameSeed, table9Column2NameLength, table9Column2NameOffset, table9Column2NameResult);
        String table9Column2Name = ((String) table9Column2NameResult[0]).intern();
        table9Columns.put(table9Column2Key, new TableInfo.Column(table9Column2Name, firstColumnType, true, 0, null, 1));
        char table9Column3KeySeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        int table9Column3KeyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
        double convertQuartSecToDecDegrees3 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so this key is 8 characters at 5671.
        int table9Column3KeyOffset = 5671 - (convertQuartSecToDecDegrees3 > 0.0 ? 1 : convertQuartSecToDecDegrees3 == 0.0 ? 0 : -1);
        Object[] table9Column3KeyResult = new Object[1];
        decodeString(table9Column3KeySeed, table9Column3KeyLength, table9Column3KeyOffset, table9Column3KeyResult);
        String table9Column3Key = ((String) table9Column3KeyResult[0]).intern();
        long globalActionKeyTimeout5 = ViewConfiguration.getGlobalActionKeyTimeout();
        char table9Column3NameSeed = (char) (1 - (globalActionKeyTimeout5 < 0L ? -1 : globalActionKeyTimeout5 == 0L ? 0 : 1));
        int table9Column3NameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
        int table9Column3NameOffset = View.resolveSize(0, 0) + 5671;
        Object[] table9Column3NameResult = new Object[1];
        decodeString(table9Column3NameSeed, table9Column3NameLength, table9Column3NameOffset, table9Column3NameResult);
        String table9Column3Name = ((String) table9Column3NameResult[0]).intern();
        table9Columns.put(table9Column3Key, new TableInfo.Column(table9Column3Name, secondColumnType, false, 0, null, 1));
        char table9Column4KeySeed = (char) View.combineMeasuredStates(0, 0);
        int table9Column4KeyLength = TextUtils.indexOf("", "", 0, 0) + 17;
        int table9Column4KeyOffset = Color.red(0) + 5679;
        Object[] table9Column4KeyResult = new Object[1];
        decodeString(table9Column4KeySeed, table9Column4KeyLength, table9Column4KeyOffset, table9Column4KeyResult);
        String table9Column4Key = ((String) table9Column4KeyResult[0]).intern();
        char table9Column4NameSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int table9Column4NameLength = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int table9Column4NameOffset = Drawable.resolveOpacity(0, 0) + 5679;
        Object[] table9Column4NameResult = new Object[1];
        decodeString(table9Column4NameSeed, table9Column4NameLength, table9Column4NameOffset, table9Column4NameResult);
        String table9Column4Name = ((String) table9Column4NameResult[0]).intern();
        table9Columns.put(table9Column4Key, new TableInfo.Column(table9Column4Name, secondColumnType, false, 0, null, 1));
        table9Columns.put(thirdSharedColumn, new TableInfo.Column(thirdSharedColumn, secondColumnType, false, 0, null, 1));
        table9Columns.put(fourthSharedColumn, new TableInfo.Column(fourthSharedColumn, secondColumnType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> table9ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table9Indices = new HashSet<>(0);
        char table9NameSeed = (char) TextUtils.indexOf("", "", 0);
        int table9NameLength = 17 - TextUtils.getTrimmedLength("");
        // lastIndexOf on "" is -1, so the table name is 17 characters at 5696.
        int table9NameOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 5697;
        Object[] table9NameResult = new Object[1];
        decodeString(table9NameSeed, table9NameLength, table9NameOffset, table9NameResult);
        String table9Name = ((String) table9NameResult[0]).intern();
        TableInfo table9Expected = new TableInfo(table9Name, table9Columns, table9ForeignKeys, table9Indices);
        char table9ReadNameSeed = (char) KeyEvent.keyCodeFromString("");
        int table9ReadNameLength = 16 - ExpandableListView.getPackedPositionChild(0L);
        float length5 = PointF.length(0.0F, 0.0F);
        int table9ReadNameOffset = (length5 > 0.0F ? 1 : length5 == 0.0F ? 0 : -1) + 5696;
        Object[] table9ReadNameResult = new Object[1];
        decodeString(table9ReadNameSeed, table9ReadNameLength, table9ReadNameOffset, table9ReadNameResult);
        TableInfo table9Existing = TableInfo.read(db, ((String) table9ReadNameResult[0]).intern());
        if (!table9Expected.equals(table9Existing)) {
            StringBuilder builder = new StringBuilder();
            float complexToFloat1 = TypedValue.complexToFloat(0);
            char table9MismatchSeed = (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
            // lastIndexOf on "" is -1, so this prefix is 123 characters at 5713.
            int table9MismatchLength = TextUtils.lastIndexOf("", '0', 0) + 124;
            int table9MismatchOffset = 5713 - TextUtils.indexOf("", "");
            Object[] table9MismatchResult = new Object[1];
            decodeString(table9MismatchSeed, table9MismatchLength, table9MismatchOffset, table9MismatchResult);
            String table9Message = builder.append(((String) table9MismatchResult[0]).intern()).append(table9Expected).append(messageSeparator).append(table9Existing).toString();
            return new RoomOpenHelper.ValidationResult(false, table9Message);
        }
        // Table 10 has six columns: the shared key column, three nullable columns of the second
        // type, and the first two shared columns.
        AbstractMap<String, TableInfo.Column> table10Columns = new HashMap<>(6);
        table10Columns.put(firstKeyColumn, new TableInfo.Column(firstKeyColumn, firstColumnType, true, 1, null, 1));
        char table10Column2KeySeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int table10Column2KeyLength = TextUtils.indexOf("", "", 0) + 13;
        // indexOf on empty text is -1, so this key starts at 5836, right after table 9's prefix.
        int table10Column2KeyOffset = 5835 - TextUtils.indexOf("", '0', 0, 0);
        Object[] table10Column2KeyResult = new Object[1];
        decodeString(table10Column2KeySeed, table10Column2KeyLength, table10Column2KeyOffset, table10Column2KeyResult);
        String table10Column2Key = ((String) table10Column2KeyResult[0]).intern();
        char table10Column2NameSeed = (char) Color.argb(0, 0, 0, 0);
        int table10Column2NameLength = ExpandableListView.getPackedPositionGroup(0L) + 13;
        int table10Column2NameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5836;
        Object[] table10Column2NameResult = new Object[1];
        decodeString(table10Column2NameSeed, table10Column2NameLength, table10Column2NameOffset, table10Column2NameResult);
        String table10Column2Name = ((String) table10Column2NameResult[0]).intern();
        table10Columns.put(table10Column2Key, new TableInfo.Column(table10Column2Name, secondColumnType, false, 0, null, 1));
        char table10Column3KeySeed = (char) (28300 - KeyEvent.getDeadChar(0, 0));
        int table10Column3KeyLength = KeyEvent.keyCodeFromString("") + 13;
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int table10Column3KeyOffset = (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1) + 5849;
        Object[] table10Column3KeyResult = new Object[1];
        decodeString(table10Column3KeySeed, table10Column3KeyLength, table10Column3KeyOffset, table10Column3KeyResult);
        String table10Column3Key = ((String) table10Column3KeyResult[0]).intern();
        char table10Column3NameSeed = (char) (28300 - (ViewConfiguration.getEdgeSlop() >> 16));
        int table10Column3NameLength = View.resolveSizeAndState(0, 0, 0) + 13;
        int table10Column3NameOffset = 5849 - View.resolveSize(0, 0);
        Object[] table10Column3NameResult = new Object[1];
        decodeString(table10Column3NameSeed, table10Column3NameLength, table10Column3NameOffset, table10Column3NameResult);
        String table10Column3Name = ((String) table10Column3NameResult[0]).intern();
        table10Columns.put(table10Column3Key, new TableInfo.Column(table10Column3Name, secondColumnType, false, 0, null, 1));
        char table10Column4KeySeed = (char) (12659 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int table10Column4KeyLength = 9 - (KeyEvent.getMaxKeyCode() >> 16);
        int table10Column4KeyOffset = View.getDefaultSize(0, 0) + 5862;
        Object[] table10Column4KeyResult = new Object[1];
        decodeString(table10Column4KeySeed, table10Column4KeyLength, table10Column4KeyOffset, table10Column4KeyResult);
        String table10Column4Key = ((String) table10Column4KeyResult[0]).intern();
        char table10Column4NameSeed = (char) (12658 - TextUtils.indexOf("", '0', 0, 0));
        int table10Column4NameLength = 9 - Drawable.resolveOpacity(0, 0);
        int table10Column4NameOffset = View.combineMeasuredStates(0, 0) + 5862;
        Object[] table10Column4NameResult = new Object[1];
        decodeString(table10Column4NameSeed, table10Column4NameLength, table10Column4NameOffset, table10Column4NameResult);
        String table10Column4Name = ((String) table10Column4NameResult[0]).intern();
        table10Columns.put(table10Column4Key, new TableInfo.Column(table10Column4Name, secondColumnType, false, 0, null, 1));
        table10Columns.put(firstSharedColumn, new TableInfo.Column(firstSharedColumn, firstColumnType, true, 0, null, 1));
        table10Columns.put(secondSharedColumn, new TableInfo.Column(secondSharedColumn, firstColumnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> table10ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table10Indices = new HashSet<>(0);
        char table10NameSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        float length6 = PointF.length(0.0F, 0.0F);
        int table10NameLength = 13 - (length6 > 0.0F ? 1 : length6 == 0.0F ? 0 : -1);
        double convertQuartSecToDecDegrees4 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The zero terms leave a 13-character table name at 5871.
        int table10NameOffset = (convertQuartSecToDecDegrees4 > 0.0 ? 1 : convertQuartSecToDecDegrees4 == 0.0 ? 0 : -1) + 5871;
        Object[] table10NameResult = new Object[1];
        decodeString(table10NameSeed, table10NameLength, table10NameOffset, table10NameResult);
        String table10Name = ((String) table10NameResult[0]).intern();
        TableInfo table10Expected = new TableInfo(table10Name, table10Columns, table10ForeignKeys, table10Indices);
        char table10ReadNameSeed = (char) KeyEvent.getDeadChar(0, 0);
        int table10ReadNameLength = 13 - (ViewConfiguration.getTouchSlop() >> 8);
        int table10ReadNameOffset = Gravity.getAbsoluteGravity(0, 0) + 5871;
        Object[] table10ReadNameResult = new Object[1];
        decodeString(table10ReadNameSeed, table10ReadNameLength, table10ReadNameOffset, table10ReadNameResult);
        TableInfo table10Existing = TableInfo.read(db, ((String) table10ReadNameResult[0]).intern());
        if (!table10Expected.equals(table10Existing)) {
            StringBuilder builder = new StringBuilder();
            char table10MismatchSeed = (char) (TextUtils.indexOf("", "") + 60912);
            int table10MismatchLength = View.MeasureSpec.getMode(0) + 119;
            // lastIndexOf on "" is -1, so this prefix is 119 characters at 5884.
            int table10MismatchOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 5885;
            Object[] table10MismatchResult = new Object[1];
            decodeString(table10MismatchSeed, table10MismatchLength, table10MismatchOffset, table10MismatchResult);
            String table10Message = builder.append(((String) table10MismatchResult[0]).intern()).append(table10Expected).append(messageSeparator).append(table10Existing).toString();
            RoomOpenHelper.ValidationResult table10Result = new RoomOpenHelper.ValidationResult(false, table10Message);
            // Shared counter check: an odd value throws a NullPointerException instead of returning.
            int table10Counter = ApiManager + 87;
            getCameraFacing = table10Counter % 128;
            if ((table10Counter % 2 != 0 ? 0 : 1) == 1) {
                return table10Result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Table 11 has seven columns: the shared key column, five of its own, and the fourth
        // shared column.
        AbstractMap<String, TableInfo.Column> table11Columns = new HashMap<>(7);
        table11Columns.put(firstKeyColumn, new TableInfo.Column(firstKeyColumn, firstColumnType, true, 1, null, 1));
        char table11Column2KeySeed = (char) (35991 - (ViewConfiguration.getScrollBarSize() >> 8));
        int table11Column2KeyLength = TextUtils.indexOf("", "", 0) + 16;
        int table11Column2KeyOffset = Color.green(0) + 6003;
        Object[] table11Column2KeyResult = new Object[1];
        decodeString(table11Column2KeySeed, table11Column2KeyLength, table11Column2KeyOffset, table11Column2KeyResult);
        String table11Column2Key = ((String) table11Column2KeyResult[0]).intern();
        char table11Column2NameSeed = (char) (35991 - Color.red(0));
        int table11Column2NameLength = TextUtils.lastIndexOf("", '0') + 17;
        int table11Column2NameOffset = View.combineMeasuredStates(0, 0) + 6003;
        Object[] table11Column2NameResult = new Object[1];
        decodeString(table11Column2NameSeed, table11Column2NameLength, table11Column2NameOffset, table11Column2NameResult);
        String table11Column2Name = ((String) table11Column2NameResult[0]).intern();
        table11Columns.put(table11Column2Key, new TableInfo.Column(table11Column2Name, firstColumnType, true, 0, null, 1));
        char table11Column3KeySeed = (char) (31134 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int table11Column3KeyLength = Color.green(0) + 10;
        int table11Column3KeyOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6019;
        Object[] table11Column3KeyResult = new Object[1];
        decodeString(table11Column3KeySeed, table11Column3KeyLength, table11Column3KeyOffset, table11Column3KeyResult);
        String table11Column3Key = ((String) table11Column3KeyResult[0]).intern();
        char table11Column3NameSeed = (char) (31134 - Color.green(0));
        int table11Column3NameLength = KeyEvent.getDeadChar(0, 0) + 10;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int table11Column3NameOffset = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 6019;
        Object[] table11Column3NameResult = new Object[1];
        decodeString(table11Column3NameSeed, table11Column3NameLength, table11Column3NameOffset, table11Column3NameResult);
        String table11Column3Name = ((String) table11Column3NameResult[0]).intern();
        table11Columns.put(table11Column3Key, new TableInfo.Column(table11Column3Name, firstColumnType, true, 0, null, 1));
        char table11Column4KeySeed = (char) (22423 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int table11Column4KeyLength = 13 - TextUtils.getCapsMode("", 0, 0);
        int table11Column4KeyOffset = 6028 - TextUtils.lastIndexOf("", '0', 0);
        Object[] table11Column4KeyResult = new Object[1];
        decodeString(table11Column4KeySeed, table11Column4KeyLength, table11Column4KeyOffset, table11Column4KeyResult);
        String table11Column4Key = ((String) table11Column4KeyResult[0]).intern();
        float scrollFriction3 = ViewConfiguration.getScrollFriction();
        char table11Column4NameSeed = (char) (22424 - (scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1));
        int table11Column4NameLength = View.combineMeasuredStates(0, 0) + 13;
        long elapsedRealtimeNanos6 = SystemClock.elapsedRealtimeNanos();
        int table11Column4NameOffset = (elapsedRealtimeNanos6 < 0L ? -1 : elapsedRealtimeNanos6 == 0L ? 0 : 1) + 6028;
        Object[] table11Column4NameResult = new Object[1];
        decodeString(table11Column4NameSeed, table11Column4NameLength, table11Column4NameOffset, table11Column4NameResult);
        String table11Column4Name = ((String) table11Column4NameResult[0]).intern();
        table11Columns.put(table11Column4Key, new TableInfo.Column(table11Column4Name, secondColumnType, false, 0, null, 1));
        char table11Column5KeySeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int table11Column5KeyLength = 17 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        int table11Column5KeyOffset = (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 6041;
        Object[] table11Column5KeyResult = new Object[1];
        decodeString(table11Column5KeySeed, table11Column5KeyLength, table11Column5KeyOffset, table11Column5KeyResult);
        String table11Column5Key = ((String) table11Column5KeyResult[0]).intern();
        char table11Column5NameSeed = (char) (Color.rgb(0, 0, 0) + 16777216);
        int table11Column5NameLength = View.MeasureSpec.getMode(0) + 17;
        int table11Column5NameOffset = 6042 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] table11Column5NameResult = new Object[1];
        decodeString(table11Column5NameSeed, table11Column5NameLength, table11Column5NameOffset, table11Column5NameResult);
        String table11Column5Name = ((String) table11Column5NameResult[0]).intern();
        table11Columns.put(table11Column5Key, new TableInfo.Column(table11Column5Name, secondColumnType, false, 0, null, 1));
        char table11Column6KeySeed = (char) TextUtils.getOffsetBefore("", 0);
        int table11Column6KeyLength = TextUtils.getCapsMode("", 0, 0) + 26;
        long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
        // The child-type packed position is negative, so this key starts at 6058 - (-1) = 6059 and
        // runs 26 characters.
        int table11Column6KeyOffset = 6058 - (packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1);
        Object[] table11Column6KeyResult = new Object[1];
        decodeString(table11Column6KeySeed, table11Column6KeyLength, table11Column6KeyOffset, table11Column6KeyResult);
        String table11Column6Key = ((String) table11Column6KeyResult[0]).intern();
        long packedPositionForChild5 = ExpandableListView.getPackedPositionForChild(0, 0);
        char table11Column6NameSeed = (char) ((packedPositionForChild5 < 0L ? -1 : packedPositionForChild5 == 0L ? 0 : 1) + 1);
        int table11Column6NameLength = TextUtils.getOffsetBefore("", 0) + 26;
        int table11Column6NameOffset = Color.green(0) + 6059;
        Object[] table11Column6NameResult = new Object[1];
        decodeString(table11Column6NameSeed, table11Column6NameLength, table11Column6NameOffset, table11Column6NameResult);
        String table11Column6Name = ((String) table11Column6NameResult[0]).intern();
        table11Columns.put(table11Column6Key, new TableInfo.Column(table11Column6Name, secondColumnType, false, 0, null, 1));
        table11Columns.put(fourthSharedColumn, new TableInfo.Column(fourthSharedColumn, secondColumnType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> table11ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table11Indices = new HashSet<>(0);
        char table11NameSeed = (char) (TextUtils.getCapsMode("", 0, 0) + 47746);
        int table11NameLength = 20 - (KeyEvent.getMaxKeyCode() >> 16);
        // The tap-timeout shift is 0, so the table name is 20 characters at 6085.
        int table11NameOffset = (ViewConfiguration.getTapTimeout() >> 16) + 6085;
        Object[] table11NameResult = new Object[1];
        decodeString(table11NameSeed, table11NameLength, table11NameOffset, table11NameResult);
        String table11Name = ((String) table11NameResult[0]).intern();
        TableInfo table11Expected = new TableInfo(table11Name, table11Columns, table11ForeignKeys, table11Indices);
        char table11ReadNameSeed = (char) (47746 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int table11ReadNameLength = TextUtils.indexOf("", "") + 20;
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        int table11ReadNameOffset = (elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1) + 6084;
        Object[] table11ReadNameResult = new Object[1];
        decodeString(table11ReadNameSeed, table11ReadNameLength, table11ReadNameOffset, table11ReadNameResult);
        TableInfo table11Existing = TableInfo.read(db, ((String) table11ReadNameResult[0]).intern());
        if (!table11Expected.equals(table11Existing)) {
            StringBuilder builder = new StringBuilder();
            float maxVolume3 = AudioTrack.getMaxVolume();
            char table11MismatchSeed = (char) (1 - (maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1));
            // Both indexOf terms are 0, so this prefix is 132 characters at 6105.
            int table11MismatchLength = TextUtils.indexOf("", "", 0) + 132;
            int table11MismatchOffset = TextUtils.indexOf("", "") + 6105;
            Object[] table11MismatchResult = new Object[1];
            decodeString(table11MismatchSeed, table11MismatchLength, table11MismatchOffset, table11MismatchResult);
            String table11Message = builder.append(((String) table11MismatchResult[0]).intern()).append(table11Expected).append(messageSeparator).append(table11Existing).toString();
            return new RoomOpenHelper.ValidationResult(false, table11Message);
        }
        // Table 12 has six columns: the shared key column, three of its own, and the first two
        // shared columns.
        AbstractMap<String, TableInfo.Column> table12Columns = new HashMap<>(6);
        table12Columns.put(firstKeyColumn, new TableInfo.Column(firstKeyColumn, firstColumnType, true, 1, null, 1));
        char table12Column2KeySeed = (char) (-1 - MotionEvent.axisFromString(""));
        int table12Column2KeyLength = 10 - TextUtils.getOffsetAfter("", 0);
        // getMirror('0') is 48, so this key starts at 6237.
        int table12Column2KeyOffset = AndroidCharacter.getMirror('0') + 6189;
        Object[] table12Column2KeyResult = new Object[1];
        decodeString(table12Column2KeySeed, table12Column2KeyLength, table12Column2KeyOffset, table12Column2KeyResult);
        String table12Column2Key = ((String) table12Column2KeyResult[0]).intern();
        char table12Column2NameSeed = (char) Color.red(0);
        float scrollFriction4 = ViewConfiguration.getScrollFriction();
        int table12Column2NameLength = 11 - (scrollFriction4 > 0.0F ? 1 : scrollFriction4 == 0.0F ? 0 : -1);
        int table12Column2NameOffset = 6237 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] table12Column2NameResult = new Object[1];
        decodeString(table12Column2NameSeed, table12Column2NameLength, table12Column2NameOffset, table12Column2NameResult);
        String table12Column2Name = ((String) table12Column2NameResult[0]).intern();
        table12Columns.put(table12Column2Key, new TableInfo.Column(table12Column2Name, secondColumnType, false, 0, null, 1));
        char table12Column3KeySeed = (char) TextUtils.getTrimmedLength("");
        int table12Column3KeyLength = 16 - Drawable.resolveOpacity(0, 0);
        int table12Column3KeyOffset = 6247 - Drawable.resolveOpacity(0, 0);
        Object[] table12Column3KeyResult = new Object[1];
        decodeString(table12Column3KeySeed, table12Column3KeyLength, table12Column3KeyOffset, table12Column3KeyResult);
        String table12Column3Key = ((String) table12Column3KeyResult[0]).intern();
        char table12Column3NameSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int table12Column3NameLength = 16 - View.MeasureSpec.getSize(0);
        int table12Column3NameOffset = (ViewConfiguration.getTouchSlop() >> 8) + 6247;
        Object[] table12Column3NameResult = new Object[1];
        decodeString(table12Column3NameSeed, table12Column3NameLength, table12Column3NameOffset, table12Column3NameResult);
        String table12Column3Name = ((String) table12Column3NameResult[0]).intern();
        table12Columns.put(table12Column3Key, new TableInfo.Column(table12Column3Name, secondColumnType, false, 0, null, 1));
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        char table12Column4KeySeed = (char) ((elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1) - 1);
        int table12Column4KeyLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 12;
        // The key-repeat shift is 0, so this is the 12 characters at 5207 under key 0, the same
        // slice as table 6's seventh column.
        int table12Column4KeyOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5207;
        Object[] table12Column4KeyResult = new Object[1];
        decodeString(table12Column4KeySeed, table12Column4KeyLength, table12Column4KeyOffset, table12Column4KeyResult);
        String table12Column4Key = ((String) table12Column4KeyResult[0]).intern();
        char table12Column4NameSeed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int table12Column4NameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12;
        int table12Column4NameOffset = View.MeasureSpec.getMode(0) + 5207;
        Object[] table12Column4NameResult = new Object[1];
        decodeString(table12Column4NameSeed, table12Column4NameLength, table12Column4NameOffset, table12Column4NameResult);
        String table12Column4Name = ((String) table12Column4NameResult[0]).intern();
        table12Columns.put(table12Column4Key, new TableInfo.Column(table12Column4Name, firstColumnType, true, 0, null, 1));
        table12Columns.put(firstSharedColumn, new TableInfo.Column(firstSharedColumn, firstColumnType, true, 0, null, 1));
        table12Columns.put(secondSharedColumn, new TableInfo.Column(secondSharedColumn, firstColumnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> table12ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table12Indices = new HashSet<>(0);
        char table12NameSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 44939);
        int table12NameLength = 11 - KeyEvent.normalizeMetaState(0);
        // The scroll default delay shifts to 0, so the table name is 11 characters at 6263.
        int table12NameOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6263;
        Object[] table12NameResult = new Object[1];
        decodeString(table12NameSeed, table12NameLength, table12NameOffset, table12NameResult);
        String table12Name = ((String) table12NameResult[0]).intern();
        TableInfo table12Expected = new TableInfo(table12Name, table12Columns, table12ForeignKeys, table12Indices);
        char table12ReadNameSeed = (char) (44938 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int table12ReadNameLength = 11 - Gravity.getAbsoluteGravity(0, 0);
        int table12ReadNameOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 6263;
        Object[] table12ReadNameResult = new Object[1];
        decodeString(table12ReadNameSeed, table12ReadNameLength, table12ReadNameOffset, table12ReadNameResult);
        TableInfo table12Existing = TableInfo.read(db, ((String) table12ReadNameResult[0]).intern());
        if (!table12Expected.equals(table12Existing)) {
            StringBuilder builder = new StringBuilder();
            float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char table12MismatchSeed = (char) ((complexToFraction4 > 0.0F ? 1 : complexToFraction4 == 0.0F ? 0 : -1) + 49861);
            int table12MismatchLength = Color.alpha(0) + 113;
            // lastIndexOf on empty text is -1, so this prefix is 113 characters at 6274.
            int table12MismatchOffset = 6273 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] table12MismatchResult = new Object[1];
            decodeString(table12MismatchSeed, table12MismatchLength, table12MismatchOffset, table12MismatchResult);
            String table12Message = builder.append(((String) table12MismatchResult[0]).intern()).append(table12Expected).append(messageSeparator).append(table12Existing).toString();
            return new RoomOpenHelper.ValidationResult(false, table12Message);
        }
        // Table 13 has five columns: the second key column, two of its own, and the third and
        // fourth shared columns.
        AbstractMap<String, TableInfo.Column> table13Columns = new HashMap<>(5);
        table13Columns.put(secondKeyColumn, new TableInfo.Column(secondKeyColumn, firstColumnType, true, 1, null, 1));
        char table13Column2KeySeed = (char) (36235 - TextUtils.indexOf("", "", 0, 0));
        // The meta mask's byte cast gives -1, so this key is 14 characters at 6387.
        int table13Column2KeyLength = 13 - (byte) KeyEvent.getModifierMetaStateMask();
        float minVolume2 = AudioTrack.getMinVolume();
        int table13Column2KeyOffset = 6387 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
        Object[] table13Column2KeyResult = new Object[1];
        decodeString(table13Column2KeySeed, table13Column2KeyLength, table13Column2KeyOffset, table13Column2KeyResult);
        String table13Column2Key = ((String) table13Column2KeyResult[0]).intern();
        char table13Column2NameSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 36236);
        long uptimeMillis5 = SystemClock.uptimeMillis();
        int table13Column2NameLength = 15 - (uptimeMillis5 < 0L ? -1 : uptimeMillis5 == 0L ? 0 : 1);
        int table13Column2NameOffset = View.resolveSize(0, 0) + 6387;
        Object[] table13Column2NameResult = new Object[1];
        decodeString(table13Column2NameSeed, table13Column2NameLength, table13Column2NameOffset, table13Column2NameResult);
        String table13Column2Name = ((String) table13Column2NameResult[0]).intern();
        table13Columns.put(table13Column2Key, new TableInfo.Column(table13Column2Name, firstColumnType, true, 0, null, 1));
        char table13Column3KeySeed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15692);
        int table13Column3KeyLength = 16 - TextUtils.getCapsMode("", 0, 0);
        int table13Column3KeyOffset = TextUtils.getOffsetAfter("", 0) + 6401;
        Object[] table13Column3KeyResult = new Object[1];
        decodeString(table13Column3KeySeed, table13Column3KeyLength, table13Column3KeyOffset, table13Column3KeyResult);
        String table13Column3Key = ((String) table13Column3KeyResult[0]).intern();
        char table13Column3NameSeed = (char) (15740 - AndroidCharacter.getMirror('0'));
        int table13Column3NameLength = 15 - TextUtils.lastIndexOf("", '0', 0, 0);
        long globalActionKeyTimeout6 = ViewConfiguration.getGlobalActionKeyTimeout();
        int table13Column3NameOffset = 6402 - (globalActionKeyTimeout6 < 0L ? -1 : globalActionKeyTimeout6 == 0L ? 0 : 1);
        Object[] table13Column3NameResult = new Object[1];
        decodeString(table13Column3NameSeed, table13Column3NameLength, table13Column3NameOffset, table13Column3NameResult);
        String table13Column3Name = ((String) table13Column3NameResult[0]).intern();
        table13Columns.put(table13Column3Key, new TableInfo.Column(table13Column3Name, firstColumnType, true, 0, null, 1));
        table13Columns.put(thirdSharedColumn, new TableInfo.Column(thirdSharedColumn, secondColumnType, true, 0, null, 1));
        table13Columns.put(fourthSharedColumn, new TableInfo.Column(fourthSharedColumn, secondColumnType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> table13ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table13Indices = new HashSet<>(0);
        char table13NameSeed = (char) TextUtils.indexOf("", "", 0);
        int table13NameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
        // The thread-priority term is 0, so the table name is 18 characters at 6417.
        int table13NameOffset = 6417 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] table13NameResult = new Object[1];
        decodeString(table13NameSeed, table13NameLength, table13NameOffset, table13NameResult);
        String table13Name = ((String) table13NameResult[0]).intern();
        TableInfo table13Expected = new TableInfo(table13Name, table13Columns, table13ForeignKeys, table13Indices);
        char table13ReadNameSeed = (char) View.combineMeasuredStates(0, 0);
        int table13ReadNameLength = 18 - Color.argb(0, 0, 0, 0);
        int table13ReadNameOffset = 6416 - TextUtils.lastIndexOf("", '0', 0);
        Object[] table13ReadNameResult = new Object[1];
        decodeString(table13ReadNameSeed, table13ReadNameLength, table13ReadNameOffset, table13ReadNameResult);
        TableInfo table13Existing = TableInfo.read(db, ((String) table13ReadNameResult[0]).intern());
        if (!table13Expected.equals(table13Existing)) {
            StringBuilder builder = new StringBuilder();
            char table13MismatchSeed = (char) (56211 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            int table13MismatchLength = View.getDefaultSize(0, 0) + 126;
            // View.getDefaultSize(0, 0) is 0, so this prefix is 126 characters at 6435.
            int table13MismatchOffset = View.combineMeasuredStates(0, 0) + 6435;
            Object[] table13MismatchResult = new Object[1];
            decodeString(table13MismatchSeed, table13MismatchLength, table13MismatchOffset, table13MismatchResult);
            String table13Message = builder.append(((String) table13MismatchResult[0]).intern()).append(table13Expected).append(messageSeparator).append(table13Existing).toString();
            return new RoomOpenHelper.ValidationResult(false, table13Message);
        }
        // Table 14 has four columns: the shared key column, one non-null column of the second
        // type, and the first two shared columns.
        AbstractMap<String, TableInfo.Column> table14Columns = new HashMap<>(4);
        table14Columns.put(firstKeyColumn, new TableInfo.Column(firstKeyColumn, firstColumnType, true, 1, null, 1));
        char table14Column2KeySeed = (char) ExpandableListView.getPackedPositionType(0L);
        long elapsedRealtimeNanos7 = SystemClock.elapsedRealtimeNanos();
        int table14Column2KeyLength = 11 - (elapsedRealtimeNanos7 < 0L ? -1 : elapsedRealtimeNanos7 == 0L ? 0 : 1);
        int table14Column2KeyOffset = TextUtils.getTrimmedLength("") + 6561;
        Object[] table14Column2KeyResult = new Object[1];
        decodeString(table14Column2KeySeed, table14Column2KeyLength, table14Column2KeyOffset, table14Column2KeyResult);
        String table14Column2Key = ((String) table14Column2KeyResult[0]).intern();
        char table14Column2NameSeed = (char) Color.blue(0);
        int table14Column2NameLength = (android.os.Process.myPid() >> 22) + 10;
        // getBitsPerPixel(0) is -1, so the name starts at 6561, the same as its key.
        int table14Column2NameOffset = ImageFormat.getBitsPerPixel(0) + 6562;
        Object[] table14Column2NameResult = new Object[1];
        decodeString(table14Column2NameSeed, table14Column2NameLength, table14Column2NameOffset, table14Column2NameResult);
        String table14Column2Name = ((String) table14Column2NameResult[0]).intern();
        table14Columns.put(table14Column2Key, new TableInfo.Column(table14Column2Name, secondColumnType, true, 0, null, 1));
        table14Columns.put(firstSharedColumn, new TableInfo.Column(firstSharedColumn, firstColumnType, true, 0, null, 1));
        table14Columns.put(secondSharedColumn, new TableInfo.Column(secondSharedColumn, firstColumnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> table14ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table14Indices = new HashSet<>(0);
        char table14NameSeed = (char) KeyEvent.getDeadChar(0, 0);
        int table14NameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 10;
        int table14NameOffset = Color.red(0) + 6571;
        Object[] table14NameResult = new Object[1];
        decodeString(table14NameSeed, table14NameLength, table14NameOffset, table14NameResult);
        String table14Name = ((String) table14NameResult[0]).intern();
        TableInfo table14Expected = new TableInfo(table14Name, table14Columns, table14ForeignKeys, table14Indices);
        char table14ReadNameSeed = (char) TextUtils.getOffsetAfter("", 0);
        int table14ReadNameLength = View.combineMeasuredStates(0, 0) + 10;
        float scrollFriction5 = ViewConfiguration.getScrollFriction();
        int table14ReadNameOffset = (scrollFriction5 > 0.0F ? 1 : scrollFriction5 == 0.0F ? 0 : -1) + 6570;
        Object[] table14ReadNameResult = new Object[1];
        decodeString(table14ReadNameSeed, table14ReadNameLength, table14ReadNameOffset, table14ReadNameResult);
        TableInfo table14Existing = TableInfo.read(db, ((String) table14ReadNameResult[0]).intern());
        if (!table14Expected.equals(table14Existing)) {
            StringBuilder builder = new StringBuilder();
            char table14MismatchSeed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1906);
            int table14MismatchLength = 110 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            // The drawing-cache shift is 0, so this prefix is 110 characters at 6581.
            int table14MismatchOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6581;
            Object[] table14MismatchResult = new Object[1];
            decodeString(table14MismatchSeed, table14MismatchLength, table14MismatchOffset, table14MismatchResult);
            String table14Message = builder.append(((String) table14MismatchResult[0]).intern()).append(table14Expected).append(messageSeparator).append(table14Existing).toString();
            RoomOpenHelper.ValidationResult table14Result = new RoomOpenHelper.ValidationResult(false, table14Message);
            // Shared counter check: an odd value throws a NullPointerException instead of returning.
            int table14Counter = ApiManager + 9;
            getCameraFacing = table14Counter % 128;
            if ((table14Counter % 2 != 0 ? 40 : 72) != 40) {
                return table14Result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Table 15 has nine columns with the second key column as primary key. It is the only
        // table with a column, the third, whose type is decoded on its own.
        AbstractMap<String, TableInfo.Column> table15Columns = new HashMap<>(9);
        table15Columns.put(secondKeyColumn, new TableInfo.Column(secondKeyColumn, firstColumnType, true, 1, null, 1));
        char table15Column2KeySeed = (char) ExpandableListView.getPackedPositionType(0L);
        int table15Column2KeyLength = 13 - Color.red(0);
        int table15Column2KeyOffset = (android.os.Process.myTid() >> 22) + 6691;
        Object[] table15Column2KeyResult = new Object[1];
        decodeString(table15Column2KeySeed, table15Column2KeyLength, table15Column2KeyOffset, table15Column2KeyResult);
        String table15Column2Key = ((String) table15Column2KeyResult[0]).intern();
        char table15Column2NameSeed = (char) Color.argb(0, 0, 0, 0);
        int table15Column2NameLength = 13 - TextUtils.indexOf("", "", 0);
        int table15Column2NameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 6691;
        Object[] table15Column2NameResult = new Object[1];
        decodeString(table15Column2NameSeed, table15Column2NameLength, table15Column2NameOffset, table15Column2NameResult);
        String table15Column2Name = ((String) table15Column2NameResult[0]).intern();
        table15Columns.put(table15Column2Key, new TableInfo.Column(table15Column2Name, firstColumnType, true, 0, null, 1));
        char table15Column3KeySeed = (char) KeyEvent.keyCodeFromString("");
        int table15Column3KeyLength = 21 - KeyEvent.keyCodeFromString("");
        long elapsedRealtimeNanos8 = SystemClock.elapsedRealtimeNanos();
        int table15Column3KeyOffset = 6705 - (elapsedRealtimeNanos8 < 0L ? -1 : elapsedRealtimeNanos8 == 0L ? 0 : 1);
        Object[] table15Column3KeyResult = new Object[1];
        decodeString(table15Column3KeySeed, table15Column3KeyLength, table15Column3KeyOffset, table15Column3KeyResult);
        String table15Column3Key = ((String) table15Column3KeyResult[0]).intern();
        char table15Column3NameSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int table15Column3NameLength = TextUtils.getTrimmedLength("") + 21;
        int table15Column3NameOffset = AndroidCharacter.getMirror('0') + 6656;
        Object[] table15Column3NameResult = new Object[1];
        decodeString(table15Column3NameSeed, table15Column3NameLength, table15Column3NameOffset, table15Column3NameResult);
        String table15Column3Name = ((String) table15Column3NameResult[0]).intern();
        // 11276 - (-1) gives key 11277. The minimum volume of 0.0 makes the length 4, and 48 +
        // 6677 puts the type at 6725, right after the column's 21-character name.
        char table15Column3TypeSeed = (char) (11276 - (byte) KeyEvent.getModifierMetaStateMask());
        float minVolume3 = AudioTrack.getMinVolume();
        int table15Column3TypeLength = (minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1) + 4;
        int table15Column3TypeOffset = AndroidCharacter.getMirror('0') + 6677;
        Object[] table15Column3TypeResult = new Object[1];
        decodeString(table15Column3TypeSeed, table15Column3TypeLength, table15Column3TypeOffset, table15Column3TypeResult);
        String table15Column3Type = ((String) table15Column3TypeResult[0]).intern();
        table15Columns.put(table15Column3Key, new TableInfo.Column(table15Column3Name, table15Column3Type, true, 0, null, 1));
        char table15Column4KeySeed = (char) (21952 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int table15Column4KeyLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15;
        int table15Column4KeyOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6729;
        Object[] table15Column4KeyResult = new Object[1];
        decodeString(table15Column4KeySeed, table15Column4KeyLength, table15Column4KeyOffset, table15Column4KeyResult);
        String table15Column4Key = ((String) table15Column4KeyResult[0]).intern();
        char table15Column4NameSeed = (char) (21952 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int table15Column4NameLength = View.resolveSizeAndState(0, 0, 0) + 15;
        double convertQuartSecToDecDegrees5 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int table15Column4NameOffset = 6729 - (convertQuartSecToDecDegrees5 > 0.0 ? 1 : convertQuartSecToDecDegrees5 == 0.0 ? 0 : -1);
        Object[] table15Column4NameResult = new Object[1];
        decodeString(table15Column4NameSeed, table15Column4NameLength, table15Column4NameOffset, table15Column4NameResult);
        String table15Column4Name = ((String) table15Column4NameResult[0]).intern();
        table15Columns.put(table15Column4Key, new TableInfo.Column(table15Column4Name, firstColumnType, true, 0, null, 1));
        char table15Column5KeySeed = (char) (41370 - TextUtils.indexOf("", "", 0, 0));
        int table15Column5KeyLength = 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int table15Column5KeyOffset = Drawable.resolveOpacity(0, 0) + 6744;
        Object[] table15Column5KeyResult = new Object[1];
        decodeString(table15Column5KeySeed, table15Column5KeyLength, table15Column5KeyOffset, table15Column5KeyResult);
        String table15Column5Key = ((String) table15Column5KeyResult[0]).intern();
        char table15Column5NameSeed = (char) (41370 - Color.argb(0, 0, 0, 0));
        int table15Column5NameLength = 16 - Drawable.resolveOpacity(0, 0);
        long uptimeMillis6 = SystemClock.uptimeMillis();
        int table15Column5NameOffset = 6745 - (uptimeMillis6 < 0L ? -1 : uptimeMillis6 == 0L ? 0 : 1);
        Object[] table15Column5NameResult = new Object[1];
        decodeString(table15Column5NameSeed, table15Column5NameLength, table15Column5NameOffset, table15Column5NameResult);
        String table15Column5Name = ((String) table15Column5NameResult[0]).intern();
        table15Columns.put(table15Column5Key, new TableInfo.Column(table15Column5Name, firstColumnType, true, 0, null, 1));
        char table15Column6KeySeed = (char) (33112 - (ViewConfiguration.getPressedStateDuration() >> 16));
        // 69 - 48 is 21, so this key is 21 characters at 6760.
        int table15Column6KeyLength = 69 - AndroidCharacter.getMirror('0');
        float minVolume4 = AudioTrack.getMinVolume();
        int table15Column6KeyOffset = 6760 - (minVolume4 > 0.0F ? 1 : minVolume4 == 0.0F ? 0 : -1);
        Object[] table15Column6KeyResult = new Object[1];
        decodeString(table15Column6KeySeed, table15Column6KeyLength, table15Column6KeyOffset, table15Column6KeyResult);
        String table15Column6Key = ((String) table15Column6KeyResult[0]).intern();
        char table15Column6NameSeed = (char) (33111 - ExpandableListView.getPackedPositionChild(0L));
        int table15Column6NameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 21;
        int table15Column6NameOffset = 6759 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] table15Column6NameResult = new Object[1];
        decodeString(table15Column6NameSeed, table15Column6NameLength, table15Column6NameOffset, table15Column6NameResult);
        String table15Column6Name = ((String) table15Column6NameResult[0]).intern();
        table15Columns.put(table15Column6Key, new TableInfo.Column(table15Column6Name, secondColumnType, true, 0, null, 1));
        double convertQuartSecToDecDegrees6 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char table15Column7KeySeed = (char) (65323
                - (convertQuartSecToDecDegrees6 > 0.0 ? 1 : convertQuartSecToDecDegrees6 == 0.0 ? 0 : -1));
        // 63 - 48 is 15, so this key is 15 characters at 6781, given the scroll-bar shift of 0.
        int table15Column7KeyLength = 63 - AndroidCharacter.getMirror('0');
        int table15Column7KeyOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 6781;
        Object[] table15Column7KeyResult = new Object[1];
        decodeString(table15Column7KeySeed, table15Column7KeyLength, table15Column7KeyOffset, table15Column7KeyResult);
        String table15Column7Key = ((String) table15Column7KeyResult[0]).intern();
        char table15Column7NameSeed = (char) (65323 - ExpandableListView.getPackedPositionGroup(0L));
        int table15Column7NameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
        int table15Column7NameOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 6782;
        Object[] table15Column7NameResult = new Object[1];
        decodeString(table15Column7NameSeed, table15Column7NameLength, table15Column7NameOffset, table15Column7NameResult);
        String table15Column7Name = ((String) table15Column7NameResult[0]).intern();
        table15Columns.put(table15Column7Key, new TableInfo.Column(table15Column7Name, firstColumnType, true, 0, null, 1));
        table15Columns.put(thirdSharedColumn, new TableInfo.Column(thirdSharedColumn, secondColumnType, true, 0, null, 1));
        table15Columns.put(fourthSharedColumn, new TableInfo.Column(fourthSharedColumn, secondColumnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> table15ForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> table15Indices = new HashSet<>(0);
        long currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis();
        // The thread-time sign is 1, so the key is 39675, and the table name is 17 characters at
        // 6796.
        char table15NameSeed = (char) ((currentThreadTimeMillis5 < -1L ? -1 : currentThreadTimeMillis5 == -1L ? 0 : 1) + 39674);
        int table15NameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17;
        int table15NameOffset = Color.alpha(0) + 6796;
        Object[] table15NameResult = new Object[1];
        decodeString(table15NameSeed, table15NameLength, table15NameOffset, table15NameResult);
        String table15Name = ((String) table15NameResult[0]).intern();
        TableInfo table15Expected = new TableInfo(table15Name, table15Columns, table15ForeignKeys, table15Indices);
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        char table15ReadNameSeed = (char) (39676 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1));
        int table15ReadNameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
        double convertQuartSecToDecDegrees7 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int table15ReadNameOffset = 6796 - (convertQuartSecToDecDegrees7 > 0.0 ? 1 : convertQuartSecToDecDegrees7 == 0.0 ? 0 : -1);
        Object[] table15ReadNameResult = new Object[1];
        decodeString(table15ReadNameSeed, table15ReadNameLength, table15ReadNameOffset, table15ReadNameResult);
        TableInfo table15Existing = TableInfo.read(db, ((String) table15ReadNameResult[0]).intern());
        if (!table15Expected.equals(table15Existing)) {
            StringBuilder builder = new StringBuilder();
            char table15MismatchSeed = (char) (TextUtils.getCapsMode("", 0, 0) + 50228);
            int table15MismatchLength = 123 - View.resolveSizeAndState(0, 0, 0);
            // lastIndexOf on "" is -1, so this prefix starts at 6813 and runs 123 characters,
            // ending exactly at 6936, the size of values.
            int table15MismatchOffset = TextUtils.lastIndexOf("", '0') + 6814;
            Object[] table15MismatchResult = new Object[1];
            decodeString(table15MismatchSeed, table15MismatchLength, table15MismatchOffset, table15MismatchResult);
            String table15Message = builder.append(((String) table15MismatchResult[0]).intern()).append(table15Expected).append(messageSeparator).append(table15Existing).toString();
            return new RoomOpenHelper.ValidationResult(false, table15Message);
        }
        // Reached only when all fifteen tables match what TableInfo.read found.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    // Builds a string from a start value and the running sum of encodedBytes.
    private static void decodeBytes(byte indexSeed, short valueSeed, int lengthSeed, Object[] out) {
        // The byte count is 1 - 4 * lengthSeed, so lengthSeed -2 gives 9 bytes. A result of 0
        // makes chars[0] throw ArrayIndexOutOfBoundsException, and a negative one throws
        // NegativeArraySizeException.
        int length = 1 - lengthSeed * 4;
        // The start position in encodedBytes is 4 - 3 * indexSeed.
        int index = 4 - indexSeed * 3;
        byte[] source = encodedBytes;
        // The first output byte is 99 - 2 * valueSeed, truncated to a byte when stored.
        int value = 99 - valueSeed * 2;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        // Without a byte array, the start index is added to the first value and then advanced. A
        // one-byte result is all that can be built that way, because any further byte reads from
        // source.
        if (source == null) {
            value = index++ + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            int next = position + 1;
            // The end check comes after the store, so length bytes are written and length - 1
            // deltas are read from encodedBytes, starting at the start index. Each sum is
            // truncated to a byte when stored.
            if (position == last) {
                // The String(byte[], int) constructor puts the given high byte, 0 here, above each
                // byte, so every char of the name is in 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += delta;
            position = next;
        }
    }

    public static void initEncodedBytes() {
        // Public and unguarded, so calling it again after class initialization resets both the
        // byte array and encodedSeed.
        encodedBytes = new byte[]{};
        encodedSeed = 4;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown unchanged. Because the
        // compiler infers T as RuntimeException at each call site, checked exceptions get through
        // without a throws clause, and the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

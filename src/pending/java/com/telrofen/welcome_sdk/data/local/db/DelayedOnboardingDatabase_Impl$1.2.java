package com.telrofen.welcome_sdk.data.local.db;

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
import androidx.room.RoomOpenHelper;

import com.telrofen.welcome_sdk.ReflectionAccess;
import com.telrofen.welcome_sdk.ArgHolder;

import java.lang.reflect.Method;
import java.util.Map;

import androidx.sqlite.db.SupportSQLiteDatabase;

class DelayedOnboardingDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    private static final int decodeKey;
    private static int cursorA;
    private static int cursorB;
    private static int stateB;
    private static int stateA;
    // Encoded character table read by decodeString.
    private static char[] values;
    private static long seed;
    private DelayedOnboardingDatabase_Impl databaseImpl;

    public DelayedOnboardingDatabase_Impl$1(DelayedOnboardingDatabase_Impl boardingDatabase_Impl) {
        // 2 is the schema version Room compares with the stored one to decide whether a migration
        // is needed.
        super(2);
        databaseImpl = boardingDatabase_Impl;
    }

    // Decodes stringLength characters of the table, starting at keyLength, and stores the text in array[0].
    private static void decodeString(char result, int stringLength, int keyLength, Object[] array) {
        try {
            ArgHolder argHolder = new ArgHolder();
            // Decoding runs in two passes. The first mixes each table char into decoded[index]
            // through cached reflective calls, and the second narrows each value to a char. A
            // stringLength of 0 gives an empty string, and a negative one fails here with
            // NegativeArraySizeException. keyLength + stringLength must not exceed values.length.
            long[] decoded = new long[stringLength];
            argHolder.index = 0;
            while (true) {
                int index = argHolder.index;
                Throwable error;
                decodeStep: {
                    if ((index < stringLength ? 1 : 0) == 0) {
                        char[] chars = new char[stringLength];
                        argHolder.index = 0;
                        int counter = cursorB + 39;
                        cursorA = counter % 128;
                        int parity = counter % 2;
                        while (true) {
                            int position = argHolder.index;
                            if (position >= stringLength) {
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
                                Map methodCache = ReflectionAccess.methodCache;
                                // Method objects are cached in the shared map under fixed int ids,
                                // so the class lookup and name decoding run only on the first
                                // miss. The lookup arguments work out to (0, 46, 2072): indexOf on
                                // an empty string is -1, and converting 0 quarter-seconds gives
                                // 0.0.
                                Object method = methodCache.get(1597948195);
                                if (method == null) {
                                    char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class targetClass = (Class) ReflectionAccess.lookupClass(classKey,
                                            46 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 2072 - Color.alpha(0));
                                    byte nameKey = (byte) (decodeKey - 4);
                                    byte nextKey = (byte) (nameKey + 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeMethodName(nameKey, nextKey, (byte) (nextKey - 1), nameHolder);
                                    method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    methodCache.put(1597948195, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break;
                            }
                        }
                    } else {
                        char keyChar = values[keyLength + index];
                        Map methodCache;
                        long longValue;
                        try {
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
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break decodeStep;
                        }
                        long step = argHolder.index;
                        long currentSeed = seed;
                        long mixed;
                        try {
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
                                byte nameKey = (byte) (decodeKey - 4);
                                byte sameKey = (byte) nameKey;
                                Object[] nameHolder = new Object[1];
                                decodeMethodName(nameKey, sameKey, (byte) sameKey, nameHolder);
                                String methodName = (String) nameHolder[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = targetClass.getMethod(methodName, parameterTypes);
                                methodCache.put(1489347031, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break decodeStep;
                        }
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
                                byte nameKey = (byte) (decodeKey - 4);
                                byte nextKey = (byte) (nameKey + 1);
                                Object[] nameHolder = new Object[1];
                                decodeMethodName(nameKey, nextKey, (byte) (nextKey - 1), nameHolder);
                                method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                methodCache.put(1597948195, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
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
            throw rethrow$(thrown);
        }
    }

    // Each string is decoded at runtime and then passed to the database.
    @Override
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        int counter = stateA + 7;
        stateB = counter % 128;
        int parity = counter % 2;
        // The statements sit back to back in the table: each offset is the previous offset plus
        // the previous length. Under normal runtime values the offsets are 0, 253, 569, 676, 773,
        // 996, 1300, 1699, 1852, 2057, 2274, 2538, 2768, 2981, 3161, 3531 and 3619, and the last
        // length is 106, ending at 3725. Changing one length without shifting every later offset
        // misreads all the statements that follow.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char key1 = (char) (2626 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) is negative because the child type sets the top bit, so
        // length1 is 252 + 1 = 253. getGidForName("") gives -1, so offset1 is 0.
        int length1 = 252 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int offset1 = -1 - android.os.Process.getGidForName("");
        int oddFlag = 1;
        Object[] decoded1 = new Object[1];
        decodeString(key1, length1, offset1, decoded1);
        // Each statement runs as soon as it is decoded, in table order. A failure while decoding
        // one skips it and every statement after it.
        supportSQLiteDatabase.J(((String) decoded1[0]).intern());
        char key2 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 3303);
        int length2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 316;
        int offset2 = 253 - KeyEvent.normalizeMetaState(0);
        Object[] decoded2 = new Object[1];
        decodeString(key2, length2, offset2, decoded2);
        supportSQLiteDatabase.J(((String) decoded2[0]).intern());
        char key3 = (char) (TextUtils.indexOf("", '0', 0, 0) + 33978);
        int length3 = TextUtils.lastIndexOf("", '0', 0, 0) + 108;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset3 = 570 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] decoded3 = new Object[1];
        decodeString(key3, length3, offset3, decoded3);
        supportSQLiteDatabase.J(((String) decoded3[0]).intern());
        char key4 = (char) (43661 - (ViewConfiguration.getLongPressTimeout() >> 16));
        float complexToFloat = TypedValue.complexToFloat(0);
        int length4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 97;
        // The mirror of '0' is '0' itself (48), so offset4 is 676, which is 569 + 107.
        int offset4 = AndroidCharacter.getMirror('0') + 628;
        Object[] decoded4 = new Object[1];
        decodeString(key4, length4, offset4, decoded4);
        supportSQLiteDatabase.J(((String) decoded4[0]).intern());
        char key5 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int length5 = 222 - TextUtils.lastIndexOf("", '0', 0);
        int offset5 = 773 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] decoded5 = new Object[1];
        decodeString(key5, length5, offset5, decoded5);
        supportSQLiteDatabase.J(((String) decoded5[0]).intern());
        float length = PointF.length(0.0F, 0.0F);
        char key6 = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int length6 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 304;
        float maxVolume = AudioTrack.getMaxVolume();
        int offset6 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 995;
        Object[] decoded6 = new Object[1];
        decodeString(key6, length6, offset6, decoded6);
        supportSQLiteDatabase.J(((String) decoded6[0]).intern());
        char key7 = (char) (11352 - Drawable.resolveOpacity(0, 0));
        int length7 = 399 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int offset7 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1300;
        Object[] decoded7 = new Object[1];
        decodeString(key7, length7, offset7, decoded7);
        supportSQLiteDatabase.J(((String) decoded7[0]).intern());
        char key8 = (char) (35841 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        long uptimeMillis = SystemClock.uptimeMillis();
        int length8 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 152;
        int offset8 = 1698 - MotionEvent.axisFromString("");
        Object[] decoded8 = new Object[1];
        decodeString(key8, length8, offset8, decoded8);
        supportSQLiteDatabase.J(((String) decoded8[0]).intern());
        char key9 = (char) KeyEvent.normalizeMetaState(0);
        int length9 = 205 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int offset9 = 1852 - View.resolveSize(0, 0);
        Object[] decoded9 = new Object[1];
        decodeString(key9, length9, offset9, decoded9);
        supportSQLiteDatabase.J(((String) decoded9[0]).intern());
        char key10 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 21512);
        int length10 = 217 - TextUtils.getTrimmedLength("");
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset10 = 2056 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1);
        Object[] decoded10 = new Object[1];
        decodeString(key10, length10, offset10, decoded10);
        supportSQLiteDatabase.J(((String) decoded10[0]).intern());
        // getPackedPositionChild(0L) is -1, so key11 is 0. For the same reason key12 is 57006.
        char key11 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length11 = 264 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int offset11 = 2274 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] decoded11 = new Object[1];
        decodeString(key11, length11, offset11, decoded11);
        supportSQLiteDatabase.J(((String) decoded11[0]).intern());
        char key12 = (char) (ExpandableListView.getPackedPositionChild(0L) + 57007);
        // myTid() >> 22 is 0 for any thread id below 4194304, which leaves length12 at 230.
        int length12 = 230 - (android.os.Process.myTid() >> 22);
        int offset12 = 2538 - View.MeasureSpec.getMode(0);
        Object[] decoded12 = new Object[1];
        decodeString(key12, length12, offset12, decoded12);
        supportSQLiteDatabase.J(((String) decoded12[0]).intern());
        char key13 = (char) (TextUtils.getOffsetAfter("", 0) + 42179);
        int length13 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 213;
        // The byte cast keeps only the low byte of the meta mask, 0xFF, which is -1. That makes
        // offset13 2768, which is 2538 + 230.
        int offset13 = 2767 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] decoded13 = new Object[1];
        decodeString(key13, length13, offset13, decoded13);
        supportSQLiteDatabase.J(((String) decoded13[0]).intern());
        char key14 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int length14 = 180 - Color.alpha(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset14 = 2982 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] decoded14 = new Object[1];
        decodeString(key14, length14, offset14, decoded14);
        supportSQLiteDatabase.J(((String) decoded14[0]).intern());
        char key15 = (char) (Color.blue(0) + 20511);
        int length15 = 370 - TextUtils.getOffsetAfter("", 0);
        int offset15 = 3161 - Drawable.resolveOpacity(0, 0);
        Object[] decoded15 = new Object[1];
        decodeString(key15, length15, offset15, decoded15);
        supportSQLiteDatabase.J(((String) decoded15[0]).intern());
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        // This is 1 - 1 = 0 while elapsed realtime is positive.
        char key16 = (char) ((elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) - 1);
        int length16 = android.os.Process.getGidForName("") + 89;
        int offset16 = ExpandableListView.getPackedPositionGroup(0L) + 3531;
        Object[] decoded16 = new Object[1];
        decodeString(key16, length16, offset16, decoded16);
        supportSQLiteDatabase.J(((String) decoded16[0]).intern());
        char key17 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 7603);
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        int length17 = 107 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1);
        int offset17 = 3619 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] decoded17 = new Object[1];
        decodeString(key17, length17, offset17, decoded17);
        supportSQLiteDatabase.J(((String) decoded17[0]).intern());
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
}

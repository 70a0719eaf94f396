/*
 * Stores and clears ID-scan results in a Room database, exposing each write as an RxJava type that
 * does nothing until it is subscribed to. The constructor builds two statement objects on the same
 * RoomDatabase: an EntityInsertionAdapter that binds twelve IdScanResultEntity values to an insert
 * statement, and a SharedSQLiteStatement that runs the delete. Both build their SQL text at
 * runtime through private helper methods instead of string literals. insertIdScanResult and
 * deleteAll each open a transaction on the shared database, mark it successful only once the
 * statement has run, and end it in a finally block.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.ClassRegistry;
import com.telrofen.welcome_sdk.IndexCursor;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class IdScanResultDao_Impl implements IdScanResultDao {
    /**
     * Static counter pair shared by all instances; getRequiredConverters, deleteAll and
     * insertIdScanResult each add a constant to one counter and store the sum modulo 128 in the
     * other, so both stay within 0..127 once updated.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * Shared by both Rx callables, whose beginTransaction, setTransactionSuccessful and
     * endTransaction calls on it bracket every write this class makes.
     */
    public final RoomDatabase database;
    /**
     * Room calls this adapter's createQuery when it needs a compiled insert statement and its bind
     * once per inserted entity; insertIdScanResult is the only caller here.
     */
    public final EntityInsertionAdapter<IdScanResultEntity> insertionAdapter;
    /**
     * A compiled statement from acquire must be handed back through release after use so the
     * shared instance can be reused; runDelete does this in its finally block.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Both anonymous subclasses are created against the same roomDatabase, so their statements run
     * on the database whose transactions the callables below open and close.
     */
    public IdScanResultDao_Impl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            private static byte[] keyBytes = null;
            private static int keySeed;
            private static int decodeCounterA;
            private static int decodeCounterB;
            private static int localCounterA;
            private static int localCounterB;
            private static int charKey;

            static {
                // initKeys runs before the counters are set, so keyBytes already holds an array
                // when decodeBytes first reads it.
                initKeys();
                decodeCounterA = 0;
                decodeCounterB = 1;
                localCounterA = 0;
                localCounterB = 1;
                // Fixed second argument passed, with each character, to the per-character
                // transform in decodeString.
                charKey = -1981027821;
            }

            // Binds the entity's values to the insert statement's parameters 1..12.
            private static void bindEntity(SupportSQLiteStatement statement, IdScanResultEntity entity) {
                statement.bindLong(1, entity.getVersionValue());
                statement.bindLong(2, entity.getTimestampValue());
                // Nullable string columns take bindNull instead of bindString; the same pattern
                // repeats for parameters 6, 7, 9 and 10.
                if (entity.getSessionIdValue() == null) {
                    int i = localCounterB + 111;
                    localCounterA = i % 128;
                    int i1 = i % 2;
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSessionIdValue());
                }
                // The ternary binds 1 for a front side and 0 otherwise: with z true, (0 != 1)
                // gives 1; with z false, (1 != 1) is false and gives 0.
                boolean z = entity.isFrontSide();
                int i = 0;
                statement.bindLong(4, (z ? 0 : 1) != 1 ? 1 : 0);
                int i1;
                // The valid flag is stored as an integer too, 1 for true and 0 for false, bound to
                // parameter 5.
                if (entity.isValidValue()) {
                    int i2 = localCounterB + 67;
                    localCounterA = i2 % 128;
                    int i3 = i2 % 2;
                    i1 = 1;
                } else {
                    i1 = 0;
                }
                statement.bindLong(5, i1);
                if (entity.getRecognitionThresholdValue() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getRecognitionThresholdValue());
                }
                if (entity.getCommonConfigValue() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCommonConfigValue());
                }
                // The mask threshold is bound with bindLong, so it goes in as an integer column
                // rather than text like the other thresholds.
                statement.bindLong(8, entity.getMaskThresholdValue());
                if (entity.getSpoofThresholdValue() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getSpoofThresholdValue());
                }
                if (entity.getValueTextValue() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getValueTextValue());
                }
                // A null blur threshold picks 64, which differs from 49 and binds null to
                // parameter 11; a non-null value picks 49 and is bound as a string.
                if ((entity.getBlurThresholdOrNull() == null ? 64 : 49) != 49) {
                    int i2 = localCounterB + 87;
                    localCounterA = i2 % 128;
                    int i3 = i2 % 2;
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getBlurThresholdOrNull());
                }
                // A null glare text ends the method in one of two bindNull branches chosen by the
                // parity of the counter sum.
                if (entity.getGlareTextValue() == null) {
                    int i2 = localCounterA + 61;
                    localCounterB = i2 % 128;
                    if ((i2 % 2 != 0 ? 1 : i) != 1) {
                        statement.bindNull(110);
                        return;
                    }
                    statement.bindNull(12);
                    return;
                }
                // Parameter indexes here must match the placeholder order in the SQL that
                // createQuery returns, or values land in the wrong columns.
                statement.bindString(12, entity.getGlareTextValue());
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeString(int i, String s, int i1, boolean z, int rotation, Object[] os)
                    throws Throwable {
                // A null s leaves cs null; any positive i1 would then fail on the first cs read,
                // which sits outside the try blocks and so is not unwrapped below.
                char[] cs = s != null ? s.toCharArray() : null;
                CharCursor cursor = new CharCursor();
                char[] cs1 = new char[i1];
                // cursor.index drives every loop in this method and is shared with the reflected
                // helpers, which receive the cursor itself as both arguments.
                cursor.index = 0;
                Throwable e;
                l1: while (true) {
                    int i2 = cursor.index;
                    if (i2 >= i1) {
                        // Rotates the built characters left by rotation places. With i1 = 5,
                        // rotation = 2 and "abcde", the first copy moves "ab" to the end and the
                        // second moves "cde" to the front, giving "cdeab".
                        if ((rotation > 0 ? 33 : 76) == 33) {
                            cursor.offset = rotation;
                            char[] cs2 = new char[i1];
                            System.arraycopy(cs1, 0, cs2, 0, i1);
                            int shift = cursor.offset;
                            System.arraycopy(cs2, 0, cs1, i1 - shift, shift);
                            int shift2 = cursor.offset;
                            System.arraycopy(cs2, shift2, cs1, 0, i1 - shift2);
                        }
                        // When z is true, the array is rebuilt in reverse order: cs2[k] takes
                        // cs1[i1 - k - 1], so "abc" becomes "cba".
                        if ((z ? 46 : 30) == 46) {
                            int i3 = decodeCounterA + 23;
                            decodeCounterB = i3 % 128;
                            int i4 = i3 % 2;
                            char[] cs2 = new char[i1];
                            cursor.index = 0;
                            while (true) {
                                int i5 = cursor.index;
                                if ((i5 < i1 ? 1 : 0) == 0) {
                                    cs1 = cs2;
                                    break;
                                }
                                cs2[i5] = cs1[i1 - i5 - 1];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = cursor;
                                    os1[0] = cursor;
                                    // Method lookups are cached in ClassRegistry.methodCache under
                                    // a fixed int key, so the class load and getMethod run only on
                                    // the first miss. The cursor step of the main loop uses the
                                    // same key, so either site can fill the cache for the other.
                                    Map map = ClassRegistry.methodCache;
                                    Object o = map.get(836327731);
                                    if (o == null) {
                                        char c = (char) (android.os.Process.getGidForName("") + 1);
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class cls = (Class) ClassRegistry.loadClass(c,
                                                40 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                1987 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b - 1);
                                        Object[] os2 = new Object[1];
                                        decodeBytes(b, b1, (byte) -b1, os2);
                                        o = cls.getMethod((String) os2[0], Object.class, Object.class);
                                        map.put(836327731, o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                        }
                        // The result goes back through os[0] because the method's return type is
                        // void; callers read that slot after the call.
                        os[0] = new String(cs1);
                        return;
                    }
                    int i3 = decodeCounterA + 59;
                    decodeCounterB = i3 % 128;
                    int i4 = i3 % 2;
                    // Each output char starts as the input char plus i, cut to 16 bits by the char
                    // cast. For example, i = 3 and input 'a' (97) give 100. cursor.current keeps
                    // the raw input char for the helpers that receive the cursor.
                    char c = cs1[i2] = (char) (i + (cursor.current = cs[i2]));
                    int key = charKey;
                    Map map;
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = key;
                        os1[0] = (int) c;
                        map = ClassRegistry.methodCache;
                        // First miss loads a class through ClassRegistry.loadClass and resolves a
                        // static method taking two ints, whose name comes from decodeBytes; the
                        // result is stored for later calls.
                        Object o = map.get(680585460);
                        if (o == null) {
                            char c1 = (char) (-1 - MotionEvent.axisFromString(""));
                            int i5 = 81 - View.resolveSizeAndState(0, 0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class cls = (Class) ClassRegistry.loadClass(c1,
                                    i5, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2681);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] os2 = new Object[1];
                            decodeBytes(b, b1, (byte) (b1 + 1), os2);
                            String s1 = (String) os2[0];
                            Class[] cs2 = new Class[2];
                            cs2[1] = cs2[0] = int.class;
                            o = cls.getMethod(s1, cs2);
                            map.put(680585460, o);
                        }
                        // A null receiver invokes the method statically; its boxed Character
                        // result is unboxed and replaces the provisional char written above.
                        charValue = (Character) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    cs1[i2] = charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = cursor;
                        os1[0] = cursor;
                        // This call reads cursor.index again afterwards, so the loop only moves
                        // forward if the invoked method moves the index.
                        Object o = map.get(836327731);
                        if (o == null) {
                            Class cls = (Class) ClassRegistry.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                    0), 40 - (android.os.Process.myPid() >> 22),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1987);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] os2 = new Object[1];
                            decodeBytes(b, b1, (byte) -b1, os2);
                            o = cls.getMethod((String) os2[0], Object.class, Object.class);
                            map.put(836327731, o);
                        }
                        ((Method) o).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                // Reflection wraps a failure inside the invoked method in
                // InvocationTargetException. Rethrowing getCause() surfaces the original
                // throwable, while lookup failures, which have no cause, are rethrown as caught.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int i = localCounterA + 123;
                localCounterB = i % 128;
                int i1 = i % 2;
                // Room hands the entity over as Object; the cast throws ClassCastException for
                // anything that is not an IdScanResultEntity.
                bindEntity(statement, (IdScanResultEntity) entity);
                int i2 = localCounterB + 45;
                localCounterA = i2 % 128;
                if ((i2 % 2 != 0 ? 82 : 97) != 97) {
                    try {
                        int i3 = 3 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public String createQuery() {
                int i = localCounterB + 117;
                localCounterA = i % 128;
                Object o;
                // The parity of the counter sum chooses between two argument sets for
                // decodeString; each argument is built from arithmetic on Android static utility
                // results.
                if ((i % 2 != 0 ? 86 : 39) != 39) {
                    int i1 = 17849 / ExpandableListView.getPackedPositionChild(0L);
                    int i2 = KeyEvent.getDeadChar(1, 1) + 6514;
                    int i3 = 3932 >> TextUtils.getTrimmedLength("");
                    Object[] os = new Object[1];
                    try {
                        decodeString(i1, "",
                                i2, false, i3, os);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                    o = os[0];
                } else {
                    int i1 = ExpandableListView.getPackedPositionChild(0L) + 195;
                    int i2 = KeyEvent.getDeadChar(0, 0) + 237;
                    int i3 = 158 - TextUtils.getTrimmedLength("");
                    Object[] os = new Object[1];
                    try {
                        decodeString(i1, "",
                                i2, true, i3, os);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                    o = os[0];
                }
                // Interning returns the canonical instance, so equal SQL text from repeated calls
                // is the same String object.
                String s = ((String) o).intern();
                int i1 = localCounterA + 21;
                localCounterB = i1 % 128;
                int i2 = i1 % 2;
                return s;
            }

            // Output length is b * 4 + 1. The first byte is i * 3 + 113, or, when keyBytes is
            // null, the last index minus (s + 4). Each later byte subtracts the next keyBytes
            // entry, read from index s + 5 onward.
            private static void decodeBytes(byte b, short s, int i, Object[] os) {
                int i1 = i * 3 + 113;
                int i2 = s + 4;
                int i3 = b * 4 + 1;
                byte[] bs = keyBytes;
                byte[] bs1 = new byte[i3];
                int i4 = i3 - 1;
                int i5;
                if (bs == null) {
                    int i6 = i2;
                    i5 = 0;
                    i1 = i4 + -i6;
                } else {
                    i5 = 0;
                }
                while (true) {
                    bs1[i5] = (byte) i1;
                    if (i5 == i4) {
                        // The String(byte[], int) constructor with high byte 0 maps each byte to
                        // the char with the same low eight bits, so every char falls in 0..255.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i2++;
                    byte b1 = bs[i2];
                    i5++;
                    i1 += -b1;
                }
            }

            public static void initKeys() {
                // Sets keyBytes to an empty array, so decodeBytes can only finish without an index
                // error when the requested length is 1.
                keyBytes = new byte[]{};
                keySeed = 88;
            }
        };
        // Only createQuery is overridden; acquire and release come from SharedSQLiteStatement and
        // compile the text it returns.
        deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] keyBytes = null;
            private static int keySeed;
            private static int decodeCounterA;
            private static int decodeCounterB;
            private static int localCounterA;
            private static int localCounterB;
            private static char[] charTable;

            static {
                initKeys();
                decodeCounterA = 0;
                decodeCounterB = 1;
                localCounterA = 0;
                localCounterB = 1;
                // Empty table: the mapping loop below runs zero times, and copying from it only
                // works when is[1] is 0.
                charTable = new char[]{};
            }

            // Decodes an obfuscated string into os[0].
            private static void decodeString(String s, boolean z, int[] is, Object[] os) throws Throwable {
                // s.getBytes is asked for the charset named by the string literal; an unsupported
                // name throws UnsupportedEncodingException, which escapes through the throws
                // clause.
                byte[] bs = s != null ? s.getBytes("") : null;
                IndexCursor cursor = new IndexCursor();
                // is carries four ints read by position: start offset into the table, output
                // length, a per-character subtraction applied at the end, and a rotation count.
                int i = is[0];
                int i1 = is[1];
                int i2 = is[2];
                int i3 = is[3];
                char[] cs = charTable;
                Throwable e;
                l1: {
                    // Each table char is first passed through a one-argument reflected method,
                    // cached under its own key, and the mapped copy replaces the table for the
                    // rest of the method.
                    if (cs != null) {
                        int length = cs.length;
                        char[] cs1 = new char[length];
                        int i4 = decodeCounterB + 79;
                        decodeCounterA = i4 % 128;
                        int i5 = i4 % 2;
                        for (int i6 = 0; (i6 < length ? 0 : 1) != 1; i6++) {
                            char c = cs[i6];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                Map map = ClassRegistry.methodCache;
                                Object o = map.get(551259601);
                                if (o == null) {
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    o = ((Class) ClassRegistry.loadClass((char) (length1
                                            > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), TextUtils.getTrimmedLength("") + 72,
                                            TextUtils.getOffsetAfter("", 0) + 121)).getMethod("", int.class);
                                    map.put(551259601, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs1[i6] = charValue;
                        }
                        cs = cs1;
                    }
                    char[] cs1 = new char[i1];
                    // Takes i1 chars starting at offset i; an offset or length past the table end
                    // throws IndexOutOfBoundsException.
                    System.arraycopy(cs, i, cs1, 0, i1);
                    // With a selector array present, each char goes through one of two reflected
                    // two-int transforms: a selector byte of 1 picks the first and any other value
                    // picks the second.
                    if ((bs != null ? 70 : 30) != 30) {
                        char[] cs2 = new char[i1];
                        cursor.index = 0;
                        // c carries the previous output char into the next transform call, so each
                        // result depends on the one before; it starts as '\0' for position 0.
                        char c = '\0';
                        while (true) {
                            int i4 = cursor.index;
                            if (i4 >= i1) {
                                cs1 = cs2;
                                break;
                            }
                            int i5 = decodeCounterB + 69;
                            decodeCounterA = i5 % 128;
                            int i6 = i5 % 2;
                            if (bs[i4] == 1) {
                                char c1 = cs1[i4];
                                char charValue;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = (int) c;
                                    os1[0] = (int) c1;
                                    Map map = ClassRegistry.methodCache;
                                    Object o = map.get(-630908367);
                                    if (o == null) {
                                        Class cls = (Class) ClassRegistry.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                                >> 16), TextUtils.lastIndexOf("", '0', 0) + 76,
                                                267 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        Class[] cs3 = new Class[2];
                                        cs3[1] = cs3[0] = int.class;
                                        o = cls.getMethod("", cs3);
                                        map.put(-630908367, o);
                                    }
                                    charValue = (Character) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                cs2[i4] = charValue;
                                int i7 = decodeCounterA + 117;
                                decodeCounterB = i7 % 128;
                                int i8 = i7 % 2;
                            } else {
                                char c1 = cs1[i4];
                                char charValue;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = (int) c;
                                    os1[0] = (int) c1;
                                    Map map = ClassRegistry.methodCache;
                                    Object o = map.get(-1193249630);
                                    if (o == null) {
                                        char c2 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class cls = (Class) ClassRegistry.loadClass(c2,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 89,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                + 1607);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeBytes(b, b1, (byte) b1, os2);
                                        String s1 = (String) os2[0];
                                        Class[] cs3 = new Class[2];
                                        cs3[1] = cs3[0] = int.class;
                                        o = cls.getMethod(s1, cs3);
                                        map.put(-1193249630, o);
                                    }
                                    charValue = (Character) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                cs2[i4] = charValue;
                            }
                            // Records the char just produced so the next position's transform
                            // receives it as its second argument.
                            c = cs2[cursor.index];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = cursor;
                                os1[0] = cursor;
                                Map map = ClassRegistry.methodCache;
                                // Called with the cursor as both arguments after each position;
                                // the loop then reads cursor.index again to decide whether to
                                // continue.
                                Object o = map.get(61910177);
                                if (o == null) {
                                    Class cls = (Class) ClassRegistry.loadClass((char) (7807
                                            - TextUtils.lastIndexOf("", '0', 0)), TextUtils.indexOf("", "") + 84,
                                            1086 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b, b1, (byte) (b1 + 1), os2);
                                    o = cls.getMethod((String) os2[0], Object.class, Object.class);
                                    map.put(61910177, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                    }
                    // A positive is[3] rotates the chars, and the parity of the counter sum
                    // chooses the copy pattern.
                    if ((i3 > 0 ? 1 : 0) == 1) {
                        int i4 = decodeCounterA + 117;
                        decodeCounterB = i4 % 128;
                        if ((i4 % 2 == 0 ? 33 : 32) != 32) {
                            char[] cs2 = new char[i1];
                            System.arraycopy(cs1, 0, cs2, 1, i1);
                            System.arraycopy(cs2, 0, cs1, i1 / i3, i3);
                            System.arraycopy(cs2, i3, cs1, 1, i1 >>> i3);
                        } else {
                            // Left rotation by i3: with i1 = 4, i3 = 1 and "wxyz", "w" moves to
                            // index 3 and "xyz" to the front, giving "xyzw".
                            char[] cs2 = new char[i1];
                            System.arraycopy(cs1, 0, cs2, 0, i1);
                            int i5 = i1 - i3;
                            System.arraycopy(cs2, 0, cs1, i5, i3);
                            System.arraycopy(cs2, i3, cs1, 0, i5);
                        }
                    }
                    // The loop writes and reads i6 through cursor.index on each pass, keeping the
                    // cursor in step with the reversal.
                    if (z) {
                        int i4 = decodeCounterA + 43;
                        decodeCounterB = i4 % 128;
                        int i5 = i4 % 2;
                        char[] cs2 = new char[i1];
                        int i6 = 0;
                        while (true) {
                            cursor.index = i6;
                            i6 = cursor.index;
                            if (i6 >= i1) {
                                break;
                            }
                            cs2[i6] = cs1[i1 - i6 - 1];
                            i6++;
                        }
                        cs1 = cs2;
                    }
                    // Subtracts is[2] from every char, the same amount each time; with is[2] = 4,
                    // 'e' (101) becomes 'a' (97).
                    if (i2 > 0) {
                        int i4 = 0;
                        while (true) {
                            cursor.index = i4;
                            i4 = cursor.index;
                            if (i4 >= i1) {
                                break;
                            }
                            cs1[i4] -= is[2];
                            i4++;
                        }
                    }
                    os[0] = new String(cs1);
                    return;
                }
                // Unwraps an InvocationTargetException cause just like the insert adapter's
                // helper, and rethrows lookup failures unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            @Override
            public String createQuery() {
                int i = localCounterA + 109;
                localCounterB = i % 128;
                Object o;
                // Both branches make the same decodeString call, so the counter parity does not
                // change the returned SQL.
                if ((i % 2 == 0 ? 50 : 12) != 50) {
                    int[] is = {};
                    Object[] os = new Object[1];
                    try {
                        decodeString("",
                                false, is, os);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                    o = os[0];
                } else {
                    int[] is = {};
                    Object[] os = new Object[1];
                    try {
                        decodeString("",
                                false, is, os);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                    o = os[0];
                }
                return ((String) o).intern();
            }

            // Output length is 1 - i * 4 and the first byte is i1 + 67. Each later byte subtracts
            // the keyBytes entry that starts at index 4 - s * 2 and moves up by one per byte. With
            // keyBytes null, the first byte becomes the start index minus the length.
            private static void decodeBytes(short s, int i, int i1, Object[] os) {
                byte[] bs = keyBytes;
                int i2 = 1 - i * 4;
                int i3 = 4 - s * 2;
                int i4 = i1 + 67;
                byte[] bs1 = new byte[i2];
                l1: {
                    int i5;
                    int i6;
                    int i7;
                    if (bs == null) {
                        i5 = i2;
                        i6 = 0;
                        i7 = i3;
                    } else {
                        int i8 = 0;
                        i7 = i3;
                        i3 = i4;
                        i6 = i8 + 1;
                        // Writes the first byte before any keyBytes read, so a length-1 request
                        // finishes without touching the key array.
                        bs1[i8] = (byte) i3;
                        if (i6 == i2) {
                            break l1;
                        }
                        i5 = bs[i7];
                    }
                    while (true) {
                        i3 += -i5;
                        i7++;
                        int i8 = i6;
                        i6 = i8 + 1;
                        bs1[i8] = (byte) i3;
                        if (i6 == i2) {
                            break;
                        }
                        i5 = bs[i7];
                    }
                }
                // High byte 0 maps each byte straight to a char in 0..255.
                os[0] = new String(bs1, 0);
            }

            public static void initKeys() {
                keyBytes = new byte[]{};
                keySeed = 248;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        int i = counterA + 5;
        counterB = i % 128;
        int i1 = i % 2;
        // No type converters are reported; Collections.emptyList() is immutable, so callers cannot
        // add to it.
        List<Class<?>> emptyList = Collections.emptyList();
        int i2 = counterB + 105;
        counterA = i2 % 128;
        if ((i2 % 2 != 0 ? 94 : 23) != 94) {
            return emptyList;
        }
        try {
            int i3 = 90 / 0;
            return emptyList;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Completable deleteAll() {
        // Completable.fromCallable defers the delete until subscription and completes when call
        // returns; an exception from call becomes an onError signal instead of being thrown to the
        // subscriber's caller.
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int callCounterA;
            private static int callCounterB = 1;

            private Void runDelete() throws Exception {
                int i1 = callCounterB + 45;
                callCounterA = i1 % 128;
                int i2 = i1 % 2;
                // The statement is acquired before the transaction opens, and the finally block
                // releases it only after endTransaction, so it is always returned even when the
                // update throws.
                SupportSQLiteStatement acquire = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Reached only if executeUpdateDelete returns normally; otherwise
                    // endTransaction runs without this mark and Room rolls the delete back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(acquire);
                }
                int i3 = callCounterA + 31;
                callCounterB = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }

            @Override
            public Void call() throws Exception {
                int i = callCounterB + 69;
                callCounterA = i % 128;
                int i1 = i % 2;
                // The Void result is always null; Completable ignores the callable's value, so
                // this does not fail.
                Void result = runDelete();
                int i2 = callCounterA + 45;
                callCounterB = i2 % 128;
                int i3 = i2 % 2;
                return result;
            }
        });
        int i = counterB + 29;
        counterA = i % 128;
        if ((i % 2 != 0 ? 30 : 76) != 30) {
            return completable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Single<Long> insertIdScanResult(final IdScanResultEntity idScanResultEntity) {
        // Single.fromCallable runs the insert once per subscription, so subscribing twice inserts
        // the entity twice and yields two row IDs.
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int callCounterA;
            private static int callCounterB = 1;

            private Long runInsert() throws Exception {
                int i1 = callCounterA + 29;
                callCounterB = i1 % 128;
                int i2 = i1 % 2;
                database.beginTransaction();
                Long l;
                try {
                    // insertAndReturnId acquires the adapter's statement, calls bind with the
                    // entity, runs the insert and releases the statement, returning the row ID
                    // Room reports.
                    long insertAndReturnId = insertionAdapter.insertAndReturnId(idScanResultEntity);
                    // Marked successful only after the insert returns; an exception skips this
                    // line, so endTransaction rolls the row back and the Single signals the error.
                    database.setTransactionSuccessful();
                    // The primitive ID is boxed for the callable's result; Single.fromCallable
                    // treats a null return as an error, but a boxed long is never null.
                    l = insertAndReturnId;
                } finally {
                    database.endTransaction();
                }
                int i3 = callCounterA + 59;
                callCounterB = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : 1) != 0) {
                    return l;
                }
                try {
                    int i4 = 35 / 0;
                    return l;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            @Override
            public Long call() throws Exception {
                int i = callCounterB + 125;
                callCounterA = i % 128;
                if ((i % 2 != 0 ? 0 : 1) == 1) {
                    Long l = runInsert();
                    int i1 = callCounterB + 63;
                    callCounterA = i1 % 128;
                    int i2 = i1 % 2;
                    return l;
                }
                runInsert();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int i = counterB + 111;
        counterA = i % 128;
        if ((i % 2 != 0 ? 59 : 56) == 56) {
            return single;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // At call sites such as throw sneakyThrow(e), T is inferred as RuntimeException, so a
        // checked throwable passes through methods without a throws clause. The erased cast never
        // fails, and the throw statement at the call site tells the compiler that branch ends.
        throw (T) throwable;
    }
}

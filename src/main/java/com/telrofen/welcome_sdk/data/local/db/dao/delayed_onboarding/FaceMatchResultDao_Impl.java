/*
 * Implements the face-match result DAO on Room. An insertion adapter binds one
 * FaceMatchResultEntity into a shared nine-parameter statement, and a second shared statement
 * removes all rows. insertFaceMatchResult and deleteAll wrap their work in RxJava fromCallable
 * sources, so the database is touched only on subscription, and again on each later subscription.
 * Each callable opens a transaction, runs its statement, marks the transaction successful and ends
 * it in a finally block. The statement text for both adapters comes from their createQuery
 * methods, which build it at runtime through helper methods looked up by reflection and cached in
 * ReflectionCache.methods.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telrofen.welcome_sdk.CipherCursor;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class FaceMatchResultDao_Impl implements FaceMatchResultDao {
    /**
     * Static counters shared by every instance. getRequiredConverters, deleteAll and
     * insertFaceMatchResult each store (sTempOffset + constant) % 128 here; sTempOffset starts at
     * 0 and is not assigned in this class, so deleteAll leaves 73 and insertFaceMatchResult leaves
     * 3.
     */
    private static int sTempIndex = 1;
    private static int sTempOffset;
    /**
     * The database handed to the constructor; the insert and delete callables use it to begin,
     * mark and end their transactions.
     */
    public final RoomDatabase database;
    /**
     * Room's insert helper for this entity; insertFaceMatchResult calls insertAndReturnId on it
     * inside a transaction.
     */
    public final EntityInsertionAdapter<FaceMatchResultEntity> insertionAdapter;
    /**
     * Shared delete statement; each deleteAll run acquires it and releases it in the finally block
     * so the next run can reuse the compiled statement.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public FaceMatchResultDao_Impl(RoomDatabase roomDatabase) {
        // Assigned before the adapters are built because both anonymous classes are constructed
        // with the same RoomDatabase.
        this.database = roomDatabase;
        // Room compiles the text from createQuery when the statement is first needed, and then
        // calls bind once per inserted entity to fill the placeholders.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            private static byte[] keyBytes = null;
            // Zeroed in the static block and then set to 235 by initKeys; decode masks it with 6
            // and 5, giving 2 and 1, and subtracts to pass 0 to decodeName.
            private static int keySeed;
            private static int decodeCounter;
            private static int decodeState;
            private static int flowCounter;
            private static int flowState;
            private static long longKey;
            private static int intKey;
            private static char charKey;

            static {
                // Order matters: keySeed is zeroed first, then initKeys overwrites it and fills
                // keyBytes, so decode sees 235 and a non-null key array.
                keySeed = 0;
                initKeys();
                decodeCounter = 0;
                decodeState = 1;
                flowCounter = 0;
                flowState = 1;
                // These three keys are each XORed with the same 64-bit constant inside decode; the
                // casts keep only the low bits, so together they act as one fixed mask per output
                // character.
                longKey = 8950933113949970184L;
                intKey = 1617875562;
                charKey = '\ud26a';
            }

            // Decodes an obfuscated string into os[0].
            private static void decode(String s, String s1, char c, String s2, int i, Object[] os) {
                // s1 supplies one input character per output character, so the decoded string has
                // exactly s1's length; s2 and s are copied before being changed, which leaves the
                // caller's values untouched.
                char[] cs = (char[]) ((s2 != null ? 53 : 23) != 23 ? s2.toCharArray() : s2);
                char[] cs1 = (char[]) (s1 != null ? s1.toCharArray() : s1);
                Object o;
                if (s != null) {
                    int i1 = decodeState + 71;
                    decodeCounter = i1 % 128;
                    if ((i1 % 2 != 0 ? 0 : 1) != 1) {
                        s.toCharArray();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    o = s.toCharArray();
                    int i2 = decodeCounter + 71;
                    decodeState = i2 % 128;
                    int i3 = i2 % 2;
                } else {
                    o = s;
                }
                char[] cs2 = (char[]) o;
                CipherCursor cursor = new CipherCursor();
                int length = cs2.length;
                char[] cs3 = new char[length];
                int length1 = cs.length;
                char[] cs4 = new char[length1];
                // Working copies let the loop overwrite key characters as it goes without altering
                // the source arrays.
                System.arraycopy(cs2, 0, cs3, 0, length);
                System.arraycopy(cs, 0, cs4, 0, length1);
                // Seeds the two key arrays with the caller's char and int; cs3 needs at least one
                // element and cs4 at least three, or these lines throw
                // ArrayIndexOutOfBoundsException.
                cs3[0] ^= c;
                cs4[2] += (char) i;
                int length2 = cs1.length;
                char[] cs5 = new char[length2];
                // One pass per output character; the cursor carries the position plus the value
                // the reflected helpers leave in it.
                cursor.position = 0;
                while (cursor.position < length2) {
                    int i1 = decodeState + 103;
                    decodeCounter = i1 % 128;
                    int i2 = i1 % 2;
                    Throwable e;
                    attempt: {
                        Map methods;
                        int intValue;
                        int intValue1;
                        try {
                            Object[] os1 = {cursor};
                            // Each helper is looked up once under its own integer key, then reused
                            // from the shared cache on later characters and later calls.
                            methods = ReflectionCache.methods;
                            Object o1 = methods.get(-1061146696);
                            if (o1 == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                        >> 8), android.os.Process.getGidForName("") + 47,
                                        2072 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte b = (byte) (keySeed & 6);
                                byte b1 = (byte) (b - 2);
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                o1 = type.getMethod((String) os2[0], Object.class);
                                methods.put(-1061146696, o1);
                            }
                            // The first helper maps the cursor to an index into cs4; the second,
                            // below, to an index used in both cs3 and cs4.
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                            Object[] os2 = {cursor};
                            Object o2 = methods.get(-245091717);
                            if (o2 == null) {
                                char c1 = (char) Gravity.getAbsoluteGravity(0, 0);
                                int i3 = 39 - (android.os.Process.myTid() >> 22);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(c1,
                                        i3, 2534 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte b = (byte) (keySeed & 5);
                                byte b1 = (byte) (b - 1);
                                Object[] os3 = new Object[1];
                                decodeName(b, b1, (byte) b1, os3);
                                o2 = type.getMethod((String) os3[0], Object.class);
                                methods.put(-245091717, o2);
                            }
                            intValue1 = (Integer) ((Method) o2).invoke(null, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break attempt;
                        }
                        // cs3 is read cyclically by position modulo 4, so once position reaches 3
                        // it must hold at least four characters.
                        int i3 = cs3[cursor.position % 4] * 32718;
                        char c1 = cs4[intValue];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = (int) c1;
                            os1[1] = i3;
                            os1[0] = cursor;
                            Object o1 = methods.get(-1807552047);
                            if (o1 == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (20213
                                        - Color.alpha(0)), View.MeasureSpec.getSize(0) + 74,
                                        193 - View.resolveSizeAndState(0, 0, 0));
                                Class[] cs6 = new Class[3];
                                cs6[0] = Object.class;
                                cs6[2] = cs6[1] = int.class;
                                o1 = type.getMethod("", cs6);
                                methods.put(-1807552047, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break attempt;
                        }
                        int i4 = cs3[intValue1] * 32718;
                        char c2 = cs4[intValue];
                        char charValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = (int) c2;
                            os1[0] = i4;
                            Object o1 = methods.get(1613469844);
                            if (o1 == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (Color.alpha(0)
                                        + 42105), 52 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        2845 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                String s3 = (String) os2[0];
                                Class[] cs6 = new Class[2];
                                cs6[1] = cs6[0] = int.class;
                                o1 = type.getMethod(s3, cs6);
                                methods.put(1613469844, o1);
                            }
                            // The fourth helper combines a scaled cs3 entry with a cs4 entry into
                            // a replacement key character.
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break attempt;
                        }
                        // Both key arrays are updated before the XOR, so each output character
                        // depends on every earlier step, and the loop cannot be split or
                        // reordered.
                        cs4[intValue1] = charValue;
                        char c3 = cs3[intValue1] = cursor.value;
                        int position = cursor.position;
                        // The output character is the new cs3 entry XOR the input character XOR
                        // the constant mask; because of the char cast, only the low 16 bits of the
                        // mask matter.
                        cs5[position] = (char) (int) (c3 ^ cs1[position]
                                ^ (longKey ^ 0x40e4b3fc606ed26aL) ^ (int) (intKey ^ 0x40e4b3fc606ed26aL)
                                ^ (char) (int) (charKey ^ 0x40e4b3fc606ed26aL));
                        cursor.position = position + 1;
                        continue;
                    }
                    // Reflected calls wrap failures in InvocationTargetException; unwrapping the
                    // cause lets callers see the helper's own exception rather than the reflection
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                // Written only after every position has been filled, so the caller never sees a
                // partial result.
                os[0] = new String(cs5);
            }

            // Binds the entity's columns in table order.
            private static void bindEntity(SupportSQLiteStatement statement, FaceMatchResultEntity entity) {
                // Parameter indices are SQLite's 1-based placeholders and must follow the column
                // order in the text returned by createQuery.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getTimestamp());
                statement.bindDouble(3, entity.getScore());
                // Booleans are stored as integer 1 or 0, since SQLite has no boolean type.
                statement.bindLong(4, entity.isMatch() ? 1 : 0);
                int i;
                if (entity.isVerified()) {
                    int i1 = flowCounter + 35;
                    flowState = i1 % 128;
                    if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                } else {
                    i = 0;
                }
                statement.bindLong(5, i);
                // A null face image is bound as SQL NULL; calling bindString with null is not
                // accepted for it.
                if (entity.getFaceImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getFaceImage());
                }
                // A recognized entity selects 46, which differs from 57, so 1 is bound; otherwise
                // 57 equals 57 and 0 is bound.
                statement.bindLong(7, (entity.isRecognized() ? 46 : 57) != 57 ? 1 : 0);
                if (entity.getSpoofStatus() == null) {
                    int i1 = flowState + 37;
                    flowCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        statement.bindNull(65);
                    } else {
                        statement.bindNull(8);
                    }
                } else {
                    // A non-null spoof status is bound as text in column 8.
                    statement.bindString(8, entity.getSpoofStatus());
                }
                if (entity.getSessionId() == null) {
                    int i1 = flowCounter + 75;
                    flowState = i1 % 128;
                    if ((i1 % 2 == 0 ? 51 : 74) != 74) {
                        statement.bindNull(82);
                    } else {
                        statement.bindNull(9);
                    }
                    // The early return stops the session-id bindString below from running with a
                    // null value.
                    return;
                }
                statement.bindString(9, entity.getSessionId());
            }

            // Room passes the entity as Object; the cast means any other type fails with
            // ClassCastException before a column is bound.
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = flowState + 25;
                flowCounter = i % 128;
                int i1 = i % 2 != 0 ? 0 : 1;
                bindEntity(statement, (FaceMatchResultEntity) o);
                if (i1 == 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Room calls this to compile the shared statement; the decoded text is interned, so
            // equal text from repeated calls resolves to a single String instance.
            @Override
            public String createQuery() {
                int i = flowState + 71;
                flowCounter = i % 128;
                int i1 = i % 2;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The sign of the scroll friction (1, 0 or -1) minus 1 becomes the seed char, so a
                // positive friction gives 0.
                char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1116181557;
                Object[] os = new Object[1];
                decode("", "", c, "", i2, os);
                String s = ((String) os[0]).intern();
                int i3 = flowState + 11;
                flowCounter = i3 % 128;
                if ((i3 % 2 != 0 ? 0 : 1) != 0) {
                    return s;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Decodes a reflected member name into os[0].
            private static void decodeName(short s, int i, short s1, Object[] os) {
                // i1 is the starting index into keyBytes (4 when i is 0), i2 is the output length
                // s1 * 3 + 1, and i3 is the first byte, 104 - s.
                int i1 = 4 - i * 4;
                int i2 = s1 * 3 + 1;
                byte[] bs = keyBytes;
                int i3 = 104 - s;
                byte[] bs1 = new byte[i2];
                int i4;
                // With no key array, the start index is folded into the first byte and advanced
                // once; initKeys runs in the static block, so keyBytes is normally non-null here.
                if (bs == null) {
                    i3 += i1;
                    i1++;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    // Each further byte is the previous byte plus the next key byte, a running
                    // sum, so one changed key byte shifts every later character.
                    bs1[i4] = (byte) i3;
                    if (++i4 == i2) {
                        // The two-argument String constructor uses the int as the high byte of
                        // each char; with 0, every byte maps to the char of the same value.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i3 += bs[i1];
                    i1++;
                }
            }

            // Runs once from the static initializer, and must run before any decodeName call reads
            // keyBytes.
            public static void initKeys() {
                keyBytes = new byte[]{};
                keySeed = 235;
            }
        };
        // Room compiles this statement's text once and reuses it across deleteAll runs while it is
        // not in use.
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] keyBytes = null;
            private static int keySeed = 0;
            // Read in decode only when byteTable is null; the static block sets byteTable, so that
            // path uses the byte table instead.
            private static short[] shortTable;
            private static int decodeCounter;
            private static int decodeState;
            private static int flowCounter;
            private static int flowState;
            // These keys are XORed with the same 64-bit constant in decode before use; the int
            // casts keep only the low 32 bits.
            private static int offsetKey;
            private static int shiftKey;
            private static int mixKey;
            // Set to an empty array in the static block, so decode takes the byte-table branches
            // rather than the short-table ones.
            private static byte[] byteTable;

            static {
                // initKeys sets keyBytes and moves keySeed from 0 to 25 before the other fields
                // are assigned.
                initKeys();
                decodeCounter = 0;
                decodeState = 1;
                flowCounter = 0;
                flowState = 1;
                offsetKey = 1653766410;
                shiftKey = 1945699391;
                mixKey = -1208162930;
                byteTable = new byte[]{};
            }

            // Decodes an obfuscated string into os[0].
            private static void decode(int i, int i1, short s, int i2, byte b, Object[] os) {
                // The first reflected call yields the output length, where -1 means the length
                // must be read from a table; the loop then builds each character as a delta from
                // the previous one.
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int i3 = shiftKey;
                Throwable e;
                attempt: {
                    int intValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = i3;
                        os1[0] = i;
                        Map methods = ReflectionCache.methods;
                        // This cache key is shared with the length lookup further down, so
                        // whichever site runs first stores the Method and the other reuses it.
                        Object o = methods.get(518462785);
                        if (o == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass((char) (packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    46 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1871);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] os2 = new Object[1];
                            decodeName(b1, b2, (byte) b2, os2);
                            String s1 = (String) os2[0];
                            Class[] cs = new Class[2];
                            cs[1] = cs[0] = int.class;
                            o = type.getMethod(s1, cs);
                            methods.put(518462785, o);
                        }
                        intValue = (Integer) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break attempt;
                    }
                    int i4;
                    // i4 records whether the length came from a table, which later adds 1 to the
                    // start index.
                    if (intValue == -1) {
                        i4 = 1;
                    } else {
                        i4 = 0;
                    }
                    if (i4 != 0) {
                        // Each table byte goes through a reflected byte-to-byte helper into a new
                        // array, so byteTable itself is never modified.
                        byte[] bs = byteTable;
                        if ((bs != null ? 0 : 1) != 1) {
                            int length = bs.length;
                            byte[] bs1 = new byte[length];
                            for (int i5 = 0; (i5 < length ? 1 : 0) != 0; i5++) {
                                byte b1 = bs[i5];
                                byte byteValue;
                                try {
                                    Object[] os1 = {(int) b1};
                                    Map methods = ReflectionCache.methods;
                                    Object o = methods.get(-532552691);
                                    if (o == null) {
                                        Class type = (Class) ReflectionCache.loadClass((char) (6323
                                                - TextUtils.indexOf("", "", 0, 0)),
                                                77 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                1530 - android.os.Process.getGidForName(""));
                                        byte b2 = (byte) 0;
                                        byte b3 = (byte) b2;
                                        Object[] os2 = new Object[1];
                                        decodeName(b2, b3, (byte) (b3 + 1), os2);
                                        o = type.getMethod((String) os2[0], int.class);
                                        methods.put(-532552691, o);
                                    }
                                    byteValue = (Byte) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break attempt;
                                }
                                bs1[i5] = byteValue;
                            }
                            bs = bs1;
                        }
                        if (bs != null) {
                            byte[] bs1 = byteTable;
                            int offset = offsetKey;
                            int intValue1;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = offset;
                                os1[0] = i1;
                                Map methods = ReflectionCache.methods;
                                Object o = methods.get(518462785);
                                if (o == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                            >> 16), 45 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            1870 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] os2 = new Object[1];
                                    decodeName(b1, b2, (byte) b2, os2);
                                    String s1 = (String) os2[0];
                                    Class[] cs = new Class[2];
                                    cs[1] = cs[0] = int.class;
                                    o = type.getMethod(s1, cs);
                                    methods.put(518462785, o);
                                }
                                intValue1 = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break attempt;
                            }
                            // The length is the table entry and shiftKey, both unmasked, added and
                            // truncated to a byte, so it lies between -128 and 127 and only
                            // positive values produce characters.
                            intValue = (byte) ((byte) (int) (bs1[intValue1] ^ 0xce405ea273f9047dL)
                                    + (int) (shiftKey ^ 0xce405ea273f9047dL));
                        } else {
                            intValue = (short) ((short) (int) (shortTable[i1
                                    + (int) (offsetKey ^ 0xce405ea273f9047dL)] ^ 0xce405ea273f9047dL)
                                    + (int) (shiftKey ^ 0xce405ea273f9047dL));
                        }
                    }
                    // A length of zero or less skips all work and returns an empty string.
                    if (intValue > 0) {
                        int i5 = i1 + intValue - 2 + (int) (offsetKey ^ 0xce405ea273f9047dL);
                        int i6;
                        if (i4 != 0) {
                            int i7 = decodeCounter + 119;
                            decodeState = i7 % 128;
                            int i8 = i7 % 2;
                            i6 = 1;
                        } else {
                            i6 = 0;
                        }
                        // The start index is i1 plus the length minus 2 plus the unmasked
                        // offsetKey, plus 1 when the length came from the table; the loop then
                        // walks it downward.
                        state.index = i5 + i6;
                        int i7 = mixKey;
                        Object o;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = builder;
                            os1[2] = i7;
                            os1[1] = i2;
                            os1[0] = state;
                            Map methods = ReflectionCache.methods;
                            Object o1 = methods.get(-566690819);
                            if (o1 == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (44413
                                        - ImageFormat.getBitsPerPixel(0)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                                        1789 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) keyBytes.length;
                                Object[] os2 = new Object[1];
                                decodeName(b1, (byte) b1, b2, os2);
                                String s1 = (String) os2[0];
                                Class[] cs = new Class[4];
                                cs[0] = Object.class;
                                cs[2] = cs[1] = int.class;
                                cs[3] = Object.class;
                                o1 = type.getMethod(s1, cs);
                                methods.put(-566690819, o1);
                            }
                            // The fourth helper receives the state, i2, mixKey and the builder,
                            // and returns the object that the first character is appended to.
                            o = ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break attempt;
                        }
                        ((StringBuilder) o).append(state.current);
                        // previous anchors the delta chain; every later character is computed
                        // relative to it.
                        state.previous = state.current;
                        byte[] bs = byteTable;
                        if (bs != null) {
                            int i8 = decodeCounter + 87;
                            decodeState = i8 % 128;
                            int i9 = i8 % 2;
                            int length = bs.length;
                            byte[] bs1 = new byte[length];
                            for (int i10 = 0; i10 < length; i10++) {
                                int i11 = decodeState + 91;
                                decodeCounter = i11 % 128;
                                int i12 = i11 % 2;
                                bs1[i10] = (byte) (int) (bs[i10] ^ 0xce405ea273f9047dL);
                            }
                            bs = bs1;
                        }
                        int i8;
                        if (bs != null) {
                            int i9 = decodeState + 65;
                            decodeCounter = i9 % 128;
                            if (i9 % 2 == 0) {
                                i8 = 1;
                            } else {
                                i8 = 0;
                            }
                        } else {
                            i8 = 0;
                        }
                        // The first character is already written, so the loop adds the remaining
                        // length minus 1; for example, a previous char of 97 and a term (entry +
                        // s) ^ b of 2 gives 99.
                        state.count = 1;
                        while (state.count < intValue) {
                            if (i8 != 0) {
                                // Reads byteTable directly, applies the same XOR as the copy
                                // above, and post-decrements the index, so the table is consumed
                                // from high to low.
                                byte b1 = (byte) (int) (byteTable[state.index--] ^ 0xce405ea273f9047dL);
                                state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                            } else {
                                short s1 = (short) (int) (shortTable[state.index--]
                                        ^ 0xce405ea273f9047dL);
                                state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // Returns the builder's contents, which stay empty when the length was not
                    // positive.
                    os[0] = builder.toString();
                    return;
                }
                // Same unwrapping as in the insert adapter, so a helper's own exception reaches
                // the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }

            // The decoded text is interned, so all deleteAll runs share one String instance for
            // the statement.
            @Override
            public String createQuery() {
                int i = flowCounter + 121;
                flowState = i % 128;
                int i1 = i % 2;
                ExpandableListView.getPackedPositionForChild(0, 0);
                ViewConfiguration.getDoubleTapTimeout();
                SystemClock.elapsedRealtimeNanos();
                ViewConfiguration.getScrollFriction();
                ViewConfiguration.getZoomControlsTimeout();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The sign of the elapsed CPU time (1, 0 or -1) minus 68 forms the first decode
                // argument.
                int i2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 68;
                int i3 = -292257143 - Color.blue(0);
                short s = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int i4 = 1006247505 + KeyEvent.keyCodeFromString("");
                byte b = (byte) (-116 - TextUtils.indexOf("", ""));
                Object[] os = new Object[1];
                decode(i2, i3, s, i4, b, os);
                String s1 = ((String) os[0]).intern();
                int i5 = flowState + 17;
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
                return s1;
            }

            // Decodes a reflected member name into os[0].
            private static void decodeName(byte b, short s, int i, Object[] os) {
                // i1 is the output length 1 - s * 4, i2 the start index into keyBytes 4 - b * 4,
                // and i3 the first byte i * 2 + 98.
                int i1 = 1 - s * 4;
                int i2 = 4 - b * 4;
                byte[] bs = keyBytes;
                int i3 = i * 2 + 98;
                byte[] bs1 = new byte[i1];
                int i4;
                // With no key array, the first byte is replaced by the length plus the old start
                // index, and the start index is advanced.
                if (bs == null) {
                    int i5 = i2;
                    i4 = 0;
                    i2++;
                    i3 = i1 + i5;
                } else {
                    i4 = 0;
                }
                while (true) {
                    // Same running sum as the other decodeName: each further byte adds the next
                    // key byte to the previous one.
                    bs1[i4] = (byte) i3;
                    if (++i4 == i1) {
                        // The high byte of 0 makes each output char equal its byte value.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b1 = bs[i2];
                    i2++;
                    i3 += b1;
                }
            }

            // Called from the static initializer so keyBytes is set before decodeName reads it.
            public static void initKeys() {
                keyBytes = new byte[]{};
                keySeed = 25;
            }
        };
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as an unchecked type at each call site and the cast is erased, so the
        // original throwable, checked or not, propagates unchanged; the return type lets callers
        // write throw rethrow(e) so the compiler treats the branch as ending.
        throw (T) throwable;
    }

    /**
     * Room asks generated DAOs for their type converter classes; the returned list is empty, so
     * none are needed for this entity.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i11 = sTempOffset + 27;
        sTempIndex = i11 % 128;
        List<Class<?>> emptyList;
        if ((i11 % 2 == 0 ? 1 : 0) != 1) {
            emptyList = Collections.emptyList();
        } else {
            emptyList = Collections.emptyList();
            try {
                int i12 = 11 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i13 = sTempOffset + 81;
        sTempIndex = i13 % 128;
        int i14 = i13 % 2;
        // Collections.emptyList is immutable, so callers cannot add to it.
        return emptyList;
    }

    /**
     * No SQL runs until subscription; each subscription reruns the delete against whatever rows
     * exist at that time.
     */
    @Override // com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao
    public final Completable deleteAll() {
        Completable completable = Completable.fromCallable(new Callable() {
            // Static, so these counters are shared by every callable this method creates, not kept
            // per call.
            private static int phase;
            private static int step = 1;

            // The statement is acquired before the transaction begins and released only after it
            // ends, so no other deleteAll can take the shared statement mid-run.
            private Void deleteAllRows() throws Exception {
                int i11 = phase + 23;
                step = i11 % 128;
                int i12 = i11 % 2;
                SupportSQLiteStatement acquire = FaceMatchResultDao_Impl.this.deleteAllStatement.acquire();
                FaceMatchResultDao_Impl.this.database.beginTransaction();
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls the delete back; the exception then reaches the
                    // Completable as an error.
                    acquire.executeUpdateDelete();
                    FaceMatchResultDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    FaceMatchResultDao_Impl.this.database.endTransaction();
                    FaceMatchResultDao_Impl.this.deleteAllStatement.release(acquire);
                }
                int i13 = step + 23;
                phase = i13 % 128;
                int i14 = i13 % 2;
                // Completable.fromCallable ignores the value, so null only signals completion.
                return null;
            }

            @Override // java.util.concurrent.Callable
            public Object call() throws Exception {
                int i12 = step + 113;
                phase = i12 % 128;
                if ((i12 % 2 != 0 ? 0 : 1) != 0) {
                    return deleteAllRows();
                }
                deleteAllRows();
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        int i12 = sTempOffset + 73;
        sTempIndex = i12 % 128;
        if ((i12 % 2 == 0 ? 'W' : '3') != '3') {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return completable;
    }

    /**
     * The Single emits the row id returned by insertAndReturnId, or an error if the insert throws;
     * nothing is written until subscription.
     */
    @Override // com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao
    public final Single<Long> insertFaceMatchResult(final FaceMatchResultEntity faceMatchResultEntity) {
        // The entity is captured by the callable, so changes made to it before subscription are
        // the ones that get written.
        final Single<Long> single = Single.fromCallable(new Callable() {
            // Static, so these counters are shared by every insert callable, not kept per call.
            private static int phase = 1;
            private static int step;

            // result is assigned inside the try, so it is set only when the insert and
            // setTransactionSuccessful both succeed; otherwise endTransaction rolls back and the
            // exception propagates.
            private Long insertEntity() throws Exception {
                int i11 = step + 39;
                phase = i11 % 128;
                int i12 = i11 % 2;
                FaceMatchResultDao_Impl.this.database.beginTransaction();
                Long result;
                try {
                    // The adapter acquires its shared statement, calls bind with this entity,
                    // executes the insert and releases the statement before returning the id.
                    long insertAndReturnId = FaceMatchResultDao_Impl.this.insertionAdapter.insertAndReturnId(faceMatchResultEntity);
                    FaceMatchResultDao_Impl.this.database.setTransactionSuccessful();
                    result = insertAndReturnId;
                } finally {
                    FaceMatchResultDao_Impl.this.database.endTransaction();
                }
                int i13 = phase + 13;
                step = i13 % 128;
                if ((i13 % 2 != 0 ? 0 : 1) != 0) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override // java.util.concurrent.Callable
            public Object call() throws Exception {
                int i12 = phase + 11;
                step = i12 % 128;
                int i13 = i12 % 2;
                // The id is boxed by insertEntity, so the Single receives a non-null Long on
                // success.
                Long insertedId = insertEntity();
                int i14 = phase + 87;
                step = i14 % 128;
                if ((i14 % 2 != 0 ? 49 : 57) != 49) {
                    return insertedId;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        int i11 = sTempOffset + 3;
        sTempIndex = i11 % 128;
        int i12 = i11 % 2;
        // Returned unsubscribed; the caller chooses the scheduler the transaction runs on.
        return single;
    }
}

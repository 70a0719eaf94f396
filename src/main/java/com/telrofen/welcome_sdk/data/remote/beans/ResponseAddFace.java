/*
 * Models the parsed reply of an add-face request: two doubles, several booleans, a nullable
 * Boolean and an int status code. fromResponse reads the whole body into a JSONObject, looks up
 * each field under a key produced at run time by decryptString or decryptChars, and hands the
 * values to the private constructor; toString builds its labels the same way. Both decoders
 * resolve helper methods reflectively through ReflectionHelper.loadClass, cache each Method in the
 * shared ReflectionHelper.methodCache under a fixed int key, and name them with buildKeyString.
 * The static initializer sets keyOffset and keyBytes, which every name build reads, before any
 * decoding runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.CharDecodeState;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddFace {
    /**
     * Only the low bits of this constant reach decoded values: XORed with a byte and cast back to
     * byte only its low 8 bits matter, and XORed with an int seed and cast to int only its low 32
     * bits matter.
     */
    private static final long XOR_KEY = 0xce405ea273f9047dL;

    /**
     * Table buildKeyString steps through after the first character; names built with n of 0, as
     * every call here passes, return before reading it.
     */
    private static byte[] keyBytes;

    /**
     * Each call site subtracts 3 from this to form buildKeyString's n, offset base and startIndex;
     * with the 3 set by initKeyBytes these all come out as 0.
     */
    private static int keyOffset;

    static {
        // Set to 0 first, then overwritten by initKeyBytes; this block runs in textual order,
        // before the keySeed and cipherBytes initializers below, none of which initKeyBytes
        // touches.
        keyOffset = 0;
        initKeyBytes();
    }

    /**
     * Signed 16-bit table decryptString reads in place of cipherBytes when cipherBytes is null.
     */
    private static short[] shortKeys;

    /**
     * Passed with offsetKey to the reflected position lookup, and, XORed with XOR_KEY, added to
     * offsetKey to locate the starting table index.
     */
    private static int keySeedA = 1370281480;

    /**
     * Second argument of the reflected lookup that turns lengthKey into a length, and, XORed with
     * XOR_KEY, the amount added to a table entry when the length is re-derived in the -1 case.
     */
    private static int keySeedB = 1945699376;

    /**
     * Passed unchanged to the reflected four-argument method that yields the first character of
     * each decryptString result.
     */
    private static int keySeedC = -127565570;

    /**
     * Byte table decryptString reads backwards, XORing each entry with XOR_KEY; because it is
     * non-null it is chosen over shortKeys.
     */
    private static byte[] cipherBytes = new byte[]{};

    /**
     * Second argument of the reflected per-character transform in decryptChars.
     */
    private static int keySeedD = -1981027754;

    private double numberA;
    private double numberB;
    private boolean flagB;
    private boolean flagA;
    /**
     * Null when the reply lacks the key tested in fromResponse, so callers can tell an absent
     * value from false.
     */
    private Boolean flagE;
    private boolean flagD;
    /**
     * Raised only by setCode; the Throwable constructor assigns code directly and leaves this
     * false.
     */
    private boolean flagC;
    private int code;

    /**
     * Default result: flagB true matches the fallback fromResponse uses when its key is absent.
     */
    public ResponseAddFace() {
        super();
        this.flagB = (true);
        this.numberA = (-1);
        this.numberB = (0);
    }

    /**
     * Error result with the same defaults as the no-arg constructor; because code is assigned
     * directly rather than through setCode, isFlagC still returns false.
     */
    public ResponseAddFace(Throwable e) {
        super();
        this.numberA = (-1);
        this.numberB = (0);
        this.flagB = (true);
        this.code = (ErrorUtils.getStatusCode(e));
    }

    /**
     * Used only by fromResponse, so code stays 0 and flagC false for parsed replies.
     */
    private ResponseAddFace(
            double numberA,
            double numberB,
            boolean flagA,
            boolean flagB,
            Boolean flagE,
            boolean flagD
    ) {
        super();
        this.numberA = (numberA);
        this.numberB = (numberB);
        this.flagA = (flagA);
        this.flagB = (flagB);
        this.flagE = (flagE);
        this.flagD = (flagD);
    }

    public final boolean isFlagC() {
        return flagC;
    }

    public final int getCode() {
        return code;
    }

    public final void setCode(int v) {
        code = (v);
        flagC = (true);
    }

    public final boolean isFlagB() {
        return flagB;
    }

    public final boolean isFlagA() {
        return flagA;
    }

    public final double getNumberA() {
        return numberA;
    }

    public final void setNumberA(double v) {
        this.numberA = (v);
    }

    public final Boolean getFlagE() {
        return flagE;
    }

    public final Boolean getFlagEValue() {
        // Collapses the nullable flagE: null counts as false, so only a stored TRUE yields true.
        return (flagE != null) && flagE;
    }

    public final boolean isFlagD() {
        return flagD;
    }

    @Override
    public String toString() {
        // Each label is decoded right before its value is appended; fields go in the order
        // numberA, numberB, flagA, flagB, flagC, code, flagE, flagD, and the text closes with '}'.
        StringBuilder builder = new StringBuilder();

        Object[] out1 = new Object[1];
        // Arguments combine literals with platform queries evaluated at call time; the decoded
        // label lands in out1[0].
        decryptString(-50 - ExpandableListView.getPackedPositionGroup(0L),
                -576049781 - TextUtils.indexOf("", "", 0),
                (short) (-1 - TextUtils.indexOf("", '0', 0)),
                1952676815 - (ViewConfiguration.getTouchSlop() >> 8),
                (byte) (View.combineMeasuredStates(0, 0) - 29), out1);
        // intern() makes repeated toString calls share one instance of each decoded label.
        builder.append(((String) out1[0]).intern()).append(numberA);

        Object[] out2 = new Object[1];
        decryptString(-64 - View.MeasureSpec.makeMeasureSpec(0, 0),
                -576049755 - Gravity.getAbsoluteGravity(0, 0),
                (short) (KeyEvent.getMaxKeyCode() >> 16),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1952676777,
                (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 35), out2);
        builder.append(((String) out2[0]).intern()).append(numberB);

        // complexToFloat(0) feeds a three-way sign test (1, 0 or -1) into the shift argument; it
        // is not appended.
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] out3 = new Object[1];
        decryptChars("", 3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (ViewConfiguration.getTouchSlop() >> 8) + 12,
                132 - MotionEvent.axisFromString(""), true, out3);
        builder.append(((String) out3[0]).intern()).append(flagA);

        Object[] out4 = new Object[1];
        decryptString(-66 - Drawable.resolveOpacity(0, 0),
                -576049743 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (short) TextUtils.getTrimmedLength(""),
                TextUtils.indexOf("", '0', 0, 0) + 1952676778,
                (byte) (103 - (ViewConfiguration.getTouchSlop() >> 8)), out4);
        builder.append(((String) out4[0]).intern()).append(flagB);

        // Long.signum of the CPU time is 0 or 1 for a non-negative reading, which moves the shift
        // by at most one.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] out5 = new Object[1];
        decryptChars("", 8 - Long.signum(elapsedCpuTime),
                10 - TextUtils.indexOf("", "", 0, 0),
                TextUtils.indexOf("", '0', 0, 0) + 132, true, out5);
        builder.append(((String) out5[0]).intern()).append(flagC);

        Object[] out6 = new Object[1];
        decryptChars("", (ViewConfiguration.getPressedStateDuration() >> 16) + 1,
                (byte) KeyEvent.getModifierMetaStateMask() + 13,
                133 - (ViewConfiguration.getJumpTapTimeout() >> 16), false, out6);
        builder.append(((String) out6[0]).intern()).append(code);

        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] out7 = new Object[1];
        decryptChars("", 6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 129, true, out7);
        builder.append(((String) out7[0]).intern()).append(flagE);

        Object[] out8 = new Object[1];
        decryptString(-61 - TextUtils.getOffsetAfter("", 0),
                -576049733 - Color.blue(0),
                (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                1935899561 - Color.rgb(0, 0, 0),
                (byte) (10 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), out8);
        return builder.append(((String) out8[0]).intern()).append(flagD).append('}').toString();
    }

    public static ResponseAddFace fromResponse(ResponseBody responseBody) throws IOException, JSONException {
        // Consumes the OkHttp body, which can be read only once; an unreadable body raises
        // IOException.
        final String rawBody = responseBody.string();
        // Throws JSONException when the text is not a JSON object.
        final JSONObject object = new JSONObject(rawBody);

        float maxVolume = AudioTrack.getMaxVolume();
        Object[] key1 = new Object[1];
        decryptChars("", 9 - View.resolveSize(0, 0), android.os.Process.getGidForName("") + 11,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 146, false, key1);
        // optDouble yields NaN when the key is missing or not numeric, so numberA becomes NaN, not
        // the -1 the public constructors use.
        final double numberA = object.optDouble(((String) key1[0]).intern());

        float minVolume = AudioTrack.getMinVolume();
        Object[] key2 = new Object[1];
        decryptString(TextUtils.lastIndexOf("", '0', 0) - 66,
                ExpandableListView.getPackedPositionType(0L) - 576049718,
                (short) (ViewConfiguration.getPressedStateDuration() >> 16),
                TextUtils.getCapsMode("", 0, 0) + 1952676831,
                (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1), key2);
        // The same NaN fallback applies to numberB.
        final double numberB = object.optDouble(((String) key2[0]).intern());

        Object[] key3 = new Object[1];
        decryptChars("", 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                9 - TextUtils.getOffsetBefore("", 0),
                147 - (android.os.Process.getThreadPriority(0) + 20 >> 6), true, key3);
        // A missing value gives false.
        final boolean flagA = object.optBoolean(((String) key3[0]).intern());

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] key4 = new Object[1];
        decryptChars("", 8 - Color.alpha(0), 8 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                ExpandableListView.getPackedPositionChild(0L) + 148, true, key4);
        // The fallback of true keeps flagB in line with the constructors' default when the key is
        // absent.
        final boolean flagB = object.optBoolean(((String) key4[0]).intern(), true);

        Object[] key5 = new Object[1];
        decryptChars("", 9 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                TextUtils.indexOf("", "") + 11,
                141 - TextUtils.indexOf("", '0', 0, 0), false, key5);
        final Boolean flagE;
        // Presence is tested with the key in key5 and the value read with the key in key6;
        // getBoolean throws JSONException if that second key is absent or its value cannot be read
        // as a boolean, while an absent first key leaves flagE null.
        if (object.has(((String) key5[0]).intern())) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float fractionE = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] key6 = new Object[1];
            decryptChars("", Long.signum(zoomControlsTimeout) + 8,
                    11 - (fractionE > 0.0F ? 1 : fractionE == 0.0F ? 0 : -1),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 142, false, key6);
            flagE = object.getBoolean(((String) key6[0]).intern());
        } else {
            flagE = null;
        }

        // These platform reads feed only the arguments of the key7 decode.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float fractionD = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] key7 = new Object[1];
        decryptString(-64 - Long.signum(packedPositionForGroup),
                -576049709 - TextUtils.getOffsetAfter("", 0),
                (short) (Long.signum(elapsedRealtime) - 1),
                1952676837 - (fractionD > 0.0F ? 1 : fractionD == 0.0F ? 0 : -1),
                (byte) (Color.red(0) + 63), key7);
        // A missing value gives false.
        final boolean flagD = object.optBoolean(((String) key7[0]).intern());

        return new ResponseAddFace(numberA, numberB, flagA, flagB, flagE, flagD);
    }

    // Builds the name of a reflectively resolved method from keyBytes
    private static void buildKeyString(int n, short offset, byte startIndex, Object[] outThis) {
        // count is the name length, so n of 0 gives 1; counter starts at 4 - 3*startIndex and seed
        // at offset + 98, and each later character adds keyArray[counter] to the running seed.
        int count = (n * 4) + 1;
        int counter = 4 - startIndex * 3;
        int seed = offset + 98;
        byte[] keyArray = keyBytes;
        byte[] resultArray = new byte[count];
        int idx = 0;
        if (keyArray == null) {
            seed = count + seed;
            counter++;
        }
        while (true) {
            int current = idx + 1;
            // Each character is the low 8 bits of the running seed.
            resultArray[idx] = (byte) seed;
            // With count 1 this returns on the first pass, before keyArray is read.
            if (current == count) {
                // The hibyte constructor of String maps each byte b to the char (b & 0xff), so the
                // result is Latin-1 text.
                outThis[0] = new String(resultArray, 0);
                return;
            }
            seed += keyArray[counter];
            idx = current;
            counter++;
        }
    }

    /**
     * Public, so calling it again restores the same empty table and offset.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 3;
    }

    // Decodes an encrypted string; the result is stored in outThis[0]
    private static void decryptString(int lengthKey, int offsetKey, short delta, int appendKey, byte mask, Object[] outThis) {
        try {
            // state carries the running index and the previous and current char between this
            // method and the reflected appender.
            final DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int length;
            try {
                // Resolved once, then reused: the Method is stored in the shared cache under this
                // key, so later calls skip the class load and name build.
                Map cache = ReflectionHelper.methodCache;
                Object method = cache.get(518462785);
                if (method == null) {
                    Class<?> target = (Class<?>) ReflectionHelper.loadClass((char) (android.os.Process.myTid() >> 22),
                            44 - android.os.Process.getGidForName(""), View.resolveSize(0, 0) + 1870);
                    byte start = (byte) (keyOffset - 3);
                    Object[] name = new Object[1];
                    buildKeyString(start, start, start, name);
                    method = target.getMethod((String) name[0], int.class, int.class);
                    cache.put(518462785, method);
                }
                // The reflected static (int,int) method maps lengthKey and keySeedB to the output
                // length; -1 means the length is read from a table instead, and 0 or less gives an
                // empty string.
                length = (Integer) ((Method) method).invoke(null, lengthKey, keySeedB);
            } catch (Throwable e) {
                // Failures inside the invoked method arrive wrapped in InvocationTargetException,
                // so its cause is rethrown; otherwise the throwable itself is rethrown.
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }

            // Remembered because it adds 1 to the starting index computed below.
            final boolean fromBytes = length == -1;
            if (fromBytes) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    byte[] decoded = new byte[bytes.length];
                    // Each table byte goes as an int through a reflected (int) method returning a
                    // Byte; an empty table makes this loop a no-op.
                    for (int i = 0; i < bytes.length; i++) {
                        byte value;
                        try {
                            Map cache = ReflectionHelper.methodCache;
                            Object method = cache.get(-532552691);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class<?> target = (Class<?>) ReflectionHelper.loadClass(
                                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6323),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 77,
                                        Long.signum(globalActionKeyTimeout) + 1530);
                                byte start = (byte) (keyOffset - 3);
                                byte seed = (byte) (start + 2);
                                Object[] name = new Object[1];
                                buildKeyString(start, seed, (byte) (seed - 2), name);
                                method = target.getMethod((String) name[0], int.class);
                                cache.put(-532552691, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, (int) bytes[i]);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        decoded[i] = value;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    int position;
                    try {
                        Map cache = ReflectionHelper.methodCache;
                        // Same cache key as the first lookup, so the method resolved there is
                        // reused here.
                        Object method = cache.get(518462785);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> target = (Class<?>) ReflectionHelper.loadClass(
                                    (char) (Long.signum(elapsedRealtimeNanos) - 1),
                                    45 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    View.MeasureSpec.getSize(0) + 1870);
                            byte start = (byte) (keyOffset - 3);
                            Object[] name = new Object[1];
                            buildKeyString(start, start, start, name);
                            method = target.getMethod((String) name[0], int.class, int.class);
                            cache.put(518462785, method);
                        }
                        // Position in cipherBytes of the entry that encodes the length.
                        position = (Integer) ((Method) method).invoke(null, offsetKey, keySeedA);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    // Length is the XOR-unmasked table byte plus keySeedB XOR XOR_KEY, truncated
                    // to a signed byte, so it falls in -128..127.
                    length = (byte) ((byte) (int) (cipherBytes[position] ^ XOR_KEY) + (int) (keySeedB ^ XOR_KEY));
                } else {
                    // Same rule against shortKeys, indexed by offsetKey plus the unmasked keySeedA
                    // and truncated to a short.
                    length = (short) ((short) (int) (shortKeys[offsetKey + (int) (keySeedA ^ XOR_KEY)] ^ XOR_KEY)
                            + (int) (keySeedB ^ XOR_KEY));
                }
            }

            if (length > 0) {
                // Start index into the table, read downward afterwards; for example offsetKey 10,
                // length 5, unmasked seed s and fromBytes false give 10 + 5 - 2 + s = 13 + s.
                state.index = offsetKey + length - 2 + (int) (keySeedA ^ XOR_KEY) + (fromBytes ? 1 : 0);
                Object target;
                try {
                    Map cache = ReflectionHelper.methodCache;
                    Object method = cache.get(-566690819);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> owner = (Class<?>) ReflectionHelper.loadClass(
                                (char) (44414 - KeyEvent.normalizeMetaState(0)),
                                46 - Long.signum(packedPositionForChild),
                                1788 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte start = (byte) (keyOffset - 3);
                        Object[] name = new Object[1];
                        buildKeyString(start, (byte) (start | 8), (byte) (keyOffset - 3), name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        cache.put(-566690819, method);
                    }
                    // The reflected static (Object,int,int,Object) method receives state and the
                    // builder and returns the StringBuilder to use; state.charValue is then
                    // appended as the first character, so that character comes from this call
                    // rather than from the table loop.
                    target = ((Method) method).invoke(null, state, appendKey, keySeedC, builder);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                ((StringBuilder) target).append(state.charValue);
                // Each later character is an offset from previous, so previous must be updated
                // after every append.
                state.previous = state.charValue;

                // This unmasked copy only settles useBytes; the loop below reads cipherBytes and
                // unmasks each entry itself.
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    byte[] decoded = new byte[bytes.length];
                    for (int i = 0; i < bytes.length; i++) {
                        decoded[i] = (byte) (int) (bytes[i] ^ XOR_KEY);
                    }
                    bytes = decoded;
                }
                final boolean useBytes = bytes != null;

                // counter starts at 1 because the first character was produced above; the loop
                // adds length - 1 more.
                state.counter = 1;
                while (state.counter < length) {
                    if (useBytes) {
                        byte value = (byte) (int) (cipherBytes[state.index--] ^ XOR_KEY);
                        // Example: previous 'A' (65), value 3, delta 0 and mask 0 give 65 + 3 =
                        // 68, 'D'; the mask is XORed after adding delta, and the char cast wraps
                        // the sum to 16 bits.
                        state.charValue = (char) (state.previous + ((byte) (value + delta) ^ mask));
                    } else {
                        short value = (short) (int) (shortKeys[state.index--] ^ XOR_KEY);
                        state.charValue = (char) (state.previous + ((short) (value + delta) ^ mask));
                    }
                    builder.append(state.charValue);
                    state.previous = state.charValue;
                    state.counter++;
                }
            }
            // Empty when length is 0 or less.
            outThis[0] = builder.toString();
        } catch (Throwable e) {
            // Checked exceptions from the reflective calls escape without a throws clause.
            throw sneakyThrow(e);
        }
    }

    // Decodes an encrypted char sequence, optionally rotated and reversed; the result is stored in outThis[0]
    private static void decryptChars(String encrypted, int shift, int length, int offset, boolean reverse, Object[] outThis) {
        try {
            // A null input leaves encryptedText null.
            char[] encryptedText = encrypted != null ? encrypted.toCharArray() : null;

            final CharDecodeState state = new CharDecodeState();
            // Output size comes from length, not from encrypted, which must hold at least length
            // characters.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                state.current = encryptedText[index];
                // First stage adds offset to the input character; the reflected transform below
                // then replaces the result.
                char value = result[index] = (char) (offset + state.current);
                Map cache;
                char decoded;
                try {
                    cache = ReflectionHelper.methodCache;
                    Object method = cache.get(680585460);
                    if (method == null) {
                        Class<?> target = (Class<?>) ReflectionHelper.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                                KeyEvent.getDeadChar(0, 0) + 81, android.os.Process.getGidForName("") + 2682);
                        byte start = (byte) (keyOffset - 3);
                        Object[] name = new Object[1];
                        buildKeyString(start, (byte) (start | 0xf), (byte) (keyOffset - 3), name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        cache.put(680585460, method);
                    }
                    // Reflected static (int,int) method turns the shifted char and keySeedD into
                    // the final Character.
                    decoded = (Character) ((Method) method).invoke(null, (int) value, keySeedD);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                result[index] = decoded;
                // Advances state.index
                try {
                    // Reuses the cache map fetched above; the while loop has no increment of its
                    // own, so ending it depends on this call moving state.index toward length.
                    Object method = cache.get(836327731);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> target = (Class<?>) ReflectionHelper.loadClass(
                                (char) (Long.signum(zoomControlsTimeout) - 1),
                                Color.blue(0) + 40, 1987 - Color.green(0));
                        byte start = (byte) (keyOffset - 3);
                        Object[] name = new Object[1];
                        buildKeyString(start, (byte) (start | 0x12), (byte) (keyOffset - 3), name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(836327731, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }

            // Rotates left by shift: length 5 and shift 2 turn a b c d e into c d e a b; a shift
            // larger than length makes arraycopy throw IndexOutOfBoundsException, and 0 or less
            // skips the step.
            if (shift > 0) {
                state.shift = shift;
                final char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - state.shift, state.shift);
                System.arraycopy(temp, state.shift, result, 0, length - state.shift);
            }
            if (reverse) {
                // Reversal runs after the rotation, so the example above becomes b a e d c.
                final char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int index = state.index;
                    reversed[index] = result[length - index - 1];
                    try {
                        Map cache = ReflectionHelper.methodCache;
                        // Same cache key and helper as the first loop, which again must advance
                        // state.index for the loop to end.
                        Object method = cache.get(836327731);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> target = (Class<?>) ReflectionHelper.loadClass(
                                    (char) (-1 - MotionEvent.axisFromString("")),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 40,
                                    1986 - Long.signum(packedPositionForChild));
                            byte start = (byte) (keyOffset - 3);
                            Object[] name = new Object[1];
                            buildKeyString(start, (byte) (start | 0x12), (byte) (keyOffset - 3), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(836327731, method);
                        }
                        ((Method) method).invoke(null, state, state);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                result = reversed;
            }
            outThis[0] = new String(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}

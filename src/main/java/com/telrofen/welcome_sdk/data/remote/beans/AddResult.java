/*
 * Holds two boolean flags read from a JSON object and exposes them through getters, equality,
 * hashing and a text form. The nested Companion's fromJson builds each JSON key name at run time
 * with decryptString, then reads both flags with optBoolean. decryptString walks its input with a
 * CipherState, calling two static methods that are looked up once through ClassResolver and cached
 * in ClassResolver.methodCache, and XORs each result with a static key. The outer class and
 * Companion each keep their own encodedBytes, xorKey and modulo-128 counters, set by their static
 * initializers, which must run before decryptString is used.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ClassResolver;
import com.telrofen.welcome_sdk.CipherState;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Immutable pair of flags: both fields are final and set only by the constructor, so an instance
 * never changes after fromJson or a direct constructor call creates it.
 */
public final class AddResult {
    /**
     * Returned by getFirst and isValid, and compared before second in equals.
     */
    private final boolean first;
    private final boolean second;

    /**
     * The single Companion instance created in the static initializer; fromJson is static, so
     * callers can also reach it through the nested class itself.
     */
    @NotNull
    public static final Companion ApiManager;
    /**
     * Byte table read by decodeBytes; initEncodedBytes replaces it with an empty array when the
     * class loads.
     */
    private static byte[] encodedBytes = null;
    private static int decodeOffset = 0;
    /**
     * Set by initXorKey; decryptString combines it with a fixed constant before XORing each
     * decoded value.
     */
    private static long xorKey;
    /**
     * In this outer class callIndex stays 0 because nothing here writes it, so the parity checks
     * in decryptString always see the same sums.
     */
    private static int callIndex = 0;
    private static int callIndexNext = 1;
    /**
     * stateA and stateB are counters that many methods update modulo 128; one pair is shared by
     * every instance, not kept per object.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * No validation is needed, because any pair of boolean values is accepted.
     */
    public AddResult(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Calling this again after class load resets the table, which changes every later decodeBytes
     * result.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        decodeOffset = 156;
    }

    // Builds a method name from the encoded byte table.
    private static void decodeBytes(short offset, int id, short key, Object[] target) {
        // With all three arguments 0, idx is 3, length is 1 and n is 118, so the loop stores one
        // byte and returns before it reads data; length is 1 - id * 3, so any id above 0 gives a
        // negative array size.
        int idx = 3 - offset * 2;
        byte[] data = encodedBytes;
        int length = 1 - id * 3;
        int n = key + 118;
        byte[] chars = new byte[length];
        int position = -1;
        int lim = length - 1;
        // When no table is present, the start value is derived from lim and idx alone; with length
        // 1 the loop never reads data, so a null table causes no failure.
        if (data == null) {
            n = lim + -idx;
            position = -1;
        }
        // Each pass stores the running value as one byte, then subtracts the next table byte; the
        // loop ends once position reaches lim, so exactly length bytes are produced.
        while (true) {
            position++;
            chars[position] = (byte) n;
            if (position == lim) {
                // The String(byte[], int) constructor with high byte 0 maps each byte straight to
                // a char with no charset decoding.
                target[0] = new String(chars, 0);
                return;
            }
            idx++;
            n += -data[idx];
        }
    }

    // Decodes an obfuscated string through cipher routines looked up by reflection.
    private static void decryptString(String source, int length, Object[] out) {
        try {
            char[] it;
            // A null source leaves it null, so it.length below throws NullPointerException, which
            // the outer catch passes on through rethrow.
            if (source == null) {
                it = null;
            } else {
                // callIndex is 0 here, so counter is 47, which is odd, and the even branch is not
                // taken; callIndexNext becomes 47.
                int counter = callIndex + 47;
                callIndexNext = counter % 128;
                if (counter % 2 == 0) {
                    source.toCharArray();
                    throw null;
                }
                it = source.toCharArray();
            }
            // The CipherState carries key and index between the reflected calls; both the decode
            // and advance methods receive this same object twice.
            CipherState state = new CipherState();
            state.key = length;
            int length$0 = it.length;
            long[] decryptList = new long[length$0];
            state.index = 0;
            // state.index changes only inside the reflected advance method, so this loop ends only
            // if that method moves the index forward once per pass.
            while (state.index < it.length) {
                int counter = callIndex + 63;
                callIndexNext = counter % 128;

                int m = it[state.index];
                long n;

                try {
                    // The Method is cached under a fixed int key, so the class lookup and
                    // getMethod run only on the first call in the process; later calls reuse the
                    // cached entry.
                    Object decode = ClassResolver.methodCache.get(-1904888598);
                    if (decode == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // A positive elapsedRealtime gives a sign term of 1, so classKey becomes
                        // 17617 whenever the device clock has started.
                        char classKey = (char) (17618 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int classId = -16777183 - Color.rgb(0, 0, 0);
                        double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ClassResolver.resolveClass(classKey,
                                classId,
                                (quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1) + 3459);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                        decode = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ClassResolver.methodCache.put(-1904888598, decode);
                    }
                    // The decode method takes the character code plus the state and returns a
                    // boxed long, which is unboxed into n.
                    n = (Long) ((Method) decode).invoke(null, new Object[] { m, state, state });
                } catch (Throwable error) {
                    // Reflection wraps errors from the called method in InvocationTargetException;
                    // unwrapping getCause lets the real exception reach the outer catch, and
                    // errors with no cause are rethrown as they are.
                    Throwable cause = error.getCause();
                    if (cause != null) throw cause;
                    throw error;
                }
                // The mask is xorKey XOR a fixed constant, so changing either value changes every
                // decoded character.
                decryptList[state.index] = n ^ (xorKey ^ 0x6ba7f17f6f12e72aL);

                try {
                    // A second cached method advances the state after each character, and it is
                    // looked up the same way under its own cache key.
                    Object advance = ClassResolver.methodCache.get(-1274062438);
                    if (advance == null) {
                        char classKey = (char) (59077 - View.resolveSize(0, 0));
                        int classId = 79 - View.getDefaultSize(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ClassResolver.resolveClass(classKey,
                                classId, 1357 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 1, name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(-1274062438, advance);
                    }
                    ((Method) advance).invoke(null, new Object[] { state, state });
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) throw cause;
                    throw error;
                }
            }

            // The second pass narrows each long to char, keeping only the low 16 bits, and still
            // calls the advance method once per element so state.index moves forward.
            char[] head = new char[length$0];
            state.index = 0;
            while (state.index < it.length) {
                // With callIndex at 0, counter is 65, which is odd, so this branch is skipped and
                // the plain copy below runs.
                int counter = callIndex + 65;
                callIndexNext = counter % 128;
                if (counter % 2 == 0) {
                    head[state.index] = (char) decryptList[state.index];
                    try {
                        Object advance = ClassResolver.methodCache.get(-1274062438);
                        if (advance == null) {
                            char classKey = (char) (59077 - View.MeasureSpec.getMode(0));
                            int classId = 79 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ClassResolver.resolveClass(classKey,
                                    classId, 1356 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 1, name);
                            advance = type.getMethod((String) name[0], Object.class, Object.class);
                            ClassResolver.methodCache.put(-1274062438, advance);
                        }
                        ((Method) advance).invoke(null, new Object[] { state, state });
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) throw cause;
                        throw error;
                    }
                    throw null;
                }
                head[state.index] = (char) decryptList[state.index];
                try {
                    Object advance = ClassResolver.methodCache.get(-1274062438);
                    if (advance == null) {
                        Class type = (Class) ClassResolver.resolveClass((char) (View.MeasureSpec.getMode(0) + 59077),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 79,
                                1355 - ImageFormat.getBitsPerPixel(0));
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 1, name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(-1274062438, advance);
                    }
                    ((Method) advance).invoke(null, new Object[] { state, state });
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) throw cause;
                    throw error;
                }
            }

            // The result goes back through out[0] rather than a return value, so callers pass a
            // one-element array and cast the element to String.
            out[0] = new String(head);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from reflection leave a method that declares none;
            // writing "throw" here tells the compiler the method ends.
            throw rethrow(thrown);
        }
    }

    public static void initXorKey() {
        xorKey = 886647597119494132L;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so any Throwable, checked or not, propagates
        // unchanged and the method never returns normally.
        throw (T) thrown;
    }

    static {
        // Static initialization runs after the field initializers above, so stateB is already 1
        // here.
        initEncodedBytes();
        initXorKey();
        ApiManager = new Companion((byte) 0);

        // At class load counter is 1 + 45 = 46, which is even, so stateA becomes 46 and the branch
        // below is not taken.
        int counter = stateB + 45;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Static helpers for creating AddResult values; its fields have the same names as the outer
     * ones but are separate, so this class decrypts with its own xorKey and counters.
     */
    public static final class Companion {
        private static byte[] encodedBytes = null;
        private static int decodeOffset = 0;
        private static long xorKey;
        private static int callIndex = 0;
        private static int callIndexNext = 1;
        private static int stateA = 0;
        private static int stateB = 1;

        private Companion() {
        }

        // Builds a method name from the encoded byte table.
        private static void decodeBytes(byte offset, short id, short key, Object[] result) {
            // The argument roles differ from the outer version: here length is 1 - key * 4, the
            // start value is id + 118 and the index is 3 - offset * 4, so key 0 yields one byte
            // and id 1 starts at 119.
            byte[] data = encodedBytes;
            int length = 1 - key * 4;
            int value = id + 118;
            int index = 3 - offset * 4;
            byte[] chars = new byte[length];
            int last = length - 1;
            int position;
            if (data == null) {
                // With no table the start value depends only on index and last; for a one-byte
                // result the loop returns before reading data.
                value = index + -last;
                position = 0;
            } else {
                position = 0;
            }
            // position is incremented after the read here, unlike the outer loop, but each pass
            // still stores one byte and exits at last.
            while (true) {
                chars[position] = (byte) value;
                if (position == last) {
                    result[0] = new String(chars, 0);
                    return;
                }
                index++;
                byte step = data[index];
                position++;
                value += -step;
            }
        }

        // Decodes an obfuscated string through cipher routines looked up by reflection.
        private static void decryptString(String str, int length, Object[] out) {
            try {
                // callIndexNext stays 1 in this class because nothing here writes it, so callIndex
                // becomes 28 and then 76 for any non-null str.
                int next = callIndexNext;
                callIndex = (next + 27) % 128;
                char[] chars;
                if (str != null) {
                    next += 75;
                    callIndex = next % 128;
                    chars = str.toCharArray();
                } else {
                    chars = null;
                }
                // Same two-pass scheme as the outer decryptString, but with this class's xorKey
                // and cache lookups, so equal inputs need not give equal outputs across the two
                // classes.
                CipherState configuration = new CipherState();
                configuration.key = length;
                int count = chars.length;
                long[] values = new long[count];
                configuration.index = 0;
                // As in the outer loop, progress depends on the reflected advance method changing
                // configuration.index.
                while (configuration.index < chars.length) {
                    int m = chars[configuration.index];
                    long n;
                    try {
                        Object decode = ClassResolver.methodCache.get(-1904888598);
                        if (decode == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ClassResolver.resolveClass((char) (17618
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    Color.argb(0, 0, 0, 0) + 33, TextUtils.getOffsetAfter("", 0) + 3459);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            decode = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ClassResolver.methodCache.put(-1904888598, decode);
                        }
                        n = (Long) ((Method) decode).invoke(null, new Object[]{m, configuration, configuration});
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Each value is masked with this class's xorKey, set in the static block
                    // below.
                    values[configuration.index] = n ^ (xorKey ^ 0x6ba7f17f6f12e72aL);
                    try {
                        Object advance = ClassResolver.methodCache.get(-1274062438);
                        if (advance == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ClassResolver.resolveClass((char) (59077
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                    KeyEvent.keyCodeFromString("") + 79,
                                    1356 - Gravity.getAbsoluteGravity(0, 0));
                            Object[] name = new Object[1];
                            // Here the id argument is 1, where the outer class passes key 1,
                            // because the parameter order differs between the two decodeBytes
                            // helpers.
                            decodeBytes((byte) 0, (byte) 1, (byte) 0, name);
                            advance = type.getMethod((String) name[0], Object.class, Object.class);
                            ClassResolver.methodCache.put(-1274062438, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{configuration, configuration});
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                char[] result = new char[count];
                configuration.index = 0;
                while (configuration.index < chars.length) {
                    // With callIndexNext at 1, counter is 26, which is even, so this branch is
                    // skipped and the copy below runs.
                    int counter = callIndexNext + 25;
                    callIndex = counter % 128;
                    if (counter % 2 != 0) {
                        result[configuration.index] = (char) values[configuration.index];
                        try {
                            Object advance = ClassResolver.methodCache.get(-1274062438);
                            if (advance == null) {
                                char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 59077);
                                int classId = 79 - TextUtils.indexOf("", "", 0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) ClassResolver.resolveClass(classKey,
                                        classId,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1356);
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, (byte) 1, (byte) 0, name);
                                advance = type.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.methodCache.put(-1274062438, advance);
                            }
                            ((Method) advance).invoke(null, new Object[]{configuration, configuration});
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        int forcedError = 82 / 0;
                        continue;
                    }
                    result[configuration.index] = (char) values[configuration.index];
                    try {
                        Object advance = ClassResolver.methodCache.get(-1274062438);
                        if (advance == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char classKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 59076);
                            int classId = (ViewConfiguration.getTapTimeout() >> 16) + 79;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ClassResolver.resolveClass(classKey,
                                    classId,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 1355);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 1, (byte) 0, name);
                            advance = type.getMethod((String) name[0], Object.class, Object.class);
                            ClassResolver.methodCache.put(-1274062438, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{configuration, configuration});
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // The decoded text is returned through out[0], like the outer helper.
                out[0] = new String(result);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Resets this class's table and offset only; the outer class's copies are unaffected.
         */
        public static void initEncodedBytes() {
            encodedBytes = new byte[]{};
            decodeOffset = 74;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Sets every Companion counter and the key explicitly, so decryptString here starts
            // from callIndexNext 1 and a fixed xorKey.
            initEncodedBytes();
            callIndex = 0;
            callIndexNext = 1;
            stateA = 0;
            stateB = 1;
            xorKey = -8194943352685494947L;
        }

        /**
         * Used by the outer static initializer to build ApiManager; it delegates to the private
         * constructor.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Returns null for a null object. Otherwise it reads two flags and returns a new
         * AddResult, so callers must handle a null result.
         */
        public static AddResult fromJson(JSONObject jsonObject) {
            if (jsonObject != null) {
                Object[] firstKey = new Object[1];
                // The key name comes from decryptString with a length argument built from a
                // platform call on zero; interning the result makes equal keys share one String
                // instance.
                decryptString("", 11047 - Color.blue(0), firstKey);
                // optBoolean returns false when the key is missing or its value cannot be read as
                // a boolean, so a partial JSON object still yields a result rather than an
                // exception.
                boolean firstValue = jsonObject.optBoolean(((String) firstKey[0]).intern());
                Object[] secondKey = new Object[1];
                decryptString("", 11467 - KeyEvent.normalizeMetaState(0), secondKey);
                boolean secondValue = jsonObject.optBoolean(((String) secondKey[0]).intern());
                // The first key fills first, which isValid exposes, and the second fills second,
                // which isICAOFound exposes.
                AddResult result = new AddResult(firstValue, secondValue);
                stateB = (stateA + 103) % 128;
                return result;
            }
            stateB = (stateA + 25) % 128;
            return null;
        }
    }

    /**
     * Static accessor used by getSecond; element 0 of objArr must be an AddResult, otherwise the
     * cast throws ClassCastException. It returns the second flag boxed as an Object.
     */
    public static Object readSecond(Object[] objArr, int id, int check, int hash) {
        AddResult addResult = (AddResult) objArr[0];
        // Only the counters change here; they do not affect the returned flag.
        int counter = stateA + 125;
        int next = stateB = counter % 128;
        boolean z = addResult.second;
        stateA = (next + 85) % 128;
        return z;
    }

    /**
     * Returns first directly; the counter updates around it do not change the value.
     */
    public final boolean getFirst() {
        int counter = stateB + 13;
        int next = stateA = counter % 128;
        boolean z = this.first;
        stateB = (next + 101) % 128;
        return z;
    }

    // The names the ID-result helper reads (createIdScanResultFromIdSummary): the first value is
    // whether the ID is valid, the second whether its ICAO data was found (the order the helper checks).
    public final boolean isValid() {
        // Delegates to getFirst, so both names always report the same flag.
        return getFirst();
    }

    public final boolean isICAOFound() {
        return getSecond();
    }

    public final boolean getSecond() {
        // The instance is wrapped in an array because readSecond takes its target as objArr[0];
        // the returned Object is cast to Boolean and unboxed.
        Object[] objArr = {this};
        return (Boolean) readSecond(objArr, -540778057, 540778057, System.identityHashCode(this));
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits before any field comparison.
        if (this == obj) {
            stateA = (stateB + 107) % 128;
            return true;
        }
        // This also returns false for null, since instanceof is false for null.
        if (!(obj instanceof AddResult)) {
            return false;
        }
        AddResult addResult = (AddResult) obj;
        // first is compared before second, so a mismatch in first returns false without reading
        // second.
        if (this.first != addResult.first) {
            stateB = (stateA + 7) % 128;
            return false;
        }
        if (this.second != addResult.second) {
            int counter = stateB + 47;
            stateA = counter % 128;
            if (counter % 2 == 0) {
                return false;
            }
            throw null;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash packs both flags as first * 31 + second, giving 0, 1, 31 or 32; for example
        // first true and second false gives 1 * 31 + 0 = 31. Equal objects therefore hash equally,
        // matching equals.
        int i = this.first ? 1 : 0;
        // The counters are touched only when first is true, and the hash value is the same either
        // way.
        if (i != 0) {
            int current = stateA;
            stateB = (current + 91) % 128;
            stateB = (current + 23) % 128;
            i = 1;
        }
        int b = this.second ? 1 : 0;
        return i * 31 + b;
    }

    @Override
    @NotNull
    public final String toString() {
        boolean z = this.first;
        boolean z2 = this.second;
        // 50 is only the starting capacity; StringBuilder grows if the decoded fragments are
        // longer.
        StringBuilder builder = new StringBuilder(50);
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] prefix = new Object[1];
        // The text is made of three decoded fragments placed around the two flag values.
        // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and the length argument is
        // 53017.
        decryptString("", 53017 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), prefix);
        builder.append(((String) prefix[0]).intern()).append(z);
        Object[] separator = new Object[1];
        decryptString("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 41719, separator);
        builder.append(((String) separator[0]).intern()).append(z2);
        Object[] suffix = new Object[1];
        decryptString("", ImageFormat.getBitsPerPixel(0) + 38084, suffix);
        // The suffix is appended last, and the whole builder becomes the returned string.
        String s = builder.append(((String) suffix[0]).intern()).toString();
        stateA = (stateB + 33) % 128;
        return s;
    }
}

/*
 * Turns a JSON response body into a value object holding a boolean, two strings read from fields
 * whose names are decoded at run time by decryptString, and a map built from the whole JSON
 * object. decryptString fetches per-character helper methods through ReflectionCache, caching each
 * Method under an int key, and builds their names with decodeKeyString. Four static counters,
 * shared by every instance and call, are stepped by parse, the getters and the decoder, and their
 * parity picks the branch taken. The static initializer must run initKeys and set the counters
 * before anything reads them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are set only by the constructor and never reassigned, so each getter returns exactly what
 * parse read, subject to the parity checks.
 */
@Keep
public class ResponseAddCurpV2 {
    private boolean valid;
    private String error;
    private String curp;
    private Map<String, Object> data;

    public ResponseAddCurpV2(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    /**
     * Reads the three known fields by decoded name and keeps the full object as a map; missing
     * fields do not fail, because optBoolean falls back to false and optString to an empty string.
     */
    public static ResponseAddCurpV2 parse(ResponseBody response) throws IOException, JSONException {
        // string() reads the whole body into memory and consumes it, so the same ResponseBody
        // cannot be parsed twice.
        JSONObject json = new JSONObject(response.string());
        Object[] key = new Object[1];
        // The decoded field name is written into key[0]; a fresh one-slot array is made before
        // each decode so no earlier result is read by mistake.
        decryptString("", 58511 - (ViewConfiguration.getTouchSlop() >> 8), key);
        boolean valid = json.optBoolean(((String) key[0]).intern());
        key = new Object[1];
        decryptString("", 19181 - (ViewConfiguration.getDoubleTapTimeout() >> 16), key);
        String error = json.optString(((String) key[0]).intern());
        key = new Object[1];
        decryptString("", 22614 + (byte) KeyEvent.getModifierMetaStateMask(), key);
        String curp = json.optString(((String) key[0]).intern());
        // Built from the whole object, not just the fields left over after the three reads above.
        Map<String, Object> data = JSONUtils.toMap(json);
        ResponseAddCurpV2 parsed = new ResponseAddCurpV2(valid, error, curp, data);
        // stepA is kept even by every writer, so stepA + 119 is odd and the trap below is skipped;
        // for example, stepA 0 gives step 119, and stepB becomes 119, keeping stepB odd.
        int step = stepA + 119;
        stepB = step % 128;
        if (step % 2 == 0) {
            // Integrity trap: throws ArithmeticException when the counters lose their parity
            int trap = 25 / 0;
        }
        return parsed;
    }

    /**
     * With stepA even, stepA + 3 is odd, so the throw is skipped and stepB is set to an odd value.
     */
    public String getCurp() {
        int step = stepA + 3;
        stepB = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return curp;
    }

    /**
     * Same parity rule as getCurp: stepA even makes stepA + 47 odd, so the field is returned and
     * stepB stays odd.
     */
    public Map<String, Object> getData() {
        int step = stepA;
        stepB = (step + 5) % 128;
        Map<String, Object> data = this.data;
        int check = step + 47;
        stepB = check % 128;
        if (check % 2 == 0) {
            throw new NullPointerException();
        }
        return data;
    }

    /**
     * Mirrors the getters above but reads stepB, which is odd, so check is even and the throw is
     * skipped; for example, stepB 119 sets stepA to 98, then check 186 leaves stepA at 58, still
     * even.
     */
    public String getError() {
        int step = stepB;
        stepA = (step + 107) % 128;
        String error = this.error;
        int check = step + 67;
        stepA = check % 128;
        if (check % 2 != 0) {
            throw new NullPointerException();
        }
        return error;
    }

    /**
     * Never throws; it only rewrites stepA from the odd stepB, and adding an odd number keeps
     * stepA even.
     */
    public boolean isValid() {
        int step = stepB;
        stepA = (step + 33) % 128;
        boolean valid = this.valid;
        stepA = (step + 109) % 128;
        return valid;
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in result[0].
    private static void decryptString(String encoded, int key, Object[] result) {
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // The state object carries key and index into every reflective helper, which read and
            // update it in place.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            int step = counterHigh + 69;
            counterLow = step % 128;

            // The helper invoked last in each pass advances state.index.
            while (state.index < chars.length) {
                int index = state.index;
                step = counterLow + 51;
                counterHigh = step % 128;
                char current = chars[index];
                Map cache;
                long value;
                // counterLow stays odd because every write to it adds an odd number to the even
                // counterHigh, so counterLow + 51 is even and the XOR branch runs.
                if (step % 2 != 0) {
                    try {
                        Object[] args = new Object[]{(int) current, state, state};
                        cache = ReflectionCache.methodCache;
                        // Methods are resolved once, then reused by later calls and by both
                        // branches, which share this cache key.
                        Object method = cache.get(-1904888598);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.resolveClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17616), (ViewConfiguration.getLongPressTimeout() >> 16) + 33, 3458 - TextUtils.indexOf("", '0', 0));
                            Object[] name = new Object[1];
                            decodeKeyString((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-1904888598, method);
                        }
                        // The helper maps one character plus state to a boxed Long; the cast fails
                        // with ClassCastException if it returns anything else.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the helper's own exception in
                        // InvocationTargetException; rethrowing the cause makes callers see the
                        // original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Branch for odd step: the helper value is reduced modulo a number derived
                    // from seed before it is stored.
                    decoded[index] = value % (seed % 7757434412795619114L);

                    try {
                        Object[] args = new Object[]{state, state};
                        Object method = cache.get(-1274062438);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((char) (59077 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), Gravity.getAbsoluteGravity(0, 0) + 79, 1355 - TextUtils.lastIndexOf("", '0', 0));
                            Object[] name = new Object[1];
                            decodeKeyString((byte) 0, (byte) 1, (byte) 0, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1274062438, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        Object[] args = new Object[]{(int) current, state, state};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1904888598);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((char) (Color.green(0) + 17617), ExpandableListView.getPackedPositionChild(0L) + 34, 3459 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            Object[] name = new Object[1];
                            decodeKeyString((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-1904888598, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Branch for even step: the helper value is mixed with seed by XOR instead of
                    // modulo.
                    decoded[index] = value ^ (seed ^ 0x6ba7f17f6f12e72aL);

                    try {
                        Object[] args = new Object[]{state, state};
                        Object method = cache.get(-1274062438);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 59077), 79 - TextUtils.indexOf("", "", 0, 0), 1356 - TextUtils.indexOf("", "", 0));
                            Object[] name = new Object[1];
                            decodeKeyString((byte) 0, (byte) 1, (byte) 0, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1274062438, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // Second pass narrows each stored long to a char; the index must be reset, because the
            // first pass left it at the end.
            char[] output = new char[length];
            state.index = 0;
            step = counterLow + 53;
            counterHigh = step % 128;

            while (state.index < chars.length) {
                int index = state.index;
                step = counterHigh + 81;
                counterLow = step % 128;
                // The (char) cast keeps only the low 16 bits of the long.
                output[index] = (char) (int) decoded[index];

                try {
                    Object[] args = new Object[]{state, state};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1274062438);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass((char) (MotionEvent.axisFromString("") + 59078), 79 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1355 - (byte) KeyEvent.getModifierMetaStateMask());
                        Object[] name = new Object[1];
                        decodeKeyString((byte) 0, (byte) 1, (byte) 0, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1274062438, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            result[0] = new String(output);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as IOException leave this method without
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short name from the key bytes for reflective method lookup.
    private static void decodeKeyString(int displacement, short dataLength, int startPosition, Object[] results) {
        // Writes a string whose first byte is dataLength + 118, then adds one delta from keyBytes
        // for each further byte.
        byte[] keyBytes = ResponseAddCurpV2.keyBytes;
        int position = displacement * 2 + 4;
        // With startPosition 0 the size is 1 and last is 0, so the loop returns after storing one
        // byte and never reads keyBytes.
        int size = 1 - startPosition * 3;
        int value = dataLength + 118;
        byte[] result = new byte[size];
        int last = size - 1;
        int i = 0;
        // initKeys sets keyBytes to a non-null array during class initialization, so this branch
        // is skipped afterwards.
        if (keyBytes == null) {
            value = position + last;
            position++;
        }

        while (true) {
            result[i] = (byte) value;
            if (i == last) {
                // This String constructor takes a high byte as its second argument; with 0 each
                // char equals its byte read as an unsigned value.
                results[0] = new String(result, 0);
                return;
            }

            value += keyBytes[position++];
            ++i;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable is rethrown unchanged;
     * returning RuntimeException lets callers write "throw sneakyThrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs before any parse or getter call, so the counters start at even counterHigh and
        // stepA and odd counterLow and stepB, the parity every later update keeps.
        initKeys();
        counterHigh = 0;
        counterLow = 1;
        stepA = 0;
        stepB = 1;
        seed = 2087065576631683900L;
    }

    /**
     * Counter pair used only by decryptString; each update stores a value from 0 to 127.
     */
    private static int counterHigh;
    private static int counterLow;
    // Step counters updated on each call; their parity selects the code paths taken.
    private static int stepA;
    private static int stepB;
    /**
     * Mixed into every decoded value, by modulo or by XOR depending on the branch.
     */
    private static long seed;
    private static byte[] keyBytes;
    private static int keyLength;

    /**
     * Public and callable again later; doing so resets keyBytes to an empty array and keyLength to
     * 8.
     */
    public static void initKeys() {
        keyBytes = new byte[0];
        keyLength = 8;
    }
}

/*
 * Wraps one string value read from a JSON response body. `parse` reads the whole body as text,
 * parses it as a JSON object and gets the field name from `decryptString`, using a key built from
 * platform calls. It then keeps that field's value as the payload. `toString` builds a prefix the
 * same way with another key and appends the payload, a quote and a closing brace. Both depend on
 * static state: `initKeys` fills `keyBytes` at class load for `decodeKey`, the int counters change
 * on each call, and `ReflectionCache.methodCache` keeps each reflected helper `Method` after its
 * first lookup.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecryptState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDecryptedData {

    /**
     * Set only through the private constructor, so every instance comes from `parse` and holds the
     * looked-up JSON value.
     */
    private String payload;
    private ResponseDecryptedData(String payload) {
        this.payload = payload;
    }

    /**
     * `cursor` and `seed` are the bases of the modulo-128 counters below; `phase` and `cursorNext`
     * receive the results.
     */
    private static int  cursor = 0;
    private static int  seed = 0;
    private static int  phase = 1;
    /**
     * XORed with a fixed constant, and that result is XORed into every long returned by the first
     * helper in `decryptString`.
     */
    private static long  keyMask = -671072785916068408L;
    private static int cursorNext = 1;
    /**
     * Filled by `initKeys` in the static initializer and read index by index in `decodeKey`.
     */
    private static byte[] keyBytes;
    private static int keySeed;
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // `resolveSize(0, 0)` gets an unspecified measure spec and returns the requested size 0,
        // so the key is 59441.
        int key = View.resolveSize(0, 0) + 59441;
        Object[] objArr = new Object[1];
        decryptString("", key, objArr);
        String result = sb.append(((String) objArr[0]).intern()).append(payload).append('\'').append('}').toString();
        // With `seed` at 0 the counter is 63, `phase` becomes 63, and the odd value makes the
        // method return `result`.
        int counter = seed + 63;
        phase = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static {
        // Runs once at class load, so `keyBytes` is set before any `decodeKey` call reads it.
        initKeys();
    }

    // Builds a method name from the key bytes.
    private static void decodeKey(int valueBase, byte sizeParam, byte indexParam, Object[] out) {
        // The start index, start value and byte count all come from the arguments. For example,
        // `sizeParam` 0 gives length 1 and limit 0, so one byte equal to `valueBase + 118` is
        // written and `source` is never read.
        int i = 4 - indexParam * 4;
        int v = valueBase + 118;
        int length = sizeParam * 2 + 1;
        byte[] source = keyBytes;
        byte[] sb = new byte[length];
        int j = -1;
        int limit = length - 1;
        // With no key bytes, the start value is offset by `limit` and the index moves forward one
        // place before the loop.
        if (source == null) {
            v += limit;
            j = -1;
            i++;
        }
        while (true) {
            j++;
            sb[j] = (byte) v;
            if (j == limit) {
                // The high-byte `String` constructor with hibyte 0 turns each byte into a char
                // from 0 to 255.
                out[0] = new String(sb, 0);
                return;
            }
            // Each following byte is the running sum of the start value and the key bytes taken so
            // far; byte overflow wraps.
            v += source[i];
            i++;
        }
    }

    public static void initKeys() {
        keyBytes = new byte[] {  };
        keySeed = 220;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decryptString(String input, int key, Object[] out) {
        try {
            // The decoding runs only when `cursor + 67` is odd; with `cursor` at 0 that is 67.
            int counter = cursor + 67;
            cursorNext = counter % 128;
            if ((counter % 2 == 0 ? 0 : 1) == 1) {
                // A null input is passed to the cast unchanged instead of being converted.
                char[] inC = (char[]) ((input != null ? 0 : 1) != 1 ? input.toCharArray() : input);
                // `st` carries the key and the current index, and both reflected helpers receive
                // it. Nothing in this method increments `st.index`, so both loops depend on the
                // second helper call to move forward.
                DecryptState st = new DecryptState();
                st.key = key;
                int length = inC.length;
                long[] dec = new long[length];
                st.index = 0;
                Throwable error;
                while (true) {
                    int index = st.index;
                    if ((index < inC.length ? 33 : 61) != 61) {
                        char c = inC[index];
                        Map cache;
                        long decoded;
                        try {
                            Object[] args = new Object[3];
                            args[2] = st;
                            args[1] = st;
                            args[0] = (int) c;
                            cache = ReflectionCache.methodCache;
                            // The helper `Method` is looked up by reflection only on a cache miss
                            // and stored under the same int key for later calls.
                            Object method = cache.get(-1904888598);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.resolveClass((char) (ExpandableListView.getPackedPositionType(0L)
                                        + 17617), ImageFormat.getBitsPerPixel(0) + 34,
                                        3459 - TextUtils.getOffsetBefore("", 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeKey(first, second, (byte) second, name);
                                // This helper takes the char code and `st` twice, and returns a
                                // `Long`.
                                method = helper.getMethod((String) name[0], int.class, Object.class, Object.class);
                                cache.put(-1904888598, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure, including an `InvocationTargetException` from the
                            // helper, ends the loop and reaches the unwrapping at the end.
                            error = e;
                            break;
                        }
                        // For example, if the helper returned 0 the stored value would be `keyMask
                        // ^ 0x6ba7f17f6f12e72aL` itself.
                        dec[index] = decoded ^ (keyMask ^ 0x6ba7f17f6f12e72aL);
                        try {
                            Object[] args = new Object[2];
                            args[1] = st;
                            args[0] = st;
                            Object method = cache.get(-1274062438);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("",
                                        "", 0) + 59077), 79 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        TextUtils.indexOf("", '0') + 1357);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeKey(first, second, (byte) second, name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1274062438, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        int loopCounter = cursor + 19;
                        cursorNext = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        continue;
                    }
                    // Second pass: each long is narrowed to a char, so only its low 16 bits
                    // remain.
                    char[] out1 = new char[length];
                    st.index = 0;
                    while (true) {
                        int position = st.index;
                        if ((position < inC.length ? 84 : 44) == 44) {
                            out[0] = new String(out1);
                            return;
                        }
                        out1[position] = (char) (int) dec[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = st;
                            args[0] = st;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1274062438);
                            if (method == null) {
                                // With a positive zoom timeout and uptime, and the usual slop and
                                // cache-size values, these arguments come to 59077, 79 and 1356,
                                // the same as in the first pass. That is why the same cache key
                                // can be used.
                                char nameChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 59077);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class helper = (Class) ReflectionCache.resolveClass(nameChar,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 78,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1355);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeKey(first, second, (byte) second, name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1274062438, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // Reflection wraps the helper's own exception as the cause; it is rethrown
                // directly when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // `rethrow` lets checked throwables leave although the method declares none.
            throw rethrow(undeclared);
        }
    }

    public static ResponseDecryptedData parse(ResponseBody responseBody) throws IOException, JSONException {

        // OkHttp's `string()` reads the whole body and closes it, so the body can't be read again
        // afterwards.
        String line = responseBody.string();

        JSONObject jo = new JSONObject(line);

        // With a fading edge length below 65536 the shift gives 0, so the key is 47111, which
        // differs from the key used in `toString`.
        int key = 47111 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] objArr = new Object[1];
        decryptString("", key, objArr);

        // `getString` throws `JSONException` when the named field is missing.
        line = jo.getString(((String) objArr[0]).intern());
        ResponseDecryptedData data = new ResponseDecryptedData(line);
        // With `seed` at 0 the counter is 117, which is odd, so the data is returned.
        int counter = seed + 117;
        phase = counter % 128;
        if ((counter % 2 == 0 ? 96 : 58) == 58) {
            return data;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and T is inferred as `RuntimeException`, so a checked throwable
        // passes through without a declaration. The return type lets callers write `throw
        // rethrow(...)`.
        throw (T) thrown;
    }

}

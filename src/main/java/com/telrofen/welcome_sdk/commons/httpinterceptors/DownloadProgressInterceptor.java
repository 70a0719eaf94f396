/*
 * Wraps each OkHttp response so that its body reports download progress. intercept reads an
 * integer from a request header whose name comes from decodeString, strips that header before
 * forwarding the request, and passes the number, the original body and the listener to
 * DownloadProgressResponseBody. decodeString turns a char array into a string one character at a
 * time. For each character it makes reflective calls, found through ReflectionCache and named by
 * decodeName, and these calls share a CipherState. The static block sets the name table, the key
 * and the branch counters, so it runs before any decoding.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.Interceptor;

import okhttp3.Request;
import okhttp3.Response;

public class DownloadProgressInterceptor implements Interceptor {
    /**
     * decodeName reads this array as successive differences between output bytes. initNameTable
     * sets it together with nameTableSize.
     */
    private static byte[] nameTable = null;
    private static int nameTableSize = 0;
    /**
     * Mixed into every decoded character value. Only initCipherKey assigns it, and the static
     * block calls that before anything can decode.
     */
    private static long cipherKey;
    /**
     * These counters are scratch state. Sums of them are stored modulo 128, and the parity of a
     * sum picks between branches.
     */
    private static int decodeFlag;
    private static int decodeStep;
    private static int interceptFlag;
    private static int interceptStep;
    /**
     * Passed unchanged to each DownloadProgressResponseBody this interceptor creates, so one
     * listener hears about every response that passes through.
     */
    private DownloadProgressResponseBody.DownloadProgressListener listener;

    static {
        initNameTable();
        decodeFlag = 0;
        decodeStep = 1;
        interceptFlag = 0;
        interceptStep = 1;
        initCipherKey();
        ViewConfiguration.getWindowTouchSlop();
        // interceptFlag ends as (1 + 9) % 128 = 10, which is the value the first intercept call
        // adds 113 to.
        int i = interceptStep + 9;
        interceptFlag = i % 128;
        int i1 = i % 2;
    }

    public DownloadProgressInterceptor(DownloadProgressResponseBody.DownloadProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Public, so any caller may run it again. It always writes the same constant, so repeating it
     * changes nothing.
     */
    public static void initCipherKey() {
        cipherKey = 2233666289508746043L;
    }

    // Decodes an obfuscated string with the given key; the result is stored in out[0].
    private static void decodeString(String encoded, int key, Object[] out) {
        // Every throwable from the body, including checked ones from reflection, reaches the outer
        // catch and leaves through rethrow unwrapped, so callers see the original type.
        try {
            Object source;
            // A null input takes this branch and leaves source null. The later chars.length then
            // throws NullPointerException, which is rethrown.
            if ((encoded != null ? 95 : 61) != 95) {
                source = encoded;
            } else {
                // decodeStep is written only in the static block, so i is 1 + 79 = 80. Because 80
                // is even, the string is converted directly.
                int i = decodeStep + 79;
                decodeFlag = i % 128;
                if (i % 2 != 0) {
                    encoded.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            // CipherState carries the key and the current index. The loop never increments index
            // itself; it rereads state.index after the helper calls.
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            // Holds one long per input char, which is narrowed to char only in the copy phase.
            long[] decoded = new long[length];
            state.index = 0;
            Throwable e;
            while (true) {
                int index = state.index;
                // When the index reaches the input length, the decoding phase ends and the copy
                // phase below starts.
                if ((index < chars.length ? 1 : 0) != 1) {
                    char[] result = new char[length];
                    // The index is reset so that the same stepping helper can walk through the
                    // copy phase.
                    state.index = 0;
                    while (true) {
                        int outIndex = state.index;
                        if (outIndex >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        result[outIndex] = (char) (int) decoded[outIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The Method is looked up by its integer key and stored in the shared
                            // map on first use, so later characters and calls reuse it.
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1274062438);
                            if (method == null) {
                                char classKey = (char) (59077 - TextUtils.indexOf("", ""));
                                int classOffset = 79 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class ownerClass = (Class) ReflectionCache.loadClass(classKey,
                                        classOffset,
                                        1356 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1));
                                byte lengthSeed = (byte) 0;
                                byte valueSeed = (byte) (lengthSeed + 1);
                                Object[] nameOut = new Object[1];
                                // Seeds 0, 1 and -1 give decodeName a one-byte name, as traced in
                                // decodeName.
                                decodeName(lengthSeed, valueSeed, (byte) -valueSeed, nameOut);
                                method = ownerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-1274062438, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // A failure in the copy phase leaves both loops and reaches the
                            // cause-unwrapping code at the end.
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                // decodeStep stays 1, so i is 1 + 105 = 106. Because 106 is even, the else branch
                // below, the XOR step, is the one taken.
                int i = decodeStep + 105;
                decodeFlag = i % 128;
                if (i % 2 != 0) {
                    char c = chars[index];
                    Map methodCache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-1904888598);
                        if (method == null) {
                            Class ownerClass = (Class) ReflectionCache.loadClass((char) (17617
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                    TextUtils.indexOf("", "", 0, 0) + 33, 3459 - Color.red(0));
                            byte lengthSeed = (byte) 0;
                            byte valueSeed = (byte) lengthSeed;
                            Object[] nameOut = new Object[1];
                            decodeName(lengthSeed, valueSeed, (byte) (valueSeed - 1), nameOut);
                            method = ownerClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            methodCache.put(-1904888598, method);
                        }
                        // The helper receives the character code plus the state and returns a
                        // Long, which is unboxed here.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The helper's value is multiplied by the key's remainder modulo a fixed
                    // constant.
                    decoded[index] = longValue
                            * (DownloadProgressInterceptor.cipherKey % 7757434412795619114L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methodCache.get(-1274062438);
                        if (method == null) {
                            Class ownerClass = (Class) ReflectionCache.loadClass((char) (59077
                                    - TextUtils.getOffsetBefore("", 0)),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 79,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1356);
                            byte lengthSeed = (byte) 0;
                            byte valueSeed = (byte) (lengthSeed + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(lengthSeed, valueSeed, (byte) -valueSeed, nameOut);
                            method = ownerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-1274062438, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue restarts the outer loop, which rereads state.index to pick the
                        // next character or end the phase.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    char c = chars[index];
                    Map methodCache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-1904888598);
                        if (method == null) {
                            Class ownerClass = (Class) ReflectionCache.loadClass((char) (17617
                                    - View.MeasureSpec.makeMeasureSpec(0, 0)), 33 - Drawable.resolveOpacity(0, 0),
                                    View.resolveSizeAndState(0, 0, 0) + 3459);
                            byte lengthSeed = (byte) 0;
                            byte valueSeed = (byte) lengthSeed;
                            Object[] nameOut = new Object[1];
                            decodeName(lengthSeed, valueSeed, (byte) (valueSeed - 1), nameOut);
                            method = ownerClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            methodCache.put(-1904888598, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // XORs with cipherKey combined with a fixed mask. Applying the same combined
                    // mask twice restores the helper's value.
                    decoded[index] = longValue
                            ^ (DownloadProgressInterceptor.cipherKey ^ 0x6ba7f17f6f12e72aL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methodCache.get(-1274062438);
                        if (method == null) {
                            char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 59078);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class ownerClass = (Class) ReflectionCache.loadClass(classKey,
                                    80 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    1355 - android.os.Process.getGidForName(""));
                            byte lengthSeed = (byte) 0;
                            byte valueSeed = (byte) (lengthSeed + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(lengthSeed, valueSeed, (byte) -valueSeed, nameOut);
                            method = ownerClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-1274062438, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Reached only after a throwable was caught in one of the branches, so e is always
                // set here.
                break;
            }
            // When reflection wraps the helper's own exception, its cause is thrown in preference,
            // so callers see the underlying error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // interceptFlag is 10 on the first call, so i is 123 and the first branch runs. Both
        // branches read the same decoded header name and differ only in how they test for a
        // missing value.
        int i = interceptFlag + 113;
        interceptStep = i % 128;
        int seed;
        l1: {
            String s;
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                Request request = chain.request();
                int key = KeyEvent.keyCodeFromString("") + 63347;
                Object[] os = new Object[1];
                decodeString("",
                        key, os);
                s = request.header(((String) os[0]).intern());
                if ((s != null ? 84 : 36) == 36) {
                    // A request without the header gets seed 0.
                    seed = 0;
                    break l1;
                }
            } else {
                Request request = chain.request();
                int key = 63347 - KeyEvent.keyCodeFromString("");
                Object[] os = new Object[1];
                decodeString("",
                        key, os);
                s = request.header(((String) os[0]).intern());
                if ((s != null ? 1 : 0) == 0) {
                    seed = 0;
                    break l1;
                }
            }
            // Only requests that carry the header update interceptFlag here. The branch chosen on
            // the next call therefore depends on earlier requests.
            int i2 = interceptStep + 43;
            interceptFlag = i2 % 128;
            int i3 = i2 % 2;
            try {
                // For example, a header value of "1024" gives seed 1024. A value of "abc" or
                // "10.5" fails to parse, its stack trace is printed, and the seed becomes 0.
                seed = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                seed = 0;
            }
        }
        // The header is removed from a rebuilt copy, so the next interceptor and the network never
        // see it, while chain.request() itself is left as it was.
        Request.Builder builder = chain.request().newBuilder();
        int key = 63347 - Drawable.resolveOpacity(0, 0);
        Object[] os = new Object[1];
        decodeString("",
                key, os);
        // An IOException from proceed propagates to the caller unchanged, and no wrapping happens.
        Response original = chain.proceed(builder.removeHeader(((String) os[0]).intern()).build());
        // Only the body is replaced. The status and headers of the network response stay as they
        // were, and the new body reports through the listener using the seed.
        return original.newBuilder().body(new DownloadProgressResponseBody(original.body(), seed, listener)).build();
    }

    // Builds a reflective method name from the name table; the result is stored in out[0].
    private static void decodeName(byte lengthSeed, short valueSeed, byte offsetSeed, Object[] out) {
        // length is 1 - 2 * lengthSeed. With lengthSeed 0, length is 1 and last is 0, so the loop
        // writes one byte and returns before reading the table.
        int length = 1 - lengthSeed * 2;
        byte[] table = nameTable;
        // The first byte is valueSeed + 118, for example 119 for seed 1, unless the table is null.
        int value = valueSeed + 118;
        int offset = offsetSeed + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            // Without a table, the first byte comes from last + offset instead of valueSeed.
            value = last + offset;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The two-argument byte constructor with high byte 0 maps each byte to the char
                // with the same low 8 bits and uses no charset.
                out[0] = new String(result, 0);
                return;
            }
            offset++;
            byte delta = table[offset];
            pos = next;
            // Each byte after the first is the previous byte plus the next table entry, read from
            // index offsetSeed + 5 onward.
            value = delta + value;
        }
    }

    public static void initNameTable() {
        // decodeName never reads nameTableSize; only the array is consulted.
        nameTable = new byte[]{};
        nameTableSize = 236;
    }

    /**
     * The unchecked cast lets a checked Throwable escape a method that declares none. The
     * RuntimeException return type lets callers write throw rethrow(...), although nothing is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Fails an OkHttp call early when the device has no connected active network, and reports a socket
 * timeout as the same NoConnectivityException. intercept calls isConnected, which gets a system
 * service whose name decodeString produces at run time. decodeString runs a 16-round block cipher
 * over an int array with a key derived from intData, and it finds helper methods by reflection
 * using names built by decodeChars. Static counters are stepped on each path, and their parity
 * decides whether a branch returns or throws.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Interceptor;

import okhttp3.Request;
import okhttp3.Response;

public class ConnectivityInterceptor implements Interceptor {
    /**
     * Byte table read by decodeChars; initStringTables sets it during static initialization.
     */
    private static byte[] stringData = null;
    private static int stringSeed = 0;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int buildState = 0;
    private static int checkState = 1;
    /**
     * Key source for decodeString; each element passes through a reflected int transform before
     * use.
     */
    private static int[] intData = {};
    private Application application;

    static {
        initStringTables();
    }

    public ConnectivityInterceptor(Application application) {
        this.application = application;
    }

    /**
     * Writes to result[0] a string of the first length chars of output. Each pair of ints forms
     * one block, split into left and right halves. The halves go through 16 rounds keyed by
     * key[0..15] and a final step with key[16] and key[17], then are stored as four chars.
     */
    private static void decodeString(int[] encoded, int length, Object[] result) {
        try {
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] keyData = intData;
            // keyData is replaced by a copy in which each element has passed through a reflected
            // static int-to-int method, and that copy's length fixes the key size.
            if (keyData != null) {
                int firstStep = counterB + 27;
                counterA = firstStep % 128;
                int firstParity = firstStep % 2;
                int dataLength = keyData.length;
                int[] transformed = new int[dataLength];
                int secondStep = counterB + 87;
                counterA = secondStep % 128;
                int secondParity = secondStep % 2;
                for (int index = 0; index < dataLength; index++) {
                    int step = counterB + 47;
                    counterA = step % 128;
                    int parity = step % 2;
                    int value = keyData[index];
                    Map cache = ReflectionCache.methodCache;
                    // Lookups are cached under a fixed int id. Only the first miss resolves the
                    // class with findClass, decodes the method name with decodeChars and calls
                    // getMethod; later passes reuse the cached Method.
                    Object method = cache.get(-2048914987);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.findClass((char) TextUtils.indexOf("", ""),
                                46 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                2072 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeChars(zero, zero, (byte) (zero + 2), name);
                        method = cls.getMethod((String) name[0], int.class);
                        cache.put(-2048914987, method);
                    }
                    transformed[index] = (Integer) ((Method) method).invoke(null, value);
                }
                keyData = transformed;
            }
            int keyLength = keyData.length;
            int[] key = new int[keyLength];
            int[] source = intData;
            // A second transformed copy of intData fills key; keyLength came from the first copy,
            // so arraycopy copies exactly that many ints.
            if (source != null) {
                int sourceLength = source.length;
                int[] copy = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    int step = counterB + 3;
                    counterA = step % 128;
                    int parity = step % 2;
                    int value = source[index];
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-2048914987);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class cls = (Class) ReflectionCache.findClass(
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                46 - Color.green(0), 2072 - Color.argb(0, 0, 0, 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeChars(zero, zero, (byte) (zero + 2), name);
                        method = cls.getMethod((String) name[0], int.class);
                        cache.put(-2048914987, method);
                    }
                    copy[index] = (Integer) ((Method) method).invoke(null, value);
                }
                source = copy;
            }
            System.arraycopy(source, 0, key, 0, keyLength);
            cipherState.round = 0;
            while (true) {
                int position = cipherState.round;
                if (position >= encoded.length) {
                    break;
                }
                int step = counterB + 31;
                counterA = step % 128;
                int parity = step % 2;
                int first = encoded[position];
                // The first int gives chars 0 and 1 (high and low 16 bits) and the next int gives
                // chars 2 and 3; for example, 0x00410042 yields 0x41 and 0x42, and (c0 << 16) + c1
                // rebuilds the same int.
                char c0 = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                char c2 = block[2] = (char) (encoded[position + 1] >> 16);
                char c3 = block[3] = (char) encoded[position + 1];
                cipherState.left = (c0 << 16) + c1;
                cipherState.right = (c2 << 16) + c3;
                CipherState.expandKey(key);
                for (int roundIndex = 0; roundIndex < 16; roundIndex++) {
                    // Each round XORs the left half with that round's key word, mixes it, and
                    // combines it with the state through a reflected method; the halves then swap,
                    // so the result becomes the new right half.
                    int mixed = CipherState.mix(cipherState.left ^= key[roundIndex]);
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-488173847);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.findClass((char) (TextUtils.lastIndexOf("", '0', 0) + 60169),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 51, Color.blue(0) + 801);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeChars(zero, zero, (byte) (zero + 3), name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                        cache.put(-488173847, method);
                    }
                    int value = (Integer) ((Method) method).invoke(null, cipherState, mixed, cipherState, cipherState);
                    cipherState.left = cipherState.right;
                    cipherState.right = value;
                }
                int left = cipherState.left;
                int right = cipherState.right;
                // The halves swap back, are XORed with key[16] and key[17], and are split into
                // 16-bit chars with unsigned shifts.
                int newRight = left ^ key[16];
                cipherState.right = newRight;
                int newLeft = right ^ key[17];
                cipherState.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                CipherState.expandKey(key);
                int offset = cipherState.round;
                // Chars are placed at round * 2, so output, sized encoded.length * 2, holds two
                // chars for each encoded int.
                output[offset * 2] = block[0];
                output[(offset * 2) + 1] = block[1];
                output[(offset * 2) + 2] = block[2];
                output[(offset * 2) + 3] = block[3];
                Map cache = ReflectionCache.methodCache;
                Object method = cache.get(819596022);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.findClass((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 31181),
                            ExpandableListView.getPackedPositionGroup(0L) + 44,
                            2118 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeChars(zero, zero, zero, name);
                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                    cache.put(819596022, method);
                }
                // Advances cipherState.round to the next block
                ((Method) method).invoke(null, cipherState, cipherState);
            }
            result[0] = new String(output, 0, length);
        } catch (Throwable th) {
            // Method.invoke wraps errors raised by the called method, so the cause is rethrown
            // first to surface the real error unchecked.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(th);
        }
    }

    public static boolean isConnected(Context context) {
        int[] encoded = {};
        // TextUtils.indexOf returns -1 when the char is absent, and "" contains nothing, so length
        // is 11 - (-1) = 12.
        int length = 11 - TextUtils.indexOf("", '0', 0);
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        // The decoded name is interned and passed to getSystemService, and the result is cast to
        // ConnectivityManager; a null NetworkInfo leads to false.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) result[0]).intern()))
                .getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            int i2 = buildState + 101;
            checkState = i2 % 128;
            int parity = i2 % 2;
            boolean connected = activeNetworkInfo.isConnected();
            // An even sum throws ArithmeticException before the flag is used; with buildState 54
            // set by intercept, 54 + 101 = 155 is odd, so the connected flag decides.
            if (parity == 0) {
                throw new ArithmeticException("/ by zero");
            } else if (connected) {
                int i4 = buildState + 57;
                checkState = i4 % 128;
                int i5 = i4 % 2;
                return true;
            }
        }
        int i2 = buildState + 11;
        checkState = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        int i = checkState + 53;
        buildState = i % 128;
        if (i % 2 != 0) {
            isConnected(this.application);
            throw new ArithmeticException("/ by zero");
        } else if (!isConnected(this.application)) {
            throw new NoConnectivityException();
        } else {
            Request.Builder builder = chain.request().newBuilder();
            try {
                response = chain.proceed(builder.build());
                int i3 = checkState + 123;
                buildState = i3 % 128;
                if (i3 % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
                return response;
            } catch (SocketTimeoutException e) {
                throw new NoConnectivityException();
            }
        }
    }

    /**
     * Builds count * 4 + 1 bytes: the first is seed + 108, and each next byte subtracts the next
     * stringData byte, starting at index 4 - offset * 3, from the running value. String(byte[], 0)
     * turns each byte into a char in 0..255.
     */
    private static void decodeChars(byte count, byte offset, short seed, Object[] result) {
        byte[] data = stringData;
        int index = 4 - offset * 3;
        int start = seed + 108;
        int size = count * 4 + 1;
        byte[] chars = new byte[size];
        int current = size - 1;
        decode: {
            int delta;
            int position;
            int last;
            // initStringTables always sets stringData to a non-null array, so the second branch is
            // the one taken.
            if (data == null) {
                delta = start;
                position = 0;
                last = current;
            } else {
                chars[0] = (byte) start;
                position = 1;
                // A count of 0 gives size 1, so only the first byte is written and no table byte
                // is read.
                if (current == 0) {
                    break decode;
                }
                delta = data[index];
                last = current;
                current = start;
            }
            while (true) {
                index++;
                int pos = position;
                current += -delta;
                chars[pos] = (byte) current;
                position = pos + 1;
                // last is size - 1, so the loop ends after the final slot; for example, count 1
                // gives size 5, and slots 1 to 4 each take one subtraction.
                if (pos == last) {
                    break;
                }
                delta = data[index];
            }
        }
        result[0] = new String(chars, 0);
    }

    public static void initStringTables() {
        stringData = new byte[]{};
        stringSeed = 142;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; callers write throw
        // rethrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}

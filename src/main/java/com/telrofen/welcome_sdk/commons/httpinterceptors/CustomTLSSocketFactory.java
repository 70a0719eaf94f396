/*
 * Wraps another SSLSocketFactory so that SSL sockets it creates are limited to a single enabled
 * protocol, while cipher-suite queries go straight to the wrapped factory. Each createSocket
 * overload asks delegate for the socket and passes it through enableTls, which calls
 * setEnabledProtocols only on SSLSocket instances. The protocol name is built once in the static
 * initializer by decodeString, which assembles characters through helper methods looked up
 * reflectively, cached in ReflectionHelper.methodCache and named by decodeChars. Static counters
 * flagA and flagB are updated by the socket and cipher-suite methods and choose between code
 * paths, and keyBytes and keyState must be set before decoding starts.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionHelper;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Map;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class CustomTLSSocketFactory extends SSLSocketFactory {
    /**
     * Table that decodeChars reads as successive additive steps; initKeyBytes sets it during class
     * initialization.
     */
    private static byte[] keyBytes = null;
    private static int seedValue = 0;
    /**
     * Second int argument passed to the reflected per-character helper in decodeString;
     * initKeyState sets it before the protocol name is decoded.
     */
    private static int keyState;
    private static int counterBase;
    private static int counterState;
    /**
     * flagA and flagB are cross-updated counters: each update stores (other counter + constant) %
     * 128, so both stay within 0..127.
     */
    private static int flagA;
    private static int flagB;
    /**
     * Single-entry protocol list handed to setEnabledProtocols; filled once in the static block
     * and shared by all instances.
     */
    private static final String[] protocols;
    /**
     * Factory that actually creates sockets and supplies cipher suites; it is public and must be
     * set before any createSocket or cipher-suite call, since each of them dereferences it.
     */
    public SSLSocketFactory delegate;

    static {
        // Order matters: keyBytes and keyState must be in place before decodeString runs below,
        // because decodeChars checks keyBytes and the per-character helper receives keyState.
        initKeyBytes();
        counterBase = 0;
        int one = 1;
        counterState = 1;
        flagA = 0;
        flagB = 1;
        initKeyState();
        String[] protocolNames = new String[1];
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int key = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 208;
        int length = 7 - Color.argb(0, 0, 0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int rotation = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1;
        Object[] output = new Object[1];
        // decodeString fills output[0] with a string whose length equals the length argument; it
        // is interned and becomes the only entry of protocols.
        decodeString(key, "", length, false, rotation, output);
        protocolNames[0] = ((String) output[0]).intern();
        protocols = protocolNames;
        // With flagA still 0 here, next is 103, so flagB becomes 103 and, 103 being odd, the
        // guarded branch is skipped.
        int next = flagA + 103;
        flagB = next % 128;
        if ((next % 2 != 0 ? 0 : one) != 0) {
            try {
                int unused = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Restricts SSL sockets to the decoded protocol list.
     */
    private static Socket enableTls(Socket socket) {
        // The counter picks the path: with flagA at its initial 0, next is 47, which is odd, so
        // the protocol-restricting branch runs.
        int next = flagA + 47;
        flagB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            // Non-SSL sockets pass through untouched; only SSLSocket instances get their enabled
            // protocols replaced by the protocols list.
            if (socket instanceof SSLSocket) {
                ((SSLSocket) socket).setEnabledProtocols(protocols);
            }
            int after = flagA + 107;
            flagB = after % 128;
            int parity = after % 2;
            return socket;
        }
        boolean isSsl = socket instanceof SSLSocket;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated string and stores it in output[0].
     */
    private static void decodeString(int key, String input, int xor, boolean reverse, int rotation, Object[] output) {
        // The whole body is wrapped so that any checked exception, including one unwrapped from a
        // reflective call, leaves through rethrow without a throws clause.
        try {
            int next = counterBase + 87;
            counterState = next % 128;
            Object source;
            if (next % 2 == 0) {
                try {
                    int unused = 56 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                // A null input is kept as null, so with a positive xor the first read of chars
                // fails with NullPointerException.
                if (input != null) {
                    source = input.toCharArray();
                } else {
                    source = input;
                }
            } else if ((input != null ? 0 : 1) == 0) {
                source = input.toCharArray();
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            DecodeState decodeState = new DecodeState();
            // The output has exactly xor characters, so input must supply at least xor characters
            // for the loop to fill it.
            char[] result = new char[xor];
            decodeState.index = 0;
            Throwable failure;
            // Each pass handles one character; the loop relies on the reflected call below to move
            // decodeState.index forward, since nothing else in this method changes it.
            decode: while (true) {
                int index = decodeState.index;
                if ((index < xor ? 1 : 0) != 1) {
                    // Once all characters are set, a positive rotation rotates the result left:
                    // for xor 5 and rotation 2, "abcde" becomes "cdeab". rotation must not exceed
                    // xor, or arraycopy throws IndexOutOfBoundsException.
                    if ((rotation > 0 ? 1 : 0) != 0) {
                        decodeState.step = rotation;
                        char[] copy = new char[xor];
                        System.arraycopy(result, 0, copy, 0, xor);
                        int step = decodeState.step;
                        System.arraycopy(copy, 0, result, xor - step, step);
                        int stepAgain = decodeState.step;
                        System.arraycopy(copy, stepAgain, result, 0, xor - stepAgain);
                    }
                    // Reversal runs after rotation, reading result back to front into a new array;
                    // decodeState.index is reset to 0 and again advanced only by the reflected
                    // helper.
                    if ((reverse ? 1 : 0) != 0) {
                        char[] reversed = new char[xor];
                        decodeState.index = 0;
                        int counter = counterBase + 111;
                        counterState = counter % 128;
                        int parity = counter % 2;
                        while (true) {
                            int position = decodeState.index;
                            if (position >= xor) {
                                result = reversed;
                                break;
                            }
                            reversed[position] = result[xor - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = decodeState;
                                args[0] = decodeState;
                                Map methodCache = ReflectionHelper.methodCache;
                                // The helper Method is looked up once and cached under a fixed
                                // integer key shared with the per-character loop, so later calls
                                // skip class loading and name decoding.
                                Object method = methodCache.get(836327731);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionHelper.loadClass((char) (android.os.Process.myPid()
                                            >> 22), (ViewConfiguration.getPressedStateDuration() >> 16) + 40,
                                            1987 - (android.os.Process.myTid() >> 22));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    // With all-zero arguments decodeChars yields a one-character
                                    // name; the method is invoked with a null receiver, so it must
                                    // be static and take two Object parameters.
                                    decodeChars(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(836327731, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // A failure stops decoding; the labelled break leaves both loops
                                // so the error is rethrown below instead of producing partial
                                // output.
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    output[0] = new String(result);
                    return;
                }
                // Each output character starts as key plus the input character, truncated to 16
                // bits by the char cast; the raw input character is also stored in
                // decodeState.lastChar.
                char shifted = result[index] = (char) (key + (decodeState.lastChar = chars[index]));
                int keyValue = keyState;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    // The shifted value and keyState go in as ints; the helper's result is cast to
                    // Character and overwrites result[index].
                    args[0] = (int) shifted;
                    methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(680585460);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class helperClass = (Class) ReflectionHelper.loadClass((char) (1
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 81,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 2681);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        // Passing 1 as the third argument gives a different name than the lookup
                        // for the index-advancing helper.
                        decodeChars(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = helperClass.getMethod(methodName, paramTypes);
                        methodCache.put(680585460, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                result[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    // Same cached lookup as in the reversal loop; whichever path runs first stores
                    // the Method for both.
                    Object method = methodCache.get(836327731);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionHelper.loadClass((char) TextUtils.getCapsMode("",
                                0, 0), 40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 1987);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeChars(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(836327731, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful advance continues the loop; any throw falls through to the
                    // break.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps the helper's own exception in InvocationTargetException, so its
            // cause is thrown when present; other failures, such as a bad cast, have no cause and
            // are thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        int next = flagA + 87;
        flagB = next % 128;
        int parity = next % 2;
        // The delegate layers a socket over the existing connection, and enableTls restricts its
        // protocols before the caller sees it.
        Socket result = enableTls(delegate.createSocket(socket, host, port, autoClose));
        int after = flagA + 107;
        flagB = after % 128;
        // Returns the socket when flagA + 107 is odd; with flagA at 0 that sum is 107.
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        int next = flagB + 113;
        flagA = next % 128;
        int parity = next % 2;
        // Cipher suites come from the delegate unchanged; this factory alters only the enabled
        // protocols.
        String[] defaultCipherSuites = delegate.getDefaultCipherSuites();
        int after = flagB + 117;
        flagA = after % 128;
        int afterParity = after % 2;
        return defaultCipherSuites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        int next = flagB + 113;
        flagA = next % 128;
        // Returns the delegate's list when flagB + 113 is even; right after class initialization
        // flagB is 103, giving 216.
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            String[] supportedCipherSuites = delegate.getSupportedCipherSuites();
            int after = flagB + 39;
            flagA = after % 128;
            int parity = after % 2;
            return supportedCipherSuites;
        }
        delegate.getSupportedCipherSuites();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        int next = flagA + 45;
        flagB = next % 128;
        int parity = next % 2;
        // The delegate opens the connection to host and port, and enableTls limits the protocols.
        Socket socket = enableTls(delegate.createSocket(host, port));
        int after = flagA + 109;
        flagB = after % 128;
        int afterParity = after % 2;
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        int next = flagA + 125;
        flagB = next % 128;
        int parity = next % 2;
        // Same pattern with a local bind address and port passed through to the delegate.
        Socket socket = enableTls(delegate.createSocket(host, port, localAddress, localPort));
        // Unlike the neighbouring overloads, this one updates flagA from flagB.
        int after = flagB + 21;
        flagA = after % 128;
        int afterParity = after % 2;
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        int next = flagA + 69;
        flagB = next % 128;
        int parity = next % 2;
        Socket socket = enableTls(delegate.createSocket(address, port));
        int after = flagA + 65;
        flagB = after % 128;
        int afterParity = after % 2;
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        int next = flagA + 101;
        flagB = next % 128;
        int parity = next % 2;
        Socket socket = enableTls(delegate.createSocket(address, port, localAddress, localPort));
        int after = flagA + 97;
        flagB = after % 128;
        // Returns the socket when flagA + 97 is odd; with flagA at 0 that sum is 97.
        if ((after % 2 == 0 ? 0 : 1) == 1) {
            return socket;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets the fixed value decodeString passes as keyState; the static block calls this before
     * decoding the protocol name.
     */
    public static void initKeyState() {
        keyState = -1981027598;
    }

    /**
     * Builds a string of 1 - count * 3 bytes: the first byte is 116 - seed * 3, and each later
     * byte adds the next keyBytes entry starting at index 4 - offset * 3. A count of 0 gives a
     * single byte, so keyBytes is never indexed.
     */
    private static void decodeChars(int offset, byte count, short seed, Object[] output) {
        int size = 1 - count * 3;
        byte[] key = keyBytes;
        int position = 3 - offset * 3;
        int value = 116 - seed * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (key == null) {
            value = last + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as every character's high byte, so
                // each byte maps to a char from 0 to 255.
                output[0] = new String(bytes, 0);
                return;
            }
            value += key[position];
            index = nextIndex;
        }
    }

    /**
     * Sets the table decodeChars reads; the static block calls this first, so it runs before any
     * decodeChars call.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        seedValue = 212;
    }

    /**
     * The cast to the type variable is unchecked, which lets a checked Throwable escape without a
     * throws clause; the RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

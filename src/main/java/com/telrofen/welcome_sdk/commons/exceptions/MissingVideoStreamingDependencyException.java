/*
 * Defines a runtime exception whose no-argument constructor builds its message from a char input
 * and the static cipherKey. decode passes the input and an offset, with cipherKey XOR a constant,
 * to KeyState.expandKeys. It then replaces each char from index 4 onward with the result of a
 * reflectively found method taking three longs, and advances a KeyState through a second
 * reflective call. The first four chars act as a header that is mixed into every later char and
 * dropped from the final string. The static initializer sets the name bytes and the key before any
 * instance is built.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.KeyState;
import com.telrofen.welcome_sdk.MethodResolver;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class MissingVideoStreamingDependencyException extends RuntimeException {
    private static byte[] nameBytes = null;
    private static int sentinel = 0;
    public static final int $stable = 0;
    /**
     * Used twice: XORed with a constant for the expansion, and passed unchanged as the third
     * argument of every per-character call.
     */
    private static long cipherKey;
    private static int decodeCounter;
    private static int decodeStep;
    private static int initCounter;
    private static int initStep;

    static {
        // The name bytes and the key must be set before decode or decodeName run, and the static
        // initializer guarantees that.
        initBytes();
        decodeCounter = 0;
        decodeStep = 1;
        initCounter = 0;
        initStep = 1;
        initKey();
        int latch = initCounter + 79;
        // initCounter is 0 here, so latch is 79 and initStep becomes 79.
        initStep = latch % 128;
        int parity = latch % 2;
    }

    public MissingVideoStreamingDependencyException() {
        super(buildMessage());
    }

    // Decodes the exception message before it is handed to the superclass.
    private static String buildMessage() {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The offset is 1 minus the sign of the CPU time: 2 for negative, 1 for zero, 0 for
        // positive.
        int offset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decode("",
                offset, result);
        return ((String) result[0]).intern();
    }

    // Expands the input with the cipher key and decodes each character past the four-character header.
    private static void decode(String input, int offset, Object[] out) {
        try {
            Object raw;
            // A null input stays null and is passed to expandKeys as is.
            if ((input != null ? 0 : 1) != 1) {
                int step = decodeStep + 55;
                decodeCounter = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    input.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                raw = input.toCharArray();
            } else {
                raw = input;
            }
            char[] chars = (char[]) raw;
            KeyState state = new KeyState();
            // decode works in place on this expanded array, and the header chars at positions 0..3
            // are never overwritten.
            char[] table = KeyState.expandKeys(cipherKey ^ 0xdaaf585690f7c644L, chars, offset);
            // Positions 0..3 are a header, so decoding starts at index 4.
            state.position = 4;
            while (true) {
                int position = state.position;
                if ((position < table.length ? 37 : 28) == 28) {
                    break;
                }
                int step = decodeStep + 125;
                decodeCounter = step % 128;
                int parity = step % 2;
                // state.offset holds the index relative to the header, so position 4 gives 0 and
                // position 9 gives 5.
                int shifted = state.offset = position - 4;
                // Each char is XORed with a header char chosen by position % 4: position 6 uses
                // table[2] and position 9 uses table[1]. This works because the header is never
                // overwritten.
                long mixed = table[position] ^ table[position % 4];
                long shiftedValue = shifted;
                long key = cipherKey;
                Throwable error;
                failed: {
                    Map methodCache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = shiftedValue;
                        args[0] = mixed;
                        methodCache = MethodResolver.methodCache;
                        // On a cache miss, the method is found by a decoded name with three long
                        // parameters and cached under this fixed key.
                        Object method = methodCache.get(972293972);
                        if (method == null) {
                            Class target = (Class) MethodResolver.resolveClass((char) (KeyEvent.normalizeMetaState(0)
                                    + 47054), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 78,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 724);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = target.getMethod(methodName, parameterTypes);
                            methodCache.put(972293972, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                    table[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methodCache.get(-452156091);
                        if (method == null) {
                            Class target = (Class) MethodResolver.resolveClass((char) View.resolveSize(0,
                                    0), 35 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    2275 - Drawable.resolveOpacity(0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-452156091, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The loop has no local increment, so it moves forward only through this
                        // call on state; continue skips the error handling below.
                        continue;
                    } catch (Throwable e1) {
                        error = e1;
                    }
                }
                // Method.invoke wraps the called method's exception, so the cause is thrown when
                // present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four header chars, so the message length is table.length - 4.
            out[0] = new String(table, 4, table.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void initKey() {
        cipherKey = -1675086535301481452L;
    }

    // Builds a reflective member name from the encoded byte data.
    private static void decodeName(int count, byte start, byte base, Object[] out) {
        byte[] data = nameBytes;
        // start and base set the first data index and the starting byte; every shown call passes
        // count 0, so length is 1 and one byte is stored before any data is read.
        int index = 4 - start * 4;
        int value = 114 - base * 2;
        int length = count * 4 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        // With no data, the starting value becomes last plus the original index, and the index
        // moves forward by one.
        if (data == null) {
            int previousIndex = index;
            position = 0;
            index++;
            value = last + previousIndex;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte next = data[index];
            index++;
            // Each following byte is the previous value plus the next data byte.
            value += next;
        }
    }

    public static void initBytes() {
        nameBytes = new byte[]{};
        // Runs first in the static initializer, before any decodeName call.
        sentinel = 13;
    }

    /**
     * The erased generic cast lets checked exceptions escape unchanged; the return type lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

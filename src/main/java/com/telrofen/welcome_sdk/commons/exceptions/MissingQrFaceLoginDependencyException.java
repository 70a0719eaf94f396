/*
 * Defines a runtime exception whose no-argument constructor builds its message at run time from
 * data held in static fields. The static initializer fills the name bytes and the character table
 * before any constructor can run. decode maps that table through a per-character method found by
 * reflection, gets an integer key from a second reflective call, then walks the input back to
 * front, turning each element into a character by table lookup and the key. Reflective Method
 * objects are stored in MethodResolver.methodCache under fixed integer keys and are looked up only
 * when missing; decodeName supplies their names. Failures inside decode are unwrapped to their
 * cause and rethrown unchecked through rethrow.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.MethodResolver;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class MissingQrFaceLoginDependencyException extends RuntimeException {
    /**
     * Source bytes that decodeName reads from; initBytes sets it in the static initializer, so it
     * is in place before any reflective lookup needs a name.
     */
    private static byte[] nameBytes = null;
    private static int sentinel = 0;
    public static final int $stable = 0;
    /**
     * Seed passed to the reflective int-to-int method in decode, whose result is the key applied
     * to every output character.
     */
    private static int tableKey;
    /**
     * With byteMode false, this flag picks between the char input and the int code array;
     * initTable sets both flags true.
     */
    private static boolean charMode;
    /**
     * When true, decode takes the byte-array loop; initTable sets it true.
     */
    private static boolean byteMode;
    private static char[] charTable;
    /**
     * decodeStep and decodeCounter are re-set from each other modulo 128, so they stay in 0..127,
     * and their parity picks branches inside decode.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int initCounter;
    private static int initStep;

    static {
        // Order matters: the name bytes must exist before decodeName runs and the table before
        // decode reads it, and both run here before any instance is built.
        initBytes();
        decodeCounter = 0;
        decodeStep = 1;
        initCounter = 0;
        initStep = 1;
        initTable();
        int latch = initStep + 67;
        // With initStep set to 1 just above, latch is 68, so initCounter becomes 68.
        initCounter = latch % 128;
        int parity = latch % 2;
    }

    public MissingQrFaceLoginDependencyException() {
        // The message is decoded again on every construction; nothing is cached between instances.
        super(buildMessage());
    }

    // Decodes the exception message before it is handed to the superclass.
    private static String buildMessage() {
        // Offset applied to each input element before its table lookup.
        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
        Object[] result = new Object[1];
        decode(null, "",
                null, offset, result);
        // intern returns the pooled instance, so equal messages from separate constructions share
        // one String object.
        return ((String) result[0]).intern();
    }

    // Decodes one of the three input forms through the character table, resolving helpers reflectively.
    private static void decode(String chars, String bytes, int[] codes, int offset, Object[] out) {
        // Every Throwable, including checked reflection and encoding exceptions, ends in the outer
        // catch and leaves through rethrow, so decode needs no throws clause.
        try {
            Object raw = bytes;
            if (bytes != null) {
                int step = decodeStep + 35;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    bytes.getBytes("ISO-8859-1");
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // ISO-8859-1 encodes each char in U+0000..U+00FF as one byte, so for such input
                // the byte count equals the char count.
                raw = bytes.getBytes("ISO-8859-1");
            }
            byte[] byteInput = (byte[]) raw;
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
            DecodeState state = new DecodeState();
            char[] table = MissingQrFaceLoginDependencyException.charTable;
            Throwable error;
            // Any reflective failure inside this labeled block breaks out with error set, skipping
            // the normal returns and reaching the cause unwrapping after the block.
            failed: {
                if ((table != null ? 1 : 0) != 0) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    // Results go into a new array, so charTable itself keeps its contents and
                    // every decode call maps it again.
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = MethodResolver.methodCache;
                            // On a cache miss, the class is resolved and the method taking an int
                            // is found by a decoded name, then stored so later calls skip both
                            // steps.
                            Object method = methodCache.get(-985690610);
                            if (method == null) {
                                char classKey = (char) (42105 - Color.argb(0, 0, 0, 0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class target = (Class) MethodResolver.resolveClass(classKey,
                                        53 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (android.os.Process.myPid() >> 22) + 2845);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = target.getMethod((String) name[0], int.class);
                                methodCache.put(-985690610, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // The key is fetched once per decode call and used for every character.
                int seed = tableKey;
                int key;
                try {
                    Object[] args = {seed};
                    Map methodCache = MethodResolver.methodCache;
                    Object method = methodCache.get(-353107609);
                    if (method == null) {
                        Class target = (Class) MethodResolver.resolveClass((char) View.getDefaultSize(0,
                                0), TextUtils.indexOf("", '0') + 32, android.os.Process.getGidForName("") + 2245);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = target.getMethod((String) name[0], int.class);
                        methodCache.put(-353107609, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break failed;
                }
                // Paths: byteMode true takes the byte loop at the end; otherwise charMode true
                // takes the char loop, and false takes the int code loop.
                if ((byteMode ? 0 : 1) == 1) {
                    if (charMode) {
                        // The output has the input's length, and state carries the position and
                        // length between the loop and the reflective call.
                        char[] result = new char[state.length = charInput.length];
                        state.position = 0;
                        while (true) {
                            int position = state.position;
                            int length = state.length;
                            if ((position < length ? 45 : 22) == 22) {
                                out[0] = new String(result);
                                return;
                            }
                            length--;
                            // Input is read back to front: with 5 chars, position 0 reads index 4
                            // and position 1 reads index 3, since length is re-read from state
                            // each pass.
                            result[position] = (char) (table[charInput[length - position] - offset] - key);
                            // There is no local increment in this loop; it re-reads state.position
                            // after this call, which is passed state as both arguments, so
                            // progress depends on that call.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = MethodResolver.methodCache;
                                Object method = methodCache.get(1051675494);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char classKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 34;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class target = (Class) MethodResolver.resolveClass(classKey,
                                            classIndex,
                                            1837 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte dataLength = (byte) nameBytes.length;
                                    Object[] name = new Object[1];
                                    decodeName(zero, (byte) zero, dataLength, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1051675494, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                        }
                    }
                    char[] result = new char[state.length = codes.length];
                    state.position = 0;
                    int step = decodeStep + 53;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    while (true) {
                        int position = state.position;
                        int length = state.length;
                        if ((position < length ? 1 : 0) != 1) {
                            out[0] = new String(result);
                            return;
                        }
                        int branch = decodeCounter + 97;
                        decodeStep = branch % 128;
                        if (branch % 2 == 0) {
                            result[position] = (char) (table[codes[length >> 0 >> position] % offset] * key);
                            position += 0;
                        } else {
                            length--;
                            // This arm reads the codes in reverse as the char loop does, then
                            // moves position forward itself and writes it back to state.
                            result[position] = (char) (table[codes[length - position] - offset] - key);
                            position++;
                        }
                        state.position = position;
                    }
                }
                // Byte path: each signed byte, in the range -128..127, indexes the table after
                // offset is added.
                char[] result = new char[state.length = byteInput.length];
                state.position = 0;
                while (true) {
                    int position = state.position;
                    int length = state.length;
                    if (position >= length) {
                        out[0] = new String(result);
                        return;
                    }
                    // Reaching here after the byte conversion means step was even, so
                    // decodeCounter is even and branch odd, which selects the else arm; e.g. the
                    // first call has decodeStep 1, so step is 36 and branch 143, leaving
                    // decodeStep at 15.
                    int branch = decodeCounter + 107;
                    decodeStep = branch % 128;
                    if (branch % 2 == 0) {
                        length += 0;
                        result[position] = (char) (table[byteInput[length >> position] - offset] / key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = MethodResolver.methodCache;
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                Class target = (Class) MethodResolver.resolveClass((char) Color.argb(0,
                                        0, 0, 0), TextUtils.getOffsetAfter("", 0) + 34,
                                        1836 - View.getDefaultSize(0, 0));
                                byte zero = (byte) 0;
                                byte dataLength = (byte) nameBytes.length;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) zero, dataLength, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    } else {
                        length--;
                        // Same back-to-front order: with 3 bytes, position 0 reads index 2; the
                        // table value minus the key becomes the output character.
                        result[position] = (char) (table[byteInput[length - position] + offset] - key);
                        // As in the char loop, position only moves through this reflective call on
                        // state.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = MethodResolver.methodCache;
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                Class target = (Class) MethodResolver.resolveClass((char) (ViewConfiguration.getLongPressTimeout()
                                        >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 34,
                                        View.getDefaultSize(0, 0) + 1836);
                                byte zero = (byte) 0;
                                byte dataLength = (byte) nameBytes.length;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) zero, dataLength, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                }
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so the cause is thrown when one exists, and the caller sees the underlying
            // exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets every input decode depends on: the table, the seed for the key, and both path flags.
     */
    public static void initTable() {
        charTable = new char[]{};
        tableKey = -1450188008;
        charMode = true;
        byteMode = true;
    }

    // Builds a reflective member name from the encoded byte data.
    private static void decodeName(short start, short count, short base, Object[] out) {
        // start, count and base set the first data index, the output length and the first byte
        // value; every shown call passes count 0, so length is 1 and the loop stores one byte and
        // returns without reading data.
        int index = 3 - start * 2;
        byte[] data = nameBytes;
        int length = 1 - count * 4;
        int value = base * 2 + 107;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        // With no data, value is moved down by last so that the walk starts from an adjusted
        // value.
        if (data == null) {
            position = -1;
            value = -last + value;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int hibyte) constructor makes each char (0 << 8) |
                // (b & 0xFF), so bytes map to U+0000..U+00FF.
                out[0] = new String(result, 0);
                return;
            }
            // Each following byte is the previous value minus the next data byte.
            value = -data[index] + value;
        }
    }

    /**
     * Called first in the static initializer so decodeName never runs before the byte data is set.
     */
    public static void initBytes() {
        nameBytes = new byte[]{};
        sentinel = 40;
    }

    /**
     * The unchecked generic cast is erased, so any Throwable leaves without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler treats
     * that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

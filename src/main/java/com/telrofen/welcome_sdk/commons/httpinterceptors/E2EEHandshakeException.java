/*
 * Supplies an exception whose message is built at construction by decoding a character sequence at
 * run time rather than holding it as a literal. The constructor calls buildMessage, which derives
 * a length and a shift from platform calls and hands them to decodeMessage. decodeMessage decodes
 * the substitution table and its key through a method fetched by reflection, resolves each
 * character pair with further reflective lookups, and returns the text through a one-element
 * array. The reflective method names are rebuilt by decodeName from nameBytes, so initNameBytes
 * must have run before any lookup; the static initializer makes sure of that.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.DynamicLoader;

import java.lang.reflect.Method;
import java.util.Map;

public final class E2EEHandshakeException extends Exception {
    /**
     * Byte deltas that decodeName adds up into method names; assigned by initNameBytes.
     */
    private static byte[] nameBytes = null;
    /**
     * Each reflective lookup reads this as nameSeed - 5 to form decodeName's seed and offset, so
     * changing it changes every rebuilt method name.
     */
    private static int nameSeed;
    /**
     * With predicateState below, a counter rewritten modulo 128 as decoding runs; its parity picks
     * between alternative branches in decodeMessage.
     */
    private static int predicateSeed;
    private static int predicateState;
    /**
     * Encoded substitution table; each entry goes through the reflective char method before use,
     * and a null table skips that step.
     */
    private static char[] cipherTable;
    /**
     * Encoded row width of the table, decoded through the same reflective char method as the table
     * entries.
     */
    private static char cipherKey;

    static {
        // nameSeed is cleared here and then overwritten by initNameBytes on the next line, so its
        // value after class initialization comes from that call.
        nameSeed = 0;
        initNameBytes();
        predicateSeed = 0;
        predicateState = 1;
        cipherTable = new char[]{};
        cipherKey = '\uec62';
    }

    public E2EEHandshakeException() {
        // The message must be ready before the superclass constructor runs, which is why it comes
        // from a static helper.
        super(buildMessage());
    }

    // Computes the exception message before the superclass constructor runs.
    private static String buildMessage() {
        // The length is 37 plus the sign of the elapsed-time reading, so it is 36, 37 or 38; it
        // sizes the output and bounds how many input chars are read.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 37;
        // PointF.length(0, 0) is 0, so the sign term is 0 and the shift comes out as 7.
        float pointLength = PointF.length(0.0F, 0.0F);
        byte shift = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 7);
        Object[] result = new Object[1];
        decodeMessage(length, shift, "",
                result);
        // decodeMessage reports through result[0]; interning makes equal messages share one String
        // instance.
        return ((String) result[0]).intern();
    }

    // Decodes an obfuscated message with a digraph substitution table whose lookups run through reflection.
    private static void decodeMessage(int length, byte shift, String encoded, Object[] result) {
        try {
            Object encodedChars;
            // A null encoded string is kept as null rather than converted to a char array.
            if ((encoded != null ? 1 : 0) != 0) {
                int next = predicateSeed + 115;
                predicateState = next % 128;
                int parity = next % 2;
                encodedChars = encoded.toCharArray();
            } else {
                encodedChars = encoded;
            }
            char[] input = (char[]) encodedChars;
            CipherState state = new CipherState();
            // Working copy that is replaced by the decoded table, so the static field itself stays
            // encoded.
            char[] table = cipherTable;
            Throwable failure;
            // Any reflective failure breaks out of this labelled block with failure set, so the
            // code after the block runs only on error.
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] charArgs = {(int) entry};
                            Map methodCache = DynamicLoader.methodCache;
                            // The char-decoding method is resolved once and cached in the shared
                            // DynamicLoader.methodCache under this key, so later entries and the
                            // key step below reuse it instead of loading the class again.
                            Object method = methodCache.get(1371610146);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31181);
                                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so
                                // this offset works out to 44.
                                int classOffset = -16777172 - Color.rgb(0, 0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class loadedClass = (Class) DynamicLoader.loadClass(classKey,
                                        classOffset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2117);
                                // The name arguments come from nameSeed, so they follow whatever
                                // initNameBytes assigned.
                                byte first = (byte) (nameSeed - 5);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                method = loadedClass.getMethod((String) name[0], int.class);
                                methodCache.put(1371610146, method);
                            }
                            // Invoked as a static method with a null receiver and the char widened
                            // to int; the result is unboxed as a Character.
                            decodedEntry = (Character) ((Method) method).invoke(null, charArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                // The key is the row width of the table: the cell at (row, column) sits at index
                // row * keyValue + column.
                char key = cipherKey;
                char keyValue;
                try {
                    Object[] charArgs = {(int) key};
                    Map methodCache = DynamicLoader.methodCache;
                    Object method = methodCache.get(1371610146);
                    if (method == null) {
                        char classKey = (char) (31181 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        // Color.argb(0, 0, 0, 0) is 0, so this offset is also 44.
                        int classOffset = Color.argb(0, 0, 0, 0) + 44;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class loadedClass = (Class) DynamicLoader.loadClass(classKey, classOffset,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2118);
                        byte first = (byte) (nameSeed - 5);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        method = loadedClass.getMethod((String) name[0], int.class);
                        methodCache.put(1371610146, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] output = new char[length];
                int pairLength;
                // An odd length leaves one trailing char outside the pairs; it is handled here and
                // pairLength becomes the even count processed below.
                if (length % 2 != 0) {
                    int next = predicateSeed + 87;
                    predicateState = next % 128;
                    if ((next % 2 == 0 ? 1 : 0) != 1) {
                        // For example, length 37 gives pairLength 36, and output[36] = input[36] -
                        // shift.
                        pairLength = length - 1;
                        output[pairLength] = (char) (input[pairLength] - shift);
                    } else {
                        pairLength = length + 38;
                        output[pairLength] = (char) (input[pairLength] >>> shift);
                    }
                } else {
                    pairLength = length;
                }
                // Pairs are processed only when at least one full pair exists; otherwise only the
                // final XOR step runs.
                if ((pairLength > 1 ? 69 : 98) != 98) {
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= pairLength) {
                            break;
                        }
                        char firstChar = input[position];
                        // The current pair is stored in the shared CipherState, which is passed to
                        // the reflective helpers; the row and column fields used below are read
                        // from it after those calls.
                        state.firstChar = firstChar;
                        char secondChar = input[position + 1];
                        state.secondChar = secondChar;
                        // Identical chars skip the table lookup; on the first branch both are
                        // lowered by shift, so 'k','k' with shift 7 becomes 'd','d'.
                        if (firstChar == secondChar) {
                            int next = predicateState + 7;
                            predicateSeed = next % 128;
                            if ((next % 2 != 0 ? 20 : 16) != 20) {
                                output[position] = (char) (firstChar - shift);
                                position++;
                                output[position] = (char) (secondChar - shift);
                            } else {
                                output[position] = (char) (firstChar + shift);
                                output[position / 0] = (char) (secondChar % shift);
                            }
                        } else {
                            Map methodCache;
                            int lookup;
                            try {
                                // The helper takes 13 arguments in which every third slot,
                                // starting at index 2, is keyValue and the rest are the state;
                                // this order must match parameterTypes below, or getMethod finds
                                // no method.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                methodCache = DynamicLoader.methodCache;
                                Object method = methodCache.get(473933083);
                                if (method == null) {
                                    // The third argument is 16779170 - 16777216 = 1954, because
                                    // Color.rgb(0, 0, 0) is -16777216.
                                    Class loadedClass = (Class) DynamicLoader.loadClass((char) (42135
                                            - (byte) KeyEvent.getModifierMetaStateMask()),
                                            33 - (ViewConfiguration.getTouchSlop() >> 8), Color.rgb(0, 0, 0) + 16779170);
                                    byte first = (byte) (nameSeed - 5);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) -second, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = loadedClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(473933083, method);
                                }
                                // The int result is compared with state.secondColumn to choose
                                // which of the cases below applies.
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // Equal values take a case where a second reflective call supplies the
                            // index of the first char, while the second char comes straight from
                            // secondRow and secondColumn.
                            if (lookup == secondColumn) {
                                int lookupIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyValue;
                                    args[8] = state;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methodCache.get(1379583643);
                                    if (method == null) {
                                        Class loadedClass = (Class) DynamicLoader.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                                                >> 16), Gravity.getAbsoluteGravity(0, 0) + 37,
                                                ImageFormat.getBitsPerPixel(0) + 3423);
                                        byte first = (byte) (nameSeed - 5);
                                        byte nameLength = (byte) nameBytes.length;
                                        Object[] name = new Object[1];
                                        decodeName(first, (byte) (first - 1), nameLength, name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = loadedClass.getMethod(methodName, parameterTypes);
                                        methodCache.put(1379583643, method);
                                    }
                                    lookupIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // With keyValue 5, secondRow 2 and secondColumn 3, the second char
                                // is table[2 * 5 + 3] = table[13].
                                int secondIndex = state.secondRow * keyValue + state.secondColumn;
                                int index = state.index;
                                output[index] = table[lookupIndex];
                                output[index + 1] = table[secondIndex];
                                int next = predicateSeed + 81;
                                predicateState = next % 128;
                                int parity = next % 2;
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: each column moves one place left with wraparound, so
                                // with keyValue 5 column 0 becomes (0 + 5 - 1) % 5 = 4; adding
                                // keyValue - 1 instead of subtracting 1 keeps the remainder
                                // non-negative.
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = (state.firstColumn + keyValue - 1)
                                            % keyValue;
                                    int shiftedSecondColumn = state.secondColumn = (secondColumn + keyValue - 1) % keyValue;
                                    int index = state.index;
                                    output[index] = table[firstRow * keyValue + firstColumn];
                                    output[index + 1] = table[secondRow * keyValue + shiftedSecondColumn];
                                } else {
                                    // Different rows and columns: the two chars swap columns, so
                                    // with width 5 the cells (0,1) and (2,3) map to table[3] and
                                    // table[11].
                                    int secondIndex = secondRow * keyValue + state.firstColumn;
                                    int index = state.index;
                                    output[index] = table[firstRow * keyValue + secondColumn];
                                    output[index + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Moves on by one pair; the doubled-char branch advances only its local
                        // position, so the loop relies on this step.
                        state.index += 2;
                    }
                }
                // Every output char, the odd trailing one included, is XORed with the same fixed
                // constant; applying it twice restores a char, so this step is its own inverse.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                String message = new String(output);
                int next = predicateState + 99;
                predicateSeed = next % 128;
                if (next % 2 != 0) {
                    try {
                        int trap = 70 / 0;
                        result[0] = message;
                        return;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                // Hands the text back through the out-array, which buildMessage reads.
                result[0] = message;
                return;
            }
            // A reflective invoke wraps the helper's own exception in InvocationTargetException,
            // so the cause is rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave this method even though it declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rebuilds a reflective method name from the byte table.
    private static void decodeName(short seed, short offset, byte base, Object[] result) {
        // The output length is 1 - 2 * seed, so seed must be zero or negative; a seed of -2 gives
        // five bytes.
        int value = 121 - base;
        int length = 1 - seed * 2;
        // position starts at offset + 4 and is advanced before each read, so the first delta comes
        // from source[offset + 5].
        int position = offset + 4;
        byte[] source = nameBytes;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        // With no byte table, the starting value also takes in position; with a table, it is 121 -
        // base alone.
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is the previous byte plus the next delta, so a start of 111 with deltas 2
            // and -1 gives 111, 113, 112.
            decoded[index] = (byte) value;
            position++;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char from 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            value += source[position];
        }
    }

    /**
     * Public, so another call reassigns the table and nameSeed; the static block calls it before
     * any name is rebuilt.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 5;
    }

    /**
     * The generic cast is erased at run time, so the throwable is rethrown unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds this exception's detail message at construction time by running a static decoder over an
 * encoded character sequence instead of holding a literal. The static initializer fills the name
 * bytes and the substitution table before any instance exists, so buildMessage can rely on both.
 * decode maps every table entry and the width key through a method that is looked up reflectively
 * and cached in ReflectionCache.methods under an integer key. It then walks the input two
 * characters at a time, picking one of four substitution cases, and XORs every output character.
 * decodeName supplies the reflective method names, and sneakyThrow rethrows any reflective failure
 * without declaring it.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DigraphState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Keep tells the Android shrinker to neither remove nor rename the class, which matters because
 * its members are reached by name.
 */
@Keep
public final class MaxVideoLengthReachedException extends Exception {
    /**
     * Source bytes for decodeName; decode also derives decodeName's arguments from the length of
     * this array.
     */
    private static byte[] nameBytes = null;
    private static int nameByteBase = 0;
    public static final int $stable = 0;
    /**
     * Not a width itself: decode passes it through the reflective character mapping to obtain the
     * row width of the substitution table.
     */
    private static char tableWidthKey;
    /**
     * Row-major substitution table whose entries are each mapped reflectively before use; an entry
     * sits at row * width + column.
     */
    private static char[] digraphTable;
    /**
     * Holds the latest (decodeCounter + step) % 128, e.g. (1 + 69) % 128 = 70 after each table
     * entry.
     */
    private static int decodeCounterResult;
    private static int decodeCounter;
    private static int initCounter;
    private static int initCounterResult;

    static {
        // Both tables are filled here, and class initialization finishes before any constructor or
        // static method runs, so decode never sees them unset.
        initNameBytes();
        decodeCounterResult = 0;
        decodeCounter = 1;
        initCounter = 0;
        initCounterResult = 1;
        initTable();
        // With initCounter at 0 this gives 121, and 121 % 128 stays 121.
        int counter = initCounter + 121;
        initCounterResult = counter % 128;
        int parity = counter % 2;
    }

    public MaxVideoLengthReachedException() {
        // A fresh message is decoded on every construction; nothing is cached between instances.
        super(buildMessage());
    }

    private static String buildMessage() {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Subtracts the sign of the CPU time: a positive time gives 73 characters, zero gives 74,
        // and a negative value gives 75.
        int length = 74 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the sum is 48 and the
        // byte shift is 48.
        byte shift = (byte) (Color.rgb(0, 0, 0) + 16777264);
        Object[] result = new Object[1];
        decode(length, shift, "",
                result);
        // Interning returns the pooled instance, so equal messages share one String object.
        return ((String) result[0]).intern();
    }

    public static void initTable() {
        digraphTable = new char[]{};
        tableWidthKey = '\uec62';
    }

    // Decodes an obfuscated string: pairs of characters are substituted through the digraph table,
    // then every character is XOR-ed with a fixed mask.
    private static void decode(int length, byte shift, String encoded, Object[] result) {
        try {
            // A null input yields a null array; otherwise the characters are copied out with
            // toCharArray.
            char[] source = (char[]) ((encoded != null ? 55 : 92) != 55 ? encoded : encoded.toCharArray());
            DigraphState state = new DigraphState();
            char[] table = MaxVideoLengthReachedException.digraphTable;
            Throwable failure;
            // Every reflective failure breaks out of this block with its throwable, skipping the
            // rest and reaching the rethrow below it.
            decoding: {
                // The entries are only mapped when a table exists; otherwise the null table is
                // used as it stands.
                if ((table != null ? 92 : 5) == 92) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    while ((index < tableLength ? 78 : 85) != 85) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] arguments = {(int) entry};
                            Map methods = ReflectionCache.methods;
                            // The first lookup misses, loads the class and resolves the method,
                            // then stores it so later entries and later calls reuse it.
                            Object method = methods.get(1371610146);
                            if (method == null) {
                                char classKey = (char) (31181 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                int classKeyLength = 44 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                        classKeyLength, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2117);
                                // The three decodeName arguments come from the array length:
                                // nameOffset is four less than it, and the position is one less
                                // than nameOffset.
                                byte nameStart = (byte) nameBytes.length;
                                byte nameOffset = (byte) (nameStart - 4);
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameOffset, (byte) (nameOffset - 1), name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                methods.put(1371610146, method);
                            }
                            // A null receiver means a static call; the boxed result is unboxed
                            // into a char.
                            decodedEntry = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedTable[index] = decodedEntry;
                        index++;
                        int counter = decodeCounter + 69;
                        decodeCounterResult = counter % 128;
                        int parity = counter % 2;
                    }
                    int counter = decodeCounter + 83;
                    decodeCounterResult = counter % 128;
                    int parity = counter % 2;
                    // Only the local reference is replaced, so the static table keeps its raw
                    // entries and is remapped on each call.
                    table = decodedTable;
                }
                // The width key goes through the same cached method as the table entries, so both
                // are mapped identically.
                char widthKey = tableWidthKey;
                char width;
                try {
                    Object[] arguments = {(int) widthKey};
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(1371610146);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                + 31182), 44 - TextUtils.indexOf("", "", 0), 2118 - TextUtils.indexOf("", "", 0));
                        byte nameStart = (byte) nameBytes.length;
                        byte nameOffset = (byte) (nameStart - 4);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameOffset, (byte) (nameOffset - 1), name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        methods.put(1371610146, method);
                    }
                    width = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] output = new char[length];
                int pairedLength;
                // Takes the first branch for even lengths, so with 74 every character is paired;
                // with 73 the pairs cover indices 0 to 71 and index 72 is handled separately.
                if ((length % 2 != 0 ? 0 : 1) != 0) {
                    pairedLength = length;
                } else {
                    // An odd trailing character is only shifted.
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (source[pairedLength] - shift);
                }
                // A length of 0 or 1 has no pair, so the loop is skipped and only the XOR pass
                // runs.
                if (pairedLength > 1) {
                    int counter = decodeCounter + 35;
                    decodeCounterResult = counter % 128;
                    int parity = counter % 2;
                    // The shared state carries the pair position and the rows and columns into and
                    // out of the reflective helpers, so it must be reset before the loop.
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= pairedLength) {
                            break;
                        }
                        char first = source[position];
                        state.firstChar = first;
                        char second = source[position + 1];
                        state.secondChar = second;
                        // Equal characters skip the table and are only shifted, because both would
                        // land in the same cell.
                        if ((first == second ? 57 : 22) != 22) {
                            output[position] = (char) (first - shift);
                            position++;
                            output[position] = (char) (second - shift);
                        } else {
                            Map methods;
                            int foundColumn;
                            try {
                                // The positions of state and width here must match parameterTypes
                                // below exactly, or getMethod resolves nothing and invoke fails.
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) width;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) width;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) width;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) width;
                                arguments[1] = state;
                                arguments[0] = state;
                                methods = ReflectionCache.methods;
                                Object method = methods.get(473933083);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) ((android.os.Process.getThreadPriority(0)
                                            + 20 >> 6) + 42136), 33 - TextUtils.getCapsMode("", 0, 0),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1954);
                                    // Fixed arguments 3, 0 and -1 give decodeName an offset of 0,
                                    // which yields a name of one byte.
                                    byte nameStart = (byte) 3;
                                    byte nameOffset = (byte) (nameStart - 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameOffset, (byte) (nameOffset - 1), name);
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
                                    method = decoderClass.getMethod(methodName, parameterTypes);
                                    methods.put(473933083, method);
                                }
                                // The branches below read firstRow, secondRow, firstColumn and
                                // secondColumn from state only after this call returns.
                                foundColumn = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            int secondColumn = state.secondColumn;
                            // When the returned value equals the second column, a second helper
                            // supplies the first table index directly.
                            if (foundColumn == secondColumn) {
                                int sameColumnCounter = decodeCounter + 73;
                                decodeCounterResult = sameColumnCounter % 128;
                                int sameColumnParity = sameColumnCounter % 2;
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) width;
                                    arguments[8] = state;
                                    arguments[7] = (int) width;
                                    arguments[6] = (int) width;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) width;
                                    arguments[2] = (int) width;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = methods.get(1379583643);
                                    if (method == null) {
                                        Class decoderClass = (Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode()
                                                >> 16), 37 - TextUtils.getCapsMode("", 0, 0),
                                                TextUtils.indexOf("", '0') + 3423);
                                        // Start and offset 0 again give a one-byte name, under a
                                        // different cache key.
                                        byte nameStart = (byte) 0;
                                        byte nameOffset = (byte) nameStart;
                                        Object[] name = new Object[1];
                                        decodeName(nameStart, nameOffset, (byte) (nameOffset - 1), name);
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
                                        method = decoderClass.getMethod(methodName, parameterTypes);
                                        methods.put(1379583643, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                // Row-major index: with width 5, secondRow 2 and secondColumn 3,
                                // this is 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int outputIndex = state.index;
                                output[outputIndex] = table[firstIndex];
                                output[outputIndex + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: each column moves one step left with wrap-around, and
                                // adding width before subtracting keeps the value non-negative, so
                                // column 0 with width 5 becomes (0 + 5 - 1) % 5 = 4.
                                if ((firstRow == secondRow ? 77 : 72) != 72) {
                                    int firstColumn = state.firstColumn = (state.firstColumn + width - 1)
                                            % width;
                                    // The shifted columns are written back into state as well as
                                    // used here.
                                    int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
                                    int outputIndex = state.index;
                                    output[outputIndex] = table[firstRow * width + firstColumn];
                                    output[outputIndex + 1] = table[secondRow * width + shiftedSecondColumn];
                                } else {
                                    // Rectangle case: each character takes its own row and the
                                    // other character's column, e.g. (1, 0) and (3, 4) become (1,
                                    // 4) and (3, 0).
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int outputIndex = state.index;
                                    output[outputIndex] = table[firstRow * width + secondColumn];
                                    output[outputIndex + 1] = table[secondIndex];
                                    int rectangleCounter = decodeCounter + 17;
                                    decodeCounterResult = rectangleCounter % 128;
                                    int rectangleParity = rectangleCounter % 2;
                                }
                            }
                        }
                        // Advances past the whole pair; the position++ in the equal-character case
                        // changed only a local copy, so this is the sole step forward.
                        state.index += 2;
                    }
                }
                // The XOR covers every index, including an unpaired last character, and runs after
                // all substitution.
                for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reflective invocation wraps the callee's exception, so the cause is rethrown when
            // present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Routes the throwable through sneakyThrow so this method needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from the running differences of the name bytes.
    private static void decodeName(short start, int offset, byte position, Object[] result) {
        // Each output byte is a running value, starting at start + 117, from which the next source
        // byte is subtracted; the name therefore stores differences, not characters.
        byte[] source = nameBytes;
        int value = start + 117;
        // The output has 1 - offset * 4 bytes, so offset 0 gives 1 byte and offset -2 gives 9.
        int length = 1 - offset * 4;
        int index = position + 4;
        byte[] output = new byte[length];
        int outputIndex = -1;
        int last = length - 1;
        // Without source bytes the start value is replaced by last - index.
        if (source == null) {
            value = last + -index;
            outputIndex = -1;
        }
        while (true) {
            index++;
            outputIndex++;
            output[outputIndex] = (byte) value;
            // The loop returns after writing the last byte and before reading another source byte,
            // so a one-byte name never touches the source.
            if (outputIndex == last) {
                // The hibyte constructor with 0 makes each char the unsigned byte value, from 0 to
                // 255.
                result[0] = new String(output, 0);
                return;
            }
            value += -source[index];
        }
    }

    public static void initNameBytes() {
        // Must run before initTable and decode, which the static initializer's order ensures.
        nameBytes = new byte[]{};
        nameByteBase = 24;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

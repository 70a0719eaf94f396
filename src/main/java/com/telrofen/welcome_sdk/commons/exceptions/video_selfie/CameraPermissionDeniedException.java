/*
 * Builds a camera-specific permission-denied exception whose message is not held as a literal but
 * is rebuilt on every construction by a digraph substitution decoder. The constructor calls
 * decryptMessage, which hands a fixed length and offset to decryptString. decryptString resolves
 * helper methods by reflection through ReflectionHelper, caches each Method in a shared map under
 * an integer key, and keeps the current pair position, characters, rows and columns in one
 * CipherState object shared with those helpers. The static block must set cipherTable, cipherKey,
 * nameBytes and nameSeed before any decoding, and buildString turns nameBytes into the helper
 * method names.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionHelper;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Keep tells code shrinkers not to remove or rename this class, so it can still be found by name
 * at runtime.
 */
@Keep
public final class CameraPermissionDeniedException extends PermissionsDeniedException {
    /**
     * Source bytes for buildString; its length also sets the seed for the name of the
     * table-decoding helper.
     */
    private static byte[] nameBytes = null;
    /**
     * Only its low four bits are used, as the seed for the name of the 13-argument pair helper.
     */
    private static int nameSeed;
    public static final int $stable = 0;
    /**
     * After each entry is decoded, this is read as a row-major grid cipherKey columns wide, so a
     * cell sits at row * key + column.
     */
    private static char[] cipherTable;
    /**
     * Decoded by the same helper as the table entries into the row width key.
     */
    private static char cipherKey;
    /**
     * Updated as (branchSeed + constant) % 128 at several points in decryptString; branchSeed
     * itself stays at 1 in the code shown.
     */
    private static int branchState;
    private static int branchSeed;
    private static int initSeed;
    private static int initState;

    static {
        nameSeed = 0;
        initNameBytes();
        branchState = 0;
        branchSeed = 1;
        initSeed = 0;
        initState = 1;
        initCipherTable();
        // With initSeed 0, i is 119 and initState becomes 119; 119 is odd, so the test is false
        // and the throw is not reached.
        int i = initSeed + 119;
        initState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The message is fully decoded before the superclass constructor receives it, so every
     * instance carries the same text.
     */
    public CameraPermissionDeniedException() {
        super(decryptMessage());
    }

    private static String decryptMessage() {
        // For any thread id below 2^22 the shift gives 0, so length is 39.
        int length = (android.os.Process.myTid() >> 22) + 39;
        byte b = (byte) (TextUtils.indexOf("", "", 0, 0) + 41);
        Object[] out = new Object[1];
        decryptString(length, b, "", out);
        // intern makes every decoded copy of the message share one pooled String instance.
        return ((String) out[0]).intern();
    }

    // Decodes an obfuscated string using a digraph substitution over the cipher table.
    private static void decryptString(int readInt, byte b, String str, Object[] readString) {
        // The whole body sits inside one catch so that checked throwables can leave through
        // sneakyRethrow without a throws clause.
        try {
            // A null input stays null rather than becoming an empty array.
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable failure;
            // Each reflective step that fails stores its throwable and breaks out of this block,
            // which skips writing the result and falls through to the rethrow code below it.
            decode: {
                // Each table entry goes through the helper cached under 1371610146, and the
                // results fill a new array, so the static cipherTable itself is never changed.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Map methodCache = ReflectionHelper.methodCache;
                            // Cache first: the helper is resolved and stored only on the first
                            // miss, and every later entry or call reuses the same Method.
                            Object method = methodCache.get(1371610146);
                            if (method == null) {
                                char classKey = (char) (TextUtils.indexOf("", "") + 31181);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class helperClass = (Class) ReflectionHelper.findClass(classKey,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 43,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 2118);
                                // The helper's name is built with seed equal to nameBytes.length,
                                // offset seed - 5 and half-length seed - 4.
                                byte seed = (byte) nameBytes.length;
                                byte offset = (byte) (seed - 5);
                                Object[] nameOut = new Object[1];
                                buildString(seed, offset, (byte) (offset + 1), nameOut);
                                method = helperClass.getMethod((String) nameOut[0], int.class);
                                methodCache.put(1371610146, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                // The key is decoded by the same single-int helper as the table; it then serves as
                // the row width in every index sum below.
                char encodedKey = cipherKey;
                char key;
                try {
                    Object[] args = {(int) encodedKey};
                    Map methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(1371610146);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class helperClass = (Class) ReflectionHelper.findClass((char) (31181
                                - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 44,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2118);
                        byte seed = (byte) nameBytes.length;
                        byte offset = (byte) (seed - 5);
                        Object[] nameOut = new Object[1];
                        buildString(seed, offset, (byte) (offset + 1), nameOut);
                        method = helperClass.getMethod((String) nameOut[0], int.class);
                        methodCache.put(1371610146, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                // The output holds readInt characters, one for each encoded character.
                char[] decoded = new char[readInt];
                int count;
                // Pairs need two characters, so an odd length handles its last character alone.
                // With branchSeed 1 the step is 82, which is even, so count becomes readInt - 1
                // and that character is charArray[count] - b. For example, 39 gives count 38, and
                // 38 characters are then decoded in pairs.
                if (readInt % 2 != 0) {
                    int step = branchSeed + 81;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        count = readInt + 91;
                        decoded[count] = (char) (charArray[count] << b);
                    } else {
                        count = readInt - 1;
                        decoded[count] = (char) (charArray[count] - b);
                    }
                } else {
                    count = readInt;
                }
                // The pair loop runs only when at least two characters remain to pair.
                if ((count > 1 ? 0 : 1) != 1) {
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        // The loop stops once state.index reaches count; index advances by 2, so
                        // it always points at the first character of a pair.
                        if ((position < count ? 35 : 31) == 31) {
                            break;
                        }
                        int next = branchSeed + 25;
                        branchState = next % 128;
                        int parity = next % 2;
                        char first = charArray[position];
                        state.firstChar = first;
                        char second = charArray[position + 1];
                        state.secondChar = second;
                        // A pair of identical characters skips the grid and only has b subtracted
                        // from both.
                        if (first == second) {
                            decoded[position] = (char) (first - b);
                            position++;
                            decoded[position] = (char) (second - b);
                        } else {
                            Map methodCache;
                            int column;
                            try {
                                // The helper receives the shared state together with the key. Its
                                // integer result is compared with state.secondColumn below, and
                                // the row and column fields in state are read after it returns.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) key;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) key;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) key;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                methodCache = ReflectionHelper.methodCache;
                                Object method = methodCache.get(473933083);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionHelper.findClass((char) (View.combineMeasuredStates(0,
                                            0) + 42136), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33,
                                            1954 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte seed = (byte) (nameSeed & 0xf);
                                    byte offset = (byte) (seed - 4);
                                    Object[] nameOut = new Object[1];
                                    buildString(seed, offset, (byte) (offset + 1), nameOut);
                                    String methodName = (String) nameOut[0];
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
                                    method = helperClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(473933083, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // When both characters share a column, a second reflective helper
                            // supplies the first output cell and the second comes straight from
                            // the grid.
                            if (column == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) key;
                                    args[8] = state;
                                    args[7] = (int) key;
                                    args[6] = (int) key;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) key;
                                    args[2] = (int) key;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methodCache.get(1379583643);
                                    if (method == null) {
                                        char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class helperClass = (Class) ReflectionHelper.findClass(classKey,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37,
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3422);
                                        byte seed = (byte) 0;
                                        byte offset = (byte) (seed - 1);
                                        Object[] nameOut = new Object[1];
                                        buildString(seed, offset, (byte) (offset + 1), nameOut);
                                        String methodName = (String) nameOut[0];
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
                                        method = helperClass.getMethod(methodName, parameterTypes);
                                        methodCache.put(1379583643, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break decode;
                                }
                                // For example, with key 5, secondRow 2 and secondColumn 3 this is
                                // 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                int target = state.index;
                                decoded[target] = table[firstIndex];
                                decoded[target + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // When both characters share a row, each column moves one place
                                // left and wraps around. For example, with key 5 column 0 becomes
                                // (0 + 5 - 1) % 5 = 4, and the shifted columns are written back
                                // into state.
                                if (firstRow == secondRow) {
                                    int rowStep = branchSeed + 21;
                                    branchState = rowStep % 128;
                                    int rowParity = rowStep % 2;
                                    int firstColumn = state.firstColumn = (state.firstColumn + key - 1)
                                            % key;
                                    int shiftedSecondColumn = state.secondColumn = (secondColumn + key - 1) % key;
                                    int target = state.index;
                                    decoded[target] = table[firstRow * key + firstColumn];
                                    decoded[target + 1] = table[secondRow * key + shiftedSecondColumn];
                                } else {
                                    // Otherwise the pair forms a rectangle and the columns are
                                    // swapped. The first output takes firstRow with secondColumn,
                                    // and the second takes secondRow with firstColumn.
                                    int secondIndex = secondRow * key + state.firstColumn;
                                    int target = state.index;
                                    decoded[target] = table[firstRow * key + secondColumn];
                                    decoded[target + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Moves to the next pair; in the equal-character branch the local position
                        // was advanced, not state.index.
                        state.index += 2;
                    }
                }
                // Each of the readInt output characters, including a lone last one, is XORed with
                // the same fixed mask after the substitution.
                for (int index = 0; (index < readInt ? 0 : 1) == 0; index++) {
                    decoded[index] ^= 0x359a;
                }
                String result = new String(decoded);
                int finalStep = branchSeed + 111;
                branchState = finalStep % 128;
                int finalParity = finalStep % 2;
                // The result goes back through the single-slot array, because the method itself
                // returns nothing.
                readString[0] = result;
                return;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when there is one, and the original throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Must run before decryptString, which reads both fields; the static block calls it once.
     */
    public static void initCipherTable() {
        cipherTable = new char[]{};
        cipherKey = '\uec63';
    }

    // Builds a string from running sums over the name bytes.
    private static void buildString(short s, int offset, int halfLength, Object[] out) {
        int position = offset + 4;
        int length = halfLength * 2 + 1;
        int value = s + 117;
        byte[] source = nameBytes;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            value = position + length;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), with the high
                // byte 0, so negative sums become chars 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index = nextIndex;
            value = delta + value;
        }
    }

    /**
     * Sets the name source and its seed; 179 & 0xf is 3, so the pair helper's name uses seed 3,
     * offset -1 and half-length 0.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 179;
    }

    /**
     * The cast to T is erased, so any checked throwable is rethrown unchanged and never wrapped.
     * The method never returns normally; its RuntimeException type only lets callers write throw
     * sneakyRethrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

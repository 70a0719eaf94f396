/*
 * Defines a video selfie exception whose message is rebuilt at construction time from static
 * character and byte tables rather than held as a literal. The static initializer fills those
 * tables and the counters before any constructor runs. buildMessage then calls decode, which maps
 * each code through a transformed alphabet, subtracts a shift and writes the string into a
 * one-element output array. The helper methods decode needs are found by reflection, cached in the
 * shared ReflectionCache under integer keys, and invoked statically; decodeName rebuilds their
 * names from nameTable. A failure inside decode is unwrapped to its cause and rethrown unchecked.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.KeyState;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class VideoUploadException extends VideoSelfieException {
    /**
     * Byte deltas that decodeName walks to rebuild helper method names; the byte and char paths
     * also read its length, so it must be set before the first decode.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    public static final int $stable = 0;
    /**
     * Source characters; decode passes each through a reflected helper and indexes the mapped
     * copy, not this array.
     */
    private static char[] alphabet;
    /**
     * Selects the byte path; that path returns as soon as it finishes, so the char and int paths
     * run only when this is false.
     */
    private static boolean useBytes;
    private static boolean useChars;
    /**
     * Passed to a second reflected helper whose integer result becomes the shift subtracted from
     * every looked-up character.
     */
    private static int alphabetKey;
    /**
     * Rolling counters updated modulo 128 on most steps of decode; some branches test their
     * parity.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int loadState;
    private static int loadSeed;

    static {
        // initTables runs first so nameTable is in place before any decode call resolves a helper
        // name.
        initTables();
        decodeState = 0;
        decodeSeed = 1;
        loadState = 0;
        loadSeed = 1;
        initDecoder();
        int step = loadState + 77;
        loadSeed = step % 128;
    }

    public VideoUploadException() {
        // buildMessage runs on every construction, so each instance decodes the text again; only
        // the reflected helper lookups are reused through the cache.
        super(buildMessage());
    }

    // Decodes the exception message from the encoded tables.
    private static String buildMessage() {
        // The offset is added to each byte code, and subtracted from each char or int code, before
        // it indexes the mapped alphabet.
        int offset = TextUtils.indexOf("", "") + 127;
        Object[] result = new Object[1];
        // Only the byte source is supplied; with useBytes set, the byte path returns the result
        // before the null chars or codes are touched.
        decode(null, "", null, offset, result);
        // intern makes repeated instances share one String object for equal messages.
        return ((String) result[0]).intern();
    }

    /**
     * Resets the decode inputs; with both flags set, decode finishes on the byte path.
     */
    public static void initDecoder() {
        alphabet = new char[]{};
        alphabetKey = -1450188080;
        useChars = true;
        useBytes = true;
    }

    // Maps the given codes through the alphabet; helper methods are resolved by reflection and cached.
    private static void decode(String chars, String bytes, int[] codes, int offset, Object[] out) {
        try {
            Object byteSource = bytes;
            int seed = decodeSeed;
            int step = seed + 103;
            decodeState = step % 128;
            // ISO-8859-1 maps each char up to 255 to exactly one byte, so byte codes line up with
            // the characters of the input.
            if (bytes != null) {
                seed += 95;
                decodeState = seed % 128;
                if (seed % 2 != 0) {
                    bytes.getBytes("ISO-8859-1");
                    throw new NullPointerException();
                }
                byteSource = bytes.getBytes("ISO-8859-1");
            }
            byte[] byteCodes = (byte[]) byteSource;
            Object charSource;
            if (chars != null) {
                int charStep = decodeSeed + 77;
                decodeState = charStep % 128;
                charSource = chars.toCharArray();
            } else {
                charSource = chars;
            }
            char[] charCodes = (char[]) charSource;
            // The index and limit live in KeyState so the reflected step helper can advance them;
            // the byte and char loops never increment index themselves and depend on that call to
            // move forward.
            KeyState state = new KeyState();
            char[] table = alphabet;
            Throwable failure;
            lookup: {
                // When the alphabet is present, each entry is replaced by the Character a
                // reflected int helper returns, building a fresh array so the static alphabet
                // stays unchanged.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        char c = table[index];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectionCache.methodCache;
                            // Lookups are memoized under fixed integer keys, so findClass and
                            // decodeName run only on the first miss for each key.
                            Object method = cache.get(-985690610);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectionCache.findClass((char) (42106
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                        51 - TextUtils.lastIndexOf("", '0'), 2845 - TextUtils.getCapsMode("", 0, 0));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) (same - 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(-985690610, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Breaking out of the labelled block carries the failure to the unwrap
                            // step after it.
                            break lookup;
                        }
                        mapped[index] = value;
                        index++;
                        int loopStep = decodeSeed + 17;
                        decodeState = loopStep % 128;
                    }
                    table = mapped;
                }
                // The shift is computed once per decode and applies to every output character.
                int key = alphabetKey;
                int shift;
                try {
                    Object[] args = {key};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-353107609);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.findClass((char) TextUtils.indexOf("",
                                "", 0), TextUtils.getOffsetBefore("", 0) + 31,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 2244);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeName(zero, one, (byte) -one, name);
                        method = owner.getMethod((String) name[0], int.class);
                        cache.put(-353107609, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break lookup;
                }
                if (useBytes) {
                    int pathStep = decodeState + 65;
                    decodeSeed = pathStep % 128;
                    // The buffer is sized to the byte count, and codes are read from the end
                    // backward: with limit 3, positions 0, 1 and 2 read byteCodes[2], [1] and [0].
                    char[] result = new char[state.limit = byteCodes.length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        int end = state.limit;
                        if (position >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        // With offset 10, code -3 and shift 2, the entry table[7] minus 2 is
                        // stored at this position.
                        result[position] = (char) (table[byteCodes[end - position] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            // The same KeyState is passed as both arguments of the step helper.
                            args[0] = state;
                            Map cache = ReflectionCache.methodCache;
                            // The byte and char paths share this key, so whichever resolves the
                            // step helper first fills the entry for the other.
                            Object method = cache.get(1051675494);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.findClass((char) Color.red(0),
                                        34 - Color.blue(0), 1835 - ImageFormat.getBitsPerPixel(0));
                                byte tableLength = (byte) nameTable.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, tableLength, (byte) (tableLength - 5), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break lookup;
                        }
                    }
                }
                // Mirrors the byte path, but subtracts the offset from each char code instead of
                // adding it.
                if (useChars) {
                    char[] result = new char[state.limit = charCodes.length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        int end = state.limit;
                        if (position >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        result[position] = (char) (table[charCodes[end - position] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(1051675494);
                            if (method == null) {
                                char classKey = (char) View.combineMeasuredStates(0, 0);
                                int classLength = TextUtils.getOffsetAfter("", 0) + 34;
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.findClass(classKey,
                                        classLength, (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 1836);
                                byte tableLength = (byte) nameTable.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, tableLength, (byte) (tableLength - 5), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break lookup;
                        }
                    }
                }
                // Reached only when both flags are false; this loop keeps its own position and
                // writes it back to state.index each round.
                int position = 0;
                char[] result = new char[state.limit = codes.length];
                while (true) {
                    state.index = position;
                    position = state.index;
                    int end = state.limit;
                    if (position >= end) {
                        break;
                    }
                    int pathStep = decodeState + 21;
                    decodeSeed = pathStep % 128;
                    if (pathStep % 2 == 0) {
                        result[position] = (char) (table[codes[end >> 0 >> position] % offset] >> shift);
                        position >>>= 1;
                        continue;
                    }
                    end--;
                    result[position] = (char) (table[codes[end - position] - offset] - shift);
                    position++;
                }
                out[0] = new String(result);
                return;
            }
            // Reflective invoke wraps a helper's exception, so the cause is thrown when present,
            // surfacing the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // rethrow lets checked throwables escape without a throws clause; its return type lets
            // the call sit inside a throw statement.
            throw rethrow(throwable);
        }
    }

    // Rebuilds a reflected method name from the byte table.
    private static void decodeName(short lengthSeed, int valueSeed, byte indexSeed, Object[] out) {
        // The length is 1 - 2*lengthSeed and the start value is 2*valueSeed + 107. Deltas are read
        // from nameTable starting at indexSeed + 5, and each next byte is the previous one minus
        // its delta. With lengthSeed 0 the length is 1, so the start value is written and the
        // method returns before reading any delta.
        int length = 1 - lengthSeed * 2;
        byte[] source = nameTable;
        int index = indexSeed + 4;
        int value = valueSeed * 2 + 107;
        byte[] result = new byte[length];
        int position = 0;
        if (source == null) {
            // When nameTable is null, the start value becomes index minus length instead.
            value = -length + index;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 turns each byte into a char in the range 0 to 255,
                // with no charset involved.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value = -delta + value;
        }
    }

    public static void initTables() {
        // Must run before any decode, since nameTable.length is read while resolving the step
        // helper.
        nameTable = new byte[]{};
        nameTableSeed = 91;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

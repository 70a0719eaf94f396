/*
 * Holds one region as an immutable label, code and emoji triple and finds regions in a list by
 * code. Both findByIsoCode overloads walk the list in order and return the first entry whose code
 * equals the target. When nothing matches, one returns null and the other returns a fallback the
 * caller passes in. toString joins the three fields with text fragments produced by decryptString,
 * which uses charTable, methods looked up by reflection and cached in ReflectionCache.cache, and
 * decodeName over encodedKeys. The getters, the lookups and toString also rewrite the shared
 * static counters modulo 128.
 */
package com.telrofen.welcome_sdk.data.local;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.IntHolder;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The Keep annotation tells code shrinkers to leave this class and its members in place under
 * their names.
 */
@Keep
public class Region {

    private final String label;
    private final String code;
    private final String emoji;
    /**
     * Source characters for decryptString. Each one is mapped through a reflected method before a
     * window of the result is copied out.
     */
    private static char[] charTable;
    /**
     * stateA, stateB, phase and sequence are counters shared by all instances. Whenever one is
     * written, it gets another counter plus a constant, modulo 128, so each stays in the range 0
     * to 127.
     */
    private static int stateB;
    private static int phase;
    private static int stateA;
    /**
     * Byte deltas read by decodeName; initKeys assigns them.
     */
    private static byte[] encodedKeys;
    private static int keyOffset;
    private static int sequence;

    static {
        // initKeys runs before any counter is assigned, and static initialization finishes before
        // decodeName can be reached, so the keys are always in place when read.
        initKeys();
        stateA = 0;
        stateB = 1;
        sequence = 0;
        phase = 1;
        charTable = new char[]{};
    }

    /**
     * Stores the three values as given, with no checks. A null code makes findByIsoCode skip that
     * entry, because equals is called on the target, not on the stored code.
     */
    public Region(String label, String code, String emoji) {
        this.label = label;
        this.code = code;
        this.emoji = emoji;
    }

    // Rebuilds an obfuscated string from the char table through reflected char transforms,
    // then optionally rotates, reverses and shifts it.
    private static void decryptString(String source, boolean reverse, int[] params, Object[] result) {
        // The result goes out through result[0] rather than a return value. params holds, in
        // order, the window start in the table, the window length, a value subtracted from every
        // char and a rotation count. The bytes of source become flags, which select per position
        // which of two reflected transforms applies; a null source leaves flags null and skips
        // that step.
        try {
            byte[] flags = (byte[]) (source != null ? source.getBytes("") : source);
            IntHolder holder = new IntHolder();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable error;
            // Any reflective failure leaves this labeled block with the throwable stored in error.
            // The remaining steps are skipped, so no partial string is written to result.
            decode: {
                if ((table != null ? 1 : 0) != 0) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while ((index < tableLength ? 0 : 1) != 1) {
                        int next = stateB + 69;
                        stateA = next % 128;
                        if (next % 2 != 0) {
                            char original = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) original};
                                Map methodCache = ReflectionCache.cache;
                                // Each reflected method is looked up in ReflectionCache.cache
                                // under a fixed integer key. It is resolved and stored on the
                                // first miss, so later calls skip getMethod.
                                Object method = methodCache.get(551259601);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) TextUtils.getTrimmedLength(""),
                                            TextUtils.indexOf("", '0', 0, 0) + 73,
                                            121 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    methodCache.put(551259601, method);
                                }
                                // The method is static, hence the null receiver. Its boxed
                                // Character result becomes the mapped char.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index <<= 1;
                        } else {
                            char original = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) original};
                                Map methodCache = ReflectionCache.cache;
                                Object method = methodCache.get(551259601);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.resolveClass((char) (complexToFloat
                                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            72 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            121 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                                    methodCache.put(551259601, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index++;
                        }
                    }
                    // From here on the mapped copy replaces charTable for this call only; the
                    // static table itself is left unchanged.
                    table = mapped;
                }
                char[] chars = new char[length];
                // Copies length chars starting at offset. A window that runs past the table's end
                // makes arraycopy throw IndexOutOfBoundsException, which the outer catch passes to
                // rethrow.
                System.arraycopy(table, offset, chars, 0, length);
                // Without flags the window is used as copied. With flags, every position is
                // rewritten into decoded.
                if ((flags != null ? 63 : 29) == 63) {
                    char[] decoded = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = holder.index;
                        if (position >= length) {
                            chars = decoded;
                            break;
                        }
                        // A flag byte of 1 picks the method cached under one key; any other value
                        // picks the method under the other key. Both take the current char first
                        // and the previously decoded char second.
                        if (flags[position] == 1) {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionCache.cache;
                                Object method = methodCache.get(-630908367);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getMode(0),
                                            ImageFormat.getBitsPerPixel(0) + 76, 315 - AndroidCharacter.getMirror('0'));
                                    Class[] typeArgs = new Class[2];
                                    typeArgs[1] = typeArgs[0] = int.class;
                                    method = targetClass.getMethod("", typeArgs);
                                    methodCache.put(-630908367, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionCache.cache;
                                Object method = methodCache.get(-1193249630);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24), 90 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            TextUtils.indexOf("", '0', 0, 0) + 1609);
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] nameHolder = new Object[1];
                                    // The method name comes from decodeName. With both seeds zero
                                    // and a third argument of one, size there is 1, so the name is
                                    // a single byte.
                                    decodeName(seed, seedCopy, (byte) (seedCopy + 1), nameHolder);
                                    String methodName = (String) nameHolder[0];
                                    Class[] typeArgs = new Class[2];
                                    typeArgs[1] = typeArgs[0] = int.class;
                                    method = targetClass.getMethod(methodName, typeArgs);
                                    methodCache.put(-1193249630, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // Chains each result into the next step: the char just produced is passed
                        // as previous for the following position, so only the first position sees
                        // '\0'.
                        previous = decoded[holder.index];
                        try {
                            // Advances holder through a reflected static call that receives the
                            // same IntHolder twice. The loop depends on that call changing
                            // holder.index, since nothing else in the loop body changes it.
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Map methodCache = ReflectionCache.cache;
                            Object method = methodCache.get(61910177);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 7809), View.resolveSizeAndState(0, 0, 0) + 84,
                                        1086 - (android.os.Process.myPid() >> 22));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] nameHolder = new Object[1];
                                decodeName(seed, seedCopy, (byte) seedCopy, nameHolder);
                                method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                methodCache.put(61910177, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                int start;
                // Rotates left by rotation places. For length 5 and rotation 2, splitPoint is 3:
                // chars 0 and 1 move to positions 3 and 4, and chars 2 to 4 move to 0 to 2, so
                // abcde becomes cdeab. A zero or negative rotation skips this.
                if ((rotation > 0 ? 0 : 1) != 0) {
                    start = 0;
                } else {
                    char[] shiftedArray = new char[length];
                    start = 0;
                    System.arraycopy(chars, 0, shiftedArray, 0, length);
                    int splitPoint = length - rotation;
                    System.arraycopy(shiftedArray, 0, chars, splitPoint, rotation);
                    System.arraycopy(shiftedArray, rotation, chars, 0, splitPoint);
                }
                // Reversal writes chars from the end, so abc becomes cba. start is still 0 from
                // the branch above.
                if (reverse) {
                    char[] reversedArray = new char[length];
                    while (true) {
                        holder.index = start;
                        start = holder.index;
                        if (start >= length) {
                            break;
                        }
                        reversedArray[start] = chars[length - start - 1];
                        start++;
                    }
                    chars = reversedArray;
                }
                // Only a positive delta is applied. Each char drops by params[2], so with 3 the
                // char d (100) becomes a (97).
                if ((delta > 0 ? 78 : 73) != 73) {
                    int current = stateB;
                    int next = current + 105;
                    stateA = next % 128;
                    int parity = next % 2;
                    holder.index = 0;
                    int after = current + 119;
                    stateA = after % 128;
                    int afterParity = after % 2;
                    while (true) {
                        int position = holder.index;
                        if ((position < length ? 1 : 0) == 0) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                        holder.index = position;
                    }
                }
                // A new String is built from the final buffer, so later writes to chars cannot
                // reach the result.
                result[0] = new String(chars);
                return;
            }
            // Unwraps one level, which is where Method.invoke puts an exception thrown by the
            // target (inside InvocationTargetException). Callers therefore see the original
            // throwable.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow passes the throwable on unchanged, checked or not, without a throws clause
            // on this method.
            throw rethrow(thrown);
        }
    }

    /**
     * Linear scan in list order. The first region whose code equals targetCode wins, so later
     * duplicates are never seen, and an empty list or no match gives null. A null targetCode
     * throws NullPointerException as soon as any element is reached.
     */
    public static Region findByIsoCode(List<Region> regionList, String targetCode) {
        int next = Region.sequence + 27;
        phase = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        Iterator<Region> iterator = regionList.iterator();
        if (odd != 1) {
            try {
                int trap = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        while ((iterator.hasNext() ? 16 : 23) != 23) {
            Region region = iterator.next();
            if (targetCode.equals(region.code)) {
                int current = Region.sequence;
                int first = current + 123;
                phase = first % 128;
                int firstParity = first % 2;
                int second = current + 95;
                phase = second % 128;
                if ((second % 2 == 0 ? 92 : 35) != 92) {
                    return region;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return null;
    }

    /**
     * Returns code unchanged; the counters advance as a side effect. From sequence 0: next is 63,
     * phase becomes 63, after is 92 and sequence becomes 92.
     */
    public String getCode() {
        int next = sequence + 63;
        int current = phase = next % 128;
        int parity = next % 2;
        String str = this.code;
        int after = current + 29;
        sequence = after % 128;
        int afterParity = after % 2;
        return str;
    }

    /**
     * Returns emoji. The surrounding arithmetic only moves sequence, first to phase plus 101 and
     * then to phase plus 41, each modulo 128.
     */
    public String getEmoji() {
        int current = Region.phase;
        int next = current + 101;
        sequence = next % 128;
        String str;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            str = this.emoji;
        } else {
            str = this.emoji;
            try {
                int trap = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        current += 41;
        sequence = current % 128;
        int parity = current % 2;
        return str;
    }

    /**
     * Returns label when phase plus 109 is even. With the initial phase of 1 the sum is 110, which
     * is even, and sequence becomes 110.
     */
    public String getLabel() {
        int next = phase + 109;
        sequence = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return label;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The output order is fragment, label, quote, fragment, code, quote, fragment, emoji, quote
     * and a closing brace. Each fragment comes from decryptString, reversed for the first and not
     * for the other two. Each fragment is interned, so repeated calls reuse the pooled instance.
     */
    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int[] arr = {};
        Object[] resultArr = new Object[1];
        decryptString("", true, arr, resultArr);
        StringBuilder append = sb.append(((String) resultArr[0]).intern()).append(label).append('\'');
        int[] arr2 = {};
        Object[] resultArr2 = new Object[1];
        decryptString("", false, arr2, resultArr2);
        StringBuilder append2 = append.append(((String) resultArr2[0]).intern()).append(code).append('\'');
        int[] arr3 = {};
        Object[] resultArr3 = new Object[1];
        decryptString("", false, arr3, resultArr3);
        String text = append2.append(((String) resultArr3[0]).intern()).append(emoji).append('\'').append('}').toString();
        // The text is returned when phase plus 49 is even. From phase 1 the sum is 50, so sequence
        // is set to 50 and the text is returned.
        int next = phase + 49;
        sequence = next % 128;
        if ((next % 2 != 0 ? 81 : 65) != 81) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same first-match scan, but returns the caller's region when nothing matches, so callers can
     * supply a default instead of handling null. The scan runs when phase plus 77 is even; from
     * phase 1 the sum is 78.
     */
    public static Region findByIsoCode(List<Region> list, String str, Region region) {
        int next = phase + 77;
        sequence = next % 128;
        if ((next % 2 != 0 ? 77 : 84) != 77) {
            Iterator<Region> iterator = list.iterator();
            Region candidate;
            do {
                if ((iterator.hasNext() ? 99 : 1) != 99) {
                    return region;
                }
                int step = sequence + 19;
                phase = step % 128;
                int stepParity = step % 2;
                candidate = iterator.next();
            } while ((str.equals(candidate.code) ? 92 : 48) != 92);
            int after = phase + 117;
            sequence = after % 128;
            int afterParity = after % 2;
            return candidate;
        }
        list.iterator();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Builds a reflected method name from the encoded key bytes.
    private static void decodeName(int index, int length, byte table, Object[] container) {
        // Builds a string one byte at a time. The first byte is 68 minus table, and each later
        // byte is the previous one minus the next entry of encodedKeys, read from position 4 minus
        // twice index onward. The output length is 1 minus four times length. For a length of 0
        // that is 1, so the loop writes one byte and returns before reading any key.
        int value = 68 - table;
        byte[] keys = encodedKeys;
        int size = 1 - length * 4;
        int keyIndex = 4 - index * 2;
        byte[] out = new byte[size];
        int position;
        // When encodedKeys is null, the starting value becomes size minus keyIndex and reading
        // starts one slot later.
        if (keys == null) {
            value = size + -keyIndex;
            keyIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            out[position] = (byte) value;
            if (nextPosition == size) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char equals
                // its byte read as unsigned, from 0 to 255.
                container[0] = new String(out, 0);
                return;
            }
            value += -keys[keyIndex];
            keyIndex++;
            position = nextPosition;
        }
    }

    /**
     * Assigns the key bytes and keyOffset. The method is public, so a call after class
     * initialization resets both to these same values.
     */
    public static void initKeys() {
        encodedKeys = new byte[]{};
        keyOffset = 207;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the throwable passes through unchanged.
        // The declared RuntimeException return type only lets callers write throw rethrow(x); no
        // value is ever returned.
        throw (T) thrown;
    }
}

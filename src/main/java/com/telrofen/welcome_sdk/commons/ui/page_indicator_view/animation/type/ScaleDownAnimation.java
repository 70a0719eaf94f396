/*
 * Shrinks from the inherited threshold value to threshold times scale, or grows back when
 * reversed, by building an int PropertyValuesHolder for the animator. The holder's property name
 * comes from decode at run time, which turns each character into its output through two methods
 * looked up by reflection and kept in ReflectionCache.methodCache. decodeName builds the names of
 * those methods from nameTable, so the static initializer must run initNameTable before any decode
 * call. The step and parity counters are static and shared by every instance.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

import java.lang.reflect.Method;
import java.util.Map;

public class ScaleDownAnimation extends ScaleAnimation {
    /**
     * Source bytes for decodeName, set by initNameTable; entries are read only when a name longer
     * than one byte is built.
     */
    private static byte[] nameTable = null;
    /**
     * Its lowest bit selects the seed decodeName gets for the method cached under -1274062438.
     */
    private static int nameKey;
    private static int decodeStep;
    private static int decodeParity;
    private static int holderStep;
    private static int holderParity;
    /**
     * XORed with a fixed constant to form the mask applied to every value the per-character method
     * returns.
     */
    private static long cipherKey;

    static {
        nameKey = 0;
        // This overwrites the zero just stored in nameKey.
        initNameTable();
        decodeStep = 0;
        decodeParity = 1;
        holderStep = 0;
        holderParity = 1;
        cipherKey = 3825742273196359256L;
    }

    public ScaleDownAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    // Decodes an obfuscated string with the given key; the per-character work is done
    // through reflectively resolved methods cached by id.
    private static void decode(String str, int key, Object[] out) {
        try {
            // A null str leaves chars null, so chars.length throws NullPointerException, which the
            // outer catch passes on through rethrow.
            char[] chars = str != null ? str.toCharArray() : null;
            // Nothing in this method increments state.index, so both loops rely on the reflective
            // call made after each character to move it forward.
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            // Holds one 64-bit value per input character until the second pass narrows them.
            long[] decoded = new long[length];
            state.index = 0;
            int next = decodeStep + 9;
            decodeParity = next % 128;
            int parity = next % 2;
            Throwable error;
            while (true) {
                int index = state.index;
                // First pass finished; the second pass turns each decoded long into a char by a
                // narrowing cast, keeping its low 16 bits.
                if (index >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int resultIndex = state.index;
                        if ((resultIndex < chars.length ? 1 : 0) != 1) {
                            // The result goes back through out[0], since the method itself returns
                            // nothing.
                            out[0] = new String(result);
                            return;
                        }
                        int step = decodeParity + 39;
                        decodeStep = step % 128;
                        int stepParity = step % 2;
                        result[resultIndex] = (char) (int) decoded[resultIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methodCache;
                            // Method objects are cached under fixed integer ids, so the class
                            // lookup and getMethod run only the first time each id is used.
                            Object method = cache.get(-1274062438);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("",
                                        '0') + 59078), View.resolveSizeAndState(0, 0, 0) + 79,
                                        1356 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte first = (byte) (nameKey & 1);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                // getMethod finds only a public method taking two Object
                                // parameters, and invoking it with a null target requires it to be
                                // static.
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1274062438, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // On failure the loops stop with the throwable held in error.
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                char c = chars[index];
                Map cache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The character code is boxed as an Integer to fit the int parameter that
                    // getMethod looked up.
                    args[0] = (int) c;
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1904888598);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass((char) (17617
                                - KeyEvent.keyCodeFromString("")), 33 - TextUtils.getOffsetBefore("", 0),
                                View.getDefaultSize(0, 0) + 3459);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        cache.put(-1904888598, method);
                    }
                    // The result is unboxed as a Long, so the looked-up method must return a long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // Each raw result is XORed with the mask derived from cipherKey before it is
                // stored.
                decoded[index] = value ^ (cipherKey ^ 0x6ba7f17f6f12e72aL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-1274062438);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.resolveClass((char) ((uptimeMillis
                                < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 59076),
                                79 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                ExpandableListView.getPackedPositionType(0L) + 1356);
                        byte first = (byte) (nameKey & 1);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1274062438, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success moves on to the next character; reaching the break below means this
                    // call failed.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps errors in InvocationTargetException, so the cause is thrown when
            // there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets any throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Forward runs from threshold down to threshold times scale, and reverse swaps the two ends.
     * For example, threshold 10 and scale 0.7 give 10 to 7 forward and 7 to 10 in reverse, with
     * the int cast cutting the product toward zero.
     */
    @NonNull
    @Override
    public final PropertyValuesHolder createHolder(boolean reverse) {
        int counter = ScaleDownAnimation.holderParity;
        int i = 1;
        int next = counter + 1;
        holderStep = next % 128;
        int parity = next % 2;
        String propertyName;
        int to;
        int from;
        if ((reverse ? 1 : 0) != 0) {
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length of the origin is 0, so the sign term adds nothing and the key is
            // 33863.
            int key = 33863 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decode("",
                    key, out);
            propertyName = ((String) out[0]).intern();
            to = this.threshold;
            from = (int) (to * scale);
        } else {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The sign term adds 1 for a positive elapsedRealtime, giving 17093, and 0 for a zero
            // reading.
            int key = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17092;
            Object[] out = new Object[1];
            decode("", key, out);
            propertyName = ((String) out[0]).intern();
            from = this.threshold;
            to = (int) (from * scale);
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, from, to);
        // IntEvaluator gives whole-number values between from and to on each frame.
        holder.setEvaluator(new IntEvaluator());
        int after = holderStep + 39;
        ScaleDownAnimation.holderParity = after % 128;
        if ((after % 2 != 0 ? 0 : i) != 0) {
            try {
                int unused = 97 / 0;
                return holder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return holder;
    }

    // Builds a name from the byte table, starting at the given offsets.
    private static void decodeName(byte seed, int offset, int count, Object[] out) {
        byte[] table = nameTable;
        int position = 3 - offset * 4;
        // Both callers in this class pass a count of 0, so the result is one byte, the loop
        // returns on its first pass and nameTable is never indexed.
        int size = count * 2 + 1;
        int value = seed + 118;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // value is replaced only when the table is null; with the table set by initNameTable it
        // stays seed plus 118.
        if (table == null) {
            value = position + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // position is increased before each read, so the first table entry used is at 4 -
            // offset*4, and each later byte is the previous one minus that entry.
            position++;
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor uses the given 0 as every char's high byte,
                // so each byte becomes one char.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index = nextIndex;
            value += -delta;
        }
    }

    /**
     * The static initializer calls this; a second call only sets the same values again.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameKey = 111;
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared. The
     * RuntimeException return type exists so callers can write throw rethrow(...), and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

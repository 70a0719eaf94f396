/*
 * Builds an RxJava 2 valve transformer that passes or holds an upstream according to a Boolean
 * ObservableSource, using the valve operator from the hu.akarnokd rxjava2 operators library. The
 * public ofValve passes Flowable.bufferSize() to a private overload, which checks its arguments
 * before creating the valve and gets the check messages from decodeString. decodeString builds
 * each character from an offset, the shared charKey and a helper method found by reflection, then
 * rotates the result and may reverse it. The helper methods are named by decodeName from nameData
 * and cached in MethodCache.cache under fixed integer keys, so each lookup runs once per key. The
 * static block must run initNameData before any decode.
 */
package com.telrofen.welcome_sdk.commons.operators;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.MethodCache;
import com.telrofen.welcome_sdk.CipherState;

import io.reactivex.internal.functions.ObjectHelper;

import java.lang.reflect.Method;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class ObservableTransformers {
    /**
     * Bytes that decodeName subtracts from a running value; initNameData assigns it during static
     * initialization, so it is non-null once the class is loaded.
     */
    private static byte[] nameData = null;
    private static int nameSeed = 0;
    /**
     * Counters shared by every method here; each update takes a sum modulo 128, so they stay in
     * 0..127, and their parity selects branches.
     */
    private static int decodeCount;
    private static int decodeFlag;
    private static int callCount;
    private static int callFlag;
    /**
     * Second int argument given to the per-character helper in decodeString; it is set once in the
     * static block.
     */
    private static int charKey;

    static {
        initNameData();
        decodeCount = 0;
        decodeFlag = 1;
        callCount = 0;
        callFlag = 1;
        charKey = -1981027792;
    }

    public static <T> ObservableTransformer<T, T> ofValve(ObservableSource<Boolean> observable) {
        // Steps the shared counters; the transformer itself comes from the overload below, called
        // with RxJava's default buffer size.
        int i = callCount + 111;
        callFlag = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return ofValve(observable, Flowable.bufferSize());
        }
        ofValve(observable, Flowable.bufferSize());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T> ObservableTransformer<T, T> ofValve(ObservableSource<Boolean> observable, int bufferSize) {
        // complexToFloat(0) is 0, so the sign term is 0 and offset is 171; length is 13 and shift
        // is 3 whenever the shifted platform values are below 2^16 and 2^24 respectively.
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 171;
        int length = 13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int shift = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3;
        Object[] result = new Object[1];
        decodeString(offset, "", length, true, shift, result);
        // Throws NullPointerException with the decoded message when observable is null, before any
        // transformer is built.
        ObjectHelper.requireNonNull(observable, ((String) result[0]).intern());
        // combineMeasuredStates(0, 0) and resolveOpacity(0, 0) both return 0, so offset2 is 178
        // and shift2 is 9; length2 is 10 while the jump-tap timeout is below 2^16.
        int offset2 = View.combineMeasuredStates(0, 0) + 178;
        int length2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
        int shift2 = 9 - Drawable.resolveOpacity(0, 0);
        Object[] result2 = new Object[1];
        decodeString(offset2, "", length2, false, shift2, result2);
        // verifyPositive throws IllegalArgumentException when bufferSize is zero or negative.
        ObjectHelper.verifyPositive(bufferSize, ((String) result2[0]).intern());
        // The true argument makes the valve start open; false from the Boolean source closes it
        // and true reopens it.
        ObservableTransformer<T, T> valve = hu.akarnokd.rxjava2.operators.ObservableTransformers.valve(observable, true, bufferSize);
        int i = callFlag + 91;
        callCount = i % 128;
        if ((i % 2 != 0 ? 79 : 42) != 42) {
            try {
                int i1 = 40 / 0;
                return valve;
            } catch (Throwable e) {
                throw e;
            }
        }
        return valve;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(int offset, String encoded, int length, boolean reverse, int shift, Object[] out) {
        try {
            // The loop reads source[index] for every index below length, so the encoded text must
            // hold at least length characters.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // state carries the loop index, the current char and the rotation amount; the
            // reflected helpers receive it as both of their arguments.
            CipherState state = new CipherState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            outer:
            while (true) {
                int index = state.index;
                // Once state.index reaches length, the rotation and the optional reversal run and
                // the string is stored in out[0].
                if ((index < length ? 26 : 82) != 26) {
                    // Rotates left by shift: with length 13 and shift 3, copy[0..2] moves to
                    // decoded[10..12] and copy[3..12] moves to decoded[0..9]. A shift larger than
                    // length makes arraycopy throw IndexOutOfBoundsException.
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int rotation = state.shift;
                        System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                        int rotation2 = state.shift;
                        System.arraycopy(copy, rotation2, decoded, 0, length - rotation2);
                        int i3 = decodeCount + 99;
                        decodeFlag = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    if (reverse) {
                        int i3 = decodeCount + 39;
                        decodeFlag = i3 % 128;
                        int i4 = i3 % 2;
                        // A fresh array is needed because reversing in place would overwrite
                        // characters that have not been read yet.
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if ((position < length ? 1 : 0) == 0) {
                                int i6 = decodeCount + 53;
                                decodeFlag = i6 % 128;
                                int i7 = i6 % 2;
                                decoded = reversed;
                                break;
                            }
                            int i6 = decodeFlag + 31;
                            decodeCount = i6 % 128;
                            if ((i6 % 2 != 0 ? 51 : 61) != 51) {
                                // Mirrors positions, so with length 13, position 0 takes
                                // decoded[12] and position 12 takes decoded[0].
                                reversed[position] = decoded[length - position - 1];
                                try {
                                    // The same state helper as in the main loop moves state.index
                                    // on; without that call this inner loop would not end.
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methods = MethodCache.cache;
                                    Object method = methods.get(836327731);
                                    // The helper is resolved once: MethodCache.loadClass supplies
                                    // the class, decodeName supplies the name, and the Method is
                                    // stored under 836327731 for every later call.
                                    if (method == null) {
                                        char seedChar = (char) (android.os.Process.myPid() >> 22);
                                        int i7 = 40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class target = (Class) MethodCache.loadClass(seedChar,
                                                i7,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                + 1986);
                                        byte start = (byte) 0;
                                        byte count = (byte) start;
                                        Object[] name = new Object[1];
                                        decodeName(start, count, (byte) (count + 1), name);
                                        method = target.getMethod((String) name[0], Object.class, Object.class);
                                        methods.put(836327731, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    // A failure in lookup or invocation leaves both loops and is
                                    // rethrown after them.
                                    error = e1;
                                    break outer;
                                }
                            } else {
                                reversed[position] = decoded[length + position >> 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methods = MethodCache.cache;
                                    Object method = methods.get(836327731);
                                    if (method == null) {
                                        char seedChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        int i7 = 40 - View.MeasureSpec.getSize(0);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class target = (Class) MethodCache.loadClass(seedChar,
                                                i7, 1987 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                        byte start = (byte) 0;
                                        byte count = (byte) start;
                                        Object[] name = new Object[1];
                                        decodeName(start, count, (byte) (count + 1), name);
                                        method = target.getMethod((String) name[0], Object.class, Object.class);
                                        methods.put(836327731, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break outer;
                                }
                            }
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Each char starts as offset plus the source char, and the source char is also
                // kept in state.current; for example, offset 171 and source char 10 give 181
                // before the key step.
                char c = decoded[index] = (char) (offset + (state.current = source[index]));
                int key = ObservableTransformers.charKey;
                Map methods;
                char charValue;
                try {
                    // The (int, int) helper cached under 680585460 maps the char code and charKey
                    // to the char that is finally kept.
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    methods = MethodCache.cache;
                    Object method = methods.get(680585460);
                    if (method == null) {
                        char seedChar = (char) KeyEvent.normalizeMetaState(0);
                        int i3 = TextUtils.indexOf("", "", 0, 0) + 81;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class target = (Class) MethodCache.loadClass(seedChar, i3,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2680);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        // This name is built with base count, while the state helper's name uses
                        // count + 1.
                        decodeName(start, count, (byte) count, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = target.getMethod(methodName, parameterTypes);
                        methods.put(680585460, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                // Replaces the offset-only char with the helper's result.
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Reuses the map read above; nothing in this loop changes state.index, so the
                    // loop depends on this helper to advance it.
                    Object method = methods.get(836327731);
                    if (method == null) {
                        char seedChar = (char) Color.argb(0, 0, 0, 0);
                        int i3 = 39 - TextUtils.indexOf("", '0', 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class target = (Class) MethodCache.loadClass(seedChar, i3,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1986);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) (count + 1), name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(836327731, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the helper in InvocationTargetException,
            // so the cause is rethrown when present and callers see the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions escape from a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a reflective method name from nameData into out[0].
    private static void decodeName(byte start, int length, byte base, Object[] out) {
        // With start 0, position begins at 3 and is incremented before each read, so the first
        // nameData entry read is index 4.
        int position = 3 - start * 3;
        byte[] data = nameData;
        // The first byte is base * 3 + 113, and each later byte is the previous byte minus the
        // next nameData entry.
        int value = base * 3 + 113;
        // size is length * 3 + 1, so length 0 gives a one-byte name and no nameData entry is read.
        int size = length * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int i;
        if (data == null) {
            i = 0;
            value = -position + value;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == last) {
                // The String(byte[], int) constructor gives each char a zero high byte and the
                // byte's unsigned value as its low byte.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            i++;
            value = -data[position] + value;
        }
    }

    public static void initNameData() {
        // nameData is non-null but empty, so decodeName can only build names of length 0 without
        // reading past its end.
        nameData = new byte[]{};
        nameSeed = 57;
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

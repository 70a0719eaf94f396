/*
 * A Glide bitmap transformation that rotates each loaded image by a fixed angle and adds a derived
 * string plus that angle to the disk cache key. transform builds a rotation Matrix and draws a new
 * filtered bitmap from the whole source. updateDiskCacheKey asks decodeString for a prefix,
 * appends degrees and feeds the bytes to the digest. decodeString depends on the static state set
 * in the static initializer and on ReflectionCache.methodCache, where methods found by reflection
 * are stored under fixed integer keys so that only the first miss pays for the lookup. Several
 * static counters change modulo 128 on each call and are shared by every instance.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.DecodeState;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Map;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Only degrees is per instance; every other field is static and shared by all instances.
 */
public class RotateTransformation extends BitmapTransformation {
    /**
     * Byte table read by decodeBytes; set by initStringKey.
     */
    private static byte[] uiElementAdapter = null;
    /**
     * Masked with 5 to seed the method-name decoding; 27 & 5 gives 1, so valueSeed is 1 and
     * offsetSeed 0.
     */
    private static int byteSeed;
    private static int decodeParity;
    private static int decodeStep;
    private static int packageUpdateTimer;
    private static int urlChecker;
    private static int decodeKey;

    /**
     * Passed unchanged to Matrix.postRotate and written into the cache key, so each angle gets its
     * own cache entry.
     */
    private float degrees;

    static {
        byteSeed = 0;
        // Runs after the zeroing above, so byteSeed ends up 27 and the table is non-null before
        // any decode runs.
        initStringKey();
        decodeParity = 0;
        decodeStep = 1;
        packageUpdateTimer = 0;
        urlChecker = 1;
        // Passed as the second int argument to the reflective per-character method.
        decodeKey = -1981027744;
    }

    public RotateTransformation(float degrees) {
        this.degrees = degrees;
    }

    // Decodes an obfuscated string into out[0], using reflectively loaded helpers per character.
    private static void decodeString(int charOffset, String encoded, int length, boolean reversed, int shift, Object[] out) {
        try {
            // The counters are updated before the branch; with decodeStep at its initial 1 the sum
            // is 56, which is even and takes the decoding path.
            int step = decodeStep + 55;
            decodeParity = step % 128;
            if (step % 2 == 0) {
                final char[] stringArray = encoded != null ? encoded.toCharArray() : null;
                DecodeState state = new DecodeState();
                char[] chars = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int next = decodeParity + 53;
                    decodeStep = next % 128;
                    int nextParity = next % 2;
                    int index = state.index;
                    // Each output character starts as the source character plus charOffset; the
                    // source is also recorded in state for the helper calls.
                    char c = chars[index] = (char) (charOffset + (state.source = stringArray[index]));
                    int key = decodeKey;
                    Map methods;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        methods = ReflectionCache.methodCache;
                        // On a cache miss the class comes from ReflectionCache.loadClass with
                        // device-derived arguments and the method name from decodeBytes; storing
                        // it means later characters skip reflection.
                        Object method = methods.get(680585460);
                        if (method == null) {
                            char nameSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(nameSeed,
                                    82 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    2681 - View.getDefaultSize(0, 0));
                            byte valueSeed = (byte) 0;
                            byte offsetSeed = (byte) valueSeed;
                            Object[] name = new Object[1];
                            decodeBytes(valueSeed, offsetSeed, (byte) offsetSeed, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            methods.put(680585460, method);
                        }
                        // The static method takes the shifted character and decodeKey and returns
                        // a Character that replaces the entry.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Unwraps the InvocationTargetException so the underlying exception
                        // propagates instead of the reflection wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    chars[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        // The loop never increments state.index itself, so it ends only because
                        // this call advances state.index.
                        args[1] = state;
                        args[0] = state;
                        Object method = methods.get(836327731);
                        if (method == null) {
                            char nameSeed = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(nameSeed,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39,
                                    AndroidCharacter.getMirror('0') + 1939);
                            byte valueSeed = (byte) (byteSeed & 5);
                            byte offsetSeed = (byte) (valueSeed - 1);
                            Object[] name = new Object[1];
                            decodeBytes(valueSeed, offsetSeed, (byte) offsetSeed, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(836327731, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    int done = decodeParity + 119;
                    decodeStep = done % 128;
                    int doneParity = done % 2;
                }
                // Rotates the characters left by shift; for length 6 and shift 2, "abcdef" becomes
                // "cdefab". A shift larger than length makes arraycopy throw.
                if (shift > 0) {
                    int next = decodeParity + 15;
                    decodeStep = next % 128;
                    int nextParity = next % 2;
                    state.shift = shift;
                    char[] d2 = new char[length];
                    System.arraycopy(chars, 0, d2, 0, length);
                    int tail = state.shift;
                    System.arraycopy(d2, 0, chars, length - tail, tail);
                    int head = state.shift;
                    System.arraycopy(d2, head, chars, 0, length - head);
                }
                if (reversed) {
                    char[] charsReversed = new char[length];
                    state.index = 0;
                    // As in the first loop, only the reflective call advances state.index;
                    // "cdefab" reversed becomes "bafedc".
                    while (state.index < length) {
                        int index = state.index;
                        charsReversed[index] = chars[length - index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methods = ReflectionCache.methodCache;
                            // Uses the same cache key as the first loop, so after that loop has
                            // run the method is already cached.
                            Object method = methods.get(836327731);
                            if (method == null) {
                                char nameSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                int nameLength = View.combineMeasuredStates(0, 0) + 40;
                                float minVolume = AudioTrack.getMinVolume();
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass(nameSeed,
                                        nameLength, 1987 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte valueSeed = (byte) (byteSeed & 5);
                                byte offsetSeed = (byte) (valueSeed - 1);
                                Object[] name = new Object[1];
                                decodeBytes(valueSeed, offsetSeed, (byte) offsetSeed, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(836327731, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                    }
                    chars = charsReversed;
                }
                out[0] = new String(chars);
                return;
            }
            throw null;
        } catch (Throwable thrown) {
            // Rethrows checked causes without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int w, int h) {
        // Rotates the whole source. createBitmap with a matrix sizes the output to the rotated
        // bounds, so a 90-degree turn of a 200x100 bitmap yields 100x200. The pool, w and h are
        // not used, and filter=true smooths the result.
        Matrix matrix = new Matrix();
        matrix.postRotate(this.degrees);
        Bitmap finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Updates shared counters only; the result is unaffected.
        int i = packageUpdateTimer + 93;
        urlChecker = i % 128;
        int i2 = i % 2;
        return finalBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        StringBuilder builder = new StringBuilder();
        int charOffset = 135 - KeyEvent.keyCodeFromString("");
        // Color.alpha(0) and MeasureSpec.getSize(0) are both 0, so length and shift are both 6.
        int length = Color.alpha(0) + 6;
        int shift = View.MeasureSpec.getSize(0) + 6;
        Object[] decoded = new Object[1];
        decodeString(charOffset, "", length, true, shift, decoded);
        // The angle is appended as a float, so 90 becomes "90.0" and different angles give
        // different keys. getBytes uses the platform default charset.
        digest.update(builder.append(((String) decoded[0]).intern()).append(this.degrees).toString().getBytes());
        int i = packageUpdateTimer + 9;
        urlChecker = i % 128;
        int i2 = i % 2;
    }

    // Builds a string from the byte table, used as a reflective method name.
    private static void decodeBytes(byte valueSeed, int halfLength, byte offsetSeed, Object[] out) {
        // The output always has an odd length, 2 * halfLength + 1; with halfLength 0 it is a
        // single byte and the table is never read.
        int length = halfLength * 2 + 1;
        // The first byte comes from the seed alone; each later byte is the running value minus the
        // next table entry.
        int value = valueSeed * 3 + 113;
        byte[] table = uiElementAdapter;
        int position = 3 - offsetSeed * 4;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            value = length + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            // Stops after length bytes, so the table is read length - 1 times. The high-byte-0
            // String constructor maps each byte to a char as its unsigned value.
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -table[position];
            index = next;
        }
    }

    /**
     * Resets the shared table and seed; the static initializer calls it, and calling it again
     * restores the same values.
     */
    public static void initStringKey() {
        uiElementAdapter = new byte[]{};
        byteSeed = 27;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Builds the RecogManager by copying each face model from a raw resource into the app's files
 * directory, building a detector or recognition kit on that path with a shared thread count, and
 * handing each kit to the manager. Every file name, preference key, version string and log message
 * is produced at run time by decryptText or decryptWithKey, which write the result into a
 * one-element Object array. Both decoders route per-character work through static helper methods
 * found by reflection and cached in ReflectionHelper.methodCache under fixed int keys. For each
 * model, an is...UpdateNeeded check compares a version stored in SharedPreferences with the
 * expected one, and the matching on...Updated method deletes the previous model file when the
 * stored version is the old one, then records the new version. The static initializer must run
 * initKeyData and initConstants before any decoding, because both decoders read the tables and
 * flags those methods set.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.model_id_face_detection.R;
import com.telrofen.recogkitandroid.FaceAttributesDetectorKitAndroid;
import com.telrofen.recogkitandroid.FacePadKitAndroid;
import com.telrofen.recogkitandroid.IdFaceDetectorKit;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit;
import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;

import dagger.Lazy;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

// Creates the RecogManager and loads the face models it needs.
public class FaceRecogModule {

    /**
     * Byte table read only by decodeMethodName, which adds its entries to a running sum to build
     * reflected method names; assigned by initKeyData.
     */
    private static byte[] keyData = null;

    /**
     * Masked with 0x1d, 0x1c or 6 to give the start byte passed to decodeMethodName; the static
     * initializer sets it to 0 and initKeyData then sets it to 171.
     */
    private static int keySeed;

    /**
     * When true, decryptWithKey decodes from the bytes of its encoded argument and returns before
     * reaching the indices and text paths; initConstants sets it to true.
     */
    private static boolean useByteInput;

    /**
     * Second int handed to the reflected two-int helper in decryptText, together with each shifted
     * character.
     */
    private static int keyMixA;

    /**
     * Alphabet that decryptWithKey maps one character at a time through a reflected helper; every
     * output character is looked up in the mapped copy, not in this array.
     */
    private static char[] keyChars;

    /**
     * Read by decryptWithKey only when useByteInput is false: false selects the int indices path
     * and true selects the text path.
     */
    private static boolean useSeedKey;

    /**
     * Passed through a reflected one-int helper in decryptWithKey, and the Integer that comes back
     * is applied to every looked-up alphabet character.
     */
    private static int keyMixB;

    /**
     * counterA and counterB are advanced alternately by the two decoders, each set to the other
     * plus a constant modulo 128, so both stay in 0..127; the parity of the sum before the modulo
     * picks a branch in the reverse step and in the indices and text paths.
     */
    private static int counterA;

    /**
     * Starts at 1 in the static initializer; see counterA for how the pair moves.
     */
    private static int counterB;

    /**
     * stateA and stateB play the same role for the instance methods and stay in 0..127; their
     * parity decides some branches in the update checks, the update handlers and the observable
     * provider.
     */
    private static int stateA;

    /**
     * Starts at 1; the static initializer then sets it to (stateA + 59) % 128.
     */
    private static int stateB;

    /**
     * Interned result of decryptWithKey, assigned once in the static initializer.
     */
    private static final String SELFIE_FD_MODEL_FILENAME;

    static {
        keySeed = 0;
        // Order matters here: initKeyData and initConstants must finish before decryptWithKey
        // below, which reads keyChars, keyMixB and both flags, and through decodeMethodName reads
        // keyData and keySeed.
        initKeyData();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        initConstants();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The nested ternary is the sign of uptimeMillis; uptime is positive on a running device,
        // so offset is 1 + 126 = 127.
        int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
        Object[] result = new Object[1];
        decryptWithKey("",
                null, null, offset, result);
        // The cast holds because decryptWithKey stores a String in result[0] whenever it returns
        // normally; intern() hands back the pooled instance of that value.
        SELFIE_FD_MODEL_FILENAME = ((String) result[0]).intern();
        // Advances stateB from stateA in the same mod-128 way the other methods use.
        int counter = stateA + 59;
        stateB = counter % 128;
        int parity = counter % 2;
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptText(int offset, String text, int length, boolean reverse, int rotation, Object[] result) {
        // Any Throwable that escapes the body, checked or not, goes through rethrow, so callers
        // never have to declare or catch checked exceptions from the reflective calls.
        try {
            Object source;
            // A null text leaves source null and a non-null text yields its characters; the loop
            // then indexes chars from 0 to length - 1, so text must hold at least length
            // characters.
            if ((text != null ? 0 : 1) != 0) {
                source = text;
            } else {
                int counter = counterB + 3;
                counterA = counter % 128;
                int parity = counter % 2;
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            // DecodeState carries the loop position (index), the last raw character (current) and
            // the rotation amount (shift); the reflected helpers receive it as both of their
            // arguments.
            DecodeState state = new DecodeState();
            // The output is exactly length characters, whatever text.length() is.
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            // Each pass of the labelled loop handles one character; a helper failure saves the
            // Throwable in error and leaves the loop, which ends in the unwrap-and-rethrow step
            // after it.
            decode: while (true) {
                int index = state.index;
                // After every position has been written, post-processing runs in a fixed order:
                // optional rotation, then optional reversal, then the String is built.
                if (index >= length) {
                    // Rotation runs only for a positive rotation value, and that value must not
                    // exceed length or the array copies go out of bounds.
                    if ((rotation > 0 ? 62 : 28) == 62) {
                        int counter = counterA + 69;
                        counterB = counter % 128;
                        int parity = counter % 2;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int tailShift = state.shift;
                        // The two copies rotate left by shift: the first shift characters move to
                        // the tail and the rest slide to the front, so with length 5 and shift 2,
                        // abcde becomes cdeab.
                        System.arraycopy(copy, 0, decoded, length - tailShift, tailShift);
                        int headShift = state.shift;
                        System.arraycopy(copy, headShift, decoded, 0, length - headShift);
                        int counter2 = counterB + 91;
                        counterA = counter2 % 128;
                        int parity2 = counter2 % 2;
                    }
                    // Reversal works on the array after rotation, so with reverse also set the
                    // example above ends as baedc.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                int counter = counterA + 47;
                                counterB = counter % 128;
                                int parity = counter % 2;
                                decoded = reversed;
                                break;
                            }
                            // The parity of the counter sum picks how each slot is filled; the odd
                            // branch below copies the mirror character.
                            int counter = counterA + 5;
                            counterB = counter % 128;
                            if (counter % 2 == 0) {
                                reversed[position] = decoded[(length >> position) % 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methodCache = ReflectionHelper.methodCache;
                                    // The helper is looked up once and cached under this key;
                                    // later calls from any branch or from the main loop reuse the
                                    // stored Method without loading the class again.
                                    Object method = methodCache.get(836327731);
                                    if (method == null) {
                                        // Whichever branch fills the cache first decides the
                                        // Method stored under 836327731 for every later caller,
                                        // including the state-advance step in the main loop.
                                        Class helperClass = (Class) ReflectionHelper.loadClass((char) View.resolveSize(0,
                                                0), KeyEvent.keyCodeFromString("") + 40,
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 1987);
                                        // With keySeed at 171, 171 & 0x1d is 9, and because the
                                        // length argument is 0, decodeMethodName builds the name
                                        // from that single start byte.
                                        byte nameStart = (byte) (keySeed & 0x1d);
                                        byte nameIndex = (byte) 0;
                                        Object[] nameResult = new Object[1];
                                        decodeMethodName(nameStart, nameIndex, (byte) nameIndex, nameResult);
                                        // getMethod finds a public method with two Object
                                        // parameters, and invoke(null, ...) requires that method
                                        // to be static.
                                        method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                        methodCache.put(836327731, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            } else {
                                // Mirror copy: position 0 takes the last character and position
                                // length - 1 takes the first.
                                reversed[position] = decoded[length - position - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methodCache = ReflectionHelper.methodCache;
                                    Object method = methodCache.get(836327731);
                                    if (method == null) {
                                        Class helperClass = (Class) ReflectionHelper.loadClass((char) (android.os.Process.myPid()
                                                >> 22), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40,
                                                1987 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                        byte nameStart = (byte) (keySeed & 0x1d);
                                        byte nameIndex = (byte) 0;
                                        Object[] nameResult = new Object[1];
                                        decodeMethodName(nameStart, nameIndex, (byte) nameIndex, nameResult);
                                        method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                        methodCache.put(836327731, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            }
                        }
                    }
                    // new String copies the char array, so the working buffers are not kept after
                    // return.
                    result[0] = new String(decoded);
                    return;
                }
                int counter = counterA + 81;
                counterB = counter % 128;
                int parity = counter % 2;
                // The raw character is saved in state.current, and the output slot first gets
                // offset plus that character, with char arithmetic wrapping modulo 65536; offset
                // 127 and a raw value of 10 give 137.
                char shifted = decoded[index] = (char) (offset + (state.current = chars[index]));
                // keyMixA and the shifted character go to a reflected two-int helper, and its
                // Character result replaces the slot.
                int mix = keyMixA;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = mix;
                    args[0] = (int) shifted;
                    methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(680585460);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionHelper.loadClass((char) KeyEvent.keyCodeFromString(""),
                                81 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                2681 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte nameIndex = (byte) 0;
                        Object[] nameResult = new Object[1];
                        decodeMethodName((byte) 6, nameIndex, (byte) nameIndex, nameResult);
                        String methodName = (String) nameResult[0];
                        Class[] parameterTypes = new Class[2];
                        // Both parameter types are primitive int, so invoke unboxes the Integer
                        // arguments before the call.
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = helperClass.getMethod(methodName, parameterTypes);
                        methodCache.put(680585460, method);
                    }
                    // The cast and the assignment to char unbox the helper's result; a null result
                    // would throw inside this try and be handled like any other helper failure.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Reuses the map fetched just above; the state-advance helper sits under
                    // 836327731, the same key the reverse loop uses.
                    Object method = methodCache.get(836327731);
                    if (method == null) {
                        char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class helperClass = (Class) ReflectionHelper.loadClass(classKey,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40,
                                android.os.Process.getGidForName("") + 1988);
                        byte nameStart = (byte) (keySeed & 0x1d);
                        byte nameIndex = (byte) 0;
                        Object[] nameResult = new Object[1];
                        decodeMethodName(nameStart, nameIndex, (byte) nameIndex, nameResult);
                        method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                        methodCache.put(836327731, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success goes straight to the next character; only a thrown helper reaches
                    // the break below.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflective invoke wraps a helper's own exception in InvocationTargetException, so
            // the cause is rethrown when there is one, bringing the original failure to the
            // surface.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string into result[0] using the key tables.
    private static void decryptWithKey(String encoded, int[] indices, String text, int offset, Object[] result) {
        try {
            // The numeric ternary is only a null test: a non-null text becomes its char array, and
            // a null text stays null.
            char[] textChars = (char[]) ((text != null ? 89 : 92) != 92 ? text.toCharArray() : text);
            // A null encoded stays null; the byte path below reads its length, so that path needs
            // a non-null encoded.
            byte[] encodedBytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            // CipherState holds the index and length that this method shares with the reflected
            // advance helper.
            CipherState state = new CipherState();
            char[] alphabet = keyChars;
            Throwable error;
            decode: {
                // The alphabet is mapped into a fresh array, so keyChars itself is never modified;
                // an alphabet of null skips the mapping.
                if (alphabet != null) {
                    int counter = counterB + 65;
                    counterA = counter % 128;
                    int parity = counter % 2;
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    for (int i = 0; i < alphabetLength; i++) {
                        int loopCounter = counterA + 49;
                        counterB = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        char original = alphabet[i];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Map methodCache = ReflectionHelper.methodCache;
                            // One-int helper cached under -985690610; its Character result becomes
                            // the mapped alphabet entry.
                            Object method = methodCache.get(-985690610);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionHelper.loadClass((char) (42105
                                        - (ViewConfiguration.getScrollBarSize() >> 8)), 52 - View.getDefaultSize(0, 0),
                                        MotionEvent.axisFromString("") + 2846);
                                byte nameStart = (byte) 0;
                                byte nameIndex = (byte) nameStart;
                                Object[] nameResult = new Object[1];
                                decodeMethodName(nameStart, nameIndex, (byte) nameIndex, nameResult);
                                method = helperClass.getMethod((String) nameResult[0], int.class);
                                methodCache.put(-985690610, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    // From here on, every lookup uses the mapped copy.
                    alphabet = mapped;
                }
                // keyMixB passes through a one-int helper, and its Integer result, mixedKey, is
                // applied to every output character.
                int mix = keyMixB;
                int mixedKey;
                try {
                    Object[] args = {mix};
                    Map methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(-353107609);
                    if (method == null) {
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // The third argument is -16774972 - Color.rgb(0, 0, 0); Color.rgb(0, 0, 0)
                        // is 0xFF000000, that is -16777216, so the argument is 2244.
                        Class helperClass = (Class) ReflectionHelper.loadClass(classKey,
                                31
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                -16774972 - Color.rgb(0, 0, 0));
                        // With keySeed at 171, nameStart is 171 & 6 = 2 and nameIndex is 2 - 2 =
                        // 0, which gives decodeMethodName a zero length and a one-byte name.
                        byte nameStart = (byte) (keySeed & 6);
                        byte nameIndex = (byte) (nameStart - 2);
                        Object[] nameResult = new Object[1];
                        decodeMethodName(nameStart, nameIndex, (byte) nameIndex, nameResult);
                        method = helperClass.getMethod((String) nameResult[0], int.class);
                        methodCache.put(-353107609, method);
                    }
                    mixedKey = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // With useByteInput set, as initConstants leaves it, this path runs and returns,
                // so the indices and text paths below are not reached.
                if (useByteInput) {
                    // The output length is the encoded byte count, and it is also written to state
                    // so the helper sees the same bound.
                    char[] decoded = new char[state.length = encodedBytes.length];
                    state.index = 0;
                    while (true) {
                        // Index and length are both read again from state on every pass.
                        int index = state.index;
                        int length = state.length;
                        if ((index < length ? 1 : 0) == 0) {
                            break;
                        }
                        int counter = counterB + 85;
                        counterA = counter % 128;
                        int parity = counter % 2;
                        // length - 1 - index reads the input back to front: with three bytes,
                        // output 0 uses byte 2, output 1 uses byte 1 and output 2 uses byte 0.
                        length--;
                        // Each byte plus offset indexes the alphabet, and mixedKey is then
                        // subtracted; with a byte of 3 and an offset of 127 the alphabet needs at
                        // least 131 entries, and an index out of range throws outside the helper
                        // try, so it reaches rethrow directly.
                        decoded[index] = (char) (alphabet[encodedBytes[length - index] + offset] - mixedKey);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionHelper.methodCache;
                            // Advance helper cached under 1051675494, shared with both branches of
                            // the text path.
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class helperClass = (Class) ReflectionHelper.loadClass(classKey,
                                        35 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1836);
                                byte nameStart = (byte) (keySeed & 0x1c);
                                byte nameIndex = (byte) 0;
                                Object[] nameResult = new Object[1];
                                decodeMethodName(nameStart, nameIndex, (byte) nameIndex, nameResult);
                                method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                methodCache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        int counter2 = counterA + 117;
                        counterB = counter2 % 128;
                        int parity2 = counter2 % 2;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Indices path, taken when both flags are false; indices must then be non-null.
                if (!useSeedKey) {
                    int index = 0;
                    // Here state.index is set from the local index on each pass, so this path
                    // moves forward without any reflected helper.
                    char[] decoded = new char[state.length = indices.length];
                    while (true) {
                        state.index = index;
                        index = state.index;
                        int length = state.length;
                        if ((index < length ? 0 : 1) == 1) {
                            break;
                        }
                        int counter = counterB + 35;
                        counterA = counter % 128;
                        if ((counter % 2 != 0 ? 49 : 60) != 60) {
                            decoded[index] = (char) (alphabet[indices[length % 0 + index] / offset] + mixedKey);
                        } else {
                            length--;
                            // Even-sum branch: reads indices back to front, subtracts offset to
                            // get the alphabet position, then subtracts mixedKey.
                            decoded[index] = (char) (alphabet[indices[length - index] - offset] - mixedKey);
                        }
                        index++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Text path, taken when useByteInput is false and useSeedKey is true; text must
                // then be non-null.
                char[] decoded = new char[state.length = textChars.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int length = state.length;
                    // Reaching the bound returns the built string; a helper failure breaks out of
                    // the labelled block instead.
                    if ((index < length ? 75 : 79) == 79) {
                        result[0] = new String(decoded);
                        return;
                    }
                    int counter = counterB + 77;
                    counterA = counter % 128;
                    if (counter % 2 != 0) {
                        decoded[index] = (char) (alphabet[textChars[length >>> 1 >>> index] >>> offset] - mixedKey);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int classLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class helperClass = (Class) ReflectionHelper.loadClass(classKey,
                                        classLength, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1835);
                                byte nameStart = (byte) (keySeed & 0x1c);
                                byte nameIndex = (byte) 0;
                                Object[] nameResult = new Object[1];
                                decodeMethodName(nameStart, nameIndex, (byte) nameIndex, nameResult);
                                method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                methodCache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    } else {
                        length--;
                        // Same back-to-front read as the byte path, but over the text characters.
                        decoded[index] = (char) (alphabet[textChars[length - index] - offset] - mixedKey);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                int classLength = -16777182 - Color.rgb(0, 0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class helperClass = (Class) ReflectionHelper.loadClass(classKey,
                                        classLength, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1836);
                                byte nameStart = (byte) (keySeed & 0x1c);
                                byte nameIndex = (byte) 0;
                                Object[] nameResult = new Object[1];
                                decodeMethodName(nameStart, nameIndex, (byte) nameIndex, nameResult);
                                method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                methodCache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                }
            }
            // Reached only through a break after a helper failure, because normal completion
            // returns from inside the block.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes three strings, namely the expected model version, the preference key and a default
     * value, and reports an update when the stored value differs from the expected version,
     * ignoring case.
     */
    private boolean isFaceAttributesDetectionModelUpdateNeeded(SharedPreferences sharedPreferences) {
        int counter = stateA + 11;
        stateB = counter % 128;
        int parity = counter % 2;
        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 132;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
        int rotation = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
        Object[] result = new Object[1];
        decryptText(offset, "", length, true, rotation, result);
        String modelVersion = ((String) result[0]).intern();
        int keyOffset = 186 - TextUtils.indexOf("", "", 0);
        int keyLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int keyRotation = 6 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] keyResult = new Object[1];
        decryptText(keyOffset, "", keyLength, true, keyRotation, keyResult);
        String versionKey = ((String) keyResult[0]).intern();
        int defaultOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 131;
        int defaultLength = View.MeasureSpec.getSize(0) + 5;
        int defaultRotation = 3 - (android.os.Process.myPid() >> 22);
        Object[] defaultResult = new Object[1];
        decryptText(defaultOffset, "", defaultLength, true, defaultRotation, defaultResult);
        // When the key has never been written, getString returns the decoded default, so the
        // comparison is then between the expected version and that default.
        if ((!modelVersion.equalsIgnoreCase(sharedPreferences.getString(versionKey, ((String) defaultResult[0]).intern())) ? 1 : 0) != 0) {
            int counter2 = stateB + 35;
            stateA = counter2 % 128;
            int parity2 = counter2 % 2;
            return true;
        }
        return false;
    }

    /**
     * Same comparison as the attributes check, except that the expected version comes from
     * decryptWithKey; the key and the default still come from decryptText.
     */
    private boolean isFaceRecognitionModelUpdateNeeded(SharedPreferences sharedPreferences) {
        int counter = stateA + 3;
        stateB = counter % 128;
        int parity = counter % 2;
        int offset = 126 - MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        decryptWithKey("", null, null, offset, result);
        String modelVersion = ((String) result[0]).intern();
        int keyOffset = 187 - Color.red(0);
        // Color.rgb(0, 0, 0) is -16777216, so keyLength is -16777197 + 16777216 = 19.
        int keyLength = -16777197 - Color.rgb(0, 0, 0);
        int keyRotation = 14 - ImageFormat.getBitsPerPixel(0);
        Object[] keyResult = new Object[1];
        decryptText(keyOffset, "", keyLength,
                false, keyRotation, keyResult);
        String versionKey = ((String) keyResult[0]).intern();
        int defaultOffset = 131 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int defaultLength = 4 - android.os.Process.getGidForName("");
        // Same identity: -16777216 + 16777219 gives a rotation of 3.
        int defaultRotation = Color.rgb(0, 0, 0) + 16777219;
        Object[] defaultResult = new Object[1];
        decryptText(defaultOffset, "", defaultLength, true, defaultRotation, defaultResult);
        // The 13/91 ternary only encodes the boolean: a mismatch yields 13, which differs from 91,
        // so the method returns true.
        if ((!modelVersion.equalsIgnoreCase(sharedPreferences.getString(versionKey, ((String) defaultResult[0]).intern())) ? 13 : 91) != 91) {
            int counter2 = stateA + 109;
            stateB = counter2 % 128;
            int parity2 = counter2 % 2;
            return true;
        }
        return false;
    }

    /**
     * Version check for the ID face detector; unlike the other checks, a mismatch here does not
     * always return true.
     */
    private boolean isIdFaceDetectionModelUpdateNeeded(SharedPreferences sharedPreferences) {
        int counter = stateA + 1;
        stateB = counter % 128;
        int parity = counter % 2;
        boolean fallback = false;
        // getAbsoluteGravity(0, 0) returns 0, so offset is 131.
        int offset = Gravity.getAbsoluteGravity(0, 0) + 131;
        int length = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int rotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
        Object[] result = new Object[1];
        decryptText(offset, "", length, false, rotation, result);
        String modelVersion = ((String) result[0]).intern();
        int keyOffset = TextUtils.indexOf("", '0', 0, 0) + 186;
        int keyLength = 21 - Color.red(0);
        int keyRotation = (ViewConfiguration.getTapTimeout() >> 16) + 19;
        Object[] keyResult = new Object[1];
        decryptText(keyOffset, "", keyLength,
                false, keyRotation, keyResult);
        String versionKey = ((String) keyResult[0]).intern();
        int defaultOffset = 131 - TextUtils.getOffsetAfter("", 0);
        // getMirror returns '0' unchanged, and '0' is 48, so defaultLength is 48 - 43 = 5.
        int defaultLength = AndroidCharacter.getMirror('0') - 43;
        int defaultRotation = TextUtils.getTrimmedLength("") + 3;
        Object[] defaultResult = new Object[1];
        decryptText(defaultOffset, "", defaultLength, true, defaultRotation, defaultResult);
        if ((!modelVersion.equalsIgnoreCase(sharedPreferences.getString(versionKey, ((String) defaultResult[0]).intern())) ? 63 : 22) != 22) {
            int counter2 = stateA + 63;
            stateB = counter2 % 128;
            // On a mismatch the result follows the counter's parity: an even counter2 gives !true,
            // which is false, and an odd one gives !fallback, which is true.
            return !(counter2 % 2 == 0 ? true : fallback);
        }
        return false;
    }

    /**
     * Selfie version check; the expected version, the key and the default all come from
     * decryptText.
     */
    private boolean isSelfieFaceDetectionModelUpdateNeeded(SharedPreferences sharedPreferences) {
        int counter = stateA + 47;
        stateB = counter % 128;
        int parity = counter % 2;
        float minVolume = AudioTrack.getMinVolume();
        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 168;
        int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2;
        int rotation = -TextUtils.lastIndexOf("", '0', 0);
        Object[] result = new Object[1];
        decryptText(offset, "", length, true, rotation, result);
        String modelVersion = ((String) result[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int keyOffset = 187 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int keyLength = TextUtils.indexOf("", "", 0, 0) + 19;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int keyRotation = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1;
        Object[] keyResult = new Object[1];
        decryptText(keyOffset, "", keyLength, false, keyRotation, keyResult);
        String versionKey = ((String) keyResult[0]).intern();
        int defaultOffset = ImageFormat.getBitsPerPixel(0) + 169;
        int defaultLength = 2 - KeyEvent.normalizeMetaState(0);
        int defaultRotation = 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] defaultResult = new Object[1];
        decryptText(defaultOffset, "", defaultLength, false, defaultRotation, defaultResult);
        // The 1/0 ternary is the mismatch flag, so a match gives 0, which differs from 1, and the
        // method returns false.
        if ((!modelVersion.equalsIgnoreCase(sharedPreferences.getString(versionKey, ((String) defaultResult[0]).intern())) ? 1 : 0) != 1) {
            return false;
        }
        int counter2 = stateA + 119;
        stateB = counter2 % 128;
        int parity2 = counter2 % 2;
        return true;
    }

    /**
     * Spoof version check; both the expected version and the key come from decryptWithKey, with
     * offsets built from different platform calls.
     */
    private boolean isSpoofDetectionModelUpdateNeeded(SharedPreferences sharedPreferences) {
        int counter = stateA + 77;
        stateB = counter % 128;
        int parity = counter % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive on a running device, so offset is 128 - 1 = 127.
        int offset = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decryptWithKey("", null, null, offset, result);
        String modelVersion = ((String) result[0]).intern();
        int keyOffset = TextUtils.getTrimmedLength("") + 127;
        Object[] keyResult = new Object[1];
        decryptWithKey("",
                null, null, keyOffset, keyResult);
        String versionKey = ((String) keyResult[0]).intern();
        int defaultOffset = 131 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int defaultLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
        int defaultRotation = TextUtils.getOffsetAfter("", 0) + 3;
        Object[] defaultResult = new Object[1];
        decryptText(defaultOffset, "", defaultLength, true, defaultRotation, defaultResult);
        // A match makes the ternary 1, which returns false, meaning no update is needed.
        if ((!modelVersion.equalsIgnoreCase(sharedPreferences.getString(versionKey, ((String) defaultResult[0]).intern())) ? 0 : 1) != 0) {
            return false;
        }
        int counter2 = stateB + 49;
        stateA = counter2 % 128;
        if ((counter2 % 2 != 0 ? 89 : 61) != 89) {
            return true;
        }
        try {
            int unused = 44 / 0;
            return true;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs after the attributes kit has loaded its model: if the stored version equals the decoded
     * old version, the previous model file is deleted from file, and the current version is then
     * stored under the key.
     */
    private void onFaceAttributesDetectionModelUpdated(SharedPreferences sharedPreferences, File file) {
        int counter = stateA + 119;
        stateB = counter % 128;
        int parity = counter % 2;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int keyOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 185;
        int keyLength = 19 - View.getDefaultSize(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int keyRotation = 6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] keyResult = new Object[1];
        decryptText(keyOffset, "", keyLength, true, keyRotation, keyResult);
        String versionKey = ((String) keyResult[0]).intern();
        int defaultOffset = View.resolveSizeAndState(0, 0, 0) + 131;
        int defaultLength = View.resolveSizeAndState(0, 0, 0) + 5;
        int defaultRotation = 3 - View.resolveSize(0, 0);
        Object[] defaultResult = new Object[1];
        decryptText(defaultOffset, "", defaultLength, true, defaultRotation, defaultResult);
        // A missing key yields the decoded default, which then goes through the same old-version
        // test as a stored value.
        String storedVersion = sharedPreferences.getString(versionKey, ((String) defaultResult[0]).intern());
        int match = -1;
        // The hash comparison is a cheap pre-filter: the old version is decoded and compared with
        // equals only when the hash matches, and otherwise match stays -1 and nothing is deleted.
        if (storedVersion.hashCode() == 47594038) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int oldOffset = 132 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int oldLength = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int oldRotation = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] oldResult = new Object[1];
            decryptText(oldOffset, "", oldLength, true, oldRotation, oldResult);
            if ((storedVersion.equals(((String) oldResult[0]).intern()) ? 5 : 78) == 5) {
                int counter2 = stateB + 85;
                stateA = counter2 % 128;
                int parity2 = counter2 % 2;
                match = 0;
            }
        }
        // The stored version is the old one: remove the previous model file.
        if (match == 0) {
            int fileOffset = 175 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int fileLength = TextUtils.getOffsetBefore("", 0) + 32;
            int fileRotation = View.combineMeasuredStates(0, 0) + 9;
            Object[] fileResult = new Object[1];
            decryptText(fileOffset, "",
                    fileLength, true, fileRotation, fileResult);
            // deleteChild receives the models directory and the decoded name of the previous model
            // file.
            FileUtils.deleteChild(file, ((String) fileResult[0]).intern());
            int counter3 = stateA + 105;
            stateB = counter3 % 128;
            int parity3 = counter3 % 2;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int newKeyOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 185;
        int newKeyLength = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int newKeyRotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6;
        Object[] newKeyResult = new Object[1];
        decryptText(newKeyOffset, "", newKeyLength, true, newKeyRotation, newKeyResult);
        String newVersionKey = ((String) newKeyResult[0]).intern();
        int newVersionOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 133;
        int newVersionLength = TextUtils.indexOf("", "", 0) + 5;
        // Color.rgb(0, 0, 0) is -16777216, so newVersionRotation is -16777216 + 16777220 = 4.
        int newVersionRotation = Color.rgb(0, 0, 0) + 16777220;
        Object[] newVersionResult = new Object[1];
        decryptText(newVersionOffset, "", newVersionLength, true, newVersionRotation, newVersionResult);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later checks in this process already see the new version.
        editor.putString(newVersionKey, ((String) newVersionResult[0]).intern()).apply();
        int counter4 = stateA + 101;
        stateB = counter4 % 128;
        int parity4 = counter4 % 2;
    }

    /**
     * Same delete-then-record sequence for the recognition model, except that the new version
     * value comes from decryptWithKey.
     */
    private void onFaceRecognitionModelUpdated(SharedPreferences sharedPreferences, File file) {
        int counter = stateB + 25;
        stateA = counter % 128;
        int parity = counter % 2;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int keyOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 186;
        long uptimeMillis = SystemClock.uptimeMillis();
        int keyLength = 20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int keyRotation = 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] keyResult = new Object[1];
        decryptText(keyOffset, "", keyLength,
                false, keyRotation, keyResult);
        String versionKey = ((String) keyResult[0]).intern();
        int defaultOffset = 131 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int defaultLength = TextUtils.getOffsetBefore("", 0) + 5;
        float maxVolume = AudioTrack.getMaxVolume();
        int defaultRotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2;
        Object[] defaultResult = new Object[1];
        decryptText(defaultOffset, "", defaultLength, true, defaultRotation, defaultResult);
        String storedVersion = sharedPreferences.getString(versionKey, ((String) defaultResult[0]).intern());
        int match = -1;
        // Same hash pre-filter as the attributes handler; the attributes, recognition, ID and
        // spoof handlers all test against this constant.
        if (storedVersion.hashCode() == 47594038) {
            int oldOffset = (ViewConfiguration.getTouchSlop() >> 8) + 131;
            int oldLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
            float complexToFloat = TypedValue.complexToFloat(0);
            int oldRotation = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3;
            Object[] oldResult = new Object[1];
            decryptText(oldOffset, "", oldLength, true, oldRotation, oldResult);
            if ((storedVersion.equals(((String) oldResult[0]).intern()) ? 0 : 1) == 0) {
                match = 0;
            }
        }
        // The stored version is the old one: remove the previous model file.
        if (match == 0) {
            int fileOffset = 184 - TextUtils.getOffsetBefore("", 0);
            int fileLength = 29 - ImageFormat.getBitsPerPixel(0);
            int fileRotation = 29 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] fileResult = new Object[1];
            decryptText(fileOffset, "",
                    fileLength, true, fileRotation, fileResult);
            FileUtils.deleteChild(file, ((String) fileResult[0]).intern());
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int newKeyOffset = android.os.Process.getGidForName("") + 188;
        int newKeyLength = 18 - TextUtils.lastIndexOf("", '0');
        float newMaxVolume = AudioTrack.getMaxVolume();
        int newKeyRotation = 16 - (newMaxVolume > 0.0F ? 1 : newMaxVolume == 0.0F ? 0 : -1);
        Object[] newKeyResult = new Object[1];
        decryptText(newKeyOffset, "", newKeyLength,
                false, newKeyRotation, newKeyResult);
        String newVersionKey = ((String) newKeyResult[0]).intern();
        int newVersionOffset = (android.os.Process.myTid() >> 22) + 127;
        Object[] newVersionResult = new Object[1];
        decryptWithKey("", null, null, newVersionOffset, newVersionResult);
        editor.putString(newVersionKey, ((String) newVersionResult[0]).intern()).apply();
        int counter2 = stateB + 41;
        stateA = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    /**
     * ID model handler; unlike most other handlers, it does not advance stateA or stateB on entry.
     */
    private void onIdFaceDetectionModelUpdated(SharedPreferences sharedPreferences, File file) {
        int keyOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 185;
        int keyLength = 21 - (KeyEvent.getMaxKeyCode() >> 16);
        int keyRotation = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] keyResult = new Object[1];
        decryptText(keyOffset, "", keyLength,
                false, keyRotation, keyResult);
        String versionKey = ((String) keyResult[0]).intern();
        int defaultOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 131;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int defaultLength = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int defaultRotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
        Object[] defaultResult = new Object[1];
        decryptText(defaultOffset, "", defaultLength, true, defaultRotation, defaultResult);
        String storedVersion = sharedPreferences.getString(versionKey, ((String) defaultResult[0]).intern());
        int match = -1;
        if (storedVersion.hashCode() == 47594038) {
            int oldOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 131;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int oldLength = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int oldRotation = ExpandableListView.getPackedPositionChild(0L) + 4;
            Object[] oldResult = new Object[1];
            decryptText(oldOffset, "", oldLength, true, oldRotation, oldResult);
            if ((storedVersion.equals(((String) oldResult[0]).intern()) ? 1 : 0) != 0) {
                int counter = stateB + 31;
                stateA = counter % 128;
                // When the old version matches, deletion also depends on the counter: an odd sum
                // sets match to 1 and skips the delete, while an even sum sets it to 0.
                match = (counter % 2 != 0 ? 0 : 1) != 0 ? 0 : 1;
            }
        }
        // The stored version is the old one: remove the previous model file.
        if (match == 0) {
            int fileOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 178;
            int fileLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 50;
            int fileRotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24;
            Object[] fileResult = new Object[1];
            decryptText(fileOffset, "",
                    fileLength, false, fileRotation, fileResult);
            FileUtils.deleteChild(file, ((String) fileResult[0]).intern());
            int counter2 = stateA + 5;
            stateB = counter2 % 128;
            int parity2 = counter2 % 2;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int newKeyOffset = 185 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int newKeyLength = 21 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int newKeyRotation = 19 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] newKeyResult = new Object[1];
        decryptText(newKeyOffset, "", newKeyLength,
                false, newKeyRotation, newKeyResult);
        String newVersionKey = ((String) newKeyResult[0]).intern();
        int newVersionOffset = 131 - TextUtils.indexOf("", "", 0, 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        int newVersionLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
        int newVersionRotation = 5 - TextUtils.getOffsetAfter("", 0);
        Object[] newVersionResult = new Object[1];
        decryptText(newVersionOffset, "", newVersionLength, false, newVersionRotation, newVersionResult);
        editor.putString(newVersionKey, ((String) newVersionResult[0]).intern()).apply();
    }

    /**
     * Selfie model handler; its hash pre-filter uses 3708, which differs from the constant the
     * other four handlers share.
     */
    private void onSelfieFaceDetectionModelUpdated(SharedPreferences sharedPreferences, File file) {
        int counter = stateB + 51;
        stateA = counter % 128;
        int parity = counter % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        int keyOffset = 187 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int keyLength = TextUtils.lastIndexOf("", '0', 0) + 20;
        int keyRotation = TextUtils.getTrimmedLength("") + 1;
        Object[] keyResult = new Object[1];
        decryptText(keyOffset, "", keyLength, false, keyRotation, keyResult);
        String versionKey = ((String) keyResult[0]).intern();
        int defaultOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 168;
        int defaultLength = View.MeasureSpec.getMode(0) + 2;
        float complexToFloat = TypedValue.complexToFloat(0);
        int defaultRotation = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2;
        Object[] defaultResult = new Object[1];
        decryptText(defaultOffset, "", defaultLength, false, defaultRotation, defaultResult);
        String storedVersion = sharedPreferences.getString(versionKey, ((String) defaultResult[0]).intern());
        int match = -1;
        if (storedVersion.hashCode() == 3708) {
            int oldOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 168;
            int oldLength = 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int oldRotation = (android.os.Process.myTid() >> 22) + 2;
            Object[] oldResult = new Object[1];
            decryptText(oldOffset, "", oldLength, false, oldRotation, oldResult);
            if ((storedVersion.equals(((String) oldResult[0]).intern()) ? 1 : 0) != 0) {
                match = 0;
            }
        }
        // The stored version is the old one: remove the previous model file.
        if (match == 0) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int fileOffset = 184 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int fileLength = 39 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int fileRotation = TextUtils.getOffsetBefore("", 0) + 30;
            Object[] fileResult = new Object[1];
            decryptText(fileOffset, "",
                    fileLength, false, fileRotation, fileResult);
            FileUtils.deleteChild(file, ((String) fileResult[0]).intern());
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int newKeyOffset = 185 - MotionEvent.axisFromString("");
        int newKeyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 20;
        int newKeyRotation = -TextUtils.indexOf("", '0', 0, 0);
        Object[] newKeyResult = new Object[1];
        decryptText(newKeyOffset, "", newKeyLength, false, newKeyRotation, newKeyResult);
        String newVersionKey = ((String) newKeyResult[0]).intern();
        // Color.red(0) is 0, so newVersionOffset is 168.
        int newVersionOffset = 168 - Color.red(0);
        int newVersionLength = 1 - MotionEvent.axisFromString("");
        int newVersionRotation = 1 - View.getDefaultSize(0, 0);
        Object[] newVersionResult = new Object[1];
        decryptText(newVersionOffset, "", newVersionLength, true, newVersionRotation, newVersionResult);
        editor.putString(newVersionKey, ((String) newVersionResult[0]).intern()).apply();
        int counter2 = stateB + 77;
        stateA = counter2 % 128;
        if ((counter2 % 2 != 0 ? 58 : 7) != 58) {
            return;
        }
        try {
            int unused = 28 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Spoof model handler: the key, the old file name, the new key and the new version come from
     * decryptWithKey, while the default and the old version come from decryptText.
     */
    private void onSpoofDetectionModelUpdated(SharedPreferences sharedPreferences, File file) {
        int counter = stateA + 121;
        stateB = counter % 128;
        int parity = counter % 2;
        int keyOffset = Color.green(0) + 127;
        Object[] keyResult = new Object[1];
        decryptWithKey("",
                null, null, keyOffset, keyResult);
        String versionKey = ((String) keyResult[0]).intern();
        int defaultOffset = 131 - TextUtils.indexOf("", "", 0);
        int defaultLength = 4 - TextUtils.lastIndexOf("", '0', 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int defaultRotation = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3;
        Object[] defaultResult = new Object[1];
        decryptText(defaultOffset, "", defaultLength, true, defaultRotation, defaultResult);
        String storedVersion = sharedPreferences.getString(versionKey, ((String) defaultResult[0]).intern());
        int match = -1;
        if (storedVersion.hashCode() == 47594038) {
            int oldOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 131;
            int oldLength = TextUtils.getOffsetAfter("", 0) + 5;
            int oldRotation = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] oldResult = new Object[1];
            decryptText(oldOffset, "", oldLength, true, oldRotation, oldResult);
            if (storedVersion.equals(((String) oldResult[0]).intern())) {
                int counter2 = stateA + 9;
                // Two counter steps run in a row: stateB is derived from stateA, and stateA is
                // then derived from that new stateB.
                int counter3 = stateB = counter2 % 128;
                int parity2 = counter2 % 2;
                int counter4 = counter3 + 79;
                stateA = counter4 % 128;
                int parity4 = counter4 % 2;
                match = 0;
            }
        }
        // The stored version is the old one: remove the previous model file.
        if (match == 0) {
            int fileOffset = 127 - Color.blue(0);
            Object[] fileResult = new Object[1];
            decryptWithKey("",
                    null, null, fileOffset, fileResult);
            FileUtils.deleteChild(file, ((String) fileResult[0]).intern());
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int newKeyOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
        Object[] newKeyResult = new Object[1];
        decryptWithKey("",
                null, null, newKeyOffset, newKeyResult);
        String newVersionKey = ((String) newKeyResult[0]).intern();
        int newVersionOffset = 126 - android.os.Process.getGidForName("");
        Object[] newVersionResult = new Object[1];
        decryptWithKey("", null, null, newVersionOffset, newVersionResult);
        editor.putString(newVersionKey, ((String) newVersionResult[0]).intern()).apply();
    }

    /**
     * Sets the alphabet, the mix value and the two flags that decryptWithKey reads, plus keyMixA
     * for decryptText; calling it again resets them to the same values.
     */
    public static void initConstants() {
        keyMixA = -1981027794;
        keyChars = new char[]{};
        keyMixB = -1450187885;
        // With both flags true, decryptWithKey takes its byte path.
        useSeedKey = true;
        useByteInput = true;
    }

    /**
     * Builds the manager in order: ID face detection, then selfie face detection, then, only when
     * the full kit is available, recognition, spoof detection and face attributes. A model whose
     * file lookup fails with NoClassDefFoundError is logged and left unset, while a kit
     * constructor failure aborts the whole build with a RuntimeException.
     */
    public RecogManager providesRecogKitManager(Application application, SharedPreferences sharedPreferences) {
        int counter = stateA + 33;
        stateB = counter % 128;
        int parity = counter % 2;
        // Leaves four cores free with a floor of two: 8 cores give 4, and 6 or fewer give 2.
        int threadCount = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        // Color.red(0) is 0, so tagOffset is 171.
        int tagOffset = 171 - Color.red(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] tagResult = new Object[1];
        decryptText(tagOffset, "",
                18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), false,
                (ViewConfiguration.getTapTimeout() >> 16) + 6, tagResult);
        // The decoded tag string serves as the Timber message format, with threadCount as its
        // argument.
        Timber.d(((String) tagResult[0]).intern(), threadCount);
        File filesDir;
        // Uses app-specific external storage when it is mounted and internal storage otherwise;
        // the same directory goes to every on...Updated handler, so deletions happen where the
        // extraction happened.
        if (FileUtils.isExternalStorageMounted()) {
            filesDir = application.getExternalFilesDir(null);
        } else {
            filesDir = application.getFilesDir();
        }
        RecogManager recogManager = new RecogManager();
        File idFaceModelFile;
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int nameOffset = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] nameResult = new Object[1];
            decryptWithKey("",
                    null, null, nameOffset, nameResult);
            // The current update decision is passed to getOrExtractFile together with the target
            // name and the raw resource id.
            idFaceModelFile = FileUtils.getOrExtractFile(application, filesDir, ((String) nameResult[0]).intern(), R.raw.scrfd_face_det_id,
                    isIdFaceDetectionModelUpdateNeeded(sharedPreferences));
        } catch (NoClassDefFoundError e) {
            int messageOffset = 177 - TextUtils.indexOf("", "", 0);
            int messageLength = KeyEvent.keyCodeFromString("") + 83;
            int messageRotation = TextUtils.indexOf("", "", 0, 0) + 17;
            Object[] messageResult = new Object[1];
            decryptText(messageOffset, "",
                    messageLength, true, messageRotation, messageResult);
            Timber.d(((String) messageResult[0]).intern());
            idFaceModelFile = null;
        }
        // The 52/77 ternary is a null test; the kit is built only when the file also exists.
        if ((idFaceModelFile != null ? 52 : 77) != 77 && idFaceModelFile.exists()) {
            IdFaceDetectorKit idFaceDetectorKit;
            try {
                idFaceDetectorKit = new IdFaceDetectorKit(idFaceModelFile.getPath());
            } catch (RecogKitInitException e) {
                // A kit initialization failure is not recovered here and ends
                // providesRecogKitManager.
                throw new RuntimeException(e);
            }
            // Every kit in this method gets threadCount with 0 as the second argument of
            // setNumThreads.
            idFaceDetectorKit.setNumThreads(threadCount, 0);
            recogManager.setIdFaceDetectorKit(idFaceDetectorKit);
            // The new version is recorded only after the kit has been built, so if the constructor
            // throws, the stored version stays old and the next build still sees an update as
            // needed.
            if (isIdFaceDetectionModelUpdateNeeded(sharedPreferences)) {
                int counter2 = stateB + 79;
                stateA = counter2 % 128;
                int parity2 = counter2 % 2;
                onIdFaceDetectionModelUpdated(sharedPreferences, filesDir);
            }
        }
        try {
            // The update decision is computed once and reused for both extraction and the handler,
            // whereas the ID path calls its check twice.
            boolean selfieModelUpdateNeeded = isSelfieFaceDetectionModelUpdateNeeded(sharedPreferences);
            float nameFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int nameOffset = 127 - (nameFraction > 0.0F ? 1 : nameFraction == 0.0F ? 0 : -1);
            Object[] nameResult = new Object[1];
            decryptWithKey("",
                    null, null, nameOffset, nameResult);
            File selfieModelFile = FileUtils.getOrExtractFile(application, filesDir, ((String) nameResult[0]).intern(),
                    R.raw.selfie_facedetector_bf_3x3_angles, selfieModelUpdateNeeded);
            SelfieFaceDetectorKit selfieFaceDetectorKit;
            try {
                selfieFaceDetectorKit = new SelfieFaceDetectorKit(selfieModelFile.getPath());
            } catch (RecogKitInitException e) {
                throw new RuntimeException(e);
            }
            selfieFaceDetectorKit.setNumThreads(threadCount, 0);
            recogManager.setSelfieFaceDetectorKit(selfieFaceDetectorKit);
            if (selfieModelUpdateNeeded) {
                onSelfieFaceDetectionModelUpdated(sharedPreferences, filesDir);
            }
        } catch (NoClassDefFoundError e) {
            int messageOffset = 178 - TextUtils.indexOf("", '0', 0);
            int messageLength = (ViewConfiguration.getTouchSlop() >> 8) + 79;
            int messageRotation = 56 - View.resolveSize(0, 0);
            Object[] messageResult = new Object[1];
            decryptText(messageOffset, "",
                    messageLength, false, messageRotation, messageResult);
            Timber.d(((String) messageResult[0]).intern());
        }
        // The recognition, spoof and attributes models are loaded only when the full kit is
        // available.
        if (RecogKitUtils.isFullRecogKitAvailable()) {
            int counter2 = stateA + 17;
            stateB = counter2 % 128;
            int parity2 = counter2 % 2;
            int updateFlag = 28;
            File recognitionModelFile;
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int nameOffset = 183 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int nameLength = TextUtils.getOffsetAfter("", 0) + 35;
                int nameRotation = 28 - KeyEvent.keyCodeFromString("");
                Object[] nameResult = new Object[1];
                decryptText(nameOffset, "",
                        nameLength, false, nameRotation, nameResult);
                recognitionModelFile = FileUtils.getOrExtractFile(application, filesDir, ((String) nameResult[0]).intern(),
                        com.telrofen.model_face_recognition.R.raw.incode_resnet15_elu_v2,
                        isFaceRecognitionModelUpdateNeeded(sharedPreferences));
            } catch (NoClassDefFoundError e) {
                int messageOffset = TextUtils.indexOf("", '0') + 128;
                Object[] messageResult = new Object[1];
                decryptWithKey("",
                        null, null, messageOffset, messageResult);
                Timber.d(((String) messageResult[0]).intern());
                recognitionModelFile = null;
            }
            if ((recognitionModelFile != null ? 1 : 0) == 1 && recognitionModelFile.exists()) {
                RecogKitAndroid recogKitAndroid;
                try {
                    recogKitAndroid = new RecogKitAndroid(recognitionModelFile.getPath(), false);
                } catch (RecogKitInitException e) {
                    throw new RuntimeException(e);
                }
                try {
                    int setOffset = (ViewConfiguration.getTouchSlop() >> 8) + 127;
                    Object[] setResult = new Object[1];
                    decryptWithKey("", null, null, setOffset, setResult);
                    // Creates a template set of capacity 50000 under a decoded name; on an
                    // invalid-input or processing error, a decoded set name is cleared instead,
                    // and a failure to clear aborts the build.
                    recogKitAndroid.createTemplateSet(((String) setResult[0]).intern(), 50000);
                } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                    try {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int setOffset = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        Object[] setResult = new Object[1];
                        decryptWithKey("", null, null, setOffset, setResult);
                        recogKitAndroid.clear(((String) setResult[0]).intern());
                    } catch (RecogKitProcessException clearError) {
                        throw new RuntimeException(clearError);
                    }
                }
                try {
                    int setOffset = TextUtils.indexOf("", '0') + 160;
                    int setLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
                    // getThreadPriority(0) lies in -20..19, so adding 20 gives 0..39, shifting
                    // right by 6 gives 0, and the rotation is 5.
                    int setRotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                    Object[] setResult = new Object[1];
                    decryptText(setOffset, "", setLength, true, setRotation, setResult);
                    // The second and third template sets use capacity 5000, with the same
                    // clear-on-failure handling as the first.
                    recogKitAndroid.createTemplateSet(((String) setResult[0]).intern(), 5000);
                } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                    try {
                        int setOffset = TextUtils.indexOf("", "", 0, 0) + 159;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int setLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10;
                        int setRotation = TextUtils.indexOf("", '0') + 6;
                        Object[] setResult = new Object[1];
                        decryptText(setOffset, "", setLength, true, setRotation, setResult);
                        recogKitAndroid.clear(((String) setResult[0]).intern());
                    } catch (RecogKitProcessException clearError) {
                        throw new RuntimeException(clearError);
                    }
                }
                try {
                    int setOffset = ExpandableListView.getPackedPositionChild(0L) + 160;
                    int setLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
                    int setRotation = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4;
                    Object[] setResult = new Object[1];
                    decryptText(setOffset, "", setLength, true, setRotation, setResult);
                    recogKitAndroid.createTemplateSet(((String) setResult[0]).intern(), 5000);
                } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                    try {
                        // Color.argb(0, 0, 0, 0) is 0, so setOffset is 159.
                        int setOffset = 159 - Color.argb(0, 0, 0, 0);
                        int setLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
                        int setRotation = KeyEvent.keyCodeFromString("") + 4;
                        Object[] setResult = new Object[1];
                        decryptText(setOffset, "", setLength, true, setRotation, setResult);
                        recogKitAndroid.clear(((String) setResult[0]).intern());
                    } catch (RecogKitProcessException clearError) {
                        throw new RuntimeException(clearError);
                    }
                }
                // The thread count is set only after all three template-set steps have finished.
                recogKitAndroid.setNumThreads(threadCount, 0);
                recogManager.setRecogKitAndroid(recogKitAndroid);
                // The 53/28 ternary encodes the check: a needed update yields updateFlag, 28,
                // which differs from 53, so the handler runs.
                if ((!isFaceRecognitionModelUpdateNeeded(sharedPreferences) ? 53 : updateFlag) != 53) {
                    onFaceRecognitionModelUpdated(sharedPreferences, filesDir);
                }
            }
            File spoofModelFile;
            try {
                int nameOffset = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] nameResult = new Object[1];
                decryptWithKey("",
                        null, null, nameOffset, nameResult);
                // The spoof model follows the same extract, check and log-on-NoClassDefFoundError
                // pattern as the ID model.
                spoofModelFile = FileUtils.getOrExtractFile(application, filesDir, ((String) nameResult[0]).intern(),
                        com.telrofen.model_liveness_detection.R.raw.pad_model_fused_070521_optimized,
                        isSpoofDetectionModelUpdateNeeded(sharedPreferences));
            } catch (NoClassDefFoundError e) {
                int messageOffset = 179 - TextUtils.getOffsetBefore("", 0);
                int messageLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 74;
                int messageRotation = 51 - Color.red(0);
                Object[] messageResult = new Object[1];
                decryptText(messageOffset, "",
                        messageLength, true, messageRotation, messageResult);
                Timber.d(((String) messageResult[0]).intern());
                spoofModelFile = null;
            }
            // The kit is built only for a non-null, existing file, with the same
            // constructor-failure rule as the other kits.
            if ((spoofModelFile != null ? 1 : 0) == 1 && spoofModelFile.exists()) {
                FacePadKitAndroid facePadKitAndroid;
                try {
                    facePadKitAndroid = new FacePadKitAndroid(spoofModelFile.getPath());
                } catch (RecogKitInitException e) {
                    throw new RuntimeException(e);
                }
                facePadKitAndroid.setNumThreads(threadCount, 0);
                recogManager.setFacePadKitAndroid(facePadKitAndroid);
                if (isSpoofDetectionModelUpdateNeeded(sharedPreferences)) {
                    int counter3 = stateA + 67;
                    stateB = counter3 % 128;
                    if (counter3 % 2 == 0) {
                        onSpoofDetectionModelUpdated(sharedPreferences, filesDir);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Odd-counter path: records the spoof model version after the kit has been set
                    // on the manager.
                    onSpoofDetectionModelUpdated(sharedPreferences, filesDir);
                }
            }
            File attributesModelFile;
            // The labelled block lets the error path skip the counter step below by using break.
            modelLookup: {
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int nameOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
                    Object[] nameResult = new Object[1];
                    decryptWithKey("",
                            null, null, nameOffset, nameResult);
                    attributesModelFile = FileUtils.getOrExtractFile(application, filesDir, ((String) nameResult[0]).intern(),
                            R.raw.bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0,
                            isFaceAttributesDetectionModelUpdateNeeded(sharedPreferences));
                } catch (NoClassDefFoundError e) {
                    int messageOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
                    Object[] messageResult = new Object[1];
                    decryptWithKey("",
                            null, null, messageOffset, messageResult);
                    Timber.d(((String) messageResult[0]).intern());
                    attributesModelFile = null;
                    break modelLookup;
                }
                int counter4 = stateA + 73;
                stateB = counter4 % 128;
                int parity4 = counter4 % 2;
            }
            // Null and existence are checked separately, but the outcome matches the other models:
            // no file means no attributes kit.
            if (attributesModelFile != null) {
                int counter5 = stateA + 111;
                stateB = counter5 % 128;
                int parity5 = counter5 % 2;
                if (attributesModelFile.exists()) {
                    FaceAttributesDetectorKitAndroid faceAttributesDetectorKitAndroid;
                    try {
                        faceAttributesDetectorKitAndroid = new FaceAttributesDetectorKitAndroid(attributesModelFile.getPath());
                    } catch (RecogKitInitException e) {
                        throw new RuntimeException(e);
                    }
                    faceAttributesDetectorKitAndroid.setNumThreads(threadCount, 0);
                    recogManager.setFaceAttributesDetectorKit(faceAttributesDetectorKitAndroid);
                    if (isFaceAttributesDetectionModelUpdateNeeded(sharedPreferences)) {
                        int counter6 = stateA + 27;
                        stateB = counter6 % 128;
                        if (counter6 % 2 == 0) {
                            onFaceAttributesDetectionModelUpdated(sharedPreferences, filesDir);
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Odd-counter path: records the attributes model version after the kit has
                        // been set.
                        onFaceAttributesDetectionModelUpdated(sharedPreferences, filesDir);
                    }
                }
            }
        }
        // Returns the manager even when no kit was set, for example when every model lookup
        // failed.
        return recogManager;
    }

    /**
     * Wraps the lazy provider so the manager is built on the io scheduler and delivered on the
     * Android main thread.
     */
    public Observable<RecogManager> providesRecogKitManagerObservable(Lazy<RecogManager> provider) {
        int counter = stateB + 55;
        stateA = counter % 128;
        int oddCounter = counter % 2 != 0 ? 1 : 0;
        // Fails fast on a null provider before any Observable is built.
        Objects.requireNonNull(provider);
        Observable observable;
        if (oddCounter != 0) {
            observable = Observable.fromCallable(() -> provider.get()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            try {
                int unused = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // fromCallable defers provider.get() until subscription; a dagger Lazy returns the
            // same instance on later gets, so only the first subscriber pays for the build.
            observable = Observable.fromCallable(() -> provider.get()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        int counter2 = stateB + 35;
        stateA = counter2 % 128;
        int parity2 = counter2 % 2;
        return observable;
    }

    // Builds a method name from the key data table into result[0].
    private static void decodeMethodName(int start, int index, int length, Object[] result) {
        // The first output byte is start + 107, so a start of 9 gives 116.
        int current = start + 107;
        // position starts at 3 - 2 * index and is incremented before each table read, so the first
        // read is table[4 - 2 * index].
        int position = 3 - index * 2;
        // size is 2 * length + 1; every call shown passes a length of 0, so size is 1, and the
        // loop returns after writing the start byte without reading the table.
        int size = length * 2 + 1;
        byte[] table = keyData;
        byte[] bytes = new byte[size];
        int count;
        if (table == null) {
            current = position + size;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) current;
            count++;
            position++;
            if (count == size) {
                // new String(bytes, 0) uses each byte as the low eight bits of a char with a zero
                // high byte, so the characters fall in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the start value plus a running sum of table entries, cut down to
            // a byte when stored.
            current += table[position];
        }
    }

    /**
     * Sets the table that decodeMethodName reads and keySeed, whose masks give its start values;
     * it must run before any reflected helper is first looked up.
     */
    public static void initKeyData() {
        keyData = new byte[]{};
        keySeed = 171;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the throwable leaves unchanged; declaring
        // RuntimeException as the return type lets callers write throw rethrow(x), which tells the
        // compiler that the path ends there.
        throw (T) thrown;
    }
}

/*
 * Supplies an IdCaptureKitAndroid built from a segmentation model file, plus an Observable that
 * loads that kit off the main thread. providesIdCaptureKit picks a model directory, asks
 * isIdCaptureModelUpdateNeeded whether a stored preference differs from the expected value, and
 * gets or extracts the model file. It then builds the kit, and after an update it calls
 * onIdCaptureModelUpdated to delete an older file and record the new value. The file names,
 * preference keys and log messages are all produced at runtime by decryptString or
 * decryptWithTable, which map characters through methods found by reflection and cached in
 * ReflectionBridge.methodCache. The static initializer must run initKeys and initState before the
 * first decode, because the decoders read keyBytes, cipherChars, tableChars and seedValue.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.welcome_sdk.DecodeBuffer;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ReflectionBridge;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;


import dagger.Lazy;

import io.reactivex.Observable;

/**
 * Provider methods read only the preferences, files and Lazy passed in, but every decoder field is
 * static, so all instances and threads share it and no lock guards it.
 */
public class IdDetectorModule {
    /**
     * Byte source for decodeName: each byte read at key[position] is subtracted from the running
     * value to produce the next output byte.
     */
    private static byte[] keyBytes = null;
    private static int initSeed;
    /**
     * Input to the reflected key method in decryptWithTable; the int it returns is added to or
     * subtracted from each looked-up table character.
     */
    private static int seedValue;
    /**
     * Consulted only when useReverse is false: true selects the text-character path of
     * decryptWithTable, false selects the int-codes path.
     */
    private static boolean useLookupBranch;
    /**
     * When true, decryptWithTable skips both other paths and decodes from the input string's
     * bytes; initState sets it to true.
     */
    private static boolean useReverse;
    /**
     * Raw characters for decryptString; each call maps every one through a reflected method and
     * then cuts out the slice that params selects.
     */
    private static char[] cipherChars;
    /**
     * Raw lookup table for decryptWithTable; it is mapped character by character before each
     * lookup, and the static array itself is never replaced.
     */
    private static char[] tableChars;
    /**
     * Counters shared by the decoders (stepIndex, stepSeed) and by the provider methods
     * (maskState, configState). Each store is a small positive sum taken % 128, so the stored
     * values stay in 0..127, and the sum's parity selects branches inside the decoders.
     */
    private static int stepIndex;
    private static int stepSeed;
    private static int maskState;
    private static int configState;
    /**
     * Decoded once in the static block and interned, so the same String instance is used for the
     * life of the class.
     */
    private static final String ID_CAPTURE_MODEL_FILENAME;

    static {
        // Must come first, because decodeName, which the decoders call while looking up reflected
        // methods, reads keyBytes.
        initKeys();
        stepIndex = 0;
        stepSeed = 1;
        maskState = 0;
        configState = 1;
        // Loads cipherChars and tableChars before the first decryptString call below reads them.
        initState();
        int[] params = {};
        Object[] result = new Object[1];
        // Results come back through a one-element Object array because the decoder returns void;
        // the caller casts result[0] to String.
        decryptString("",
                true, params, result);
        ID_CAPTURE_MODEL_FILENAME = ((String) result[0]).intern();
        // Advances the shared counter into maskState; 1 + 59 = 60, so maskState starts at 60.
        int counter = configState + 59;
        maskState = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Resets the decoder inputs to fixed values; calling it again restores the same defaults. Both
     * flags are true, so decryptWithTable uses its byte path.
     */
    public static void initState() {
        cipherChars = new char[]{};
        tableChars = new char[]{};
        seedValue = -1450187924;
        useLookupBranch = true;
        useReverse = true;
    }

    // Decodes an obfuscated string from cipherChars into result[0].
    private static void decryptString(String input, boolean reverse, int[] params, Object[] result) {
        // The whole body sits inside a catch-all so that a checked Throwable raised by reflection
        // leaves through rethrow, even though the method declares no throws.
        try {
            Object source = input;
            // stepSeed + 1 is stored into stepIndex modulo 128; only an even sum enters the
            // decoding block.
            int counter = stepSeed + 1;
            stepIndex = counter % 128;
            if (counter % 2 == 0) {
                // A non-null input becomes its byte array, which later marks per position which
                // mixing method to use; a null input leaves flags null and skips mixing entirely.
                byte[] flags = (byte[]) ((input != null ? 79 : 27) == 79 ? input.getBytes("") : source);
                DecodeBuffer buffer = new DecodeBuffer();
                // params holds offset, length, shift and rotation in slots 0 to 3. For example,
                // {2, 3, 1, 0} over decoded characters "abcdefg" slices "cde", does no rotation,
                // reverses it to "edc" when reverse is set, then subtracts 1 from each character
                // to give "dcb".
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] cipher = IdDetectorModule.cipherChars;
                Throwable error;
                decode: {
                    if (cipher != null) {
                        int cipherLength = cipher.length;
                        char[] decoded = new char[cipherLength];
                        int index = 0;
                        while (index < cipherLength) {
                            int loopCounter = stepSeed + 65;
                            stepIndex = loopCounter % 128;
                            // The counter's parity chooses between two lookups of the same cache
                            // key, 551259601, so findClass and getMethod run only while that key
                            // is missing from the cache.
                            if ((loopCounter % 2 != 0 ? 91 : 16) != 16) {
                                char value = cipher[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) value};
                                    // methodCache memoizes Method objects by int key, so each
                                    // reflective lookup is paid once per process, and every later
                                    // call just invokes the cached Method.
                                    Map methodCache = ReflectionBridge.methodCache;
                                    Object method = methodCache.get(551259601);
                                    if (method == null) {
                                        method = ((Class) ReflectionBridge.findClass((char) (ViewConfiguration.getJumpTapTimeout()
                                                >> 16), 72 - ExpandableListView.getPackedPositionType(0L),
                                                121 - KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                                        methodCache.put(551259601, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Leaving the labelled block with error set skips the normal
                                    // result and jumps to the unwrapping rethrow after the block.
                                    error = thrown;
                                    break decode;
                                }
                                decoded[index] = charValue;
                                index--;
                            } else {
                                char value = cipher[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) value};
                                    Map methodCache = ReflectionBridge.methodCache;
                                    Object method = methodCache.get(551259601);
                                    if (method == null) {
                                        method = ((Class) ReflectionBridge.findClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 72,
                                                121 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                .getMethod("", int.class);
                                        methodCache.put(551259601, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                decoded[index] = charValue;
                                index++;
                            }
                        }
                        // Only the local reference is replaced, so the static cipherChars keeps
                        // its raw form and each call maps it again.
                        cipher = decoded;
                    }
                    char[] chars = new char[length];
                    // Takes length characters starting at offset from the mapped array; offset +
                    // length past the array end makes arraycopy throw.
                    System.arraycopy(cipher, offset, chars, 0, length);
                    // Mixing chains characters: each output character is computed from the current
                    // sliced character and the previous output character, starting from '\0' for
                    // position 0.
                    if (flags != null) {
                        char[] mixed = new char[length];
                        buffer.index = 0;
                        char previous = '\0';
                        while (true) {
                            int position = buffer.index;
                            if (position >= length) {
                                chars = mixed;
                                break;
                            }
                            int flagCounter = stepIndex + 93;
                            stepSeed = flagCounter % 128;
                            // Both parity arms test the same condition, flags[position] == 1: a 1
                            // selects the method cached under -630908367, and any other byte
                            // selects the one under -1193249630.
                            if (flagCounter % 2 == 0 ? (flags[position] == 1 ? 35 : 89) == 35 : (flags[position] == 1 ? 1 : 0) != 0) {
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map methodCache = ReflectionBridge.methodCache;
                                    Object method = methodCache.get(-630908367);
                                    if (method == null) {
                                        Class bridgeClass = (Class) ReflectionBridge.findClass((char) TextUtils.getOffsetBefore("",
                                                0), Color.blue(0) + 75,
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 267);
                                        Class[] paramTypes = new Class[2];
                                        paramTypes[1] = paramTypes[0] = int.class;
                                        method = bridgeClass.getMethod("", paramTypes);
                                        methodCache.put(-630908367, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                mixed[position] = charValue;
                            } else {
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map methodCache = ReflectionBridge.methodCache;
                                    Object method = methodCache.get(-1193249630);
                                    if (method == null) {
                                        char marker = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class bridgeClass = (Class) ReflectionBridge.findClass(marker,
                                                91 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                1609 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameResult = new Object[1];
                                        // A count of 0 makes decodeName produce a one-character
                                        // method name, so the name depends only on the base
                                        // argument and keyBytes.
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x30), nameResult);
                                        String methodName = (String) nameResult[0];
                                        Class[] paramTypes = new Class[2];
                                        paramTypes[1] = paramTypes[0] = int.class;
                                        method = bridgeClass.getMethod(methodName, paramTypes);
                                        methodCache.put(-1193249630, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                mixed[position] = charValue;
                            }
                            // Reads back the value just written so that the next position mixes
                            // against it, which carries each output character into the next.
                            previous = mixed[buffer.index];
                            // The loop never increments buffer.index itself; it relies on this
                            // reflected call, which receives the buffer in both arguments, to
                            // advance the index toward length.
                            try {
                                Object[] args = new Object[2];
                                args[1] = buffer;
                                args[0] = buffer;
                                Map methodCache = ReflectionBridge.methodCache;
                                Object method = methodCache.get(61910177);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class bridgeClass = (Class) ReflectionBridge.findClass((char) (7809
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            android.os.Process.getGidForName("") + 85,
                                            1086 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameResult = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x2f), nameResult);
                                    method = bridgeClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                    methodCache.put(61910177, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                    }
                    int cursor;
                    // Rotates left by rotation places: "abcde" with rotation 2 gives split 3,
                    // copies "ab" to positions 3 and 4 and "cde" to positions 0 to 2, yielding
                    // "cdeab". rotation must not exceed length, or split goes negative and
                    // arraycopy throws.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        cursor = 0;
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        cursor = 0;
                    }
                    // Builds a mirrored copy, so "cdeab" becomes "baedc"; chars[length - cursor -
                    // 1] walks the source from its end while cursor walks forward.
                    if (reverse) {
                        char[] reversed = new char[length];
                        while (true) {
                            // Writing the cursor into buffer.index and reading it back keeps the
                            // shared buffer in step with the loop position.
                            buffer.index = cursor;
                            cursor = buffer.index;
                            if ((cursor < length ? 0 : 1) != 0) {
                                chars = reversed;
                                break;
                            }
                            int reverseCounter = stepIndex + 111;
                            stepSeed = reverseCounter % 128;
                            int reverseParity = reverseCounter % 2;
                            reversed[cursor] = chars[length - cursor - 1];
                            cursor++;
                        }
                    }
                    // A positive shift lowers every character by params[2], for example 'e' with
                    // shift 1 becomes 'd'; char arithmetic wraps modulo 65536 below '\0'.
                    if ((shift > 0 ? 7 : 16) == 7) {
                        int shiftIndex = 0;
                        while (true) {
                            buffer.index = shiftIndex;
                            shiftIndex = buffer.index;
                            if (shiftIndex >= length) {
                                break;
                            }
                            chars[shiftIndex] -= params[2];
                            shiftIndex++;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Reflection wraps failures in InvocationTargetException, so the cause is thrown
                // when present, and the caller sees the exception raised inside the invoked
                // method.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally; writing throw here lets Java's flow analysis treat
            // this path as ending.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string through the lookup table tableChars into result[0].
    private static void decryptWithTable(String input, int[] codes, String text, int offset, Object[] result) {
        // Follows the same pattern as decryptString: a catch-all that converts checked throwables,
        // a parity gate on the shared counters, and a labelled block that leads to cause
        // unwrapping on failure.
        try {
            Object source = input;
            // stepSeed + 121 is stored into stepIndex modulo 128; only an even sum runs the
            // decoder.
            int counter = stepSeed + 121;
            stepIndex = counter % 128;
            if (counter % 2 == 0) {
                // text, when given, supplies the character codes for the text path; a null text
                // leaves textChars null.
                char[] textChars = (char[]) ((text != null ? 3 : 79) != 3 ? text : text.toCharArray());
                byte[] bytes = (byte[]) (input != null ? input.getBytes("") : source);
                // DecodeState carries index and length for the path loops; the reflected method
                // cached under 1051675494 receives it twice and is relied on to advance index.
                DecodeState state = new DecodeState();
                char[] table = IdDetectorModule.tableChars;
                Throwable error;
                decode: {
                    // Maps every raw table character through the method cached under -985690610
                    // into a fresh array, leaving the static tableChars untouched.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] decoded = new char[tableLength];
                        for (int index = 0; (index < tableLength ? 0 : 1) != 1; index++) {
                            char value = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                Map methodCache = ReflectionBridge.methodCache;
                                Object method = methodCache.get(-985690610);
                                if (method == null) {
                                    Class bridgeClass = (Class) ReflectionBridge.findClass((char) (View.MeasureSpec.getSize(0)
                                            + 42105), KeyEvent.normalizeMetaState(0) + 52,
                                            ExpandableListView.getPackedPositionGroup(0L) + 2845);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameResult = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy | 8), nameResult);
                                    method = bridgeClass.getMethod((String) nameResult[0], int.class);
                                    methodCache.put(-985690610, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[index] = charValue;
                        }
                        table = decoded;
                    }
                    // The key comes from passing seedValue through the method cached under
                    // -353107609, so it is the same for every character of one call.
                    int seed = seedValue;
                    int key;
                    try {
                        Object[] args = {seed};
                        Map methodCache = ReflectionBridge.methodCache;
                        Object method = methodCache.get(-353107609);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char marker = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            int classIndex = 30 - MotionEvent.axisFromString("");
                            long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                            Class bridgeClass = (Class) ReflectionBridge.findClass(marker,
                                    classIndex, (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) + 2243);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameResult = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy | 6), nameResult);
                            method = bridgeClass.getMethod((String) nameResult[0], int.class);
                            methodCache.put(-353107609, method);
                        }
                        key = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    // Selects the path: useReverse true takes the byte path below; otherwise
                    // useLookupBranch picks the text-character path, and false falls through to
                    // the int-codes path.
                    if ((useReverse ? 13 : 96) != 13) {
                        if (useLookupBranch) {
                            int branchCounter = stepSeed + 17;
                            stepIndex = branchCounter % 128;
                            char[] output;
                            if ((branchCounter % 2 != 0 ? 82 : 72) != 82) {
                                // Both parity arms size the output to textChars.length and record
                                // that length in state, which ends the loop.
                                output = new char[state.length = textChars.length];
                            } else {
                                output = new char[state.length = textChars.length];
                            }
                            state.index = 0;
                            while (true) {
                                int position = state.index;
                                int limit = state.length;
                                if (position >= limit) {
                                    result[0] = new String(output);
                                    return;
                                }
                                int loopCounter = stepSeed + 11;
                                stepIndex = loopCounter % 128;
                                if ((loopCounter % 2 != 0 ? 1 : 0) != 1) {
                                    limit--;
                                    // Reads the source from its end: with 3 characters, position 0
                                    // uses textChars[2], so the output comes out reversed, and
                                    // each code, less offset, indexes the mapped table before key
                                    // is subtracted.
                                    output[position] = (char) (table[textChars[limit - position] - offset] - key);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Map methodCache = ReflectionBridge.methodCache;
                                        Object method = methodCache.get(1051675494);
                                        if (method == null) {
                                            char marker = (char) View.MeasureSpec.getMode(0);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            Class bridgeClass = (Class) ReflectionBridge.findClass(marker,
                                                    35 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                    1835 - ExpandableListView.getPackedPositionChild(0L));
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] nameResult = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) zeroCopy, nameResult);
                                            method = bridgeClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                            methodCache.put(1051675494, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                } else {
                                    limit += 0;
                                    output[position] = (char) (table[textChars[limit >> position] - offset] + key);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Map methodCache = ReflectionBridge.methodCache;
                                        Object method = methodCache.get(1051675494);
                                        if (method == null) {
                                            Class bridgeClass = (Class) ReflectionBridge.findClass((char) View.getDefaultSize(0,
                                                    0), 34 - Color.red(0),
                                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1836);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] nameResult = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) zeroCopy, nameResult);
                                            method = bridgeClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                            methodCache.put(1051675494, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break;
                                    }
                                }
                            }
                            // Reached only when the reflected index step fails, because a normal
                            // finish returns from inside the loop; it jumps to the unwrapping
                            // rethrow.
                            break decode;
                        }
                        // Int-codes path: it steps position itself, with no reflected call. For
                        // example, with 4 codes, offset 10 and codes[3] = 12, output[0] is
                        // table[2] minus key.
                        int position = 0;
                        char[] output = new char[state.length = codes.length];
                        while (true) {
                            state.index = position;
                            position = state.index;
                            int limit = state.length;
                            if (position >= limit) {
                                break;
                            }
                            limit--;
                            output[position] = (char) (table[codes[limit - position] - offset] - key);
                            position++;
                        }
                        result[0] = new String(output);
                        return;
                    }
                    // Byte path, the one selected under initState's defaults: the output length
                    // equals the input's byte count.
                    int tailCounter = stepSeed + 11;
                    stepIndex = tailCounter % 128;
                    char[] output;
                    if (tailCounter % 2 != 0) {
                        output = new char[state.length = bytes.length];
                    } else {
                        output = new char[state.length = bytes.length];
                    }
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        int limit = state.length;
                        if (position >= limit) {
                            result[0] = new String(output);
                            return;
                        }
                        int loopCounter = stepSeed + 89;
                        stepIndex = loopCounter % 128;
                        if (loopCounter % 2 != 0) {
                            output[position] = (char) (table[bytes[(limit << 1) * position] >>> offset] << key);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = ReflectionBridge.methodCache;
                                Object method = methodCache.get(1051675494);
                                if (method == null) {
                                    Class bridgeClass = (Class) ReflectionBridge.findClass((char) ExpandableListView.getPackedPositionType(0L),
                                            (android.os.Process.myPid() >> 22) + 34,
                                            1836 - (ViewConfiguration.getTapTimeout() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameResult = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, nameResult);
                                    method = bridgeClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                    methodCache.put(1051675494, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        } else {
                            limit--;
                            // Reads the bytes from the end, adds offset to form the table index,
                            // and subtracts key; a byte above 127 is negative in Java, which
                            // lowers the index it produces.
                            output[position] = (char) (table[bytes[limit - position] + offset] - key);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = ReflectionBridge.methodCache;
                                Object method = methodCache.get(1051675494);
                                if (method == null) {
                                    char marker = (char) (Color.rgb(0, 0, 0) + 16777216);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class bridgeClass = (Class) ReflectionBridge.findClass(marker,
                                            35
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            1835 - TextUtils.indexOf("", '0'));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameResult = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, nameResult);
                                    method = bridgeClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                    methodCache.put(1051675494, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                    }
                }
                // Cause unwrapping works as in decryptString, so a failure inside a reflected call
                // surfaces as its own exception type.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns true when the preference stored under the decoded key differs, ignoring case, from
     * the decoded expected value. A missing key yields the decoded default, so a first run reports
     * an update unless that default matches the expected value.
     */
    private boolean isIdCaptureModelUpdateNeeded(SharedPreferences preferences) {
        int[] expectedParams = {};
        Object[] expectedResult = new Object[1];
        decryptString("", true, expectedParams, expectedResult);
        String expectedValue = ((String) expectedResult[0]).intern();
        int[] keyParams = {};
        Object[] keyResult = new Object[1];
        decryptString("", false, keyParams, keyResult);
        String preferenceKey = ((String) keyResult[0]).intern();
        int defaultOffset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
        Object[] defaultResult = new Object[1];
        decryptWithTable("", null, null, defaultOffset, defaultResult);
        // equalsIgnoreCase tolerates case differences in the stored value, and
        // preferences.getString fills in the default only when the key is absent.
        if ((!expectedValue.equalsIgnoreCase(preferences.getString(preferenceKey, ((String) defaultResult[0]).intern())) ? 1 : 0) != 0) {
            int counter = configState + 105;
            maskState = counter % 128;
            int parity = counter % 2;
            return true;
        }
        int counter = configState + 93;
        maskState = counter % 128;
        int parity = counter % 2;
        return false;
    }

    /**
     * Resolves the Lazy on whatever thread calls it; through fromCallable that is an io scheduler
     * thread, which keeps kit construction off the main thread.
     */
    private static IdCaptureKitAndroid loadIdCaptureKit(Lazy<IdCaptureKitAndroid> provider) throws Exception {
        int counter = maskState + 119;
        configState = counter % 128;
        int marker = counter % 2 == 0 ? 76 : 15;
        IdCaptureKitAndroid idCaptureKit = provider.get();
        if (marker == 76) {
            try {
                int trap = 23 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return idCaptureKit;
    }

    /**
     * Must run after the new kit is built and before the preference is overwritten: it reads the
     * value stored by the previous version to decide which old file to delete, then records the
     * new value.
     */
    private void onIdCaptureModelUpdated(SharedPreferences preferences, File file) {
        int counter = maskState + 103;
        configState = counter % 128;
        int parity = counter % 2;
        int[] keyParams = {};
        Object[] keyResult = new Object[1];
        decryptString("", false, keyParams, keyResult);
        String preferenceKey = ((String) keyResult[0]).intern();
        int defaultOffset = TextUtils.indexOf("", "", 0, 0) + 127;
        Object[] defaultResult = new Object[1];
        decryptWithTable("", null, null, defaultOffset, defaultResult);
        String storedValue = preferences.getString(preferenceKey, ((String) defaultResult[0]).intern());
        int match = -1;
        // hashCode only narrows the candidates to three; equals against the decoded candidate then
        // confirms the match, because different strings can share a hash.
        int hashCode = storedValue.hashCode();
        if (hashCode != -869133439) {
            if (hashCode != 3707) {
                if (hashCode == 3708) {
                    int[] candidateParams = {};
                    Object[] candidateResult = new Object[1];
                    decryptString("", false, candidateParams, candidateResult);
                    if ((storedValue.equals(((String) candidateResult[0]).intern()) ? 1 : 0) != 0) {
                        int matchCounter = configState + 71;
                        maskState = matchCounter % 128;
                        int matchParity = matchCounter % 2;
                        match = 1;
                    }
                }
            } else {
                int candidateOffset = ImageFormat.getBitsPerPixel(0) + 128;
                Object[] candidateResult = new Object[1];
                decryptWithTable("", null, null, candidateOffset, candidateResult);
                if (storedValue.equals(((String) candidateResult[0]).intern())) {
                    int matchCounter = configState + 21;
                    maskState = matchCounter % 128;
                    int matchParity = matchCounter % 2;
                    match = 0;
                }
            }
        } else {
            int[] candidateParams = {};
            Object[] candidateResult = new Object[1];
            decryptString("", true, candidateParams, candidateResult);
            if ((storedValue.equals(((String) candidateResult[0]).intern()) ? 0 : 1) != 1) {
                match = 2;
            }
        }
        // match 0, 1 or 2 each deletes one named child of file; -1, an unrecognised or unmatched
        // stored value, deletes nothing but still updates the preference below.
        if (match != 0) {
            if (match != 1) {
                if (match == 2) {
                    int[] nameParams = {};
                    Object[] nameResult = new Object[1];
                    decryptString("",
                            true, nameParams, nameResult);
                    FileUtils.deleteChild(file, ((String) nameResult[0]).intern());
                }
            } else {
                int nameOffset = 126 - TextUtils.lastIndexOf("", '0', 0);
                Object[] nameResult = new Object[1];
                decryptWithTable("",
                        null, null, nameOffset, nameResult);
                FileUtils.deleteChild(file, ((String) nameResult[0]).intern());
            }
        } else {
            int nameOffset = 126 - TextUtils.indexOf("", '0', 0, 0);
            Object[] nameResult = new Object[1];
            decryptWithTable("",
                    null, null, nameOffset, nameResult);
            FileUtils.deleteChild(file, ((String) nameResult[0]).intern());
        }
        // apply writes asynchronously, so isIdCaptureModelUpdateNeeded sees the new value in this
        // process at once, although the disk write may land later.
        SharedPreferences.Editor editor = preferences.edit();
        int[] updateKeyParams = {};
        Object[] updateKeyResult = new Object[1];
        decryptString("", false, updateKeyParams, updateKeyResult);
        String updateKey = ((String) updateKeyResult[0]).intern();
        int[] updateValueParams = {};
        Object[] updateValueResult = new Object[1];
        decryptString("", true, updateValueParams, updateValueResult);
        editor.putString(updateKey, ((String) updateValueResult[0]).intern()).apply();
    }

    /**
     * Builds the kit once for the application scope; it returns null when the model file is
     * missing or the kit constructor throws RecogKitInitException.
     */
    @ApplicationScope
    public IdCaptureKitAndroid providesIdCaptureKit(Application application, SharedPreferences preferences) {
        int counter = configState + 29;
        maskState = counter % 128;
        int parity = counter % 2;
        // Uses all cores but four, with a floor of two: 8 cores give 4 threads, while 4 or fewer
        // cores give 2.
        int threads = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        int[] logParams = {};
        Object[] logResult = new Object[1];
        decryptString("", false, logParams, logResult);
        timber.log.Timber.d(((String) logResult[0]).intern(), threads);
        // External app storage is used when it is mounted and internal files otherwise; the flag
        // is inverted, so 0 means external.
        int storageFlag = FileUtils.isExternalStorageMounted() ? 0 : 1;
        IdCaptureKitAndroid idCaptureKit = null;
        File modelDir;
        if (storageFlag != 1) {
            int dirCounter = configState + 59;
            maskState = dirCounter % 128;
            int dirParity = dirCounter % 2;
            modelDir = application.getExternalFilesDir(null);
        } else {
            modelDir = application.getFilesDir();
        }
        // Computed before extraction so that the same flag reaches getOrExtractFile and later
        // gates onIdCaptureModelUpdated.
        boolean updateNeeded = isIdCaptureModelUpdateNeeded(preferences);
        int[] fileParams = {};
        Object[] fileResult = new Object[1];
        decryptString("",
                true, fileParams, fileResult);
        File modelFile = FileUtils.getOrExtractFile(application, modelDir, ((String) fileResult[0]).intern(),
                R.raw.id_segmentation_v1_0_2_f16, updateNeeded);
        if (modelFile.exists()) {
            try {
                // If this constructor throws, control skips the preference update, so the next
                // launch still sees an update as needed and retries it.
                idCaptureKit = new IdCaptureKitAndroid(modelFile.getPath());
                idCaptureKit.setNumThreads(threads, 0);
                if (updateNeeded) {
                    onIdCaptureModelUpdated(preferences, modelDir);
                    int updateCounter = maskState + 9;
                    configState = updateCounter % 128;
                    int updateParity = updateCounter % 2;
                }
                // With install-size optimization on, a decoded child of modelDir is deleted once
                // the kit is built, and whether the deletion succeeded is logged.
                if ((IncodeWelcome.getInstance().isEnabledInstallSizeOptimization() ? 0 : 1) != 1) {
                    int optimizeCounter = configState + 81;
                    maskState = optimizeCounter % 128;
                    int optimizeParity = optimizeCounter % 2;
                    int[] targetParams = {};
                    Object[] targetResult = new Object[1];
                    decryptString("",
                            true, targetParams, targetResult);
                    boolean succeeded = FileUtils.deleteChild(modelDir, ((String) targetResult[0]).intern());
                    int[] messageParams = {};
                    Object[] messageResult = new Object[1];
                    decryptString("",
                            true, messageParams, messageResult);
                    timber.log.Timber.d(((String) messageResult[0]).intern(), succeeded);
                    int doneCounter = configState + 43;
                    maskState = doneCounter % 128;
                    int doneParity = doneCounter % 2;
                }
            } catch (RecogKitInitException e) {
                // A failed kit initialisation is logged at info level instead of propagating, and
                // the method returns null.
                int messageOffset = 127 - Gravity.getAbsoluteGravity(0, 0);
                Object[] messageResult = new Object[1];
                decryptWithTable("",
                        null, null, messageOffset, messageResult);
                timber.log.Timber.i(e, ((String) messageResult[0]).intern());
            }
        }
        return idCaptureKit;
    }

    @ApplicationScope
    public Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(Lazy<IdCaptureKitAndroid> provider) {
        int counter = maskState + 61;
        configState = counter % 128;
        int parity = counter % 2;
        // subscribeOn moves provider.get() onto the io scheduler, and observeOn delivers the kit
        // on the Android main thread.
        Observable observable = Observable.fromCallable(() -> loadIdCaptureKit(provider)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        int doneCounter = maskState + 97;
        configState = doneCounter % 128;
        int doneParity = doneCounter % 2;
        return observable;
    }

    // Builds a method name from keyBytes into result[0].
    private static void decodeName(byte count, byte start, short base, Object[] result) {
        // Each call site passes count 0 and start 0, so position starts at 4 and the output is
        // count * 4 + 1 bytes long.
        int position = 4 - start * 2;
        byte[] key = keyBytes;
        // With count 1 the output holds 5 bytes: 115 - base, then that value minus key[4], then
        // minus key[5], and so on; a null keyBytes first subtracts position and advances it by
        // one.
        int value = 115 - base;
        int size = count * 4 + 1;
        byte[] output = new byte[size];
        int written;
        if (key == null) {
            int next = position;
            next++;
            written = 0;
            value = -position + value;
            position = next;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            output[written] = (byte) value;
            if (nextWritten == size) {
                // The hibyte constructor sets every char to the byte's low 8 bits with a zero high
                // byte, so no charset decoding takes place.
                result[0] = new String(output, 0);
                return;
            }
            byte delta = key[position];
            position++;
            written = nextWritten;
            value = -delta + value;
        }
    }

    /**
     * Must run before any decodeName call, which reads keyBytes; the static initializer calls it
     * first.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        initSeed = 153;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape methods that declare no throws; the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

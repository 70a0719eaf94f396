/*
 * Holds one video selfie question entry as three strings (key, label and value), which the class
 * exposes through getters and never changes. fromJson is the only caller of the private
 * constructor. It reads each string from a JSONObject under a field name that decode builds at run
 * time. decode slices the shared encodedChars table and passes the characters through static
 * methods found by reflection and cached in ReflectionHelper.methodCache. It can then rotate,
 * reverse and shift the result. The static initializer must fill sKeyBytes and encodedChars before
 * any decode call, because decode and decodeName read them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionHelper;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * Instances come only from fromJson. The static fields are shared by every call, so decoding and
 * the counters are process-wide state.
 */
public class ResponseVideoSelfieQuestion {
    /**
     * Source table that decode slices from, set by initEncodedChars; replacing it changes every
     * later decoded name.
     */
    private static char[] encodedChars;
    private static int sSeed = 0;
    /**
     * Delta table that decodeName reads. When it is null, decodeName picks its first byte another
     * way.
     */
    private static byte[] sKeyBytes = null;
    /**
     * Counter pairs kept in the range 0 to 127 by the repeated % 128 updates; the getters and
     * decode write them on each call.
     */
    private static int flowCounter;
    private static int flowToggle;
    private static int decodeCounter;
    private static int decodeToggle;
    private String label;
    private String key;
    private String value;

    /**
     * Stores the arguments as given with no null check. fromJson passes optString results, which
     * are never null.
     */
    private ResponseVideoSelfieQuestion(String key, String label, String value) {
        this.key = key;
        this.label = label;
        this.value = value;
    }

    static {
        // Runs first so sKeyBytes is set before any reflective lookup that calls decodeName.
        initDecodeTables();
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        // Fills the table decode reads; it must run before the first fromJson call.
        initEncodedChars();
        // With flowToggle just set to 1, next is 58, so flowCounter becomes 58. Because 58 is
        // even, the throw is skipped and class loading completes.
        int next = flowToggle + 57;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Public and callable at any time. Calling it again replaces the table that all later decode
     * calls slice from.
     */
    public static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Decodes an obfuscated string into out[0]; params holds offset, length, shift and rotation.
    private static void decode(String str, boolean reverse, int[] params, Object[] out) {
        // Every Throwable raised inside, including checked reflective exceptions, ends at the
        // outer catch and leaves through rethrow unchanged.
        try {
            // A null str leaves mask null, and then the per-character masking pass below is
            // skipped entirely.
            byte[] mask = str != null ? str.getBytes("") : null;
            DecodeState decodeState = new DecodeState();
            // params needs at least four entries. offset + length must lie within encodedChars, or
            // the arraycopy below throws IndexOutOfBoundsException.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            // Any reflective failure breaks out of this block with failure set. That skips the
            // write to out[0] and goes to the unwrapping code after the block.
            decoding: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] converted = new char[sourceLength];
                    // Maps the whole table, not just the slice, through a one-int static method
                    // before the slice is taken.
                    for (int index = 0; index < sourceLength; index++) {
                        char sourceChar = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) sourceChar};
                            Map methodCache = ReflectionHelper.methodCache;
                            // The Method is resolved once and stored under a fixed key in the
                            // shared cache. Later calls, including those for other strings, reuse
                            // it.
                            Object method = methodCache.get(551259601);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.resolveClass((char) View.MeasureSpec.getSize(0),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 72,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 121))
                                        .getMethod("", int.class);
                                methodCache.put(551259601, method);
                            }
                            // The reflective result is cast to Character; any other return type
                            // raises ClassCastException, which the catch turns into failure.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        converted[index] = charValue;
                    }
                    // Only the local reference changes; encodedChars itself keeps its contents.
                    source = converted;
                }
                char[] result = new char[length];
                // Copies the window that starts at offset. For example, offset 2 and length 3 take
                // table positions 2, 3 and 4.
                System.arraycopy(source, offset, result, 0, length);
                if (mask != null) {
                    char[] masked = new char[length];
                    decodeState.position = 0;
                    // Carries the last output character into each call as the second argument, so
                    // each result can depend on the character before it.
                    char previous = '\0';
                    while (true) {
                        int position = decodeState.position;
                        if (position >= length) {
                            result = masked;
                            break;
                        }
                        // mask must be at least length bytes long. A byte of 1 selects the method
                        // cached under -630908367, and any other byte selects the one under
                        // -1193249630.
                        if (mask[position] == 1) {
                            // Only the parity of the updated counter chooses between these two
                            // branches; both call the same cached method.
                            int next = decodeCounter + 105;
                            decodeToggle = next % 128;
                            if (next % 2 != 0) {
                                char current = result[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map methodCache = ReflectionHelper.methodCache;
                                    Object method = methodCache.get(-630908367);
                                    if (method == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class targetClass = (Class) ReflectionHelper.resolveClass((char) (complexToFloat
                                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                ImageFormat.getBitsPerPixel(0) + 76,
                                                267 - View.combineMeasuredStates(0, 0));
                                        Class[] parameterTypes = new Class[2];
                                        // The reflected method takes two int parameters, current
                                        // character first and previous character second, matching
                                        // args.
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = targetClass.getMethod("", parameterTypes);
                                        methodCache.put(-630908367, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                                masked[position] = charValue;
                            } else {
                                char current = result[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map methodCache = ReflectionHelper.methodCache;
                                    Object method = methodCache.get(-630908367);
                                    if (method == null) {
                                        char classKey = (char) KeyEvent.keyCodeFromString("");
                                        int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 75;
                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class targetClass = (Class) ReflectionHelper.resolveClass(classKey,
                                                classId,
                                                266 - (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1));
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = targetClass.getMethod("", parameterTypes);
                                        methodCache.put(-630908367, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                                masked[position] = charValue;
                                // always throws ArithmeticException
                                int unreachable = 56 / 0;
                            }
                        } else {
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionHelper.methodCache;
                                Object method = methodCache.get(-1193249630);
                                if (method == null) {
                                    // The class is resolved only on a cache miss. After that, the
                                    // cached Method is used with no further lookup.
                                    Class targetClass = (Class) ReflectionHelper.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                            90 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 1608);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    // decodeName with lengthFactor 0 yields a one-character name;
                                    // nameLength is 0 * 4 + 1.
                                    decodeName(first, second, (byte) second, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = targetClass.getMethod(methodName, parameterTypes);
                                    methodCache.put(-1193249630, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            masked[position] = charValue;
                        }
                        // Reads the character just written, so the chaining uses output values
                        // rather than input ones.
                        previous = masked[decodeState.position];
                        try {
                            Object[] args = new Object[2];
                            // The same decodeState is passed as both arguments. Nothing else in
                            // this loop changes decodeState.position, so the loop advances only
                            // through this reflected call.
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(61910177);
                            if (method == null) {
                                char classKey = (char) (7808 - TextUtils.getOffsetAfter("", 0));
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class targetClass = (Class) ReflectionHelper.resolveClass(classKey,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 85,
                                        1086 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                // Here base is 1 and lengthFactor is second - 1, which is 0, so
                                // the name again has one character.
                                decodeName(first, second, (byte) (second - 1), nameOut);
                                method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(61910177, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                }
                // Rotates left by rotation places, which must not exceed length. For example,
                // "abcde" with rotation 2 has its first two chars moved to the end, giving
                // "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Builds a reversed copy and moves decodeState.position itself, without the
                // reflective step used in the masking loop.
                if (reverse) {
                    int next = decodeCounter + 83;
                    int toggle = decodeToggle = next % 128;
                    int parity = next % 2;
                    char[] reversed = new char[length];
                    decodeState.position = 0;
                    int following = toggle + 47;
                    decodeCounter = following % 128;
                    int followingParity = following % 2;
                    while (true) {
                        int position = decodeState.position;
                        if (position >= length) {
                            break;
                        }
                        int step = decodeToggle + 21;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            reversed[position] = result[length >>> position];
                            position >>>= 1;
                        } else {
                            // Mirrors the index. For length 4, position 0 reads result[3] and
                            // position 3 reads result[0].
                            reversed[position] = result[length - position - 1];
                            position++;
                        }
                        decodeState.position = position;
                    }
                    result = reversed;
                }
                // Subtracts params[2] from every character. For example, 'd' with a shift of 3
                // becomes 'a'.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        decodeState.position = position;
                        position = decodeState.position;
                        if (position >= length) {
                            break;
                        }
                        int next = decodeCounter + 33;
                        decodeToggle = next % 128;
                        int parity = next % 2;
                        result[position] -= params[2];
                        position++;
                    }
                }
                // out[0] is written only on this success path. After a failure it keeps its
                // previous content.
                out[0] = new String(result);
                return;
            }
            // When the failure has a cause, the cause is thrown instead. A reflected method's own
            // exception therefore surfaces directly, not wrapped in InvocationTargetException.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow throws t unchanged; the throw keyword here only satisfies the compiler.
            throw rethrow(t);
        }
    }

    /**
     * Returns the stored value as read by fromJson. The counter updates do not affect the result.
     */
    public final String getValue() {
        int counter = ResponseVideoSelfieQuestion.flowCounter;
        int next = counter + 61;
        flowToggle = next % 128;
        int parity = next % 2;
        String str = value;
        int following = counter + 49;
        flowToggle = following % 128;
        int followingParity = following % 2;
        return str;
    }

    /**
     * Returns the stored key. flowToggle is set from flowCounter plus 73, reduced modulo 128.
     */
    public final String getKey() {
        int counter = ResponseVideoSelfieQuestion.flowCounter;
        int next = counter + 73;
        flowToggle = next % 128;
        int parity = next % 2;
        String str = key;
        int following = counter + 73;
        flowToggle = following % 128;
        if (following % 2 != 0) {
            return str;
        }
        throw null;
    }

    /**
     * Returns the stored label and sets flowCounter from flowToggle plus 27, reduced modulo 128.
     */
    public final String getLabel() {
        int next = flowToggle + 27;
        flowCounter = next % 128;
        String str = label;
        if (next % 2 != 0) {
            // always throws ArithmeticException
            int unreachable = 4 / 0;
        }
        return str;
    }

    /**
     * Each field name is decoded afresh on every call. Only the label name passes true for
     * reverse, so its characters are mirrored after any rotation.
     */
    public static ResponseVideoSelfieQuestion fromJson(JSONObject object) {
        Object[] keyOut = new Object[1];
        decode("", false, new int[]{}, keyOut);
        // optString returns an empty string when the field is absent, so a missing key gives ""
        // rather than null.
        String keyString = object.optString(((String) keyOut[0]).intern());
        Object[] labelOut = new Object[1];
        decode("", true, new int[]{}, labelOut);
        String labelString = object.optString(((String) labelOut[0]).intern());
        Object[] valueOut = new Object[1];
        decode("", false, new int[]{}, valueOut);
        String valueString = object.optString(((String) valueOut[0]).intern());
        ResponseVideoSelfieQuestion responseVideoSelfieQuestion = new ResponseVideoSelfieQuestion(keyString, labelString, valueString);
        // Updates flowToggle from flowCounter. The parity of this sum decides whether the instance
        // is returned.
        int next = flowCounter + 71;
        flowToggle = next % 128;
        if (next % 2 != 0) {
            return responseVideoSelfieQuestion;
        }
        throw null;
    }

    /**
     * keyIndex starts at 4 - keyOffset * 3, and the name has lengthFactor * 4 + 1 bytes. Each byte
     * after the first is the previous one minus the next sKeyBytes entry.
     */
    private static void decodeName(short keyOffset, short base, int lengthFactor, Object[] out) {
        int keyIndex = 4 - keyOffset * 3;
        int nameLength = lengthFactor * 4 + 1;
        int current = base + 67;
        byte[] keyBytes = sKeyBytes;
        byte[] nameBytes = new byte[nameLength];
        int index;
        if (keyBytes == null) {
            // When keyBytes is null, the first byte becomes keyIndex minus (base + 67), and
            // keyIndex is advanced past that position.
            current = keyIndex++ + -current;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            nameBytes[index] = (byte) current;
            // Stops once nameLength bytes are written. For a length of 1 it returns before reading
            // keyBytes at all.
            if (nextIndex == nameLength) {
                // The high-byte constructor puts each byte in the low 8 bits of a char with a high
                // byte of 0.
                out[0] = new String(nameBytes, 0);
                return;
            }
            byte delta = keyBytes[keyIndex];
            keyIndex++;
            current += -delta;
            index = nextIndex;
        }
    }

    /**
     * Public and called from the static initializer. Calling it later resets sKeyBytes for all
     * subsequent decodeName calls.
     */
    public static void initDecodeTables() {
        sKeyBytes = new byte[]{};
        sSeed = 61;
    }

    /**
     * Because T is inferred as an unchecked type at the call site, a checked Throwable can leave
     * decode without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

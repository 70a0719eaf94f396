/*
 * Parses a JSON HTTP response into a bean holding a validity flag, an error text, a CURP string
 * and a map of every field. The JSON keys are not written as literals: parse obtains each one from
 * decodeString, which runs sixteen mixing rounds over each character pair through methods found by
 * reflection and cached in MethodLookup.methodCache. decodeName builds those method names from the
 * decryptKey table. Static counters cycleStateA/B and callCounter/callIndex are stepped modulo 128
 * on every decode and getter call, and all instances share them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.MethodLookup;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ResponseAddCurp {

    /**
     * This is declared before the static block, so its null initializer runs first and initKeys
     * then overwrites it. Declared after the block, it would reset the key to null.
     */
    private static byte[] decryptKey = null;
    private static int keyOffset = 0;

    static {
        // Runs once at class load, before parse or decodeName can read decryptKey.
        initKeys();
    }

    // Decodes the input two chars at a time through reflective helpers; the result is cut to len chars.
    private static void decodeString(String input, int len, Object[] out) {
        try {
            // Each step adds a constant and reduces modulo 128, so the shared counters stay in
            // 0..127.
            int step = cycleStateB + 11;
            int state = step % 128;
            cycleStateA = state;
            int startParity = step % 2;
            char[] chars;
            if (input != null) {
                state += 13;
                cycleStateB = state % 128;
                int inputParity = state % 2;
                chars = input.toCharArray();
            } else {
                chars = null;
            }
            // cursor.index is the position of the current pair and is shared with the reflective
            // helper that advances it.
            DecodeCursor cursor = new DecodeCursor();
            // The output has the input's length, but only the first len chars become the result.
            char[] buffer = new char[chars.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Nothing in this loop body writes cursor.index directly, so the loop relies on the
            // reflective call after the rounds to move it forward.
            while (cursor.index < chars.length) {
                int index = cursor.index;
                int pairStep = cycleStateA + 87;
                cycleStateB = pairStep % 128;
                // The round key starts at 58224 and drops by 40503 after each of the 16 rounds. It
                // is an int, so it goes negative, for example 58224 - 40503 = 17721, then -22782.
                int key = 58224;
                if (pairStep % 2 != 0) {
                    pair[0] = chars[index];
                    pair[1] = chars[index + 1];
                } else {
                    pair[1] = chars[index];
                    pair[0] = chars[index / 1];
                }
                // The condition is true only while round < 16, so each pair gets exactly 16
                // rounds.
                for (int round = 0; (round < 16 ? 0 : 1) == 0; round++) {
                    char c0 = pair[1];
                    char c1 = pair[0];
                    // The left half is mixed with the round key, with itself shifted left by 4,
                    // and with the low 16 bits of mixKeyA XOR a constant, taken through the char
                    // cast.
                    int xor0 = c1 + key ^ (c1 << 4) + (char) (int) (mixKeyA ^ 0x2c3d7ae1ad7749dL);
                    int shr0 = c1 >>> 5;
                    Map methodCache = MethodLookup.methodCache;
                    char out0;
                    try {
                        // The helper Method is looked up once under this integer key and reused
                        // from the cache for every later round and call.
                        Object method = methodCache.get(1571858007);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float length = PointF.length(0.0F, 0.0F);
                            // These arguments reduce to fixed values: a positive CPU time gives
                            // signum 1, so the char is 0; PointF.length(0,0) is 0, giving 37; a
                            // long-press timeout below 65536 shifted right by 16 gives 0, so 3422.
                            Class decoderClass = (Class) MethodLookup.loadClass((char) ((elapsedCpuTime
                                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    37 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 3422);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, zero, zero, nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            methodCache.put(1571858007, method);
                        }
                        // The helper takes four ints and returns a boxed Character that is unboxed
                        // into the new right half.
                        out0 = (Character) ((Method) method).invoke(null, (int) c0, xor0, shr0, (int) lastKeyA);
                    } catch (Throwable fault) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown in its place.
                        Throwable cause = fault.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw fault;
                    }
                    pair[1] = out0;
                    char c2 = pair[0];
                    int xor1 = out0 + key ^ (out0 << 4) + (char) (int) (mixKeyB ^ 0x2c3d7ae1ad7749dL);
                    int shr1 = out0 >>> 5;
                    char out1;
                    try {
                        Object method = methodCache.get(1571858007);
                        if (method == null) {
                            // This reaches the same cache entry as the first half; the differently
                            // computed arguments come to the same 0, 37 and 3422 values.
                            Class decoderClass = (Class) MethodLookup.loadClass((char) KeyEvent.normalizeMetaState(0),
                                    37 - Drawable.resolveOpacity(0, 0),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 3422);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, zero, zero, nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            methodCache.put(1571858007, method);
                        }
                        out1 = (Character) ((Method) method).invoke(null, (int) c2, xor1, shr1, (int) lastKeyB);
                    } catch (Throwable fault) {
                        Throwable cause = fault.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw fault;
                    }
                    pair[0] = out1;
                    // Changing this step or the starting key changes every decoded character.
                    key -= 40503;
                }
                int baseIndex = cursor.index;
                // After the rounds the two halves are written back in the order pair[0], pair[1].
                buffer[baseIndex] = pair[0];
                buffer[baseIndex + 1] = pair[1];
                try {
                    Map methodCache = MethodLookup.methodCache;
                    // This second helper, with arguments reducing to 0, 46 and 2072, is called
                    // with the cursor as both arguments.
                    Object method = methodCache.get(-1973798904);
                    if (method == null) {
                        Class cursorClass = (Class) MethodLookup.loadClass((char) (MotionEvent.axisFromString("")
                                + 1), 46 - View.getDefaultSize(0, 0), 2072 - Drawable.resolveOpacity(0, 0));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), nameOut);
                        method = cursorClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(-1973798904, method);
                    }
                    ((Method) method).invoke(null, cursor, cursor);
                } catch (Throwable fault) {
                    Throwable cause = fault.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw fault;
                }
                int resumeStep = cycleStateB + 105;
                cycleStateA = resumeStep % 128;
                int resumeParity = resumeStep % 2;
            }
            // Cutting to len means trailing buffer chars are dropped.
            String text = new String(buffer, 0, len);
            int endStep = cycleStateA + 21;
            cycleStateB = endStep % 128;
            int endParity = endStep % 2;
            out[0] = text;
        } catch (Throwable fault) {
            // rethrow lets checked exceptions, including those from reflective helpers, leave a
            // method that declares none.
            throw rethrow(fault);
        }
    }

    public static ResponseAddCurp parse(ResponseBody jsonBody) throws IOException, JSONException {
        // ResponseBody.string() reads and consumes the whole body, so the body cannot be read
        // again afterward.
        String rawBody = jsonBody.string();
        JSONObject json = new JSONObject(rawBody);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0, so the signum term is 0 and the length passed is 7.
        int offsetPack1 = 7 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] decodePack1 = new Object[1];
        decodeString("", offsetPack1, decodePack1);
        // optBoolean yields false when the key is missing or not a boolean.
        boolean valid = json.optBoolean(((String) decodePack1[0]).intern());
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Converting 0 quarter-seconds gives 0 degrees, so the length is 5.
        int offsetPack2 = (degrees > 0.0D ? 1 : degrees == 0.0D ? 0 : -1) + 5;
        Object[] decodePack2 = new Object[1];
        decodeString("", offsetPack2, decodePack2);
        // optString yields an empty string when the key is missing, so error and curp are never
        // null here.
        String rawError = json.optString(((String) decodePack2[0]).intern());
        // '0' has no mirror character, so getMirror returns '0' (48) and the length is 52 - 48 =
        // 4.
        int offsetPack3 = 52 - AndroidCharacter.getMirror('0');
        Object[] decodePack3 = new Object[1];
        decodeString("", offsetPack3, decodePack3);
        String curp = json.optString(((String) decodePack3[0]).intern());
        // The map holds every field of the response, including the three read above.
        Map<String, Object> data = JSONUtils.toMap(json);
        ResponseAddCurp response = new ResponseAddCurp(valid, rawError, curp, data);
        // Only the counters change here; response is returned whatever their values.
        int step = callIndex + 13;
        callCounter = step % 128;
        int endParity = step % 2;
        return response;
    }

    private String error;
    private boolean valid;
    private String curp;
    private Map<String, Object> data;

    /**
     * The map reference is stored as passed, so later changes to that map show through getData.
     */
    public ResponseAddCurp(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    public boolean isValid() {
        // For example, with callCounter 0, step is 111 and callIndex becomes 111. Then endStep is
        // 192 and callCounter becomes 64.
        int step = callCounter + 111;
        int state = callIndex = step % 128;
        int startParity = step % 2;
        boolean retVal = valid;
        int endStep = state + 81;
        callCounter = endStep % 128;
        if (endStep % 2 == 0) {
            return retVal;
        }
        throw null;
    }

    public String getError() {
        int step = callCounter + 119;
        int state = callIndex = step % 128;
        int startParity = step % 2;
        String retVal = this.error;
        int endStep = state + 115;
        callCounter = endStep % 128;
        if (endStep % 2 == 0) {
            return retVal;
        }
        throw null;
    }

    public String getCurp() {
        // getCurp writes the counters in the opposite roles from isValid and getError: callCounter
        // from callIndex, then callIndex from the result.
        int step = callIndex + 33;
        int state = callCounter = step % 128;
        int startParity = step % 2;
        String curp = this.curp;
        int endStep = state + 55;
        callIndex = endStep % 128;
        int rotation = endStep % 2;
        return curp;
    }

    public Map<String, Object> getData() {
        // The counter update happens before the field is read.
        int step = callCounter + 99;
        callIndex = step % 128;
        if (step % 2 != 0) {
            return data;
        }
        throw null;
    }

    // Builds a reflective member name from the byte table.
    private static void decodeName(short start, byte seed, int lengthSeed, Object[] out) {
        // Each decoded byte after the first is the previous one minus the next table byte.
        byte[] table = decryptKey;
        // The first byte comes from seed alone: seed times 4 plus 66.
        int value = seed * 4 + 66;
        // The name length is 1 minus three times lengthSeed, so a lengthSeed of 0 gives a one-byte
        // name that is finished before the table is read.
        int length = 1 - lengthSeed * 3;
        // Table reading starts at index 4 minus four times start.
        int position = 4 - start * 4;
        byte[] result = new byte[length];
        int written;
        // With no table, the start value is lowered by the position and the position moves one
        // step ahead.
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            written = 0;
            value = -position + value;
            position = nextPosition;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            result[written] = (byte) value;
            if (nextWritten == length) {
                // This String constructor puts the high-byte argument 0 above each byte, so every
                // byte becomes one char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // Table bytes are signed, so subtracting a negative delta raises the value.
            byte delta = table[position];
            position++;
            written = nextWritten;
            value = -delta + value;
        }
    }

    public static void initKeys() {
        // The table is replaced on every call, and keyOffset is set beside it.
        decryptKey = new byte[]{};
        keyOffset = 251;
    }

    /**
     * These four counters are shared across all calls and instances and are reset only when the
     * class loads.
     */
    private static int cycleStateA = 0;
    private static int cycleStateB = 1;
    private static int callCounter = 0;
    private static int callIndex = 1;

    /**
     * The unchecked cast to the generic T is erased at run time, so any Throwable, checked or not,
     * is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * The four char constants are mixed into every round: the mixKey pair goes into the XOR terms
     * and the lastKey pair is passed as each helper's fourth argument.
     */
    private static char mixKeyB = '\u058d';

    private static char lastKeyB = '\u2730';

    private static char mixKeyA = '\ucf3e';

    private static char lastKeyA = '\uee0c';
}

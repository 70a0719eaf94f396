/*
 * Reads one boolean field from a JSON response body, finding its name at runtime through
 * decryptString, and exposes it through getFlag. decryptString walks the input one char at a time
 * with a ScrambleContext. Two reflected static methods derive index values from the context, a
 * third updates the context from a seed value and a key char, and a fourth returns a mixed char
 * that is written back into the key copy. Each output char is the context's value xored with the
 * input char and three masks set in the static initializer. Reflected methods are cached in
 * ReflectionCache.methodCache under fixed ids, and failures leave unchecked through sneakyThrow.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ScrambleContext;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseFinished {

    private static byte[] methodNameData = null;
    private static int methodNameSeed = 0;
    private static long keyMask;
    private static int outputMask;
    private static char charMask;
    private boolean mFlag;

    static {
        // initMethodNameData runs first so the name table exists before any reflected lookup. The
        // three masks are each combined with one long constant inside decryptString.
        initMethodNameData();
        keyMask = 4676060209648423530L;
        outputMask = 1617875562;
        charMask = '\u5f94';
    }

    private ResponseFinished(boolean flag) {
        mFlag = flag;
    }

    public static ResponseFinished parse(ResponseBody responseBody) throws IOException, JSONException {
        String jsonBody = responseBody.string();
        JSONObject jsonObject = new JSONObject(jsonBody);

        // TextUtils.lastIndexOf returns -1 when the char is absent, so seedMask is -1 - (-1) = 0
        // and the xor on seedCopy[0] changes nothing.
        char seedMask = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        // Zero quarter-seconds convert to 0.0 degrees, so keyShift is 0 and keyCopy[2] keeps its
        // value.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int keyShift = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
        Object[] objArr = new Object[1];
        decryptString("", "", seedMask, "\0\0\0\0", keyShift, objArr);
        // optBoolean returns false when the key is missing or its value cannot be read as a
        // boolean, so an absent field gives a false flag instead of an exception.
        boolean flag = jsonObject.optBoolean(((String) objArr[0]).intern());

        ResponseFinished responseFinished = new ResponseFinished(flag);

        return responseFinished;
    }

    public final boolean getFlag() {
        return mFlag;
    }

    /**
     * Decrypts an obfuscated string char by char; the mixing steps are looked up
     * reflectively and cached by id.
     */
    private static void decryptString(String seed, String encrypted, char seedMask, String key, int keyShift,
            Object[] out) {
        try {
            // Index 0 of the seed and index 2 of the key are written below, so the seed needs at
            // least 1 char and the key at least 3. The cyclic seed read also needs 4 seed chars
            // once context.index reaches 3.
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] data = encrypted != null ? encrypted.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            ScrambleContext context = new ScrambleContext();
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= seedMask;
            keyCopy[2] += (char) keyShift;
            int dataLength = data.length;
            char[] output = new char[dataLength];
            context.index = 0;
            // Each pass writes exactly one output char at context.index and then advances the
            // index by one at its end.
            while (context.index < dataLength) {
                Map methodCache;
                int first;
                int second;
                try {
                    Object[] args = {context};
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-1061146696);
                    if (method == null) {
                        char classSeed = (char) Drawable.resolveOpacity(0, 0);
                        int classOffset = (byte) KeyEvent.getModifierMetaStateMask() + 47;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class stepClass = (Class) ReflectionCache.loadClass(classSeed, classOffset,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2072);
                        byte nameSeed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(nameSeed, nameSeed, nameSeed, name);
                        method = stepClass.getMethod((String) name[0], Object.class);
                        methodCache.put(-1061146696, method);
                    }
                    // first and second come back as Integer and index keyCopy and seedCopy, so the
                    // reflected methods must return values within those arrays' bounds.
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {context};
                    Object secondMethod = methodCache.get(-245091717);
                    if (secondMethod == null) {
                        Class stepClass = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("",
                                0), TextUtils.indexOf("", "") + 39,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2533);
                        byte nameSeed = (byte) 0;
                        Object[] name = new Object[1];
                        // The name lookups that use decodeMethodName all pass lengthFactor 0,
                        // which gives one-byte names. They differ only in valueOffset (0, 1 and
                        // 2), so each cache id gets its own name.
                        decodeMethodName(nameSeed, nameSeed, (byte) (nameSeed + 1), name);
                        secondMethod = stepClass.getMethod((String) name[0], Object.class);
                        methodCache.put(-245091717, secondMethod);
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed is read cyclically by context.index % 4, so index 5 uses seed slot 1.
                // The product with 32718 is passed as an int together with the key char picked by
                // first.
                int seedProduct = seedCopy[context.index % 4] * 32718;
                char firstKeyChar = keyCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) firstKeyChar;
                    args[1] = seedProduct;
                    args[0] = context;
                    Object method = methodCache.get(-1807552047);
                    if (method == null) {
                        Class stepClass = (Class) ReflectionCache.loadClass((char) (20213
                                - KeyEvent.normalizeMetaState(0)), TextUtils.indexOf("", '0') + 75,
                                TextUtils.indexOf("", '0') + 194);
                        method = stepClass.getMethod("", Object.class, int.class, int.class);
                        methodCache.put(-1807552047, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondProduct = seedCopy[second] * 32718;
                char secondKeyChar = keyCopy[first];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondKeyChar;
                    args[0] = secondProduct;
                    Object method = methodCache.get(1613469844);
                    if (method == null) {
                        char classSeed = (char) (42105 - Color.red(0));
                        int classOffset = 52 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class stepClass = (Class) ReflectionCache.loadClass(classSeed, classOffset,
                                2845 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte nameSeed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(nameSeed, nameSeed, (byte) (nameSeed + 2), name);
                        method = stepClass.getMethod((String) name[0], int.class, int.class);
                        methodCache.put(1613469844, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed char replaces keyCopy[second] and the context value replaces
                // seedCopy[second], so each char sees key and seed slots changed by earlier chars,
                // and the input must be processed in order.
                keyCopy[second] = mixedChar;
                char contextValue = seedCopy[second] = context.value;
                int position = context.index;
                // Each mask is first xored with the same long constant. The final char cast keeps
                // only the low 16 bits of the xor of the context value, the input char and the
                // three masks.
                long mixed = contextValue ^ data[position] ^ (keyMask ^ 0x40e4b3fc606ed26aL);
                output[position] = (char) (int) ((int) (outputMask ^ 0x40e4b3fc606ed26aL) ^ mixed
                        ^ (char) (int) (charMask ^ 0x40e4b3fc606ed26aL));
                context.index = position + 1;
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a method name from running sums over methodNameData.
     */
    private static void decodeMethodName(short lengthFactor, byte offsetFactor, int valueOffset, Object[] out) {
        // With lengthFactor 0 the name is a single byte equal to valueOffset plus 102, and the
        // loop returns before reading methodNameData. Longer names add the next delta for each
        // further byte, and the first delta is read at 4 - offsetFactor * 4 because index is
        // incremented before each read.
        int value = valueOffset + 102;
        int index = 3 - offsetFactor * 4;
        byte[] data = methodNameData;
        int length = 1 - lengthFactor * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        // This branch replaces the start value with last + index only when no table is set; once
        // initMethodNameData has run, it is skipped.
        if (data == null) {
            value = last + index;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor turns each byte into one char whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position = next;
            value += delta;
        }
    }

    /**
     * The static initializer calls this before any decoding; it sets the delta table and the seed.
     */
    public static void initMethodNameData() {
        methodNameData = new byte[]{};
        methodNameSeed = 228;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

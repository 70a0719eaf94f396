/*
 * Reads one string field from a JSON response body and keeps it as session text. Both the field
 * key and the prefix that toString uses are produced at runtime by decryptString. decryptString
 * turns pairs of chars through 16 rounds. Each round half, and each move to the next pair, is done
 * by a public static method loaded by reflection. That method is found by a name from
 * decodeMethodName and cached in ReflectionCache.methodCache under a fixed integer id. The static
 * initializer must set methodNameData and the four round keys before parse or toString runs.
 * Failures are rethrown unchecked through sneakyThrow.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ScrambleState;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseFinishOnboarding {

    private static byte[] methodNameData = null;
    private static int methodNameSeed;
    private static char secondMixKey;
    private static char secondRoundKey;
    private static char firstMixKey;
    private static char firstRoundKey;
    private String mSessionJson;

    static {
        // The 0 written here is replaced on the next line, where initMethodNameData sets the seed
        // to 95 and fills the name table before any decoding runs.
        methodNameSeed = 0;
        initMethodNameData();
        secondMixKey = '\ub7c4';
        secondRoundKey = '\u6779';
        firstMixKey = '\u47e0';
        firstRoundKey = '\u3648';
    }

    private ResponseFinishOnboarding(String sessionJson) {
        mSessionJson = sessionJson;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Color.red(0) takes the red byte of color 0, which is 0, so prefixLength is 40 and the
        // first 40 decoded chars go before the session JSON and the closing brace.
        int prefixLength = Color.red(0) + 40;
        Object[] objArr = new Object[1];
        decryptString("", prefixLength, objArr);
        return builder.append(((String) objArr[0]).intern()).append(mSessionJson).append('}').toString();
    }

    public static ResponseFinishOnboarding parse(ResponseBody responseBody) throws IOException, JSONException {
        String responseJson = responseBody.string();
        JSONObject jsonObject = new JSONObject(responseJson);

        // As in toString, keyLength is 14. optString returns an empty string when the field is
        // absent, so a missing field gives an instance with empty session text rather than an
        // error.
        int keyLength = 14 - Color.red(0);
        Object[] objArr = new Object[1];
        decryptString("", keyLength, objArr);
        String sessionJson = jsonObject.optString(((String) objArr[0]).intern());

        ResponseFinishOnboarding responseFinishOnboarding = new ResponseFinishOnboarding(sessionJson);

        return responseFinishOnboarding;
    }

    /**
     * Decrypts an obfuscated string in blocks of two chars, each going through 16 rounds
     * whose round function is looked up reflectively and cached by id.
     */
    private static void decryptString(String encrypted, int length, Object[] out) {
        try {
            // Pairs are read as input[index] and input[index + 1], so the encrypted text must have
            // an even length. length must not exceed that text's length, because the result is cut
            // to its first length chars.
            char[] input = encrypted != null ? encrypted.toCharArray() : null;
            ScrambleState state = new ScrambleState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < input.length) {
                int position = state.index;
                block[0] = input[position];
                block[1] = input[position + 1];
                // The sum starts at 58224 and drops by 40503 after each round: 58224, then 17721,
                // then -22782. It stays a plain int and is not wrapped to char.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4) + k).
                    // Here k is the low 16 bits that the char cast keeps from firstMixKey xor the
                    // long constant.
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0x2c3d7ae1ad7749dL);
                    int shiftedLeft = left >>> 5;
                    char leftRoundKey = firstRoundKey;
                    Map methodCache;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftRoundKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // Both halves of every round use the method cached under id 1571858007, so
                        // the class load and name decoding happen only while the cache lacks it.
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1571858007);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class roundClass = (Class) ReflectionCache.loadClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    37 - Color.red(0), 3422 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte nameSeed = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(nameSeed, nameSeed, nameSeed, name);
                            method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            methodCache.put(1571858007, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    // The new right half feeds this mix, while the left half computed on this step
                    // still starts from the left value captured at the top of the round, so the
                    // two halves must run in this order.
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondMixKey ^ 0x2c3d7ae1ad7749dL);
                    int shiftedRight = newRight >>> 5;
                    char rightRoundKey = secondRoundKey;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightRoundKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object method = methodCache.get(1571858007);
                        if (method == null) {
                            Class roundClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                    >> 16), ExpandableListView.getPackedPositionType(0L) + 37,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 3422);
                            byte nameSeed = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(nameSeed, nameSeed, nameSeed, name);
                            method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            methodCache.put(1571858007, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                int blockStart = state.index;
                output[blockStart] = block[0];
                output[blockStart + 1] = block[1];
                // Advances the state to the next block
                try {
                    // Both arguments are the same state object. The while loop only ends once this
                    // call moves state.index to or past input.length.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-1973798904);
                    if (method == null) {
                        Class advanceClass = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0),
                                46 - KeyEvent.normalizeMetaState(0),
                                2072 - (android.os.Process.myPid() >> 22));
                        // With methodNameSeed at 95, nameSeed is 1 and nameShift is 0, so the name
                        // has length 1 and methodNameData is not read.
                        byte nameSeed = (byte) (methodNameSeed & 1);
                        byte nameShift = (byte) (nameSeed - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(nameSeed, nameShift, nameShift, name);
                        method = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1973798904, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a method name from running sums over methodNameData.
     */
    private static void decodeMethodName(byte valueFactor, short offsetFactor, short lengthFactor, Object[] out) {
        byte[] data = methodNameData;
        // After the first byte, each byte is the previous one plus the next entry of data, so
        // length, start value and start offset together pick the name.
        int length = lengthFactor * 3 + 1;
        int value = valueFactor * 4 + 66;
        int index = offsetFactor * 4 + 4;
        byte[] result = new byte[length];
        int position = 0;
        if (data == null) {
            index++;
            value += length;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            // The check comes after the write, so a length of 1 returns after the start byte
            // alone, and a longer name reads length - 1 deltas.
            if (next == length) {
                // The String(byte[], int hibyte) constructor makes one char per byte with the
                // given high byte, here 0, regardless of charset.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value += delta;
            position = next;
        }
    }

    /**
     * Sets the delta table that decodeMethodName reads and the seed whose low bit picks the name
     * factors for the advance method.
     */
    public static void initMethodNameData() {
        methodNameData = new byte[]{};
        methodNameSeed = 95;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

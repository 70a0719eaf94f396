/*
 * Reads a face-verification score from an HTTP response body and holds it in an object that can be
 * printed back as text. parse reads the body as JSON and gets its field names from decodeString,
 * which returns them through a one-element output array. decodeString builds each string from
 * static tables and calls helper methods found by reflection, which are cached in
 * ReflectionHelper.methodCache under fixed integer ids. buildMethodName produces those method
 * names from encodedBytes. parse, getConfidence and toString all update the static counters
 * accessCounter and accessParity, so these counters are shared by every instance and every thread.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionHelper;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ResponseVerifyFace {
    /**
     * The score read from the response, or -1.0 when parse finds no matching field.
     */
    private double confidence;

    /**
     * body.string() reads the whole body and uses it up, so a body can be passed here only once.
     * Malformed JSON raises JSONException and a failed read raises IOException.
     */
    public static ResponseVerifyFace parse(ResponseBody body) throws IOException, JSONException {
        String json = body.string();
        JSONObject o = new JSONObject(json);
        // Offset passed to decodeString, which uses it to shift each code before indexing its
        // character table.
        int position = ImageFormat.getBitsPerPixel(0) + 128;
        int one = 1;
        Object[] output = new Object[1];
        // decodeString returns its text through output[0] instead of a return value, so the array
        // must be read after the call.
        decodeString(null, "", null, position, output);
        double confidence;
        // has() is checked before reading, so a missing field produces -1.0 instead of the
        // JSONException that getDouble throws for an absent key.
        if ((o.has(((String) output[0]).intern()) ? 24 : 13) != 24) {
            // Sentinel that marks an absent field.
            confidence = -1.0;
        } else {
            // Advances the shared counter; its parity decides which of two positions is passed to
            // decodeString for the key.
            int counter = accessParity + 93;
            accessCounter = counter % 128;
            Object key;
            // With the initial accessParity of 1, counter is 94 and accessCounter becomes 94, so
            // the even branch runs.
            if (counter % 2 != 0) {
                // Java masks an int shift count to its low five bits, so << 38 shifts by 6, and
                // this position depends on the process id.
                int keyPosition = 110 - (android.os.Process.myPid() << 38);
                Object[] keyOutput = new Object[1];
                decodeString(null, "", null, keyPosition, keyOutput);
                key = keyOutput[0];
            } else {
                // The pid is shifted right by 22, so any pid below 4194304 adds 0 and the position
                // is 127.
                int keyPosition = 127 - (android.os.Process.myPid() >> 22);
                Object[] keyOutput = new Object[1];
                decodeString(null, "", null, keyPosition, keyOutput);
                key = keyOutput[0];
            }
            // getDouble also accepts numeric strings and throws JSONException when the value
            // cannot be read as a number.
            confidence = o.getDouble(((String) key).intern());
        }
        ResponseVerifyFace face = new ResponseVerifyFace(confidence);
        // Updates accessParity from the counter set above. With accessCounter at 94, step is 189,
        // which is odd, so the instance is returned on the next line.
        int step = accessCounter + 95;
        accessParity = step % 128;
        if ((step % 2 == 0 ? 0 : one) != 0) {
            return face;
        }
        try {
            int unused = 34 / 0;
            return face;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the value as given with no range check, so -1.0 or any other double is accepted.
     */
    public ResponseVerifyFace(double confidence) {
        this.confidence = confidence;
    }

    /**
     * Returns the stored score and, as it does so, writes accessParity twice, so reading the value
     * also changes the counters that parse and toString rely on.
     */
    public double getConfidence() {
        int counter = accessCounter;
        int step = counter + 45;
        accessParity = step % 128;
        int two = 2;
        double confidence;
        // For example, accessCounter 94 gives step 139, which is odd, so the plain read in the
        // else branch runs.
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            confidence = this.confidence;
            try {
                int unused = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            confidence = this.confidence;
        }
        // counter still holds the original accessCounter, not step, so this adds 25 to that value.
        // With 94 the sum is 119, which is odd, so the ternary gives two and the score is
        // returned.
        counter += 25;
        accessParity = counter % 128;
        if ((counter % 2 == 0 ? 39 : two) != 39) {
            return confidence;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        // The output is a decoded prefix, then the confidence, then a closing brace.
        StringBuilder sb = new StringBuilder();
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so position is 127.
        int position = 126 - TextUtils.indexOf("", '0');
        Object[] output = new Object[1];
        decodeString(null, "", null, position, output);
        String text = sb.append(((String) output[0]).intern()).append(confidence).append('}').toString();
        // An even step gives 34, and only then is the text returned. For example, an accessParity
        // of 61 gives 142.
        int step = accessParity + 81;
        accessCounter = step % 128;
        if ((step % 2 != 0 ? 33 : 34) == 34) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static int keyBase;
    /**
     * Source bytes that buildMethodName reads by index. decodeString also passes its length, cast
     * to byte, when it names a reflected method, so lengths above 127 wrap to negative values.
     */
    private static byte[] encodedBytes;

    /**
     * The static initializer calls this before setting the other fields, so encodedBytes exists
     * before any decode runs. Calling it again replaces the table.
     */
    public static void initFields() {
        encodedBytes = new byte[]{};
        keyBase = 134;
    }

    /**
     * Writes one string to output[0], built from byte codes (charCode), char codes (str) or int
     * codes (codeArray), chosen by useByteInput and useCharInput. First it maps charTable through
     * a reflected int-to-char method. Then it turns charKey into keyValue through another
     * reflected method. Each result character is a table entry picked by a code and position, then
     * adjusted by keyValue. Every failure, reflective or not, is rethrown unchecked, and a wrapped
     * cause is preferred over its wrapper.
     */
    private static void decodeString(String str, String charCode, int[] codeArray, int position, Object[] output) {
        try {
            byte[] byteCodes = (byte[]) (charCode != null ? charCode.getBytes("") : charCode);
            char[] charCodes = (char[]) ((str != null ? 97 : 55) != 55 ? str.toCharArray() : str);
            // state holds the index and length for the loops. In the char and byte paths the
            // reflected method cached under 1051675494 receives it.
            DecodeState state = new DecodeState();
            char[] table = ResponseVerifyFace.charTable;
            Throwable error;
            // Each success path returns from inside this labeled block. A failure sets error and
            // breaks out, so the code after the block runs only when something went wrong.
            decode: {
                // Giải mã bảng ký tự qua phương thức tra cứu bằng phản xạ
                if (table != null) {
                    // The mapped characters go into a new array rather than into charTable, so the
                    // static field keeps its contents between calls. An empty table skips the
                    // loop.
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int index = 0;
                    while (index < length) {
                        int counter = stepCounter + 77;
                        stepParity = counter % 128;
                        if (counter % 2 == 0) {
                            char c = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) c};
                                Map methodCache = ReflectionHelper.methodCache;
                                // Reflected methods are cached under fixed integer ids in the
                                // shared methodCache, so findClass and getMethod run only the
                                // first time each id is missing.
                                Object method = methodCache.get(-985690610);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionHelper.findClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                            >> 16) + 42105), TextUtils.getCapsMode("", 0, 0) + 52,
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 2845);
                                    byte zero = (byte) 0;
                                    byte tableLength = (byte) encodedBytes.length;
                                    Object[] name = new Object[1];
                                    buildMethodName(zero, (byte) (zero - 1), tableLength, name);
                                    method = targetClass.getMethod((String) name[0], int.class);
                                    methodCache.put(-985690610, method);
                                }
                                // invoke returns a boxed value. A null or non-Character result
                                // fails on the cast or unboxing and is caught below.
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedTable[index] = decoded;
                            index--;
                        } else {
                            char c = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) c};
                                Map methodCache = ReflectionHelper.methodCache;
                                Object method = methodCache.get(-985690610);
                                if (method == null) {
                                    char classSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 42105);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    // The sign test turns elapsedRealtimeNanos into -1, 0 or 1
                                    // before adding 51. Time since boot is positive, so the sum is
                                    // 52.
                                    Class targetClass = (Class) ReflectionHelper.findClass(classSeed,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 51,
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 2845);
                                    byte zero = (byte) 0;
                                    byte tableLength = (byte) encodedBytes.length;
                                    Object[] name = new Object[1];
                                    buildMethodName(zero, (byte) (zero - 1), tableLength, name);
                                    method = targetClass.getMethod((String) name[0], int.class);
                                    methodCache.put(-985690610, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedTable[index] = decoded;
                            index++;
                        }
                    }
                    // From here on, table holds the mapped characters instead of the raw ones.
                    table = decodedTable;
                }
                // charKey is turned into keyValue once per call, through the method cached under
                // -353107609, and keyValue is then subtracted from each table entry.
                int key = charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Map methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(-353107609);
                    if (method == null) {
                        // Color.alpha(0) and View.MeasureSpec.getSize(0) are both 0, so findClass
                        // receives char 0 and 31. The friction sign adds 1 when the friction is
                        // positive.
                        char classSeed = (char) Color.alpha(0);
                        int nameSeed = View.MeasureSpec.getSize(0) + 31;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class targetClass = (Class) ReflectionHelper.findClass(classSeed, nameSeed,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2243);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        buildMethodName(zero, minusOne, (byte) (minusOne + 4), name);
                        method = targetClass.getMethod((String) name[0], int.class);
                        methodCache.put(-353107609, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // When useByteInput is true the code skips to the byte path below. Otherwise
                // useCharInput chooses between str and codeArray.
                if ((useByteInput ? 17 : 58) != 17) {
                    if (useCharInput) {
                        int counter = stepParity + 105;
                        stepCounter = counter % 128;
                        char[] result;
                        if (counter % 2 != 0) {
                            // Assigning state.length inside the size expression keeps the loop
                            // bound equal to the array length.
                            result = new char[state.length = charCodes.length];
                        } else {
                            result = new char[state.length = charCodes.length];
                        }
                        state.index = 0;
                        while (true) {
                            int current = state.index;
                            int end = state.length;
                            if (current >= end) {
                                break;
                            }
                            end--;
                            // end is length minus one, so codes are read from last to first. With
                            // three codes, result[0] uses charCodes[2] and result[2] uses
                            // charCodes[0].
                            result[current] = (char) (table[charCodes[end - current] - position] - keyValue);
                            // This loop never increments state.index itself, so its progress
                            // depends on the reflected method changing it through the state it
                            // receives.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = ReflectionHelper.methodCache;
                                Object method = methodCache.get(1051675494);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionHelper.findClass((char) (ViewConfiguration.getJumpTapTimeout()
                                            >> 16), TextUtils.lastIndexOf("", '0') + 35,
                                            1836 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    buildMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                                    method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(1051675494, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            int step = stepParity + 87;
                            stepCounter = step % 128;
                            int parity = step % 2;
                        }
                        // On success the result is written here and the method returns before the
                        // error handling.
                        output[0] = new String(result);
                        return;
                    }
                    // This path moves its own index forward and calls no reflected step method.
                    int current = 0;
                    char[] result = new char[state.length = codeArray.length];
                    while (true) {
                        state.index = current;
                        current = state.index;
                        int end = state.length;
                        if ((current < end ? 0 : 1) != 0) {
                            output[0] = new String(result);
                            return;
                        }
                        int step = stepParity + 33;
                        stepCounter = step % 128;
                        int parity = step % 2;
                        end--;
                        // Same reversed reading as the char path: with length 3, result[0] comes
                        // from codeArray[2].
                        result[current] = (char) (table[codeArray[end - current] - position] - keyValue);
                        current++;
                    }
                }
                // Byte path, the default, because static init sets useByteInput to true.
                int counter = stepCounter + 7;
                stepParity = counter % 128;
                char[] result;
                if (counter % 2 == 0) {
                    result = new char[state.length = byteCodes.length];
                } else {
                    result = new char[state.length = byteCodes.length];
                }
                state.index = 0;
                while (true) {
                    int current = state.index;
                    int end = state.length;
                    if (current >= end) {
                        output[0] = new String(result);
                        return;
                    }
                    int step = stepParity + 7;
                    stepCounter = step % 128;
                    if (step % 2 != 0) {
                        end--;
                        result[current] = (char) (table[byteCodes[end << current] * position] / keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                char classSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int nameSeed = 34 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                Class targetClass = (Class) ReflectionHelper.findClass(classSeed,
                                        nameSeed, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1836);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                buildMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // This break leaves only the while loop. Because the loop has no other
                            // exit besides return, control still reaches the error handling below.
                            break;
                        }
                    } else {
                        end--;
                        // In this path position is added to each byte code, while the char and int
                        // paths subtract it. Java bytes are signed, so codes above 127 come in as
                        // negative values.
                        result[current] = (char) (table[byteCodes[end - current] + position] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionHelper.findClass((char) (TextUtils.indexOf("",
                                        '0') + 1), 34 - View.MeasureSpec.getMode(0),
                                        1836 - View.resolveSizeAndState(0, 0, 0));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                buildMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = targetClass.getMethod((String) name[0], Object.class, Object.class);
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
            // Ném lại nguyên nhân gốc của lỗi phản xạ
            Throwable cause = error.getCause();
            // Failures inside invoke arrive wrapped in InvocationTargetException. Taking the cause
            // exposes the method's own exception.
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets a checked exception leave without a throws clause. Its RuntimeException
            // return type lets the call be written as a throw.
            throw rethrow(thrown);
        }
    }


    /**
     * Builds an ASCII string of lengthSeed*2+1 bytes. The first byte is 115 - valueSeed*2, and
     * each following byte subtracts source[position] from the running value. position starts at
     * offset + 4 and moves forward by one for each byte.
     */
    private static void buildMethodName(byte lengthSeed, int offset, short valueSeed, Object[] output) {
        int size = lengthSeed * 2 + 1;
        int value = 115 - valueSeed * 2;
        int position = offset + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            value = position + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte into the char
                // of its unsigned value.
                output[0] = new String(result, 0);
                return;
            }
            value += -source[position];
            index = next;
        }
    }


    /**
     * Characters that decodeString maps before any lookup. It is empty after static init, so the
     * mapping loop does nothing until the table is filled.
     */
    private static char[] charTable;
    /**
     * stepCounter and stepParity are updated alternately by decodeString. Each write uses % 128,
     * so a stored value stays between 0 and 127.
     */
    private static int stepCounter;
    private static int stepParity;
    /**
     * Shared by parse, getConfidence and toString. They start at 0 and 1, and each write reduces
     * them modulo 128.
     */
    private static int accessCounter;
    private static int accessParity;
    /**
     * Passed to the reflected key method. The value that method returns, not charKey itself, is
     * subtracted while decoding.
     */
    private static int charKey;
    private static boolean useCharInput;
    private static boolean useByteInput;

    static {
        // initFields runs before the other assignments, so encodedBytes is set before any static
        // method can use it.
        initFields();
        stepCounter = 0;
        stepParity = 1;
        accessCounter = 0;
        accessParity = 1;
        charTable = new char[]{};
        charKey = -1450187889;
        useCharInput = true;
        useByteInput = true;
    }

    // Ném một Throwable bất kỳ mà không cần khai báo throws
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // After erasure the cast to T is unchecked, so the original exception is thrown unchanged
        // and keeps its runtime type.
        throw (T) thrown;
    }

}

/*
 * Wraps one string field read from a JSON response body. fromResponse reads the body text, parses
 * it as a JSONObject, gets the field key from decodeString and stores the value, which getLocation
 * returns and toString places after a decoded prefix. decodeString maps input values through a
 * character table and then subtracts a shift. The mapping of table entries and the shift both come
 * from methods found by reflection and cached in ReflectionHelper.methodCache. decodeSegment
 * builds the names of those methods from the static payload. The static counters are read and
 * rewritten on these calls and are shared across all instances.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionHelper;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGeolocation {

    /**
     * Source bytes for decodeSegment, set by initPayload. Its length, cast to a byte, also
     * supplies the start argument used when building the name of the index-advancing helper.
     */
    private static byte[] payload;
    private static int payloadSeed;
    private static int decodeCounter;
    private static int decodeStep;
    private static int accessCounter;
    private static int accessStep;
    /**
     * Lookup table for decodeString. When it is non-null, each entry is first passed through a
     * reflected int-to-char method, so an empty array gives an empty table.
     */
    private static char[] alphabet;
    /**
     * Passed to a reflected int method whose result is the shift subtracted from every decoded
     * character.
     */
    private static int seed;
    /**
     * Together with useByteInput this chooses the decoding branch: byte input when useByteInput is
     * set, else char input when this is set, else the int array.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Set once in the constructor from the parsed JSON and never changed afterwards.
     */
    private String location;

    static {
        // Runs before the counters are set, so payload exists before any decodeSegment call.
        initPayload();
        decodeCounter = 0;
        decodeStep = 1;
        accessCounter = 0;
        accessStep = 1;
        alphabet = new char[]{};
        seed = -1450187940;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Private, so fromResponse is the only way to create an instance.
     */
    private ResponseGeolocation(String location) {
        this.location = location;
    }

    public static ResponseGeolocation fromResponse(ResponseBody responseBody) throws IOException, JSONException {
        // string() reads the whole body into memory, and an OkHttp body cannot be read a second
        // time.
        String rawResponse = responseBody.string();
        JSONObject response = new JSONObject(rawResponse);
        int offset = TextUtils.lastIndexOf("", '0') + 128;
        Object[] result = new Object[1];
        // The key is decoded with this offset into result[0]; getString below throws JSONException
        // if the key is missing.
        decodeString(null, "", null, offset, result);
        String location = response.getString(((String) result[0]).intern());
        ResponseGeolocation responseGeolocation = new ResponseGeolocation(location);
        int step = accessStep + 91;
        accessCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            return responseGeolocation;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from the char, byte or int input into result[0].
    private static void decodeString(String charInput, String byteInput, int[] intInput, int offset, Object[] result) {
        // Everything runs inside one try so any Throwable, checked or not, goes through rethrow
        // and leaves the method without a throws clause.
        try {
            byte[] bytes = byteInput != null ? byteInput.getBytes("") : null;
            Object chars;
            if (charInput != null) {
                chars = charInput.toCharArray();
                int step = decodeStep + 33;
                decodeCounter = step % 128;
                int parity = step % 2;
            } else {
                chars = charInput;
            }
            char[] charArray = (char[]) chars;
            DecodeState decodeState = new DecodeState();
            char[] table = alphabet;
            Throwable error;
            // Any failure inside this labeled block stores the throwable in error and breaks out,
            // skipping every result assignment; the code after the block then rethrows it.
            decode: {
                if ((table != null ? 18 : 82) != 82) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int step = decodeCounter + 15;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    // Fills a new mapped array instead of changing alphabet, so the static table
                    // is converted again on every call.
                    for (int position = 0; position < length; position++) {
                        int loopStep = decodeCounter + 1;
                        decodeStep = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char c = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map methodCache = ReflectionHelper.methodCache;
                            // The reflected Method is cached under a fixed int key, so the class
                            // load and name decoding below run only on the first cache miss.
                            Object method = methodCache.get(-985690610);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionHelper.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 42105), 52 - (KeyEvent.getMaxKeyCode() >> 16),
                                        Color.rgb(0, 0, 0) + 16780061);
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                decodeSegment(zero, start, (byte) start, name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                methodCache.put(-985690610, method);
                            }
                            // The method is invoked as static, with a null receiver, and the boxed
                            // Character it returns is unboxed here.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[position] = charValue;
                    }
                    table = mapped;
                }
                int seedValue = ResponseGeolocation.seed;
                int shift;
                try {
                    Object[] args = {seedValue};
                    Map methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(-353107609);
                    if (method == null) {
                        char first = (char) TextUtils.getCapsMode("", 0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class decoderClass = (Class) ReflectionHelper.loadClass(first,
                                31 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                2244 - View.MeasureSpec.getSize(0));
                        byte zero = (byte) 0;
                        byte start = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeSegment(zero, start, (byte) (start - 1), name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        methodCache.put(-353107609, method);
                    }
                    // The shift is computed once per call and applied to every output character.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                if ((useByteInput ? 50 : 3) != 3) {
                    int step = decodeStep + 117;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    // The length is stored in decodeState and used to size the output array in the
                    // same expression.
                    char[] decoded = new char[decodeState.length = bytes.length];
                    decodeState.index = 0;
                    while (true) {
                        int position = decodeState.index;
                        int end = decodeState.length;
                        if (position >= end) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int loopStep = decodeStep + 121;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        end--;
                        // Reads the input from back to front: with length 3, position 0 reads
                        // bytes[2], position 1 reads bytes[1] and position 2 reads bytes[0]. Bytes
                        // are signed, so offset is added to turn each one into a table index.
                        decoded[position] = (char) (table[bytes[end - position] + offset] - shift);
                        // Advances decodeState.index through the reflected helper.
                        try {
                            // The loop index is not changed in this method; the loop ends once the
                            // reflected call has moved decodeState.index up to decodeState.length.
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                char first = (char) (-1 - TextUtils.indexOf("", '0'));
                                int second = 34 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class decoderClass = (Class) ReflectionHelper.loadClass(first,
                                        second,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1836);
                                // The start value is payload.length cast to a byte, and the helper
                                // name is built from start minus four.
                                byte start = (byte) payload.length;
                                Object[] name = new Object[1];
                                decodeSegment((byte) 0, start, (byte) (start - 4), name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                // Reached only when useByteInput is false, because the byte branch either returns
                // or breaks out of the block.
                if ((useCharInput ? 0 : 1) != 1) {
                    char[] decoded = new char[decodeState.length = charArray.length];
                    decodeState.index = 0;
                    while (true) {
                        int position = decodeState.index;
                        int end = decodeState.length;
                        if ((position < end ? 18 : 71) == 71) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int loopStep = decodeStep + 57;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        end--;
                        // Char values have offset subtracted, whereas byte values have it added,
                        // before they index the table.
                        decoded[position] = (char) (table[charArray[end - position] - offset] - shift);
                        // Advances decodeState.index through the reflected helper.
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Map methodCache = ReflectionHelper.methodCache;
                            Object method = methodCache.get(1051675494);
                            if (method == null) {
                                char first = (char) (android.os.Process.getGidForName("") + 1);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class decoderClass = (Class) ReflectionHelper.loadClass(first,
                                        35 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (android.os.Process.myTid() >> 22) + 1836);
                                byte start = (byte) payload.length;
                                Object[] name = new Object[1];
                                decodeSegment((byte) 0, start, (byte) (start - 4), name);
                                method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                // Reached when neither flag is set; unlike the other branches it advances
                // decodeState.index itself and needs no reflection.
                char[] decoded = new char[decodeState.length = intInput.length];
                decodeState.index = 0;
                int step = decodeCounter + 105;
                decodeStep = step % 128;
                while (true) {
                    int parity = step % 2;
                    int position = decodeState.index;
                    int end = decodeState.length;
                    if (position >= end) {
                        break;
                    }
                    end--;
                    decoded[position] = (char) (table[intInput[end - position] - offset] - shift);
                    position++;
                    decodeState.index = position;
                    step = decodeStep + 79;
                    decodeCounter = step % 128;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflection wraps exceptions thrown by the target, so the cause is thrown when
            // present to surface the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow never returns normally; writing it as a throw statement tells the compiler
            // this path ends here.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the stored location; each call also rewrites accessCounter from accessStep.
     */
    public final String getLocation() {
        int step = accessStep + 87;
        accessCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return location;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a decoded prefix followed by location and a closing brace, decoding and interning the
     * prefix again on every call.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int offset = 127 - Drawable.resolveOpacity(0, 0);
        Object[] result = new Object[1];
        decodeString(null, "",
                null, offset, result);
        String text = builder.append(((String) result[0]).intern()).append(location).append('}').toString();
        // Like the other public methods, this updates the shared counters, here accessStep from
        // accessCounter.
        int step = accessCounter + 71;
        accessStep = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return text;
        }
        try {
            int zero = 99 / 0;
            return text;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Builds a string from the payload bytes into result[0].
    private static void decodeSegment(byte sizeSeed, int valueSeed, int positionSeed, Object[] result) {
        // All three values depend linearly on the seeds. A sizeSeed of 0 gives a one-byte output,
        // and each further unit adds three bytes.
        int size = sizeSeed * 3 + 1;
        byte[] data = payload;
        int value = valueSeed * 2 + 107;
        int position = 3 - positionSeed * 4;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        // With no payload, the start value is combined with position as position minus value, and
        // no data is read.
        if (data == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        // Each output byte is the running value. After each write the next payload byte is
        // subtracted from it, so payload holds the differences between consecutive output bytes.
        // The index check comes before the read, so an output of n bytes reads n-1 payload bytes.
        // With positionSeed 0, position starts at 3 and the first read is data[4].
        while (true) {
            out[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                // String(byte[], int) with a high byte of 0 maps each byte b to the char b & 0xff,
                // giving chars in the range 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            value = -data[position] + value;
            index = next;
        }
    }

    /**
     * Public and static, so calling it again resets payload and payloadSeed for all later decodes.
     */
    public static void initPayload() {
        payload = new byte[]{};
        payloadSeed = 81;
    }

    /**
     * At the call site T is inferred as RuntimeException, and the unchecked cast is erased. The
     * original throwable, even a checked one, is thrown unchanged without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

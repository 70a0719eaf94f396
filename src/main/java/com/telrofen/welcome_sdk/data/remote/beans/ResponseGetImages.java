/*
 * Holds a map from image types to strings read from a JSON response and answers lookups on it.
 * parse reads the whole response body and, for each ImageType constant, uses its string form as a
 * key in the top-level JSON object, keeping only keys that are present; getImage and getImages
 * then read that map. toString gets its text prefix from decodeString, which rebuilds characters
 * from static tables using helper methods found through ReflectionCache and cached by integer key.
 * The static counters decodeCounter, decodeState, accessCounter and accessState are plain statics
 * shared by every instance; each method steps them, and the parity of a stepped value chooses
 * which branch runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.StringDecodeState;
import com.telrofen.welcome_sdk.data.ImageType;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ResponseGetImages {
    /**
     * Byte table that decodeName walks to build reflective method names; the static initializer
     * fills it through initNameBytes before any decode can run.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Read in place of encodedBytes when that byte table is null, both for the length and for each
     * character.
     */
    private static short[] shortData;
    /**
     * Every update reduces these four counters modulo 128, so they stay in 0..127 for non-negative
     * steps; only their parity affects control flow.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int accessCounter;
    private static int accessState;
    /**
     * Mixed with caller arguments when calling the reflected helpers and when deriving the length
     * and start index.
     */
    private static int indexKey;
    private static int lengthKey;
    private static int seedKey;
    /**
     * Source table for decodeString; it is read but never written after the static initializer
     * sets it.
     */
    private static byte[] encodedBytes;
    /**
     * Null after the no-arg constructor; getImage then returns null and toString appends the text
     * null.
     */
    private Map<ImageType, String> images;

    static {
        // Runs first so nameBytes is set before anything can call decodeName.
        initNameBytes();
        decodeCounter = 0;
        decodeState = 1;
        accessCounter = 0;
        accessState = 1;
        indexKey = 1007394784;
        lengthKey = 1945699366;
        seedKey = -827775446;
        encodedBytes = new byte[]{};
    }

    public ResponseGetImages(Map<ImageType, String> images) {
        // Keeps the caller's map reference, so later changes to that map show through getImage and
        // getImages.
        this.images = images;
    }

    // Decodes an obfuscated string from the encoded tables; helper methods are resolved by reflection and cached.
    private static void decodeString(int lengthSeed, int offset, short addend, int key, byte mask, Object[] out) {
        // Every failure ends in the outer catch and is rethrown through sneakyThrow, so callers
        // get the original exception type even though no checked exception is declared.
        try {
            // state carries index, counter, current and previous character between the reflected
            // helper and the character loop below.
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable failure;
            // The labeled block lets any reflective failure leave with break decode and reach the
            // unwrapping code after it, skipping the normal return.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = lengthSeed;
                    Map cache = ReflectionCache.methods;
                    // The first call resolves the class with ReflectionCache.resolveClass and the
                    // method name with decodeName, then stores the Method under this key so later
                    // calls skip both lookups.
                    Object method = cache.get(518462785);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) (android.os.Process.getGidForName("")
                                + 1), 45 - View.MeasureSpec.getSize(0), TextUtils.indexOf("", "", 0) + 1870);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                        String name = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = target.getMethod(name, types);
                        cache.put(518462785, method);
                    }
                    // The helper maps lengthSeed and lengthKey to the character count; any
                    // exception it throws is caught and stored in failure.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int needsLength;
                // A result of -1 means the count must be read from the tables below instead; the
                // same flag later adds one to the start index.
                if (length == -1) {
                    needsLength = 1;
                } else {
                    needsLength = 0;
                }
                if ((needsLength != 0 ? 0 : 1) != 1) {
                    // Each byte goes through a reflected single-int helper into a fresh array, so
                    // encodedBytes itself is left unchanged.
                    byte[] data = ResponseGetImages.encodedBytes;
                    if ((data != null ? 0 : 1) != 1) {
                        int count = data.length;
                        byte[] decoded = new byte[count];
                        int pos = 0;
                        while (pos < count) {
                            int step = decodeState + 21;
                            decodeCounter = step % 128;
                            if ((step % 2 != 0 ? 0 : 1) != 0) {
                                byte raw = data[pos];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    Map cache = ReflectionCache.methods;
                                    Object method = cache.get(-532552691);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.resolveClass((char) (View.MeasureSpec.makeMeasureSpec(0,
                                                0) + 6323), 77 - View.MeasureSpec.getSize(0),
                                                1531 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, minusOne, (byte) -minusOne, nameOut);
                                        method = target.getMethod((String) nameOut[0], int.class);
                                        cache.put(-532552691, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[pos] = byteValue;
                                pos++;
                            } else {
                                byte raw = data[pos];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    Map cache = ReflectionCache.methods;
                                    Object method = cache.get(-532552691);
                                    if (method == null) {
                                        char classSeed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6323);
                                        int classLength = 77 - (KeyEvent.getMaxKeyCode() >> 16);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class target = (Class) ReflectionCache.resolveClass(classSeed,
                                                classLength,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                + 1530);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, minusOne, (byte) -minusOne, nameOut);
                                        method = target.getMethod((String) nameOut[0], int.class);
                                        cache.put(-532552691, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[pos] = byteValue;
                                pos %= 0;
                            }
                        }
                        data = decoded;
                    }
                    // With a byte table, a reflected helper turns offset and indexKey into a
                    // position, and the count is the byte there combined with lengthKey; without
                    // one, the count comes from shortData.
                    if (data != null) {
                        int step = decodeCounter + 95;
                        decodeState = step % 128;
                        int parity = step % 2;
                        byte[] source = ResponseGetImages.encodedBytes;
                        int indexKeyValue = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKeyValue;
                            args[0] = offset;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(518462785);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.resolveClass((char) TextUtils.getOffsetBefore("",
                                        0), 45 - (KeyEvent.getMaxKeyCode() >> 16),
                                        1870 - View.resolveSizeAndState(0, 0, 0));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = target.getMethod(name, types);
                                cache.put(518462785, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[position] ^ 0xce405ea273f9047dL)
                                + (int) (lengthKey ^ 0xce405ea273f9047dL));
                    } else {
                        length = (short) ((short) (int) (shortData[offset + (int) (indexKey ^ 0xce405ea273f9047dL)]
                                ^ 0xce405ea273f9047dL) + (int) (lengthKey ^ 0xce405ea273f9047dL));
                    }
                }
                // Only a positive count produces characters; zero or a negative count skips to the
                // end, and out[0] receives an empty string.
                if ((length > 0 ? 39 : 36) != 36) {
                    int step = decodeCounter + 117;
                    decodeState = step % 128;
                    int start;
                    int extra;
                    if (step % 2 == 0) {
                        start = (offset >> length) - 2 >>> (int) (indexKey & 0xce405ea273f9047dL);
                        if (needsLength == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        // On this path the start index is offset plus count minus two plus a value
                        // derived from indexKey, then one more when the count came from the
                        // tables.
                        start = offset + length - 2 + (int) (indexKey ^ 0xce405ea273f9047dL);
                        if (needsLength == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    state.index = start + extra;
                    int seedKeyValue = seedKey;
                    Object appended;
                    try {
                        // The four-argument helper gets the state, key, seedKey and builder;
                        // whatever it returns is cast to StringBuilder and receives state.current,
                        // as left after the call, as the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedKeyValue;
                        args[1] = key;
                        args[0] = state;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-566690819);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class target = (Class) ReflectionCache.resolveClass((char) (44415
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    1789 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 5), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = target.getMethod(name, types);
                            cache.put(-566690819, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous must hold the last emitted character because each later character
                    // is computed as an offset from it.
                    state.previous = state.current;
                    byte[] data = ResponseGetImages.encodedBytes;
                    // hasBytes ends up 1 exactly when encodedBytes is non-null, and it decides
                    // which table the loop reads.
                    if ((data != null ? 1 : 0) != 0) {
                        int count = data.length;
                        byte[] decoded = new byte[count];
                        for (int pos = 0; pos < count; pos++) {
                            decoded[pos] = (byte) (int) (data[pos] ^ 0xce405ea273f9047dL);
                        }
                        int counterStep = decodeState + 121;
                        decodeCounter = counterStep % 128;
                        int parity = counterStep % 2;
                        data = decoded;
                    }
                    int hasBytes;
                    if ((data != null ? 1 : 0) != 1) {
                        hasBytes = 0;
                    } else {
                        int counterStep = decodeCounter + 23;
                        decodeState = counterStep % 128;
                        int parity = counterStep % 2;
                        hasBytes = 1;
                    }
                    // Starting at 1 because the first character is already appended; for a count
                    // of 3 the loop runs with counter 1 and 2, giving three characters in total.
                    state.counter = 1;
                    while ((state.counter < length ? 0 : 1) != 1) {
                        if ((hasBytes != 0 ? 1 : 0) != 0) {
                            int counterStep = decodeCounter + 107;
                            decodeState = counterStep % 128;
                            int next;
                            if ((counterStep % 2 == 0 ? 41 : 62) != 62) {
                                byte[] source = ResponseGetImages.encodedBytes;
                                int index = state.index;
                                state.index = index * 1;
                                byte value = (byte) (int) (source[index] % -3584761251563502467L);
                                next = state.previous - ((byte) (value / addend) ^ mask);
                            } else {
                                // The index moves downward one entry per character; the table
                                // value plus addend, XORed with mask, is added to the previous
                                // character.
                                byte value = (byte) (int) (ResponseGetImages.encodedBytes[state.index--]
                                        ^ 0xce405ea273f9047dL);
                                next = state.previous + ((byte) (value + addend) ^ mask);
                            }
                            state.current = (char) next;
                        } else {
                            // Same step as the byte path but using the short table, so the values
                            // can exceed one byte before the char cast.
                            short value = (short) (int) (shortData[state.index--] ^ 0xce405ea273f9047dL);
                            state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.counter++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException, so
            // the cause is rethrown when present to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * ResponseBody.string reads the whole body and closes it, so one response can be parsed only
     * once; a body that is not a JSON object raises JSONException.
     */
    public static ResponseGetImages parse(ResponseBody body) throws IOException, JSONException {
        Map<ImageType, String> map = new HashMap<>();
        String json = body.string();
        JSONObject object = new JSONObject(json);
        ImageType[] types = ImageType.values();
        int length = types.length;
        int i = 0;
        while (true) {
            // Ends after every constant has been tried; the map is empty when no ImageType key
            // appears in the JSON.
            if ((i < length ? 39 : 61) != 39) {
                return new ResponseGetImages(map);
            }
            int step = accessCounter + 27;
            accessState = step % 128;
            ImageType type;
            String value;
            if (step % 2 == 0) {
                type = types[i];
                value = object.optString(type.toString(), null);
                try {
                    int trap = 80 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (value != null) {
                    map.put(type, value);
                }
            } else {
                // optString with a null fallback returns null for an absent key, so absent types
                // get no map entry rather than an empty string.
                type = types[i];
                value = object.optString(type.toString(), null);
                if ((value != null ? 94 : 18) != 18) {
                    map.put(type, value);
                }
            }
            i++;
            // Steps the shared counters for the next iteration; their parity selects which branch
            // the next pass takes.
            int nextStep = accessState + 7;
            accessCounter = nextStep % 128;
            int parity = nextStep % 2;
        }
    }

    public String getImage(ImageType type) {
        Map<ImageType, String> images = this.images;
        // Covers instances built with the no-arg constructor, whose map was never set.
        if ((images != null ? 23 : 27) != 23) {
            return null;
        }
        int step = accessCounter + 59;
        accessState = step % 128;
        int even = step % 2 == 0 ? 1 : 0;
        // HashMap.get returns null when the type has no entry, so callers cannot tell an absent
        // key from a missing map.
        String image = images.get(type);
        // When the stepped counter is odd, the looked-up value, possibly null, is returned.
        if (even == 0) {
            int nextStep = accessCounter + 15;
            accessState = nextStep % 128;
            int parity = nextStep % 2;
            return image;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Map<ImageType, String> getImages() {
        int step = accessState + 53;
        int counter = step % 128;
        accessCounter = counter;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            // On this path the stored reference itself is returned, not a copy, so callers can
            // change the instance's map.
            Map<ImageType, String> images = this.images;
            counter += 113;
            accessState = counter % 128;
            if ((counter % 2 == 0 ? 30 : 50) != 30) {
                return images;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The six decodeString arguments come from platform calls combined with fixed numbers, and
        // they pick which text the tables produce.
        int lengthSeed = -92 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int offset = -1341299613 - TextUtils.getOffsetAfter("", 0);
        float maxVolume = AudioTrack.getMaxVolume();
        short addend = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int key = 1118821883 - TextUtils.indexOf("", "", 0);
        byte mask = (byte) KeyEvent.getDeadChar(0, 0);
        Object[] out = new Object[1];
        decodeString(lengthSeed, offset, addend, key, mask, out);
        // The decoded prefix is interned, then the map's own toString and a closing brace follow;
        // StringBuilder.append writes null when images is null.
        String result = builder.append(((String) out[0]).intern()).append(images).append('}').toString();
        int step = accessCounter + 121;
        accessState = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Leaves images null, which getImage and toString handle as described above.
     */
    public ResponseGetImages() {}

    // Builds a reflective method name from the name byte table.
    private static void decodeName(short offset, short start, short valueSeed, Object[] out) {
        // The first output byte comes from valueSeed and the output length from offset; for
        // example offset 0 gives length 1, so the loop stores only the first value and returns
        // without reading the table.
        int value = valueSeed * 2 + 98;
        int length = 1 - offset * 2;
        byte[] source = nameBytes;
        int position = start + 3;
        byte[] result = new byte[length];
        int written;
        // Without a table the first value is instead derived from the length and the start
        // position.
        if (source == null) {
            int saved;
            position = saved = position;
            written = 0;
            value = length + -saved;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                // String(byte[], int) with a high byte of 0 maps each byte to a char in 0..255,
                // with negative bytes taken as unsigned.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte equals the previous value minus the next table entry, reading
            // forward from start + 4.
            position++;
            byte delta = source[position];
            written = next;
            value += -delta;
        }
    }

    /**
     * Called from the static initializer; calling it again resets nameBytes and nameSeed to the
     * same values.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 96;
    }

    /**
     * The unchecked cast to T is erased, so the Throwable is thrown as is with no wrapping; the
     * RuntimeException return type only lets callers write throw sneakyThrow(e) so the compiler
     * sees the method end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

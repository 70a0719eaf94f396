/*
 * Reads a document type and a Uri out of an Android Intent, where each extra's key comes from
 * decodeString at run time rather than from a literal. decodeString unpacks pairs of ints into
 * 32-bit halves and runs them through sixteen rounds. Its key words, round combiner and per-block
 * step come from helper methods loaded by reflection and cached in ReflectionHelper.methodCache.
 * The names of those methods are built by decodeBytes from $myArrayBytes, so the static
 * initializer runs initEncoded before any decode. The count/state fields are updated as side
 * effects of each call.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.lang.reflect.Method;
import java.util.Map;

public class IntentUtils {
    /**
     * Each method adds a constant to one of a count/state pair and stores the sum modulo 128 in
     * the other. After the first write the value stays in 0..127.
     */
    private static int $decodeCount = 0;
    private static int $decodeState = 1;
    private static int $initCount = 0;
    private static int $initState = 1;
    /**
     * decodeString passes each entry through a reflected int-to-int helper, then copies the
     * results into the round-key array. That array is indexed from 0 to 17 whenever there is at
     * least one block to process.
     */
    private static int[] $keyData = new int[]{};
    /**
     * Byte table of deltas read by decodeBytes. It is assigned in initEncoded, and decodeBytes
     * takes a separate branch while it is null.
     */
    private static byte[] $myArrayBytes = null;
    private static int $myIntValue;

    static {
        // Runs before any public method, so decodeBytes sees the table that initEncoded sets.
        initEncoded();
    }

    @NonNull
    public static DocumentType getDocumentType(Intent intent) {
        int count = $initCount + 77;
        $initState = count % 128;
        int[] encoded = {};
        // TextUtils.getOffsetBefore returns 0 for offset 0, so length is 17 and decodeString keeps
        // 17 chars of output.
        int length = 17 - TextUtils.getOffsetBefore("", 0);
        Object[] result = new Object[1];
        IntentUtils.decodeString(encoded, length, result);
        // The extra is cast to DocumentType, so a Serializable of another type stored under this
        // key throws ClassCastException.
        DocumentType documentType = (DocumentType) intent.getSerializableExtra(((String) result[0]).intern());
        // A missing extra maps to DocumentType.NONE, so the @NonNull contract holds on this path.
        if (documentType == null) {
            DocumentType fallback = DocumentType.NONE;
            count = $initCount + 49;
            $initState = count % 128;
            return fallback;
        }

        count = $initCount + 47;
        $initState = count % 128;
        // The stored value is returned only when $initCount + 47 is odd, for example $initCount 0
        // gives 47.
        if ((count % 2) != 0) {
            return documentType;
        }

        throw null;
    }

    public static Uri getUri(Intent intent) {
        // Chooses the key length by the parity of $initState + 87. With the initial $initState of
        // 1 the sum is 88, which is even, so the else branch asks for 16 chars.
        int count = $initState + 87;
        $initCount = count % 128;
        Object key;
        if ((count % 2) != 0) {
            int[] encoded = new int[0];
            // getTrimmedLength("") is 0, so this branch requests 4 >>> 0 = 4 chars.
            int length = 4 >>> TextUtils.getTrimmedLength("");
            Object[] result = new Object[1];
            IntentUtils.decodeString(encoded, length, result);
            key = result[0];
        } else {
            int[] encoded = new int[0];
            int length = TextUtils.getTrimmedLength("") + 16;
            Object[] result = new Object[1];
            IntentUtils.decodeString(encoded, length, result);
            key = result[0];
        }
        // getParcelableExtra returns null for a missing key, and that null is passed back
        // unchanged.
        return (Uri) intent.getParcelableExtra(((String) key).intern());
    }

    // Builds a string from the byte table as a running sum of its entries.
    private static void decodeBytes(int arg8, short arg9, byte arg10, Object[] arg11) {
        // Counter starts at arg8 + 108, reading starts at arg9 * 4 + 4, and the output is arg10 *
        // 3 + 1 bytes long. Every caller passes arg10 = 0, which gives one byte, so the while loop
        // is skipped.
        int counter = arg8 + 108;
        int startIndex = arg9 * 4 + 4;
        byte[] bytes = $myArrayBytes;

        int dataLength = arg10 * 3 + 1;
        byte[] data = new byte[dataLength];
        int pos = -1;
        int index = dataLength - 1;

        // Without a table the first byte comes from startIndex + index instead. For the callers'
        // arguments that is 4 + 0.
        if(bytes == null) {
            counter = startIndex + index;
            startIndex++;
            pos = -1;
        }

        ++pos;
        data[pos] = (byte)counter;
        // Each later byte is the running sum of the previous value and the next table entry, so
        // the table holds deltas rather than bytes.
        while(pos != index) {
            counter = counter + bytes[startIndex];
            ++startIndex;
            ++pos;
            data[pos] = (byte)counter;
        }

        // The two-argument byte constructor builds each char as hibyte << 8 | (b & 0xff). With
        // hibyte 0 every char falls in 0..255.
        arg11[0] = new String(data, 0);
    }

    // Decodes packed int blocks with a 16-round cipher whose steps are resolved by reflection.
    private static void decodeString(int[] arg1, int arg2, Object[] arg3) {
        // Every failure, checked or not, is rethrown unchanged through sneakyThrow at the bottom.
        try {
            CipherState state = new CipherState();
            char[] chars = new char[4];
            // Two chars are produced per input int. The final string keeps only the first arg2 of
            // them.
            char[] chars2 = new char[arg1.length * 2];
            int[] keyDataLocal = IntentUtils.$keyData;
            if(keyDataLocal != null) {
                int keyDataLength = keyDataLocal.length;
                int[] keyDataLocal2 = new int[keyDataLength];
                for(int i = 0 ; i < keyDataLength ; i++) {
                    int value;
                    try {
                        Object[] args = {keyDataLocal[i]};
                        Map methodCache = ReflectionHelper.methodCache;
                        Object method = methodCache.get(-2048914987);
                        // On a cache miss the helper class is loaded and the method name is built
                        // by decodeBytes. The method is then cached under the same key, so later
                        // calls skip the lookup.
                        if (method == null) {
                            char first = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            int second = (ViewConfiguration.getTouchSlop() >> 8) + 46;
                            float minVolume = AudioTrack.getMinVolume();
                            Class helperClass = (Class) ReflectionHelper.loadClass(first, second,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2072);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 2, (byte) 0, (byte) 0, name);
                            method = helperClass.getMethod((String) name[0], int.class);
                            methodCache.put(-2048914987, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    keyDataLocal2[i] = value;
                }
                keyDataLocal = keyDataLocal2;
            }
            int keyDataLength = keyDataLocal.length;
            int[] keyDataLocal3 = new int[keyDataLength];
            // Second pass repeats the same transform. Only this result is copied into the round
            // keys.
            int[] keySource = IntentUtils.$keyData;
            if(keySource != null) {
                int sourceLength = keySource.length;

                int[] keyDataLocal2 = new int[sourceLength];
                int i = 0;
                while(i < sourceLength) {
                    int value;
                    try {
                        Object[] args = {keySource[i]};
                        Map methodCache = ReflectionHelper.methodCache;
                        Object method = methodCache.get(-2048914987);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionHelper.loadClass((char) Color.alpha(0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46,
                                    Color.alpha(0) + 2072);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 2, (byte) 0, (byte) 0, name);
                            method = helperClass.getMethod((String) name[0], int.class);
                            methodCache.put(-2048914987, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    keyDataLocal2[i] = value;
                    ++i;
                }

                keySource = keyDataLocal2;
            }
            System.arraycopy(keySource, 0, keyDataLocal3, 0, keyDataLength);
            state.index = 0;
            // Each block consumes arg1[index] and arg1[index + 1]. The loop body never advances
            // state.index itself and relies on the reflected call at the end of the block.
            while((state.index < arg1.length)) {
                int count = IntentUtils.$decodeCount + 1;
                IntentUtils.$decodeState = count % 128;
                int index = state.index;
                chars[0] = (char)(arg1[index] >> 16);
                chars[1] = (char)arg1[index];
                chars[2] = (char)(arg1[index + 1] >> 16);
                chars[3] = (char)arg1[index + 1];

                state.left = (chars[0] << 16) + chars[1];
                state.right = (chars[2] << 16) + chars[3];

                // expandKeys runs on the same array before the rounds and again after them.
                CipherState.expandKeys(keyDataLocal3);
                count = IntentUtils.$decodeCount + 49;
                IntentUtils.$decodeState = count % 128;
                // In each round the left half is XORed with key i and passed through roundValue.
                // The reflected combiner then yields the new right half while the old right half
                // moves left.
                for(int i = 0 ; i < 16 ; i++) {
                    int round = CipherState.roundValue(state.left ^= keyDataLocal3[i]);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = round;
                        args[0] = state;
                        Map methodCache = ReflectionHelper.methodCache;
                        Object method = methodCache.get(-488173847);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            Class helperClass = (Class) ReflectionHelper.loadClass((char) (60168
                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                    51 - ExpandableListView.getPackedPositionGroup(0L),
                                    TextUtils.indexOf("", '0', 0) + 802);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 3, (byte) 0, (byte) 0, name);
                            method = helperClass.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            methodCache.put(-488173847, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // Final step XORs with keys 16 and 17 and swaps the halves back.
                int temp = state.left ^ keyDataLocal3[16];
                state.left = state.right ^ keyDataLocal3[17];
                state.right = temp;

                // Unsigned shifts keep the high halves free of sign bits before they are narrowed
                // to chars.
                chars[0] = (char)(state.left >>> 16);
                chars[1] = (char)state.left;
                chars[2] = (char)(state.right >>> 16);
                chars[3] = (char)state.right;

                CipherState.expandKeys(keyDataLocal3);

                // Four chars land at state.index * 2, so each block fills the slots directly after
                // the previous block's output.
                chars2[state.index * 2] = chars[0];
                chars2[(state.index * 2) + 1] = chars[1];
                chars2[(state.index * 2) + 2] = chars[2];
                chars2[(state.index * 2) + 3] = chars[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(819596022);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionHelper.loadClass((char) (Color.rgb(0,
                                0, 0) + 16808397), 44 - TextUtils.indexOf("", "", 0, 0),
                                View.getDefaultSize(0, 0) + 2118);
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(819596022, method);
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
            // arg2 sets the result length independently of how many chars were decoded.
            arg3[0] = new String(chars2, 0, arg2);
        }
        catch(Throwable thrown) {
            // The declared return type lets callers write throw sneakyThrow(...) while checked
            // exceptions escape undeclared.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Public, so calling it again replaces the byte table used by every later decode.
     */
    public static void initEncoded() {
        $myArrayBytes = new byte[]{};
        $myIntValue = 168;
    }

    /**
     * T erases to Throwable, so the cast is not checked at run time and the original throwable
     * propagates as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

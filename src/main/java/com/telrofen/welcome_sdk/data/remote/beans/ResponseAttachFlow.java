/*
 * Holds one flow identifier read from an HTTP response body and exposes it through a getter and
 * toString. parse reads the body as a JSON object, gets the field name from decodeString and
 * builds an instance from that field's string value. decodeString turns its input into text two
 * characters at a time over sixteen rounds. Each half-round is done by a method that is looked up
 * reflectively and cached in ReflectionRegistry.methodCache, and decodeKeyName supplies the names
 * for those lookups. The static int fields are shared mutable counters that most methods update as
 * a side effect.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.PairDecodeState;
import com.telrofen.welcome_sdk.ReflectionRegistry;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ResponseAttachFlow {
    /**
     * Byte table that decodeKeyName reads when it builds names longer than one byte; initKeys
     * assigns it.
     */
    private static byte[] keyBytes;
    /**
     * Its low two bits set the arguments decodeKeyName gets for the per-pair step method.
     */
    private static int keySeed;
    // Counters driving the obfuscated control flow.
    private static int stateA;
    private static int stateB;
    private static int indexA;
    private static int indexB;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private String flowId;

    static {
        keySeed = 0;
        // initKeys replaces the zero assigned just above, so the seed used later is the one
        // initKeys sets.
        initKeys();
        stateA = 0;
        stateB = 1;
        indexA = 0;
        indexB = 1;
        // keyC and keyD feed the first half of each decoding round, and keyA and keyB feed the
        // second half, so changing any of them changes every decoded name.
        keyA = '\u11a9';
        keyB = '\u495d';
        keyC = '\u668e';
        keyD = '\u0da7';
    }

    public ResponseAttachFlow(String flowId) {
        this.flowId = flowId;
    }

    /**
     * responseBody.string() reads the whole body, so the caller can't read it again. getString is
     * strict, so a missing key or a non-object body throws JSONException instead of returning a
     * default.
     */
    public static ResponseAttachFlow parse(ResponseBody responseBody) throws IOException, JSONException {
        JSONObject jSONObject = new JSONObject(responseBody.string());
        // For any scroll bar size below 256 the shift gives 0, making i equal to 6, the number of
        // decoded characters kept.
        int i = (ViewConfiguration.getScrollBarSize() >> 8) + 6;
        Object[] objArr2 = new Object[1];
        decodeString("", i, objArr2);
        ResponseAttachFlow responseAttachFlow = new ResponseAttachFlow(jSONObject.getString(((String) objArr2[0]).intern()));
        int i2 = indexB + 107;
        indexA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return responseAttachFlow;
    }

    public String getFlowId() {
        int i = indexB + 103;
        indexA = i % 128;
        String str = this.flowId;
        int i2 = i + 3;
        indexB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 99 / 0;
        }
        return str;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // getTrimmedLength of an empty string is 0, so the first 27 decoded characters form the
        // prefix.
        int trimmedLength = TextUtils.getTrimmedLength("") + 27;
        Object[] objArr = new Object[1];
        decodeString("", trimmedLength, objArr);
        // Builds the decoded prefix, then the id as stored (a null id prints as "null"), then a
        // closing quote and brace.
        String sb2 = sb.append(((String) objArr[0]).intern()).append(this.flowId).append('\'').append('}').toString();
        int i = indexA + 93;
        indexB = i % 128;
        int i2 = i % 2;
        return sb2;
    }

    // Decodes an obfuscated string constant two characters at a time; each round runs through a reflectively resolved method.
    private static void decodeString(String str, int i, Object[] objArr) {
        try {
            int i1 = stateB + 23;
            stateA = i1 % 128;
            // Input is read in pairs (charArray[index] and charArray[index + 1]), so it needs an
            // even length. The loop ends only when the reflective step at the end of each pass
            // moves state.index past the end.
            char[] charArray = str != null ? str.toCharArray() : null;
            PairDecodeState state = new PairDecodeState();
            char[] cArr = new char[charArray.length];
            state.index = 0;
            char[] cArr2 = new char[2];
            while (state.index < charArray.length) {
                int i2 = state.index;
                cArr2[0] = charArray[i2];
                int i3 = i2 + 1;
                cArr2[1] = charArray[i3];
                // Round constant: it starts at 58224 and drops by 40503 each round, so the second
                // round uses 17721.
                int i4 = 58224;
                int i5 = stateA + 117;
                stateB = i5 % 128;
                int round = 0;
                // Each round first rewrites cArr2[1] from a mix of cArr2[0], then rewrites
                // cArr2[0] from a mix of the new cArr2[1], so the order of the two halves matters.
                while (round < 16) {
                    int i7 = stateB + 61;
                    stateA = i7 % 128;
                    char c = cArr2[1];
                    char c2 = cArr2[0];
                    // The key char is XORed with a long and cast back to char, so only the low 16
                    // bits of that constant affect the result.
                    int i8 = (c2 + i4) ^ ((c2 << 4) + (char) (int) (keyC ^ 0x2c3d7ae1ad7749dL));
                    int i9 = c2 >>> 5;
                    char c4 = keyD;
                    // The method is resolved on the first miss and cached under a fixed integer
                    // key. Both halves of every round use the same key, so they call one method
                    // with different inputs.
                    Map map = ReflectionRegistry.methodCache;
                    Object obj2 = map.get(1571858007);
                    if (obj2 == null) {
                        Class<?> cls = (Class) ReflectionRegistry.resolveClass((char) TextUtils.getCapsMode("", 0, 0), 37 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 3422 - KeyEvent.normalizeMetaState(0));
                        byte b3 = (byte) 0;
                        byte b4 = (byte) b3;
                        Object[] objArr3 = new Object[1];
                        decodeKeyName(b3, b4, (byte) b4, objArr3);
                        obj2 = cls.getMethod((String) objArr3[0], int.class, int.class, int.class, int.class);
                        map.put(1571858007, obj2);
                    }
                    char c3 = (Character) ((Method) obj2).invoke(null, (int) c, i8, i9, (int) c4);
                    cArr2[1] = c3;
                    char c5 = cArr2[0];
                    int i10 = (c3 + i4) ^ ((c3 << 4) + (char) (int) (keyA ^ 0x2c3d7ae1ad7749dL));
                    int i11 = c3 >>> 5;
                    char c7 = keyB;
                    Object obj3 = map.get(1571858007);
                    if (obj3 == null) {
                        Class<?> cls2 = (Class) ReflectionRegistry.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 37, 3422 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte b5 = (byte) 0;
                        byte b6 = (byte) b5;
                        Object[] objArr4 = new Object[1];
                        decodeKeyName(b5, b6, (byte) b6, objArr4);
                        obj3 = cls2.getMethod((String) objArr4[0], int.class, int.class, int.class, int.class);
                        map.put(1571858007, obj3);
                    }
                    cArr2[0] = (Character) ((Method) obj3).invoke(null, (int) c5, i10, i11, (int) c7);
                    i4 -= 40503;
                    round++;
                }
                // The decoded pair goes back into the positions it was read from.
                int i12 = state.index;
                cArr[i12] = cArr2[0];
                cArr[i12 + 1] = cArr2[1];
                Map map2 = ReflectionRegistry.methodCache;
                Object obj4 = map2.get(-1973798904);
                // This step has its own cache key. With keySeed 253, 253 & 3 is 1, so b7 is 1 and
                // b8 is 0.
                if (obj4 == null) {
                    Class<?> cls3 = (Class) ReflectionRegistry.resolveClass((char) View.combineMeasuredStates(0, 0), 45 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", "") + 2072);
                    byte b7 = (byte) (keySeed & 3);
                    byte b8 = (byte) (b7 - 1);
                    Object[] objArr5 = new Object[1];
                    decodeKeyName(b7, b8, (byte) b8, objArr5);
                    obj4 = cls3.getMethod((String) objArr5[0], Object.class, Object.class);
                    map2.put(-1973798904, obj4);
                }
                ((Method) obj4).invoke(null, state, state);
            }
            // Only the first i decoded characters form the result, and the rest are dropped.
            String str2 = new String(cArr, 0, i);
            int i13 = stateA + 87;
            stateB = i13 % 128;
            int i14 = i13 % 2;
            // The method is void, so the caller gets the result through objArr[0].
            objArr[0] = str2;
        } catch (Throwable th) {
            // Reflective calls wrap their failure; the underlying cause is rethrown.
            Throwable cause = th.getCause();
            throw rethrow(cause != null ? cause : th);
        }
    }

    /**
     * Builds bytes from a running value: the first byte is the start value and each later byte
     * subtracts the next keyBytes entry. The output length is 1 - 2b, so with b = 0 the loop
     * returns after one byte without reading keyBytes.
     */
    private static void decodeKeyName(int i, int i2, byte b, Object[] objArr) {
        byte[] bArr = keyBytes;
        int length = 1 - b * 2;
        int i5 = i * 4 + 66;
        int i6 = 4 - i2 * 4;
        byte[] bArr2 = new byte[length];
        int i3;
        int i4;
        if (bArr == null) {
            i4 = -i5 + i6;
            i3 = 0;
            i6++;
        } else {
            i4 = i5;
            i3 = 0;
        }
        while (true) {
            int i7 = i3 + 1;
            bArr2[i3] = (byte) i4;
            if (i7 == length) {
                // The deprecated hibyte constructor with hibyte 0 maps each byte to a char with a
                // zero high byte.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4 += -bArr[i6];
            i6++;
            i3 = i7;
        }
    }

    /**
     * The static initializer calls this. A second call replaces both the table and the seed for
     * all later decoding.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 253;
    }

    /**
     * The cast to the type parameter lets checked causes pass through undeclared and unwrapped.
     * The RuntimeException return type only exists so callers can write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

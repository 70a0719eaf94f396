/*
 * Holds a name, a flag, a count and a ratio read from a JSON response body, with accessors for the
 * flag and ratio and a toString that labels all four. parse reads each field with the lenient opt
 * getters, so a missing key gives an empty string, false, 0 or NaN instead of an exception. Every
 * key name comes from decodeString. decodeString works in two passes: the first maps each input
 * char to a masked long through a reflectively resolved method, and the second narrows each long
 * back to a char. Method handles are cached in ReflectionRegistry.methodCache, and the static
 * counters are shared by all calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ReflectionRegistry;
import com.telrofen.welcome_sdk.StreamDecodeState;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCompareId {
    // Counters driving the obfuscated control flow.
    private static int stateB;
    private static int indexA;
    /**
     * Byte table that decodeKeyName reads for names longer than one byte; initKeys assigns it.
     */
    private static byte[] keyBytes;
    private static int keySeed;
    /**
     * Combined with a fixed constant into the XOR mask applied to each value from decodeString's
     * first pass.
     */
    private static long seedLong;
    private int count;
    private boolean flag;
    private String name;
    private double ratio;
    private static int stateA;
    private static int indexB;

    /**
     * These defaults differ from the values parse uses for a missing key: ratio is -1.0 here but
     * NaN from optDouble, and name is null here but an empty string from optString.
     */
    public ResponseCompareId() {
        this.name = null;
        this.flag = false;
        this.count = 0;
        this.ratio = -1.0d;
    }

    /**
     * Only parse calls this constructor, and it passes the four values straight through.
     */
    private ResponseCompareId(String str, boolean z, int i, double d) {
        this.name = str;
        this.flag = z;
        this.count = i;
        this.ratio = d;
    }

    public static ResponseCompareId parse(ResponseBody responseBody) throws IOException, JSONException {
        String string = responseBody.string();
        JSONObject jSONObject = new JSONObject(string);
        // getOffsetAfter on empty text at offset 0 returns 0, so the value passed is 19661.
        int offsetAfter = TextUtils.getOffsetAfter("", 0) + 19661;
        Object[] objArr2 = new Object[1];
        decodeString("", offsetAfter, objArr2);
        String optString = jSONObject.optString(((String) objArr2[0]).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The term is the sign of the friction. With a positive friction it is 1, making the value
        // 49697.
        int frictionSign = (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 49696;
        Object[] objArr3 = new Object[1];
        decodeString("", frictionSign, objArr3);
        boolean optBoolean = jSONObject.optBoolean(((String) objArr3[0]).intern());
        // For any scroll bar size below 256 the shift gives 0, so the value is 62743.
        int scrollBarSize = (ViewConfiguration.getScrollBarSize() >> 8) + 62743;
        Object[] objArr4 = new Object[1];
        decodeString("", scrollBarSize, objArr4);
        int optInt = jSONObject.optInt(((String) objArr4[0]).intern());
        // Any fling velocity below 65536 shifts to 0, leaving 44657.
        int maximumFlingVelocity = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44657;
        Object[] objArr5 = new Object[1];
        decodeString("", maximumFlingVelocity, objArr5);
        double optDouble = jSONObject.optDouble(((String) objArr5[0]).intern());
        ResponseCompareId responseCompareId = new ResponseCompareId(optString, optBoolean, optInt, optDouble);
        int i = indexA + 47;
        indexB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return responseCompareId;
    }

    /**
     * The output length is 1 - 3b, and writing starts at index 0 through the pre-increment from
     * -1. With b = 0 a single byte is produced and keyBytes is never read.
     */
    private static void decodeKeyName(short s, byte b, int i, Object[] objArr) {
        byte[] bArr = keyBytes;
        int i5 = s + 118;
        int i6 = 4 - (i * 2);
        byte[] bArr2 = new byte[(1 - b * 3)];
        int length = bArr2.length - 1;
        // With no table, the start value and the read position both shift, but the method still
        // returns after one byte when b is 0.
        if (bArr == null) {
            int i7 = length + -i6;
            i6++;
            i5 = i7;
        }
        int i8 = -1;
        while (true) {
            int i9 = i8 + 1;
            bArr2[i9] = (byte) i5;
            if (i9 == length) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i5 += -bArr[i6];
            i6++;
            i8 = i9;
        }
    }

    // Decodes an obfuscated string constant; each character passes through reflectively resolved methods.
    private static void decodeString(String str, int i, Object[] objArr) {
        try {
            char[] charArray;
            if (str != null) {
                int i2 = stateA + 13;
                stateB = i2 % 128;
                if (i2 % 2 == 0) {
                    charArray = str.toCharArray();
                    int i1 = 30 / 0;
                } else {
                    charArray = str.toCharArray();
                }
            } else {
                charArray = null;
            }
            StreamDecodeState state = new StreamDecodeState();
            // Here i is stored as state.key for the per-char method, not used as an output length
            // as in the pair decoder.
            state.key = i;
            int length = charArray.length;
            long[] jArr = new long[length];
            state.index = 0;
            // Each character is turned into a long by the first cached method, which receives the
            // shared state. The second cached method is invoked after each character, and the loop
            // ends only once that call moves state.index past the end.
            while (state.index < charArray.length) {
                int position = state.index;
                char c = charArray[position];
                Map map = ReflectionRegistry.methodCache;
                Object obj2 = map.get(-1904888598);
                if (obj2 == null) {
                    char c1 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 17617);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class<?> cls = (Class) ReflectionRegistry.resolveClass(c1, 34 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), android.os.Process.getGidForName("") + 3460);
                    byte b3 = (byte) 0;
                    byte b4 = (byte) b3;
                    Object[] objArr2 = new Object[1];
                    decodeKeyName(b3, b4, (byte) b4, objArr2);
                    obj2 = cls.getMethod((String) objArr2[0], int.class, Object.class, Object.class);
                    map.put(-1904888598, obj2);
                }
                long longValue = (Long) ((Method) obj2).invoke(null, (int) c, state, state);
                // seedLong and the constant are fixed, so this is one fixed mask. Only its low 16
                // bits survive the cast to char in the second pass.
                jArr[position] = longValue ^ (seedLong ^ 0x6ba7f17f6f12e72aL);
                Object obj3 = map.get(-1274062438);
                if (obj3 == null) {
                    char c1 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 59078);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class<?> cls2 = (Class) ReflectionRegistry.resolveClass(c1, (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 79, (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 1355);
                    // keySeed is 41 after initKeys, and 41 & 7 is 1, so b5 is 1 and b6 is 0.
                    byte b5 = (byte) (keySeed & 7);
                    byte b6 = (byte) (b5 - 1);
                    Object[] objArr4 = new Object[1];
                    decodeKeyName(b5, b6, (byte) b6, objArr4);
                    obj3 = cls2.getMethod((String) objArr4[0], Object.class, Object.class);
                    map.put(-1274062438, obj3);
                }
                ((Method) obj3).invoke(null, state, state);
            }
            // The second pass resets the index and walks the same state again, so the step method
            // must accept a second traversal from 0.
            char[] cArr = new char[length];
            state.index = 0;
            while (state.index < charArray.length) {
                int position = state.index;
                int i3 = stateB + 125;
                stateA = i3 % 128;
                int i4 = i3 % 2;
                // The cast through int to char keeps only the low 16 bits of each long.
                cArr[position] = (char) ((int) jArr[position]);
                Map map = ReflectionRegistry.methodCache;
                // This uses the same cache key as the first pass's step, so once either loop
                // resolves the method, the other reuses it.
                Object obj4 = map.get(-1274062438);
                if (obj4 == null) {
                    Class<?> cls3 = (Class) ReflectionRegistry.resolveClass((char) (59077 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 79, 1356 - View.combineMeasuredStates(0, 0));
                    byte b7 = (byte) (keySeed & 7);
                    byte b8 = (byte) (b7 - 1);
                    Object[] objArr6 = new Object[1];
                    decodeKeyName(b7, b8, (byte) b8, objArr6);
                    obj4 = cls3.getMethod((String) objArr6[0], Object.class, Object.class);
                    map.put(-1274062438, obj4);
                }
                ((Method) obj4).invoke(null, state, state);
            }
            // Unlike the pair decoder, every character is kept, so the result is as long as the
            // input.
            objArr[0] = new String(cArr);
        } catch (Throwable th) {
            // Reflective calls wrap their failure; the underlying cause is rethrown.
            Throwable cause = th.getCause();
            throw rethrow(cause != null ? cause : th);
        }
    }

    /**
     * Returns the parsed flag (false when the key was absent); the counter writes don't affect the
     * result.
     */
    public final boolean isFlag() {
        int i = indexA;
        int i1 = i + 91;
        indexB = i1 % 128;
        boolean z = this.flag;
        int i2 = i + 19;
        indexB = i2 % 128;
        return z;
    }

    /**
     * Returns the parsed ratio: NaN when parse found no such key, -1.0 for an instance built with
     * the public constructor.
     */
    public final double getRatio() {
        int i = indexB;
        int i1 = i + 55;
        indexA = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        double d = this.ratio;
        i += 33;
        indexA = i % 128;
        return d;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int cpuTimeSign = (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 28348;
        Object[] objArr = new Object[1];
        decodeString("", cpuTimeSign, objArr);
        // A null name is appended as the text "null", followed by a closing quote.
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(this.name).append('\'');
        int measureMode = 39791 + View.MeasureSpec.getMode(0);
        Object[] objArr2 = new Object[1];
        decodeString("", measureMode, objArr2);
        // Each field is preceded by its own decoded label, and the whole string ends with a
        // closing brace after the ratio.
        StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(this.flag);
        int tapTimeout = 4931 + (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr3 = new Object[1];
        decodeString("", tapTimeout, objArr3);
        StringBuilder append3 = append2.append(((String) objArr3[0]).intern()).append(this.count);
        int indexOf = TextUtils.indexOf("", '0') + 36524;
        Object[] objArr4 = new Object[1];
        decodeString("", indexOf, objArr4);
        String sb2 = append3.append(((String) objArr4[0]).intern()).append(this.ratio).append('}').toString();
        int i = indexA + 71;
        indexB = i % 128;
        if (i % 2 != 0) {
            int i1 = 94 / 0;
        }
        return sb2;
    }

    /**
     * The static initializer calls this. A second call replaces the table and seed used for later
     * key names.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 41;
    }

    /**
     * The cast to the type parameter lets checked causes pass through unwrapped. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        keySeed = 0;
        // initKeys overwrites the zero seed assigned just above with 41.
        initKeys();
        stateA = 0;
        stateB = 1;
        indexB = 0;
        indexA = 1;
        // Together with the constant in decodeString, this fixes the mask applied in the first
        // pass.
        seedLong = -5349028037185687120L;
    }
}

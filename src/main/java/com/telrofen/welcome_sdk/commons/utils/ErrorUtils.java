/*
 * Turns face-scan and network failures into numeric result codes and string resource ids for user
 * messages. getStatusCode reduces a Throwable to an integer: the HTTP status, a code read from the
 * JSON error body, -2 for lost connectivity, or else -1. getMessageResId and mapErrorCode then
 * turn such codes into a message resource or a smaller code. Many methods also advance the shared
 * static counters flowState and flowSeed, and some results depend on their parity, so earlier
 * calls can change a later result. decodeString builds the JSON field name and the log text at
 * runtime through helper methods found by reflection and cached.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CharDecoder;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Map;

import app.resources.StringResources;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

public class ErrorUtils {
    // Encoded table used to build reflective method names
    private static byte[] methodNameBytes = null;
    private static int methodNameSeed = 0;
    // Counters driving the string decoder
    private static int decodeSeed;
    private static int decodeState;
    // Counters driving control-flow branches
    private static int flowState;
    private static int flowSeed;
    /**
     * XORed with a fixed constant to form the key for CharDecoder.decode, and passed unchanged as
     * the third argument of the per-character helper.
     */
    private static long decodeKey;

    static {
        // Must run before any buildMethodName call, because that method reads methodNameBytes.
        initNameBytes();
        decodeSeed = 0;
        decodeState = 1;
        flowState = 0;
        flowSeed = 1;
        decodeKey = -8079616147104507366L;
    }

    /**
     * The result comes from throwNull through dispatch. With the starting flowSeed of 1, 1 + 119 =
     * 120 is even, so the boxed value is 102.
     */
    public static int currentErrorCode() {
        return ((Integer) dispatch(new Object[0], -645859103, 645859103, (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Several inputs share an output: 1003, 4019 and 3004 all give 4, and 100 and 3007 both give
     * 2. Any code not listed, such as 500, gives 7.
     */
    public static int mapErrorCode(int i) {
        switch (i) {
            case 100:
                return 2;
            case 101:
                return 1;
            case 102:
                return 10;
            case 103:
                return 11;
            case 1003:
            case 4019:
                return 4;
            default:
                // Reached only for codes outside 100–103, 1003 and 4019. The counter updates below
                // do not change what is returned.
                switch (i) {
                    case 3004:
                        return 4;
                    case 3005:
                        int i2 = flowSeed + 101;
                        flowState = i2 % 128;
                        int i3 = i2 % 2;
                        return 5;
                    case 3006:
                        int i4 = flowSeed + 49;
                        flowState = i4 % 128;
                        if (i4 % 2 != 0) {
                            int i5 = 31 / 0;
                        }
                        return 3;
                    case 3007:
                        return 2;
                    case 3010:
                        return 6;
                    default:
                        return 7;
                }
        }
    }

    /**
     * Sets the table to an empty, non-null array, so the null branch in buildMethodName is not
     * taken after static initialisation.
     */
    public static void initNameBytes() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 176;
    }

    /**
     * With flowSeed = 1, i = 14 is even, so the char test yields 22, not '\'', and i2 stays 100.
     * Then i3 = 61 is odd, flowSeed becomes 61, and the method returns 100. i2 becomes 108 only
     * when flowSeed + 13 is odd.
     */
    public static int computeStatus() {
        int i = flowSeed + 13;
        flowState = i % 128;
        int i2 = 100;
        if ((i % 2 != 0 ? '\'' : 22) == '\'') {
            i2 = 108;
        }
        int i3 = i + 47;
        flowSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 13 : 26) == 26) {
            return i2;
        }
        int i4 = 40 / 0;
        return i2;
    }

    /**
     * The value is produced by throwNull from the shared counters.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return throwNull(objArr);
    }

    /**
     * The checks run in order: -2 (set by getStatusCode for connectivity failures), 1003, 4010,
     * 4019, then the two switches. The resource id is held in one local and returned at the end,
     * except for the 3004–3009 cases, which return directly.
     */
    public static int getMessageResId(int i) {
        int onboard_sdk_face_scan_error_3010;
        int i2 = flowState + 85;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        if (i == -2) {
            onboard_sdk_face_scan_error_3010 = StringResources.onboard_sdk_face_scan_no_network;
        } else if (i != 1003) {
            if (i != 4010) {
                if (i != 4019) {
                    switch (i) {
                        case 100:
                            onboard_sdk_face_scan_error_3010 = StringResources.onboard_sdk_face_scan_warn_selfie_too_dark;
                            break;
                        case 101:
                            onboard_sdk_face_scan_error_3010 = StringResources.onboard_sdk_feedback_remove_lenses;
                            break;
                        case 102:
                            onboard_sdk_face_scan_error_3010 = StringResources.onboard_sdk_feedback_face_mask_detected;
                            break;
                        case 103:
                            onboard_sdk_face_scan_error_3010 = StringResources.onboard_sdk_feedback_open_eyes;
                            break;
                        // Codes outside 100–103 fall through to the second switch on the same
                        // value.
                        default:
                            switch (i) {
                                case 3004:
                                    int i4 = flowState + 105;
                                    flowSeed = i4 % 128;
                                    int i5 = i4 % 2;
                                    return StringResources.onboard_sdk_face_scan_error_3004;
                                case 3005:
                                    return StringResources.onboard_sdk_face_scan_error_3005;
                                case 3006:
                                    return StringResources.onboard_sdk_face_scan_error_3006;
                                case 3007:
                                    return StringResources.onboard_sdk_face_scan_error_3007;
                                case 3008:
                                    return StringResources.onboard_sdk_face_scan_error_3008;
                                case 3009:
                                    return StringResources.onboard_sdk_face_scan_error_3009;
                                case 3010:
                                    int i6 = flowSeed + 63;
                                    flowState = i6 % 128;
                                    int i7 = i6 % 2;
                                    onboard_sdk_face_scan_error_3010 = StringResources.onboard_sdk_face_scan_error_3010;
                                    break;
                                // Any code not matched above, for example an HTTP 404 or 500 from
                                // getStatusCode, gets the spoof-detected message.
                                default:
                                    onboard_sdk_face_scan_error_3010 = StringResources.onboard_sdk_spoof_detected;
                                    break;
                            }
                    }
                } else {
                    onboard_sdk_face_scan_error_3010 = StringResources.onboard_sdk_face_scan_error_4019;
                }
            } else {
                onboard_sdk_face_scan_error_3010 = StringResources.onboard_sdk_face_scan_error_4010;
            }
        } else {
            onboard_sdk_face_scan_error_3010 = StringResources.onboard_sdk_face_scan_error_1003;
        }
        return onboard_sdk_face_scan_error_3010;
    }

    /**
     * Starts from -1, which stays the result for throwables that are neither HTTP nor connectivity
     * failures.
     */
    public static int getStatusCode(Throwable th) {
        int i = -1;
        boolean z = th instanceof HttpException;
        if (z) {
            int i3 = flowSeed + 39;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            HttpException httpException = (HttpException) th;
            // The HTTP status is the fallback if the error body is absent, unreadable or lacks the
            // field.
            i = httpException.code();
            try {
                ResponseBody rawResponse = httpException.response().errorBody();
                if (rawResponse != null) {
                    // ResponseBody.string() reads the whole body, which OkHttp allows only once.
                    JSONObject jsonObject = new JSONObject(rawResponse.string());
                    Object[] objArr = new Object[1];
                    decodeString("", ViewConfiguration.getLongPressTimeout() >> 16, objArr);
                    // optInt keeps i when the field is missing or not numeric. A 422 response
                    // whose body has the field set to 3005 returns 3005; without the field it
                    // returns 422.
                    i = jsonObject.optInt(((String) objArr[0]).intern(), i);
                    int i5 = flowSeed + 63;
                    flowState = i5 % 128;
                    int i6 = i5 % 2;
                }
            } catch (Exception e2) {
                // Any failure while reading or parsing the body is logged at info level, and the
                // HTTP status already in i is returned.
                Object[] objArr = new Object[1];
                decodeString("", ViewConfiguration.getTapTimeout() >> 16, objArr);
                Timber.i(e2, ((String) objArr[0]).intern());
            }
        } else if ((th instanceof NoConnectivityException) || (th instanceof UnknownHostException)) {
            // This value selects the no-network message in getMessageResId.
            i = -2;
            int i5 = flowState + 41;
            flowSeed = i5 % 128;
            int i6 = i5 % 2;
        }
        int i7 = flowSeed + 25;
        flowState = i7 % 128;
        int i8 = i7 % 2;
        return i;
    }

    // Decodes an encoded string literal through reflectively resolved helpers
    private static void decodeString(String str, int i, Object[] objArr) {
        // A checked throwable from the reflective helpers reaches the outer catch and leaves
        // through sneakyThrow, so no throws clause is needed.
        try {
            Object chars;
            if (str == null) {
                chars = str;
            } else {
                int i2 = decodeSeed + 105;
                decodeState = i2 % 128;
                chars = str.toCharArray();
                if (i2 % 2 == 0) {
                    int i3 = 33 / 0;
                }
            }
            char[] cArr = (char[]) chars;
            CharDecoder decoder = new CharDecoder();
            // The decoded buffer starts with a four-character prefix that serves as the
            // per-position XOR key for the rest.
            char[] decoded = CharDecoder.decode(decodeKey ^ 0xdaaf585690f7c644L, cArr, i);
            // Processing starts after the prefix, so offset is 0 for the first real character.
            decoder.index = 4;
            int i4 = decodeState + 9;
            decodeSeed = i4 % 128;
            int i5 = i4 % 2;
            while (decoder.index < decoded.length) {
                int index = decoder.index;
                int offset = decoder.offset = index - 4;
                // Each character is XORed with the prefix entry at index % 4 before the helper
                // computes the final character.
                long l = decoded[index] ^ decoded[index % 4];
                long l1 = offset;
                long l2 = decodeKey;
                Map methodCache;
                try {
                    Object[] args = new Object[]{l, l1, l2};
                    methodCache = ReflectionCache.methodCache;
                    // Each helper Method is resolved by reflection once, stored in the shared
                    // cache under a fixed integer key, and reused on later calls.
                    Object method = methodCache.get(972293972);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.lookupClass((char) (MotionEvent.axisFromString("") + 47055),
                                TextUtils.indexOf("", "", 0) + 78, 723 - Color.green(0));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] nameOut = new Object[1];
                        buildMethodName(b, b1, b1, nameOut);
                        // Invoked with a null receiver, so the resolved method must be static and
                        // take three long arguments.
                        method = cls.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        methodCache.put(972293972, method);
                    }
                    decoded[index] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // Nothing in this loop increments decoder.index, so the loop ends only if this
                    // helper advances it.
                    Object[] args = new Object[]{decoder, decoder};
                    Object method = methodCache.get(-452156091);
                    if (method == null) {
                        char c = (char) KeyEvent.normalizeMetaState(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cls = (Class) ReflectionCache.lookupClass(c,
                                35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                2275 - KeyEvent.keyCodeFromString(""));
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        buildMethodName(b, b1, b1, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(-452156091, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The prefix is dropped, so a decoded buffer of length 10 yields a 6-character string.
            objArr[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * With flowState = 0, 0 + 61 = 61 is odd, so 101 is returned. Both steps write flowSeed, and
     * the second write is the one that remains.
     */
    public static int defaultCode() {
        int i = flowState + 47;
        flowSeed = i % 128;
        int i2 = i % 2;
        int i3 = flowState + 61;
        flowSeed = i3 % 128;
        if (i3 % 2 != 0) {
            return 101;
        }
        int i4 = 38 / 0;
        return 101;
    }

    /**
     * Returns 103 on every call; the call only advances flowState and then flowSeed.
     */
    public static int reservedCode() {
        int i = flowSeed + 91;
        flowState = i % 128;
        int i2 = i % 2;
        int i3 = i + 53;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return 103;
    }

    /**
     * seed + 91 and seed + 71 have the same parity. For odd flowSeed, such as 1, the bound is 500
     * and 92 and 72 are even, so any code from 500 to 599 returns true. For even flowSeed the
     * bound is 1773, above 599, so the result is false.
     */
    public static boolean isServerError(int i) {
        int seed = flowSeed;
        int i2 = seed + 91;
        flowState = i2 % 128;
        boolean lowerBoundMet = i2 % 2 != 0 ? i >= 1773 : i >= 500;
        if (lowerBoundMet && i <= 599) {
            seed += 71;
            flowState = seed % 128;
            if (seed % 2 == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 102 when flowSeed + 119 is even, that is, when flowSeed is odd. The second write to
     * flowState overrides the first.
     */
    private static Object throwNull(Object[] objArr) {
        int seed = flowSeed;
        int i = seed + 5;
        flowState = i % 128;
        int i2 = i % 2;
        int i4 = seed + 119;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            return 102;
        }
        throw null;
    }

    // Builds a method name from the encoded byte table
    private static void buildMethodName(int i, byte b, byte b1, Object[] objArr) {
        // The starting value, the table position and the output length all come from the three
        // arguments. Both calls in decodeString pass b = 0, so length is 1 and the loop stores
        // only the starting value without reading the table.
        int value = i * 2 + 112;
        int position = 4 - b1 * 3;
        int length = b * 3 + 1;
        byte[] bArr = methodNameBytes;
        byte[] out = new byte[length];
        int index = -1;
        int last = length - 1;
        if (bArr == null) {
            // Taken only if the table is null. It negates the start value and moves one position
            // further into the table.
            value = -value + last;
            index = -1;
            position++;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor makes each byte one character with its high byte zero.
                objArr[0] = new String(out, 0);
                return;
            }
            // Each later byte is the previous value minus the next table entry.
            value = -bArr[position] + value;
            position++;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is rethrown unwrapped.
     * Callers write "throw sneakyThrow(th)" to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

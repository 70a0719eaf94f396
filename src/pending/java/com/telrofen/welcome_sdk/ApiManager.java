/*
 * Builds and hands out one shared ApiManager. The manager holds two Retrofit QueueService clients
 * for a single base URL, and it rebuilds a string argument at run time before asking the server to
 * check a client id. Construction runs through getInstance, createInstance and obtainInstance to
 * the constructor, which calls createHttpBuilder and createRetrofit. The first call stores the
 * result in a static field, and later calls return that object whatever base URL they pass.
 * decodeString rebuilds text from the static keys and tables; it loads helper methods by
 * reflection through ReflectionCache and decodeMethodName and caches them under integer keys.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import t60.g_2;

import io.reactivex.Observable;

public class ApiManager {

    /**
     * Table that decodeMethodName reads for method-name bytes; decodeString also takes its length
     * as a seed for names. initDataBytes sets it, so it must run before any name is decoded.
     */
    private static byte[] dataBytes;
    private static int dataOffset;
    /**
     * The single shared manager. It is set at most once in the code shown and is never cleared, so
     * the first successful construction fixes its base URL and interceptor choice.
     */
    private static ApiManager instance;
    /**
     * decodeString reads characters and lengths from this table only when encodedBytes is null.
     */
    private static short[] shortData;
    /**
     * These counters are rewritten modulo 128 by most methods, which keeps each one in 0..127.
     * They are static and have no lock, so all callers and threads share and overwrite them.
     */
    private static int shiftStateA;
    private static int shiftStateB;
    private static int counterA;
    private static int counterB;
    /**
     * decodeString XORs these keys with 0xce405ea273f9047dL and casts to int before use, so only
     * the low 32 bits of that mask affect the offsets and lengths they produce.
     */
    private static int indexKey;
    private static int lengthKey;
    private static int appendKey;
    /**
     * When this is non-null, decodeString takes its lengths and characters from this byte table
     * instead of shortData; the static block sets it.
     */
    private static byte[] encodedBytes;
    /**
     * Uses the client that had SSL pinning applied for the base URL.
     */
    private final QueueService service;
    /**
     * Uses a second client from the same builder settings but without the pinning step;
     * validateClientId goes through this one.
     */
    private final QueueService additionalService;

    static {
        // Must run first in this block, because decodeMethodName reads dataBytes as soon as any
        // reflected helper is first resolved.
        initDataBytes();
        shiftStateA = 0;
        shiftStateB = 1;
        counterA = 0;
        counterB = 1;
        indexKey = 1685854785;
        lengthKey = 1945699387;
        appendKey = 281522585;
        encodedBytes = new byte[]{};
    }

    /**
     * Creates two separate OkHttp clients from the same interceptor flag and points both Retrofit
     * instances at the same base URL.
     */
    private ApiManager(String baseUrl, boolean useInterceptor) {
        OkHttpClient.a_2 builder = createHttpBuilder(useInterceptor);
        // Pinning is added to the builder before it is turned into a client, so it must stay ahead
        // of the next call to have any effect.
        NetworkUtils.enableSSLPinning(builder, baseUrl);
        OkHttpClient client = builder.b();
        this.service = createRetrofit(baseUrl, client).b(QueueService.class);
        this.additionalService = createRetrofit(baseUrl, createHttpBuilder(useInterceptor).b()).b(QueueService.class);
    }

    /**
     * The base URL and the interceptor setting (always on here) count only on the first call; once
     * instance exists, it is returned unchanged. The null check takes no lock.
     */
    public static ApiManager getInstance(String baseUrl) {
        int counter = counterB + 71;
        counterA = counter % 128;
        int parity = counter % 2;
        if (instance == null) {
            instance = new ApiManager(baseUrl, true);
            int next = counterA + 81;
            counterB = next % 128;
            int nextParity = next % 2;
        }

        return instance;
    }

    // Rebuilds an obfuscated string and stores it in out[0].
    private static void decodeString(int lengthSeed, int start, short delta, int appendSeed, byte mask, Object[] out) {
        // Every throwable raised inside ends up in rethrow, so callers receive checked failures
        // unchecked and undeclared.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable failure;
            // Any failure in a reflected call breaks out of this labeled block with failure set,
            // which skips the write to out[0]; the normal path returns from inside the block.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = lengthSeed;
                    Map methodCache = ReflectionCache.methodCache;
                    // Resolved helpers are cached in ReflectionCache.methodCache under fixed
                    // integer keys, so the class loading and name decoding run only once per key.
                    // Key 518462785 is also used for the table-index lookup below, so whichever
                    // call site runs first fills it for both.
                    Object method = methodCache.get(518462785);
                    if (method == null) {
                        char classSeed = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class target = (Class) ReflectionCache.loadClass(classSeed,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44,
                                android.os.Process.getGidForName("") + 1871);
                        byte zero = (byte) 0;
                        byte nameSeed = (byte) dataBytes.length;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, (byte) zero, nameSeed, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = target.getMethod(methodName, parameterTypes);
                        methodCache.put(518462785, method);
                    }
                    // The helper takes (lengthSeed, lengthKey) and returns the string length; -1
                    // means the length has to be read from a table instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // When no length came back, it is taken from encodedBytes if that table exists and
                // otherwise from shortData, and the character start index is shifted by one.
                boolean lengthMissing = length == -1;
                if (lengthMissing) {
                    byte[] source = encodedBytes;
                    if (source != null) {
                        int counter = shiftStateA + 73;
                        shiftStateB = counter % 128;
                        byte[] decoded;
                        int position;
                        int sourceLength;
                        if (counter % 2 == 0) {
                            sourceLength = source.length;
                            decoded = new byte[sourceLength];
                            position = 1;
                        } else {
                            sourceLength = source.length;
                            decoded = new byte[sourceLength];
                            position = 0;
                        }
                        // Each byte is passed through a reflected int-to-byte helper. On odd steps
                        // the position moves back and on even steps it moves forward, following
                        // the shiftState counters.
                        while (position < sourceLength) {
                            int step = shiftStateB + 33;
                            shiftStateA = step % 128;
                            if (step % 2 != 0) {
                                byte value = source[position];
                                byte converted;
                                try {
                                    Object[] args = {(int) value};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-532552691);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass((char) (6323
                                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                                (ViewConfiguration.getTouchSlop() >> 8) + 77,
                                                TextUtils.indexOf("", '0') + 1532);
                                        byte zero = (byte) 0;
                                        byte seed = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(zero, seed, (byte) (seed + 3), nameOut);
                                        method = target.getMethod((String) nameOut[0], int.class);
                                        methodCache.put(-532552691, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[position] = converted;
                                position--;
                            } else {
                                byte value = source[position];
                                byte converted;
                                try {
                                    Object[] args = {(int) value};
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-532552691);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                                + 6324), 77 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 1532);
                                        byte zero = (byte) 0;
                                        byte seed = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(zero, seed, (byte) (seed + 3), nameOut);
                                        method = target.getMethod((String) nameOut[0], int.class);
                                        methodCache.put(-532552691, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[position] = converted;
                                position++;
                            }
                        }
                        source = decoded;
                    }
                    if (source != null) {
                        byte[] original = encodedBytes;
                        int indexKeyValue = indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKeyValue;
                            args[0] = start;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(518462785);
                            if (method == null) {
                                char classSeed = (char) Color.green(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class target = (Class) ReflectionCache.loadClass(classSeed,
                                        45 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        TextUtils.getOffsetAfter("", 0) + 1870);
                                byte zero = (byte) 0;
                                byte nameSeed = (byte) dataBytes.length;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(zero, (byte) zero, nameSeed, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = target.getMethod(methodName, parameterTypes);
                                methodCache.put(518462785, method);
                            }
                            // The same cached helper maps (start, indexKey) to the table slot that
                            // holds the length.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The stored byte is unmasked, the unmasked lengthKey is added and the sum
                        // is cut to a byte, so this length lies between -128 and 127.
                        length = (byte) ((byte) (int) (original[tableIndex] ^ 0xce405ea273f9047dL)
                                + (int) (lengthKey ^ 0xce405ea273f9047dL));
                    } else {
                        length = (short) ((short) (int) (shortData[start
                                + (int) (indexKey ^ 0xce405ea273f9047dL)] ^ 0xce405ea273f9047dL)
                                + (int) (lengthKey ^ 0xce405ea273f9047dL));
                    }
                }
                // A length of zero or less skips all appending, and out[0] then receives an empty
                // string.
                if (length > 0) {
                    // state.index points at the last entry to read, because the loop below walks
                    // downward. For example, with start 10, length 4 and key offset k, it reads
                    // entries 12+k, 11+k and 10+k; when the length came from a table, it reads
                    // 13+k, 12+k and 11+k.
                    state.index = start + length - 2 + (int) (indexKey ^ 0xce405ea273f9047dL)
                            + (lengthMissing ? 1 : 0);
                    int appendKeyValue = appendKey;
                    Object appended;
                    try {
                        // The reflected helper receives (state, appendSeed, appendKey, builder)
                        // and returns the builder. It also leaves the first character in
                        // state.current, which is appended right after.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendKeyValue;
                        args[1] = appendSeed;
                        args[0] = state;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-566690819);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class target = (Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos
                                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 44413),
                                    47 - ExpandableListView.getPackedPositionGroup(0L),
                                    (android.os.Process.myTid() >> 22) + 1789);
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(zero, seed, (byte) seed, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = target.getMethod(methodName, parameterTypes);
                            methodCache.put(-566690819, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // This XOR-unmasked copy stays in a local variable; what follows depends only
                    // on whether encodedBytes is null.
                    byte[] source = encodedBytes;
                    if (source != null) {
                        int counter = shiftStateA + 27;
                        shiftStateB = counter % 128;
                        byte[] decoded;
                        int sourceLength;
                        if (counter % 2 != 0) {
                            sourceLength = source.length;
                            decoded = new byte[sourceLength];
                        } else {
                            sourceLength = source.length;
                            decoded = new byte[sourceLength];
                        }
                        for (int position = 0; position < sourceLength; position++) {
                            decoded[position] = (byte) (int) (source[position] ^ 0xce405ea273f9047dL);
                        }
                        source = decoded;
                    }
                    boolean useBytes;
                    if (source != null) {
                        int counter = shiftStateA + 103;
                        shiftStateB = counter % 128;
                        int parity = counter % 2;
                        useBytes = true;
                    } else {
                        useBytes = false;
                    }
                    // Each character is the previous one plus the masked table entry.
                    for (state.position = 1; state.position < length; state.position = state.position + 1) {
                        if (!useBytes) {
                            short entry = (short) (int) (shortData[state.index--] ^ 0xce405ea273f9047dL);
                            // Worked example: if previous is 65, the unmasked entry is 2, delta is
                            // 0 and mask is 0, then current becomes 67. Each character builds on
                            // the one before it, so one wrong entry shifts every later character.
                            state.current = (char) (state.previous + ((short) (entry + delta) ^ mask));
                        } else {
                            byte entry = (byte) (int) (encodedBytes[state.index--] ^ 0xce405ea273f9047dL);
                            state.current = (char) (state.previous + ((byte) (entry + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                    }
                }
                // out[0] is written only on this path; on any failure it is left untouched and an
                // exception is thrown instead.
                out[0] = builder.toString();
                return;
            }
            // Reflective invocation wraps the helper's own exception, so the cause is thrown when
            // there is one, and otherwise the wrapper itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only args reaches obtainInstance; the three int parameters are not read.
     */
    public static Object createInstance(Object[] args, int first, int second, int time) {
        return obtainInstance(args);
    }

    /**
     * Sets three 30-second timeouts through the builder's e, Q and T methods. The interceptor from
     * NetworkServiceProvider is added only when the flag is true, so with false the client carries
     * no added interceptor.
     */
    private static OkHttpClient.a_2 createHttpBuilder(boolean useInterceptor) {
        OkHttpClient.a_2 builder = new OkHttpClient.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient.a_2 configured = builder.e(30L, unit).Q(30L, unit).T(30L, unit);
        if (useInterceptor) {
            int counter = counterB + 31;
            counterA = counter % 128;
            int parity = counter % 2;
            configured.a(NetworkServiceProvider.getInterceptor());
            int next = counterB + 67;
            counterA = next % 128;
            int nextParity = next % 2;
        }

        return configured;
    }

    /**
     * The call goes to additionalService, the client without pinning. Its second argument is a
     * string that decodeString rebuilds from seeds computed by platform calls on zero or empty
     * inputs.
     */
    public final Observable<okhttp3.n_2> validateClientId(String clientId) {
        int counter = counterB + 105;
        counterA = counter % 128;
        int parity = counter % 2;
        QueueService queueService = this.additionalService;
        int lengthSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 67;
        int start = View.getDefaultSize(0, 0) - 394599996;
        short delta = (short) (KeyEvent.getDeadChar(0, 0) + 97);
        int appendSeed = View.resolveSizeAndState(0, 0, 0) - 1665054131;
        byte mask = (byte) TextUtils.getOffsetAfter("", 0);
        Object[] decoded = new Object[1];
        // The seeds must reach decodeString exactly as computed, because the length, the start
        // index and each character delta all come from them.
        decodeString(lengthSeed, start, delta, appendSeed, mask, decoded);
        // intern() returns the canonical shared copy of the decoded string, and that copy is what
        // gets sent.
        Observable<okhttp3.n_2> result = queueService.validateClientId(clientId, ((String) decoded[0]).intern());
        int next = counterB + 35;
        counterA = next % 128;
        if (next % 2 != 0) {
            int failure = 92 / 0;
        }
        return result;
    }

    /**
     * Expects args[0] to be the base URL String and args[1] a Boolean; unboxing a null Boolean
     * there would throw a NullPointerException.
     */
    private static Object obtainInstance(Object[] args) {
        String baseUrl = (String) args[0];
        boolean useInterceptor = (Boolean) args[1];
        int counter = counterB + 71;
        counterA = counter % 128;
        if (counter % 2 == 0) {
            // Creates the manager only when none exists, so the useInterceptor argument is ignored
            // on later calls.
            if (instance == null) {
                instance = new ApiManager(baseUrl, useInterceptor);
                int created = counterB + 85;
                counterA = created % 128;
                int createdParity = created % 2;
            }
            ApiManager current = instance;
            int next = counterA + 9;
            counterB = next % 128;
            if (next % 2 != 0) {
                return current;
            }
            throw null;
        }
        throw null;
    }

    private static Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
        // Retrofit requires a base URL that ends in '/', so addTrailingSlash is applied before the
        // URL is passed in. The given client is attached, and the builder is finished in the same
        // chain.
        Retrofit retrofit = new Retrofit.b_2().c(StringUtils.addTrailingSlash(baseUrl)).a(g_2.d()).g(client).e();
        int counter = counterA + 33;
        counterB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }

        return retrofit;
    }

    /**
     * Packs the URL and the boxed flag into the Object array that obtainInstance unpacks by
     * position; the two constants and the time value are passed through but not used.
     */
    public static ApiManager getInstance(String baseUrl, boolean useInterceptor) {
        return (ApiManager) createInstance(new Object[]{baseUrl, Boolean.valueOf(useInterceptor)}, 714111172, -714111172,
                (int) System.currentTimeMillis());
    }

    // Builds a reflection method name from dataBytes into out[0].
    private static void decodeMethodName(short start, byte lengthSeed, byte valueSeed, Object[] out) {
        // The name length is 1 - 4 * lengthSeed, so a seed of 0 gives a one-byte name without
        // reading the table, and -1 gives five bytes. Because position is increased before each
        // read, the first table index read is 4 - 2 * start.
        int position = 3 - start * 2;
        int length = 1 - lengthSeed * 4;
        int value = 106 - valueSeed * 2;
        byte[] table = dataBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        // With no table, the starting value is mirrored around last; the first byte is still
        // written, but a name longer than one byte would then read from the null table.
        if (table == null) {
            value = last + -value;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor takes a high byte of 0 for every character, so each byte
                // becomes the character with its unsigned value, from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[position];
            index++;
            // Each following byte is the previous value minus the next table entry, so the name
            // depends on every table byte before it.
            value += -step;
        }
    }

    /**
     * This is public, so calling it again later replaces the table and offset that every following
     * method-name decode uses.
     */
    public static void initDataBytes() {
        dataBytes = new byte[]{};
        dataOffset = 17;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable escapes unchanged and
        // unwrapped. The declared RuntimeException return type lets callers write throw rethrow(x)
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}

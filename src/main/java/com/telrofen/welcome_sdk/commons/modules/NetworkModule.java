/*
 * Builds the OkHttp clients and Retrofit instances used for API calls, along with the progress bus
 * and interceptors that feed them. Each client starts from getDefaultOkHttpBuilder, which adds
 * optional logging, the supplied TLS settings, four interceptors in a fixed order and 30-second
 * timeouts. Both client providers then add the SSL error interceptor, and only
 * providesOkHttpClient also applies pinning for the API URL. Log tags and messages are rebuilt at
 * run time by decode, which reads static tables and calls helper methods that are found by
 * reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.util.Log;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.IncodeWelcome.SSLConfig;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetworkModule {
    /**
     * These constants are mixed into every table read and seed in decode, so changing any of them
     * changes the strings decode returns.
     */
    private static final long XOR_KEY = 0xce405ea273f9047dL;
    private static final int INDEX_KEY = 209630980;
    private static final int LENGTH_KEY = 1945699412;
    private static final int CHAR_KEY = 1558736657;

    /**
     * invokeCached takes the first byte of this table as the seed for the method name on every
     * cache miss.
     */
    private static byte[] nameTable;
    private static short[] encodedShorts;
    /**
     * decode reads this table whenever it is non-null and falls back to encodedShorts only
     * otherwise.
     */
    private static byte[] encodedBytes;

    /**
     * This field is only returned by providesSSLConfig; the builder methods use the SSLConfig
     * passed to them instead.
     */
    private IncodeWelcome.SSLConfig mSSLConfig;

    /**
     * The flag is read each time getDefaultOkHttpBuilder runs, so changing it affects only clients
     * built afterwards.
     */
    public boolean enableLogging;

    static {
        initNameTable();
        encodedBytes = new byte[]{};
    }

    public NetworkModule(SSLConfig sslConfig, boolean enableLogging) {
        mSSLConfig = sslConfig;
        this.enableLogging = enableLogging;
    }

    /**
     * Replacing the table affects only later cache misses, because methods already stored in
     * ReflectionCache are reused by key.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
    }

    // Restores an obfuscated string from the encoded tables.
    private static String decode(int lengthSeed, int indexSeed, short shift, int charSeed, byte mask) {
        // A reflective helper derives the length from lengthSeed; a result of -1 means the length
        // is read from a table entry instead. Each later character is the previous one plus
        // ((entry + shift) ^ mask). Every call site passes shift 0 and mask 0, so a previous 'A'
        // (65) followed by an entry of 1 yields 'B' (66).
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int length = (Integer) invokeCached(518462785, (char) 0, 45, 1870, 4,
                new Class[]{int.class, int.class}, lengthSeed, LENGTH_KEY);
        boolean encoded = length == -1;
        if (encoded) {
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                byte[] decoded = new byte[bytes.length];
                // Each entry is mapped through a cached helper into a copy, but the length read
                // that follows indexes encodedBytes directly.
                for (int i = 0; i < bytes.length; i++) {
                    decoded[i] = (Byte) invokeCached(-532552691, (char) 6323, 77, 1531, 3,
                            new Class[]{int.class}, (int) bytes[i]);
                }
                bytes = decoded;
            }
            if (bytes != null) {
                int index = (Integer) invokeCached(518462785, (char) 0, 45, 1870, 4,
                        new Class[]{int.class, int.class}, indexSeed, INDEX_KEY);
                // The byte cast limits the length to -128..127, and any non-positive result
                // returns an empty string.
                length = (byte) ((byte) (int) (encodedBytes[index] ^ XOR_KEY) + (int) (LENGTH_KEY ^ XOR_KEY));
            } else {
                length = (short) ((short) (int) (encodedShorts[indexSeed + (int) (INDEX_KEY ^ XOR_KEY)] ^ XOR_KEY)
                        + (int) (LENGTH_KEY ^ XOR_KEY));
            }
        }
        if (length > 0) {
            state.index = indexSeed + length - 2 + (int) (INDEX_KEY ^ XOR_KEY) + (encoded ? 1 : 0);
            // This helper fills state.current with the first character and returns the same
            // builder, which is why its result can be cast and appended to.
            Object target = invokeCached(-566690819, (char) 44414, 47, 1789, 0,
                    new Class[]{Object.class, int.class, int.class, Object.class},
                    state, charSeed, CHAR_KEY, builder);
            ((StringBuilder) target).append(state.current);
            state.previous = state.current;
            boolean useBytes = encodedBytes != null;
            // The loop starts at 1 because the first character is already appended, so the result
            // holds exactly length characters.
            for (state.position = 1; state.position < length; state.position++) {
                if (useBytes) {
                    // The post-decrement walks the table toward lower indexes, so characters come
                    // from consecutive entries read backwards.
                    byte value = (byte) (int) (encodedBytes[state.index--] ^ XOR_KEY);
                    state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                } else {
                    short value = (short) (int) (encodedShorts[state.index--] ^ XOR_KEY);
                    state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
            }
        }
        return builder.toString();
    }

    // Looks up (and caches) a hidden static method and invokes it, rethrowing the underlying failure.
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object invokeCached(int cacheKey, char classKey, int classLength, int classIndex, int nameShift,
                                       Class[] parameterTypes, Object... args) {
        try {
            // The cache is keyed only by cacheKey, so a key always returns the first method
            // resolved for it, whatever parameterTypes a later call passes.
            Map cache = ReflectionCache.methods;
            Object method = cache.get(cacheKey);
            if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass(classKey, classLength, classIndex);
                byte seed = nameTable[0];
                String name = decodeName(seed, seed, (byte) (seed + nameShift));
                // getMethod finds only public methods, and the invoke below passes a null
                // receiver, so the resolved method must be public and static.
                method = owner.getMethod(name, parameterTypes);
                cache.put(cacheKey, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps a failure inside the helper in InvocationTargetException, so the
            // cause is unwrapped and callers see the helper's own exception, thrown unchanged even
            // when it is checked.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("deprecation")
    private static String decodeName(short length, int start, short base) {
        byte[] table = nameTable;
        int position = 4 - start * 2;
        int size = length * 3 + 1;
        int value = 106 - base * 2;
        byte[] out = new byte[size];
        int count = 0;
        if (table == null) {
            value = value - size;
        }
        while (true) {
            position++;
            out[count] = (byte) value;
            if (++count == size) {
                return new String(out, 0);
            }
            value = value - table[position];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @NonNull
    private Retrofit createRetrofit(OkHttpClient httpClient, String url) {
        // Retrofit rejects a base URL without a trailing slash, so one is added before build.
        return new Retrofit.Builder()
                .baseUrl(StringUtils.addTrailingSlash(url))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();
    }

    public OkHttpClient.Builder getDefaultOkHttpBuilder(
            DownloadProgressInterceptor downloadProgressInterceptor,
            E2EEInterceptor e2EEInterceptor,
            HttpLoggingInterceptor loggingInterceptor,
            AuthenticationInterceptor authenticationInterceptor,
            ConnectivityInterceptor connectivityInterceptor,
            SSLConfig sslConfig) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // OkHttp runs application interceptors in the order they are added, so the logger sees
        // each request before the connectivity, authentication, encryption and progress
        // interceptors.
        if (enableLogging) {
            builder.addInterceptor(loggingInterceptor);
        }
        // When sslConfig is null, the builder keeps the platform's default socket factory and
        // connection specs.
        if (sslConfig != null) {
            Log.d(decode(-28, -2139599737, (short) 0, -789670686, (byte) 0).intern(),
                    decode(-10, -2139599725, (short) 0, -789670656, (byte) 0).intern());
            builder.sslSocketFactory(sslConfig.getSslSocketFactory(), sslConfig.getTrustManager())
                    .connectionSpecs(sslConfig.getConnectionSpecs());
        } else {
            // Both branches log under the same decoded tag, and only the message differs.
            Log.d(decode(-28, -2139599737, (short) 0, -789670686, (byte) 0).intern(),
                    decode(-6, -2139599695, (short) 0, -789670656, (byte) 0).intern());
        }
        return builder.addInterceptor(connectivityInterceptor)
                .addInterceptor(authenticationInterceptor)
                .addInterceptor(e2EEInterceptor)
                .addInterceptor(downloadProgressInterceptor)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);

    }

    /**
     * Every call returns a new subject, so the interceptor and its subscribers must share the same
     * instance.
     */
    public PublishSubject<ProgressState> providesDownloadProgressBus() {
        return PublishSubject.create();
    }

    public DownloadProgressInterceptor providesDownloadProgressInterceptor(final PublishSubject<ProgressState>
                                                                                   downloadProgressBus) {
        return new DownloadProgressInterceptor((id, bytesRead, contentLength, done) -> {
            // Progress is computed only while someone is subscribed. For example, 512 of 2048
            // bytes gives 25. A contentLength of 0 makes the float division infinite or NaN, which
            // Math.round turns into Integer.MAX_VALUE or 0.
            if (downloadProgressBus.hasObservers()) {
                int progress = Math.round(100.0F * bytesRead / contentLength);
                downloadProgressBus.onNext(new ProgressState(id, progress));
            }
        });
    }

    public HttpLoggingInterceptor providesLoggingInterceptor() {
        return NetworkServiceProvider.loggingInterceptor();
    }

    public OkHttpClient providesOkHttpClient(DownloadProgressInterceptor downloadProgressInterceptor,
                                    E2EEInterceptor e2EEInterceptor,
                                    HttpLoggingInterceptor loggingInterceptor,
                                    AuthenticationInterceptor authenticationInterceptor,
                                    ConnectivityInterceptor connectivityInterceptor,
                                    SSLConfig sslConfig,
                                    SSLPinningErrorInterceptor SSLInterceptor) {
        OkHttpClient.Builder builder = getDefaultOkHttpBuilder(
                downloadProgressInterceptor,
                e2EEInterceptor,
                loggingInterceptor,
                authenticationInterceptor,
                connectivityInterceptor,
                sslConfig);
        // This interceptor is added after the default ones, so it is the last application
        // interceptor to see each request.
        builder.addInterceptor(SSLInterceptor);
        // Pinning is set up for the API URL on this builder before build, so the client returned
        // below carries it.
        NetworkUtils.enableSSLPinning(builder, Constants.getApiUrl());
        return builder.build();
    }

    public OkHttpClient providesOkHttpClientUnsecured(DownloadProgressInterceptor downloadProgressInterceptor,
                                             E2EEInterceptor e2EEInterceptor,
                                             HttpLoggingInterceptor loggingInterceptor,
                                             AuthenticationInterceptor authenticationInterceptor,
                                             ConnectivityInterceptor connectivityInterceptor,
                                             SSLConfig sslConfig,
                                             SSLPinningErrorInterceptor SSLInterceptor) {
        OkHttpClient.Builder builder = getDefaultOkHttpBuilder(
                downloadProgressInterceptor,
                e2EEInterceptor,
                loggingInterceptor,
                authenticationInterceptor,
                connectivityInterceptor,
                sslConfig);
        builder.addInterceptor(SSLInterceptor);
        // don't use ssl pinning
        return builder.build();
    }

    public Retrofit providesRetrofitApi(OkHttpClient client) {
        return createRetrofit(client, Constants.getApiUrl());
    }

    /**
     * This is identical to providesRetrofitApi; whether pinning applies depends only on which
     * client the caller passes.
     */
    public Retrofit providesRetrofitApiUnsecured(OkHttpClient client) {
        return createRetrofit(client, Constants.getApiUrl());
    }

    /**
     * The value may be null, in which case getDefaultOkHttpBuilder keeps the default TLS setup.
     */
    public SSLConfig providesSSLConfig() {
        return mSSLConfig;
    }
}

package com.telrofen.welcome_sdk.data;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.CharArrayDecoder;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.DecodeConfig;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import r4.BitmapFilePair;
import io.reactivex.SingleSource;

/**
 * Application-scoped holder of the onboarding session: token, interview id and code, ID fields
 * read from the document, and captured images. State is kept through the local and remote data
 * sources passed to the constructor.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    private static final byte[] encodedNames = null;
    private static final int nameKey;
    public static final int RESULTS_POLL_MAX_COUNT = 7;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    private static long charCipherKey;
    private static long longCipherKey;
    private int counter;
    private boolean configured;
    private boolean enabled;
    private ScreenName screenName;
    private int mode;
    private boolean started;
    private boolean finished;
    private String label;
    private Modules modules;
    private boolean ready;
    private final boolean fixed;
    private int attempt;
    private boolean pending;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    static {
        nameKey = 0;
        initTables();
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        charCipherKey = -9070734309611652141L;
        longCipherKey = 4303547956351934361L;
    }

    /**
     * attempt starts at 1 and pending at false for each new repository. fixed is final and always
     * false.
     */
    public IncodeWelcomeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        fixed = false;
        attempt = 1;
        pending = false;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    // Clears every stored field read from the ID and proof of address.
    private void clearIdData() {
        // Every flowSeed/flowCounter update takes % 128, so the stored value stays in 0..127. For
        // example, flowCounter 120 gives 143 % 128 = 15.
        int step = flowCounter + 23;
        flowSeed = step % 128;
        int parity = step % 2;
        setFullName(null);
        setFirstName(null);
        setMiddleName(null);
        setLastName(null);
        setGivenNameMrz(null);
        setLastNameMrz(null);
        setGender(null);
        setAddress(null);
        setState(null);
        setCity(null);
        setPostalCode(null);
        setStreet(null);
        setBirthDate(null);
        setIssuingCountry(null);
        setCurp(null);
        setDocumentNumber(null);
        setExpireAt(null);
        setIdCic(null);
        setPoaState(null);
        setPoaCity(null);
        setPoaPostalCode(null);
        setPoaStreet(null);
        int nextStep = flowCounter + 23;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Stores front and back scan results built from the ID summary when no front result exists yet.
    private static Object persistIdResultsFromSummary(Object[] args) {
        // args[0] is the repository and args[1] a pair whose a is an IdProcessResult and whose b
        // is the ResponseIdSummary. Both casts throw on other types.
        int i = 0;
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        BitmapFilePair pair = (BitmapFilePair) args[1];
        IdScanResult idFrontResult = repository.getIdFrontResult();
        ResponseIdSummary summary = (ResponseIdSummary) pair.b;
        // Results are rebuilt only when no front result is stored yet. An existing front result is
        // never overwritten here.
        if ((idFrontResult == null ? 0 : 1) == 0) {
            if (summary != null) {
                AddResult frontResult = summary.getFrontResult();
                AddResult backResult = summary.getBackResult();
                if (frontResult != null) {
                    idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontResult, summary.isSingleSided());
                }
                IdScanResult idBackResult;
                // A back result is built only for two-sided documents that report one.
                // Single-sided summaries leave the back result untouched.
                if (!summary.isSingleSided() && backResult != null) {
                    int step = flowSeed + 113;
                    flowCounter = step % 128;
                    if ((step % 2 == 0 ? 1 : i) != 1) {
                        IdScanResultHelperKt.createIdScanResultFromIdSummary(backResult, summary.isSingleSided());
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    idBackResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backResult, summary.isSingleSided());
                    int nextStep = flowSeed + 87;
                    flowCounter = nextStep % 128;
                    int parity = nextStep % 2;
                } else {
                    idBackResult = null;
                }
                if ((idFrontResult != null ? 49 : 24) != 24) {
                    int step = flowCounter + 41;
                    flowSeed = step % 128;
                    if (step % 2 == 0) {
                        repository.persistIdFrontResult(idFrontResult);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    repository.persistIdFrontResult(idFrontResult);
                }
                if (idBackResult != null) {
                    repository.persistIdBackResult(idBackResult);
                }
            } else {
                // With no summary, a front result with scanStatus -1 is stored. Because a front
                // result now exists, later calls skip the rebuild.
                IdScanResult result = new IdScanResult();
                result.scanStatus = -1;
                repository.persistIdFrontResult(result);
            }
        }
        // The same pair contents are returned whether or not anything was persisted.
        BitmapFilePair resultPair = new BitmapFilePair<>((IdProcessResult) pair.a, summary);
        int step = flowSeed + 85;
        flowCounter = step % 128;
        int parity = step % 2;
        return resultPair;
    }

    // True only when an interview id is stored while the token is not.
    private boolean hasInterviewWithoutToken() {
        // An absent interview id means no session to resume, so the answer is false.
        if ((getInterviewId() == null ? 25 : 33) != 33) {
            return false;
        }
        // A stored token means the session is already usable, so the answer is false as well.
        if ((getToken() == null ? 85 : 81) != 85) {
            int step = flowSeed + 23;
            flowCounter = step % 128;
            int parity = step % 2;
            return false;
        }
        int step = flowSeed + 7;
        flowCounter = step % 128;
        int parity = step % 2;
        return true;
    }

    /**
     * start must be non-null. The token is stored first, then the interview id and code, which are
     * read through dispatch with start's identity hash, then the opt-in settings.
     */
    private void saveOnboardingSession(ResponseOnboardingStart start) throws Exception {
        int step = flowCounter + 97;
        flowSeed = step % 128;
        int parity = step % 2;
        setToken(start.getToken());
        setInterviewId((String) ResponseOnboardingStart.dispatch(new Object[]{start}, -1473093850, 1473093850,
                System.identityHashCode(start)));
        setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{start}, 1421056182, -1421056180,
                System.identityHashCode(start)));
        setOptInEnabled(start.isOptInEnabled());
        setOptInCompanyName(start.getOptInCompanyName());
        int nextStep = flowCounter + 119;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 47 : 84) == 84) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded string with a keyed character table; the result goes to out[0].
    private static void decodeKeyedString(String encoded, int key, Object[] out) {
        try {
            int step = decodeSeed + 43;
            decodeCounter = step % 128;
            if ((step % 2 != 0 ? 3 : 63) != 3) {
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                CharArrayDecoder decoder = new CharArrayDecoder();
                char[] decoded = CharArrayDecoder.decode(IncodeWelcomeRepository.charCipherKey
                        ^ 0xdaaf585690f7c644L, chars, key);
                // Decoding starts after the four key chars. keyIndex is the position inside the
                // output, so index 4 maps to output position 0.
                decoder.index = 4;
                while (true) {
                    int index = decoder.index;
                    if ((index < decoded.length ? 30 : 83) == 83) {
                        break;
                    }
                    int keyIndex = decoder.keyIndex = index - 4;
                    // index % 4 cycles through the four key chars. Index 6 is combined with
                    // decoded[2], and index 9 with decoded[1].
                    long value = decoded[index] ^ decoded[index % 4];
                    long position = keyIndex;
                    long cipherKey = IncodeWelcomeRepository.charCipherKey;
                    Throwable error;
                    reflect: {
                        Map methodCache;
                        char charValue;
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = cipherKey;
                            callArgs[1] = position;
                            callArgs[0] = value;
                            methodCache = ReflectionCache.methodCache;
                            // The reflected method is looked up once and cached in
                            // ReflectionCache.methodCache under this integer key. Later calls skip
                            // class loading and name decoding. Changing the key splits or collides
                            // cache entries shared with other callers.
                            Object method = methodCache.get(972293972);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16) + 47054), TextUtils.lastIndexOf("", '0') + 79,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 723);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second - 1), nameOut);
                                String name = (String) nameOut[0];
                                Class[] parameterTypes = new Class[3];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                method = type.getMethod(name, parameterTypes);
                                methodCache.put(972293972, method);
                            }
                            // The target is invoked with a null receiver, so it must be static.
                            // Its result must box to Character, or the cast throws.
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break reflect;
                        }
                        decoded[index] = charValue;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = decoder;
                            callArgs[0] = decoder;
                            Object method = methodCache.get(-452156091);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.loadClass((char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        2275 - View.combineMeasuredStates(0, 0));
                                byte first = (byte) (nameKey & 6);
                                byte second = (byte) (first - 2);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-452156091, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Method.invoke wraps the callee's exception in InvocationTargetException. The
                    // cause is rethrown so callers see the original exception rather than the
                    // reflection wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The first four decoded chars are a per-position key and not output, so the
                // result has decoded.length - 4 chars. For example, 10 decoded chars give a 6-char
                // string. Fewer than four decoded chars make this constructor throw.
                String result = new String(decoded, 4, decoded.length - 4);
                int nextStep = decodeCounter + 119;
                decodeSeed = nextStep % 128;
                int parity = nextStep % 2;
                out[0] = result;
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets checked Throwables from the reflective calls escape a method
            // that declares none, without wrapping them again.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes an encoded string character by character; the result goes to out[0].
    private static void decodeSequenceString(String encoded, int key, Object[] out) {
        try {
            int step = decodeSeed + 47;
            decodeCounter = step % 128;
            if (step % 2 == 0) {
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                DecodeConfig configuration = new DecodeConfig();
                configuration.key = key;
                int length = chars.length;
                // Two passes: the first fills values with one long per input char, the second
                // narrows them to chars. The output always has the same length as the input.
                long[] values = new long[length];
                configuration.index = 0;
                Throwable error;
                while (true) {
                    int index = configuration.index;
                    if (index >= chars.length) {
                        char[] decoded = new char[length];
                        configuration.index = 0;
                        while (true) {
                            int outIndex = configuration.index;
                            if (outIndex >= chars.length) {
                                out[0] = new String(decoded);
                                return;
                            }
                            // (char)(int) keeps only the low 16 bits of each computed long.
                            decoded[outIndex] = (char) (int) values[outIndex];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = configuration;
                                callArgs[0] = configuration;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-1274062438);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 59077), 79 - View.getDefaultSize(0, 0),
                                            1356 - View.MeasureSpec.getMode(0));
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeName((byte) 7, zero, (byte) (zero - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(-1274062438, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        break;
                    }
                    int innerStep = decodeCounter + 85;
                    decodeSeed = innerStep % 128;
                    // Which branch runs depends on the parity of decodeCounter + 85. The two
                    // branches combine the key differently, so the output depends on this counter
                    // state.
                    if ((innerStep % 2 == 0 ? 27 : 99) != 27) {
                        char c = chars[index];
                        Map methodCache;
                        long longValue;
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = configuration;
                            callArgs[1] = configuration;
                            callArgs[0] = (int) c;
                            methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1904888598);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 17617), KeyEvent.keyCodeFromString("") + 33,
                                        3459 - (android.os.Process.myPid() >> 22));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) 6, zero, (byte) (zero - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                                methodCache.put(-1904888598, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // Each value is xored with the key after the key itself is xored with the
                        // mask.
                        values[index] = longValue ^ (longCipherKey ^ 0x6ba7f17f6f12e72aL);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = configuration;
                            callArgs[0] = configuration;
                            // Shares cache entry -1274062438 with the output loop, so whichever
                            // loop resolves the method first serves both.
                            Object method = methodCache.get(-1274062438);
                            if (method == null) {
                                char typeKey = (char) (59076 - ImageFormat.getBitsPerPixel(0));
                                int typeLength = Drawable.resolveOpacity(0, 0) + 79;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.loadClass(typeKey,
                                        typeLength,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1355);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) 7, zero, (byte) (zero - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-1274062438, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    } else {
                        char c = chars[index];
                        Map methodCache;
                        long longValue;
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = configuration;
                            callArgs[1] = configuration;
                            callArgs[0] = (int) c;
                            methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1904888598);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (17617
                                        - TextUtils.getOffsetBefore("", 0)), TextUtils.lastIndexOf("", '0', 0, 0) + 34,
                                        3459 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) 6, zero, (byte) (zero - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                                methodCache.put(-1904888598, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // & binds tighter than ^, so this is longValue ^ (longCipherKey & mask).
                        // The key is masked, not xored, unlike the other branch.
                        values[index] = longValue ^ longCipherKey & 0x6ba7f17f6f12e72aL;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = configuration;
                            callArgs[0] = configuration;
                            Object method = methodCache.get(-1274062438);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (59077
                                        - TextUtils.indexOf("", "")), 78 - MotionEvent.axisFromString(""),
                                        1355 - MotionEvent.axisFromString(""));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) 7, zero, (byte) (zero - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-1274062438, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Drops the session, the stored ID data and all captured images.
    private void clearSession() {
        // Session identifiers are cleared before the ID data and images. Any reader in between
        // therefore sees no session rather than a session with partial data.
        int step = flowCounter + 81;
        flowSeed = step % 128;
        File[] files;
        int length;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            setToken(null);
            setInterviewId(null);
            setInterviewCode(null);
            dispatch(new Object[]{this}, 208689414, -208689401, System.identityHashCode(this));
            clearIdData();
            VideoRecordingStatus.reset();
            // getImagesDirectory() must name an existing directory. File.listFiles() returns null
            // otherwise, and files.length then throws.
            files = getImagesDirectory().listFiles();
            length = files.length;
        } else {
            setToken(null);
            setInterviewId(null);
            setInterviewCode(null);
            dispatch(new Object[]{this}, 208689414, -208689401, System.identityHashCode(this));
            clearIdData();
            VideoRecordingStatus.reset();
            files = getImagesDirectory().listFiles();
            length = files.length;
        }
        int index = 0;
        while (index < length) {
            int innerStep = flowCounter + 111;
            flowSeed = innerStep % 128;
            if ((innerStep % 2 == 0 ? 79 : 67) != 67) {
                files[index].delete();
                index += 0;
                continue;
            }
            // The result of delete() is ignored. A file that cannot be removed stays on disk and
            // the loop moves on.
            files[index].delete();
            index++;
        }
        // Further cleanup and the UUID reset run only after all image files have been visited.
        dispatch(new Object[]{this}, -430440268, 430440279, System.identityHashCode(this));
        clearCachedState();
        clearUUID();
    }

    /**
     * All work is delegated to dispatch with this, value and start. The returned object must be a
     * SingleSource, or the cast throws.
     */
    private SingleSource sourceForSession(String value, ResponseOnboardingStart start) throws Exception {
        return (SingleSource) dispatch(new Object[]{this, value, start}, 700488543, -700488542, System.identityHashCode(this));
    }
}

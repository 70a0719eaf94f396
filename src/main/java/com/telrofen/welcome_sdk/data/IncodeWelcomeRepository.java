/*
 * Keeps the onboarding session on the device and sends each onboarding request to RemoteDataSource
 * with the stored token, while scanned ID results and OCR fields are stored through
 * LocalDataSource. Most request methods first ask hasInterviewWithoutToken(). When an interview id
 * is stored but no token, they call resumeOnboarding(), whose doOnNext stores the new session, and
 * then call themselves again inside a flatMap so the second call takes the direct path. Several
 * calls go through the static dispatch method, which picks its target from the sum of its key and
 * salt arguments. Every method steps the static flowCounter and flowSeed counters, which all
 * instances and threads share and whose parity chooses between branches.
 */
package com.telrofen.welcome_sdk.data;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.CharArrayDecoder;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.DecodeConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.analytics.data.InterviewEventKt;
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import retrofit2.HttpException;

/**
 * One instance holds both data sources for its whole life. The token, interview id, ID results and
 * OCR fields live in LocalDataSource. The opt-in, streaming, styling, screen, module and NFC retry
 * values live in fields of this object, start at their defaults for each new repository, and are
 * lost when it is dropped.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    // ---- from IncodeWelcomeRepository.java
    private static byte[] encodedNames;
    /**
     * Read by decodeKeyedString as nameKey & 6 when that method first resolves its second cached
     * reflective method. The static block sets it to 0 and then calls initStringTable, which sets
     * it to 187, so the order of those two statements decides the value the decoder sees.
     */
    private static int nameKey;
    /**
     * Equals the literal 7 that isFinishedState and isFinishedOrExhausted compare
     * finishPollAttempts with, so one results poll in getResults(true) stops after at most seven
     * status checks.
     */
    public static final int RESULTS_POLL_MAX_COUNT = 7;
    /**
     * decodeCounter and decodeSeed are stepped only by the two string decoders. Every write
     * reduces a non-negative sum mod 128, so both stay in 0..127 and never mix with flowCounter
     * and flowSeed.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * flowCounter and flowSeed are static, so every repository instance and every thread that
     * calls into this class steps the same pair. Each write is a non-negative sum reduced mod 128,
     * which keeps both in 0..127; the parity of such a sum picks the branch a method takes.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Mixed with a fixed mask before being passed to CharArrayDecoder.decode, and passed unchanged
     * to the per-character reflective call in decodeKeyedString. It is assigned only in the static
     * block.
     */
    private static long charCipherKey;
    /**
     * decodeSequenceString combines each long returned by its per-character reflective call with a
     * value derived from this key and a fixed mask before narrowing it to a char. It is assigned
     * only in the static block.
     */
    private static long longCipherKey;
    /**
     * Raised by incEditOcrViewsCount, set to 0 by clearEditOcrViewsCount and read by
     * getEditOcrViewsCount; no other method here touches it.
     */
    private int editOcrViewsCount;
    /**
     * Copied from each onboarding start response by applyOnboardingStart, saveOnboardingSession
     * and prepareOnboardingStart, so it reflects the latest start or resume rather than a value
     * stored on disk.
     */
    private boolean optInEnabled;
    private boolean dynamicLocalisationAvailable;
    /**
     * Set only through setCurrentScreenName and read through getCurrentScreenName; it starts null.
     */
    private ScreenName currentScreenName;
    /**
     * Counts status checks during a getResults(true) poll. isFinishedOrExhausted increments it,
     * isFinishedState and isFinishedOrExhausted compare it with 7, and resetRetryCount puts it
     * back to 0 when the poll terminates. It belongs to the instance, so two polls running at once
     * on one repository add to the same count.
     */
    private int finishPollAttempts;
    private boolean dynamicStylingAvailable;
    /**
     * isVideoStreamingAvailable returns true only when this and videoStreamingDependencyAvailable
     * are both true; each starts false and is set by its own setter.
     */
    private boolean enoughRamAvailableForStreaming;
    /**
     * Same source as optInEnabled: the company name from the latest start or resume response.
     */
    private String optInCompanyName;
    private Modules currentModule;
    private boolean videoStreamingDependencyAvailable;
    private final boolean cameraFacing;
    /**
     * Starts at 1 in the constructor, is reset to 1 by clearNfcScanAttemptCount, changed by
     * incNfcScanAttemptCount, and compared with a limit of 3 or 5 by canRetryNfcScan.
     */
    private int nfcScanAttemptCount;
    private boolean skipGlareBackId;
    /**
     * Backs every value that must outlive this object. Most getters and setters here forward to it
     * directly, and some go through LocalDataSource.dispatch with the source as the first array
     * element.
     */
    private final LocalDataSource localDataSource;
    /**
     * Target of every network request. The token handed to it is read from localDataSource through
     * getToken() when the request method runs, not when the returned Observable is subscribed.
     */
    private final RemoteDataSource remoteDataSource;

    static {
        // initStringTable must run before any decoder, since decodeBytes reads encodedNames; the
        // counters then start from fixed seeds 0 and 1, so the first parity checks after class
        // loading always see the same values.
        nameKey = 0;
        initStringTable();
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        charCipherKey = -9070734309611652141L;
        longCipherKey = 4303547956351934361L;
    }

    /**
     * nfcScanAttemptCount starts at 1 and skipGlareBackId at false for each new repository. cameraFacing is final and always
     * false.
     */
    public IncodeWelcomeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        cameraFacing = false;
        nfcScanAttemptCount = 1;
        skipGlareBackId = false;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    // Clears every stored field read from the ID and proof of address.
    private void clearIdData() {
        // Each setter below writes null through localDataSource, covering the primary ID name,
        // gender, address, birth date, country, CURP, document number, expiry, CIC and
        // proof-of-address fields. Second-ID fields such as the SecondId birth date, document
        // number, expiry and full name are not among them and keep their values.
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
        int i = 0;
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        Pair pair = (Pair) args[1];
        IdScanResult idFrontResult = repository.getIdFrontResult();
        ResponseIdSummary summary = (ResponseIdSummary) pair.second;
        // Work happens only when localDataSource holds no front result, so a front result stored
        // earlier in the session is never replaced from the summary.
        if ((idFrontResult == null ? 0 : 1) == 0) {
            if (summary != null) {
                AddResult frontResult = summary.primaryResult();
                AddResult backResult = summary.secondaryResult();
                if (frontResult != null) {
                    // The front result is built only when the summary has a primary result; the
                    // isSingleSided flag is passed so the helper knows whether a back side exists.
                    idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontResult, summary.isSingleSided());
                }
                IdScanResult idBackResult;
                // A back result is built only for a two-sided document whose summary carries a
                // secondary result; for a single-sided document idBackResult stays null and
                // nothing is stored for the back.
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
                // Each side is persisted only when it was built, so a summary without a primary
                // result leaves the stored front result null and a later call can still fill it.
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
                // A null summary still stores a marker: a fresh front result with scanStatus -1.
                // Because that marker is non-null, later calls to this method and to loadIdSummary
                // treat the front as already present and skip the summary.
                IdScanResult result = new IdScanResult();
                result.scanStatus = -1;
                repository.persistIdFrontResult(result);
            }
        }
        // The returned pair keeps the original IdProcessResult and summary, so downstream code
        // receives the same data whether or not anything was stored here.
        Pair resultPair = new Pair<>((IdProcessResult) pair.first, summary);
        int step = flowSeed + 85;
        flowCounter = step % 128;
        int parity = step % 2;
        return resultPair;
    }

    // True only when an interview id is stored while the token is not.
    private boolean hasInterviewWithoutToken() {
        if ((getInterviewId() == null ? 25 : 33) != 33) {
            return false;
        }
        // Example: a stored id with a null token gives true, which sends callers through
        // resumeOnboarding; a null id gives false whatever the token holds, so a device with no
        // interview at all goes straight to the remote call with whatever getToken() returns.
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
     * The doOnSuccess action of resumeOnboardingSingle, so the token, interview id, interview code
     * and opt-in values are stored before the Single's subscriber sees the response. Unlike
     * prepareOnboardingStart it does not clear earlier ID data, results or images.
     */
    private void saveOnboardingSession(ResponseOnboardingStart start) throws Exception {
        int step = flowCounter + 97;
        flowSeed = step % 128;
        int parity = step % 2;
        setToken(start.getToken());
        setInterviewId(start.getId());
        setInterviewCode(start.getInterviewCode());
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
                // Decoding starts at index 4: characters 0 to 3 of the working buffer act as a
                // repeating four-character key through index % 4 and are left out of the returned
                // string.
                decoder.index = 4;
                while (true) {
                    int index = decoder.index;
                    if ((index < decoded.length ? 30 : 83) == 83) {
                        break;
                    }
                    int keyIndex = decoder.keyIndex = index - 4;
                    // Each character from index 4 on is XORed with one of the four key characters,
                    // and keyIndex records its position counted from the first output character.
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
                            // The Method is resolved once and cached in
                            // ReflectionCache.methodCache under a fixed integer key, so later
                            // characters and later calls skip loadClass, decodeBytes and
                            // getMethod.
                            Object method = methodCache.get(972293972);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16) + 47054), TextUtils.lastIndexOf("", '0') + 79,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 723);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), nameOut);
                                String name = (String) nameOut[0];
                                Class[] parameterTypes = new Class[3];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                method = type.getMethod(name, parameterTypes);
                                methodCache.put(972293972, method);
                            }
                            // The cached static method receives the masked character, its output
                            // position and the cipher key, all as longs, and returns the decoded
                            // character, which overwrites the buffer slot in place.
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
                            // The loop ends only when decoder.index reaches the buffer length, and
                            // only this second cached call, which receives the decoder twice, can
                            // change decoder.index, so it must advance it for the loop to finish.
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
                                decodeBytes(first, second, (byte) (second - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-452156091, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Reflection wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing its cause gives callers the original
                    // exception, while a failure with no cause, such as a missing method, is
                    // rethrown as is.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Example: a working buffer of 9 characters yields a 5-character string taken from
                // indexes 4 to 8.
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
            // sneakyThrow lets any checked Throwable leave this method, which declares none; its
            // return value is never produced, the throw only satisfies the compiler.
            throw sneakyThrow(undeclared);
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
                // The key is stored in a fresh DecodeConfig that both reflective calls receive, so
                // each call to this method has its own state and the static counters are the only
                // shared part.
                configuration.key = key;
                int length = chars.length;
                // Two passes run over the input: the first fills values with one long per input
                // character, the second narrows each long to a char, so configuration.index must
                // be advanced over the same range in both.
                long[] values = new long[length];
                configuration.index = 0;
                Throwable error;
                while (true) {
                    int index = configuration.index;
                    if (index >= chars.length) {
                        char[] decoded = new char[length];
                        // Resetting the index to 0 starts the second pass; the same cached
                        // advancing method used in the first pass moves it forward here.
                        configuration.index = 0;
                        while (true) {
                            int outIndex = configuration.index;
                            if (outIndex >= chars.length) {
                                out[0] = new String(decoded);
                                return;
                            }
                            // Narrowing to char keeps only the low 16 bits of each long produced
                            // in the first pass.
                            decoded[outIndex] = (char) (int) values[outIndex];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = configuration;
                                callArgs[0] = configuration;
                                Map methodCache = ReflectionCache.methodCache;
                                // Shares the cache key with the advancing call of the first pass,
                                // so whichever pass resolves it first stores the Method the other
                                // reuses.
                                Object method = methodCache.get(-1274062438);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 59077), 79 - View.getDefaultSize(0, 0),
                                            1356 - View.MeasureSpec.getMode(0));
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes((byte) 7, zero, (byte) (zero - 1), nameOut);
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
                    // Each input character steps decodeCounter and decodeSeed, and the parity of
                    // that step picks which of the two near-identical blocks below handles the
                    // character.
                    int innerStep = decodeCounter + 85;
                    decodeSeed = innerStep % 128;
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
                                decodeBytes((byte) 6, zero, (byte) (zero - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                                methodCache.put(-1904888598, method);
                            }
                            // The cached call gets the character code and the config twice and
                            // returns a long, which is then masked with a value built from
                            // longCipherKey before being stored.
                            longValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        values[index] = longValue ^ (longCipherKey ^ 0x6ba7f17f6f12e72aL);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = configuration;
                            callArgs[0] = configuration;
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
                                decodeBytes((byte) 7, zero, (byte) (zero - 1), nameOut);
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
                                decodeBytes((byte) 6, zero, (byte) (zero - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                                methodCache.put(-1904888598, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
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
                                decodeBytes((byte) 7, zero, (byte) (zero - 1), nameOut);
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
                // Any reflective failure from either pass ends up here; when reflection wrapped
                // the target's exception, the original cause is rethrown instead of the wrapper.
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
            throw sneakyThrow(undeclared);
        }
    }

    // Drops the session, the stored ID data and all captured images.
    private void clearSession() {
        int step = flowCounter + 81;
        flowSeed = step % 128;
        File[] files;
        int length;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            setToken(null);
            setInterviewId(null);
            setInterviewCode(null);
            // The key and salt sum to 13, so dispatch runs resetIdResults, which stores null front
            // and back ID results before the individual fields are cleared.
            dispatch(new Object[]{this}, 208689414, -208689401, System.identityHashCode(this));
            clearIdData();
            // Marks video recording status complete through VideoRecordingStatus so a new session
            // does not inherit it.
            VideoRecordingStatus.onStatusComplete();
            // Every entry directly inside the images directory is deleted, including images saved
            // by getImages, saveFaceCrop and files at the path builders' locations; File.delete
            // does not empty subdirectories, so a non-empty one stays.
            files = getImagesDirectory().listFiles();
            length = files.length;
        } else {
            setToken(null);
            setInterviewId(null);
            setInterviewCode(null);
            dispatch(new Object[]{this}, 208689414, -208689401, System.identityHashCode(this));
            clearIdData();
            VideoRecordingStatus.onStatusComplete();
            files = getImagesDirectory().listFiles();
            length = files.length;
        }
        int index = 0;
        while (index < length) {
            int innerStep = flowCounter + 111;
            flowSeed = innerStep % 128;
            if ((innerStep % 2 == 0 ? 79 : 67) != 67) {
                files[index].delete();
                index++;
                continue;
            }
            files[index].delete();
            index++;
        }
        // The key and salt sum to 11, so dispatch runs AudioVideoUtils.clearFiles after the image
        // files are gone.
        dispatch(new Object[]{this}, -430440268, 430440279, System.identityHashCode(this));
        // ID types for both categories and the customer UUID are cleared last; the customer token
        // is left for clearLocalData.
        clearIdType();
        clearUUID();
    }

    /**
     * The key and salt sum to 1, so dispatch runs createSessionBridge, which calls
     * createOpenTokSession again once resumeOnboarding has stored the token. The start response is
     * passed along but not read there.
     */
    private SingleSource sourceForSession(String value, ResponseOnboardingStart start) throws Exception {
        return (SingleSource) dispatch(new Object[]{this, value, start}, 700488543, -700488542, System.identityHashCode(this));
    }

    // ---- from IncodeWelcomeRepository.2.java
    // Counters that drive the branch predicates below.

    private ObservableSource addQrCodeFlow(String documentNumber, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        // Runs inside the flatMap after resumeOnboarding, so addQrCodeText is called again with
        // the new token stored and normally takes its direct path; the start response is not read.
        flowCounter = (flowSeed + 33) % 128;
        if (flowCounter % 2 == 0) {
            Observable<ResponseSuccess> addQrCodeTextSingle = addQrCodeText(documentNumber);
            flowSeed = (flowCounter + 113) % 128;
            if (flowSeed % 2 != 0) {
                return addQrCodeTextSingle;
            }
            throw null;
        }
        addQrCodeText(documentNumber);
        throw null;
    }

    /**
     * Unpacks the repository and document id from the packed array and forwards to addDocumentId,
     * so it follows the same hasInterviewWithoutToken() routing.
     */
    private static Object addDocumentIdStatic(Object[] objArr) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        String str = (String) objArr[1];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[2];
        flowSeed = (flowCounter + 121) % 128;
        if (!(flowSeed % 2 == 0)) {
            return incodeWelcomeRepository.addDocumentId(str);
        }
        Object addDocumentId = incodeWelcomeRepository.addDocumentId(str);
        ((Object[]) null)[0].hashCode();
        return addDocumentId;
    }

    /**
     * The doOnNext step of resumeOnboarding. It stores the session from the response before the
     * calling method's flatMap re-enters, which is what makes hasInterviewWithoutToken() false on
     * the second call when the response carries a token. It does not clear ID data or images.
     */
    private void applyOnboardingStart(ResponseOnboardingStart responseOnboardingStart) throws Exception {
        flowCounter = (flowSeed + 97) % 128;
        setToken(responseOnboardingStart.getToken());
        setInterviewId(responseOnboardingStart.getId());
        setInterviewCode(responseOnboardingStart.getInterviewCode());
        setOptInEnabled(responseOnboardingStart.isOptInEnabled());
        setOptInCompanyName(responseOnboardingStart.getOptInCompanyName());
        flowCounter = (flowSeed + 37) % 128;
        boolean z = flowCounter % 2 == 0;
    }

    /**
     * Dispatch case 14, reached from submitEkycForm. The array holds the repository, the form and
     * the token, and processEkyc receives the token first and the form second.
     */
    private static Object startEkyc(Object[] objArr) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        EKYCForm form = (EKYCForm) objArr[1];
        String str = (String) objArr[2];
        flowSeed = (flowCounter + 35) % 128;
        Observable<ResponseEKYC> ekycResponse = incodeWelcomeRepository.remoteDataSource.processEkyc(str, form);
        flowCounter = (flowSeed + 49) % 128;
        if (flowCounter % 2 == 0) {
            return ekycResponse;
        }
        throw null;
    }

    /**
     * Dispatch case 10, reached from applyWithSession after resumeOnboarding. The token function
     * is applied to the token that applyOnboardingStart just stored, and any exception it throws
     * leaves through sneakyThrow, which the surrounding RxJava flatMap turns into an onError
     * signal.
     */
    private static Object applyTokenFunction(Object[] objArr) {
        ObservableSource tokenResult;
        try {
            IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
            Function tokenFunction = (Function) objArr[1];
            ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[2];
            flowSeed = (flowCounter + 5) % 128;
            boolean z = flowSeed % 2 != 0;
            tokenResult = (ObservableSource) tokenFunction.apply(incodeWelcomeRepository.getToken());
            if (z) {
                flowCounter = (flowSeed + 47) % 128;
                return tokenResult;
            }
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The doOnNext step of startOnboarding. Unlike applyOnboardingStart it runs clearSession
     * first, so starting onboarding wipes the previous token, interview id, ID fields, stored ID
     * results and saved image files before the new session values are written.
     */
    private void prepareOnboardingStart(ResponseOnboardingStart responseOnboardingStart) throws Exception {
        flowCounter = (flowSeed + 37) % 128;
        clearSession();
        setToken(responseOnboardingStart.getToken());
        setInterviewId(responseOnboardingStart.getId());
        setInterviewCode(responseOnboardingStart.getInterviewCode());
        setOptInEnabled(responseOnboardingStart.isOptInEnabled());
        setOptInCompanyName(responseOnboardingStart.getOptInCompanyName());
        flowSeed = (flowCounter + 99) % 128;
        if (flowSeed % 2 == 0) {
            int unused = 57 / 0;
        }
    }

    // Routes a packed call to its target; the case is derived from the three int arguments.
    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        int inverted = ~key;
        Object result;
        // The bitwise terms cancel bit by bit, so the switch value is always key + salt and the
        // hash argument has no effect on the case chosen. Example: key 208689414 with salt
        // -208689401 selects case 13; key -2087948434 with salt 2087948434 sums to 0, which has no
        // case and falls to the default.
        switch (key * 303 + salt * -301 + (~(~hash | inverted | salt) | ~(key | salt | hash)) * -302
                + ~(inverted | salt | hash) * -604 + (~(key | ~salt) | ~(salt | hash)) * 302) {
            // Case 1 serves sourceForSession; cases 1 to 16 each unpack args themselves, so the
            // array layout must match what the chosen case casts, or a ClassCastException results.
            case 1:
                result = createSessionBridge(args);
                break;
            case 2:
                result = applyOcrNames(args);
                break;
            case 3:
                result = persistIdResultsFromSummary(args);
                break;
            // Case 4 serves fetchSpoofResult: videoSelfieCompareFrontId is called again with the
            // selfie file, and the start response in args[2] is only cast.
            case 4: {
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) args[0];
                String str = (String) args[1];
                ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) args[2];
                flowCounter = (flowSeed + 83) % 128;
                result = incodeWelcomeRepository.videoSelfieCompareFrontId(str);
                flowSeed = (flowCounter + 23) % 128;
                break;
            }
            case 5:
                result = sendName(args);
                break;
            case 6:
                result = fetchPaymentProof(args);
                break;
            // Case 7 serves getImagesOfTypesAfterStart: getImages(types) both fetches the images
            // and writes them to disk through case 15.
            case 7: {
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) args[0];
                ImageType[] types = (ImageType[]) args[1];
                ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) args[2];
                flowCounter = (flowSeed + 117) % 128;
                result = incodeWelcomeRepository.getImages(types);
                flowCounter = (flowSeed + 9) % 128;
                break;
            }
            case 8:
                result = addDocumentIdStatic(args);
                break;
            // Case 9 serves relayStringAfterStart and repeats videoSelfieCompareBackId with the
            // same selfie file.
            case 9: {
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) args[0];
                String str = (String) args[1];
                ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) args[2];
                flowCounter = (flowSeed + 17) % 128;
                result = incodeWelcomeRepository.videoSelfieCompareBackId(str);
                flowCounter = (flowSeed + 89) % 128;
                break;
            }
            case 10:
                result = applyTokenFunction(args);
                break;
            // Case 11 deletes recorded files through AudioVideoUtils.clearFiles and returns null,
            // so the callers clearSession and warmUp ignore the result.
            case 11: {
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) args[0];
                flowCounter = (flowSeed + 21) % 128;
                AudioVideoUtils.clearFiles(incodeWelcomeRepository);
                flowCounter = (flowSeed + 123) % 128;
                result = null;
                break;
            }
            case 12:
                result = compareOtpWith(args);
                break;
            case 13:
                result = resetIdResults(args);
                break;
            case 14:
                result = startEkyc(args);
                break;
            case 15: {
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) args[0];
                ImageType[] types = (ImageType[]) args[1];
                // Case 15 serves fetchImages, the map step of getImages(types): the response is
                // returned unchanged after the writes, so downstream still sees every image
                // string.
                ResponseGetImages images = (ResponseGetImages) args[2];
                result = images;
                // Saves every returned image that has a known path into the images directory.
                for (int index = 0; index < types.length; index++) {
                    flowCounter = (flowSeed + 31) % 128;
                    String image = images.getImage(types[index]);
                    String imagePath = ImageType.getImagePath(types[index]);
                    // A type whose image is missing or whose ImageType.getImagePath is null is
                    // skipped, so a partial response writes only the images it has.
                    if (image != null && imagePath != null) {
                        flowCounter = (flowSeed + 59) % 128;
                        // Base64 flag 0 selects the default alphabet; the decoded bytes go to
                        // BitmapUtils with 600 and 600, and the result is written under the type's
                        // path inside the images directory.
                        BitmapUtils.saveBitmapToFile(BitmapUtils.decodeByteArray(Base64.decode(image, 0), 600, 600),
                                incodeWelcomeRepository.getImagesDirectory(), imagePath);
                    }
                }
                break;
            }
            case 16: {
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) args[0];
                String str = (String) args[1];
                ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) args[2];
                flowCounter = (flowSeed + 23) % 128;
                result = incodeWelcomeRepository.videoSelfieCompareBackIdOcr(str);
                flowCounter = (flowSeed + 61) % 128;
                break;
            }
            // Any sum without a case, such as 0 from invokeWithHandle, lands in invokeCallback,
            // which reads args[0] as a Function0 and args[1] as a Disposable.
            default:
                result = invokeCallback(args);
                break;
        }
        return result;
    }

    /**
     * When hasInterviewWithoutToken() is true, onboarding is resumed first and the consent request is
     * chained on the resumed start response; otherwise it goes straight to the remote source with
     * the stored token.
     */
    public Observable<ResponseSuccess> addConsent(final boolean consent, final String checkoutId) {
        flowSeed = (flowCounter + 39) % 128;
        if (flowSeed % 2 == 0) {
            hasInterviewWithoutToken();
            throw null;
        } else if (!hasInterviewWithoutToken()) {
            return this.remoteDataSource.submitConsent(getToken(), consent, checkoutId);
        } else {
            final IncodeWelcomeRepository incodeWelcomeRepository = this;
            // addConsentAfterStart calls addConsent again with the same consent flag and checkout
            // id, so the consent request is built only in the direct branch.
            Observable flatMap = resumeOnboarding().flatMap(start -> incodeWelcomeRepository.addConsentAfterStart(consent, checkoutId, start));
            flowCounter = (flowSeed + 41) % 128;
            if (flowCounter % 2 != 0) {
                int unused = 61 / 0;
            }
            return flatMap;
        }
    }
    /**
     * Sent directly with the stored token, without the resume check used by addConsent, so a
     * session that has an interview id but no token reaches the remote call with a null token.
     */
    public Observable<ResponseAddCurp> addCurp(String curp) {
        flowCounter = (flowSeed + 123) % 128;
        boolean z = flowCounter % 2 == 0;
        Observable<ResponseAddCurp> getFuncValue = this.remoteDataSource.addCurp(getToken(), curp);
        flowCounter = (flowSeed + 109) % 128;
        boolean z2 = flowCounter % 2 != 0;
        return getFuncValue;
    }
    /**
     * The name parts and response mode are passed after the token in the same order they are
     * received.
     */
    public Observable<ResponseAddCurpV2> addCurpV2(String curp, String givenName, String secondName, String paternalSurname, String maternalSurname, String responseMode) {
        flowSeed = (flowCounter + 89) % 128;
        if ((flowSeed % 2 == 0 ? (char) 16 : '8') != 16) {
            Observable<ResponseAddCurpV2> responseAddCurpV2 = this.remoteDataSource.addCurpV2(getToken(), curp, givenName, secondName, paternalSurname, maternalSurname, responseMode);
            flowCounter = (flowSeed + 17) % 128;
            if (flowCounter % 2 == 0) {
                return responseAddCurpV2;
            }
            throw null;
        }
        this.remoteDataSource.addCurpV2(getToken(), curp, givenName, secondName, paternalSurname, maternalSurname, responseMode);
        throw null;
    }
    /**
     * Goes through RemoteDataSource.dispatch with the source first, then the token and queue name;
     * no resume check is made.
     */
    public Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String customerToCustomerEOCQueue) {
        Observable<ResponseAddToQueue> responseAddToQueue;
        flowSeed = (flowCounter + 43) % 128;
        RemoteDataSource source = this.remoteDataSource;
        responseAddToQueue = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), customerToCustomerEOCQueue}, 338827009, -338826994, System.identityHashCode(source));
        if (flowSeed % 2 != 0) {
            return responseAddToQueue;
        }
        throw null;
    }
    /**
     * Same routing as addConsent: a direct call with the stored token when hasInterviewWithoutToken() is
     * false, otherwise resumeOnboarding followed by addDocumentIdAfterResume.
     */
    public Observable<ResponseSuccess> addDocumentId(String documentId) {
        char c;
        flowSeed = (flowCounter + 75) % 128;
        boolean z = flowSeed % 2 == 0;
        if (!hasInterviewWithoutToken()) {
            c = 29;
        } else {
            c = '1';
        }
        if (c == 29) {
            return this.remoteDataSource.addDocumentId(getToken(), documentId);
        }
        final IncodeWelcomeRepository incodeWelcomeRepository = this;
        // openTokSession dispatches with a sum of 8, reaching addDocumentIdStatic, which calls
        // addDocumentId again after resumeOnboarding has stored the token.
        Observable flatMap = resumeOnboarding().flatMap(start -> incodeWelcomeRepository.openTokSession(documentId, start));
        flowCounter = (flowSeed + 117) % 128;
        boolean z2 = flowCounter % 2 != 0;
        return flatMap;
    }
    /**
     * Routes through resumeOnboarding when hasInterviewWithoutToken() is true; otherwise sends the address
     * and consent flag directly with the stored token.
     */
    public Observable<ResponseSuccess> addEmail(final String emailAddress, final boolean emailConsent) {
        flowCounter = (flowSeed + 95) % 128;
        if (flowCounter % 2 != 0) {
            hasInterviewWithoutToken();
            int unused = 66 / 0;
        }

        if (!hasInterviewWithoutToken()) {
            return this.remoteDataSource.addEmail(getToken(), emailAddress, emailConsent);
        }

        final IncodeWelcomeRepository incodeWelcomeRepository = this;
        // sendEmail calls addEmail again with the same address and consent flag once the resumed
        // token is stored.
        Observable flatMap = resumeOnboarding().flatMap(start -> incodeWelcomeRepository.sendEmail(emailAddress, emailConsent, start));
        flowCounter = (flowSeed + 3) % 128;
        return flatMap;
    }
    /**
     * addFaces wraps the upload in withToken and invokeSafely, so the remote addFace receives the
     * token and the image string combined with its HMAC hex by SecurityUtils.interleave;
     * addFaceRequest then maps an HTTP 400 with the no-faces code to ScanFacesNotFoundServerError.
     */
    public Observable<ResponseAddFace> addFace(String imageBase64, Map<String, Float> customAttributes, @NonNull CaptureType captureType) {
        flowSeed = (flowCounter + 79) % 128;
        boolean z = flowSeed % 2 != 0;
        final IncodeWelcomeRepository incodeWelcomeRepository = this;
        Observable<ResponseAddFace> flatMap = addFaces(imageBase64, (token, image) -> incodeWelcomeRepository.addFaceRequest(customAttributes, captureType, token, image));
        flowCounter = (flowSeed + 71) % 128;
        return flatMap;
    }
    /**
     * Same token and image handling as addFace, but the upload goes through uploadFaces, which
     * adds the photoFromVideo flag and has no error mapping, so failures reach the caller
     * unchanged.
     */
    public Observable<ResponseAddFace> addFaceVideoSelfie(String imageBase64, Map<String, Float> customAttributes, boolean photoFromVideo) {
        flowSeed = (flowCounter + 69) % 128;
        final IncodeWelcomeRepository incodeWelcomeRepository = this;
        if (flowSeed % 2 != 0) {
            return addFaces(imageBase64, (str, str2) -> incodeWelcomeRepository.uploadFaces(customAttributes, photoFromVideo, str, str2));
        }
        addFaces(imageBase64, (str, str2) -> incodeWelcomeRepository.uploadFaces(customAttributes, photoFromVideo, str, str2));
        throw null;
    }
    /**
     * Sent with the stored token and no resume check; the raw ResponseBody is returned for the
     * caller to read and close.
     */
    public Single<okhttp3.ResponseBody> addGlobalWatchlistData(GlobalWatchlistModel globalWatchlistDto) {
        flowSeed = (flowCounter + 101) % 128;
        boolean z = flowSeed % 2 != 0;
        Single<okhttp3.ResponseBody> globalWatchlistData = this.remoteDataSource.addGlobalWatchlist(getToken(), globalWatchlistDto);
        flowCounter = (flowSeed + 21) % 128;
        if (flowCounter % 2 != 0) {
            int unused = 47 / 0;
        }
        return globalWatchlistData;
    }
    /**
     * Routes through resumeOnboarding when hasInterviewWithoutToken() is true; the archive request itself
     * carries only the token.
     */
    public Observable<ResponseAddNOM151Archive> addNOM151Archive() {
        flowCounter = (flowSeed + 31) % 128;
        if (flowCounter % 2 != 0) {
            hasInterviewWithoutToken();
            int unused = 48 / 0;
        }
        if (!hasInterviewWithoutToken()) {
            Observable<ResponseAddNOM151Archive> nom151Archive = this.remoteDataSource.addNom151Archive(getToken());
            flowCounter = (flowSeed + 109) % 128;
            return nom151Archive;
        }
        final IncodeWelcomeRepository incodeWelcomeRepository = this;
        // archiveNom151 calls addNOM151Archive again once resumeOnboarding has stored the token;
        // the start response itself is not read.
        return resumeOnboarding().flatMap(start -> incodeWelcomeRepository.archiveNom151(start));
    }
    /**
     * Routes through resumeOnboarding when hasInterviewWithoutToken() is true; otherwise sends the name
     * directly with the stored token.
     */
    public Observable<ResponseSuccess> addName(String userName) {
        flowCounter = (flowSeed + 71) % 128;
        boolean z = flowCounter % 2 != 0;
        if (!hasInterviewWithoutToken()) {
            return this.remoteDataSource.addName(getToken(), userName);
        }
        flowSeed = (flowCounter + 85) % 128;
        boolean z2 = flowSeed % 2 != 0;
        final IncodeWelcomeRepository incodeWelcomeRepository = this;
        // fetchValue dispatches with a sum of 5, reaching sendName, which calls addName again with
        // the same user name.
        Observable addUserNameSig = resumeOnboarding().flatMap(start -> incodeWelcomeRepository.fetchValue(userName, start));
        return addUserNameSig;
    }

    // ---- from IncodeWelcomeRepository.3.java
    // Counters that drive the branch checks spread through the methods.


    public Observable<ResponseSuccess> addNfcData(boolean isNfcScanCompleted, NfcScanResult nfcScanResult) {
        // Sends the NFC completion flag and scan result with the stored token; there is no resume
        // check, so the session must already hold a token.
        int step = flowSeed + 109;
        flowCounter = step % 128;
        int stepParity = step % 2;
        Observable<ResponseSuccess> result = remoteDataSource.sendNfcData(getToken(), isNfcScanCompleted, nfcScanResult);
        int nextStep = flowCounter + 9;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 67 : 81) != 67) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * withToken supplies the token, resuming onboarding first when needed, and submitIdInfo
     * forwards the model and the shouldUpdateToken flag to sendIdInfo.
     */
    public Observable<ResponseSuccess> addOcrData(IdInfoModel idInfoModel, boolean shouldUpdateToken) {
        int step = flowSeed + 7;
        flowCounter = step % 128;
        int stepParity = step % 2;
        Observable result = withToken(theToken -> submitIdInfo(idInfoModel, shouldUpdateToken, theToken));
        int nextStep = flowSeed + 85;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int trap = 61 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The direct path sends the phone and both flags with the stored token; the resume path hands
     * the same three values to sendPhone, which calls addPhone again.
     */
    public Observable<ResponseSuccess> addPhone(String phone, boolean canResend, boolean load) {
        int step = flowCounter + 23;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            if ((hasInterviewWithoutToken() ? 33 : 86) != 33) {
                Observable<ResponseSuccess> result = remoteDataSource.addPhone(getToken(), phone, canResend, load);
                int nextStep = flowSeed + 79;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return result;
            }
            return resumeOnboarding().flatMap(startData ->
                    sendPhone(phone, canResend, load, startData));
        }
        hasInterviewWithoutToken();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adds QR code text to the customer
     * @param speechDynamicKey QR code text
     */
    public Observable<ResponseSuccess> addQrCodeText(String speechDynamicKey) {
        int step = flowCounter + 101;
        flowSeed = step % 128;
        int stepParity = step % 2;
        int trueValue = 1;
        int falseValue = 0;
        direct: {
            if (stepParity == 0) {
                boolean needsResume = hasInterviewWithoutToken();
                int goDirect;
                try {
                    int trap = 57 / 0;
                    goDirect = !needsResume ? 1 : falseValue;
                } catch (Throwable e) {
                    throw e;
                }
                if (goDirect == 1) {
                    break direct;
                }
            } else if ((!hasInterviewWithoutToken() ? 0 : trueValue) == 0) {
                break direct;
            }
            // addQrCodeFlow repeats addQrCodeText with the same text after resumeOnboarding stores
            // the token.
            return resumeOnboarding().flatMap(onboardingStart ->
                    addQrCodeFlow(speechDynamicKey, onboardingStart));
        }
        Observable<ResponseSuccess> result = remoteDataSource.addQrCodeText(getToken(), speechDynamicKey);
        int nextStep = flowCounter + 33;
        flowSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Uploads the file with the stored token and has no resume check, so it expects a token to be
     * stored already.
     */
    public Observable<ResponseSuccess> addSpeech(File file) {
        int step = flowSeed + 79;
        flowCounter = step % 128;
        int stepParity = step % 2;
        Observable<ResponseSuccess> result = remoteDataSource.addSpeech(getToken(), file);
        int nextStep = flowCounter + 61;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int trap = 72 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Records consent given by user
     * @param consentText consent text
     * @param consentVersion consent version
     * @param isConsentGiven true if consent given
     * @return response object
     */
    public Observable<ResponseSuccess> addUserConsent(String consentText, String consentVersion, boolean isConsentGiven) {
        int step = flowSeed + 65;
        flowCounter = step % 128;
        int stepParity = step % 2;
        if ((hasInterviewWithoutToken() ? 0 : 1) != 1) {
            int nextStep = flowSeed + 53;
            flowCounter = nextStep % 128;
            Observable result;
            if ((nextStep % 2 != 0 ? 41 : 70) != 41) {
                // After a resume, addUserConsentAfterStart calls addUserConsent again with the
                // same text, version and flag.
                result = resumeOnboarding().flatMap(startData ->
                        addUserConsentAfterStart(consentText, consentVersion, isConsentGiven, startData));
            } else {
                result = resumeOnboarding().flatMap(startData ->
                        addUserConsentAfterStart(consentText, consentVersion, isConsentGiven, startData));
                try {
                    int trap = 86 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        // Direct path: the consent text, version and flag go with the stored token.
        return remoteDataSource.sendUserConsent(getToken(), consentText, consentVersion, isConsentGiven);
    }

    public Single<ResponseSuccess> addVoiceConsentFace(@NonNull String speechDynamicKey,
                                                    @NonNull float dynamicKeyVoiceConfidence,
                                                    @NonNull float dynamicKeyMatchConfidence) {
        int step = flowCounter + 59;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            // In the resume path singleOrError narrows the start stream, which fails the Single if
            // it completes empty or emits more than once; addVoiceConsentFaceAfterStart then
            // repeats this call with the same key and confidences.
            if ((hasInterviewWithoutToken() ? 1 : 0) != 0) {
                Single result = resumeOnboarding().singleOrError().flatMap(startData -> addVoiceConsentFaceAfterStart(
                        speechDynamicKey, dynamicKeyVoiceConfidence, dynamicKeyMatchConfidence, startData));
                int nextStep = flowCounter + 95;
                flowSeed = nextStep % 128;
                int nextParity = nextStep % 2;
                return result;
            }
            return remoteDataSource.sendVoiceConsent(getToken(), speechDynamicKey, dynamicKeyVoiceConfidence,
                    dynamicKeyMatchConfidence);
        }
        hasInterviewWithoutToken();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Approves the customer
     * @param uuid specific uuid
     * @return approval response
     */
    public Observable<ResponseApproveCustomer> approve(String uuid) {
        int step = flowCounter + 123;
        flowSeed = step % 128;
        int stepParity = step % 2;
        if ((hasInterviewWithoutToken() ? 1 : 0) != 0) {
            int nextStep = flowSeed + 35;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            // approveAfterStart calls approve again with the same UUID once the resumed token is
            // stored.
            return resumeOnboarding().flatMap(startData -> approveAfterStart(uuid, startData));
        }
        // Direct path: after approval, an OCR request is made with the approved customer's token;
        // applyOcrDataToApproval stores the OCR names and passes the approval on, and doOnNext
        // saves the customer token and UUID. In capture-only mode fetchOCRData fails, so the whole
        // chain fails.
        return remoteDataSource.approveCustomer(getToken(), uuid)
                .flatMap(responseApproveCustomer -> fetchOcrForCustomer(responseApproveCustomer),
                        (responseApproveCustomer, response) -> applyOcrDataToApproval(responseApproveCustomer, response))
                .doOnNext(responseApproveCustomer -> saveCustomer(responseApproveCustomer));
    }

    public Observable<ResponseAttachFlow> attachFlow(List<String> featureList, boolean addFacial) {
        int step = flowCounter + 73;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 83 : 99) != 83) {
            // Sends the feature list and the facial flag with the stored token; no resume check is
            // made.
            Observable<ResponseAttachFlow> result = remoteDataSource.attachFlow(getToken(), featureList, addFacial);
            int nextStep = flowCounter + 113;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }
        remoteDataSource.attachFlow(getToken(), featureList, addFacial);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseSuccess> bankAccountLogin(String anyId, String artifactId, String safariStyling) {
        int step = flowCounter + 35;
        flowSeed = step % 128;
        int stepParity = step % 2;
        RemoteDataSource source = remoteDataSource;
        // The source goes first in the dispatch array, then the token and the three strings in the
        // order received.
        Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), anyId, artifactId, safariStyling},
                -244944207, 244944219, System.identityHashCode(source));
        int nextStep = flowCounter + 115;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public boolean canRetryNfcScan() {
        int counter = flowSeed;
        int step = counter + 9;
        flowCounter = step % 128;
        // The limit depends on parity: with flowSeed + 9 odd the count must be at most 3, with it
        // even at most 5. Example: count 4 and flowSeed 0 give step 9, odd, so the limit 3 applies
        // and the method returns false.
        if (step % 2 != 0 ? (nfcScanAttemptCount <= 3 ? 75 : 76) == 75 : (nfcScanAttemptCount <= 5 ? 0 : 1) != 1) {
            int nextStep = counter + 3;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            counter += 107;
            flowCounter = counter % 128;
            int counterParity = counter % 2;
            return true;
        }
        return false;
    }

    /**
     * Clear edit field count value
     */
    public void clearEditOcrViewsCount() {
        int step = flowSeed + 69;
        flowCounter = step % 128;
        if (step % 2 != 0) {}
        editOcrViewsCount = 0;
    }

    public void clearIdType() {
        int step = flowSeed + 91;
        flowCounter = step % 128;
        int stepParity = step % 2;
        // Both categories are written with a null type, so getIdType returns whatever
        // localDataSource yields for an unset type afterwards.
        persistIdType(null, IdCategory.FIRST);
        persistIdType(null, IdCategory.SECOND);
        int nextStep = flowCounter + 107;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * clear all required data
     */
    public void clearLocalData() {
        int step = flowSeed + 23;
        flowCounter = step % 128;
        int stepParity = step % 2;
        // closeLocalSource runs first, then only the customer token is cleared; the session token
        // and interview id are left for clearSession to reset.
        closeLocalSource();
        setCustomerToken(null);
        int nextStep = flowSeed + 5;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 14 : 22) != 14) {
            return;
        }
        try {
            int trap = 55 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void clearNfcScanAttemptCount() {
        int step = flowCounter + 97;
        flowSeed = step % 128;
        if (step % 2 == 0) {}
        // Resets to 1, the constructor's starting value, so canRetryNfcScan counts a new sequence
        // of attempts from the first.
        nfcScanAttemptCount = 1;
    }

    public void clearUUID() {
        int step = flowSeed + 115;
        flowCounter = step % 128;
        int stepParity = step % 2;
        // Writes a null customer UUID, so loginFaceOneToOne with a null argument then falls back
        // to no UUID.
        setCustomerUUID(null);
        int nextStep = flowSeed + 21;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 71 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseSuccess> compareOtp(String otp, OtpCommunicationChannel destinationType) {
        int step = flowCounter + 109;
        flowSeed = step % 128;
        int branchMarker = step % 2 == 0 ? 92 : 43;
        int falseValue = 0;
        if (branchMarker != 92) {
            if (!hasInterviewWithoutToken()) {
                // Direct path: the code and channel go with the stored token.
                return remoteDataSource.compareOtp(getToken(), otp, destinationType);
            }
        } else {
            boolean needsResume = hasInterviewWithoutToken();
            try {
                int trap = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!needsResume) {
                return remoteDataSource.compareOtp(getToken(), otp, destinationType);
            }
        }
        int nextStep = flowCounter + 47;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : falseValue) != 1) {
            // sendOtpAfterStart dispatches with a sum of 12, reaching compareOtpWith, which calls
            // compareOtp again with the same code and channel.
            return resumeOnboarding().flatMap(startData -> sendOtpAfterStart(otp, destinationType, startData));
        }
        resumeOnboarding().flatMap(startData -> sendOtpAfterStart(otp, destinationType, startData));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Single<ResponseCreateSession> createOpenTokSession(String sessionName) {
        int step = flowCounter + 61;
        flowSeed = step % 128;
        int stepParity = step % 2;
        if ((hasInterviewWithoutToken() ? 0 : 1) != 0) {
            // Direct path returns the remote Single with the stored token and the session name.
            Single<ResponseCreateSession> result = remoteDataSource.createOpenTokSession(getToken(), sessionName);
            int nextStep = flowCounter + 119;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }
        // singleOrError narrows the resumed stream to a Single, and sourceForSession repeats this
        // call through dispatch case 1.
        Single result = resumeOnboarding().singleOrError().flatMap(startData ->
                sourceForSession(sessionName, startData));
        int nextStep = flowSeed + 21;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    public Observable<ResponseDecryptedData> decrypt(String externalUserId) {
        int step = flowSeed + 5;
        flowCounter = step % 128;
        int stepParity = step % 2;
        // Decrypts using the stored token and the external user id; no resume check is made.
        Observable<ResponseDecryptedData> result = remoteDataSource.decryptData(getToken(), externalUserId);
        int nextStep = flowCounter + 17;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Deletes the customer
     */
    public Observable<ResponseSuccess> deleteCustomer(String anyId) {
        int step = flowSeed + 93;
        flowCounter = step % 128;
        int stepParity = step % 2;
        Observable<ResponseSuccess> result = remoteDataSource.deleteCustomer(getToken(), anyId);
        int nextStep = flowSeed + 121;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Deletes the user
     */
    public Observable<ResponseSuccess> deleteUser(String anyId) {
        int step = flowCounter + 93;
        flowSeed = step % 128;
        int stepParity = step % 2;
        // Sends the same remote deleteCustomer request as deleteCustomer; the two methods differ
        // only in their counter steps.
        Observable<ResponseSuccess> result = remoteDataSource.deleteCustomer(getToken(), anyId);
        int nextStep = flowSeed + 53;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    @Deprecated
    public Observable<ResponseFetchAllFlows> fetchAllFlows(String token) {
        int step = flowSeed + 29;
        flowCounter = step % 128;
        int stepParity = step % 2;
        RemoteDataSource source = remoteDataSource;
        // Uses the token argument instead of the stored one, so it can run before any session is
        // stored.
        Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{source, token}, -1774192780, 1774192789,
                System.identityHashCode(source));
        int nextStep = flowCounter + 109;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    public Observable<ResponseConsent> fetchBiometricConsent(String onfidoClient) {
        int step = flowSeed + 107;
        flowCounter = step % 128;
        String element;
        Object application;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            // Both branches build the element and application strings with decodeSequenceString
            // and intern them, then delegate to fetchConsent with the caller's client value.
            int seed = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] decoded = new Object[1];
            decodeSequenceString("", seed, decoded);
            element = ((String) decoded[0]).intern();
            int key = 17863 - TextUtils.getOffsetAfter("", 0);
            Object[] unscrambled = new Object[1];
            decodeSequenceString("", key, unscrambled);
            application = unscrambled[0];
        } else {
            int seed = 0 % (ViewConfiguration.getEdgeSlop() << 61);
            Object[] decoded = new Object[1];
            decodeSequenceString("", seed, decoded);
            element = ((String) decoded[0]).intern();
            int key = 23068 << TextUtils.getOffsetAfter("", 0);
            Object[] unscrambled = new Object[1];
            decodeSequenceString("", key, unscrambled);
            application = unscrambled[0];
        }
        Observable<ResponseConsent> result = fetchConsent(onfidoClient, element, ((String) application).intern());
        int nextStep = flowSeed + 3;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    public Observable<ResponseConsent> fetchConsent(String onfidoClient, String element, String application) {
        int step = flowCounter + 95;
        flowSeed = step % 128;
        RemoteDataSource source;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            boolean needsResume = hasInterviewWithoutToken();
            try {
                int trap = 14 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!needsResume) {
                source = remoteDataSource;
                // Direct path: RemoteDataSource.dispatch gets the source, the stored token and the
                // three strings in order.
                return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), onfidoClient, element, application},
                        -2124504116, 2124504126, System.identityHashCode(source));
            }
        } else if ((hasInterviewWithoutToken() ? 1 : 0) != 1) {
            source = remoteDataSource;
            return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), onfidoClient, element, application},
                    -2124504116, 2124504126, System.identityHashCode(source));
        }
        int nextStep = flowSeed + 9;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            // fetchConsentAfterStart repeats fetchConsent with the same three strings once the
            // resumed token is stored.
            return resumeOnboarding().flatMap(startData ->
                    fetchConsentAfterStart(onfidoClient, element, application, startData));
        }
        resumeOnboarding().flatMap(startData ->
                fetchConsentAfterStart(onfidoClient, element, application, startData));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<Map<String, Boolean>> fetchFeatureConfig() {
        int step = flowSeed + 63;
        flowCounter = step % 128;
        int stepParity = step % 2;
        // withToken runs the remote feature request, resuming first when needed, and toFeatureMap
        // turns the list into a name to enabled map; nothing is persisted here, which is left to
        // persistFeatureConfig.
        Observable result = withToken(remoteDataSource::fetchFeatureConfig)
                .map(IncodeWelcomeRepository::toFeatureMap);
        int nextStep = flowSeed + 13;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) == 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // ---- from IncodeWelcomeRepository.4.java
    // Counters that drive the parity checks guarding each method




    @Deprecated
    public Observable<Flow> fetchFlow(String flowName, String flowID) {
        int i = flowCounter + 13;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            // Only the flow name and id are sent; no token is read.
            Observable<Flow> flow = remoteDataSource.fetchFlow(flowName, flowID);
            int i1 = flowCounter + 93;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return flow;
        }
        remoteDataSource.fetchFlow(flowName, flowID);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseFlowConfiguration> fetchFlowConfiguration() {
        int i = flowCounter + 31;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 44 : 48) != 44) {
            RemoteDataSource source = remoteDataSource;
            // The source and the stored token are packed into the dispatch array; no resume check
            // is made.
            Observable configuration = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -967564087, 967564087,
                    System.identityHashCode(source));
            int i1 = flowSeed + 121;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return configuration;
        }
        RemoteDataSource source = remoteDataSource;
        Observable configuration = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -967564087, 967564087,
                System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseFlowIndexes> fetchFlowIndexes() {
        int i = flowSeed + 55;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Asks for flow indexes with the stored token and no resume check.
        Observable<ResponseFlowIndexes> indexes = remoteDataSource.fetchFlowIndexes(getToken());
        int i2 = flowCounter + 33;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return indexes;
        }
        try {
            int i3 = 55 / 0;
            return indexes;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchIdSummary(final IdProcessResult idProcessResult) {
        int i = flowSeed + 25;
        flowCounter = i % 128;
        int i1 = i % 2;
        boolean resume = hasInterviewWithoutToken();
        int i2 = 0;
        if ((resume ? 1 : 0) != 1) {
            // Direct path: toResultPair pairs the caller's process result with the server summary,
            // so the result travels along unchanged.
            return remoteDataSource.fetchIdSummary(getToken()).map(summary -> toResultPair(idProcessResult, summary));
        }
        IncodeWelcomeRepository repository = this;
        // fetchIdSummaryAfterStart calls fetchIdSummary again with the same process result once
        // the token is stored.
        Observable summaryStream = resumeOnboarding().flatMap(start -> repository.fetchIdSummaryAfterStart(idProcessResult, start));
        int i3 = flowCounter + 59;
        flowSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 0) {
            return summaryStream;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseOCRData> fetchOCRData(String idImageProcessTask) {
        int i = flowCounter + 125;
        flowSeed = i % 128;
        int i1 = i % 2;
        // In capture-only mode no request is made and the Observable fails with an
        // IllegalStateException carrying a decoded message.
        if (isCaptureOnlyMode()) {
            int i2 = 1 - Gravity.getAbsoluteGravity(0, 0);
            Object[] decoded = new Object[1];
            decodeSequenceString("",
                    i2, decoded);
            String message = ((String) decoded[0]).intern();
            Observable<ResponseOCRData> failure = Observable.error(new IllegalStateException(message));
            int i3 = flowCounter + 71;
            flowSeed = i3 % 128;
            if ((i3 % 2 == 0 ? 73 : 76) != 73) {
                return failure;
            }
            try {
                int i4 = 2 / 0;
                return failure;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Otherwise getOcrData gets the caller's value as its first argument and false as its
        // flag; approve passes the approved customer's token here.
        return remoteDataSource.getOcrData(idImageProcessTask, false);
    }

    public Observable<ResponseRegions> fetchRegions() {
        int i = flowCounter + 31;
        flowSeed = i % 128;
        Observable<ResponseRegions> regions;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            // Regions are fetched without a token.
            regions = remoteDataSource.getRegions();
            try {
                int i1 = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            regions = remoteDataSource.getRegions();
        }
        return regions;
    }

    public Observable<List<Workflow>> fetchWorkflows(String filter, int page, int pageSize, String sort) {
        int i2 = flowCounter + 119;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // filter, page, pageSize and sort go to RemoteDataSource.dispatch in that order, with page
        // and pageSize boxed as Integer.
        Observable workflows = (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, filter, Integer.valueOf(page),
                Integer.valueOf(pageSize), sort}, -549787330, 549787341, page);
        int i4 = flowSeed + 123;
        flowCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 48 : 88) != 48) {
            return workflows;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseFinishOnboarding> finishOnboarding() {
        // Resume path first; finishOnboardingAfterStart then calls finishOnboarding again with the
        // stored token.
        if ((hasInterviewWithoutToken() ? 1 : 0) != 0) {
            int i = flowSeed + 121;
            flowCounter = i % 128;
            int i1 = i % 2;
            IncodeWelcomeRepository repository = this;
            Observable finishStream = resumeOnboarding().flatMap(start -> repository.finishOnboardingAfterStart(start));
            int i2 = flowCounter + 115;
            flowSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 11 : 79) != 11) {
                return finishStream;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Direct path finishes onboarding with the stored token.
        return remoteDataSource.finishOnboarding(getToken());
    }

    public Observable<ResponseGenerateInterviewCode> generateInterviewCode() {
        int i = flowSeed + 9;
        flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 51 : 52;
        int i2 = 0;
        Observable<ResponseGenerateInterviewCode> interviewCode;
        if (i1 != 51) {
            // Both branches make the same request with the stored token; only the counter steps
            // differ.
            interviewCode = remoteDataSource.generateInterviewCode(getToken());
        } else {
            interviewCode = remoteDataSource.generateInterviewCode(getToken());
            try {
                int i3 = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = flowCounter + 45;
        flowSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) == 0) {
            return interviewCode;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(@NonNull String sessionId,
            @NonNull String recordingName) {
        int i = flowCounter + 123;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Only the session id and recording name are sent; no token is read.
        Single<ResponseGenerateSessionRecordingUrl> uploadUrl = remoteDataSource.generateSessionRecordingUploadUrl(sessionId, recordingName);
        int i2 = flowSeed + 51;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return uploadUrl;
    }

    public Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl() {
        int i = flowCounter + 55;
        flowSeed = i % 128;
        int i1 = i % 2 == 0 ? 91 : 76;
        int i2 = 0;
        Observable<ResponseGenerateVideoSelfieUrl> videoSelfieUrl;
        if (i1 != 91) {
            // Both branches request the same upload URL with the stored token.
            videoSelfieUrl = remoteDataSource.generateVideoSelfieUrl(getToken());
        } else {
            videoSelfieUrl = remoteDataSource.generateVideoSelfieUrl(getToken());
            try {
                int i3 = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = flowSeed + 17;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 0) {
            return videoSelfieUrl;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getAddress() {
        int i = flowCounter + 25;
        flowSeed = i % 128;
        String address;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            LocalDataSource localDataSource = this.localDataSource;
            // Reads the stored address through LocalDataSource.dispatch; applyOcrData and
            // fillOcrFields write this value.
            address = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, -56145029, 56145048,
                    System.identityHashCode(localDataSource));
        } else {
            LocalDataSource localDataSource = this.localDataSource;
            address = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, -56145029, 56145048,
                    System.identityHashCode(localDataSource));
            try {
                int i1 = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return address;
    }

    public List<TemplateModel> getAllTemplates() {
        int i = flowCounter + 123;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 61 : 23) != 61) {
            // Returns the templates list held by localDataSource.
            List<TemplateModel> templates = localDataSource.getAllTemplates();
            int i1 = flowSeed + 43;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return templates;
        }
        localDataSource.getAllTemplates();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseGetImages> getAndSaveImages(ImageType[] imageTypes) {
        int i = flowCounter + 103;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Direct path calls getImages(imageTypes), which also writes each returned image to the
        // images directory; after a resume, getImagesOfTypesAfterStart reaches the same method
        // through dispatch case 7.
        if ((hasInterviewWithoutToken() ? 1 : 0) != 1) {
            return getImages(imageTypes);
        }
        int i2 = flowSeed + 47;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        IncodeWelcomeRepository repository = this;
        return resumeOnboarding().flatMap(start -> repository.getImagesOfTypesAfterStart(imageTypes, start));
    }

    public String getBirthDate() {
        int i = flowSeed + 77;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            // Reads the primary ID birth date written by applyOcrData and cleared by clearIdData.
            String birthDate = localDataSource.getBirthDate();
            int i1 = flowSeed + 85;
            flowCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                return birthDate;
            }
            try {
                int i2 = 53 / 0;
                return birthDate;
            } catch (Throwable e) {
                throw e;
            }
        }
        localDataSource.getBirthDate();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getBirthDateSecondId() {
        int i = flowCounter + 67;
        flowSeed = i % 128;
        String birthDate;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            // Reads the second ID birth date, which fillOcrFields writes through
            // setBirthDateSecondId.
            birthDate = localDataSource.getBirthDateSecondId();
        } else {
            birthDate = localDataSource.getBirthDateSecondId();
            try {
                int i1 = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return birthDate;
    }

    public Observable<okhttp3.ResponseBody> getBlocklistTemplates() {
        int i = flowCounter + 31;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Sends SecurityUtils.embeddedValue() instead of the session token, so it works without a
        // session.
        Observable<okhttp3.ResponseBody> templates = remoteDataSource.fetchBlocklistTemplates(SecurityUtils.embeddedValue());
        int i2 = flowCounter + 113;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 78 : 53) != 78) {
            return templates;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getCity() {
        int i = flowCounter + 29;
        flowSeed = i % 128;
        String city;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            // Reads the city written by applyOcrData or fillOcrFields.
            city = localDataSource.getCity();
            try {
                int i1 = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            city = localDataSource.getCity();
        }
        int i1 = flowCounter + 77;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return city;
    }

    public String getCroppedSelfiePath() {
        // The path is the images directory followed by two decoded segments; the File is appended
        // through its toString, which is its path.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = 1 - View.resolveSizeAndState(0, 0, 0);
        Object[] firstPart = new Object[1];
        decodeSequenceString("", i, firstPart);
        StringBuilder pathBuilder = builder.append(((String) firstPart[0]).intern());
        float minVolume = AudioTrack.getMinVolume();
        int i1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
        Object[] secondPart = new Object[1];
        decodeSequenceString("", i1, secondPart);
        String path = pathBuilder.append(((String) secondPart[0]).intern()).toString();
        int i2 = flowSeed + 13;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }

    public String getCurp() {
        int i = flowSeed + 111;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            // Reads the CURP stored by applyOcrData or fillOcrFields.
            return localDataSource.getCurp();
        }
        localDataSource.getCurp();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getCurrentLocation() {
        int i = flowSeed + 57;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 21 : 50) != 21) {
            // Reads the location stored by setCurrentLocation.
            String location = localDataSource.getCurrentLocation();
            int i1 = flowCounter + 45;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return location;
        }
        localDataSource.getCurrentLocation();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Modules getCurrentModule() {
        int flowSeed = IncodeWelcomeRepository.flowSeed;
        int i = flowSeed + 57;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Returns the in-memory module set by setCurrentModule; it is null until that setter runs.
        Modules currentModule = this.currentModule;
        int i2 = flowSeed + 53;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return currentModule;
    }

    public ScreenName getCurrentScreenName() {
        int i = flowSeed + 81;
        int i1 = i % 128;
        flowCounter = i1;
        if ((i % 2 != 0 ? 50 : 54) != 50) {
            // Returns the in-memory screen set by setCurrentScreenName, null until then.
            ScreenName currentScreenName = this.currentScreenName;
            i1 += 113;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return currentScreenName;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Single<Map<String, Object>> getCustomConfig() {
        int i = flowSeed + 9;
        flowCounter = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = remoteDataSource;
        // The source and stored token go into the dispatch array, and the Single is returned as it
        // comes.
        Single customConfig = (Single) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -2073732880, 2073732881,
                System.identityHashCode(source));
        int i2 = flowCounter + 45;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 79 / 0;
                return customConfig;
            } catch (Throwable e) {
                throw e;
            }
        }
        return customConfig;
    }

    // ---- from IncodeWelcomeRepository.5.java
    // Counters advanced on every call; their parity selects between equivalent branches.

    public Observable<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String customerUUID) {
        int i = flowSeed + 99;
        flowCounter = i % 128;
        int i1 = i % 2;
        if (i1 == 0) {
            // Asks for the queue position of the given customer with the stored token; no resume
            // check is made.
            Observable<ResponseGetCustomerQueuePosition> position = remoteDataSource.getQueuePosition(getToken(), customerUUID);
            int i3 = flowCounter + 37;
            flowSeed = i3 % 128;
            if (i3 % 2 != 0) {
                return position;
            }
            int i4 = 75 / 0;
            return position;
        }
        remoteDataSource.getQueuePosition(getToken(), customerUUID);
        throw null;
    }

    @Deprecated
    public String getCustomerToken() {
        int i = flowCounter + 93;
        flowSeed = i % 128;
        String value;
        if (i % 2 != 0) {
            // Reads the customer token that saveCustomer writes after approve and that
            // clearLocalData sets to null.
            value = localDataSource.getCustomerToken();
        } else {
            value = localDataSource.getCustomerToken();
            int i1 = 69 / 0;
        }
        int i1 = flowCounter + 75;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return value;
    }

    public String getCustomerUUID() {
        int i = flowSeed + 85;
        flowCounter = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        // Reads the customer UUID through LocalDataSource.dispatch; loginFaceOneToOne falls back
        // to this value when its argument is null.
        String str = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, -281181436, 281181442,
                System.identityHashCode(localDataSource));
        int i2 = flowCounter + 81;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public String getDocumentNumber() {
        int i = flowCounter + 123;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Reads the primary document number, which applyOcrData sets from the extended OCR data or
        // falls back to the CIC.
        String documentNumber = localDataSource.getDocumentNumber();
        int i2 = flowCounter + 89;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return documentNumber;
        }
        throw null;
    }

    public String getDocumentNumberSecondId() {
        int i = flowCounter + 1;
        flowSeed = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        // Reads the second document number, which fillOcrFields sets from extended OCR data or the
        // CIC.
        String value = localDataSource.getDocumentNumberSecondId();
        if (i1 != 0) {
            int i2 = 10 / 0;
        }
        int i2 = flowSeed + 35;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    public File getDownloadsDirectory() {
        int i = flowSeed + 77;
        flowCounter = i % 128;
        File welcomeDownloadFolder;
        if (i % 2 != 0) {
            // Returns the downloads directory held by localDataSource.
            welcomeDownloadFolder = localDataSource.getDownloadsDirectory();
            int i1 = 98 / 0;
        } else {
            welcomeDownloadFolder = localDataSource.getDownloadsDirectory();
        }
        return welcomeDownloadFolder;
    }

    public int getEditOcrViewsCount() {
        int i = flowSeed + 101;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            // Returns the in-memory edit counter without changing it.
            return editOcrViewsCount;
        }
        throw null;
    }

    public Observable<ResponseEventReport> getEventReport(String eventsSessionId, File file) {
        int i = flowCounter + 67;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // Sends the events session id and report file with the stored token.
            return remoteDataSource.sendEventReport(getToken(), eventsSessionId, file);
        }
        remoteDataSource.sendEventReport(getToken(), eventsSessionId, file);
        throw null;
    }

    public Observable<?> getEventsSignature() {
        int i = flowSeed + 41;
        flowCounter = i % 128;
        boolean skipRequest;
        if (i % 2 != 0) {
            skipRequest = isCaptureOnlyMode();
            int i1 = 3 / 0;
        } else {
            skipRequest = isCaptureOnlyMode();
        }
        // In capture-only mode a placeholder Object is emitted instead of a ResponseSignature,
        // which is why the return type is Observable of wildcard.
        if (skipRequest) {
            Observable<?> placeholder = Observable.just(new Object());
            int i1 = flowSeed + 87;
            flowCounter = i1 % 128;
            if (i1 % 2 == 0) {
                return placeholder;
            }
            throw null;
        }
        // Otherwise the signature is requested with the stored token.
        Observable<ResponseSignature> values2 = remoteDataSource.getEventsSignature(getToken());
        int i1 = flowCounter + 73;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return values2;
    }

    public String getExpireAt() {
        int i = flowCounter + 43;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Reads the primary expiry, which applyOcrData sets from extended OCR data or to an empty
        // value when absent.
        String expireAt = localDataSource.getExpireAt();
        int i2 = flowSeed + 15;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return expireAt;
        }
        throw null;
    }

    public String getExpireAtSecondId() {
        int i = flowSeed + 23;
        flowCounter = i % 128;
        String value;
        if (i % 2 == 0) {
            // Reads the second ID expiry written by fillOcrFields.
            value = localDataSource.getExpireAtSecondId();
        } else {
            value = localDataSource.getExpireAtSecondId();
            int i1 = 93 / 0;
        }
        int i1 = flowCounter + 75;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return value;
    }

    public String getExternalCustomerId() {
        int i = flowSeed + 61;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Read by resumeOnboarding and resumeOnboardingSingle as the third onboardingStart
        // argument.
        String str = localDataSource.getExternalCustomerId();
        int i2 = flowCounter + 35;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public String getExternalId() {
        int i = flowCounter + 117;
        flowSeed = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        // Read through LocalDataSource.dispatch; resumeOnboarding passes it as the second
        // onboardingStart argument.
        String str = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, 367300878, -367300877,
                System.identityHashCode(localDataSource));
        int i2 = flowSeed + 45;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public Observable<ResponseExternalScreenGenerateUploadUrl> getExternalScreenshotUploadUrl(String screenshotId) {
        int i = flowCounter + 49;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // In capture-only mode a local response is emitted and no request is made.
            if (isCaptureOnlyMode()) {
                return Observable.just(new ResponseExternalScreenGenerateUploadUrl(""));
            }
            // Otherwise the upload URL for the screenshot id is requested with the stored token.
            Observable<ResponseExternalScreenGenerateUploadUrl> values4 = remoteDataSource.getExternalScreenUploadUrl(getToken(), screenshotId);
            int i1 = flowSeed + 33;
            flowCounter = i1 % 128;
            if (i1 % 2 == 0) {
                return values4;
            }
            int i2 = 8 / 0;
            return values4;
        }
        isCaptureOnlyMode();
        throw null;
    }

    public Observable<ResponseFaceTemplate> getFaceTemplate(String faceImageUrl, String documentImageUrl, String documentBackImageUrl, String selfieImageUrl) {
        int i = flowCounter + 105;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // Passes the four image URLs unchanged and sends no token.
            Observable<ResponseFaceTemplate> faceTemplate = remoteDataSource.getFaceTemplate(faceImageUrl, documentImageUrl, documentBackImageUrl, selfieImageUrl);
            int i1 = flowSeed + 57;
            flowCounter = i1 % 128;
            if (i1 % 2 == 0) {
                return faceTemplate;
            }
            throw null;
        }
        remoteDataSource.getFaceTemplate(faceImageUrl, documentImageUrl, documentBackImageUrl, selfieImageUrl);
        throw null;
    }

    public Maybe<List<FaceInfo>> getFaces() {
        int i = flowCounter + 105;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // Returns the Maybe from localDataSource; addFace(FaceInfo) and setFaces fill it.
            return localDataSource.getFaces();
        }
        localDataSource.getFaces();
        throw null;
    }

    public Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        int i = flowCounter + 31;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Filters stored faces by customer id in localDataSource.
        Maybe<List<FaceInfo>> faces = localDataSource.getFacesByCustomerId(customerId);
        int i2 = flowCounter + 63;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return faces;
    }

    public String getFirstName() {
        int i = flowSeed + 107;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            // Reads the first name written by applyOcrData, fillOcrFields or applyOcrNames.
            return localDataSource.getFirstName();
        }
        localDataSource.getFirstName();
        throw null;
    }

    // The path builders append two decoded segments to the images directory.
    public String getFrontIdFaceCropPath() {
        // Builders of this kind append two decoded segments to the images directory, so every such
        // file lives where clearSession deletes files.
        StringBuilder append = new StringBuilder().append(getImagesDirectory());
        int i = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] objArr = new Object[1];
        decodeSequenceString("", i + 1, objArr);
        StringBuilder append2 = append.append(((String) objArr[0]).intern());
        int i1 = 1 - View.MeasureSpec.getSize(0);
        Object[] objArr2 = new Object[1];
        decodeSequenceString("", i1, objArr2);
        String sb = append2.append(((String) objArr2[0]).intern()).toString();
        int i2 = flowCounter + 83;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 79 / 0;
            return sb;
        }
        return sb;
    }

    public String getFrontSecondIdFaceCropPath() {
        StringBuilder append = new StringBuilder().append(getImagesDirectory());
        // Same layout as getFrontIdFaceCropPath with different decoded segments, so the two crops
        // do not share a file.
        float maxVolume = AudioTrack.getMaxVolume();
        int i = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
        Object[] objArr = new Object[1];
        decodeSequenceString("", i, objArr);
        StringBuilder append2 = append.append(((String) objArr[0]).intern());
        int i1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
        Object[] objArr2 = new Object[1];
        decodeSequenceString("", i1, objArr2);
        String sb = append2.append(((String) objArr2[0]).intern()).toString();
        int i2 = flowCounter + 47;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return sb;
        }
        throw null;
    }

    public String getFullFrameSelfiePath() {
        // Images directory plus two decoded segments, in the same directory clearSession empties.
        StringBuilder append = new StringBuilder().append(getImagesDirectory());
        int i = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] objArr = new Object[1];
        decodeSequenceString("", i, objArr);
        StringBuilder append2 = append.append(((String) objArr[0]).intern());
        int tid = (android.os.Process.myTid() >> 22) + 1;
        Object[] objArr2 = new Object[1];
        decodeSequenceString("", tid, objArr2);
        String sb = append2.append(((String) objArr2[0]).intern()).toString();
        int i2 = flowSeed + 29;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return sb;
    }

    public String getFullName() {
        int i = flowSeed + 119;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            // Reads the full name written by the OCR storing methods.
            return localDataSource.getFullName();
        }
        localDataSource.getFullName();
        throw null;
    }

    public String getFullNameSecondId() {
        int i = flowCounter + 23;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // Reads the second ID full name; clearIdData does not reset it.
            String fullNameSecondId = localDataSource.getFullNameSecondId();
            int i1 = flowCounter + 109;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return fullNameSecondId;
        }
        localDataSource.getFullNameSecondId();
        throw null;
    }

    public String getGender() {
        int i = flowSeed + 105;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Reads the gender written by applyOcrData or fillOcrFields.
        String gender = localDataSource.getGender();
        int i2 = flowCounter + 49;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 52 / 0;
            return gender;
        }
        return gender;
    }

    public String getGivenNameMrz() {
        int i = flowSeed + 57;
        flowCounter = i % 128;
        String givenNameMrz;
        if (i % 2 != 0) {
            // Reads the MRZ given name written by the OCR storing methods.
            givenNameMrz = localDataSource.getGivenNameMrz();
            int i1 = 42 / 0;
        } else {
            givenNameMrz = localDataSource.getGivenNameMrz();
        }
        int i1 = flowSeed + 93;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return givenNameMrz;
    }

    public String getHouseNumber() {
        int i = flowSeed + 65;
        flowCounter = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        // Reads the house number through LocalDataSource.dispatch; setHouseNumber writes it.
        String houseNumber = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, 1106241041, -1106241026,
                System.identityHashCode(localDataSource));
        int i2 = flowCounter + 9;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 61 / 0;
            return houseNumber;
        }
        return houseNumber;
    }

    public IdScanResult getIdBackResult() {
        int i = flowCounter + 109;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Reads the stored back result; persistIdResultsFromSummary writes it only for two-sided
        // documents.
        IdScanResult idBackResult = localDataSource.getIdBackResult();
        int i2 = flowSeed + 109;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return idBackResult;
    }

    public String getIdCic() {
        int i = flowSeed + 39;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            LocalDataSource localDataSource = this.localDataSource;
            // Reads the CIC through LocalDataSource.dispatch.
            return (String) LocalDataSource.dispatch(new Object[]{localDataSource}, -167125066, 167125084,
                    System.identityHashCode(localDataSource));
        }
        LocalDataSource localDataSource2 = this.localDataSource;
        String idCic = (String) LocalDataSource.dispatch(new Object[]{localDataSource2}, -167125066, 167125084,
                System.identityHashCode(localDataSource2));
        throw null;
    }

    // ---- from IncodeWelcomeRepository.6.java
   // Counters stepped on every call; their parity picks the branch taken.

    public IdScanResult getIdFrontResult() {
        int i = flowCounter + 39;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // persistIdResultsFromSummary and loadIdSummary both test this for null; a null here
            // is what lets a summary-built front result be stored.
            IdScanResult frontResult = localDataSource.getIdFrontResult();
            int i2 = flowCounter + 113;
            flowSeed = i2 % 128;
            boolean z = i2 % 2 == 0;
            if (z) {
                return frontResult;
            }
            throw null;
        }
        localDataSource.getIdFrontResult();
        throw null;
    }

    public IdScan.IdType getIdType(IdCategory idCategory) {
        int i = flowSeed + 119;
        flowCounter = i % 128;
        boolean z = i % 2 == 0;
        LocalDataSource localDataSource = this.localDataSource;
        // The category is packed after the source, so FIRST and SECOND each have their own stored
        // type.
        IdScan.IdType idType = (IdScan.IdType) LocalDataSource.dispatch(new Object[]{localDataSource, idCategory},
                -1710509571, 1710509599, System.identityHashCode(localDataSource));
        int i2 = flowSeed + 37;
        flowCounter = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return idType;
    }

    public Observable<ResponseGetImages> getImages(ImageType[] imageTypes, boolean isOldServerImagesFormat) {
        // Capture-only mode emits an empty response and makes no request.
        if (isCaptureOnlyMode()) {
            Observable<ResponseGetImages> just = Observable.just(new ResponseGetImages());
            int i = flowCounter + 1;
            flowSeed = i % 128;
            if ((i % 2 == 0 ? 'Q' : 1) != 'Q') {
                return just;
            }
            throw null;
        } else if (!hasInterviewWithoutToken()) {
            // Unlike getImages(imageTypes), this overload does not write the images to disk, and
            // the caller chooses the server image format.
            return remoteDataSource.fetchImages(getToken(), imageTypes, isOldServerImagesFormat);
        } else {
            int i2 = flowCounter + 113;
            flowSeed = i2 % 128;
            boolean z = i2 % 2 != 0;
            IncodeWelcomeRepository incodeWelcomeRepository = this;
            // getImagesAfterStart repeats this call with the same types and format flag.
            return resumeOnboarding().flatMap(start -> incodeWelcomeRepository.getImagesAfterStart(imageTypes, isOldServerImagesFormat, start));
        }
    }

    public File getImagesDirectory() {
        int i = flowSeed + 109;
        flowCounter = i % 128;
        boolean z = i % 2 != 0;
        // Base directory of every path builder, of saveFaceCrop and of the image writes in
        // dispatch case 15, and the directory clearSession empties.
        File imagesDirectory = localDataSource.getImagesDirectory();
        int i2 = flowCounter + 121;
        flowSeed = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return imagesDirectory;
    }

    public File getInternalImagesDirectory() {
        int i = flowCounter + 63;
        flowSeed = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            // Returns the internal images directory, which clearSession does not empty.
            return localDataSource.getInternalImagesDirectory();
        }
        localDataSource.getInternalImagesDirectory();
        throw null;
    }

    public String getInterviewCode() {
        int i = flowCounter + 43;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            LocalDataSource localDataSource = this.localDataSource;
            // Reads the interview code through LocalDataSource.dispatch; each start or resume
            // overwrites it.
            String interviewCode = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, -1228139979,
                    1228139988, System.identityHashCode(localDataSource));
            int i2 = flowCounter + 35;
            flowSeed = i2 % 128;
            boolean z = i2 % 2 != 0;
            return interviewCode;
        }
        LocalDataSource localDataSource = this.localDataSource;
        String interviewCode2 = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, -1228139979,
                1228139988, System.identityHashCode(localDataSource));
        throw null;
    }

    public String getInterviewId() {
        int i = flowSeed + 117;
        flowCounter = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            // Read by hasInterviewWithoutToken and passed as the first onboardingStart argument by
            // both resume methods.
            String interviewId = localDataSource.getInterviewId();
            int i3 = flowSeed + 17;
            flowCounter = i3 % 128;
            boolean z = i3 % 2 == 0;
            if (z) {
                return interviewId;
            }
            throw null;
        }
        localDataSource.getInterviewId();
        throw null;
    }

    public String getInterviewSessionId() {
        int i = flowCounter + 65;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 'F' : '\"') != 'F') {
            LocalDataSource localDataSource = this.localDataSource;
            // Reads the interview session id through LocalDataSource.dispatch.
            String interviewSessionId = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, 1418645643,
                    -1418645618, System.identityHashCode(localDataSource));
            int i2 = flowCounter + 39;
            flowSeed = i2 % 128;
            boolean z = i2 % 2 != 0;
            return interviewSessionId;
        }
        LocalDataSource localDataSource = this.localDataSource;
        String interviewSessionId2 = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, 1418645643,
                -1418645618, System.identityHashCode(localDataSource));
        throw null;
    }

    public String getInterviewToken() {
        int i = flowCounter + 69;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 29 : 21) == 21) {
            localDataSource.getInterviewToken();
            throw null;
        }
        // Reads the interview token, a value separate from the session token returned by getToken.
        return localDataSource.getInterviewToken();
    }

    public Observable<ResponseGetInterviewerInfo> getInterviewerInfo() {
        int i = flowSeed + 35;
        flowCounter = i % 128;
        boolean z = i % 2 != 0;
        // Fetches interviewer info with the stored token and no resume check.
        Observable<ResponseGetInterviewerInfo> interviewerInfo = remoteDataSource.getInterviewerInfo(getToken());
        int i2 = flowCounter + 51;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? '-' : 21) == 21) {
            return interviewerInfo;
        }
        throw null;
    }

    public String getIssuingCountry() {
        int i = flowSeed + 105;
        flowCounter = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            localDataSource.getIssuingCountry();
            throw null;
        }
        // Reads the issuing country written by the OCR storing methods.
        return localDataSource.getIssuingCountry();
    }

    public String getLastName() {
        int i = flowSeed + 35;
        flowCounter = i % 128;
        boolean z = i % 2 == 0;
        // Reads the last name written by the OCR storing methods.
        String lastName = localDataSource.getLastName();
        int i2 = flowCounter + 119;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return lastName;
        }
        throw null;
    }

    public String getLastNameMrz() {
        int i = flowCounter + 101;
        flowSeed = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            // Reads the MRZ last name written by the OCR storing methods.
            String lastNameMrz = localDataSource.getLastNameMrz();
            int i2 = flowSeed + 37;
            flowCounter = i2 % 128;
            boolean z2 = i2 % 2 == 0;
            if (z2) {
                return lastNameMrz;
            }
            throw null;
        }
        localDataSource.getLastNameMrz();
        throw null;
    }

    public String getMiddleName() {
        int i = flowCounter + 95;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 16 : 7) == 16) {
            // Reads the middle name written by applyOcrData or fillOcrFields.
            return localDataSource.getMiddleName();
        }
        localDataSource.getMiddleName();
        throw null;
    }

    public String getModelAndLibsPath() {
        int i = flowSeed + 29;
        flowCounter = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            LocalDataSource localDataSource = this.localDataSource;
            // Reads the model and library path through LocalDataSource.dispatch.
            String modelAndLibsPath = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, 2044113041,
                    -2044113038, System.identityHashCode(localDataSource));
            int i2 = flowSeed + 31;
            flowCounter = i2 % 128;
            boolean z2 = i2 % 2 == 0;
            if (!z2) {
                int i3 = 86 / 0;
                return modelAndLibsPath;
            }
            return modelAndLibsPath;
        }
        LocalDataSource localDataSource = this.localDataSource;
        String modelAndLibsPath2 = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, 2044113041,
                -2044113038, System.identityHashCode(localDataSource));
        throw null;
    }

    public IdScan.IdType getNfcIdType() {
        int i = flowCounter + 119;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? '$' : '>') != '$') {
            LocalDataSource localDataSource = this.localDataSource;
            IdScan.IdType nfcIdType = (IdScan.IdType) LocalDataSource.dispatch(new Object[]{localDataSource},
                    456626807, -456626799, System.identityHashCode(localDataSource));
            throw null;
        }
        LocalDataSource localDataSource = this.localDataSource;
        // Reads the NFC ID type through LocalDataSource.dispatch; persistNfcIdType writes it.
        return (IdScan.IdType) LocalDataSource.dispatch(new Object[]{localDataSource}, 456626807, -456626799,
                System.identityHashCode(localDataSource));
    }

    public int getNfcScanAttemptCount() {
        int i = flowSeed;
        int i2 = i + 29;
        flowCounter = i2 % 128;
        boolean z = i2 % 2 == 0;
        int i3 = i + 69;
        flowCounter = i3 % 128;
        // Both arms of the conditional read the same field, so the counter parity changes
        // flowCounter only, never the result.
        return (i3 % 2 == 0 ? '\'' : 11) != 11 ? this.nfcScanAttemptCount : this.nfcScanAttemptCount;
    }

    public String getNfcSelfiePath() {
        // Images directory plus two decoded segments, so the NFC selfie is deleted with the other
        // images by clearSession.
        StringBuilder sb = new StringBuilder().append(getImagesDirectory());
        float complexToFloat = TypedValue.complexToFloat(0);
        int i = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
        Object[] objArr = new Object[1];
        decodeSequenceString("", i, objArr);
        StringBuilder sb2 = sb.append(((String) objArr[0]).intern());
        int i1 = 8971 - View.resolveSizeAndState(0, 0, 0);
        Object[] objArr2 = new Object[1];
        decodeSequenceString("", i1, objArr2);
        String obj = sb2.append(((String) objArr2[0]).intern()).toString();
        int i2 = flowSeed + 115;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 50 : 66) != 50) {
            return obj;
        }
        int i3 = 36 / 0;
        return obj;
    }

    public String getOptInCompanyName() {
        int i = flowSeed + 37;
        int i1 = i % 128;
        flowCounter = i1;
        int i2 = i % 2;
        String str;
        if (i2 == 0) {
            // Returns the in-memory company name from the latest start or resume.
            str = this.optInCompanyName;
        } else {
            str = this.optInCompanyName;
            int i3 = 7 / 0;
        }
        i1 += 123;
        flowSeed = i1 % 128;
        if (i1 % 2 != 0) {
            return str;
        }
        throw null;
    }

    public Observable<ResponsePaymentProofInfo> getPaymentProofInfo() {
        if (!hasInterviewWithoutToken()) {
            RemoteDataSource remoteDataSource = this.remoteDataSource;
            // Direct path: the source and stored token go into the dispatch array.
            Observable paymentProofInfo = (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken()},
                    -1932409833, 1932409852, System.identityHashCode(remoteDataSource));
            int i = flowSeed + 39;
            flowCounter = i % 128;
            boolean z = i % 2 != 0;
            return paymentProofInfo;
        }
        int i2 = flowSeed + 109;
        flowCounter = i2 % 128;
        boolean z = i2 % 2 != 0;
        IncodeWelcomeRepository incodeWelcomeRepository = this;
        // fetchValue(start) dispatches with a sum of 6, reaching fetchPaymentProof, which calls
        // getPaymentProofInfo again.
        Observable flatMap = resumeOnboarding().flatMap(start -> incodeWelcomeRepository.fetchValue(start));
        int i3 = flowCounter + 91;
        flowSeed = i3 % 128;
        boolean z2 = i3 % 2 != 0;
        return flatMap;
    }

    public CommonConfig getPersistedCommonConfig() {
        int i = flowCounter + 25;
        flowSeed = i % 128;
        boolean z = i % 2 != 0;
        // Returns the common config saved by persistCommonConfig.
        CommonConfig commonConfig = localDataSource.getPersistedCommonConfig();
        int i2 = flowSeed + 45;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return commonConfig;
        }
        int i3 = 78 / 0;
        return commonConfig;
    }

    public Single<Map<String, Boolean>> getPersistedFeatureConfig() {
        int i = flowSeed + 81;
        flowCounter = i % 128;
        boolean z = i % 2 != 0;
        // Returns the feature map saved by persistFeatureConfig, as a Single from localDataSource.
        Single<Map<String, Boolean>> featureConfig = localDataSource.getPersistedFeatureConfig();
        int i2 = flowSeed + 125;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return featureConfig;
        }
        throw null;
    }

    public ResponseOnboardingStart getPersistedServerConfig() {
        int i = flowCounter + 69;
        flowSeed = i % 128;
        int i2 = i % 2;
        ResponseOnboardingStart serverConfig;
        if ((i2 != 0 ? '6' : 'U') == '6') {
            // Returns the start response saved by persistServerConfig.
            serverConfig = localDataSource.getPersistedServerConfig();
        } else {
            serverConfig = localDataSource.getPersistedServerConfig();
            int i4 = 9 / 0;
        }
        int i3 = flowCounter + 85;
        flowSeed = i3 % 128;
        boolean z = i3 % 2 != 0;
        return serverConfig;
    }

    public SessionConfig getPersistedSessionConfig() {
        int i = flowSeed + 37;
        flowCounter = i % 128;
        boolean z = i % 2 != 0;
        SessionConfig sessionConfig;
        if (!z) {
            // Returns the session config saved by persistSessionConfig.
            sessionConfig = localDataSource.getPersistedSessionConfig();
        } else {
            sessionConfig = localDataSource.getPersistedSessionConfig();
            int i3 = 57 / 0;
        }
        int i2 = flowCounter + 3;
        flowSeed = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return sessionConfig;
    }

    public String getPoaCity() {
        int i = flowSeed + 99;
        flowCounter = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            localDataSource.getPoaCity();
            throw null;
        }
        // Reads the proof-of-address city written by storeOcrData.
        String poaCity = localDataSource.getPoaCity();
        int i2 = flowSeed + 73;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? '4' : 27) != 27) {
            return poaCity;
        }
        throw null;
    }

    public String getPoaPostalCode() {
        int i = flowCounter + 117;
        flowSeed = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            localDataSource.getPoaPostalCode();
            throw null;
        }
        // Reads the proof-of-address postal code written by storeOcrData.
        return localDataSource.getPoaPostalCode();
    }

    public String getPoaState() {
        int i = flowSeed + 61;
        flowCounter = i % 128;
        boolean z = i % 2 != 0;
        if (!z) {
            // Reads the proof-of-address state written by storeOcrData.
            return localDataSource.getPoaState();
        }
        localDataSource.getPoaState();
        throw null;
    }

    public String getPoaStreet() {
        int i = flowCounter + 41;
        flowSeed = i % 128;
        boolean z = i % 2 != 0;
        // Reads the proof-of-address street written by storeOcrData.
        String poaStreet = localDataSource.getPoaStreet();
        int i2 = flowSeed + 91;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return poaStreet;
    }

    public String getPostalCode() {
        int i = flowCounter + 7;
        flowSeed = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            // Reads the postal code written by the OCR storing methods.
            return localDataSource.getPostalCode();
        }
        localDataSource.getPostalCode();
        throw null;
    }

    // ---- from IncodeWelcomeRepository.7.java
    // Control-flow counters; their parity picks the live branch of each method.



    public File getScreenRecordingsDirectory() {
        int i = flowCounter + 9;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 70 : 20) == 20) {
            // Returns the screen recordings directory, which clearSession does not empty.
            File file = localDataSource.getScreenRecordingsDirectory();
            flowSeed = (flowCounter + 11) % 128;
            return file;
        }
        localDataSource.getScreenRecordingsDirectory();
        throw null;
    }

    public String getVideoSelfiePath() {
        // Images directory plus two decoded segments; this and the other video selfie paths share
        // the directory clearSession empties.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = 1 - KeyEvent.getDeadChar(0, 0);
        Object[] decoded = new Object[1];
        decodeSequenceString("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int nameLength = View.resolveSize(0, 0) + 1;
        Object[] decodedName = new Object[1];
        decodeSequenceString("", nameLength, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        flowSeed = (flowCounter + 95) % 128;
        return path;
    }

    public String getVideoSelfieTempPath() {
        // Images directory plus two decoded segments, kept apart from getVideoSelfiePath by its
        // second segment.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
        Object[] decoded = new Object[1];
        decodeSequenceString("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int nameLength = 1 - (android.os.Process.myPid() >> 22);
        Object[] decodedName = new Object[1];
        decodeSequenceString("", nameLength, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int i = flowSeed + 105;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 48 : 98) == 98) {
            return path;
        }
        throw null;
    }

    public String getVsAudioPath() {
        // Images directory plus two decoded segments for the video selfie audio.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
        Object[] decoded = new Object[1];
        decodeSequenceString("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int nameLength = TextUtils.getTrimmedLength("") + 1;
        Object[] decodedName = new Object[1];
        decodeSequenceString("", nameLength, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        flowSeed = (flowCounter + 117) % 128;
        return path;
    }

    public String getVsDocumentPath() {
        // The second segment comes from decodeKeyedString rather than decodeSequenceString; the
        // first is built the same way as in the other builders.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = Color.green(0) + 1;
        Object[] decoded = new Object[1];
        decodeSequenceString("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int key = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 29221;
        Object[] decodedName = new Object[1];
        decodeKeyedString("", key, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int i = flowCounter + 55;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 86 : 3) == 3) {
            return path;
        }
        throw null;
    }

    public String getVsIdBackPath() {
        // Same layout as getVsDocumentPath: a decodeSequenceString segment followed by a
        // decodeKeyedString file name.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        Object[] decoded = new Object[1];
        decodeSequenceString("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int key = 41039 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decodedName = new Object[1];
        decodeKeyedString("", key, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int i = flowSeed + 69;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 43 : 62) == 62) {
            return path;
        }
        throw null;
    }

    public String getVsIdFrontPath() {
        // Both segments come from decodeSequenceString, appended to the images directory.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int velocityBits = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] decoded = new Object[1];
        decodeSequenceString("", 1 - velocityBits, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int nameLength = -MotionEvent.axisFromString("");
        Object[] decodedName = new Object[1];
        decodeSequenceString("", nameLength, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int i = flowSeed + 87;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            return path;
        }
        throw null;
    }

    public String getVsSelfiePath() {
        // The file name comes from decodeKeyedString after a decodeSequenceString segment.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = 1 - TextUtils.getOffsetBefore("", 0);
        Object[] decoded = new Object[1];
        decodeSequenceString("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int key = AndroidCharacter.getMirror('0') + 9055;
        Object[] decodedName = new Object[1];
        decodeKeyedString("", key, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int i = flowCounter + 43;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            return path;
        }
        throw null;
    }

    public String getVsVoiceConsentSelfiePath() {
        // Same layout as getVsSelfiePath with a different keyed file name.
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = -TextUtils.indexOf("", '0', 0, 0);
        Object[] decoded = new Object[1];
        decodeSequenceString("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int key = 5227 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decodedName = new Object[1];
        decodeKeyedString("", key, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        flowCounter = (flowSeed + 27) % 128;
        return path;
    }


    public Single<okhttp3.ResponseBody> getPublicKeyE2EE() {
        int i = flowCounter + 13;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 24 : 23) == 23) {
            // Requests the public key with the stored token and returns the raw ResponseBody.
            Single<okhttp3.ResponseBody> publicKey = remoteDataSource.getPublicKey(getToken());
            flowCounter = (flowSeed + 81) % 128;
            return publicKey;
        }
        remoteDataSource.getPublicKey(getToken());
        throw null;
    }

    public void incNfcScanAttemptCount() {
        int index = flowCounter;
        int i = index + 77;
        flowSeed = i % 128;
        // One parity adds 1 to the count, which canRetryNfcScan then compares with its limit.
        nfcScanAttemptCount = (i % 2 != 0 ? 0 : 1) != 1 ? nfcScanAttemptCount * 0 : nfcScanAttemptCount + 1;
        index += 59;
        flowSeed = index % 128;
        if ((index % 2 != 0 ? 34 : 8) != 8) {
            // Deliberate trap on the unexpected branch.
            int trap = 86 / 0;
        }
    }

    public void incEditOcrViewsCount() {
        int index = flowCounter;
        flowSeed = (index + 11) % 128;
        // The counter is raised before the parity check, so the count changes on every call.
        ++editOcrViewsCount;
        int i = index + 75;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int trap = 51 / 0;
    }

    public Observable<ResponseInitFaceAuth> initFaceAuth(String accessScopeModel) {
        int i = flowCounter + 33;
        flowSeed = i % 128;
        Observable<ResponseInitFaceAuth> responseInitFaceAutherr;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            // Both branches pass the scope model to loadResultsReferenceJob; no token is sent.
            responseInitFaceAutherr = remoteDataSource.loadResultsReferenceJob(accessScopeModel);
            int trap = 99 / 0;
        } else {
            responseInitFaceAutherr = remoteDataSource.loadResultsReferenceJob(accessScopeModel);
        }
        return responseInitFaceAutherr;
    }

    public String getToken() {
        flowCounter = (flowSeed + 89) % 128;
        // Every request reads the token here when the request method runs, so an Observable built
        // before a token is stored keeps the value it read.
        String authToken = localDataSource.getToken();
        int i = flowSeed + 123;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 99 : 37) != 99) {
            return authToken;
        }
        throw null;
    }

    public boolean isDynamicStylingAvailable() {
        int index = flowCounter;
        flowSeed = (index + 45) % 128;
        // Returns the in-memory styling flag set by setDynamicStylingAvailable; it starts false.
        boolean dynamicStylingAvailable = this.dynamicStylingAvailable;
        int i = index + 9;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            int trap = 19 / 0;
        }
        return dynamicStylingAvailable;
    }

    public String getState() {
        flowCounter = (flowSeed + 99) % 128;
        // Reads the state written by the OCR storing methods.
        String widgetState = localDataSource.getState();
        flowCounter = (flowSeed + 39) % 128;
        return widgetState;
    }

    public TemplateModel getTemplate() {
        flowSeed = (flowCounter + 23) % 128;
        // Returns the current template from localDataSource.
        TemplateModel templateModel = localDataSource.getTemplate();
        flowCounter = (flowSeed + 55) % 128;
        return templateModel;
    }

    public String getStreet() {
        flowCounter = (flowSeed + 73) % 128;
        // Reads the street written by the OCR storing methods.
        String widgetId = localDataSource.getStreet();
        flowCounter = (flowSeed + 39) % 128;
        return widgetId;
    }

    public Observable<ResponseResults> getResults(boolean waitForWorkflow) {
        if (hasInterviewWithoutToken()) {
            int i = flowSeed + 87;
            flowCounter = i % 128;
            // getResultsAfterStart repeats getResults with the same flag once the resumed token is
            // stored.
            if ((i % 2 == 0 ? 91 : 46) != 91) {
                return resumeOnboarding()
                        .flatMap(startOnboardingResponse -> getResultsAfterStart(waitForWorkflow, startOnboardingResponse));
            }
            resumeOnboarding()
                    .flatMap(startOnboardingResponse -> getResultsAfterStart(waitForWorkflow, startOnboardingResponse));
            throw null;
        }
        // When waiting, isFinishedOrExhausted counts each status check in filter, and RxJava 2's
        // takeUntil tests its predicate after passing the item on, so isFinishedState sees the new
        // count. Example: with the flag false every time, the seventh check makes both true,
        // results are fetched once and the poll completes; delayRetry spaces checks 3 seconds
        // apart.
        if ((waitForWorkflow ? 40 : 29) != 29) {
            // Poll the results status until it reports completion.
            return remoteDataSource.isManualCorrectionFinished(getToken()).subscribeOn(Schedulers.io())
                    .repeatWhen(completions -> delayRetry(completions))
                    .takeUntil((io.reactivex.functions.Predicate<ResponseFinished>) finished -> isFinishedState(finished))
                    .filter(finished -> isFinishedOrExhausted(finished))
                    .flatMap(finished -> fetchResultsAfterFinished(waitForWorkflow, finished))
                    .doOnTerminate(() -> resetRetryCount());
        }
        // Without waiting, results are fetched once with the stored token.
        Observable<ResponseResults> loadingSt = remoteDataSource.getResults(getToken());
        flowCounter = (flowSeed + 67) % 128;
        return loadingSt;
    }

    public boolean isEnabledRotationOnRetakeScreen() {
        flowSeed = (flowCounter + 109) % 128;
        // Reads the retake-screen rotation flag saved by persistEnableRotationOnRetakeScreen.
        boolean isNoConnectionDialogAvailable = localDataSource.isEnabledRotationOnRetakeScreen();
        int i = flowCounter + 13;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return isNoConnectionDialogAvailable;
        }
        throw null;
    }

    public boolean isDynamicLocalisationAvailable() {
        int i = flowSeed + 103;
        int next = i % 128;
        flowCounter = next;
        boolean dynamicLocalisationAvailable;
        if ((i % 2 == 0 ? 25 : 70) != 70) {
            // Returns the in-memory localisation flag set by setDynamicLocalisationAvailable.
            dynamicLocalisationAvailable = this.dynamicLocalisationAvailable;
            int trap = 91 / 0;
        } else {
            dynamicLocalisationAvailable = this.dynamicLocalisationAvailable;
        }
        next += 67;
        flowSeed = next % 128;
        if ((next % 2 != 0 ? 11 : 98) == 98) {
            return dynamicLocalisationAvailable;
        }
        throw null;
    }

    public Observable<ResponseWorkflowNode> getWorkflowRootNode() {
        int i = flowCounter + 57;
        flowSeed = i % 128;
        Observable observable;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            RemoteDataSource source = remoteDataSource;
            // The source and stored token go into the dispatch array; the same request is made in
            // both branches.
            observable = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -1311889701, 1311889722,
                    System.identityHashCode(source));
        } else {
            RemoteDataSource source = remoteDataSource;
            observable = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -1311889701, 1311889722,
                    System.identityHashCode(source));
            int trap = 18 / 0;
        }
        flowCounter = (flowSeed + 113) % 128;
        return observable;
    }

    public Observable<ResponseVideoSelfieQuestions> getQuestionAndAnswer(int audioRecordDuration, boolean screenRecording) {
        flowCounter = (flowSeed + 65) % 128;
        // Passes the audio duration and screen recording flag with the stored token.
        Observable<ResponseVideoSelfieQuestions> questions = remoteDataSource.fetchQuestions(getToken(), audioRecordDuration, screenRecording);
        flowCounter = (flowSeed + 65) % 128;
        return questions;
    }

    public Observable<ResponseSuccess> insertLivenessStat(float timeToIinitializeFaceCapture, float timeToInitializeFaceCaptureTimer, float timeToInitializeFaceCaptureDetection, float timeForFaceDetoctionCompleteTimer, float timeForFaceDetoctionCompleteDetection, float timeToStartNextStepInjection, FaceProcessingUtils.DetectionData detectionData, String finalStreamImageBase64, String livenessStreamDocBase64, SelfieScan.FaceAuthMode faceAuthMode) {
        int i = flowCounter + 89;
        flowSeed = i % 128;
        int branch = i % 2 != 0 ? 54 : 60;
        RemoteDataSource source = remoteDataSource;
        Observable<ResponseSuccess> defaultOccupation;
        if (branch != 60) {
            // Both branches forward the six timings, detection data, both base64 images and the
            // auth mode after the stored token, in the order received.
            defaultOccupation = source.sendFaceAuthStat(
                    getToken(), timeToIinitializeFaceCapture, timeToInitializeFaceCaptureTimer,
                    timeToInitializeFaceCaptureDetection, timeForFaceDetoctionCompleteTimer, timeForFaceDetoctionCompleteDetection,
                    timeToStartNextStepInjection, detectionData, finalStreamImageBase64, livenessStreamDocBase64, faceAuthMode
            );
            int trap = 0 / 0;
        } else {
            defaultOccupation = source.sendFaceAuthStat(
                    getToken(), timeToIinitializeFaceCapture, timeToInitializeFaceCaptureTimer,
                    timeToInitializeFaceCaptureDetection, timeForFaceDetoctionCompleteTimer, timeForFaceDetoctionCompleteDetection,
                    timeToStartNextStepInjection, detectionData, finalStreamImageBase64, livenessStreamDocBase64, faceAuthMode
            );
        }
        flowSeed = (flowCounter + 105) % 128;
        return defaultOccupation;
    }

    // ---- from IncodeWelcomeRepository.8.java
    // Counters advanced by the flattened control flow; their parity picks the branch taken.
    /**
     * Every write reduces this counter mod 128, so it stays in 0..127. Like flowCounter and flowSeed
     * it is static, so all instances and threads share it.
     */

    public void persistServerConfig(ResponseOnboardingStart start) {
        int i = flowSeed + 5;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            LocalDataSource localDataSource = this.localDataSource;
            // Writes the start response through LocalDataSource.dispatch; getPersistedServerConfig
            // reads it back.
            LocalDataSource.dispatch(new Object[]{localDataSource, start}, 1281216972, -1281216972,
                    System.identityHashCode(localDataSource));
        } else {
            LocalDataSource localDataSource = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{localDataSource, start}, 1281216972, -1281216972,
                    System.identityHashCode(localDataSource));
            int i1 = 71 / 0;
        }
    }

    public boolean isProcessNfcData() {
        int i = flowCounter + 81;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // Reads the process-NFC flag saved by persistProcessNfcData.
            return this.localDataSource.isProcessNfcData();
        }
        this.localDataSource.isProcessNfcData();
        throw null;
    }

    public void persistNfcIdType(IdScan.IdType idType) {
        int i = flowCounter + 85;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // Stores the NFC ID type that getNfcIdType reads.
            this.localDataSource.persistNfcIdType(idType);
            int i1 = flowCounter + 81;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        this.localDataSource.persistNfcIdType(idType);
        throw null;
    }

    public void persistProcessNfcData(boolean process) {
        int i = flowCounter + 69;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the flag that isProcessNfcData returns.
        this.localDataSource.persistProcessNfcData(process);
        int i2 = flowCounter + 15;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    public boolean isShowNfcSymbolConfirmationScreen() {
        int i = flowCounter + 73;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // Reads the flag saved by persistShowNfcSymbolConfirmationScreen.
            return this.localDataSource.isShowNfcSymbolConfirmationScreen();
        }
        this.localDataSource.isShowNfcSymbolConfirmationScreen();
        throw null;
    }

    public void persistShowNfcSymbolConfirmationScreen(boolean show) {
        int i = flowCounter + 87;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            LocalDataSource localDataSource = this.localDataSource;
            // The boolean is boxed and packed after the source for LocalDataSource.dispatch.
            LocalDataSource.dispatch(new Object[]{localDataSource, Boolean.valueOf(show)}, 589060831, -589060820,
                    System.identityHashCode(localDataSource));
            int i3 = flowCounter + 9;
            flowSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 93 / 0;
            }
            return;
        }
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource, Boolean.valueOf(show)}, 589060831, -589060820,
                System.identityHashCode(localDataSource));
        throw null;
    }

    public void persistIdFrontResult(IdScanResult idScanResult) {
        int i = flowCounter + 121;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the front result that getIdFrontResult reads; a null clears it, which is what
        // resetIdResults relies on.
        this.localDataSource.persistIdFrontResult(idScanResult);
        int i2 = flowCounter + 27;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 83 / 0;
    }

    public boolean isVideoStreamingDependencyAvailable() {
        int i = flowCounter + 17;
        int i1 = flowSeed = i % 128;
        int i2 = i % 2;
        // Returns the in-memory dependency flag set by setVideoStreamingDependencyAvailable.
        boolean videoStreamingDependencyAvailable = this.videoStreamingDependencyAvailable;
        int i3 = i1 + 105;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return videoStreamingDependencyAvailable;
    }

    public void persistIdType(IdScan.IdType idType, IdCategory idCategory) {
        int i = flowSeed + 49;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            // Stores the type per category; clearIdType calls this with null for both categories.
            this.localDataSource.persistIdType(idType, idCategory);
            int i1 = 24 / 0;
        } else {
            this.localDataSource.persistIdType(idType, idCategory);
        }
        int i1 = flowCounter + 31;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
    }

    public Single<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String faceData, String requestData) {
        int i = flowCounter + 7;
        flowSeed = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        long currentTimeMillis = System.currentTimeMillis();
        // The seven dispatch slots hold the source, faceData, null image and scores, false,
        // requestData and the current time in milliseconds; loginFaceOneToNServerLiveness uses the
        // same key pair with the faceData slot null and the image and scores filled.
        Single result = (Single) RemoteDataSource.dispatch(new Object[]{source, faceData, null, null, Boolean.FALSE,
                requestData, Long.valueOf(currentTimeMillis)}, 616655307, -616655291, System.identityHashCode(source));
        int i2 = flowCounter + 47;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        throw null;
    }

    public Observable<ResponseSuccess> processAddressStatement() {
        int i = flowCounter + 61;
        flowSeed = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        // After the address statement is processed, refreshAndEmit starts a separate OCR fetch
        // through loadOcrData and emits the success response unchanged.
        Observable result = this.remoteDataSource.processAddressStatement(getToken())
                .flatMap(success -> repository.refreshAndEmit(success));
        int i2 = flowSeed + 121;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    public Single<ResponseFaceLogin> loginFaceOneToNServerLiveness(String image, Map<String, Float> scores, boolean flag,
            String data, long timestamp) {
        int i = flowSeed + 93;
        flowCounter = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        // The caller supplies the timestamp here, whereas the local liveness variant uses the
        // current time.
        Single result = (Single) RemoteDataSource.dispatch(new Object[]{source, null, image, scores, Boolean.valueOf(flag),
                data, Long.valueOf(timestamp)}, 616655307, -616655291, System.identityHashCode(source));
        int i2 = flowCounter + 31;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        int i3 = 17 / 0;
        return result;
    }

    public Single<ResponseFaceLogin> loginFaceOneToOne(String customerUuid, String image, Map<String, Float> scores,
            String faceData, boolean flag, String data, long timestamp) {
        int i = flowSeed + 119;
        int i1 = flowCounter = i % 128;
        int i2 = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        if (i2 != 0) {
            int i3 = 25 / 0;
        }
        String uuid;
        // A null customerUuid falls back to getCustomerUUID(), the UUID saved by saveCustomer
        // after approve.
        if (customerUuid == null) {
            uuid = getCustomerUUID();
        } else {
            int i4 = i1 + 25;
            flowSeed = i4 % 128;
            int i5 = i4 % 2;
            uuid = customerUuid;
        }
        // The image, scores, face data, flag, data and timestamp are forwarded as received with
        // the chosen UUID.
        Single<ResponseFaceLogin> result = source.faceLogin(uuid, image, scores, faceData, flag, data, timestamp);
        int i6 = flowCounter + 79;
        flowSeed = i6 % 128;
        int i7 = i6 % 2;
        return result;
    }

    public boolean isVideoStreamingAvailable() {
        int i = flowCounter + 29;
        int i1 = i % 128;
        flowSeed = i1;
        if (i % 2 != 0) {
            if (!this.videoStreamingDependencyAvailable) {
                return false;
            }
        } else {
            boolean videoStreamingDependencyAvailable = this.videoStreamingDependencyAvailable;
            int i2 = 70 / 0;
            if (!videoStreamingDependencyAvailable) {
                return false;
            }
        }
        // Streaming is available only when the dependency flag and the RAM flag are both true;
        // either one false gives false.
        if (this.enoughRamAvailableForStreaming) {
            i1 += 39;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        return false;
    }

    public boolean isOptInEnabled() {
        int i = flowCounter + 101;
        int i1 = flowSeed = i % 128;
        int i2 = i % 2;
        // Returns the opt-in flag from the latest start or resume response.
        boolean optInEnabled = this.optInEnabled;
        int i3 = i1 + 125;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return optInEnabled;
        }
        throw null;
    }

    public boolean isEnoughRAMAvailableForStreaming() {
        int step = IncodeWelcomeRepository.flowSeed;
        int i = step + 107;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            // Returns the in-memory RAM flag set by setEnoughRAMAvailableForStreaming.
            boolean enough = this.enoughRamAvailableForStreaming;
            step += 95;
            flowCounter = step % 128;
            int i1 = step % 2;
            return enough;
        }
        throw null;
    }

    public boolean isSkipGlareBackId() {
        int i = flowSeed + 55;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            // Returns the in-memory flag set by setSkipGlareBackId; it starts false.
            return this.skipGlareBackId;
        }
        throw null;
    }

    public boolean isShowRetakeScreenForManualCapture() {
        int i = flowSeed + 107;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Reads the flag saved by persistShowRetakeScreenForManualCapture.
        boolean show = this.localDataSource.isShowRetakeScreenForManualCapture();
        int i2 = flowCounter + 25;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return show;
    }

    public boolean isExternalTokenUsed() {
        int i = flowSeed + 69;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Reads the flag saved by persistExternalTokenUsage.
        boolean used = this.localDataSource.isExternalTokenUsed();
        int i2 = flowCounter + 115;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return used;
    }

    public void persistSessionConfig(SessionConfig sessionConfig) {
        int i = flowCounter + 61;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // Stores the session config that getPersistedSessionConfig reads.
            this.localDataSource.persistSessionConfig(sessionConfig);
            int i1 = flowCounter + 123;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        this.localDataSource.persistSessionConfig(sessionConfig);
        throw null;
    }

    public boolean isShowRetakeScreenForAutoCapture() {
        int i = flowSeed + 113;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Reads the flag saved by persistShowRetakeScreenForAutoCapture.
        boolean show = this.localDataSource.isShowRetakeScreenForAutoCapture();
        int i2 = flowCounter + 115;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return show;
        }
        throw null;
    }

    public void persistShowRetakeScreenForAutoCapture(boolean show) {
        int i = flowCounter + 7;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the flag that isShowRetakeScreenForAutoCapture reads.
        this.localDataSource.persistShowRetakeScreenForAutoCapture(show);
        int i2 = flowCounter + 43;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 87 / 0;
    }

    public void persistShowRetakeScreenForManualCapture(boolean show) {
        int i = flowSeed + 97;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Stores the flag that isShowRetakeScreenForManualCapture reads.
        this.localDataSource.persistShowRetakeScreenForManualCapture(show);
        int i2 = flowSeed + 19;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void persistEnableRotationOnRetakeScreen(boolean enable) {
        int i = flowCounter + 1;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the flag that isEnabledRotationOnRetakeScreen reads.
        this.localDataSource.persistEnableRotationOnRetakeScreen(enable);
        int i2 = flowSeed + 85;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    public Observable<ResponseFinished> isManualCorrectionFinished() {
        int i = flowCounter + 85;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            if (!hasInterviewWithoutToken()) {
                // Direct path asks once whether manual correction is finished; getResults(true)
                // builds its own polling chain on the same remote call.
                Observable<ResponseFinished> result = this.remoteDataSource.isManualCorrectionFinished(getToken());
                int i1 = flowSeed + 37;
                flowCounter = i1 % 128;
                int i2 = i1 % 2;
                return result;
            }
            int i1 = flowCounter + 91;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            IncodeWelcomeRepository incodeWelcomeRepository = this;
            // manualCorrectionResult repeats isManualCorrectionFinished after the resumed token is
            // stored.
            return resumeOnboarding().flatMap(start -> incodeWelcomeRepository.manualCorrectionResult(start));
        }
        hasInterviewWithoutToken();
        throw null;
    }

    public void persistCommonConfig(CommonConfig commonConfig) {
        int i = flowSeed + 49;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Stores the common config that getPersistedCommonConfig reads.
        this.localDataSource.persistCommonConfig(commonConfig);
        int i2 = flowCounter + 1;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public void onInterviewEvent(InterviewEvent interviewEvent) {
        int i = flowSeed + 103;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            // Converts the event with toEventResult and pushes it onto the interview event bus of
            // the IncodeWelcome singleton; nothing is sent to the server here.
            IncodeWelcome.getInstance().getInterviewEventResultBus()
                    .onNext(InterviewEventKt.toEventResult(interviewEvent));
            return;
        }
        IncodeWelcome.getInstance().getInterviewEventResultBus()
                .onNext(InterviewEventKt.toEventResult(interviewEvent));
        throw null;
    }

    public void persistExternalTokenUsage(boolean used) {
        int i = flowSeed + 51;
        flowCounter = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        // The boolean is boxed and packed after the source for LocalDataSource.dispatch.
        LocalDataSource.dispatch(new Object[]{localDataSource, Boolean.valueOf(used)}, 454810525, -454810504,
                System.identityHashCode(localDataSource));
        int i2 = flowSeed + 61;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void persistFeatureConfig(Map<String, Boolean> map) {
        int i = flowSeed + 29;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Stores the map that getPersistedFeatureConfig reads; fetchFeatureConfig does not call
        // this itself.
        this.localDataSource.persistFeatureConfig(map);
        int i2 = flowSeed + 37;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void persistIdBackResult(IdScanResult idScanResult) {
        int i = flowSeed + 31;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            // Stores the back result that getIdBackResult reads; a null clears it.
            this.localDataSource.persistIdBackResult(idScanResult);
            int i1 = 59 / 0;
        } else {
            this.localDataSource.persistIdBackResult(idScanResult);
        }
        int i1 = flowCounter + 63;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
    }

    @Deprecated
    public void onEvent(Event event, HashMap<String, Object> hashMap) {
        // Wraps the event and its map in an EventResult and publishes it on the event bus of the
        // IncodeWelcome singleton.
        IncodeWelcome.getInstance().getEventResultBus().onNext(new EventResult(event, hashMap));
        int i = flowCounter + 67;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    // ---- from IncodeWelcomeRepository.9.java
    // Control-flow state shared by the branch checks below.


    public Observable<ResponseAntifraud> processAntifraud() {
        int step = flowCounter + 9;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            if (hasInterviewWithoutToken()) {
                // processAntifraudAfterStart calls processAntifraud again once the resumed token
                // is stored.
                return resumeOnboarding().flatMap(start -> processAntifraudAfterStart(start));
            }
            Observable<ResponseAntifraud> result = remoteDataSource.processAntifraud(getToken());
            int next = flowCounter + 43;
            flowSeed = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return result;
            }
            int trap = 99 / 0;
            return result;
        }
        hasInterviewWithoutToken();
        throw null;
    }

    public Observable<ResponseSuccess> processCustomWatchlist() {
        int step = flowCounter + 99;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            // Runs the custom watchlist with the stored token and no resume check.
            return remoteDataSource.processCustomWatchlist(getToken());
        }
        remoteDataSource.processCustomWatchlist(getToken());
        throw null;
    }

    @NonNull
    public Observable<ResponseEKYB> processEKYBChecks(EKYBForm form) {
        int step = flowSeed + 17;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            // withToken resolves the token, resuming first when needed, and submitEkyb sends it
            // with the form.
            return withToken(code -> submitEkyb(form, code));
        }
        withToken(code -> submitEkyb(form, code));
        throw null;
    }

    @NonNull
    public Observable<ResponseEKYC> processEKYCChecks(EKYCForm form) {
        int step = flowCounter + 105;
        flowSeed = step % 128;
        int parity = step % 2;
        // withToken resolves the token and submitEkycForm reaches startEkyc through dispatch case
        // 14.
        Observable result = withToken(code -> submitEkycForm(form, code));
        int next = flowSeed + 49;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 30) == 30) {
            return result;
        }
        throw null;
    }

    public Observable<ResponseProcessFace> processFace(boolean retry) {
        int step = flowCounter + 87;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            // Delegates to the Single overload with the ID_SELFIE match type and converts it to an
            // Observable.
            Observable<ResponseProcessFace> result = processFace(FaceMatch.MatchType.ID_SELFIE, retry).toObservable();
            int next = flowCounter + 95;
            flowSeed = next % 128;
            int parity = next % 2;
            return result;
        }
        processFace(FaceMatch.MatchType.ID_SELFIE, retry).toObservable();
        throw null;
    }

    public Observable<ResponseProcessFace> processFaceVideoSelfie(boolean retry) {
        int step = flowCounter + 95;
        flowSeed = step % 128;
        int parity = step % 2;
        boolean loggedIn = hasInterviewWithoutToken();
        if ((loggedIn ? 0 : 1) != 1) {
            // faceVideoSelfie calls processFaceVideoSelfie again with the same retry flag once the
            // token is stored.
            Observable result = resumeOnboarding().flatMap(start -> faceVideoSelfie(retry, start));
            int next = flowSeed + 49;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                return result;
            }
            throw null;
        }
        // Direct path calls the two-argument remote processFace, without a match type.
        return remoteDataSource.processFace(getToken(), retry);
    }

    public Observable<ResponseGovernmentValidation> processGovernmentValidation() {
        int step = flowCounter + 47;
        flowSeed = step % 128;
        int parity = step % 2;
        if ((parity == 0 ? 1 : 0) != 1) {
            if ((!hasInterviewWithoutToken() ? 1 : 0) != 1) {
                // processGovernmentValidationAfterStart repeats this call after the resumed token
                // is stored.
                Observable result = resumeOnboarding().flatMap(start -> processGovernmentValidationAfterStart(start));
                int next = flowCounter + 115;
                flowSeed = next % 128;
                int nextParity = next % 2;
                return result;
            }
            // Direct path validates with the stored token.
            return remoteDataSource.processGovernmentValidation(getToken());
        }
        hasInterviewWithoutToken();
        throw null;
    }

    public Observable<Pair<IdProcessResult, ResponseIdSummary>> processId(boolean manualTrigger) {
        int step = flowCounter + 113;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 55 : 77) != 55) {
            // Three steps: processId with the queue name from the SDK's internal config, then
            // checkCommonConfig to fetch OCR and the summary, then mapIdSummary to store front and
            // back results. No resume check is made here.
            Observable result = remoteDataSource.processId(getToken(), IncodeWelcome.getInstance().getInternalConfig().getQueueName(), manualTrigger)
                    .flatMap(success -> checkCommonConfig(manualTrigger, success)).map(idResult -> mapIdSummary(idResult));
            int next = flowCounter + 111;
            flowSeed = next % 128;
            int parity = next % 2;
            return result;
        }
        remoteDataSource.processId(getToken(), IncodeWelcome.getInstance().getInternalConfig().getQueueName(), manualTrigger)
                .flatMap(success -> checkCommonConfig(manualTrigger, success)).map(idResult -> mapIdSummary(idResult));
        throw null;
    }

    // region Job History
    public Observable<ResponseSuccess> processLaborHistory(String externalId) {
        if ((hasInterviewWithoutToken() ? 21 : 16) != 16) {
            int step = flowCounter + 41;
            flowSeed = step % 128;
            int parity = step % 2;
            // laborHistory repeats processLaborHistory with the same external id once the token is
            // stored.
            return resumeOnboarding()
                    .flatMap(render2 -> laborHistory(externalId, render2));
        }
        // Direct path sends the external id with the stored token.
        Observable<ResponseSuccess> result = remoteDataSource
                .processLaborHistory(getToken(), externalId);
        int step = flowSeed + 83;
        flowCounter = step % 128;
        int parity = step % 2;
        return result;
    }
    // endregion

    // region Medical document Scan
    public Observable<ResponseMedicalDoc> processMedicalDoc() {
        int step = flowSeed + 55;
        flowCounter = step % 128;
        int marker = step % 2 != 0 ? 20 : 73;
        checkPending: {
            if (marker != 73) {
                boolean pending = isCaptureOnlyMode();
                int trap = 67 / 0;
                if (!pending) {
                    break checkPending;
                }
            } else if (!isCaptureOnlyMode()) {
                break checkPending;
            }
            // In capture-only mode an empty medical document response is emitted and no request is
            // made.
            return Observable.just(new ResponseMedicalDoc());
        }
        RemoteDataSource source = remoteDataSource;
        // Otherwise the source and stored token go into the dispatch array.
        Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -125196606, 125196611,
                System.identityHashCode(source));
        int next = flowCounter + 71;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return result;
        }
        throw null;
    }
    // endregion

    public Observable<ResponseSuccess> processPaymentProof() {
        int step = flowCounter + 89;
        flowSeed = step % 128;
        int parity = step % 2;
        if ((hasInterviewWithoutToken() ? 24 : 43) != 43) {
            // processProof calls processPaymentProof again once the resumed token is stored.
            return resumeOnboarding().flatMap(start -> processProof(start));
        }
        // Direct path processes the payment proof with the stored token.
        Observable<ResponseSuccess> result = remoteDataSource.processPaymentProof(getToken());
        int next = flowSeed + 85;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public Observable<ResponseWorkflowNode> processWorkflowNode() {
        int step = flowSeed + 73;
        flowCounter = step % 128;
        Observable<ResponseWorkflowNode> workflowNode;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            // Both branches fetch the workflow node with the stored token.
            workflowNode = remoteDataSource.fetchWorkflowNode(getToken());
            int trap = 98 / 0;
        } else {
            workflowNode = remoteDataSource.fetchWorkflowNode(getToken());
        }
        return workflowNode;
    }

    public void removeFace(String book) {
        int step = flowSeed + 41;
        flowCounter = step % 128;
        int parity = step % 2;
        // Removes the stored face identified by the given value from localDataSource.
        localDataSource.removeFace(book);
        int next = flowSeed + 109;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }

    public Observable<ResponseOnboardingStart> resumeOnboarding() {
        int step = flowCounter + 75;
        flowSeed = step % 128;
        Observable result;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            // Restarts the stored interview: interview id, external id and external customer id go
            // to onboardingStart, and doOnNext stores the new session before any downstream
            // flatMap runs. Unlike startOnboarding it clears no ID data or images.
            result = remoteDataSource.onboardingStart(getInterviewId(), getExternalId(), getExternalCustomerId()).toObservable()
                    .doOnNext(start -> applyOnboardingStart(start));
            int trap = 37 / 0;
        } else {
            result = remoteDataSource.onboardingStart(getInterviewId(), getExternalId(), getExternalCustomerId()).toObservable()
                    .doOnNext(start -> applyOnboardingStart(start));
        }
        return result;
    }

    public Single<ResponseOnboardingStart> resumeOnboardingSingle() {
        int step = flowSeed + 65;
        flowCounter = step % 128;
        int parity = step % 2;
        // Same request as resumeOnboarding but kept as a Single; saveOnboardingSession stores the
        // session when it succeeds, before the flatMap in processFace(matchType, hasBarcode)
        // continues.
        Single<ResponseOnboardingStart> result = remoteDataSource.onboardingStart(getInterviewId(), getExternalId(), getExternalCustomerId())
                .doOnSuccess(start -> saveOnboardingSession(start));
        int next = flowCounter + 123;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 7 : 43) != 7) {
            return result;
        }
        throw null;
    }

    public String saveFaceCrop(String base64Image, boolean highQuality) {
        // A null or empty string returns null without decoding or writing anything.
        if ((base64Image != null ? 13 : 24) != 13 || (base64Image.isEmpty() ? 1 : 0) != 0) {
            int step = flowCounter + 107;
            flowSeed = step % 128;
            int parity = step % 2;
            return null;
        }
        // Base64 flag 0 is the default alphabet; the bytes go to BitmapUtils with 600 and 600.
        Bitmap bitmap = BitmapUtils.decodeByteArray(Base64.decode(base64Image, 0), 600, 600);
        File imagesDirectory = getImagesDirectory();
        String fileName;
        int step;
        // The quality flag only chooses between two decoded file names, so a high-quality and a
        // normal crop are written to different files in the images directory.
        if (highQuality) {
            int one = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeSequenceString("",
                    one, decoded);
            fileName = ((String) decoded[0]).intern();
            step = flowCounter + 123;
        } else {
            int one = 1 - View.MeasureSpec.getSize(0);
            Object[] decoded = new Object[1];
            decodeSequenceString("",
                    one, decoded);
            fileName = ((String) decoded[0]).intern();
            step = flowCounter + 21;
        }
        flowSeed = step % 128;
        int parity = step % 2;
        // Returns the absolute path of the file that BitmapUtils wrote.
        return BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, fileName).getAbsolutePath();
    }

    public Observable<ResponseIdScan> sendBackIdScan(UploadIdScanRequest request) {
        int step = flowCounter + 9;
        flowSeed = step % 128;
        int parity = step % 2;
        if ((hasInterviewWithoutToken() ? 1 : 0) != 1) {
            // Direct path uploads the back side with the stored token.
            return remoteDataSource.sendBackIdScan(getToken(), request);
        }
        int next = flowCounter + 13;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            Observable result = resumeOnboarding().flatMap(start -> uploadIdScan(request, start));
            int trap = 24 / 0;
            return result;
        }
        // uploadIdScan calls sendBackIdScan again with the same request once the token is stored.
        return resumeOnboarding().flatMap(start -> uploadIdScan(request, start));
    }

    public Observable<ResponseDeviceFingerprint> sendDeviceInfo(String deviceId, String deviceModel, String osVersion,
            String sdkVersion) {
        int step = flowSeed + 93;
        flowCounter = step % 128;
        Observable result;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            RemoteDataSource source = remoteDataSource;
            result = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), deviceId, deviceModel, osVersion,
                    sdkVersion}, 1568471852, -1568471834, System.identityHashCode(source));
            int trap = 22 / 0;
        } else {
            RemoteDataSource source = remoteDataSource;
            // The source, stored token and the four device strings go into the dispatch array in
            // order.
            result = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), deviceId, deviceModel, osVersion,
                    sdkVersion}, 1568471852, -1568471834, System.identityHashCode(source));
        }
        return result;
    }

    public Observable<ResponseSuccess> sendDocumentScan(DocumentType type, File file, String documentName,
            UploadProgressRequestBody.UploadProgressListener listener, int position) {
        int step = flowCounter + 109;
        flowSeed = step % 128;
        int parity = step % 2;
        if ((hasInterviewWithoutToken() ? 7 : 92) != 92) {
            // sendDocumentScanAfterStart repeats this upload with the same type, file, name,
            // listener and position.
            Observable result = resumeOnboarding().flatMap(start -> sendDocumentScanAfterStart(type, file, documentName, listener,
                    position, start));
            int next = flowSeed + 99;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 49 : 40) == 40) {
                return result;
            }
            throw null;
        }
        // Direct path: the source, token, type, file, name, listener and boxed position are packed
        // for RemoteDataSource.dispatch.
        Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), type, file, documentName,
                listener, Integer.valueOf(position)}, -1228419189, 1228419209, position);
        int next = flowCounter + 17;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw null;
    }

    public Observable<ResponseInterviewEventsSingle> sendEvent(InterviewEvent event) {
        int step = flowSeed + 103;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            // In capture-only mode a local response is emitted and the event is not sent.
            if (isCaptureOnlyMode()) {
                Observable result = Observable.just(new ResponseInterviewEventsSingle(""));
                int next = flowCounter + 125;
                flowSeed = next % 128;
                int parity = next % 2;
                return result;
            }
            // Otherwise the single event goes out with the stored token.
            return remoteDataSource.addInterviewEvent(getToken(), event);
        }
        isCaptureOnlyMode();
        throw null;
    }

    public Observable<ResponseSuccess> sendEvents(List<InterviewEvent> events) {
        int step = flowSeed + 47;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 73 : 47) == 73) {
            // In capture-only mode a ResponseSuccess(false) is emitted and nothing is sent.
            if (isCaptureOnlyMode()) {
                Observable result = Observable.just(new ResponseSuccess(false));
                int next = flowSeed + 35;
                flowCounter = next % 128;
                if ((next % 2 != 0 ? 90 : 50) == 50) {
                    return result;
                }
                throw null;
            }
            // Otherwise the whole list goes out with the stored token.
            return remoteDataSource.sendInterviewEvents(getToken(), events);
        }
        isCaptureOnlyMode();
        throw null;
    }

    public Observable<ResponseIdScan> sendFrontIdScan(UploadIdScanRequest request) {
        int step = flowCounter + 51;
        flowSeed = step % 128;
        int parity = step % 2;
        // withToken supplies the token and uploadIdScanRequest logs a failed upload and passes the
        // error on through logAndError.
        Observable result = withToken(code -> uploadIdScanRequest(request, code));
        int next = flowCounter + 33;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 86 : 88) == 88) {
            return result;
        }
        throw null;
    }

    // ---- from IncodeWelcomeRepository.10.java
    // Counters that drive the opaque branch predicates below.


    public Observable<ResponseGeolocation> sendGeolocation(double latitude, double longitude, String locality, String adminArea, String subAdminArea, String countryName, String thoroughfare, String subThoroughfare, String postalCode, String subLocality, String featureName) {
        if ((hasInterviewWithoutToken() ? 0 : 1) != 0) {
            Observable<ResponseGeolocation> sendGeolocation = remoteDataSource.sendLocation(getToken(), latitude, longitude, locality, adminArea, subAdminArea, countryName, thoroughfare, subThoroughfare, postalCode, subLocality, featureName);
            // Example: with flowCounter at 10, 10 + 85 = 95, so flowSeed becomes 95 and its
            // parity (odd) feeds the next branch.
            int i = flowCounter + 85;
            flowSeed = i % 128;
            int i1 = i % 2;
            return sendGeolocation;
        }
        int i = flowSeed + 55;
        flowCounter = i % 128;
        int i1 = i % 2;
        // The resume path builds an OnboardingStartMapper holding this repository and every
        // argument and uses it as the flatMap function after resumeOnboarding.
        return resumeOnboarding().flatMap(new OnboardingStartMapper(this, latitude, longitude, locality, adminArea, subAdminArea, countryName, thoroughfare, subThoroughfare, postalCode, subLocality, featureName));
    }

    /**
     * Same session rule as sendGeolocation. A direct send with the token happens only when
     * hasInterviewWithoutToken() returns false.
     */
    public Observable<ResponseSuccess> sendOtp(OtpCommunicationChannel channel) {
        int i = flowCounter + 119;
        flowSeed = i % 128;
        // The branch is picked by the parity of flowCounter + 119. Since 119 is odd, it flips
        // with the parity of the counter.
        if ((i % 2 == 0 ? 82 : 68) != 68) {
            boolean hasActiveSession = hasInterviewWithoutToken();
            try {
                int i1 = 53 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (!hasActiveSession) {
                return remoteDataSource.sendOtp(getToken(), channel);
            }
        } else if ((hasInterviewWithoutToken() ? 55 : 18) != 55) {
            return remoteDataSource.sendOtp(getToken(), channel);
        }
        int i1 = flowCounter + 85;
        flowSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 29 : 43) == 43) {
            IncodeWelcomeRepository repository = this;
            return resumeOnboarding().flatMap(start -> repository.sendOtpCode(channel, start));
        }
        IncodeWelcomeRepository repository = this;
        resumeOnboarding().flatMap(start -> repository.sendOtpCode(channel, start));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public Observable<ResponseSuccess> sendSignature(File file, UploadProgressRequestBody.UploadProgressListener listener) {
        int i = flowSeed + 125;
        flowCounter = i % 128;
        int i1 = i % 2;
        boolean hasActiveSession = hasInterviewWithoutToken();
        int i2 = 0;
        if ((hasActiveSession ? 0 : 1) != 1) {
            int i3 = flowCounter + 111;
            flowSeed = i3 % 128;
            int i4 = i3 % 2;
            IncodeWelcomeRepository repository = this;
            // uploadSignature calls sendSignature again with the same file and listener once the
            // token is stored.
            Observable observable = resumeOnboarding().flatMap(start -> repository.uploadSignature(file, listener, start));
            int i5 = flowCounter + 91;
            flowSeed = i5 % 128;
            if ((i5 % 2 != 0 ? 1 : i2) == 1) {
                return observable;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        RemoteDataSource source = remoteDataSource;
        // Direct path: the source, stored token, file and listener go to
        // RemoteDataSource.dispatch.
        return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), file, listener}, 1471239614, -1471239606, System.identityHashCode(source));
    }

    public Observable<ResponseSuccess> sendUnsafeEnvironment() {
        int flowCounter = IncodeWelcomeRepository.flowCounter;
        int i = 57;
        int i1 = flowCounter + 57;
        flowSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 44 : 58) == 58) {
            if (hasInterviewWithoutToken()) {
                IncodeWelcomeRepository repository = this;
                // unsafeEnvironmentResult repeats sendUnsafeEnvironment after the resumed token is
                // stored.
                return resumeOnboarding().flatMap(start -> repository.unsafeEnvironmentResult(start));
            }
            // Direct path reports the unsafe environment with the stored token.
            Observable<ResponseSuccess> observable = remoteDataSource.sendUnsafeEnvironment(getToken());
            int i2 = IncodeWelcomeRepository.flowCounter + 97;
            flowSeed = i2 % 128;
            if ((i2 % 2 == 0 ? 2 : i) != 2) {
                return observable;
            }
            try {
                int i3 = 9 / 0;
                return observable;
            } catch (Throwable th) {
                throw th;
            }
        }
        hasInterviewWithoutToken();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public Observable<ResponseSuccess> sendZoomedFrame(String playerId, String image) {
        boolean hasActiveSession = hasInterviewWithoutToken();
        int i = 1;
        if (hasActiveSession) {
            IncodeWelcomeRepository repository = this;
            // sendZoomedFrameAfterStart repeats sendZoomedFrame with the same player id and image.
            Observable observable = resumeOnboarding().flatMap(start -> repository.sendZoomedFrameAfterStart(playerId, image, start));
            int i1 = flowSeed + 93;
            flowCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : i) != 0) {
                try {
                    int i2 = 68 / 0;
                    return observable;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return observable;
        }
        RemoteDataSource source = remoteDataSource;
        // Direct path: the source, stored token, player id and image go to
        // RemoteDataSource.dispatch.
        Observable observable = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), playerId, image}, 159504957, -159504955, System.identityHashCode(source));
        int i1 = flowCounter + 19;
        flowSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : i) != 0) {
            return observable;
        }
        try {
            int i2 = 60 / 0;
            return observable;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setAddress(String address) {
        int i = flowCounter + 67;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the address that getAddress reads back; clearIdData passes null here.
        localDataSource.setAddress(address);
        int i2 = flowSeed + 65;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setBirthDate(String birthDate) {
        int i = flowCounter + 91;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 21 : 91) != 21) {
            // Stores the primary birth date; the second ID value uses setBirthDateSecondId.
            localDataSource.setBirthDate(birthDate);
            try {
                int i1 = 59 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            localDataSource.setBirthDate(birthDate);
        }
        int i1 = flowSeed + 81;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    public void setBirthDateSecondId(String birthDateSecondId) {
        int i = flowCounter + 43;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the second ID birth date; fillOcrFields is its caller in this class.
        localDataSource.setBirthDateSecondId(birthDateSecondId);
        int i2 = flowSeed + 71;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setCity(String city) {
        int i = flowSeed + 81;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 67 : 60) == 60) {
            LocalDataSource localDataSource = this.localDataSource;
            // The city goes through LocalDataSource.dispatch with the source first.
            LocalDataSource.dispatch(new Object[]{localDataSource, city}, -242016796, 242016822, System.identityHashCode(localDataSource));
            int i1 = flowSeed + 125;
            flowCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 82 : 5) != 82) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource, city}, -242016796, 242016822, System.identityHashCode(localDataSource));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setCurp(String curp) {
        int i = flowCounter + 31;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            // Stores the CURP; clearIdData passes null.
            localDataSource.setCurp(curp);
            try {
                int i1 = 62 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            localDataSource.setCurp(curp);
        }
        int i1 = flowSeed + 67;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    public void setCurrentLocation(String countryHint) {
        int i = flowSeed + 51;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 21 : 36) != 21) {
            // Stores the value that getCurrentLocation returns.
            localDataSource.setCurrentLocation(countryHint);
            return;
        }
        localDataSource.setCurrentLocation(countryHint);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setCurrentModule(Modules incodeModule) {
        // The shadowing local is incremented below and its new value is written to flowSeed,
        // but it is never written back to the static flowCounter.
        int flowCounter = IncodeWelcomeRepository.flowCounter;
        int i = flowCounter + 7;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            // Sets the in-memory module that getCurrentModule returns.
            this.currentModule = incodeModule;
            flowCounter += 17;
            flowSeed = flowCounter % 128;
            int i1 = flowCounter % 2;
            return;
        }
        this.currentModule = incodeModule;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setCurrentScreenName(ScreenName screenName) {
        int i = flowSeed + 67;
        // The chained assignment both updates flowCounter and keeps its new value for the next
        // sum.
        int i1 = flowCounter = i % 128;
        int i2 = i % 2;
        // Sets the in-memory screen name that getCurrentScreenName returns.
        this.currentScreenName = screenName;
        int i3 = i1 + 113;
        flowSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Deprecated
    public void setCustomerToken(String customerToken) {
        int i = flowCounter + 35;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            // Stores the customer token; saveCustomer writes it and clearLocalData passes null.
            localDataSource.setCustomerToken(customerToken);
        } else {
            localDataSource.setCustomerToken(customerToken);
            try {
                int i1 = 27 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public void setCustomerUUID(String customerUUID) {
        int i = flowSeed + 47;
        flowCounter = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        // Stores the customer UUID through LocalDataSource.dispatch; clearUUID passes null.
        LocalDataSource.dispatch(new Object[]{localDataSource, customerUUID}, -1389740638, 1389740645, System.identityHashCode(localDataSource));
        int i2 = flowCounter + 109;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 36 : 89) != 36) {
            return;
        }
        try {
            int i3 = 82 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setDocumentNumber(String documentNumber) {
        int i = flowSeed + 3;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Stores the primary document number; applyOcrData falls back to the CIC or an empty value
        // when extended OCR data lacks it.
        localDataSource.setDocumentNumber(documentNumber);
        int i2 = flowSeed + 57;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setDocumentNumberSecondId(String documentNumberSecondId) {
        int i = flowSeed + 19;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 99 : 59) != 99) {
            // Stores the second document number read by getDocumentNumberSecondId.
            localDataSource.setDocumentNumberSecondId(documentNumberSecondId);
        } else {
            localDataSource.setDocumentNumberSecondId(documentNumberSecondId);
            try {
                int i1 = 16 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = flowCounter + 3;
        flowSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i2 = 30 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public void setDynamicLocalisationAvailable(boolean isAvailable) {
        int i = flowCounter + 57;
        int i1 = flowSeed = i % 128;
        int i2 = i % 2;
        // Sets the in-memory flag read by isDynamicLocalisationAvailable.
        this.dynamicLocalisationAvailable = isAvailable;
        int i3 = i1 + 19;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setDynamicStylingAvailable(boolean isAvailable) {
        // Both sums below use the value read on entry. Writes made to flowSeed here do not
        // change it.
        int flowCounter = IncodeWelcomeRepository.flowCounter;
        int i = flowCounter + 95;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Sets the in-memory flag read by isDynamicStylingAvailable.
        this.dynamicStylingAvailable = isAvailable;
        int i2 = flowCounter + 17;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setEnoughRAMAvailableForStreaming(boolean isEnoughRamAvailableForStreaming) {
        int flowCounter = IncodeWelcomeRepository.flowCounter;
        int i = flowCounter + 35;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Sets the in-memory flag that isVideoStreamingAvailable combines with the dependency
        // flag.
        this.enoughRamAvailableForStreaming = isEnoughRamAvailableForStreaming;
        int i2 = flowCounter + 119;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setExpireAt(String expireAt) {
        int i = flowSeed + 89;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Stores the primary expiry; clearIdData passes null.
        localDataSource.setExpireAt(expireAt);
        int i2 = flowCounter + 45;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setExpireAtSecondId(String expireAtSecondId) {
        int i = flowCounter + 65;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 62 : 40) != 62) {
            LocalDataSource localDataSource = this.localDataSource;
            // The second ID expiry goes through LocalDataSource.dispatch with the source first.
            LocalDataSource.dispatch(new Object[]{localDataSource, expireAtSecondId}, 756407424, -756407422, System.identityHashCode(localDataSource));
            int i1 = flowSeed + 113;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource, expireAtSecondId}, 756407424, -756407422, System.identityHashCode(localDataSource));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setExternalCustomerId(String externalCustomerId) {
        int i = flowCounter + 83;
        flowSeed = i % 128;
        int i2 = i % 2;
        // Stores the value resumeOnboarding passes as its third onboardingStart argument.
        localDataSource.setExternalCustomerId(externalCustomerId);
        int i3 = flowSeed + 23;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setExternalId(String externalId) {
        int i = flowCounter + 13;
        flowSeed = i % 128;
        int i2 = i % 2;
        // Stores the value resumeOnboarding passes as its second onboardingStart argument.
        localDataSource.setExternalId(externalId);
        int i3 = flowCounter + 65;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setFaces(List<FaceInfo> faces) {
        int i = flowSeed + 51;
        flowCounter = i % 128;
        int i2 = i % 2;
        // Replaces the stored face list that getFaces returns.
        localDataSource.setFaces(faces);
        int i3 = flowSeed + 3;
        flowCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setFirstName(String firstName) {
        int i = flowCounter + 111;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            // Stores the first name; clearIdData passes null.
            localDataSource.setFirstName(firstName);
            int i1 = flowCounter + 71;
            flowSeed = i1 % 128;
            if ((i1 % 2 == 0 ? 23 : 75) != 23) {
                return;
            }
            try {
                int i2 = 95 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        localDataSource.setFirstName(firstName);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setFullName(String fullName) {
        int i = flowCounter + 47;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the full name; clearIdData passes null.
        localDataSource.setFullName(fullName);
        int i2 = flowSeed + 59;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setFullNameSecondId(String fullNameSecondId) {
        int i = flowCounter + 81;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the second ID full name, which clearIdData leaves untouched.
        localDataSource.setFullNameSecondId(fullNameSecondId);
        int i2 = flowCounter + 35;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 63 : 62) != 63) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setGender(String gender) {
        int i = flowCounter + 89;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the gender; clearIdData passes null.
        localDataSource.setGender(gender);
        int i2 = flowCounter + 99;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    // ---- from IncodeWelcomeRepository.11.java
    // Counters that drive the branch checks in the methods below.










    public void setGivenNameMrz(String givenNameMrz) {
        // For example, with flowSeed at 0, i is 61 and flowCounter becomes 61. That is
        // odd, so this call takes the path after the if block.
        int i = flowSeed + 61;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 74 : 0) == 0) {
            LocalDataSource source = this.localDataSource;
            // The MRZ given name goes through LocalDataSource.dispatch with the source first.
            LocalDataSource.dispatch(new Object[]{source, givenNameMrz}, -393378258, 393378263,
                    System.identityHashCode(source));
            return;
        }
        LocalDataSource source = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{source, givenNameMrz}, -393378258, 393378263,
                System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setHouseNumber(String houseNumber) {
        int i = flowCounter + 121;
        flowSeed = i % 128;
        int i1 = i % 2 == 0 ? 10 : 7;
        int i2 = 0;
        if (i1 != 7) {
            // Stores the house number that getHouseNumber reads back.
            localDataSource.setHouseNumber(houseNumber);
            try {
                int i3 = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            localDataSource.setHouseNumber(houseNumber);
        }
        int i3 = flowSeed + 89;
        flowCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setIdCic(String idCic) {
        int i = flowSeed + 117;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 1 : 0) == 0) {
            // Stores the CIC, which applyOcrData and fillOcrFields also use as the document number
            // fallback.
            localDataSource.setIdCic(idCic);
            int i3 = flowSeed + 83;
            flowCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : i2) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        localDataSource.setIdCic(idCic);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setInterviewCode(String interviewCode) {
        int i = flowCounter + 39;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the interview code; each start or resume overwrites it and clearSession passes
        // null.
        localDataSource.setInterviewCode(interviewCode);
        int i2 = flowSeed + 105;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setInterviewId(String interviewId) {
        int i = flowCounter + 33;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the interview id; with a null token a non-null id sends requests through
        // resumeOnboarding, which passes this id to onboardingStart.
        localDataSource.setInterviewId(interviewId);
        int i2 = flowCounter + 63;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setInterviewSessionId(String interviewSessionId) {
        int i = flowCounter + 119;
        flowSeed = i % 128;
        int i1 = i % 2;
        localDataSource.setInterviewSessionId(interviewSessionId);
        int i2 = flowSeed + 69;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 50 : 95) == 95) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setInterviewToken(String interviewToken) {
        int i = flowCounter + 121;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the interview token, separate from the session token written by setToken.
        localDataSource.setInterviewToken(interviewToken);
        int i2 = flowCounter + 43;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setIssuingCountry(String issuingCountry) {
        int i = flowCounter + 125;
        flowSeed = i % 128;
        int i1 = i % 2;
        LocalDataSource source = this.localDataSource;
        // The issuing country goes through LocalDataSource.dispatch with the source first.
        LocalDataSource.dispatch(new Object[]{source, issuingCountry}, -415864259, 415864276,
                System.identityHashCode(source));
        int i2 = flowSeed + 109;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 67 : 75) != 67) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setLastName(String lastName) {
        int i = flowSeed + 37;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 1 : 0) != 1) {
            // Stores the last name; clearIdData passes null.
            localDataSource.setLastName(lastName);
        } else {
            localDataSource.setLastName(lastName);
            try {
                int i3 = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = flowSeed + 119;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setLastNameMrz(String lastNameMrz) {
        int i = flowCounter + 111;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 8 : 50) != 8) {
            // Stores the MRZ last name; clearIdData passes null.
            localDataSource.setLastNameMrz(lastNameMrz);
            int i1 = flowSeed + 3;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        localDataSource.setLastNameMrz(lastNameMrz);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseSuccess> setManualIdCheckNeeded(boolean manualIdCheckNeeded) {
        int i = flowCounter + 33;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 92 : 96) == 96) {
            // Sends the manual ID check flag with the stored token and no resume check.
            Observable<ResponseSuccess> result = remoteDataSource.setManualIdCheck(getToken(), manualIdCheckNeeded);
            int i1 = flowCounter + 25;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
        remoteDataSource.setManualIdCheck(getToken(), manualIdCheckNeeded);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches send the same request. The counter step afterwards only changes flowSeed.
     */
    public Observable<ResponseSuccess> setManualSelfieCheckNeeded(boolean manualSelfieCheckNeeded) {
        int i = flowSeed + 31;
        flowCounter = i % 128;
        Observable<ResponseSuccess> result;
        if ((i % 2 != 0 ? 37 : 51) != 37) {
            result = remoteDataSource.setManualSelfieCheck(getToken(), manualSelfieCheckNeeded);
        } else {
            result = remoteDataSource.setManualSelfieCheck(getToken(), manualSelfieCheckNeeded);
            try {
                int i1 = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = flowCounter + 1;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    public void setMiddleName(String middleName) {
        int i = flowCounter + 111;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the middle name; clearIdData passes null.
        localDataSource.setMiddleName(middleName);
        int i2 = flowCounter + 71;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setModelAndLibsPath(String path) {
        int i = flowSeed + 29;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Stores the path that getModelAndLibsPath reads back.
        localDataSource.setModelAndLibsPath(path);
        int i2 = flowSeed + 99;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setOptInCompanyName(String optInCompanyName) {
        // The counter is read once, so both updates to flowSeed start from the same value.
        // Starting at 0, it becomes 115 and then 95, and the second write wins.
        int counter = IncodeWelcomeRepository.flowCounter;
        int i = counter + 115;
        flowSeed = i % 128;
        int i1 = i % 2;
        this.optInCompanyName = optInCompanyName;
        int i2 = counter + 95;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setOptInEnabled(boolean optInEnabled) {
        int i = flowCounter + 119;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            // Sets the in-memory flag read by isOptInEnabled; each start or resume overwrites it.
            this.optInEnabled = optInEnabled;
        } else {
            this.optInEnabled = optInEnabled;
            try {
                int i1 = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public void setPoaCity(String poaCity) {
        int i = flowSeed + 115;
        flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 65 : 45;
        int i2 = 0;
        if (i1 != 65) {
            // Stores the proof-of-address city; storeOcrData writes it when the OCR carries
            // statement address fields.
            localDataSource.setPoaCity(poaCity);
        } else {
            localDataSource.setPoaCity(poaCity);
            try {
                int i3 = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = flowSeed + 73;
        flowCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setPoaPostalCode(String poaPostalCode) {
        int i = flowCounter + 113;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the proof-of-address postal code.
        localDataSource.setPoaPostalCode(poaPostalCode);
        int i2 = flowSeed + 91;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setPoaState(String poaState) {
        int i = flowCounter + 43;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the proof-of-address state.
        localDataSource.setPoaState(poaState);
        int i2 = flowCounter + 5;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 88 : 52) != 88) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setPoaStreet(String poaStreet) {
        int i = flowCounter + 7;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the proof-of-address street.
        localDataSource.setPoaStreet(poaStreet);
        int i2 = flowSeed + 41;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setPostalCode(String postalCode) {
        int i = flowCounter + 33;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            LocalDataSource source = this.localDataSource;
            // The postal code goes through LocalDataSource.dispatch with the source first.
            LocalDataSource.dispatch(new Object[]{source, postalCode}, 625758212, -625758198,
                    System.identityHashCode(source));
            try {
                int i1 = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            LocalDataSource source = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{source, postalCode}, 625758212, -625758198,
                    System.identityHashCode(source));
        }
    }

    public void setSkipGlareBackId(boolean skipGlareBackId) {
        int counter = IncodeWelcomeRepository.flowCounter;
        int i = counter + 21;
        flowSeed = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 == 0 ? 1 : 0) != 0) {
            // Sets the in-memory flag read by isSkipGlareBackId.
            this.skipGlareBackId = skipGlareBackId;
            try {
                int i3 = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.skipGlareBackId = skipGlareBackId;
        }
        counter += 79;
        flowSeed = counter % 128;
        if ((counter % 2 != 0 ? 0 : i2) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setState(String state) {
        int i = flowCounter + 61;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            // Stores the state; clearIdData passes null.
            localDataSource.setState(state);
            return;
        }
        localDataSource.setState(state);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setStreet(String street) {
        int i = flowCounter + 63;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the street; clearIdData passes null.
        localDataSource.setStreet(street);
        int i2 = flowCounter + 109;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setToken(String token) {
        int i = flowCounter + 45;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Stores the session token; once it is non-null hasInterviewWithoutToken() is false and
        // requests skip resumeOnboarding. clearSession passes null here.
        localDataSource.setToken(token);
        int i2 = flowCounter + 45;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i3 = 36 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setVideoStreamingDependencyAvailable(boolean videoStreamingDependencyAvailable) {
        int counter = IncodeWelcomeRepository.flowCounter;
        int i = counter + 79;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 24 : 92) == 92) {
            // Sets the in-memory flag that isVideoStreamingAvailable checks first.
            this.videoStreamingDependencyAvailable = videoStreamingDependencyAvailable;
            counter += 55;
            flowSeed = counter % 128;
            if ((counter % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.videoStreamingDependencyAvailable = videoStreamingDependencyAvailable;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseOnboardingStart> startOnboarding(String firstValue, String secondValue, Map<String, String> params,
            String thirdValue, String fourthValue) {
        int i = flowSeed + 101;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            RemoteDataSource source = remoteDataSource;
            IncodeWelcomeRepository repository = this;
            // The four strings and the params map go to RemoteDataSource.dispatch, and
            // prepareOnboardingStart runs in doOnNext for each start response, clearing the old
            // session before storing the new token, id, code and opt-in values.
            Observable result = ((Observable) RemoteDataSource.dispatch(
                    new Object[]{source, firstValue, secondValue, params, thirdValue, fourthValue}, -1235261815,
                    1235261819, System.identityHashCode(source)))
                    .doOnNext((Consumer<ResponseOnboardingStart>) start -> repository.prepareOnboardingStart(start));
            int i1 = flowSeed + 81;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
        RemoteDataSource source = remoteDataSource;
        IncodeWelcomeRepository repository = this;
        ((Observable) RemoteDataSource.dispatch(
                new Object[]{source, firstValue, secondValue, params, thirdValue, fourthValue}, -1235261815,
                1235261819, System.identityHashCode(source)))
                .doOnNext((Consumer<ResponseOnboardingStart>) start -> repository.prepareOnboardingStart(start));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Single<ResponseSuccess> startOpenTokStreamRecording(String firstValue, String secondValue, String thirdValue) {
        if (hasInterviewWithoutToken()) {
            int i = flowCounter + 9;
            flowSeed = i % 128;
            int i1 = i % 2 == 0 ? 97 : 9;
            Single<ResponseOnboardingStart> resumed = resumeOnboarding().singleOrError();
            if (i1 != 97) {
                IncodeWelcomeRepository repository = this;
                // startStreamRecording calls startOpenTokStreamRecording again with the same three
                // strings once the token is stored.
                Single recording = resumed.flatMap(start -> repository.startStreamRecording(firstValue,
                        secondValue, thirdValue, start));
                int i2 = flowSeed + 61;
                flowCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int i3 = 12 / 0;
                        return recording;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return recording;
            }
            IncodeWelcomeRepository repository = this;
            resumed.flatMap(start -> repository.startStreamRecording(firstValue, secondValue, thirdValue,
                    start));
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Direct path starts the recording with the stored token.
        return remoteDataSource.startRecording(getToken(), firstValue, secondValue, thirdValue);
    }

    // ---- from IncodeWelcomeRepository.12.java
    // Counters that drive the parity checks around each call.

    public Single<ResponseSuccess> stopOpenTokStreamRecording(String otToken, Function0<Unit> callback) {
        if (hasInterviewWithoutToken()) {
            flowCounter = (flowSeed + 113) % 128;
            if (flowCounter % 2 == 0) {
                resumeOnboarding().singleOrError().flatMap(start -> chainCallback(otToken, callback, start));
                String str = null;
                str.length();
            }
            // chainCallback stops the recording with the token stored by the resume, running the
            // callback on subscription.
            Single single = resumeOnboarding().singleOrError().flatMap(start -> chainCallback(otToken, callback, start));
            flowSeed = (flowCounter + 5) % 128;
            if (flowSeed % 2 != 0) {
                String str = null;
                str.length();
            }
            return single;
        }
        // doOnSubscribe runs the callback when the Single is subscribed, before the stop request
        // completes; invokeOnSubscribe does not use the Disposable.
        return remoteDataSource.stopRecording(getToken(), otToken)
                .doOnSubscribe(disposable -> invokeOnSubscribe(callback, disposable));
    }

    public Single<ResponseSuccess> submitDynamicForm(String formKey, String value) {
        flowCounter = (flowSeed + 125) % 128;
        // Sends the form key and value together with both the stored token and the stored
        // interview id.
        Single<ResponseSuccess> save = remoteDataSource
                .submitForm(getToken(), formKey, value, getInterviewId());
        flowSeed = (flowCounter + 123) % 128;
        int width = (flowSeed % 2 != 0) ? 17 : 52;
        if (width != 17) {
            return save;
        }
        String str = null;
        str.length();
        return null;
    }

    public Single<ResponseSuccess> updateLivenessStat(String exposure, float stability, float beatCount,
                                                   float s_un, float bioScore,
                                                   FaceProcessingUtils.DetectionData detectionData,
                                                   String livenessFilter, boolean hasChallenge,
                                                   float motionScore, SelfieScan.FaceAuthMode exposure2) {
        flowCounter = (flowSeed + 37) % 128;
        if (flowCounter % 2 == 0) {
            Single<ResponseSuccess> stats = remoteDataSource.updateLivenessStat(
                    getToken(), exposure, stability, beatCount,
                    s_un, bioScore, detectionData, livenessFilter,
                    hasChallenge, motionScore, exposure2);
            String str = null;
            str.length();
            return stats;
        }
        // Forwards the exposure, stability, counts, scores, detection data, filter, challenge
        // flag, motion score and auth mode after the stored token.
        return remoteDataSource.updateLivenessStat(
                getToken(), exposure, stability, beatCount,
                s_un, bioScore, detectionData, livenessFilter,
                hasChallenge, motionScore, exposure2);
    }

    public Observable<okhttp3.ResponseBody> uploadExternalScreenshot(String s, File file2) {
        if ((isCaptureOnlyMode() ? 1 : 0) == 1) {
            flowSeed = (flowCounter + 63) % 128;
            // In capture-only mode an empty ResponseBody of zero bytes with no media type is
            // emitted and nothing is uploaded.
            return Observable.just(okhttp3.ResponseBody.create(new byte[0], null));
        }
        // Otherwise the screenshot is uploaded with the given key, without the session token.
        Observable<okhttp3.ResponseBody> logs = remoteDataSource
                .uploadScreenshot(s, file2);
        flowCounter = (flowSeed + 1) % 128;
        return logs;
    }

    public Single<okhttp3.ResponseBody> uploadVideo(String sessionKey, File videoFile) {
        flowCounter = (flowSeed + 49) % 128;
        // Uploads with the given session key instead of the stored token.
        Single<okhttp3.ResponseBody> exposure = remoteDataSource.uploadVideo(sessionKey, videoFile);
        flowSeed = (flowCounter + 109) % 128;
        int width = (flowSeed % 2 != 0) ? 54 : 49;
        if (width == 49) {
            return exposure;
        }
        String str2 = null;
        str2.length();
        return null;
    }

    public Single<ResponseValidateRfc> validateRfc(String rfc) {
        flowSeed = (flowCounter + 9) % 128;
        // Validates the RFC with the stored token and no resume check.
        Single<ResponseValidateRfc> face = remoteDataSource.validateRfc(getToken(), rfc);
        flowCounter = (flowSeed + 97) % 128;
        return face;
    }

    public Observable<ResponseVerifyFace> verifyFace(String exposureStability) {
        flowSeed = (flowCounter + 51) % 128;
        if (!(flowSeed % 2 != 0)) {
            if (hasInterviewWithoutToken()) {
                Observable resumed = resumeOnboarding()
                        .flatMap(start -> verifyResult(exposureStability, start));
                flowSeed = (flowCounter + 1) % 128;
                if (flowSeed % 2 == 0) {
                    return resumed;
                }
                String str = null;
                str.length();
                return resumed;
            }
            Observable<ResponseVerifyFace> enabled;
            try {
                // A synchronous exception while building the request is logged with a decoded
                // message and returned as Observable.error, so the caller always receives an
                // Observable.
                enabled = remoteDataSource.verifyFace(getToken(), exposureStability, getInterviewId());
            } catch (Exception e) {
                Object[] decoded = new Object[1];
                decodeSequenceString("", 9311 - (ViewConfiguration.getFadingEdgeLength() >> 16), decoded);
                Timber.i(e, ((String) decoded[0]).intern());
                return Observable.error(e);
            }
            flowSeed = (flowCounter + 43) % 128;
            return enabled;
        }
        hasInterviewWithoutToken();
        String str = null;
        str.length();
        return null;
    }

    /**
     * Second step of processId. In capture-only mode it emits a SUCCESS result with empty OCR data
     * and a null summary, and persistIdResultsFromSummary then stores a scanStatus -1 front result
     * if none exists; otherwise fetchIdSummaryFlow runs with the manualTrigger value received as
     * the first parameter.
     */
    private ObservableSource<Pair<IdProcessResult, ResponseIdSummary>> checkCommonConfig(boolean isPortrait, ResponseSuccess value) throws Exception {
        flowSeed = (flowCounter + 69) % 128;
        if (((flowSeed % 2 != 0) ? 72 : 30) != 72) {
            if (isCaptureOnlyMode()) {
                return Observable.just(new Pair(new IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createEmpty()), null));
            }
            Observable<Pair<IdProcessResult, ResponseIdSummary>> result = fetchIdSummaryFlow(isPortrait);
            flowCounter = (flowSeed + 113) % 128;
            return result;
        }
        isCaptureOnlyMode();
        throw null;
    }

    /**
     * Dispatch case 13, used by clearSession and resetValues: both stored ID results are set to
     * null and null is returned.
     */
    private static Object resetIdResults(Object[] param1) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) param1[0];
        flowCounter = (flowSeed + 57) % 128;
        if (((flowCounter % 2 == 0) ? 31 : 61) == 61) {
            incodeWelcomeRepository.persistIdFrontResult(null);
            incodeWelcomeRepository.persistIdBackResult(null);
            flowCounter = (flowSeed + 25) % 128;
            if (((flowCounter % 2 != 0) ? 24 : 31) != 24) {
                Integer.valueOf(43 / 0);
            }
            return null;
        }
        incodeWelcomeRepository.persistIdFrontResult(null);
        incodeWelcomeRepository.persistIdBackResult(null);
        throw null;
    }

    /**
     * The doOnTerminate action of the getResults(true) poll; it sets finishPollAttempts to 0 on
     * completion or error so the next poll gets all seven checks.
     */
    private void resetRetryCount() throws Exception {
        flowCounter = (flowSeed + 31) % 128;
        if (!(flowCounter % 2 == 0)) { }
        finishPollAttempts = 0;
    }

    public Observable<ResponseSuccess> verifyInterviewCode(String interviewCode) {
        flowCounter = (flowSeed + 69) % 128;
        // Checks the interview code with the stored token and no resume check.
        Observable<ResponseSuccess> maskResult = remoteDataSource
                .checkInterviewCode(getToken(), interviewCode);
        flowSeed = (flowCounter + 119) % 128;
        return maskResult;
    }

    public Observable<ResponseCompareId> videoSelfieCompareBackId(String selfieFile) {
        flowSeed = (flowCounter + 29) % 128;
        if (!hasInterviewWithoutToken()) {
            // Direct path compares the back ID with the stored token and selfie file.
            Observable<ResponseCompareId> compareId = remoteDataSource.compareBackId(getToken(), selfieFile);
            flowCounter = (flowSeed + 13) % 128;
            if (flowCounter % 2 != 0) {
                return compareId;
            }
            String str = null;
            str.length();
            return compareId;
        }
        // relayStringAfterStart dispatches with a sum of 9, reaching videoSelfieCompareBackId
        // again.
        return resumeOnboarding().flatMap(start -> relayStringAfterStart(selfieFile, start));
    }

    public Observable<ResponseSuccess> videoSelfieCompareBackIdOcr(String selfieFile) {
        flowCounter = (flowSeed + 69) % 128;
        if (((flowCounter % 2 == 0) ? 18 : 34) != 18) {
            if (hasInterviewWithoutToken()) {
                // forwardStringAfterStart dispatches with a sum of 16, reaching this method again
                // once the token is stored.
                return resumeOnboarding().flatMap(start -> forwardStringAfterStart(selfieFile, start));
            }
            // Routed through the remote data source's static dispatcher.
            RemoteDataSource source = remoteDataSource;
            Observable responseSuccessResponseObservable1 = (Observable) RemoteDataSource.dispatch(
                    new Object[]{source, getToken(), selfieFile}, -2004555107, 2004555113,
                    System.identityHashCode(source));
            flowSeed = (flowCounter + 93) % 128;
            if (flowSeed % 2 != 0) {
                Integer.valueOf(25 / 0);
            }
            return responseSuccessResponseObservable1;
        }
        hasInterviewWithoutToken();
        throw null;
    }

    public Observable<ResponseCompareId> videoSelfieCompareFrontId(String selfieFile) {
        flowCounter = (flowSeed + 31) % 128;
        if (flowCounter % 2 == 0) {
            hasInterviewWithoutToken();
            Integer.valueOf(4 / 0);
        }
        if (hasInterviewWithoutToken()) {
            // fetchSpoofResult dispatches with a sum of 4, reaching videoSelfieCompareFrontId
            // again.
            return resumeOnboarding().flatMap(start -> fetchSpoofResult(selfieFile, start));
        }
        // Direct path compares the front ID with the stored token and selfie file.
        Observable<ResponseCompareId> compareId = remoteDataSource.compareId(getToken(), selfieFile);
        flowCounter = (flowSeed + 61) % 128;
        if (flowCounter % 2 != 0) {
            return compareId;
        }
        String str = null;
        str.length();
        return compareId;
    }

    public Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String selfieFile) {
        flowSeed = (flowCounter + 21) % 128;
        if (flowSeed % 2 != 0) {
            hasInterviewWithoutToken();
            Integer.valueOf(33 / 0);
        }
        if (!hasInterviewWithoutToken()) {
            // Routed through the remote data source's static dispatcher.
            RemoteDataSource source = remoteDataSource;
            return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), selfieFile}, 1010508235,
                    -1010508222, System.identityHashCode(source));
        }
        flowSeed = (flowCounter + 87) % 128;
        // compareResult calls videoSelfieCompareFrontIdOcr again once the resumed token is stored.
        Observable front = resumeOnboarding().flatMap(start -> compareResult(selfieFile, start));
        flowSeed = (flowCounter + 49) % 128;
        if (flowSeed % 2 != 0) {
            Integer.valueOf(82 / 0);
        }
        return front;
    }

    private ObservableSource archiveNom151(ResponseOnboardingStart responseOnboardingStart) throws Exception {
        flowSeed = (flowCounter + 21) % 128;
        // Called after a resume; repeats addNOM151Archive, which now finds the token and takes its
        // direct path.
        Observable<ResponseAddNOM151Archive> nom151Archive = addNOM151Archive();
        flowSeed = (flowCounter + 63) % 128;
        return nom151Archive;
    }

    private ObservableSource processProof(ResponseOnboardingStart responseOnboardingStart) throws Exception {
        flowSeed = (flowCounter + 115) % 128;
        // Called after a resume; repeats processPaymentProof with the stored token.
        Observable<ResponseSuccess> paymentProof = processPaymentProof();
        flowSeed = (flowCounter + 41) % 128;
        return paymentProof;
    }

    private ObservableSource fetchValue(String path, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        // Key and salt sum to 5, so dispatch runs sendName with this repository, the path string
        // and the start response.
        return (ObservableSource) dispatch(new Object[]{this, path, responseOnboardingStart},
                686603050, -686603045, System.identityHashCode(this));
    }

    public void addFace(FaceInfo faceInfo) {
        flowSeed = (flowCounter + 115) % 128;
        // Saves the face record locally only; nothing is sent to the server, unlike the
        // image-based addFace.
        localDataSource.saveFace(faceInfo);
        flowSeed = (flowCounter + 73) % 128;
        int i10 = (flowSeed % 2 != 0) ? 20 : 41;
        if (i10 != 41) {
            Integer.valueOf(22 / 0);
        }
    }

    public Single<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean hasBarcode) {
        flowSeed = (flowCounter + 89) % 128;
        if (!hasInterviewWithoutToken()) {
            // Direct path sends the match type and barcode flag with the stored token.
            return remoteDataSource.processFace(getToken(), matchType, hasBarcode);
        }
        // resumeOnboardingSingle stores the session on success, and the private three-argument
        // processFace then sends the request without checking the session again.
        Single face = resumeOnboardingSingle()
                .flatMap(start -> processFace(matchType, hasBarcode, start));
        flowCounter = (flowSeed + 59) % 128;
        return face;
    }

    /**
     * Dispatch case 12; args hold the repository, the code, the channel and the start response,
     * and compareOtp is called with the code and channel.
     */
    private static Object compareOtpWith(Object[] param1) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) param1[0];
        String str = (String) param1[1];
        OtpCommunicationChannel otpCommunicationChannel = (OtpCommunicationChannel) param1[2];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) param1[3];
        flowCounter = (flowSeed + 7) % 128;
        if (!(flowCounter % 2 == 0)) {
            Observable<ResponseSuccess> responseObservable = incodeWelcomeRepository
                    .compareOtp(str, otpCommunicationChannel);
            flowCounter = (flowSeed + 115) % 128;
            return responseObservable;
        }
        incodeWelcomeRepository.compareOtp(str, otpCommunicationChannel);
        throw null;
    }

    /**
     * Dispatch case 6; args hold the repository and the start response, and getPaymentProofInfo
     * runs again with the stored token.
     */
    private static Object fetchPaymentProof(Object[] param1) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) param1[0];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) param1[1];
        flowSeed = (flowCounter + 103) % 128;
        Observable<ResponsePaymentProofInfo> responseObservable = incodeWelcomeRepository.getPaymentProofInfo();
        flowSeed = (flowCounter + 5) % 128;
        int i10 = (flowSeed % 2 != 0) ? 41 : 63;
        if (i10 != 41) {
            return responseObservable;
        }
        throw null;
    }

    private ObservableSource fetchValue(ResponseOnboardingStart responseOnboardingStart) throws Exception {
        // Key and salt sum to 6, so dispatch runs fetchPaymentProof.
        return (ObservableSource) dispatch(new Object[]{this, responseOnboardingStart},
                -787123172, 787123178, System.identityHashCode(this));
    }

    private void resetValues() {
        // Same key pair as in clearSession, so dispatch runs resetIdResults and both stored ID
        // results become null.
        dispatch(new Object[]{this}, 208689414, -208689401, System.identityHashCode(this));
    }

    private ObservableSource fetchSpoofResult(String path, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        // Key and salt sum to 4, so dispatch runs case 4 and videoSelfieCompareFrontId.
        return (ObservableSource) dispatch(new Object[]{this, path, responseOnboardingStart},
                -811090195, 811090199, System.identityHashCode(this));
    }

    public Observable<ResponseGetImages> getImages(ImageType[] imageTypes) {
        flowSeed = (flowCounter + 49) % 128;
        // Capture-only mode emits an empty response and writes nothing.
        if (isCaptureOnlyMode()) {
            return Observable.just(new ResponseGetImages());
        }
        // Fetches in the non-legacy format and maps the response through fetchImages, which saves
        // each image to disk and passes the response on. No resume check is made here;
        // getAndSaveImages does it.
        Observable map = remoteDataSource
                .fetchImages(getToken(), imageTypes, false)
                .map(images -> fetchImages(imageTypes, images));
        flowSeed = (flowCounter + 37) % 128;
        int masked = (flowSeed % 2 == 0) ? 214 : 102;
        if (masked == 214) {
            return map;
        }
        String str = null;
        str.length();
        return map;
    }

    // ---- from IncodeWelcomeRepository.13.java
    // Counters driving the opaque branch predicates

    public Observable<ResponseSuccess> sendEvents(@NonNull String s, @NonNull List<InterviewEvent> events) {
        int i = flowCounter + 33;
        flowSeed = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 == 0 ? 1 : 0) != 1) {
            // In capture-only mode a ResponseSuccess(false) is emitted and nothing is sent.
            if (isCaptureOnlyMode()) {
                Observable observable = Observable.just(new ResponseSuccess(false));
                int i3 = flowCounter + 99;
                flowSeed = i3 % 128;
                if ((i3 % 2 != 0 ? 0 : i2) != 0) {
                    try {
                        int i4 = 81 / 0;
                        return observable;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return observable;
            }
            // Unlike sendEvents(List), the token is the caller's s argument, not the stored one.
            return remoteDataSource.sendInterviewEvents(s, events);
        }
        isCaptureOnlyMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource laborHistory(String s, ResponseOnboardingStart start) throws Exception {
        int i = flowCounter + 21;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            // Called after a resume; repeats processLaborHistory with the same external id.
            Observable<ResponseSuccess> observable = processLaborHistory(s);
            int i1 = flowSeed + 15;
            flowCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 69 : 91) != 69) {
                return observable;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        processLaborHistory(s);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void closeLocalSource() {
        int i = flowSeed + 85;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            LocalDataSource source = this.localDataSource;
            // Closes the local source through LocalDataSource.dispatch with only the source in the
            // array.
            LocalDataSource.dispatch(new Object[]{source}, 813095201, -813095191,
                    System.identityHashCode(source));
            int i1 = flowSeed + 85;
            flowCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 72 : 4) != 4) {
                try {
                    int i2 = 80 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        LocalDataSource source = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{source}, 813095201, -813095191,
                System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static boolean isSubmitOnly() {
        int i = flowSeed + 109;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 62 : 35) == 35) {
            // Reads submit-only mode from the IncodeWelcome singleton each time, so a mode change
            // takes effect on the next call.
            boolean submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
            int i1 = flowCounter + 59;
            flowSeed = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                return submitOnlyMode;
            }
            try {
                int i2 = 79 / 0;
                return submitOnlyMode;
            } catch (Throwable e) {
                throw e;
            }
        }
        IncodeWelcome.getInstance().isSubmitOnlyMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void warmUp() {
        // Key and salt sum to 11, so dispatch runs AudioVideoUtils.clearFiles.
        dispatch(new Object[]{this}, -430440268, 430440279, System.identityHashCode(this));
    }

    private ObservableSource<Pair<IdProcessResult, ResponseIdSummary>> loadIdSummary(IdProcessResult result) throws Exception {
        // The summary is fetched only when no front result is stored and the SDK is not in delayed
        // mode; otherwise the result is paired with a null summary, which
        // persistIdResultsFromSummary turns into a scanStatus -1 marker only if the front is still
        // empty.
        if ((getIdFrontResult() == null ? 69 : 68) == 69) {
            int i = flowCounter + 45;
            flowSeed = i % 128;
            int i1 = i % 2;
            if ((!IncodeWelcome.getInstance().isDelayedMode() ? 49 : 51) == 49) {
                int i2 = flowSeed + 69;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                Observable<Pair<IdProcessResult, ResponseIdSummary>> observable = fetchIdSummary(result);
                int i4 = flowSeed + 55;
                flowCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    try {
                        int i5 = 27 / 0;
                        return observable;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return observable;
            }
        }
        return Observable.just(new Pair(result, null));
    }

    private ObservableSource openTokSession(String s, ResponseOnboardingStart start) throws Exception {
        // Key and salt sum to 8, so dispatch runs addDocumentIdStatic with the document id.
        return (ObservableSource) dispatch(new Object[]{this, s, start}, -1644739458, 1644739466, System.identityHashCode(this));
    }

    private Observable submitEkyb(EKYBForm form, String s) throws Exception {
        int i = flowCounter + 107;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 43 : 72) == 72) {
            // Sends the business form with the token given by withToken.
            return remoteDataSource.processEkyb(s, form);
        }
        remoteDataSource.processEkyb(s, form);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource captureAtLocation(double d, double d1, String s, String s1, String s2, String s3, String s4, String s5,
            String s6, String s7, String s8, ResponseOnboardingStart start) throws Exception {
        int i = flowSeed + 23;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Repeats sendGeolocation with all received values once the token is stored; the start
        // response is not read.
        Observable<ResponseGeolocation> observable = sendGeolocation(d, d1, s, s1, s2, s3, s4, s5, s6, s7, s8);
        int i2 = flowSeed + 57;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i3 = 12 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    private static ObservableSource logAndError(Throwable e) throws Exception {
        int i = flowSeed + 7;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Logs the failure at info level with a decoded message and converts it to an error
        // Observable, so onErrorResumeNext in uploadIdScanRequest passes the same error on.
        int i2 = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] args = new Object[1];
        decodeSequenceString("",
                i2 + 1, args);
        Timber.i(e, ((String) args[0]).intern());
        Observable observable = Observable.error(e);
        int i3 = flowCounter + 35;
        flowSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    private ObservableSource uploadSignature(File file, UploadProgressRequestBody.UploadProgressListener listener,
            ResponseOnboardingStart start) throws Exception {
        int i = flowSeed + 55;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Called after a resume; repeats sendSignature with the same file and listener.
        Observable<ResponseSuccess> observable = sendSignature(file, listener);
        int i2 = flowCounter + 69;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    @SuppressLint("CheckResult")
    private void loadOcrData() {
        int i = flowSeed + 105;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 24 : 67) == 67) {
            // In submit-only mode no request is made and empty OCR data is published on the OCR
            // bus instead.
            if (isSubmitOnly()) {
                int i1 = flowCounter + 39;
                flowSeed = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 0) {
                    IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                    return;
                }
                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                try {
                    int i2 = 8 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            IncodeWelcomeRepository repository = this;
            // Fire-and-forget: applyOcrData stores the fields on success and logOcrError publishes
            // empty OCR data on failure; the returned Disposable is dropped, so the request cannot
            // be cancelled from here.
            remoteDataSource.getOcrData(getToken(), false).subscribe(data -> repository.applyOcrData(data), error -> logOcrError(error));
            int i1 = flowCounter + 107;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        isSubmitOnly();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private boolean isFinishedState(ResponseFinished finished) throws Exception {
        int i = flowCounter + 95;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // Ends the poll when the server flag is true or when seven checks have been counted.
            if ((!finished.getFlag() ? 96 : 63) == 96) {
                int i1 = flowCounter + 107;
                flowSeed = i1 % 128;
                int i2 = i1 % 2;
                if ((finishPollAttempts == 7 ? 70 : 67) != 70) {
                    return false;
                }
            }
            return true;
        }
        finished.getFlag();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object createSessionBridge(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String s = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int i = flowSeed + 43;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 86 : 53) == 53) {
            // Dispatch case 1; args hold the repository, the session name and the start response,
            // and createOpenTokSession runs again.
            return repository.createOpenTokSession(s);
        }
        repository.createOpenTokSession(s);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource<ResponseOCRData> fetchOcrForCustomer(ResponseApproveCustomer customer) throws Exception {
        int i = flowCounter + 125;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Uses the approved customer's token as the argument to fetchOCRData.
        Observable<ResponseOCRData> observable = fetchOCRData(customer.getToken());
        int i2 = flowSeed + 107;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    private SingleSource startStreamRecording(String s, String s1, String s2, ResponseOnboardingStart start) throws Exception {
        int i = flowCounter + 3;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            // Called after a resume; repeats startOpenTokStreamRecording with the same three
            // strings.
            return startOpenTokStreamRecording(s, s1, s2);
        }
        startOpenTokStreamRecording(s, s1, s2);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private SingleSource chainCallback(String s, Function0 function, ResponseOnboardingStart start) throws Exception {
        int i = flowSeed + 75;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Stops the recording with the stored token and runs the callback when the Single is
        // subscribed.
        Single<ResponseSuccess> single = remoteDataSource.stopRecording(getToken(), s).doOnSubscribe(disposable -> invokeOnSubscribe(function, disposable));
        int i2 = flowCounter + 27;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return single;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Dispatch case 2, reached from saveOcrNames and applyOcrDataToApproval; only the full, first
     * and last names and the two MRZ names are stored, no address or document fields.
     */
    private static Object applyOcrNames(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseOCRData data = (ResponseOCRData) args[1];
        int i = flowCounter + 31;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            repository.setFullName(data.getFullName());
            repository.setFirstName(data.getFirstName());
            repository.setLastName(data.getLastName());
            repository.setGivenNameMrz(data.getGivenNameMrz());
            repository.setLastNameMrz(data.getLastNameMrz());
        } else {
            repository.setFullName(data.getFullName());
            repository.setFirstName(data.getFirstName());
            repository.setLastName(data.getLastName());
            repository.setGivenNameMrz(data.getGivenNameMrz());
            repository.setLastNameMrz(data.getLastNameMrz());
            try {
                int i1 = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = flowSeed + 39;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    private static void invokeOnSubscribe(Function0 function, Disposable disposable) throws Exception {
        int i = flowCounter + 97;
        flowSeed = i % 128;
        int i1 = i % 2 == 0 ? 83 : 50;
        // Runs the callback; the Disposable from doOnSubscribe is not read.
        function.invoke();
        if (i1 == 50) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchIdSummaryFlow(boolean z) {
        int i = flowSeed + 23;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            IncodeWelcomeRepository repository = this;
            // OCR is fetched with the flag, handleOcrResult stores it and wraps it in a SUCCESS
            // result, and loadIdSummary decides whether a summary is also fetched.
            Observable observable = remoteDataSource.getOcrData(getToken(), z).flatMap(data -> repository.handleOcrResult(z, data))
                    .flatMap(result -> repository.loadIdSummary(result));
            int i1 = flowSeed + 25;
            flowCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 21 : 18) == 18) {
                return observable;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        IncodeWelcomeRepository repository = this;
        remoteDataSource.getOcrData(getToken(), z).flatMap(data -> repository.handleOcrResult(z, data))
                .flatMap(result -> repository.loadIdSummary(result));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The default dispatch target: runs args[0] as a Function0 and returns null; args[1] is cast
     * but not read.
     */
    private static Object invokeCallback(Object[] args) {
        Function0 function = (Function0) args[0];
        Disposable disposable = (Disposable) args[1];
        int i = flowSeed + 99;
        flowCounter = i % 128;
        int i1 = i % 2;
        function.invoke();
        int i2 = flowSeed + 25;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource sendPhone(String s, boolean z, boolean z1, ResponseOnboardingStart start) throws Exception {
        int i = flowSeed + 67;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Called after a resume; repeats addPhone with the same phone and two flags.
        Observable<ResponseSuccess> observable = addPhone(s, z, z1);
        int i2 = flowCounter + 13;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 49 : 44) != 44) {
            try {
                int i3 = 98 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    private ObservableSource sendEmail(String s, boolean z, ResponseOnboardingStart start) throws Exception {
        int i = flowSeed + 77;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            // Called after a resume; repeats addEmail with the same address and consent flag.
            return addEmail(s, z);
        }
        addEmail(s, z);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource<ResponseSuccess> sendOtpCode(OtpCommunicationChannel channel, ResponseOnboardingStart start) throws Exception {
        int i = flowCounter + 45;
        flowSeed = i % 128;
        int i1 = i % 2 == 0 ? 11 : 64;
        // Called after a resume; repeats sendOtp with the same channel.
        Observable<ResponseSuccess> observable = sendOtp(channel);
        if (i1 != 64) {
            try {
                int i2 = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = flowCounter + 37;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * Dispatch case 5; args hold the repository, the user name and the start response, and addName
     * runs again.
     */
    private static Object sendName(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String s = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int i = flowSeed + 73;
        flowCounter = i % 128;
        int i1 = i % 2;
        Observable<ResponseSuccess> observable = repository.addName(s);
        int i2 = flowCounter + 75;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource uploadIdScan(UploadIdScanRequest request, ResponseOnboardingStart start) throws Exception {
        int i = flowCounter + 85;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            // Called after a resume; repeats sendBackIdScan with the same request.
            Observable<ResponseIdScan> observable = sendBackIdScan(request);
            int i1 = flowSeed + 61;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return observable;
        }
        sendBackIdScan(request);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable uploadIdScanRequest(UploadIdScanRequest request, String s) throws Exception {
        int i = flowCounter + 63;
        flowSeed = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = remoteDataSource;
        // The source, token and request go to RemoteDataSource.dispatch; any error is logged
        // through logAndError and passed on unchanged.
        Observable observable = ((Observable) RemoteDataSource.dispatch(new Object[]{source, s, request}, 1514278142, -1514278135,
                System.identityHashCode(source))).onErrorResumeNext((Function<Throwable, ObservableSource>) e -> {
            return logAndError(e);
        });
        int i2 = flowCounter + 121;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    // ---- from IncodeWelcomeRepository.14.java
    // Control-flow counters; their parity picks between equivalent branches.

    private ObservableSource<IdProcessResult> handleOcrResult(boolean needSend, ResponseOCRData payload) throws Exception {
        // With needSend true, fillOcrFields stores the OCR and nothing is published on the OCR
        // bus; with it false, storeOcrData stores proof-of-address fields and publishes. Either
        // way a SUCCESS result wrapping the OCR data is emitted.
        int i = flowCounter + 27;
        flowSeed = i % 128;
        ocrHandled: {
            if ((i % 2 != 0 ? 13 : 35) != 13) {
                if (needSend) {
                    fillOcrFields(payload);
                    break ocrHandled;
                }
            } else {
                int i1 = 0;
                int i2;
                try {
                    int i3 = 44 / 0;
                    i2 = needSend ? 1 : i1;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 == 1) {
                    fillOcrFields(payload);
                    break ocrHandled;
                }
            }
            storeOcrData(payload);
            int i1 = flowCounter + 37;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
        }
        return Observable.just(new IdProcessResult(ResultCode.SUCCESS, new IncodeWelcome.OCRData(payload)));
    }

    private void storeOcrData(ResponseOCRData ocrData) throws Exception {
        int i = flowSeed + 59;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            // Proof-of-address fields are stored only when the OCR has statement address fields;
            // the OCR bus is notified in both cases.
            if ((ocrData.getAddressFieldsFromStatement() != null ? 27 : 48) != 48) {
                setPoaState(ocrData.getAddressFieldsFromStatement().getState());
                setPoaCity(ocrData.getAddressFieldsFromStatement().getCity());
                setPoaPostalCode(ocrData.getAddressFieldsFromStatement().getPostalCode());
                setPoaStreet(ocrData.getAddressFieldsFromStatement().getStreet());
                int i1 = flowSeed + 81;
                flowCounter = i1 % 128;
                int i2 = i1 % 2;
            }
            IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(ocrData));
            return;
        }
        ocrData.getAddressFieldsFromStatement();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable<ResponseAddFace> addFaces(String analyticsId, Function2<String, String, Observable<ResponseAddFace>> function) {
        int i = flowCounter + 97;
        flowSeed = i % 128;
        int i1 = i % 2;
        // withToken supplies the token and invokeSafely combines the image string with its HMAC
        // hex before calling the upload function.
        Observable run = withToken(token -> invokeSafely(analyticsId, function, token));
        int i2 = flowCounter + 115;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 44 : 56) != 56) {
            try {
                int i3 = 65 / 0;
                return run;
            } catch (Throwable e) {
                throw e;
            }
        }
        return run;
    }

    private static Map toFeatureMap(List<ResponseFeatureConfig> features) throws Exception {
        Map map = new HashMap<>();
        Iterator it = features.iterator();
        // Builds a name to enabled map; a repeated feature name keeps the last value, and an empty
        // list gives an empty map.
        while ((it.hasNext() ? 19 : 63) == 19) {
            int i = flowSeed + 63;
            flowCounter = i % 128;
            int i1 = i % 2;
            ResponseFeatureConfig feature = (ResponseFeatureConfig) it.next();
            map.put(feature.featureName(), feature.isEnabled());
            int i2 = flowCounter + 107;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
        }
        return map;
    }

    private static Observable invokeSafely(String analyticsId, Function2 function, String jwt) throws Exception {
        int i = flowSeed + 93;
        flowCounter = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        Observable result;
        invoked: {
            Exception error;
            failed: {
                try {
                    if (i1 != 0) {
                        // The upload function gets the token and SecurityUtils.interleave of the
                        // value and its hmacHex under the default key bytes, not the raw value.
                        result = (Observable) function.invoke(jwt,
                                SecurityUtils.interleave(analyticsId, SecurityUtils.hmacHex(analyticsId, SecurityUtils.defaultKeyBytes())));
                        break invoked;
                    }
                    Observable ignored = (Observable) function.invoke(jwt,
                            SecurityUtils.interleave(analyticsId, SecurityUtils.hmacHex(analyticsId, SecurityUtils.defaultKeyBytes())));
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                try {
                    try {
                        throw null;
                    } catch (Exception e) {
                        error = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            // An exception while building the upload is logged with a decoded message and returned
            // as an error Observable, so the caller always gets an Observable.
            int i2 = ExpandableListView.getPackedPositionGroup(0L) + 9311;
            Object[] os = new Object[1];
            decodeSequenceString("", i2, os);
            Timber.i(error, ((String) os[0]).intern());
            return Observable.error(error);
        }
        int i2 = flowSeed + 17;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    private static ObservableSource<ResponseAddFace> mapScanFacesError(Throwable throwable) throws Exception {
        httpCheck: {
            // Only an HTTP 400 reply is examined further; any other error skips to the cause
            // unwrapping below.
            if (throwable instanceof HttpException) {
                int i = flowCounter + 77;
                flowSeed = i % 128;
                HttpException exception;
                if ((i % 2 != 0 ? 94 : 15) != 15) {
                    exception = (HttpException) throwable;
                    if (exception.code() != 400) {
                        break httpCheck;
                    }
                } else {
                    exception = (HttpException) throwable;
                    if (exception.code() != 400) {
                        break httpCheck;
                    }
                }
                try {
                    // Reading errorBody().string() consumes the body; a parse failure is logged
                    // and the original error is passed on below.
                    JSONObject object = new JSONObject(exception.response().errorBody().string());
                    float maxVolume = AudioTrack.getMaxVolume();
                    int i1 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                    Object[] os = new Object[1];
                    decodeSequenceString("", i1, os);
                    // A decoded field equal to 4019 turns the error into
                    // ScanFacesNotFoundServerError; the supplier form creates a new error for each
                    // subscription.
                    if (object.optInt(((String) os[0]).intern()) == 4019) {
                        return Observable.error(ScanFacesNotFoundServerError::new);
                    }
                } catch (Exception e) {
                    int i1 = ExpandableListView.getPackedPositionGroup(0L) + 56681;
                    Object[] os = new Object[1];
                    decodeSequenceString("", i1, os);
                    Timber.i(e, ((String) os[0]).intern());
                }
            }
        }
        // When the error has a cause, the cause is emitted instead of the error itself.
        if ((throwable.getCause() != null ? 96 : 36) != 96) {
            return Observable.error(throwable);
        }
        int i = flowCounter + 65;
        flowSeed = i % 128;
        int i1 = i % 2;
        return Observable.error(throwable.getCause());
    }

    private ObservableSource verifyResult(String analyticsId, ResponseOnboardingStart onboardingStart) throws Exception {
        int i = flowCounter + 93;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 27 : 43) != 27) {
            // Called after a resume; repeats verifyFace with the same value.
            Observable<ResponseVerifyFace> responseObservable = verifyFace(analyticsId);
            int i1 = flowCounter + 103;
            flowSeed = i1 % 128;
            if ((i1 % 2 != 0 ? 53 : 37) == 37) {
                return responseObservable;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        verifyFace(analyticsId);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource faceVideoSelfie(boolean z, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        int i = flowCounter + 75;
        flowSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            // Called after a resume; repeats processFaceVideoSelfie with the same flag.
            return processFaceVideoSelfie(z);
        }
        processFaceVideoSelfie(z);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private SingleSource processFace(FaceMatch.MatchType matchType, boolean z, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        int i = flowCounter + 15;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Sends the match type and flag with the stored token without re-checking the session,
        // since resumeOnboardingSingle has just stored it.
        Single<ResponseProcessFace> run = this.remoteDataSource.processFace(getToken(), matchType, z);
        int i2 = flowSeed + 19;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return run;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource compareResult(String analyticsId, ResponseOnboardingStart onboardingStart) throws Exception {
        int i = flowSeed + 119;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Called after a resume; repeats videoSelfieCompareFrontIdOcr with the same file.
        Observable<ResponseSuccess> responseObservable = videoSelfieCompareFrontIdOcr(analyticsId);
        int i2 = flowCounter + 119;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 4 : 0) != 4) {
            return responseObservable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource manualCorrectionResult(ResponseOnboardingStart onboardingStart) throws Exception {
        int i = flowSeed + 21;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Called after a resume; repeats isManualCorrectionFinished.
        Observable<ResponseFinished> responseObservable = isManualCorrectionFinished();
        int i2 = flowCounter + 3;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return responseObservable;
    }

    private ObservableSource<ResponseSuccess> unsafeEnvironmentResult(ResponseOnboardingStart onboardingStart) throws Exception {
        int i = flowSeed + 75;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Called after a resume; repeats sendUnsafeEnvironment.
        Observable<ResponseSuccess> responseObservable = sendUnsafeEnvironment();
        int i2 = flowCounter + 55;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return responseObservable;
    }

    private Observable uploadFaces(Map map, boolean z, String str, String str2) {
        int i = flowSeed + 49;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 50 : 5) != 50) {
            RemoteDataSource source = this.remoteDataSource;
            // The source, token, processed image, attribute map and boxed flag go to
            // RemoteDataSource.dispatch.
            Observable run = (Observable) RemoteDataSource.dispatch(new Object[]{source, str, str2, map, Boolean.valueOf(z)},
                    -1207441406, 1207441409, System.identityHashCode(source));
            int i1 = flowSeed + 91;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return run;
        }
        RemoteDataSource source = this.remoteDataSource;
        Observable run = (Observable) RemoteDataSource.dispatch(new Object[]{source, str, str2, map, Boolean.valueOf(z)},
                -1207441406, 1207441409, System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ResponseGetImages fetchImages(ImageType[] imageTypeArr, ResponseGetImages responseGetImages) throws Exception {
        // Key and salt sum to 15, so dispatch saves each returned image and hands the response
        // back.
        return (ResponseGetImages) dispatch(new Object[]{this, imageTypeArr, responseGetImages}, -1833949260, 1833949275,
                System.identityHashCode(this));
    }

    private void fillOcrFields(ResponseOCRData ocrData) {
        int i = flowSeed + 125;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Names, gender, address and state, city, street and postal code go to the primary fields,
        // while the birth date goes to the second ID field.
        this.localDataSource.setFullName(ocrData.getFullName());
        this.localDataSource.setFirstName(ocrData.getFirstName());
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource, ocrData.getMiddleName()}, 1045773949, -1045773945,
                System.identityHashCode(localDataSource));
        this.localDataSource.setLastName(ocrData.getLastName());
        this.localDataSource.setGender(ocrData.getGender());
        this.localDataSource.setAddress(ocrData.getAddress());
        this.localDataSource.setGivenNameMrz(ocrData.getGivenNameMrz());
        LocalDataSource localDataSource2 = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource2, ocrData.getLastNameMrz()}, -259009192, 259009219,
                System.identityHashCode(localDataSource2));
        ResponseOCRData.ResponseAddressFields addressFields = ocrData.getAddressFields();
        this.localDataSource.setState(addressFields.getState());
        this.localDataSource.setCity(addressFields.getCity());
        this.localDataSource.setStreet(addressFields.getStreet());
        this.localDataSource.setPostalCode(addressFields.getPostalCode());
        setBirthDateSecondId(ocrData.getBirthDate());
        this.localDataSource.setIssuingCountry(ocrData.getIssuingCountry());
        LocalDataSource localDataSource3 = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource3, ocrData.getCurp()}, 360743636, -360743620,
                System.identityHashCode(localDataSource3));
        this.localDataSource.setIdCic(ocrData.getCic());
        Map<String, Object> extendedOcrJsonData = ocrData.getExtendedOcrJsonData();
        int i2 = 38543 - View.combineMeasuredStates(0, 0);
        Object[] os = new Object[1];
        decodeSequenceString("", i2, os);
        Object documentNumber = extendedOcrJsonData.get(((String) os[0]).intern());
        // The document number comes from the extended OCR data under a decoded key; when absent,
        // the CIC is used, or an empty value when the CIC is empty.
        if (documentNumber == null) {
            int i3 = flowCounter + 51;
            flowSeed = i3 % 128;
            String cic;
            cicCheck: {
                if (i3 % 2 != 0) {
                    cic = ocrData.getCic();
                    boolean empty = TextUtils.isEmpty(cic);
                    int i4;
                    try {
                        int i5 = 76 / 0;
                        i4 = empty ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i4 != 1) {
                        break cicCheck;
                    }
                } else {
                    cic = ocrData.getCic();
                    if ((TextUtils.isEmpty(cic) ? 1 : 0) == 0) {
                        break cicCheck;
                    }
                }
                int i4 = flowSeed + 45;
                flowCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 1 : 0) == 1) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                cic = "";
            }
            setDocumentNumberSecondId(cic);
        } else {
            setDocumentNumberSecondId(documentNumber.toString());
        }
        int i3 = 1 - TextUtils.indexOf("", "", 0, 0);
        Object[] os1 = new Object[1];
        decodeSequenceString("", i3, os1);
        // The expiry comes from the extended OCR data under a decoded key; when absent, an empty
        // value is stored for the second ID expiry.
        Object expireAt = extendedOcrJsonData.get(((String) os1[0]).intern());
        if (expireAt == null) {
            setExpireAtSecondId("");
            int i4 = flowCounter + 23;
            flowSeed = i4 % 128;
            if ((i4 % 2 != 0 ? 55 : 41) != 55) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        setExpireAtSecondId(expireAt.toString());
    }

    private static void logOcrError(Throwable th) throws Exception {
        int i = flowSeed + 71;
        flowCounter = i % 128;
        int i1 = i % 2;
        // Publishes empty OCR data so listeners on the OCR bus are not left waiting, then logs the
        // error.
        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
        Timber.e(th);
        int i2 = flowCounter + 47;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 76 : 28) != 76) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable addFaceRequest(Map map, CaptureType captureType, String str, String str2) {
        int i = flowCounter + 119;
        flowSeed = i % 128;
        int i1 = i % 2;
        // onErrorResumeNext routes every failure through mapScanFacesError.
        Observable<ResponseAddFace> onErrorResumeNext = this.remoteDataSource.addFace(str, str2, map, captureType).onErrorResumeNext((Function<Throwable, ObservableSource<ResponseAddFace>>) e -> {
            return mapScanFacesError(e);
        });
        int i2 = flowSeed + 13;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return onErrorResumeNext;
    }

    private Observable submitIdInfo(IdInfoModel model, boolean z, String token) throws Exception {
        int i = flowCounter + 1;
        flowSeed = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        // Forwards the model and flag with the token resolved by withToken.
        Observable<ResponseSuccess> result = remoteDataSource.sendIdInfo(token, model, z);
        if (i1 == 0) {
            try {
                int i2 = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    private static Pair toResultPair(IdProcessResult result, ResponseIdSummary summary) throws Exception {
        // Pairs the process result with the summary unchanged.
        Pair pair = new Pair<>(result, summary);
        int i = flowSeed + 121;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 25 : 5) == 5) {
            return pair;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void saveCustomer(ResponseApproveCustomer customer) throws Exception {
        int i = flowCounter + 29;
        flowSeed = i % 128;
        int i1 = i % 2;
        // Saves the approved customer's token and UUID; loginFaceOneToOne reads that UUID when
        // called with null.
        setCustomerToken(customer.getToken());
        setCustomerUUID(customer.getCustomerUuid());
        int i2 = flowCounter + 45;
        flowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // ---- from IncodeWelcomeRepository.15.java
    // Table of encoded string bytes read by decodeBytes
    // Counters that drive the opaque branch checks

    private ObservableSource sendDocumentScanAfterStart(DocumentType type, File file, String s,
            UploadProgressRequestBody.UploadProgressListener listener, int i, ResponseOnboardingStart start)
            throws Exception {
        int next = flowCounter + 45;
        flowSeed = next % 128;
        int parity = next % 2 == 0 ? 1 : 0;
        // Called after a resume; repeats sendDocumentScan with the same arguments.
        Observable<ResponseSuccess> observable = sendDocumentScan(type, file, s, listener, i);
        if (parity == 1) {
            try {
                int unused = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    private ObservableSource getImagesAfterStart(ImageType[] types, boolean z, ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 81;
        flowSeed = next % 128;
        int parity = next % 2 == 0 ? 46 : 67;
        // Called after a resume; repeats getImages with the same types and format flag.
        Observable<ResponseGetImages> images = getImages(types, z);
        if (parity != 67) {
            try {
                int unused = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowCounter + 115;
        flowSeed = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                int unused = 52 / 0;
                return images;
            } catch (Throwable e) {
                throw e;
            }
        }
        return images;
    }

    private ObservableSource refreshAndEmit(ResponseSuccess success) throws Exception {
        int next = flowSeed + 53;
        flowCounter = next % 128;
        int parity = next % 2;
        // loadOcrData runs its own subscription, so the success emitted below does not wait for
        // the OCR fetch.
        loadOcrData();
        Observable observable = Observable.just(success);
        int after = flowSeed + 67;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    private ObservableSource fetchIdSummaryAfterStart(IdProcessResult result, ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 19;
        flowSeed = next % 128;
        int parity = next % 2;
        // Called after a resume; repeats fetchIdSummary with the same process result.
        Observable<Pair<IdProcessResult, ResponseIdSummary>> observable = fetchIdSummary(result);
        int after = flowSeed + 111;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    private static ObservableSource delayRetry(Observable observable) throws Exception {
        int next = flowCounter + 83;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 2 : 74) == 74) {
            // Used as the repeatWhen handler: each completion of the status check is delayed 3
            // seconds before the check is resubscribed.
            Observable delayed = observable.delay(3L, TimeUnit.SECONDS);
            int after = flowCounter + 37;
            flowSeed = after % 128;
            int afterParity = after % 2;
            return delayed;
        }
        observable.delay(3L, TimeUnit.SECONDS);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void applyOcrData(ResponseOCRData data) {
        // Unlike fillOcrFields, every value including the birth date goes to the primary fields,
        // and the document number and expiry go to the primary setters.
        setFullName(data.getFullName());
        setFirstName(data.getFirstName());
        setMiddleName(data.getMiddleName());
        setLastName(data.getLastName());
        setGender(data.getGender());
        setAddress(data.getAddress());
        setGivenNameMrz(data.getGivenNameMrz());
        setLastNameMrz(data.getLastNameMrz());
        ResponseOCRData.ResponseAddressFields addressFields = data.getAddressFields();
        setState(addressFields.getState());
        setCity(addressFields.getCity());
        setStreet(addressFields.getStreet());
        setPostalCode(addressFields.getPostalCode());
        setBirthDate(data.getBirthDate());
        setIssuingCountry(data.getIssuingCountry());
        setCurp(data.getCurp());
        setIdCic(data.getCic());
        Map<String, Object> extendedOcrJsonData = data.getExtendedOcrJsonData();
        int documentNumberKeySeed = 38543 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] documentNumberKey = new Object[1];
        decodeSequenceString("", documentNumberKeySeed, documentNumberKey);
        Object documentNumber = extendedOcrJsonData.get(((String) documentNumberKey[0]).intern());
        int next;
        // With no document number in the extended data, the CIC is stored, or an empty value when
        // the CIC is empty.
        if ((documentNumber == null ? 1 : 0) != 0) {
            String cic = data.getCic();
            setDocumentNumber((TextUtils.isEmpty(cic) ? 0 : 1) == 0 ? "" : cic);
            next = flowSeed + 9;
            flowCounter = next % 128;
        } else {
            setDocumentNumber(documentNumber.toString());
            next = flowCounter + 57;
            flowSeed = next % 128;
        }
        int parity = next % 2;
        int expireAtKeySeed = View.getDefaultSize(0, 0) + 1;
        Object[] expireAtKey = new Object[1];
        decodeSequenceString("", expireAtKeySeed, expireAtKey);
        Object expireAt = extendedOcrJsonData.get(((String) expireAtKey[0]).intern());
        // A missing expiry key stores an empty value instead of leaving the old one.
        if (expireAt == null) {
            setExpireAt("");
            return;
        }
        setExpireAt(expireAt.toString());
    }

    private ObservableSource<ResponseResults> fetchResultsAfterFinished(boolean z, ResponseFinished finished) throws Exception {
        int next = flowSeed + 79;
        flowCounter = next % 128;
        int parity = next % 2;
        // Runs once the poll has accepted a status; the status itself is not read and results are
        // fetched with the stored token.
        Observable<ResponseResults> observable = remoteDataSource.getResults(getToken());
        int after = flowCounter + 35;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    private ObservableSource sendZoomedFrameAfterStart(String s, String s1, ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 33;
        flowSeed = next % 128;
        int parity = next % 2;
        // Called after a resume; repeats sendZoomedFrame with the same values.
        Observable<ResponseSuccess> observable = sendZoomedFrame(s, s1);
        int after = flowSeed + 123;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    private ObservableSource approveAfterStart(String s, ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 91;
        flowSeed = next % 128;
        int parity = next % 2;
        // Called after a resume; repeats approve with the same UUID.
        Observable<ResponseApproveCustomer> observable = approve(s);
        int after = flowCounter + 105;
        flowSeed = after % 128;
        if ((after % 2 == 0 ? 0 : 97) == 97) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource processGovernmentValidationAfterStart(ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 79;
        flowSeed = next % 128;
        int parity = next % 2;
        // Called after a resume; repeats processGovernmentValidation.
        Observable<ResponseGovernmentValidation> observable = processGovernmentValidation();
        int after = flowCounter + 7;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    private ResponseApproveCustomer applyOcrDataToApproval(ResponseApproveCustomer customer, ResponseOCRData data) throws Exception {
        int next = flowCounter + 65;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            // Key and salt sum to 2, so applyOcrNames stores the OCR names before the approval is
            // returned unchanged.
            dispatch(new Object[]{this, data}, -1272979177, 1272979179, System.identityHashCode(this));
            return customer;
        }
        dispatch(new Object[]{this, data}, -1272979177, 1272979179, System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static boolean isCaptureOnlyMode() {
        int next = flowCounter + 109;
        flowSeed = next % 128;
        int parity = next % 2;
        // Reads capture-only mode from the IncodeWelcome singleton on every call.
        if ((IncodeWelcome.getInstance().isCaptureOnlyMode() ? 1 : 0) != 0) {
            int after = flowSeed + 117;
            flowCounter = after % 128;
            int afterParity = after % 2;
            return true;
        }
        return false;
    }

    private ObservableSource getResultsAfterStart(boolean z, ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 115;
        flowSeed = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        // Called after a resume; repeats getResults with the same wait flag.
        Observable<ResponseResults> results = getResults(z);
        if (parity != 1) {
            try {
                int unused = 73 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return results;
    }

    private boolean isFinishedOrExhausted(ResponseFinished finished) throws Exception {
        int next = flowSeed + 51;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            // Every call counts one status check before the flag is read. Example: the third false
            // flag raises the count to 3 and returns false, while the seventh returns true even
            // with the flag false.
            finishPollAttempts++;
            if ((!finished.getFlag() ? 0 : 1) != 0) {
                return true;
            }
        } else {
            finishPollAttempts++;
            if (finished.getFlag()) {
                return true;
            }
        }
        int after = flowCounter + 117;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return (finishPollAttempts == 7 ? 74 : 22) == 74;
    }

    private ObservableSource addUserConsentAfterStart(String s, String s1, boolean z, ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 79;
        flowSeed = next % 128;
        int parity = next % 2;
        // Called after a resume; repeats addUserConsent with the same text, version and flag.
        Observable<ResponseSuccess> observable = addUserConsent(s, s1, z);
        int after = flowSeed + 61;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) == 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource fetchConsentAfterStart(String s, String s1, String s2, ResponseOnboardingStart start) throws Exception {
        int next = flowSeed + 23;
        flowCounter = next % 128;
        int parity = next % 2;
        // Called after a resume; repeats fetchConsent with the same three strings.
        Observable<ResponseConsent> observable = fetchConsent(s, s1, s2);
        int after = flowCounter + 93;
        flowSeed = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource addConsentAfterStart(boolean z, String s, ResponseOnboardingStart start) throws Exception {
        int next = flowSeed + 1;
        flowCounter = next % 128;
        int parity = next % 2;
        // Called after a resume; repeats addConsent with the same flag and checkout id.
        Observable<ResponseSuccess> observable = addConsent(z, s);
        int after = flowCounter + 57;
        flowSeed = after % 128;
        if ((after % 2 != 0 ? 0 : 1) == 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource processAntifraudAfterStart(ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 1;
        flowSeed = next % 128;
        Observable<ResponseAntifraud> observable;
        if ((next % 2 == 0 ? 40 : 11) != 11) {
            // Called after a resume; repeats processAntifraud.
            observable = processAntifraud();
            try {
                int unused = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            observable = processAntifraud();
        }
        return observable;
    }

    private SingleSource addVoiceConsentFaceAfterStart(String s, float f, float f1, ResponseOnboardingStart start) throws Exception {
        int next = flowSeed + 115;
        flowCounter = next % 128;
        int parity = next % 2 != 0 ? 60 : 24;
        // Called after a resume; repeats addVoiceConsentFace with the same key and confidences.
        Single<ResponseSuccess> single = addVoiceConsentFace(s, f, f1);
        if (parity != 24) {
            try {
                int unused = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowCounter + 15;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return single;
    }

    private Pair mapIdSummary(Pair pair) throws Exception {
        // Key and salt sum to 3, so dispatch runs persistIdResultsFromSummary on the pair.
        return (Pair) dispatch(new Object[]{this, pair}, -501325886, 501325889, System.identityHashCode(this));
    }

    private ObservableSource applyWithSession(Function tokenFunction, ResponseOnboardingStart start) throws Exception {
        // Key and salt sum to 10, so dispatch runs applyTokenFunction with the token function and
        // the start response.
        return (ObservableSource) dispatch(new Object[]{this, tokenFunction, start}, -1230238814, 1230238824, System.identityHashCode(this));
    }

    private ObservableSource forwardStringAfterStart(String s, ResponseOnboardingStart start) throws Exception {
        // Key and salt sum to 16, so dispatch runs videoSelfieCompareBackIdOcr again.
        return (ObservableSource) dispatch(new Object[]{this, s, start}, 1824050436, -1824050420, System.identityHashCode(this));
    }

    private void saveOcrNames(ResponseOCRData data) {
        // Key and salt sum to 2, so dispatch runs applyOcrNames.
        dispatch(new Object[]{this, data}, -1272979177, 1272979179, System.identityHashCode(this));
    }

    private ObservableSource getImagesOfTypesAfterStart(ImageType[] types, ResponseOnboardingStart start) throws Exception {
        // Key and salt sum to 7, so dispatch runs getImages(types), which saves the images.
        return (ObservableSource) dispatch(new Object[]{this, types, start}, -1880993071, 1880993078, System.identityHashCode(this));
    }

    private ObservableSource finishOnboardingAfterStart(ResponseOnboardingStart start) throws Exception {
        int next = flowSeed + 45;
        flowCounter = next % 128;
        int parity = next % 2;
        // Called after a resume; repeats finishOnboarding.
        Observable<ResponseFinishOnboarding> observable = finishOnboarding();
        int after = flowCounter + 59;
        flowSeed = after % 128;
        if ((after % 2 == 0 ? 19 : 26) != 26) {
            try {
                int unused = 74 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    // Runs the request with the current token, resuming onboarding first when needed
    @NonNull
    private <T> Observable<T> withToken(Function<String, Observable<T>> tokenFunction) {
        if (hasInterviewWithoutToken()) {
            int next = flowCounter + 19;
            flowSeed = next % 128;
            if ((next % 2 == 0 ? 46 : 29) != 46) {
                IncodeWelcomeRepository repository = this;
                // applyWithSession reaches applyTokenFunction through dispatch case 10, which
                // applies the function to the token the resume just stored.
                Observable observable = resumeOnboarding().flatMap(start -> repository.applyWithSession(tokenFunction, start));
                int after = flowSeed + 11;
                flowCounter = after % 128;
                if ((after % 2 != 0 ? 33 : 50) != 33) {
                    return observable;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            IncodeWelcomeRepository repository = this;
            resumeOnboarding().flatMap(start -> repository.applyWithSession(tokenFunction, start));
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            // Without a resume the function gets the stored token right away; an exception it
            // throws is logged with a decoded message and returned as Observable.error.
            return tokenFunction.apply(getToken());
        } catch (Exception e) {
            int messageSeed = 56597 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] message = new Object[1];
            decodeSequenceString("",
                    messageSeed, message);
            Timber.i(e, ((String) message[0]).intern());
            return Observable.error(e);
        }
    }

    private Observable submitEkycForm(EKYCForm form, String s) throws Exception {
        // Key and salt sum to 14, so dispatch runs startEkyc with the form and token.
        return (Observable) dispatch(new Object[]{this, form, s}, -1952246813, 1952246827, System.identityHashCode(this));
    }

    private ObservableSource relayStringAfterStart(String s, ResponseOnboardingStart start) throws Exception {
        // Key and salt sum to 9, so dispatch runs videoSelfieCompareBackId again.
        return (ObservableSource) dispatch(new Object[]{this, s, start}, 1231105482, -1231105473, System.identityHashCode(this));
    }

    private static void invokeWithHandle(Function0 function, Disposable handle) throws Exception {
        // Key and salt sum to 0, which has no case, so the default invokeCallback runs the
        // function; the time-based hash does not affect the case chosen.
        dispatch(new Object[]{function, handle}, -2087948434, 2087948434, (int) System.currentTimeMillis());
    }

    private ObservableSource sendOtpAfterStart(String s, OtpCommunicationChannel channel, ResponseOnboardingStart start) throws Exception {
        // Key and salt sum to 12, so dispatch runs compareOtpWith with the code and channel.
        return (ObservableSource) dispatch(new Object[]{this, s, channel, start}, -2004684351, 2004684363,
                System.identityHashCode(this));
    }

    // Decodes a string from the encoded byte table
    private static void decodeBytes(int i, short s, short s1, Object[] out) {
        byte[] table = encodedNames;
        // The output holds s * 4 + 1 bytes; for example s = 2 gives 9 bytes. Each byte after the
        // first adds the next table entry to a running value that starts at i + 112.
        int length = s * 4 + 1;
        int index = s1 + 4;
        int value = i + 112;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value += last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            decoded[pos] = (byte) value;
            index++;
            if (pos == last) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char of its
                // unsigned value, so no charset is involved.
                out[0] = new String(decoded, 0);
                return;
            }
            pos++;
            value += table[index];
        }
    }

    /**
     * Static entry point into captureAtLocation for code outside this class, rethrowing any
     * checked exception unchanged through sneakyThrow.
     */
    public static ObservableSource callContinueWithLocation(IncodeWelcomeRepository repository, double d, double d1, String s, String s1, String s2,
            String s3, String s4, String s5, String s6, String s7, String s8, ResponseOnboardingStart start) {
        try {
            return repository.captureAtLocation(d, d1, s, s1, s2, s3, s4, s5, s6, s7, s8, start);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void initStringTable() {
        // Sets the byte table that decodeBytes reads and the nameKey value, replacing the 0 set
        // just before in the static block.
        encodedNames = new byte[]{};
        nameKey = 187;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so the Throwable is thrown as is
        // and the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

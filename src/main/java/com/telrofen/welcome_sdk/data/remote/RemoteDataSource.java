package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.annotation.NonNull;
import io.reactivex.functions.Function;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.modules.IdScan;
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
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;
import kotlin.jvm.functions.Function6;

public class RemoteDataSource {
    // ---- from RemoteDataSource.java
    private static byte[] byteTable = null;
    private static int byteTableOffset = 0;
    private static int outerCounter;
    private static int outerStep;
    private static int innerCounter;
    private static int innerStep;
    private static char[] charTable;
    private static long charTableKey;

    private final SmileToOnboardService onboardService;
    private final SmileToOnboardService onboardServiceFallback;

    private final VideoConferenceService conferenceService;
    private final VideoConferenceService conferenceServiceFallback;

    private final boolean enabled;

    static {
        try {
            initKeys();
            outerCounter = 0;
            outerStep = 1;
            innerCounter = 0;
            innerStep = 1;
            // Unpack the encoded character table from its byte form
            char[] cs = new char[3308];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 3308);
            charTable = cs;
            charTableKey = 644758724819598527L;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    // ---- from RemoteDataSource.2.java
    // Seed and encoded table used by decodeString.
    // Counters that drive the branch predicates below.
    /**
     * The counters are static, so every instance and every dispatch call advance the same values.
     * Each update is taken mod 128, keeping them in 0 to 127 once set. For example, outerStep 10 plus
     * 37 gives 47, which is odd.
     */
    /**
     * Passed to every upload body wrapper; it decides whether progress updates are reported.
     */

    public RemoteDataSource(
            SmileToOnboardService onboardService,
            VideoConferenceService conferenceService,
            SmileToOnboardService onboardServiceFallback,
            VideoConferenceService conferenceServiceFallback,
            boolean enableProgressUpdate) {
        this.onboardService = onboardService;
        this.conferenceService = conferenceService;
        this.onboardServiceFallback = onboardServiceFallback;
        this.conferenceServiceFallback = conferenceServiceFallback;
        this.enabled = enableProgressUpdate;
    }

    /**
     * Every upload wraps its body here, so the progress setting from the constructor applies to
     * all uploads in the same way.
     */
    private RequestBody wrapUploadBody(RequestBody requestBody, UploadProgressRequestBody.UploadProgressListener progressListener) {
        UploadProgressRequestBody progressRequestBody = new UploadProgressRequestBody(requestBody, progressListener, enabled);
        outerCounter = (outerStep + 57) % 128;
        return progressRequestBody;
    }

    // Uses the secured client when the network requires it, the other client otherwise.
    private SmileToOnboardService selectSmileService() {
        outerStep = (outerCounter + 105) % 128;
        if (!NetworkUtils.hasToUseSecuredNetwork()) {
            SmileToOnboardService service = this.onboardServiceFallback;
            int counter = outerCounter + 113;
            outerStep = counter % 128;
            if (counter % 2 != 0) {
                return service;
            }
            throw null;
        }
        // This branch is taken whenever the secured network is required, whatever the counter
        // values are.
        return this.onboardService;
    }

    // Routes a call to the implementation picked by the three selector values.
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int selectorC) {
        int notB = ~selectorB;
        int notC = ~selectorC;
        // The selector arithmetic collapses to one case number. Any result outside 1 to 21 falls
        // through to dispatchCameraFacing rather than failing.
        switch (selectorA * -405 + selectorB * 407 + (~(notB | selectorC) | ~(notC | selectorA | selectorB)) * -406
                + ~(notB | notC | selectorA) * -406 + (~(~selectorA | selectorC) | ~(selectorB | notC)) * 406) {
            case 1:
                return fetchCustomConfig(args);
            case 2:
                return zoomedFrameTask(args);
            case 3:
                return uploadFaceVideo(args);
            case 4:
                return startOnboarding(args);
            case 5:
                return fetchMedicalDataInternal(args);
            case 6:
                return dispatchValueOf(args);
            case 7: {
                // args[0] is always the receiving RemoteDataSource; the remaining slots are this
                // case's parameters in order.
                Object[] objArr = args;
                RemoteDataSource case07remoteDataSource = (RemoteDataSource) objArr[0];
                String text07projectId = (String) objArr[1];
                UploadIdScanRequest parcel07uploadIdScanRequest = (UploadIdScanRequest) objArr[2];
                int counter = outerStep + 17;
                outerCounter = counter % 128;
                if (counter % 2 != 0) {
                }
                // Always passes true as the first argument, whichever branch the counter parity
                // picks.
                return case07remoteDataSource.sendIdScan(true, text07projectId, parcel07uploadIdScanRequest);
            }
            case 8:
                return sendSignatureInternal(args);
            case 9:
                return dispatchGetSpoofThreshold(args);
            case 10:
                return getConsentInternal(args);
            case 11:
                return dispatchGetIdGlareThreshold(args);
            case 12:
                return bankAccountLogin(args);
            case 13:
                return videoSelfieCompareFrontIdOcrInternal(args);
            case 14:
                return createJsonArrayBody(args);
            case 15:
                return addToQueueInternal(args);
            case 16:
                return loginFaceOneToNInternal(args);
            case 17:
                return createRequestBody(args);
            case 18:
                return sendDeviceInfo(args);
            case 19:
                return getPaymentProofInfo(args);
            case 20:
                return dispatchAccessgetIdGlareThresholdp(args);
            case 21: {
                Object[] objArr2 = args;
                RemoteDataSource case021remoteDataSource = (RemoteDataSource) objArr2[0];
                String text021projectId = (String) objArr2[1];
                outerStep = (outerCounter + 1) % 128;
                // The raw root-node response is mapped through ResponseWorkflowNode.parse before
                // it reaches the caller.
                Object rootNode = case021remoteDataSource.selectSmileService().getworkflowRootNode(text021projectId)
                        .map(ResponseWorkflowNode::fromJson);
                outerCounter = (outerStep + 11) % 128;
                return rootNode;
            }
            default:
                return fetchFlowConfiguration(args);
        }
    }

    // Decodes length characters of charTable, starting at offset, into result[0].
    private static void decodeString(char key, int length, int offset, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            int counter = innerCounter + 121;
            innerStep = counter % 128;
            int parity = counter % 2;
            Throwable error;
            while (true) {
                int index = state.index;
                // First pass: each encoded char at charTable[offset + index] becomes a long in
                // decoded[]. state.index is never incremented in this method, so progress depends
                // on the reflective step call after each element.
                if ((index < length ? 0 : 1) == 1) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int charIndex = state.index;
                        if ((charIndex < length ? 91 : 17) != 91) {
                            String text = new String(chars);
                            int counter2 = innerCounter + 51;
                            innerStep = counter2 % 128;
                            int parity2 = counter2 % 2;
                            result[0] = text;
                            return;
                        }
                        // Narrowing keeps only the low 16 bits of each long, so 65601 (0x10041)
                        // becomes char 65 (0x41).
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = state;
                            stepArgs[0] = state;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(1597948195);
                            // The method lookup is cached under this int key, so reflection
                            // resolves it once, and later calls reuse it. The same key is used by
                            // the step call further down.
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getLongPressTimeout()
                                        >> 16), KeyEvent.normalizeMetaState(0) + 46,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 2072);
                                byte start = (byte) 0;
                                byte next = (byte) (start + 1);
                                Object[] name = new Object[1];
                                unpackString(start, next, (byte) (next - 1), name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(1597948195, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // The caller must keep offset + length within charTable. An out-of-range index
                // throws here and reaches the outer catch.
                char encoded = charTable[offset + index];
                Map methodCache;
                long value;
                try {
                    Object[] valueArgs = {(int) encoded};
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(1694590816);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (-1
                                - MotionEvent.axisFromString("")), (ViewConfiguration.getLongPressTimeout() >> 16) + 83,
                                3754 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("e", int.class);
                        methodCache.put(1694590816, method);
                    }
                    value = (Long) ((Method) method).invoke(null, valueArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long position = state.index;
                long seed = charTableKey;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = position;
                    // The mixer takes the per-char value, its position, the shared seed charTableKey
                    // and the caller's key, in that argument order. This matches the
                    // parameterTypes list built below.
                    mixArgs[0] = value;
                    Object method = methodCache.get(1489347031);
                    if (method == null) {
                        char helperKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 52701);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class helper = (Class) ReflectionCache.resolveClass(helperKey,
                                84
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                1003 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte start = (byte) 0;
                        byte next = (byte) start;
                        Object[] name = new Object[1];
                        unpackString(start, next, (byte) next, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = helper.getMethod(methodName, parameterTypes);
                        methodCache.put(1489347031, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[index] = mixed;
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object method = methodCache.get(1597948195);
                    if (method == null) {
                        char helperKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int helperLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 46;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class helper = (Class) ReflectionCache.resolveClass(helperKey, helperLength,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2071);
                        byte start = (byte) 0;
                        byte next = (byte) (start + 1);
                        Object[] name = new Object[1];
                        unpackString(start, next, (byte) (next - 1), name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1597948195, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Failures from Method.invoke arrive wrapped, so the underlying cause is rethrown when
            // present, and the wrapper only when it has none.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions leave a method that declares none. Callers
            // therefore see the original exception type.
            throw rethrow(undeclared);
        }
    }

    private static Object dispatchAccessgetIdGlareThresholdp(Object[] args) {
        RemoteDataSource case020remoteDataSource = (RemoteDataSource) args[0];
        String text020projectId = (String) args[1];
        DocumentType enum020documentType = (DocumentType) args[2];
        File path020file = (File) args[3];
        String text020mimeType = (String) args[4];
        UploadProgressRequestBody.UploadProgressListener listener020progressListener = (UploadProgressRequestBody.UploadProgressListener) args[5];
        // Any Number is accepted here; a long value is truncated by intValue.
        int lng020 = ((Number) args[6]).intValue();
        int counter = outerStep + 37;
        outerCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        } else if (enum020documentType == null) {
            return Observable.just(new ResponseSuccess(false));
        } else {
            RequestBody requestBody = RequestBody.create(path020file, MediaType.parse(text020mimeType));
            // In submit-only mode the file content goes inside a JSON object to
            // addEncryptedDocument. Otherwise the raw file body goes to addDocument.
            if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                JSONObject jobje = new JSONObject();
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char key = (char) (32238 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int length = 10 - ImageFormat.getBitsPerPixel(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = 1051 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] objArr = new Object[1];
                    decodeString(key, length, offset, objArr);
                    jobje.put(((String) objArr[0]).intern(), encodeFile(path020file));
                } catch (JSONException e) {
                    char key = (char) (12291 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    int length = 22 - ExpandableListView.getPackedPositionGroup(0L);
                    int offset = 1305 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] objArr2 = new Object[1];
                    decodeString(key, length, offset, objArr2);
                    Timber.i(e, ((String) objArr2[0]).intern());
                }
                // The progress wrapper sits around the JSON body, not the file body, so progress
                // counts the JSON payload.
                RequestBody encryptedBody = buildRequestBody(jobje);
                Observable response = case020remoteDataSource.selectSmileService().addEncryptedDocument(text020projectId,
                        enum020documentType.getDocumentTypeString(), enum020documentType.getSubtypeString(text020mimeType), null,
                        case020remoteDataSource.wrapUploadBody(encryptedBody, listener020progressListener), lng020)
                        .map(ResponseSuccess::parse);
                int counter2 = outerCounter + 39;
                outerStep = counter2 % 128;
                if (counter2 % 2 != 0) {
                    return response;
                }
                // Throws ArithmeticException on this branch.
                int crash = 51 / 0;
                return response;
            }
            return case020remoteDataSource.selectSmileService().addDocument(text020projectId,
                    enum020documentType.getDocumentTypeString(), enum020documentType.getSubtypeString(text020mimeType), null,
                    case020remoteDataSource.wrapUploadBody(requestBody, listener020progressListener), lng020)
                    .map(ResponseSuccess::parse);
        }
    }

    private static Object dispatchGetIdGlareThreshold(Object[] args) {
        RemoteDataSource case011remoteDataSource = (RemoteDataSource) args[0];
        String text011projectId = (String) args[1];
        // Paging values come through as Number, so Integer and Long arguments both work.
        int pageOffset = ((Number) args[2]).intValue();
        int pageLimit = ((Number) args[3]).intValue();
        String filterValue = (String) args[4];
        // The request body nests the filter object under one outer key: two entries in filter,
        // then filter placed into jobje.
        JSONObject jobje = new JSONObject();
        JSONObject filter = new JSONObject();
        Observable workflows;
        try {
            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int length = 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int offset = 1117 - Gravity.getAbsoluteGravity(0, 0);
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            filter.put(((String) decoded[0]).intern(), filterValue);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char key2 = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40585);
            int length2 = (byte) KeyEvent.getModifierMetaStateMask() + 9;
            int offset2 = 1123 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] decoded2 = new Object[1];
            decodeString(key2, length2, offset2, decoded2);
            String fieldName = ((String) decoded2[0]).intern();
            char key3 = (char) (60068 - MotionEvent.axisFromString(""));
            float minVolume = AudioTrack.getMinVolume();
            int length3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
            int offset3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1131;
            Object[] decoded3 = new Object[1];
            decodeString(key3, length3, offset3, decoded3);
            filter.put(fieldName, ((String) decoded3[0]).intern());
            char key4 = (char) View.getDefaultSize(0, 0);
            int length4 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
            int offset4 = 525 - View.MeasureSpec.getMode(0);
            Object[] decoded4 = new Object[1];
            decodeString(key4, length4, offset4, decoded4);
            jobje.put(((String) decoded4[0]).intern(), filter);
            // The service is chosen only after the body is fully built, so a JSON failure makes no
            // network call.
            workflows = case011remoteDataSource.selectSmileService().fetchWorkflows(text011projectId, pageOffset, pageLimit,
                    buildRequestBody(jobje)).map(Workflow::parse);
        } catch (JSONException e) {
            char key = (char) (TextUtils.indexOf("", '0') + 1);
            int length = 41 - TextUtils.indexOf("", "", 0, 0);
            int offset = 1132 - TextUtils.getOffsetAfter("", 0);
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            Timber.i(e, ((String) decoded[0]).intern());
            return null;
        }
        int counter = outerStep + 55;
        outerCounter = counter % 128;
        if (counter % 2 != 0) {
            // Throws ArithmeticException on this branch.
            int crash = 97 / 0;
            return workflows;
        }
        return workflows;
    }

    private static Object dispatchGetSpoofThreshold(Object[] args) {
        RemoteDataSource case09remoteDataSource = (RemoteDataSource) args[0];
        String text09projectId = (String) args[1];
        int counter = outerStep + 31;
        outerCounter = counter % 128;
        if (counter % 2 == 0) {
            // fetchAllFlows responses are parsed with ResponseFetchAllFlows.parse; this path needs
            // only the project id at args[1].
            return case09remoteDataSource.selectSmileService().fetchAllFlows(text09projectId).map(ResponseFetchAllFlows::parse);
        }
        case09remoteDataSource.selectSmileService().fetchAllFlows(text09projectId).map(ResponseFetchAllFlows::parse);
        throw null;
    }

    // ---- from RemoteDataSource.3.java
    // Rolling counters whose parity guards the return paths below







    /**
     * Arguments arrive positionally in an Object array, and args[0] is always the instance.
     * Callers must pass the five strings in exactly this order, because each is cast by index.
     */
    private static Object sendDeviceInfo(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String customerId = (String) args[1];
        String appId = (String) args[2];
        String osVersion = (String) args[3];
        String deviceId = (String) args[4];
        String rooted = (String) args[5];
        JSONObject jsonObject = new JSONObject();
        Observable result;
        try {
            Object[] modepack = new Object[1];
            // Each key comes from decodeString, whose arguments are built from platform calls on
            // zero or empty inputs. Changing any of those expressions changes the key that is
            // produced.
            decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), Color.blue(0) + 10, 611 - AndroidCharacter.getMirror('0'), modepack);
            jsonObject.put(((String) modepack[0]).intern(), appId);
            Object[] modepack2 = new Object[1];
            decodeString((char) (32008 + Color.green(0)), 4 - TextUtils.getOffsetAfter("", 0), 573 + Color.argb(0, 0, 0, 0), modepack2);
            jsonObject.put(((String) modepack2[0]).intern(), osVersion);
            Object[] modepack3 = new Object[1];
            decodeString((char) ((SystemClock.currentThreadTimeMillis() > -1L ? 1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : -1)) - 1), Color.blue(0) + 2, 577 + (android.os.Process.getThreadPriority(0) + 20 >> 6), modepack3);
            jsonObject.put(((String) modepack3[0]).intern(), deviceId);
            Object[] modepack4 = new Object[1];
            decodeString((char) (61639 - View.MeasureSpec.getMode(0)), 4 - (ViewConfiguration.getJumpTapTimeout() >> 16), 580 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), modepack4);
            jsonObject.put(((String) modepack4[0]).intern(), rooted);
            Object[] modepack5 = new Object[1];
            decodeString((char) (TextUtils.indexOf("", "", 0, 0) + 5528), 11 - (ViewConfiguration.getLongPressTimeout() >> 16), 582 + (ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1)), modepack5);
            // Model and SDK level are read from the running device, not from the arguments.
            // SDK_INT goes in as a JSON number while every other value is a string.
            jsonObject.put(((String) modepack5[0]).intern(), Build.MODEL);
            Object[] modepack6 = new Object[1];
            decodeString((char) (9318 + (android.os.Process.myPid() >> 22)), 10 - (ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1)), 594 + (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), modepack6);
            jsonObject.put(((String) modepack6[0]).intern(), Build.VERSION.SDK_INT);
            Object[] modepack7 = new Object[1];
            decodeString((char) (53986 + Drawable.resolveOpacity(0, 0)), 10 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0d ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0d ? 0 : -1)), 604 - (ViewConfiguration.getGlobalActionKeyTimeout() > 0 ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : -1)), modepack7);
            // The key and value of this entry are both decoded strings, so the value is fixed
            // rather than supplied by the caller.
            String key = ((String) modepack7[0]).intern();
            Object[] modepack8 = new Object[1];
            decodeString((char) (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)), 7 + android.os.Process.getGidForName(""), 613 - (ViewConfiguration.getDoubleTapTimeout() >> 16), modepack8);
            jsonObject.put(key, ((String) modepack8[0]).intern());
            result = remoteDataSource.selectSmileService().sendDeviceInfo(customerId, buildRequestBody(jsonObject)).map(ResponseDeviceFingerprint::parse);
        } catch (JSONException e) {
            // On a JSONException the error is logged and null is returned instead of a stream, so
            // callers must handle a null result.
            Object[] modepack9 = new Object[1];
            decodeString((char) (3046 + Color.alpha(0)), 45 - (SystemClock.elapsedRealtimeNanos() > 0 ? 1 : (SystemClock.elapsedRealtimeNanos() == 0 ? 0 : -1)), 618 - android.os.Process.getGidForName(""), modepack9);
            Timber.i(e, ((String) modepack9[0]).intern());
            return null;
        }
        int i = outerCounter + 57;
        // The modulo keeps the stored counter in 0..127 for non-negative sums. For example, 100 +
        // 57 = 157 stores 29.
        outerStep = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Only the customer id is read from the arguments. The response body is parsed into
     * ResponsePaymentProofInfo.
     */
    private static Object getPaymentProofInfo(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String customerId = (String) args[1];
        int i = outerStep + 49;
        outerCounter = i % 128;
        int i2 = i % 2 != 0 ? 55 : 49;
        Observable paymentProofInfo = remoteDataSource.selectSmileService().getPaymentProofInfo(customerId);
        if (i2 != 55) {
            Observable result = paymentProofInfo.map((Function<ResponseBody, ResponsePaymentProofInfo>) ResponsePaymentProofInfo::create);
            int i3 = outerCounter + 11;
            outerStep = i3 % 128;
            int i4 = i3 % 2;
            return result;
        }
        paymentProofInfo.map((Function<ResponseBody, ResponsePaymentProofInfo>) ResponsePaymentProofInfo::create);
        throw null;
    }

    /**
     * The template name goes into the request path, and pin, username and customer id go into the
     * JSON body, in this argument order.
     */
    private static Object bankAccountLogin(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String templateName = (String) args[1];
        String pin = (String) args[2];
        String username = (String) args[3];
        String customerId = (String) args[4];
        JSONObject jsonObject = new JSONObject();
        Observable result;
        try {
            Object[] modepack = new Object[1];
            decodeString((char) (9027 + (android.os.Process.getElapsedCpuTime() > 0 ? 1 : (android.os.Process.getElapsedCpuTime() == 0 ? 0 : -1))), 13 - TextUtils.indexOf("", '0'), 1173 - (ViewConfiguration.getScrollBarSize() >> 8), modepack);
            jsonObject.put(((String) modepack[0]).intern(), pin);
            Object[] modepack2 = new Object[1];
            decodeString((char) (47505 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 8 + (ViewConfiguration.getLongPressTimeout() >> 16), 1188 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)), modepack2);
            jsonObject.put(((String) modepack2[0]).intern(), username);
            Object[] modepack3 = new Object[1];
            decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 9 - (SystemClock.currentThreadTimeMillis() > -1L ? 1 : (SystemClock.currentThreadTimeMillis() == -1L ? 0 : -1)), 1195 - View.resolveSizeAndState(0, 0, 0), modepack3);
            jsonObject.put(((String) modepack3[0]).intern(), customerId);
            result = remoteDataSource.selectSmileService().bankAccountLogin(templateName, buildRequestBody(jsonObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            // As in the other builders, a failure while building the body is logged and yields
            // null rather than a stream.
            Object[] modepack4 = new Object[1];
            decodeString((char) (TextUtils.indexOf("", '0', 0) + 1), 42 + View.MeasureSpec.makeMeasureSpec(0, 0), 672 - ExpandableListView.getPackedPositionGroup(0L), modepack4);
            Timber.i(e, ((String) modepack4[0]).intern());
            return null;
        }
        int i = outerStep + 41;
        outerCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 43 / 0;
            return result;
        }
        return result;
    }

    /**
     * The result is cast to RequestBody, so a different return type from decrypt raises
     * ClassCastException. The current time is truncated to int and may be negative.
     */
    private static RequestBody decryptRequestBody(String requestPayload) {
        return (RequestBody) dispatch(new Object[]{requestPayload}, -282312901, 282312918, (int) System.currentTimeMillis());
    }

    /**
     * Positional arguments: instance, unique id, custom id, custom data map, customer id, email.
     */
    private static Object startOnboarding(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String uniqueId = (String) args[1];
        String customId = (String) args[2];
        Map customData = (Map) args[3];
        String customerId = (String) args[4];
        String email = (String) args[5];
        JSONObject jsonObject = new JSONObject();
        try {
            Object[] modepack = new Object[1];
            decodeString((char) Color.green(0), 12 + android.os.Process.getGidForName(""), 189 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), modepack);
            // putOpt leaves the key out when the value is null, so a missing unique id or custom
            // id simply drops that field.
            jsonObject.putOpt(((String) modepack[0]).intern(), uniqueId);
            Object[] modepack2 = new Object[1];
            decodeString((char) View.resolveSizeAndState(0, 0, 0), 15 + View.MeasureSpec.getSize(0), 201 + ExpandableListView.getPackedPositionChild(0L), modepack2);
            jsonObject.putOpt(((String) modepack2[0]).intern(), customId);
            // Only one of the two optional values is sent; the last argument wins when both are present
            if (StringUtils.isNotBlank(email)) {
                int i4 = outerCounter + 73;
                outerStep = i4 % 128;
                int i6 = i4 % 2;
                Object[] modepack5 = new Object[1];
                decodeString((char) (18044 - TextUtils.getOffsetAfter("", 0)), 17 - (ExpandableListView.getPackedPositionForChild(0, 0) > 0 ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : -1)), 216 - (SystemClock.elapsedRealtimeNanos() > 0 ? 1 : (SystemClock.elapsedRealtimeNanos() == 0 ? 0 : -1)), modepack5);
                jsonObject.putOpt(((String) modepack5[0]).intern(), email);
            } else if (StringUtils.isNotBlank(customerId)) {
                int i = outerStep + 95;
                outerCounter = i % 128;
                int i3 = i % 2;
                Object[] modepack3 = new Object[1];
                // Both branches fill modepack3, which supplies the key used for customerId below.
                if (i3 != 0) {
                    decodeString((char) (15529 >> TextUtils.getTrimmedLength("")), 121 >> (android.os.Process.getThreadPriority(0) - 13 << 126), 28951 / (ViewConfiguration.getKeyRepeatDelay() >> 51), modepack3);
                } else {
                    decodeString((char) (30576 - TextUtils.getTrimmedLength("")), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10, 233 - (ViewConfiguration.getKeyRepeatDelay() >> 16), modepack3);
                }
                jsonObject.putOpt(((String) modepack3[0]).intern(), customerId);
            }
            // A null map omits the field entirely. A non-null map is converted by JSONObject,
            // which wraps each entry's value.
            if (!(customData == null)) {
                JSONObject customDataJson = new JSONObject(customData);
                Object[] modepack6 = new Object[1];
                decodeString((char) (1 + ExpandableListView.getPackedPositionChild(0L)), 13 + android.os.Process.getGidForName(""), 243 + Color.red(0), modepack6);
                jsonObject.putOpt(((String) modepack6[0]).intern(), customDataJson);
            }
            // The request body is built only after every optional field has been decided, so
            // nothing is added once the stream exists.
            return remoteDataSource.selectSmileService().startOnboarding(buildRequestBody(jsonObject)).toObservable().map(ResponseOnboardingStart::fromJson);
        } catch (JSONException e) {
            Object[] modepack4 = new Object[1];
            decodeString((char) (60806 - Color.blue(0)), KeyEvent.normalizeMetaState(0) + 42, 255 - (android.os.Process.getThreadPriority(0) + 20 >> 6), modepack4);
            Timber.i(e, ((String) modepack4[0]).intern());
            return null;
        }
    }

    /**
     * Unlike the other builders, this one returns a Single and maps through y instead of map. The
     * flow id goes into the path, and the user, name and birth date go into the body.
     */
    public final Single<ResponseSuccess> startRecording(String flowId, String tvUser, String name, String dob) {
        JSONObject jsonObject = new JSONObject();
        Single result;
        try {
            Object[] modepack = new Object[1];
            decodeString((char) (1 - (SystemClock.uptimeMillis() > 0L ? 1 : (SystemClock.uptimeMillis() == 0L ? 0 : -1))), 16 - (ViewConfiguration.getPressedStateDuration() >> 16), 52 + TextUtils.getCapsMode("", 0, 0), modepack);
            jsonObject.put(((String) modepack[0]).intern(), tvUser);
            Object[] modepack2 = new Object[1];
            decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16), 11 + android.os.Process.getGidForName(""), 68 + (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), modepack2);
            jsonObject.put(((String) modepack2[0]).intern(), name);
            Object[] modepack3 = new Object[1];
            decodeString((char) TextUtils.indexOf("", ""), 4 + (ViewConfiguration.getTouchSlop() >> 8), ViewConfiguration.getScrollBarFadeDuration() >> 16, modepack3);
            jsonObject.put(((String) modepack3[0]).intern(), dob);
            result = selectSmileService().openTokStartRecording(flowId, buildRequestBody(jsonObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            // A failure while building the body is logged here, and null is returned in place of a
            // stream.
            Object[] modepack4 = new Object[1];
            decodeString((char) (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), 55 + (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), 79 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)), modepack4);
            Timber.i(e, ((String) modepack4[0]).intern());
            return null;
        }
        int i = outerStep + 97;
        outerCounter = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * The token is passed through unchanged to the service alongside the customer id.
     */
    public final Observable<ResponseSuccess> deleteCustomer(String customerId, String token) {
        int i = outerStep + 105;
        outerCounter = i % 128;
        if ((i % 2 != 0 ? '^' : '0') != '^') {
            return selectSmileService().deleteCustomer(customerId, token).map(ResponseSuccess::parse);
        }
        selectSmileService().deleteCustomer(customerId, token).map(ResponseSuccess::parse);
        throw null;
    }

    /**
     * The raw ResponseBody is returned without parsing, so the caller is responsible for reading
     * the key.
     */
    public final Single<ResponseBody> getPublicKey(String name) {
        int i = outerCounter + 9;
        outerStep = i % 128;
        int i2 = i % 2;
        Single<ResponseBody> map = selectSmileService().getPublicKey(name);
        int i3 = outerCounter + 49;
        outerStep = i3 % 128;
        if (i3 % 2 != 0) {
            return map;
        }
        throw null;
    }

    /**
     * The approval response is parsed into ResponseApproveCustomer. The counter updates around the
     * call never alter the request itself.
     */
    public final Observable<ResponseApproveCustomer> approveCustomer(String customerId, String token) {
        int i = outerStep + 55;
        outerCounter = i % 128;
        int i3 = i % 2;
        Observable<ResponseApproveCustomer> map = selectSmileService().approve(customerId, token).map(ResponseApproveCustomer::parse);
        int i4 = outerCounter + 87;
        outerStep = i4 % 128;
        if (i4 % 2 != 0) {
            return map;
        }
        int i5 = 61 / 0;
        return map;
    }

    /**
     * This is the only method here that returns its stream on every path. Its counter updates
     * never change the result.
     */
    public final Observable<ResponseAntifraud> processAntifraud(String flowId) {
        int i = outerStep + 97;
        outerCounter = i % 128;
        int i2 = i % 2;
        Observable<ResponseAntifraud> map = selectSmileService().processAntifraud(flowId).map(ResponseAntifraud::fromResponse);
        int i3 = outerStep + 101;
        outerCounter = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    /**
     * The service response is parsed into ResponseFinished, which reports whether the correction
     * for this customer is done.
     */
    public final Observable<ResponseFinished> isManualCorrectionFinished(String customerId) {
        int i = outerStep + 105;
        outerCounter = i % 128;
        if ((i % 2 != 0 ? 'E' : 'X') != 'E') {
            return selectSmileService().isManualCorrectionFinished(customerId).map(ResponseFinished::parse);
        }
        selectSmileService().isManualCorrectionFinished(customerId).map(ResponseFinished::parse);
        throw null;
    }

    // ---- from RemoteDataSource.4.java
    // Control-flow state shared by all methods of this class

    public final Observable<ResponseWorkflowNode> fetchWorkflowNode(String input) {
        int state = outerCounter + 85;
        outerStep = state % 128;
        if ((state % 2 == 0 ? 5 : 84) == 84) {
            return selectSmileService().processWorkflowNode(input).map(ResponseWorkflowNode::fromJson);
        }
        selectSmileService().processWorkflowNode(input).map(ResponseWorkflowNode::fromJson);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object createRequestBody(Object[] args) {
        String content = (String) args[0];
        int state = outerCounter + 71;
        outerStep = state % 128;
        int parity = state % 2;
        MediaType.Companion companion = MediaType.Companion;
        char key = (char) TextUtils.indexOf("", "");
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
        int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 3254;
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        RequestBody body = RequestBody.create(content, companion.parse(((String) decoded[0]).intern()));
        int next = outerStep + 103;
        outerCounter = next % 128;
        if ((next % 2 != 0 ? 20 : 58) == 58) {
            return body;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseDecryptedData> decryptData(String accessToken, String encryptedData) {
        JSONObject request = new JSONObject();
        int flag = 1;
        Observable observable;
        try {
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int length = Color.red(0) + 9;
            int offset = 663 - Color.alpha(0);
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            request.put(((String) decoded[0]).intern(), encryptedData);
            observable = selectSmileService().decrypt(accessToken, buildRequestBody(request)).map(ResponseDecryptedData::parse);
        } catch (JSONException e) {
            char key = (char) TextUtils.getOffsetBefore("", 0);
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = 673 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            Timber.e(e, ((String) decoded[0]).intern());
            return null;
        }
        int next = outerStep + 49;
        outerCounter = next % 128;
        if ((next % 2 != 0 ? 0 : flag) != 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private VideoConferenceService getVideoService() {
        int state = outerCounter + 79;
        outerStep = state % 128;
        int parity = state % 2;
        if ((NetworkUtils.hasToUseSecuredNetwork() ? 14 : 76) != 14) {
            VideoConferenceService service = this.conferenceServiceFallback;
            int next = outerStep + 59;
            outerCounter = next % 128;
            int nextParity = next % 2;
            return service;
        }
        return conferenceService;
    }

    // Case 6 of dispatch (requestSuccess): no piece holds it; written like the other cases, over the service.
    private static Object dispatchValueOf(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String rateRecognitionId = (String) args[1];
        String success = (String) args[2];
        return remoteDataSource.selectSmileService().requestSuccess(rateRecognitionId, success)
                .map(ResponseSuccess::parse);
    }

    public final Observable<ResponseSuccess> requestSuccess(String rateRecognitionId, String success) {
        // Delegates to the static dispatcher
        return (Observable) dispatch(new Object[]{this, rateRecognitionId, success}, -2004555107, 2004555113,
                System.identityHashCode(this));
    }

    public final Observable<ResponseGetCustomerQueuePosition> getQueuePosition(String challengeId, String queueId) {
        int state = outerCounter + 7;
        outerStep = state % 128;
        int parity = state % 2;
        Observable observable = getVideoService().getQueueIndex(challengeId, queueId)
                .map(ResponseGetCustomerQueuePosition::parse);
        int next = outerStep + 37;
        outerCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object sendSignatureInternal(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String rateRecognitionId = (String) args[1];
        File recording = (File) args[2];
        UploadProgressRequestBody.UploadProgressListener listener = (UploadProgressRequestBody.UploadProgressListener) args[3];
        int state = outerStep + 5;
        outerCounter = state % 128;
        int parity = state % 2;
        char key = (char) (android.os.Process.myPid() >> 22);
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 970;
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        RequestBody body = RequestBody.create(recording, MediaType.parse(((String) decoded[0]).intern()));
        Observable observable = remoteDataSource.selectSmileService()
                .sendSignature(rateRecognitionId, remoteDataSource.wrapUploadBody(body, listener))
                .map(ResponseSuccess::parse);
        int next = outerCounter + 107;
        outerStep = next % 128;
        if ((next % 2 == 0 ? 95 : 76) != 95) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object loginFaceOneToNInternal(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String rateRecognitionId = (String) args[1];
        String controllerAlias = (String) args[2];
        Map stubs = (Map) args[3];
        boolean addRegIp = (Boolean) args[4];
        String deviceName = (String) args[5];
        long deviceId = ((Number) args[6]).longValue();
        JSONObject request = new JSONObject();
        Exception error;
        failed: {
            JSONObject params;
            paramsDone: {
                idBranch: {
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char nameKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        int nameLength = (android.os.Process.myTid() >> 22) + 15;
                        int nameOffset = 200 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] nameDecoded = new Object[1];
                        decodeString(nameKey, nameLength, nameOffset, nameDecoded);
                        request.putOpt(((String) nameDecoded[0]).intern(), deviceName);
                        params = new JSONObject();
                        if ((rateRecognitionId != null ? 0 : 1) != 1) {
                            break idBranch;
                        }
                        char aliasKey = (char) (View.resolveSize(0, 0) + 32237);
                        int aliasLength = (android.os.Process.myPid() >> 22) + 11;
                        int aliasOffset = 1050 - Color.blue(0);
                        Object[] aliasDecoded = new Object[1];
                        decodeString(aliasKey, aliasLength, aliasOffset, aliasDecoded);
                        params.putOpt(((String) aliasDecoded[0]).intern(), controllerAlias);
                        if (stubs == null) {
                            break paramsDone;
                        }
                        JSONObject stubsJson = new JSONObject(stubs);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char stubsKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int stubsLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                        int stubsOffset = 2266 - (android.os.Process.myPid() >> 22);
                        Object[] stubsDecoded = new Object[1];
                        decodeString(stubsKey, stubsLength, stubsOffset, stubsDecoded);
                        params.putOpt(((String) stubsDecoded[0]).intern(), stubsJson);
                    } catch (JSONException e) {
                        error = e;
                        break failed;
                    }
                    int state = outerStep + 105;
                    outerCounter = state % 128;
                    int parity = state % 2;
                    break paramsDone;
                }
                int state = outerCounter + 3;
                outerStep = state % 128;
                int parity = state % 2;
                try {
                    String idKey;
                    if ((parity == 0 ? 0 : 1) != 0) {
                        char key = (char) (TextUtils.lastIndexOf("", '0') + 58233);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int length = 8 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2457;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        idKey = ((String) decoded[0]).intern();
                    } else {
                        char key = (char) (58233 % TextUtils.lastIndexOf("", '\u0006'));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
                        int length = (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1) * 115;
                        int offset = 23076 / (ViewConfiguration.getMinimumFlingVelocity() % 24);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        idKey = ((String) decoded[0]).intern();
                    }
                    params.putOpt(idKey, rateRecognitionId);
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
            }
            flagDone: {
                try {
                    char paramsKey = (char) (42503 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int paramsLength = 7 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int paramsOffset = 1072 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] paramsDecoded = new Object[1];
                    decodeString(paramsKey, paramsLength, paramsOffset, paramsDecoded);
                    request.put(((String) paramsDecoded[0]).intern(), params);
                    if ((addRegIp ? 1 : 0) == 0) {
                        break flagDone;
                    }
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
                int state = outerStep + 101;
                outerCounter = state % 128;
                int parity = state % 2;
                try {
                    String flagKey;
                    if (parity != 0) {
                        char key = (char) (40216 / TextUtils.getOffsetBefore("", 1));
                        int length = 18 % (ViewConfiguration.getTapTimeout() - 104);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7522;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        flagKey = ((String) decoded[0]).intern();
                    } else {
                        char key = (char) (40216 - TextUtils.getOffsetBefore("", 0));
                        int length = 14 - (ViewConfiguration.getTapTimeout() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = 2466 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        flagKey = ((String) decoded[0]).intern();
                    }
                    request.put(flagKey, true);
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
            }
            try {
                return remoteDataSource.selectSmileService().loginFaceOneToN(deviceId, buildRequestBody(request))
                        .map(ResponseParser::parseFaceLogin);
            } catch (RuntimeException e) {
                error = e;
            }
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int length = Color.green(0) + 39;
        int offset = TextUtils.lastIndexOf("", '0') + 1079;
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        Timber.e(error, ((String) decoded[0]).intern());
        return null;
    }

    private static Object addToQueueInternal(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String queueId = (String) args[2];
        JSONObject request = new JSONObject();
        Observable observable = remoteDataSource.getVideoService().addToQueue(token, queueId, buildRequestBody(request))
                .map(ResponseAddToQueue::parse);
        int state = outerStep + 15;
        outerCounter = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            return observable;
        }
        try {
            int failure = 97 / 0;
            return observable;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object fetchMedicalDataInternal(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String token = (String) args[1];
        int state = outerCounter + 47;
        outerStep = state % 128;
        int parity = state % 2;
        Observable observable = remoteDataSource.selectSmileService().fetchMedicalData(token).map(ResponseMedicalDoc::parse);
        int next = outerCounter + 19;
        outerStep = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int failure = 10 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    public final Observable<ResponseFinishOnboarding> finishOnboarding(String token) {
        int state = outerCounter + 97;
        outerStep = state % 128;
        if ((state % 2 == 0 ? 73 : 78) != 73) {
            return selectSmileService().finishOnboarding(token).map(ResponseFinishOnboarding::parse);
        }
        selectSmileService().finishOnboarding(token).map(ResponseFinishOnboarding::parse);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseSuccess> processCustomWatchlist(String token) {
        int state = outerCounter + 67;
        outerStep = state % 128;
        int parity = state % 2;
        Observable observable = selectSmileService().processCustomWatchlist(token).map(ResponseSuccess::parse);
        int next = outerCounter + 13;
        outerStep = next % 128;
        if ((next % 2 == 0 ? 35 : 27) != 35) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseSuccess> processAddressStatement(String token) {
        int state = outerCounter + 7;
        outerStep = state % 128;
        Observable observable;
        if ((state % 2 == 0 ? 57 : 58) != 58) {
            observable = selectSmileService().processAddressStatement(token).map(ResponseSuccess::parse);
            try {
                int failure = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            observable = selectSmileService().processAddressStatement(token).map(ResponseSuccess::parse);
        }
        int next = outerCounter + 83;
        outerStep = next % 128;
        int parity = next % 2;
        return observable;
    }

    private static Object videoSelfieCompareFrontIdOcrInternal(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String payload = (String) args[2];
        JSONObject request = new JSONObject();
        JSONException jsonError;
        jsonFailed: {
            Exception error;
            failed: {
                try {
                    if ((IncodeWelcome.getInstance().isSubmitOnlyMode() ? 1 : 0) != 1) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char key = (char) (32238
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int length = AndroidCharacter.getMirror('0') - 37;
                        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 1050;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        request.put(((String) decoded[0]).intern(), payload);
                        return remoteDataSource.selectSmileService().videoSelfieCompareFrontIdOcr(token, buildRequestBody(request))
                                .map(ResponseSuccess::parse);
                    }
                } catch (JSONException e) {
                    jsonError = e;
                    break jsonFailed;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int state = outerCounter + 5;
                outerStep = state % 128;
                int parity = state % 2;
                Observable observable;
                try {
                    String encrypted = SecurityUtils.interleave(payload,
                            SecurityUtils.hmacHex(payload, SecurityUtils.defaultKeyBytes()));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 32237);
                    int length = TextUtils.getOffsetBefore("", 0) + 11;
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1050;
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    request.put(((String) decoded[0]).intern(), encrypted);
                    observable = remoteDataSource.selectSmileService().encryptedVideoSelfieCompareFrontIdOcr(token, buildRequestBody(request))
                            .map(ResponseSuccess::parse);
                } catch (JSONException e) {
                    jsonError = e;
                    break jsonFailed;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int next = outerCounter + 93;
                outerStep = next % 128;
                int nextParity = next % 2;
                return observable;
            }
            char key = (char) (12291 - TextUtils.indexOf("", "", 0, 0));
            int length = Drawable.resolveOpacity(0, 0) + 22;
            int offset = Gravity.getAbsoluteGravity(0, 0) + 1305;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            Timber.e(error, ((String) decoded[0]).intern());
            return null;
        }
        char key = (char) Color.argb(0, 0, 0, 0);
        int length = 39 - Color.blue(0);
        int offset = 1078 - View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        Timber.e(jsonError, ((String) decoded[0]).intern());
        return null;
    }

    private static Object getConsentInternal(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String firstValue = (String) args[2];
        String secondValue = (String) args[3];
        String thirdValue = (String) args[4];
        int state = outerCounter + 41;
        outerStep = state % 128;
        int parity = state % 2;
        Observable observable = remoteDataSource.selectSmileService().getConsent(token, firstValue, secondValue, thirdValue)
                .map(ResponseConsent::fromResponse);
        int next = outerStep + 97;
        outerCounter = next % 128;
        if ((next % 2 != 0 ? 69 : 19) != 69) {
            return observable;
        }
        try {
            int failure = 89 / 0;
            return observable;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object createJsonArrayBody(Object[] args) {
        JSONArray array = (JSONArray) args[0];
        int state = outerStep + 9;
        outerCounter = state % 128;
        int parity = state % 2;
        RequestBody body = (RequestBody) dispatch(new Object[]{array.toString()}, -282312901, 282312918,
                (int) System.currentTimeMillis());
        int next = outerCounter + 35;
        outerStep = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return body;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // ---- from RemoteDataSource.5.java
    // Counters advanced by the opaque branch checks in the methods below.
    /**
     * Both counters start at zero and are only ever assigned a non-negative sum modulo 128, so
     * they always stay in 0..127.
     */
    // Table used by decodeString to decode the stored request keys and log messages.

    /**
     * Sends the email and the consent flag under two keys read through decodeString. The flag goes
     * in as a JSON boolean, not a string.
     */
    public final Observable<ResponseSuccess> addEmail(String secretToken, String email, boolean consentVal) {
        JSONObject json = new JSONObject();
        int zero = 0;
        Observable response;
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char keyChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            int length = 4 - android.os.Process.getGidForName("");
            int offset = 485 - TextUtils.indexOf("", "", 0);
            Object[] out = new Object[1];
            decodeString(keyChar, length, offset, out);
            json.put(((String) out[0]).intern(), email);
            char consentKeyChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float complexToFloat = TypedValue.complexToFloat(0);
            int consentLength = 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int consentOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 423;
            Object[] consentOut = new Object[1];
            decodeString(consentKeyChar, consentLength, consentOffset, consentOut);
            json.put(((String) consentOut[0]).intern(), consentVal);
            // The service call happens only after both puts succeed. A failure on either put skips
            // the network call entirely.
            response = selectSmileService().addEmail(secretToken, buildRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            // Color.alpha(0) is 0, so the key char is 5913. normalizeMetaState(0) is 0, so the
            // length is 35, and argb(0, 0, 0, 0) is 0, giving offset 490.
            char keyChar = (char) (5913 - Color.alpha(0));
            int length = 35 - KeyEvent.normalizeMetaState(0);
            int offset = Color.argb(0, 0, 0, 0) + 490;
            Object[] out = new Object[1];
            decodeString(keyChar, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int state = outerStep + 103;
        outerCounter = state % 128;
        if ((state % 2 != 0 ? 1 : zero) != 1) {
            return response;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Single<ResponseSuccess> stopRecording(String secretToken, String recordingId) {
        JSONObject json = new JSONObject();
        Single response;
        try {
            char keyChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            int length = 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            // lastIndexOf on an empty string finds nothing and returns -1, so the offset is 52.
            int offset = TextUtils.lastIndexOf("", '0', 0) + 53;
            Object[] out = new Object[1];
            decodeString(keyChar, length, offset, out);
            json.put(((String) out[0]).intern(), recordingId);
            response = selectSmileService().openTokStopRecording(secretToken, buildRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char keyChar = (char) (23082 - Color.green(0));
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 55;
            float maxVolume = AudioTrack.getMaxVolume();
            int offset = 135 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeString(keyChar, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int state = outerStep + 113;
        outerCounter = state % 128;
        int parity = state % 2;
        return response;
    }

    public final Observable<ResponseSuccess> addName(String secretToken, String name) {
        JSONObject json = new JSONObject();
        Observable response;
        try {
            // indexOf on an empty string returns -1, so the key char is 0. getOffsetAfter("", 0)
            // is 0, so four characters are read.
            char keyChar = (char) (-1 - TextUtils.indexOf("", '0'));
            int length = TextUtils.getOffsetAfter("", 0) + 4;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 526;
            Object[] out = new Object[1];
            decodeString(keyChar, length, offset, out);
            json.put(((String) out[0]).intern(), name);
            response = selectSmileService().addName(secretToken, buildRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char keyChar = (char) (7686 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = 35 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 530;
            Object[] out = new Object[1];
            decodeString(keyChar, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int state = outerStep + 101;
        outerCounter = state % 128;
        if ((state % 2 != 0 ? 77 : 63) != 77) {
            return response;
        }
        try {
            int trap = 10 / 0;
            return response;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseSuccess> addQrCodeText(String secretToken, String qrCodeText) {
        Observable response;
        try {
            JSONObject json = new JSONObject();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive on a running device, so the sign term is 1 and the
            // key char is 0.
            char keyChar = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int length = 10 - View.resolveSize(0, 0);
            int offset = 1256 - View.getDefaultSize(0, 0);
            Object[] out = new Object[1];
            decodeString(keyChar, length, offset, out);
            json.put(((String) out[0]).intern(), qrCodeText);
            response = selectSmileService().addQrCodeText(secretToken, buildRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char keyChar = (char) (2208 - TextUtils.indexOf("", "", 0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 38;
            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1266;
            Object[] out = new Object[1];
            decodeString(keyChar, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int state = outerCounter + 43;
        outerStep = state % 128;
        int parity = state % 2;
        return response;
    }

    public final Observable<ResponseAddNOM151Archive> addNom151Archive(String secretToken) {
        int state = outerStep + 87;
        outerCounter = state % 128;
        Observable response;
        if ((state % 2 != 0 ? 1 : 0) != 0) {
            response = selectSmileService().addNOM151Archive(secretToken).map(ResponseAddNOM151Archive::parse);
            try {
                int trap = 34 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            response = selectSmileService().addNOM151Archive(secretToken).map(ResponseAddNOM151Archive::parse);
        }
        int nextState = outerCounter + 25;
        outerStep = nextState % 128;
        int parity = nextState % 2;
        return response;
    }

    public final Observable<ResponseIdScan> sendBackIdScan(String secretToken, UploadIdScanRequest body) {
        int state = outerStep + 75;
        outerCounter = state % 128;
        int parity = state % 2;
        Observable<ResponseIdScan> response = sendIdScan(false, secretToken, body);
        int nextState = outerCounter + 55;
        outerStep = nextState % 128;
        int nextParity = nextState % 2;
        return response;
    }

    /**
     * Outside submit-only mode, the raw base64 selfie goes to the plain compare endpoint. In
     * submit-only mode it is first encrypted with a key derived from the selfie itself and the
     * current SecurityUtils version, then sent to the encrypted endpoint.
     */
    public final Observable<ResponseCompareId> compareId(String secretToken, String base64Selfie) {
        JSONObject json = new JSONObject();
        JSONException jsonError;
        // The labelled blocks route failures. Breaking out of jsonFailure logs a JSON error, and
        // breaking out of encryptFailure logs an encryption error; both paths return null.
        jsonFailure: {
            Exception encryptError;
            encryptFailure: {
                try {
                    if ((IncodeWelcome.getInstance().isSubmitOnlyMode() ? 7 : 49) == 49) {
                        // getMirror('0') returns '0' (48), so the key char is 32285 - 48 = 32237,
                        // with length 11 and offset 1050.
                        char keyChar = (char) (32285 - AndroidCharacter.getMirror('0'));
                        int length = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int offset = 1050 - Drawable.resolveOpacity(0, 0);
                        Object[] out = new Object[1];
                        decodeString(keyChar, length, offset, out);
                        json.put(((String) out[0]).intern(), base64Selfie);
                        return selectSmileService().videoSelfieCompareFrontId(secretToken, buildRequestBody(json))
                                .map(ResponseCompareId::parse);
                    }
                } catch (JSONException e) {
                    jsonError = e;
                    break jsonFailure;
                } catch (Exception e) {
                    encryptError = e;
                    break encryptFailure;
                }
                int state = outerCounter + 19;
                outerStep = state % 128;
                int parity = state % 2;
                Observable response;
                try {
                    // The key is derived from the plaintext selfie, so it differs for every
                    // selfie.
                    String encryptedSelfie = SecurityUtils.interleave(base64Selfie,
                            SecurityUtils.hmacHex(base64Selfie, SecurityUtils.defaultKeyBytes()));
                    // 48 + 32189 = 32237, again with length 11 and offset 1050. The encrypted
                    // endpoint therefore receives the selfie under the same key name as the plain
                    // one, and these two decodes must stay in step.
                    char keyChar = (char) (AndroidCharacter.getMirror('0') + 32189);
                    int length = 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 1050;
                    Object[] out = new Object[1];
                    decodeString(keyChar, length, offset, out);
                    json.put(((String) out[0]).intern(), encryptedSelfie);
                    response = selectSmileService().encryptedVideoSelfieCompareFrontId(secretToken, buildRequestBody(json))
                            .map(ResponseCompareId::parse);
                } catch (JSONException e) {
                    jsonError = e;
                    break jsonFailure;
                } catch (Exception e) {
                    encryptError = e;
                    break encryptFailure;
                }
                int nextState = outerCounter + 79;
                outerStep = nextState % 128;
                int nextParity = nextState % 2;
                return response;
            }
            // indexOf returns -1, so the key char is 12291. Thread ids stay below 2^22, so the
            // length is 22, and a positive elapsedRealtime gives offset 1305. encodeFile decodes
            // this same message.
            char keyChar = (char) (TextUtils.indexOf("", '0', 0) + 12292);
            int length = 22 - (android.os.Process.myTid() >> 22);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = 1306 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeString(keyChar, length, offset, out);
            Timber.i(encryptError, ((String) out[0]).intern());
            return null;
        }
        char keyChar = (char) (-1 - MotionEvent.axisFromString(""));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = 40 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int offset = TextUtils.indexOf("", '0', 0, 0) + 1079;
        Object[] out = new Object[1];
        decodeString(keyChar, length, offset, out);
        Timber.i(jsonError, ((String) out[0]).intern());
        return null;
    }

    public final Observable<ResponsePaymentProofInfo> getPaymentProofInfo(String secretToken) {
        // The receiver goes first in the argument array, followed by the parameters in declaration
        // order. The same layout is used by getMedicalDoc, getWorkflowNode and sendValue.
        return (Observable) dispatch(new Object[]{this, secretToken}, -1932409833, 1932409852, System.identityHashCode(this));
    }

    /**
     * For a non-null file, the image is decoded to a bitmap, turned into base64 and encrypted with
     * a key derived from that same base64 text. An encryption failure is logged and yields null.
     */
    /**
     * The path of the ID-scan upload: front or back side, the encrypted endpoint in submit-only
     * mode, and the ID type as a query parameter when the request names one.
     */
    private static String idScanTarget(boolean submitOnlyMode, boolean frontFile, IdScan.IdType idType) {
        String target = "omni/add/" + (frontFile ? "front-id" : "back-id") + (submitOnlyMode ? "/encrypted" : "");
        return idType == null ? target : target + "?idType=" + idType.name();
    }

    private static String encodeFile(File imageFile) {
        if ((imageFile == null ? 90 : 88) != 90) {
            String base64Data = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(imageFile));
            try {
                return SecurityUtils.interleave(base64Data,
                        SecurityUtils.hmacHex(base64Data, SecurityUtils.defaultKeyBytes()));
            } catch (Exception e) {
                char keyChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 12292);
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = 23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                // The static touch slop is 8, and 8 >> 8 is 0, so the offset is 1305 and the
                // length is 23 - 1 = 22. This matches the encryption-failure message in compareId.
                int offset = 1305 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] out = new Object[1];
                decodeString(keyChar, length, offset, out);
                Timber.i(e, ((String) out[0]).intern());
                return null;
            }
        }
        int seed = RemoteDataSource.outerStep;
        int state = seed + 63;
        outerCounter = state % 128;
        int parity = state % 2;
        int nextState = seed + 81;
        outerCounter = nextState % 128;
        if ((nextState % 2 != 0 ? 46 : 84) == 84) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseMedicalDoc> getMedicalDoc(String flowId) {
        return (Observable) dispatch(new Object[]{this, flowId}, -125196606, 125196611, System.identityHashCode(this));
    }

    public final Observable<ResponseWorkflowNode> getWorkflowNode(String secretToken) {
        return (Observable) dispatch(new Object[]{this, secretToken}, -1311889701, 1311889722, System.identityHashCode(this));
    }

    public final Observable<ResponseGetInterviewerInfo> getInterviewerInfo(String regKey) {
        int state = outerCounter + 115;
        outerStep = state % 128;
        int parity = state % 2;
        Observable response = getVideoService().getInterviewerInfo(regKey).map(ResponseGetInterviewerInfo::parse);
        int nextState = outerCounter + 121;
        outerStep = nextState % 128;
        if ((nextState % 2 == 0 ? 0 : 1) != 0) {
            return response;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseSuccess> sendValue(String secretToken, String value) {
        return (Observable) dispatch(new Object[]{this, secretToken, value}, 1010508235, -1010508222, System.identityHashCode(this));
    }

    /**
     * The managed workflow ids are always sent as a JSON array. A restart adds a second key
     * holding a one-element array with a fixed decoded value.
     */
    public final Observable<ResponseAttachFlow> attachFlow(String secretToken, List<String> managedWorkflowIds, boolean isRestart) {
        JSONObject params = new JSONObject();
        int one = 1;
        Exception jsonError;
        jsonFailure: {
            paramsReady: {
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char keyChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    int length = 6 - (ViewConfiguration.getTapTimeout() >> 16);
                    int offset = 297 - KeyEvent.normalizeMetaState(0);
                    Object[] out = new Object[1];
                    decodeString(keyChar, length, offset, out);
                    // putOpt skips a null name or value. The array built here is never null, so
                    // the key is always present.
                    params.putOpt(((String) out[0]).intern(), new JSONArray(managedWorkflowIds));
                    // Without a restart, the body carries only the id list and goes straight to
                    // the request.
                    if (!isRestart) {
                        break paramsReady;
                    }
                    char restartKeyChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int restartKeyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 14;
                    int restartKeyOffset = Color.argb(0, 0, 0, 0) + 303;
                    Object[] restartKeyOut = new Object[1];
                    decodeString(restartKeyChar, restartKeyLength, restartKeyOffset, restartKeyOut);
                    String restartKey = ((String) restartKeyOut[0]).intern();
                    char restartValueChar = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 41796);
                    int restartValueLength = Color.alpha(0) + 22;
                    int restartValueOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 317;
                    Object[] restartValueOut = new Object[1];
                    decodeString(restartValueChar, restartValueLength, restartValueOffset, restartValueOut);
                    List restartNodes = Collections.singletonList(((String) restartValueOut[0]).intern());
                    params.putOpt(restartKey, new JSONArray(restartNodes));
                } catch (JSONException e) {
                    jsonError = e;
                    break jsonFailure;
                }
                int state = outerStep + 17;
                outerCounter = state % 128;
                int parity = state % 2;
            }
            Observable response;
            try {
                // A failure while the body is built takes the same logging path as
                // a failed put.
                response = selectSmileService().attachFlow(secretToken, buildRequestBody(params)).map(ResponseAttachFlow::parse);
            } catch (RuntimeException e) {
                jsonError = e;
                break jsonFailure;
            }
            int state = outerStep + 91;
            outerCounter = state % 128;
            if ((state % 2 == 0 ? 18 : one) == 18) {
                return response;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // getZoomControlsTimeout is positive, so the key char is 0. A positive global-action
        // timeout gives length 36, and the maximum drawing cache size shifted right by 24 is 0,
        // giving offset 339.
        char keyChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length = 37 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int offset = 339 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out = new Object[1];
        decodeString(keyChar, length, offset, out);
        Timber.i(jsonError, ((String) out[0]).intern());
        return null;
    }

    /**
     * The event is converted by eventToJson before the request is built. A JSONException there or
     * in toRequestBody is logged and null returned, and no request is sent.
     */
    public final Observable<ResponseInterviewEventsSingle> addInterviewEvent(String secretToken,
                                                                      InterviewEvent event) {
        int state = outerStep + 77;
        outerCounter = state % 128;
        int parity = state % 2;
        Observable response;
        try {
            response = selectSmileService().addInterviewEvent(secretToken, buildRequestBody(toJson(event)))
                    .map(ResponseInterviewEventsSingle::fromResponse);
        } catch (JSONException e) {
            // getScrollDefaultDelay is far below 2^16, so the shift yields 0 and the key char is
            // 31576. resolveSize(0, 0) is 0, so the length is 43.
            char keyChar = (char) (31576 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            int length = View.resolveSize(0, 0) + 43;
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 795;
            Object[] out = new Object[1];
            decodeString(keyChar, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int nextState = outerCounter + 25;
        outerStep = nextState % 128;
        if ((nextState % 2 == 0 ? 68 : 54) != 68) {
            return response;
        }
        try {
            int trap = 80 / 0;
            return response;
        } catch (Throwable e) {
            throw e;
        }
    }

    // ---- from RemoteDataSource.6.java
    /**
     * Each filter type is sent by its enum name under a single key, and useFallback only chooses
     * which partner string is passed. A JSONException is logged and gives null, so callers must
     * handle null. A null array throws NullPointerException, which the JSONException handler does
     * not catch.
     */
    public final Observable<ResponseGetImages> fetchImages(String token, ImageType[] filterTypes, boolean useFallback) {
        JSONObject body = new JSONObject();
        JSONArray filterArray = new JSONArray();
        try {
            int i = 0;
            // outerCounter does not change inside this loop, so every pass takes the same
            // branch. On an odd step every entry is added; on an even step only indices 0, 85, 170
            // and so on are added. Example: a counter of 1 gives a step of 106, which is even, so
            // a three-entry array sends only its first name.
            while (i < filterTypes.length) {
                int step = outerCounter + 105;
                outerStep = step % 128;
                if (step % 2 == 0) {
                    filterArray.put(filterTypes[i].name());
                    i += 85;
                } else {
                    filterArray.put(filterTypes[i].name());
                    i++;
                }
            }
            // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216, so cf evaluates to 0.
            char cf = (char) (-16777216 - Color.rgb(0, 0, 0));
            int e10 = 6 - View.resolveSizeAndState(0, 0, 0);
            float f = ViewConfiguration.getScrollFriction();
            int cf2 = 715 - (f > 0.0f ? 1 : f == 0.0f ? 0 : -1);
            Object[] objArr = new Object[1];
            decodeString(cf, e10, cf2, objArr);
            body.put(((String) objArr[0]).intern(), filterArray);
            SmileToOnboardService service = selectSmileService();
            String partner;
            if (!useFallback) {
                char cf3 = (char) (51660 - TextUtils.indexOf("", "", 0));
                int b10 = View.resolveSize(0, 0) + 15;
                int e11 = 744 - TextUtils.indexOf("", '0', 0, 0);
                Object[] objArr2 = new Object[1];
                decodeString(cf3, b10, e11, objArr2);
                partner = (String) objArr2[0];
            } else {
                outerStep = (outerCounter + 111) % 128;
                char cf3 = (char) (27229 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                // Thread ids stay below 2^22, so the shift gives 0 and e is 25.
                int e = 25 - (android.os.Process.myTid() >> 22);
                float length = PointF.length(0.0f, 0.0f);
                int cf4 = 720 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1);
                Object[] objArr3 = new Object[1];
                decodeString(cf3, e, cf4, objArr3);
                partner = (String) objArr3[0];
            }
            return service.getImages(partner.intern(), token, buildRequestBody(body)).map(ResponseGetImages::parse);
        } catch (JSONException e3) {
            // On a JSONException the error is passed to Timber.i with a message from decodeString,
            // and the method returns null instead of throwing.
            char cf4 = (char) Color.argb(0, 0, 0, 0);
            int e3b = 35 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int hash2 = KeyEvent.getDeadChar(0, 0) + 760;
            Object[] objArr6 = new Object[1];
            decodeString(cf4, e3b, hash2, objArr6);
            Timber.i(e3, ((String) objArr6[0]).intern());
            return null;
        }
    }

    /**
     * The body carries one key set to true. The request is built before the counter check, so it
     * already exists when an even step throws.
     */
    public final Observable<ResponseSuccess> sendDeviceStats(String token) {
        JSONObject body = new JSONObject();
        Observable result;
        try {
            char prefix = (char) TextUtils.getCapsMode("", 0, 0);
            int e = 20 - TextUtils.indexOf("", '0');
            int zoomFrame = TextUtils.lastIndexOf("", '0', 0, 0) + 2334;
            Object[] objArr = new Object[1];
            decodeString(prefix, e, zoomFrame, objArr);
            body.put(((String) objArr[0]).intern(), true);
            result = selectSmileService().sendDeviceStats(token, buildRequestBody(body)).map(ResponseSuccess::parse);
        } catch (JSONException e2) {
            char errBase = (char) (ExpandableListView.getPackedPositionChild(0L) + 49429);
            int type = 43 - TextUtils.getOffsetAfter("", 0);
            int hash = KeyEvent.normalizeMetaState(0) + 2354;
            Object[] objArr2 = new Object[1];
            decodeString(errBase, type, hash, objArr2);
            Timber.i(e2, ((String) objArr2[0]).intern());
            return null;
        }
        // step ranges from 51 to 178 and is never negative, so % 2 gives only 0 or 1.
        int step = outerCounter + 51;
        outerStep = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        // Counter-driven trap: fails with a NullPointerException on an even step.
        throw null;
    }

    /**
     * putOpt leaves a key out when its value is null, so any of the three names may be missing
     * from the body. The result is mapped with values, not parse.
     */
    public final Single<ResponseOnboardingStart> onboardingStart(String firstName, String lastName, String email) {
        JSONObject body = new JSONObject();
        Single result;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char cfFirst = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            int fFirst = Color.red(0) + 11;
            int hFirst = 189 - TextUtils.getOffsetAfter("", 0);
            Object[] objFirst = new Object[1];
            decodeString(cfFirst, fFirst, hFirst, objFirst);
            body.putOpt(((String) objFirst[0]).intern(), firstName);
            float plen = PointF.length(0.0f, 0.0f);
            char cfSecond = (char) ((plen > 0.0f ? 1 : plen == 0.0f ? 0 : -1) + 30576);
            int fSecond = 10 - ExpandableListView.getPackedPositionType(0L);
            int hSecond = (ViewConfiguration.getPressedStateDuration() >> 16) + 233;
            Object[] objSecond = new Object[1];
            decodeString(cfSecond, fSecond, hSecond, objSecond);
            body.putOpt(((String) objSecond[0]).intern(), lastName);
            char cfThird = (char) (TextUtils.getCapsMode("", 0, 0) + 18044);
            int fThird = (ViewConfiguration.getScrollBarSize() >> 8) + 18;
            long threadTime = SystemClock.currentThreadTimeMillis();
            int hThird = 216 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] objThird = new Object[1];
            decodeString(cfThird, fThird, hThird, objThird);
            body.putOpt(((String) objThird[0]).intern(), email);
            result = selectSmileService().startOnboarding(buildRequestBody(body)).map(ResponseOnboardingStart::fromJson);
        } catch (JSONException e) {
            char cfErr = (char) KeyEvent.getDeadChar(0, 0);
            int typeErr = 43 - TextUtils.getTrimmedLength("");
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int hErr = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 375;
            Object[] objErr = new Object[1];
            decodeString(cfErr, typeErr, hErr, objErr);
            Timber.i(e, ((String) objErr[0]).intern());
            return null;
        }
        // This is reached only on success, because the error path returns before the counter is
        // touched.
        outerCounter = (outerStep + 63) % 128;
        return result;
    }

    /**
     * Arguments are read by position: 0 is the RemoteDataSource, 1 the token, 2 the frame and 3
     * the version. A shorter array or a wrong type throws before the try. Any failure inside the
     * try, not only a JSONException, is logged and ends in null.
     */
    private static Object zoomedFrameTask(Object[] vararg) {
        RemoteDataSource dataSource = (RemoteDataSource) vararg[0];
        String token = (String) vararg[1];
        String frame = (String) vararg[2];
        String version = (String) vararg[3];
        JSONObject body = new JSONObject();
        try {
            char cfVersion = (char) (32237 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int fVersion = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int hVersion = 1050 - View.resolveSize(0, 0);
            Object[] objVersion = new Object[1];
            decodeString(cfVersion, fVersion, hVersion, objVersion);
            body.put(((String) objVersion[0]).intern(), version);
            Observable result = dataSource.selectSmileService().sendZoomedFrame(token, frame, buildRequestBody(body)).map(ResponseSuccess::parse);
            // The counter is updated only after the service call and mapping have succeeded.
            outerStep = (outerCounter + 3) % 128;
            return result;
        } catch (JSONException e) {
            char cfErr1 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int typeErr1 = 41 - KeyEvent.normalizeMetaState(0);
            int hErr1 = KeyEvent.keyCodeFromString("") + 2292;
            Object[] objErr1 = new Object[1];
            decodeString(cfErr1, typeErr1, hErr1, objErr1);
            Timber.i(e, ((String) objErr1[0]).intern());
        } catch (Exception e2) {
            char cfErr2 = (char) (12290 - android.os.Process.getGidForName(""));
            int typeErr2 = 22 - (ViewConfiguration.getTapTimeout() >> 16);
            int hErr2 = 1304 - TextUtils.indexOf("", '0');
            Object[] objErr2 = new Object[1];
            decodeString(cfErr2, typeErr2, hErr2, objErr2);
            Timber.i(e2, ((String) objErr2[0]).intern());
        }
        outerStep = (outerCounter + 101) % 128;
        return null;
    }

    /**
     * questionCount and useFallback are passed straight to the service, and no JSON body is built.
     * The method returns only when step is odd and step2 is even; otherwise it throws.
     */
    public final Observable<ResponseVideoSelfieQuestions> fetchQuestions(String token, int questionCount, boolean useFallback) {
        int step = outerCounter + 39;
        outerStep = step % 128;
        if (step % 2 != 0) {
            Observable result = selectSmileService().getQuestionAndAnswer(token, questionCount, useFallback).map(ResponseVideoSelfieQuestions::parse);
            int step2 = outerStep + 111;
            outerCounter = step2 % 128;
            if (step2 % 2 == 0) {
                return result;
            }
            // Counter-driven trap: fails with a NullPointerException on an odd second step.
            throw null;
        }
        // Counter-driven trap: the request is built and discarded on an even first step, then a
        // NullPointerException follows.
        selectSmileService().getQuestionAndAnswer(token, questionCount, useFallback).map(ResponseVideoSelfieQuestions::parse);
        throw null;
    }

    public final Observable<ResponseAddToQueue> addToQueue(String sessionId, String selfieUri) {
        return (Observable) dispatch(new Object[] {this, sessionId, selfieUri}, 338827009, -338826994, System.identityHashCode(this));
    }

    /**
     * The back-ID URI is the only body field. A JSONException and any other Exception are each
     * logged and give null.
     */
    public final Observable<ResponseCompareId> compareBackId(String token, String backIdUri) {
        JSONObject body = new JSONObject();
        try {
            char cfExit1 = (char) (32237 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int fExit1 = 11 - Gravity.getAbsoluteGravity(0, 0);
            int hExit1 = 1050 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] objExit1 = new Object[1];
            decodeString(cfExit1, fExit1, hExit1, objExit1);
            body.put(((String) objExit1[0]).intern(), backIdUri);
            Observable result = selectSmileService().videoSelfieCompareBackId(token, buildRequestBody(body)).map(ResponseCompareId::parse);
            outerCounter = (outerStep + 37) % 128;
            return result;
        } catch (JSONException e) {
            char cfErr3 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            int typeErr3 = TextUtils.getTrimmedLength("") + 39;
            int hErr3 = 1077 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] objErr3 = new Object[1];
            decodeString(cfErr3, typeErr3, hErr3, objErr3);
            Timber.i(e, ((String) objErr3[0]).intern());
        } catch (Exception e2) {
            char cfErr4 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 12291);
            float minVolume = AudioTrack.getMinVolume();
            int typeErr4 = 22 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
            float minVolume1 = AudioTrack.getMinVolume();
            int hErr4 = (minVolume1 > 0.0f ? 1 : minVolume1 == 0.0f ? 0 : -1) + 1305;
            Object[] objErr4 = new Object[1];
            decodeString(cfErr4, typeErr4, hErr4, objErr4);
            Timber.i(e2, ((String) objErr4[0]).intern());
        }
        outerStep = (outerCounter + 115) % 128;
        return null;
    }

    /**
     * No JSON body is built here: phone and channel.apiValue() go to the service directly. A
     * null channel throws NullPointerException, which nothing here catches.
     */
    public final Observable<ResponseSuccess> compareOtp(String token, String phone, OtpCommunicationChannel channel) {
        outerCounter = (outerStep + 97) % 128;
        Observable result = selectSmileService().compareOtp(token, phone, channel.apiValue()).map(ResponseSuccess::parse);
        outerCounter = (outerStep + 39) % 128;
        return result;
    }

    /**
     * Only a value of exactly 200 from b() counts as success. Any other value, including other 2xx
     * values, gives false.
     */
    private static ResponseSuccess toResponseSuccess(retrofit2.Response<ResponseBody> response) throws Exception {
        return new ResponseSuccess(response.code() == 200);
    }

    /**
     * The first field is always written, and the next three are written only when non-null.
     * getCameraFacing() and CameraFacing() are separate accessors, each under its own key. The
     * nested object is always put, even when it is empty because ApiManager() returned null.
     */
    @NonNull
    private static JSONObject toJson(InterviewEvent event) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char cf = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int b = TextUtils.getCapsMode("", 0, 0) + 4;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int e = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 881;
        Object[] objects = new Object[1];
        decodeString(cf, b, e, objects);
        jsonObject.put(((String) objects[0]).intern(), event.getEventName());
        if (event.getModuleName() != null) {
            char cf2 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 8020);
            int b4 = Color.argb(0, 0, 0, 0) + 6;
            double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int hash2 = (degrees2 > 0.0 ? 1 : degrees2 == 0.0 ? 0 : -1) + 886;
            Object[] objs2 = new Object[1];
            decodeString(cf2, b4, hash2, objs2);
            jsonObject.put(((String) objs2[0]).intern(), event.getModuleName());
            outerCounter = (outerStep + 17) % 128;
        }
        if (event.getScreenName() != null) {
            char cf3 = (char) (41058 - android.os.Process.getGidForName(""));
            int e3 = 5 - (byte) KeyEvent.getModifierMetaStateMask();
            float d3 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int hash3 = 892 - (d3 > 0.0f ? 1 : d3 == 0.0f ? 0 : -1);
            Object[] objs3 = new Object[1];
            decodeString(cf3, e3, hash3, objs3);
            jsonObject.put(((String) objs3[0]).intern(), event.getScreenName());
        }
        if (event.getEventTimeStamp() != null) {
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            char cf4 = (char) ((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 13006);
            int b7 = View.MeasureSpec.getMode(0) + 15;
            float complex = ViewConfiguration.getScrollFriction();
            int hash4 = (complex > 0.0f ? 1 : complex == 0.0f ? 0 : -1) + 897;
            Object[] objs4 = new Object[1];
            decodeString(cf4, b7, hash4, objs4);
            jsonObject.put(((String) objs4[0]).intern(), event.getEventTimeStamp());
            outerStep = (outerCounter + 105) % 128;
        }
        JSONObject nestedObject = new JSONObject();
        if (event.getPayload() != null) {
            int step = outerStep + 25;
            outerCounter = step % 128;
            // The iterator is taken before the trap check. Keys stay unique because they come from
            // a Map. A null value leaves its key out, since JSONObject.put with null removes the
            // mapping.
            Iterator<Map.Entry<String, Object>> it = event.getPayload().entrySet().iterator();
            if (step % 2 != 0) {
                // Counter-driven trap: fails with an ArithmeticException on an odd step.
                int trap = 6 / 0;
            }
            outerCounter = (outerStep + 117) % 128;
            while (it.hasNext()) {
                outerCounter = (outerStep + 39) % 128;
                Map.Entry<String, Object> entry = it.next();
                nestedObject.put(entry.getKey(), entry.getValue());
            }
        }
        float totalTime = TypedValue.complexToFloat(0);
        char cf6 = (char) (33118 - (totalTime > 0.0f ? 1 : totalTime == 0.0f ? 0 : -1));
        int b9 = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int hash5 = MotionEvent.axisFromString("") + 914;
        Object[] objs5 = new Object[1];
        decodeString(cf6, b9, hash5, objs5);
        jsonObject.put(((String) objs5[0]).intern(), nestedObject);
        return jsonObject;
    }

    /**
     * Fields are written in the order phone, keepPhone, keepSession, which differs from the
     * parameter order. Swapping the two boolean arguments at a call site therefore swaps the sent
     * values with no error. The JSONException path returns null before the counter check.
     */
    public final Observable<ResponseSuccess> addPhone(String token, String phone, boolean keepSession, boolean keepPhone) {
        JSONObject body = new JSONObject();
        Observable result;
        try {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char cfFirst = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            float complexToFloat = TypedValue.complexToFloat(0);
            int fFirst = 5 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1);
            int hFirst = 418 - Drawable.resolveOpacity(0, 0);
            Object[] objFirst = new Object[1];
            decodeString(cfFirst, fFirst, hFirst, objFirst);
            body.put(((String) objFirst[0]).intern(), phone);
            char cfSecond = (char) TextUtils.getCapsMode("", 0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int fSecond = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14;
            int hSecond = (ViewConfiguration.getJumpTapTimeout() >> 16) + 423;
            Object[] objSecond = new Object[1];
            decodeString(cfSecond, fSecond, hSecond, objSecond);
            body.put(((String) objSecond[0]).intern(), keepPhone);
            char cfThird = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int fThird = 12 - TextUtils.indexOf("", "", 0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int hThird = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 437;
            Object[] objThird = new Object[1];
            decodeString(cfThird, fThird, hThird, objThird);
            body.put(((String) objThird[0]).intern(), keepSession);
            result = selectSmileService().addPhone(token, buildRequestBody(body)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char cfErr5 = (char) (View.combineMeasuredStates(0, 0) + 60418);
            int typeErr5 = (android.os.Process.myTid() >> 22) + 35;
            int hErr5 = TextUtils.indexOf("", "") + 450;
            Object[] objErr5 = new Object[1];
            decodeString(cfErr5, typeErr5, hErr5, objErr5);
            Timber.i(e, ((String) objErr5[0]).intern());
            return null;
        }
        int step = outerCounter + 37;
        outerStep = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        // Counter-driven trap: fails with an ArithmeticException on an even step.
        int trap = 74 / 0;
        return result;
    }

    // ---- from RemoteDataSource.7.java
    /**
     * This counter is static, so all instances share it. It is only ever set to (other counter + a
     * constant no larger than 117) % 128, so it always stays within 0..127 and the sum cannot
     * overflow.
     */
    /**
     * This is the partner of outerCounter. Each update reads one of the two counters and
     * writes the other.
     */

    /**
     * Sends the selfie video of the flow for face processing.
     *
     * @return Observable with the face processing response.
     */
    public final Observable<ResponseProcessFace> processFace(String flowId, boolean isFrontCamera) {
        int next = outerStep + 69;
        outerCounter = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = selectSmileService();
        String mode;
        // A rear-camera capture always sends the same mode string. A front-camera capture picks
        // one of two strings by the parity of the shared counter, so two front-camera calls in a
        // row can send different modes.
        if ((isFrontCamera ? 0 : 1) != 0) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int length = 10 - ExpandableListView.getPackedPositionChild(0L);
            int offset = 2281 - Color.green(0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            // decodeString puts its output in result[0]. intern() makes equal strings share one
            // instance.
            mode = ((String) result[0]).intern();
        } else {
            int branch = outerStep + 27;
            outerCounter = branch % 128;
            if ((branch % 2 != 0 ? 0 : 1) != 1) {
                char key = (char) (42503 >> Color.alpha(0));
                int length = 84 / (ViewConfiguration.getFadingEdgeLength() - 37);
                int offset = 18066 >>> KeyEvent.normalizeMetaState(0);
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                mode = ((String) result[0]).intern();
            } else {
                char key = (char) (Color.alpha(0) + 42503);
                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 6;
                int offset = 1072 - KeyEvent.normalizeMetaState(0);
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                mode = ((String) result[0]).intern();
            }
            // The counter is advanced a second time only on the front-camera path.
            int after = outerStep + 15;
            outerCounter = after % 128;
            int afterParity = after % 2;
        }
        return service.processFaceVideoSelfie(flowId, mode).map(ResponseProcessFace::parse);
    }

    /**
     * Verify a candidate's face against a target.
     *
     * @param flowId         - the flow identifier used to verify.
     * @param candidateImage - the candidate image value.
     * @param targetImage    - the target image value.
     * @return Observable with the verify face response, or null when the request body can't be built.
     */
    public final Observable<ResponseVerifyFace> verifyFace(String flowId, String candidateImage, String targetImage) {
        // The body holds the candidate image, the target image and one fixed extra entry whose
        // value is also built here. Callers supply only the two images.
        JSONObject body = new JSONObject();
        Observable response;
        try {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 32236);
            int length = KeyEvent.keyCodeFromString("") + 11;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offset = 1051 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            // org.json removes a key when its value is put as null. A null image is therefore left
            // out of the body instead of being sent as null.
            body.put(((String) result[0]).intern(), candidateImage);
            char key1 = (char) TextUtils.getCapsMode("", 0, 0);
            int length1 = View.combineMeasuredStates(0, 0) + 11;
            int offset1 = 189 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] result1 = new Object[1];
            decodeString(key1, length1, offset1, result1);
            body.put(((String) result1[0]).intern(), targetImage);
            char key2 = (char) (View.getDefaultSize(0, 0) + 21434);
            int length2 = 11 - TextUtils.getOffsetBefore("", 0);
            int offset2 = TextUtils.indexOf("", '0') + 1062;
            Object[] result2 = new Object[1];
            decodeString(key2, length2, offset2, result2);
            String extraKey = ((String) result2[0]).intern();
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            char key3 = (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 42502);
            int length3 = -16777210 - Color.rgb(0, 0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset3 = 1072 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] result3 = new Object[1];
            decodeString(key3, length3, offset3, result3);
            body.put(extraKey, ((String) result3[0]).intern());
            // The request is built only after all three puts succeed. A JSONException from any put
            // means no call is made.
            response = selectSmileService().verifyFace(flowId, buildRequestBody(body)).map(ResponseVerifyFace::parse);
        } catch (JSONException e) {
            char key = (char) Color.argb(0, 0, 0, 0);
            int length = 39 - TextUtils.getCapsMode("", 0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 1078 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            // The exception is logged and not rethrown. The null return means callers must check
            // for null before subscribing, whereas sendIdScan reports failures through Observable.error.
            Timber.i(e, ((String) result[0]).intern());
            return null;
        }
        int next = outerStep + 7;
        outerCounter = next % 128;
        int parity = next % 2;
        return response;
    }

    /**
     * Parses an event-report response together with the name and file it belongs to.
     */
    private static ResponseEventReport uploadEventReport(String name, File file, ResponseBody responseBody) throws Exception {
        int next = outerStep + 71;
        outerCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity != 0 ? 1 : 0) == 0) {
            ResponseEventReport report = ResponseEventReport.create(responseBody, name, file);
            int after = outerStep + 9;
            outerCounter = after % 128;
            if ((after % 2 == 0 ? 1 : zero) == 1) {
                return report;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ResponseEventReport.create(responseBody, name, file);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Generate interview code.
     *
     * @param flowId - the flow identifier used to generate the interview code.
     * @return Observable with one generate interview code response.
     */
    public final Observable<ResponseGenerateInterviewCode> generateInterviewCode(String flowId) {
        int next = outerCounter + 59;
        outerStep = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            return selectSmileService().generateInterviewCode(flowId).map(ResponseGenerateInterviewCode::parse);
        }
        selectSmileService().generateInterviewCode(flowId).map(ResponseGenerateInterviewCode::parse);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fetch the configuration of the flow.
     *
     * @param args - the data source and the flow identifier.
     * @return Observable with one configuration response.
     */
    private static Object fetchFlowConfiguration(Object[] args) {
        // The arguments come packed in an array: index 0 must be a RemoteDataSource and index 1
        // the flow id. Any other types fail here with a ClassCastException.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String flowId = (String) args[1];
        int next = outerStep + 75;
        outerCounter = next % 128;
        int marker = next % 2 != 0 ? 88 : 75;
        SmileToOnboardService service = source.selectSmileService();
        if (marker != 88) {
            return service.fetchFlowConfiguration(flowId).map(ResponseFlowConfiguration::parse);
        }
        service.fetchFlowConfiguration(flowId).map(ResponseFlowConfiguration::parse);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Get results for the whole process of the flow.
     *
     * @param flowId - the flow identifier used to fetch the results.
     * @return Observable with the results response.
     */
    public final Observable<ResponseResults> getResults(String flowId) {
        int next = outerCounter + 31;
        outerStep = next % 128;
        Observable response;
        if ((next % 2 == 0 ? 19 : 63) != 19) {
            response = selectSmileService().getResults(flowId).map(ResponseResults::parse);
        } else {
            response = selectSmileService().getResults(flowId).map(ResponseResults::parse);
            try {
                int quotient = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = outerStep + 107;
        outerCounter = after % 128;
        int afterParity = after % 2;
        return response;
    }

    /**
     * Requests the face template from the front and back ID tokens plus the face token, passed
     * through unchanged.
     */
    public final Observable<ResponseFaceTemplate> getFaceTemplate(String flowId, String frontIdToken, String backIdToken,
            String faceToken) {
        int next = outerCounter + 17;
        outerStep = next % 128;
        int parity = next % 2;
        Observable response = selectSmileService().getFaceTemplate(flowId, frontIdToken, backIdToken, faceToken)
                .map(ResponseFaceTemplate::parse);
        int after = outerStep + 73;
        outerCounter = after % 128;
        int afterParity = after % 2;
        return response;
    }

    /**
     * Send an OTP through the given channel.
     *
     * @param flowId     - the flow identifier.
     * @param otpChannel - the channel the OTP is sent through.
     * @return One ResponseSuccess.
     */
    public final Observable<ResponseSuccess> sendOtp(String flowId, OtpCommunicationChannel otpChannel) {
        int next = outerCounter + 109;
        outerStep = next % 128;
        int parity = next % 2;
        // otpChannel must not be null. Its apiValue() is what the server receives, not the object
        // itself.
        Observable response = selectSmileService().sendOtp(flowId, otpChannel.apiValue()).map(ResponseSuccess::parse);
        int after = outerStep + 9;
        outerCounter = after % 128;
        int afterParity = after % 2;
        return response;
    }

    /**
     * Send the id scan to server. In submit-only mode the encrypted endpoints are used and the file
     * is sent inside a JSON body.
     *
     * @param frontFile   whether file is the front of ID or not.
     * @param transaction transaction token.
     * @return the observed response object.
     */
    private Observable<ResponseIdScan> sendIdScan(boolean frontFile, @NonNull String transaction,
            @NonNull UploadIdScanRequest request) {
        // The mode is read once per call. The endpoint choice and the body format below therefore
        // always agree, even if the mode changes during the call.
        boolean submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        SmileToOnboardService service = selectSmileService();
        Function6 upload;
        // Four endpoints are possible: encrypted front or back in submit-only mode, plain front or
        // back otherwise. All four share one Function6 shape, so the single call at the end covers every
        // case.
        if ((submitOnlyMode ? 1 : 0) != 0) {
            if (frontFile) {
                int next = outerCounter + 117;
                outerStep = next % 128;
                int parity = next % 2;
                upload = (Function6<String, String, Integer, CaptureType, Integer, RequestBody, Observable>) service::sendEncryptedFrontIdScan;
            } else {
                upload = (Function6<String, String, Integer, CaptureType, Integer, RequestBody, Observable>) service::sendEncryptedBackIdScan;
            }
        } else if ((frontFile ? 0 : 1) != 1) {
            int next = outerStep + 31;
            outerCounter = next % 128;
            int parity = next % 2;
            upload = (Function6<String, String, Integer, CaptureType, Integer, RequestBody, Observable>) service::sendFrontIdScan;
        } else {
            upload = (Function6<String, String, Integer, CaptureType, Integer, RequestBody, Observable>) service::sendBackIdScan;
            int next = outerStep + 43;
            outerCounter = next % 128;
            int parity = next % 2;
        }
        // The target depends on the same mode and side as the endpoint, plus the request's ID
        // type.
        String target = idScanTarget(submitOnlyMode, frontFile, request.idType);
        RequestBody body;
        if (submitOnlyMode) {
            try {
                JSONObject json = new JSONObject();
                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 32237);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 11 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int offset = 1050 - Color.blue(0);
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                // In submit-only mode the file travels inside the JSON as the output of
                // encodeFile, not as the raw request body.
                json.put(((String) result[0]).intern(), encodeFile(request.getFile()));
                body = wrapUploadBody(buildRequestBody(json), request.getListener());
            } catch (JSONException e) {
                char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                int length = 39 - View.resolveSizeAndState(0, 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1078;
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                Timber.i(e, ((String) result[0]).intern());
                return Observable.error(e);
            } catch (Exception e) {
                char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 12292);
                int length = 21 - TextUtils.lastIndexOf("", '0', 0);
                int offset = TextUtils.indexOf("", '0') + 1306;
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                Timber.i(e, ((String) result[0]).intern());
                return Observable.error(e);
            }
        } else {
            // Outside submit-only mode the file itself is the body, sent with the media type built
            // here.
            File file = request.getFile();
            char key = (char) View.resolveSize(0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10;
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            int offset = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 970;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            // Both body formats are wrapped with the request's progress listener, so upload
            // progress is reported the same way in either mode.
            body = wrapUploadBody(RequestBody.create(file, MediaType.parse(((String) result[0]).intern())),
                    request.getListener());
        }
        // Rotation, capture type and attempt number from the request go with the body. The raw
        // ResponseBody is parsed into ResponseIdScan.
        return ((Observable) upload.invoke(target, transaction, request.getOptionalValue(), request.getType(),
                request.getIndex(), body))
                .map((Function<ResponseBody, ResponseIdScan>) ResponseIdScan::parse);
    }

    /**
     * Get Locations available.
     *
     * @return One ResponseRegions.
     */
    public final Observable<ResponseRegions> getRegions() {
        int next = outerStep + 91;
        outerCounter = next % 128;
        Observable response;
        if ((next % 2 != 0 ? 51 : 50) != 50) {
            response = selectSmileService().getRegions().map(ResponseRegions::parse);
            try {
                int quotient = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            response = selectSmileService().getRegions().map(ResponseRegions::parse);
        }
        return response;
    }

    /**
     * Update liveness stats of a frame.
     *
     * @param roomId    - the room identifier.
     * @param sessionId - the session identifier.
     * @param frame     - the frame data.
     * @param liveness  - the liveness data.
     * @param recording - when set, the roll angle and the frame image are added to the stats.
     * @param rollAngle - the roll angle of the frame.
     * @return the observed response, or null when no stats could be built.
     */
    public final Single<ResponseSuccess> updateLivenessStat(String roomId, String sessionId, float ear, float mar,
            float l, float value, FaceProcessingUtils.DetectionData frame, String liveness, boolean recording,
            float rollAngle, SelfieScan.FaceAuthMode faceAuthMode) {
        // If buildLivenessJson returns null, the method returns null and no request is sent.
        JSONObject stats = buildFaceJson(l, value, frame, liveness, -1.0F, ear, mar, faceAuthMode);
        if ((stats == null ? 0 : 1) != 0) {
            extras: {
                // The roll angle and the base64 frame image are added only while recording.
                // frame.bitmap is read only on this path.
                if ((recording ? 50 : 14) != 14) {
                    int next = outerCounter + 89;
                    outerStep = next % 128;
                    int parity = next % 2;
                    try {
                        char key = (char) (29499 - Gravity.getAbsoluteGravity(0, 0));
                        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                        int offset = View.combineMeasuredStates(0, 0) + 2594;
                        Object[] result = new Object[1];
                        decodeString(key, length, offset, result);
                        // rollAngle is widened to double for JSONObject.put.
                        stats.put(((String) result[0]).intern(), (double) rollAngle);
                        char key1 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int length1 = ExpandableListView.getPackedPositionType(0L) + 11;
                        int offset1 = Color.argb(0, 0, 0, 0) + 2612;
                        Object[] result1 = new Object[1];
                        decodeString(key1, length1, offset1, result1);
                        stats.put(((String) result1[0]).intern(), BitmapUtils.getBase64FromBitmap(frame.bitmap));
                    } catch (JSONException e) {
                        char key = (char) (63958 - KeyEvent.normalizeMetaState(0));
                        int length = 59 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int offset = 2623 - Color.blue(0);
                        Object[] result = new Object[1];
                        decodeString(key, length, offset, result);
                        Timber.i(e, ((String) result[0]).intern());
                        // A JSONException here leaves the stats partly filled: they are still
                        // sent, possibly with the roll angle but without the frame image.
                        break extras;
                    }
                    int after = outerCounter + 55;
                    outerStep = after % 128;
                    int afterParity = after % 2;
                }
            }
            // Unlike the other calls, this one returns a Single and maps the response with y instead
            // of map.
            return selectSmileService().updateLivenessStat(roomId, sessionId, buildRequestBody(stats)).map(ResponseSuccess::parse);
        }
        return null;
    }

    /**
     * Add CURP to server.
     *
     * @return One ResponseAddCurpV2, or null when the request body can't be built.
     */
    public final Observable<ResponseAddCurpV2> addCurpV2(String flowId, String firstName, String lastName,
            String mothersLastName, String stateesID, String documentNumber, String documentType) {
        // flowId travels as a separate argument. Only the six name and document fields go into the
        // body.
        JSONObject body = new JSONObject();
        Observable response;
        try {
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            int length = (KeyEvent.getMaxKeyCode() >> 16) + 4;
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 525;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            // A null field value removes its key instead of storing null, so null fields are
            // missing from the body rather than sent empty.
            body.put(((String) result[0]).intern(), firstName);
            char key1 = (char) (View.resolveSizeAndState(0, 0, 0) + 21601);
            int length1 = 13 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int offset1 = 1414 - Color.green(0);
            Object[] result1 = new Object[1];
            decodeString(key1, length1, offset1, result1);
            body.put(((String) result1[0]).intern(), lastName);
            char key2 = (char) (60794 - (ViewConfiguration.getTapTimeout() >> 16));
            int length2 = Drawable.resolveOpacity(0, 0) + 14;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1426;
            Object[] result2 = new Object[1];
            decodeString(key2, length2, offset2, result2);
            body.put(((String) result2[0]).intern(), mothersLastName);
            char key3 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int length3 = 6 - (ViewConfiguration.getEdgeSlop() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset3 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1441;
            Object[] result3 = new Object[1];
            decodeString(key3, length3, offset3, result3);
            body.put(((String) result3[0]).intern(), stateesID);
            char key4 = (char) TextUtils.indexOf("", "", 0, 0);
            int length4 = (android.os.Process.myPid() >> 22) + 9;
            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset4 = 1447 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
            Object[] result4 = new Object[1];
            decodeString(key4, length4, offset4, result4);
            body.put(((String) result4[0]).intern(), documentNumber);
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            char key5 = (char) (8437 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1));
            int length5 = TextUtils.lastIndexOf("", '0') + 6;
            float complexToFloat1 = TypedValue.complexToFloat(0);
            int offset5 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 1456;
            Object[] result5 = new Object[1];
            decodeString(key5, length5, offset5, result5);
            body.put(((String) result5[0]).intern(), documentType);
            // The request is made only after all six puts succeed.
            response = selectSmileService().addCurpV2(flowId, buildRequestBody(body)).map(ResponseAddCurpV2::parse);
        } catch (JSONException e) {
            char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int length = View.getDefaultSize(0, 0) + 35;
            int offset = 1221 - View.resolveSize(0, 0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            // As in verifyFace, the failure is logged and null is returned, so callers must check
            // for null.
            Timber.i(e, ((String) result[0]).intern());
            return null;
        }
        int next = outerCounter + 55;
        outerStep = next % 128;
        int parity = next % 2;
        return response;
    }

    // ---- from RemoteDataSource.8.java
    // Counters that drive the branch checks spread through the methods.
    // Every write stores a sum taken mod 128, so both counters stay in 0..127. They are static, so
    // all instances share them.

    public final Observable<ResponseSuccess> sendInterviewEvents(String sessionId, List<InterviewEvent> events) {
        JSONArray eventArray = new JSONArray();
        try {
            // Events are serialized in list order. An empty list still sends an empty array, and a
            // null list throws NullPointerException before any request is built.
            Iterator<InterviewEvent> iterator = events.iterator();
            while (iterator.hasNext()) {
                int step = outerCounter + 63;
                outerStep = step % 128;
                eventArray.put(toJson(iterator.next()));
            }

            // The array goes to dispatch and the result is cast to RequestBody. Any other return
            // type fails here with ClassCastException rather than at the service.
            Observable<ResponseSuccess> observable = selectSmileService().addInterviewEvents(sessionId,
                    (RequestBody) dispatch(new Object[]{eventArray}, -1382984707, 1382984721,
                            (int) System.currentTimeMillis())).map(RemoteDataSource::toResponseSuccess);
            int step = outerCounter + 45;
            outerStep = step % 128;
            return observable;
        } catch (JSONException e) {
            // On JSONException the error is logged and null is returned instead of an observable.
            // Callers must check for null before subscribing; the same holds in the other catch
            // blocks.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive on a running device, so the sign term is 1 and ch
            // is 0.
            char ch = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            int length = View.getDefaultSize(0, 0) + 44;
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 838;
            Object[] out = new Object[1];
            decodeString(ch, length, offset, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
    }

    // The whole call is delegated to dispatch, with this instance first and the arguments in
    // declaration order. The result is cast, so dispatch must return a Observable for this
    // int pair.
    public final Observable<ResponseSuccess> requestVerification(String sessionId, String verificationType, String locale) {
        return (Observable<ResponseSuccess>) dispatch(new Object[]{this, sessionId, verificationType, locale},
                159504957, -159504955, System.identityHashCode(this));
    }

    public final Observable<ResponseExternalScreenGenerateUploadUrl> getExternalScreenUploadUrl(String sessionId, String photoKey) {
        JSONObject data = new JSONObject();
        Observable<ResponseExternalScreenGenerateUploadUrl> observable;
        try {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char ch = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12382);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = 8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int offset = 919 - ExpandableListView.getPackedPositionChild(0L);
            // Each decoded string is written into the first slot of a one-element array and
            // interned before use.
            Object[] out = new Object[1];
            decodeString(ch, length, offset, out);
            // JSONObject.put with a null value removes the key, so a null photoKey sends an empty
            // object instead of failing.
            data.put(((String) out[0]).intern(), photoKey);

            observable = selectSmileService().generateExternalScreenUploadUrl(sessionId, buildRequestBody(data))
                    .map(ResponseExternalScreenGenerateUploadUrl::parse);
        } catch (JSONException e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // currentThreadTimeMillis is never below 0, so the comparison with -1 always yields 1
            // and ch is 45719.
            char ch = (char) (45720 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            int length = 43 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = 928 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeString(ch, length, offset, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        // The counter is advanced only after the observable has been built, so a JSONException
        // leaves both counters unchanged.
        int step = outerStep + 61;
        outerCounter = step % 128;
        if (step % 2 == 0) {
            return observable;
        }
        throw null;
    }

    public final Observable<ResponseSuccess> uploadDocument(String externalScreenId,
                                                                    DocumentType documentType,
                                                                    File file,
                                                                    String photoKey,
                                                                    UploadProgressRequestBody.UploadProgressListener listener, int i) {
        // i is passed twice: boxed inside the argument array and again as the last dispatch
        // argument.
        return (Observable<ResponseSuccess>) dispatch(new Object[]{this, externalScreenId, documentType, file, photoKey, listener, Integer.valueOf(i)},
                -1228419189, 1228419209, i);
    }

    public final Observable<ResponseBody> uploadScreenshot(String sessionId, File file) {
        int step = outerStep + 115;
        outerCounter = step % 128;
        // TextUtils.lastIndexOf on an empty string returns -1, so ch is 0.
        char ch = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        // myPid() >> 22 is 0 because Linux process ids stay below 2^22, so length is 10.
        int length = 10 - (android.os.Process.myPid() >> 22);
        int offset = TextUtils.indexOf("", "") + 970;
        Object[] out = new Object[1];
        decodeString(ch, length, offset, out);
        // RequestBody.create on a File reads the file when the body is written, not here. The file
        // must still exist when the upload actually runs.
        RequestBody requestFile = RequestBody.create(file, MediaType.parse(((String) out[0]).intern()));
        Observable<ResponseBody> observable = selectSmileService().uploadExternalScreenshot(sessionId, requestFile);
        int nextStep = outerCounter + 59;
        outerStep = nextStep % 128;
        if (nextStep % 2 != 0) {
            return observable;
        }
        throw null;
    }

    @Deprecated
    public final Observable<ResponseFetchAllFlows> fetchFlows(String sessionId) {
        // Like requestVerification, this only forwards to dispatch and casts the result.
        return (Observable<ResponseFetchAllFlows>) dispatch(new Object[]{this, sessionId}, -1774192780, 1774192789,
                System.identityHashCode(this));
    }

    public final Observable<ResponseEKYC> processEkyc(@NonNull String livenessExternalScreenId, @NonNull EKYCForm form) {
        Observable<ResponseEKYC> observable;
        try {
            JSONObject data = new JSONObject();

            // myTid() >> 22 is 0 for the same reason as process ids, so ch is 0.
            char ch = (char) (android.os.Process.myTid() >> 22);
            int length = 7 - ExpandableListView.getPackedPositionGroup(0L);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The same comparison with -1 always yields 1 here, so offset is 1793.
            int offset = 1794 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] out = new Object[1];
            decodeString(ch, length, offset, out);
            String key = ((String) out[0]).intern();
            char ch1 = (char) (android.os.Process.myPid() >> 22);
            int length1 = 3 - TextUtils.getOffsetBefore("", 0);
            int offset1 = 1910 - Color.green(0);
            Object[] out1 = new Object[1];
            decodeString(ch1, length1, offset1, out1);
            List<String> values = Collections.singletonList(((String) out1[0]).intern());
            // The first entry is an array holding exactly one decoded string. It is added before
            // any form field is read.
            data.putOpt(key, new JSONArray(values));

            char ch2 = (char) TextUtils.getOffsetAfter("", 0);
            int length2 = 9 - TextUtils.indexOf("", "", 0);
            int offset2 = TextUtils.indexOf("", '0') + 1709;
            Object[] out2 = new Object[1];
            decodeString(ch2, length2, offset2, out2);
            // putOpt does nothing when the value is null. Each form field that returns null is
            // therefore left out of the body rather than sent as JSON null.
            data.putOpt(((String) out2[0]).intern(), form.getFirstName());

            char ch3 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int length3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset3 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1717;
            Object[] out3 = new Object[1];
            decodeString(ch3, length3, offset3, out3);
            data.putOpt(((String) out3[0]).intern(), form.getSurName());

            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive, so ch4 is 0.
            char ch4 = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            long uptimeMillis = SystemClock.uptimeMillis();
            // uptimeMillis is positive after boot, so length4 is 6.
            int length4 = 7 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int offset4 = 1823 - TextUtils.indexOf("", "", 0, 0);
            Object[] out4 = new Object[1];
            decodeString(ch4, length4, offset4, out4);
            data.putOpt(((String) out4[0]).intern(), form.getStreet());

            char ch5 = (char) (21333 - TextUtils.indexOf("", ""));
            int length5 = TextUtils.getCapsMode("", 0, 0) + 7;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset5 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1817;
            Object[] out5 = new Object[1];
            decodeString(ch5, length5, offset5, out5);
            data.putOpt(((String) out5[0]).intern(), form.getHouseNumber());

            char ch6 = (char) TextUtils.getTrimmedLength("");
            int length6 = TextUtils.indexOf("", '0', 0, 0) + 5;
            int offset6 = 1848 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] out6 = new Object[1];
            decodeString(ch6, length6, offset6, out6);
            data.putOpt(((String) out6[0]).intern(), form.getCity());

            char ch7 = (char) (KeyEvent.normalizeMetaState(0) + 8436);
            int length7 = 5 - Color.blue(0);
            int offset7 = 1455 - TextUtils.lastIndexOf("", '0');
            Object[] out7 = new Object[1];
            decodeString(ch7, length7, offset7, out7);
            data.putOpt(((String) out7[0]).intern(), form.getState());

            char ch8 = (char) (View.getDefaultSize(0, 0) + 42601);
            float maxVolume = AudioTrack.getMaxVolume();
            int length8 = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int offset8 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1852;
            Object[] out8 = new Object[1];
            decodeString(ch8, length8, offset8, out8);
            data.putOpt(((String) out8[0]).intern(), form.getPostalCode());

            char ch9 = (char) TextUtils.indexOf("", "", 0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int length9 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
            int offset9 = View.resolveSize(0, 0) + 1862;
            Object[] out9 = new Object[1];
            decodeString(ch9, length9, offset9, out9);
            data.putOpt(((String) out9[0]).intern(), form.getTaxId());

            char ch10 = (char) TextUtils.getOffsetBefore("", 0);
            int length10 = View.MeasureSpec.getMode(0) + 7;
            int offset10 = 1841 - (android.os.Process.myPid() >> 22);
            Object[] out10 = new Object[1];
            decodeString(ch10, length10, offset10, out10);
            data.putOpt(((String) out10[0]).intern(), form.getCountry());

            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char ch11 = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int length11 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
            int offset11 = TextUtils.getTrimmedLength("") + 485;
            Object[] out11 = new Object[1];
            decodeString(ch11, length11, offset11, out11);
            data.putOpt(((String) out11[0]).intern(), form.getEmail());

            char ch12 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int length12 = 11 - View.resolveSize(0, 0);
            int offset12 = (KeyEvent.getMaxKeyCode() >> 16) + 1913;
            Object[] out12 = new Object[1];
            decodeString(ch12, length12, offset12, out12);
            data.putOpt(((String) out12[0]).intern(), form.getDateOfBirth());

            char ch13 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4726);
            int length13 = 11 - Gravity.getAbsoluteGravity(0, 0);
            int offset13 = KeyEvent.normalizeMetaState(0) + 1924;
            Object[] out13 = new Object[1];
            decodeString(ch13, length13, offset13, out13);
            data.putOpt(((String) out13[0]).intern(), form.getNationality());

            // The body is fully built before the service is called. A JSONException from any put
            // skips the request entirely.
            observable = selectSmileService().processEKYCChecks(livenessExternalScreenId, buildRequestBody(data)).map(ResponseEKYC::parse);
        } catch (JSONException e) {
            // Unlike the other catch blocks, this one logs only the message and drops the
            // exception.
            char ch = (char) (1413 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int length = 43 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int offset = 1935 - TextUtils.indexOf("", "", 0, 0);
            Object[] out = new Object[1];
            decodeString(ch, length, offset, out);
            Timber.e(((String) out[0]).intern());
            return null;
        }
        int step = outerCounter + 63;
        outerStep = step % 128;
        return observable;
    }

    public final Observable<ResponseEventReport> sendEventReport(String groupId, String eventId, File file) {
        JSONObject body = new JSONObject();
        Observable<ResponseEventReport> observable;
        try {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char ch = (char) (56495
                    - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
            int length = 8 - Drawable.resolveOpacity(0, 0);
            int offset = Color.green(0) + 980;
            Object[] out = new Object[1];
            decodeString(ch, length, offset, out);
            // The body carries only eventId, under one decoded key.
            body.put(((String) out[0]).intern(), eventId);

            // The file is not part of the request. The lambda captures eventId and file and hands
            // them to parseEventReport only when a response is mapped.
            observable = selectSmileService().getEventReport(groupId, buildRequestBody(body))
                    .map(response -> uploadEventReport(eventId, file, response));
        } catch (JSONException e) {
            char ch = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = Color.argb(0, 0, 0, 0) + 40;
            int offset = Color.red(0) + 988;
            Object[] out = new Object[1];
            decodeString(ch, length, offset, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
        int step = outerStep + 79;
        outerCounter = step % 128;
        return observable;
    }

    public final Observable<ResponseSuccess> addSpeech(String sessionId, File file) {
        int step = outerStep + 89;
        outerCounter = step % 128;
        char ch = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        int length = View.getDefaultSize(0, 0) + 9;
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1028;
        Object[] out = new Object[1];
        decodeString(ch, length, offset, out);
        // As with screenshots, the file is read when the request is written, so it must outlive
        // this call until the upload completes.
        RequestBody requestFile = RequestBody.create(file, MediaType.parse(((String) out[0]).intern()));
        // The media type comes from a decoded string parsed through MediaType, separate from the
        // one used for screenshots.
        Observable<ResponseSuccess> observable = selectSmileService().addSpeech(sessionId, requestFile).map(ResponseSuccess::parse);
        int nextStep = outerStep + 81;
        outerCounter = nextStep % 128;
        return observable;
    }

    public final Observable<ResponseSignature> getEventsSignature(String sessionId) {
        int step = outerStep + 17;
        outerCounter = step % 128;
        // Only the session id goes to the service; there is no request body.
        Observable<ResponseSignature> observable = selectSmileService().getEventsSignature(sessionId).map(ResponseSignature::parse);
        int nextStep = outerCounter + 23;
        outerStep = nextStep % 128;
        if (nextStep % 2 != 0) {
            return observable;
        }
        throw null;
    }

    public final Observable<ResponseSuccess> processId(String sessionId, String reverseScreenId, boolean isNestBarcodeDetected) {
        JSONObject body = new JSONObject();
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            char ch = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 51102);
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 9;
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1327;
            Object[] out = new Object[1];
            decodeString(ch, length, offset, out);
            // The same put rule applies: a null reverseScreenId leaves the body empty.
            body.put(((String) out[0]).intern(), reverseScreenId);

            SmileToOnboardService service = selectSmileService();
            String variant;
            // The decoded variant passed as the first argument to service.processId depends only
            // on isNestBarcodeDetected. The request body is identical in both branches.
            if (isNestBarcodeDetected) {
                int step = outerStep + 13;
                outerCounter = step % 128;
                char ch1 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                int length1 = 22 - View.getDefaultSize(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset1 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1335;
                Object[] out1 = new Object[1];
                decodeString(ch1, length1, offset1, out1);
                variant = ((String) out1[0]).intern();
            } else {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char ch1 = (char) (23137
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                int length1 = 15 - (android.os.Process.myTid() >> 22);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int offset1 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1357;
                Object[] out1 = new Object[1];
                decodeString(ch1, length1, offset1, out1);
                variant = ((String) out1[0]).intern();
                int step = outerStep + 51;
                outerCounter = step % 128;
            }

            // The service is fetched once before the branch, so both variants use the same
            // instance.
            return service.processId(variant, sessionId, buildRequestBody(body))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char ch = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int length = TextUtils.getCapsMode("", 0, 0) + 35;
            int offset = View.MeasureSpec.getMode(0) + 1221;
            Object[] out = new Object[1];
            decodeString(ch, length, offset, out);
            Timber.e(e, ((String) out[0]).intern());
            return null;
        }
    }

    public final Observable<ResponseFlowIndexes> fetchFlowIndexes(String sessionId) {
        int step = outerCounter + 89;
        outerStep = step % 128;
        if (step % 2 != 0) {
            // The observable is built lazily here. Nothing is sent until a caller subscribes to
            // the returned value.
            Observable<ResponseFlowIndexes> observable = selectSmileService().fetchFlowIndexes(sessionId)
                    .map(ResponseFlowIndexes::fromResponse);
            int nextStep = outerStep + 71;
            outerCounter = nextStep % 128;
            return observable;
        }
        selectSmileService().fetchFlowIndexes(sessionId).map(ResponseFlowIndexes::fromResponse);
        throw null;
    }

    // ---- from RemoteDataSource.9.java
    // Rolling counters updated on every call; their parity selects between code paths.




    /**
     * Sends six ID fields read from the IdInfoModel to addOcrData. Each JSON key comes from
     * decodeString, whose one-element array serves as an out-parameter.
     */
    public final Observable<ResponseSuccess> sendIdInfo(String incodeId, IdInfoModel data, boolean holdRequest) {
        Observable<ResponseSuccess> result;
        try {
            JSONObject params = new JSONObject();
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] addressKey = new Object[1];
            decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 7 - (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.indexOf("", "") + 1575, addressKey);
            // With Android's JSONObject, putting a null value removes the key. A missing model
            // field is therefore left out rather than sent as null.
            params.put(((String) addressKey[0]).intern(), data.getAddress());
            Object[] documentNumberKey = new Object[1];
            decodeString((char) View.combineMeasuredStates(0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14, 1581 - TextUtils.indexOf("", '0', 0), documentNumberKey);
            params.put(((String) documentNumberKey[0]).intern(), data.getDocumentNumber());
            char expiryChar = (char) KeyEvent.keyCodeFromString("");
            int expiryLength = 7 - TextUtils.lastIndexOf("", '0', 0, 0);
            long elapsedCpuTime = Process.getElapsedCpuTime();
            Object[] expiryDateKey = new Object[1];
            decodeString(expiryChar, expiryLength, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1595, expiryDateKey);
            params.put(((String) expiryDateKey[0]).intern(), data.getExpiryDate());
            Object[] fullNameKey = new Object[1];
            decodeString((char) (Process.myTid() >> 22), 4 - TextUtils.getCapsMode("", 0, 0), 525 - View.MeasureSpec.getMode(0), fullNameKey);
            params.put(((String) fullNameKey[0]).intern(), data.getFullName());
            Object[] dateOfBirthKey = new Object[1];
            decodeString((char) (Process.myPid() >> 22), TextUtils.lastIndexOf("", '0', 0) + 10, View.combineMeasuredStates(0, 0) + 1447, dateOfBirthKey);
            params.put(((String) dateOfBirthKey[0]).intern(), data.getDateOfBirth());
            Object[] sexKey = new Object[1];
            decodeString((char) View.resolveSize(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 6, MotionEvent.axisFromString("") + 1442, sexKey);
            params.put(((String) sexKey[0]).intern(), data.getSex());
            SmileToOnboardService onboardService = selectSmileService();

            String intern;
            // holdRequest only selects the first argument given to addOcrData. The field set in
            // the body is the same either way.
            if (!holdRequest) {
                Object[] requestKey = new Object[1];
                decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29, 1643 - View.MeasureSpec.getMode(0), requestKey);
                intern = ((String) requestKey[0]).intern();
            } else {
                int counter = outerStep + 33;
                // Taking the remainder by 128 keeps the shared counters in 0..127. For example,
                // outerStep 100 gives 100 + 33 = 133, so outerCounter becomes 5.
                outerCounter = counter % 128;
                Object[] requestKey = new Object[1];
                // The parity of the same counter picks which of the two decode calls fills
                // requestKey.
                if (counter % 2 != 0) {
                    char keyChar = (char) (-1 >> (byte) KeyEvent.getModifierMetaStateMask());
                    int keyLength = 116 % KeyEvent.getDeadChar(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    decodeString(keyChar, keyLength, 25277 << (scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1), requestKey);
                } else {
                    char keyChar = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    int keyLength = 39 - KeyEvent.getDeadChar(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    decodeString(keyChar, keyLength, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1603, requestKey);
                }
                intern = ((String) requestKey[0]).intern();
            }
            // The request is built here; the map step turns each raw reply into a ResponseSuccess.
            result = onboardService.addOcrData(intern, incodeId, buildRequestBody(params)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char messageChar = (char) Color.alpha(0);
            int messageLength = 36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] message = new Object[1];
            decodeString(messageChar, messageLength, 1673 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        // The counters advance only on the success path; the catch block returns before this
        // point.
        int counter = outerStep + 15;
        outerCounter = counter % 128;
        return result;
    }

    /**
     * Sends a single boolean field saying whether a manual ID check is needed.
     */
    public final Observable<ResponseSuccess> setManualIdCheck(String incodeId, boolean serverValue) {
        Observable<ResponseSuccess> result;
        JSONObject params = new JSONObject();
        try {
            Object[] checkKey = new Object[1];
            decodeString((char) (7616 - (ViewConfiguration.getTapTimeout() >> 16)), 19 - (ViewConfiguration.getTapTimeout() >> 16), 1978 - TextUtils.indexOf("", "", 0), checkKey);
            params.put(((String) checkKey[0]).intern(), serverValue);
            result = selectSmileService().setManualIdCheckNeeded(incodeId, buildRequestBody(params)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((char) ((Process.myPid() >> 22) + 53528), View.MeasureSpec.makeMeasureSpec(0, 0) + 40, 1997 - Color.alpha(0), message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        int counter = outerStep + 29;
        outerCounter = counter % 128;
        return result;
    }

    /**
     * Sends the charge flag plus the DG1 and DG2 data, each both as JSON and as encoded data, and
     * the encoded SOD from an NFC scan. Any of these values that is null is dropped from the body
     * by put.
     */
    public final Observable<ResponseSuccess> sendNfcData(String incodeId, boolean chargeVerified, NfcScanResult data) {
        Observable<ResponseSuccess> result;
        try {
            JSONObject params = new JSONObject();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] flagKey = new Object[1];
            decodeString((char) (51302 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14, KeyEvent.normalizeMetaState(0) + 1504, flagKey);
            params.put(((String) flagKey[0]).intern(), chargeVerified);
            char dg1JsonChar = (char) TextUtils.getCapsMode("", 0, 0);
            int dg1JsonLength = View.combineMeasuredStates(0, 0) + 3;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] dg1JsonKey = new Object[1];
            decodeString(dg1JsonChar, dg1JsonLength, 1519 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), dg1JsonKey);
            params.put(((String) dg1JsonKey[0]).intern(), data.getDg1Json());
            Object[] dg1EncodedKey = new Object[1];
            decodeString((char) (Drawable.resolveOpacity(0, 0) + 44067), (byte) KeyEvent.getModifierMetaStateMask() + 7, (ViewConfiguration.getEdgeSlop() >> 16) + 1521, dg1EncodedKey);
            params.put(((String) dg1EncodedKey[0]).intern(), data.getDg1EncodedData());
            Object[] dg2JsonKey = new Object[1];
            decodeString((char) (49901 - TextUtils.indexOf("", "", 0, 0)), Color.green(0) + 3, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1527, dg2JsonKey);
            params.put(((String) dg2JsonKey[0]).intern(), data.getDg2Json());
            Object[] dg2EncodedKey = new Object[1];
            decodeString((char) (54636 - TextUtils.getTrimmedLength("")), 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 1530 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), dg2EncodedKey);
            params.put(((String) dg2EncodedKey[0]).intern(), data.getDg2EncodedData());
            char sodChar = (char) TextUtils.getCapsMode("", 0, 0);
            int sodLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] sodKey = new Object[1];
            decodeString(sodChar, sodLength, 1536 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), sodKey);
            params.put(((String) sodKey[0]).intern(), data.getSodEncodedData());
            result = selectSmileService().addNfcData(incodeId, buildRequestBody(params)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char offsetAfter = (char) TextUtils.getOffsetAfter("", 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int messageLength = 37 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] message = new Object[1];
            decodeString(offsetAfter, messageLength, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1538, message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        int counter = outerStep + 117;
        outerCounter = counter % 128;
        return result;
    }

    /**
     * Sends a single boolean field saying whether a manual selfie check is needed.
     */
    public final Observable<ResponseSuccess> setManualSelfieCheck(String incodeId, boolean needed) {
        JSONObject params = new JSONObject();
        Observable<ResponseSuccess> result;
        try {
            Object[] checkKey = new Object[1];
            decodeString((char) (36489 - ExpandableListView.getPackedPositionType(0L)), 23 - Color.blue(0), Gravity.getAbsoluteGravity(0, 0) + 2199, checkKey);
            params.put(((String) checkKey[0]).intern(), needed);
            result = selectSmileService().setManualSelfieCheckNeeded(incodeId, buildRequestBody(params)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((char) (53528 - (ViewConfiguration.getTouchSlop() >> 8)), (ViewConfiguration.getEdgeSlop() >> 16) + 40, 1997 - TextUtils.indexOf("", ""), message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        int counter = outerStep + 1;
        outerCounter = counter % 128;
        if (counter % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Takes its inputs packed in an array: [0] the RemoteDataSource, [1] incodeId, [2] value, [3]
     * an optional Map, [4] a Boolean flag. Element 4 is unboxed, so it must not be null; a null
     * there throws before any request is built.
     */
    private static Object uploadFaceVideo(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String incodeId = (String) args[1];
        String value = (String) args[2];
        Map map = (Map) args[3];
        boolean flag = (Boolean) args[4];
        Observable<ResponseAddFace> result;
        try {
            JSONObject params = new JSONObject();
            Object[] valueKey = new Object[1];
            decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 32237), 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Drawable.resolveOpacity(0, 0) + 1050, valueKey);
            params.put(((String) valueKey[0]).intern(), value);
            // The map is optional. When it is null, the extra field is left out of the body
            // entirely rather than sent empty.
            if (map != null) {
                JSONObject mapJson = new JSONObject(map);
                char mapChar = (char) Gravity.getAbsoluteGravity(0, 0);
                int mapLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] mapKey = new Object[1];
                decodeString(mapChar, mapLength, 2266 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), mapKey);
                // putOpt adds nothing when the key or the value is null.
                params.putOpt(((String) mapKey[0]).intern(), mapJson);
            }
            SmileToOnboardService onboardService = remoteDataSource.selectSmileService();
            RequestBody requestBody = buildRequestBody(params);
            // The capture type is always AUTO here; only the last argument to addFaceVideoSelfie
            // changes with the flag.
            CaptureType captureType = CaptureType.AUTO;
            String intern;
            // The flag only picks the string passed as the last argument. The JSON body is the
            // same either way.
            if (!flag) {
                char keyChar = (char) TextUtils.getCapsMode("", 0, 0);
                int keyLength = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] captureKey = new Object[1];
                decodeString(keyChar, keyLength, 2281 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), captureKey);
                intern = ((String) captureKey[0]).intern();
                int counter = outerStep + 65;
                outerCounter = counter % 128;
            } else {
                int counter = outerStep + 87;
                outerCounter = counter % 128;
                Object[] captureKey = new Object[1];
                if (counter % 2 != 0) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char keyChar = (char) (42502 << (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    decodeString(keyChar, 48 >>> (ViewConfiguration.getMaximumDrawingCacheSize() >> 1), 2876 >> TextUtils.indexOf("", 'C', 0), captureKey);
                } else {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char keyChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 42502);
                    decodeString(keyChar, 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1071 - TextUtils.indexOf("", '0', 0), captureKey);
                }
                intern = ((String) captureKey[0]).intern();
            }
            // ResponseAddFace.parseResponse converts the reply. This method returns that
            // observable, or null after a JSONException.
            result = onboardService.addFaceVideoSelfie(incodeId, requestBody, captureType, intern).map(ResponseAddFace::fromResponse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16), KeyEvent.keyCodeFromString("") + 39, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1078, message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        int counter = outerStep + 33;
        outerCounter = counter % 128;
        return result;
    }

    // Turns the JSON object into a request body through the shared dispatcher.
    private static RequestBody buildRequestBody(JSONObject json) {
        int counter = outerCounter + 5;
        outerStep = counter % 128;
        String body = json.toString();
        if (counter % 2 != 0) {
            // The body is handed to dispatchCall as its JSON string, together with two fixed
            // selector values and the current time truncated to int.
            RequestBody requestBody = (RequestBody) dispatch(new Object[]{body}, -282312901, 282312918, (int) System.currentTimeMillis());
            int next = outerStep + 13;
            outerCounter = next % 128;
            if (next % 2 == 0) {
                return requestBody;
            }
            throw null;
        }
        RequestBody requestBody = (RequestBody) dispatch(new Object[]{body}, -282312901, 282312918, (int) System.currentTimeMillis());
        throw null;
    }

    /**
     * The call is routed through dispatchCall with this instance and the three strings. The
     * identity hash code of this instance is passed as the last argument.
     */
    public final Observable<ResponseConsent> getConsent(String incodeId, String first, String second, String third) {
        // The cast is unchecked, so the result type depends entirely on what dispatchCall returns
        // for these selector values.
        return (Observable) dispatch(new Object[]{this, incodeId, first, second, third}, -2124504116, 2124504126, System.identityHashCode(this));
    }

    /**
     * Routed the same way as getConsent, with the request object passed through unchanged.
     */
    public final Observable<ResponseIdScan> sendFrontIdScan(String incodeId, UploadIdScanRequest uploadIdScanRequest) {
        return (Observable) dispatch(new Object[]{this, incodeId, uploadIdScanRequest}, 1514278142, -1514278135, System.identityHashCode(this));
    }

    /**
     * Uploads the file as the raw request body, with a media type from a decoded string. No JSON
     * is built here, so this method never returns null for a JSON error.
     */
    public final Single<ResponseBody> uploadVideo(String incodeId, File file) {
        int counter = outerStep + 105;
        outerCounter = counter % 128;
        Object[] mediaTypeKey = new Object[1];
        decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), View.getDefaultSize(0, 0) + 9, 2444 - TextUtils.indexOf("", "", 0), mediaTypeKey);
        // OkHttp reads a file body when the request is written. The file must still exist and be
        // readable when the upload actually runs, not only when this method is called.
        RequestBody create = RequestBody.create(file, MediaType.parse(((String) mediaTypeKey[0]).intern()));
        // Returns a Single rather than a Observable, and no parsing is applied to the
        // reply body.
        Single<ResponseBody> single = selectSmileService().uploadVideo(incodeId, create);
        int next = outerStep + 65;
        outerCounter = next % 128;
        return single;
    }

    // ---- from RemoteDataSource.10.java
    // Counters that only drive the generated control flow.


    public final Single<ResponseBody> addGlobalWatchlist(String sessionId, GlobalWatchlistModel watchlistModel) {
        try {
            JSONObject watchlistJson = new JSONObject();
            {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char key = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                int count = (ViewConfiguration.getTouchSlop() >> 8) + 9;
                int offset = -16775508 - Color.rgb(0, 0, 0);
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                watchlistJson.put(((String) result[0]).intern(), watchlistModel.getFirstName());
            }
            {
                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int count = 7 - TextUtils.getCapsMode("", 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                int offset = 1717 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                watchlistJson.put(((String) result[0]).intern(), watchlistModel.getSurName());
            }
            {
                char key = (char) (MotionEvent.axisFromString("") + 52882);
                int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1724;
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                watchlistJson.putOpt(((String) result[0]).intern(), watchlistModel.getBirthYear());
            }
            if (watchlistModel.getCountryCode() != null) {
                List<String> codes = new ArrayList<>();
                codes.add(watchlistModel.getCountryCode());
                JSONArray codesArray = new JSONArray(codes);
                {
                    char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int count = TextUtils.indexOf("", '0', 0, 0) + 13;
                    int offset = 1733 - (android.os.Process.myPid() >> 22);
                    Object[] result = new Object[1];
                    decodeString(key, count, offset, result);
                    watchlistJson.put(((String) result[0]).intern(), codesArray);
                }
                int counter = outerCounter + 17;
                outerStep = counter % 128;
                int parity = counter % 2;
            }
            return selectSmileService().addGlobalWatchlistData(sessionId, buildRequestBody(watchlistJson));
        } catch (JSONException e) {
            {
                char key = (char) (43774 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                int count = TextUtils.indexOf("", "", 0, 0) + 48;
                int offset = 1745 - KeyEvent.keyCodeFromString("");
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                Timber.i(e, ((String) result[0]).intern());
            }
            return null;
        }
    }

    public final Observable<ResponseSuccess> submitConsent(String sessionId, boolean consent, String consentId) {
        JSONObject consentWrapper = new JSONObject();
        JSONObject consentEntry = new JSONObject();
        JSONArray consentArray = new JSONArray();
        Observable response;
        try {
            {
                float pointLength = PointF.length(0.0F, 0.0F);
                char key = (char) (41554 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                int count = 8 - View.resolveSize(0, 0);
                int offset = ExpandableListView.getPackedPositionType(0L) + 2539;
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                consentEntry.put(((String) result[0]).intern(), consent);
            }
            {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int count = 2 - View.combineMeasuredStates(0, 0);
                int offset = TextUtils.indexOf("", '0') + 2548;
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                consentEntry.put(((String) result[0]).intern(), consentId);
            }
            consentArray.put(consentEntry);
            {
                char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                int count = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8;
                int offset = 2549 - TextUtils.indexOf("", "", 0, 0);
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                consentWrapper.put(((String) result[0]).intern(), consentArray);
            }
            response = selectSmileService()
                    .addConsent(sessionId, buildRequestBody(consentWrapper))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            {
                char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int count = 37 - KeyEvent.getDeadChar(0, 0);
                int offset = Color.argb(0, 0, 0, 0) + 2557;
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                Timber.i(e, ((String) result[0]).intern());
            }
            return null;
        }
        int counter = outerStep + 59;
        outerCounter = counter % 128;
        if ((counter % 2 != 0 ? 5 : 51) != 5) {
            return response;
        }
        try {
            int quotient = 28 / 0;
            return response;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Single<ResponseProcessFace> processFace(String sessionId, FaceMatch.MatchType matchType, boolean thirdParty) {
        int counter = outerStep + 35;
        outerCounter = counter % 128;
        int parity = counter % 2;
        SmileToOnboardService service = selectSmileService();
        String url;
        if (thirdParty) {
            int branchCounter = outerCounter + 119;
            outerStep = branchCounter % 128;
            if ((branchCounter % 2 == 0 ? 34 : 50) != 50) {
                char key = (char) (ViewConfiguration.getScrollBarFadeDuration() << 13);
                int count = 75 / TextUtils.lastIndexOf("", '\u0002');
                int offset = 15210 << TextUtils.getTrimmedLength("");
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                url = ((String) result[0]).intern();
            } else {
                char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int count = TextUtils.lastIndexOf("", '0') + 31;
                int offset = TextUtils.getTrimmedLength("") + 2397;
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                url = ((String) result[0]).intern();
            }
        } else {
            {
                char key = (char) (11167 - TextUtils.lastIndexOf("", '0'));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int count = 17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int offset = 2426 - ImageFormat.getBitsPerPixel(0);
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                url = ((String) result[0]).intern();
            }
        }
        Single processed = service.processFace(url, matchType.apiName, sessionId)
                .map(ResponseProcessFace::parse);
        int exitCounter = outerCounter + 33;
        outerStep = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return processed;
    }

    public final Observable<ResponseEKYB> processEkyb(@NonNull String sessionId, @NonNull EKYBForm form) {
        Observable response;
        try {
            JSONObject ekybRequest = new JSONObject();
            String checksKey;
            {
                char key = (char) View.resolveSize(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                int count = 7 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int offset = 1793 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                checksKey = ((String) result[0]).intern();
            }
            {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char key = (char) (33154 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int count = 4 - (android.os.Process.myPid() >> 22);
                int offset = KeyEvent.keyCodeFromString("") + 1800;
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                List checks = Collections.singletonList(((String) result[0]).intern());
                ekybRequest.putOpt(checksKey, new JSONArray(checks));
            }
            {
                char key = (char) (20081 - (ViewConfiguration.getLongPressTimeout() >> 16));
                int count = Color.blue(0) + 12;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset = 1805 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getBusinessName());
            }
            {
                char key = (char) (Drawable.resolveOpacity(0, 0) + 21333);
                int count = 55 - AndroidCharacter.getMirror('0');
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1815;
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getHouseNumber());
            }
            {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int count = 6 - TextUtils.getCapsMode("", 0, 0);
                int offset = 1823 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getStreet());
            }
            {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                int count = 12 - Gravity.getAbsoluteGravity(0, 0);
                int offset = 1829 - Color.red(0);
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getAddressLine2());
            }
            {
                char key = (char) Color.red(0);
                int count = KeyEvent.getDeadChar(0, 0) + 7;
                int offset = 1841 - View.MeasureSpec.getSize(0);
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getCountry());
            }
            {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                int count = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int offset = (byte) KeyEvent.getModifierMetaStateMask() + 1849;
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getCity());
            }
            {
                char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8436);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int count = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                float minVolume = AudioTrack.getMinVolume();
                int offset = 1456 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getState());
            }
            {
                char key = (char) (Color.blue(0) + 42601);
                int count = (KeyEvent.getMaxKeyCode() >> 16) + 10;
                int offset = 1852 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getZipCode());
            }
            {
                char key = (char) (-16777216 - Color.rgb(0, 0, 0));
                int count = 4 - MotionEvent.axisFromString("");
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1862;
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getTaxId());
            }
            response = onboardService.processEKYBChecks(sessionId, buildRequestBody(ekybRequest)).map(ResponseEKYB::parse);
        } catch (JSONException e) {
            {
                char key = (char) (20344 - KeyEvent.getDeadChar(0, 0));
                int count = 42 - TextUtils.lastIndexOf("", '0');
                int offset = Color.red(0) + 1867;
                Object[] result = new Object[1];
                decodeString(key, count, offset, result);
                Timber.i(((String) result[0]).intern());
            }
            return null;
        }
        int counter = outerStep + 65;
        outerCounter = counter % 128;
        int parity = counter % 2;
        return response;
    }

    // Arguments: [0] the data source, [1] the session id.
    private static Object fetchCustomConfig(Object[] args) {
        RemoteDataSource self = (RemoteDataSource) args[0];
        String sessionId = (String) args[1];
        int counter = outerStep + 29;
        outerCounter = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) == 0) {
            Single config = self.selectSmileService().getCustomConfig(sessionId).map(ResponseParser::parseConfig);
            int exitCounter = outerStep + 57;
            outerCounter = exitCounter % 128;
            int parity = exitCounter % 2;
            return config;
        }
        self.selectSmileService().getCustomConfig(sessionId).map(ResponseParser::parseConfig);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // ---- from RemoteDataSource.11.java
    // JSON keys and log messages are decoded at runtime into a one-element array.
    public final Single<ResponseFaceLogin> faceLogin(String image_base64, String imageOnlyFace_base64, Map<String, Float> attributes, String previousSessionToken, boolean textValidation, String faceId, long personId) {
        // The body holds a top-level face id and image, a nested object, and an optional text
        // flag. The nested object gets the face-only image (plus attributes) or the previous
        // session token, never both. The face-only image wins when both are given, and an empty
        // nested object is still sent when neither is.
        JSONObject requestPayload = new JSONObject();
        try {
            Object[] faceIdKey = new Object[1];
            decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 200, faceIdKey);
            // putOpt skips a null faceId, so the key is left out rather than sent as null.
            requestPayload.putOpt(((String) faceIdKey[0]).intern(), faceId);
            char imageChar = (char) (3950 - ExpandableListView.getPackedPositionGroup(0L));
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] imageKey = new Object[1];
            // Each argument folds to a fixed number. getMaxVolume() is 1.0, so the length is 1 + 3
            // = 4, and resolveSizeAndState(0, 0, 0) is 0, giving offset 2453.
            decodeString(imageChar, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3, View.resolveSizeAndState(0, 0, 0) + 2453, imageKey);
            requestPayload.put(((String) imageKey[0]).intern(), image_base64);
            JSONObject attributesObject = new JSONObject();
            if (imageOnlyFace_base64 != null) {
                int counter = outerCounter + 65;
                outerStep = counter % 128;
                Object[] imageOnlyFaceKey = new Object[1];
                if (counter % 2 == 0) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
                    char keyChar = (char) (2309 / (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    decodeString(keyChar, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 37, 30925 % (ViewConfiguration.getKeyRepeatTimeout() >> 92), imageOnlyFaceKey);
                } else {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char keyChar = (char) (32237 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    decodeString(keyChar, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 10, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1050, imageOnlyFaceKey);
                }
                attributesObject.put(((String) imageOnlyFaceKey[0]).intern(), imageOnlyFace_base64);
                // Attributes are read only alongside the face-only image; with a session token
                // they are dropped.
                if (attributes != null) {
                    // A NaN or infinite Float makes org.json throw JSONException, so the whole
                    // call returns null. A null map key throws NullPointerException instead, which
                    // is not caught here.
                    JSONObject attrs = new JSONObject(attributes);
                    Object[] attributesKey = new Object[1];
                    decodeString((char) TextUtils.indexOf("", "", 0), 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16), ExpandableListView.getPackedPositionChild(0L) + 2267, attributesKey);
                    attributesObject.putOpt(((String) attributesKey[0]).intern(), attrs);
                }
            } else if (previousSessionToken != null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char keyChar = (char) (58233 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                Object[] sessionTokenKey = new Object[1];
                decodeString(keyChar, Color.green(0) + 8, 2457 - (ViewConfiguration.getEdgeSlop() >> 16), sessionTokenKey);
                attributesObject.put(((String) sessionTokenKey[0]).intern(), previousSessionToken);
                outerStep = (outerCounter + 65) % 128;
            }
            Object[] payloadKey = new Object[1];
            decodeString((char) (42503 - (ViewConfiguration.getLongPressTimeout() >> 16)), android.os.Process.getGidForName("") + 7, (android.os.Process.myTid() >> 22) + 1072, payloadKey);
            requestPayload.put(((String) payloadKey[0]).intern(), attributesObject);
            // The flag is only ever sent as true; when false the key is absent rather than false.
            if (textValidation) {
                outerStep = (outerCounter + 59) % 128;
                char keyChar = (char) (Drawable.resolveOpacity(0, 0) + 40216);
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
                float volume = AudioTrack.getMaxVolume();
                Object[] textValidationKey = new Object[1];
                decodeString(keyChar, length, (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 2464, textValidationKey);
                requestPayload.put(((String) textValidationKey[0]).intern(), true);
            }
            // The branch counters written around this call never feed the body or the returned
            // call.
            Single result = selectSmileService().loginFaceOneToOne(personId, buildRequestBody(requestPayload)).map(ResponseParser::parseFaceLogin);
            outerStep = (outerCounter + 59) % 128;
            return result;
        } catch (JSONException e) {
            // Any JSONException is logged and turned into a null return, so callers must
            // null-check before subscribing.
            char keyChar = (char) View.combineMeasuredStates(0, 0);
            // indexOf("", '0', 0, 0) finds nothing and returns -1, so the length is 39.
            int length = TextUtils.indexOf("", '0', 0, 0) + 40;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] errorKey = new Object[1];
            decodeString(keyChar, length, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1078, errorKey);
            Timber.i(e, ((String) errorKey[0]).intern());
            return null;
        }
    }

    /**
     * Sends longitude and face id at the top level and latitude inside a nested object, posted to
     * the caller-given endpoint.
     */
    public final Single<ResponseSuccess> submitForm(String endpoint, String faceId, String capturedLat, String capturedLong) {
        JSONObject requestPayload = new JSONObject();
        JSONObject metaObject = new JSONObject();
        Single result;
        try {
            Object[] capturedLongKey = new Object[1];
            decodeString((char) Color.blue(0), (android.os.Process.myTid() >> 22) + 11, 189 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), capturedLongKey);
            requestPayload.put(((String) capturedLongKey[0]).intern(), capturedLong);
            Object[] faceIdKey = new Object[1];
            decodeString((char) TextUtils.getTrimmedLength(""), 10 - TextUtils.indexOf("", "", 0), View.resolveSize(0, 0) + 2845, faceIdKey);
            // org.json put with a null value removes the key, so a null face id or coordinate is
            // omitted rather than sent as null.
            requestPayload.put(((String) faceIdKey[0]).intern(), faceId);
            Object[] capturedLatKey = new Object[1];
            decodeString((char) (Gravity.getAbsoluteGravity(0, 0) + 41495), 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 2855 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), capturedLatKey);
            // Latitude lives under the nested key while longitude stays top-level, so the server
            // reads them from different objects.
            metaObject.put(((String) capturedLatKey[0]).intern(), capturedLat);
            Object[] metaKey = new Object[1];
            decodeString((char) (TextUtils.indexOf("", "", 0) + 40239), 13 - (KeyEvent.getMaxKeyCode() >> 16), Gravity.getAbsoluteGravity(0, 0) + 2867, metaKey);
            // The nested object is added after it is filled; org.json keeps the reference, so
            // later edits to it would still show up in the body.
            requestPayload.put(((String) metaKey[0]).intern(), metaObject);
            result = selectSmileService().submitDynamicForm(endpoint, buildRequestBody(requestPayload)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            Object[] errorKey = new Object[1];
            decodeString((char) KeyEvent.normalizeMetaState(0), 45 - TextUtils.indexOf("", "", 0), 2880 - (ViewConfiguration.getTapTimeout() >> 16), errorKey);
            Timber.i(e, ((String) errorKey[0]).intern());
            return null;
        }
        outerStep = (outerCounter + 43) % 128;
        return result;
    }

    public final Observable<ResponseSuccess> uploadFile(String url, File fileName, UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        // The casts assume dispatch returns an Observable. Arguments are packed in a fixed order with
        // this first, so reordering them changes what dispatch receives.
        return (Observable) dispatch(new Object[]{this, url, fileName, uploadProgressListener}, 1471239614, -1471239606, System.identityHashCode(this));
    }

    public final Observable<List<Workflow>> getWorkflows(String sessionToken, int order, int limit, String flow_type) {
        // order goes in both boxed in the array and as the last argument.
        return (Observable) dispatch(new Object[]{this, sessionToken, Integer.valueOf(order), Integer.valueOf(limit), flow_type}, -549787330, 549787341, order);
    }

    /** The face templates of the blocklist, fetched with the blocklist key; the body is handed on raw. */
    public final Observable<ResponseBody> fetchBlocklistTemplates(String key) {
        return selectSmileService().fetchBlocklistTemplates(key);
    }

    public final Observable<ResponseFlowConfiguration> getFlowConfiguration(String sessionToken) {
        return (Observable) dispatch(new Object[]{this, sessionToken}, -967564087, 967564087, System.identityHashCode(this));
    }

    /**
     * Every field is written with put, so any null string argument drops its key from the body.
     */
    public final Observable<ResponseGeolocation> sendLocation(String endpoint, double lat, double longi, String subscriptionId, String verificationId, String authorizationToken, String sessionToken, String type, String flowDataUrl, String code, String faceId, String userId) {
        JSONObject requestPayload = new JSONObject();
        Observable result;
        try {
            Object[] latKey = new Object[1];
            decodeString((char) (KeyEvent.keyCodeFromString("") + 44399), 7 - TextUtils.lastIndexOf("", '0', 0, 0), 2037 - View.MeasureSpec.getSize(0), latKey);
            // put(String, double) throws JSONException for NaN or infinite values, so such
            // coordinates make the method return null.
            requestPayload.put(((String) latKey[0]).intern(), lat);
            Object[] longKey = new Object[1];
            // getMirror('0') returns '0' (48), so the length is 48 - 39 = 9. lastIndexOf finds
            // nothing and returns -1, giving offset 2045.
            decodeString((char) (Gravity.getAbsoluteGravity(0, 0) + 54184), AndroidCharacter.getMirror('0') - 39, TextUtils.lastIndexOf("", '0') + 2046, longKey);
            requestPayload.put(((String) longKey[0]).intern(), longi);
            Object[] subscriptionIdKey = new Object[1];
            decodeString((char) (KeyEvent.getDeadChar(0, 0) + 26068), TextUtils.getTrimmedLength("") + 13, Color.green(0) + 2054, subscriptionIdKey);
            requestPayload.put(((String) subscriptionIdKey[0]).intern(), subscriptionId);
            char verificationChar = (char) (10151 - (ViewConfiguration.getEdgeSlop() >> 16));
            int verificationLength = (ViewConfiguration.getScrollBarSize() >> 8) + 16;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] verificationIdKey = new Object[1];
            decodeString(verificationChar, verificationLength, 2068 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), verificationIdKey);
            requestPayload.put(((String) verificationIdKey[0]).intern(), verificationId);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive on a running device, so this char is 1 - 1 = 0.
            char authorizationChar = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int authorizationLength = 9 - Color.green(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] authorizationTokenKey = new Object[1];
            decodeString(authorizationChar, authorizationLength, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2082, authorizationTokenKey);
            requestPayload.put(((String) authorizationTokenKey[0]).intern(), authorizationToken);
            char sessionTokenChar = (char) Color.argb(0, 0, 0, 0);
            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] sessionTokenKey = new Object[1];
            decodeString(sessionTokenChar, (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 11, Color.blue(0) + 2092, sessionTokenKey);
            requestPayload.put(((String) sessionTokenKey[0]).intern(), sessionToken);
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            char typeChar = (char) ((elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 57334);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int typeLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] typeKey = new Object[1];
            decodeString(typeChar, typeLength, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2104, typeKey);
            requestPayload.put(((String) typeKey[0]).intern(), type);
            Object[] flowDataUrlKey = new Object[1];
            decodeString((char) (AndroidCharacter.getMirror('0') + 51764), TextUtils.indexOf("", "", 0) + 13, View.MeasureSpec.getMode(0) + 2114, flowDataUrlKey);
            requestPayload.put(((String) flowDataUrlKey[0]).intern(), flowDataUrl);
            Object[] codeKey = new Object[1];
            decodeString((char) (55197 - ExpandableListView.getPackedPositionGroup(0L)), 11 - (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 2127, codeKey);
            requestPayload.put(((String) codeKey[0]).intern(), code);
            char faceIdChar = (char) TextUtils.getOffsetAfter("", 0);
            int faceIdLength = 12 - Gravity.getAbsoluteGravity(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] faceIdKey = new Object[1];
            decodeString(faceIdChar, faceIdLength, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2137, faceIdKey);
            requestPayload.put(((String) faceIdKey[0]).intern(), faceId);
            Object[] userIdKey = new Object[1];
            decodeString((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 12 - View.getDefaultSize(0, 0), 2150 - (ViewConfiguration.getDoubleTapTimeout() >> 16), userIdKey);
            requestPayload.put(((String) userIdKey[0]).intern(), userId);
            // Unlike the other builders, the response is parsed with map rather than y.
            result = selectSmileService().sendGeolocation(endpoint, buildRequestBody(requestPayload)).map(ResponseGeolocation::fromResponse);
        } catch (JSONException e) {
            // As in the other builders, a JSONException is logged and null is returned.
            Object[] errorKey = new Object[1];
            decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2162, errorKey);
            Timber.i(e, ((String) errorKey[0]).intern());
            return null;
        }
        int counter = outerStep + 13;
        outerCounter = counter % 128;
        if (counter % 2 == 0) {
            return result;
        }
        int trap = 45 / 0;
        return result;
    }

    // ---- from RemoteDataSource.12.java
    /**
     * Builds the face-capture metadata object: device info, session id, size of the analysed
     * bitmap, an optional face node, the measured face size, an optional score and fields that
     * depend on the capture mode. Returns null if any put fails.
     */
    private static JSONObject buildFaceJson(float faceWidthPx, float faceHeightPx, FaceProcessingUtils.DetectionData mlKitDetection, String sessionId, float singleScore, float zoomFactor, float ringProgress, SelfieScan.FaceAuthMode voiceCaptureState) {
        JSONObject node = new JSONObject();
        try {
            // All JSON keys and values below are decoded at runtime
            Object[] decoded = new Object[1];
            decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 10, 563 - Gravity.getAbsoluteGravity(0, 0), decoded);
            String platformKey = ((String) decoded[0]).intern();
            float complexToFloat = TypedValue.complexToFloat(0);
            // Each decoded key or value gets a fresh one-element array because decodeString writes
            // its result into index 0.
            decoded = new Object[1];
            decodeString((char) (55901 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 2992 - KeyEvent.normalizeMetaState(0), decoded);
            node.put(platformKey, ((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeString((char) (62142 - ExpandableListView.getPackedPositionChild(0L)), 9 - TextUtils.indexOf("", '0', 0, 0), 2999 - (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
            node.put(((String) decoded[0]).intern(), Build.MODEL);
            decoded = new Object[1];
            decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 7, 3009 - Color.alpha(0), decoded);
            node.put(((String) decoded[0]).intern(), Build.VERSION.SDK_INT);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            decoded = new Object[1];
            decodeString((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 36863), 18 - (android.os.Process.myPid() >> 22), 3016 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), decoded);
            node.put(((String) decoded[0]).intern(), sessionId);
            // These are the dimensions of the whole analysed bitmap, not of the face. The face box
            // is sent separately in the face node.
            JSONObject sizes = new JSONObject();
            decoded = new Object[1];
            decodeString((char) (35327 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), 4 - ExpandableListView.getPackedPositionChild(0L), 3034 - (ViewConfiguration.getKeyRepeatDelay() >> 16), decoded);
            sizes.put(((String) decoded[0]).intern(), mlKitDetection.bitmap.getWidth());
            decoded = new Object[1];
            decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16), ExpandableListView.getPackedPositionChild(0L) + 7, 3039 - KeyEvent.getDeadChar(0, 0), decoded);
            sizes.put(((String) decoded[0]).intern(), mlKitDetection.bitmap.getHeight());
            decoded = new Object[1];
            decodeString((char) (AndroidCharacter.getMirror('0') - 48), Color.alpha(0) + 9, 3045 - Color.green(0), decoded);
            node.put(((String) decoded[0]).intern(), sizes);
            // With no detected face the face node is left out entirely. When a face is present,
            // faceLandmarksState is read without a null check, so it must be set whenever face is.
            if (mlKitDetection.face != null) {
                JSONObject faceNode = new JSONObject();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float length = PointF.length(0.0F, 0.0F);
                decoded = new Object[1];
                decodeString((char) Color.red(0), elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3054, decoded);
                // The rect and landmark coordinates are sent as doubles, the type JSONObject
                // stores for numbers with a fraction.
                faceNode.put(((String) decoded[0]).intern(), (double) mlKitDetection.face.rect.x);
                decoded = new Object[1];
                decodeString((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25836), -MotionEvent.axisFromString(""), 3055 - (KeyEvent.getMaxKeyCode() >> 16), decoded);
                faceNode.put(((String) decoded[0]).intern(), (double) mlKitDetection.face.rect.y);
                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                decoded = new Object[1];
                decodeString((char) (35327 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)), TextUtils.lastIndexOf("", '0') + 6, 3033 - MotionEvent.axisFromString(""), decoded);
                faceNode.put(((String) decoded[0]).intern(), (double) mlKitDetection.face.rect.width);
                decoded = new Object[1];
                decodeString((char) (android.os.Process.myTid() >> 22), 6 - (android.os.Process.myTid() >> 22), KeyEvent.getDeadChar(0, 0) + 3039, decoded);
                faceNode.put(((String) decoded[0]).intern(), (double) mlKitDetection.face.rect.height);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                decoded = new Object[1];
                decodeString((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 7, Color.green(0) + 3056, decoded);
                faceNode.put(((String) decoded[0]).intern(), (double) mlKitDetection.faceLandmarksState.leftEye.x);
                decoded = new Object[1];
                decodeString((char) TextUtils.indexOf("", "", 0), 8 - View.resolveSize(0, 0), 3064 - View.MeasureSpec.getMode(0), decoded);
                faceNode.put(((String) decoded[0]).intern(), (double) mlKitDetection.faceLandmarksState.leftEye.y);
                float length1 = PointF.length(0.0F, 0.0F);
                decoded = new Object[1];
                decodeString((char) Color.blue(0), 8 - TextUtils.indexOf("", '0', 0, 0), 3072 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), decoded);
                faceNode.put(((String) decoded[0]).intern(), (double) mlKitDetection.faceLandmarksState.rightEye.x);
                decoded = new Object[1];
                decodeString((char) (33120 - View.resolveSize(0, 0)), 8 - MotionEvent.axisFromString(""), (ViewConfiguration.getJumpTapTimeout() >> 16) + 3081, decoded);
                faceNode.put(((String) decoded[0]).intern(), (double) mlKitDetection.faceLandmarksState.rightEye.y);
                // -1 marks a mouth position that was not measured. It is sent as is, so the
                // receiver must treat -1 as absent rather than as a coordinate.
                float mouthX = -1.0f;
                float mouthY = -1.0f;
                if (mlKitDetection.faceLandmarksState.rightMouthDetected) {
                    int counter = outerStep + 33;
                    outerCounter = counter % 128;
                    boolean leftMouthDetected = mlKitDetection.faceLandmarksState.leftMouthDetected;
                    if (counter % 2 != 0) {
                        int trap = 36 / 0;
                    }
                    // The mouth point is the midpoint of the two mouth corners, used only when
                    // both are detected. For example, corners at x 100 and x 140 give 120. With
                    // only one corner the point stays at -1.
                    if (leftMouthDetected) {
                        mouthX = (mlKitDetection.faceLandmarksState.rightMouth.x + mlKitDetection.faceLandmarksState.leftMouth.x) / 2.0f;
                        mouthY = (mlKitDetection.faceLandmarksState.rightMouth.y + mlKitDetection.faceLandmarksState.leftMouth.y) / 2.0f;
                    }
                }
                decoded = new Object[1];
                decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 58170), -16777210 - Color.rgb(0, 0, 0), 3090 - (ViewConfiguration.getDoubleTapTimeout() >> 16), decoded);
                faceNode.put(((String) decoded[0]).intern(), (double) mouthX);
                decoded = new Object[1];
                decodeString((char) (TextUtils.indexOf("", "", 0, 0) + 51467), 5 - TextUtils.lastIndexOf("", '0'), TextUtils.getTrimmedLength("") + 3096, decoded);
                faceNode.put(((String) decoded[0]).intern(), (double) mouthY);
                long uptimeMillis = SystemClock.uptimeMillis();
                decoded = new Object[1];
                decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), Drawable.resolveOpacity(0, 0) + 3102, decoded);
                // The face node is attached only after all of its fields are filled. If a put
                // fails earlier, the catch below drops the whole object.
                node.put(((String) decoded[0]).intern(), faceNode);
            }
            decoded = new Object[1];
            decodeString((char) TextUtils.indexOf("", "", 0, 0), 10 - (ViewConfiguration.getLongPressTimeout() >> 16), 3113 - KeyEvent.normalizeMetaState(0), decoded);
            // The face width and height are always sent, whether or not a face node was added.
            node.put(((String) decoded[0]).intern(), (double) faceWidthPx);
            decoded = new Object[1];
            decodeString((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 10 - KeyEvent.normalizeMetaState(0), 3122 - TextUtils.lastIndexOf("", '0', 0, 0), decoded);
            node.put(((String) decoded[0]).intern(), (double) faceHeightPx);
            // A score of -1 or lower means no score, and the key is then left out. Any value above
            // -1 is sent, including 0.
            if (singleScore > -1.0f) {
                decoded = new Object[1];
                decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 21 - KeyEvent.getDeadChar(0, 0), 3133 - Gravity.getAbsoluteGravity(0, 0), decoded);
                node.put(((String) decoded[0]).intern(), (double) singleScore);
            }
            // Without a mode the object ends here, with no mode name, zoom or ring fields.
            if (voiceCaptureState == null) {
                return node;
            }
            decoded = new Object[1];
            decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 20 - (ViewConfiguration.getEdgeSlop() >> 16), Drawable.resolveOpacity(0, 0) + 3154, decoded);
            // The mode is sent as its lower-cased constant name, so renaming a constant changes
            // the value the server receives.
            node.put(((String) decoded[0]).intern(), voiceCaptureState.toString().toLowerCase());
            // The branches depend on declaration order. Reordering FaceAuthMode constants changes
            // which fields are sent. Ordinal 0 sends zoom and ring progress, ordinal 1 sends only
            // ring progress, and any other mode sends just its name.
            switch (voiceCaptureState.ordinal()) {
                case 0: {
                    float minVolume = AudioTrack.getMinVolume();
                    decoded = new Object[1];
                    decodeString((char) (60291 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), View.resolveSize(0, 0) + 26, 3174 - Drawable.resolveOpacity(0, 0), decoded);
                    node.put(((String) decoded[0]).intern(), (double) zoomFactor);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    decoded = new Object[1];
                    decodeString((char) ExpandableListView.getPackedPositionType(0L), 24 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (ViewConfiguration.getPressedStateDuration() >> 16) + 3200, decoded);
                    node.put(((String) decoded[0]).intern(), (double) ringProgress);
                    return node;
                }
                case 1: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    decoded = new Object[1];
                    decodeString((char) (android.os.Process.myPid() >> 22), 23 - KeyEvent.keyCodeFromString(""), 3201 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), decoded);
                    node.put(((String) decoded[0]).intern(), (double) ringProgress);
                    int intValue3 = outerStep + 69;
                    outerCounter = intValue3 % 128;
                    int i = intValue3 % 2;
                    return node;
                }
                default:
                    return node;
            }
        } catch (JSONException e2) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] decoded = new Object[1];
            decodeString((char) (245 - View.getDefaultSize(0, 0)), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30, 3222 - TextUtils.lastIndexOf("", '0', 0), decoded);
            Timber.i(e2, ((String) decoded[0]).intern());
        }
        return null;
    }

    /**
     * Fetches OCR results for the given token. The flag only selects which of two paths is
     * requested, and both responses are parsed by ResponseOCRData.parse.
     */
    public final Observable<ResponseOCRData> getOcrData(String token, boolean alternateEndpoint) {
        String path;
        int i = outerStep + 43;
        outerCounter = i % 128;
        SmileToOnboardService onboardService = selectSmileService();
        if (i % 2 != 0) {
            int trap = 40 / 0;
        }
        Object[] decoded = new Object[1];
        if (alternateEndpoint) {
            int i2 = outerCounter + 79;
            outerStep = i2 % 128;
            if (i2 % 2 == 0) {
                float complexToFraction = TypedValue.complexToFraction(0, 1.0F, 1.0F);
                float complexToFraction1 = TypedValue.complexToFraction(0, 1.0F, 2.0F);
                decodeString((char) (35756 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), (ViewConfiguration.getScrollBarFadeDuration() >>> 122) * 94, 14338 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1), decoded);
            } else {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                decodeString((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35756), 27 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 2222 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1), decoded);
            }
        } else {
            float length = PointF.length(0.0F, 0.0F);
            decodeString((char) (42760 - KeyEvent.normalizeMetaState(0)), ExpandableListView.getPackedPositionChild(0L) + 18, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2249, decoded);
        }
        // The decoded path is interned and passed to the service as a plain string.
        path = ((String) decoded[0]).intern();
        return onboardService.fetchOCRData(path, token).map(ResponseOCRData::parse);
    }

    /**
     * Sends a face capture. The payload is always included, the optional float map is added as a
     * nested object, and captureType is passed through to the service.
     */
    public final Observable<ResponseAddFace> addFace(String token, String payload, Map<String, Float> map, @NonNull CaptureType captureType) {
        Observable<ResponseAddFace> map2;
        try {
            JSONObject body = new JSONObject();
            Object[] decoded = new Object[1];
            decodeString((char) (32236 - TextUtils.indexOf("", '0')), 11 - (ViewConfiguration.getEdgeSlop() >> 16), 1049 - TextUtils.indexOf("", '0'), decoded);
            body.put(((String) decoded[0]).intern(), payload);
            // A null map leaves the key out of the body instead of sending an empty or null
            // object.
            if (map != null) {
                // The map entries are put into a new JSONObject, so each Float becomes a number
                // field under its own key.
                JSONObject mapNode = new JSONObject(map);
                decoded = new Object[1];
                decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15, TextUtils.lastIndexOf("", '0', 0) + 2267, decoded);
                body.putOpt(((String) decoded[0]).intern(), mapNode);
            }
            // The body goes through buildBody before it is sent, and the response is mapped with
            // ResponseAddFace.parse.
            map2 = selectSmileService().addFace(token, buildRequestBody(body), captureType).map(ResponseAddFace::fromResponse);
        } catch (JSONException e) {
            Object[] decoded = new Object[1];
            decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')), ImageFormat.getBitsPerPixel(0) + 40, TextUtils.lastIndexOf("", '0', 0, 0) + 1079, decoded);
            Timber.i(e, ((String) decoded[0]).intern());
            // On a JSON failure the error is logged and null is returned instead of an observable,
            // so callers must check for null before subscribing.
            return null;
        }
        int i = outerCounter + 49;
        outerStep = i % 128;
        int i2 = i % 2;
        return map2;
    }

    // ---- from RemoteDataSource.13.java
    public final Observable<ResponseSuccess> sendUserConsent(String applicantId, String consentId, String consentText, boolean accepted) {
        JSONObject body = new JSONObject();
        Observable map;
        try {
            char keyChar = (char) View.resolveSizeAndState(0, 0, 0);
            int keyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int keyOffset = 2479 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] keyName = new Object[1];
            decodeString(keyChar, keyLength, keyOffset, keyName);
            body.put(((String) keyName[0]).intern(), consentId);
            char keyChar2 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            int keyLength2 = TextUtils.indexOf("", "", 0, 0) + 7;
            int keyOffset2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2484;
            Object[] keyName2 = new Object[1];
            decodeString(keyChar2, keyLength2, keyOffset2, keyName2);
            body.put(((String) keyName2[0]).intern(), consentText);
            char keyChar3 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int keyLength3 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5;
            int keyOffset3 = 2491 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] keyName3 = new Object[1];
            decodeString(keyChar3, keyLength3, keyOffset3, keyName3);
            body.put(((String) keyName3[0]).intern(), accepted);
            map = selectSmileService().addUserConsent(applicantId, buildRequestBody(body)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char messageChar = (char) (22073 - Gravity.getAbsoluteGravity(0, 0));
            int messageLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 42;
            int messageOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2497;
            Object[] message = new Object[1];
            decodeString(messageChar, messageLength, messageOffset, message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        int counter = outerStep + 87;
        outerCounter = counter % 128;
        if ((counter % 2 != 0 ? 73 : 94) != 73) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseSuccess> sendFaceAuthStat(String applicantId, float livenessFaceScore, float livenessMaskScore, float livenessUnknownScore, float brightness, float sharpness, float faceHeight, FaceProcessingUtils.DetectionData detectionData, String glasses, String reflection, SelfieScan.FaceAuthMode faceAuthMode) {
        JSONObject insertPayload = buildFaceJson(sharpness, faceHeight, detectionData, glasses, livenessFaceScore, livenessUnknownScore, brightness, faceAuthMode);
        if ((insertPayload == null ? 78 : 31) != 31) {
            int counter = outerCounter + 109;
            outerStep = counter % 128;
            int parity = counter % 2;
            return null;
        }
        Exception error;
        handleError: {
            int fallback;
            sendStat: {
                try {
                    fallback = 0;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char keyChar = (char) (29500
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int keyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
                    int keyOffset = 2594 - TextUtils.getTrimmedLength("");
                    Object[] keyName = new Object[1];
                    decodeString(keyChar, keyLength, keyOffset, keyName);
                    insertPayload.put(((String) keyName[0]).intern(), (double) livenessMaskScore);
                    char bitmapKeyChar = (char) KeyEvent.normalizeMetaState(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int packedSign = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                    int bitmapKeyOffset = 2660 - AndroidCharacter.getMirror('0');
                    Object[] bitmapKeyName = new Object[1];
                    decodeString(bitmapKeyChar, packedSign + 11, bitmapKeyOffset, bitmapKeyName);
                    insertPayload.put(((String) bitmapKeyName[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));
                    if ((reflection == null ? 54 : 11) == 54) {
                        break sendStat;
                    }
                } catch (JSONException e) {
                    error = e;
                    break handleError;
                }
                int counter = outerCounter + 75;
                outerStep = counter % 128;
                int parity = counter % 2;
                try {
                    String reflectionKey;
                    if (parity == 0) {
                        char keyChar = (char) Drawable.resolveOpacity(0, 0);
                        int keyLength = 14 % (android.os.Process.myTid() % 99);
                        int keyOffset = 23079 << ViewConfiguration.getScrollBarSize() + 17;
                        Object[] keyName = new Object[1];
                        decodeString(keyChar, keyLength, keyOffset, keyName);
                        reflectionKey = ((String) keyName[0]).intern();
                    } else {
                        char keyChar = (char) Drawable.resolveOpacity(0, 0);
                        int keyLength = (android.os.Process.myTid() >> 22) + 6;
                        int keyOffset = 2682 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] keyName = new Object[1];
                        decodeString(keyChar, keyLength, keyOffset, keyName);
                        reflectionKey = ((String) keyName[0]).intern();
                    }
                    insertPayload.put(reflectionKey, reflection);
                } catch (JSONException e) {
                    error = e;
                    break handleError;
                }
            }
            Observable map;
            try {
                map = selectSmileService().insertLivenessStat(applicantId, buildRequestBody(insertPayload)).map(ResponseSuccess::parse);
            } catch (RuntimeException e) {
                error = e;
                break handleError;
            }
            int counter = outerCounter + 123;
            outerStep = counter % 128;
            if ((counter % 2 == 0 ? 1 : fallback) != 1) {
                return map;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        float minVolume = AudioTrack.getMinVolume();
        char messageChar = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8053);
        int messageLength = 46 - View.MeasureSpec.getSize(0);
        int messageOffset = 2687 - TextUtils.indexOf("", '0', 0, 0);
        Object[] message = new Object[1];
        decodeString(messageChar, messageLength, messageOffset, message);
        Timber.i(error, ((String) message[0]).intern());
        return null;
    }

    private static String buildPrompt(boolean noStockPhoto, boolean askGlasses, boolean askMask) {
        char keyChar = (char) (64426 - Drawable.resolveOpacity(0, 0));
        float complexToFloat = TypedValue.complexToFloat(0);
        int keyLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9;
        int keyOffset = 3270 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] part = new Object[1];
        decodeString(keyChar, keyLength, keyOffset, part);
        String prefix = ((String) part[0]).intern();
        StringBuilder prompt = new StringBuilder(prefix);
        if ((askGlasses ? 1 : 0) != 0) {
            char partChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 60946);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int partLength = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int partOffset = 3279 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] nextPart = new Object[1];
            decodeString(partChar, partLength, partOffset, nextPart);
            prompt.append(((String) nextPart[0]).intern());
        } else {
            float minVolume = AudioTrack.getMinVolume();
            char partChar = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 53746);
            int partLength = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int partOffset = Color.green(0) + 3284;
            Object[] nextPart = new Object[1];
            decodeString(partChar, partLength, partOffset, nextPart);
            prompt.append(((String) nextPart[0]).intern());
            int counter = outerStep + 29;
            outerCounter = counter % 128;
            int parity = counter % 2;
        }
        if ((askMask ? 1 : 0) != 0) {
            int counter = outerCounter + 67;
            outerStep = counter % 128;
            Object maskPart;
            if (counter % 2 == 0) {
                float complexToFraction = TypedValue.complexToFraction(0, 1.0F, 2.0F);
                char partChar = (char) (19774 - (complexToFraction > 1.0F ? 1 : complexToFraction == 1.0F ? 0 : -1));
                int partLength = (android.os.Process.myTid() >> 59) + 117;
                float length = PointF.length(0.0F, 1.0F);
                int partOffset = 23358 / (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] nextPart = new Object[1];
                decodeString(partChar, partLength, partOffset, nextPart);
                maskPart = nextPart[0];
            } else {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char partChar = (char) (3911 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                int partLength = 7 - (android.os.Process.myTid() >> 22);
                float length = PointF.length(0.0F, 0.0F);
                int partOffset = 3288 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] nextPart = new Object[1];
                decodeString(partChar, partLength, partOffset, nextPart);
                maskPart = nextPart[0];
            }
            prompt.append(((String) maskPart).intern());
        }
        char tailChar = (char) Color.alpha(0);
        float maxVolume = AudioTrack.getMaxVolume();
        int tailLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2;
        int tailOffset = 3294 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] tail = new Object[1];
        decodeString(tailChar, tailLength, tailOffset, tail);
        prompt.append(((String) tail[0]).intern());
        if (noStockPhoto) {
            char flagChar = (char) (21114 - ExpandableListView.getPackedPositionGroup(0L));
            int flagLength = 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int flagOffset = 3298 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] flagPart = new Object[1];
            decodeString(flagChar, flagLength, flagOffset, flagPart);
            prompt.append(((String) flagPart[0]).intern());
        }
        String result = prompt.toString();
        int counter = outerStep + 39;
        outerCounter = counter % 128;
        if (counter % 2 == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static RequestBody wrapArray(JSONArray jsonArray) {
        return (RequestBody) dispatch(new Object[]{jsonArray}, -1382984707, 1382984721, (int) System.currentTimeMillis());
    }

    public final Observable<ResponseDeviceFingerprint> fetchDeviceFingerprint(String model, String fcmToken, String nearbyMatches, String shortCode, String resourceId) {
        Object[] args = {this, model, fcmToken, nearbyMatches, shortCode, resourceId};
        int identityHashCode = System.identityHashCode(this);
        return (Observable) dispatch(args, 1568471852, -1568471834, identityHashCode);
    }

    // Builds a string from the static byte table.
    private static void unpackString(short lengthSeed, short startSeed, byte indexSeed, Object[] out) {
        int current = 99 - startSeed * 2;
        int index = 3 - indexSeed * 2;
        byte[] table = byteTable;
        int length = 1 - lengthSeed * 4;
        byte[] chars = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            current = last + index;
            position = -1;
        }
        while (true) {
            position++;
            chars[position] = (byte) current;
            index++;
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            current += table[index];
        }
    }

    public static void initKeys() {
        byteTable = new byte[]{};
        byteTableOffset = 61;
    }

    public final Observable<ResponseOnboardingStart> fetchOnboardingStart(String approvalEmail, String applicantId, Map<String, String> additionalConfig, String projectId, String templateCode) {
        Object[] args = {this, approvalEmail, applicantId, additionalConfig, projectId, templateCode};
        int identityHashCode = System.identityHashCode(this);
        return (Observable) dispatch(args, -1235261815, 1235261819, identityHashCode);
    }

    public final Single<ResponseSuccess> sendVoiceConsent(@NonNull String applicantId, @NonNull String userId, float durationSeconds, float verboseDuration) {
        JSONObject body = new JSONObject();
        int expectedParity = 1;
        Single single;
        try {
            char keyChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 32237);
            int keyLength = 11 - View.MeasureSpec.getSize(0);
            int keyOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1050;
            Object[] keyName = new Object[1];
            decodeString(keyChar, keyLength, keyOffset, keyName);
            body.put(((String) keyName[0]).intern(), userId);
            char keyChar2 = (char) ((android.os.Process.myTid() >> 22) + 2993);
            int keyLength2 = 9 - (byte) KeyEvent.getModifierMetaStateMask();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int keyOffset2 = 2926 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] keyName2 = new Object[1];
            decodeString(keyChar2, keyLength2, keyOffset2, keyName2);
            body.put(((String) keyName2[0]).intern(), (double) durationSeconds);
            char keyChar3 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int keyLength3 = 8 - TextUtils.lastIndexOf("", '0');
            int keyOffset3 = 2935 - Color.alpha(0);
            Object[] keyName3 = new Object[1];
            decodeString(keyChar3, keyLength3, keyOffset3, keyName3);
            body.put(((String) keyName3[0]).intern(), (double) verboseDuration);
            single = selectSmileService().addVoiceConsentFace(applicantId, buildRequestBody(body)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char messageChar = (char) (63308 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int messageLength = 47 - (byte) KeyEvent.getModifierMetaStateMask();
            int messageOffset = 2944 - TextUtils.getTrimmedLength("");
            Object[] message = new Object[1];
            decodeString(messageChar, messageLength, messageOffset, message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        int counter = outerStep + 5;
        outerCounter = counter % 128;
        if ((counter % 2 != 0 ? 0 : expectedParity) != 0) {
            return single;
        }
        try {
            int crash = 81 / 0;
            return single;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Single<ResponseFaceLogin> faceLogin(String applicantId, String image, Map<String, Float> scores, boolean enabled, String extra, long time) {
        Object[] args = {this, applicantId, image, scores, Boolean.valueOf(enabled), extra, Long.valueOf(time)};
        int identityHashCode = System.identityHashCode(this);
        return (Single) dispatch(args, 616655307, -616655291, identityHashCode);
    }

    public final Observable<ResponseAddFace> addFace(String applicantId, String image, Map<String, Float> scores, boolean enabled) {
        Object[] args = {this, applicantId, image, scores, Boolean.valueOf(enabled)};
        int identityHashCode = System.identityHashCode(this);
        return (Observable) dispatch(args, -1207441406, 1207441409, identityHashCode);
    }

    public final Observable<ResponseSuccess> sendSuccessRequest(String applicantId, String screenPath, String videoGif, String screenGif) {
        Object[] args = {this, applicantId, screenPath, videoGif, screenGif};
        int identityHashCode = System.identityHashCode(this);
        return (Observable) dispatch(args, -244944207, 244944219, identityHashCode);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    // ---- Members that no piece of this class holds but the repository calls; written like their
    // siblings over the service (token in the header, the values as query parameters: the JSON key
    // names the siblings use are hidden strings and are not known).

    public final Observable<ResponseAddCurp> addCurp(String token, String curp) {
        return selectSmileService().addCurp(token, curp).map(ResponseAddCurp::parse);
    }

    public final Observable<ResponseSuccess> addDocumentId(String token, String documentId) {
        return selectSmileService().addDocumentId(token, documentId).map(ResponseSuccess::parse);
    }

    public final Single<ResponseCreateSession> createOpenTokSession(String token, String sessionName) {
        return selectSmileService().createOpenTokSession(token, sessionName).map(ResponseCreateSession::fromResponse);
    }

    public final Observable<Flow> fetchFlow(String flowName, String flowId) {
        return selectSmileService().fetchFlow(flowName, flowId).map(Flow::parse);
    }

    public final Observable<ResponseIdSummary> fetchIdSummary(String token) {
        return selectSmileService().fetchIdSummary(token).map(ResponseIdSummary::parse);
    }

    public final Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(String sessionId, String recordingName) {
        return selectSmileService().generateSessionRecordingUploadUrl(sessionId, recordingName)
                .map(ResponseGenerateSessionRecordingUrl::fromBody);
    }

    public final Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl(String token) {
        return selectSmileService().generateVideoSelfieUrl(token).map(ResponseGenerateVideoSelfieUrl::parse);
    }

    public final Observable<ResponseInitFaceAuth> loadResultsReferenceJob(String accessScope) {
        return selectSmileService().initFaceAuth(accessScope).map(ResponseParser::parseFaceAuth);
    }

    public final Observable<ResponseGovernmentValidation> processGovernmentValidation(String token) {
        return selectSmileService().processGovernmentValidation(token).map(ResponseGovernmentValidation::parse);
    }

    public final Observable<ResponseSuccess> processLaborHistory(String token, String externalId) {
        return selectSmileService().processLaborHistory(token, externalId).map(ResponseSuccess::parse);
    }

    public final Observable<ResponseSuccess> processPaymentProof(String token) {
        return selectSmileService().processPaymentProof(token).map(ResponseSuccess::parse);
    }

    public final Observable<ResponseSuccess> sendUnsafeEnvironment(String token) {
        return selectSmileService().sendUnsafeEnvironment(token).map(ResponseSuccess::parse);
    }

    public final Single<ResponseValidateRfc> validateRfc(String token, String rfc) {
        return selectSmileService().validateRfc(token, rfc).map(ResponseValidateRfc::parse);
    }

    public final Observable<ResponseSuccess> checkInterviewCode(String token, String interviewCode) {
        return selectSmileService().checkInterviewCode(token, interviewCode).map(ResponseSuccess::parse);
    }

    public final Observable<List<ResponseFeatureConfig>> fetchFeatureConfig(String token) {
        return selectSmileService().fetchFeatureConfig(token).map(ResponseFeatureConfig::parse);
    }
}

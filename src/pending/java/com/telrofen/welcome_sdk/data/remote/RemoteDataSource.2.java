package com.telrofen.welcome_sdk.data.remote;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;

import timber.log.Timber;

/**
 * Holds two smile and two video service clients. Calls pick a smile client per request from
 * NetworkUtils.hasToUseSecuredNetwork.
 */
public class RemoteDataSource {
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final SmileToOnboardService smileServiceAlt;
    private final VideoConferenceService videoServiceAlt;

    // Seed and encoded table used by decodeString.
    private static long keyLong;
    private static char[] keyChars;
    // Counters that drive the branch predicates below.
    private static int stateA;
    /**
     * The counters are static, so every instance and every dispatch call advance the same values.
     * Each update is taken mod 128, keeping them in 0 to 127 once set. For example, stateB 10 plus
     * 37 gives 47, which is odd.
     */
    private static int stateB;
    private static int sequenceNext;
    private static int sequenceIndex;
    /**
     * Passed to every upload body wrapper; it decides whether progress updates are reported.
     */
    private final boolean enabled;

    public RemoteDataSource(
            SmileToOnboardService smileService,
            VideoConferenceService videoService,
            SmileToOnboardService smileServiceAlt,
            VideoConferenceService videoServiceAlt,
            boolean enableProgressUpdate) {
        this.smileService = smileService;
        this.videoService = videoService;
        this.smileServiceAlt = smileServiceAlt;
        this.videoServiceAlt = videoServiceAlt;
        this.enabled = enableProgressUpdate;
    }

    /**
     * Every upload wraps its body here, so the progress setting from the constructor applies to
     * all uploads in the same way.
     */
    private RequestBody wrapUploadBody(RequestBody requestBody, UploadProgressRequestBody.UploadProgressListener progressListener) {
        UploadProgressRequestBody progressRequestBody = new UploadProgressRequestBody(requestBody, progressListener, enabled);
        stateA = (stateB + 57) % 128;
        return progressRequestBody;
    }

    // Uses the secured client when the network requires it, the other client otherwise.
    private SmileToOnboardService selectSmileService() {
        stateB = (stateA + 105) % 128;
        if (!NetworkUtils.hasToUseSecuredNetwork()) {
            SmileToOnboardService service = this.smileServiceAlt;
            int counter = stateA + 113;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                return service;
            }
            throw null;
        }
        // This branch is taken whenever the secured network is required, whatever the counter
        // values are.
        return this.smileService;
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
                return dispatchBuildConfig(args);
            case 2:
                return dispatchGetCameraFacing(args);
            case 3:
                return dispatchApiManager(args);
            case 4:
                return dispatchValues(args);
            case 5:
                return dispatchGetMaskThreshold(args);
            case 6:
                return dispatchValueOf(args);
            case 7: {
                // args[0] is always the receiving RemoteDataSource; the remaining slots are this
                // case's parameters in order.
                Object[] objArr = args;
                RemoteDataSource case07remoteDataSource = (RemoteDataSource) objArr[0];
                String text07projectId = (String) objArr[1];
                UploadIdScanRequest parcel07uploadIdScanRequest = (UploadIdScanRequest) objArr[2];
                int counter = stateB + 17;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                }
                // Always passes true as the first argument, whichever branch the counter parity
                // picks.
                return case07remoteDataSource.uploadIdScan(true, text07projectId, parcel07uploadIdScanRequest);
            }
            case 8:
                return dispatchCommonConfig(args);
            case 9:
                return dispatchGetSpoofThreshold(args);
            case 10:
                return dispatchGetRecognitionThreshold(args);
            case 11:
                return dispatchGetIdGlareThreshold(args);
            case 12:
                return dispatchIsShowExitConfirmation(args);
            case 13:
                return dispatchGetIdBlurThreshold(args);
            case 14:
                return dispatchIsShowCloseButton(args);
            case 15:
                return dispatchGetLocalizationLanguage(args);
            case 16:
                return dispatchAccessgetRecognitionThresholdp(args);
            case 17:
                return dispatchAccessgetSpoofThresholdp(args);
            case 18:
                return dispatchGetThemeConfiguration(args);
            case 19:
                return dispatchIsShowDelayedOnboardingIntroScreen(args);
            case 20:
                return dispatchAccessgetIdGlareThresholdp(args);
            case 21: {
                Object[] objArr2 = args;
                RemoteDataSource case021remoteDataSource = (RemoteDataSource) objArr2[0];
                String text021projectId = (String) objArr2[1];
                stateB = (stateA + 1) % 128;
                // The raw root-node response is mapped through ResponseWorkflowNode.parse before
                // it reaches the caller.
                Object rootNode = case021remoteDataSource.selectSmileService().getworkflowRootNode(text021projectId)
                        .map(ResponseWorkflowNode::parse);
                stateA = (stateB + 11) % 128;
                return rootNode;
            }
            default:
                return dispatchCameraFacing(args);
        }
    }

    // Decodes length characters of keyChars, starting at offset, into result[0].
    private static void decodeString(char key, int length, int offset, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            int counter = sequenceNext + 121;
            sequenceIndex = counter % 128;
            int parity = counter % 2;
            Throwable error;
            while (true) {
                int index = state.index;
                // First pass: each encoded char at keyChars[offset + index] becomes a long in
                // decoded[]. state.index is never incremented in this method, so progress depends
                // on the reflective step call after each element.
                if ((index < length ? 0 : 1) == 1) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int charIndex = state.index;
                        if ((charIndex < length ? 91 : 17) != 91) {
                            String text = new String(chars);
                            int counter2 = sequenceNext + 51;
                            sequenceIndex = counter2 % 128;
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
                                decodeMethodName(start, next, (byte) (next - 1), name);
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
                // The caller must keep offset + length within keyChars. An out-of-range index
                // throws here and reaches the outer catch.
                char encoded = keyChars[offset + index];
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
                long seed = keyLong;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = position;
                    // The mixer takes the per-char value, its position, the shared seed keyLong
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
                        decodeMethodName(start, next, (byte) next, name);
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
                        decodeMethodName(start, next, (byte) (next - 1), name);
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
            throw sneakyThrow(undeclared);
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
        int counter = stateB + 37;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        } else if (enum020documentType == null) {
            return Observable.just(new ResponseSuccess(false));
        } else {
            RequestBody requestBody = RequestBody.create(path020file, MediaType.g(text020mimeType));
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
                    jobje.put(((String) objArr[0]).intern(), fileToString(path020file));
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
                RequestBody encryptedBody = toRequestBody(jobje);
                Observable response = case020remoteDataSource.selectSmileService().addEncryptedDocument(text020projectId,
                        enum020documentType.getDocumentTypeString(), enum020documentType.getSubtypeString(text020mimeType), null,
                        case020remoteDataSource.wrapUploadBody(encryptedBody, listener020progressListener), lng020)
                        .map(ResponseSuccess::parse);
                int counter2 = stateA + 39;
                stateB = counter2 % 128;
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
                    toRequestBody(jobje)).map(Workflow::parse);
        } catch (JSONException e) {
            char key = (char) (TextUtils.indexOf("", '0') + 1);
            int length = 41 - TextUtils.indexOf("", "", 0, 0);
            int offset = 1132 - TextUtils.getOffsetAfter("", 0);
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            Timber.i(e, ((String) decoded[0]).intern());
            return null;
        }
        int counter = stateB + 55;
        stateA = counter % 128;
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
        int counter = stateB + 31;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            // fetchAllFlows responses are parsed with ResponseFetchAllFlows.parse; this path needs
            // only the project id at args[1].
            return case09remoteDataSource.selectSmileService().fetchAllFlows(text09projectId).map(ResponseFetchAllFlows::parse);
        }
        case09remoteDataSource.selectSmileService().fetchAllFlows(text09projectId).map(ResponseFetchAllFlows::parse);
        throw null;
    }

}

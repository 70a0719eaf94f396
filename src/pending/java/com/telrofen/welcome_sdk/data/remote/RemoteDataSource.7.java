package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import bz.n_2;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import timber.log.Timber;

import z00.q_2;

/**
 * Builds the request bodies for the onboarding endpoints and turns each raw response into its
 * Response type through that type's parse method. Every request here goes through smileService().
 */
public class RemoteDataSource {
    /**
     * This counter is static, so all instances share it. It is only ever set to (other counter + a
     * constant no larger than 117) % 128, so it always stays within 0..127 and the sum cannot
     * overflow.
     */
    private static int recognitionState;
    /**
     * This is the partner of recognitionState. Each update reads one of the two counters and
     * writes the other.
     */
    private static int maskState;
    private final SmileToOnboardService smileOnboardServiceAlt;
    private final VideoConferenceService videoConferenceServiceAlt;
    private final SmileToOnboardService smileOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final boolean enabled;

    /**
     * Sends the selfie video of the flow for face processing.
     *
     * @return Observable with the face processing response.
     */
    public final Observable<ResponseProcessFace> processFace(String flowId, boolean isFrontCamera) {
        int next = maskState + 69;
        recognitionState = next % 128;
        int parity = next % 2;
        SmileToOnboardService service = smileService();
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
            int branch = maskState + 27;
            recognitionState = branch % 128;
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
            int after = maskState + 15;
            recognitionState = after % 128;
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
            response = smileService().verifyFace(flowId, toJsonBody(body)).map(ResponseVerifyFace::parse);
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
        int next = maskState + 7;
        recognitionState = next % 128;
        int parity = next % 2;
        return response;
    }

    /**
     * Parses an event-report response together with the name and file it belongs to.
     */
    private static ResponseEventReport uploadEventReport(String name, File file, ResponseBody responseBody) throws Exception {
        int next = maskState + 71;
        recognitionState = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity != 0 ? 1 : 0) == 0) {
            ResponseEventReport report = ResponseEventReport.parse(responseBody, name, file);
            int after = maskState + 9;
            recognitionState = after % 128;
            if ((after % 2 == 0 ? 1 : zero) == 1) {
                return report;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ResponseEventReport.parse(responseBody, name, file);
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
        int next = recognitionState + 59;
        maskState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            return smileService().generateInterviewCode(flowId).map(ResponseGenerateInterviewCode::parse);
        }
        smileService().generateInterviewCode(flowId).map(ResponseGenerateInterviewCode::parse);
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
        int next = maskState + 75;
        recognitionState = next % 128;
        int marker = next % 2 != 0 ? 88 : 75;
        SmileToOnboardService service = source.smileService();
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
        int next = recognitionState + 31;
        maskState = next % 128;
        Observable response;
        if ((next % 2 == 0 ? 19 : 63) != 19) {
            response = smileService().getResults(flowId).map(ResponseResults::parse);
        } else {
            response = smileService().getResults(flowId).map(ResponseResults::parse);
            try {
                int quotient = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = maskState + 107;
        recognitionState = after % 128;
        int afterParity = after % 2;
        return response;
    }

    /**
     * Requests the face template from the front and back ID tokens plus the face token, passed
     * through unchanged.
     */
    public final Observable<ResponseFaceTemplate> getFaceTemplate(String flowId, String frontIdToken, String backIdToken,
            String faceToken) {
        int next = recognitionState + 17;
        maskState = next % 128;
        int parity = next % 2;
        Observable response = smileService().getFaceTemplate(flowId, frontIdToken, backIdToken, faceToken)
                .map(ResponseFaceTemplate::parse);
        int after = maskState + 73;
        recognitionState = after % 128;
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
        int next = recognitionState + 109;
        maskState = next % 128;
        int parity = next % 2;
        // otpChannel must not be null. Its apiValue() is what the server receives, not the object
        // itself.
        Observable response = smileService().sendOtp(flowId, otpChannel.apiValue()).map(ResponseSuccess::parse);
        int after = maskState + 9;
        recognitionState = after % 128;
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
        SmileToOnboardService service = smileService();
        q_2 upload;
        // Four endpoints are possible: encrypted front or back in submit-only mode, plain front or
        // back otherwise. All four share one q_2 shape, so the single call at the end covers every
        // case.
        if ((submitOnlyMode ? 1 : 0) != 0) {
            if (frontFile) {
                int next = recognitionState + 117;
                maskState = next % 128;
                int parity = next % 2;
                upload = (q_2<String, String, Integer, CaptureType, Integer, RequestBody, Observable>) service::sendEncryptedFrontIdScan;
            } else {
                upload = (q_2<String, String, Integer, CaptureType, Integer, RequestBody, Observable>) service::sendEncryptedBackIdScan;
            }
        } else if ((frontFile ? 0 : 1) != 1) {
            int next = maskState + 31;
            recognitionState = next % 128;
            int parity = next % 2;
            upload = (q_2<String, String, Integer, CaptureType, Integer, RequestBody, Observable>) service::sendFrontIdScan;
        } else {
            upload = (q_2<String, String, Integer, CaptureType, Integer, RequestBody, Observable>) service::sendBackIdScan;
            int next = maskState + 43;
            recognitionState = next % 128;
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
                body = withUploadProgress(toJsonBody(json), request.getProgressListener());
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
            body = withUploadProgress(RequestBody.create(file, MediaType.g(((String) result[0]).intern())),
                    request.getProgressListener());
        }
        // Rotation, capture type and attempt number from the request go with the body. The raw
        // ResponseBody is parsed into ResponseIdScan.
        return ((Observable) upload.U(target, transaction, request.getRotation(), request.getCaptureType(),
                request.getAttemptNumber(), body))
                .map((n_2<ResponseBody, ResponseIdScan>) ResponseIdScan::parse);
    }

    /**
     * Get Locations available.
     *
     * @return One ResponseRegions.
     */
    public final Observable<ResponseRegions> getRegions() {
        int next = maskState + 91;
        recognitionState = next % 128;
        Observable response;
        if ((next % 2 != 0 ? 51 : 50) != 50) {
            response = smileService().getRegions().map(ResponseRegions::parse);
            try {
                int quotient = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            response = smileService().getRegions().map(ResponseRegions::parse);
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
        JSONObject stats = buildLivenessJson(l, value, frame, liveness, -1.0F, ear, mar, faceAuthMode);
        if ((stats == null ? 0 : 1) != 0) {
            extras: {
                // The roll angle and the base64 frame image are added only while recording.
                // frame.bitmap is read only on this path.
                if ((recording ? 50 : 14) != 14) {
                    int next = recognitionState + 89;
                    maskState = next % 128;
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
                    int after = recognitionState + 55;
                    maskState = after % 128;
                    int afterParity = after % 2;
                }
            }
            // Unlike the other calls, this one returns a Single and maps the response with y instead
            // of map.
            return smileService().updateLivenessStat(roomId, sessionId, toJsonBody(stats)).y(ResponseSuccess::parse);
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
            response = smileService().addCurpV2(flowId, toJsonBody(body)).map(ResponseAddCurpV2::parse);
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
        int next = recognitionState + 55;
        maskState = next % 128;
        int parity = next % 2;
        return response;
    }
}

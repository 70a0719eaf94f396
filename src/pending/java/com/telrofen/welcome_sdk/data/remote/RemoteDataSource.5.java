package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import timber.log.Timber;

/**
 * Each request method builds a JSON body, posts it through the onboarding or video conference
 * service and maps the raw reply with the matching parse method. A JSONException while building
 * the body is logged and the method returns null instead of a stream, so callers must check for
 * null before subscribing.
 */
public class RemoteDataSource {

    // Counters advanced by the opaque branch checks in the methods below.
    private static int flowState;
    /**
     * Both counters start at zero and are only ever assigned a non-negative sum modulo 128, so
     * they always stay in 0..127.
     */
    private static int flowSeed;
    // Table used by decodeString to decode the stored request keys and log messages.
    private static char[] decodeTable;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final SmileToOnboardService smileServiceAlt;
    private final VideoConferenceService videoServiceAlt;
    private final boolean serviceFlag;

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
            response = getOnboardService().addEmail(secretToken, toRequestBody(json)).map(ResponseSuccess::parse);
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
        int state = flowSeed + 103;
        flowState = state % 128;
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
            response = getOnboardService().openTokStopRecording(secretToken, toRequestBody(json)).y(ResponseSuccess::parse);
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
        int state = flowSeed + 113;
        flowState = state % 128;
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
            response = getOnboardService().addName(secretToken, toRequestBody(json)).map(ResponseSuccess::parse);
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
        int state = flowSeed + 101;
        flowState = state % 128;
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
            response = getOnboardService().addQrCodeText(secretToken, toRequestBody(json)).map(ResponseSuccess::parse);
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
        int state = flowState + 43;
        flowSeed = state % 128;
        int parity = state % 2;
        return response;
    }

    public final Observable<ResponseAddNOM151Archive> addNom151Archive(String secretToken) {
        int state = flowSeed + 87;
        flowState = state % 128;
        Observable response;
        if ((state % 2 != 0 ? 1 : 0) != 0) {
            response = getOnboardService().addNOM151Archive(secretToken).map(ResponseAddNOM151Archive::parse);
            try {
                int trap = 34 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            response = getOnboardService().addNOM151Archive(secretToken).map(ResponseAddNOM151Archive::parse);
        }
        int nextState = flowState + 25;
        flowSeed = nextState % 128;
        int parity = nextState % 2;
        return response;
    }

    public final Observable<ResponseIdScan> uploadIdScan(String secretToken, UploadIdScanRequest body) {
        int state = flowSeed + 75;
        flowState = state % 128;
        int parity = state % 2;
        Observable<ResponseIdScan> response = uploadIdScanInternal(false, secretToken, body);
        int nextState = flowState + 55;
        flowSeed = nextState % 128;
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
                        return getOnboardService().videoSelfieCompareFrontId(secretToken, toRequestBody(json))
                                .map(ResponseCompareId::parse);
                    }
                } catch (JSONException e) {
                    jsonError = e;
                    break jsonFailure;
                } catch (Exception e) {
                    encryptError = e;
                    break encryptFailure;
                }
                int state = flowState + 19;
                flowSeed = state % 128;
                int parity = state % 2;
                Observable response;
                try {
                    // The key is derived from the plaintext selfie, so it differs for every
                    // selfie.
                    String encryptedSelfie = SecurityUtils.encrypt(base64Selfie,
                            SecurityUtils.deriveKey(base64Selfie, SecurityUtils.getVersion()));
                    // 48 + 32189 = 32237, again with length 11 and offset 1050. The encrypted
                    // endpoint therefore receives the selfie under the same key name as the plain
                    // one, and these two decodes must stay in step.
                    char keyChar = (char) (AndroidCharacter.getMirror('0') + 32189);
                    int length = 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 1050;
                    Object[] out = new Object[1];
                    decodeString(keyChar, length, offset, out);
                    json.put(((String) out[0]).intern(), encryptedSelfie);
                    response = getOnboardService().encryptedVideoSelfieCompareFrontId(secretToken, toRequestBody(json))
                            .map(ResponseCompareId::parse);
                } catch (JSONException e) {
                    jsonError = e;
                    break jsonFailure;
                } catch (Exception e) {
                    encryptError = e;
                    break encryptFailure;
                }
                int nextState = flowState + 79;
                flowSeed = nextState % 128;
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
    private static String encodeFile(File imageFile) {
        if ((imageFile == null ? 90 : 88) != 90) {
            String base64Data = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(imageFile));
            try {
                return SecurityUtils.encrypt(base64Data,
                        SecurityUtils.deriveKey(base64Data, SecurityUtils.getVersion()));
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
        int seed = RemoteDataSource.flowSeed;
        int state = seed + 63;
        flowState = state % 128;
        int parity = state % 2;
        int nextState = seed + 81;
        flowState = nextState % 128;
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
        int state = flowState + 115;
        flowSeed = state % 128;
        int parity = state % 2;
        Observable response = getVideoConferenceService().getInterviewerInfo(regKey).map(ResponseGetInterviewerInfo::parse);
        int nextState = flowState + 121;
        flowSeed = nextState % 128;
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
        JSONException jsonError;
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
                int state = flowSeed + 17;
                flowState = state % 128;
                int parity = state % 2;
            }
            Observable response;
            try {
                // toRequestBody can also throw JSONException, which takes the same logging path as
                // a failed put.
                response = getOnboardService().attachFlow(secretToken, toRequestBody(params)).map(ResponseAttachFlow::parse);
            } catch (JSONException e) {
                jsonError = e;
                break jsonFailure;
            }
            int state = flowSeed + 91;
            flowState = state % 128;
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
        int state = flowSeed + 77;
        flowState = state % 128;
        int parity = state % 2;
        Observable response;
        try {
            response = getOnboardService().addInterviewEvent(secretToken, toRequestBody(eventToJson(event)))
                    .map(ResponseInterviewEventsSingle::parse);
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
        int nextState = flowState + 25;
        flowSeed = nextState % 128;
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

}

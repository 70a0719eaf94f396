package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import logging.Logger2;

/**
 * Builds JSON request bodies for the onboarding service and wraps the replies. On a JSONException,
 * the JSON-based methods log the error and return null instead of an observable. Callers must
 * check for null.
 */
public class RemoteDataSource {

    // Rolling counters updated on every call; their parity selects between code paths.
    private static int recognitionIndex;
    private static int maskIndex;

    private final boolean enabled;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;

    private final SmileToOnboardService fallbackSmileService;

    private final VideoConferenceService fallbackVideoService;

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
            SmileToOnboardService smileService = getSmileService();

            String intern;
            // holdRequest only selects the first argument given to addOcrData. The field set in
            // the body is the same either way.
            if (!holdRequest) {
                Object[] requestKey = new Object[1];
                decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29, 1643 - View.MeasureSpec.getMode(0), requestKey);
                intern = ((String) requestKey[0]).intern();
            } else {
                int counter = maskIndex + 33;
                // Taking the remainder by 128 keeps the shared counters in 0..127. For example,
                // maskIndex 100 gives 100 + 33 = 133, so recognitionIndex becomes 5.
                recognitionIndex = counter % 128;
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
            result = smileService.addOcrData(intern, incodeId, buildRequestBody(params)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char messageChar = (char) Color.alpha(0);
            int messageLength = 36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] message = new Object[1];
            decodeString(messageChar, messageLength, 1673 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), message);
            Logger2.i(e, ((String) message[0]).intern());
            return null;
        }
        // The counters advance only on the success path; the catch block returns before this
        // point.
        int counter = maskIndex + 15;
        recognitionIndex = counter % 128;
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
            result = getSmileService().setManualIdCheckNeeded(incodeId, buildRequestBody(params)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((char) ((Process.myPid() >> 22) + 53528), View.MeasureSpec.makeMeasureSpec(0, 0) + 40, 1997 - Color.alpha(0), message);
            Logger2.i(e, ((String) message[0]).intern());
            return null;
        }
        int counter = maskIndex + 29;
        recognitionIndex = counter % 128;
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
            result = getSmileService().addNfcData(incodeId, buildRequestBody(params)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char offsetAfter = (char) TextUtils.getOffsetAfter("", 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int messageLength = 37 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] message = new Object[1];
            decodeString(offsetAfter, messageLength, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1538, message);
            Logger2.i(e, ((String) message[0]).intern());
            return null;
        }
        int counter = maskIndex + 117;
        recognitionIndex = counter % 128;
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
            result = getSmileService().setManualSelfieCheckNeeded(incodeId, buildRequestBody(params)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((char) (53528 - (ViewConfiguration.getTouchSlop() >> 8)), (ViewConfiguration.getEdgeSlop() >> 16) + 40, 1997 - TextUtils.indexOf("", ""), message);
            Logger2.i(e, ((String) message[0]).intern());
            return null;
        }
        int counter = maskIndex + 1;
        recognitionIndex = counter % 128;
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
            SmileToOnboardService smileService = remoteDataSource.getSmileService();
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
                int counter = maskIndex + 65;
                recognitionIndex = counter % 128;
            } else {
                int counter = maskIndex + 87;
                recognitionIndex = counter % 128;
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
            result = smileService.addFaceVideoSelfie(incodeId, requestBody, captureType, intern).map(ResponseAddFace::parseResponse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16), KeyEvent.keyCodeFromString("") + 39, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1078, message);
            Logger2.i(e, ((String) message[0]).intern());
            return null;
        }
        int counter = maskIndex + 33;
        recognitionIndex = counter % 128;
        return result;
    }

    // Turns the JSON object into a request body through the shared dispatcher.
    private static RequestBody buildRequestBody(JSONObject json) {
        int counter = recognitionIndex + 5;
        maskIndex = counter % 128;
        String body = json.toString();
        if (counter % 2 != 0) {
            // The body is handed to dispatchCall as its JSON string, together with two fixed
            // selector values and the current time truncated to int.
            RequestBody requestBody = (RequestBody) dispatchCall(new Object[]{body}, -282312901, 282312918, (int) System.currentTimeMillis());
            int next = maskIndex + 13;
            recognitionIndex = next % 128;
            if (next % 2 == 0) {
                return requestBody;
            }
            throw null;
        }
        RequestBody requestBody = (RequestBody) dispatchCall(new Object[]{body}, -282312901, 282312918, (int) System.currentTimeMillis());
        throw null;
    }

    /**
     * The call is routed through dispatchCall with this instance and the three strings. The
     * identity hash code of this instance is passed as the last argument.
     */
    public final Observable<ResponseConsent> getConsent(String incodeId, String first, String second, String third) {
        // The cast is unchecked, so the result type depends entirely on what dispatchCall returns
        // for these selector values.
        return (Observable) dispatchCall(new Object[]{this, incodeId, first, second, third}, -2124504116, 2124504126, System.identityHashCode(this));
    }

    /**
     * Routed the same way as getConsent, with the request object passed through unchanged.
     */
    public final Observable<ResponseIdScan> uploadIdScan(String incodeId, UploadIdScanRequest uploadIdScanRequest) {
        return (Observable) dispatchCall(new Object[]{this, incodeId, uploadIdScanRequest}, 1514278142, -1514278135, System.identityHashCode(this));
    }

    /**
     * Uploads the file as the raw request body, with a media type from a decoded string. No JSON
     * is built here, so this method never returns null for a JSON error.
     */
    public final Single<ResponseBody> uploadVideo(String incodeId, File file) {
        int counter = maskIndex + 105;
        recognitionIndex = counter % 128;
        Object[] mediaTypeKey = new Object[1];
        decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), View.getDefaultSize(0, 0) + 9, 2444 - TextUtils.indexOf("", "", 0), mediaTypeKey);
        // OkHttp reads a file body when the request is written. The file must still exist and be
        // readable when the upload actually runs, not only when this method is called.
        RequestBody create = RequestBody.create(file, MediaType.g(((String) mediaTypeKey[0]).intern()));
        // Returns a Single rather than a Observable, and no parsing is applied to the
        // reply body.
        Single<ResponseBody> single = getSmileService().uploadVideo(incodeId, create);
        int next = maskIndex + 65;
        recognitionIndex = next % 128;
        return single;
    }

}

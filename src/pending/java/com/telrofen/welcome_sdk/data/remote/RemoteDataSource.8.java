package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;

import logging.Logger2;

// JSON keys, media types and log messages are decoded at runtime through decodeString.
@SuppressWarnings({
        "ConstantConditions",
        "WeakerAccess"
})
public class RemoteDataSource {

    // Counters that drive the branch checks spread through the methods.
    private static int callCounter;
    // Every write stores a sum taken mod 128, so both counters stay in 0..127. They are static, so
    // all instances share them.
    private static int stepCounter;
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final SmileToOnboardService otherSmileToOnboardService;
    private final VideoConferenceService otherVideoConferenceService;
    private final boolean useOtherServices;

    public final Observable<ResponseSuccess> sendInterviewEvents(String sessionId, List<InterviewEvent> events) {
        JSONArray eventArray = new JSONArray();
        try {
            // Events are serialized in list order. An empty list still sends an empty array, and a
            // null list throws NullPointerException before any request is built.
            Iterator<InterviewEvent> iterator = events.iterator();
            while (iterator.hasNext()) {
                int step = callCounter + 63;
                stepCounter = step % 128;
                eventArray.put(toJson(iterator.next()));
            }

            // The array goes to dispatch and the result is cast to RequestBody. Any other return
            // type fails here with ClassCastException rather than at the service.
            Observable<ResponseSuccess> observable = getSmileService().addInterviewEvents(sessionId,
                    (RequestBody) dispatch(new Object[]{eventArray}, -1382984707, 1382984721,
                            (int) System.currentTimeMillis())).map(RemoteDataSource::toSuccess);
            int step = callCounter + 45;
            stepCounter = step % 128;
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
            Logger2.log(e, ((String) out[0]).intern());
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

            observable = getSmileService().generateExternalScreenUploadUrl(sessionId, toRequestBody(data))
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
            Logger2.log(e, ((String) out[0]).intern());
            return null;
        }
        // The counter is advanced only after the observable has been built, so a JSONException
        // leaves both counters unchanged.
        int step = stepCounter + 61;
        callCounter = step % 128;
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
        int step = stepCounter + 115;
        callCounter = step % 128;
        // TextUtils.lastIndexOf on an empty string returns -1, so ch is 0.
        char ch = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        // myPid() >> 22 is 0 because Linux process ids stay below 2^22, so length is 10.
        int length = 10 - (android.os.Process.myPid() >> 22);
        int offset = TextUtils.indexOf("", "") + 970;
        Object[] out = new Object[1];
        decodeString(ch, length, offset, out);
        // RequestBody.create on a File reads the file when the body is written, not here. The file
        // must still exist when the upload actually runs.
        RequestBody requestFile = RequestBody.create(file, MediaType.g(((String) out[0]).intern()));
        Observable<ResponseBody> observable = getSmileService().uploadExternalScreenshot(sessionId, requestFile);
        int nextStep = callCounter + 59;
        stepCounter = nextStep % 128;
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
            observable = getSmileService().processEKYCChecks(livenessExternalScreenId, toRequestBody(data)).map(ResponseEKYC::parse);
        } catch (JSONException e) {
            // Unlike the other catch blocks, this one logs only the message and drops the
            // exception.
            char ch = (char) (1413 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int length = 43 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int offset = 1935 - TextUtils.indexOf("", "", 0, 0);
            Object[] out = new Object[1];
            decodeString(ch, length, offset, out);
            Logger2.log(((String) out[0]).intern());
            return null;
        }
        int step = callCounter + 63;
        stepCounter = step % 128;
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
            observable = getSmileService().getEventReport(groupId, toRequestBody(body))
                    .map(response -> parseEventReport(eventId, file, response));
        } catch (JSONException e) {
            char ch = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = Color.argb(0, 0, 0, 0) + 40;
            int offset = Color.red(0) + 988;
            Object[] out = new Object[1];
            decodeString(ch, length, offset, out);
            Logger2.log(e, ((String) out[0]).intern());
            return null;
        }
        int step = stepCounter + 79;
        callCounter = step % 128;
        return observable;
    }

    public final Observable<ResponseSuccess> addSpeech(String sessionId, File file) {
        int step = stepCounter + 89;
        callCounter = step % 128;
        char ch = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        int length = View.getDefaultSize(0, 0) + 9;
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1028;
        Object[] out = new Object[1];
        decodeString(ch, length, offset, out);
        // As with screenshots, the file is read when the request is written, so it must outlive
        // this call until the upload completes.
        RequestBody requestFile = RequestBody.create(file, MediaType.g(((String) out[0]).intern()));
        // The media type comes from a decoded string parsed through MediaType, separate from the
        // one used for screenshots.
        Observable<ResponseSuccess> observable = getSmileService().addSpeech(sessionId, requestFile).map(ResponseSuccess::parse);
        int nextStep = stepCounter + 81;
        callCounter = nextStep % 128;
        return observable;
    }

    public final Observable<ResponseSignature> getEventsSignature(String sessionId) {
        int step = stepCounter + 17;
        callCounter = step % 128;
        // Only the session id goes to the service; there is no request body.
        Observable<ResponseSignature> observable = getSmileService().getEventsSignature(sessionId).map(ResponseSignature::parse);
        int nextStep = callCounter + 23;
        stepCounter = nextStep % 128;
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

            SmileToOnboardService service = getSmileService();
            String variant;
            // The decoded variant passed as the first argument to service.processId depends only
            // on isNestBarcodeDetected. The request body is identical in both branches.
            if (isNestBarcodeDetected) {
                int step = stepCounter + 13;
                callCounter = step % 128;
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
                int step = stepCounter + 51;
                callCounter = step % 128;
            }

            // The service is fetched once before the branch, so both variants use the same
            // instance.
            return service.processId(variant, sessionId, toRequestBody(body))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char ch = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int length = TextUtils.getCapsMode("", 0, 0) + 35;
            int offset = View.MeasureSpec.getMode(0) + 1221;
            Object[] out = new Object[1];
            decodeString(ch, length, offset, out);
            Logger2.log(e, ((String) out[0]).intern());
            return null;
        }
    }

    public final Observable<ResponseFlowIndexes> fetchFlowIndexes(String sessionId) {
        int step = callCounter + 89;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            // The observable is built lazily here. Nothing is sent until a caller subscribes to
            // the returned value.
            Observable<ResponseFlowIndexes> observable = getSmileService().fetchFlowIndexes(sessionId)
                    .map(ResponseFlowIndexes::parse);
            int nextStep = stepCounter + 71;
            callCounter = nextStep % 128;
            return observable;
        }
        getSmileService().fetchFlowIndexes(sessionId).map(ResponseFlowIndexes::parse);
        throw null;
    }
}

package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;

import java.io.File;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import timber.log.Timber;

/**
 * Builds JSON request bodies for the onboarding service and wraps its calls. Each builder that
 * assembles JSON returns null instead of a call when assembly throws JSONException.
 */
public class RemoteDataSource {
    private static int branchCounter;
    private static int branchState;
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final SmileToOnboardService smileToOnboardServiceAlt;
    private final VideoConferenceService videoConferenceServiceAlt;
    private final boolean useFallback;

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
                int counter = branchCounter + 65;
                branchState = counter % 128;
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
                branchState = (branchCounter + 65) % 128;
            }
            Object[] payloadKey = new Object[1];
            decodeString((char) (42503 - (ViewConfiguration.getLongPressTimeout() >> 16)), android.os.Process.getGidForName("") + 7, (android.os.Process.myTid() >> 22) + 1072, payloadKey);
            requestPayload.put(((String) payloadKey[0]).intern(), attributesObject);
            // The flag is only ever sent as true; when false the key is absent rather than false.
            if (textValidation) {
                branchState = (branchCounter + 59) % 128;
                char keyChar = (char) (Drawable.resolveOpacity(0, 0) + 40216);
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
                float volume = AudioTrack.getMaxVolume();
                Object[] textValidationKey = new Object[1];
                decodeString(keyChar, length, (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 2464, textValidationKey);
                requestPayload.put(((String) textValidationKey[0]).intern(), true);
            }
            // The branch counters written around this call never feed the body or the returned
            // call.
            Single result = getSmileToOnboardService().loginFaceOneToOne(personId, encodePayload(requestPayload)).y(ResponseParser::parseFaceLogin);
            branchState = (branchCounter + 59) % 128;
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
            result = getSmileToOnboardService().submitDynamicForm(endpoint, encodePayload(requestPayload)).y(ResponseSuccess::parse);
        } catch (JSONException e) {
            Object[] errorKey = new Object[1];
            decodeString((char) KeyEvent.normalizeMetaState(0), 45 - TextUtils.indexOf("", "", 0), 2880 - (ViewConfiguration.getTapTimeout() >> 16), errorKey);
            Timber.i(e, ((String) errorKey[0]).intern());
            return null;
        }
        branchState = (branchCounter + 43) % 128;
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
            result = getSmileToOnboardService().sendGeolocation(endpoint, encodePayload(requestPayload)).map(ResponseGeolocation::parse);
        } catch (JSONException e) {
            // As in the other builders, a JSONException is logged and null is returned.
            Object[] errorKey = new Object[1];
            decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2162, errorKey);
            Timber.i(e, ((String) errorKey[0]).intern());
            return null;
        }
        int counter = branchState + 13;
        branchCounter = counter % 128;
        if (counter % 2 == 0) {
            return result;
        }
        int trap = 45 / 0;
        return result;
    }
}

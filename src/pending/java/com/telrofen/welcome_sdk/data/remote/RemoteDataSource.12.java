package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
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
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;

import logging.Logger2;

/**
 * Remote calls for the onboarding flow: this class builds the JSON request bodies and maps raw
 * responses into response beans.
 */
public class RemoteDataSource {
    private final SmileToOnboardService primaryService;
    private final SmileToOnboardService secondaryService;
    private final VideoConferenceService videoService;
    private final boolean enabled;
    private static int recognitionThreshold;
    private static int maskThreshold;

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
                    int counter = maskThreshold + 33;
                    recognitionThreshold = counter % 128;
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
                    int intValue3 = maskThreshold + 69;
                    recognitionThreshold = intValue3 % 128;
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
            Logger2.i(e2, ((String) decoded[0]).intern());
        }
        return null;
    }

    /**
     * Fetches OCR results for the given token. The flag only selects which of two paths is
     * requested, and both responses are parsed by ResponseOCRData.parse.
     */
    public final Observable<ResponseOCRData> getOcrData(String token, boolean alternateEndpoint) {
        String path;
        int i = maskThreshold + 43;
        recognitionThreshold = i % 128;
        SmileToOnboardService smileToOnboardService = getSmileToOnboardService();
        if (i % 2 != 0) {
            int trap = 40 / 0;
        }
        Object[] decoded = new Object[1];
        if (alternateEndpoint) {
            int i2 = recognitionThreshold + 79;
            maskThreshold = i2 % 128;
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
        return smileToOnboardService.fetchOCRData(path, token).map(ResponseOCRData::parse);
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
            map2 = getSmileToOnboardService().addFace(token, buildBody(body), captureType).map(ResponseAddFace::parse);
        } catch (JSONException e) {
            Object[] decoded = new Object[1];
            decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')), ImageFormat.getBitsPerPixel(0) + 40, TextUtils.lastIndexOf("", '0', 0, 0) + 1079, decoded);
            Logger2.i(e, ((String) decoded[0]).intern());
            // On a JSON failure the error is logged and null is returned instead of an observable,
            // so callers must check for null before subscribing.
            return null;
        }
        int i = recognitionThreshold + 49;
        maskThreshold = i % 128;
        int i2 = i % 2;
        return map2;
    }
}

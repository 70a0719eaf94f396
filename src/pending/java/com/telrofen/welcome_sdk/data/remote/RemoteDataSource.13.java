package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.PointF;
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

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import java.util.Map;
import okhttp3.l_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import timber.log.Timber;

public class RemoteDataSource {

    private static byte[] decodeKeys = null;
    private static int decodeSeed = 0;
    private final SmileToOnboardService smileService;
    private final SmileToOnboardService onboardService;
    private final VideoConferenceService videoService;

    private final boolean flag;
    private static int recognitionCounter;
    private static int maskCounter;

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
            map = getSmileToOnboardService().addUserConsent(applicantId, encodePayload(body)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char messageChar = (char) (22073 - Gravity.getAbsoluteGravity(0, 0));
            int messageLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 42;
            int messageOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2497;
            Object[] message = new Object[1];
            decodeString(messageChar, messageLength, messageOffset, message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        int counter = maskCounter + 87;
        recognitionCounter = counter % 128;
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
        JSONObject insertPayload = buildPayload(sharpness, faceHeight, detectionData, glasses, livenessFaceScore, livenessUnknownScore, brightness, faceAuthMode);
        if ((insertPayload == null ? 78 : 31) != 31) {
            int counter = recognitionCounter + 109;
            maskCounter = counter % 128;
            int parity = counter % 2;
            return null;
        }
        JSONException error;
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
                int counter = recognitionCounter + 75;
                maskCounter = counter % 128;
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
                map = getSmileToOnboardService().insertLivenessStat(applicantId, encodePayload(insertPayload)).map(ResponseSuccess::parse);
            } catch (JSONException e) {
                error = e;
                break handleError;
            }
            int counter = recognitionCounter + 123;
            maskCounter = counter % 128;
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
            int counter = maskCounter + 29;
            recognitionCounter = counter % 128;
            int parity = counter % 2;
        }
        if ((askMask ? 1 : 0) != 0) {
            int counter = recognitionCounter + 67;
            maskCounter = counter % 128;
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
        int counter = maskCounter + 39;
        recognitionCounter = counter % 128;
        if (counter % 2 == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static l_2 wrapArray(JSONArray jsonArray) {
        return (l_2) dispatch(new Object[]{jsonArray}, -1382984707, 1382984721, (int) System.currentTimeMillis());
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
        byte[] table = decodeKeys;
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
        decodeKeys = new byte[]{};
        decodeSeed = 61;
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
            single = getSmileToOnboardService().addVoiceConsentFace(applicantId, encodePayload(body)).y(ResponseSuccess::parse);
        } catch (JSONException e) {
            char messageChar = (char) (63308 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int messageLength = 47 - (byte) KeyEvent.getModifierMetaStateMask();
            int messageOffset = 2944 - TextUtils.getTrimmedLength("");
            Object[] message = new Object[1];
            decodeString(messageChar, messageLength, messageOffset, message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        int counter = maskCounter + 5;
        recognitionCounter = counter % 128;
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
        Object[] args = {this, applicantId, image, map(scores), Boolean.valueOf(enabled), extra, Long.valueOf(time)};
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
}

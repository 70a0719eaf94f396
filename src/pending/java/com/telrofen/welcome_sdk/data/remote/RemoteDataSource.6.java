package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import timber.log.Timber;

/**
 * Builds JSON request bodies and passes them to the service. Every instance and thread shares the
 * two static counters, and most calls rewrite them as a side effect. Each assignment is taken
 * modulo 128 from values already in range, so both counters always stay within 0 to 127.
 */
public class RemoteDataSource {
    private static int recognitionCounter;
    private static int maskCounter;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final SmileToOnboardService smileServiceAlt;
    private final VideoConferenceService videoServiceAlt;
    private final boolean enabled;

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
            // recognitionCounter does not change inside this loop, so every pass takes the same
            // branch. On an odd step every entry is added; on an even step only indices 0, 85, 170
            // and so on are added. Example: a counter of 1 gives a step of 106, which is even, so
            // a three-entry array sends only its first name.
            while (i < filterTypes.length) {
                int step = recognitionCounter + 105;
                maskCounter = step % 128;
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
            SmileToOnboardService service = getSmileService();
            String partner;
            if (!useFallback) {
                char cf3 = (char) (51660 - TextUtils.indexOf("", "", 0));
                int b10 = View.resolveSize(0, 0) + 15;
                int e11 = 744 - TextUtils.indexOf("", '0', 0, 0);
                Object[] objArr2 = new Object[1];
                decodeString(cf3, b10, e11, objArr2);
                partner = (String) objArr2[0];
            } else {
                maskCounter = (recognitionCounter + 111) % 128;
                char cf3 = (char) (27229 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                // Thread ids stay below 2^22, so the shift gives 0 and e is 25.
                int e = 25 - (android.os.Process.myTid() >> 22);
                float length = PointF.length(0.0f, 0.0f);
                int cf4 = 720 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1);
                Object[] objArr3 = new Object[1];
                decodeString(cf3, e, cf4, objArr3);
                partner = (String) objArr3[0];
            }
            return service.getImages(partner.intern(), token, buildBody(body)).map(ResponseGetImages::parse);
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
            result = getSmileService().sendDeviceStats(token, buildBody(body)).map(ResponseSuccess::parse);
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
        int step = recognitionCounter + 51;
        maskCounter = step % 128;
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
            result = getSmileService().startOnboarding(buildBody(body)).y(ResponseOnboardingStart::values);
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
        recognitionCounter = (maskCounter + 63) % 128;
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
            Observable result = dataSource.getSmileService().sendZoomedFrame(token, frame, buildBody(body)).map(ResponseSuccess::parse);
            // The counter is updated only after the service call and mapping have succeeded.
            maskCounter = (recognitionCounter + 3) % 128;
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
        maskCounter = (recognitionCounter + 101) % 128;
        return null;
    }

    /**
     * questionCount and useFallback are passed straight to the service, and no JSON body is built.
     * The method returns only when step is odd and step2 is even; otherwise it throws.
     */
    public final Observable<ResponseVideoSelfieQuestions> fetchQuestions(String token, int questionCount, boolean useFallback) {
        int step = recognitionCounter + 39;
        maskCounter = step % 128;
        if (step % 2 != 0) {
            Observable result = getSmileService().getQuestionAndAnswer(token, questionCount, useFallback).map(ResponseVideoSelfieQuestions::ApiManager);
            int step2 = maskCounter + 111;
            recognitionCounter = step2 % 128;
            if (step2 % 2 == 0) {
                return result;
            }
            // Counter-driven trap: fails with a NullPointerException on an odd second step.
            throw null;
        }
        // Counter-driven trap: the request is built and discarded on an even first step, then a
        // NullPointerException follows.
        getSmileService().getQuestionAndAnswer(token, questionCount, useFallback).map(ResponseVideoSelfieQuestions::ApiManager);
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
            Observable result = getSmileService().videoSelfieCompareBackId(token, buildBody(body)).map(ResponseCompareId::CameraFacing);
            recognitionCounter = (maskCounter + 37) % 128;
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
        maskCounter = (recognitionCounter + 115) % 128;
        return null;
    }

    /**
     * No JSON body is built here: phone and channel.CameraFacing() go to the service directly. A
     * null channel throws NullPointerException, which nothing here catches.
     */
    public final Observable<ResponseSuccess> compareOtp(String token, String phone, OtpCommunicationChannel channel) {
        recognitionCounter = (maskCounter + 97) % 128;
        Observable result = getSmileService().compareOtp(token, phone, channel.CameraFacing()).map(ResponseSuccess::parse);
        recognitionCounter = (maskCounter + 39) % 128;
        return result;
    }

    /**
     * Only a value of exactly 200 from b() counts as success. Any other value, including other 2xx
     * values, gives false.
     */
    private static ResponseSuccess toResponseSuccess(s60.v_2 response) throws Exception {
        return new ResponseSuccess(response.b() == 200);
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
        jsonObject.put(((String) objects[0]).intern(), event.getCameraFacing());
        if (event.values() != null) {
            char cf2 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 8020);
            int b4 = Color.argb(0, 0, 0, 0) + 6;
            double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int hash2 = (degrees2 > 0.0 ? 1 : degrees2 == 0.0 ? 0 : -1) + 886;
            Object[] objs2 = new Object[1];
            decodeString(cf2, b4, hash2, objs2);
            jsonObject.put(((String) objs2[0]).intern(), event.values());
            recognitionCounter = (maskCounter + 17) % 128;
        }
        if (event.BuildConfig() != null) {
            char cf3 = (char) (41058 - android.os.Process.getGidForName(""));
            int e3 = 5 - (byte) KeyEvent.getModifierMetaStateMask();
            float d3 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int hash3 = 892 - (d3 > 0.0f ? 1 : d3 == 0.0f ? 0 : -1);
            Object[] objs3 = new Object[1];
            decodeString(cf3, e3, hash3, objs3);
            jsonObject.put(((String) objs3[0]).intern(), event.BuildConfig());
        }
        if (event.CameraFacing() != null) {
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            char cf4 = (char) ((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 13006);
            int b7 = View.MeasureSpec.getMode(0) + 15;
            float complex = ViewConfiguration.getScrollFriction();
            int hash4 = (complex > 0.0f ? 1 : complex == 0.0f ? 0 : -1) + 897;
            Object[] objs4 = new Object[1];
            decodeString(cf4, b7, hash4, objs4);
            jsonObject.put(((String) objs4[0]).intern(), event.CameraFacing());
            maskCounter = (recognitionCounter + 105) % 128;
        }
        JSONObject nestedObject = new JSONObject();
        if (event.ApiManager() != null) {
            int step = maskCounter + 25;
            recognitionCounter = step % 128;
            // The iterator is taken before the trap check. Keys stay unique because they come from
            // a Map. A null value leaves its key out, since JSONObject.put with null removes the
            // mapping.
            Iterator<Map.Entry<String, Object>> it = event.ApiManager().entrySet().iterator();
            if (step % 2 != 0) {
                // Counter-driven trap: fails with an ArithmeticException on an odd step.
                int trap = 6 / 0;
            }
            recognitionCounter = (maskCounter + 117) % 128;
            while (it.hasNext()) {
                recognitionCounter = (maskCounter + 39) % 128;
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
            result = getSmileService().addPhone(token, buildBody(body)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char cfErr5 = (char) (View.combineMeasuredStates(0, 0) + 60418);
            int typeErr5 = (android.os.Process.myTid() >> 22) + 35;
            int hErr5 = TextUtils.indexOf("", "") + 450;
            Object[] objErr5 = new Object[1];
            decodeString(cfErr5, typeErr5, hErr5, objErr5);
            Timber.i(e, ((String) objErr5[0]).intern());
            return null;
        }
        int step = recognitionCounter + 37;
        maskCounter = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        // Counter-driven trap: fails with an ArithmeticException on an even step.
        int trap = 74 / 0;
        return result;
    }
}

package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import bz.n_2;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import java.util.Map;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import timber.log.Timber;

/**
 * Wraps the onboarding and video conference services. It builds JSON request bodies and maps raw
 * response bodies through each bean's parse function.
 */
public class RemoteDataSource {

    // Rolling counters whose parity guards the return paths below
    private static int recognitionCounter;
    private static int regionCounter;

    private static char[] charTable;

    private final SmileToOnboardService smileToOnboardService;

    private final VideoConferenceService videoConferenceService;

    private final SmileToOnboardService smileToOnboardServiceAlt;

    private final VideoConferenceService videoConferenceServiceAlt;

    private final boolean enabledFlag;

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
            result = remoteDataSource.getSmileToOnboardService().sendDeviceInfo(customerId, toRequestBody(jsonObject)).map(ResponseDeviceFingerprint::parse);
        } catch (JSONException e) {
            // On a JSONException the error is logged and null is returned instead of a stream, so
            // callers must handle a null result.
            Object[] modepack9 = new Object[1];
            decodeString((char) (3046 + Color.alpha(0)), 45 - (SystemClock.elapsedRealtimeNanos() > 0 ? 1 : (SystemClock.elapsedRealtimeNanos() == 0 ? 0 : -1)), 618 - android.os.Process.getGidForName(""), modepack9);
            Timber.i(e, ((String) modepack9[0]).intern());
            return null;
        }
        int i = recognitionCounter + 57;
        // The modulo keeps the stored counter in 0..127 for non-negative sums. For example, 100 +
        // 57 = 157 stores 29.
        regionCounter = i % 128;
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
        int i = regionCounter + 49;
        recognitionCounter = i % 128;
        int i2 = i % 2 != 0 ? 55 : 49;
        Observable paymentProofInfo = remoteDataSource.getSmileToOnboardService().getPaymentProofInfo(customerId);
        if (i2 != 55) {
            Observable result = paymentProofInfo.map((n_2<ResponseBody, ResponsePaymentProofInfo>) ResponsePaymentProofInfo::parse);
            int i3 = recognitionCounter + 11;
            regionCounter = i3 % 128;
            int i4 = i3 % 2;
            return result;
        }
        paymentProofInfo.map((n_2<ResponseBody, ResponsePaymentProofInfo>) ResponsePaymentProofInfo::parse);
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
            result = remoteDataSource.getSmileToOnboardService().bankAccountLogin(templateName, toRequestBody(jsonObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            // As in the other builders, a failure while building the body is logged and yields
            // null rather than a stream.
            Object[] modepack4 = new Object[1];
            decodeString((char) (TextUtils.indexOf("", '0', 0) + 1), 42 + View.MeasureSpec.makeMeasureSpec(0, 0), 672 - ExpandableListView.getPackedPositionGroup(0L), modepack4);
            Timber.i(e, ((String) modepack4[0]).intern());
            return null;
        }
        int i = regionCounter + 41;
        recognitionCounter = i % 128;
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
        return (RequestBody) decrypt(new Object[]{requestPayload}, -282312901, 282312918, (int) System.currentTimeMillis());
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
                int i4 = recognitionCounter + 73;
                regionCounter = i4 % 128;
                int i6 = i4 % 2;
                Object[] modepack5 = new Object[1];
                decodeString((char) (18044 - TextUtils.getOffsetAfter("", 0)), 17 - (ExpandableListView.getPackedPositionForChild(0, 0) > 0 ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : -1)), 216 - (SystemClock.elapsedRealtimeNanos() > 0 ? 1 : (SystemClock.elapsedRealtimeNanos() == 0 ? 0 : -1)), modepack5);
                jsonObject.putOpt(((String) modepack5[0]).intern(), email);
            } else if (StringUtils.isNotBlank(customerId)) {
                int i = regionCounter + 95;
                recognitionCounter = i % 128;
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
            return remoteDataSource.getSmileToOnboardService().startOnboarding(toRequestBody(jsonObject)).L().map(ResponseOnboardingStart::parse);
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
            result = getSmileToOnboardService().openTokStartRecording(flowId, toRequestBody(jsonObject)).y(ResponseSuccess::parse);
        } catch (JSONException e) {
            // A failure while building the body is logged here, and null is returned in place of a
            // stream.
            Object[] modepack4 = new Object[1];
            decodeString((char) (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), 55 + (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), 79 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)), modepack4);
            Timber.i(e, ((String) modepack4[0]).intern());
            return null;
        }
        int i = regionCounter + 97;
        recognitionCounter = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * The token is passed through unchanged to the service alongside the customer id.
     */
    public final Observable<ResponseSuccess> deleteCustomer(String customerId, String token) {
        int i = regionCounter + 105;
        recognitionCounter = i % 128;
        if ((i % 2 != 0 ? '^' : '0') != '^') {
            return getSmileToOnboardService().deleteCustomer(customerId, token).map(ResponseSuccess::parse);
        }
        getSmileToOnboardService().deleteCustomer(customerId, token).map(ResponseSuccess::parse);
        throw null;
    }

    /**
     * The raw ResponseBody is returned without parsing, so the caller is responsible for reading
     * the key.
     */
    public final Single<ResponseBody> getPublicKey(String name) {
        int i = recognitionCounter + 9;
        regionCounter = i % 128;
        int i2 = i % 2;
        Single<ResponseBody> map = getSmileToOnboardService().getPublicKey(name);
        int i3 = recognitionCounter + 49;
        regionCounter = i3 % 128;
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
        int i = regionCounter + 55;
        recognitionCounter = i % 128;
        int i3 = i % 2;
        Observable<ResponseApproveCustomer> map = getSmileToOnboardService().approve(customerId, token).map(ResponseApproveCustomer::parse);
        int i4 = recognitionCounter + 87;
        regionCounter = i4 % 128;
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
        int i = regionCounter + 97;
        recognitionCounter = i % 128;
        int i2 = i % 2;
        Observable<ResponseAntifraud> map = getSmileToOnboardService().processAntifraud(flowId).map(ResponseAntifraud::parse);
        int i3 = regionCounter + 101;
        recognitionCounter = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    /**
     * The service response is parsed into ResponseFinished, which reports whether the correction
     * for this customer is done.
     */
    public final Observable<ResponseFinished> isManualCorrectionFinished(String customerId) {
        int i = regionCounter + 105;
        recognitionCounter = i % 128;
        if ((i % 2 != 0 ? 'E' : 'X') != 'E') {
            return getSmileToOnboardService().isManualCorrectionFinished(customerId).map(ResponseFinished::parse);
        }
        getSmileToOnboardService().isManualCorrectionFinished(customerId).map(ResponseFinished::parse);
        throw null;
    }

}

package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import timber.log.Timber;

public class RemoteDataSource {
    // Counters that only drive the generated control flow.
    private static int recognitionThreshold;
    private static int maskThreshold;

    private final SmileToOnboardService smileService;
    private final VideoConferenceService conferenceService;
    private final SmileToOnboardService smileServiceBackup;
    private final VideoConferenceService conferenceServiceBackup;
    private final boolean enabled;

    public final Single<okhttp3.n_2> addGlobalWatchlist(String sessionId, GlobalWatchlistModel watchlistModel) {
        try {
            JSONObject watchlistJson = new JSONObject();
            {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char key = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                int count = (ViewConfiguration.getTouchSlop() >> 8) + 9;
                int offset = -16775508 - Color.rgb(0, 0, 0);
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                watchlistJson.put(((String) result[0]).intern(), watchlistModel.getFirstName());
            }
            {
                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int count = 7 - TextUtils.getCapsMode("", 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                int offset = 1717 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                watchlistJson.put(((String) result[0]).intern(), watchlistModel.getSurName());
            }
            {
                char key = (char) (MotionEvent.axisFromString("") + 52882);
                int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1724;
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                watchlistJson.putOpt(((String) result[0]).intern(), watchlistModel.getBirthYear());
            }
            if (watchlistModel.getCountryCode() != null) {
                List<String> codes = new ArrayList<>();
                codes.add(watchlistModel.getCountryCode());
                JSONArray codesArray = new JSONArray(codes);
                {
                    char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int count = TextUtils.indexOf("", '0', 0, 0) + 13;
                    int offset = 1733 - (android.os.Process.myPid() >> 22);
                    Object[] result = new Object[1];
                    removePadding(key, count, offset, result);
                    watchlistJson.put(((String) result[0]).intern(), codesArray);
                }
                int counter = recognitionThreshold + 17;
                maskThreshold = counter % 128;
                int parity = counter % 2;
            }
            return getSmileService().addGlobalWatchlistData(sessionId, buildRequestBody(watchlistJson));
        } catch (JSONException e) {
            {
                char key = (char) (43774 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                int count = TextUtils.indexOf("", "", 0, 0) + 48;
                int offset = 1745 - KeyEvent.keyCodeFromString("");
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                Timber.i(e, ((String) result[0]).intern());
            }
            return null;
        }
    }

    public final Observable<ResponseSuccess> submitConsent(String sessionId, boolean consent, String consentId) {
        JSONObject consentWrapper = new JSONObject();
        JSONObject consentEntry = new JSONObject();
        JSONArray consentArray = new JSONArray();
        Observable response;
        try {
            {
                float pointLength = PointF.length(0.0F, 0.0F);
                char key = (char) (41554 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                int count = 8 - View.resolveSize(0, 0);
                int offset = ExpandableListView.getPackedPositionType(0L) + 2539;
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                consentEntry.put(((String) result[0]).intern(), consent);
            }
            {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int count = 2 - View.combineMeasuredStates(0, 0);
                int offset = TextUtils.indexOf("", '0') + 2548;
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                consentEntry.put(((String) result[0]).intern(), consentId);
            }
            consentArray.put(consentEntry);
            {
                char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                int count = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8;
                int offset = 2549 - TextUtils.indexOf("", "", 0, 0);
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                consentWrapper.put(((String) result[0]).intern(), consentArray);
            }
            response = getSmileService()
                    .addConsent(sessionId, buildRequestBody(consentWrapper))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            {
                char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int count = 37 - KeyEvent.getDeadChar(0, 0);
                int offset = Color.argb(0, 0, 0, 0) + 2557;
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                Timber.i(e, ((String) result[0]).intern());
            }
            return null;
        }
        int counter = maskThreshold + 59;
        recognitionThreshold = counter % 128;
        if ((counter % 2 != 0 ? 5 : 51) != 5) {
            return response;
        }
        try {
            int quotient = 28 / 0;
            return response;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Single<ResponseProcessFace> processFace(String sessionId, FaceMatch.MatchType matchType, boolean thirdParty) {
        int counter = maskThreshold + 35;
        recognitionThreshold = counter % 128;
        int parity = counter % 2;
        SmileToOnboardService service = getSmileService();
        String url;
        if (thirdParty) {
            int branchCounter = recognitionThreshold + 119;
            maskThreshold = branchCounter % 128;
            if ((branchCounter % 2 == 0 ? 34 : 50) != 50) {
                char key = (char) (ViewConfiguration.getScrollBarFadeDuration() << 13);
                int count = 75 / TextUtils.lastIndexOf("", '\u0002');
                int offset = 15210 << TextUtils.getTrimmedLength("");
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                url = ((String) result[0]).intern();
            } else {
                char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int count = TextUtils.lastIndexOf("", '0') + 31;
                int offset = TextUtils.getTrimmedLength("") + 2397;
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                url = ((String) result[0]).intern();
            }
        } else {
            {
                char key = (char) (11167 - TextUtils.lastIndexOf("", '0'));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int count = 17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int offset = 2426 - ImageFormat.getBitsPerPixel(0);
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                url = ((String) result[0]).intern();
            }
        }
        Single processed = service.processFace(url, matchType.apiName, sessionId)
                .y(ResponseProcessFace::parse);
        int exitCounter = recognitionThreshold + 33;
        maskThreshold = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return processed;
    }

    public final Observable<ResponseEKYB> processEkyb(@NonNull String sessionId, @NonNull EKYBForm form) {
        Observable response;
        try {
            JSONObject ekybRequest = new JSONObject();
            String checksKey;
            {
                char key = (char) View.resolveSize(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                int count = 7 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int offset = 1793 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                checksKey = ((String) result[0]).intern();
            }
            {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char key = (char) (33154 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int count = 4 - (android.os.Process.myPid() >> 22);
                int offset = KeyEvent.keyCodeFromString("") + 1800;
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                List checks = Collections.singletonList(((String) result[0]).intern());
                ekybRequest.putOpt(checksKey, new JSONArray(checks));
            }
            {
                char key = (char) (20081 - (ViewConfiguration.getLongPressTimeout() >> 16));
                int count = Color.blue(0) + 12;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset = 1805 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getBusinessName());
            }
            {
                char key = (char) (Drawable.resolveOpacity(0, 0) + 21333);
                int count = 55 - AndroidCharacter.getMirror('0');
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1815;
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getHouseNumber());
            }
            {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int count = 6 - TextUtils.getCapsMode("", 0, 0);
                int offset = 1823 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getStreet());
            }
            {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                int count = 12 - Gravity.getAbsoluteGravity(0, 0);
                int offset = 1829 - Color.red(0);
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getAddressLine2());
            }
            {
                char key = (char) Color.red(0);
                int count = KeyEvent.getDeadChar(0, 0) + 7;
                int offset = 1841 - View.MeasureSpec.getSize(0);
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getCountry());
            }
            {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                int count = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int offset = (byte) KeyEvent.getModifierMetaStateMask() + 1849;
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getCity());
            }
            {
                char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8436);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int count = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                float minVolume = AudioTrack.getMinVolume();
                int offset = 1456 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getState());
            }
            {
                char key = (char) (Color.blue(0) + 42601);
                int count = (KeyEvent.getMaxKeyCode() >> 16) + 10;
                int offset = 1852 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getZipCode());
            }
            {
                char key = (char) (-16777216 - Color.rgb(0, 0, 0));
                int count = 4 - MotionEvent.axisFromString("");
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1862;
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                ekybRequest.putOpt(((String) result[0]).intern(), form.getTaxId());
            }
            response = smileService.processEKYBChecks(sessionId, buildRequestBody(ekybRequest)).map(ResponseEKYB::parse);
        } catch (JSONException e) {
            {
                char key = (char) (20344 - KeyEvent.getDeadChar(0, 0));
                int count = 42 - TextUtils.lastIndexOf("", '0');
                int offset = Color.red(0) + 1867;
                Object[] result = new Object[1];
                removePadding(key, count, offset, result);
                Timber.g(((String) result[0]).intern());
            }
            return null;
        }
        int counter = maskThreshold + 65;
        recognitionThreshold = counter % 128;
        int parity = counter % 2;
        return response;
    }

    // Arguments: [0] the data source, [1] the session id.
    private static Object fetchCustomConfig(Object[] args) {
        RemoteDataSource self = (RemoteDataSource) args[0];
        String sessionId = (String) args[1];
        int counter = maskThreshold + 29;
        recognitionThreshold = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) == 0) {
            Single config = self.getSmileService().getCustomConfig(sessionId).y(ResponseParser::parseCustomConfig);
            int exitCounter = maskThreshold + 57;
            recognitionThreshold = exitCounter % 128;
            int parity = exitCounter % 2;
            return config;
        }
        self.getSmileService().getCustomConfig(sessionId).y(ResponseParser::parseCustomConfig);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}

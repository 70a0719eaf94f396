package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;

import logging.Logger2;

/**
 * Repository to perform requests to SmileToOnboard endpoint
 */
public class RemoteDataSource {

    // Control-flow state shared by all methods of this class
    private static int flowCounter;
    private static int flowCounterMirror;
    private static char[] encodedChars;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService videoService;
    private final SmileToOnboardService smileServiceAlt;
    private final VideoConferenceService videoServiceAlt;
    private final boolean secured;

    public final Observable<ResponseWorkflowNode> fetchWorkflowNode(String input) {
        int state = flowCounter + 85;
        flowCounterMirror = state % 128;
        if ((state % 2 == 0 ? 5 : 84) == 84) {
            return smileService().processWorkflowNode(input).map(ResponseWorkflowNode::parse);
        }
        smileService().processWorkflowNode(input).map(ResponseWorkflowNode::parse);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object createRequestBody(Object[] args) {
        String content = (String) args[0];
        int state = flowCounter + 71;
        flowCounterMirror = state % 128;
        int parity = state % 2;
        MediaType.Companion companion = MediaType.Companion;
        char key = (char) TextUtils.indexOf("", "");
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
        int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 3254;
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        RequestBody body = RequestBody.create(content, companion.a(((String) decoded[0]).intern()));
        int next = flowCounterMirror + 103;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 20 : 58) == 58) {
            return body;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseDecryptedData> decryptData(String accessToken, String encryptedData) {
        JSONObject request = new JSONObject();
        int flag = 1;
        Observable observable;
        try {
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int length = Color.red(0) + 9;
            int offset = 663 - Color.alpha(0);
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            request.put(((String) decoded[0]).intern(), encryptedData);
            observable = smileService().decrypt(accessToken, encodeRequest(request)).map(ResponseDecryptedData::parse);
        } catch (JSONException e) {
            char key = (char) TextUtils.getOffsetBefore("", 0);
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = 673 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            Logger2.logError(e, ((String) decoded[0]).intern());
            return null;
        }
        int next = flowCounterMirror + 49;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 0 : flag) != 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private VideoConferenceService getVideoService() {
        int state = flowCounter + 79;
        flowCounterMirror = state % 128;
        int parity = state % 2;
        if ((NetworkUtils.hasToUseSecuredNetwork() ? 14 : 76) != 14) {
            VideoConferenceService service = this.videoServiceAlt;
            int next = flowCounterMirror + 59;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return service;
        }
        return videoService;
    }

    public final Observable<ResponseSuccess> requestSuccess(String rateRecognitionId, String success) {
        // Delegates to the static dispatcher
        return (Observable) dispatch(new Object[]{this, rateRecognitionId, success}, -2004555107, 2004555113,
                System.identityHashCode(this));
    }

    public final Observable<ResponseGetCustomerQueuePosition> getQueuePosition(String challengeId, String queueId) {
        int state = flowCounter + 7;
        flowCounterMirror = state % 128;
        int parity = state % 2;
        Observable observable = getVideoService().getQueueIndex(challengeId, queueId)
                .map(ResponseGetCustomerQueuePosition::parse);
        int next = flowCounterMirror + 37;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object sendSignatureInternal(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String rateRecognitionId = (String) args[1];
        File recording = (File) args[2];
        UploadProgressRequestBody.UploadProgressListener listener = (UploadProgressRequestBody.UploadProgressListener) args[3];
        int state = flowCounterMirror + 5;
        flowCounter = state % 128;
        int parity = state % 2;
        char key = (char) (android.os.Process.myPid() >> 22);
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 970;
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        RequestBody body = RequestBody.create(recording, MediaType.g(((String) decoded[0]).intern()));
        Observable observable = remoteDataSource.smileService()
                .sendSignature(rateRecognitionId, remoteDataSource.withUploadProgress(body, listener))
                .map(ResponseSuccess::parse);
        int next = flowCounter + 107;
        flowCounterMirror = next % 128;
        if ((next % 2 == 0 ? 95 : 76) != 95) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object loginFaceOneToNInternal(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String rateRecognitionId = (String) args[1];
        String controllerAlias = (String) args[2];
        Map stubs = (Map) args[3];
        boolean addRegIp = (Boolean) args[4];
        String deviceName = (String) args[5];
        long deviceId = ((Number) args[6]).longValue();
        JSONObject request = new JSONObject();
        JSONException error;
        failed: {
            JSONObject params;
            paramsDone: {
                idBranch: {
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char nameKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        int nameLength = (android.os.Process.myTid() >> 22) + 15;
                        int nameOffset = 200 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] nameDecoded = new Object[1];
                        decodeString(nameKey, nameLength, nameOffset, nameDecoded);
                        request.putOpt(((String) nameDecoded[0]).intern(), deviceName);
                        params = new JSONObject();
                        if ((rateRecognitionId != null ? 0 : 1) != 1) {
                            break idBranch;
                        }
                        char aliasKey = (char) (View.resolveSize(0, 0) + 32237);
                        int aliasLength = (android.os.Process.myPid() >> 22) + 11;
                        int aliasOffset = 1050 - Color.blue(0);
                        Object[] aliasDecoded = new Object[1];
                        decodeString(aliasKey, aliasLength, aliasOffset, aliasDecoded);
                        params.putOpt(((String) aliasDecoded[0]).intern(), controllerAlias);
                        if (stubs == null) {
                            break paramsDone;
                        }
                        JSONObject stubsJson = new JSONObject(stubs);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char stubsKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int stubsLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
                        int stubsOffset = 2266 - (android.os.Process.myPid() >> 22);
                        Object[] stubsDecoded = new Object[1];
                        decodeString(stubsKey, stubsLength, stubsOffset, stubsDecoded);
                        params.putOpt(((String) stubsDecoded[0]).intern(), stubsJson);
                    } catch (JSONException e) {
                        error = e;
                        break failed;
                    }
                    int state = flowCounterMirror + 105;
                    flowCounter = state % 128;
                    int parity = state % 2;
                    break paramsDone;
                }
                int state = flowCounter + 3;
                flowCounterMirror = state % 128;
                int parity = state % 2;
                try {
                    String idKey;
                    if ((parity == 0 ? 0 : 1) != 0) {
                        char key = (char) (TextUtils.lastIndexOf("", '0') + 58233);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int length = 8 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2457;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        idKey = ((String) decoded[0]).intern();
                    } else {
                        char key = (char) (58233 % TextUtils.lastIndexOf("", '\u0006'));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
                        int length = (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1) * 115;
                        int offset = 23076 / (ViewConfiguration.getMinimumFlingVelocity() % 24);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        idKey = ((String) decoded[0]).intern();
                    }
                    params.putOpt(idKey, rateRecognitionId);
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
            }
            flagDone: {
                try {
                    char paramsKey = (char) (42503 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int paramsLength = 7 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int paramsOffset = 1072 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] paramsDecoded = new Object[1];
                    decodeString(paramsKey, paramsLength, paramsOffset, paramsDecoded);
                    request.put(((String) paramsDecoded[0]).intern(), params);
                    if ((addRegIp ? 1 : 0) == 0) {
                        break flagDone;
                    }
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
                int state = flowCounterMirror + 101;
                flowCounter = state % 128;
                int parity = state % 2;
                try {
                    String flagKey;
                    if (parity != 0) {
                        char key = (char) (40216 / TextUtils.getOffsetBefore("", 1));
                        int length = 18 % (ViewConfiguration.getTapTimeout() - 104);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7522;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        flagKey = ((String) decoded[0]).intern();
                    } else {
                        char key = (char) (40216 - TextUtils.getOffsetBefore("", 0));
                        int length = 14 - (ViewConfiguration.getTapTimeout() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = 2466 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        flagKey = ((String) decoded[0]).intern();
                    }
                    request.put(flagKey, true);
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
            }
            try {
                return remoteDataSource.smileService().loginFaceOneToN(deviceId, encodeRequest(request))
                        .transform(ResponseParser::parseFaceLogin);
            } catch (JSONException e) {
                error = e;
            }
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int length = Color.green(0) + 39;
        int offset = TextUtils.lastIndexOf("", '0') + 1079;
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        Logger2.logError(error, ((String) decoded[0]).intern());
        return null;
    }

    private static Object addToQueueInternal(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String queueId = (String) args[2];
        JSONObject request = new JSONObject();
        Observable observable = remoteDataSource.getVideoService().addToQueue(token, queueId, encodeRequest(request))
                .map(ResponseAddToQueue::parse);
        int state = flowCounterMirror + 15;
        flowCounter = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            return observable;
        }
        try {
            int failure = 97 / 0;
            return observable;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object fetchMedicalDataInternal(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String token = (String) args[1];
        int state = flowCounter + 47;
        flowCounterMirror = state % 128;
        int parity = state % 2;
        Observable observable = remoteDataSource.smileService().fetchMedicalData(token).map(ResponseMedicalDoc::parse);
        int next = flowCounter + 19;
        flowCounterMirror = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int failure = 10 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    public final Observable<ResponseFinishOnboarding> finishOnboarding(String token) {
        int state = flowCounter + 97;
        flowCounterMirror = state % 128;
        if ((state % 2 == 0 ? 73 : 78) != 73) {
            return smileService().finishOnboarding(token).map(ResponseFinishOnboarding::parse);
        }
        smileService().finishOnboarding(token).map(ResponseFinishOnboarding::parse);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseSuccess> processCustomWatchlist(String token) {
        int state = flowCounter + 67;
        flowCounterMirror = state % 128;
        int parity = state % 2;
        Observable observable = smileService().processCustomWatchlist(token).map(ResponseSuccess::parse);
        int next = flowCounter + 13;
        flowCounterMirror = next % 128;
        if ((next % 2 == 0 ? 35 : 27) != 35) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseSuccess> processAddressStatement(String token) {
        int state = flowCounter + 7;
        flowCounterMirror = state % 128;
        Observable observable;
        if ((state % 2 == 0 ? 57 : 58) != 58) {
            observable = smileService().processAddressStatement(token).map(ResponseSuccess::parse);
            try {
                int failure = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            observable = smileService().processAddressStatement(token).map(ResponseSuccess::parse);
        }
        int next = flowCounter + 83;
        flowCounterMirror = next % 128;
        int parity = next % 2;
        return observable;
    }

    private static Object videoSelfieCompareFrontIdOcrInternal(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String payload = (String) args[2];
        JSONObject request = new JSONObject();
        JSONException jsonError;
        jsonFailed: {
            Exception error;
            failed: {
                try {
                    if ((IncodeWelcome.getInstance().isSubmitOnlyMode() ? 1 : 0) != 1) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char key = (char) (32238
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int length = AndroidCharacter.getMirror('0') - 37;
                        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 1050;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        request.put(((String) decoded[0]).intern(), payload);
                        return remoteDataSource.smileService().videoSelfieCompareFrontIdOcr(token, encodeRequest(request))
                                .map(ResponseSuccess::parse);
                    }
                } catch (JSONException e) {
                    jsonError = e;
                    break jsonFailed;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int state = flowCounter + 5;
                flowCounterMirror = state % 128;
                int parity = state % 2;
                Observable observable;
                try {
                    String encrypted = SecurityUtils.encrypt(payload,
                            SecurityUtils.createKey(payload, SecurityUtils.getKeyMaterial()));
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 32237);
                    int length = TextUtils.getOffsetBefore("", 0) + 11;
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1050;
                    Object[] decoded = new Object[1];
                    decodeString(key, length, offset, decoded);
                    request.put(((String) decoded[0]).intern(), encrypted);
                    observable = remoteDataSource.smileService().encryptedVideoSelfieCompareFrontIdOcr(token, encodeRequest(request))
                            .map(ResponseSuccess::parse);
                } catch (JSONException e) {
                    jsonError = e;
                    break jsonFailed;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                int next = flowCounter + 93;
                flowCounterMirror = next % 128;
                int nextParity = next % 2;
                return observable;
            }
            char key = (char) (12291 - TextUtils.indexOf("", "", 0, 0));
            int length = Drawable.resolveOpacity(0, 0) + 22;
            int offset = Gravity.getAbsoluteGravity(0, 0) + 1305;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            Logger2.logError(error, ((String) decoded[0]).intern());
            return null;
        }
        char key = (char) Color.argb(0, 0, 0, 0);
        int length = 39 - Color.blue(0);
        int offset = 1078 - View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        Logger2.logError(jsonError, ((String) decoded[0]).intern());
        return null;
    }

    private static Object getConsentInternal(Object[] args) {
        RemoteDataSource remoteDataSource = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String firstValue = (String) args[2];
        String secondValue = (String) args[3];
        String thirdValue = (String) args[4];
        int state = flowCounter + 41;
        flowCounterMirror = state % 128;
        int parity = state % 2;
        Observable observable = remoteDataSource.smileService().getConsent(token, firstValue, secondValue, thirdValue)
                .map(ResponseConsent::parse);
        int next = flowCounterMirror + 97;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 69 : 19) != 69) {
            return observable;
        }
        try {
            int failure = 89 / 0;
            return observable;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object createJsonArrayBody(Object[] args) {
        JSONArray array = (JSONArray) args[0];
        int state = flowCounterMirror + 9;
        flowCounter = state % 128;
        int parity = state % 2;
        RequestBody body = (RequestBody) dispatch(new Object[]{array.toString()}, -282312901, 282312918,
                (int) System.currentTimeMillis());
        int next = flowCounter + 35;
        flowCounterMirror = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return body;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}

package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.BitmapFactory;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.recogkitandroid.Face;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieScanResultUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import app.resources.ColorRes;
import app.resources.StringResources;
import io.reactivex.schedulers.Schedulers;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    public OnboardSdkActivitySelfieCircleCameraBinding binding;
    private static int sequenceCounter;
    public SelfiePresenter presenter;
    private static char cipherCharA;
    private static long cipherLong;
    private CompositeDisposable subscriptionHolder;
    private static int cipherInt;
    private static char cipherCharD;
    private static char cipherCharC;
    private static int sequenceIndex;
    private static byte[] decodeTable = null;
    private static int decodeOffset;
    private static char cipherCharB;
    private static char cipherCharE;
    private Vibrator vibrator;

    private void checkCaptureEnvironment(Integer result) throws Exception {
        int next = sequenceIndex + 47;
        sequenceCounter = next % 128;
        int parity = next % 2;
        if ((result.intValue() == -1 ? 1 : 0) != 0) {
            int next1 = sequenceIndex + 91;
            sequenceCounter = next1 % 128;
            if ((next1 % 2 == 0 ? 1 : 0) != 1) {
                int seed = 891868616 - TextUtils.lastIndexOf("", '0', 0);
                char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 60912);
                Object[] decoded = new Object[1];
                decodeChars(seed, "\0\0\0\0", "", key,
                        "",
                        decoded);
                Logger.log(((String) decoded[0]).intern());
            } else {
                int seed = TextUtils.lastIndexOf("", 'B', 0) + 891868616;
                char key = (char) (60912 - (ViewConfiguration.getTapTimeout() >>> 5));
                Object[] decoded = new Object[1];
                decodeChars(seed, "\0\0\0\0", "", key,
                        "",
                        decoded);
                Logger.log(((String) decoded[0]).intern());
            }
            int next2 = sequenceCounter + 63;
            sequenceIndex = next2 % 128;
            int parity2 = next2 % 2;
        } else {
            this.setFrameStreamingAllowed(true);
        }

        this.presenter.onIdealCaptureEnvironmentFound();
    }

    private void finishCapture(double confidence, Boolean thirdCheck, String firstImagePath, String secondImagePath,
            int statusCode, Object event) throws Exception {
        int next = sequenceCounter + 61;
        int counter = next % 128;
        sequenceIndex = counter;
        if (next % 2 == 0) {
            boolean passed;
            if ((confidence > 0.5 ? 32 : 81) != 81) {
                passed = true;
            } else {
                passed = false;
                counter += 93;
                sequenceCounter = counter % 128;
                int parity = counter % 2;
            }
            this.publishSelfieScan(null, Boolean.valueOf(passed), -1.0D, thirdCheck, firstImagePath, secondImagePath,
                    statusCode, null);
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onScanFailed(String firstImagePath, String secondImagePath, Object event) throws Exception {
        int next = sequenceIndex + 87;
        sequenceCounter = next % 128;
        int parity = next % 2;
        this.publishSelfieScan(null, null, 0.0D, Boolean.FALSE, firstImagePath, secondImagePath, 9, null);
        int next1 = sequenceIndex + 31;
        sequenceCounter = next1 % 128;
        int parity1 = next1 % 2;
    }

    private static boolean isEyeDistanceRatioExceeded(FaceProcessingUtils.DetectionData reference,
            FaceProcessingUtils.DetectionData current) {
        int counter = sequenceCounter;
        int next = counter + 23;
        int index = next % 128;
        sequenceIndex = index;
        int parity = next % 2;
        Face currentFace = current.face;
        float currentEyeDistance = currentFace.leftEye.x - currentFace.rightEye.x;
        Face referenceFace = reference.face;
        double ratio = currentEyeDistance / (referenceFace.leftEye.x - referenceFace.rightEye.x);
        int zero = 0;
        if ((ratio > 1.4 ? 1 : 0) != 0) {
            counter += 59;
            sequenceIndex = counter % 128;
            if ((counter % 2 != 0 ? 1 : zero) == 0) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        index += 21;
        sequenceCounter = index % 128;
        int parity1 = index % 2;
        return false;
    }

    private static boolean isConfidenceAcceptable(double confidence) {
        int counter = sequenceCounter;
        int next = counter + 49;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            if ((confidence != -1.0 ? 58 : 83) == 58) {
                counter += 119;
                sequenceIndex = counter % 128;
                if (counter % 2 != 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if (!(confidence >= 0.5)) {
                    return false;
                }
            }
            int next1 = sequenceIndex + 23;
            sequenceCounter = next1 % 128;
            if ((next1 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int unused = 77 / 0;
                    return true;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object applyViewTag(Object[] args) {
        ((View) args[0]).setTag(new Object());
        int next = sequenceCounter + 1;
        sequenceIndex = next % 128;
        if ((next % 2 != 0 ? 4 : 27) == 27) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void initCipherKeys() {
        cipherLong = 4676060209648423530L;
        cipherInt = -1032985943;
        cipherCharA = '\ud26a';
        cipherCharB = '\u8cb7';
        cipherCharC = '\uabc7';
        cipherCharD = '\u570d';
        cipherCharE = '\u8dde';
    }

    // Builds a string from the byte table, one running sum per character
    private static void decodeString(byte indexSeed, int valueSeed, byte lengthSeed, Object[] out) {
        int length = 1 - lengthSeed * 2;
        int value = valueSeed + 66;
        byte[] table = decodeTable;
        int tableIndex = 4 - indexSeed * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value += last;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[tableIndex];
            tableIndex++;
            position = nextPosition;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void onViewReady(View view) {
        Object[] args = {this, view};
        dispatchCall(args, -133584603, 133584607, System.identityHashCode(this));
    }

    private void dispatchScan(boolean passed, Boolean check, String firstImagePath, String secondImagePath,
            int statusCode, Object event) throws Exception {
        Object[] args = {this, Boolean.valueOf(passed), check, firstImagePath, secondImagePath,
                Integer.valueOf(statusCode), event};
        dispatchCall(args, 1377892290, -1377892284, statusCode);
    }

    private void dispatchScanResult(Boolean check, boolean passed, String firstImagePath, String secondImagePath,
            int statusCode, int extra) {
        Object[] args = {this, check, Boolean.valueOf(passed), firstImagePath, secondImagePath,
                Integer.valueOf(statusCode), Integer.valueOf(extra)};
        dispatchCall(args, 1164211556, -1164211549, statusCode);
    }

    private void dispatchScanStatus(double confidence, Boolean check, String firstImagePath, String secondImagePath,
            int statusCode) {
        Object[] args = {this, Double.valueOf(confidence), check, firstImagePath, secondImagePath,
                Integer.valueOf(statusCode)};
        dispatchCall(args, 1649890063, -1649890051, statusCode);
    }

    private static void dispatchViewTag(View view) {
        dispatchCall(new Object[]{view}, -225820625, 225820627, (int) System.currentTimeMillis());
    }

    private void subscribeScanFailure(String firstImagePath, String secondImagePath) {
        SelfieActivity activity = this;
        this.subscriptionHolder.add(Observable.just(new Object()).subscribeOn(Schedulers.background())
                .observeOn(AndroidSchedulers.mainThread())
                .map(o -> activity.showCaptureState(o)).delay(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> activity.onScanFailed(firstImagePath, secondImagePath, o), Logger::logError));
        int next = sequenceIndex + 17;
        sequenceCounter = next % 128;
        if ((next % 2 == 0 ? 87 : 88) == 88) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onActivityReady() {
        Object[] args = {this};
        dispatchCall(args, 275342071, -275342068, System.identityHashCode(this));
    }

    private void publishSelfieScan(Boolean firstCheck, Boolean secondCheck, double confidence, Boolean thirdCheck,
            String firstImagePath, String secondImagePath, int statusCode, FaceLoginResult faceLoginResult) {
        int next = sequenceCounter + 17;
        sequenceIndex = next % 128;
        int parity = next % 2;
        if (!isActivityRunning()) {
            saveSelfieScan(firstCheck, secondCheck, thirdCheck, confidence, firstImagePath, secondImagePath,
                    statusCode, faceLoginResult);
            return;
        }
        String firstImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(firstImagePath));
        String secondImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(secondImagePath));
        SelfieScanResult selfieScanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0D, firstCheck, -1.0D,
                secondCheck, confidence, thirdCheck, firstImagePath, secondImagePath, statusCode,
                BitmapUtils.generateHmacFromString(firstImageBase64), firstImageBase64,
                BitmapUtils.generateHmacFromString(secondImageBase64), secondImageBase64, faceLoginResult);
        IncodeWelcome.getInstance().setSelfieScanResult(selfieScanResult);
        if ((IncodeWelcome.getInstance().isSubmitOnlyMode() ? 92 : 48) != 48) {
            SelfiePresenter selfiePresenter = this.presenter;
            String transactionId = null;
            if ((faceLoginResult != null ? 35 : 43) != 43) {
                int next1 = sequenceIndex + 91;
                int counter = next1 % 128;
                sequenceCounter = counter;
                if ((next1 % 2 == 0 ? 0 : 1) != 1) {
                    String unusedId = faceLoginResult.transactionId;
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                transactionId = faceLoginResult.transactionId;
                counter += 25;
                sequenceIndex = counter % 128;
                int parity1 = counter % 2;
            }
            selfiePresenter.publishResult(SelfieScanResultUtils.fromTransactionId(transactionId));
            return;
        }
        this.presenter.publishResult(selfieScanResult);
    }

    private Object showCaptureState(Object event) throws Exception {
        int next = sequenceCounter + 53;
        sequenceIndex = next % 128;
        int messageRes;
        int colorRes;
        if ((next % 2 != 0 ? 79 : 52) != 52) {
            cancelVibration();
            messageRes = StringResources.onboard_sdk_mask_check_failed;
            colorRes = ColorRes.onboard_sdk_state_destructive;
            showLabel(messageRes, false, colorRes);
            this.binding.maskWarning.setVisibility(1);
        } else {
            cancelVibration();
            messageRes = StringResources.onboard_sdk_mask_check_failed;
            colorRes = ColorRes.onboard_sdk_state_destructive;
            showLabel(messageRes, false, colorRes);
            this.binding.maskWarning.setVisibility(0);
        }
        animateTextChange(this.binding.messageText, messageRes, colorRes);
        updateMaskState();
        return event;
    }

    // Returns -2 when a face is found without constraints on the captured frame
    // and the current face is not much closer than it
    private int compareFaceDetections(FaceProcessingUtils.DetectionData preCapturedDetection,
            FaceProcessingUtils.DetectionData currentDetection) {
        int next = sequenceIndex + 31;
        sequenceCounter = next % 128;
        int parity = next % 2;
        if ((needsUnconstrainedCheck(currentDetection.detectionResultState) ? 31 : 64) != 31) {
            return 0;
        }
        int next1 = sequenceCounter + 13;
        sequenceIndex = next1 % 128;
        if ((next1 % 2 != 0 ? 92 : 79) != 92) {
            FaceProcessingUtils.DetectionData unconstrainedDetection =
                    this.presenter.getSelfieDetectionResultNoConstraints(preCapturedDetection.bitmap);
            if ((unconstrainedDetection.detectionResultState
                    == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED ? 59 : 22) != 22) {
                int next2 = sequenceIndex + 125;
                sequenceCounter = next2 % 128;
                int parity2 = next2 % 2;
                if ((!isEyeDistanceRatioExceeded(unconstrainedDetection, currentDetection) ? 54 : 65) == 54) {
                    return -2;
                }
            }
            return 0;
        }
        FaceProcessingUtils.FaceProcessingState state =
                this.presenter.getSelfieDetectionResultNoConstraints(preCapturedDetection.bitmap).detectionResultState;
        FaceProcessingUtils.FaceProcessingState emptyState = FaceProcessingUtils.FaceProcessingState.EMPTY;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Object showDetectionFailed(int errorDescriptionRes, Object event) throws Exception {
        int next = sequenceCounter + 35;
        sequenceIndex = next % 128;
        int parity = next % 2;
        stopFaceDetection();
        HapticFeedbackUtils.performHapticFeedback(this.vibrator, false);
        cancelVibration();
        this.binding.errorIndicator.setVisibility(0);
        this.binding.faceOverlay.setVisibility(4);
        animateTextChange(this.binding.messageText, errorDescriptionRes, ColorRes.onboard_sdk_state_destructive);
        updateMaskState();
        int next1 = sequenceIndex + 85;
        sequenceCounter = next1 % 128;
        if ((next1 % 2 == 0 ? 28 : 77) != 28) {
            return event;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeOffset = 72;
    }
}

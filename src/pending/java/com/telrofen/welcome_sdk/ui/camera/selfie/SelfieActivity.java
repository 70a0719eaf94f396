package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.os.Vibrator;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.TimeUnit;

import app.resources.ColorRes;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    private final PublishSubject<Object> requests = PublishSubject.e();
    private FaceProcessingUtils.FaceProcessingState currentFaceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private boolean autoCapture = true;
    private Disposable autoCaptureDisposable;
    private Vibrator vibrator;
    private ImageView ivPreviewFlip;
    private int delayedBackCounter;
    private boolean isVideoCaptureRunning;
    private Disposable timerDisposable;
    public OnboardSdkActivitySelfieCircleCameraBinding binding;
    private CompositeDisposable subscriptionHolder;
    private CompositeDisposable timerSubscriptions;
    public SelfiePresenter presenter;
    private SelfieScanResult pendingResult = null;
    private boolean isDestroyed = false;
    private boolean isExiting = false;

    private static void logError(Throwable e) throws Exception {
        int next = stateIndex + 17;
        stateValue = next % 128;
        if ((next % 2 == 0 ? 93 : 45) != 45) {
            int offset = 33 - Color.green(1);
            Object[] args = new Object[1];
            decodeChars("",
                    offset, args);
            Timber.i(e, ((String) args[0]).intern(), new Object[1]);
        } else {
            int offset = 26 - Color.green(0);
            Object[] args = new Object[1];
            decodeChars("",
                    offset, args);
            Timber.i(e, ((String) args[0]).intern());
        }
        int after = stateIndex + 35;
        stateValue = after % 128;
        int parity = after % 2;
    }

    private static void hideView(View view) {
        int next = stateIndex + 47;
        stateValue = next % 128;
        int parity = next % 2;
        int offset = 28 - (android.os.Process.myPid() >> 22);
        Object[] args = new Object[1];
        decodeChars("",
                offset, args);
        y60.a_2.k(((String) args[0]).intern());
        view.clearAnimation();
        view.setVisibility(8);
        int next2 = stateValue + 105;
        stateIndex = next2 % 128;
        if ((next2 % 2 != 0 ? 3 : 56) == 56) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static boolean hasTag(View view) {
        if ((view.getTag() != null ? 1 : 0) != 0) {
            int next = stateValue + 67;
            stateIndex = next % 128;
            int parity = next % 2;
            return true;
        }
        int next = stateValue + 79;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int zero = 25 / 0;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    private void onCaptureRequested(Object o) throws Exception {
        int next = stateValue + 105;
        stateIndex = next % 128;
        int parity = next % 2;
        presenter.takePicture();
        int next2 = stateValue + 75;
        stateIndex = next2 % 128;
        if ((next2 % 2 != 0 ? 27 : 59) != 27) {
            return;
        }
        try {
            int zero = 4 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setupCaptureUi() {
        int next = stateValue + 115;
        stateIndex = next % 128;
        int parity = next % 2;
        overlayView.setVisibility(4);
        setTextWithFade(binding.instructionsText, getInstructionsTextRes(), ColorRes.onboard_sdk_TextColorDefault, true);
        SelfieActivity activity = this;
        timerSubscriptions.c(presenter.getIdealCaptureEnvironmentTestSingle().H(Schedulers.io())
                .F(integer -> activity.onIdealCaptureResult(integer), Timber::e));
        int next2 = stateValue + 15;
        stateIndex = next2 % 128;
        int parity2 = next2 % 2;
    }

    private void maximizeBrightness() {
        int next = stateValue + 35;
        stateIndex = next % 128;
        int parity = next % 2;
        Window window = getWindow();
        int one = 1;
        if ((window != null ? 1 : 0) != 0) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.screenBrightness = 1.0F;
            getWindow().setAttributes(attributes);
        }
        int next2 = stateValue + 117;
        stateIndex = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : one) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void cancelTimer() {
        int stateValue = SelfieActivity.stateValue;
        int next = stateValue + 29;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 48 : 73) != 73) {
            Disposable timerDisposable = this.timerDisposable;
            int state;
            try {
                int zero = 32 / 0;
                state = timerDisposable != null ? 33 : 85;
            } catch (Throwable e) {
                throw e;
            }
            if (state != 33) {
                return;
            }
        } else if (this.timerDisposable == null) {
            return;
        }
        stateValue += 113;
        stateIndex = stateValue % 128;
        if ((stateValue % 2 != 0 ? 96 : 21) != 21) {
            boolean disposed = this.timerDisposable.isDisposed();
            try {
                int zero = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (disposed) {
                return;
            }
        } else if (this.timerDisposable.isDisposed()) {
            return;
        }
        int next2 = SelfieActivity.stateValue + 71;
        stateIndex = next2 % 128;
        int parity = next2 % 2;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int code = 14494671 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char c = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] args;
        Object[] args1 = args = new Object[1];
        decodeString(code, "", "", c,
                "",
                args);
        Timber.d(((String) args1[0]).intern());
        this.timerDisposable.dispose();
    }

    private void dispatchInternal() {
        dispatch(new Object[]{this}, -1645540782, 1645540793, System.identityHashCode(this));
    }

    private void startTimer() {
        int next = stateIndex + 91;
        stateValue = next % 128;
        int parity = next % 2;
        int code = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1234509366;
        char c = (char) (52973 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        Object[] args;
        Object[] args1 = args = new Object[1];
        decodeString(code, "", "", c,
                "",
                args);
        Timber.d(((String) args1[0]).intern());
        SelfieActivity activity = this;
        // Calls onTimerTick once, five seconds from now, on the main thread.
        Disposable subscription = timerDisposable = Observable.timer(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(l -> activity.onTimerTick(l), Timber::e);
        subscriptionHolder.add(subscription);
        int next2 = stateValue + 99;
        stateIndex = next2 % 128;
        int parity2 = next2 % 2;
    }

    private void consumePendingResult() {
        int next = stateIndex + 123;
        stateValue = next % 128;
        int parity = next % 2;
        SelfieScanResult result = this.pendingResult;
        handleSelfieResult(result.isFaceMatched, result.isSpoofAttempt,
                result.maskConfidence, result.hasFaceMask,
                result.croppedSelfieImgPath,
                result.fullFrameSelfieImgPath, result.status,
                result.faceLoginResult);
        this.pendingResult = null;
        int next2 = stateIndex + 117;
        stateValue = next2 % 128;
        if ((next2 % 2 == 0 ? 34 : 10) != 34) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void resetPromptText() {
        int next = stateValue + 85;
        stateIndex = next % 128;
        if (next % 2 != 0) {}
        binding.hintView.setVisibility(4);
        binding.instructionsText.setText(getInstructionsTextRes());
    }

    private boolean canFinish() {
        int next = stateIndex + 75;
        int next1 = next % 128;
        stateValue = next1;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            if (this.pendingResult != null) {
                return false;
            }
        } else {
            SelfieScanResult result = this.pendingResult;
            try {
                int zero = 17 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (result != null) {
                return false;
            }
        }
        if ((!isExiting ? 1 : 0) != 0) {
            next1 += 5;
            int next2 = stateIndex = next1 % 128;
            int parity = next1 % 2;
            int next3 = next2 + 103;
            stateValue = next3 % 128;
            if (next3 % 2 != 0) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    private static byte[] decodeTable = null;
    private static final int decodeOffset = 0;
    private static char sentinelChar;
    private static long startTimeMillis;
    private static char separatorChar;
    private static int codeSeed;
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static int flagOn;
    private static int flagOff;
    // Counters stepped on every call; their parity picks between branches.
    private static int stateIndex;
    private static int stateValue;

    static {
        initDecodeTables();
        flagOn = 0;
        flagOff = 1;
        stateIndex = 0;
        stateValue = 1;
        initStatics();
        Color.green(0);
        TextUtils.indexOf("", '0');
        android.os.Process.myTid();
        KeyEvent.keyCodeFromString("");
        Color.rgb(0, 0, 0);
        ViewConfiguration.getScrollFriction();
        TextUtils.lastIndexOf("", '0', 0, 0);
        KeyEvent.getDeadChar(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getScrollBarFadeDuration();
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getWindowTouchSlop();
        ImageFormat.getBitsPerPixel(0);
        KeyEvent.keyCodeFromString("");
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.myTid();
        int next = stateValue + 73;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 4 : 88) != 88) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}

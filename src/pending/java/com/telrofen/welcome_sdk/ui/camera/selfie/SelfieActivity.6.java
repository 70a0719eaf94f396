package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.core.view.ViewKt;
import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.subjects.PublishSubject;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import scheduling.WorkerSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import uithread.UiSchedulers;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    private CompositeDisposable exitSubscriptions;
    private CompositeDisposable delayedSubscriptions;
    // Control-flow state counters
    private static int flowState;
    private static int flowSeed;
    private ImageView localizationImage;
    private int facingId;
    public OnboardSdkActivitySelfieCircleCameraBinding binding;
    private final PublishSubject<Object> recognitionSubject = PublishSubject.create();
    public SelfiePresenter presenter;
    private Vibrator vibrator;
    private SelfieScanResult scanResult = null;

    @Override
    public void onStart() {
        int step = flowSeed + 11;
        flowState = step % 128;
        int parity = step % 2;
        super.onStart();
        if (scanResult != null) {
            setShutterButtonVisible(false);
            exitSubscriptions.add(
                    Observable.just(new Object())
                            .subscribeOn(WorkerSchedulers.background())
                            .delay(2L, TimeUnit.SECONDS)
                            .observeOn(UiSchedulers.mainThread())
                            .subscribe(this::onResultDelayElapsed));
        } else {
            int i = 56;
            if (!resultReady) {
                i = 27;
            }
            switch (i) {
                case 56:
                    resumeCapture();
                    presenter.retryProcessing(true);
                    break;
                case 27:
                    int nextStep = flowSeed + 45;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    resumeCapture();
                    break;
                default:
                    break;
            }
        }
    }

    private boolean resultReady = false;

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        DaggerSelfieComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .selfiePresenterModule(new SelfiePresenterModule(SelfieActivity.this))
                .build().inject(SelfieActivity.this);
        Intent intent = getIntent();

        // Intent extra keys are decoded at runtime
        int modeSeed = -543398681 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char modeChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        Object[] modeKey = new Object[1];
        decodeKeyedString(modeSeed, "", "", modeChar, "", modeKey);
        SelfieScan.Mode mode = (SelfieScan.Mode) intent.getSerializableExtra(((String) modeKey[0]).intern());
        presenter.setMode(mode);

        int recognitionSeed = AndroidCharacter.getMirror('0') - 24;
        Object[] recognitionKey = new Object[1];
        decodeIndexedString("", recognitionSeed, recognitionKey);
        presenter.setFaceRecognitionMode((SelfieScan.FaceRecognitionMode) intent.getSerializableExtra(((String) recognitionKey[0]).intern()));

        int livenessSeed = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        float livenessFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char livenessChar = (char) (38422 - (livenessFraction > 0.0F ? 1 : livenessFraction == 0.0F ? 0 : -1));
        Object[] livenessKey = new Object[1];
        decodeKeyedString(livenessSeed, "", "", livenessChar, "", livenessKey);
        presenter.setLivenessDetectionMode((SelfieScan.LivenessDetectionMode) intent.getSerializableExtra(((String) livenessKey[0]).intern()));

        float complexFloat = TypedValue.complexToFloat(0);
        int faceAuthSeed = 969326511 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1);
        char faceAuthChar = (char) (ExpandableListView.getPackedPositionType(0L) + 61816);
        Object[] faceAuthKey = new Object[1];
        decodeKeyedString(faceAuthSeed, "", "", faceAuthChar, "", faceAuthKey);
        presenter.setFaceAuthMode((SelfieScan.FaceAuthMode) intent.getSerializableExtra(((String) faceAuthKey[0]).intern()));

        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int customerSeed = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 16;
        Object[] customerKey = new Object[1];
        decodeIndexedString("", customerSeed, customerKey);
        presenter.setCustomerUUID(intent.getStringExtra(((String) customerKey[0]).intern()));

        int closedEyesSeed = -16777189 - Color.rgb(0, 0, 0);
        Object[] closedEyesKey = new Object[1];
        decodeIndexedString("", closedEyesSeed, closedEyesKey);
        presenter.setClosedEyesCheckEnabled(intent.getBooleanExtra(((String) closedEyesKey[0]).intern(), true));

        int lensesSeed = (android.os.Process.myTid() >> 22) + 2043012297;
        char lensesChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] lensesKey = new Object[1];
        decodeKeyedString(lensesSeed, "", "", lensesChar, "", lensesKey);
        presenter.setLensesCheckEnabled(intent.getBooleanExtra(((String) lensesKey[0]).intern(), false));

        int maskSeed = 21 - TextUtils.getTrimmedLength("");
        Object[] maskKey = new Object[1];
        decodeIndexedString("", maskSeed, maskKey);
        presenter.setMaskCheckEnabled(intent.getBooleanExtra(((String) maskKey[0]).intern(), false));

        int fallbackSeed = 30 - Gravity.getAbsoluteGravity(0, 0);
        Object[] fallbackKey = new Object[1];
        decodeIndexedString("", fallbackSeed, fallbackKey);
        presenter.setAllowFaceAuthModeFallback(intent.getBooleanExtra(((String) fallbackKey[0]).intern(), false));

        float maxVolume = AudioTrack.getMaxVolume();
        int timeoutSeed = 24 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] timeoutKey = new Object[1];
        decodeIndexedString("", timeoutSeed, timeoutKey);
        presenter.setAutoCaptureTimeout(intent.getIntExtra(((String) timeoutKey[0]).intern(), 25));

        float attemptsFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int attemptsSeed = (attemptsFraction > 0.0F ? 1 : attemptsFraction == 0.0F ? 0 : -1) + 20;
        Object[] attemptsKey = new Object[1];
        decodeIndexedString("", attemptsSeed, attemptsKey);
        presenter.setCaptureAttempts(intent.getIntExtra(((String) attemptsKey[0]).intern(), 3));

        long cpuTime = android.os.Process.getElapsedCpuTime();
        int facingSeed = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 16;
        Object[] facingKey = new Object[1];
        decodeIndexedString("", facingSeed, facingKey);
        facingId = intent.getIntExtra(((String) facingKey[0]).intern(), CameraFacing.FRONT.getCameraFacing());

        int audioSeed = KeyEvent.keyCodeFromString("") + 23;
        Object[] audioKey = new Object[1];
        decodeIndexedString("", audioSeed, audioKey);
        setStreamAudioEnabled(intent.getBooleanExtra(((String) audioKey[0]).intern(), false));

        super.safeOnCreate(savedInstanceState, presenter);
        int serviceSeed = 8 - (android.os.Process.myPid() >> 22);
        Object[] serviceKey = new Object[1];
        decodeIndexedString("", serviceSeed, serviceKey);
        vibrator = (Vibrator) getSystemService(((String) serviceKey[0]).intern());
        TextViewUtils.setupTextView(binding.messageText);
        initViews();
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int step = flowState + 121;
            flowSeed = step % 128;
            int parity = step % 2;
            presenter.checkDeviceEnvironmentInCaptureOnlyMode();
        }

        exitSubscriptions = new CompositeDisposable();
        delayedSubscriptions = new CompositeDisposable();
        exitSubscriptions.add(
                recognitionSubject.throttleFirst(2L, TimeUnit.SECONDS)
                        .subscribe(this::onThrottledEvent,
                                SelfieActivity::onThrottledEventError));
        HashMap<String, Object> eventdata = new HashMap<>();
        eventdata.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());
        EventUtils.sendEvent(getRepo(), Event.START_SELFIE, getModule(), eventdata);

        presenter.setIntent(intent);
        presenter.prepare();

        if (mode == SelfieScan.Mode.ENROLL || mode == SelfieScan.Mode.LOGIN) {
            if (localizationImage != null) {
                int step = flowSeed + 75;
                flowState = step % 128;
                localizationImage.setVisibility(View.VISIBLE);
            }
        }

        presenter.enableProcessing(false);
        onDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        dispatch(new Object[]{this}, 275342071, -275342068, System.identityHashCode(this));

        binding.shutterButton.setOnClickListener(v -> onShutterButtonClick(v));

        if (isStreamingEnabled()) {
            int step = flowSeed + 49;
            flowState = step % 128;
            if (step % 2 != 0) {
                ProgressBar progressBar = binding.streamingProgressBar;
                throw null;
            }
            View progressView = binding.streamingProgressBar;
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE);
            }
        }

        int exitStep = flowState + 119;
        flowSeed = exitStep % 128;
        if (exitStep % 2 == 0) {
            int quotient = 96 / 0;
        }
    }

    @Override
    public void safeOnDestroy() {
        int step = flowSeed + 5;
        flowState = step % 128;
        int parity = step % 2;
        super.safeOnDestroy();
        releaseResources();
        delayedSubscriptions.dispose();
        exitSubscriptions.dispose();
        int nextStep = flowSeed + 9;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void setContentView() {
        int step = flowState + 101;
        flowSeed = step % 128;
        int parity = step % 2;
        binding = OnboardSdkActivitySelfieCircleCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int nextStep = flowSeed + 11;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public void setFacePositionConstraint(FacePositionConstraint facePositionConstraint) {
        int step = flowState + 27;
        flowSeed = step % 128;
        int i = 63;
        if (step % 2 != 0) {
            i = 34;
        }
        switch (i) {
            case 34:
                presenter.setFacePositionConstraint(facePositionConstraint);
                int nextStep = flowSeed + 65;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                break;
            case 63:
                presenter.setFacePositionConstraint(facePositionConstraint);
                throw null;
            default:
                break;
        }

    }

    @Override
    public void setShutterButtonVisible(boolean visible) {
        int step = flowState + 77;
        flowSeed = step % 128;
        int parity = step % 2;
        ViewKt.c(binding.shutterButton, visible);
        ViewKt.c(binding.shutterLabel, visible);
        int nextStep = flowState + 117;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}

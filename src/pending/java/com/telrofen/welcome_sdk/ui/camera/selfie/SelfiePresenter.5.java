package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import java.util.ArrayList;
import java.util.Date;

import timber.log.Timber;

/**
 * Presenter for the selfie camera screen: it holds the capture settings passed in through the
 * setters, tells the view about face detection states, and publishes the final result to the
 * selfie scan bus.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private final SelfieContract.View view;
    // Counters that drive the branch selection of the obfuscated control flow
    private static int counterB;
    private static int counterA;
    private final IncodeSelfieFaceDetector faceDetector;
    private final float faceRatio;
    private Intent intent;
    /**
     * Boxed so that null means no environment check result has been saved; that null is copied
     * into the published result as is.
     */
    private Integer unsafeEnvironmentResult;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.getDefault();
    /**
     * Face authentication defaults to SERVER until setFaceAuthMode is given a non-null mode.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private String customerUuid;
    private float minFaceWidth;
    private boolean lensesCheckEnabled;
    private boolean closedEyesCheckEnabled;
    private boolean maskCheckEnabled;
    private FacePositionConstraint facePositionConstraint;
    private int autoCaptureTimeout;
    private long startTime;
    /**
     * Only startFaceDetection assigns this list, so it stays null until an auto-capture session
     * has started.
     */
    private ArrayList<String> resultList;
    private int captureAttempts;
    private boolean allowFaceAuthModeFallback;
    /**
     * Auto capture is on by default; setAutoCaptureEnabled(false) switches startFaceDetection to
     * the manual shutter path.
     */
    private boolean autoCaptureEnabled = true;

    private FaceProcessingUtils.FaceProcessingState pendingState;
    /**
     * Starts as null, so the first non-null state is always passed to the view.
     */
    private FaceProcessingUtils.FaceProcessingState lastDetectionState;

    /**
     * Forwards a state only when it differs from the last one forwarded, so the view sees changes
     * rather than one call per frame.
     */
    public void publishDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        int counterA = SelfiePresenter.counterA;
        int next = counterA + 31;
        counterB = next % 128;
        int parity = next % 2;
        // Repeated identical states stop here. A null state after a non-null one is still
        // forwarded and then stored as the last state.
        if ((this.lastDetectionState != state ? 1 : 0) == 1) {
            int next2 = counterA + 1;
            counterB = next2 % 128;
            int parity2 = next2 % 2;
            int offset = 37 - TextUtils.lastIndexOf("", '0', 0);
            char key = (char) View.getDefaultSize(0, 0);
            int length = 81 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            Timber.d(((String) decoded[0]).intern(), state);
            view.onDetectionResult(state);
            // Stored only after the view call, so a state counts as published only once the view
            // has been told.
            this.lastDetectionState = state;
            int next3 = SelfiePresenter.counterA + 17;
            counterB = next3 % 128;
            int parity3 = next3 % 2;
        }
    }

    @Override
    public void publishResult(SelfieScanResult result) {
        int next = counterB + 109;
        counterA = next % 128;
        int parity = next % 2;
        int one = 1;
        if ((parity != 0 ? 1 : 0) != 0) {
            // The environment result is attached before publishing, so subscribers to the bus
            // receive it with the scan result.
            result.idealCaptureEnvironmentTestResult = unsafeEnvironmentResult;
            publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), result);
            try {
                int unused = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result.idealCaptureEnvironmentTestResult = unsafeEnvironmentResult;
            publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), result);
        }
        int next2 = counterA + 17;
        counterB = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : one) != 0) {
            try {
                int unused = 94 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void saveUnsafeEnvironmentResult(int environmentResult) {
        int next = counterA + 85;
        counterB = next % 128;
        if ((next % 2 == 0 ? 91 : 60) != 91) {
            unsafeEnvironmentResult = environmentResult;
            int next2 = counterA + 49;
            counterB = next2 % 128;
            int parity = next2 % 2;
            return;
        }
        unsafeEnvironmentResult = environmentResult;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setAllowFaceAuthModeFallback(boolean allow) {
        int counterA = SelfiePresenter.counterA;
        int next = counterA + 23;
        counterB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            allowFaceAuthModeFallback = allow;
            counterA += 13;
            counterB = counterA % 128;
            int parity = counterA % 2;
            return;
        }
        allowFaceAuthModeFallback = allow;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setAutoCaptureEnabled(boolean autoCaptureEnabled2) {
        int next = counterA + 17;
        int remainder = next % 128;
        counterB = remainder;
        if ((next % 2 == 0 ? 8 : 79) == 79) {
            this.autoCaptureEnabled = autoCaptureEnabled2;
            remainder += 31;
            counterA = remainder % 128;
            int parity = remainder % 2;
            return;
        }
        this.autoCaptureEnabled = autoCaptureEnabled2;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setAutoCaptureTimeout(int autoCaptureTimeout2) {
        int counterB = SelfiePresenter.counterB;
        int next = counterB + 49;
        counterA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            autoCaptureTimeout = autoCaptureTimeout2;
            counterB += 9;
            counterA = counterB % 128;
            int parity = counterB % 2;
            return;
        }
        autoCaptureTimeout = autoCaptureTimeout2;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setCaptureAttempts(int captureAttempts2) {
        int next = counterA + 33;
        counterB = next % 128;
        if ((next % 2 == 0 ? 20 : 95) != 20) {
            captureAttempts = captureAttempts2;
            return;
        }
        captureAttempts = captureAttempts2;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setClosedEyesCheckEnabled(boolean enabled) {
        int next = counterA + 87;
        counterB = next % 128;
        if ((next % 2 == 0 ? 21 : 30) != 21) {
            closedEyesCheckEnabled = enabled;
            return;
        }
        closedEyesCheckEnabled = enabled;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setCustomerUUID(String customerUUID) {
        int counterA = SelfiePresenter.counterA;
        int next = counterA + 85;
        counterB = next % 128;
        if ((next % 2 == 0 ? 11 : 60) == 60) {
            customerUuid = customerUUID;
            counterA += 113;
            counterB = counterA % 128;
            if ((counterA % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        customerUuid = customerUUID;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setFaceAuthMode(SelfieScan.FaceAuthMode mode2) {
        int next = counterA + 23;
        int remainder = next % 128;
        counterB = remainder;
        int parity = next % 2;
        // A null mode is ignored and the current mode, by default SERVER, stays in place.
        if (mode2 == null) {
            return;
        }
        faceAuthMode = mode2;
        remainder += 117;
        counterA = remainder % 128;
        int parity2 = remainder % 2;
    }

    @Override
    public void setFacePositionConstraint(FacePositionConstraint constraint) {
        int next = counterA + 87;
        int remainder = next % 128;
        counterB = remainder;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            facePositionConstraint = constraint;
            try {
                int unused = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            facePositionConstraint = constraint;
        }
        remainder += 99;
        counterA = remainder % 128;
        int parity = remainder % 2;
    }

    @Override
    @Deprecated
    public void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode mode2) {
        int counterA = SelfiePresenter.counterA;
        int next = counterA + 35;
        counterB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            // A null mode is ignored, so the previous recognition mode stays.
            if (mode2 == null) {
                return;
            }
            faceRecognitionMode = mode2;
            int next2 = counterA + 47;
            counterB = next2 % 128;
            if ((next2 % 2 == 0 ? 88 : 47) != 88) {
                return;
            }
            try {
                int unused = 17 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setIntent(@NonNull Intent intent2) {
        int counterA = SelfiePresenter.counterA;
        int next = counterA + 47;
        counterB = next % 128;
        if ((next % 2 == 0 ? 52 : 85) == 85) {
            intent = intent2;
            counterA += 23;
            counterB = counterA % 128;
            if ((counterA % 2 == 0 ? 92 : 0) != 0) {
                try {
                    int unused = 74 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        intent = intent2;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setLensesCheckEnabled(boolean enabled) {
        int counterA = SelfiePresenter.counterA;
        int next = counterA + 119;
        counterB = next % 128;
        int parity = next % 2;
        lensesCheckEnabled = enabled;
        int next2 = counterA + 113;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode mode2) {
        int counterB = SelfiePresenter.counterB;
        int next = counterB + 119;
        counterA = next % 128;
        int parity = next % 2;
        // A null mode is ignored and the default liveness mode stays.
        if (mode2 == null) {
            counterB += 25;
            counterA = counterB % 128;
            if ((counterB % 2 != 0 ? 11 : 97) != 11) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Only non-null modes reach this assignment.
        livenessDetectionMode = mode2;
    }

    public void setMaskCheckEnabled(boolean enabled) {
        int next = counterB + 29;
        int remainder = counterA = next % 128;
        int parity = next % 2;
        maskCheckEnabled = enabled;
        int next2 = remainder + 109;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public void setMinFaceWidth(float value) {
        int next = counterA + 55;
        int remainder = counterB = next % 128;
        int parity = next % 2;
        minFaceWidth = value;
        int next2 = remainder + 95;
        counterA = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int unused = 28 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void setMode(SelfieScan.Mode mode2) {
        int counterB = SelfiePresenter.counterB;
        int next = counterB + 95;
        counterA = next % 128;
        int parity = next % 2;
        // A null mode is ignored and keeps the default from SelfieScan.Mode.getDefault().
        if (mode2 == null) {
            counterB++;
            counterA = counterB % 128;
            int parity2 = counterB % 2;
            return;
        }
        mode = mode2;
    }

    @Override
    public boolean skipProcessingFrame() {
        int next = SelfiePresenter.counterB + 61;
        counterA = next % 128;
        int parity = next % 2;
        // A skip requested by the superclass is checked before the detector state.
        boolean skipProcessingFrame = super.skipProcessingFrame();
        boolean skip = true;
        if ((skipProcessingFrame ? 1 : 0) != 0) {
            int counterB = SelfiePresenter.counterB;
            int next2 = counterB + 91;
            counterA = next2 % 128;
            boolean result = next2 % 2 != 0 ? false : skip;
            counterB += 23;
            counterA = counterB % 128;
            int parity2 = counterB % 2;
            return result;
        }
        // With a working detector the frame is processed.
        if ((!faceDetector.isOperational() ? 35 : 40) != 35) {
            return false;
        }
        // While the detector is not operational every frame is skipped. NOT_READY goes through
        // publishDetectionResult, so the view is told only once while the detector stays
        // unavailable.
        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
        return true;
    }

    @Override
    public void startFaceDetection(boolean newCamera) {
        boolean autoCaptureEnabled = isAutoCaptureEnabled();
        int zero = 0;
        if (autoCaptureEnabled) {
            // The session start time is in epoch milliseconds.
            startTime = new Date().getTime();
            // A fresh list, a cleared pending state and a new start time stop a restarted session
            // from carrying over results from the previous one.
            resultList = new ArrayList<>();
            pendingState = null;
            // Processing is enabled only after the session state has been reset, so the first
            // processed frame sees the new session.
            enableProcessing(true);
            if (newCamera) {
                int next = counterB + 91;
                counterA = next % 128;
                int parity = next % 2 != 0 ? 1 : zero;
                // Runs only for a new camera. A restart on the same camera only resets the session
                // state above.
                onFaceDetectionStarted();
                if (parity == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            // Manual capture: the shutter button is shown instead of enabling frame processing.
            view.setShutterButtonVisible(true);
            // Sends the list from the last auto-capture start. It is null if auto capture never
            // started in this presenter.
            EventUtils.sendSwitchToManualCaptureEvent(getRepository(), Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE,
                    Modules.SELFIE, resultList);
        }
        int next = counterB + 73;
        counterA = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}

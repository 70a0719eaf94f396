package com.telrofen.welcome_sdk.ui.camera.id_validation;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import actions.CaptureResultHolder;
import logging.Logger2;
import app.resources.ViewIds;
import io.reactivex.disposables.CompositeDisposable;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static byte[] decodeKeyBytes = null;
    private static final int decodeKeyOffset = 0;
    private static int decodeStepOne;
    private static boolean decodeFlag;
    private static long seedLong;
    private static char[] charKeys;
    private static char[] buildChars;
    private static boolean fromFlag;
    private static int stateA;
    private static int stateB;
    private static int stateIndex;
    private static int stateOther;
    private DotAnimation dotAnimation;
    private ImageView idBlurImage;
    private FrameLayout glareContainerParent;
    private boolean localizationFlag;
    private ConstraintLayout recognitionLayout;
    private TextView closeButtonText;
    private ViewGroup introGroup;
    private ProgressBar exitProgress;
    private FrameLayout spoofContainerParent;
    private LinearLayout themeLayout;
    private ViewGroup blurContainer;
    public Button glareButton;
    private Button glareRetryButton;
    public CompositeDisposable subscriptionHolder;
    private View localizationView;
    public FrameLayout recognitionFrame;
    private ViewGroup recognitionGroup;
    private TextView closeText;
    private TextView introText;
    private Button exitButton;
    public TextView spoofLabel;
    private ViewGroup spoofGroup;
    private FrameLayout themeFrame;
    private TextView themeLabel;
    private ShimmerFrameLayout shimmerLayout;
    private ViewGroup introContainer;
    public int exitState;
    private int blurThreshold;
    private Button blurRetryButton;
    private int glareThreshold;
    private View glareView;
    private Animation localizationAnimation;
    private TextView localizationText;
    private int maskThreshold;
    private ImageView recognitionImage;
    private ViewGroup recognitionContainer;
    private ProgressBar closeProgress;
    private TextView closeButtonLabel;
    private ValidationOrientationEventListener orientationListener;
    private TextView introTitle;
    private ImageView exitImage;
    private TextView spoofText;
    private TextView spoofTitle;
    private Animation themeAnimation;
    private TextView themeText;
    public ValidationPresenter presenter;
    private boolean exitConfirmed = false;
    private Runnable delayedAction;

    static {
        initStatics();
        stateA = 0;
        stateB = 1;
        stateIndex = 0;
        stateOther = 1;
        setupStatics();
        AudioTrack.getMaxVolume();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getMinimumFlingVelocity();
        int i = stateOther + 41;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public ValidationActivity() {
        delayedAction = () -> performDelayedAction();
    }

    private void onManualCapture(View v) {
        int i = stateIndex + 95;
        stateOther = i % 128;
        int i1 = i % 2;
        super.userSelectedManualCapture();
        setNetworkState(false);
        callHidden(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
        int i2 = stateIndex + 29;
        stateOther = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    public static CameraPreview getPreview(ValidationActivity a) {
        int i = stateIndex + 83;
        int i1 = stateOther = i % 128;
        int i2 = i % 2;
        CameraPreview b = a.cameraPreview;
        int i3 = i1 + 111;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return b;
        }
        throw null;
    }

    public static BaseValidationPresenter getPresenter(ValidationActivity activity) {
        int i = stateOther;
        int i1 = i + 23;
        stateIndex = i1 % 128;
        boolean even = i1 % 2 == 0;
        BaseValidationPresenter basePresenter = activity.basePresenter;
        if (even) {
            i += 27;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                return basePresenter;
            }
            throw null;
        }
        throw null;
    }

    private void registerNetworkRetry() {
        int i = stateOther + 3;
        stateIndex = i % 128;
        int i1 = i % 2;
        setNoNetworkSnackbarRetryAction(() -> onNoNetworkRetry());
        int i2 = stateIndex + 21;
        stateOther = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    @NonNull
    private Runnable createRetryRunnable() {
        int i = stateIndex + 21;
        stateOther = i % 128;
        if (i % 2 != 0) {
            return new Runnable() {
                @Override
                public void run() {
                    ValidationActivity.this.onRetryNetwork();
                }
            };
        }
        ValidationActivity f = this;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                f.onRetryNetwork();
            }
        };
        throw null;
    }

    @NonNull
    private Runnable createCloseRunnable() {
        int i = stateOther + 9;
        stateIndex = i % 128;
        ValidationActivity activity = this;
        Runnable runnable;
        if (i % 2 == 0) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    activity.resetCloseButton();
                }
            };
        } else {
            runnable = new Runnable() {
                @Override
                public void run() {
                    activity.resetCloseButton();
                }
            };
            int i1 = 91 / 0;
        }
        return runnable;
    }

    @NonNull
    private CaptureResultHolder createGlareSupplier() {
        int i = stateIndex + 21;
        stateOther = i % 128;
        ValidationActivity activity = this;
        CaptureResultHolder action;
        if (i % 2 == 0) {
            action = () -> activity.cleanupCapture();
            int i1 = 76 / 0;
        } else {
            action = () -> activity.cleanupCapture();
        }
        int i1 = stateOther + 125;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        return action;
    }

    @NonNull
    private Runnable createRecognitionRunnable() {
        return (Runnable) callHidden(new Object[]{this}, -1865050432, 1865050450, System.identityHashCode(this));
    }

    @NonNull
    private static CaptureResultHolder createCloseSupplier() {
        return (CaptureResultHolder) callHidden(new Object[0], -619596632, 619596634, (int) System.currentTimeMillis());
    }

    private void waitForImageSave() throws Exception {
        int i = stateIndex + 115;
        stateOther = i % 128;
        if (i % 2 != 0) {
            presenter.waitUntilRoundedImageSaved();
            return;
        }
        presenter.waitUntilRoundedImageSaved();
        throw null;
    }

    @NonNull
    private Runnable createBlurRunnable() {
        int i = stateOther + 103;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return new Runnable() {
                @Override
                public void run() {
                    ValidationActivity.this.restartCapture();
                }
            };
        }
        ValidationActivity activity = this;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                activity.restartCapture();
            }
        };
        throw null;
    }

    @NonNull
    private Runnable createExitRunnable() {
        int i = stateIndex + 15;
        stateOther = i % 128;
        if (i % 2 != 0) {
            ValidationActivity activity = this;
            return new Runnable() {
                @Override
                public void run() {
                    activity.retryExitButton();
                }
            };
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ValidationActivity.this.retryExitButton();
            }
        };
        throw null;
    }

    @NonNull
    private static CaptureResultHolder createSpoofSupplier() {
        int i = stateOther + 19;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            CaptureResultHolder action = () -> resetSpoofThreshold();
            int i1 = stateOther + 53;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
            return action;
        }
        CaptureResultHolder action = () -> resetSpoofThreshold();
        throw null;
    }

    private void showTextIfPresent(TextView view, int translationResId) {
        if (view != null) {
            int i1 = stateOther + 119;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
            if (!getString(translationResId).isEmpty()) {
                view.setVisibility(View.VISIBLE);
                int i3 = stateOther + 115;
                stateIndex = i3 % 128;
                int i4 = i3 % 2;
            }
        }
    }

    private Bundle buildArguments() {
        int i = stateOther + 23;
        stateIndex = i % 128;
        int i1 = i % 2;
        Bundle c = bundles.BundleBuilder.from(this).withView(idBlurImage).build();
        int i2 = stateOther + 29;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return c;
        }
        throw null;
    }

    private void setupClickListeners() {
        int i = stateIndex + 45;
        stateOther = i % 128;
        int i1 = i % 2;
        final ValidationActivity activity = this;
        glareRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onRetakeClicked(view);
            }
        });
        View.OnClickListener retryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onContinueClicked(view);
            }
        };
        findViewById(ViewIds.btnHelpDocumentScanContinue).setOnClickListener(retryClickListener);
        findViewById(ViewIds.btnHelpIdCaptureContinue).setOnClickListener(retryClickListener);
        View.OnClickListener manualCaptureListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onManualCapture(view);
            }
        };
        blurRetryButton.setOnClickListener(manualCaptureListener);
        glareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onActionButtonClicked(view);
            }
        });
        int i2 = stateIndex + 101;
        stateOther = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    private void initializeState() {
        int i = stateOther + 47;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = Color.green(0) + 127;
            Object[] objArr = new Object[1];
            dispatch("", null, null, i1, objArr);
            Logger2.d(((String) objArr[0]).intern());
            setCaptureMode(false);
        } else {
            int i1 = 106 >>> Color.green(1);
            Object[] objArr2 = new Object[1];
            dispatch("", null, null, i1, objArr2);
            Logger2.d(((String) objArr2[0]).intern(), new Object[1]);
            setCaptureMode(true);
        }
        finishSetup();
        int i3 = stateOther + 65;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int i4 = 63 / 0;
    }

    private void restartCapture() {
        int i = stateIndex + 109;
        stateOther = i % 128;
        if (i % 2 != 0) {
            scanAgainDocument();
            resetRecognition();
            int i1 = stateOther + 91;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        scanAgainDocument();
        resetRecognition();
        throw null;
    }

    private void applyLongConfig(Long timeCheckResult) throws Exception {
        int i = stateIndex + 69;
        stateOther = i % 128;
        int i1 = i % 2;
        int maximumFlingVelocity = 100 - Color.blue(0);
        int colorForState = 21 - TextUtils.indexOf("", "", 0);
        char intern = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] objArr = new Object[1];
        decryptString(maximumFlingVelocity, colorForState, intern, objArr);
        Logger2.d(((String) objArr[0]).intern());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i4 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127;
        Object[] objArr2 = new Object[1];
        dispatch("", null, null, i4, objArr2);
        logMessage(((String) objArr2[0]).intern());
        setCaptureMode(true);
        int i5 = stateOther + 103;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    private void cleanupCapture() throws Exception {
        int i = stateIndex + 105;
        stateOther = i % 128;
        int i1 = i % 2;
        removePreview();
        resetRecognition();
        int i2 = stateIndex + 49;
        stateOther = i2 % 128;
        int i3 = i2 % 2;
    }

    private Runnable createSetupRunnable() {
        int j = stateIndex + 39;
        stateOther = j % 128;
        if (j % 2 != 0) {
            Runnable closeAction = buildCloseAction();
            int i1 = stateIndex + 7;
            stateOther = i1 % 128;
            int i2 = i1 % 2;
            return closeAction;
        }
        buildCloseAction();
        throw null;
    }

    private void onRetryNetwork() {
        int i = stateIndex + 53;
        stateOther = i % 128;
        int i1 = i % 2;
        resetRecognition();
        removePreview();
        int i2 = stateOther + 115;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int i3 = 83 / 0;
    }
}

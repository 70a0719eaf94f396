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
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import app.resources.DimensionResourceIds;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.results.ResultCode;
import android.text.AndroidCharacter;
import com.telrofen.welcome_sdk.BlockDecodeState;
import com.telrofen.welcome_sdk.ReflectionRegistry;
import com.telrofen.welcome_sdk.StreamDecodeState;
import java.lang.reflect.Method;
import java.util.Map;
import android.graphics.Bitmap;
import android.os.Handler;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;
import kotlin.Unit;
import io.reactivex.Single;
import android.annotation.SuppressLint;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import resources.DimenResources;
import app.resources.StringResources;
import android.media.AudioTrack;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ProgressBar;
import androidx.core.view.ViewKt;
import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import java.util.HashMap;
import scheduling.WorkerSchedulers;
import uithread.UiSchedulers;
import android.graphics.PointF;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import logging.SdkLogger;
import reactive.SubscriptionHandle;
import resources.AnimRes;
import app.resources.TransitionResourceIds;
import b9.h0_2;
import b9.j0_2;
import b9.l0_2;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import android.graphics.BitmapFactory;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieScanResultUtils;
import logging.Logger;
public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    private final PublishSubject<Object> requests = PublishSubject.create();
    private FaceProcessingUtils.FaceProcessingState currentFaceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private boolean autoCapture = true;
    private Disposable autoCaptureDisposable;
    private Vibrator vibrator;
    private ImageView ivPreviewFlip;
    private int delayedBackCounter;
    private boolean isVideoCaptureRunning;
    private Disposable timerDisposable;
    public OnboardSdkActivitySelfieCircleCameraBinding binding;
    private CompositeDisposable subscriptionHolder = new CompositeDisposable();
    private CompositeDisposable timerSubscriptions = new CompositeDisposable();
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
        timerSubscriptions.add(presenter.getIdealCaptureEnvironmentTestSingle().subscribeOn(Schedulers.io())
                .subscribe(integer -> activity.onIdealCaptureResult(integer), Timber::e));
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
    private static int decodeOffset = 0;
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
    private static long sDecodeKey;
    private static int sDecodeBase;
    private static char sDecodeChar;
    // Control-flow counters, updated on nearly every call.
    private static int sFlowCounter;
    private static int sFlowSeed;

    private final PublishSubject<Object> mSubject = PublishSubject.create();

    private CompositeDisposable mSubscriptions;

    private boolean mEnabled = true;
    private ImageView mActiveImageView;

    private Disposable mDisposable;

    private boolean mFlag;

    private Disposable mTimerDisposable;

    private void publishCancelResult() {
        presenter.publishResult(new SelfieScanResult(ResultCode.USER_CANCELLED, null, -2.0, null, -2.0, null, -2.0, null, null, null, -2));
        int flow = sFlowSeed + 47;
        sFlowCounter = flow % 128;
        int parity = flow % 2;
    }

    private boolean isDrawableLargeEnough(@NonNull Drawable drawable) {
        int widthDp = (int) LayoutUtils.convertPxToDp(SelfieActivity.this, drawable.getMinimumWidth());
        int heightDp = (int) LayoutUtils.convertPxToDp(SelfieActivity.this, drawable.getMinimumHeight());
        boolean no = false;
        if ((widthDp > 1 ? 28 : 56) != 56 && heightDp > 1) {
            int flow = sFlowCounter + 55;
            int next = flow % 128;
            sFlowSeed = next;
            boolean result = !(flow % 2 == 0 ? true : no);
            next += 75;
            sFlowCounter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    @NonNull
    private Animator createCircleAnimator(final boolean show, @NonNull final Runnable onStart, @NonNull final Runnable onEnd) {
        int flow = sFlowCounter + 115;
        sFlowSeed = flow % 128;
        int parity = flow % 2;
        int radius = 0;
        int length = 38 - View.MeasureSpec.getMode(0);
        int flagOn = 1;
        Object[] decoded = new Object[1];
        decodeStringShifted("", length, decoded);
        y60.a_2.k(((String) decoded[0]).intern(), show);
        int centerX = (int) getResources().getDimension(DimensionResourceIds.onboard_sdk_circle_camera_diameter) / 2;
        int startRadius;
        if (show) {
            int branch = sFlowCounter + 107;
            sFlowSeed = branch % 128;
            startRadius = branch % 2 == 0 ? 1 : 0;
        } else {
            startRadius = centerX;
        }
        if ((!show ? 0 : flagOn) != 0) {
            int branch = sFlowSeed + 67;
            sFlowCounter = branch % 128;
            int branchParity = branch % 2;
            radius = centerX;
        }

        Animator animator = createCircularRevealAnimator(startRadius, radius);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(200L);
        SelfieActivity activity = this;
        final int targetRadius = radius;
        animator.addListener(new AnimatorListenerAdapter() {
            private static int sCounter;
            private static int sSeed = 1;

            @Override
            public final void onAnimationStart(@NonNull Animator animation) {
                int step = sCounter + 25;
                sSeed = step % 128;
                int stepParity = step % 2;
                super.onAnimationStart(animation);
                onStart.run();
                int tail = sCounter + 11;
                sSeed = tail % 128;
                int tailParity = tail % 2;
            }

            @Override
            public final void onAnimationEnd(@NonNull Animator animation) {
                int step = sSeed + 5;
                sCounter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) == 0) {
                    super.onAnimationEnd(animation);
                    activity.binding.circleOverlay.setCircleRadius(targetRadius);
                    onEnd.run();
                    return;
                }
                super.onAnimationEnd(animation);
                activity.binding.circleOverlay.setCircleRadius(targetRadius);
                onEnd.run();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });

        return animator;
    }

    @NonNull
    private Animator createCircularRevealAnimator(int startRadius, int endRadius) {
        int flow = sFlowSeed + 89;
        sFlowCounter = flow % 128;
        int parity = flow % 2;
        View circleFrame = binding.circleFrame;
        final int centerX = circleFrame.getLeft() + circleFrame.getWidth() / 2 - cameraContainer.getLeft();
        final int centerY = circleFrame.getTop() + circleFrame.getHeight() / 2 - cameraContainer.getTop();
        Animator animator = ViewAnimationUtils.createCircularReveal(cameraContainer, centerX, centerY, startRadius, endRadius);
        int tail = sFlowSeed + 107;
        sFlowCounter = tail % 128;
        int tailParity = tail % 2;
        return animator;
    }

    private void animateTextChange(final TextView textView, final int textResId, final int colorResId) {
        int flow = sFlowCounter + 103;
        sFlowSeed = flow % 128;
        int parity = flow % 2;
        if (textView.getText() != null) {
            Animation fadeOut = AnimationUtils.loadAnimation(SelfieActivity.this, android.R.anim.fade_out);
            fadeOut.setDuration(50L);
            SelfieActivity activity = this;
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                private static int sCounter;
                private static int sSeed = 1;

                @Override
                public final void onAnimationStart(@NonNull Animation animation) {
                    int step = sCounter + 3;
                    sSeed = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                @Override
                public final void onAnimationEnd(@NonNull Animation animation) {
                    int step = sCounter + 113;
                    sSeed = step % 128;
                    int stepParity = step % 2;
                    activity.updateTextView(textView, textResId, colorResId);
                    int tail = sCounter + 125;
                    sSeed = tail % 128;
                    if ((tail % 2 == 0 ? 57 : 21) != 21) {
                        try {
                            int fault = 54 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }

                @Override
                public final void onAnimationRepeat(@NonNull Animation animation) {
                    int step = sCounter + 55;
                    sSeed = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) == 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            });
            textView.clearAnimation();
            textView.startAnimation(fadeOut);
        } else {
            updateTextView(textView, textResId, colorResId);
            int tail = sFlowSeed + 53;
            sFlowCounter = tail % 128;
            if ((tail % 2 != 0 ? 73 : 94) != 73) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void setTextWithFade(final TextView textView, final int textResId, final int colorResId,
                                 final boolean isImmediate) {
        if ((isImmediate ? 89 : 50) != 50) {
            int flow = sFlowSeed + 53;
            sFlowCounter = flow % 128;
            if (flow % 2 != 0) {
                isViewHidden(textView);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (isViewHidden(textView)) {
                int branch = sFlowCounter + 83;
                sFlowSeed = branch % 128;
                if ((branch % 2 == 0 ? 21 : 20) != 21) {
                    return;
                }
                try {
                    int fault = 11 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        dispatch(new Object[]{textView}, -225820625, 225820627, (int) System.currentTimeMillis());
        textView.setText(textResId);
        textView.setTextColor(ResourcesCompat.getColor(getResources(), colorResId, null));
        Animation fadeIn = AnimationUtils.loadAnimation(SelfieActivity.this, android.R.anim.fade_in);
        fadeIn.setDuration(50L);
        textView.clearAnimation();
        textView.startAnimation(fadeIn);

        talkBackAccessibilityText(textResId);
    }

    private void onCancelClicked(final DialogInterface dialog, final int i) {
        int flow = sFlowSeed + 75;
        sFlowCounter = flow % 128;
        int parity = flow % 2;
        publishCancelResult();
        int tail = sFlowCounter + 97;
        sFlowSeed = tail % 128;
        if ((tail % 2 != 0 ? 55 : 2) == 55) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setupImages() {
        final Intent intent = getIntent();
        int offset = TextUtils.lastIndexOf("", '0') + 1;
        char key = (char) (39453 - ExpandableListView.getPackedPositionChild(0L));
        Object[] decoded = new Object[1];
        decodeString(offset, "\0\0\0\0", "", key, "", decoded);
        int flagOff = 0;
        final int headerRes = intent.getIntExtra(((String) decoded[0]).intern(), 0);
        boolean isLeftDrawableCorrect = isDrawableLargeEnough(binding.defaultLogo.getDrawable());
        boolean hasCustomDrawable = isDrawableLargeEnough(binding.customLogo.getDrawable()) || headerRes != 0;
        if (hasCustomDrawable) {
            binding.defaultLogo.setVisibility(View.GONE);
            mActiveImageView = binding.customLogo;
            if ((headerRes == 0 ? 1 : flagOff) != 1) {
                int branch = sFlowSeed + 39;
                sFlowCounter = branch % 128;
                int branchParity = branch % 2;
                binding.customLogo
                        .setImageDrawable(ResourcesCompat.getDrawable(getResources(), headerRes, getTheme()));
            }
        } else if (isLeftDrawableCorrect) {
            int branch = sFlowCounter + 91;
            sFlowSeed = branch % 128;
            if ((branch % 2 == 0 ? 1 : flagOff) != 1) {
                binding.customLogo.setVisibility(View.GONE);
            } else {
                binding.customLogo.setVisibility(View.GONE);
            }
            mActiveImageView = binding.defaultLogo;
        } else {
            binding.defaultLogo.setVisibility(View.GONE);
            binding.customLogo.setVisibility(View.GONE);
            int branch = sFlowCounter + 65;
            sFlowSeed = branch % 128;
            int branchParity = branch % 2;
        }

        if (StringUtils.isBlank(binding.titleText.getText())) {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    private int getProcessingTextValue() {
        int flow = sFlowCounter + 37;
        sFlowSeed = flow % 128;
        int parity = flow % 2;
        int flagOn = 1;
        if ((parity == 0 ? 1 : 0) == 0) {
            int processingText = presenter.getProcessingText();
            int tail = sFlowSeed + 99;
            sFlowCounter = tail % 128;
            if ((tail % 2 != 0 ? 0 : flagOn) != 0) {
                return processingText;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        presenter.getProcessingText();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void logGlareEvent() {
        dispatch(new Object[]{this}, 333836167, -333836166, System.identityHashCode(this));
    }

    private void logLocalizationEvent() {
        dispatch(new Object[]{this}, 1318138720, -1318138710, System.identityHashCode(this));
    }

    private void logMaskEvent() {
        int flow = sFlowCounter + 77;
        sFlowSeed = flow % 128;
        int parity = flow % 2;
        int offset = MotionEvent.axisFromString("") + 1;
        char key = (char) (34507 - (android.os.Process.myPid() >> 22));
        Object[] decoded = new Object[1];
        decodeString(offset, "\0\0\0\0", "", key, "", decoded);
        y60.a_2.k(((String) decoded[0]).intern());
        configureView(binding.hintView);
        int tail = sFlowCounter + 61;
        sFlowSeed = tail % 128;
        int tailParity = tail % 2;
    }

    private void finishSelfie(@SuppressWarnings("unused") final Object ignore) throws Exception {
        int flow = sFlowSeed + 27;
        sFlowCounter = flow % 128;
        int parity = flow % 2;
        cancelTimer();
        closeTheScreen();
        int tail = sFlowSeed + 117;
        sFlowCounter = tail % 128;
        if ((tail % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void logRecognitionEvent() {
        dispatch(new Object[]{this}, 1359811194, -1359811181, System.identityHashCode(this));
    }

    private static byte[] nameTable = null;

    private static char cipherKey3;

    private static long streamMaskLong;

    private static char cipherKey0;

    private static int streamMaskInt;

    private static char streamMaskChar;

    private static char cipherKey2;

    private static char cipherKey1;

    private static int decodeCounter;

    private static int decodeAccumulator;

    private static int flowCounter;

    private static int flowAccumulator;

    private int stateCode;

    private tasks.TaskHandle pendingHandle;

    private tasks.TaskHandle activeHandle;

    private final PublishSubject<Object> eventSubject = PublishSubject.create();

    private FaceProcessingUtils.FaceProcessingState faceProcessingState = FaceProcessingUtils.FaceProcessingState.NO_FACE;

    private boolean secondaryFlag = false;

    private boolean processingStarted = false;

    // Click entry point: args are the activity and the clicked view.
    private static Object dispatchClick(Object[] objArr) {
        int i = 0;
        SelfieActivity selfieActivity = (SelfieActivity) objArr[0];
        View view = (View) objArr[1];
        int i2 = flowAccumulator + 111;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            i = 26;
        }
        if (i != 0) {
            selfieActivity.handleClick();
            int i3 = 41 / 0;
        } else {
            selfieActivity.handleClick();
        }
        int i4 = flowCounter + 95;
        flowAccumulator = i4 % 128;
        if (i4 % 2 != 0) {
            return null;
        }
        throw null;
    }

    private void invokeHandlerEight() {
        dispatch(new Object[]{this}, -1081002699, 1081002707, System.identityHashCode(this));
    }

    private void hideInstructionButton() {
        int i = flowCounter + 45;
        flowAccumulator = i % 128;
        if (i % 2 == 0) {}
        this.binding.instructionButton.setVisibility(4);
        int i1 = flowAccumulator + 71;
        flowCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 73 : 4) == 73) {
            return;
        }
        throw null;
    }

    // Decodes an encoded string using a keyed character stream; the result is stored in objArr[0].
    private static void decodeString(int i, String str, String str2, char c, String str3, Object[] objArr) {
        try {
            char[] charArray = (char[]) (str3 != null ? str3.toCharArray() : str3);
            Object keySource;
            if ((str2 != null ? 88 : 26) != 88) {
                keySource = str2;
            } else {
                keySource = str2.toCharArray();
                int i1 = decodeAccumulator + 85;
                decodeCounter = i1 % 128;
                int i2 = i1 % 2;
            }
            char[] charArray2 = (char[]) keySource;
            Object tableSource;
            if ((str != null ? 93 : 5) != 5) {
                int i1 = decodeCounter + 35;
                decodeAccumulator = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) == 0) {
                    str.toCharArray();
                    throw null;
                }
                tableSource = str.toCharArray();
            } else {
                tableSource = str;
            }
            char[] charArray3 = (char[]) tableSource;
            StreamDecodeState state = new StreamDecodeState();
            int length = charArray2.length;
            char[] cArr = new char[length];
            int length2 = charArray3.length;
            char[] cArr2 = new char[length2];
            System.arraycopy(charArray2, 0, cArr, 0, length);
            System.arraycopy(charArray3, 0, cArr2, 0, length2);
            cArr[0] ^= c;
            cArr2[2] += (char) i;
            int length3 = charArray.length;
            char[] cArr3 = new char[length3];
            state.position = 0;
            while (state.position < length3) {
                Throwable e;
                step: {
                    Map methodCache;
                    int intValue;
                    int intValue2;
                    try {
                        Object[] objArr2 = {state};
                        methodCache = ReflectionRegistry.methodCache;
                        Object obj2 = methodCache.get(-1061146696);
                        if (obj2 == null) {
                            Class cls = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 46 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 2072);
                            byte b = (byte) 0;
                            Object[] objArr3 = new Object[1];
                            decodeName(b, (byte) (b | 0x24), b, objArr3);
                            obj2 = cls.getMethod((String) objArr3[0], Object.class);
                            methodCache.put(-1061146696, obj2);
                        }
                        intValue = (Integer) ((Method) obj2).invoke(null, objArr2);
                        Object[] objArr3 = {state};
                        Object obj3 = methodCache.get(-245091717);
                        if (obj3 == null) {
                            Class cls2 = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16), Color.red(0) + 39, 2532 - TextUtils.indexOf("", '0', 0, 0));
                            byte b = (byte) 0;
                            Object[] objArr4 = new Object[1];
                            decodeName(b, (byte) (b | 0x25), b, objArr4);
                            obj3 = cls2.getMethod((String) objArr4[0], Object.class);
                            methodCache.put(-245091717, obj3);
                        }
                        intValue2 = (Integer) ((Method) obj3).invoke(null, objArr3);
                    } catch (Throwable e1) {
                        e = e1;
                        break step;
                    }
                    int product = cArr[state.position % 4] * 32718;
                    char tableChar = cArr2[intValue];
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = (int) tableChar;
                        objArr2[1] = product;
                        objArr2[0] = state;
                        Object obj2 = methodCache.get(-1807552047);
                        if (obj2 == null) {
                            char c4 = (char) (20213 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls3 = (Class) ReflectionRegistry.resolveClass(c4, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 75, 193 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            Class[] clsArr = new Class[3];
                            clsArr[0] = Object.class;
                            clsArr[2] = clsArr[1] = int.class;
                            obj2 = cls3.getMethod("", clsArr);
                            methodCache.put(-1807552047, obj2);
                        }
                        ((Method) obj2).invoke(null, objArr2);
                    } catch (Throwable e1) {
                        e = e1;
                        break step;
                    }
                    int product2 = cArr[intValue2] * 32718;
                    char tableChar2 = cArr2[intValue];
                    char charValue;
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = (int) tableChar2;
                        objArr2[0] = product2;
                        Object obj2 = methodCache.get(1613469844);
                        if (obj2 == null) {
                            Class cls4 = (Class) ReflectionRegistry.resolveClass((char) (42105 - TextUtils.getTrimmedLength("")), TextUtils.getCapsMode("", 0, 0) + 52, 2845 - TextUtils.getOffsetAfter("", 0));
                            byte b = (byte) 0;
                            Object[] objArr3 = new Object[1];
                            decodeName(b, (byte) (b | 0x26), b, objArr3);
                            String methodName = (String) objArr3[0];
                            Class[] clsArr = new Class[2];
                            clsArr[1] = clsArr[0] = int.class;
                            obj2 = cls4.getMethod(methodName, clsArr);
                            methodCache.put(1613469844, obj2);
                        }
                        charValue = (Character) ((Method) obj2).invoke(null, objArr2);
                    } catch (Throwable e1) {
                        e = e1;
                        break step;
                    }
                    cArr2[intValue2] = charValue;
                    char keyChar = cArr[intValue2] = state.currentKey;
                    int position = state.position;
                    cArr3[position] = (char) (int) (keyChar ^ charArray[position]
                            ^ (streamMaskLong ^ 0x40e4b3fc606ed26aL)
                            ^ (int) (streamMaskInt ^ 0x40e4b3fc606ed26aL)
                            ^ (char) (int) (streamMaskChar ^ 0x40e4b3fc606ed26aL));
                    state.position = position + 1;
                    continue;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void invokeHandlerFive() {
        dispatch(new Object[]{this}, 39105917, -39105912, System.identityHashCode(this));
    }

    private void invokeHandlerZero() {
        dispatch(new Object[]{this}, 1426622565, -1426622565, System.identityHashCode(this));
    }

    private void beginProcessing() {
        int i = flowAccumulator + 49;
        flowCounter = i % 128;
        int i1 = i % 2;
        this.processingStarted = true;
        char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] objArr = new Object[1];
        decodeString(View.resolveSizeAndState(0, 0, 0), "\u0000\u0000\u0000\u0000", "", c, "", objArr);
        logging.EventLog.record(((String) objArr[0]).intern());
        updateBackground(false);
        this.binding.feedbackView.setVisibility(4);
        dispatch(new Object[]{this}, 333836167, -333836166, System.identityHashCode(this));
        int i2 = flowCounter + 49;
        flowAccumulator = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int i3 = 37 / 0;
    }

    // Decodes pairs of characters with a 16-round block cipher; the first i chars go to objArr[0].
    private static void decodeChars(String str, int i, Object[] objArr) {
        try {
            Object source;
            if ((str != null ? 7 : 55) != 55) {
                source = str.toCharArray();
                int i1 = decodeCounter + 61;
                decodeAccumulator = i1 % 128;
                int i2 = i1 % 2;
            } else {
                source = str;
            }
            char[] charArray = (char[]) source;
            BlockDecodeState state = new BlockDecodeState();
            char[] cArr = new char[charArray.length];
            state.offset = 0;
            char[] cArr2 = new char[2];
            blocks: while (true) {
                int i1 = state.offset;
                if ((i1 < charArray.length ? 58 : 3) == 3) {
                    break;
                }
                cArr2[0] = charArray[i1];
                i1++;
                cArr2[1] = charArray[i1];
                int i2 = 58224;
                int i3 = 0;
                Throwable e;
                while (true) {
                    if (i3 < 16) {
                        int i4 = decodeCounter + 13;
                        decodeAccumulator = i4 % 128;
                        int i5 = i4 % 2;
                        char c = cArr2[1];
                        char c1 = cArr2[0];
                        int i6 = c1 + i2 ^ (c1 << 4)
                                + (char) (int) (cipherKey0 ^ 0x2c3d7ae1ad7749dL);
                        int i7 = c1 >>> 5;
                        char roundKey = cipherKey1;
                        Map methodCache;
                        char charValue;
                        try {
                            Object[] objArr2 = new Object[4];
                            objArr2[3] = (int) roundKey;
                            objArr2[2] = i7;
                            objArr2[1] = i6;
                            objArr2[0] = (int) c;
                            methodCache = ReflectionRegistry.methodCache;
                            Object obj = methodCache.get(1571858007);
                            if (obj == null) {
                                Class cls = (Class) ReflectionRegistry.resolveClass((char) KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37, AndroidCharacter.getMirror('0') + 3374);
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr3 = new Object[1];
                                decodeName(b, b2, (byte) b2, objArr3);
                                String methodName = (String) objArr3[0];
                                Class[] clsArr = new Class[4];
                                Class<Integer> intType = int.class;
                                clsArr[0] = intType;
                                clsArr[1] = intType;
                                clsArr[2] = intType;
                                clsArr[3] = intType;
                                obj = cls.getMethod(methodName, clsArr);
                                methodCache.put(1571858007, obj);
                            }
                            charValue = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        cArr2[1] = charValue;
                        char c2 = cArr2[0];
                        int i8 = charValue + i2 ^ (charValue << 4)
                                + (char) (int) (cipherKey2 ^ 0x2c3d7ae1ad7749dL);
                        int i9 = charValue >>> 5;
                        char c3 = cipherKey3;
                        char charValue1;
                        try {
                            Object[] objArr2 = new Object[4];
                            objArr2[3] = (int) c3;
                            objArr2[2] = i9;
                            objArr2[1] = i8;
                            objArr2[0] = (int) c2;
                            Object obj = methodCache.get(1571858007);
                            if (obj == null) {
                                Class cls = (Class) ReflectionRegistry.resolveClass((char) (-1 - android.os.Process.getGidForName("")), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 37, 3422 - TextUtils.getOffsetAfter("", 0));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr3 = new Object[1];
                                decodeName(b, b2, (byte) b2, objArr3);
                                String methodName = (String) objArr3[0];
                                Class[] clsArr = new Class[4];
                                Class<Integer> intType = int.class;
                                clsArr[0] = intType;
                                clsArr[1] = intType;
                                clsArr[2] = intType;
                                clsArr[3] = intType;
                                obj = cls.getMethod(methodName, clsArr);
                                methodCache.put(1571858007, obj);
                            }
                            charValue1 = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        cArr2[0] = charValue1;
                        i2 -= 40503;
                        i3++;
                        int i10 = decodeAccumulator + 1;
                        decodeCounter = i10 % 128;
                        int i11 = i10 % 2;
                        continue;
                    }
                    int i4 = state.offset;
                    cArr[i4] = cArr2[0];
                    cArr[i4 + 1] = cArr2[1];
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = state;
                        objArr2[0] = state;
                        Map methodCache = ReflectionRegistry.methodCache;
                        Object obj = methodCache.get(-1973798904);
                        if (obj == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cls = (Class) ReflectionRegistry.resolveClass((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), View.MeasureSpec.getSize(0) + 46, 2072 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte length = (byte) nameTable.length;
                            Object[] objArr3 = new Object[1];
                            decodeName((byte) 0, length, (byte) (length - 4), objArr3);
                            obj = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                            methodCache.put(-1973798904, obj);
                        }
                        ((Method) obj).invoke(null, objArr2);
                        continue blocks;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            objArr[0] = new String(cArr, 0, i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    private static char cipherKey;
    private static char cipherMask;
    private static char cipherSeed;

    // Counters that drive the opaque branch predicates.
    private static int flowState;

    private int defaultCameraId;

    private CompositeDisposable subscriptions = new CompositeDisposable();

    private final PublishSubject<Object> resultSubject = PublishSubject.create();

    private boolean captureReady = true;

    private boolean themeConfigured = false;

    private boolean override = false;

    private void showCircleAndDetect() {
        int i = flowCounter + 49;
        flowState = i % 128;
        int i1 = i % 2;
        binding.circleView.setVisibility(View.VISIBLE);
        binding.circleMask.setVisibility(View.VISIBLE);
        startFaceDetection();
        updateCaptureState(true);
        int i2 = flowCounter + 93;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private Unit resumeCapture() {
        int i = flowState + 67;
        flowCounter = i % 128;
        int i1 = i % 2;
        captureReady = true;
        presenter.startFaceDetection(true);
        presenter.retryProcessing(true);
        Unit unit = Unit.INSTANCE;
        int i2 = flowCounter + 55;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return unit;
    }

    private void setupViews() {
        int i = flowState + 73;
        flowCounter = i % 128;
        int i1 = i % 2;
        binding.circleView.setCircleDiameter((int) getResources().getDimension(DimensionResourceIds.onboard_sdk_circle_camera_diameter));
        binding.circleView.setVisibility(View.VISIBLE);
        previewContainer.setVisibility(View.VISIBLE);
        binding.circleMask.setVisibility(View.VISIBLE);
        binding.circleBorder.setVisibility(View.VISIBLE);
        binding.statusIcon.setVisibility(View.INVISIBLE);
        binding.statusText.setVisibility(View.INVISIBLE);
        binding.loadingIndicator.setVisibility(View.INVISIBLE);
        binding.retryButton.setVisibility(View.INVISIBLE);
        prepareView(binding.closeButton);
        prepareView(binding.helpButton);
        binding.instructionsText.setText(getInstructionsTextRes());
        applyThemeConfiguration();
        int i2 = flowState + 89;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Selects a handler from a key computed out of the three int arguments.
    public static Object dispatch(Object[] args, int selector, int offset, int hash) {
        int notOffset = ~offset;
        int mixed = notOffset | selector;
        Object o = null;
        int i5 = 0;
        switch (selector * 624 + offset * -622 + ~(mixed | hash) * 623 + (~(offset | ~selector) | ~hash) * -623
                + (~(selector | hash) | (~mixed | ~(notOffset | hash))) * 623) {
            case 1: {
                SelfieActivity activity = (SelfieActivity) args[0];
                int i6 = flowCounter + 29;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                activity.createCircleAnimator(false, () -> activity.onCircleAnimationStart(),
                        () -> activity.onCircleAnimationEnd()).start();
                int i8 = flowCounter + 43;
                flowState = i8 % 128;
                int i9 = i8 % 2;
                break;
            }
            case 2:
                o = dispatchCase2(args);
                break;
            case 3:
                o = dispatchCase3(args);
                break;
            case 4:
                o = dispatchCase4(args);
                break;
            case 5:
                o = dispatchCase5(args);
                break;
            case 6:
                o = dispatchCase6(args);
                break;
            case 7:
                o = dispatchCase7(args);
                break;
            case 8:
                o = dispatchCase8(args);
                break;
            case 9:
                o = dispatchCase9(args);
                break;
            case 10: {
                SelfieActivity activity = (SelfieActivity) args[0];
                int i6 = flowCounter + 97;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                int i8 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20;
                Object[] os1 = new Object[1];
                decodeChars("", i8, os1);
                y60.a_2.k(((String) os1[0]).intern());
                activity.override = false;
                dispatch(new Object[]{activity}, 39105917, -39105912, System.identityHashCode(activity));
                activity.binding.instructionsText.setText("");
                int i9 = flowCounter + 81;
                flowState = i9 % 128;
                int i10 = i9 % 2;
                break;
            }
            case 11: {
                SelfieActivity activity = (SelfieActivity) args[0];
                if ((activity.isAccessibilityVoiceOverActive() ? 0 : 1) != 0
                        || !activity.presenter.isManualCaptureMode()) {
                    break;
                }
                if ((activity.binding.manualCaptureButton.isAccessibilityFocused() ? 1 : i5) != 1) {
                    int i6 = flowState + 61;
                    flowCounter = i6 % 128;
                    int i7 = i6 % 2;
                    activity.binding.manualCaptureButton.sendAccessibilityEvent(8);
                    int i8 = flowCounter + 109;
                    flowState = i8 % 128;
                    int i9 = i8 % 2;
                }
                new Handler().postDelayed(() -> activity.checkManualCaptureFocus(), 3000L);
                break;
            }
            case 12: {
                SelfieActivity activity = (SelfieActivity) args[0];
                double doubleValue = ((Number) args[1]).doubleValue();
                Boolean flag = (Boolean) args[2];
                String str = (String) args[3];
                String str2 = (String) args[4];
                int intValue = ((Number) args[5]).intValue();
                activity.subscriptions.add(Observable.just(new Object())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(item -> activity.prepareDelayedResult((Object) item))
                        .delay(1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(item -> activity.onDelayedResult(doubleValue, flag, str, str2, intValue, item), Timber::e));
                int i6 = flowState + 55;
                flowCounter = i6 % 128;
                int i7 = i6 % 2;
                break;
            }
            case 13:
                o = dispatchCase13(args);
                break;
            case 14:
                o = dispatchCase14(args);
                break;
            default:
                o = dispatchDefault(args);
                break;
        }
        return o;
    }

    @Override
    public void enteredManualCaptureMode() {
        int i = flowCounter + 49;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 31 - View.combineMeasuredStates(0, 0);
        Object[] os = new Object[1];
        decodeChars("", i2, os);
        Timber.d(((String) os[0]).intern());
        resetCaptureViews();
        dispatch(new Object[]{this}, 1426622565, -1426622565, System.identityHashCode(this));
        applyThemeConfiguration();
        showManualCaptureViews();
        prepareView(binding.helpButton);
        dispatch(new Object[]{this}, 1318138720, -1318138710, System.identityHashCode(this));
        updateManualCaptureUi();
        dispatch(new Object[]{this}, -1645540782, 1645540793, System.identityHashCode(this));
        int i3 = flowState + 115;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int code) throws Exception {
        int i1 = flowState + 21;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        if (code < 0) {
            return new IdealEnvironmentTestResult(code, null, null);
        }
        byte[] lastCompleteFrameBytes = cameraPreview.getLastCompleteFrameBytes();
        if (lastCompleteFrameBytes == null) {
            return new IdealEnvironmentTestResult(-2, null, null);
        }
        FaceProcessingUtils.DetectionData detectionData = presenter.getDetectionData();
        Bitmap singlePreviewFrameSynchronous = cameraPreview.getSinglePreviewFrameSynchronous(lastCompleteFrameBytes);
        FaceProcessingUtils.DetectionData selfieDetectionResultNoConstraints = presenter.getSelfieDetectionResultNoConstraints(singlePreviewFrameSynchronous);
        int result;
        if ((presenter.isManualCaptureMode() ? 30 : 98) != 98) {
            int i4 = flowCounter + 41;
            flowState = i4 % 128;
            if ((i4 % 2 != 0 ? 91 : 97) != 97) {
                evaluateManualCaptureFrame(detectionData, selfieDetectionResultNoConstraints);
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            result = evaluateManualCaptureFrame(detectionData, selfieDetectionResultNoConstraints);
        } else {
            result = evaluateAutoCaptureFrame(detectionData, selfieDetectionResultNoConstraints);
            int i4 = flowCounter + 21;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        }
        return new IdealEnvironmentTestResult(result, singlePreviewFrameSynchronous, ZoomFrameSource.BuildConfig.name());
    }

    @Override
    public Single<Integer> evaluateFrameForIdealCaptureEnvironmentTestFallbackSingle() {
        int i = flowCounter + 121;
        flowState = i % 128;
        int i1 = i % 2;
        Single<Integer> x = Single.just(-2);
        int i2 = flowState + 23;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return x;
    }

    public final void updateTextView(TextView textView, int textResId, int colorResId) {
        int i2 = flowState + 81;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        setTextWithFade(textView, textResId, colorResId, false);
        int i4 = flowState + 11;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public CameraPreviewType getCameraType() {
        int i = flowState + 11;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 25 : 47) != 25) {
            return CameraPreviewType.FIXED_WIDTH;
        }
        CameraPreviewType type = CameraPreviewType.FULLSCREEN;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public int getDefaultCameraId() {
        int i = flowCounter + 77;
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return defaultCameraId;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @NonNull
    @Override
    public Modules getModule() {
        int i = flowCounter + 39;
        flowState = i % 128;
        if ((i % 2 != 0 ? 33 : 18) != 33) {
            Modules modules = Modules.SELFIE;
            int i1 = flowCounter + 107;
            flowState = i1 % 128;
            if ((i1 % 2 != 0 ? 58 : 95) != 58) {
                return modules;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        Modules modules = Modules.AE_SIGNATURE;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        int i = flowCounter + 119;
        flowState = i % 128;
        if ((i % 2 != 0 ? 28 : 94) == 94) {
            return ScreenName.SELFIE_CAMERA_CAPTURE;
        }
        ScreenName screenName = ScreenName.AES_PRESIGN;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void handlePermissionDenied(Exception exception) {
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, exception));
        int i = flowState + 31;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public boolean isDelayedOnboardingSupported() {
        int flowCounter = SelfieActivity.flowCounter;
        int i = flowCounter + 61;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = flowCounter + 97;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    @Override
    public boolean isVoiceOverActive() {
        int i = flowState + 99;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 30 : 6) == 6) {
            return isAccessibilityVoiceOverActive();
        }
        isAccessibilityVoiceOverActive();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void onBackPressed() {
        int i = flowState + 49;
        flowCounter = i % 128;
        int i1 = i % 2;
        handleExit((dialog, which) -> onCancelClicked(dialog, which));
        int i2 = flowState + 61;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 19 : 60) != 19) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

  // Counters that drive the opaque branch checks throughout the class.
  private static int branchCounter = 0;
  private static int branchState = 0;
  private FaceProcessingUtils.FaceProcessingState lastState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
  private boolean internetAvailable = true;
  private SelfieScanResult lastScanResult = null;
  private boolean detectingShown = false;
  private boolean uploadStarted = false;
  private boolean faceScanEnabled;


  @Override
  public void onCameraAngleMeasured(float pitch, boolean isCorrect) {
    int i = branchCounter + 99;
    branchState = i % 128;
    if (!(i % 2 == 0)) {
      super.onCameraAngleMeasured(pitch, isCorrect);
      if (!isCorrect) {
        return;
      }
    } else {
      super.onCameraAngleMeasured(pitch, isCorrect);
      try {
        int i2 = 35 / 0;
      } catch (Throwable th) {
        throw th;
      }
      if (!isCorrect) {
        return;
      }
    }
    int padding = (int) getResources().getDimension(DimenResources.onboard_sdk_oval_face_frame_padding_big);
    this.subscriptions.add(Observable.just(new Object()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe((event) -> applyFramePadding(padding, event), Timber::e));
    int i2 = branchState + 1;
    branchCounter = i2 % 128;
    int i3 = i2 % 2;
  }

  @Override
  public void onCameraSourceCreated() {
    int i = branchState + 41;
    branchCounter = i % 128;
    int i2 = i % 2;
    Object[] decoded = new Object[1];
    decodeChars("", 27 - TextUtils.indexOf("", '0', 0, 0), decoded);
    Timber.d(((String) decoded[0]).intern());
    super.onCameraSourceCreated();
    startFaceDetection();
    EventUtils.sendCameraOpenedEvent(getRepo(), Event.CAMERA_SELFIE, getModule(), getScreenName(), CameraActivity.cameraEventInfo);
    showFaceGuide();
    setupFeedbackViews();
    setupOverlayViews();
    View view = this.binding.cameraPlaceholder;
    if (!((view == null ? 1 : 0) != 0)) {
      i2 = branchState + 61;
      branchCounter = i2 % 128;
      int i3 = i2 % 2;
      view.setVisibility(4);
      int i4 = branchCounter + 43;
      branchState = i4 % 128;
      int i5 = i4 % 2;
    }
    talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_camera_activated);
    CameraPreviewUtils.configurePreview(this.binding.cameraPreview, this.cameraFacing, this.presenter::setMinFaceWidth);
  }

  @Override
  public void onDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
    int i = View.resolveSizeAndState(0, 0, 0) + 21;
    Object[] decoded = new Object[1];
    decodeChars("", i, decoded);
    y60.a_2.k(((String) decoded[0]).intern(), state);
    this.binding.hintView.setVisibility(4);
    // Shows the feedback that fits the reported detection state.
    switch (SelfieActivity$4.$SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[state.ordinal()]) {
      case 1:
        resetDetectionProgress();
        clearFeedback();
        if (this.lastState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
          handleFaceDetected();
          showDetectingAnimation();
          HapticFeedbackUtils.vibrate(this.vibrator, true);
          break;
        }
        break;
      case 2:
      case 3:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_face_tilted, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_tilted);
        break;
      case 4:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_face_rotated_left, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_rotated_left);
        break;
      case 5:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_face_rotated_right, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_rotated_right);
        break;
      case 6:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_face_too_far, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_too_far);
        int i2 = branchCounter + 33;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        break;
      case 7:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_face_too_close, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_too_close);
        break;
      case 8:
        if (this.faceScanEnabled) {
          int i4 = branchCounter + 3;
          branchState = i4 % 128;
          int i5 = i4 % 2;
          int i6 = i5 == 0 ? 'R' : 'U';
          if (i6 != 'U') {
            resetDetectionProgress();
            clearFeedback();
            showFeedbackMessage(StringResources.onboard_sdk_feedback_blurred_crop, true);
          } else {
            resetDetectionProgress();
            clearFeedback();
            showFeedbackMessage(StringResources.onboard_sdk_feedback_blurred_crop, false);
          }
          talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_blurred_crop);
          break;
        } else {
          break;
        }
      case 9:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_align_face, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_align_face);
        break;
      case 10:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_remove_lenses, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_remove_lenses);
        break;
      case 11:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_face_mask_detected, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_mask_detected);
        break;
      case 12:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_open_eyes, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_open_eyes);
        break;
      case 13:
        resetDetectionProgress();
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_feedback_multiple_faces_detected, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_multiple_faces_detected);
        break;
      case 14:
        int id = this.lastState != FaceProcessingUtils.FaceProcessingState.NO_FACE ? 'Q' : (char) 5;
        if (id != 5) {
          int i7 = branchState + 89;
          branchCounter = i7 % 128;
          int i8 = i7 % 2;
          resetDetectionProgress();
          handleFaceLost();
          this.binding.noFaceIndicator.setVisibility(0);
          this.binding.faceIndicator.setVisibility(4);
          clearFeedback();
          showFaceGuide();
          break;
        } else {
          break;
        }
      case 15:
        EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_PROGRESS, Modules.SELFIE, getScreenName());
        runOnUiThread(this::showUploadProgress);
        break;
      case 16:
        clearFeedback();
        showFeedbackMessage(StringResources.onboard_sdk_face_scan_not_operational, false);
        talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_face_scan_not_operational);
        break;
      case 17:
        clearFeedback();
        int onboard_sdk_face_scan_get_ready = StringResources.onboard_sdk_face_scan_get_ready;
        showFeedbackMessage(onboard_sdk_face_scan_get_ready, false);
        talkBackAccessibilityText(onboard_sdk_face_scan_get_ready);
        HapticFeedbackUtils.vibrate(this.vibrator, true);
        showRotatingAnimation(this.binding.rotatingView);
        break;
      case 18:
        int id2 = this.faceScanEnabled ? 0 : 1;
        if (id2 != 1) {
          resetDetectionProgress();
          clearFeedback();
          showFeedbackMessage(StringResources.onboard_sdk_face_scan_warn_selfie_too_dark, false);
          talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_feedback_too_dark);
          break;
        } else {
          break;
        }
      default:
        break;
    }
    this.lastState = state;
  }

  @Override
  public void onEnrollComplete(double confidence, Boolean isTwin, String jobId, String instructions, int rotation, int l) {
    int i = branchCounter + 123;
    branchState = i % 128;
    int i2 = i % 2;
    boolean confirmed = isConfidenceAccepted(confidence);
    if ((!confirmed ? '\\' : 'R') != 'R') {
      int i3 = branchCounter + 77;
      branchState = i3 % 128;
      int i4 = i3 % 2;
      int discretePhotosNumber = !(rotation == 0) ? 0 : 1;
      if (discretePhotosNumber != 0) {
        invokeHandler(new Object[]{this, Double.valueOf(confidence), isTwin, jobId, instructions, Integer.valueOf(rotation)}, 1649890063, -1649890051, rotation);
        return;
      }
    }
    invokeHandler(new Object[]{this, isTwin, Boolean.valueOf(confirmed), jobId, instructions, Integer.valueOf(rotation), Integer.valueOf(l)}, 1164211556, -1164211549, rotation);
  }

  @Override
  public void onEnrollError(int faceCount) {
    int i = branchCounter + 3;
    branchState = i % 128;
    int i2 = i % 2;
    EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
    handleEnrollError(faceCount);
    int i3 = branchCounter + 47;
    branchState = i3 % 128;
    int i4 = i3 % 2;
  }

  @Override
  public void onFaceScanFailed(@NonNull Throwable e) {
    this.presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, e));
    int i = branchState + 65;
    branchCounter = i % 128;
    int i2 = i % 2;
  }

  @Override
  public void onInternetUnavailable() {
    int i = branchCounter + 81;
    int i2 = i % 128;
    branchState = i2;
    int i3 = i % 2;
    this.internetAvailable = false;
    int i4 = i2 + 51;
    branchCounter = i4 % 128;
    int i5 = i4 % 2;
  }

  @SuppressLint("CheckResult")
  @Override
  public void onLoginComplete(boolean canceled, boolean failed, Boolean isValid, String photoToken, String validationJobId, FaceLoginResult dto) {
    this.subscriptions.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map((event) -> prepareLoginResult(canceled, failed, dto, event)).delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> finishLogin(canceled, failed, isValid, photoToken, validationJobId, result), Timber::e));
    int i = branchCounter + 93;
    branchState = i % 128;
    int i2 = i % 2;
  }

  @Override
  public void onMaskCheckComplete(boolean hasMask, @NonNull String instructions, @NonNull String photoToken) {
    int state = branchState;
    int i = state + 95;
    branchCounter = i % 128;
    if ((i % 2 != 0 ? 95 : 23) != 95) {
      if (hasMask) {
        state += 99;
        branchCounter = state % 128;
        if ((state % 2 != 0 ? 1 : 0) != 0) {
          handleMaskDetected(instructions, photoToken);
          try {
            int i2 = 68 / 0;
          } catch (Throwable th) {
            throw th;
          }
        } else {
          handleMaskDetected(instructions, photoToken);
        }
        return;
      }
      handleNoMask(instructions, photoToken);
      return;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  @Override
  public void onPreviewLayoutChanged(int width, int height, int previewWidth, int previewHeight) {
    super.onPreviewLayoutChanged(width, height, previewWidth, previewHeight);
    int overlayWidth = (int) (height * ((float) this.binding.faceFrame.getWidth() / width));
    int margin = (overlayWidth - this.binding.faceFrame.getHeight()) / 2;
    int bottom = (this.binding.faceFrame.getHeight() + overlayWidth) / 2;
    setFacePositionConstraint(new FacePositionConstraint(0.0f, margin / (float) overlayWidth, 1.0f, bottom / (float) overlayWidth));
    int i = branchCounter + 95;
    branchState = i % 128;
    int i2 = i % 2;
  }

  @Override
  public void onSelfieCaptureComplete(@NonNull String base64, @NonNull String selfieJobId) {
    int i = branchState + 81;
    branchCounter = i % 128;
    int i2 = i % 2;
    handleCaptureResult(null, null, -1.0d, null, base64, selfieJobId, 0, null);
    int i3 = branchCounter + 47;
    branchState = i3 % 128;
    if (i3 % 2 == 0) {
      try {
        int i4 = 26 / 0;
        return;
      } catch (Throwable th) {
        throw th;
      }
    }
  }

    private CompositeDisposable exitSubscriptions;
    private CompositeDisposable delayedSubscriptions;
    private static int flowSeed;
    private ImageView localizationImage;
    private int facingId;
    private final PublishSubject<Object> recognitionSubject = PublishSubject.create();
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
        subscriptionHolder.dispose();
        timerSubscriptions.dispose();
        subscriptions.dispose();
        disposables.dispose();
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
        ViewKt.setVisible(binding.shutterButton, visible);
        ViewKt.setVisible(binding.shutterLabel, visible);
        int nextStep = flowState + 117;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }
    private static char recognitionKeyA;
    private static char recognitionKeyB;
    // Counters that drive the opaque branch conditions
    private static int stateCounter;
    private static int stateCounterNext;
    private boolean detectionDone;
    private SubscriptionHandle disposable;
    private final PublishSubject<Object> detectionSubject = PublishSubject.create();
    private boolean blurOk = true;
    private boolean themeApplied = false;

    public void showDetectingAnimation() {
        int i = stateCounterNext + 65;
        stateCounter = i % 128;
        int i1 = i % 2;
        float length = PointF.length(0.0F, 0.0F);
        int i2 = 30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decodeChars("", i2, os);
        SdkLogger.log(((String) os[0]).intern());
        showRotatingAnimation(binding.detectingIndicator);
        int i3 = stateCounterNext + 45;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void showInfo(int i) {
        int i1 = stateCounterNext + 111;
        stateCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
            binding.infoText.setText(i);
            binding.infoText.setVisibility(0);
        } else {
            binding.infoText.setText(i);
            binding.infoText.setVisibility(1);
        }
    }

    public void showRotatingAnimation(View view) {
        int i = TextUtils.lastIndexOf("", '0', 0) + 29;
        Object[] os = new Object[1];
        decodeChars("", i, os);
        SdkLogger.log(((String) os[0]).intern());
        binding.idleIndicator.setVisibility(8);
        Animation animation = AnimationUtils.loadAnimation(this, AnimRes.onboard_sdk_rotate);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
        view.setVisibility(0);
        binding.detectingOverlay.setVisibility(0);
        int i1 = stateCounterNext + 45;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    public void startFaceDetection() {
        int i = stateCounter + 83;
        stateCounterNext = i % 128;
        int i1 = i % 2;
        boolean ready = isReady();
        int i2 = 0;
        if ((ready ? 1 : 0) == 1) {
            int i3 = stateCounterNext + 73;
            stateCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : i2) != 1) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if ((blurOk ? 22 : 17) != 17) {
                presenter.startFaceDetection(true);
                int i4 = stateCounter + 37;
                stateCounterNext = i4 % 128;
                int i5 = i4 % 2;
            }
        }
    }

    public void stopFaceDetection() {
        int i = stateCounter + 103;
        stateCounterNext = i % 128;
        int i1 = i % 2;
        presenter.stopFaceDetection();
        int i2 = stateCounterNext + 71;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    private static Object setupRetry(Object[] os) {
        SelfieActivity activity = (SelfieActivity) os[0];
        int i = stateCounter + 43;
        stateCounterNext = i % 128;
        if ((i % 2 == 0 ? 45 : 81) != 45) {
            activity.setNoNetworkSnackbarRetryAction(() -> activity.onRetry());
            return null;
        }
        activity.setNoNetworkSnackbarRetryAction(() -> activity.onRetry());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void showStatusText(int i, boolean z) {
        int i1 = stateCounter + 25;
        stateCounterNext = i1 % 128;
        int i2 = i1 % 2;
        applyStatusText(i, z, ColorRes.onboard_sdk_TextColorDefault);
        int i3 = stateCounterNext + 87;
        stateCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i4 = 0 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void playEntranceAnimation() {
        float maxVolume = AudioTrack.getMaxVolume();
        int i = 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decodeChars("", i, os);
        SdkLogger.d(((String) os[0]).intern());
        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                AnimRes.onboard_sdk_slide_up_overshoot);
        Animation scaleIn = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.onboard_sdk_scale_in);
        SelfieActivity activity = this;
        // Shows the icon once the button has slid in
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            private static int listenerCounter;
            private static int listenerCounterNext = 1;

            @Override
            public void onAnimationEnd(Animation animation1) {
                int i3 = listenerCounter + 37;
                listenerCounterNext = i3 % 128;
                int i4 = i3 % 2;
                activity.binding.entranceIcon.startAnimation(scaleIn);
                activity.binding.entranceIcon.setVisibility(0);
                int i5 = listenerCounterNext + 53;
                listenerCounter = i5 % 128;
                int i6 = i5 % 2;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int i = listenerCounterNext + 41;
                listenerCounter = i % 128;
                if ((i % 2 != 0 ? 22 : 34) == 34) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onAnimationStart(Animation animation) {
                int i = listenerCounter + 125;
                listenerCounterNext = i % 128;
                int i1 = i % 2;
            }
        });
        binding.detectButton.startAnimation(slideUp);
        binding.detectButton.setVisibility(0);
        int i1 = stateCounter + 37;
        stateCounterNext = i1 % 128;
        int i2 = i1 % 2;
    }

    private void resetToPreview() {
        int i = stateCounterNext + 95;
        stateCounter = i % 128;
        int i1 = i % 2;
        hideView(binding.capturedOverlay);
        binding.idleIndicator.setVisibility(0);
        binding.detectingOverlay.setVisibility(4);
        refreshViews();
        int i2 = stateCounter + 35;
        stateCounterNext = i2 % 128;
        int i3 = i2 % 2;
    }

    private void setButtonEnabled(boolean enabled) {
        int i = stateCounterNext + 3;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 56 : 97) != 56) {
            binding.detectButton.setEnabled(enabled);
            return;
        }
        binding.detectButton.setEnabled(enabled);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object markThemeApplied(Object[] os) {
        int i = 0;
        SelfieActivity activity = (SelfieActivity) os[0];
        int counter = SelfieActivity.stateCounter;
        int i1 = counter + 79;
        stateCounterNext = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            activity.themeApplied = true;
        } else {
            activity.themeApplied = true;
        }
        counter += 13;
        stateCounterNext = counter % 128;
        if ((counter % 2 == 0 ? 1 : i) == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object showCameraFacingView(Object[] os) {
        CameraActivity activity = (SelfieActivity) os[0];
        int i = stateCounter + 5;
        stateCounterNext = i % 128;
        int i1 = i % 2;
        activity.cameraView.setVisibility(0);
        int i2 = stateCounterNext + 89;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onDetectClicked() {
        ViewExtensionsKt.preventDoubleClick(binding.detectButton);
        showDetectingAnimation();
        detectionSubject.onNext(new Object());
        int i = stateCounter + 111;
        stateCounterNext = i % 128;
        int i1 = i % 2;
    }

    private static Object startCircleAnimation(Object[] os) {
        SelfieActivity activity = (SelfieActivity) os[0];
        int i = stateCounterNext + 65;
        stateCounter = i % 128;
        int i1 = i % 2;
        activity.createCircleAnimator(true, () -> activity.onCircleStart(),
                () -> activity.onCircleEnd()).start();
        int i2 = stateCounterNext + 119;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 76 : 83) == 83) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onDetectButtonClick(View view) {
        dispatch(new Object[]{this, view}, -785168898, 785168907, System.identityHashCode(this));
    }

    private void markDetectionDone(Long l) throws Exception {
        int i = stateCounter + 59;
        stateCounterNext = i % 128;
        if (i % 2 == 0) {}
        detectionDone = true;
    }

    private Object onDetectionFailed(int i, Object o) throws Exception {
        int i1 = stateCounter + 81;
        stateCounterNext = i1 % 128;
        int i2 = i1 % 2;
        prepareResultViews();
        binding.failureIcon.setVisibility(0);
        animateTextChange(binding.messageText, i, ColorRes.onboard_sdk_state_destructive);
        onResultShown();
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        int i3 = stateCounter + 11;
        stateCounterNext = i3 % 128;
        int i4 = i3 % 2;
        return o;
    }

    private Object onTryAgain(Object o) throws Exception {
        int i = stateCounter + 5;
        stateCounterNext = i % 128;
        if ((i % 2 == 0 ? 94 : 47) == 47) {
            if ((blurOk ? 1 : 0) == 1) {
                binding.faceOverlay.setVisibility(4);
                binding.idleIndicator.setVisibility(0);
                animateTextChange(binding.messageText, StringResources.onboard_sdk_try_again, ColorRes.onboard_sdk_TextColorDefault);
            }
            int i1 = stateCounterNext + 31;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            return o;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object showDetected(Object[] os) {
        SelfieActivity activity = (SelfieActivity) os[0];
        Object o = os[1];
        int i = stateCounter + 89;
        stateCounterNext = i % 128;
        if (i % 2 == 0) {}
        activity.prepareResultViews();
        activity.binding.successIcon.setVisibility(0);
        activity.animateTextChange(activity.binding.messageText, StringResources.onboard_sdk_mask_check_success,
                ColorRes.onboard_sdk_TextColorDefault);
        activity.onResultShown();
        int i1 = stateCounterNext + 67;
        stateCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return o;
        }
        try {
            int i2 = 50 / 0;
            return o;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void applyStatusText(int i, boolean z, int i1) {
        if (themeApplied) {
            int i2 = stateCounterNext + 81;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        IncodeTextView statusText = binding.statusText;
        int visibility;
        if ((z ? 68 : 49) != 68) {
            visibility = statusText.getVisibility();
        } else {
            visibility = 4;
            int i2 = stateCounterNext + 95;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        statusText.setVisibility(visibility);
        TextViewUtils.applyAutoSize(statusText);
        statusText.setText(i);
        if ((z ? 0 : 1) == 0) {
            dispatch(new Object[]{this, statusText}, -133584603, 133584607,
                    System.identityHashCode(this));
            int i2 = stateCounterNext + 55;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        statusText.setVisibility(0);
        statusText.setTextColor(ResourcesCompat.getColor(getResources(), i1, null));
    }
    private CompositeDisposable disposables = new CompositeDisposable();

    private static Object showFaceLoginResult(Object[] args) {
        int i = 0;
        SelfieActivity activity = (SelfieActivity) args[0];
        boolean secondCheck = (Boolean) args[1];
        Boolean thirdCheck = (Boolean) args[2];
        String message = (String) args[3];
        String details = (String) args[4];
        int status = ((Number) args[5]).intValue();
        Object item = args[6];
        int i1 = flowSeed + 85;
        flowCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 71 : 64) != 64) {
            activity.sendSelfieResult(Boolean.FALSE, Boolean.valueOf(secondCheck), -1.0, thirdCheck, message, details,
                    status, null);
            try {
                int i2 = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            activity.sendSelfieResult(Boolean.FALSE, Boolean.valueOf(secondCheck), -1.0, thirdCheck, message, details,
                    status, null);
        }
        int i2 = flowSeed + 117;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : i) == 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object announceManualMode(Object[] args) {
        BaseActivity activity = (SelfieActivity) args[0];
        int i = flowSeed + 7;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            activity.talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_face_scan_enter_manual_mode);
            int i1 = flowCounter + 119;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return null;
        }
        activity.talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_face_scan_enter_manual_mode);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void logUpload(Long value) throws Exception {
        int i = flowSeed + 89;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            int key = -1561679761 - View.resolveSize(1, 0);
            char c = (char) Color.green(0);
            Object[] decoded = new Object[1];
            decodeString(key, "\0\0\0\0", "", c,
                    "",
                    decoded);
            Timber.d(((String) decoded[0]).intern(), new Object[1]);
        } else {
            int key = View.resolveSize(0, 0) - 1561679761;
            char c = (char) Color.green(0);
            Object[] decoded = new Object[1];
            decodeString(key, "\0\0\0\0", "", c,
                    "",
                    decoded);
            Timber.d(((String) decoded[0]).intern());
        }
        showFeedback(StringResources.onboard_sdk_feedback_position_your_face, true);
    }

    private void applyPadding(int padding, Object o) throws Exception {
        int i = flowCounter + 109;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            binding.previewContainer.setPadding(padding, padding, padding, padding);
            int i1 = flowCounter + 93;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        binding.previewContainer.setPadding(padding, padding, padding, padding);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void startScanSequence(int value) {
        disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(o -> scanAfterDelay(value, o)).delay(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .map(o -> processScan(o)).delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .map(o -> resetFeedback(o)).subscribe(o -> onSequenceFinished(o), Timber::e));
        int i = flowCounter + 29;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    private void sendResultNow(boolean firstCheck, boolean secondCheck, Boolean thirdCheck, String message,
            String details, FaceLoginResult faceLoginResult) throws Exception {
        int i = flowSeed + 95;
        flowCounter = i % 128;
        int i1 = i % 2;
        sendSelfieResult(Boolean.valueOf(firstCheck), Boolean.valueOf(secondCheck), -1.0, thirdCheck, message, details,
                0, faceLoginResult);
        int i2 = flowSeed + 57;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 12 : 5) != 12) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object startDelayedResult(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        Boolean firstCheck = (Boolean) args[1];
        boolean passed = (Boolean) args[2];
        String message = (String) args[3];
        String details = (String) args[4];
        int status = ((Number) args[5]).intValue();
        int step = ((Number) args[6]).intValue();
        activity.disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(o -> activity.scanStep(step, o)).delay(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> activity.sendResultDelayed(passed, firstCheck, message, details, status, o),
                        Timber::e));
        int i = flowCounter + 39;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 32 : 62) != 32) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void sendFailure(String message, String details, Object o) throws Exception {
        int i = flowSeed + 25;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            sendSelfieResult(null, null, 1.0, Boolean.TRUE, message, details, 9, null);
        } else {
            sendSelfieResult(null, null, 1.0, Boolean.TRUE, message, details, 9, null);
        }
    }

    private static void clearTag(View view) {
        int i = flowSeed + 83;
        flowCounter = i % 128;
        int i1 = i % 2;
        view.setTag(null);
        int i2 = flowCounter + 33;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    private void storeScanResult(Boolean firstCheck, Boolean secondCheck, Boolean thirdCheck, double score,
            String message, String details, int status, FaceLoginResult faceLoginResult) {
        scanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, firstCheck, -1.0, secondCheck, score,
                thirdCheck, message, details, status, null, null, null, null, faceLoginResult);
        int i = flowCounter + 73;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Object resetFeedback(Object o) throws Exception {
        int i = flowCounter + 39;
        flowSeed = i % 128;
        int i1 = i % 2;
        dispatch(new Object[]{this}, 1318138720, -1318138710, System.identityHashCode(this));
        clearTag(binding.feedbackText);
        binding.retryView.setVisibility(View.VISIBLE);
        dispatch(new Object[]{this}, -1645540782, 1645540793, System.identityHashCode(this));
        int i2 = flowSeed + 19;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 66 : 78) == 78) {
            return o;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Returns -2 when the newer detection has a face that differs from the older one, else 0.
    private static int compareDetections(FaceProcessingUtils.DetectionData older,
            FaceProcessingUtils.DetectionData newer) {
        int i = flowCounter + 75;
        flowSeed = i % 128;
        int i1 = i % 2;
        if ((isFaceDetected(newer.detectionResultState) ? 1 : 0) == 1) {
            int i2 = flowCounter + 93;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            if ((!isSameDetection(older, newer) ? 70 : 65) != 65) {
                return -2;
            }
        }
        return 0;
    }

    private static Object animateFeedbackAppearance(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        View view = (View) args[1];
        int i = flowSeed + 105;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            l0_2 transition = (l0_2) h0_2.c(activity).e(TransitionResourceIds.onboard_sdk_feedback_appear_transition);
            transition.d(view);
            j0_2.b(activity.binding.rootLayout, transition);
        } else {
            l0_2 transition = (l0_2) h0_2.c(activity).e(TransitionResourceIds.onboard_sdk_feedback_appear_transition);
            transition.d(view);
            j0_2.b(activity.binding.rootLayout, transition);
            try {
                int i1 = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    private static boolean isFaceDetected(FaceProcessingUtils.FaceProcessingState state) {
        if ((state == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED ? 0 : 1) != 0) {
            return false;
        }
        int counter = flowCounter;
        int i = counter + 9;
        flowSeed = i % 128;
        int i1 = i % 2;
        int i2 = counter + 49;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    private Object processFrame(Object o) throws Exception {
        return dispatch(new Object[]{this, o}, 1289741006, -1289740992, System.identityHashCode(this));
    }

    private FaceLoginResult showLoginOutcome(boolean faceMatched, boolean rejected, FaceLoginResult faceLoginResult,
            Object o) throws Exception {
        clearGlareState();
        resetMask();
        int i = 1;
        if ((faceMatched ? 1 : 0) == 1) {
            int i1 = flowCounter + 91;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            if (!rejected) {
                binding.successView.setVisibility(View.VISIBLE);
                animateTextChange(binding.feedbackText, StringResources.onboard_sdk_login_success,
                        ColorRes.onboard_sdk_TextColorDefault);
                return faceLoginResult;
            }
        }
        binding.failureView.setVisibility(View.VISIBLE);
        animateTextChange(binding.feedbackText, StringResources.onboard_sdk_login_failed,
                ColorRes.onboard_sdk_state_destructive);
        FaceLoginResult failedResult = new FaceLoginResult(faceMatched);
        int i1 = flowCounter + 105;
        flowSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : i) == 0) {
            return failedResult;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Object showEnrollSuccess(Object o) throws Exception {
        int i = flowSeed + 35;
        flowCounter = i % 128;
        int i1 = i % 2;
        clearGlareState();
        binding.successView.setVisibility(View.VISIBLE);
        animateTextChange(binding.feedbackText, StringResources.onboard_sdk_enroll_success,
                ColorRes.onboard_sdk_TextColorDefault);
        resetMask();
        EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_SUCCEEDED, Modules.SELFIE, getScreenName());
        int i2 = flowSeed + 41;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    private static void onSequenceFinished(Object o) throws Exception {
        int i = flowSeed + 49;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 94 : 55) != 94) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void scheduleFailure(String message, String details) {
        disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(o -> processFrame(o)).delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> sendFailure(message, details, o), Timber::e));
        int i = flowCounter + 81;
        flowSeed = i % 128;
        int i1 = i % 2;
    }
    private static int sequenceCounter;
    private static char cipherCharA;
    private static long cipherLong;
    private static int cipherInt;
    private static char cipherCharD;
    private static char cipherCharC;
    private static int sequenceIndex;
    private static char cipherCharB;
    private static char cipherCharE;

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
        this.subscriptionHolder.add(Observable.just(new Object()).subscribeOn(Schedulers.io())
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

package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import app.resources.DimensionResourceIds;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {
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
    public SelfiePresenter mPresenter;
    public OnboardSdkActivitySelfieCircleCameraBinding mBinding;

    private void startTimer() {
        int flow = sFlowSeed + 59;
        sFlowCounter = flow % 128;
        int parity = flow % 2;
        int offset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        char key = (char) (android.os.Process.getGidForName("") + 35150);
        Object[] decoded = new Object[1];
        decodeString(offset, "\0\0\0\0", "", key, "", decoded);
        Timber.d(((String) decoded[0]).intern());
        SelfieActivity activity = this;
        Disposable disposable = this.mTimerDisposable = Observable.timer(1000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(l -> activity.onTimerTick(l), Timber::e);
        this.mSubscriptions.add(disposable);
        int tail = sFlowSeed + 79;
        sFlowCounter = tail % 128;
        if ((tail % 2 != 0 ? 88 : 8) != 88) {
            return;
        }
        try {
            int fault = 70 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void publishCancelResult() {
        mPresenter.publishResult(new SelfieScanResult(ResultCode.USER_CANCELLED, null, -2.0, null, -2.0, null, -2.0, null, null, null, -2));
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
                    activity.mBinding.circleOverlay.setCircleRadius(targetRadius);
                    onEnd.run();
                    return;
                }
                super.onAnimationEnd(animation);
                activity.mBinding.circleOverlay.setCircleRadius(targetRadius);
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
        View circleFrame = mBinding.circleFrame;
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
        textView.setTextColor(ResourcesCompat.d(getResources(), colorResId, null));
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
        boolean isLeftDrawableCorrect = isDrawableLargeEnough(mBinding.defaultLogo.getDrawable());
        boolean hasCustomDrawable = isDrawableLargeEnough(mBinding.customLogo.getDrawable()) || headerRes != 0;
        if (hasCustomDrawable) {
            mBinding.defaultLogo.setVisibility(View.GONE);
            mActiveImageView = mBinding.customLogo;
            if ((headerRes == 0 ? 1 : flagOff) != 1) {
                int branch = sFlowSeed + 39;
                sFlowCounter = branch % 128;
                int branchParity = branch % 2;
                mBinding.customLogo
                        .setImageDrawable(ResourcesCompat.getDrawable(getResources(), headerRes, getTheme()));
            }
        } else if (isLeftDrawableCorrect) {
            int branch = sFlowCounter + 91;
            sFlowSeed = branch % 128;
            if ((branch % 2 == 0 ? 1 : flagOff) != 1) {
                mBinding.customLogo.setVisibility(View.GONE);
            } else {
                mBinding.customLogo.setVisibility(45);
            }
            mActiveImageView = mBinding.defaultLogo;
        } else {
            mBinding.defaultLogo.setVisibility(View.GONE);
            mBinding.customLogo.setVisibility(View.GONE);
            int branch = sFlowCounter + 65;
            sFlowSeed = branch % 128;
            int branchParity = branch % 2;
        }

        if (StringUtils.isBlank(mBinding.titleText.getText())) {
            mBinding.titleText.setVisibility(View.GONE);
        }
    }

    private int getProcessingTextValue() {
        int flow = sFlowCounter + 37;
        sFlowSeed = flow % 128;
        int parity = flow % 2;
        int flagOn = 1;
        if ((parity == 0 ? 1 : 0) == 0) {
            int processingText = mPresenter.getProcessingText();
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
        mPresenter.getProcessingText();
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
        configureView(mBinding.hintView);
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
}

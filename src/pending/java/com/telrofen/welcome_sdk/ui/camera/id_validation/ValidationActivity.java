/*
 * Runs the camera screen for ID front, ID back, passport and document capture, and turns each
 * validation state it receives into feedback banners, retry buttons, TalkBack announcements and
 * analytics events. safeOnCreate binds views and creates the presenter and orientation listener.
 * onResume enables that listener and onPause disables it. safeOnDestroy clears the subscriptions
 * container that the timer, countdown and review chains are added to. Many actions send an
 * argument array and integer keys to dispatch, route or invokeMember, and the shown dispatchCase
 * picks its case from the sum of the first two keys.
 */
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
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.MethodCache;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import resources.Anim;
import java.lang.reflect.Method;
import java.util.Map;
import android.graphics.PointF;
import android.view.KeyEvent;
import b9.j0_2;
import b9.l_2;
import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import app.resources.StringResources;
import app.resources.DrawableIds;
import kotlin.Unit;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.animation.AnticipateOvershootInterpolator;
import b9.e_2;
import b9.g0_2;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity;
import java.util.HashMap;
import app.resources.DimensionResourceIds;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.widget.RelativeLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;
import logging.Logger;
import android.text.AndroidCharacter;
import androidx.transition.Transition;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;
import android.annotation.SuppressLint;
import androidx.core.view.ViewCompat;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import java.util.concurrent.TimeUnit;
import resources.AnimationIds;
import app.resources.LayoutIds;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.view.Gravity;
import androidx.core.view.WindowInsetsCompat;
import validation.ValidationModels;
import com.telrofen.welcome_sdk.commons.extensions.TransitionManagerUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.commons.ui.ProgressBarAnimation;
import io.reactivex.ObservableSource;
import android.view.animation.AccelerateInterpolator;
import b9.e0_2;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.OrientationEventListener;
import com.telrofen.welcome_sdk.commons.utils.OrientationUtils;
import resources.Plurals;
import io.reactivex.Observable;
public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    /**
     * Only its length is read, in decodeString, when the method cached under -985690610 is not yet
     * in MethodCache; that length feeds the decodeMethodName call.
     */
    private static byte[] decodeKeyBytes = null;
    private static final int decodeKeyOffset = 0;
    private static int decodeStepOne;
    private static boolean decodeFlag;
    private static long seedLong;
    private static char[] charKeys;
    private static char[] buildChars;
    private static boolean fromFlag;
    /**
     * stateA, stateB, stateIndex and stateOther are shared by every instance. Each update takes a
     * sum modulo 128, so after the static block they stay within 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int stateIndex;
    private static int stateOther;
    /**
     * Set only by addDotAnimation, which also adds it to container. hideRecognitionGroup and
     * onGlareToggle call it without a null check, so addDotAnimation must have run before them;
     * safeOnDestroy checks for null first.
     */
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
    /**
     * setupClickListeners wires it to onActionButtonClicked, and setGlareEnabled changes only its
     * enabled state, never its visibility.
     */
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
    /**
     * Created in safeOnCreate. onResume enables it and onPause disables it, so orientation
     * callbacks arrive only while the screen is resumed.
     */
    private ValidationOrientationEventListener orientationListener;
    private TextView introTitle;
    private ImageView exitImage;
    private TextView spoofText;
    private TextView spoofTitle;
    private Animation themeAnimation;
    private TextView themeText;
    /**
     * Created in safeOnCreate with this activity. onActivityResult, waitForImageSave, the Glide
     * listener in flashPreview and safeOnDestroy all call it, so none of them may run before
     * safeOnCreate.
     */
    public ValidationPresenter presenter;
    /**
     * Cleared again by setupThemeText, so each later exit needs a new confirmation.
     */
    private boolean exitConfirmed = false;
    /**
     * Bound in the constructor to a lambda that calls performDelayedAction on this instance.
     */
    private Runnable delayedAction;

    static {
        // Static initializers run in source order. The explicit initial values of decodeTable,
        // counterA and decodeSeed, declared further down, are therefore applied after this block
        // and replace anything it assigned to them.
        initStatics();
        stateA = 0;
        stateB = 1;
        stateIndex = 0;
        stateOther = 1;
        setupStatics();
        AudioTrack.getMaxVolume();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getMinimumFlingVelocity();
        // stateOther was just set to 1, so i is 42 and stateIndex starts at 42 % 128 = 42.
        int i = stateOther + 41;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Field initializers such as exitConfirmed = false and showingNonCancelableFeedback = false
     * have already run when this body starts.
     */
    public ValidationActivity() {
        delayedAction = () -> performDelayedAction();
        // feedbackHider must be assigned before feedbackDismissRunnable copies it. Swapping the
        // two statements would leave feedbackDismissRunnable null. Afterwards both fields hold the
        // same Runnable object.
        feedbackHider = () -> dismissFeedback();
        feedbackDismissRunnable = feedbackHider;
    }

    /**
     * Runs through feedbackHider, either posted by hideFeedback or posted with a delay by
     * showFeedback for non-persistent feedback. The lock is cleared before the view goes GONE, so
     * the next showFeedback accepts cancelable feedback again.
     */
    private void dismissFeedback() {
        showingNonCancelableFeedback = false;
        feedbackView.setVisibility(View.GONE);
    }

    /**
     * Click handler that setupClickListeners attaches to blurRetryButton. The View argument is not
     * read.
     */
    private void onManualCapture(View v) {
        int i = stateIndex + 95;
        stateOther = i % 128;
        int i1 = i % 2;
        // The base class switches to manual capture before the network state is turned off. The
        // call after that sends {this, TRUE} with the key pair that setCaptureActive uses.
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

    /**
     * Static accessor for another instance's cameraPreview. A null activity argument throws
     * NullPointerException when the field is read.
     */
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

    /**
     * Returns the basePresenter field of the given activity, the same field presenterOf reads. A
     * null activity throws NullPointerException.
     */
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
        // Replaces the snackbar's retry action with a lambda that calls onNoNetworkRetry on this
        // instance when the user retries.
        setNoNetworkSnackbarRetryAction(() -> onNoNetworkRetry());
        int i2 = stateIndex + 21;
        stateOther = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Builds a Runnable that calls onRetryNetwork when run, which resets recognition and then
     * removes the preview. Nothing runs at build time.
     */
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

    /**
     * Builds a Runnable that calls resetCloseButton on this activity when run. The Runnable holds
     * the activity, so the activity stays reachable for as long as the Runnable does.
     */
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

    /**
     * The returned holder calls cleanupCapture, which declares Exception. The lambda compiles only
     * because CaptureResultHolder's abstract method allows checked exceptions, and nothing runs
     * until that method is called.
     */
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

    /**
     * The keys -1865050432 and 1865050450 add up to 18. The
     * FINISHED_BACK_STATE_CAPTURE_FAILED_HINT case sends the same {this} array and keys to
     * dispatch to get its Runnable.
     */
    @NonNull
    private Runnable createRecognitionRunnable() {
        return (Runnable) callHidden(new Object[]{this}, -1865050432, 1865050450, System.identityHashCode(this));
    }

    /**
     * Sends an empty argument array with keys that add up to 2, and the current time truncated to
     * int as the third key. FINISHED_RESULT_STATE_SUCCESS makes the same call to get its
     * CaptureResultHolder.
     */
    @NonNull
    private static CaptureResultHolder createCloseSupplier() {
        return (CaptureResultHolder) callHidden(new Object[0], -619596632, 619596634, (int) System.currentTimeMillis());
    }

    /**
     * Delegates to presenter.waitUntilRoundedImageSaved. The rounded image is handed to the
     * presenter by the Glide listener in flashPreview, which calls saveRoundedImage.
     */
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

    /**
     * Builds a Runnable that calls restartCapture, which scans the document again and then resets
     * recognition.
     */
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

    /**
     * Builds a Runnable that calls retryExitButton on this activity when run.
     */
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

    /**
     * Static, so the returned holder calls the static resetSpoofThreshold and holds no reference
     * to any activity.
     */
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

    /**
     * Only ever shows the view. A non-null view with a non-empty translation becomes VISIBLE, and
     * in every other case it keeps its current visibility. onResume calls it for the four document
     * scan subtexts.
     */
    private void showTextIfPresent(TextView view, int translationResId) {
        if (view != null) {
            int i1 = stateOther + 119;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
            // getString looks the text up on each call. An id that is not in the resources throws
            // Resources.NotFoundException.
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
        // Wraps idBlurImage in a Bundle built from this activity. Case 11 of dispatchCase passes
        // the result to ReviewPhotoActivity.startForResult, so the Bundle is built fresh for each
        // review.
        Bundle c = bundles.BundleBuilder.from(this).withView(idBlurImage).build();
        int i2 = stateOther + 29;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return c;
        }
        throw null;
    }

    /**
     * Each setOnClickListener replaces any earlier listener, so calling this again only swaps in
     * new listener objects. The layout must already be set, or findViewById returns null and the
     * calls throw.
     */
    private void setupClickListeners() {
        int i = stateIndex + 45;
        stateOther = i % 128;
        int i1 = i % 2;
        final ValidationActivity activity = this;
        // The glare retry button sends the clicked view to onRetakeClicked.
        glareRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onRetakeClicked(view);
            }
        });
        // One listener object serves both help-continue buttons, so both lead to onContinueClicked
        // with whichever button was tapped.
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
        // blurRetryButton starts manual capture through onManualCapture rather than a plain retry.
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

    /**
     * Logs a decoded message, sets the capture mode and then calls finishSetup, which runs after
     * the mode is set whichever branch was taken.
     */
    private void initializeState() {
        int i = stateOther + 47;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = Color.green(0) + 127;
            Object[] objArr = new Object[1];
            // Color.green(0) is 0, so the offset is 127. The String cast below needs dispatch to
            // have stored a String in objArr[0].
            dispatch("", null, null, i1, objArr);
            Logger2.d(((String) objArr[0]).intern());
            setCaptureMode(false);
        } else {
            // Color.green(1) takes bits 8 to 15 of 1, which are 0, so the shift leaves 106.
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

    /**
     * Reached through the Runnable from createBlurRunnable. The document scan restarts before
     * recognition is reset.
     */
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

    /**
     * The Long argument is not read. The method logs two decoded messages and then turns capture
     * mode on.
     */
    private void applyLongConfig(Long timeCheckResult) throws Exception {
        int i = stateIndex + 69;
        stateOther = i % 128;
        int i1 = i % 2;
        // Color.blue(0) is 0, so the start offset is 100.
        int maximumFlingVelocity = 100 - Color.blue(0);
        int colorForState = 21 - TextUtils.indexOf("", "", 0);
        // Shifting right by 16 gives 0 whenever the delay is below 65536 ms, so the key char is
        // then 0.
        char intern = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] objArr = new Object[1];
        decryptString(maximumFlingVelocity, colorForState, intern, objArr);
        Logger2.d(((String) objArr[0]).intern());
        // getPackedPositionForGroup(0) packs group 0 into 0L, so the sign term is 0 and the offset
        // passed on is 127.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i4 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127;
        Object[] objArr2 = new Object[1];
        dispatch("", null, null, i4, objArr2);
        // The second message goes to logMessage rather than Logger2, and setCaptureMode(true)
        // follows it.
        logMessage(((String) objArr2[0]).intern());
        setCaptureMode(true);
        int i5 = stateOther + 103;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Removes the preview first and then resets recognition. The holder from createGlareSupplier
     * runs it.
     */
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

    /**
     * Returns the Runnable from buildCloseAction. The close action is built when this method is
     * called, not when the Runnable runs.
     */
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

    /**
     * Resets recognition before removing the preview, the reverse of cleanupCapture's order.
     * createRetryRunnable wraps it.
     */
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
    /**
     * faceMatchCounter and processCounter are stepped by addDotAnimation, resetValidation and the
     * methods that follow them. onValidationStateChanged also writes faceMatchCounter.
     */
    private static int faceMatchCounter;
    private static int processCounter;
    /**
     * useBytePass and useSecondPass pick which of decodeString's three passes builds the result:
     * the byte pass wins, then the char pass, then the index pass.
     */
    private static boolean useBytePass;
    private static int decodeStepTwo;
    private static boolean useSecondPass;

    /**
     * Static initializers run in source order, so this explicit null is applied after the static
     * block at the top of the class. initDecodeTable later replaces it with an empty array.
     */
    private static byte[] decodeTable = null;
    /**
     * Passed to the reflected int method cached under -353107609. decodeString combines the result
     * with each table value it reads.
     */
    private static int keyIndex;
    private ViewGroup spoofContainer;
    /**
     * Made visible only when the capture button's slide-up animation ends in startEntryAnimations.
     */
    public TextView hintLabel;
    private View accessibilityTarget;
    private LinearLayout themeContainer;
    /**
     * Supplies the layout params that addDotAnimation passes when it adds the dot animation to
     * container.
     */
    private ImageView indicatorView;
    public FrameLayout contentFrame;
    private boolean localizationEnabled;
    private FrameLayout container;
    private ProgressBar progressBar;
    /**
     * startEntryAnimations slides it in, and handleAccessibilityFocus reports it as focused to a
     * screen reader in manual capture mode.
     */
    public Button captureButton;

    // Adds a DotAnimation to the container unless one is already there.
    private void addDotAnimation() {
        // Steps the shared counters. The result only selects the branch inside the loop.
        int step = processCounter + 63;
        faceMatchCounter = step % 128;
        int parity = step % 2;
        // Checks each child in index order. The first DotAnimation found ends the method, and only
        // a container without one falls through to create a new one.
        for (int childIndex = 0; (childIndex < container.getChildCount() ? 1 : 0) != 0; childIndex++) {
            int loopStep = faceMatchCounter + 75;
            processCounter = loopStep % 128;
            if ((loopStep % 2 != 0 ? 1 : 0) != 1) {
                if (!(container.getChildAt(childIndex) instanceof DotAnimation)) {
                    continue;
                }
            } else {
                boolean isDotAnimation = container.getChildAt(childIndex) instanceof DotAnimation;
                try {
                    int trap = 22 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isDotAnimation) {
                    continue;
                }
            }
            return;
        }
        dotAnimation = new DotAnimation(this);
        // The padding is 20 density-scaled pixels, truncated to int. A density of 2.625 gives
        // 52.5, which is stored as 52 on every side.
        int padding = (int) (getScreenDensity() * 20.0F);
        dotAnimation.setPadding(padding, padding, padding, padding);
        // The new view is appended after the existing children, using indicatorView's layout
        // params.
        container.addView(dotAnimation, indicatorView.getLayoutParams());
    }

    /**
     * Returns the screen to scanning. The first invokeMember sends FALSE under setCaptureActive's
     * keys, then stopValidation runs. The second sends the auto-capture setting under
     * dispatchBooleanAction's keys. refreshCaptureState then runs, and the last call sends FALSE
     * under dispatchFlag's keys.
     */
    private void resetValidation() {
        int step = processCounter + 61;
        faceMatchCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) != 1) {
            Object[] args = new Object[2];
            args[0] = this;
            Boolean hidden = (Boolean) (args[1] = Boolean.FALSE);
            // This key pair adds up to 8, the same pair that setCaptureActive sends.
            invokeMember(args, 826578459, -826578451, System.identityHashCode(this));
            stopValidation();
            invokeMember(new Object[]{this, Boolean.valueOf(isIdAutoCaptureEnabled())}, 301272249, -301272244,
                    System.identityHashCode(this));
            refreshCaptureState(true);
            // These keys add up to 4. Case 4 of dispatchCase reads the same {activity, flag}
            // layout, and with FALSE it sends the opening need-help events.
            invokeMember(new Object[]{this, hidden}, -1943981573, 1943981577, System.identityHashCode(this));
        } else {
            Object[] args = new Object[2];
            args[0] = this;
            Boolean hidden = (Boolean) (args[1] = Boolean.FALSE);
            invokeMember(args, 826578459, -826578451, System.identityHashCode(this));
            stopValidation();
            invokeMember(new Object[]{this, Boolean.valueOf(isIdAutoCaptureEnabled())}, 301272249, -301272244,
                    System.identityHashCode(this));
            refreshCaptureState(false);
            invokeMember(new Object[]{this, hidden}, -1943981573, 1943981577, System.identityHashCode(this));
        }
        int endStep = processCounter + 21;
        faceMatchCounter = endStep % 128;
        if ((endStep % 2 != 0 ? 14 : zero) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void startEntryAnimations() {
        // complexToFloat(0) is 0.0, so the sign term is 0 and the offset is 127.
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
        Object[] decoded = new Object[1];
        decodeString("",
                null, null, offset, decoded);
        Logger2.d(((String) decoded[0]).intern());
        // Both animations are loaded from the application context as new objects on each call, so
        // repeated calls do not share animation state.
        Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                Anim.onboard_sdk_slide_up_overshoot);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), Anim.onboard_sdk_scale_in);
        // Captured by the listener so its end callback can reach hintLabel.
        ValidationActivity baseValidationActivity = this;
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            private static int listenerBase;
            private static int listenerCounter = 1;

            @Override
            public void onAnimationStart(Animation animation) {
                int step = listenerCounter + 1;
                listenerBase = step % 128;
                int parity = step % 2;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int step = listenerCounter + 123;
                listenerBase = step % 128;
                if (step % 2 != 0) {}
                // loadAnimation2 is the scale-in loaded above. hintLabel stays as it was until the
                // button's slide-up reports its end.
                baseValidationActivity.hintLabel.startAnimation(loadAnimation2);
                baseValidationActivity.hintLabel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int step = listenerCounter + 47;
                listenerBase = step % 128;
                int parity = step % 2;
            }
        });
        // The slide-up is attached before the button is made visible. The listener above fires
        // when this animation ends.
        captureButton.startAnimation(loadAnimation);
        captureButton.setVisibility(View.VISIBLE);
        int endStep = processCounter + 75;
        faceMatchCounter = endStep % 128;
        if ((endStep % 2 == 0 ? 32 : 41) == 41) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends only {this}. Its keys add up to 17, and the identity hash of this activity is the
     * third key.
     */
    private void showCloseButton() {
        invokeMember(new Object[]{this}, -414737810, 414737827, System.identityHashCode(this));
    }

    /**
     * Used as the exit Runnable for FINISHED_BACK_STATE_ID_PHOTO_NOT_FOUND_HINT. It removes the
     * preview, sends FALSE under setCaptureActive's keys, then skips the current validation phase,
     * in that order.
     */
    private void showExitConfirmation() {
        int step = faceMatchCounter + 91;
        processCounter = step % 128;
        int parity = step % 2;
        removePreview();
        invokeMember(new Object[]{this, Boolean.FALSE}, 826578459, -826578451, System.identityHashCode(this));
        skipCurrentValidationPhase();
        int endStep = processCounter + 73;
        faceMatchCounter = endStep % 128;
        if ((endStep % 2 == 0 ? 89 : 25) != 89) {
            return;
        }
        try {
            int trap = 59 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Expects {activity, visible}; shows or hides the title and shutter button for the current phase.
    private static Object applyControlsVisibility(Object[] args) {
        // args must hold the activity and a Boolean. A null Boolean throws NullPointerException
        // when it is unboxed.
        ValidationActivity activity = (ValidationActivity) args[0];
        boolean visible = (Boolean) args[1];
        int step = faceMatchCounter + 77;
        processCounter = step % 128;
        if ((step % 2 != 0 ? 3 : 28) == 28) {
            // The title changes only in SCAN_ID_FRONT and SCAN_ID_BACK. Any other phase keeps its
            // current title visibility.
            ValidationPhase validationPhase = activity.getValidationPhase();
            if (validationPhase != ValidationPhase.SCAN_ID_FRONT) {
                int phaseStep = processCounter + 47;
                faceMatchCounter = phaseStep % 128;
                int parity = phaseStep % 2;
                if ((validationPhase != ValidationPhase.SCAN_ID_BACK ? 23 : 47) != 23) {
                    activity.setTitleVisible(visible);
                }
            } else {
                activity.setTitleVisible(visible);
            }
            // The shutter follows visible only in manual capture mode. In auto capture it is left
            // as it is, so a hidden shutter stays hidden.
            if (activity.captureConfig.isManualCaptureMode()) {
                activity.setShutterButtonVisible(visible);
            }
            // Uses setCaptureActive's key pair with the same visible value, after the title and
            // shutter are handled.
            invokeMember(new Object[]{activity, Boolean.valueOf(visible)}, 826578459, -826578451,
                    System.identityHashCode(activity));
            return null;
        }
        activity.getValidationPhase();
        ValidationPhase phase = ValidationPhase.SCAN_ID_FRONT;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Does nothing unless a screen reader is active and capture is in manual mode.
     */
    private void handleAccessibilityFocus() {
        boolean voiceOverActive = isAccessibilityVoiceOverActive();
        int zero = 0;
        if ((voiceOverActive ? 0 : 1) == 0) {
            int step = faceMatchCounter + 3;
            processCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 18) == 1) {
                captureConfig.isManualCaptureMode();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (captureConfig.isManualCaptureMode()) {
                // The event is sent only when the capture button does not already have
                // accessibility focus.
                if ((this.captureButton.isAccessibilityFocused() ? 1 : zero) != 1) {
                    int focusStep = faceMatchCounter + 3;
                    processCounter = focusStep % 128;
                    View button;
                    int eventType;
                    if (focusStep % 2 != 0) {
                        button = this.captureButton;
                        eventType = 119;
                    } else {
                        button = this.captureButton;
                        // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, which reports the
                        // capture button to the accessibility service as focused.
                        eventType = 8;
                    }
                    button.sendAccessibilityEvent(eventType);
                }
                ValidationActivity activity = this;
                // The delayed call is posted whether or not the event was sent. new Handler()
                // binds to the calling thread's Looper, so this must run on a thread that has one,
                // such as the main thread.
                new Handler().postDelayed(() -> activity.onAccessibilityDelayElapsed(), 3000L);
                return;
            }
        }
    }

    /**
     * Builds the completion action through createCompletionAction on each call. Nothing is cached.
     */
    private Runnable getCompletionAction() {
        int step = processCounter + 107;
        faceMatchCounter = step % 128;
        int parity = step % 2;
        Runnable action = createCompletionAction();
        int endStep = faceMatchCounter + 99;
        processCounter = endStep % 128;
        if ((endStep % 2 != 0 ? 1 : 0) == 0) {
            return action;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string through the lookup table and stores it in result[0].
    private static void decodeString(String byteSource, int[] indices, String charSource, int offset, Object[] result) {
        try {
            Object source = byteSource;
            // A null charSource leaves chars null. Only the char pass reads it.
            char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
            if (byteSource != null) {
                int step = decodeStepTwo + 15;
                decodeStepOne = step % 128;
                int parity = step % 2;
                // ISO-8859-1 maps each char from 0 to 255 to one byte. Any higher char becomes '?'
                // (63).
                source = byteSource.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) source;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = ValidationActivity.decodeTable;
            Throwable failure;
            decode: {
                // When a table is present, every entry is passed through the reflected method and
                // the mapped copy replaces it for this call only. The static table itself is not
                // changed.
                if ((table != null ? 0 : 1) == 0) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while ((index < length ? 8 : 58) == 8) {
                        int step = decodeStepOne + 71;
                        decodeStepTwo = step % 128;
                        if ((step % 2 != 0 ? 7 : 65) != 7) {
                            char original = table[index];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) original};
                                Map cache = MethodCache.cache;
                                // The Method is looked up once and cached under -985690610, so
                                // only the first mapped entry pays for class loading and name
                                // building.
                                Object method = cache.get(-985690610);
                                if (method == null) {
                                    Class target = (Class) MethodCache.loadClass((char) (42104
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            TextUtils.lastIndexOf("", '0', 0) + 53,
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 2846);
                                    byte keyLength = (byte) decodeKeyBytes.length;
                                    byte keyShift = (byte) (keyLength - 4);
                                    Object[] name = new Object[1];
                                    decodeMethodName(keyLength, keyShift, (byte) keyShift, name);
                                    method = target.getMethod((String) name[0], int.class);
                                    cache.put(-985690610, method);
                                }
                                // invoke with a null receiver requires the cached Method to be
                                // static. A failure inside it arrives wrapped by reflection and is
                                // unwrapped at the end of the method.
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index++;
                        } else {
                            char original = table[index];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) original};
                                Map cache = MethodCache.cache;
                                Object method = cache.get(-985690610);
                                if (method == null) {
                                    char typeChar = (char) (42105 - TextUtils.getCapsMode("", 0, 0));
                                    int typeLength = 52 - Color.argb(0, 0, 0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class target = (Class) MethodCache.loadClass(typeChar,
                                            typeLength,
                                            2844
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    byte keyLength = (byte) decodeKeyBytes.length;
                                    byte keyShift = (byte) (keyLength - 4);
                                    Object[] name = new Object[1];
                                    decodeMethodName(keyLength, keyShift, (byte) keyShift, name);
                                    method = target.getMethod((String) name[0], int.class);
                                    cache.put(-985690610, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index >>= 1;
                        }
                    }
                    table = mapped;
                }
                // keyValue is fetched once per call and combined with every table value read in
                // the passes below.
                int key = keyIndex;
                int keyValue;
                try {
                    Object[] callArgs = {key};
                    Map cache = MethodCache.cache;
                    Object method = cache.get(-353107609);
                    if (method == null) {
                        char typeChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int typeLength = View.getDefaultSize(0, 0) + 31;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class target = (Class) MethodCache.loadClass(typeChar, typeLength,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2243);
                        byte keyLength = (byte) 3;
                        byte keyShift = (byte) (keyLength - 3);
                        Object[] name = new Object[1];
                        decodeMethodName(keyLength, keyShift, (byte) keyShift, name);
                        method = target.getMethod((String) name[0], int.class);
                        cache.put(-353107609, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                // The byte pass reads bytes from the end toward the start. With three bytes,
                // position 0 reads bytes[2] and position 2 reads bytes[0].
                if ((useBytePass ? 57 : 40) != 40) {
                    char[] decoded = new char[cursor.limit = bytes.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int limit = cursor.limit;
                        if (position >= limit) {
                            result[0] = new String(decoded);
                            return;
                        }
                        limit--;
                        // Java bytes are signed, so the offset shifts them into table range. For
                        // example, a byte of -1 with offset 127 reads table[126].
                        decoded[position] = (char) (table[bytes[limit - position] + offset] - keyValue);
                        // This loop never changes cursor.position itself. The reflected call
                        // below, given the cursor twice, is what moves it on.
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Map cache = MethodCache.cache;
                            Object method = cache.get(1051675494);
                            if (method == null) {
                                char typeChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class target = (Class) MethodCache.loadClass(typeChar,
                                        34 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        TextUtils.indexOf("", "") + 1836);
                                byte keyLength = (byte) 0;
                                byte keyShift = (byte) keyLength;
                                Object[] name = new Object[1];
                                decodeMethodName(keyLength, keyShift, (byte) keyShift, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    }
                }
                // The char pass runs only when the byte pass is off. It mirrors the byte pass but
                // subtracts the offset from each char instead of adding it.
                if (useSecondPass) {
                    int step = decodeStepOne + 89;
                    decodeStepTwo = step % 128;
                    int parity = step % 2;
                    char[] decoded = new char[cursor.limit = chars.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int limit = cursor.limit;
                        if ((position < limit ? 0 : 1) != 0) {
                            result[0] = new String(decoded);
                            return;
                        }
                        limit--;
                        decoded[position] = (char) (table[chars[limit - position] - offset] - keyValue);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Map cache = MethodCache.cache;
                            Object method = cache.get(1051675494);
                            if (method == null) {
                                Class target = (Class) MethodCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                        >> 8), 34 - Drawable.resolveOpacity(0, 0),
                                        1835 - TextUtils.indexOf("", '0', 0, 0));
                                byte keyLength = (byte) 0;
                                byte keyShift = (byte) keyLength;
                                Object[] name = new Object[1];
                                decodeMethodName(keyLength, keyShift, (byte) keyShift, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1051675494, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    }
                }
                // The index pass is the fallback when neither flag is set. Unlike the other two
                // passes, it moves cursor.position itself rather than through reflection.
                char[] decoded = new char[cursor.limit = indices.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int limit = cursor.limit;
                    if ((position < limit ? 65 : 59) == 59) {
                        break;
                    }
                    int step = decodeStepTwo + 13;
                    decodeStepOne = step % 128;
                    if ((step % 2 == 0 ? 8 : 38) != 8) {
                        limit--;
                        decoded[position] = (char) (table[indices[limit - position] - offset] - keyValue);
                        position++;
                    } else {
                        decoded[position] = (char) (table[indices[limit / 1 - position] + offset] >> keyValue);
                        position >>>= 0;
                    }
                    cursor.position = position;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflection failures arrive wrapped, so the underlying cause is thrown when there is
            // one; otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets checked exceptions leave a method that declares none.
            throw rethrowUnchecked(undeclared);
        }
    }
    private static char[] dataChars;
    private static long stateLong;

    /**
     * Its label and click listener are set by showRetryForForcedMatch and showRetryOptions.
     * setActionButtonVisible shows it or sets it GONE.
     */
    private Button actionButton;
    private LinearLayout contentLayout;
    public FrameLayout frameLayout;
    /**
     * continueWithBackground gives it the light border before the review continues.
     */
    private ImageView backgroundImage;
    private TextView languageText;
    private ViewGroup groupTop;
    private View hiddenView;
    public int exitCounter;

    /**
     * handleExitRequest runs before any parity-dependent branch, so every call issues the exit
     * request. The Long argument is never read.
     */
    private void handleCloseButton(Long l) throws Exception {
        int i = stateA + 13;
        stateB = i % 128;
        boolean z = i % 2 == 0;
        handleExitRequest();
        if (!z) {
            int i2 = stateA + 9;
            stateB = i2 % 128;
            if ((i2 % 2 == 0 ? 7 : 0) != 0) {
                try {
                    int i3 = 91 / 0;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            return;
        }
        throw null;
    }

    /**
     * objArr[0] must be a ValidationActivity, or the cast throws ClassCastException.
     */
    private static Object extractRepo(Object[] objArr) {
        ValidationActivity activity = (ValidationActivity) objArr[0];
        int i = stateB + 69;
        stateA = i % 128;
        int i1 = i % 2;
        // The repository is returned as an Object, matching the Object[]-in, Object-out shape of
        // the other static handlers.
        IncodeWelcomeRepository repo = activity.getRepo();
        int i2 = stateB + 95;
        stateA = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return repo;
        }
        throw null;
    }

    // Each character is mixed with the key through helper methods that are looked up by reflection.
    private static void decryptString(int offset, int length, char key, Object[] out) {
        try {
            // Only the reflective call given the cursor changes cursor.index. Both loops depend on
            // that call to move forward, or they never end.
            IndexHolder cursor = new IndexHolder();
            // Holds one long per output character. The first pass fills it and the second narrows
            // each value.
            long[] decoded = new long[length];
            cursor.index = 0;

            // Reads dataChars[offset] through dataChars[offset + length - 1], so that range must
            // lie inside the array. A length of 0 skips both loops and yields an empty string.
            while (cursor.index < length) {
                int position = cursor.index;
                char source = dataChars[offset + position];
                long value;

                try {
                    Object[] args = new Object[]{(int) source};
                    // Each Method is looked up once and stored in methodCache under a fixed
                    // integer key. Later characters reuse it.
                    Method method = (Method) ReflectionCache.methodCache.get(1694590816);
                    if (method == null) {
                        // The method is looked up by the literal name given here and must take one
                        // int. It is cached under 1694590816 after the first character.
                        method = ((Class) ReflectionCache.resolveClass((char) KeyEvent.normalizeMetaState(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 83, TextUtils.lastIndexOf("", '0', 0, 0) + 3755)).getMethod("e", Integer.TYPE);
                        ReflectionCache.methodCache.put(1694590816, method);
                    }
                    // The reflected method must return a long, boxed as Long, or the cast throws
                    // ClassCastException.
                    value = (Long) method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The cursor index and the static stateLong are read again for every character, so
                // a change to stateLong between calls changes the result.
                long index = cursor.index;
                long seed = stateLong;
                long mixed;

                try {
                    Object[] args = new Object[4];
                    // The arguments are filled in the order value, index, seed, key. This must
                    // match the (long, long, long, int) parameters requested in getMethod below.
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = value;
                    Method method = (Method) ReflectionCache.methodCache.get(1489347031);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class target = (Class) ReflectionCache.resolveClass((char) (52702 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))), 84 - (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)), ExpandableListView.getPackedPositionChild(0L) + 1003);
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 8, (byte) 0, (byte) 0, name);
                        method = target.getMethod((String) name[0], Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(1489347031, method);
                    }
                    // The mixed long is stored as it is. Only the second pass narrows it.
                    mixed = (Long) method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                decoded[position] = mixed;

                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Method method = (Method) ReflectionCache.methodCache.get(1597948195);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) View.combineMeasuredStates(0, 0), KeyEvent.getDeadChar(0, 0) + 46, 2071 - ExpandableListView.getPackedPositionChild(0L));
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 9, (byte) 0, (byte) 0, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1597948195, method);
                    }
                    method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Only advances the shared decode counters. This loop does not use the value.
                decodeStepTwo = (decodeStepOne + 57) % 128;
            }

            // The second pass restarts the cursor at 0 and turns each decoded long into a char.
            char[] chars = new char[length];
            cursor.index = 0;

            while (cursor.index < length) {
                int position = cursor.index;
                int step = decodeStepTwo + 83;
                decodeStepOne = step % 128;
                if (step % 2 == 0) {
                    // Narrowing through int to char keeps only the low 16 bits. For example, 65601
                    // (0x10041) becomes 65 (0x41).
                    chars[position] = (char) ((int) decoded[position]);

                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Method method = (Method) ReflectionCache.methodCache.get(1597948195);
                        if (method == null) {
                            char first = (char) TextUtils.getOffsetBefore("", 0);
                            int second = 46 - KeyEvent.normalizeMetaState(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class target = (Class) ReflectionCache.resolveClass(first, second, (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 2071);
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 9, (byte) 0, (byte) 0, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1597948195, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    throw null;
                }

                chars[position] = (char) ((int) decoded[position]);

                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Method method = (Method) ReflectionCache.methodCache.get(1597948195);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 46 - Color.green(0), View.resolveSize(0, 0) + 2072);
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 9, (byte) 0, (byte) 0, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1597948195, method);
                    }
                    method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The result goes back through out[0], which must have at least one slot.
            out[0] = new String(chars);
        } catch (Throwable e) {
            // Every Throwable, checked ones included, leaves through rethrow, so this method
            // declares no exceptions.
            throw rethrow(e);
        }
    }

    /**
     * Only steps stateB from stateA. Nothing else changes.
     */
    private static void resetStates() throws Exception {
        int i = stateA + 15;
        stateB = i % 128;
        if (!(i % 2 == 0)) {
            return;
        }
    }

    private void announceManualMode() {
        int i = stateA + 11;
        stateB = i % 128;
        int i1 = i % 2;
        // Sends the manual-mode message to the accessibility service for TalkBack users.
        talkBackAccessibilityText(StringResources.onboard_sdk_validation_voice_over_enter_manual_mode);
        int i2 = stateA + 1;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns Unit.INSTANCE after the border change and the review continuation.
     */
    private Unit continueWithBackground() {
        int i = stateB + 9;
        stateA = i % 128;
        if (i % 2 == 0) {
            // The border is changed before onReviewContinueClicked runs, so the new background is
            // in place when the review flow continues.
            backgroundImage.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_light);
            onReviewContinueClicked();
            Unit unit = Unit.INSTANCE;
            int i3 = stateB + 37;
            stateA = i3 % 128;
            if (i3 % 2 == 0) {
                return unit;
            }
            throw null;
        }
        backgroundImage.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_light);
        onReviewContinueClicked();
        Unit unit2 = Unit.INSTANCE;
        throw null;
    }

    private void hideRecognitionGroup() {
        int i = stateB + 47;
        stateA = i % 128;
        int i2 = i % 2;
        // Hides the content, stops the dot animation, and then gives the screen back to the camera
        // UI.
        contentLayout.setVisibility(View.GONE);
        dotAnimation.stop();
        setCameraUIVisibility(true);
        int i3 = stateB + 85;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int i4 = 61 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private void resetRecognitionAndPreview() {
        int i = stateB + 17;
        stateA = i % 128;
        if ((i % 2 != 0 ? 67 : 86) == 86) {
            // The recognition group is hidden before the preview is removed, in both branches.
            hideRecognitionGroup();
            removePreview();
            int i2 = stateB + 37;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        hideRecognitionGroup();
        removePreview();
        throw null;
    }

    private void notifyValidationFinished() {
        // Passes this activity and its identity hash with two fixed integer values. The meaning of
        // those values is decided inside dispatch.
        dispatch(new Object[]{this}, 189335227, -189335212, System.identityHashCode(this));
    }

    /**
     * Only steps stateA from stateB. Nothing else changes.
     */
    private static void checkSpoofState() throws Exception {
        int i = stateB + 31;
        stateA = i % 128;
        if (!(i % 2 == 0)) {
            throw null;
        }
    }

    private void setupThemeText() {
        // hiddenView is handed over while it is still visible and is set GONE right after.
        // exitConfirmed is then cleared so a later exit has to be confirmed again.
        j0_2.b(this.frameLayout, new l_2().d(this.hiddenView));
        this.hiddenView.setVisibility(View.GONE);
        this.exitConfirmed = false;
        int i = stateB + 53;
        stateA = i % 128;
        int i1 = i % 2;
    }
    // Counters stepped throughout the class; they only feed each other.
    private static int counterA = 0;
    private static int counterB;
    /**
     * Bound in bindViews. safeOnCreate installs the window insets listener on it, and
     * setCameraUIVisibility posts its update to it.
     */
    private ViewGroup rootView;
    public TextView manualCaptureInstructions;
    private FrameLayout overlayContainer;
    private FrameLayout overlay;
    private FrameLayout previewContainer;
    private TextView uploadDescription;
    private ImageView previewImage;
    private LinearLayout uploadProgressContainer;
    private ProgressBar uploadProgress;
    private ViewGroup modalScreensContainer;
    private ViewGroup idCaptureError;
    private ViewGroup passportCaptureError;
    private ViewGroup idCaptureHelp;
    private ViewGroup documentScanHelp;
    private TextView uploadFailedDescription;
    private TextView uploadFailedHint;
    private ImageView exitConfirmationIcon;
    private Button needHelpButton;
    private Button helpManualCaptureButton;
    private View titleContainer;
    /**
     * Case 1 of dispatchCase replaces its click listener each time that case runs.
     */
    private Button tryAgainButton;
    private TextView attemptsRemainingText;
    public FrameLayout feedbackContainer;
    /**
     * Every feedback post goes to this view. showFeedback posts the delayed dismiss here and
     * hideFeedback posts feedbackHider here, so removeCallbacks on this view cancels both.
     */
    private View feedbackView;
    private TextView feedbackViewMessage;
    private TextView documentIssueSubtext1;
    private TextView documentIssueSubtext2;
    private TextView documentIssueSubtext3;
    private TextView documentIssueSubtext4;
    private ImageView countdownIcon;
    private TextView countdownText;
    public Button shutterButton;
    private ProgressBar centralProgressBar;
    private int previewMarginHorizontal;
    private int previewFrameThickness;
    private int roundedRectOuterRadius;
    private ConstraintLayout containerLayout;
    public int exitConfirmationState;

    /**
     * findViewById only finds views once the layout has been set, so this must run after
     * setContentView. Otherwise every cached field stays null.
     */
    private void bindViews() {
        // Steps counterB. The last statement of the method steps counterA from it.
        counterB = (counterA + 59) % 128;
        shimmerLayout = findViewById(ViewIds.shimmer);
        rootView = findViewById(ViewIds.root);
        containerLayout = findViewById(ViewIds.containerCameraFeedbackAndPhotoReview);
        manualCaptureInstructions = findViewById(ViewIds.manualCaptureInstructions);
        overlayContainer = findViewById(ViewIds.overlayContainer);
        overlay = findViewById(ViewIds.overlay);
        previewContainer = findViewById(ViewIds.previewContainer);
        uploadDescription = findViewById(ViewIds.txtUploadDesc);
        previewImage = findViewById(ViewIds.preview);
        uploadProgressContainer = findViewById(ViewIds.uploadProgressContainer);
        uploadProgress = findViewById(ViewIds.uploadProgress);
        modalScreensContainer = findViewById(ViewIds.modalScreensContainer);
        idCaptureError = findViewById(ViewIds.idCaptureError);
        passportCaptureError = findViewById(ViewIds.passportCaptureError);
        idCaptureHelp = findViewById(ViewIds.idCaptureHelp);
        documentScanHelp = findViewById(ViewIds.documentScanHelp);
        needHelpButton = findViewById(ViewIds.btnNeedHelp);
        helpManualCaptureButton = findViewById(ViewIds.btnHelpManualCapture);
        titleContainer = findViewById(ViewIds.layoutTitleContainer);
        uploadFailedDescription = findViewById(ViewIds.txtUploadFailedDesc);
        uploadFailedHint = findViewById(ViewIds.txtUploadFailedHint);
        exitConfirmationIcon = findViewById(ViewIds.ivTitleIcon);
        tryAgainButton = findViewById(ViewIds.btnTryAgain);
        attemptsRemainingText = findViewById(ViewIds.tvAttemptsRemaining);
        feedbackContainer = findViewById(ViewIds.feedbackContainer);
        feedbackView = findViewById(ViewIds.feedbackView);
        feedbackViewMessage = findViewById(ViewIds.feedbackViewMessage);
        // feedbackText is the same TextView as feedbackViewMessage, so showFeedback and the
        // setupTextView call in safeOnCreate write into the message view bound here.
        feedbackText = feedbackViewMessage;
        documentIssueSubtext1 = findViewById(ViewIds.tvDocumentIssueSubtext1);
        documentIssueSubtext2 = findViewById(ViewIds.tvDocumentIssueSubtext2);
        documentIssueSubtext3 = findViewById(ViewIds.tvDocumentIssueSubtext3);
        documentIssueSubtext4 = findViewById(ViewIds.tvDocumentIssueSubtext4);
        countdownIcon = findViewById(ViewIds.ivCountdown);
        countdownText = findViewById(ViewIds.tvCountdown);
        centralProgressBar = findViewById(ViewIds.centralProgressBar);
        // initShutterButtonPosition casts this button's layout params to
        // RelativeLayout.LayoutParams, so the layout must place the button in a RelativeLayout.
        shutterButton = findViewById(ViewIds.btnShutter);

        // getDimensionPixelSize rounds each dimension to whole pixels for the current screen
        // density. These three values therefore differ between devices.
        Resources res = getResources();
        previewMarginHorizontal = res.getDimensionPixelSize(DimensionResourceIds.onboard_sdk_photo_preview_margin_horizontal);
        previewFrameThickness = res.getDimensionPixelSize(DimensionResourceIds.onboard_sdk_photo_preview_frame_thickness);
        roundedRectOuterRadius = res.getDimensionPixelSize(DimensionResourceIds.onboard_sdk_rounded_rectangle_outer_radius);
        counterA = (counterB + 45) % 128;
    }

    // The case index is derived arithmetically from the three keys.
    public static Object dispatchCase(Object[] args, int x, int y, int z) {
        int notY = ~y;
        int notZ = ~z;
        // This expression always reduces to x + y, and z cancels out for any input. The identity
        // still holds under int wraparound. For example, 826578459 + (-826578451) = 8.
        switch (x * 980 + y * -978 + ~(notY | notZ) * 979 + (x | z) * -979 + (~(x | notZ) | ~(notY | z)) * 979) {
            case 1: {
                // Case 1 reads {activity, runnable, flag}. dispatchRunnable and
                // showRetryForForcedMatch send arrays in this layout under keys that add up to 1.
                ValidationActivity validationActivity = (ValidationActivity) args[0];
                Runnable runnable = (Runnable) args[1];
                boolean z1 = (Boolean) args[2];
                counterA = (counterB + 119) % 128;
                // The feedback area is made visible before the try-again listener is swapped.
                validationActivity.setFeedbackVisible(true);
                // setOnClickListener replaces any earlier listener on the try-again button. The
                // runnable and flag captured here are the ones in use when it is clicked.
                validationActivity.tryAgainButton.setOnClickListener(view -> validationActivity.onNeedHelpClicked(runnable, z1, view));
                counterB = (counterA + 49) % 128;
                return null;
            }
            case 2:
                return handleCase2(args);
            case 3: {
                // Case 3 reads {activity, view} but only hides the feedback. dispatchView's keys
                // add up to 3.
                ValidationActivity validationActivity = (ValidationActivity) args[0];
                View view = (View) args[1];
                counterA = (counterB + 25) % 128;
                validationActivity.hideFeedback();
                counterA = (counterB + 107) % 128;
                return null;
            }
            case 4: {
                // Case 4 reads {activity, flag}. dispatchFlag's keys add up to 4;
                // onBtnHelpContinue sends TRUE with them and resetValidation sends FALSE.
                ValidationActivity validationActivity = (ValidationActivity) args[0];
                boolean z2 = (Boolean) args[1];
                Event event = Event.NEED_HELP_FRONT_ID;
                Event event2 = Event.NEED_HELP_FRONT_SECOND_ID;
                Event event3 = Event.NEED_HELP_BACK_ID;
                Event event4 = Event.NEED_HELP_BACK_SECOND_ID;
                Event event5 = Event.NEED_HELP_DOCUMENT_VALIDATION;
                // When the flag is true, the closing-help events are sent instead of the opening
                // ones. The same flag is also passed to sendScreenEvent.
                if (z2) {
                    event = Event.CLOSE_NEED_HELP_FRONT_ID;
                    event2 = Event.CLOSE_NEED_HELP_FRONT_SECOND_ID;
                    event3 = Event.CLOSE_NEED_HELP_BACK_ID;
                    event4 = Event.CLOSE_NEED_HELP_BACK_SECOND_ID;
                    event5 = Event.CLOSE_NEED_HELP_DOCUMENT_VALIDATION;
                }
                // The map carries one entry: the screen-name key mapped to the name() of the
                // current screen's enum constant.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put(EventValues.SCREEN_NAME.getValue(), validationActivity.getScreenName().name());
                // The phase goes through the generated enum switch map, so cases 1 to 4 are map
                // entries and not raw ordinals. A phase without an entry falls to default and
                // sends no events.
                switch (ValidationActivity$4.$SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[validationActivity.getValidationPhase().ordinal()]) {
                    case 1:
                    case 2:
                        // Entries 1 and 2 both report the front ID help screen under the ID
                        // module.
                        EventUtils.sendScreenEvent(validationActivity.getRepo(), ScreenName.FRONT_ID_HELP, Modules.ID, z2);
                        // Only IdCategory.FIRST sends the plain front-ID event. Every other
                        // category, including null, sends the second-ID variant.
                        if ((validationActivity.getIdCategory() == IdCategory.FIRST ? 19 : 53) != 19) {
                            EventUtils.sendEvent(validationActivity.getRepo(), event2, validationActivity.getModule(), hashMap);
                        } else {
                            counterB = (counterA + 105) % 128;
                            EventUtils.sendEvent(validationActivity.getRepo(), event, validationActivity.getModule(), hashMap);
                            counterA = (counterB + 87) % 128;
                        }
                        return null;
                    case 3:
                        EventUtils.sendScreenEvent(validationActivity.getRepo(), ScreenName.BACK_ID_HELP, Modules.ID, z2);
                        // Same rule as the front side: FIRST gets the plain back-ID event, and
                        // anything else gets the second-ID event.
                        if ((validationActivity.getIdCategory() == IdCategory.FIRST ? 'L' : '6') != 'L') {
                            EventUtils.sendEvent(validationActivity.getRepo(), event4, validationActivity.getModule(), hashMap);
                        } else {
                            EventUtils.sendEvent(validationActivity.getRepo(), event3, validationActivity.getModule(), hashMap);
                        }
                        return null;
                    case 4:
                        // Entry 4 reports under the document capture module and has no
                        // first/second ID split.
                        EventUtils.sendScreenEvent(validationActivity.getRepo(), ScreenName.DOCUMENT_HELP, Modules.DOCUMENT_CAPTURE, z2);
                        EventUtils.sendEvent(validationActivity.getRepo(), event5, validationActivity.getModule(), hashMap);
                        return null;
                    default:
                        return null;
                }
            }
            case 5:
                return handleCase5(args);
            case 6: {
                // Case 6 reads {activity, width, height}. dispatchState's keys add up to 6, so its
                // what and arg arrive as the width and height.
                ValidationActivity validationActivity = (ValidationActivity) args[0];
                int intValue = ((Number) args[1]).intValue();
                int intValue2 = ((Number) args[2]).intValue();
                // The transition is set up on previewImage and handed over with previewContainer
                // before the layout params change.
                g0_2 transition = new e_2();
                transition.x0(1200L);
                transition.d(validationActivity.previewImage);
                transition.z0(new AnticipateOvershootInterpolator(0.9f));
                j0_2.b(validationActivity.previewContainer, transition);
                // The width and height are written straight into the layout params as pixel sizes.
                // Negative framework constants such as MATCH_PARENT therefore also pass through.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) validationActivity.previewImage.getLayoutParams();
                layoutParams.width = intValue;
                layoutParams.height = intValue2;
                validationActivity.previewImage.setLayoutParams(layoutParams);
                validationActivity.shimmerLayout.c();
                counterB = (counterA + 65) % 128;
                return null;
            }
            case 7:
                return handleCase7(args);
            case 8:
                return handleCase8(args);
            case 9:
                return handleCase9(args);
            case 10:
                return handleCase10(args);
            case 11: {
                // Case 11 reads {activity, DocumentType}. onDocumentTypeSelected's keys add up to
                // 11.
                ValidationActivity validationActivity = (ValidationActivity) args[0];
                DocumentType documentType = (DocumentType) args[1];
                counterA = (counterB + 63) % 128;
                // The review screen is started for a result, so its outcome comes back to this
                // activity. The arguments are built at the moment of the call.
                ReviewPhotoActivity.startForResult(validationActivity, documentType, validationActivity.buildArguments());
                counterB = (counterA + 29) % 128;
                return null;
            }
            case 12:
                return handleCase12(args);
            case 13: {
                // Case 13 reads {activity, view} and ignores the view. handleButtonClick's keys
                // add up to 13.
                ValidationActivity validationActivity = (ValidationActivity) args[0];
                View view = (View) args[1];
                counterA = (counterB + 43) % 128;
                if ((counterA % 2 != 0 ? 31 : 17) != 31) {
                    ViewExtensionsKt.preventDoubleClick(validationActivity.shutterButton);
                    // These keys sum to 8, so this call always runs case 8 with {activity, FALSE},
                    // whatever identityHashCode returns.
                    dispatchCase(new Object[]{validationActivity, Boolean.FALSE}, 826578459, -826578451,
                            System.identityHashCode(validationActivity));
                } else {
                    // The shutter is guarded against double taps before case 8 runs, so a second
                    // tap cannot start another capture while this one is handled.
                    ViewExtensionsKt.preventDoubleClick(validationActivity.shutterButton);
                    dispatchCase(new Object[]{validationActivity, Boolean.FALSE}, 826578459, -826578451,
                            System.identityHashCode(validationActivity));
                }
                // The base shutter handling runs last, after the guard and the case 8 dispatch.
                validationActivity.super$onShutterButtonPressed();
                return null;
            }
            case 14:
                return handleCase14(args);
            case 15:
                return handleCase15(args);
            case 16: {
                // Case 16 reads {activity, title id, failed, hint id, Long}. timeoutCheck sends
                // this layout under keys that add up to 16.
                ValidationActivity validationActivity = (ValidationActivity) args[0];
                int titleResId = ((Number) args[1]).intValue();
                boolean failed = (Boolean) args[2];
                int hintResId = ((Number) args[3]).intValue();
                Long result = (Long) args[4];
                ImageView preview = validationActivity.previewImage;
                // The animated property name is decoded at runtime.
                int decodeStart = 87 - MotionEvent.axisFromString("");
                // Color.blue(0) is 0, so twelve characters are decoded.
                int decodeLength = 12 - Color.blue(0);
                char decodeKey = (char) (6191 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                Object[] decoded = new Object[1];
                decryptString(decodeStart, decodeLength, decodeKey, decoded);
                // The keyframes swing from 0 to ±25, then ±15, then ±6, and back to 0, so the
                // preview ends at rest. Ten values give nine intervals over 1000 ms, about 111 ms
                // each.
                ObjectAnimator.ofFloat(preview, ((String) decoded[0]).intern(),
                        new float[]{0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f})
                        .setDuration(1000L).start();
                // A title ID of -1 leaves the title, icon and container visibility untouched.
                if (titleResId != -1) {
                    counterB = (counterA + 119) % 128;
                    validationActivity.uploadFailedDescription.setText(titleResId);
                    int iconResId;
                    // When failed is true the fail icon is shown; otherwise the referred icon is
                    // shown.
                    if (!failed) {
                        iconResId = DrawableIds.onboard_sdk_id_verification_referred;
                    } else {
                        iconResId = DrawableIds.onboard_sdk_ic_fail;
                        counterB = (counterA + 31) % 128;
                    }
                    validationActivity.exitConfirmationIcon.setImageResource(iconResId);
                    validationActivity.titleContainer.setVisibility(View.VISIBLE);
                    // TalkBack announces the same text that was just placed in the title.
                    validationActivity.talkBackAccessibilityText(titleResId);
                }
                // A hint ID of -1 leaves the hint text and its visibility unchanged.
                if (hintResId != -1) {
                    validationActivity.uploadFailedHint.setText(hintResId);
                    validationActivity.uploadFailedHint.setVisibility(View.VISIBLE);
                }
                // args[4] is returned as given, including when it is null.
                return result;
            }
            case 17:
                return handleCase17(args);
            case 18:
                return handleCase18(args);
            case 19:
                return handleCase19(args);
            default:
                return handleDefaultCase(args);
        }
    }

    @Override
    public void closeScreen() {
        // Only steps the counters around the base class's closeScreen.
        counterB = (counterA + 97) % 128;
        super.closeScreen();
        counterA = (counterB + 1) % 128;
    }

    private static int flowCounter;
    private static int flowCounterShadow;
    /**
     * Set in the constructor to dismissFeedback and shared with feedbackDismissRunnable. Pending
     * hides are replaced by removing and posting this object on feedbackView.
     */
    private Runnable feedbackHider;

    private ViewGroup idBlurContainer;

    private ViewGroup helpContainer;

    /**
     * flashPreview reads availableHeight, sidePadding and verticalPadding to size the preview and
     * its corner radius. As int fields they are 0 until assigned.
     */
    private int availableHeight;

    private int sidePadding;

    private int verticalPadding;

    /**
     * Set back to false by each hideFeedback call.
     */
    private boolean exitConfirmationShown = false;
    
    /**
     * Read by isUploadProgressVisible, which updateUploadProgress checks before starting the dot
     * animation.
     */
    private boolean uploadProgressVisible;

    public TextView instructionText;


    @Override
    public void enteredManualCaptureMode() {
        // The base class enters manual mode first. A decoded message is then logged, feedback is
        // hidden, the manual controls are shown and the hint is updated, in that order.
        super.enteredManualCaptureMode();
        // Decodes the log message into decoded[0]
        Object[] decoded = new Object[1];
        decryptString("", null, null, 127, decoded);
        Logger.d(((String) decoded[0]).intern());
        hideFeedback();
        showManualCaptureControls();
        updateManualCaptureHint();
    }

    @Override
    public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int processingTimeMs) throws Exception {
        // Returns a code with the frame and message. A negative processing time is passed through
        // unchanged with no frame, -2 means no complete frame was available, and otherwise the
        // code comes from the validation result.
        if (processingTimeMs < 0) {
            return new IdealEnvironmentTestResult(processingTimeMs, null, null);
        }

        // Only the last complete frame is used. It is turned into a Bitmap synchronously on the
        // calling thread.
        byte[] frameBytes = cameraPreview.getLastCompleteFrameBytes();
        if (frameBytes == null) {
            return new IdealEnvironmentTestResult(-2, null, null);
        }

        Bitmap frame = cameraPreview.getSinglePreviewFrameSynchronous(frameBytes);

        // getIdValidationResult receives false as its second argument for every frame tested here.
        final BaseValidationPresenter.IdValidationResult result = basePresenter.getIdValidationResult(frame, false);
        // In manual mode the code comes from dispatch with the same {this, result} layout and keys
        // that resultCode uses, which add up to 7. Otherwise getResultCode computes it.
        if (basePresenter.isManualCaptureMode()) {
            // Result code is computed through the dispatcher
            return new IdealEnvironmentTestResult(((Integer) dispatch(new Object[]{this, result}, -475600157,
                    475600164, System.identityHashCode(this))).intValue(), frame, getEnvironmentMessage());
        } else {
            return new IdealEnvironmentTestResult(getResultCode(result), frame, getEnvironmentMessage());
        }
    }

    @Override
    public void flashPreview(Bitmap image) {
        // The progress indicator is hidden before the preview is sized and loaded.
        setProgressVisible(false);

        // A null image, or one with zero width or height, counts as empty and falls back to the
        // 3:4 ratio and a scale of 1.
        final boolean nonEmptyImage = image != null && image.getHeight() != 0 && image.getWidth() != 0;
        final float imageProportions = (nonEmptyImage) ? (float) image.getWidth() / image.getHeight() : 0.75f;

        final float desiredProportions = 0.75f;

        final int baseMaxWidth = getScreenWidth() - (sidePadding + verticalPadding) * 2;
        // Images narrower than 3:4 get a proportionally smaller width. With a 1080 px screen, zero
        // paddings and a 500 x 1000 image, the ratio is 0.5, so maxWidth is 1080 × 0.5 / 0.75 =
        // 720.
        final int maxWidth = imageProportions < desiredProportions ? (int) (baseMaxWidth * (imageProportions / desiredProportions)) : baseMaxWidth;
        // scale converts view pixels to image pixels. In that example it is 500 / 720, about 0.69.
        final float scale = nonEmptyImage ? (float) image.getWidth() / maxWidth : 1;

        final int imageWidth = verticalPadding * 2 + maxWidth;

        // The height follows the image ratio: 720 / 0.5 = 1440 px, plus twice verticalPadding.
        final int imageHeight = (int) (maxWidth / imageProportions) + verticalPadding * 2;

        // The radius is scaled into image pixels and kept at 1 or more, so with availableHeight
        // and verticalPadding both 0 it is 1.
        final int cornerRadius = Math.max((int) ((availableHeight - verticalPadding) * scale), 1);

        // skipMemoryCache(true) makes Glide load this bitmap instead of serving an earlier one
        // from its memory cache. The Glide request is bound to this activity.
        Glide.with(this)
                .load(image)
                .skipMemoryCache(true)
                .transform(new RoundedCorners(cornerRadius))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves handling of the failure to Glide.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // need this to save with corners and alpha mask rounded.
                        presenter.saveRoundedImage(ValidationActivity.getStorageProvider(ValidationActivity.this).getImagesDirectory(),
                                getDocumentType(), ((BitmapDrawable) resource).getBitmap());
                        // Returning false lets Glide still place the drawable into previewImage
                        // after the presenter has been handed the bitmap.
                        return false;
                    }
                })
                .into(previewImage);

        // Posting defers the resize until after the current message, so the new size is applied
        // after the Glide load has been started.
        previewImage.post(() -> resizePreview(imageWidth, imageHeight));
    }

    @Override
    public Camera getCamera() {
        // Returns the static camera field of CameraActivity, which every instance shares.
        return CameraActivity.camera;
    }

    @Override
    public CameraPreviewType getCameraType() {
        // Always FULLSCREEN, the same kind as the fullscreen camera layout set in setContentView.
        return CameraPreviewType.FULLSCREEN;
    }

    @Override
    public DocumentType getDocumentType() {
        return super.getDocumentType();
    }

    @NonNull
    @Override
    public Modules getModule() {
        return Modules.ID;
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        // ID_FRONT, PASSPORT, ID_BACK and NATIONAL_VISA each have their own screen name. Every
        // other phase reports VALIDATION.
        switch (getValidationPhase()) {
            case ID_FRONT:
                return ScreenName.FRONT_ID_CAMERA_CAPTURE;
            case PASSPORT:
                return ScreenName.PASSPORT_CAMERA_CAPTURE;
            case ID_BACK:
                return ScreenName.BACK_ID_CAMERA_CAPTURE;
            case NATIONAL_VISA:
                return ScreenName.DOCUMENT_CAMERA_CAPTURE;
            default:
                return ScreenName.VALIDATION;
        }
    }

    @Override
    public ValidationPhase getValidationPhase() {
        return super.getValidationPhase();
    }

    @Override
    public void hideAutocaptureUI() {
        // The base class hides its part first. Countdown mode then hides the countdown, and any
        // other mode hides the feedback banner.
        super.hideAutocaptureUI();
        if (getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown) {
            hideCountdownUi();
        } else {
            hideFeedback();
        }
    }

    @Override
    public void hideFeedback() {
        // Removing before posting leaves at most one pending hide. It also cancels a delayed
        // dismiss from showFeedback, because both fields hold the same Runnable. The hide runs on
        // a later pass of the message queue, not at once.
        feedbackView.removeCallbacks(feedbackHider);
        feedbackView.post(feedbackHider);
        // Cleared as soon as the hide is requested, before the banner disappears.
        exitConfirmationShown = false;
    }

    public void initShutterButtonPosition() {
        // Places the shutter so that its centre sits a quarter of the way down the gap between the
        // trigger rectangle and the bottom of the screen.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.shutterButton.getLayoutParams();
        int bottom = getTriggerRectAbsolute().bottom;
        int screenHeight = getScreenHeight();
        // Example: a trigger bottom of 1500 px on a 2000 px screen gives (500 × 3) / 4 = 375. A
        // 120 px button subtracts 60, so bottomMargin is 315.
        int maxHeight = (screenHeight - bottom) * 3 / 4;
        int buttonHeight = params.height / 2;
        // Math.max keeps the margin at 0 or more. A WRAP_CONTENT height of -2 halves to -1, which
        // adds 1 px instead of subtracting.
        params.bottomMargin = Math.max(maxHeight - buttonHeight, 0);
        this.shutterButton.setLayoutParams(params);
    }

    @Override
    public void initValidation() {
        // initShutterButtonPosition reads getTriggerRectAbsolute, so it runs after the base class
        // has set validation up. TRUE is then sent under setCaptureActive's keys.
        super.initValidation();
        initShutterButtonPosition();
        dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
    }

    @Override
    public void initializeUiViews() {
        super.initializeUiViews();
        // setupViews also runs from safeOnCreate, so it runs again whenever this hook is called.
        setupViews();
    }

    @Override
    public boolean isDelayedOnboardingSupported() {
        return true;
    }

    public boolean isUploadProgressVisible() {
        // updateUploadProgress checks this before it starts the dot animation.
        return uploadProgressVisible;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees the result first. The presenter then gets the same codes, including
        // those from the review screen that case 11 of dispatchCase starts.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While either help screen is visible, Back acts like the help Continue button instead of
        // leaving. Otherwise the base class handles it.
        if (idCaptureHelp.getVisibility() == View.VISIBLE) {
            onBtnHelpContinue();
            return;
        }
        if (documentScanHelp.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
            return;
        }
        onBtnHelpContinue();
    }
    private ProgressBar uploadProgressBar;

    //THIS IS A PLACEHOLDER PROGRESS BAR UNTIL CAMERA IS INITIALIZED
    private ProgressBar cameraProgressBar;
    public int captureState;
    public CompositeDisposable subscriptions;
    private TextView helpTextOne;
    private TextView helpTextTwo;
    private TextView helpTextThree;
    private TextView helpTextFour;
    /**
     * Counters stepped by the lifecycle overrides below. Each update is taken modulo 128.
     */
    private static int defineClassA;
    private static int defineClassB;
    private static int defineClassC;
    private static int defineClassD;

    @Override
    public void onReviewContinueClicked() {
        // Capture-only mode is checked first, so it wins over delayed mode. When neither mode is
        // set, the saved scan is uploaded.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int i = defineClassB + 29;
            defineClassA = i % 128;
            int i2 = i % 2;
            super.proceedCaptureOnlyIdScanResult();
            return;
        }
        boolean delayedMode = IncodeWelcome.getInstance().isDelayedMode();
        if (delayedMode) {
            super.proceedDelayedScanResult();
            int i3 = defineClassA + 123;
            defineClassB = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
            throw null;
        }
        super.uploadSavedScan();
    }

    public void onBtnHelpContinue() {
        int i = defineClassA + 13;
        defineClassB = i % 128;
        int i1 = i % 2;
        // Restarts validation and marks help as not shown. It then sends TRUE under
        // setCaptureActive's keys and TRUE under dispatchFlag's keys, whose case 4 layout sends
        // the closing need-help events.
        startValidation();
        setHelpShown(false);
        Object[] args = new Object[2];
        args[0] = this;
        Boolean shown = (Boolean) (args[1] = Boolean.TRUE);
        dispatch(args, 826578459, -826578451, System.identityHashCode(this));
        dispatch(new Object[]{this, shown}, -1943981573, 1943981577, System.identityHashCode(this));
        int i2 = defineClassB + 15;
        defineClassA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 2 / 0;
        }
    }

    @Override
    public void onUploadStarted(ValidationPhase phase) {
        // The phase argument is not read.
        int i = defineClassB + 125;
        defineClassA = i % 128;

        if (i % 2 != 0) {
            dispatch(new Object[]{this, Boolean.FALSE}, 826578459, -826578451, System.identityHashCode(this));
            setUploadProgressVisible(true);
        } else {
            dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
            setUploadProgressVisible(false);
        }
    }

    @Override
    public void onCameraSourceCreated() {
        int i = defineClassB + 59;
        defineClassA = i % 128;
        super.onCameraSourceCreated();
        if (i % 2 == 0) {
            int i1 = 53 / 0;
        }
        // INVISIBLE (4) hides the placeholder bar but keeps its space. The null check covers
        // layouts without the bar.
        if (this.cameraProgressBar != null) {
            this.cameraProgressBar.setVisibility(4);
        }
        // The camera-started announcement comes after the base class's camera setup.
        talkBackAccessibilityText(StringResources.onboard_sdk_validation_voice_over_back_camera_started);
        int i2 = defineClassB + 63;
        defineClassA = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 12 / 0;
    }

    @Override
    public void onPause() {
        int i = defineClassB + 77;
        defineClassA = i % 128;
        int i2 = i % 2;
        // The orientation listener stops before the base pause, and any feedback is hidden so it
        // is not left on screen.
        orientationListener.disable();
        hideFeedback();
        super.onPause();
        int i3 = defineClassA + 7;
        defineClassB = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public void onResume() {
        int i = defineClassB + 97;
        defineClassA = i % 128;
        int i2 = i % 2;
        super.onResume();
        // The listener is enabled only after the base class resumes, the reverse of onPause, which
        // disables it first.
        this.orientationListener.enable();
        // Document scans reveal each help subtext whose translation is non-empty. No subtext is
        // hidden here.
        if (getValidationPhase() == ValidationPhase.SCAN_DOCUMENT) {
            showTextIfPresent(helpTextOne, StringResources.onboard_sdk_document_scan_help_common_issue_subtext_1);
            showTextIfPresent(helpTextTwo, StringResources.onboard_sdk_document_scan_help_common_issue_subtext_2);
            showTextIfPresent(helpTextThree, StringResources.onboard_sdk_document_scan_help_common_issue_subtext_3);
            showTextIfPresent(helpTextFour, StringResources.onboard_sdk_document_scan_help_common_issue_subtext_4);
        }
        int i3 = defineClassA + 51;
        defineClassB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        // The detection state is ignored. Only the counters change.
        int i = defineClassA + 111;
        defineClassB = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void onImageTaken(Bitmap imageBitmap) {
        // The anonymous listener reacts once the camera UI transition ends. Its static members
        // belong to the listener class, not to the activity.
        setCameraUIVisibility(false, new Transition.TransitionListener() {
            private static byte[] nameBytes = null;
            private static int nameBase = 0;
            private static int decodeA;
            private static int decodeB;
            private static int flowA;
            private static int flowB;
            private static char[] encodedChars;
            private static long charKey;

            static {
                // initTables runs first, then the counters, the empty char array and the seed are
                // set. This initializer runs once, when the listener class is first used.
                initTables();
                decodeA = 0;
                decodeB = 1;
                flowA = 0;
                flowB = 1;
                encodedChars = new char[]{};
                // decodeString passes charKey into the four-argument mixing call for every
                // position.
                charKey = 8572282111665132102L;
            }

            // Decodes an obfuscated string through reflectively resolved helper methods.
            private static void decodeString(char key, int length, int offset, Object[] out) {
                // Builds the string in two passes, like the outer decryptString. First one long
                // per position comes from two reflected methods, then each long is narrowed to a
                // char.
                IndexHolder holder = new IndexHolder();
                long[] decoded = new long[length];
                holder.index = 0;
                while (true) {
                    int position = holder.index;
                    Throwable error;
                    failure: {
                        // Once every position has a long, the second pass restarts the holder at
                        // 0.
                        if ((position < length ? 41 : 83) == 83) {
                            char[] chars = new char[length];
                            holder.index = 0;
                            while (true) {
                                int charIndex = holder.index;
                                if (charIndex >= length) {
                                    String result = new String(chars);
                                    int step = decodeB + 37;
                                    decodeA = step % 128;
                                    int parity = step % 2;
                                    out[0] = result;
                                    return;
                                }
                                int step = decodeA + 21;
                                decodeB = step % 128;
                                if ((step % 2 == 0 ? 50 : 82) != 82) {
                                    chars[charIndex] = (char) (int) decoded[charIndex];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = holder;
                                        args[0] = holder;
                                        Map cache = ReflectionCache.methods;
                                        Object method = cache.get(1597948195);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout()
                                                    >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 46,
                                                    2072 - KeyEvent.keyCodeFromString(""));
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                                            cache.put(1597948195, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break;
                                    }
                                    int divisor = 6 / 0;
                                    continue;
                                }
                                // Narrowing through int to char keeps the low 16 bits of each
                                // long.
                                chars[charIndex] = (char) (int) decoded[charIndex];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = holder;
                                    args[0] = holder;
                                    Map cache = ReflectionCache.methods;
                                    Object method = cache.get(1597948195);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass((char) Color.argb(0,
                                                0, 0, 0), 46 - Color.blue(0), AndroidCharacter.getMirror('0') + 2024);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(1597948195, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                            }
                        } else {
                            // offset + position must index inside encodedChars, or the read throws
                            // ArrayIndexOutOfBoundsException.
                            char encoded = encodedChars[offset + position];
                            Map cache;
                            long seed;
                            try {
                                Object[] args = {(int) encoded};
                                cache = ReflectionCache.methods;
                                Object method = cache.get(1694590816);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0,
                                            0), TextUtils.indexOf("", '0', 0) + 84, 3754 - Color.argb(0, 0, 0, 0)))
                                            .getMethod("", int.class);
                                    cache.put(1694590816, method);
                                }
                                // The looked-up Method must return a long. It is cached under
                                // 1694590816 in ReflectionCache.methods.
                                seed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            // The holder index, charKey and key are passed with the first result,
                            // in the order that the four-parameter lookup below expects.
                            long index = holder.index;
                            long keyValue = charKey;
                            long value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = index;
                                args[0] = seed;
                                Object method = cache.get(1489347031);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((char) (52701
                                            - KeyEvent.keyCodeFromString("")), TextUtils.indexOf("", "", 0, 0) + 84,
                                            1002 - TextUtils.indexOf("", "", 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[4];
                                    Class<Long> longType = long.class;
                                    types[0] = longType;
                                    types[1] = longType;
                                    types[2] = longType;
                                    types[3] = int.class;
                                    method = owner.getMethod(methodName, types);
                                    cache.put(1489347031, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            decoded[position] = value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = holder;
                                args[0] = holder;
                                Object method = cache.get(1597948195);
                                if (method == null) {
                                    char zeroChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionCache.loadClass(zeroChar,
                                            46 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            Color.argb(0, 0, 0, 0) + 2072);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(1597948195, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Only the reflected call that receives the holder moves
                                // holder.index forward. continue restarts the outer loop at the
                                // new position.
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                    }
                    // Failures are unwrapped from their reflective wrapper and thrown unchecked.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(error);
                }
            }

            // Rethrows any throwable unchanged, checked ones included.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            public void onTransitionStart(@NonNull Transition transition) {
                // Only steps flowA. The transition argument is not used.
                int i = flowB + 45;
                flowA = i % 128;
                if (i % 2 == 0) {
                    return;
                }
                throw null;
            }

            public void onTransitionResume(@NonNull Transition transition) {
                // Only steps flowB. The transition argument is not used.
                int i = flowA + 19;
                flowB = i % 128;
                if (i % 2 != 0) {
                    return;
                }
                throw null;
            }

            public void onTransitionCancel(@NonNull Transition transition) {
                // Only steps flowA. The transition argument is not used.
                int i = flowB + 91;
                flowA = i % 128;
                if (i % 2 == 0) {
                    return;
                }
                int i1 = 75 / 0;
            }

            public void onTransitionPause(@NonNull Transition transition) {
                // Only steps flowA. The transition argument is not used.
                int i = flowB + 93;
                flowA = i % 128;
                if (i % 2 == 0) {
                    return;
                }
                throw null;
            }

            public void onTransitionEnd(@NonNull Transition transition) {
                // Outside document scans, the ideal-environment test single is given
                // Schedulers.io(), onCaptureReady and Timber::e, and the returned object goes into
                // subscriptions so that the clear in safeOnDestroy releases it. Document scans
                // skip this step.
                if (ValidationPhase.SCAN_DOCUMENT != getValidationPhase()) {
                    int i = flowB + 3;
                    flowA = i % 128;
                    int i1 = i % 2;
                    subscriptions.add(presenterFor(ValidationActivity.this).getIdealCaptureEnvironmentTestSingle().H(Schedulers.io()).F(this::onCaptureReady, Timber::e));
                }
                int i2 = flowA + 79;
                flowB = i2 % 128;
                int i3 = i2 % 2;
            }

            private void onCaptureReady(Integer evaluation) throws Exception {
                int i = flowB + 25;
                flowA = i % 128;
                boolean odd = i % 2 != 0;
                // The presenter is told the environment was found on both paths. Only a value
                // other than -1 first allows frame streaming.
                int value = evaluation.intValue();
                if (odd) {
                    int i1 = 47 / 0;
                }
                // A value of -1 skips streaming and passes a decoded text to y60.a_2.q before the
                // same presenter call.
                if (value != -1) {
                    setFrameStreamingAllowed(true);
                    int i2 = flowA + 99;
                    flowB = i2 % 128;
                    int i3 = i2 % 2;
                    ValidationActivity.accessPresenter(ValidationActivity.this).onIdealCaptureEnvironmentFound();
                } else {
                    // Process.myPid() >> 22 is 0 for any pid below 4194304, so the seed char is
                    // then 17600.
                    char seedChar = (char) (17600 - (android.os.Process.myPid() >> 22));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The sign of elapsedRealtime is 1 whenever it is positive, which gives 57
                    // characters.
                    int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 56;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // For a positive zoom controls timeout the sign is 1, so the offset is 0.
                    int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                    Object[] out = new Object[1];
                    decodeString(seedChar, length, offset, out);
                    y60.a_2.q(((String) out[0]).intern());
                    ValidationActivity.accessPresenter(ValidationActivity.this).onIdealCaptureEnvironmentFound();
                }
            }

            // Builds a string of count * 4 + 1 bytes. A count of 0 writes only the start value and
            // never reads nameBytes.
            private static void decodeName(int count, byte start, int base, Object[] out) {
                int current = 99 - base * 2;
                byte[] bytes = nameBytes;
                int position = 3 - start * 2;
                int size = count * 4 + 1;
                byte[] result = new byte[size];
                int last = size - 1;
                int index;
                // With a null table the start value is recomputed from position. initTables sets
                // an empty array, so that branch is taken only before initTables runs.
                if (bytes == null) {
                    index = 0;
                    current = position + -current;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) current;
                    if (index == last) {
                        // new String(bytes, 0) uses a high byte of 0, so each byte b becomes the
                        // char b & 0xFF.
                        out[0] = new String(result, 0);
                        return;
                    }
                    position++;
                    index++;
                    current += -bytes[position];
                }
            }

            public static void initTables() {
                // Replaces the null default with an empty array, which changes the start-value
                // branch that decodeName takes.
                nameBytes = new byte[]{};
                nameBase = 126;
            }
        });
        // Before the base class handles the image, feedback is hidden, validation is stopped, the
        // preview is flashed and success is announced.
        hideFeedback();
        stopValidation();
        flashPreview(imageBitmap);
        talkBackAccessibilityText(StringResources.onboard_sdk_validation_voice_over_autocapture_success);

        // super.onImageTaken runs last, after the preview has started loading.
        super.onImageTaken(imageBitmap);
        int i = defineClassB + 75;
        defineClassA = i % 128;
        int i1 = i % 2;
    }

    // ================================================================================
    // Variables
    // ================================================================================

    private static int processIdCounter;
    private boolean localizationPending;

    // UI elements.
    private FrameLayout contentContainer;
    private FrameLayout themeOverlay;
    private ImageView idBlurView;
    private TextView titleText;
    private FrameLayout spoofOverlay;
    private FrameLayout glareOverlay;

    @Override
    public void onValidationStateChanged(ValidationState validationState) {
        // getPackedPositionChild(0L) is -1 for a packed group position, so the key is 127.
        int decodeKey = ExpandableListView.getPackedPositionChild(0L) + 128;
        Object[] decoded = new Object[1];
        // decodes the log message into decoded[0]
        decodeString("",
                null, null, decodeKey, decoded);
        // The log receives the state, the phase and the autocapture UX mode as arguments.
        Logger2.d(((String) decoded[0]).intern(), validationState, getValidationPhase(), getAutocaptureUXMode());

        // The base class handles the state after the log and before this switch, so the switch
        // sees whatever the base class has updated.
        super.onValidationStateChanged(validationState);

        switch (validationState) {
            // Processing feedback depends on the ID type. ID and PASSPORT each get their own
            // message, and any other type gets none.
            case PROCESSING_ID_IMAGE:
                if (getIdType().equals(IdScan.IdType.ID)) {
                    int counter = processIdCounter + 109;
                    faceMatchCounter = counter % 128;
                    if (counter % 2 != 0) {
                        showFeedback(ValidationFeedback.ID_PROCESSING);
                        return;
                    }
                    showFeedback(ValidationFeedback.ID_PROCESSING);
                    throw null;
                }
                if (getIdType().equals(IdScan.IdType.PASSPORT)) {
                    showFeedback(ValidationFeedback.PASSPORT_PROCESSING);
                }
                break;
            // Face-match feedback follows the same ID/passport split. Other types fall out of the
            // switch with no feedback.
            case FACE_MATCH: {
                if (!getIdType().equals(IdScan.IdType.ID)) {
                    if (getIdType().equals(IdScan.IdType.PASSPORT)) {
                        showFeedback(ValidationFeedback.PASSPORT_FACE_MATCH);
                        return;
                    }
                    break;
                }
                int counter = processIdCounter + 51;
                faceMatchCounter = counter % 128;
                if (counter % 2 != 0) {
                    showFeedback(ValidationFeedback.ID_FACE_MATCH);
                    return;
                }
                showFeedback(ValidationFeedback.ID_FACE_MATCH);
                throw null;
            }
            case PROCESSING_RESULT:
                if (getIdType().equals(IdScan.IdType.ID)) {
                    showFeedback(ValidationFeedback.ID_RESULT);
                    return;
                }
                if (getIdType().equals(IdScan.IdType.PASSPORT)) {
                    showFeedback(ValidationFeedback.PASSPORT_RESULT);
                    return;
                }
                break;
            case RESULT: {
                // RESULT and DONE change the title and send FALSE under setCaptureActive's keys.
                // CAPTURING only sends FALSE.
                setTitleTextAndVisibility(StringResources.onboard_sdk_validation_show_front_secondary_text);
                dispatch(new Object[]{this, Boolean.FALSE}, 826578459, -826578451, System.identityHashCode(this));
                int counter = faceMatchCounter + 63;
                processIdCounter = counter % 128;
                break;
            }
            case DONE:
                setTitleTextAndVisibility(StringResources.onboard_sdk_validation_show_back_secondary_text);
                dispatch(new Object[]{this, Boolean.FALSE}, 826578459, -826578451, System.identityHashCode(this));
                break;
            case CAPTURING:
                dispatch(new Object[]{this, Boolean.FALSE}, 826578459, -826578451, System.identityHashCode(this));
                break;
            // The four failed-capture states only show and announce the server-in-progress text.
            case FINISHED_FRONT_STATE_CAPTURE_FAILED_BLUR:
            case FINISHED_FRONT_STATE_ID_READABILITY_FAILED:
            case FINISHED_FRONT_STATE_CAPTURE_FAILED_SHADOW:
            case FINISHED_FRONT_STATE_CAPTURE_FAILED:
                titleText.setText(StringResources.onboard_sdk_validation_on_server_in_progress);
                talkBackAccessibilityText(StringResources.onboard_sdk_validation_on_server_in_progress);
                break;
            case FINISHED_FRONT_STATE_SUCCESS: {
                // Success states send {this, holder, title id} under keys that add up to 0, the
                // layout that showSuccessFeedback reads. The title id is also the third key.
                CaptureResultHolder captureResult = frontCaptureResult();
                int titleRes = StringResources.onboard_sdk_validation_front_id_validated;
                dispatch(new Object[]{this, captureResult, Integer.valueOf(titleRes)},
                        -800752114, 800752114, titleRes);
                break;
            }
            case FINISHED_FRONT_STATE_GLARE: {
                int titleRes = StringResources.onboard_sdk_validation_glare_detected;
                int hintRes = StringResources.onboard_sdk_validation_glare_detected_hint;
                Runnable retryAction = frontRetryAction();
                // Keys that add up to 9 carry {this, title, hint, action}, the same layout and
                // keys that dispatchStateThen uses with its what, arg and action.
                dispatch(new Object[]{this, Integer.valueOf(titleRes), Integer.valueOf(hintRes), retryAction},
                        1933395954, -1933395945, titleRes);
                break;
            }
            case FINISHED_FRONT_STATE_SHARPNESS_FAILED_HINT: {
                int titleRes = StringResources.onboard_sdk_validation_sharpness_failed;
                int hintRes = StringResources.onboard_sdk_validation_sharpness_failed_hint;
                Runnable retryAction = frontRetryAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), Integer.valueOf(hintRes), retryAction},
                        1933395954, -1933395945, titleRes);
                break;
            }
            case FINISHED_FRONT_STATE_SHADOW_HINT: {
                int titleRes = StringResources.onboard_sdk_validation_shadow_failed;
                Runnable retryAction = frontRetryAction();
                // Keys that add up to 14 carry {this, title, action} with no hint, the same as
                // dispatchIntAction.
                dispatch(new Object[]{this, Integer.valueOf(titleRes), retryAction},
                        1692463166, -1692463152, titleRes);
                break;
            }
            case FINISHED_FRONT_STATE_ID_PHOTO_NOT_FOUND: {
                int titleRes = StringResources.onboard_sdk_validation_front_id_no_face;
                Runnable retryAction = frontRetryAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), retryAction},
                        1692463166, -1692463152, titleRes);
                break;
            }
            case FINISHED_FRONT_STATE_ID_READABILITY_NOT_DETECTED: {
                int titleRes = StringResources.onboard_sdk_validation_id_readability_failed;
                int hintRes = StringResources.onboard_sdk_validation_id_readability_failed_hint;
                Runnable retryAction = frontRetryAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), Integer.valueOf(hintRes), retryAction},
                        1933395954, -1933395945, titleRes);
                break;
            }
            case FINISHED_FRONT_STATE_NOT_USED_FOR_FACEMATCH: {
                int titleRes = StringResources.onboard_sdk_validation_classification_failed;
                // Front failures retry with frontRetryAction, except this state, which uses
                // restartCaptureAction.
                Runnable restartAction = restartCaptureAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), restartAction},
                        1692463166, -1692463152, titleRes);
                break;
            }
            case FINISHED_FRONT_STATE_CAPTURE_FAILED_HINT: {
                int titleRes = StringResources.onboard_sdk_validation_capture_failed_title;
                Runnable retryAction = frontRetryAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), retryAction},
                        1692463166, -1692463152, titleRes);
                break;
            }
            case FINISHED_FRONT_STATE_CLASSIFICATION_OK: {
                // skipBackIdCapture is read once. It is passed both to classificationAction and as
                // the last flag of showFailureFeedback.
                boolean shouldSkipBack = idScan.getIdScanResult().skipBackIdCapture;
                showFailureFeedback(StringResources.onboard_sdk_validation_classification_failed, false, true, classificationAction(shouldSkipBack), shouldSkipBack);
                break;
            }
            // Face-match rejection and failure show fixed feedback without a retry action.
            case FINISHED_RESULT_STATE_FACE_MATCH_REJECTED:
                showFeedback(ValidationFeedback.FACE_MATCH_REJECTED);
                break;
            case FINISHED_RESULT_STATE_FACE_MATCH_FAILED:
                showFeedback(ValidationFeedback.FACE_MATCH_FAILED);
                break;
            case FINISHED_BACK_STATE_GLARE: {
                int titleRes = StringResources.onboard_sdk_validation_glare_detected;
                int hintRes = StringResources.onboard_sdk_validation_glare_detected_hint;
                // Back-side failures retry through backRetryAction.
                Runnable retryAction = backRetryAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), Integer.valueOf(hintRes), retryAction},
                        1933395954, -1933395945, titleRes);
                break;
            }
            case FINISHED_BACK_STATE_SHARPNESS_FAILED: {
                int titleRes = StringResources.onboard_sdk_validation_sharpness_failed;
                int hintRes = StringResources.onboard_sdk_validation_sharpness_failed_hint;
                Runnable retryAction = backRetryAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), Integer.valueOf(hintRes), retryAction},
                        1933395954, -1933395945, titleRes);
                break;
            }
            case FINISHED_BACK_STATE_SHADOW: {
                int titleRes = StringResources.onboard_sdk_validation_shadow_failed;
                Runnable retryAction = backRetryAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), retryAction},
                        1692463166, -1692463152, titleRes);
                break;
            }
            case FINISHED_BACK_STATE_ID_READABILITY_FAILED: {
                int titleRes = StringResources.onboard_sdk_validation_id_readability_failed;
                int hintRes = StringResources.onboard_sdk_validation_id_readability_failed_hint;
                Runnable retryAction = backRetryAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), Integer.valueOf(hintRes), retryAction},
                        1933395954, -1933395945, titleRes);
                break;
            }
            case FINISHED_FRONT_STATE_CLASSIFICATION_FAILED: {
                int titleRes = StringResources.onboard_sdk_validation_classification_failed;
                // This front-named state takes backClassificationAction.
                Runnable classificationAction = backClassificationAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), classificationAction},
                        1692463166, -1692463152, titleRes);
                break;
            }
            case FINISHED_BACK_STATE_CAPTURE_FAILED: {
                int titleRes = StringResources.onboard_sdk_validation_capture_failed_title;
                Runnable retryAction = backRetryAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), retryAction},
                        1692463166, -1692463152, titleRes);
                break;
            }
            case FINISHED_RESULT_STATE_SUCCESS: {
                // The holder comes from the same keys and empty array that createCloseSupplier
                // uses.
                CaptureResultHolder captureResult = (CaptureResultHolder) dispatch(new Object[0], -619596632, 619596634, (int) System.currentTimeMillis());
                int titleRes = StringResources.onboard_sdk_validation_back_id_validated;
                dispatch(new Object[]{this, captureResult, Integer.valueOf(titleRes)},
                        -800752114, 800752114, titleRes);
                break;
            }
            case FINISHED_FRONT_STATE_PHOTO_SPOOF:
                showFailureFeedback(StringResources.onboard_sdk_validation_classification_failed, false, true, spoofThreshold(), true);
                break;
            case FINISHED_BACK_STATE_ID_PHOTO_NOT_FOUND_HINT: {
                int titleRes = StringResources.onboard_sdk_validation_no_document_detected_title;
                // The method reference builds a Runnable that calls showExitConfirmation when it
                // is run.
                Runnable exitAction = this::showExitConfirmation;
                dispatch(new Object[]{this, Integer.valueOf(titleRes), exitAction},
                        1692463166, -1692463152, titleRes);
                break;
            }
            case FINISHED_BACK_STATE_CAPTURE_FAILED_HINT:
                // The Runnable passed here comes from the same call that createRecognitionRunnable
                // makes.
                showFailureFeedback(StringResources.onboard_sdk_validation_no_document_detected_title, false, false,
                        (Runnable) dispatch(new Object[]{this}, -1865050432, 1865050450, System.identityHashCode(this)),
                        true);
                break;
            case FINISHED_PASSPORT_STATE_SUCCESS: {
                CaptureResultHolder captureResult = passportCaptureResult();
                int titleRes = StringResources.onboard_sdk_validation_passport_validated;
                dispatch(new Object[]{this, captureResult, Integer.valueOf(titleRes)},
                        -800752114, 800752114, titleRes);
                break;
            }
            case FINISHED_PASSPORT_STATE_GLARE: {
                int titleRes = StringResources.onboard_sdk_validation_glare_detected;
                int hintRes = StringResources.onboard_sdk_validation_glare_detected_hint;
                // Passport glare, sharpness and shadow restart capture. Classification, capture
                // and readability failures use passportRetryAction.
                Runnable restartAction = restartCaptureAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), Integer.valueOf(hintRes), restartAction},
                        1933395954, -1933395945, titleRes);
                break;
            }
            case FINISHED_RESULT_STATE_PASSPORT_SHARPNESS_FAILED_HINT: {
                int titleRes = StringResources.onboard_sdk_validation_passport_sharpness_failed;
                int hintRes = StringResources.onboard_sdk_validation_passport_sharpness_failed_hint;
                Runnable restartAction = restartCaptureAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), Integer.valueOf(hintRes), restartAction},
                        1933395954, -1933395945, titleRes);
                break;
            }
            case FINISHED_RESULT_STATE_PASSPORT_SHADOW_HINT: {
                int titleRes = StringResources.onboard_sdk_validation_shadow_failed;
                Runnable restartAction = restartCaptureAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), restartAction},
                        1692463166, -1692463152, titleRes);
                break;
            }
            case FINISHED_PASSPORT_STATE_CLASSIFICATION_FAILED: {
                int titleRes = StringResources.onboard_sdk_validation_passport_classification_failed;
                Runnable retryAction = passportRetryAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), retryAction},
                        1692463166, -1692463152, titleRes);
                break;
            }
            case FINISHED_PASSPORT_STATE_PHOTO_SPOOF:
                showFailureFeedback(StringResources.onboard_sdk_validation_passport_classification_failed, false, true,
                        passportClassificationAction(), true);
                break;
            case FINISHED_PASSPORT_STATE_CAPTURE_FAILED: {
                int titleRes = StringResources.onboard_sdk_validation_capture_failed_title;
                Runnable retryAction = passportRetryAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), retryAction},
                        1692463166, -1692463152, titleRes);
                break;
            }
            case FINISHED_PASSPORT_STATE_ID_READABILITY_FAILED: {
                int titleRes = StringResources.onboard_sdk_validation_id_readability_failed;
                int hintRes = StringResources.onboard_sdk_validation_id_readability_failed_hint;
                Runnable retryAction = passportRetryAction();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), Integer.valueOf(hintRes), retryAction},
                        1933395954, -1933395945, titleRes);
                break;
            }
            case ID_TYPE_UNACCEPTABLE:
                // An unacceptable ID type shows a message and hint with a restart action.
                showFeedbackWithHint(StringResources.onboard_sdk_validation_id_type_unacceptable,
                        StringResources.onboard_sdk_validation_id_type_unacceptable_hint, false, true, true,
                        restartCaptureAction(), false);
                break;
            case ID_TOO_FAR:
                // The distance states only speak a hint and show no banner.
                talkBackAccessibilityText(StringResources.onboard_sdk_validation_voice_over_id_too_far);
                break;
            case ID_TOO_CLOSE:
                talkBackAccessibilityText(StringResources.onboard_sdk_validation_voice_over_id_too_close);
                break;
            // Every other state changes nothing here beyond what the base class did.
            default:
                break;
        }
    }

    @Override
    public void removePreview() {
        int counter = faceMatchCounter + 5;
        processIdCounter = counter % 128;
        // hidePreview(true) does the work, and the counters only step around it.
        hidePreview(true);
        int nextCounter = faceMatchCounter + 85;
        processIdCounter = nextCounter % 128;
    }

    /**
     * Aliased in bindViews to the feedback message view.
     */
    private TextView feedbackText;

    public TextView hintView;

    /**
     * showNoNetworkSnackbar gives it the fail border.
     */
    private ImageView borderView;

    /**
     * setUploadProgressVisible shows it or sets it GONE.
     */
    private LinearLayout bottomLayout;

    private ConstraintLayout rootLayout;
    private Animation scaleInAnimation;
    private Animation scaleOutAnimation;
    /**
     * Refers to the same Runnable as feedbackHider once the constructor has run.
     */
    private Runnable feedbackDismissRunnable;

    private boolean uploadVisible;

    // Set while a non-cancelable feedback is shown; cancelable feedback may not replace it.
    private boolean showingNonCancelableFeedback = false;

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        // bindViews relies on the layout being in place when it runs. setupTextView relies on
        // bindViews having assigned feedbackText, so these calls keep this order.
        super.safeOnCreate(savedInstanceState);
        bindViews();
        setupViews();
        TextViewUtils.setupTextView(feedbackText);
        // The presenter is created after the views are bound and before the orientation listener.
        presenter = new ValidationPresenter(this);
        // The default preview size is 720 × 1280, a 9:16 portrait frame.
        previewWidth = 720;
        previewHeight = 1280;
        orientationListener = new ValidationOrientationEventListener(this);
        // Both fields load the same resource as separate Animation objects, so each one can run on
        // its own.
        scaleInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), AnimationIds.onboard_sdk_scale_in_and_disappear);
        scaleOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), AnimationIds.onboard_sdk_scale_in_and_disappear);

        // subscriptions must exist before any timer, countdown or review chain adds to it.
        subscriptions = new CompositeDisposable();
        // The method reference runs applyWindowInsets whenever rootView receives insets.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, this::applyWindowInsets);

        setupCameraUi();

        // With streaming enabled, the progress bar is shown (0 is VISIBLE) if the layout has one.
        if ((isStreamingEnabled() ? 0 : 1) != 1) {
            int i = processIdCounter + 109;
            int i1 = i % 128;
            faceMatchCounter = i1;
            int i2 = i % 2;
            View progressBar = this.progressBar;
            if ((progressBar != null ? 1 : 53) == 1) {
                i1 += 109;
                processIdCounter = i1 % 128;
                int i3 = i1 % 2;
                progressBar.setVisibility(0);
            }
        }
    }

    @Override
    public void safeOnDestroy() {
        int i = processIdCounter + 121;
        int i1 = i % 128;
        faceMatchCounter = i1;
        if ((i % 2 == 0 ? 67 : 94) == 94) {
            // The dot animation exists only if addDotAnimation ran, so it is null-checked. It is
            // stopped before the presenter is destroyed.
            DotAnimation animation = dotAnimation;
            if ((animation != null ? 6 : 96) != 96) {
                i1 += 57;
                processIdCounter = i1 % 128;
                int i2 = i1 % 2;
                animation.stop();
            }
            presenter.onDestroy();
            // clear disposes every chain added to subscriptions while the container stays usable.
            // super.safeOnDestroy runs last.
            subscriptions.clear();
            super.safeOnDestroy();
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void scanAgainBack() {
        int i = faceMatchCounter + 123;
        processIdCounter = i % 128;
        int i1 = i % 2;
        // A back rescan removes the preview, switches to SCAN_ID_BACK, shows the camera UI and
        // sends TRUE under setCaptureActive's keys.
        removePreview();
        setValidationPhase(ValidationPhase.SCAN_ID_BACK);
        setCameraUIVisibility(true);
        dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
        int i2 = processIdCounter + 51;
        faceMatchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void scanAgainDocument() {
        // When the picture came from outside the screen, Back is triggered instead of a rescan.
        if ((isPictureProvidedExternally() ? 1 : 0) != 0) {
            int i = faceMatchCounter + 93;
            processIdCounter = i % 128;
            if ((i % 2 != 0 ? 11 : 91) != 11) {
                onBackPressed();
                int i1 = faceMatchCounter + 73;
                processIdCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            onBackPressed();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // A document rescan also shows the shutter before it switches phase.
        removePreview();
        setShutterButtonVisible(true);
        setValidationPhase(ValidationPhase.SCAN_DOCUMENT);
        setCameraUIVisibility(true);
        dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
        int i = processIdCounter + 73;
        faceMatchCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void scanAgainFront() {
        int i = processIdCounter + 39;
        faceMatchCounter = i % 128;
        if ((i % 2 == 0 ? 98 : 43) != 98) {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_ID_FRONT);
            setCameraUIVisibility(true);
            dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
        } else {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_ID_FRONT);
            setCameraUIVisibility(false);
            dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
        }
    }

    @Override
    public void scanAgainPassport() {
        int i = faceMatchCounter + 55;
        processIdCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
        } else {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(false);
            dispatch(new Object[]{this, Boolean.FALSE}, 826578459, -826578451, System.identityHashCode(this));
        }
        int i1 = faceMatchCounter + 123;
        processIdCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void setCameraUIVisibility(boolean visible) {
        int i = processIdCounter + 59;
        faceMatchCounter = i % 128;
        int i1 = i % 2;
        // A null ValidationRequest is passed on.
        setCameraUIVisibility(visible, null);
        int i2 = faceMatchCounter + 101;
        processIdCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void setContentView() {
        int i = processIdCounter + 63;
        faceMatchCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            setContentView(LayoutIds.onboard_sdk_activity_fullscreen_camera);
        } else {
            setContentView(LayoutIds.onboard_sdk_activity_fullscreen_camera);
            try {
                int i1 = 91 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void setShutterButtonVisible(boolean visible) {
        int i = faceMatchCounter + 85;
        processIdCounter = i % 128;
        int i1 = i % 2;
        View shutterButton = this.shutterButton;
        int i2 = 0;
        // VISIBLE (0) when shown and GONE (8) when hidden.
        shutterButton.setVisibility((visible ? 86 : 55) != 55 ? 0 : 8);
        // Hiding the shutter also hides hintView if it is visible. Showing the shutter does not
        // bring the hint back.
        if (!visible) {
            int i3 = faceMatchCounter + 3;
            processIdCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int visibility = hintView.getVisibility();
                int i4;
                try {
                    int i5 = 72 / 0;
                    i4 = visibility == 0 ? 1 : i2;
                } catch (Throwable e) {
                    throw e;
                }
                if (i4 == 0) {
                    return;
                }
            } else if (hintView.getVisibility() != 0) {
                return;
            }
            hintView.setVisibility(8);
        }
    }

    @Override
    public void setUploadProgress(int progress) {
        int i1 = faceMatchCounter + 53;
        processIdCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            ValidationActivity activity = this;
            // runOnUiThread runs the update at once on the UI thread and posts it from any other
            // thread, so this method may be called from an upload thread.
            runOnUiThread(() -> activity.updateUploadProgress(progress));
            int i2 = processIdCounter + 33;
            faceMatchCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        ValidationActivity activity = this;
        runOnUiThread(() -> activity.updateUploadProgress(progress));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setUploadProgressVisible(boolean visible) {
        int i = faceMatchCounter;
        int i1 = i + 113;
        processIdCounter = i1 % 128;
        int i2 = i1 % 2;
        View bottomLayout = this.bottomLayout;
        int i3 = 0;
        // GONE (8) when hidden and VISIBLE (0) when shown. The flag itself is stored in
        // uploadVisible.
        if ((visible ? 0 : 1) != 0) {
            i3 = 8;
            i += 75;
        } else {
            i += 101;
        }
        processIdCounter = i % 128;
        int i4 = i % 2;
        bottomLayout.setVisibility(i3);
        uploadVisible = visible;
    }

    @Override
    public void showAutocaptureUI(long countdownMillis) {
        int i = faceMatchCounter + 103;
        processIdCounter = i % 128;
        if (i % 2 == 0) {
            // After the base class runs, countdown mode starts the countdown and any other mode
            // shows the autocapture feedback.
            super.showAutocaptureUI(countdownMillis);
            if ((getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown ? 1 : 0) != 0) {
                startCountdown(countdownMillis);
                int i1 = faceMatchCounter + 13;
                processIdCounter = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            showFeedback(ValidationFeedback.AUTOCAPTURE);
            return;
        }
        super.showAutocaptureUI(countdownMillis);
        boolean isCountdown = getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void showCaptureHint() {
        int i = processIdCounter + 5;
        faceMatchCounter = i % 128;
        if ((i % 2 == 0 ? 21 : 83) != 21) {
            // ID and PASSPORT each get a hint, and other types get none.
            if (getIdType().equals(IdScan.IdType.ID)) {
                showFeedback(ValidationFeedback.ID_HINT);
                int i1 = processIdCounter + 79;
                faceMatchCounter = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            if ((getIdType().equals(IdScan.IdType.PASSPORT) ? 0 : 1) == 0) {
                int i1 = processIdCounter + 23;
                faceMatchCounter = i1 % 128;
                int i2 = i1 % 2;
                showFeedback(ValidationFeedback.PASSPORT_HINT);
            }
            int i1 = processIdCounter + 41;
            faceMatchCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 84 : 97) == 97) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        getIdType().equals(IdScan.IdType.ID);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void showFeedback(ValidationFeedback feedback) {
        // A non-cancelable feedback on screen blocks cancelable ones. For example, while one is
        // showing, a cancelable message returns here unseen, but another non-cancelable one
        // replaces it.
        boolean locked = this.showingNonCancelableFeedback;
        boolean nonCancelable = true;
        if ((locked ? 0 : 1) != 1) {
            int i = processIdCounter + 121;
            faceMatchCounter = i % 128;
            int i1 = i % 2;
            if (feedback.isCancelable()) {
                return;
            }
        }
        if ((!feedback.isCancelable() ? 1 : 0) != 1) {
            nonCancelable = false;
        } else {
            int i = processIdCounter + 65;
            faceMatchCounter = i % 128;
            int i1 = i % 2;
        }
        // The lock is set to whether the new feedback is non-cancelable.
        this.showingNonCancelableFeedback = nonCancelable;
        // Any pending dismiss or hide is dropped before the new banner appears, so an older timer
        // cannot hide it early.
        feedbackView.removeCallbacks(feedbackDismissRunnable);
        j0_2.c(feedbackContainer);
        // The text view is reset before the new text is set, so styling from the previous message
        // is not carried over.
        TextViewUtils.resetTextView(feedbackText);
        j0_2.b(feedbackContainer, new l_2().d(feedbackView));
        feedbackText.setText(getString(feedback.getMessageResId()));
        // 0 means no drawable for left, right and bottom, so only the top drawable is set.
        feedbackText.setCompoundDrawablesWithIntrinsicBounds(0,
                feedback.getDrawableResId(), 0, 0);
        feedbackView.setVisibility(0);
        // Persistent feedback stays until hideFeedback. Other feedback dismisses itself after its
        // delay through dismissFeedback, which also clears the lock.
        if (!feedback.isPersistent()) {
            int i = faceMatchCounter + 89;
            processIdCounter = i % 128;
            int i1 = i % 2;
            feedbackView.postDelayed(feedbackDismissRunnable,
                    feedback.getDelayMillis());
        }
        // Every feedback is announced, persistent or not.
        talkBackAccessibilityText(feedback.getVoiceOverMessageResId());
        int i = faceMatchCounter + 111;
        processIdCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void showNoNetworkSnackbar() {
        int i = faceMatchCounter + 81;
        processIdCounter = i % 128;
        if ((i % 2 != 0 ? 57 : 89) != 57) {
            // The border turns to the fail style before the no-network message is shown.
            borderView.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_fail);
            showNoNetworkMessage();
            int i1 = faceMatchCounter + 57;
            processIdCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        borderView.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_fail);
        showNoNetworkMessage();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void showReviewActivity(DocumentType type) {
        int i = processIdCounter + 79;
        faceMatchCounter = i % 128;
        int i1 = i % 2;
        ValidationActivity activity = this;
        // The chain is built from prepareReview and openReviewScreen(type), and the result goes
        // into subscriptions so that the clear in safeOnDestroy releases it. The 1000L value is
        // given in milliseconds.
        subscriptions.add(wy.a_2.s(() -> activity.prepareReview()).D(Schedulers.io())
                .l(1000L, TimeUnit.MILLISECONDS).w(AndroidSchedulers.mainThread()).A(() -> activity.openReviewScreen(type)));
        int i2 = faceMatchCounter + 21;
        processIdCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i3 = 4 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Splits the countdown into six equal steps, then finishes.
    private void startCountdown(long countdownMillis) {
        int i = faceMatchCounter + 41;
        processIdCounter = i % 128;
        int i1 = i % 2;
        // Any feedback is hidden and the capturing state is announced before the ticks start.
        hideFeedback();
        talkBackAccessibilityText(StringResources.onboard_sdk_validation_voice_over_autocapture_capturing);
        // Integer division gives 500 ms per step for 3000 ms and 166 ms for 1000 ms, so six steps
        // can total slightly less than countdownMillis.
        long stepMillis = countdownMillis / 6L;
        // getCapsMode with no requested modes returns 0, so the offset is 127.
        int i2 = TextUtils.getCapsMode("", 0, 0) + 127;
        Object[] result = new Object[1];
        decodeString("", null, null, i2, result);
        Timber.d(((String) result[0]).intern(), stepMillis);
        CompositeDisposable subscriptions = this.subscriptions;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ValidationActivity activity = this;
        // The first tick handler follows a zero timer. Each later handler and the finish come
        // after a delay(stepMillis) call, all observed on the main thread, and errors go to
        // Timber.e.
        subscriptions.add(wy.m_2.timer(0L, unit).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> activity.onCountdownFirstTick(tick)).delay(stepMillis, unit).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> activity.onCountdownSecondTick(tick)).delay(stepMillis, unit).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> activity.onCountdownThirdTick(tick)).delay(stepMillis, unit).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> activity.onCountdownFourthTick(tick)).delay(stepMillis, unit).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> activity.onCountdownFifthTick(tick)).delay(stepMillis, unit).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> activity.onCountdownSixthTick(tick)).delay(stepMillis, unit).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onCountdownFinished(tick), Timber::e));
        int i3 = faceMatchCounter + 83;
        processIdCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 36 : 44) != 36) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
    /**
     * startAnimations plays slideInAnimation on recognitionImage and fadeOutAnimation on
     * spoofLabel.
     */
    private Animation fadeOutAnimation;
    private Animation slideInAnimation;
    private Button idBlurButton;
    public FrameLayout recognitionLayer;
    private TextView introTitleText;
    private ViewGroup rootContainer;
    private Button glareActionButton;
    public int exitConfirmationFlag;
    private ViewGroup containerFour;
    private ViewGroup recognitionCard;

    /**
     * Passes the same insets to the four containers so each can apply its own padding. The
     * unchanged insets object is returned, so the insets are not consumed and other views still
     * receive them.
     */
    private WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        int i = processIdCounter + 93;
        faceMatchCounter = i % 128;
        if ((i % 2 == 0 ? 'H' : ';') == 'H') {
            ViewCompat.g(recognitionCard, insets);
            ViewCompat.g(idBlurContainer, insets);
            ViewCompat.g(containerFour, insets);
            ViewCompat.g(recognitionContainer, insets);
            int i2 = processIdCounter + 121;
            faceMatchCounter = i2 % 128;
            int i3 = i2 % 2;
        } else {
            try {
                ViewCompat.g(recognitionCard, insets);
                ViewCompat.g(idBlurContainer, insets);
                ViewCompat.g(containerFour, insets);
                ViewCompat.g(recognitionContainer, insets);
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return insets;
    }

    @NonNull
    private Runnable createDeferredRunnable() {
        int i = processIdCounter + 115;
        faceMatchCounter = i % 128;
        if ((i % 2 == 0 ? 'D' : 'K') != 'D') {
            // Each call builds a new Runnable that calls runDeferredStep when it runs.
            Runnable it = () -> {
                runDeferredStep();
            };
            int i2 = faceMatchCounter + 85;
            processIdCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 'D' : 'K') != 'D') {
                return it;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        Runnable it = () -> {
            runDeferredStep();
        };
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Pairs with clearAnimations, which stops the same two views. Keep the two methods in step if
     * a view is added or removed.
     */
    private void startAnimations() {
        int i = faceMatchCounter + 87;
        processIdCounter = i % 128;
        int i2 = i % 2;
        recognitionImage.startAnimation(slideInAnimation);
        spoofLabel.startAnimation(fadeOutAnimation);
        int i3 = faceMatchCounter + 39;
        processIdCounter = i3 % 128;
        if ((i3 % 2 != 0 ? '\'' : 'Z') != 'Z') {
            try {
                int i4 = 97 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * The ERROR result is reported before onReviewContinueClicked runs, so the continue step
     * always follows a recorded result.
     */
    private static Object failAndContinue(Object[] objArr) {
        ValidationActivity activity = (ValidationActivity) objArr[0];
        activity.onDocumentValidationCompleted(new DocumentValidationResult(ResultCode.ERROR));
        activity.onReviewContinueClicked();
        int i = processIdCounter + 37;
        faceMatchCounter = i % 128;
        if ((i % 2 != 0 ? '\b' : '2') != '2') {
            return null;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Animations are cleared before the new text is shown, so the slide and fade do not keep
     * running over it.
     */
    private void handleLong(Long l) throws Exception {
        int i = faceMatchCounter + 83;
        processIdCounter = i % 128;
        int i2 = i % 2;
        clearAnimations();
        // Gravity 0 has no relative bits, so getAbsoluteGravity returns 0 and the argument passed
        // on is 127.
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0) + 127;
        Object[] objArr = new Object[1];
        // Decodes the text into objArr[0].
        dispatch("\u00ab", null, null, absoluteGravity, objArr);
        handleText(((String) objArr[0]).intern());
        int i3 = processIdCounter + 75;
        faceMatchCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 'B' : '\\') != '\\') {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void setCameraUIVisibility(boolean cameraUIVisible, ValidationModels.ValidationRequest validationRequest) {
        int i = faceMatchCounter + 51;
        processIdCounter = i % 128;
        int i2 = i % 2;
        // Uses the same keys as dispatchBool, which add up to 12, with the visibility flag, before
        // the post below.
        invokeMember(new Object[]{this, Boolean.valueOf(cameraUIVisible)}, -1773021258, 1773021270, System.identityHashCode(this));
        // Posting to rootView runs the update on the UI thread after the current message.
        // Both arguments are captured by the lambda, so later changes to the caller's variables do
        // not affect it.
        rootView.post(() -> {
            applyCameraUIVisibility(validationRequest, cameraUIVisible);
        });
        int i3 = processIdCounter + 51;
        faceMatchCounter = i3 % 128;
        if ((i3 % 2 == 0 ? '_' : 'O') == '_') {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * When the picture comes from outside, the glare action button is left exactly as it is.
     */
    private static Object setGlareButtonEnabled(Object[] objArr) {
        ValidationActivity activity = (ValidationActivity) objArr[0];
        boolean enabled = ((Boolean) objArr[1]).booleanValue();
        int i = faceMatchCounter + 57;
        processIdCounter = i % 128;
        if (i % 2 == 0) {
            if (activity.isPictureProvidedExternally()) {
                return null;
            }
            activity.glareActionButton.setEnabled(enabled);
            int visibility = 0;
            if (enabled) {
                int i2 = faceMatchCounter;
                int i3 = i2 + 85;
                processIdCounter = i3 % 128;
                int i4 = i3 % 2;
                int i5 = i2 + 9;
                processIdCounter = i5 % 128;
                int i6 = i5 % 2;
            } else {
                // GONE (8) removes the button from layout. When enabled it stays VISIBLE (0), so
                // the enabled state and visibility always match.
                visibility = 8;
            }
            activity.glareActionButton.setVisibility(visibility);
            return null;
        }
        activity.isPictureProvidedExternally();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void clearAnimations() {
        int i = faceMatchCounter + 119;
        processIdCounter = i % 128;
        int i2 = i % 2;
        // Cancels the animations that startAnimations set on these two views. handleLong and
        // processLong call this before showing new text.
        recognitionImage.clearAnimation();
        spoofLabel.clearAnimation();
        int i3 = processIdCounter + 95;
        faceMatchCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The preview state is cleared before the preview view is removed. onGlareToggle uses the same
     * order.
     */
    private static Object resetPreviewState(Object[] objArr) {
        ValidationActivity activity = (ValidationActivity) objArr[0];
        int i = faceMatchCounter + 37;
        processIdCounter = i % 128;
        if ((i % 2 != 0 ? '!' : 'G') != '!') {
            activity.clearPreviewState();
            activity.removePreview();
        } else {
            activity.clearPreviewState();
            activity.removePreview();
            try {
                int i3 = 88 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return null;
    }

    private static Object getCloseButtonAction(Object[] objArr) {
        ValidationActivity activity = (ValidationActivity) objArr[0];
        int i = faceMatchCounter + 25;
        processIdCounter = i % 128;
        int i2 = i % 2;
        Runnable it;
        if ((i2 != 0 ? '$' : '4') != '$') {
            // The Runnable calls performCloseAction on the activity from args[0]. Nothing runs
            // until the Runnable is used.
            it = () -> {
                activity.performCloseAction();
            };
        } else {
            it = () -> {
                activity.performCloseAction();
            };
            try {
                int i3 = 65 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return it;
    }

    /**
     * This is glareButton, a different button from glareActionButton, which setGlareButtonEnabled
     * handles.
     */
    private void setGlareEnabled(boolean enabled) {
        int i = faceMatchCounter + 19;
        processIdCounter = i % 128;
        int i2 = i % 2;
        glareButton.setEnabled(enabled);
        int i3 = processIdCounter + 9;
        faceMatchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * INVISIBLE (4) hides both views but keeps their layout space, so nearby views do not shift
     * when they reappear.
     */
    private void updateVisibility(boolean z) {
        int i = faceMatchCounter + 115;
        int i1 = i % 128;
        processIdCounter = i1;
        int visibility = 0;
        if ((i % 2 != 0 ? 'M' : 27) != 77) {
            if (!z) {
                visibility = 4;
            } else {
                i1 += 67;
                faceMatchCounter = i1 % 128;
                int i2 = i1 % 2;
            }
        } else {
            try {
                int i2 = 53 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (!z) {
                visibility = 4;
            } else {
                i1 += 67;
                faceMatchCounter = i1 % 128;
                int i2 = i1 % 2;
            }
        }
        recognitionImage.setVisibility(visibility);
        spoofLabel.setVisibility(visibility);
    }

    /**
     * True restarts the dot animation. False drops the preview. Either way the current validation
     * phase is skipped afterwards.
     */
    private void onGlareToggle(boolean z) {
        int i = faceMatchCounter;
        int i2 = i + 101;
        processIdCounter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            try {
                if (z) {
                    dotAnimation.reset();
                } else {
                    int i3 = i + 67;
                    processIdCounter = i3 % 128;
                    int i4 = i3 % 2;
                    clearPreviewState();
                    removePreview();
                }
                skipCurrentValidationPhase();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        throw null;
    }

    /**
     * Returns TRUE for null and for the size, blur, glare and front/back mismatch states. Every
     * other state returns FALSE.
     */
    private static Object isStateAllowed(Object[] objArr) {
        ValidationState validationState = (ValidationState) objArr[0];
        int i = faceMatchCounter + 79;
        processIdCounter = i % 128;
        int i2 = i % 2;
        // The checks run in order: null first, then too small, too large and blurred. Any of these
        // returns TRUE at once.
        if (validationState != null
                && validationState != ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED
                && (validationState != ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED ? 'X' : '!') == 'X'
                && validationState != ValidationState.ID_PROCESSING_BLURRED) {
            int i3 = faceMatchCounter + 57;
            processIdCounter = i3 % 128;
            if (i3 % 2 != 0) {
                ValidationState validationState2 = ValidationState.SCAN_ID_FRONT;
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            if (validationState != ValidationState.ID_PROCESSING_GLARE_DETECTED
                    && validationState != ValidationState.ID_FRONT_BACK_ID_DETECTED) {
                int i4 = faceMatchCounter + 91;
                processIdCounter = i4 % 128;
                if ((i4 % 2 != 0 ? '7' : 'D') != 'D') {
                    ValidationState validationState3 = ValidationState.SCAN_ID_FRONT;
                    try {
                        throw null;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
                // ID_BACK_FRONT_ID_DETECTED is the last state accepted. Anything that gets past
                // this check is rejected.
                if (validationState != ValidationState.ID_BACK_FRONT_ID_DETECTED) {
                    return Boolean.FALSE;
                }
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Only starts the two animations. The Long argument is not read.
     */
    private void checkLong(Long l) throws Exception {
        int i = processIdCounter + 77;
        faceMatchCounter = i % 128;
        boolean z = true;
        if ((i % 2 == 0 ? (char) 26 : '\t') != 26) {
            z = false;
        }
        startAnimations();
        if (z) {
            throw null;
        }
    }

    /**
     * The flag is captured when the Runnable is built, so it does not change if it is run later.
     */
    @NonNull
    private Runnable buildGlareRunnable(boolean glare) {
        int i = processIdCounter + 101;
        faceMatchCounter = i % 128;
        int i2 = i % 2;
        Runnable it = () -> {
            onGlareToggle(glare);
        };
        int i3 = faceMatchCounter + 1;
        processIdCounter = i3 % 128;
        if ((i3 % 2 == 0 ? (char) 1 : 'H') != 1) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return it;
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so idBlurButton keeps its space and the layout does not
     * jump when it is toggled.
     */
    private static Object setBottomVisibility(Object[] objArr) {
        int visibility = 0;
        ValidationActivity activity = (ValidationActivity) objArr[0];
        boolean visible = ((Boolean) objArr[1]).booleanValue();
        int i = faceMatchCounter;
        int i2 = i + 113;
        processIdCounter = i2 % 128;
        View button = activity.idBlurButton;
        if (!(i2 % 2 != 0)) {
            if (!visible) {
                visibility = 4;
            } else {
                i += 51;
                processIdCounter = i % 128;
                int i4 = i % 2;
            }
        } else {
            try {
                int i4 = 27 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (!visible) {
                visibility = 4;
            } else {
                i += 51;
                processIdCounter = i % 128;
                int i4 = i % 2;
            }
        }
        button.setVisibility(visibility);
        return null;
    }

    private void processLong(Long l) throws Exception {
        int i = processIdCounter + 89;
        faceMatchCounter = i % 128;
        int i2 = i % 2;
        // Same steps as handleLong with a different first argument to dispatch. Animations are
        // cleared, a text is produced into objArr[0] and it is passed to handleText.
        clearAnimations();
        int indexOf = TextUtils.indexOf("", "", 0) + 127;
        Object[] objArr = new Object[1];
        dispatch("\u00ac", null, null, indexOf, objArr);
        handleText(((String) objArr[0]).intern());
        int i3 = processIdCounter + 43;
        faceMatchCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 'S' : 14) != 14) {
            try {
                int i4 = 5 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * BACK_ID maps to the CameraFacing name. Every other document type, including null, maps to
     * the values name.
     */
    private String getDocumentTypeName() {
        String name;
        if ((getDocumentType() == DocumentType.BACK_ID ? 'T' : 25) != 'T') {
            String name2 = ZoomFrameSource.values.name();
            int i3 = processIdCounter + 47;
            faceMatchCounter = i3 % 128;
            int i4 = i3 % 2;
            name = name2;
            if (i4 == 0) {
                try {
                    int i5 = 36 / 0;
                    return name;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            int i = processIdCounter + 117;
            faceMatchCounter = i % 128;
            int i2 = i % 2;
            name = ZoomFrameSource.CameraFacing.name();
        }
        return name;
    }

    private void updateContainers(boolean z) {
        // Evaluates to !z. For example, z = true gives 4, 4 != 4 is false, and glare is disabled.
        // z = false gives 5 and glare is enabled.
        setGlareEnabled((!z ? 5 : 4) != 4);
        if (!z) {
            int i = processIdCounter + 67;
            faceMatchCounter = i % 128;
            int i2 = i % 2;
            handleContainersHidden();
        }
        // The transition has to start before any visibility change below so that those changes are
        // animated. The accessibility flag is passed on to the transition helper.
        TransitionManagerUtils.beginDelayedTransition(spoofContainer, isAccessibilityVoiceOverActive());
        // In SCAN_DOCUMENT only idBlurContainer changes. In every other phase only recognitionCard
        // does. A hidden container is set to GONE (8) and takes no space.
        if (getValidationPhase() == ValidationPhase.SCAN_DOCUMENT) {
            int i3 = processIdCounter + 1;
            faceMatchCounter = i3 % 128;
            int visibility = 0;
            if ((i3 % 2 != 0 ? '4' : '0') != '0') {
                if (!z) {
                    visibility = 8;
                }
            } else {
                try {
                    int i5 = 32 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (!z) {
                    visibility = 8;
                }
            }
            this.idBlurContainer.setVisibility(visibility);
            int i4 = processIdCounter + 113;
            faceMatchCounter = i4 % 128;
            if ((i4 % 2 != 0 ? '@' : 18) != 18) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            ViewGroup viewGroup = this.recognitionCard;
            int visibility = 1;
            if (z) {
                int i5 = faceMatchCounter + 69;
                processIdCounter = i5 % 128;
                if ((i5 % 2 != 0 ? 54 : 0) != 54) {
                    visibility = 0;
                }
            } else {
                visibility = 8;
            }
            viewGroup.setVisibility(visibility);
        }
    }

    /**
     * Both counters are static, so every instance shares them, and each update takes the result
     * modulo 128, which keeps them within 0..127.
     */
    private static int stepIndex;
    private static int stepCounter;

    private FrameLayout loadingOverlay;
    /**
     * showDocumentFrame sizes it, and the success and failure feedback set its border.
     */
    private ImageView documentFrame;
    /**
     * updateUploadProgress starts it, and the success and failure feedback stop it.
     */
    private DotAnimation progressAnimation;
    private View uploadOverlay;
    private TextView footerText;
    private TextView closeButton;
    private ViewGroup controlsContainer;
    public FrameLayout overlayFrame;
    private TextView titleView;
    public TextView subtitleView;
    private LinearLayout hintLayout;
    public int statusCode;

    @SuppressLint("CheckResult")
    private void showForcedMatchSuccess(int payload, boolean manualRetry, boolean isStarted, Runnable forceStartSpoofCheck, boolean isDualCapture) {
        // isStarted reaches showForcedMatchSuccessWithVersion as isC2Done and so picks the fail
        // border. isDualCapture goes on as isLandscape.
        stepCounter = (stepIndex + 95) % 128;
        // A version of -1 and a document spoof flag of false are always passed from here.
        showForcedMatchSuccessWithVersion(payload, -1, manualRetry, false, isStarted, forceStartSpoofCheck, isDualCapture);
        stepIndex = (stepCounter + 105) % 128;
    }

    /**
     * Shows failure feedback on the document frame, then shows the retry options once a 750 ms
     * delay and a 1000 ms delay have both run out.
     */
    @SuppressLint("CheckResult")
    private void showForcedMatchSuccessWithVersion(int payload, int version, boolean manualRetry, boolean isDocumentSpoofReady, boolean isC2Done, Runnable forceStartSpoofCheck, boolean isLandscape) {
        // Argument routing: isC2Done fills the isDocumentSpoofReady slot of timeoutCheck, and
        // isDocumentSpoofReady reaches scheduleRetry as isStarted, which picks the use-another-ID
        // label.
        int start = View.resolveSize(0, 0) + 34;
        // resolveSize with a 0 spec is UNSPECIFIED and returns 0, so the start is 34. Shifting
        // right by 16 gives 0 for any value under 65536.
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31;
        char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(start, length, key, decoded);
        Timber.d(((String) decoded[0]).intern());

        // The dot animation is stopped first so that it does not keep running behind the failure
        // border.
        progressAnimation.stop();

        j0_2.b(loadingOverlay, new mw.a_2().x0(1000L));

        // isC2Done picks the fail border, and otherwise the referred border is used.
        if (isC2Done) {
            int counter = stepCounter + 109;
            stepIndex = counter % 128;
            if (counter % 2 != 0) {
                documentFrame.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_fail);
                throw null;
            }
            documentFrame.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_fail);
        } else {
            documentFrame.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_referred);
            stepIndex = (stepCounter + 121) % 128;
        }

        // The chain runs timeoutCheck after 750 ms, then waits the 1000 ms timer from
        // createFeedbackTimer. doOnTerminate runs scheduleRetry when the chain completes or fails,
        // so the retry options are shown either way.
        subscriptions.add(wy.m_2.timer(750L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> timeoutCheck(payload, isC2Done, version, aLong))
                .observeOn(Schedulers.io())
                .flatMap(aLong -> createFeedbackTimer(aLong))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> scheduleRetry(manualRetry, isDocumentSpoofReady, forceStartSpoofCheck, isLandscape))
                .subscribe(aLong -> onFailureTimerDone(aLong), throwable -> onFailureTimerError(throwable)));
    }

    private void scheduleRetry(boolean manualRetry, boolean isStarted, Runnable forceStartSpoofCheck, boolean isDualCapture) throws Exception {
        stepIndex = (stepCounter + 61) % 128;
        // The arguments map in order. manualRetry picks the retake label, isStarted picks "use
        // another ID", and isDualCapture is passed on as the crop flag.
        showRetryForForcedMatch(manualRetry, isStarted, forceStartSpoofCheck, isDualCapture);
        stepCounter = (stepIndex + 1) % 128;
    }

    /**
     * Sends {this, payload, flag, version, timeout} under keys that add up to 16, the five-slot
     * layout that case 16 of dispatchCase reads as title id, failed, hint id and a Long it hands
     * back. A version of -1, as showForcedMatchSuccess passes, matches case 16's rule that a hint
     * id of -1 leaves the hint alone.
     */
    private Long timeoutCheck(int payload, boolean isDocumentSpoofReady, int version, Long timeout) throws Exception {
        // The returned value goes on into createFeedbackTimer, which ignores it.
        return (Long) dispatch(new Object[]{this, Integer.valueOf(payload), Boolean.valueOf(isDocumentSpoofReady), Integer.valueOf(version), timeout},
                904693212, -904693196, payload);
    }

    /**
     * The Long is ignored, and only onDelayElapsed runs between the counter steps.
     */
    private void checkTimeout(Long progress) throws Exception {
        stepCounter = (stepIndex + 89) % 128;
        onDelayElapsed();
        stepCounter = (stepIndex + 125) % 128;
    }

    private static Object showValidationFeedback(Object[] args) {
        // The args layout is [activity, payload, failure type, callback], and a wrong type at any
        // index fails the cast.
        ValidationActivity activity = (ValidationActivity) args[0];
        int payload = ((Number) args[1]).intValue();
        int failureType = ((Number) args[2]).intValue();
        Runnable callback = (Runnable) args[3];
        stepCounter = (stepIndex + 23) % 128;
        // manualRetry and isC2Done are always true here, so the frame gets the fail border and the
        // button offers a retake. The failure type is passed as the version.
        activity.showForcedMatchSuccessWithVersion(payload, failureType, true, false, true, callback, false);
        int counter = stepIndex + 51;
        stepCounter = counter % 128;
        if (counter % 2 != 0) {
            return null;
        }
        throw null;
    }

    /**
     * Updates the UI for the current phase and, unless {@code isC2Checked} is set, hides the upload overlay,
     * the footer text and the action button.
     *
     * @param validationSuccessStepCounter Runnable run once the UI has been updated.
     */
    private void prepareUIForValidation(Runnable validationSuccessStepCounter, boolean isC2Checked, View view) {
        stepCounter = (stepIndex + 49) % 128;
        // When isC2Checked is set, updateUiForPhase only runs the runnable, and the views below
        // stay as they are. In that case the call changes nothing visible.
        updateUiForPhase(validationSuccessStepCounter, isC2Checked);

        if (!isC2Checked) {
            uploadOverlay.setVisibility(View.GONE);
            footerText.setVisibility(View.GONE);
            setActionButtonVisible(false);
            stepIndex = (stepCounter + 65) % 128;
        }
    }

    /**
     * Shows the close button, or makes it invisible.
     *
     * @param enabled Indicates if the close button is shown.
     */
    private void setCloseButtonVisible(boolean enabled) {
        int counter = stepCounter + 119;
        stepIndex = counter % 128;
        if (counter % 2 == 0) {
            // INVISIBLE keeps the button's space in the layout, so nearby views do not shift. The
            // action button uses GONE instead.
            int visibility = View.VISIBLE;
            if (!enabled) {
                visibility = View.INVISIBLE;
                stepCounter = (stepIndex + 107) % 128;
            }
            closeButton.setVisibility(visibility);
            stepIndex = (stepCounter + 33) % 128;
            return;
        }
        throw null;
    }

    /**
     * Shows or hides the action button.
     *
     * @param show Indicates if the action button is shown.
     */
    private void setActionButtonVisible(boolean show) {
        stepIndex = (stepCounter + 71) % 128;
        int visibility;
        if (show) {
            stepIndex = (stepCounter + 19) % 128;
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        this.actionButton.setVisibility(visibility);
        stepIndex = (stepCounter + 71) % 128;
    }

    /**
     * Sizes the document frame to the trigger rectangle and shows the loading overlay.
     */
    private void showDocumentFrame(int rotation, int width) {
        stepIndex = (stepCounter + 11) % 128;
        FrameLayout.LayoutParams frr = (FrameLayout.LayoutParams) documentFrame.getLayoutParams();
        // The frame takes the exact size of the trigger rectangle, for example 800 x 500 px for an
        // 800 x 500 rectangle.
        frr.width = this.getTriggerRectAbsolute().width();
        frr.height = this.getTriggerRectAbsolute().height();

        documentFrame.setLayoutParams(frr);
        loadingOverlay.setVisibility(View.VISIBLE);
        // post queues the camera stop and frame upload to run after this method returns, on the
        // frame's thread, once the new size and the visible overlay have been requested.
        documentFrame.post(() -> stopCameraAndUploadFrames(rotation, width));
        stepCounter = (stepIndex + 121) % 128;
    }

    /**
     * Updates the UI for the current validation phase.
     *
     * @param validationSuccessStepCounter Runnable run once the UI has been updated.
     * @param landscape                    When set, only the runnable is run.
     */
    private void updateUiForPhase(Runnable validationSuccessStepCounter, boolean landscape) {
        stepIndex = (stepCounter + 91) % 128;
        if (!landscape) {
            // Update title based on validation phase.
            switch (this.getValidationPhase()) {
                case BACK_SIDE:
                    setTitleTextAndVisibility(StringResources.onboard_sdk_validation_show_back);
                    break;

                default:
                    setTitleTextAndVisibility(StringResources.onboard_sdk_validation_show_front);
                    stepCounter = (stepIndex + 7) % 128;
                    break;
            }

            // Start capturing validation data.
            this.startValidation();

            // This uses the same dispatch arguments as setCaptureActive(true).
            dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
            // The camera UI is shown after capture is turned on and before the progress animation
            // starts.
            setCameraUIVisibility(true);

            this.startProgressAnimation();
        }

        // The runnable runs whether or not the phase UI was updated.
        validationSuccessStepCounter.run();

        int counter = stepCounter + 91;
        stepIndex = counter % 128;
        if (counter % 2 != 0) {
            int crash = 35 / 0;
        }
    }

    /**
     * Sends the failed attempt event and displays the retry options.
     * @param showAsImageType Selects the retake label over the continue label.
     * @param permissionRequestCode Selects the "use another ID" label.
     * @param validationSuccessStepCounter Runnable passed on to the retry action.
     */
    private void showRetryForForcedMatch(boolean showAsImageType, boolean permissionRequestCode, Runnable validationSuccessStepCounter, boolean disableRectangleCropAtRuntime) {
        Event event;
        Modules module;

        // Front and back phases report to the ID module. Every other phase, FRONT_FOR_SECOND_DOC
        // included, reports a document attempt under document capture.
        switch (getValidationPhase()) {
            case FRONT_SIDE:
            case FRONT_ONLY:
                event = Event.FRONT_ID_ATTEMPT_FAILED;
                module = Modules.ID;
                break;

            case BACK_SIDE:
                event = Event.BACK_ID_ATTEMPT_FAILED;
                module = Modules.ID;
                break;

            default:
                event = Event.DOCUMENT_ATTEMPT_FAILED;
                module = Modules.DOCUMENT_CAPTURE;
                break;
        }
        // The current screen name is passed along with the event and its module.
        EventUtils.sendEvent(getRepo(), event, module, getScreenName());

        // The caller's runnable runs only if the user chooses the retry action.
        Runnable retryTask = () -> runRetryAction(validationSuccessStepCounter);
        // Hide controls
        j0_2.a(loadingOverlay);

        // The hint layout is GONE while the retry options are on screen.
        hintLayout.setVisibility(View.GONE);

        // The "use another ID" label wins over the retake label when both flags are set.
        if (permissionRequestCode) {
            int counter = stepCounter + 63;
            stepIndex = counter % 128;
            if (counter % 2 != 0) {
                actionButton.setText(StringResources.onboard_sdk_validation_btn_use_another_id);
                throw null;
            }
            actionButton.setText(StringResources.onboard_sdk_validation_btn_use_another_id);
        } else if (showAsImageType) {
            actionButton.setText(StringResources.onboard_sdk_validation_btn_retake_photo);
        } else {
            actionButton.setText(StringResources.onboard_sdk_validation_btn_continue);
        }

        // The front and back phases show the continue option when showAsImageType is false, and
        // the retake option when it is true. FRONT_FOR_SECOND_DOC goes through dispatch instead.
        // Any other phase shows no option.
        switch (getValidationPhase()) {
            case FRONT_SIDE:
            case FRONT_ONLY:
            case BACK_SIDE:
                if (!showAsImageType) {
                    showContinueOption(retryTask, disableRectangleCropAtRuntime);
                    return;
                }
                showRetakeOption(retryTask, disableRectangleCropAtRuntime);
                return;

            case FRONT_FOR_SECOND_DOC:
                // The keys add up to 1, and {activity, runnable, flag} is the layout that case 1
                // of dispatchCase reads to show feedback and wire the try-again button.
                dispatch(new Object[]{this, retryTask, Boolean.valueOf(disableRectangleCropAtRuntime)}, 504078762, -504078761,
                        System.identityHashCode(this));
                stepCounter = (stepIndex + 69) % 128;
                break;
            default:
                break;
        }
    }

    /**
     * Ignores the value. Only the counters step.
     */
    private static void onFailureTimerDone(Long value) throws Exception {
        int counter = stepIndex + 63;
        stepCounter = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Logs the error at info level with a decoded message. KeyEvent.getMaxKeyCode() >> 16 is 0 for
     * any key code under 65536, so the start is 65.
     */
    private static void onSuccessTimerError(Throwable error) throws Exception {
        stepIndex = (stepCounter + 69) % 128;
        int start = (KeyEvent.getMaxKeyCode() >> 16) + 65;
        int length = 23 - (ViewConfiguration.getTouchSlop() >> 8);
        char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] decoded = new Object[1];
        decodeString(start, length, key, decoded);
        Timber.i(error, ((String) decoded[0]).intern());
        int counter = stepIndex + 15;
        stepCounter = counter % 128;
        if (counter % 2 == 0) {
            int crash = 45 / 0;
        }
    }

    /**
     * The keys add up to 13. Case 13 of dispatchCase reads the same {activity, view} layout and
     * handles a shutter press.
     */
    private void handleButtonClick(View view) {
        dispatch(new Object[]{this, view}, 1525113986, -1525113973, System.identityHashCode(this));
    }

    /**
     * The keys add up to 11. Case 11 of dispatchCase reads {activity, DocumentType} and opens the
     * review screen for a result.
     */
    private void onDocumentTypeSelected(DocumentType type) throws Exception {
        dispatch(new Object[]{this, type}, 1243484440, -1243484429, System.identityHashCode(this));
    }

    /**
     * The keys add up to 8. This pair and a {this, Boolean} array recur in initValidation,
     * onBtnHelpContinue, onUploadStarted, the scanAgain methods and several validation states.
     */
    private void setCaptureActive(boolean active) {
        dispatch(new Object[]{this, Boolean.valueOf(active)}, 826578459, -826578451, System.identityHashCode(this));
    }

    private static ObservableSource createFeedbackTimer(Long value) throws Exception {
        stepIndex = (stepCounter + 111) % 128;
        // flatMap swaps the incoming value for this 1000 ms timer, so the value passed in is never
        // used.
        wy.m_2<Long> timer = wy.m_2.timer(1000L, TimeUnit.MILLISECONDS);
        int counter = stepCounter + 21;
        stepIndex = counter % 128;
        if (counter % 2 == 0) {
            return timer;
        }
        throw null;
    }

    /**
     * Ignores the value. Only the counters step.
     */
    private static void onSuccessTimerDone(Long value) throws Exception {
        int counter = stepIndex + 17;
        stepCounter = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        throw null;
    }

    private static Object showSuccessFeedback(Object[] args) {
        // The args layout is [activity, terminate action, string resource id for the title].
        ValidationActivity activity = (ValidationActivity) args[0];
        bz.a_2 onTerminate = (bz.a_2) args[1];
        int payload = ((Number) args[2]).intValue();

        // The dot animation stops before the title text and the success border change.
        activity.progressAnimation.stop();
        // The same resource id sets the title and the accessibility announcement, so both always
        // match.
        activity.titleView.setText(payload);
        activity.talkBackAccessibilityText(payload);

        // Display success ui.
        j0_2.b(activity.loadingOverlay, new mw.a_2().x0(750L));
        // The success border is set after the loading overlay has been handed over.
        activity.documentFrame.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_success);

        // Wait and start next logic
        activity.subscriptions.add(wy.m_2.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> activity.onSuccessTimerElapsed(aLong))
                .observeOn(Schedulers.io())
                .flatMap(aLong -> createSuccessTimer(aLong))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(onTerminate)
                .subscribe(aLong -> onSuccessTimerDone(aLong), throwable -> onSuccessTimerError(throwable)));

        int counter = stepCounter + 69;
        stepIndex = counter % 128;
        if (counter % 2 != 0) {
            int crash = 25 / 0;
        }
        return null;
    }

    /**
     * Updates the upload progress bar and starts the dot animation once half of the upload is done.
     *
     * @param progress the value
     */
    private void updateUploadProgress(int progress) {
        stepCounter = (stepIndex + 17) % 128;
        // The bar is animated to the new value on every call, before the dot animation check.
        ProgressBarAnimation.setProgressAnimated(this.progressBar, progress);

        // The animation starts only while upload progress is visible and only once. For example,
        // updates of 30, 50 and 80 start it at 50, and the isRunning check stops a restart at 80.
        if (this.isUploadProgressVisible() && progress >= 50 && !this.progressAnimation.isRunning()) {
            stepIndex = (stepCounter + 87) % 128;
            this.progressAnimation.start();
            stepIndex = (stepCounter + 53) % 128;
        }
        int counter = stepCounter + 39;
        stepIndex = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        throw null;
    }
    private Button helpContinueButton;
    private TextView closeLabel;
    private View progressView;
    private FrameLayout glareContainer;
    private ImageView backgroundView;
    private TextView statusText;
    private Button confirmButton;
    private static char[] keyChars;
    private static char[] charBuffer;
    private static int seedInt;
    // Counters driving the control-flow checks.
    private static int processCursor;
    private static int faceCursor;
    private static boolean ready;

    /**
     * Overwrites seedInt, seedLong, decodeFlag, ready and the two char arrays each time it is
     * called.
     */
    public static void initialize() {
        keyChars = new char[]{};
        seedInt = -1450187954;
        decodeFlag = true;
        ready = true;
        charBuffer = new char[]{};
        seedLong = -2362932595654195707L;
    }

    private static void logTimerTick(Long l) throws Exception {
        int counter = processCursor + 45;
        faceCursor = counter % 128;
        int parity = counter % 2;
        // getMaxKeyCode() >> 16 is 0 for any key code under 65536, so the key is 127. The Long
        // argument is not read.
        int key = (KeyEvent.getMaxKeyCode() >> 16) + 127;
        Object[] out = new Object[1];
        decodeString("", null, null, key,
                out);
        Timber.d(((String) out[0]).intern());
        int next = faceCursor + 51;
        processCursor = next % 128;
        if ((next % 2 != 0 ? 20 : 89) == 89) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The keys add up to 19 with {activity}. The cast needs route to return a repository or null.
     */
    public static IncodeWelcomeRepository repositoryOf(ValidationActivity activity) {
        return (IncodeWelcomeRepository) route(new Object[]{activity}, -348829896, 348829915,
                (int) System.currentTimeMillis());
    }

    /**
     * The keys add up to 6, where case 6 of dispatchCase reads {activity, width, height}, so what
     * takes the width slot and arg the height. what is also the third key.
     */
    private void dispatchState(int what, int arg) {
        route(new Object[]{this, what, arg}, -2131412568, 2131412574, what);
    }

    /**
     * The keys add up to 0, a sum that dispatchCase sends to its default branch. The success
     * states send the same layout, which showSuccessFeedback reads.
     */
    private void dispatchCallback(bz.a_2 callback, int code) {
        route(new Object[]{this, callback, code}, -800752114, 800752114, code);
    }

    /**
     * The keys add up to 9. The validation states send {this, title, hint, action} the same way.
     */
    private void dispatchStateThen(int what, int arg, Runnable action) {
        route(new Object[]{this, what, arg, action}, 1933395954, -1933395945, what);
    }

    /**
     * The keys add up to 3. Case 3 of dispatchCase reads {activity, view} and only hides the
     * feedback.
     */
    private void dispatchView(View view) {
        route(new Object[]{this, view}, 49208559, -49208556, System.identityHashCode(this));
    }

    /**
     * Returns l unchanged, so it can sit in a map step while it changes the glare container and
     * border.
     */
    private Long showProgress(Long l) throws Exception {
        j0_2.b(glareContainer, new mw.a_2().x0(750L));
        backgroundView.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_light);
        int counter = faceCursor + 5;
        processCursor = counter % 128;
        int parity = counter % 2;
        return l;
    }

    private void animateTo(boolean animate) {
        int counter = processCursor + 91;
        faceCursor = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) == 1) {
            if (animate) {
                j0_2.b(glareContainer, new e0_2(48));
            }
            // Whether or not animate is set, the container ends GONE with a light border, and the
            // background stretches to MATCH_PARENT in both directions.
            glareContainer.setVisibility(8);
            backgroundView.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_light);
            ViewGroup.LayoutParams l = (FrameLayout.LayoutParams) backgroundView.getLayoutParams();
            l.width = FrameLayout.LayoutParams.MATCH_PARENT;
            l.height = FrameLayout.LayoutParams.MATCH_PARENT;
            backgroundView.setLayoutParams(l);
            // invalidate requests a redraw with the new border and size.
            backgroundView.invalidate();
            int next = processCursor + 25;
            faceCursor = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int trap = 20 / 0;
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

    /**
     * Runs the action on the calling thread. A null action throws NullPointerException.
     */
    private static void runAction(Runnable action) {
        int counter = faceCursor + 3;
        processCursor = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            action.run();
            int next = processCursor + 67;
            faceCursor = next % 128;
            int parity = next % 2;
            return;
        }
        action.run();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onHelpClicked(View v) {
        int counter = faceCursor + 111;
        processCursor = counter % 128;
        int parity = counter % 2;
        // The view is ignored, and the method does what the help Continue button does.
        onBtnHelpContinue();
        int next = processCursor + 35;
        faceCursor = next % 128;
        int nextParity = next % 2;
    }

    private void bindConfirm(Runnable action, boolean flag) {
        int counter = processCursor + 123;
        faceCursor = counter % 128;
        View button;
        View.OnClickListener listener;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            // Recognition is enabled before the confirm button gets its listener. The listener
            // captures action and flag, which onConfirmClicked receives on every click.
            setRecognitionEnabled(true);
            button = this.confirmButton;
            ValidationActivity activity = this;
            listener = v -> activity.onConfirmClicked(action, flag, v);
        } else {
            setRecognitionEnabled(true);
            button = this.confirmButton;
            ValidationActivity activity = this;
            listener = v -> activity.onConfirmClicked(action, flag, v);
        }
        button.setOnClickListener(listener);
        int next = processCursor + 103;
        faceCursor = next % 128;
        int parity = next % 2;
    }	

    private void finishStep(Runnable action, boolean flag, View view) {
        // The action is dispatched first. When flag is false, the progress view and close label go
        // GONE and recognition and spoof checks are disabled.
        dispatchRun(action, flag);
        if (!flag) {
            progressView.setVisibility(8);
            closeLabel.setVisibility(8);
            setRecognitionEnabled(false);
            setSpoofEnabled(false);
            int counter = processCursor + 89;
            faceCursor = counter % 128;
            int parity = counter % 2;
        }
        int counter = faceCursor + 123;
        processCursor = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void dispatchFlag(boolean flag) {
        // The keys add up to 4. Case 4 of dispatchCase reads {activity, flag} and sends the
        // opening or closing need-help events according to the flag.
        route(new Object[]{this, flag}, -1943981573, 1943981577, System.identityHashCode(this));
    }

    private void animateContentVisibility(g0_2.g_2 listener, boolean hide) {
        g0_2 transition = new l_2();
        transition.d(this.contentContainer);
        transition.z0(new AccelerateInterpolator());
        // A null listener is allowed and is simply not attached.
        if (listener != null) {
            int counter = faceCursor + 109;
            processCursor = counter % 128;
            if ((counter % 2 != 0 ? 22 : 34) != 34) {
                transition.a(listener);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            transition.a(listener);
        }
        j0_2.b(rootLayout, transition);
        View content = this.contentContainer;
        int visibility = 0;
        // A false hide leaves visibility 0 (VISIBLE), and a true hide sets 8 (GONE).
        if ((hide ? 0 : 1) != 0) {
            int next = faceCursor + 65;
            processCursor = next % 128;
            int parity = next % 2;
        } else {
            visibility = 8;
        }
        content.setVisibility(visibility);
    }

    private static Object createCallback(Object[] args) {
        int counter = faceCursor + 87;
        processCursor = counter % 128;
        if ((counter % 2 != 0 ? 97 : 98) != 97) {
            // The returned callback calls runCallback. args is not read.
            return (bz.a_2) () -> runCallback();
        }
        bz.a_2 callback = () -> runCallback();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static BaseValidationPresenter presenterOf(ValidationActivity activity) {
        int counter = processCursor + 83;
        int next = counter % 128;
        faceCursor = next;
        int even = counter % 2 == 0 ? 1 : 0;
        // Returns the same field that getPresenter reads.
        BaseValidationPresenter basePresenter = activity.basePresenter;
        if (even == 0) {
            next += 57;
            processCursor = next % 128;
            int parity = next % 2;
            return basePresenter;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void dispatchBool(boolean flag) {
        // The keys add up to 12, the pair that setCameraUIVisibility uses with its flag.
        route(new Object[]{this, flag}, -1773021258, 1773021270, System.identityHashCode(this));
    }

    private static Object runOnActivity(Object[] args) {
        var activity = (ValidationActivity) args[0];
        int value = ((Number) args[1]).intValue();
        var action = (Runnable) args[2];
        int counter = faceCursor + 73;
        processCursor = counter % 128;
        boolean firstFlag;
        boolean lastFlag;
        if ((counter % 2 != 0 ? 1 : 0) != 1) {
            firstFlag = true;
            lastFlag = false;
        } else {
            firstFlag = false;
            lastFlag = true;
        }
        // The third flag is always true.
        activity.dispatchFull(value, firstFlag, true, action, lastFlag);
        int next = processCursor + 27;
        faceCursor = next % 128;
        if ((next % 2 == 0 ? 88 : 81) != 88) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void dispatchRunnable(Runnable action, boolean flag) {
        // The keys add up to 1. Case 1 of dispatchCase reads {activity, runnable, flag}.
        route(new Object[]{this, action, flag}, 504078762, -504078761, System.identityHashCode(this));
    }

    /**
     * Logs the result state. A null state returns before the second message, and a non-null state
     * logs once more and returns 0.
     */
    private static int logResult(BaseValidationPresenter.IdValidationResult r) {
        int counter = processCursor + 77;
        faceCursor = counter % 128;
        int next;
        if ((counter % 2 == 0 ? 40 : 64) != 40) {
            int offset = ViewConfiguration.getLongPressTimeout() >> 16;
            int length = 34 - View.resolveSizeAndState(0, 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5419);
            Object[] out = new Object[1];
            decodeCharString(offset, length, key, out);
            Timber.d(((String) out[0]).intern(), r.state);
            if ((r.state == null ? 0 : 1) == 0) {
                next = processCursor + 85;
                faceCursor = next % 128;
                return next % 2 == 0 ? 53 : -2;
            }
        } else {
            int offset = ViewConfiguration.getLongPressTimeout() >> 91;
            int length = View.resolveSizeAndState(0, 0, 1) + 87;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) (26261 % (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decodeCharString(offset, length, key, out);
            String message = ((String) out[0]).intern();
            Object[] logArgs = new Object[1];
            logArgs[1] = r.state;
            Timber.d(message, logArgs);
            if ((r.state == null ? 21 : 55) == 21) {
                next = processCursor + 85;
                faceCursor = next % 128;
                return next % 2 == 0 ? 53 : -2;
            }
        }
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the sum is 127.
        int key = Color.rgb(0, 0, 0) + 16777343;
        Object[] out = new Object[1];
        decodeString("",
                null, null, key, out);
        Timber.d(((String) out[0]).intern());
        return 0;
    }

    /**
     * Returns -2 when both the new result state and the presenter's current state pass the check
     * that isStateReady also uses. Otherwise it logs once more and returns 0.
     */
    private static Object evaluateResult(Object[] args) {
        BaseValidationActivity activity = (ValidationActivity) args[0];
        BaseValidationPresenter.IdValidationResult result = (BaseValidationPresenter.IdValidationResult) args[1];
        int counter = faceCursor + 87;
        processCursor = counter % 128;
        int parity = counter % 2;
        // The current state is read before the log and the checks.
        ValidationState current = activity.basePresenter.stateHolder.state;
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the key is 127.
        int key = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString("",
                null, null, key, out);
        Timber.d(((String) out[0]).intern(), result.state, current);
        // The keys add up to 10 with {state}, the layout that isStateAllowed reads.
        if ((((Boolean) route(new Object[]{result.state}, -1138054411, 1138054421, (int) System.currentTimeMillis()))
                .booleanValue() ? 1 : 0) == 1) {
            int next = processCursor + 3;
            faceCursor = next % 128;
            if (next % 2 == 0) {
                boolean booleanValue = (Boolean) route(new Object[]{current}, -1138054411, 1138054421,
                        (int) System.currentTimeMillis());
                int branch;
                try {
                    int trap = 60 / 0;
                    branch = booleanValue ? 35 : 64;
                } catch (Throwable e) {
                    throw e;
                }
                if (branch != 64) {
                    return -2;
                }
            } else if ((((Boolean) route(new Object[]{current}, -1138054411, 1138054421,
                    (int) System.currentTimeMillis())).booleanValue() ? 1 : 0) != 0) {
                return -2;
            }
        }
        float complexToFloat = TypedValue.complexToFloat(0);
        int nextKey = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] nextOut = new Object[1];
        decodeString("",
                null, null, nextKey, nextOut);
        Timber.d(((String) nextOut[0]).intern());
        return 0;
    }

    private static boolean isStateReady(ValidationState st) {
        // The keys add up to 10. The {state} array is the layout that isStateAllowed reads.
        return (Boolean) route(new Object[]{st}, -1138054411, 1138054421, (int) System.currentTimeMillis());
    }

    private int resultCode(BaseValidationPresenter.IdValidationResult r) {
        // The keys add up to 7, the same call that evaluateFrameForIdealCaptureEnvironmentTest
        // makes in manual mode. The result must be an Integer.
        return ((Integer) route(new Object[]{this, r}, -475600157, 475600164, System.identityHashCode(this)))
                .intValue();
    }
    private static int decodeSeed = 0;
    private static int flowState;
    private ImageView iconView;
    private TextView attemptsText;
    public TextView infoText;
    public int currentOrientation;
    private View overlayView;
    private TextView messageText;
    public ValidationPresenter validationPresenter;

    private void showMessage(String Message) {
        int counter = flowCounter + 83;
        flowState = counter % 128;
        int parity = counter % 2;
        // The same text is announced and shown, so the screen reader matches the label.
        talkBackAccessibilityText(Message);
        messageText.setText(Message);
        int exitCounter = flowCounter + 43;
        flowState = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    private static void logError(Throwable t) throws Exception {
        int counter = flowState + 5;
        flowCounter = counter % 128;
        int parity = counter % 2;
        int length = 65 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int offset = (byte) KeyEvent.getModifierMetaStateMask() + 24;
        char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
        Object[] decoded = new Object[1];
        decryptText(length, offset, key, decoded);
        // Logged at info level with the throwable attached.
        Timber.i(t, ((String) decoded[0]).intern());
        int exitCounter = flowState + 53;
        flowCounter = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @SuppressLint("CheckResult")
    private void showRetryOptions(Runnable dismiss, boolean ignore) {
        // Document scans show no retry options at all.
        ValidationPhase phase = getValidationPhase();
        if (phase == ValidationPhase.SCAN_DOCUMENT) {
            return;
        }
        int attemptsRemaining = 0;
        // The back phase uses the back attempt count and the front phases the front count. Any
        // other phase shows 0.
        switch (phase) {
            case ID_BACK_SIDE:
                attemptsRemaining = basePresenter.getBackIdScanAttemptsRemaining();
                break;
            case ID_FRONT_SIDE:
            case ID_FRONT_SIDE_SCAN_ONLY:
                attemptsRemaining = basePresenter.getFrontIdScanAttemptsRemaining();
                int counter = flowCounter + 101;
                flowState = counter % 128;
                int parity = counter % 2;
                break;
        }
        start(true);
        if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int counter = flowCounter + 101;
            flowState = counter % 128;
            int parity = counter % 2;
            // getQuantityString picks the plural form for the count and fills it in, so 1 and 3
            // can use different wording. Capture-only mode skips the text.
            attemptsText.setText(getResources().getQuantityString(Plurals.onboard_sdk_validation_attempts_remaining, attemptsRemaining, attemptsRemaining));
            setAttemptsVisible(true);
            int exitCounter = flowCounter + 5;
            flowState = exitCounter % 128;
            int exitParity = exitCounter % 2;
        }
        ValidationActivity activity = this;
        // The listener captures dismiss and ignore as they are now. A later call replaces it.
        actionButton.setOnClickListener(v -> activity.onActionButtonClicked(dismiss, ignore, v));
    }

    private void onRetryClicked(Runnable dismiss, boolean ignore, View v) {
        int counter = flowCounter + 111;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            // The retry runs first. Unless ignore is set, the overlay and status text are hidden
            // afterwards and start(false) follows.
            runRetryAction(dismiss, ignore);
            if (!ignore) {
                int hideCounter = flowState + 47;
                flowCounter = hideCounter % 128;
                int statusVisibility;
                if (hideCounter % 2 != 0) {
                    overlayView.setVisibility(39);
                    statusVisibility = 50;
                } else {
                    overlayView.setVisibility(View.GONE);
                    statusVisibility = View.GONE;
                }
                statusText.setVisibility(statusVisibility);
                start(false);
            }
            int exitCounter = flowCounter + 71;
            flowState = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return;
        }
        runRetryAction(dismiss, ignore);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static ObservableSource createDelayTimer(Long ignored) throws Exception {
        int counter = flowCounter + 23;
        flowState = counter % 128;
        int parity = counter % 2;
        // Observable.timer emits a single 0L after 750 ms, on RxJava's computation scheduler by
        // default. The argument is ignored.
        Observable<Long> timer = Observable.timer(750L, TimeUnit.MILLISECONDS);
        int exitCounter = flowCounter + 121;
        flowState = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return timer;
    }

    private void dispatchIntAction(int value, Runnable runnable) {
        // The keys add up to 14 with {this, value, runnable}. value is also the third key.
        dispatch(new Object[]{this, value, runnable}, 1692463166, -1692463152, value);
    }

    private void dispatchBooleanAction(boolean flag) {
        // The keys add up to 5 with {this, flag}. resetValidation sends the auto-capture setting
        // this way.
        dispatch(new Object[]{this, flag}, 301272249, -301272244, System.identityHashCode(this));
    }

    public static void initDecodeTable() {
        // Replaces the null default, so decodeBytes takes its non-null branch afterwards.
        decodeTable = new byte[]{};
        decodeSeed = 132;
    }

    // Rebuilds an obfuscated string from the byte table; the result goes to out[0].
    private static void decodeBytes(short base, short start, int size, Object[] out) {
        // The result has 1 - size * 2 bytes, so size must be 0 or negative; size -2 gives 5 bytes.
        // After the first byte, each step adds the next table entry, so the table needs length - 1
        // entries from the start index on.
        int length = 1 - size * 2;
        byte[] table = decodeTable;
        int index = 4 - start * 2;
        int value = 115 - base * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // new String(bytes, 0) maps each byte b to the char b & 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            index++;
            position = next;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Tracks device orientation for the enclosing activity and animates previewContainer when the
     * rounded angle moves between 0 and 270. It reads and writes the activity's
     * currentOrientation.
     */
    public class ValidationOrientationEventListener extends OrientationEventListener {

        private static byte[] methodNameTable = null;
        private static int methodNameSeed = 0;
        private static int decryptCounter;
        private static int decryptState;
        private static int orientationCounter;
        private static int orientationState;
        /**
         * Each half-round mixes two of these keys in: cipherKey0 and cipherKey1 when block[1] is
         * updated, and cipherKey2 and cipherKey3 when block[0] is updated.
         */
        private static char cipherKey2;
        private static char cipherKey3;
        private static char cipherKey0;
        private static char cipherKey1;
        private ValidationActivity activity;

        static {
            // initMethodNameTable runs first in this class's static initializer, before the
            // counters and cipher keys are set.
            initMethodNameTable();
            decryptCounter = 0;
            decryptState = 1;
            orientationCounter = 0;
            orientationState = 1;
            cipherKey2 = '\u815e';
            cipherKey3 = '\uee42';
            cipherKey0 = '\u2f35';
            cipherKey1 = '\u980f';
        }

        public ValidationOrientationEventListener(Context context) {
            super(context);
            // Keeps the enclosing activity so the callback can reach its preview and orientation.
            activity = ValidationActivity.this;
        }

        // Decrypts an obfuscated string two chars at a time over 16 rounds; the result goes to out[0].
        private static void decryptString(String encrypted, int length, Object[] out) {
            // source must have an even length, because each step reads a pair. length then trims
            // the output, so it must not exceed source.length. A null encrypted string leaves
            // source null, and reading its length throws NullPointerException.
            int counter = decryptCounter + 1;
            decryptState = counter % 128;
            int parity = counter % 2;
            char[] source = encrypted != null ? encrypted.toCharArray() : null;
            DecodeCursor cursor = new DecodeCursor();
            char[] decrypted = new char[source.length];
            cursor.position = 0;
            char[] block = new char[2];
            while (cursor.position < source.length) {
                int start = cursor.position;
                block[0] = source[start];
                block[1] = source[start + 1];
                int sum = 58224;
                try {
                    // Each pair goes through 16 rounds. In each round block[1] is updated from
                    // block[0], and then block[0] from the new block[1].
                    for (int round = 0; round < 16; round++) {
                        int roundCounter = decryptCounter + 109;
                        decryptState = roundCounter % 128;
                        int roundParity = roundCounter % 2;
                        char right = block[1];
                        char left = block[0];
                        // + binds tighter than ^, so this is (left + sum) ^ ((left << 4) + k),
                        // where k is the low 16 bits of the key expression.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (cipherKey0 ^ 0x2c3d7ae1ad7749dL);
                        int shifted = left >>> 5;
                        Object[] args = new Object[4];
                        args[3] = (int) cipherKey1;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The four-int method is looked up once and cached under 1571858007. Both
                        // half-rounds use it.
                        Map methodCache = ReflectionCache.methodCache;
                        Object roundMethod = methodCache.get(1571858007);
                        if (roundMethod == null) {
                            Class cacheClass = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                    37 - KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3422);
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            Class<Integer> intType = int.class;
                            roundMethod = cacheClass.getMethod((String) name[0], intType, intType, intType, intType);
                            methodCache.put(1571858007, roundMethod);
                        }
                        char value = (Character) ((Method) roundMethod).invoke(null, args);
                        block[1] = value;
                        char first = block[0];
                        int mixedValue = value + sum ^ (value << 4) + (char) (int) (cipherKey2 ^ 0x2c3d7ae1ad7749dL);
                        int shiftedValue = value >>> 5;
                        Object[] secondArgs = new Object[4];
                        secondArgs[3] = (int) cipherKey3;
                        secondArgs[2] = shiftedValue;
                        secondArgs[1] = mixedValue;
                        secondArgs[0] = (int) first;
                        Object secondMethod = methodCache.get(1571858007);
                        if (secondMethod == null) {
                            Class cacheClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                    >> 16), View.MeasureSpec.getMode(0) + 37, 3422 - Color.green(0));
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            Class<Integer> intType = int.class;
                            secondMethod = cacheClass.getMethod((String) name[0], intType, intType, intType, intType);
                            methodCache.put(1571858007, secondMethod);
                        }
                        block[0] = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        // sum drops by 40503 each round: 58224, then 17721, then -22782, so from
                        // the third round on it is negative.
                        sum -= 40503;
                    }
                    // Both chars of the block are stored at the cursor's position. Only the
                    // reflected call cached under -1973798904 moves the cursor on.
                    int position = cursor.position;
                    decrypted[position] = block[0];
                    decrypted[position + 1] = block[1];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Map methodCache = ReflectionCache.methodCache;
                    Object advanceMethod = methodCache.get(-1973798904);
                    if (advanceMethod == null) {
                        Class cacheClass = (Class) ReflectionCache.loadClass((char) (-1
                                - (byte) KeyEvent.getModifierMetaStateMask()), View.getDefaultSize(0, 0) + 46,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 2072);
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 0, (byte) 0, (byte) 1, name);
                        advanceMethod = cacheClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-1973798904, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw ValidationActivity.<RuntimeException>sneakyThrow(cause);
                    }
                    throw ValidationActivity.<RuntimeException>sneakyThrow(e);
                }
            }
            // Only the first length chars are kept.
            String result = new String(decrypted, 0, length);
            int exitCounter = decryptState + 123;
            decryptCounter = exitCounter % 128;
            int exitParity = exitCounter % 2;
            out[0] = result;
        }

        @Override
        public void onOrientationChanged(int newDeviceOrientation) {
            int counter = orientationCounter + 47;
            orientationState = counter % 128;
            if (counter % 2 == 0) {
                try {
                    int unreachable = 3 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (newDeviceOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return;
                }
            } else if (newDeviceOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return;
            }
            // roundOrientation receives the last accepted orientation along with the raw angle.
            int deviceOrientation = OrientationUtils.roundOrientation(newDeviceOrientation, activity.currentOrientation);
            // Nothing happens until the activity has a camera preview.
            if (ValidationActivity.getCameraPreview(activity) != null) {
                int check = orientationCounter + 65;
                int state = check % 128;
                orientationState = state;
                boolean notLandscape = check % 2 == 0 ? deviceOrientation != 23983 : deviceOrientation != 270;
                // Only 0 and 270 pass. Every other rounded angle returns here without updating
                // currentOrientation.
                if (notLandscape) {
                    state += 67;
                    orientationCounter = state % 128;
                    int parity = state % 2;
                    if (deviceOrientation != 0) {
                        int exitCounter = orientationCounter + 49;
                        orientationState = exitCounter % 128;
                        int exitParity = exitCounter % 2;
                        return;
                    }
                }
                // The animation and the update run only when the angle differs from the last one,
                // so repeated readings of the same angle do nothing.
                if (activity.currentOrientation != deviceOrientation) {
                    Object[] tag = new Object[1];
                    decryptString("", (KeyEvent.getMaxKeyCode() >> 16) + 39, tag);
                    Timber.d(((String) tag[0]).intern(), deviceOrientation);
                    // 270 animates the property from 0 to 90, and 0 animates it back from 90 to 0.
                    // For example, turning to 270 and back runs each animation once.
                    if (deviceOrientation == 270) {
                        Object[] property = new Object[1];
                        decryptString("", 8 - KeyEvent.getDeadChar(0, 0), property);
                        ObjectAnimator t5 = ObjectAnimator.ofFloat(activity.previewContainer, ((String) property[0]).intern(), 0f, 90f);
                        AnimatorSet t9 = new AnimatorSet();
                        t9.play(t5);
                        t9.start();
                    } else if (deviceOrientation == 0) {
                        Object[] property = new Object[1];
                        decryptString("", TextUtils.indexOf("", '0', 0) + 9, property);
                        ObjectAnimator t5 = ObjectAnimator.ofFloat(activity.previewContainer, ((String) property[0]).intern(), 90f, 0f);
                        AnimatorSet t9 = new AnimatorSet();
                        t9.play(t5);
                        t9.start();
                    }

                    // Stored on the activity, so the next reading is compared against it.
                    activity.currentOrientation = deviceOrientation;
                }
            }
            int exitCounter = orientationCounter + 49;
            orientationState = exitCounter % 128;
            int exitParity = exitCounter % 2;
        }

        // Rebuilds a reflected method name from the byte table; the result goes to out[0].
        private static void decodeMethodName(short base, int size, int seed, Object[] out) {
            // The result has 1 - size * 3 bytes, so size must be 0 or negative; size -1 gives 4
            // bytes. Each later byte subtracts the next table entry from the running value.
            int length = 1 - size * 3;
            int index = 4 - base * 4;
            byte[] table = methodNameTable;
            int value = seed * 4 + 66;
            byte[] bytes = new byte[length];
            int last = length - 1;
            int position;
            if (table == null) {
                index++;
                position = 0;
                value = -last + value;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    // new String(bytes, 0) maps each byte b to the char b & 0xFF.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[index];
                position++;
                index++;
                value = -delta + value;
            }
        }

        public static void initMethodNameTable() {
            // Replaces the null default with an empty array before decodeMethodName reads it.
            methodNameTable = new byte[]{};
            methodNameSeed = 149;
        }
    }
}

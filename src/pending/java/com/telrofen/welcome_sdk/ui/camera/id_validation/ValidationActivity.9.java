package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import validation.ValidationModels;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.commons.extensions.TransitionManagerUtils;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private Animation fadeOutAnimation;
    private Animation slideInAnimation;
    private Button idBlurButton;
    private TextView spoofLabel;
    public TextView spoofText;
    public FrameLayout recognitionLayer;
    private ImageView recognitionImage;
    private ShimmerFrameLayout shimmerLayout;
    private TextView closeButtonText;
    private TextView introTitleText;
    private DotAnimation dotAnimation;
    private ViewGroup rootContainer;
    public Button glareButton;
    private Button glareActionButton;
    public int exitConfirmationFlag;
    // Counters that drive the branch checks in this class.
    private static int processIdCounter;
    private static int faceMatchCounter;
    public ValidationPresenter presenter;
    private ViewGroup idBlurContainer;
    private ViewGroup containerFour;
    private ViewGroup spoofContainer;
    private ViewGroup recognitionContainer;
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
        invokeMember(new Object[]{this, Boolean.valueOf(cameraUIVisible)}, -1773021258, 1773021270, System.identityHashCode(this));
        // Posting to rootContainer runs the update on the UI thread after the current message.
        // Both arguments are captured by the lambda, so later changes to the caller's variables do
        // not affect it.
        rootContainer.post(() -> {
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
}

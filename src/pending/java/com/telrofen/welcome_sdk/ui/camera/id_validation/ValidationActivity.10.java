package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.resources.DrawableIds;
import app.resources.StringResources;
import b9.j0_2;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.ui.ProgressBarAnimation;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import java.util.concurrent.TimeUnit;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    /**
     * Both counters are static, so every instance shares them, and each update takes the result
     * modulo 128, which keeps them within 0..127.
     */
    private static int stepIndex;
    private static int stepCounter;

    private FrameLayout loadingOverlay;
    private ImageView documentFrame;
    private DotAnimation progressAnimation;
    private View uploadOverlay;
    private ProgressBar progressBar;
    private TextView footerText;
    private Button actionButton;
    private TextView closeButton;
    private ViewGroup controlsContainer;
    public FrameLayout overlayFrame;
    private TextView titleView;
    public TextView subtitleView;
    private LinearLayout hintLayout;
    public int statusCode;

    @SuppressLint("CheckResult")
    private void showForcedMatchSuccess(int payload, boolean manualRetry, boolean isStarted, Runnable forceStartSpoofCheck, boolean isDualCapture) {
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
        int start = View.resolveSize(0, 0) + 34;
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
        wy.m_2.timer(750L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> timeoutCheck(payload, isC2Done, version, aLong))
                .observeOn(Schedulers.io())
                .flatMap(aLong -> createFeedbackTimer(aLong))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> scheduleRetry(manualRetry, isDocumentSpoofReady, forceStartSpoofCheck, isLandscape))
                .subscribe(aLong -> onFailureTimerDone(aLong), throwable -> onFailureTimerError(throwable));
    }

    private void scheduleRetry(boolean manualRetry, boolean isStarted, Runnable forceStartSpoofCheck, boolean isDualCapture) throws Exception {
        stepIndex = (stepCounter + 61) % 128;
        // The arguments map in order. manualRetry picks the retake label, isStarted picks "use
        // another ID", and isDualCapture is passed on as the crop flag.
        showRetryForForcedMatch(manualRetry, isStarted, forceStartSpoofCheck, isDualCapture);
        stepCounter = (stepIndex + 1) % 128;
    }

    private Long timeoutCheck(int payload, boolean isDocumentSpoofReady, int version, Long timeout) throws Exception {
        // The returned value goes on into createFeedbackTimer, which ignores it.
        return (Long) dispatch(new Object[]{this, Integer.valueOf(payload), Boolean.valueOf(isDocumentSpoofReady), Integer.valueOf(version), timeout},
                904693212, -904693196, payload);
    }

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
        EventUtils.sendEvent(getRepo(), event, module, getScreenName());

        // The caller's runnable runs only if the user chooses the retry action.
        Runnable retryTask = () -> runRetryAction(validationSuccessStepCounter);
        // Hide controls
        j0_2.a(loadingOverlay);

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
                dispatch(new Object[]{this, retryTask, Boolean.valueOf(disableRectangleCropAtRuntime)}, 504078762, -504078761,
                        System.identityHashCode(this));
                stepCounter = (stepIndex + 69) % 128;
                break;
            default:
                break;
        }
    }

    private static void onFailureTimerDone(Long value) throws Exception {
        int counter = stepIndex + 63;
        stepCounter = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        throw null;
    }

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

    private void handleButtonClick(View view) {
        dispatch(new Object[]{this, view}, 1525113986, -1525113973, System.identityHashCode(this));
    }

    private void onDocumentTypeSelected(DocumentType type) throws Exception {
        dispatch(new Object[]{this, type}, 1243484440, -1243484429, System.identityHashCode(this));
    }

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

        activity.progressAnimation.stop();
        // The same resource id sets the title and the accessibility announcement, so both always
        // match.
        activity.titleView.setText(payload);
        activity.talkBackAccessibilityText(payload);

        // Display success ui.
        j0_2.b(activity.loadingOverlay, new mw.a_2().x0(750L));
        activity.documentFrame.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_success);

        // Wait and start next logic
        wy.m_2.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> activity.onSuccessTimerElapsed(aLong))
                .observeOn(Schedulers.io())
                .flatMap(aLong -> createSuccessTimer(aLong))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(onTerminate)
                .subscribe(aLong -> onSuccessTimerDone(aLong), throwable -> onSuccessTimerError(throwable));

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

}

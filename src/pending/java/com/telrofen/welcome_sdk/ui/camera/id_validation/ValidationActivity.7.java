package com.telrofen.welcome_sdk.ui.camera.id_validation;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import capture.CaptureResultHolder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;
import logging.Logger2;
import app.resources.StringResources;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Makes validation of id/passport.
 * It captures front/optional back image of id. Shows progress UI. Shows errors UI with hints.
 */
public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    // ================================================================================
    // Variables
    // ================================================================================

    private static int processIdCounter;
    private static int faceMatchCounter;
    private boolean localizationPending;

    public ValidationPresenter presenter;

    public CompositeDisposable subscriptionHolder;

    private ViewGroup contentContainer;
    private FrameLayout themeOverlay;
    private LinearLayout themeContainer;
    private ShimmerFrameLayout shimmerLayout;
    private ImageView idBlurView;
    private TextView titleText;
    private FrameLayout spoofOverlay;
    private FrameLayout glareOverlay;
    private ProgressBar progressBar;

    @Override
    public void onValidationStateChanged(ValidationState validationState) {
        int decodeKey = ExpandableListView.getPackedPositionChild(0L) + 128;
        Object[] decoded = new Object[1];
        // decodes the log message into decoded[0]
        decodeString("",
                null, null, decodeKey, decoded);
        Logger2.d(((String) decoded[0]).intern(), validationState, getValidationPhase(), getAutocaptureUXMode());

        super.onValidationStateChanged(validationState);

        switch (validationState) {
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
            case FINISHED_FRONT_STATE_CAPTURE_FAILED_BLUR:
            case FINISHED_FRONT_STATE_ID_READABILITY_FAILED:
            case FINISHED_FRONT_STATE_CAPTURE_FAILED_SHADOW:
            case FINISHED_FRONT_STATE_CAPTURE_FAILED:
                titleText.setText(StringResources.onboard_sdk_validation_on_server_in_progress);
                talkBackAccessibilityText(StringResources.onboard_sdk_validation_on_server_in_progress);
                break;
            case FINISHED_FRONT_STATE_SUCCESS: {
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
                boolean shouldSkipBack = idScan.getIdScanResult().skipBackIdCapture;
                showFailureFeedback(StringResources.onboard_sdk_validation_classification_failed, false, true, classificationAction(shouldSkipBack), shouldSkipBack);
                break;
            }
            case FINISHED_RESULT_STATE_FACE_MATCH_REJECTED:
                showFeedback(ValidationFeedback.FACE_MATCH_REJECTED);
                break;
            case FINISHED_RESULT_STATE_FACE_MATCH_FAILED:
                showFeedback(ValidationFeedback.FACE_MATCH_FAILED);
                break;
            case FINISHED_BACK_STATE_GLARE: {
                int titleRes = StringResources.onboard_sdk_validation_glare_detected;
                int hintRes = StringResources.onboard_sdk_validation_glare_detected_hint;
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
                Runnable exitAction = showExitConfirmation();
                dispatch(new Object[]{this, Integer.valueOf(titleRes), exitAction},
                        1692463166, -1692463152, titleRes);
                break;
            }
            case FINISHED_BACK_STATE_CAPTURE_FAILED_HINT:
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
                showFeedbackWithHint(StringResources.onboard_sdk_validation_id_type_unacceptable,
                        StringResources.onboard_sdk_validation_id_type_unacceptable_hint, false, true, true,
                        restartCaptureAction(), false);
                break;
            case ID_TOO_FAR:
                talkBackAccessibilityText(StringResources.onboard_sdk_validation_voice_over_id_too_far);
                break;
            case ID_TOO_CLOSE:
                talkBackAccessibilityText(StringResources.onboard_sdk_validation_voice_over_id_too_close);
                break;
            default:
                break;
        }
    }

    @Override
    public void removePreview() {
        int counter = faceMatchCounter + 5;
        processIdCounter = counter % 128;
        hidePreview(true);
        int nextCounter = faceMatchCounter + 85;
        processIdCounter = nextCounter % 128;
    }
}

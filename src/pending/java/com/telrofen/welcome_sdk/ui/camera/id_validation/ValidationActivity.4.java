package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import b9.e_2;
import b9.g0_2;
import b9.j0_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity;
import java.util.HashMap;
import app.resources.DimensionResourceIds;
import app.resources.DrawableIds;
import app.resources.ViewIds;

/**
 * Camera screen for ID and document validation that implements ValidationContract.View. bindViews
 * caches every view reference, and most behaviour is routed through dispatchCase by numeric case
 * index.
 */
public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    // Counters stepped throughout the class; they only feed each other.
    private static int counterA = 0;
    private static int counterB;

    public ValidationPresenter presenter;

    private ShimmerFrameLayout shimmerLayout;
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
    private Button tryAgainButton;
    private TextView attemptsRemainingText;
    public FrameLayout feedbackContainer;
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
        documentIssueSubtext1 = findViewById(ViewIds.tvDocumentIssueSubtext1);
        documentIssueSubtext2 = findViewById(ViewIds.tvDocumentIssueSubtext2);
        documentIssueSubtext3 = findViewById(ViewIds.tvDocumentIssueSubtext3);
        documentIssueSubtext4 = findViewById(ViewIds.tvDocumentIssueSubtext4);
        countdownIcon = findViewById(ViewIds.ivCountdown);
        countdownText = findViewById(ViewIds.tvCountdown);
        centralProgressBar = findViewById(ViewIds.centralProgressBar);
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
                ValidationActivity validationActivity = (ValidationActivity) args[0];
                Runnable runnable = (Runnable) args[1];
                boolean z1 = (Boolean) args[2];
                counterA = (counterB + 119) % 128;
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
                ValidationActivity validationActivity = (ValidationActivity) args[0];
                View view = (View) args[1];
                counterA = (counterB + 25) % 128;
                validationActivity.hideFeedback();
                counterA = (counterB + 107) % 128;
                return null;
            }
            case 4: {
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
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put(EventValues.SCREEN_NAME.getValue(), validationActivity.getScreenName().name());
                // The phase goes through the generated enum switch map, so cases 1 to 4 are map
                // entries and not raw ordinals. A phase without an entry falls to default and
                // sends no events.
                switch (ValidationActivity$4.$SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[validationActivity.getValidationPhase().ordinal()]) {
                    case 1:
                    case 2:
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
                ValidationActivity validationActivity = (ValidationActivity) args[0];
                int intValue = ((Number) args[1]).intValue();
                int intValue2 = ((Number) args[2]).intValue();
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
                ValidationActivity validationActivity = (ValidationActivity) args[0];
                int titleResId = ((Number) args[1]).intValue();
                boolean failed = (Boolean) args[2];
                int hintResId = ((Number) args[3]).intValue();
                Long result = (Long) args[4];
                ImageView preview = validationActivity.previewImage;
                // The animated property name is decoded at runtime.
                int decodeStart = 87 - MotionEvent.axisFromString("");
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
        counterB = (counterA + 97) % 128;
        super.closeScreen();
        counterA = (counterB + 1) % 128;
    }
}

package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import logging.DebugLog;

import util.BitmapFilePair;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter that turns camera frames into validation states, counts scan attempts per ID side and
 * switches to manual capture when the auto-shutter timer runs out.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // counters that drive the opaque branch predicates
    private static int tickB;
    /**
     * Both counters are only ever set to a non-negative sum mod 128, so they stay in 0..127. Their
     * parity picks branches, and even plain getters advance them, so the order of calls changes
     * later branch choices.
     */
    private static int tickA;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final BaseValidationContract.View view;
    private final boolean strictMode;
    /**
     * Starts as (null, 0.0F), so until a frame passes every check the stored bitmap is null and
     * the score is zero.
     */
    private BitmapFilePair<Bitmap, Float> lastScore = new BitmapFilePair<>(null, 0.0F);

    private ValidationPhase validationPhase;
    private ValidationState validationState;
    /**
     * With both bounds at 0, any detected box wider than 0 pixels is classed as too large until
     * these are set.
     */
    private int minIdWidth = 0;
    private int maxIdWidth = 0;
    private IdScan.AutocaptureUXMode autocaptureUXMode;
    private IdCategory idCategory;
    private IdScan.IdType idType;
    private DocumentType documentType;
    private boolean manualCaptureMode = false;
    private int maxScanAttempts;
    private int frontScanAttemptsUsed;
    private int backScanAttemptsUsed;
    private IdCaptureKitAndroid captureKit;
    private boolean checkFrontSide;
    private boolean blurCheckEnabled;
    private IdScanResult idScanResult;
    /**
     * Volatile makes a new reference written on one thread visible to readers on other threads
     * without locking. Only the reference is published this way, not later changes to its fields.
     */
    public volatile IdValidationResult latestValidationResult;

    /**
     * Both branches switch to manual capture, notify the view and dispatch. They differ only in
     * the flag passed to setIdAutoCaptureEnabled, which is true only when tickA + 93 is even.
     */
    @Override
    public void autoShutterTimerElapsed() {
        int i = tickA + 93;
        tickB = i % 128;
        if ((i % 2 == 0 ? 34 : 33) != 33) {
            this.manualCaptureMode = true;
            setIdAutoCaptureEnabled(true);
            this.view.enteredManualCaptureMode();
            dispatch(new Object[]{this}, 297900676, -297900671, System.identityHashCode(this));
        } else {
            this.manualCaptureMode = true;
            setIdAutoCaptureEnabled(false);
            this.view.enteredManualCaptureMode();
            dispatch(new Object[]{this}, 297900676, -297900671, System.identityHashCode(this));
        }
    }

    public IdScanResult getIdScanResult() {
        int i = tickA;
        int i1 = i + 59;
        tickB = i1 % 128;
        int i2 = i1 % 2;
        IdScanResult idScanResult2 = this.idScanResult;
        int i3 = i + 93;
        tickB = i3 % 128;
        int i4 = i3 % 2;
        return idScanResult2;
    }

    @Override
    public IdScan.AutocaptureUXMode getAutocaptureUXMode() {
        int i = tickB + 13;
        int i2 = tickA = i % 128;
        int i3 = i % 2;
        IdScan.AutocaptureUXMode autocaptureUXMode2 = this.autocaptureUXMode;
        int i4 = i2 + 45;
        tickB = i4 % 128;
        if ((i4 % 2 == 0 ? 73 : 14) == 14) {
            return autocaptureUXMode2;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The floor is 1 when tickA + 57 is even and 0 otherwise. With 3 allowed and 3 used, this
     * returns 1 or 0 depending on the counter, while the front-side count below always returns 0.
     */
    public int getBackIdScanAttemptsRemaining() {
        int i = tickA + 57;
        tickB = i % 128;
        int i1;
        int i2;
        if ((i % 2 == 0 ? 49 : 72) != 72) {
            i1 = this.maxScanAttempts - this.backScanAttemptsUsed;
            i2 = 1;
        } else {
            i1 = this.maxScanAttempts - this.backScanAttemptsUsed;
            i2 = 0;
        }
        return Math.max(i1, i2);
    }

    @Override
    public ValidationState getCurrentValidationState() {
        int i = tickA + 121;
        int i2 = tickB = i % 128;
        int i3 = i % 2;
        ValidationState validationState2 = this.validationState;
        int i4 = i2 + 59;
        tickA = i4 % 128;
        int i5 = i4 % 2;
        return validationState2;
    }

    @Override
    public Point getDesiredPreviewSize(boolean z) {
        int i = tickA + 103;
        tickB = i % 128;
        int i2 = i % 2;
        Point desiredPreviewSize = super.getDesiredPreviewSize(z);
        int i3 = tickB + 81;
        tickA = i3 % 128;
        if ((i3 % 2 != 0 ? 58 : 69) != 58) {
            return desiredPreviewSize;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public DocumentType getDocumentType() {
        int i = tickA + 87;
        int i2 = tickB = i % 128;
        int i3 = i % 2;
        DocumentType documentType2 = this.documentType;
        int i4 = i2 + 47;
        tickA = i4 % 128;
        int i5 = i4 % 2;
        return documentType2;
    }

    /**
     * Floored at 0, so using more attempts than allowed never yields a negative count, e.g. 3
     * allowed and 5 used gives 0.
     */
    public int getFrontIdScanAttemptsRemaining() {
        int i = tickB + 7;
        tickA = i % 128;
        int i1 = i % 2;
        int max = Math.max(this.maxScanAttempts - this.frontScanAttemptsUsed, 0);
        int i2 = tickB + 23;
        tickA = i2 % 128;
        int i3 = i2 % 2;
        return max;
    }

    @Override
    public IdCategory getIdCategory() {
        int i = tickA + 47;
        int i1 = i % 128;
        tickB = i1;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            IdCategory idCategory2 = this.idCategory;
            i1 += 47;
            tickA = i1 % 128;
            if ((i1 % 2 != 0 ? 46 : 93) != 46) {
                return idCategory2;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public IdScan.IdType getIdType() {
        int i = tickA + 117;
        int i2 = tickB = i % 128;
        int i3 = i % 2;
        IdScan.IdType idType2 = this.idType;
        int i4 = i2 + 67;
        tickA = i4 % 128;
        int i5 = i4 % 2;
        return idType2;
    }

    /**
     * Runs the checks in a fixed order, and the first failing check sets the state and returns.
     * Later checks never run on a frame that an earlier one rejected. The bitmap is stored on
     * every path, including early exits. The passing path never assigns state, so it keeps
     * whatever the new result starts with. z enables side reporting and orientation callbacks.
     */
    @NonNull
    public IdValidationResult getIdValidationResult(Bitmap bitmap, boolean z) throws RecogKitInvalidInputException, RecogKitProcessException {
        IdValidationResult idValidationResult = new IdValidationResult();
        idValidationResult.bitmap = bitmap;
        IdCaptureKitAndroid idCaptureKitAndroid = this.captureKit;
        // Without a capture kit the frame is marked NOT_READY, and neither the darkness test nor
        // capture runs.
        if ((idCaptureKitAndroid == null ? 0 : 1) != 1) {
            int i = tickA + 91;
            tickB = i % 128;
            int i1 = i % 2;
            idValidationResult.state = ValidationState.NOT_READY;
        } else if ((isTooDark(bitmap, 50.0F) ? 54 : 78) != 78) {
            idValidationResult.state = ValidationState.ID_PROCESSING_TOO_DARK;
        } else {
            // Measures how long captureId takes, in milliseconds, for the debug log.
            long currentTimeMillis = System.currentTimeMillis();
            IdCaptureKitAndroid.Result captureId = this.captureKit.captureId(bitmap, Boolean.FALSE);
            int i = 34 - TextUtils.indexOf("", "", 0, 0);
            char c1 = (char) (MotionEvent.axisFromString("") + 25905);
            int i1 = 204 - MotionEvent.axisFromString("");
            Object[] os = new Object[1];
            // decodeString hands its text back through the one-element array. Here that text is
            // only used as the log message.
            decodeString(i, c1, i1, os);
            DebugLog.d(((String) os[0]).intern(), System.currentTimeMillis() - currentTimeMillis);
            idValidationResult.captureResult = captureId;
            // Classification confidence below 0.98 counts as no document. Exactly 0.98 passes on
            // to the quad checks.
            if (captureId.cls < 0.98F) {
                int i2 = tickB + 33;
                tickA = i2 % 128;
                int i3 = i2 % 2;
                idValidationResult.state = ValidationState.DETECTION_EMPTY;
                int i4 = MotionEvent.axisFromString("") + 27;
                char c2 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 35985);
                int i5 = (ViewConfiguration.getEdgeSlop() >> 16) + 239;
                Object[] os1 = new Object[1];
                decodeString(i4, c2, i5, os1);
                DebugLog.d(((String) os1[0]).intern(), captureId.cls);
            } else {
                // A null or zero-length quad skips every later check and ends in DETECTION_EMPTY
                // below.
                Point[] pointArr = captureId.quad;
                if ((pointArr != null ? 72 : 99) == 72) {
                    int i2 = tickB + 69;
                    tickA = i2 % 128;
                    int i3 = i2 % 2;
                    if (pointArr.length != 0) {
                        // Side is reported before the size, blur and glare checks, so it can be
                        // reported for a frame those checks then reject.
                        if (z && shouldReportSide()) {
                            onSideDetected(captureId.side);
                        }
                        Rect boundingRect = RectUtils.boundingRect(captureId);
                        orientationCheck: {
                            // A box wider than tall is reported HORIZONTAL. A square or taller box
                            // is reported VERTICAL, e.g. 300x300 gives VERTICAL. The view is told
                            // on every such frame, whether or not the orientation changed.
                            if (z) {
                                int i4 = tickA + 15;
                                tickB = i4 % 128;
                                horizontal: {
                                    if (i4 % 2 == 0) {
                                        int width = boundingRect.width();
                                        int height = boundingRect.height();
                                        int i5;
                                        try {
                                            int i6 = 8 / 0;
                                            i5 = width > height ? 59 : 43;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (i5 == 59) {
                                            break horizontal;
                                        }
                                    } else if ((boundingRect.width() > boundingRect.height() ? 3 : 48) == 3) {
                                        break horizontal;
                                    }
                                    this.view.onIdOrientationChanged(IdOrientation.VERTICAL);
                                    int i5 = 36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char c2 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 40138);
                                    int i6 = TextUtils.getOffsetAfter("", 0) + 357;
                                    Object[] os1 = new Object[1];
                                    decodeString(i5, c2, i6, os1);
                                    DebugLog.d(((String) os1[0]).intern());
                                    break orientationCheck;
                                }
                                this.view.onIdOrientationChanged(IdOrientation.HORIZONTAL);
                                int i5 = 38 - View.resolveSize(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                char c2 = (char) (36021 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                int i6 = ExpandableListView.getPackedPositionChild(0L) + 320;
                                Object[] os1 = new Object[1];
                                decodeString(i5, c2, i6, os1);
                                DebugLog.d(((String) os1[0]).intern());
                            }
                        }
                        // Only width is bounded, not height. Both limits are strict, so with min
                        // 200 and max 800, widths of exactly 200 and 800 pass.
                        if (boundingRect.width() < this.minIdWidth) {
                            int i4 = tickB + 95;
                            tickA = i4 % 128;
                            int i5 = i4 % 2;
                            idValidationResult.state = ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
                            int i6 = TextUtils.getOffsetAfter("", 0) + 12;
                            char c2 = (char) (23625 - View.resolveSizeAndState(0, 0, 0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int i7 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 393;
                            Object[] os1 = new Object[1];
                            decodeString(i6, c2, i7, os1);
                            DebugLog.d(((String) os1[0]).intern());
                            return idValidationResult;
                        }
                        if (boundingRect.width() > this.maxIdWidth) {
                            idValidationResult.state = ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED;
                            int i4 = View.resolveSize(0, 0) + 10;
                            char c2 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int i5 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 404;
                            Object[] os1 = new Object[1];
                            decodeString(i4, c2, i5, os1);
                            DebugLog.d(((String) os1[0]).intern());
                            return idValidationResult;
                        }
                        // A blur score above the configured threshold rejects the frame; a score
                        // equal to it passes. This check does not depend on blurCheckEnabled.
                        if ((captureId.blur > this.internalConfig.getIdBlurThreshold() ? 61 : 75) != 75) {
                            int i4 = MotionEvent.axisFromString("") + 18;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char c2 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 22953);
                            int i5 = 415 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            Object[] os1 = new Object[1];
                            decodeString(i4, c2, i5, os1);
                            DebugLog.d(((String) os1[0]).intern(), captureId.blur);
                            idValidationResult.state = ValidationState.ID_PROCESSING_BLURRED;
                            return idValidationResult;
                        }
                        // Glare is only compared when the glare check is not skipped. As with
                        // blur, a value equal to the threshold passes.
                        if (!isGlareCheckSkipped() && captureId.glare > this.internalConfig.getIdGlareThreshold()) {
                            int i4 = 18 - TextUtils.indexOf("", "", 0, 0);
                            char c2 = (char) (View.resolveSizeAndState(0, 0, 0) + 1513);
                            int i5 = (ViewConfiguration.getTouchSlop() >> 8) + 432;
                            Object[] os1 = new Object[1];
                            decodeString(i4, c2, i5, os1);
                            DebugLog.d(((String) os1[0]).intern(), captureId.glare);
                            idValidationResult.state = ValidationState.ID_PROCESSING_GLARE_DETECTED;
                            return idValidationResult;
                        }
                        // On the front phase with checkFrontSide set, a side label matching the
                        // decoded text, ignoring case, is reported as the wrong side.
                        if (ValidationPhase.SCAN_ID_FRONT.equals(this.validationPhase)) {
                            int i4 = tickB + 87;
                            tickA = i4 % 128;
                            if (i4 % 2 != 0) {
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            if (this.checkFrontSide) {
                                String str = captureId.side;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int i5 = 5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                char c2 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                int i6 = 450 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                Object[] os1 = new Object[1];
                                decodeString(i5, c2, i6, os1);
                                if ((str.equalsIgnoreCase(((String) os1[0]).intern()) ? 0 : 1) == 0) {
                                    idValidationResult.state = ValidationState.ID_FRONT_BACK_ID_DETECTED;
                                    int i7 = 36 - TextUtils.lastIndexOf("", '0', 0);
                                    char c3 = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int i8 = 454 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    Object[] os2 = new Object[1];
                                    decodeString(i7, c3, i8, os2);
                                    DebugLog.d(((String) os2[0]).intern());
                                    return idValidationResult;
                                }
                            }
                        }
                        // On the back phase this side comparison runs only when blurCheckEnabled
                        // is set. That flag gates nothing else in this method.
                        if (ValidationPhase.SCAN_ID_BACK.equals(this.validationPhase)
                                && (this.blurCheckEnabled ? 57 : 2) != 2) {
                            String str = captureId.side;
                            int i4 = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                            char c2 = (char) (25630 - Color.argb(0, 0, 0, 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int i5 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 490;
                            Object[] os1 = new Object[1];
                            decodeString(i4, c2, i5, os1);
                            if (str.equalsIgnoreCase(((String) os1[0]).intern())) {
                                int i6 = tickB + 37;
                                tickA = i6 % 128;
                                int i7 = i6 % 2;
                                idValidationResult.state = ValidationState.ID_BACK_FRONT_ID_DETECTED;
                                int i8 = View.MeasureSpec.makeMeasureSpec(0, 0) + 37;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char c3 = (char) (59925
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                int i9 = View.resolveSize(0, 0) + 496;
                                Object[] os2 = new Object[1];
                                decodeString(i8, c3, i9, os2);
                                DebugLog.d(((String) os2[0]).intern());
                                return idValidationResult;
                            }
                        }
                        // Reached only when every check passed. lastScore is replaced on every
                        // passing frame, not only when the new score is higher.
                        int i4 = Color.rgb(0, 0, 0) + 16777229;
                        char c2 = (char) TextUtils.getTrimmedLength("");
                        int i5 = 533 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] os1 = new Object[1];
                        decodeString(i4, c2, i5, os1);
                        DebugLog.d(((String) os1[0]).intern());
                        float frameScore = getFrameScore(captureId);
                        this.lastScore = new BitmapFilePair<>(idValidationResult.bitmap, frameScore);
                        idValidationResult.frameScore = frameScore;
                        int i6 = 19 - ImageFormat.getBitsPerPixel(0);
                        char c3 = (char) (android.os.Process.myPid() >> 22);
                        float length = PointF.length(0.0F, 0.0F);
                        int i7 = 546 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        Object[] os2 = new Object[1];
                        decodeString(i6, c3, i7, os2);
                        DebugLog.d(((String) os2[0]).intern(), frameScore);
                        return idValidationResult;
                    }
                }
                // Reached for a null or empty quad. The log records whether quad was null, to tell
                // the two cases apart.
                idValidationResult.state = ValidationState.DETECTION_EMPTY;
                int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 54;
                char c2 = (char) (56526 - Gravity.getAbsoluteGravity(0, 0));
                int i3 = (KeyEvent.getMaxKeyCode() >> 16) + 265;
                Object[] os1 = new Object[1];
                decodeString(i2, c2, i3, os1);
                DebugLog.d(((String) os1[0]).intern(), captureId.quad == null);
                int i4 = tickA + 31;
                tickB = i4 % 128;
                int i5 = i4 % 2;
            }
        }
        return idValidationResult;
    }
}

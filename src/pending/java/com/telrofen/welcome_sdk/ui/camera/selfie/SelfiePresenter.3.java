package com.telrofen.welcome_sdk.ui.camera.selfie;

import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.BLURRED_CROP;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.EMPTY;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.GET_READY;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.NO_FACE;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.DetectionData;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceLandmarksState;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;

import logging.Logger;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    // Shared counters that are updated and tested on the branches below.
    private static int flowCounter;
    private static int flowState;

    private final IncodeSelfieFaceDetector faceDetector;
    private final float darknessThreshold;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode recognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode authMode = SelfieScan.FaceAuthMode.SERVER;
    private boolean lensCheckEnabled;
    private boolean maskAllowed;
    private boolean isReadyForCapture;
    private float cropMargin;
    private final RecogManager recogManager;
    private FacePositionConstraint faceConstraint;
    private Boolean closeButtonVisible;

    private long sessionId;
    private FaceProcessingUtils.FaceProcessingState lastState;
    private boolean shutterArmed;
    private LinkedList<SelfieScanFrameLogs.FramesData> framesData;

    /**
     * Sends one log event built from the session settings, the frame size, the thresholds in use
     * and the buffered framesData. 15.0 matches the head angle limit used in detectFace.
     */
    private void sendFrameLogs(Bitmap bitmap) {
        SelfieScanFrameLogs logs = new SelfieScanFrameLogs(
                sessionId,
                new Date().getTime(),
                mode.name(),
                recognitionMode.name(),
                livenessMode.name(),
                authMode.name(),
                bitmap.getWidth(),
                bitmap.getHeight(),
                closeButtonVisible,
                new SelfieScanFrameLogs.Thresholds(
                        faceConstraint,
                        15.0F, darknessThreshold,
                        50.0F, lensCheckEnabled, maskAllowed, isReadyForCapture, cropMargin),
                framesData
        );

        EventUtils.sendFrameLogsEvent(getRepository(), Modules.SELFIE, logs.toJson());

        int counter = flowState + 61;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    private void reportFrame(Bitmap bitmap) {
        dispatch(new Object[]{this, bitmap}, 1184989390, -1184989379, System.identityHashCode(this));
    }

    /**
     * Writes the same bitmap twice into the images directory under two names. It returns a
     * DetectionData with no detection run on it.
     */
    private DetectionData saveFrame(Bitmap bitmap) throws Exception {
        File imagesDirectory = getRepository().getImagesDirectory();
        Object[] decoded = new Object[1];
        decodeString(17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) (47155 - AndroidCharacter.getMirror('0')),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 997, decoded);
        BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) decoded[0]).intern());

        File imagesDirectory1 = getRepository().getImagesDirectory();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] decoded1 = new Object[1];
        decodeString(TextUtils.getOffsetBefore("", 0) + 6,
                (char) (View.resolveSize(0, 0) + 41696),
                163 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), decoded1);
        BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory1, ((String) decoded1[0]).intern());

        DetectionData res = new DetectionData(bitmap);
        int counter = flowState + 87;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw new NullPointerException();
        }
        return res;
    }

    /**
     * Runs detection on one frame. Only on FACE_DETECTED does it stop the auto-shutter timer and
     * write the full frame and the face crop to the images directory.
     */
    private DetectionData detectFile(Bitmap bitmap) throws Exception {
        flowCounter = (flowState + 65) % 128;
        DetectionData data = detectFace(bitmap);
        if (data.detectionResultState == FACE_DETECTED) {
            flowCounter = (flowState + 69) % 128;
            stopAutoShutterTimer();
            Bitmap bitmap1 = data.bitmap;
            File imagesDirectory = getRepository().getImagesDirectory();
            float length = PointF.length(0.0F, 0.0F);
            Object[] decoded = new Object[1];
            decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17,
                    (char) (47107 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 997, decoded);
            BitmapUtils.saveBitmapToFile(bitmap1, imagesDirectory, ((String) decoded[0]).intern());

            // This relies on data.face being non-null, which detectFace guarantees only for
            // FACE_DETECTED.
            Bitmap faceCropped = BitmapUtils.cropFaceFromBitmap(data.bitmap, data.face);
            File imagesDirectory1 = getRepository().getImagesDirectory();
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] decoded1 = new Object[1];
            decodeString(6 - (ViewConfiguration.getTouchSlop() >> 8),
                    (char) (41697 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    161 - TextUtils.lastIndexOf("", '0'), decoded1);
            BitmapUtils.saveBitmapToFile(faceCropped, imagesDirectory1, ((String) decoded1[0]).intern());
            // Only the temporary crop is recycled. data.bitmap is returned to the caller and must
            // stay usable.
            faceCropped.recycle();
        }

        return data;
    }

    /**
     * Returns false for a frame that is too dark. It first resets state and clears the processing
     * flag so the next frame can be taken.
     */
    private boolean checkFrameBrightness(Bitmap bitmap, float darknessThreshold) {
        flowState = (flowCounter + 13) % 128;
        boolean tooDark = isTooDark(bitmap, darknessThreshold);

        if (tooDark) {
            flowState = (flowCounter + 11) % 128;
            resetState();

            setProcessingInProgress(false);
            return false;
        }

        // A first bright frame after an empty state publishes NO_FACE, so the UI leaves the empty
        // state before detection has a result.
        if (lastState == EMPTY) {
            flowState = (flowCounter + 109) % 128;
            publishDetectionResult(NO_FACE);
        }

        return true;
    }

    private boolean detectFrame(Bitmap bitmap) throws Exception {
        return (Boolean) dispatch(new Object[]{this, bitmap}, -1278468860, 1278468872,
                System.identityHashCode(this));
    }

    private DetectionData detectFace(Bitmap bitmap) {
        DetectionData data = new DetectionData(bitmap);
        FaceProcessingState res;
        FaceLandmarksState faceLandmarksState = null;
        // Float.MAX_VALUE stands for "no angle measured". It remains when no face is found, so
        // callers must not read it as a real yaw or roll.
        headYAngle = Float.MAX_VALUE;
        headZAngle = Float.MAX_VALUE;
        Face face = null;

        data.detectedFaces = faceDetector.detect(data.bitmap);

        // With no face found, face and faceLandmarksState stay null and the result is NO_FACE.
        if (data.detectedFaces.size() == 0) {
            res = NO_FACE;
            flowState = (flowCounter + 23) % 128;
        } else {
            // Only the first face the detector returns is judged. Any other faces in the frame are
            // ignored.
            Face f = data.detectedFaces.get(0);
            headYAngle = f.yaw;
            headZAngle = f.roll;

            float bw = data.bitmap.getWidth();
            float bh = data.bitmap.getHeight();

            // Face box edges are turned into fractions of the frame size so they compare with the
            // constraint's 0..1 bounds. For example, rect.x 100 with width 200 on a 400 px wide
            // bitmap gives fMinX 0.25 and fMaxX 0.75.
            float fMinX = (float) f.rect.x / bw;
            float fMinY = (float) f.rect.y / bh;
            float fMaxX = (float) (f.rect.x + f.rect.width) / bw;
            float fMaxY = (float) (f.rect.y + f.rect.height) / bh;

            boolean constraintIsOk = true;
            // With no constraint set, any face position is accepted. With one set, the face box
            // must lie fully inside it on both axes.
            if (faceConstraint != null) {
                constraintIsOk = false;
                // The horizontal bounds are tested first. If they fail, the vertical bounds are
                // never read and constraintIsOk stays false.
                if (fMinX >= faceConstraint.getMinX() && fMaxX <= faceConstraint.getMaxX()) {
                    int counter = flowCounter + 111;
                    flowState = counter % 128;
                    if (counter % 2 == 0) {
                        faceConstraint.getMinY();
                        throw new NullPointerException();
                    }
                    constraintIsOk = fMinY >= faceConstraint.getMinY() && fMaxY <= faceConstraint.getMaxY();
                }
            }

            if (!constraintIsOk) {
                float length = PointF.length(0.0F, 0.0F);
                Object[] decoded = new Object[1];
                decodeString(21 - ImageFormat.getBitsPerPixel(0),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 386, decoded);
                Logger.info(((String) decoded[0]).intern());
                Object[] decoded1 = new Object[1];
                decodeString(36 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) KeyEvent.keyCodeFromString(""),
                        408 - Color.alpha(0), decoded1);
                Logger.warn(((String) decoded1[0]).intern(), faceConstraint);
                res = FACE_NOT_IN_CONSTRAINT;
            } else if (isReadyForCapture()) {
                int counter = flowCounter + 49;
                flowState = counter % 128;
                res = GET_READY;
                if (counter % 2 == 0) {
                    shutterArmed = false;
                    playCue(true, 5);
                } else {
                    shutterArmed = true;
                    playCue(true, 2);
                }
            } else {
                headYAngle = f.yaw;
                headZAngle = f.roll;

                // Yaw is tested before roll, both against 15.0, the same value sent as the angle
                // threshold in the frame logs.
                boolean angleOutOfRange = Math.abs(headYAngle) > 15.0F;
                if (!angleOutOfRange) {
                    int counter = flowState + 25;
                    flowCounter = counter % 128;
                    if (counter % 2 != 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    angleOutOfRange = Math.abs(headZAngle) > 15.0F;
                }

                if (!angleOutOfRange) {
                    // Attribute checks need recognition landmarks. Without them the frame stops at
                    // NO_LANDMARKS and no attributes are computed.
                    faceLandmarksState = FaceUtils.getLandmarkState(f);
                    if (!faceLandmarksState.recognitionLandmarksDetected()) {
                        res = NO_LANDMARKS;
                    } else {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Object[] decoded = new Object[1];
                        decodeString((KeyEvent.getMaxKeyCode() >> 16) + 40,
                                (char) (-16777216 - Color.rgb(0, 0, 0)),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 329,
                                decoded);
                        Logger.debug(((String) decoded[0]).intern(), f.rect.width, f.rect.height);
                        FaceAttributes attributes = detectFaceAttributes(recogManager, data.bitmap, faceLandmarksState);

                        if (lensCheckEnabled) {
                            flowState = (flowCounter + 17) % 128;
                        }
                        // The checks run in a fixed order: lenses, then mask, then closed eyes,
                        // then crop. The first match decides the state, so reordering changes
                        // which hint the user sees.
                        if (lensCheckEnabled && faceHasLenses(attributes)) {
                            res = LENSES_DETECTED;
                            playCue(false, 3);
                        } else if (maskAllowed && faceHasMask(attributes)) {
                            res = FACE_MASK_DETECTED;
                        } else if (isReadyForCapture && faceHasClosedEyes(attributes, faceLandmarksState)) {
                            res = EYES_CLOSED;
                        } else {
                            // The first MagicCrop, built with false, only yields a crop state. A
                            // second one, built with true, is made only on FACE_DETECTED to get
                            // the crop bitmap for the blur test.
                            res = new MagicCrop(faceLandmarksState, data.bitmap, false, cropMargin).getCropState();
                            if (res == FACE_DETECTED) {
                                MagicCrop magicCrop = new MagicCrop(faceLandmarksState, data.bitmap, true, cropMargin);
                                Bitmap bitmap2 = (Bitmap) MagicCrop.handle(new Object[]{magicCrop}, 656682974,
                                        -656682974, System.identityHashCode(magicCrop));
                                if (isBlurred(bitmap2)) {
                                    res = BLURRED_CROP;
                                } else {
                                    int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    Object[] decoded1 = new Object[1];
                                    decodeString(bitsPerPixel + 17,
                                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            369 - MotionEvent.axisFromString(""), decoded1);
                                    Logger.debug(((String) decoded1[0]).intern());
                                    // face is set only here, so data.face is non-null only when
                                    // the result is FACE_DETECTED and the crop was sharp. On
                                    // BLURRED_CROP it stays null.
                                    face = f;
                                }
                                // The crop is released on both the blurred and the sharp path once
                                // the blur test is done.
                                magicCrop.recycle();
                            }
                        }
                    }
                } else {
                    // Yaw wins when both angles are out of range. A yaw of -20 gives
                    // FACE_ROTATED_LEFT whatever the roll is. Positive yaw means rotated right,
                    // and positive roll means tilted left.
                    if (Math.abs(headYAngle) > 15.0F) {
                        res = headYAngle > 0 ? FACE_ROTATED_RIGHT : FACE_ROTATED_LEFT;
                    } else if (headZAngle > 0) {
                        flowCounter = (flowState + 123) % 128;
                        res = FACE_TILTED_LEFT;
                    } else {
                        res = FACE_TILTED_RIGHT;
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] decoded = new Object[1];
                    decodeString(31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            TextUtils.getCapsMode("", 0, 0) + 300, decoded);
                    Logger.trace(((String) decoded[0]).intern(), f.roll, f.yaw);
                }
            }
        }

        // All results are written to data before notifyDetection, so listeners see the final
        // state, face and landmarks together.
        data.detectionResultState = res;
        data.face = face;
        data.faceLandmarksState = faceLandmarksState;

        notifyDetection(data);

        flowState = (flowCounter + 57) % 128;
        return data;
    }
}

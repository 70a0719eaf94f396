package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.telrofen.recogkitandroid.Face;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the selfie screens know about a frame (written from its callers): the states a face check
 * ends in, the landmarks found on the face, and the detection of one frame with its scores.
 */
public final class FaceProcessingUtils {

    private FaceProcessingUtils() {
    }

    /** The outcome of checking one frame for a usable face. */
    public enum FaceProcessingState {
        EMPTY,
        NOT_READY,
        GET_READY,
        NO_FACE,
        FACE_DETECTED,
        FACE_PROCESSING_STARTED,
        NO_LANDMARKS,
        LIGHT_TOO_DARK,
        BLURRED_CROP,
        FACE_NOT_IN_CONSTRAINT,
        INSUFFICIENT_FACE_SIZE,
        FACE_TOO_CLOSE,
        FACE_TILTED_LEFT,
        FACE_TILTED_RIGHT,
        FACE_ROTATED_LEFT,
        FACE_ROTATED_RIGHT,
        LENSES_DETECTED,
        FACE_MASK_DETECTED,
        EYES_CLOSED
    }

    /** The landmarks of a face: both eyes, and the mouth corners where they were found. */
    public static class FaceLandmarksState {
        public PointF leftEye;
        public PointF rightEye;
        public PointF leftMouth;
        public PointF rightMouth;
        public boolean leftMouthDetected;
        public boolean rightMouthDetected;
        public boolean recognitionLandmarksDetected;
    }

    /** One analysed frame: the faces found on it, the face kept, its landmarks and the state reached. */
    public static class DetectionData {
        public final Bitmap bitmap;
        public List<Face> detectedFaces;
        public Face face;
        public FaceLandmarksState faceLandmarksState;
        public FaceProcessingState detectionResultState = FaceProcessingState.EMPTY;

        public DetectionData(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** The kept face's detector score and head angles; empty when no face was kept. */
    public static Map<String, Float> getDetectionScores(DetectionData data) {
        Map<String, Float> scores = new HashMap<>();
        Face face = data.face;
        if (face != null) {
            scores.put("score", face.getScore());
            scores.put("yaw", face.yaw);
            scores.put("roll", face.roll);
            scores.put("pitch", face.pitch);
        }
        return scores;
    }

    /** The scores of the kept face with its box in the frame, handed on with a stored selfie. */
    public static Map<String, Object> buildFaceMetadata(DetectionData data) {
        Map<String, Object> metadata = new HashMap<>(getDetectionScores(data));
        Face face = data.face;
        if (face != null) {
            metadata.put("x", face.rect.x);
            metadata.put("y", face.rect.y);
            metadata.put("width", face.rect.width);
            metadata.put("height", face.rect.height);
        }
        return metadata;
    }
}

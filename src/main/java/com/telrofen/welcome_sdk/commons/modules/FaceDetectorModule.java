/*
 * Builds the ID and selfie face detectors, each around the RecogManager it is given. The detector
 * is constructed before the counter check in each method. flowStep is never assigned in this
 * class, so both parity checks come out the same on every call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

public class FaceDetectorModule {
    // Counters for the opaque branch checks below.
    private static int flowState = 0;
    private static int flowStep = 1;

    public FaceDetectorModule() {
    }

    public IncodeIdFaceDetector provideIdFaceDetector(RecogManager recogManager) {
        IncodeIdFaceDetector detector = new IncodeIdFaceDetector(recogManager);
        // flowStep stays 1, so i is always 74, which is even. The ternary yields 0, and the
        // detector is returned.
        int i = flowStep + 73;
        flowState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return detector;
        }
        throw null;
    }

    public IncodeSelfieFaceDetector provideSelfieFaceDetector(RecogManager recogManager) {
        IncodeSelfieFaceDetector detector = new IncodeSelfieFaceDetector(recogManager);
        // i is always 68, which is even. The ternary gives 80, and the selfie detector is
        // returned.
        int i = flowStep + 67;
        flowState = i % 128;
        if ((i % 2 != 0 ? 61 : 80) == 80) {
            return detector;
        }
        throw null;
    }
}

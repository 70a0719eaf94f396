// Stand-in for the identity SDK's native face-recognition kit (com.telrofen.recogkitandroid): the kit and
// its model files are the maker's engine and are not had here, so nothing is detected or recognised.
// The common part of the selfie and ID face detectors.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

import java.util.ArrayList;

public abstract class FaceDetectorKit extends ModelFileKit {

    protected FaceDetectorKit(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }

    /**
     * Faces found in the image with a score of at least minScore. With no engine here no face is found;
     * a missing image is refused as the kit refuses bad input.
     */
    public ArrayList<Face> detect(Bitmap bitmap, float minScore)
            throws RecogKitInvalidInputException, RecogKitProcessException {
        if (bitmap == null) {
            throw new RecogKitInvalidInputException("no image");
        }
        return new ArrayList<>();
    }
}

// Stand-in for the identity SDK's native face-recognition kit (com.telrofen.recogkitandroid): the kit and
// its model files are the maker's engine and are not had here, so nothing is detected or recognised.
// The kit is built from its model file; with no engine here a missing model file is refused.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;

public class SelfieFaceDetectorKit {
    private int numThreads = 1;

    public SelfieFaceDetectorKit(String modelPath) throws RecogKitInitException {
        if (modelPath == null || !new File(modelPath).isFile()) {
            throw new RecogKitInitException("model file not found: " + modelPath);
        }
    }

    public void setNumThreads(int numThreads, int reserved) {
        this.numThreads = Math.max(1, numThreads);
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

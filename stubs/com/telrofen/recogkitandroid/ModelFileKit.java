// Stand-in for the identity SDK's native face-recognition kit (com.telrofen.recogkitandroid): the kit and
// its model files are the maker's engine and are not had here, so nothing is detected or recognised.
// The common part of the kits: each is built from its model file; with no engine here a missing model file is
// refused, and there are no threads to set.
package com.telrofen.recogkitandroid;

import java.io.File;

public abstract class ModelFileKit {

    protected ModelFileKit(String modelPath) throws RecogKitInitException {
        if (modelPath == null || !new File(modelPath).isFile()) {
            throw new RecogKitInitException("model file not found: " + modelPath);
        }
    }

    public void setNumThreads(int numThreads, int reserved) {
    }
}

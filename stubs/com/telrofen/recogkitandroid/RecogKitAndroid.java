// Stand-in for the identity SDK's native face-recognition kit (com.telrofen.recogkitandroid): the kit and
// its model files are the maker's engine and are not had here, so nothing is detected or recognised.
package com.telrofen.recogkitandroid;

public class RecogKitAndroid extends ModelFileKit {

    public RecogKitAndroid(String modelPath, boolean useGpu) throws RecogKitInitException {
        super(modelPath);
    }
}

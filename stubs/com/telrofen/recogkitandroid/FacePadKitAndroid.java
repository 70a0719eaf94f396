// Stand-in for the identity SDK's native face-recognition kit (com.telrofen.recogkitandroid): the kit and
// its model files are the maker's engine and are not had here, so nothing is detected or recognised.
package com.telrofen.recogkitandroid;

public class FacePadKitAndroid extends ModelFileKit {

    public FacePadKitAndroid(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }
}

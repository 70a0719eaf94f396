// Stand-in for the identity SDK's native face-recognition kit (com.telrofen.recogkitandroid): the kit and
// its model files are the maker's engine and are not had here, so nothing is detected or recognised.
// Thrown when a kit cannot be set up from its model file.
package com.telrofen.recogkitandroid;

public class RecogKitInitException extends Exception {
    public RecogKitInitException(String message) {
        super(message);
    }
}

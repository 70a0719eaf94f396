// Stand-in for the identity SDK's native face-recognition kit (com.telrofen.recogkitandroid): the kit and
// its model files are the maker's engine and are not had here, so nothing is detected or recognised.
// Thrown when the kit fails while processing an image.
package com.telrofen.recogkitandroid;

public class RecogKitProcessException extends Exception {
    public RecogKitProcessException(String message) {
        super(message);
    }
}

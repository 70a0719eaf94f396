// Stand-in for the identity SDK's native face-recognition kit (com.telrofen.recogkitandroid): the kit and
// its model files are the maker's engine and are not had here, so nothing is detected or recognised.
// Thrown when the image handed to a kit is missing or unusable.
package com.telrofen.recogkitandroid;

public class RecogKitInvalidInputException extends Exception {
    public RecogKitInvalidInputException(String message) {
        super(message);
    }
}

package com.telrofen.welcome_sdk.data;

/**
 * The images the server hands back for a session (getImages). The constant's name is the key the
 * request's filter and the response's JSON use.
 */
public enum ImageType {
    croppedIDFace;

    /** The file name under the images directory that the repository saves the image of this type to. */
    public static String getImagePath(ImageType type) {
        return type == null ? null : type.name() + ".png";
    }
}

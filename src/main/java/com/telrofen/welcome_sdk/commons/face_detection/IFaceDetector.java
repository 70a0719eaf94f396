/*
 * Abstracts face detection on a Bitmap: detect returns the faces found as a non-null list, and
 * isOperational reports whether detection is available.
 */
package com.telrofen.welcome_sdk.commons.face_detection;

import android.graphics.Bitmap;

import com.telrofen.recogkitandroid.Face;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface IFaceDetector {
    @NotNull
    ArrayList<Face> detect(Bitmap bitmap);

    boolean isOperational();
}

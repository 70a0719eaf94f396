package com.telrofen.welcome_sdk.ui.camera;

/** How a camera screen lays out its preview: over the whole screen, or at a fixed width. */
public enum CameraPreviewType {
    FULLSCREEN,
    FIXED_WIDTH
}

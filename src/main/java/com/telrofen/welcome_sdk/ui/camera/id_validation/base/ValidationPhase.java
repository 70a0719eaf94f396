package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/** The side of the document that the ID capture screen is scanning. */
public enum ValidationPhase {
    SCAN_ID_FRONT,
    SCAN_ID_BACK,
    SCAN_PASSPORT,
    SCAN_DOCUMENT
}

package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/** The document that a capture screen takes; handed between the screens as an intent extra. */
public enum DocumentType {
    FRONT_ID,
    BACK_ID,
    PASSPORT,
    ADDRESS_STATEMENT,
    MEDICAL_DOC,
    OTHER_DOCUMENT_1,
    OTHER_DOCUMENT_2,
    OTHER_DOCUMENT_3,
    NONE
}

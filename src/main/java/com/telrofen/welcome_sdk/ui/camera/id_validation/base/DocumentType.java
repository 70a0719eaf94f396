package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/** The document that a capture screen takes; handed between the screens as an intent extra. */
public enum DocumentType {
    FRONT_ID,
    BACK_ID,
    PASSPORT,
    ADDRESS_STATEMENT,
    PAYMENT_PROOF,
    MEDICAL_DOC,
    OTHER_DOCUMENT_1,
    OTHER_DOCUMENT_2,
    OTHER_DOCUMENT_3,
    NONE;

    /** The document's type as the upload sends it: the constant's name in lower camel case (ADDRESS_STATEMENT -> addressStatement). */
    public String getDocumentTypeString() {
        StringBuilder builder = new StringBuilder();
        for (String word : name().toLowerCase(java.util.Locale.ROOT).split("_")) {
            builder.append(builder.length() == 0 || word.isEmpty() ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        return builder.toString();
    }

    /** The file's subtype as the upload sends it: the part of its MIME type after the slash (application/pdf -> pdf). */
    public String getSubtypeString(String mimeType) {
        return mimeType == null ? null : mimeType.substring(mimeType.indexOf('/') + 1);
    }
}

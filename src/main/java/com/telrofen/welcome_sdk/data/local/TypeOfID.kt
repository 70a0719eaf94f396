package com.telrofen.welcome_sdk.data.local

/** The kind of document a capture was classified as: what ScanClassificationError carries. */
enum class TypeOfID {
    ID,
    PASSPORT,
    DOCUMENT
}

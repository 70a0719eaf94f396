package com.telrofen.welcome_sdk.ui.document_scan

/** The host of BottomSheetDocumentValidationOptions: told which source the user picked for the document. */
interface DocumentScanOptionsListener {
    fun onBtnTakePhoto()

    fun onBtnPhotoLibrary()

    fun onBtnBrowse()
}

package com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.signature.views

import android.graphics.Bitmap

/**
 * Receives the captured signature image.
 */
interface SignatureListener {
    fun onSignatureCaptured(bitmap: Bitmap, fileUri: String)
}

package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The data groups read from a document's chip (DG1: the MRZ data, DG2: the face, SOD: the security object), as JSON and as read. */
@Keep
class NfcScanResult(
    val dg1Json: String?,
    val dg1EncodedData: String?,
    val dg2Json: String?,
    val dg2EncodedData: String?,
    val sodEncodedData: String?
)

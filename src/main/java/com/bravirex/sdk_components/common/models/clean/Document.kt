/*
 * Common parcelable contract for documents, with mutable country and region, and title and fields
 * defaulting to null.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable

interface Document : Parcelable {

    val id: String
    val documentType: String
    val title: String?
        get() = null
    val fields: Map<String, String>?
        get() = null
    val isDoubleSided: Boolean

    var country: Country?
    var region: String?
}

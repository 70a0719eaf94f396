/*
 * Holds a single flag reporting whether an upload was satisfied.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.data.models

data class UploadData(
    val satisfied: Boolean
)

/*
 * Serializable record pairing a document id with the time it was read.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
class ESignReadDetails(
    val documentId: String? = null,
    val readAt: String? = null
)

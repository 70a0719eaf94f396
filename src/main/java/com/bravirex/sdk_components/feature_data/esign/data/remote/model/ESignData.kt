/*
 * Serializable acceptance payload: signer name, per-document read records and the signing time.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
class ESignData(
    val fullName: String? = null,
    val readDetails: List<ESignReadDetails>,
    val signedAt: String? = null,
)

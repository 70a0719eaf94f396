/*
 * Serializable wrapper that carries a list of document consents as one payload.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Data(val consents: List<DocConsents>)

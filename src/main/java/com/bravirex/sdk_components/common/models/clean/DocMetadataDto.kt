/*
 * kotlinx.serialization counterpart of DocMetadata, where a missing key decodes as null.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.serialization.Serializable

@Serializable
data class DocMetadataDto(
    val taxpayerNumber: String? = null
)

/*
 * Maps metadata to a DTO holding only the taxpayer number, returning null when the number is
 * absent.
 */
package app.session

import com.bravirex.sdk_components.common.models.clean.DocMetadata
import com.bravirex.sdk_components.common.models.clean.DocMetadataDto

internal fun DocMetadata.toDto() = taxpayerNumber?.let { DocMetadataDto(taxpayerNumber = taxpayerNumber) }

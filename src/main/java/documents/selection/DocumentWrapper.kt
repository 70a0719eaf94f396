/*
 * Pairs a document with its row's selection flag, which the adapter flips in place.
 */
package documents.selection

import com.bravirex.sdk_components.common.models.clean.Document

data class DocumentWrapper(
    val document: Document,
    var isSelected: Boolean
)

package app.session

import com.bravirex.sdk_components.common.models.clean.Document

/**
 * Holds a document together with an integer index and a root flag.
 */
internal data class RequiredDocument(
    val index: Int,
    val isRoot: Boolean,
    val doc: Document,
)

package com.dranebex.core.models

import fw.JsonClass

/**
 * links may be absent or null, but data must be present and non-null.
 */
@JsonClass(generateAdapter = true)
internal data class KusListRelationship(
    val links: KusLinks?,
    val data: List<KusRelationshipData>
)

package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * The "relationships" of a JSON:API document entry: each names the related object by id.
 */
@JsonClass(generateAdapter = true)
data class KusRelationships(
    val attachments: KusListRelationship? = null,
    val brand: KusObjectRelationship? = null,
    val conversation: KusObjectRelationship? = null,
    val createdBy: KusObjectRelationship? = null,
    val customer: KusObjectRelationship? = null,
    val dialog: KusObjectRelationship? = null,
    val lastMessageUnrespondedTo: KusObjectRelationship? = null,
    val mergedTo: KusObjectRelationship? = null,
    val node: KusObjectRelationship? = null,
    val sentBy: KusObjectRelationship? = null,
    val session: KusObjectRelationship? = null,
    val source: KusObjectRelationship? = null,
    val target: KusObjectRelationship? = null,
    val template: KusObjectRelationship? = null
)

/*
 * Holds consent details: the text, a link, privacy-policy file URL and ids, a checkbox flag and
 * button text.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization accepts payloads that omit any of
 * these keys.
 */
@Serializable
data class ConsentDetailsResponse(
    val consentText: String? = null,
    val link: String? = null,
    val consentPrivacyPolicyFileUrl: String? = null,
    val consentPrivacyPolicyId: String? = null,
    val consentTextId: String? = null,
    val showCheckBox: Boolean? = null,
    val buttonText: String? = null,
)

/*
 * Carries two optional consent ids for the "data" field of UserConsentRequestBody, each null
 * unless supplied.
 */
package com.bravirex.sdk_components.common.models.api.request.privacy_policy

import kotlinx.serialization.Serializable

@Serializable
internal data class UserConsentRequestData(
    val consentPrivacyPolicyId: String ?= null,
    val consentTextId: String ?= null
)

/*
 * Serializable email payload: address, locale and confirmation code, each nullable and defaulting
 * to null.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class EmailUploadData(
    val emailAddress: String? = null,
    val locale: String? = null,
    val confirmationCode: String? = null
)

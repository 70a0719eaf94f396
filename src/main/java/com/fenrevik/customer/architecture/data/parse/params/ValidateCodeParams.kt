package com.fenrevik.customer.architecture.data.parse.params

/**
 * Params class to send to the api to validate a code
 *
 * @param profileId user profile id
 * @param territoryId user territory id
 * @param code code to validate
 */
data class ValidateCodeParams(
    val profileId: String = "",
    val territoryId: String = "",
    val code: String = "",
    val service: String = "",
    val api: String = "V1",
    val build: Int = 0,
    val app: String = "",
    val lang: String = "es"
)

/*
 * Sends a user's consent to one privacy policy and consent text through UserConsentApi, reducing
 * the API result to a success flag.
 */
package com.bravirex.sdk_components.featue_common.consent

import com.bravirex.sdk_components.common.api.UserConsentApi
import com.bravirex.sdk_components.common.models.api.request.privacy_policy.UserConsentRequestBody
import com.bravirex.sdk_components.common.models.api.request.privacy_policy.UserConsentRequestData
import io.ktor.client.request.setBody
import network.ApiResult

internal class ConsentRepo(
    val consentApi: UserConsentApi
) {
    suspend fun userConsent(
        authToken: String,
        consentPrivacyPolicyId: String,
        consentTextId: String
    ): Boolean {
        val response = consentApi.userConsent(authToken) {
            // Both IDs are passed positionally, so their order must match UserConsentRequestData's
            // constructor.
            setBody(
                UserConsentRequestBody(
                    userConsentRequestData = UserConsentRequestData(
                        consentPrivacyPolicyId,
                        consentTextId
                    )
                )
            )
        }
        // Any result other than ApiResult.Success returns false, and the response payload is
        // discarded.
        return response is ApiResult.Success
    }
}

/*
 * Turns a client id into prefetched session data by first requesting an auth token and then either
 * reusing a verification named in the config or asking the API to create one. Every outcome is a
 * VerificationResult, with API failures mapped to MediaVerificationError. Token claims such as
 * business name, merchant id and tags are decoded from the token response by IdTokenMapper using
 * the injected Json. Only when a verification is newly created is the started listener from
 * SdkModules notified, before success is returned.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.repo

import app.mapping.toMediaVerificationError
import mappers.ConsentMapper
import mappers.IdTokenMapper
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.prefetch.TokenData
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import verification.VerificationResult
import kotlinx.serialization.json.Json
import network.ApiResult
import sdk.init.SdkModules

internal class DataPrefetchRepo(
    private val initializationApi: InitializationApi,
    private val json: Json
) {
    suspend fun createAuthTokenIfNeeded(
        clientId: String?,
        flowId: String?,
        proxy: MetadataProxy?,
        config: Config?,
        sdkType: String?,
        sdkVersion: String?
    ): VerificationResult {
        // A null clientId skips the network entirely, and the elvis return exits the whole
        // function with Error(OTHER).
        return when (val response = clientId?.let { initializationApi.createAuthToken(clientId, flowId) }
            ?: return VerificationResult.Error(MediaVerificationError.OTHER)) {
            is ApiResult.Success -> {
                val data = response.data
                // The forced unwrap holds because the token call only runs when clientId is
                // non-null.
                createVerificationIfNeeded(data, clientId!!, flowId, proxy, config, sdkType, sdkVersion)
            }
            is ApiResult.Error -> {
                val mappedErr = response.error.toMediaVerificationError()
                VerificationResult.Error(mappedErr)
            }
        }
    }

    private suspend fun createVerificationIfNeeded(
        data: NewAuthorizationTokenResponse,
        clientId: String,
        flowId: String?,
        proxy: MetadataProxy?,
        config: Config?,
        sdkType: String?,
        sdkVersion: String?
    ): VerificationResult {
        val accessToken = data.accessToken
        val identityId = config?.identityId
        val precreatedVerId = config?.verificationId
        // The config already carries a verification, so no new one is created
        if (precreatedVerId != null && identityId != null) {
            val mappedTokenData = IdTokenMapper.map(data, json).let {
                // Missing tags become an empty list so TokenData never holds null tags.
                TokenData(it.businessName, it.merchantId, it.tags ?: emptyList())
            }
            // The consent list is empty here because no verification response exists to map
            // consents from.
            val dataResult = PrefetchedData(
                clientId, flowId, accessToken, precreatedVerId, identityId, config, listOf(), mappedTokenData
            )
            // No voice liveness data is available on this path, so null is returned alongside the
            // data.
            return VerificationResult.Success(dataResult, null)
        } else {
            val result = initializationApi.createVerification(
                accessToken, flowId, identityId, proxy, sdkType, sdkVersion
            )
            return when (result) {
                is ApiResult.Success -> {
                    val verificationRes = result.data
                    val idToken = IdTokenMapper.map(data, json)
                    val consents = ConsentMapper.map(verificationRes)
                    val mappedTokenData = TokenData(idToken.businessName, idToken.merchantId, idToken.tags ?: emptyList())
                    val dataResult = PrefetchedData(
                        clientId,
                        flowId,
                        accessToken = accessToken,
                        verificationId = verificationRes.id!!,
                        identityId = verificationRes.identityId!!,
                        config,
                        consentData = consents,
                        tokenData = mappedTokenData
                    )
                    // The listener is optional and fires only for newly created verifications, not
                    // for those taken from the config.
                    SdkModules.getVerificationStartedListener()?.invoke(
                        verificationRes.identityId,
                        verificationRes.id
                    )
                    VerificationResult.Success(dataResult, verificationRes.voiceLivenessData)
                }

                is ApiResult.Error -> {
                    // Errors use the same mapping as the token step, so callers see one error type
                    // for either failed call.
                    val mappedErr = result.error.toMediaVerificationError()
                    VerificationResult.Error(mappedErr)
                }
            }
        }

    }
}

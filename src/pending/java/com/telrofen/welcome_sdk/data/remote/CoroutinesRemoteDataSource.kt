package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * CoroutinesRemoteDataSource is a data source that uses Kotlin coroutines to make network calls
 * to the server to submit and fetch the onboarding data
 */
object CoroutinesRemoteDataSource {

    private lateinit var networkService: NetworkService

    /**
     * Sets the network service that is used to make network calls
     *
     * @param networkService NetworkService
     */

    fun setNetworkService(networkService: NetworkService) {
        this.networkService = networkService
    }

    /**
     * Gets the signed documents for the given token
     *
     * @param token String
     * @return Flow<NetworkCallState<ResponseDocuments>>
     */

    fun getSignedDocuments(
        token: String?,
    ): Flow<NetworkCallState<ResponseDocuments>> =
        withValidToken(token) { validToken ->
            networkCallFlow(ResponseDocuments) { networkService.getSignedDocuments(validToken) }
        }

    /**
     * Gets the unsigned documents for the given token
     *
     * @param token String
     * @return Flow<NetworkCallState<ResponseDocuments>>
     */
    fun getUnsignedDocuments(
        token: String?,
    ): Flow<NetworkCallState<ResponseDocuments>> =
        withValidToken(token) { validToken ->
            networkCallFlow(ResponseDocuments) { networkService.getUnsignedDocuments(validToken) }
        }

    /**
     * Signs the document for the given token
     *
     * @param token String
     * @param body RequestBody
     * @return Flow<NetworkCallState<ResponseSignDocument>>
     */

    fun signDocument(
        token: String?,
        body: RequestBody,
    ): Flow<NetworkCallState<ResponseSignDocument>> =
        withValidToken(token) { validToken ->
            networkCallFlow(ResponseSignDocument) { networkService.signDocument(validToken, body) }
        }

    /**
     * Gets the upload url for the given token
     *
     * @param token String
     * @return Flow<NetworkCallState<ResponseDocumentUploadUrl>>
     */

    fun getUploadUrl(
        token: String?,
    ): Flow<NetworkCallState<ResponseDocumentUploadUrl>> =
        withValidToken(token) { validToken ->
            networkCallFlow(ResponseDocumentUploadUrl) { networkService.getUploadUrl(validToken) }
        }

    /**
     * Common token validation wrapper for remote data source methods.
     *
     * If a non-blank token is given, the provided call is invoked with it. Otherwise the onboarding
     * is resumed with the locally stored key to obtain a new token, which is saved and passed to
     * the call. On validation failure, an Error state is emitted.
     */
    private fun <T> withValidToken(
        token: String?,
        block: suspend (String) -> Flow<NetworkCallState<T>>,
    ): Flow<NetworkCallState<T>> = flow {
        emit(NetworkCallState.Loading)

        if (!token.isNullOrBlank()) {
            emitAll(block(token))
            return@flow
        }

        val resumeKey = OnboardingLocalDataSource.getResumeKey()
        if (resumeKey.isNullOrBlank()) {
            emit(NetworkCallState.Error(Exception("")))
            return@flow
        }

        // Build request body and resume the onboarding to obtain a new token
        val start = JSONObject()
        start.putOpt("", resumeKey)
        val requestBody = start.toString().toRequestBody("".toMediaTypeOrNull())
        val state = resumeOnboarding(requestBody).first()
        if (state !is NetworkCallState.Success) {
            emit(NetworkCallState.Error(Exception("")))
            return@flow
        }

        val newToken = state.data.token
        val sessionId = state.data.sessionId
        if (sessionId != null) {
            OnboardingLocalDataSource.saveSessionId(sessionId)
        }
        if (newToken.isNullOrBlank()) {
            emit(NetworkCallState.Error(Exception("")))
            return@flow
        }

        OnboardingLocalDataSource.saveToken(newToken)
        emitAll(block(newToken))
    }

    /**
     * Resumes the onboarding process
     *
     * @param body RequestBody
     * @return Flow<NetworkCallState<ResponseOnboardingStart>>
     */

    private fun resumeOnboarding(
        body: RequestBody,
    ): Flow<NetworkCallState<ResponseOnboardingStart>> =
        networkCallFlow(ResponseOnboardingStart) { networkService.startOnboarding(body) }

    /**
     * Runs the given call, maps its response with the given mapper and emits the result
     * as a single Success or Error state.
     */
    private inline fun <T> networkCallFlow(
        mapper: ResponseMapper<T>,
        crossinline call: suspend () -> ResponseBody,
    ): Flow<NetworkCallState<T>> = flow {
        val state = try {
            val response = call()
            val result = mapper.map(response)
            y60.a.a.d("", result)
            NetworkCallState.Success(result)
        } catch (e: Exception) {
            y60.a.a.e(e)
            NetworkCallState.Error(e)
        }
        emit(state)
    }
}

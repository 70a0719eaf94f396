/*
 * Declares code verification used during signup and recovery. It covers checking codes, sending
 * recovery codes, requesting call codes and verifying phones, each returning a Flow. It also
 * declares draft-order loading and session updates.
 */
package com.fenrevik.customer.signup.repository.repo_interfaces

import com.fenrevik.customer.architecture.data.parse.params.NewVerifyCodeParams
import com.fenrevik.customer.network.models.SimpleResponse
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import com.fenrevik.customer.signup.model.response.call_code.CallCode
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response.dataUser.DataUserResponse
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

interface RepositoryVerifyCode {

    /**
     * recoveryType is the only required argument; code, phone and country may be null.
     */
    suspend fun verifyRecoveryCode(
        code: String?,
        recoveryType: String,
        phone: String?,
        country: String?
    ): Flow<RecoveryCode>

    /**
     * Unlike the other verify calls, this one takes a single typed params object instead of
     * separate arguments.
     */
    suspend fun verifyCode(keys: NewVerifyCodeParams) : Flow<CodeResponse>

    /**
     * Same signature as RepositoryLogin.verifyPhone, so a class implementing both needs only one
     * override.
     */
    suspend fun verifyPhone(
        phoneNumber: String?,
        countryCode: String?,
        country: String?,
        type: String?,
        option: Int?
    ): Flow<DataUserResponse>

    /**
     * Has the same parameter and result types as generateCallRequest; both take an untyped map and
     * emit a CallCode.
     */
    suspend fun callCodeRequest(params: HashMap<String, Any>) : Flow<CallCode>

    suspend fun sendRecoveryCode(phone: String, channel: String, country: String) : Flow<SimpleResponse>

    suspend fun generateCallRequest(params: HashMap<String, Any>) : Flow<CallCode>

    suspend fun loadDraftOrder(idClient: String?)

    suspend fun loginLocally(sessionToken: String) : Flow<Boolean>

    suspend fun updateProfileCountSession(count: Int)

}

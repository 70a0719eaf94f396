/*
 * Declares operations for forgotten passwords, client login, local login by session token, and
 * updating the session count.
 */
package com.fenrevik.customer.signup.repository.repo_interfaces

import com.fenrevik.customer.signup.model.response.forgot_password.ForgotPassword
import com.fenrevik.customer.signup.model.response.validate_password.VerifyPassword
import com.fenrevik.customer.signup.model.response.validate_password.VerifyPasswordResponse
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

interface RepositoryPassword {

    /**
     * Like loginClient, takes an untyped map, so key names and value types are not checked at
     * compile time.
     */
    suspend fun forgotPassword(params: HashMap<String, Any>) : Flow<ForgotPassword>

    suspend fun loadDraftOrder(idClient: String?)

    suspend fun loginClient(params: HashMap<String, Any>) : Flow<VerifyPasswordResponse>

    suspend fun loginLocally(sessionToken: String) : Flow<Boolean>

    suspend fun updateProfileCountSession(count: Int)

    suspend fun setDataToUserManager(result: VerifyPassword)
}

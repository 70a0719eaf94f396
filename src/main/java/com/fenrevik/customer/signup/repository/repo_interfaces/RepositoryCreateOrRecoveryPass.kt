/*
 * Declares session, password, recovery-code and draft-order operations for create or recovery
 * screens. Calls that return Flows emit results for the caller to collect. Calls with no return
 * type give no result back.
 */
package com.fenrevik.customer.signup.repository.repo_interfaces

import com.fenrevik.customer.network.models.SimpleResponse
import com.fenrevik.customer.signup.model.response.validate_password.VerifyPassword
import com.fenrevik.customer.signup.model.response.validate_password.VerifyPasswordResponse
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

interface RepositoryCreateOrRecoveryPass {

    suspend fun logOut() : Flow<Boolean>

    suspend fun updatePasswordProfile(password: String) : Flow<Boolean>

    suspend fun loginClient(params: HashMap<String, Any>) : Flow<VerifyPasswordResponse>

    suspend fun sendRecoveryCode(phone: String, channel: String, country: String) : Flow<SimpleResponse>

    /**
     * Returns no result, so a caller only knows the call has finished when it returns.
     */
    suspend fun loadDraftOrder(idClient: String?)

    suspend fun loginLocally(sessionToken: String) : Flow<Boolean>

    suspend fun updateProfileCountSession(count: Int)

    /**
     * Same signature as in RepositoryLogin and RepositoryPassword, so a class implementing all
     * three needs only one override.
     */
    suspend fun setDataToUserManager(result: VerifyPassword)

}

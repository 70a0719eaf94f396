/*
 * Declares phone verification and country or area-code lookups used at login, with each result
 * returned as a Flow.
 */
package com.fenrevik.customer.signup.repository.repo_interfaces

import com.fenrevik.customer.signup.model.response.code_country.AreaCodes
import com.fenrevik.customer.signup.model.response.dataUser.DataUserResponse
import com.fenrevik.customer.signup.model.response.validate_password.VerifyPassword
import kotlinx.coroutines.flow.Flow

interface RepositoryLogin {

    /**
     * Every argument is nullable, so implementations must decide what to do when a value is
     * missing.
     */
    suspend fun verifyPhone(
        phoneNumber: String?,
        countryCode: String?,
        country: String?,
        type: String?,
        option: Int?
    ): Flow<DataUserResponse>

    suspend fun setDataToUserManager(result: VerifyPassword)

    suspend fun getInfoCountryPhone(country: String): Flow<List<AreaCodes>>

    /**
     * Takes no input, so how the country code is found is left to the implementation.
     */
    suspend fun getCountryCode(): Flow<String>

}

/*
 * Declares a profile update with a nullable name and mail, returning the response as a Flow.
 */
package com.fenrevik.customer.signup.repository.repo_interfaces

import com.fenrevik.customer.network.models.SimpleResponse
import kotlinx.coroutines.flow.Flow

interface RepositoryProfileSignup {

    suspend fun updateProfile(name: String?, mail: String?) : Flow<SimpleResponse>

}

/*
 * Declares a call that fetches active countries as a Flow, taking an untyped parameter map.
 */
package com.fenrevik.customer.signup.repository.repo_interfaces

import com.fenrevik.customer.signup.model.response.country.CountryActive
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

interface RepositoryCountries {

    suspend fun getCountries(params: HashMap<String, Any>) : Flow<List<CountryActive>>

}

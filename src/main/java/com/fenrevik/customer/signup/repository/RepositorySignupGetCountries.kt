/*
 * Calls the "territoriesbycountry" cloud function and emits the reply as a list of CountryActive.
 */
package com.fenrevik.customer.signup.repository

import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.signup.model.response.country.CountryActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RepositorySignup.getCountriesFlow(map: HashMap<String, Any>): Flow<List<CountryActive>> {
    return flow {
        val response = callCloudFunction<Any?>("territoriesbycountry", map)
        if (response != null) {
            val jsonString = gson.toJson(response)
            // The TypeToken subclass keeps the List element type that erasure would drop, so Gson
            // builds CountryActive items rather than plain maps.
            val type = RepositorySignupGetCountriesTypeToken().type
            emit(Gson().fromJson<List<CountryActive>>(jsonString, type))
        }
    }
}

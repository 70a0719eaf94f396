/*
 * Gives Gson the full List<CountryActive> type that getCountriesFlow parses into.
 */
package com.fenrevik.customer.signup.repository

import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.signup.model.response.country.CountryActive

internal class RepositorySignupGetCountriesTypeToken : TypeToken<List<CountryActive>>()

package com.fenrevik.customer.signup.repository

import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes

/**
 * Captures List<AreaCodes> for Gson. RepositorySignup.getInfoCountryPhone reads it.
 */
internal class RepositorySignupGetInfoCountryPhoneTurnsType : TypeToken<List<AreaCodes>>()

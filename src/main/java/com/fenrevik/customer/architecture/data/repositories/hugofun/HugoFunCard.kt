/*
 * Calls three Parse Cloud Code functions, for territories, gift-card redemption and client finance
 * data, filling each call's string parameters from the optional HugoUserManager. Every method
 * follows the same path: build a HashMap, await callCloudFunction with an untyped result, then
 * round-trip that result through Gson, from object to JSON string to model, to get a typed object.
 * When the cloud call yields null, the method returns its empty default instead of failing: an
 * empty list or a fresh Result.
 */
package com.fenrevik.customer.architecture.data.repositories.hugofun

import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import com.fenrevik.customer.architecture.data.models.Result
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.TerritoriesModel
import com.fenrevik.customer.managers.HugoUserManager

class HugoFunCard(private val userManager: HugoUserManager?) {

    suspend fun getTerritories(): List<AvailableTerritoryModel> {
        val list = ArrayList<AvailableTerritoryModel>()
        val params = HashMap<String, String>()
        // If the manager or its country is missing, this falls back to "SV", whereas the other two
        // calls fall back to an empty string.
        params["country"] = userManager?.country ?: "SV"

        val result = callCloudFunction<Any?>("territoriesbycountry", params)

        result?.let {
            val gson = Gson()
            // The result is typed Any?, so serializing it to JSON and parsing it again maps it
            // onto TerritoriesModel's fields by name.
            val json = gson.toJson(result)
            val territories = gson.fromJson(json, TerritoriesModel::class.java)

            territories.data?.let { territoriesData ->
                if (territoriesData.isNotEmpty()) {
                    // Each territory's id fills both territoryId and functionNumber of the built
                    // model.
                    for (territoryData in territoriesData) {
                        list.add(AvailableTerritoryModel(
                            territoryId = territoryData.id,
                            name = territoryData.name,
                            country = territoryData.country,
                            countryName = territoryData.country_name,
                            functionNumber = territoryData.id
                        ))
                    }
                }
            }
        }

        return list
    }

    suspend fun redeemGiftCard(code: String): Result {
        // This stays the default Result whenever the cloud call returns null.
        var returned = Result()

        val params = HashMap<String, String>()
        params["clientId"] = userManager?.clientId ?: ""
        params["country"] = userManager?.country ?: ""
        params["giftCardCode"] = code

        val result = callCloudFunction<Any?>("redeemGiftCard", params)

        result?.let {
            val gson = Gson()
            val json = gson.toJson(result)
            returned = gson.fromJson(json, Result::class.java)
        }

        return returned
    }

    suspend fun refreshZelle(): Result {
        var returned = Result()

        val params = HashMap<String, String>()
        params["clientId"] = userManager?.clientId ?: ""
        params["country"] = userManager?.country ?: ""
        // Unlike the other two calls, this one also sends the app's current language.
        params["lang"] = AppApplication.language

        val result = callCloudFunction<Any?>("getClientFinance", params)

        result?.let {
            val gson = Gson()
            val json = gson.toJson(result)
            returned = gson.fromJson(json, Result::class.java)
        }

        return returned
    }

}

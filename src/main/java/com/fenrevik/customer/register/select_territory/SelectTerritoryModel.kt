/*
 * Fetches countries with their territories by calling the Parse cloud function
 * territoriesbycountry in the background. It converts the raw map response into Country and
 * Territory objects and hands the parsed list to the presenter's setTerritories. On an error or a
 * null response it passes an empty list instead.
 */
package com.fenrevik.customer.register.select_territory

import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.models.Country
import com.fenrevik.customer.models.Territory

class SelectTerritoryModel : ISelectTerritory.RequiredModel {
    var mPresenter: ISelectTerritory.RequiredPresenter

    constructor(_presenter: ISelectTerritory.RequiredPresenter) {
        mPresenter = _presenter
    }

    override fun getTerritoriesWithCountry() {
        // The request carries the app build number, the fixed platform tag ANDROID and the current
        // app language.
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["lang"] = AppApplication.language

        ParseCloud.callFunctionInBackground(
            "territoriesbycountry",
            params,
            FunctionCallback<Any> { response, error: ParseException? ->
                val countries = ArrayList<Country>()
                if (error == null && response != null) {
                    // The response is read as a list of country maps, each holding a
                    // territory_list of territory maps.
                    for (item in response as List<HashMap<String, Any?>?>) {
                        val country = Country()
                        val territories = ArrayList<Territory>()
                        for (territory in item!!["territory_list"] as List<HashMap<String, Any?>?>) {
                            val centerPoint = territory!!["center_point"] as HashMap<String, Any?>
                            // Built as [lat, lng] from center_point; the activity reads index 0 as
                            // the latitude and index 1 as the longitude.
                            val arrayList = arrayOf(centerPoint["lat"] as Double, centerPoint["lng"] as Double)
                            territories.add(
                                Territory(
                                    territory["_id"] as String,
                                    territory["name"] as String,
                                    territory["country"] as String,
                                    territory["symbol"] as String,
                                    territory["is_zone_mode"] as Boolean,
                                    arrayList
                                )
                            )
                        }
                        // These country fields come from the same item map that held
                        // territory_list.
                        country.name = item["name"] as String
                        country.code = item["code"] as String
                        country.flag = item["flag"] as String
                        country.flagImg = item["flag_img"] as String
                        country.territories = territories
                        countries.add(country)
                    }

                    mPresenter.setTerritories(countries)
                } else {
                    // Sending an empty list rather than null still lets the view hide its progress
                    // bar and bind an empty list.
                    mPresenter.setTerritories(countries)
                }
            }
        )
    }
}

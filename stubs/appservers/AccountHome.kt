// What the stand-ins serve for the home's services tab (see AccountPart): the countries, territories and services
// that parse-account.json keeps (Country, Territory, Zone, Service), the exchange rate of a country, the client's
// addresses and profile. Each answer is computed from the request and those objects.
package appservers

import org.json.JSONArray
import org.json.JSONObject

object AccountHome {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "geographicOrder" to ::countries,
        "territoriesbycountry" to ::territoriesByCountry,
        "servicesByCountry" to ::servicesByCountry,
        "recentServices" to ::recentServices,
        "getExchangeRateByCountry" to ::exchangeRate,
        "getFeatureToggle" to ::featureToggle,
        "addressList" to ::addressList,
        "getclientprofile" to ::clientProfile,
        "getterritoryzones" to ::territoryZones,
        "getcoveragearea" to { call -> JSONArray().put(JSONArray().put(zoneOf(call.params.optString("territory"))?.getJSONArray("polygon") ?: JSONArray())) },
        "checkisondeliveryarea" to ::isOnDeliveryArea,
        "clientGeographic" to ::clientGeographic,
        "setclientterritory" to ::setClientTerritory,
        "checkisondterritory" to { call -> StartPart.territoryInfo(territoryAt(call.params.optString("geo"))?.getString("objectId")) },
    )

    fun country(code: String): JSONObject? = ParseServer.all("Country").firstOrNull { it.optString("code") == code }

    private fun territoriesOf(country: String): List<JSONObject> = ParseServer.all("Territory").filter { it.optString("country") == country }

    /** The countries where the app works, as the country dialog lists them. */
    private fun countries(call: CloudCall): Any = JSONArray(ParseServer.all("Country").map {
        JSONObject().put("id", it.getString("objectId")).put("code", it.getString("code")).put("name", it.getString("name"))
            .put("flag_img", it.optString("flag_img"))
    })

    /** A territory as the territory lists read it (TerritoryItemModel). */
    private fun territoryItem(territory: JSONObject): JSONObject {
        val zone = zoneOf(territory.getString("objectId"))
        return JSONObject().put("id", territory.getString("objectId")).put("name", territory.optString("name"))
            .put("country", territory.optString("country")).put("country_name", country(territory.optString("country"))?.optString("name").orEmpty())
            .put("timezone", territory.optString("timezone")).put("is_zone_mode", territory.optBoolean("is_zone_mode"))
            .put("center_point", zone?.optJSONObject("center_point") ?: JSONObject()).put("symbol", territory.optString("symbol", "$"))
            .put("dec_point", territory.optString("dec_point", ".")).put("thousands_sep", territory.optString("thousands_sep", ","))
    }

    private fun territoriesByCountry(call: CloudCall): Any {
        val territories = territoriesOf(call.params.optString("country"))
        return JSONObject().put("success", territories.isNotEmpty()).put("code", if (territories.isEmpty()) 404 else 200)
            .put("message", "").put("data", JSONArray(territories.map(::territoryItem)))
    }

    /**
     * The services offered where the client is: in the territory when one is chosen, else in any territory of the
     * country; each with the territories of that country where it is offered.
     */
    private fun servicesByCountry(call: CloudCall): Any {
        val territory = call.params.optString("territory")
        val country = call.params.optString("country").ifEmpty { ParseServer.get("Territory", territory)?.optString("country").orEmpty() }
        val inCountry = territoriesOf(country).associateBy { it.getString("objectId") }
        val services = ParseServer.all("Service").filter { service ->
            val offered = service.optJSONArray("territories")?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()
            service.optBoolean("enabled") && if (territory.isNotEmpty()) territory in offered else offered.any { it in inCountry }
        }
        val limits = country(country)
        return JSONObject()
            .put("services", JSONArray(services.map { serviceItem(it, inCountry) }))
            .put("hugoPayClient", false)
            .put("hugoPayTerritory", false)
            .put("searchLimit", limits?.optInt("search_limit", 5) ?: 5)
            .put("distanceSearch", limits?.optInt("distance_search", 5) ?: 5)
    }

    private fun serviceItem(service: JSONObject, inCountry: Map<String, JSONObject>): JSONObject {
        val item = JSONObject(service.toString()).apply { remove("createdAt"); remove("updatedAt") }
        val offered = service.optJSONArray("territories")?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()
        return item.put("territories", JSONArray(offered.mapNotNull { inCountry[it] }.map {
            JSONObject().put("id", it.getString("objectId")).put("territory", it.getString("objectId")).put("name", it.optString("name"))
                .put("country", it.optString("country")).put("country_name", country(it.optString("country"))?.optString("name").orEmpty())
                .put("enabled", true).put("operational", true)
        }))
    }

    /** The services of the client's last orders, most recent first (none for a guest). */
    private fun recentServices(call: CloudCall): Any {
        val profile = call.params.optString("profile_id").takeIf { it.isNotEmpty() }?.let { ParseServer.get("Profile", it) }
        val client = profile?.optJSONObject("client")?.optString("objectId")
        val used = ParseServer.all("Order").filter { client != null && it.optString("client") == client }
            .sortedByDescending { it.optString("createdAt") }.map { it.optString("service") }.distinct()
        val inCountry = territoriesOf(call.params.optString("country")).associateBy { it.getString("objectId") }
        val services = used.mapNotNull { ParseServer.get("Service", it) }.map { serviceItem(it, inCountry).put("_id", it.getString("objectId")) }
        return JSONObject().put("returnServices", JSONObject().put("services", JSONArray(services)))
    }

    /** The country's exchange rate to its local currency, when it keeps one. */
    private fun exchangeRate(call: CloudCall): Any {
        val code = call.params.optString("country_code")
        val rate = country(code)?.optString("exchange_rate").orEmpty()
        return JSONObject().put("success", rate.isNotEmpty()).put("code", if (rate.isEmpty()) 404 else 200).put("message", "")
            .put("data", JSONObject().put("country_code", code).put("enabled", rate.isNotEmpty()).put("exchange_rate", rate))
    }

    private fun featureToggle(call: CloudCall): Any {
        val country = country(call.params.optString("country")) ?: return JSONObject()
        return JSONObject().put("data", JSONObject().put("pre_order_cancel", country.optBoolean("pre_order_cancel"))
            .put("post_order_cancel", country.optBoolean("post_order_cancel")))
    }

    /** The addresses of the profile's client (none for a guest), the profile's default one marked (the book asks with no "api" and reads them as Parse objects). */
    private fun addressList(call: CloudCall): Any {
        val profile = call.params.optString("profile_id").takeIf { it.isNotEmpty() }?.let { ParseServer.get("Profile", it) }
        if (call.params.optString("api") != "V2") return AccountAddresses.book(profile)
        val client = profile?.optJSONObject("client")?.optString("objectId")
        val addresses = ParseServer.all("Address").filter { client != null && it.optJSONObject("client")?.optString("objectId") == client }
        return JSONObject().put("success", true).put("code", 200).put("message", "").put("data", JSONArray(addresses.map {
            StartPart.addressInfo(it.getString("objectId")).put("is_default", it.getString("objectId") == profile?.optString("default_address"))
        }))
    }

    /** The profile as the greeting and the profile screen read it (client, contact, progress and next step, prizes). */
    private fun clientProfile(call: CloudCall): Any {
        val profile = StartPart.profile(call.params.optString("profile_id"))
        val client = profile.optJSONObject("client")?.optString("objectId").orEmpty()
        val email = profile.optString("email")
        val steps = AccountProfile.steps(profile)
        val next = steps.firstOrNull { !it.third }
        val prizes = ParseServer.all("Prize").filter { it.optString("client") == client && !it.optBoolean("redeemed") }
        return JSONObject().put("client_id", client).put("profile_id", profile.getString("objectId"))
            .put("user_id", profile.optJSONObject("user")?.optString("objectId").orEmpty())
            .put("client_name", profile.optString("name")).put("client_image", profile.optString("image"))
            .put("client_phone", profile.optString("phone")).put("client_email", email)
            .put("masked_email", email.replace(Regex("(?<=.).(?=[^@]*@)"), "*"))
            .put("gender", profile.optString("gender")).put("birth_date", profile.optString("birth_date"))
            .put("validated_email", profile.optBoolean("validated_email")).put("count_session", profile.optInt("count_session"))
            .put("credit_count", ParseServer.get("Client", client)?.optDouble("credits", 0.0) ?: 0.0)
            .put("current_address", StartPart.addressInfo(profile.optString("default_address")).optString("address"))
            .put("current_step", steps.count { it.third }).put("total_steps", steps.size).put("pending_steps", steps.count { !it.third })
            .put("next_step", next?.first.orEmpty()).put("next_step_label", next?.second.orEmpty())
            .put("step_message", if (next == null) "" else "Complete your profile").put("btn_label", next?.second.orEmpty())
            .put("prize_data", JSONObject().put("prize_count", prizes.size).put("prize_list", JSONArray(prizes.map {
                JSONObject().put("title", it.optString("title")).put("count", it.optInt("count", 1)).put("coupon", it.optString("coupon"))
            })))
    }

    private fun zoneOf(territory: String): JSONObject? = ParseServer.all("Zone").firstOrNull { it.optString("territory") == territory }

    /** The territory's centre and delivery zones ([zones][polygons][points][lat, lng]). */
    private fun territoryZones(call: CloudCall): Any {
        val zone = zoneOf(call.params.optString("territory")) ?: throw ParseFailure(141, "Territory without zones")
        return JSONObject().put("center_point", zone.getJSONObject("center_point"))
            .put("zone_list", JSONArray().put(JSONArray().put(zone.getJSONArray("polygon"))))
    }

    /**
     * Whether the point "lat,lng" lies in a delivery zone of the territory (with territory_base, of the territory
     * whose zone holds it), with the territory's money settings.
     */
    private fun isOnDeliveryArea(call: CloudCall): Any {
        val geo = call.params.optString("client_geo")
        if (call.params.optBoolean("territory_base") && !call.params.has("territory")) {
            return territoryAt(geo)?.let { deliveryArea(it, true) } ?: JSONObject().put("is_on_delivery_area", false).put("message", "")
        }
        val territory = ParseServer.get("Territory", call.params.optString("territory")) ?: throw ParseFailure(101, "Territory not found.")
        val (lat, lng) = geo.split(',').map { it.trim().toDouble() }
        return deliveryArea(territory, zoneOf(territory.getString("objectId"))?.getJSONArray("polygon")?.let { inside(lat, lng, it) } ?: false)
    }

    private fun deliveryArea(territory: JSONObject, inside: Boolean): JSONObject = JSONObject().put("is_on_delivery_area", inside)
            .put("territory_id", territory.getString("objectId")).put("country", territory.optString("country"))
            .put("message", if (inside) "" else "${territory.optString("name")} has no delivery at this point.")
            .put("name", territory.optString("name")).put("is_zone_mode", territory.optBoolean("is_zone_mode"))
            .put("symbol", territory.optString("symbol")).put("currency", territory.optString("currency"))
            .put("dec_point", territory.optString("dec_point")).put("thousands_sep", territory.optString("thousands_sep"))

    /** The territory whose delivery zone holds the point "lat,lng" of [geo], null when none does. */
    fun territoryAt(geo: String): JSONObject? {
        val (lat, lng) = geo.split(',').map { it.trim().toDouble() }
        val zone = ParseServer.all("Zone").firstOrNull { inside(lat, lng, it.getJSONArray("polygon")) } ?: return null
        return ParseServer.get("Territory", zone.getString("territory"))
    }

    /**
     * Where the client is: the country whose territory's zone holds the point (the client then picks the territory and
     * its point on the territory's map); an empty result elsewhere.
     */
    private fun clientGeographic(call: CloudCall): Any {
        val country = territoryAt(call.params.optString("geo"))?.let { country(it.optString("country")) } ?: return JSONObject().put("type_result", "")
        return JSONObject().put("type_result", "country")
            .put("country", JSONObject().put("id", country.optString("objectId")).put("code", country.optString("code")).put("name", country.optString("name")))
    }

    /** The client's territory for its point, as the home sets it after locating the client; refused outside every zone. */
    private fun setClientTerritory(call: CloudCall): Any {
        val territory = territoryAt(call.params.optString("geo")) ?: throw ParseFailure(141, "No territory at this point.")
        return StartPart.territoryInfo(territory.getString("objectId"))
    }

    /** Ray casting: true when (lat, lng) is inside the polygon of [lat, lng] points. */
    fun inside(lat: Double, lng: Double, polygon: JSONArray): Boolean {
        val points = (0 until polygon.length()).map { polygon.getJSONArray(it).let { p -> p.getDouble(0) to p.getDouble(1) } }
        var inside = false
        var j = points.size - 1
        for (i in points.indices) {
            val (yi, xi) = points[i]
            val (yj, xj) = points[j]
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside
            j = i
        }
        return inside
    }
}

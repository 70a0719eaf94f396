// What the stand-ins serve for the address book (see AccountPart): a territory's delivery zones, the request for a
// zone where there is none (kept as a MissingArea), a new address of the profile's client (its territory's money
// settings with it), the profile's default address, the removal of an address and a country's money format. The
// addresses are Address objects (parse-start.json), their point kept as [longitude, latitude].
package appservers

import org.json.JSONArray
import org.json.JSONObject

object AccountAddresses {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "getcoveragearea" to ::coverage,
        "missingarea" to ::missingArea,
        "saveaddress" to ::saveAddress,
        "setcurrentaddress" to ::setDefault,
        "removeaddress" to ::remove,
        "getcurrency" to ::currency,
    )

    /** The money format of the country (its first territory's). */
    private fun currency(call: CloudCall): Any {
        val territory = ParseServer.all("Territory").firstOrNull { it.optString("country") == call.params.optString("country") }
            ?: throw ParseFailure(141, "The country is not served.")
        return JSONObject().put("dec_point", territory.optString("dec_point")).put("thousands_sep", territory.optString("thousands_sep"))
            .put("symbol", territory.optString("symbol")).put("currency", territory.optString("currency"))
    }

    /** The territory's zones: [zones][areas][points], each point [lat, lng]. */
    private fun coverage(call: CloudCall): Any = JSONArray(ParseServer.all("Zone")
        .filter { it.optString("territory") == call.params.optString("territory") }
        .map { JSONArray().put(it.getJSONArray("polygon")) })

    private fun missingArea(call: CloudCall): Any {
        val fields = JSONObject()
        listOf("email", "name", "territory", "country", "lat", "lng").forEach { fields.put(it, call.params.optString(it)) }
        return ParseServer.create("MissingArea", fields).put("success", true)
    }

    private fun clientOf(profile: JSONObject): String =
        profile.optJSONObject("client")?.optString("objectId") ?: throw ParseFailure(101, "Client not found.")

    private fun ownAddress(call: CloudCall, profile: JSONObject): JSONObject =
        ParseServer.get("Address", call.params.optString("address_id"))?.takeIf { it.optJSONObject("client")?.optString("objectId") == clientOf(profile) }
            ?: throw ParseFailure(101, "Address not found.")

    /** A new address at "lat,lng" for the profile's client; the profile's first address becomes its default. */
    private fun saveAddress(call: CloudCall): Any {
        val p = call.params
        val profile = StartPart.profile(p.optString("profile"))
        if (p.optString("address").isBlank()) throw ParseFailure(141, "The address is required.")
        val (lat, lng) = p.optString("address_geo").split(',').map { it.trim().toDouble() }
        val territory = ParseServer.get("Territory", p.optString("territory")) ?: AccountHome.territoryAt("$lat,$lng")
            ?: throw ParseFailure(141, "No territory at this point.")
        val fields = JSONObject().put("client", ParseServer.pointer("Client", clientOf(profile)))
            .put("address", p.optString("address")).put("city", p.optString("city")).put("depto", p.optString("depto"))
            .put("address_num", p.optString("address_num")).put("friendly_name", p.optString("friendly_address_name"))
            .put("address_type", p.optInt("address_type")).put("reference", p.optString("reference"))
            .put("territory", territory.getString("objectId")).put("country", territory.optString("country"))
            .put("currency", territory.optString("currency")).put("symbol", territory.optString("symbol"))
            .put("is_zone_mode", territory.optBoolean("is_zone_mode")).put("geo", JSONArray().put(lng).put(lat))
        val saved = ParseServer.create("Address", fields)
        if (profile.optString("default_address").isEmpty()) {
            ParseServer.update("Profile", profile.getString("objectId"), JSONObject().put("default_address", saved.getString("objectId")))
        }
        return saved
    }

    /** The profile's default address becomes the client's address [address_id]. */
    private fun setDefault(call: CloudCall): Any {
        val profile = StartPart.profile(call.params.optString("profile_id"))
        val address = ownAddress(call, profile)
        ParseServer.update("Profile", profile.getString("objectId"), JSONObject().put("default_address", address.getString("objectId"))
            .put("territory", address.optString("territory")))
        return StartPart.addressInfo(address.getString("objectId"))
    }

    /** Removes the client's address; a removed default leaves the profile the client's next address, if any. */
    private fun remove(call: CloudCall): Any {
        val profile = StartPart.profile(call.params.optString("profile_id"))
        val address = ownAddress(call, profile)
        ParseServer.classes["Address"]?.remove(address.getString("objectId"))
        if (profile.optString("default_address") == address.getString("objectId")) {
            val next = ParseServer.all("Address").firstOrNull { it.optJSONObject("client")?.optString("objectId") == clientOf(profile) }
            ParseServer.update("Profile", profile.getString("objectId"), JSONObject().put("default_address", next?.getString("objectId").orEmpty()))
        }
        return JSONObject().put("success", true)
    }
}

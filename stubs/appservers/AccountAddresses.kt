// What the stand-ins serve for the address book (see AccountPart): the client's addresses as Parse objects of class
// Address (the book's addressList), a new address (saveaddress), the profile's current address (setcurrentaddress)
// whether an address lies within a partner's delivery ranges (checkaddressrange, setrangeorder) and the country's money
// format (getcurrency). Each answer is computed from the request and the Address, Profile, Partner, Range, Order and
// Territory objects kept.
package appservers

import org.json.JSONArray
import org.json.JSONObject

object AccountAddresses {
    val functions: Map<String, (CloudCall) -> Any?> = mapOf(
        "saveaddress" to ::saveAddress,
        "setcurrentaddress" to ::setCurrentAddress,
        "checkaddressrange" to ::checkAddressRange,
        "setrangeorder" to ::setRangeOrder,
        "getcurrency" to ::currency,
    )

    private fun clientOf(profile: JSONObject?): String? = profile?.optJSONObject("client")?.optString("objectId")

    /** The book's form of addressList: the client's addresses as Parse objects, geo a GeoPoint, the default marked. */
    fun book(profile: JSONObject?): Any = JSONArray(ParseServer.all("Address")
        .filter { clientOf(profile) != null && it.optJSONObject("client")?.optString("objectId") == clientOf(profile) }
        .map { address ->
            val geo = address.optJSONArray("geo")
            ParseServer.asObject("Address", JSONObject(address.toString()).apply { remove("client") })
                .put("geo", geo?.let { JSONObject().put("__type", "GeoPoint").put("latitude", it.getDouble(1)).put("longitude", it.getDouble(0)) })
                .put("is_default", address.getString("objectId") == profile?.optString("default_address"))
        })

    /** A new address of the profile's client from the form ("lat,lng" geo); the client's first one becomes its default. */
    private fun saveAddress(call: CloudCall): Any {
        val p = call.params
        val profile = StartPart.profile(p.optString("profile"))
        val (lat, lng) = CommercePart.latLng(p.optString("address_geo")) ?: throw ParseFailure(141, "address_geo is required")
        val territory = ParseServer.get("Territory", p.optString("territory")) ?: AccountHome.territoryAt("$lat,$lng")
            ?: throw ParseFailure(141, "No territory at this point.")
        val address = ParseServer.create("Address", JSONObject()
            .put("client", ParseServer.pointer("Client", clientOf(profile).orEmpty()))
            .put("address", p.optString("address")).put("city", p.optString("city")).put("depto", p.optString("depto"))
            .put("address_num", p.optString("address_num")).put("friendly_name", p.optString("friendly_address_name"))
            .put("address_type", p.optInt("address_type")).put("reference", p.optString("reference"))
            .put("territory", territory.getString("objectId")).put("country", territory.optString("country"))
            .put("currency", territory.optString("currency")).put("symbol", territory.optString("symbol"))
            .put("is_zone_mode", territory.optBoolean("is_zone_mode")).put("geo", JSONArray().put(lng).put(lat)))
        if (profile.optString("default_address").isEmpty()) profile.put("default_address", address.getString("objectId"))
        return JSONObject().put("success", true).put("address_id", address.getString("objectId"))
    }

    /** The profile's current (default) address becomes the one chosen, when it is its client's. */
    private fun setCurrentAddress(call: CloudCall): Any {
        val profile = StartPart.profile(call.params.optString("profile_id"))
        val address = ParseServer.get("Address", call.params.optString("address_id"))
            ?.takeIf { it.optJSONObject("client")?.optString("objectId") == clientOf(profile) } ?: throw ParseFailure(101, "Address not found.")
        profile.put("default_address", address.getString("objectId"))
        return JSONObject().put("success", true)
    }

    /** The nearest delivery range of the service (km) that reaches the client's point from the partner, if one does. */
    private fun checkAddressRange(call: CloudCall): Any {
        val partner = CommercePart.partner(call.params.optString("partner_id"))
        val distance = CommercePart.distanceOf(partner, call.params.optString("client_geo"))
        val range = ParseServer.all("Range")
            .filter { it.optString("service") == call.params.optString("service") && it.optString("territory") == call.params.optString("territory") }
            .sortedBy { it.getDouble("distance") }.firstOrNull { distance <= it.getDouble("distance") }
            ?: return JSONObject().put("success", false).put("message", "${partner.optString("name")} does not deliver to this address.")
        return JSONObject().put("success", true).put("range", range.getDouble("distance"))
    }

    /** The order keeps the range of its delivery. */
    private fun setRangeOrder(call: CloudCall): Any {
        CommerceOrders.order(call.params.optString("object_id")).put("range", call.params.optDouble("range"))
        return JSONObject().put("success", true)
    }

    /** The money format of the country's territories. */
    private fun currency(call: CloudCall): Any {
        val territory = ParseServer.all("Territory").firstOrNull { it.optString("country") == call.params.optString("country") }
            ?: throw ParseFailure(101, "Country not found.")
        return JSONObject().put("symbol", territory.optString("symbol")).put("currency", territory.optString("currency"))
            .put("dec_point", territory.optString("dec_point")).put("thousands_sep", territory.optString("thousands_sep"))
    }
}

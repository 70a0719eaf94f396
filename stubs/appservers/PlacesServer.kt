// Stand-in for Google Places (an outside service that can't be had here), for the address searches: the autocomplete
// that RepositoryMap.searchAggress asks at its own URL (maps.googleapis.com, reached through the HTTPS proxy of
// stubs/httpsstandin, which the https.proxyHost setting points at this machine) and the place's point that the app's
// server function getplacesinfo gives. The places are the ones it keeps (places.json); a prediction is a kept place of
// the asked country whose name and address hold every word typed. The key the app sends stays a placeholder: the
// stand-in accepts the settings' googlePlacesKey and refuses any other (REQUEST_DENIED). AppServers starts it.
package appservers

import httpsstandin.HttpsStandIn
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

object PlacesServer : HttpsStandIn("places") {
    override val host = "maps.googleapis.com"

    val places: List<JSONObject> by lazy {
        JSONArray(PlacesServer::class.java.getResourceAsStream("/appservers/places.json")!!.bufferedReader().use { it.readText() }).objects()
    }

    val functions: Map<String, (CloudCall) -> Any?> = mapOf("getplacesinfo" to ::placeInfo)

    fun start() = open()

    /** The kept places of the [countries] (any without one) whose name and address hold every word of [text]. */
    fun matching(text: String, countries: List<String>): List<JSONObject> {
        val words = AlgoliaServer.plain(text).split(Regex("\\s+")).filter { it.isNotEmpty() }
        val codes = countries.map { it.lowercase() }.filter { it.isNotEmpty() }
        return places.filter { codes.isEmpty() || it.getString("country").lowercase() in codes }
            .filter { place -> AlgoliaServer.plain(place.getString("name") + " " + place.getString("address")).let { t -> words.isNotEmpty() && words.all { it in t } } }
    }

    fun place(id: String): JSONObject? = places.firstOrNull { it.getString("place_id") == id }

    override fun answer(method: String, path: String, headers: List<String>, body: String): Pair<Int, String> {
        if (path.substringBefore("?") != "/maps/api/place/autocomplete/json") return 404 to JSONObject().put("status", "NOT_FOUND").toString()
        val query = path.substringAfter("?", "").split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        if (query["key"] != keys.ShadowKeys.value("googlePlacesKey")) {
            return 200 to JSONObject().put("predictions", JSONArray()).put("status", "REQUEST_DENIED")
                .put("error_message", "The provided API key is invalid.").toString()
        }
        val input = query["input"].orEmpty()
        if (input.isBlank()) return 200 to JSONObject().put("predictions", JSONArray()).put("status", "INVALID_REQUEST").toString()
        val found = matching(input, listOf(query["components"].orEmpty().substringAfter("country:", "")))
        val predictions = found.map { place ->
            val description = place.getString("name") + ", " + place.getString("address")
            JSONObject().put("description", description).put("place_id", place.getString("place_id")).put("reference", place.getString("place_id"))
                .put("structured_formatting", JSONObject().put("main_text", place.getString("name")).put("secondary_text", place.getString("address")))
                .put("terms", JSONArray(description.split(", ").map { JSONObject().put("offset", description.indexOf(it)).put("value", it) }))
                .put("types", place.optJSONArray("types") ?: JSONArray())
        }
        return 200 to JSONObject().put("predictions", JSONArray(predictions)).put("status", if (found.isEmpty()) "ZERO_RESULTS" else "OK").toString()
    }

    /** The app server's place details (getplacesinfo): a kept place's name, address and point [lat, lng]. */
    private fun placeInfo(call: CloudCall): Any {
        val place = place(call.params.optString("places_id"))
            ?: return JSONObject().put("code", 404).put("success", false).put("message", "Place not found")
        return JSONObject().put("code", 200).put("success", true).put("message", "").put("data", JSONObject()
            .put("place_id", place.getString("place_id")).put("name", place.getString("name")).put("address", place.getString("address"))
            .put("coordinates", JSONArray().put(place.getDouble("lat")).put(place.getDouble("lng"))))
    }
}

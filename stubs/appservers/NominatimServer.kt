// Stand-in for Nominatim, the geocoding service that the app asks for the address of a map's point ("reverse"),
// which can't be had here; under "/nominatim/" (the Keys setting serverNominatim). The address is computed from the
// places the stand-ins keep: the nearest seeded Address within 200 m, else the territory and country whose delivery
// zone holds the point (its parts: city, state, country); elsewhere Nominatim's own "Unable to geocode". Its search
// ("search?q=") answers the places that Google Places' stand-in keeps (PlacesServer), of the asked countries, whose name and
// address hold every word of the text.
package appservers

import org.json.JSONObject

object NominatimServer : Backend("nominatim") {
    private const val NEAR_METRES = 200.0

    override fun answer(request: Request): Response {
        if (request.path == "search") return Response.json(search(request.query["q"].orEmpty(), request.query["countrycodes"].orEmpty()))
        if (request.path != "reverse") {
            return Response.json(JSONObject().put("error", "not found"), 404)
        }
        val lat = request.query["lat"]?.toDoubleOrNull()
        val lon = request.query["lon"]?.toDoubleOrNull()
        if (lat == null || lon == null) {
            return Response.json(JSONObject().put("error", JSONObject().put("code", 400).put("message", "Parameter 'lat' and 'lon' required")), 400)
        }
        val address = ParseServer.all("Address").mapNotNull { a ->
            a.optJSONArray("geo")?.let { g -> a to metres(lat, lon, g.getDouble(1), g.getDouble(0)) }
        }.filter { it.second <= NEAR_METRES }.minByOrNull { it.second }?.first
        val territory = AccountHome.territoryAt("$lat,$lon")
        val country = AccountHome.country(address?.optString("country") ?: territory?.optString("country").orEmpty())?.optString("name").orEmpty()
        val name = address?.let { "${it.optString("address")}, ${it.optString("city")}" }
            ?: territory?.let { "${it.optString("name")}, $country" }
            ?: return Response.json(JSONObject().put("error", "Unable to geocode"))
        val parts = JSONObject().put("city", address?.optString("city") ?: territory?.optString("name"))
            .put("state", address?.optString("depto") ?: territory?.optString("name")).put("country", country)
        return Response.json(JSONObject().put("lat", lat.toString()).put("lon", lon.toString()).put("display_name", name).put("address", parts))
    }

    /** The distance on the ground between two points (haversine). */
    private fun metres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val h = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h))
    }

    /** The kept places matching every word of [text], in the countries [codes] (all without them), as Nominatim's search lists them. */
    private fun search(text: String, codes: String): org.json.JSONArray = org.json.JSONArray(PlacesServer.matching(text, codes.split(',')).map { place ->
        val country = AccountHome.country(place.getString("country"))?.optString("name").orEmpty()
        JSONObject().put("place_id", place.getString("place_id")).put("lat", place.getDouble("lat").toString()).put("lon", place.getDouble("lng").toString())
            .put("display_name", listOf(place.getString("name"), place.getString("address"), country).joinToString(", "))
            .put("address", JSONObject().put("road", place.getString("address").substringBefore(",")).put("city", place.getString("address").substringAfterLast(", "))
                .put("country", country).put("country_code", place.getString("country").lowercase()))
    })
}

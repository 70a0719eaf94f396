// Stand-in for the search engine of partners and products (an App Search service the app reaches at the remote config's
// urlSearch, with its KEY_APPSEARCH key), under "/search/" (see CommercePart): POST api/as/v1/engines/partner/search
// and api/as/v1/engines/hugo-search/multi_search. Its records are the partners and products that the commerce stand-in
// keeps; a search answers those of the query's filters (territory, service, within the distance of the client's point;
// a multi search's type, partner and territory, an empty value filtering nothing) whose name or tags hold every typed
// word, a page at a time.
package appservers

import org.json.JSONArray
import org.json.JSONObject

object CommerceSearch : Backend("search") {
    override fun answer(request: Request): Response {
        if (request.header("Authorization") != "Bearer ${RemoteConfigServer.configKeys.optString("KEY_APPSEARCH")}") {
            return Response.json(JSONObject().put("errors", JSONArray().put("Invalid authentication token")), 401)
        }
        if (request.method == "POST" && request.path.trim('/') == "api/as/v1/engines/hugo-search/multi_search") {
            return Response.json(JSONArray(request.json().getJSONArray("queries").objects().map(::multi)))
        }
        if (request.method != "POST" || request.path.trim('/') != "api/as/v1/engines/partner/search") {
            return Response.json(JSONObject().put("errors", JSONArray().put("Not found")), 404)
        }
        val query = request.json()
        val filters = query.optJSONObject("filters")?.optJSONArray("all")?.objects().orEmpty()
        val territory = filters.firstNotNullOfOrNull { it.optString("territory").ifEmpty { null } }
        val service = filters.firstNotNullOfOrNull { it.optString("categories").ifEmpty { null } }
        val near = filters.firstNotNullOfOrNull { it.optJSONObject("geo") }
        val words = words(query)
        val found = synchronized(ParseServer) { ParseServer.all("Partner") }.filter { partner ->
            (territory == null || partner.optString("territory") == territory) && (service == null || partner.optString("service") == service) &&
                (near == null || CommercePart.distanceOf(partner, near.optString("center").replace(" ", "")) <= near.optDouble("distance")) &&
                AlgoliaServer.plain(partner.optString("name") + " " + tags(partner).joinToString(" ")).let { text -> words.all { it in text } }
        }
        return Response.json(page(query, found, ::record))
    }

    /** One query of a multi search: the products (type "product") of the filters' partner and territory. */
    private fun multi(query: JSONObject): JSONObject {
        val filters = query.optJSONObject("filters")?.optJSONArray("all")?.objects().orEmpty()
        val value = { key: String -> filters.firstNotNullOfOrNull { it.optJSONArray(key)?.optString(0)?.ifEmpty { null } } }
        val words = words(query)
        val found = if (value("type") != "product") emptyList() else synchronized(ParseServer) { ParseServer.all("Product") }.filter { product ->
            val partner = ParseServer.get("Partner", product.optString("partner"))
            (value("partner_id") == null || product.optString("partner") == value("partner_id")) &&
                (value("territory") == null || partner?.optString("territory") == value("territory")) &&
                AlgoliaServer.plain(product.optString("name") + " " + product.optString("category")).let { text -> words.all { it in text } }
        }
        return page(query, found) { product ->
            JSONObject().put("id", raw(product.getString("objectId"))).put("product_id", raw(product.getString("objectId")))
                .put("partner_id", raw(product.optString("partner"))).put("name", raw(product.getString("name")))
                .put("type", raw("product")).put("price", raw(product.optDouble("price"))).put("image", raw(product.optString("img")))
                .put("description", raw(product.optString("desc")))
                .put("_meta", JSONObject().put("id", product.getString("objectId")).put("engine", "hugo-search").put("score", 1))
        }
    }

    /** The query's words, each as the engine compares it (AlgoliaServer.plain). */
    private fun words(query: JSONObject): List<String> =
        AlgoliaServer.plain(query.optString("query")).split(Regex("\\s+")).filter { it.isNotEmpty() }

    /** The query's page (`page.current`, `page.size`) of what was found, as records, with the page's meta. */
    private fun page(query: JSONObject, found: List<JSONObject>, record: (JSONObject) -> JSONObject): JSONObject {
        val page = query.optJSONObject("page") ?: JSONObject()
        val size = page.optInt("size", 10).coerceAtLeast(1)
        val current = page.optInt("current", 1).coerceAtLeast(1)
        return JSONObject()
            .put("meta", JSONObject().put("page", JSONObject().put("current", current).put("size", size)
                .put("total_pages", (found.size + size - 1) / size).put("total_results", found.size)))
            .put("results", JSONArray(found.drop((current - 1) * size).take(size).map(record)))
    }

    private fun tags(partner: JSONObject): List<String> = partner.optJSONArray("tags")
        ?.let { a -> (0 until a.length()).mapNotNull { ParseServer.get("Tag", a.getString(it))?.optString("name") } }.orEmpty()

    private fun raw(value: Any): JSONObject = JSONObject().put("raw", value)

    /** A partner as a search record (each field {"raw": value}). */
    private fun record(partner: JSONObject): JSONObject {
        val geo = partner.getJSONArray("geo")
        return JSONObject().put("id", raw(partner.getString("objectId"))).put("partner_id", raw(partner.getString("objectId")))
            .put("name", raw(partner.getString("name"))).put("type", raw("partner"))
            .put("categories", raw(JSONArray().put(partner.optString("service")))).put("description", raw(tags(partner).joinToString(", ")))
            .put("image", raw(partner.optString("logo"))).put("geo", raw("${geo.getDouble(1)},${geo.getDouble(0)}"))
            .put("territories", raw(JSONArray().put(partner.optString("territory"))))
            .put("_meta", JSONObject().put("id", partner.getString("objectId")).put("engine", "partner").put("score", 1))
    }
}

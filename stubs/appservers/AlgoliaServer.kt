// Stand-in for the Algolia search service (not served), under "/algolia/": the index of fun's events that the
// Algolia client stand-in (stubs/com/algolia) queries with the settings' application id and search key
// (POST 1/indexes/<index>/query, {"params": "query=..."}). Its records are the published events that the fun
// stand-in (FunServer) keeps; a search answers the records whose text holds every word of the query.
package appservers

import java.net.URLDecoder
import java.text.Normalizer
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object AlgoliaServer : Backend("algolia") {
    override fun answer(request: Request): Response {
        if (request.header("X-Algolia-Application-Id") != keys.ShadowKeys.value("appAlgoliaId") ||
            request.header("X-Algolia-API-Key") != keys.ShadowKeys.value("apiAlgoliaKey")) {
            return Response.json(JSONObject().put("message", "Invalid Application-ID or API key").put("status", 403), 403)
        }
        val path = request.path.trim('/').split('/')
        if (path.size != 4 || path[0] != "1" || path[1] != "indexes" || path[3] != "query" || path[2] != keys.ShadowKeys.value("indexName")) {
            return Response.json(JSONObject().put("message", "Index does not exist").put("status", 404), 404)
        }
        val params = request.json().optString("params").split('&')
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val query = params["query"].orEmpty()
        val words = plain(query).split(Regex("\\s+")).filter { it.isNotEmpty() }
        val hits = synchronized(FunServer) { FunServer.experiences().map(::record) }
            .filter { record -> plain(text(record)).let { text -> words.all { it in text } } }
        return Response.json(JSONObject().put("hits", JSONArray(hits)).put("nbHits", hits.size).put("query", query)
            .put("params", request.json().optString("params")))
    }

    /** Lower case without accents, as the search service compares (the commerce search engine's stand-in too). */
    fun plain(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase(Locale.ROOT)

    /** An event as a search record: its id and the event's data (schedules with their start and end in ms). */
    private fun record(event: JSONObject): JSONObject {
        val data = JSONObject(FunServer.experience(event).filterValues { it !is Resolved })
        data.put("picture", JSONObject().put("url", "")).put("keywords", event.getJSONArray("keywords")).put("categories", data.get("category"))
        val schedules = event.getJSONArray("schedules").objects()
        data.put("schedules", JSONArray(data.getJSONArray("schedules").objects().mapIndexed { i, s ->
            s.put("start", FunServer.millis(schedules[i].getString("start"))).put("end", FunServer.millis(schedules[i].getString("end")))
                .put("isFullDay", false).put("isRecurring", false)
                .put("detail", JSONObject().put("start", s.getJSONObject("detail").getJSONObject("start")))
        }))
        return JSONObject().put("objectID", event.getString("id")).put("data", data)
    }

    private fun text(record: JSONObject): String {
        val data = record.getJSONObject("data")
        return listOf(data.optString("name"), data.optString("description"), data.optJSONArray("keywords")?.join(" "),
            data.optJSONArray("categories")?.let { c -> (0 until c.length()).joinToString(" ") { c.getJSONObject(it).optString("name") } })
            .joinToString(" ")
    }
}

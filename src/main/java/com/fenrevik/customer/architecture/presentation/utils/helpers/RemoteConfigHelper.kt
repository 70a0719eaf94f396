/*
 * Walks the "territories" array of a JSON string and passes each element's "id" and the element
 * itself to a callback, in array order.
 */
package com.fenrevik.customer.architecture.presentation.utils.helpers

import org.json.JSONObject

class RemoteConfigHelper {
    fun getKeysFromTerritoryObject(json: String, keysInTerritory: (String, JSONObject) -> Unit) {
        // Empty input makes no calls; bad JSON or a missing key throws JSONException.
        if (json.isNotEmpty()) {
            val jsonObject = JSONObject(json)

            val jsonArray = jsonObject.getJSONArray("territories")
            for (x in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(x)
                val territoryId = obj.getString("id")
                keysInTerritory(territoryId, obj)
            }
        }
    }
}

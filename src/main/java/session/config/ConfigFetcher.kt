/*
 * Fetches configs as a JSONObject for an eTag map, reporting through suspend callbacks.
 */
package session.config

import org.json.JSONObject

internal interface ConfigFetcher {
  suspend fun fetch(
    eTag: Map<String, String>,
    onSuccess: suspend (configs: JSONObject) -> Unit,
    onError: suspend (message: String) -> Unit,
  )
}

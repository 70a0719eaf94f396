package extensions

import org.json.JSONObject

/** The value under the key, or null when the key is missing or holds JSON null. */
fun JSONObject.optValueOrNull(key: String): Any? = if (isNull(key)) null else opt(key)

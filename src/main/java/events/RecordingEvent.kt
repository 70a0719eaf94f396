package events

import org.json.JSONObject

/**
 * A socket event to record: its name (header) and JSON payload (body), as the signals tracker
 * builds it for "trackSignals".
 */
class RecordingEvent(val header: String, val body: JSONObject)

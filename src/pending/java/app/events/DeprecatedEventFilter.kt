/*
 * Removes deprecated events and deprecated parameters from app event data, using rules parsed from
 * a JSON object in the fetched app settings. enable() sets the enabled flag and calls fetchRules,
 * which rebuilds the rule list from that JSON keyed by event name: keys flagged
 * is_deprecated_event go to deprecatedEvents, the rest become rules naming parameters to strip.
 * filterParameters and filterEvents do nothing until enable has run, then edit the caller's
 * collections in place. Every entry point returns early when Logger2.isDisabled reports the class
 * and passes any Throwable to Logger2.handleThrowable.
 */
package app.events

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.Utility
import guard.Logger2
import org.json.JSONArray
import org.json.JSONObject

/**
 * This object determines if an event/parameter should be deprecated, based on the information
 * fetched on the server.
 */
internal object DeprecatedEventFilter {
    // Fields
    private var enabled = false

    /**
     * Pairs an event name with the parameter keys stripped from that event; several rules may
     * share a name and all of them apply.
     */
    private class DeprecatedEventRule internal constructor(
        var eventName: String,
        var deprecatedParams: List<String>
    )

    // DeprecatedEventRule is used to keep the information of a preset event
    private val rules: MutableList<DeprecatedEventRule> = ArrayList()
    /**
     * Names of events that filterEvents drops whole, filled by fetchRules from keys flagged
     * is_deprecated_event.
     */
    private val deprecatedEvents: MutableSet<String> = HashSet()

    /**
     * This method will load the DeprecatedEventFilter rules from FetchedAppSetting class and
     * enable the DeprecatedEventFilter class.
     */
    @JvmStatic
    fun enable() {
        if (Logger2.isDisabled(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            // The flag is set before fetching, so filtering turns on even when fetchRules returns
            // early, using whatever rules are then held, none on a first call.
            enabled = true
            fetchRules()
        } catch (e: Throwable) {
            Logger2.handleThrowable(e, DeprecatedEventFilter::class.java)
        }
    }

    /**
     * This method will remove the deprecated parameters keys and values from parameters.
     *
     * @param parameters a map of keys and values of parameters
     * @param eventName  name of the event
     */
    @JvmStatic
    fun filterParameters(
        parameters: MutableMap<String, String>,
        eventName: String
    ) {
        if (Logger2.isDisabled(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Keys are copied so entries can be removed from parameters inside the loop; for
            // example, a rule for purchase listing b turns {a, b, c} into {a, c} for purchase
            // events only.
            val parameterKeys: List<String> = ArrayList(parameters.keys)
            // Iterates a snapshot of the rules rather than the live list that fetchRules clears
            // and refills.
            val rulesCopy: List<DeprecatedEventRule> = ArrayList(rules)
            for (rule in rulesCopy) {
                if (rule.eventName == eventName) {
                    for (param in parameterKeys) {
                        if (rule.deprecatedParams.contains(param)) {
                            parameters.remove(param)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Logger2.handleThrowable(e, DeprecatedEventFilter::class.java)
        }
    }

    @JvmStatic
    fun filterEvents(events: MutableList<AppEvent>) {
        if (Logger2.isDisabled(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removing through the iterator edits the caller's list in place without breaking the
            // iteration.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event: AppEvent = iterator.next()
                if (deprecatedEvents.contains(event.name)) {
                    iterator.remove()
                }
            }
        } catch (e: Throwable) {
            Logger2.handleThrowable(e, DeprecatedEventFilter::class.java)
        }
    }

    /**
     * Synchronized so concurrent enable calls rebuild the rules one at a time.
     */
    @Synchronized
    private fun fetchRules() {
        if (Logger2.isDisabled(this)) {
            return
        }
        try {
            val appID: String = FacebookSdk.getApplicationId()
            val settings: FetchedAppSettings =
                FetchedAppSettingsManager.u(appID, false)
                    ?: return
            val jsonString: String? = settings.p()
            if (jsonString.isNullOrEmpty()) {
                return
            }
            val jsonObject = JSONObject(jsonString)
            rules.clear()
            val jsonKeys = jsonObject.keys()
            while (jsonKeys.hasNext()) {
                val key = jsonKeys.next()
                // getJSONObject throws when a value is not an object; that lands in the Exception
                // catch below, which ends parsing with only the keys read so far rebuilt.
                val smartParameter: JSONObject? = jsonObject.getJSONObject(key)
                if (smartParameter != null) {
                    // optBoolean yields false when the flag is missing, so such keys become
                    // parameter rules.
                    if (smartParameter.optBoolean("is_deprecated_event")) {
                        deprecatedEvents.add(key)
                    } else {
                        // A missing or non-array deprecated_param leaves the rule with an empty
                        // list, which strips nothing.
                        val jsonParams: JSONArray? = smartParameter.optJSONArray("deprecated_param")
                        val deprecatedParams: MutableList<String> = ArrayList()
                        val rule = DeprecatedEventRule(key, deprecatedParams)
                        if (jsonParams != null) {
                            rule.deprecatedParams =
                                Utility.jsonArrayToStringList(jsonParams)
                        }
                        rules.add(rule)
                    }
                }
            }
        } catch (e: Exception) {
            // swallow
        } catch (e: Throwable) {
            // Reached only for Throwables that are not Exceptions, such as Errors.
            Logger2.handleThrowable(e, this)
        }
    }
}

/*
 * Callback reporting whether a deep link was found, with its JSON data.
 */
package com.fenrevik.customer.listeners

import org.json.JSONObject

interface IDeepLinkListener {
    fun deepLinkVerified(deepLinkFound: Boolean, deepLinkData: JSONObject)
}

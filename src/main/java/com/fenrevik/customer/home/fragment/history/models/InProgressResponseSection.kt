/*
 * Holds the in-progress section as a name plus raw Gson JsonObject entries that are left unparsed,
 * and overrides equality and hashing so that two sections with equal array contents match.
 */
package com.fenrevik.customer.home.fragment.history.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class InProgressResponseSection(@SerializedName("section_name") var sectionName: String = "", @SerializedName("values") var activeOrders: Array<JsonObject> = arrayOf()) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals this one.
        if (javaClass != other?.javaClass) return false

        other as InProgressResponseSection

        if (sectionName != other.sectionName) return false
        if (!activeOrders.contentEquals(other.activeOrders)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sectionName.hashCode()
        // Combines the name hash and the array content hash with the usual multiplier 31, which
        // keeps hashCode consistent with equals.
        result = 31 * result + activeOrders.contentHashCode()
        return result
    }
}

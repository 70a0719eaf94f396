/*
 * Holds one territory entry from JSON: the SerializedName annotations map snake_case keys such as
 * android_build and pay_with_points to camelCase properties. Every property has a default, so a
 * missing key leaves an empty string, zero or false.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class AvailableTerritoryModel(
    override val id: String = "",
    @SerializedName("android_build") val androidBuild: Int = 0,
    val condition: String = "",
    @SerializedName("count_label") val countLabel: String = "",
    val enabled: Boolean = false,
    @SerializedName("ios_build") val iosBuild: Int = 0,
    val msg: String = "",
    val name: String = "",
    val operational: Boolean = false,
    @SerializedName("pay_with_points") val payWithPoints: Boolean = false,
    val sort: Int = 0,
    val territory: String = "",
    val title: String = "",
    val country: String = "",
    @SerializedName("country_name") val countryName: String = "",
    val carrousel: Boolean = false
): Model {
    /**
     * Because the primary constructor's second parameter is an Int, a call with five positional
     * Strings resolves to this invoke; fields not passed, such as enabled and operational, stay
     * false.
     */
    companion object {
        /**
         * The fun card's form: `territoryId` is the id and `functionNumber` the territory that the
         * territory dialog hands back (the card passes the same id to both).
         */
        operator fun invoke(
            territoryId: String,
            name: String,
            country: String,
            countryName: String,
            functionNumber: String
        ): AvailableTerritoryModel = AvailableTerritoryModel(
            id = territoryId, name = name, country = country, countryName = countryName, territory = functionNumber
        )
    }
}

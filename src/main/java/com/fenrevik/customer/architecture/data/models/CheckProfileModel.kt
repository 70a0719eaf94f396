/*
 * Describes a profile check response as a mutable Model, with Gson mapping snake_case JSON keys
 * onto Kotlin properties.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CheckProfileModel(
    override val id: String = "",

    @field:SerializedName("profile_id")
    var profileId: String = "",

    @field:SerializedName("client_id")
    var clientId: String = "",

    var name: String = "",

    var email: String = "",

    var phone: String = "",

    @field:SerializedName("created")
    var isCreated: Boolean = false,

    var display: String = "",

    @field:SerializedName("session_active")
    var isHasSessionActive: Boolean = false,

    @field:SerializedName("pending_steps")
    var pendingSteps: Int = 0,

    @field:SerializedName("territory_info")
    var territoryInfo: TerritoryInfoModel = TerritoryInfoModel(),

    @field:SerializedName("address_default_info")
    var addressDefaultInfo: DefaultAddressModel = DefaultAddressModel(),

    @field:SerializedName("session_token")
    var sessionToken: String = ""
) : Model

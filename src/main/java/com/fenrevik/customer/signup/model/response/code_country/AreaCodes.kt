/*
 * Parcelable per-country dialing record that Gson fills from JSON using the SerializedName keys.
 * The code and name fields have no annotation, so they map by their own field names.
 */
package com.fenrevik.customer.signup.model.response.code_country

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Several fields are var, so they can be changed after parsing. When built without arguments,
 * phoneLength starts at 8.
 */
@Parcelize
data class AreaCodes(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("area_code")
    var areaCode: String = "",
    @SerializedName("call_active")
    var callActive: Boolean = false,
    var code: String = "",
    @SerializedName("flag_img")
    val flagImg: String = "",
    @SerializedName("phone_length")
    var phoneLength: Int = 8,
    @SerializedName("hugo_operations")
    val hugoOperations: Boolean = false,
    @SerializedName("is_firebase")
    var isFirebase: Boolean = false,
    @SerializedName("message_service")
    var messageService: String = "",
    val name: String = ""
):Parcelable

/*
 * Holds a person's name, birth, contact, residence, work and identification details as a
 * Gson-mapped model, with each value kept as text except one boolean flag read from the "is_pep"
 * key.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.data.models

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so keys missing from the JSON leave "" or false. Several properties map to
 * differently named keys: secondName reads "middle_name" and firstSurname reads "last_name".
 * Unannotated fields such as nationality use their own names as keys.
 */
data class UserDataModel(
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("middle_name")
    var secondName: String = "",
    @SerializedName("last_name")
    var firstSurname: String = "",
    @SerializedName("second_surname")
    var secondSurname: String = "",
    var nationality: String = "",
    @SerializedName("date_of_birth")
    var birthDate: String = "",
    @SerializedName("country_of_birth")
    var birthCountry: String = "",
    var gender: String = "",
    @SerializedName("marital_status")
    var civilStatus: String = "",
    @SerializedName("mobile_phone_number")
    var personalPhone: String = "",
    var email: String = "",
    @SerializedName("country_of_residence")
    var currentCountry: String = "",
    @SerializedName("municipality")
    var city: String = "",
    var address: String = "",
    @SerializedName("workplace")
    var workPlace: String = "",
    var profession: String = "",
    @SerializedName("economic_activity")
    var economicActivity: String = "",
    var salary: String = "",
    @SerializedName("work_phone_number")
    var workPhone: String = "",
    @SerializedName("is_pep")
    var isExposed: Boolean = false,
    @SerializedName("identification_type")
    var idType: String = "",
    @SerializedName("identification")
    var idNumber: String = "",
    @SerializedName("identification_expiration_date")
    var idExpireDate: String = ""
)

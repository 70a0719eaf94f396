package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

/**
 * Body of the user service's country lookup (PayFullUserApi.getUserData): the country's flag, area code and phone
 * length, which the home hands to the send and request money forms.
 */
data class UserResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: UserData
)

package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

/**
 * Body of the user service's country lookup (PayFullUserApi.getUserData); the home screen only
 * keeps it.
 */
class UserResponseModel

package com.telrofen.welcome_sdk.ui.ekyb

/** The eKYB form's fields as the eKYB check sends them (RemoteDataSource.processEkyb). */
class EKYBForm(
    val businessName: String?,
    val street: String?,
    val houseNumber: String?,
    val addressLine2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val country: String?,
    val taxId: String?
)

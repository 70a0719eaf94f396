package com.telrofen.welcome_sdk.ui.ekyc

/** The eKYC form's fields as EKYCActivity collects them and the eKYC check sends them. */
class EKYCForm(
    val firstName: String?,
    val surName: String?,
    val street: String?,
    val houseNumber: String?,
    val postalCode: String?,
    val state: String?,
    val city: String?,
    val country: String?,
    val phone: String?,
    val email: String?,
    val taxId: String?,
    val dateOfBirth: String?,
    val nationality: String?
)

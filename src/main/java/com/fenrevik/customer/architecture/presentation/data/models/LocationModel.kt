package com.fenrevik.customer.architecture.presentation.data.models

/**
 * A pickup location as the takeout confirmation shows it: its name and its address.
 */
data class LocationModel(
    override val id: String = "",
    val name: String = "",
    val address: String = ""
) : Model

/*
 * Billing record in which Gson maps the JSON key is_default to isDefault, the only mutable field.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

class BillData(
    val id: String,
    val name: String,
    val nit: String,
    val address: String,
    val email: String,
     @SerializedName("is_default")
    var isDefault: Boolean,
)

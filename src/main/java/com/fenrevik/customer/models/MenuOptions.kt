/*
 * Holds the list of Options parsed from the response's options key.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

class MenuOptions (
    @SerializedName("options") val options: List<Options>
    )

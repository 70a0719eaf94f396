/*
 * Holds two nullable cancel flags that Gson maps from the pre_order_cancel and post_order_cancel
 * keys.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class FeatureToggleData(@SerializedName("pre_order_cancel") val preOrderCancel: Boolean? = false,
                             @SerializedName("post_order_cancel") val postOrderCancel: Boolean? = false)

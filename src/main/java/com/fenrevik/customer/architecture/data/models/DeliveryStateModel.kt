/*
 * Holds two plain flags that start shown and not disabled, with no JSON key mapping.
 */
package com.fenrevik.customer.architecture.data.models

data class DeliveryStateModel(
    val isShow: Boolean = true,
    val isDisable: Boolean = false
)

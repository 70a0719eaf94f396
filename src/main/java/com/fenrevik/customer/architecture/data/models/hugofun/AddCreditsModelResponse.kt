/*
 * Holds the optional CreateOrder returned for added credits, null by default.
 */
package com.fenrevik.customer.architecture.data.models.hugofun

import com.fenrevik.customer.architecture.data.models.CreateOrder

class AddCreditsModelResponse (
    val addCredits : CreateOrder? = null
)

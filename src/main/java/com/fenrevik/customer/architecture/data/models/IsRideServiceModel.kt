/*
 * Wraps a success flag and a data payload with an id; no field has a default, so callers must pass
 * all three.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class IsRideServiceModel(val success: Boolean, val data: Data, override val id: String): Model

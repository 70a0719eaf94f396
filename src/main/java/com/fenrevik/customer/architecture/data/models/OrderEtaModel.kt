/*
 * Pairs the id required by Model with an ETA string; both default to empty.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class OrderEtaModel(override val id : String = "",var eta : String = "") : Model

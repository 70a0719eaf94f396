/*
 * Holds the panic mode state as a model, with nullable flags defaulting to false and time to 0.
 */
package com.fenrevik.customer.models.panic_mode

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class PanicMode(override val id: String = "",
                     val panic_mode_status: Boolean? = false,
                     val panic_mode_time: Int? = 0,
                     val rate_dynamic_mode_status: Boolean? = false
): Model

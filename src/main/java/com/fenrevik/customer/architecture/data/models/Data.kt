/*
 * Pairs an id with an enabled flag; unlike its neighbours, neither property has a default.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class Data(
    val enabled: Boolean,
    override val id: String
): Model

/*
 * Pairs an id with a nested KeyServiceModel; both have defaults, so it builds without arguments.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class KeyRecentServiceModel(
    override val id: String = "",
    val returnServices: KeyServiceModel = KeyServiceModel()
) :
    Model

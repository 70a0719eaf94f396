/*
 * Wraps a CVCModel as data, which has no default and must be passed.
 */
package com.fenrevik.customer.architecture.data.models

data class CVCModelResponse(
    val data: CVCModel
)

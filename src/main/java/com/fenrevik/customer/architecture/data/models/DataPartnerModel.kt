/*
 * Wraps one PartnerModel as estimatedData, defaulting to a fresh instance.
 */
package com.fenrevik.customer.architecture.data.models

data class DataPartnerModel(
    val estimatedData: PartnerModel = PartnerModel()
)

/*
 * Filters the view model's loaded area list by the typed search text and posts the matches to
 * codesAreas; an empty search text posts the full list instead.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.AreaModel
import com.fenrevik.customer.signup.tools.logV

class AreaSearchTask(
    private val sequence: CharSequence,
    private val model: CheckoutViewModel
) {
    operator fun invoke() {
        try {
            if (sequence.isNotEmpty()) {
                val list = mutableListOf<AreaModel>()

                // With a non-empty query but no loaded areas, nothing is posted, so codesAreas
                // keeps its last value.
                if (model.areaCodeData.result.isNotEmpty()) {
                    list.addAll(model.areaCodeData.result.filter {
                        // Case-insensitive substring match: the query "SAN" keeps "San Pedro".
                        // Areas with a null name never match.
                        it.name?.lowercase()?.contains(sequence.toString().lowercase()) ?: false
                    })

                    model.codesAreas.postValue(list)
                }
            } else model.codesAreas.postValue(model.areaCodeData.result)
        } catch (e: Exception) {
            // Any exception is only logged, and nothing is posted.
            logV("ERROR_CATCH -> ${e.message}")
        }
    }
}

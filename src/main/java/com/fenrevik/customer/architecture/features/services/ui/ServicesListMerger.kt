/*
 * Joins two service lists, keeping the first list's items ahead of the second's.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.presentation.data.models.Model

class ServicesListMerger {
    suspend operator fun invoke(firstList: List<Model>, secondList: List<Model>): List<Model> {
        return firstList + secondList
    }
}

/*
 * Sorts ServiceModel items in ascending verticalOrder; compareValues places null before any
 * non-null value.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.ServiceModel

class ServicesVerticalOrderComparator : Comparator<ServiceModel> {
    override fun compare(e1: ServiceModel, e2: ServiceModel): Int = compareValues(e1.verticalOrder,e2.verticalOrder)
}

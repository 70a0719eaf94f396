/*
 * Orders services ascending by their sort value, using compareValues, which ranks null below any
 * value.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.architecture.data.models.ServiceModel

class ServicesSortComparator : Comparator<ServiceModel> {
    override fun compare(first: ServiceModel, second: ServiceModel): Int = compareValues(first.sort, second.sort)
}

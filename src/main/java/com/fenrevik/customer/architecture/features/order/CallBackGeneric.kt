/*
 * Declares one no-argument callback, empyCall, for implementers to supply.
 */
package com.fenrevik.customer.architecture.features.order

interface CallBackGeneric {
    fun empyCall()
}

/*
 * Passes a Location parcelled under location_to_process in a result Bundle to the view model as
 * the takeout office.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.os.Bundle
import com.fenrevik.customer.order.orderprocess.location.models.Location

internal class LocationResultCallback(

    private val fragment: OrderProcessFragment

) : (Bundle) -> Unit {

    override fun invoke(extras: Bundle) {
        val takeoutOffice = extras.getParcelable<Location>("location_to_process")
        // If the key is missing or holds null, nothing is set.
        takeoutOffice?.let {
            fragment.viewModel.setTakeoutOffice(takeoutOffice)
        }
    }
}

/*
 * Gives Koin a ViewModelOwner built from one activity, which serves as both the view model store
 * owner and the saved state registry owner.
 */
package com.fenrevik.customer.shipment.checkout_shipment

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class CheckoutShipmentViewModelOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(
                activity,
                activity
        )
    }
}

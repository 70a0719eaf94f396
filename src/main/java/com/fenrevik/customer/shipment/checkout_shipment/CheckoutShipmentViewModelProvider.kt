/*
 * Creates CheckoutShipmentViewModel through Koin's getViewModel on the activity's Koin instance.
 * It forwards the optional qualifier, the optional Bundle factory for saved state, the owner
 * factory and the optional parameter factory.
 */
package com.fenrevik.customer.shipment.checkout_shipment

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class CheckoutShipmentViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val function: (() -> Bundle)?,
    private val function1: () -> ViewModelOwner,
    private val function2: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner returned by function1 decides which ViewModelStore keeps the instance, and so
        // how long that instance survives.
        return activity.getKoin().getViewModel(
                qualifier,
                function,
                function1,
                CheckoutShipmentViewModel::class,
                function2
        )
    }
}

/*
 * Builds a CheckoutShipmentViewModel for Koin, resolving five dependencies from the scope. Only
 * VGSRepository receives a parameter: the VGSCollect the caller passed first, so the repository is
 * resolved with the collector that arrived with this request.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.data.repositories.payment.PaymentRepository
import com.fenrevik.customer.architecture.data.repositories.shipment.ShipmentRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.shipment.checkout_shipment.CheckoutShipmentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object CheckoutShipmentViewModelDefinition : Function2<Scope, DefinitionParameters, CheckoutShipmentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckoutShipmentViewModel {
        val collect = parameters.elementAt<VGSCollect>(0, VGSCollect::class)

        val resourceManager = scope.get<ResourceManager>()
        val userManager = scope.get<HugoUserManager>()
        val paymentRepository = scope.get<PaymentRepository>()
        // parametersOf wraps the collector so the VGSRepository definition can read it as its own
        // first parameter.
        val vgsRepository = scope.get<VGSRepository>(parameters = { parametersOf(collect) })
        val shipmentRepository = scope.get<ShipmentRepository>()

        // The arguments are positional, so their order must match the constructor.
        return CheckoutShipmentViewModel(resourceManager, userManager, paymentRepository, vgsRepository, shipmentRepository)
    }
}

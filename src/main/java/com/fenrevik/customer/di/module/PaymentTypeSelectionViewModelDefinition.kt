/*
 * Builds a PaymentTypeSelectionViewModel for Koin from six scope lookups. A VGSCollect must arrive
 * as the first definition parameter and is forwarded only to the VGSRepository lookup. Both
 * managers, ResourceManager, PaymentRepository and OrderRepository are resolved with no
 * parameters.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.payment.PaymentRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payment.type_select.PaymentTypeSelectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object PaymentTypeSelectionViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentTypeSelectionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentTypeSelectionViewModel {
        // The parameter is read before any lookup, so a missing parameter fails before other
        // dependencies are resolved.
        val collect = parameters.elementAt<VGSCollect>(0, VGSCollect::class)

        val userManager = scope.get<HugoUserManager>()
        val orderManager = scope.get<HugoOrderManager>()
        val resourceManager = scope.get<ResourceManager>()
        val paymentRepository = scope.get<PaymentRepository>()
        val vgsRepository = scope.get<VGSRepository>(parameters = { parametersOf(collect) })
        val orderRepository = scope.get<OrderRepository>()

        // The arguments are positional, and this constructor starts with the two managers rather
        // than ResourceManager, so keep this order when editing.
        return PaymentTypeSelectionViewModel(
                userManager,
                orderManager,
                resourceManager,
                paymentRepository,
                vgsRepository,
                orderRepository
        )
    }
}

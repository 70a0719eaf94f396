/*
 * Assembles a PayFullPhysicalCardViewModel from seven scope dependencies: the user and order
 * managers, the resource manager, and the physical card, payment, order and VGS repositories.
 * Unlike the other factories here, it needs a caller-supplied VGSCollect and forwards it when
 * resolving the VGS repository, so that repository works with the caller's instance.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.payment.PaymentRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.repository.PayFullPhysicalCardRepository
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.requestcard.PayFullPhysicalCardViewModel
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object PayFullPhysicalCardViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullPhysicalCardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullPhysicalCardViewModel {
        // The first definition parameter is the VGSCollect passed on to the VGS repository
        val collect: VGSCollect = parameters.elementAt(0, VGSCollect::class)
        return PayFullPhysicalCardViewModel(
            scope.get<HugoUserManager>(),
            scope.get<HugoOrderManager>(),
            scope.get<ResourceManager>(),
            scope.get<PayFullPhysicalCardRepository>(),
            scope.get<PaymentRepository>(),
            scope.get<OrderRepository>(),
            scope.get<VGSRepository>() {
                // This lambda builds the VGS repository's own definition parameters, handing it
                // the same VGSCollect instance received here.
                parametersOf(collect)
            }
        )
    }
}

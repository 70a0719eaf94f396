/*
 * Builds a CreditCardListViewModel for Koin, in the form of a definition function that takes the
 * resolving scope and the caller's definition parameters. The only runtime value it takes from the
 * caller is a VGSCollect. That value goes on to the VGSRepository lookup, and every other
 * dependency comes from the scope.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.VisaPrimeRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payment.creditCardList.CreditCardListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object CreditCardListViewModelDefinition : Function2<Scope, DefinitionParameters, CreditCardListViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): CreditCardListViewModel {
        // Callers must pass the VGSCollect as the first definition parameter. No other position in
        // the parameters is read.
        val vgsCollect: VGSCollect = params.elementAt(0, VGSCollect::class)
        return CreditCardListViewModel(
            hugoUserManager = scope.get<HugoUserManager>(),
            hugoOrderManager = scope.get<HugoOrderManager>(),
            resourceManager = scope.get<ResourceManager>(),
            vgsRepository = scope.get<VGSRepository> { parametersOf(vgsCollect) },
            primeRepository = scope.get<PrimeRepository>(),
            visaPrimeRepository = scope.get<VisaPrimeRepository>(),
        )
    }

}

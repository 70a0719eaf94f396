/*
 * Koin definition for the transactions view model. It mixes three dependencies resolved from the
 * scope with a VGSCollect that the caller provides.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.hugoPay.ui.transactions.viewModel.TransactionsHugoPayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object TransactionsHugoPayViewModelDefinition:
    Function2<Scope, DefinitionParameters, TransactionsHugoPayViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TransactionsHugoPayViewModel {
        // The collector must be at parameter index 0. It is passed on, wrapped again, to whatever
        // definition the scope has for vgsRepository.
        val collect = params.elementAt<VGSCollect>(0, VGSCollect::class)
        return TransactionsHugoPayViewModel(
            resourceManager = scope.get(),
            hugoUserManager = scope.get(),
            apiHugoPay = scope.get(),
            vgsRepository = scope.get{ parametersOf(collect) }
        )
    }
}

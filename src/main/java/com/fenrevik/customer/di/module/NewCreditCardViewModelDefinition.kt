/*
 * Koin definition for the add-card view model, which needs a VGSCollect supplied by the caller
 * when the view model is created.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.payment.addCard.NewCreditCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object NewCreditCardViewModelDefinition:
    Function2<Scope, DefinitionParameters, NewCreditCardViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NewCreditCardViewModel {
        // The caller must pass the VGSCollect as parameter 0. It is then wrapped again with
        // parametersOf, so the scope's vgsRepository definition receives it as its own first
        // parameter.
        val collect = params.elementAt<VGSCollect>(0, VGSCollect::class)
        return NewCreditCardViewModel(
            hugoUserManager = scope.get(),
            vgsRepository = scope.get{ parametersOf(collect) }
        )
    }
}

/*
 * Koin definition for the QR payment view model. It combines three dependencies taken from the
 * scope with a VGSCollect that the caller passes in when requesting the view model.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.hugoPay.ui.qrPay.viewModel.QrPayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object QrPayViewModelDefinition:
    Function2<Scope, DefinitionParameters, QrPayViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): QrPayViewModel {
        // The VGSCollect is read from parameter position 0 and passed on through parametersOf, so
        // the vgsRepository definition can build against that same collector.
        val collect = params.elementAt<VGSCollect>(0, VGSCollect::class)
        return QrPayViewModel(
            hugoUserManager = scope.get(),
            resourceManager = scope.get(),
            hugoPayRepository = scope.get(),
            vgsRepository = scope.get{ parametersOf(collect) }
        )
    }
}

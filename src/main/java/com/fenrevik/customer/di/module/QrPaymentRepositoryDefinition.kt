/*
 * Creates QrPaymentRepository with one dependency resolved from the Koin scope; the parameters go
 * unused.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.qrPay.QrPaymentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QrPaymentRepositoryDefinition : (Scope, DefinitionParameters) -> QrPaymentRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QrPaymentRepository  {
        // Inference from the constructor picks the type to fetch, and resolution fails when no
        // definition matches.
        return QrPaymentRepository(
            scope.get()
        )
    }
}

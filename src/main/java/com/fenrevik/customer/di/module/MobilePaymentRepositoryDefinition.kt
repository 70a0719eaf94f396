/*
 * Binds the MobilePaymentRepository interface to MobilePaymentRepositoryImp, which is built with
 * no arguments. Nothing is taken from the scope or parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.data.repositories.mobilePayment.MobilePaymentRepository
import com.fenrevik.customer.architecture.data.repositories.mobilePayment.MobilePaymentRepositoryImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MobilePaymentRepositoryDefinition : (Scope, DefinitionParameters) -> MobilePaymentRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MobilePaymentRepository {
        // Every invoke returns a new instance, so any state lives only in the one that is
        // returned.
        return MobilePaymentRepositoryImp()
    }
}

/*
 * Supplies Koin with a PaymentRepository backed by a PaymentRepositoryImp constructed without
 * dependencies.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.data.repositories.payment.PaymentRepository
import com.fenrevik.customer.architecture.data.repositories.payment.PaymentRepositoryImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentRepositoryDefinition : Function2<Scope, DefinitionParameters, PaymentRepository> {
    /**
     * Each invocation makes a new object, and any sharing depends on how this definition is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentRepository =
        PaymentRepositoryImp()
}

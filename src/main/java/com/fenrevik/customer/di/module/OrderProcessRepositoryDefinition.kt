/*
 * Koin definition that constructs an OrderProcessRepository on each invocation, needing nothing
 * from the scope it runs in.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.order.orderprocess.activity.view.OrderProcessRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val OrderProcessRepositoryDefinition: Scope.(DefinitionParameters) -> OrderProcessRepository =
        { parameter ->
            OrderProcessRepository()
        }

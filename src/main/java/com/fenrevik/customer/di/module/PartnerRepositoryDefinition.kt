/*
 * Koin definition that constructs a PartnerRepository without resolving any dependency from the
 * scope.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.partner.PartnerRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PartnerRepositoryDefinition: Scope.(DefinitionParameters) -> PartnerRepository =
        { parameter ->
            PartnerRepository()
        }

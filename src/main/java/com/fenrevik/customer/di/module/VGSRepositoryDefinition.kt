/*
 * Builds VGSRepositoryImp from a VGSCollect supplied by the caller at injection time plus two
 * further dependencies resolved from the Koin scope, and exposes it as VGSRepository.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepositoryImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VGSRepositoryDefinition : (Scope, DefinitionParameters) -> VGSRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VGSRepository {
        // The first injection parameter must be a VGSCollect, so callers have to pass one whenever
        // they request this repository; the remaining two come from registered definitions.
        return VGSRepositoryImp(
            parameters.elementAt(0, VGSCollect::class),
            scope.get(),
            scope.get()
        )
    }
}

/*
 * Wraps one VGSCollect as Koin definition parameters, used when resolving VGSRepository for the
 * home screen.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class HomeVgsCollectParameters(private val collect: VGSCollect) : () -> DefinitionParameters {
  override fun invoke() = parametersOf(collect)
}

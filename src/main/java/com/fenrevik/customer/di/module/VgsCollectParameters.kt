/*
 * Wraps one VGSCollect as Koin definition parameters; its body is identical to
 * HomeVgsCollectParameters.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class VgsCollectParameters(private val collect: VGSCollect) : () -> DefinitionParameters {
  override fun invoke() = parametersOf(collect)
}

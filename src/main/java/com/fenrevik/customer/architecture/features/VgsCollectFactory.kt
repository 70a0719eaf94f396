package com.fenrevik.customer.architecture.features

import android.content.Context
import com.verygoodsecurity.vgscollect.core.Environment
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.common.Keys
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VgsCollectFactory {

    /**
     * Factory definition body: builds a new [VGSCollect] for the [Context]
     * passed as the first definition parameter.
     **/

    operator fun invoke(scope: Scope, parameters: DefinitionParameters): VGSCollect {
        // The Context must be passed as definition parameter 0. Environment.valueOf throws if the
        // configured string names no constant.
        return VGSCollect(
                parameters.elementAt<Context>(0, Context::class),
                Keys.vgsVaultId(),
                Environment.valueOf(Keys.vgsEnvironment())
        )
    }

}

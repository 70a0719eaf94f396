package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.repository.SecuritySettingsRepository
import com.fenrevik.customer.hugoPayFull.ui.biometric.viewModel.BiometricsHugoPayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs only the security settings repository from the scope; injection parameters are never read
 * here.
 */
internal object BiometricsHugoPayViewModelDefinition : Function2<Scope, DefinitionParameters, BiometricsHugoPayViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): BiometricsHugoPayViewModel {
        return BiometricsHugoPayViewModel(
            securitySettingsRepository = scope.get<SecuritySettingsRepository>()
        )
    }
}

/*
 * Resolves ProfileInformationViewModel through the fragment's Koin instance, passing the owner
 * function along with the optional qualifier, saved-state bundle supplier and parameters.
 */
package com.fenrevik.customer.home.fragment.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ProfileInformationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<ProfileInformationViewModel> {
    /**
     * Resolves the instance of `ProfileInformationViewModel` from Koin
     * @return `ProfileInformationViewModel`
     */
    override fun invoke(): ProfileInformationViewModel {
        // Koin keeps the view model in the owner's store, so repeated calls with the same owner
        // and qualifier return the stored instance rather than a new one.
        return fragment.getKoin().getViewModel(qualifier, state, owner,
            ProfileInformationViewModel::class, parameters)
    }

}

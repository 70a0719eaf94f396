/*
 * Supplies a CommunicationViewModel on demand by asking the fragment's Koin container for it. It
 * passes along the optional qualifier, saved-state bundle and definition parameters. The
 * viewModelOwner function decides which store holds the instance, so pairing it with an
 * activity-based owner such as FragmentViewModelOwnerLambda shares one view model across
 * fragments.
 */
package com.fenrevik.customer.hugoPayFull.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class CommunicationViewModelLazyLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val viewModelOwner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?)
    : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return fragment.getKoin().getViewModel(qualifier, state, viewModelOwner, CommunicationViewModel::class, parameters)
    }
}

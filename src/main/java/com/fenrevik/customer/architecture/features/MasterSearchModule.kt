/*
 * Registers the master search screen with Koin: a view model built from two call-time parameters,
 * and an epoxy controller built from an event listener. The search query is forwarded to both
 * repository lookups, so each repository definition gets the same query the view model was created
 * with.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.masterSearch.search.epoxy.MasterSearchEpoxyController
import com.fenrevik.customer.architecture.features.masterSearch.search.ui.MasterSearchFragmentArgs
import com.fenrevik.customer.architecture.features.masterSearch.search.ui.MasterSearchViewModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

object MasterSearchModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { parametersHolder ->
            val args: MasterSearchFragmentArgs = parametersHolder.elementAt(0, MasterSearchFragmentArgs::class)
            val searchQuery: String = parametersHolder.elementAt(1, String::class)

            MasterSearchViewModel(
                masterSearchFragmentArgs = args,
                masterSearchRepository = get { parametersOf(searchQuery) },
                repositorySearchPartner = get { parametersOf(searchQuery) },
                partnerManager = get(),
                hugoUserManager = get(),
                remoteConfig = get(),
                resourceManager = get()
            )
        }

        // A factory yields a new controller on each request, wired to the event listener passed as
        // the first parameter.
        module.factory { (eventListener: EventListener) ->
            MasterSearchEpoxyController(eventListener)
        }
    }
}

package com.fenrevik.customer.architecture.features

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.features.hugoFun.categoryFun.epoxy.CategoryEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.categoryFun.ui.CategoryFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.categoryFun.ui.CategoryViewModel
import com.fenrevik.customer.architecture.features.hugoFun.checkout.epoxy.CheckoutEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Because this is an opt-in marker, any code that reads the modules must also opt in to the
 * experimental coroutines API.
 */
@ExperimentalCoroutinesApi
object FeaturesModuleProvider {

    //Create Modules of App
    //HOME Module
    private val homeModule = module(moduleDeclaration = homeModuleDeclaration)

    //Services Module
    private val servicesModule = module(moduleDeclaration = servicesModuleDeclaration)

    //Feed Module
    private val feedModule = module(moduleDeclaration = feedModuleDeclaration)

    //FeedDataSource Module
    private val feedDataSourceModule = module(moduleDeclaration = feedDataSourceModuleDeclaration)

    //Loading Dialog Module
    private val loadingDialogModule = module(moduleDeclaration = loadingDialogModuleDeclaration)

    //VGS Module
    private val vgsModule = module(moduleDeclaration = vgsModuleDeclaration)

    //Order Module
    private val orderModule = module(moduleDeclaration = orderModuleDeclaration)

    //Invoice Module
    private val invoiceModule = module(moduleDeclaration = invoiceModuleDeclaration)

    //Success Module
    private val successModule = module(moduleDeclaration = successModuleDeclaration)

    //=================== FUN MODULES ===================================

    private val splashFunModule = module(moduleDeclaration = splashFunModuleDeclaration)

    private val homeFunModule = module(moduleDeclaration = homeFunModuleDeclaration)

    private val categoryFunModule = module {
        // The fragment args come from parametersOf at injection time; the two get() calls resolve
        // from the other modules loaded with this one.
        viewModel { (args: CategoryFragmentArgs) ->
            CategoryViewModel(
                args,
                get(),
                get()
            )
        }

        // A factory builds a new controller on each request, so every screen gets its own
        // controller bound to the listener it passes in.
        factory { (eventListener: EventListener) ->
            CategoryEpoxyController(eventListener)
        }
    }

    private val featuredFunModule = module(moduleDeclaration = featuredFunModuleDeclaration)

    private val discoverFunModule = module(moduleDeclaration = discoverFunModuleDeclaration)

    private val ticketFunModule = module(moduleDeclaration = ticketFunModuleDeclaration)

    private val searchFunModule = module(moduleDeclaration = searchFunModuleDeclaration)

    private val dateFunModule = module {
        // The fragment args come from parametersOf at injection time, as in the category module.
        viewModel { (args: DateTicketFragmentArgs) ->
            DateTicketViewModel(
                args,
                get(),
                get()
            )
        }
    }

    private val historyFunModule = module(moduleDeclaration = historyFunModuleDeclaration)

    private val checkoutFunModule = module {
        // Koin hands parametersOf values over by position, so callers must pass the fragment args
        // first and the VGSCollect second. The other get() calls resolve from modules in the list
        // below, so those modules must be loaded alongside this one.
        viewModel { (args: CheckoutFragmentArgs, collect: VGSCollect) ->
            CheckoutViewModel(
                args,
                get(),
                get(),
                get(),
                // The VGS repository is built around the collector handed to this view model
                get { parametersOf(collect) }
            )
        }

        // A new controller is built per request, tied to the caller's listener.
        factory { (eventListener: EventListener) ->
            CheckoutEpoxyController(eventListener)
        }
    }

    private val successFunModule = module(moduleDeclaration = successFunModuleDeclaration)

    //===================================================================

    //Shared Module
    private val sharedModule = module(moduleDeclaration = sharedModuleDeclaration)

    //Master Search Module
    private val masterSearchModule = module(moduleDeclaration = masterSearchModuleDeclaration)

    //Prime Module
    private val primeModule = module(moduleDeclaration = primeModuleDeclaration)

    //Pay Full Module
    private val hugoPayFullModule = module(moduleDeclaration = hugoPayFullModuleDeclaration)

    /**
     * Get the list of feature modules.
     * */
    val modules: ArrayList<Module>
        get() {
            // Each read builds a new list, but the module vals are created once with the object,
            // so every list holds the same Module instances.
            return arrayListOf<Module>().apply {
                add(loadingDialogModule)
                add(homeModule)
                add(servicesModule)
                add(feedModule)
                add(feedDataSourceModule)
                add(vgsModule)
                add(orderModule)
                add(invoiceModule)
                add(successModule)
                add(homeModule)
                add(splashFunModule)

                //FUN
                add(homeFunModule)
                add(categoryFunModule)
                add(featuredFunModule)
                add(discoverFunModule)
                add(ticketFunModule)
                add(searchFunModule)
                add(historyFunModule)
                add(dateFunModule)
                add(checkoutFunModule)
                add(successFunModule)

                add(sharedModule)
                add(masterSearchModule)
                add(primeModule)
                add(hugoPayFullModule)
            }
        }

}

/*
 * Registers the Koin dependency-injection modules for the app's feature screens and gathers them
 * into one list for startup. Some modules are built inline here. Their view models take navigation
 * args as definition parameters, and their Epoxy controllers take an EventListener. The other
 * modules wrap declaration blocks, or prebuilt modules, that are declared elsewhere in the
 * package. Inline definitions fill their remaining constructor arguments with get(), so each of
 * those types needs a definition in one of the modules loaded alongside. The object at the bottom
 * is a plain function-typed definition that builds the benefits controller from its first
 * parameter.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.feed.data.datasource.GetFeedPageListUseCase
import com.fenrevik.customer.architecture.features.feed.data.datasource.PageKeyedFeedDataSource
import com.fenrevik.customer.architecture.features.feed.data.models.CategoriesPropertiesModel
import com.fenrevik.customer.architecture.features.feed.data.util.FavoriteCacheService
import com.fenrevik.customer.architecture.features.feed.epoxy.FeedCategoriesEpoxyController
import com.fenrevik.customer.architecture.features.feed.epoxy.FeedEpoxyPagingController
import com.fenrevik.customer.architecture.features.feed.ui.FeedFragmentArgs
import com.fenrevik.customer.architecture.features.feed.ui.FeedViewModel
import com.fenrevik.customer.architecture.features.feed.ui.dialogs.categories.BottomSheetDialogFeedCategoriesViewModel
import com.fenrevik.customer.architecture.features.hugoFun.categoryFun.epoxy.CategoryEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.categoryFun.ui.CategoryFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.categoryFun.ui.CategoryViewModel
import com.fenrevik.customer.architecture.features.hugoFun.checkout.epoxy.CheckoutEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.checkout.ui.CheckoutViewModel
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui.DateTicketViewModel
import com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui.HistoryDetailFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui.HistoryDetailViewModel
import com.fenrevik.customer.architecture.features.hugoFun.history.epoxy.HistoryEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.history.ui.HistoryViewModel
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.epoxy.SuscriptionBenefitsEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import com.verygoodsecurity.vgscollect.core.VGSCollect
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The annotation marks the whole object as using the experimental coroutines API, so code that
 * references it has to opt in as well.
 */
@ExperimentalCoroutinesApi
object FeaturesModuleProvider {

    /**
     * Both definitions are factories, so each request builds a fresh instance instead of reusing
     * an earlier one.
     */
    val feedDataSourceModule = module {
        // The definition object is passed as the lambda because it has the same function shape
        // that factory expects.
        factory(definition = FeedDataSourceFactoryDefinition)
        factory(definition = GetFeedPageListUseCaseDefinition)
    }

    val feedModule = module {
        // The args are destructured from the definition parameters, so the screen must supply its
        // FeedFragmentArgs through parametersOf when it asks for this view model.
        viewModel { (args: FeedFragmentArgs) ->
            FeedViewModel(
                args = args,
                rangeRepository = get(),
                userRepository = get(),
                partnerRepository = get(),
                orderRepository = get(),
                hugoUserManager = get(),
                hugoPartnerManager = get(),
                hugoOrderManager = get(),
                resourceManager = get()
            )
        }
        // The bottom sheet's view model is built only from the properties the caller passes in;
        // nothing is resolved from the container.
        viewModel { (model: CategoriesPropertiesModel) ->
            BottomSheetDialogFeedCategoriesViewModel(
                properties = model
            )
        }

        // The controller's event listener is the FeedViewModel given by the caller. Passing the
        // screen's own view model instance makes list events reach that same instance.
        factory { (feedViewModel: FeedViewModel) ->
            FeedEpoxyPagingController(
                eventListener = feedViewModel,
                resourceManager = get(),
                hugoOrderManager = get()
            )
        }

        // Any EventListener can drive this controller, since the listener type is not tied to one
        // view model.
        factory { (eventListener: EventListener) ->
            FeedCategoriesEpoxyController(eventListener = eventListener)
        }

        // With createdAtStart set to false, the cache is built on first request. After that, the
        // same instance is shared by every injection for as long as Koin is running.
        single(createdAtStart = false) { FavoriteCacheService() }
    }

    val historyFunModule = module {
        // No definition parameters are read, so this view model can be requested without
        // parametersOf.
        viewModel {
            HistoryViewModel(
                resourceManager = get(),
                funRepository = get(),
                userManager = get()
            )
        }
        // The listener is passed positionally as the controller's only constructor argument.
        factory { (eventListener: EventListener) ->
            HistoryEpoxyController(eventListener)
        }
        // The detail screen's args arrive as the first definition parameter, and its repositories
        // and managers come from the container.
        viewModel { (args: HistoryDetailFragmentArgs) ->
            HistoryDetailViewModel(
                args = args,
                funRepository = get(),
                userManager = get(),
                resourceManager = get()
            )
        }
    }


    //Create Modules of App
    //HOME Module
    private val homeModule = module(moduleDeclaration = homeModuleConfig)

    //Services Module
    private val servicesModule = module(moduleDeclaration = ServicesModuleDefinitions)

    //Loading Dialog Module
    private val loadingDialogModule = LoadingDialogModuleInit

    //VGS Module
    private val vgsModule = module { VgsModuleBlock(this) }

    //Order Module
    private val orderModule = module(moduleDeclaration = OrderModule)

    //Invoice Module
    private val invoiceModule = InvoiceModuleInit

    //Success Module
    private val successModule = module(moduleDeclaration = SuccessNormalStyleViewModelDefinition)

    //=================== FUN MODULES ===================================

    private val splashFunModule = module(moduleDeclaration = SplashFunViewModelDefinition)

    private val homeFunModule = module(moduleDeclaration = homeFunModuleConfig)

    private val categoryFunModule = module {
        // The two get() calls take their types from the constructor's second and third parameters.
        // Each of those types must therefore have a definition in a loaded module.
        viewModel { (args: CategoryFragmentArgs) ->
            CategoryViewModel(
                args,
                get(),
                get()
            )
        }

        factory { (eventListener: EventListener) ->
            CategoryEpoxyController(eventListener)
        }
    }

    private val featuredFunModule = module(moduleDeclaration = FeaturedFunModule)

    private val discoverFunModule = module(moduleDeclaration = DiscoverFunModule)

    /**
     * The block is called with the module under construction as its argument, and it adds its
     * definitions to that module.
     */
    private val ticketFunModule = module { TicketModuleBlock(this) }

    private val searchFunModule = module(moduleDeclaration = SearchFunModuleDefinitions)

    private val dateFunModule = module {
        // This follows the same pattern as the category view model: the args come from the caller,
        // and the two remaining arguments are resolved by type.
        viewModel { (args: DateTicketFragmentArgs) ->
            DateTicketViewModel(
                args,
                get(),
                get()
            )
        }
    }

    private val dateFunDefinitionsModule = module(moduleDeclaration = DateFunModule)

    private val historyFunDefinitionsModule = module(moduleDeclaration = historyFunModuleConfig)

    private val checkoutFunModule = module {
        // The parameters are destructured in order, so callers must pass parametersOf(args,
        // collect) with the args first and the collector second.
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

        // The checkout list controller is a factory, so each request gets a new controller bound
        // to the listener it is given.
        factory { (eventListener: EventListener) ->
            CheckoutEpoxyController(eventListener)
        }
    }

    private val successFunModule = module(moduleDeclaration = SuccessViewModelDefinition)

    //===================================================================

    //Shared Module
    private val sharedModule = module(moduleDeclaration = SharedTicketViewModelDefinition)

    //Master Search Module
    private val masterSearchModule = module(moduleDeclaration = MasterSearchModule)

    //Prime Module
    private val primeModule = module(moduleDeclaration = PrimeModuleConfig)

    //Pay Full Module
    private val hugoPayFullModule = HugoPayFullModuleInit

    /**
     * Get the list of feature modules.
     * */
    val modules: ArrayList<Module>
        get() {
            // A new ArrayList is built on every read of this property. It holds the same module
            // vals each time, so a caller may add to or remove from it without changing the
            // modules themselves.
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
                add(splashFunModule)

                //FUN
                add(homeFunModule)
                // These fun modules come right after the home fun module. The list keeps this
                // order for whatever loads it.
                add(categoryFunModule)
                add(featuredFunModule)
                add(discoverFunModule)
                add(ticketFunModule)
                add(searchFunModule)
                add(historyFunDefinitionsModule)
                add(dateFunDefinitionsModule)
                add(checkoutFunModule)
                add(successFunModule)

                // The shared, master search, prime and pay-full modules are added last, after all
                // the fun screens.
                add(sharedModule)
                add(masterSearchModule)
                add(primeModule)
                add(hugoPayFullModule)
            }
        }
}

/**
 * BENEFIT
 */
internal object SuscriptionBenefitsEpoxyControllerDefinition: Function2<Scope, DefinitionParameters, SuscriptionBenefitsEpoxyController> {
    /**
     * Koin calls this with the resolving scope and the caller's parameters. Only the parameters
     * are used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuscriptionBenefitsEpoxyController {
        // Element 0 is read as an EventListener, so the caller must pass the listener as the first
        // definition parameter.
        return SuscriptionBenefitsEpoxyController(
            parameters.elementAt(0, EventListener::class)
        )
    }
}

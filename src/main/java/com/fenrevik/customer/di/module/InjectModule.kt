/*
 * Builds the Koin dependency graph for the customer app. It defines one public module of ViewModel
 * definitions and two private modules of network services and managers. modulesToLoad hands these,
 * along with two further modules, to whatever starts Koin. ViewModels are registered through named
 * definition values rather than inline lambdas, so each one's constructor wiring lives with its
 * definition value. Services and managers are mostly singletons created lazily on first injection,
 * while the search API and DefaultAddress are factories that yield a fresh instance per request.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.data.repositories.geo.GeoService
import com.fenrevik.customer.architecture.data.repositories.masterSearch.apiElasticSearch
import com.fenrevik.customer.architecture.data.repositories.tracking.TrackingService
import com.fenrevik.customer.common.remote_config.RemoteConfig
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.home.fragment.profile.ProfileInformationViewModel
import com.fenrevik.customer.home.select_map_territory.MapSelectViewModel
import com.fenrevik.customer.hugoPay.ui.biometric.viewModel.BiometricsHugoPayViewModel
import com.fenrevik.customer.hugoPay.ui.cashback.viewModel.CashBackViewModel
import com.fenrevik.customer.hugoPay.ui.createPin.viewModel.PinHugoPayViewModel
import com.fenrevik.customer.hugoPay.ui.expense.viewModel.ExpenseViewModel
import com.fenrevik.customer.hugoPay.ui.expenseTransactions.viewModel.ExpenseTransactionsViewModel
import com.fenrevik.customer.hugoPay.ui.forgotPin.viewModel.ForgotPinViewModel
import com.fenrevik.customer.hugoPay.ui.home.viewModel.HomeHugoPayViewModel
import com.fenrevik.customer.hugoPay.ui.init.viewModel.HugoPayViewModel
import com.fenrevik.customer.hugoPay.ui.login.viewModel.LoginHugoPayViewModel
import com.fenrevik.customer.hugoPay.ui.notifications.viewModel.NotificationsHugoPayViewModel
import com.fenrevik.customer.hugoPay.ui.onboarding.viewModel.OnBoardingHugoPayViewModel
import com.fenrevik.customer.hugoPay.ui.qrPay.viewModel.QrPayViewModel
import com.fenrevik.customer.hugoPay.ui.successPay.viewModel.SuccessPayTransactionViewModel
import com.fenrevik.customer.hugoPay.ui.temporalPin.viewModel.TemporalPinViewModel
import com.fenrevik.customer.hugoPay.ui.transactionDetail.viewModel.DetailTransactionViewModel
import com.fenrevik.customer.hugoPay.ui.transactions.viewModel.FilterHugoPayViewModel
import com.fenrevik.customer.hugoPay.ui.transactions.viewModel.TransactionsHugoPayViewModel
import com.fenrevik.customer.hugoPayFull.api.PayFullClientApi
import com.fenrevik.customer.hugoPayFull.ui.account.views.general.PayFullAccountManagementViewModel
import com.fenrevik.customer.hugoPayFull.ui.account.views.pin.UpdateATMPinHugoPayViewModel
import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation.PayFullCashbackTransactionsViewModel
import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation.PayFullCashbackViewModel
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.hugoPayFull.ui.home.PayFullHomeViewModel
import com.fenrevik.customer.hugoPayFull.ui.home.cashIn.viewModel.DetailCashInViewModel
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.activatecard.PayFullActivateCardViewModel
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.requestcard.PayFullPhysicalCardViewModel
import com.fenrevik.customer.hugoPayFull.ui.qrPay.viewModels.QrDetailNoteViewModel
import com.fenrevik.customer.hugoPayFull.ui.qrPay.viewModels.QrPaymentViewModel
import com.fenrevik.customer.hugoPayFull.ui.qrPay.viewModels.QrSuccessViewModel
import com.fenrevik.customer.hugoPayFull.ui.requestMoney.RequestConfirmationViewModel
import com.fenrevik.customer.hugoPayFull.ui.requestMoney.RequestDetailNoteViewModel
import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendConfirmationViewModel
import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendDetailNoteViewModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.viewModels.RequestsPageViewModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.viewModels.TransactionsPageViewModel
import com.fenrevik.customer.hugoPayFull.ui.tutorial.presentation.PayFullTutorialViewModel
import com.fenrevik.customer.hugoPayFull.ui.updatePin.viewModel.UpdatePinHugoPayViewModel
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.DefaultAddress
import com.fenrevik.customer.order.orderprocess.location.LocationSelectionViewModel
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsViewModel
import com.fenrevik.customer.partner.products.search.presentation.ProductSearchViewModel
import com.fenrevik.customer.partner.sort.FilterPartnerViewModel
import com.fenrevik.customer.payServices.view.checkout.CheckoutPayServicesViewModel
import com.fenrevik.customer.payServices.view.checkoutTopup.CheckoutTopUpViewModel
import com.fenrevik.customer.payServices.view.numberPhone.NumberPhoneTopupViewModel
import com.fenrevik.customer.payment.addCard.NewCreditCardViewModel
import com.fenrevik.customer.payment.creditCardList.CreditCardListViewModel
import com.fenrevik.customer.payment.type_select.PaymentTypeSelectionViewModel
import com.fenrevik.customer.refer.ui.viewmodel.ReferUserViewModel
import com.fenrevik.customer.search_address.SearchAddressViewModel
import com.fenrevik.customer.shipment.checkout_shipment.CheckoutShipmentViewModel
import com.fenrevik.customer.shipment.shipment_map.ShipmentViewModel
import com.fenrevik.customer.signup.views.countries.CountryViewModel
import com.fenrevik.customer.signup.views.generate_password.GeneratePasswordViewModel
import com.fenrevik.customer.signup.views.login.LoginViewModel
import com.fenrevik.customer.signup.views.login.password.PasswordViewModel
import com.fenrevik.customer.signup.views.onboarding.OnBoardingViewModel
import com.fenrevik.customer.signup.views.password_recovery.RecoveryViewModel
import com.fenrevik.customer.signup.views.register.step1.Step1ViewModel
import com.fenrevik.customer.signup.views.register.step2.Step2ViewModel
import com.fenrevik.customer.signup.views.register.step3.Step3ViewModel
import com.fenrevik.customer.signup.views.welcome.WelcomeViewModel
import com.fenrevik.customer.splash.SplashViewModel
import com.fenrevik.customer.tracking.TrackingViewModel
import com.fenrevik.customer.user.feedback.FeedBackViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.component.KoinApiExtension
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Top-level public value, built once when this file's class is first loaded, so every read of
 * modulesToLoad adds this same module instance. Each viewModel entry binds its definition to
 * Koin's Android ViewModel support. An instance is created per ViewModelStoreOwner that asks for
 * it and kept for that owner's lifetime, rather than shared app-wide like a single.
 */
val vmModule = module {
    // Entry-flow screens: splash, welcome and onboarding. Order of entries inside a module does
    // not matter for lookup, because Koin resolves definitions by type and qualifier.
    viewModel(definition = SplashViewModelDefinition)
    viewModel(definition = WelcomeViewModelDefinition)
    viewModel(definition = OnBoardingViewModelDefinition)

    // Sign-up, login and password flows. The three register steps have separate definitions, so
    // each step resolves its own ViewModel instance rather than one shared across steps.
    viewModel(definition = Step1ViewModelDefinition)
    viewModel(definition = Step2ViewModelDefinition)
    viewModel(definition = Step3ViewModelDefinition)
    viewModel(definition = LoginViewModelDefinition)
    viewModel(definition = PasswordViewModelDefinition)
    viewModel(definition = GeneratePasswordViewModelDefinition)
    viewModel(definition = CountryViewModelDefinition)
    viewModel(definition = MapSelectViewModelDefinition)
    viewModel(definition = RecoveryViewModelDefinition)
    viewModel(definition = SearchAddressViewModelDefinition)
    viewModel(definition = ShipmentViewModelDefinition)
    viewModel(definition = LocationSelectionViewModelDefinition)
    viewModel(definition = PartnerProductsViewModelDefinition)
    viewModel(definition = ProductSearchViewModelDefinition)
    
    //Hugo Viewmodels
    viewModel(definition = HugoPayViewModelDefinition)
    viewModel(definition = OnBoardingHugoPayViewModelDefinition)
    viewModel(definition = PinHugoPayViewModelDefinition)
    viewModel(definition = BiometricsHugoPayViewModelDefinition)
    viewModel(definition = LoginHugoPayViewModelDefinition)
    viewModel(definition = HomeHugoPayViewModelDefinition)
    viewModel(definition = TransactionsHugoPayViewModelDefinition)
    viewModel(definition = FilterHugoPayViewModelDefinition)
    viewModel(definition = QrPayViewModelDefinition)
    viewModel(definition = SuccessPayTransactionViewModelDefinition)
    viewModel(definition = DetailTransactionViewModelDefinition)
    viewModel(definition = CashBackViewModelDefinition)
    viewModel(definition = NotificationsHugoPayViewModelDefinition)
    viewModel(definition = ForgotPinViewModelDefinition)
    viewModel(definition = TemporalPinViewModelDefinition)
    viewModel(definition = ExpenseViewModelDefinition)
    viewModel(definition = ExpenseTransactionsViewModelDefinition)

    // Payment
    viewModel(definition = NewCreditCardViewModelDefinition)
    // Checkout and payment-method screens; each gets its own instance per owning screen, like
    // every entry in this block.
    viewModel(definition = CheckoutTopUpViewModelDefinition)
    viewModel(definition = CheckoutPayServicesViewModelDefinition)
    viewModel(definition = PaymentTypeSelectionViewModelDefinition)

    viewModel(definition = CheckoutShipmentViewModelDefinition)



    viewModel(definition = FilterPartnerViewModelDefinition)

    viewModel(definition = ProfileInformationViewModelDefinition)

    viewModel(definition = FeedBackViewModelDefinition)

    viewModel(definition = CreditCardListViewModelDefinition)

    viewModel(definition = TrackingViewModelDefinition)
    viewModel(definition = PayFullHomeViewModelDefinition)
    viewModel(definition = DetailCashInViewModelDefinition)
    // These PayFull definitions have names that mirror the wallet ViewModels registered above
    // (notifications, PIN, biometrics, login). Koin keeps them apart only while the types or
    // qualifiers they bind differ.
    viewModel(definition = PayFullNotificationsHugoPayViewModelDefinition)
    viewModel(definition = PayFullPinHugoPayViewModelDefinition)
    viewModel(definition = PayFullBiometricsHugoPayViewModelDefinition)
    viewModel(definition = PayFullLoginHugoPayViewModelDefinition)
    viewModel(definition = PayFullForgotPinViewModelDefinition)
    viewModel(definition = PayFullTemporalPinViewModelDefinition)
    viewModel(definition = SendConfirmationViewModelDefinition)
    viewModel(definition = SendDetailNoteViewModelDefinition)
    viewModel(definition = RequestConfirmationViewModelDefinition)
    viewModel(definition = RequestDetailNoteViewModelDefinition)
    viewModel(definition = QrPaymentViewModelDefinition)
    viewModel(definition = QrDetailNoteViewModelDefinition)
    viewModel(definition = QrSuccessViewModelDefinition)
    viewModel(definition = TransactionsPageViewModelDefinition)
    viewModel(definition = RequestsPageViewModelDefinition)
    viewModel(definition = CommunicationViewModelDefinition)
    viewModel(definition = PayFullTutorialViewModelDefinition)
    viewModel(definition = UpdatePinHugoPayViewModelDefinition)
    viewModel(definition = PayFullAccountManagementViewModelDefinition)
    viewModel(definition = UpdateATMPinHugoPayViewModelDefinition)
    viewModel(definition = PayFullCashbackViewModelDefinition)
    viewModel(definition = PayFullCashbackTransactionsViewModelDefinition)
    viewModel(definition = PayFullPhysicalCardViewModelDefinition)
    viewModel(definition = PayFullActivateCardViewModelDefinition)
    viewModel(definition = PayFullExpenseViewModelDefinition)
    viewModel(definition = PayFullCashBackViewModelDefinition)
    viewModel(definition = NumberPhoneTopupViewModelDefinition)
    // A screen whose ViewModel definition is not listed in this block cannot be resolved, and Koin
    // raises a missing-definition error when that screen requests it.
    viewModel(definition = ReferUserViewModelDefinition)

}

@KoinApiExtension
object InjectModule {
    /**
     * Built once when InjectModule is first accessed. It is private, so the only way these
     * definitions reach Koin is through modulesToLoad.
     */
    private val repoModule = module {
        // The base URL is passed in as the first definition parameter
        factory<apiElasticSearch>(definition = ElasticSearchApiProvider)
        // Singletons: the first injection builds the client and every later one reuses it for the
        // lifetime of the Koin context, so any state the client holds is shared across all
        // screens.
        single<TrackingService>(definition = TrackingServiceProvider)
        single<GeoService>(definition = GeoServiceProvider)
        single<PayFullClientApi>(definition = PayFullClientApiProvider)
    }
    /**
     * These definitions give no explicit type, so each binds to its lambda's inferred return type
     * and is injected by that concrete type.
     */
    private val managerModule = module {
        // Koin calls the Repository getter once, on first injection, and caches the result. If
        // Repository later returns a different object, code injected through Koin keeps the first
        // one.
        single { Repository.getUserManager() }
        single { Repository.getOrderManager() }
        single { Repository.getPartnerManager() }
        single { Repository.provideGson() }
        // Constructed on first request and then shared, so every injector sees the same
        // RemoteConfig instance and state.
        single { RemoteConfig() }
        single { RegisterManager() }
        // A factory: each injection gets a newly constructed DefaultAddress, so changes made
        // through one injected copy are not seen by another.
        factory { DefaultAddress() }
    }

    /**
     * A getter with no backing field, so each read allocates a new ArrayList. Callers may change
     * the returned list freely, but the Module objects inside it are the same shared instances on
     * every read.
     */
    val modulesToLoad: ArrayList<Module> get() {
        val modules: java.util.ArrayList<Module> = ArrayList()
        // Koin loads the list in this order: managers, network services, the other repository
        // module, ViewModels, then tools. If two of these modules declare the same type, Koin's
        // override setting decides whether the later one replaces the earlier definition or
        // loading fails.
        modules.add(managerModule)
        modules.add(repoModule)
        // RepoModule.repoModule is a separate module from this object's private repoModule,
        // despite the shared name; both are loaded.
        modules.add(RepoModule.repoModule)
        modules.add(vmModule)
        modules.add(toolsModule)
        return modules
    }
}

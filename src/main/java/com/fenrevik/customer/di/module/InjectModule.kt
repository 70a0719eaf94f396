package com.fenrevik.customer.di.module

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
import org.koin.dsl.module

/**
 * Each viewModel entry registers a factory that Koin scopes to the requesting screen's ViewModel
 * lifecycle. Each get() is resolved lazily when that screen first asks for its view model. A
 * missing dependency in another module therefore fails only when that screen opens, not at
 * startup. The order of entries here does not affect resolution.
 */
val vmModule = module {
    viewModel { SplashViewModel(get()) }
    viewModel { WelcomeViewModel(get()) }
    viewModel { OnBoardingViewModel(get()) }

    viewModel { Step1ViewModel(get()) }
    viewModel { Step2ViewModel(get()) }
    viewModel { Step3ViewModel(get()) }
    viewModel { LoginViewModel(get()) }
    viewModel { PasswordViewModel(get()) }
    viewModel { GeneratePasswordViewModel(get()) }
    viewModel { CountryViewModel(get()) }
    viewModel { MapSelectViewModel(get(),get(),get()) }
    viewModel { RecoveryViewModel(get(),get()) }
    viewModel { SearchAddressViewModel(get()) }
    // This view model has no dependencies, but it is still registered so screens can obtain it
    // through Koin with lifecycle scoping, just like the others.
    viewModel { ShipmentViewModel() }
    viewModel { LocationSelectionViewModel(get(),get(),get()) }
    viewModel { PartnerProductsViewModel() }
    viewModel { ProductSearchViewModel() }
    
    //Hugo Viewmodels
    viewModel { HugoPayViewModel(get()) }
    viewModel { OnBoardingHugoPayViewModel(get()) }
    viewModel { PinHugoPayViewModel(get()) }
    viewModel { BiometricsHugoPayViewModel(get()) }
    viewModel { LoginHugoPayViewModel(get()) }
    // Each get() infers its type from the constructor parameter in the same position. Two
    // parameters of the same type would receive the same definition unless a qualifier is passed.
    // Adding a constructor parameter needs one more get() here, or the module no longer compiles.
    viewModel { HomeHugoPayViewModel(get(),get(),get(),get(),get(),get(),get()) }
    viewModel { TransactionsHugoPayViewModel(get()) }
    viewModel { FilterHugoPayViewModel(get()) }
    viewModel { QrPayViewModel(get()) }
    viewModel { SuccessPayTransactionViewModel(get()) }
    viewModel { DetailTransactionViewModel(get()) }
    viewModel { CashBackViewModel(get()) }
    viewModel { NotificationsHugoPayViewModel(get()) }
    viewModel { ForgotPinViewModel(get()) }
    viewModel { TemporalPinViewModel(get()) }
    viewModel { ExpenseViewModel(get(),get(),get()) }
    viewModel { ExpenseTransactionsViewModel(get(), get()) }

    // Payment
    viewModel { NewCreditCardViewModel(get(), get()) }
    viewModel { CheckoutTopUpViewModel(get(), get(), get(), get()) }
    viewModel { CheckoutPayServicesViewModel(get(),get(),get()) }
    viewModel { PaymentTypeSelectionViewModel(get()) }

    viewModel { CheckoutShipmentViewModel(get(), get(), get()) }



    viewModel { FilterPartnerViewModel(get(),get()) }

    viewModel { ProfileInformationViewModel(get(),get()) }

    viewModel { FeedBackViewModel(get()) }

    viewModel { CreditCardListViewModel(get(),get()) }

    viewModel { TrackingViewModel(get(),get(),get(),get()) }
    // This entry has fourteen arguments, each resolved by the type of its parameter. Every one of
    // them must be defined in a loaded module, or creating this view model throws at injection
    // time.
    viewModel { com.fenrevik.customer.hugoPayFull.ui.home.PayFullHomeViewModel(get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(),get(), get(), get()) }
    viewModel { DetailCashInViewModel(get(),get(),get()) }
    // The hugoPayFull view models below share simple names with the hugoPay ones imported above,
    // so they are written fully qualified to avoid an import clash. Koin keys each definition by
    // its class, so both versions coexist and neither overrides the other.
    viewModel { com.fenrevik.customer.hugoPayFull.ui.notifications.viewModel.NotificationsHugoPayViewModel(get()) }
    viewModel { com.fenrevik.customer.hugoPayFull.ui.createPin.viewModel.PinHugoPayViewModel(get()) }
    viewModel { com.fenrevik.customer.hugoPayFull.ui.biometric.viewModel.BiometricsHugoPayViewModel(get()) }
    viewModel { com.fenrevik.customer.hugoPayFull.ui.login.viewModel.LoginHugoPayViewModel(get()) }
    viewModel { com.fenrevik.customer.hugoPayFull.ui.forgotPin.viewModel.ForgotPinViewModel(get()) }
    viewModel { com.fenrevik.customer.hugoPayFull.ui.temporalPin.viewModel.TemporalPinViewModel(get()) }
    viewModel { SendConfirmationViewModel(get(),get(),get(),get(),get(), get()) }
    viewModel { SendDetailNoteViewModel(get(),get(),get(),get(),get(),get()) }
    viewModel { RequestConfirmationViewModel(get(),get(),get(),get(),get()) }
    viewModel { RequestDetailNoteViewModel(get(),get(),get(),get(),get(),get()) }
    // This one also takes no arguments and is registered only so Koin can supply it to its screen.
    viewModel { QrPaymentViewModel() }
    viewModel { QrDetailNoteViewModel(get()) }
    viewModel { QrSuccessViewModel() }
    viewModel { TransactionsPageViewModel(get()) }
    viewModel { RequestsPageViewModel(get()) }
    viewModel { CommunicationViewModel(get()) }
    viewModel { PayFullTutorialViewModel(get()) }
    viewModel { UpdatePinHugoPayViewModel(get()) }
    viewModel { PayFullAccountManagementViewModel(get()) }
    viewModel { UpdateATMPinHugoPayViewModel(get()) }
    viewModel { PayFullCashbackViewModel(get()) }
    viewModel { PayFullCashbackTransactionsViewModel(get()) }
    viewModel { PayFullPhysicalCardViewModel(get()) }
    viewModel { PayFullActivateCardViewModel(get()) }
    // This is a distinct class from the hugoPay ExpenseViewModel registered earlier. A screen
    // receives whichever one matches the type it requests.
    viewModel { com.fenrevik.customer.hugoPayFull.ui.expense.viewModel.ExpenseViewModel(get(),get(),get()) }
    viewModel { com.fenrevik.customer.hugoPayFull.ui.cashback.viewModel.CashBackViewModel(get()) }
    viewModel { NumberPhoneTopupViewModel(get()) }
    viewModel { ReferUserViewModel(get()) }

}

/*
 * Binds API interfaces and repositories into a single Koin module, each as a singleton keyed by
 * its declared type. Startup code loads repoModule into Koin, and any later get<T>() or
 * inject<T>() for a listed type runs that type's definition once and returns the same instance
 * afterwards. The definitions themselves are separate objects referenced by name, so this file
 * only decides which definition backs which type.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.data.parse.ParseService
import com.fenrevik.customer.architecture.data.repositories.deeplink.DeepLinkRepository
import com.fenrevik.customer.architecture.data.repositories.geo.GeoRepository
import com.fenrevik.customer.architecture.data.repositories.geo.GeoService
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.HugoPayFullDocumentsService
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.HugoPayFullRegisterService
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.VisaPrimeRepository
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.VisaPrimeService
import com.fenrevik.customer.architecture.data.repositories.hugopay.HugoPayRepository
import com.fenrevik.customer.architecture.data.repositories.hugopay.HugoPayService
import com.fenrevik.customer.architecture.data.repositories.masterSearch.RepositorySearchEngine
import com.fenrevik.customer.architecture.data.repositories.masterSearch.apiElasticSearch
import com.fenrevik.customer.architecture.data.repositories.mobilePayment.MobilePaymentRepository
import com.fenrevik.customer.architecture.data.repositories.payment.PaymentRepository
import com.fenrevik.customer.architecture.data.repositories.tracking.TrackingService
import com.fenrevik.customer.architecture.data.repositories.tracking.TrackingServiceRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSService
import com.fenrevik.customer.common.remote_config.RemoteConfigApi
import com.fenrevik.customer.hugoPay.api.ApiCards
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListClientHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListUserHugoPay
import com.fenrevik.customer.hugoPayFull.api.ApiListCashBack
import com.fenrevik.customer.hugoPayFull.api.ApiListExpense
import com.fenrevik.customer.hugoPayFull.api.ApiListForgotPin
import com.fenrevik.customer.hugoPayFull.api.ApiListNotificationHugoPay
import com.fenrevik.customer.hugoPayFull.api.ApiListPinHugoPay
import com.fenrevik.customer.hugoPayFull.api.ApiListTemporalPin
import com.fenrevik.customer.hugoPayFull.api.PayFullClientApi
import com.fenrevik.customer.hugoPayFull.api.PayFullHomeApi
import com.fenrevik.customer.hugoPayFull.api.PayFullQRPaymentsApi
import com.fenrevik.customer.hugoPayFull.api.PayFullSecurityApi
import com.fenrevik.customer.hugoPayFull.api.PayFullTransactionsApi
import com.fenrevik.customer.hugoPayFull.api.PayFullUserApi
import com.fenrevik.customer.hugoPayFull.repository.NotificationRepository
import com.fenrevik.customer.hugoPayFull.repository.SecuritySettingsRepository
import com.fenrevik.customer.hugoPayFull.ui.account.network.PayFullMangeAccountApi
import com.fenrevik.customer.hugoPayFull.ui.account.repository.PayFullManageAccountRepository
import com.fenrevik.customer.hugoPayFull.ui.cashback.network.PayFullCashbackApi
import com.fenrevik.customer.hugoPayFull.ui.cashback.repository.PayFullCashbackRepository
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullHomeRepository
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullTransactionsRepository
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullUserRepository
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.PayFullPhysicalCardApi
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.repository.PayFullPhysicalCardRepository
import com.fenrevik.customer.hugoPayFull.ui.qrPay.QrPaymentRepository
import com.fenrevik.customer.hugoPayFull.ui.transactions.repositories.RequestsPageRepository
import com.fenrevik.customer.hugoPayFull.ui.transactions.repositories.TransactionsPageRepository
import com.fenrevik.customer.hugoPayFull.ui.tutorial.network.PayFullTutorialApi
import com.fenrevik.customer.hugoPayFull.ui.tutorial.repository.TutorialRepository
import com.fenrevik.customer.order.orderprocess.activity.view.OrderProcessRepository
import com.fenrevik.customer.order.orderprocess.location.LocationRepository
import com.fenrevik.customer.partner.PartnerRepository
import com.fenrevik.customer.refer.api.ApiReferralCode
import com.fenrevik.customer.search_address.repository_map.RepositoryMap
import com.fenrevik.customer.signup.network.apiSingup
import com.fenrevik.customer.signup.repository.RepositorySignup
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryCountries
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryCreateOrRecoveryPass
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryLogin
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryPassword
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryProfileSignup
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryVerifyCode
import org.koin.dsl.module

/**
 * Exposing the module as a property of an object gives startup code one shared value to pass into
 * Koin's modules list.
 */
object RepoModule {

    /**
     * module { } only records definitions and builds nothing here; singles are created lazily on
     * first lookup, so the order of the lines below is not the order of construction and does not
     * have to follow dependencies. A definition that itself asks Koin for another type works only
     * if that type is registered in a loaded module by the time the lookup runs.
     */
    val repoModule = module {
        // single<T> registers the result under T alone, so asking Koin for the concrete
        // implementation class will not find it unless that class is bound as well. Because the
        // definition must produce a T, pairing a definition with the wrong type fails at compile
        // time rather than at lookup.
        single<ParseService>(definition = ParseServiceDefinition)
        // The type apiSingup is used exactly as declared, and callers must request it under that
        // same name.
        single<apiSingup>(definition = ApiSignupDefinition)
        single<RemoteConfigApi>(definition = RemoteConfigApiDefinition)
        single<ApiListClientHugoPay>(definition = HugoPayClientApiDefinition)
        single<ApiListUserHugoPay>(definition = ApiListUserHugoPayDefinition)
        // HugoPayService, VGSService and VisaPrimeService are registered here, while the
        // repositories bearing the same prefixes are registered further down under their own
        // types, each as its own singleton.
        single<HugoPayService>(definition = HugoPayServiceDefinition)
        single<VGSService>(definition = VgsServiceDefinition)
        single<VisaPrimeService>(definition = VisaPrimeServiceDefinition)
        // Within one Koin setup each type should be bound once; a second single for the same type
        // either replaces the first or throws at load, depending on whether Koin allows overrides.
        single<RepositorySignup>(definition = RepositorySignupDefinition)
        single<RepositoryMap>(definition = RepositoryMapDefinition)
        single<RepositorySearchEngine>(definition = RepositorySearchEngineDefinition)
        single<OrderProcessRepository>(definition = OrderProcessRepositoryDefinition)
        single<LocationRepository>(definition = LocationRepositoryDefinition)
        single<PartnerRepository>(definition = PartnerRepositoryDefinition)
        single<RepositoryLogin>(definition = RepositoryLoginDefinition)
        single<RepositoryVerifyCode>(definition = RepositoryVerifyCodeDefinition)
        single<RepositoryProfileSignup>(definition = RepositoryProfileSignupDefinition)
        single<RepositoryPassword>(definition = RepositoryPasswordDefinition)
        single<RepositoryCreateOrRecoveryPass>(definition = RepositoryCreateOrRecoveryPassDefinition)
        // RepositoryCountries is backed by SignupRepositoryDefinition, so changes to that object
        // change what every lookup of RepositoryCountries returns.
        single<RepositoryCountries>(definition = SignupRepositoryDefinition)
        // Because of singleton scope, one instance of each of these API types is shared by every
        // caller for the life of the Koin application, so any state held inside them is shared as
        // well.
        single<ApiHugoPay>(definition = ApiHugoPayDefinition)
        single<ApiCards>(definition = ApiCardsDefinition)
        single<HugoPayRepository>(definition = HugoPayRepositoryDefinition)
        single<PayFullHomeApi>(definition = PayFullHomeApiDefinition)
        single<PayFullTransactionsApi>(definition = PayFullTransactionsApiDefinition)
        single<PayFullQRPaymentsApi>(definition = PayFullQrPaymentsApiDefinition)
        single<PayFullUserApi>(definition = PayFullUserApiDefinition)
        single<PayFullTutorialApi>(definition = PayFullTutorialApiDefinition)
        single<PayFullSecurityApi>(definition = PayFullSecurityApiDefinition)
        // The key type PayFullMangeAccountApi keeps its spelling, while its definition object is
        // PayFullManageAccountApiDefinition; lookups must use the type as declared.
        single<PayFullMangeAccountApi>(definition = PayFullManageAccountApiDefinition)
        single<PayFullCashbackApi>(definition = PayFullCashbackApiDefinition)
        single<PayFullPhysicalCardApi>(definition = PayFullPhysicalCardApiDefinition)
        single<ApiListNotificationHugoPay>(definition = ApiListNotificationHugoPayDefinition)
        single<ApiListPinHugoPay>(definition = ApiListPinHugoPayDefinition)
        single<ApiListTemporalPin>(definition = ApiListTemporalPinDefinition)
        single<ApiListForgotPin>(definition = ApiListForgotPinDefinition)
        single<ApiListExpense>(definition = ApiListExpenseDefinition)
        single<ApiListCashBack>(definition = ApiListCashBackDefinition)
        // These two service types are separate bindings with separate definitions, so each
        // resolves to a distinct instance.
        single<HugoPayFullRegisterService>(definition = HugoPayFullRegisterServiceDefinition)
        single<HugoPayFullDocumentsService>(definition = HugoPayFullDocumentsServiceDefinition)
        single<ApiReferralCode>(definition = ApiReferralCodeDefinition)
        // The repositories from here down share the same lazy, single-instance lifetime as the
        // APIs above, so a repository created early keeps whatever it resolved at creation time.
        single<SecuritySettingsRepository>(definition = SecuritySettingsRepositoryDefinition)
        single<NotificationRepository>(definition = NotificationRepositoryDefinition)
        single<PayFullHomeRepository>(definition = PayFullHomeRepositoryDefinition)
        single<PayFullTransactionsRepository>(definition = PayFullTransactionsRepositoryDefinition)
        single<PayFullUserRepository>(definition = PayFullUserRepositoryDefinition)
        single<QrPaymentRepository>(definition = QrPaymentRepositoryDefinition)
        single<TransactionsPageRepository>(definition = TransactionsPageRepositoryDefinition)
        single<RequestsPageRepository>(definition = RequestsPageRepositoryDefinition)
        single<PayFullManageAccountRepository>(definition = PayFullManageAccountRepositoryDefinition)
        single<PayFullCashbackRepository>(definition = PayFullCashbackRepositoryDefinition)
        single<TutorialRepository>(definition = TutorialRepositoryDefinition)
        single<PayFullPhysicalCardRepository>(definition = PayFullPhysicalCardRepositoryDefinition)
        single<VisaPrimeRepository>(definition = VisaPrimeRepositoryDefinition)
        single<VGSRepository>(definition = VGSRepositoryDefinition)
        single<MobilePaymentRepository>(definition = MobilePaymentRepositoryDefinition)
        single<DeepLinkRepository>(definition = DeepLinkRepositoryDefinition)
        single<PaymentRepository>(definition = PaymentRepositoryDefinition)
        single<TrackingServiceRepository>(definition = TrackingServiceRepositoryDefinition)
        // Sixty types are bound in this block; a new repository needs an import, a definition
        // object and a line here, or resolving it fails at runtime with Koin's missing-definition
        // error.
        single<GeoRepository>(definition = GeoRepositoryDefinition)
    }
}

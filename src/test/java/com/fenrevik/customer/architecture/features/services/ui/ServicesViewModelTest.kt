/*
 * Tests the services view model under Robolectric with every repository replaced by a
 * java.lang.reflect.Proxy that answers only the calls a test names. viewModel() loads these
 * proxies into Koin and then asks Koin for the view model, with a sandbox VGSCollect as its
 * parameter. One test uses a CompletableDeferred to hold back the default country's subscription
 * answer until the located country's answer has arrived, and checks that the late answer does not
 * change the shown subscription. The other test feeds in a fixed service list and checks the
 * titles and carousels built from it.
 */
package com.fenrevik.customer.architecture.features.services.ui

import android.os.Looper
import appservers.AppServers
import com.fenrevik.customer.architecture.data.models.IsPrimeModel
import com.fenrevik.customer.architecture.data.models.IsPrimeResponseModel
import com.fenrevik.customer.architecture.data.models.KeyServiceModel
import com.fenrevik.customer.architecture.data.models.ServiceModel
import com.fenrevik.customer.architecture.data.models.UserSubscriptionDetailResponseModel
import com.fenrevik.customer.architecture.data.parse.params.IsPrimeParams
import com.fenrevik.customer.architecture.data.repositories.deeplink.DeepLinkRepository
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.partner.PartnerRepository
import com.fenrevik.customer.architecture.data.repositories.service.ServiceRepository
import com.fenrevik.customer.architecture.data.repositories.user.UserRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.features.services.data.models.CarouselServiceModel
import com.fenrevik.customer.architecture.features.services.data.models.TitleServiceModel
import com.parse.ParseUser
import com.verygoodsecurity.vgscollect.core.Environment
import com.verygoodsecurity.vgscollect.core.VGSCollect
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation

/** The services home: the country's services come back grouped by vertical, each sorted. */
@RunWith(RobolectricTestRunner::class)
class ServicesViewModelTest {

    /**
     * Stops Koin after each test, so the modules loaded here do not carry into the next test's
     * application.
     */
    @After
    fun stopApp() = stopKoin()

    /** A server that answers the named calls and sends nothing for the rest. */
    private inline fun <reified T> server(answers: Map<String, Any> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            val suspending = method.parameterTypes.lastOrNull() == Continuation::class.java
            // A named answer wins first. Next, a method that returns Flow or takes a Continuation
            // last (a suspend function) gets an empty flow. After that, hashCode and equals get
            // fixed values, and anything else, such as toString, gets the interface's simple name.
            when {
                method.name in answers -> answers[method.name]
                method.returnType == Flow::class.java || suspending -> emptyFlow<Any>()
                method.name == "hashCode" -> 0
                method.name == "equals" -> false
                else -> T::class.java.simpleName
            }
        } as T

    /** The view model over these servers, the others answering nothing. */
    private fun viewModel(services: ServiceRepository = server(), prime: PrimeRepository = server()): ServicesViewModel {
        // With override = true, these singles replace any earlier definitions of the same types,
        // so every repository the view model resolves is one of these proxies.
        loadKoinModules(listOf(module(override = true) {
            single { services }
            single { server<UserRepository>() }
            single { server<VGSRepository>() }
            single { server<HugoFunRepository>() }
            single { server<PartnerRepository>() }
            single { prime }
            single { server<DeepLinkRepository>() }
            single { server<OrderRepository>() }
        }))
        // The view model takes a VGSCollect as a Koin parameter; this one is built on the
        // Robolectric application with the sandbox environment.
        val collect = VGSCollect(RuntimeEnvironment.getApplication(), "vault", Environment.SANDBOX)
        return GlobalContext.get().get { parametersOf(collect) }
    }

    // The services tab checks the default country (VE) and then the located one (SV): the default's answer, come
    // last, does not hide the located country's subscription.
    @Test
    fun anEarlierCountrysLateSubscriptionAnswerIsDropped() {
        AppServers.start()
        ParseUser.logIn("50370001234", "Secret-2026")
        // Holds back the VE answer until it is completed, so that answer can arrive after the SV
        // answer.
        val defaultCountryAnswer = CompletableDeferred<Unit>()
        val nothing = server<PrimeRepository>()
        // isSubscribedUser answers by the request's country. VE waits on the deferred and then
        // reports not subscribed, while SV reports subscribed at once. isSubscribedMainAvailable
        // reports failure, and every other call goes to the silent proxy.
        val prime = Proxy.newProxyInstance(PrimeRepository::class.java.classLoader, arrayOf(PrimeRepository::class.java)) { _, method, args ->
            val country = (args?.firstOrNull() as? IsPrimeParams)?.countryCode
            when (method.name) {
                "isSubscribedMainAvailable" -> flowOf(UserSubscriptionDetailResponseModel(success = false))
                "isSubscribedUser" -> flow {
                    if (country == "VE") defaultCountryAnswer.await()
                    emit(IsPrimeResponseModel(success = true, data = IsPrimeModel(isSubscribed = country == "SV")))
                }
                else -> method.invoke(nothing, *args.orEmpty())
            }
        } as PrimeRepository
        val viewModel = viewModel(prime = prime)

        viewModel.hugoUserManager.setCountry("VE")
        // The VE request starts, and idling leaves it suspended on the deferred.
        viewModel.validateSubscriptionByCountry()
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.hugoUserManager.setCountry("SV")
        // The SV request runs to the end and sets subscribed to true.
        viewModel.validateSubscriptionByCountry()
        shadowOf(Looper.getMainLooper()).idle()
        // Releasing VE delivers its not-subscribed answer last, after SV's.
        defaultCountryAnswer.complete(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        ParseUser.logOut()

        // This holds only if the view model ignored the VE answer that came after SV was asked
        // for.
        assertTrue(viewModel.showIsHugoPrime.get()!!.isSubscribed)
    }

    @Test
    fun servicesAreGroupedByVerticalAndSorted() {
        fun service(id: String, vertical: String, sort: Int) = ServiceModel(id = id, vertical = vertical, sort = sort)
        // Five services in two verticals, given out of order: B's only service comes first, and
        // A's sort values are 3, 1, 2, 4.
        val byCountry = KeyServiceModel(services = mutableListOf(
            service("pharmacy", "B", 1), service("pizza", "A", 3), service("burger", "A", 1),
            service("sushi", "A", 2), service("tacos", "A", 4)
        ))
        // getRecent answers with an empty list, and the repository's other Flow calls get an empty
        // flow.
        val services = server<ServiceRepository>(mapOf("getByCountry" to flowOf(byCountry), "getRecent" to flowOf(emptyList<ServiceModel>())))
        val viewModel = viewModel(services = services)

        viewModel.getServices()
        shadowOf(Looper.getMainLooper()).idle()

        val list = viewModel.listLiveData.value!!
        // Vertical A heads the list even though B's service was given first. A's title shows the
        // option, and B's, with its single service, does not.
        assertEquals(listOf("A" to true, "B" to false), list.filterIsInstance<TitleServiceModel>().map { it.type to it.isVisibleOption })
        // Each carousel holds its vertical's services in sort order: burger 1, sushi 2, pizza 3,
        // tacos 4.
        assertEquals(listOf(listOf("burger", "sushi", "pizza", "tacos"), listOf("pharmacy")),
            list.filterIsInstance<CarouselServiceModel>().map { carousel -> carousel.services.map { it.id } })
    }
}

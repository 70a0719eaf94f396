/*
 * Implements the seven sign-up repository interfaces over Parse cloud functions. Many overrides
 * forward to same-named *Flow helpers, sometimes in a different argument order. The rest build a
 * params map with app "ANDROID", the app's build number and usually the language, call a cloud
 * function, and turn the untyped reply into a model through a JSON round trip with gson. Every
 * request runs inside a cold flow, so nothing is sent until the flow is collected. hugoUserManager
 * is shared state: login results are written into it, and the profile calls read the profile id
 * back from it.
 */
package com.fenrevik.customer.signup.repository

import android.content.Context
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.OrderData
import com.fenrevik.customer.architecture.data.models.OrderDraftModel
import com.fenrevik.customer.architecture.data.models.OrderSummaryModel
import com.fenrevik.customer.architecture.data.parse.params.NewVerifyCodeParams
import com.fenrevik.customer.architecture.data.parse.params.OrderDraftParams
import com.fenrevik.customer.architecture.data.parse.params.OrderSummaryParams
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.eventTelAndType
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.network.models.SimpleResponse
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import com.fenrevik.customer.signup.model.response.call_code.CallCode
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response.country.CountryActive
import com.fenrevik.customer.signup.model.response.dataUser.DataUserResponse
import com.fenrevik.customer.signup.model.response.forgot_password.ForgotPassword
import com.fenrevik.customer.signup.model.response.validate_password.VerifyPassword
import com.fenrevik.customer.signup.model.response.validate_password.VerifyPasswordResponse
import com.fenrevik.customer.signup.network.apiSingup
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryCountries
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryCreateOrRecoveryPass
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryLogin
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryOrderDraft
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryPassword
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryProfileSignup
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryVerifyCode
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The sign-up repository: every request of the welcome, login, register and password screens goes
 * through it to the Parse cloud functions, and what a login returns is stored in the user manager.
 * The request bodies live in the RepositorySignup*.kt files beside it.
 */
class RepositorySignup(
    cache: Gson,
    userManager: HugoUserManager,
    orderManager: HugoOrderManager,
    val apiSignup: apiSingup,
    val resourceManager: ResourceManager
) : RepositoryCountries, RepositoryCreateOrRecoveryPass, RepositoryLogin, RepositoryPassword,
    RepositoryProfileSignup, RepositoryVerifyCode, RepositoryOrderDraft {

    /**
     * The JSON round trip that turns a cloud function's untyped reply into a model class goes
     * through this Gson.
     */
    val gson: Gson = cache
    /**
     * Both managers hold app-wide session state, so their setters here affect every screen that
     * reads the same user or order values.
     */
    val hugoUserManager: HugoUserManager = userManager
    val hugoOrderManager: HugoOrderManager = orderManager

    override suspend fun getCountries(params: HashMap<String, Any>): Flow<List<CountryActive>> =
        getCountriesFlow(params)

    override suspend fun logOut(): Flow<Boolean> = logOutFlow()

    /** The password of the profile in the user manager, by the cloud function that RegisterManager calls too. */
    override suspend fun updatePasswordProfile(password: String): Flow<Boolean> = flow {
        // The profile id is whatever the user manager holds, or an empty string if it holds none,
        // so a login must have stored it before this call.
        val params = hashMapOf<String, Any>("profile_id" to hugoUserManager.getProfileId().orEmpty(), "password" to password,
            "app" to "ANDROID", "lang" to resourceManager.getLanguage())
        // The reply's type is not fixed: it may be a bare boolean or a map that carries a success
        // flag.
        val response = callCloudFunction<Any?>("updatepasswordprofile", params)
        // A bare true or a map with success == true gives true. {"success": false}, a string or
        // null gives false. A thrown call ends the flow with that exception rather than emitting
        // false.
        emit(response == true || (response as? Map<*, *>)?.get("success") == true)
    }

    override suspend fun loginClient(params: HashMap<String, Any>): Flow<VerifyPasswordResponse> =
        loginClientFlow(params)

    /**
     * The helper takes the country before the channel, so the two are swapped here; passing them
     * in interface order would send the channel as the country.
     */
    override suspend fun sendRecoveryCode(phone: String, channel: String, country: String): Flow<SimpleResponse> =
        sendRecoveryCodeFlow(phone, country, channel)

    override suspend fun loginLocally(sessionToken: String): Flow<Boolean> = loginLocallyFlow(sessionToken)

    override suspend fun updateProfileCountSession(count: Int) {
        // The empty catch swallows any error and the empty collect discards the reply. A failed
        // count update never reaches the caller, and this suspends until the call ends.
        updateProfileFlow(mapOf("count_session" to count)).catch { }.collect { }
    }

    override suspend fun setDataToUserManager(result: VerifyPassword) {
        // Null fields are stored as empty strings, so a later read cannot tell a missing value
        // from an empty one.
        hugoUserManager.setClientId(result.client_id.orEmpty())
        hugoUserManager.setProfileId(result.profile_id.orEmpty())
        hugoUserManager.setName(result.name.orEmpty())
        hugoUserManager.setEmail(result.email.orEmpty())
        hugoUserManager.setPhone(result.phone.orEmpty())
        hugoUserManager.setIcon(result.avatar.orEmpty())
        // The territory values are written only when territory_info is present. A login without it
        // leaves the previous territory, currency and time zone in the manager.
        result.territory_info?.let { territory ->
            hugoUserManager.setCountry(territory.country.orEmpty())
            hugoUserManager.setCurrentTerritory(territory._id.orEmpty())
            hugoUserManager.setTerritoryName(territory.name.orEmpty())
            hugoUserManager.setCurrency(territory.currency.orEmpty())
            hugoUserManager.setSymbol(territory.symbol.orEmpty())
            hugoUserManager.setDecPoint(territory.dec_point.orEmpty())
            hugoUserManager.setThousandsSep(territory.thousands_sep.orEmpty())
            hugoUserManager.setTimeZone(territory.timezone.orEmpty())
            // A missing is_zone_mode is stored as false.
            hugoUserManager.setIsModeZone(territory.is_zone_mode ?: false)
        }
    }

    /**
     * The helper's parameter order is country, country code, phone, type, option, so the arguments
     * are reordered here.
     */
    override suspend fun verifyPhone(
        phoneNumber: String?,
        countryCode: String?,
        country: String?,
        type: String?,
        option: Int?
    ): Flow<DataUserResponse> = verifyPhoneFlow(country, countryCode, phoneNumber, type, option)

    override suspend fun getInfoCountryPhone(country: String): Flow<List<AreaCodes>> = flow {
        val params = HashMap<String, Any>()
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["country"] = country
        // newgetareacodelist returns the area codes of the given country for this build.
        val response = callCloudFunction<Any?>("newgetareacodelist", params)
        // A null reply emits nothing, so the flow completes without a list and a collector waiting
        // for one receives none.
        if (response != null) {
            // The list type comes from a type object, because a plain class literal would lose the
            // AreaCodes element type to erasure.
            emit(gson.fromJson<List<AreaCodes>>(gson.toJson(response), RepositorySignupGetInfoCountryPhoneTurnsType().type))
        }
    }

    /** The country of the SIM, else of the network, as an upper-case ISO code. */
    override suspend fun getCountryCode(): Flow<String> = flow {
        // The cast is nullable, so a device without a telephony service reaches the exception
        // below instead of failing on the cast.
        val telephony = resourceManager.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val iso = telephony?.simCountryIso?.ifEmpty { telephony.networkCountryIso }
        // The exception fails the flow, so callers must catch it to handle a device that reports
        // no country.
        if (iso.isNullOrEmpty()) throw IllegalStateException("No country from the device")
        // Locale.ROOT keeps the upper-casing the same whatever the device language is.
        emit(iso.uppercase(Locale.ROOT))
    }

    override suspend fun forgotPassword(params: HashMap<String, Any>): Flow<ForgotPassword> =
        forgotPasswordFlow(params)

    override suspend fun updateProfile(name: String?, mail: String?): Flow<SimpleResponse> =
        updateProfileFlow(mapOf("name" to name.orEmpty(), "email" to mail.orEmpty()))

    /**
     * Shared by updateProfileCountSession and updateProfile; only the caller's values differ
     * between the two.
     */
    private fun updateProfileFlow(values: Map<String, Any>): Flow<SimpleResponse> = flow {
        val params = HashMap<String, Any>(values)
        // profile_id, app, build and lang are added after the caller's values, so they overwrite
        // any same-named key in values.
        params["profile_id"] = hugoUserManager.getProfileId().orEmpty()
        params["app"] = "ANDROID"
        params["build"] = Utils.getAppCodeVersionNumber()
        params["lang"] = resourceManager.getLanguage()
        val response = callCloudFunction<Any?>("updateprofile", params)
        emit(gson.fromJson(gson.toJson(response), SimpleResponse::class.java))
    }

    /**
     * The helper takes country, code, recovery type, phone in that order.
     */
    override suspend fun verifyRecoveryCode(
        code: String?,
        recoveryType: String,
        phone: String?,
        country: String?
    ): Flow<RecoveryCode> = verifyRecoveryCodeFlow(country, code, recoveryType, phone)

    override suspend fun verifyCode(keys: NewVerifyCodeParams): Flow<CodeResponse> = verifyCodeFlow(keys)

    override suspend fun callCodeRequest(params: HashMap<String, Any>): Flow<CallCode> =
        callCodeRequestFlow(params)

    override suspend fun generateCallRequest(params: HashMap<String, Any>): Flow<CallCode> =
        generateCallRequestFlow(params)

    /** Loads the client's open order into the order manager, then its summary. */
    override suspend fun loadDraftOrder(idClient: String?) {
        // Positional arguments: client id (empty if null), API "V1", build, app, language.
        // getOrderDraft reads them back by name into the cloud keys.
        val params = OrderDraftParams(
            idClient.orEmpty(),
            "V1",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.getLanguage()
        )
        // A failing draft request resets through resetAfterLoadDraftOrderError instead of
        // propagating. Each emitted draft goes to the collector, which is given this repository.
        getOrderDraft(params)
            .catch { resetAfterLoadDraftOrderError() }
            .collect(RepositorySignupLoadDraftOrderCollector(this))
    }

    override suspend fun loadOrderSummary(orderId: String) {
        // Positional arguments: order id, an empty location id, API "V2", build, app, language.
        val params = OrderSummaryParams(
            orderId,
            "",
            "V2",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.getLanguage()
        )
        // As with the draft, a failure resets through its own handler, and the collector receives
        // this repository.
        getOrderSummary(params)
            .catch { resetAfterLoadOrderSummaryError() }
            .collect(RepositorySignupLoadOrderSummaryCollector(this))
    }

    /**
     * Flattens the params object into the key names the cloud function expects.
     */
    override suspend fun getOrderDraft(keys: OrderDraftParams): Flow<OrderDraftModel> = getOrderDraftFlow(
        mapOf(
            "client_id" to keys.clientId,
            "api" to keys.api,
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.lang
        )
    )

    /**
     * The order id is sent under object_id. The location id is sent as given, which is empty when
     * the call comes from loadOrderSummary.
     */
    override suspend fun getOrderSummary(keys: OrderSummaryParams): Flow<OrderSummaryModel> = getOrderSummaryFlow(
        mapOf(
            "object_id" to keys.orderId,
            "location_id" to keys.locationId,
            "api" to keys.api,
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.lang
        )
    )

    override suspend fun setOrderDataToUserManager(data: OrderData) {
        // The territory is written to both managers, so the user's partner territory and the
        // order's territory agree.
        hugoUserManager.setPartnerCurrentTerritory(data.territory)
        hugoOrderManager.setTerritoryOrder(data.territory)
        hugoOrderManager.setOrderId(data.orderId)
        hugoOrderManager.setOrderObjectId(data.id)
        hugoOrderManager.setOrderPartnerId(data.partnerId)
        hugoOrderManager.setOrderService(data.service)
        hugoOrderManager.setOrderPartnerName(data.partnerName)
        hugoOrderManager.setMinOrder(data.minOrder)
        hugoOrderManager.setRequiredSimilarProductsCheck(data.requireSimilarProductsCheck)
    }

    /** Reports the phone step to CleverTap: a login, else an account creation. */
    internal fun clevertapEvent(type: String, countryCode: String?, phone: String?, country: String?) {
        // A null country is sent as "", and the phone label joins code and number with a space;
        // for example "1" and "5550100" give "1 5550100". The type check ignores case, so "LOGIN"
        // also counts as a login.
        eventTelAndType(country ?: "", "$countryCode $phone", if (type.equals("login", true)) "Inicio sesión" else "Creación cuenta")
    }
}

/*
 * Wraps the AppsFlyer SDK: it initializes the SDK, logs events, identifies the user, registers the
 * uninstall token and resolves deep links. Each call goes through getAppFlyer, which runs init
 * again and returns null when offline, so work done offline is silently dropped. Checkout events
 * first pass their amount to the Parse cloud function exchangerate and are logged later from its
 * callback. State shared across calls is the application context, one HugoUserManager and
 * categorySelectAppFlyer. The last is written on category selection and read by
 * processProductAppFlyer, so a category should be selected before that call.
 */
package com.fenrevik.customer.common.appsflyer

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.gson.Gson
import com.parse.ParseCloud
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.appsflyer.AppFlyerEvents.REGISTER_INIT
import com.fenrevik.customer.common.appsflyer.AppFlyerEvents.af_business
import com.fenrevik.customer.common.appsflyer.AppFlyerEvents.af_content_type
import com.fenrevik.customer.common.appsflyer.AppFlyerEvents.af_initiated_checkout
import com.fenrevik.customer.common.appsflyer.AppFlyerEvents.af_list_view
import com.fenrevik.customer.common.appsflyer.AppFlyerEvents.register_comp
import com.fenrevik.customer.common.appsflyer.AppFlyerEvents.register_dat
import com.fenrevik.customer.common.appsflyer.AppFlyerEvents.register_verif
import com.fenrevik.customer.common.extensions.isConnectedInternet
import com.fenrevik.customer.listeners.IDeepLinkListener
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.clevertap.CleverTapConvertModel
import com.fenrevik.customer.signup.tools.logE
import com.fenrevik.customer.signup.tools.logV
import org.json.JSONObject
import java.util.Locale

@SuppressLint("StaticFieldLeak")
private val context: Context = AppApplication.context
private val hugoUserManagerFlyer = HugoUserManager(context)
const val tagDeepLink = "DEEP_LINK"
/**
 * Stays empty until a category is set, and is then sent as the content type of product checkouts.
 */
var categorySelectAppFlyer = ""

fun setCategoryNameAPPFlyer(category: String) {
    categorySelectAppFlyer = category
}

/**
 * Runs asynchronously. Nothing is logged when the cloud call returns null or a code other than
 * 200. For af_initiated_checkout, af_price is replaced by amount_converted, or an empty string if
 * that is absent. Other events are logged with data unchanged.
 */
fun convertDataToEndPointAppFlyer(
    event: String,
    data: HashMap<String, Any>,
    bill: Double,
    country: String
) {
    val params = HashMap<String, Any>()
    params["country"] = country
    params["amount"] = bill
    ParseCloud.callFunctionInBackground<Any>(
        "exchangerate", params
    ) { resultC, error ->
        if (resultC == null) {
            logV("error " + error.cause+ " " + error.message )
            return@callFunctionInBackground
        }
        val gson = Gson()
        val json = gson.toJson(resultC)
        val model = gson.fromJson(json, CleverTapConvertModel::class.java)
        if (model.code == 200) {
            if (event == AppFlyerEvents.af_initiated_checkout) {
                data["af_price"] = model.data?.amount_converted ?: ""
            }
            event.sendEventAppFlyer(data)
        }
    }
}

/**
 * Calls init on every use, with the app's AppsFlyer id resource and a new conversion listener each
 * time.
 */
fun getAppFlyer(): AppsFlyerLib? {
    return if (context.isConnectedInternet()) {
        AppsFlyerLib.getInstance()
            .init(context.getString(R.string.appsflyer_id), getConversion(), context)
    } else {
        null
    }
}

private fun getConversion(): AppsFlyerConversionListener {
    // All four callbacks ignore their data, so attribution results are not used here.
    return object : AppsFlyerConversionListener {
        override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
            data?.map { }
        }

        override fun onAttributionFailure(error: String?) {
        }

        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            data?.map { }
        }

        override fun onConversionDataFail(error: String?) {
        }
    }
}

/**
 * Returns an empty string when offline.
 */
fun getAppFlyerId(): String {
    return getAppFlyer()?.getAppsFlyerUID(context) ?: ""
}

fun processProductAppFlyer(
    partner: String?, cantOrder: String?,
    subTotal: String?
) {
    try {
        // For example, "$12.50" becomes 12.5 and null becomes 0.0, while "" or "1,200.00" throws
        // NumberFormatException, which is caught below so no event is sent.
        val price = (subTotal ?: "0.00").replace("$", "").toDouble()
        val country = hugoUserManagerFlyer.getCountry() ?: ""
        val data = HashMap<String, Any>()
        data[af_content_type] = categorySelectAppFlyer
        data[af_business] = partner ?: ""
        data["af_quantity"] = cantOrder ?: ""
        convertDataToEndPointAppFlyer(af_initiated_checkout, data, price, country)
    } catch (e: Exception) {
        e.message?.let { logV(it) }
    }
}

/**
 * Follows the same conversion path as processProductAppFlyer, but takes the content type from
 * services rather than from the stored category.
 */
fun processServicesRechargeAppFlyer(
    services: String?,
    partner: String?,
    payValue: String?
) {
    try {
        val country = hugoUserManagerFlyer.getCountry() ?: ""
        var price = (payValue ?: "0.00").replace("$", "").toDouble()
        val data = HashMap<String, Any>()
        data[af_content_type] = services ?: ""
        data[af_business] = partner ?: ""
        convertDataToEndPointAppFlyer(af_initiated_checkout, data, price, country)
    } catch (e: Exception) {
        e.message?.let { logV(it) }
    }
}


/**
 * Sets the customer user id before registering the Firebase id as the uninstall token, and only
 * when online and init returns an instance.
 */
fun runAppFlyer() {
    if (context.isConnectedInternet()  && getAppFlyer() != null) {
        sendProfileId()
        hugoUserManagerFlyer.getFirebaseId()?.let {
            sendTokenUninstallAppFlyer(it)
        }
    }
}

fun sendHugoAutoEvent() {
    af_list_view.sendEventAppFlyer(
        hashMapOf(
            AppFlyerEvents.af_content_type to "hugoAuto",
        )
    )
}


/**
 * The receiver string is the event name; when offline getAppFlyer returns null and the event is
 * dropped.
 */
fun String.sendEventAppFlyer(data: Map<String, Any>) {
    try {
        getAppFlyer()?.logEvent(
            context,
            this,
            data
        )
    } catch (e: Exception) {
        e.message?.let { logV(it) }
    }
}

/**
 * For example, "PagoDeServicios" is sent as "pago de servicios". A category outside the three
 * mapped ids is sent in its original casing, and the raw value is always the one stored.
 */
fun sendCategorySelectedEvent(category: String) {
    categorySelectAppFlyer = category
    var categoryTmp = category
    when (category.lowercase(Locale.ROOT)) {
        "recargas" -> {
            categoryTmp = AppFlyerEvents.recargas
        }

        "pagodeservicios" -> {
            categoryTmp = AppFlyerEvents.servicios
        }

        "envios" -> {
            categoryTmp = AppFlyerEvents.mandaditos
        }
    }
    af_list_view.sendEventAppFlyer(
        hashMapOf(
            af_content_type to categoryTmp,
        )
    )
}

/**
 * Logs the registration data event with no parameters; the completion event goes through
 * sendRegisterCompletedWithIdEvent.
 */
fun sendRegisterCompletedEvent() {
    register_dat.sendEventAppFlyer(HashMap())
}

fun sendRegisterCompletedWithIdEvent() {
    // profile_id is an empty string when no profile id is stored.
    register_comp.sendEventAppFlyer(
        hashMapOf(
            "profile_id" to getProfileId()
        )
    )
}

fun sendTokenUninstallAppFlyer(token: String?) {
    // Null or empty tokens are skipped.
    if (!token.isNullOrEmpty()) {
        getAppFlyer()?.updateServerUninstallToken(AppApplication.context, token)
    }
}

fun sendValidationCodeEvent() {
    register_verif.sendEventAppFlyer(HashMap())
}

/**
 * true logs the registration start event and false logs the login event, both without parameters.
 */
fun sendWelcomeEvent(isReg: Boolean = false) {
    (if (isReg) REGISTER_INIT else AppFlyerEvents.LOGIN).sendEventAppFlyer(HashMap())
}

fun subscribeToDeepLink(iDeepLinkListener: IDeepLinkListener) {
    if (context.isConnectedInternet()) {
        // 3500 is passed as subscribeForDeepLink's timeout argument.
        getAppFlyer()?.subscribeForDeepLink(
            getDeepLinkListener(
                iDeepLinkListener
            ),
            3500
        )
    }
}

@SuppressLint("HardwareIds")
fun getUUID(): String {
    // Returns the Settings.Secure.ANDROID_ID value.
    val iMEI = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID);
    return iMEI
}

private fun getDeepLinkListener(iDeepLinkListener: IDeepLinkListener): DeepLinkListener {
    return DeepLinkListener { deepLinkResult: DeepLinkResult ->
        var isDeepLink = false
        // Only ERROR is logged at error level, with the error name; other statuses log verbosely.
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                logV("Deep link found", tagDeepLink)
                isDeepLink = true
            }

            DeepLinkResult.Status.NOT_FOUND -> {
                logV("Deep link not found", tagDeepLink)
            }

            DeepLinkResult.Status.ERROR -> {
                logE(
                    "There was an error getting Deep Link data: " + deepLinkResult.error.name,
                    tagDeepLink
                )
            }

            else -> {
                logV("There was an error Deep link not found", tagDeepLink)
            }
        }
        // Without a found deep link the listener still gets notified, with empty data
        val deepLinkData = if (isDeepLink) deepLinkResult.deepLink.clickEvent else JSONObject()
        iDeepLinkListener.deepLinkVerified(isDeepLink, deepLinkData)
    }
}

fun getIdFromShortLink(deepLink: String?): String {
    var idTracking = ""
    if (!deepLink.isNullOrEmpty()) {
        // With the prefix resource P, a link "host/P/abc" yields "abc", "host/P/a/P/b" yields "a",
        // and a link without "P/" yields "".
        val idTrackingArray = deepLink.split("${getOneLinkPrefix()}/")
        idTracking = if (idTrackingArray.size > 1) {
            idTrackingArray[1]
        } else {
            ""
        }
    }
    return idTracking
}

fun getOneLinkPrefix(): String {
    return context.resources.getString(R.string.yummy_path_prefix)
}

fun activeTracking(){
    // Starts the SDK only when online.
    getAppFlyer()?.run {
        start(context)
    }
}

fun getProfileId(): String {
    return hugoUserManagerFlyer.getProfileId() ?: ""
}

private fun sendProfileId() {
    getAppFlyer()?.run {
        // Sends an empty string as the customer user id when no profile id is stored.
        setCustomerUserId(hugoUserManagerFlyer.getProfileId() ?: "")
    }
}

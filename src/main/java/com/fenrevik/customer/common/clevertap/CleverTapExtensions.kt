/*
 * Sends CleverTap analytics events and profile updates from top-level helper functions. Most
 * helpers fill a HashMap and pass it to String.sendEvent or pushClevertapProfile. Often that map
 * comes fresh from getEventData, which already holds the OS type and app version. Both paths go
 * through getClevertap, which returns null when there is no network connection, so nothing is sent
 * while offline. Events that need a USD amount or a territory name first call a Parse cloud
 * function, and its callback adds the returned value to the caller's map before sending it. Shared
 * state across calls is the module-level HugoUserManager and categorySelect:
 * sendCategorySelectedEvent writes categorySelect, and the product and order events read it back.
 */
package com.fenrevik.customer.common.clevertap

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.InAppNotificationButtonListener
import com.google.gson.Gson
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.BuildConfig
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.parse.params.ProcessOrderParams
import com.fenrevik.customer.architecture.features.feed.data.models.PromotionModel
import com.fenrevik.customer.architecture.features.order.data.models.ProductOrderModel
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.common.CryptoUtils
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.isConnectedInternet
import com.fenrevik.customer.location.LocationServices
import com.fenrevik.customer.managers.CardManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.Card
import com.fenrevik.customer.models.SummaryItem
import com.fenrevik.customer.models.clevertap.CleverTapConvertModel
import com.fenrevik.customer.models.clevertap.DataTerritory
import com.fenrevik.customer.signup.tools.logV
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Application context held at file level. It is used for the connectivity check in getClevertap
 * and for string resources in showAppInbox.
 */
@SuppressLint("StaticFieldLeak")
private val context = AppApplication.context
/**
 * One manager shared by every helper here that reads delivery type, country, territory,
 * subscription or default address without taking a manager argument. setInfoShipmentToPreferences
 * also writes the errand territory fields back into it.
 */
private val hugoUserManagerClevertap = HugoUserManager(AppApplication.context)
/**
 * Last category sent, written only through sendCategorySelectedEvent and read as "Categoria" by
 * sendEventProduct, sendEventAddProduct, processProduct and sendAddressConfirmedEvent. It starts
 * empty, so those events carry an empty category until a category event has run.
 */
var categorySelect = ""

fun activeDebugClevertap() {
    CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.INFO)
    CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG)
    CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF)
}

/**
 * Runs only when getClevertap returns an instance, so an offline call configures nothing, not even
 * network info reporting.
 */
fun callClevertapInstance() {
    getClevertap()?.run {
        activeDebugClevertap()
        enableDeviceNetworkInfoReporting(true)
    }
}

/**
 * Returns null whenever isConnectedInternet is false. Every caller uses a safe call, so events,
 * profile pushes and inbox calls made while offline are dropped rather than kept here.
 */
fun getClevertap(): CleverTapAPI? {
    return if (isConnectedInternet(context))
        CleverTapAPI.getDefaultInstance(AppApplication.context)
    else
        null
}

/**
 * The receiver is the event name, as in "Registro iniciado".sendEvent(map). It goes nowhere when
 * getClevertap returns null.
 */
fun String.sendEvent(data: Map<String, Any?>) {
    getClevertap()?.pushEvent(this, data)
}


// Converts the local amount to USD on the server, then adds it to the event data and sends the event
fun convertDataToEndPoint(
    event: String,
    dataEventCle: HashMap<String, Any?>,
    bill: Double,
    country: String,
    isAdd: Boolean = false
) {

    // Request body for the exchangerate cloud function: the local amount, the country it belongs
    // to and the app language.
    val hashMap: HashMap<String, Any?> = HashMap()
    hashMap["country"] = country
    hashMap["amount"] = bill
    hashMap["lang"] = AppApplication.language
    ParseCloud.callFunctionInBackground(
        "exchangerate",
        hashMap,
        FunctionCallback<Any> { `object`, e ->
            if (`object` != null) {
                // The callback's object is a generic structure. Writing it to JSON and reading
                // that back maps it onto CleverTapConvertModel.
                val gson = Gson()
                val element = gson.toJson(`object`)
                val response: CleverTapConvertModel =
                    gson.fromJson(element, CleverTapConvertModel::class.java)

                // Any other code leaves the event unsent and unlogged. Only a null object reaches
                // the log branch below.
                if (response.code == 200) {
                    // If the data block or the converted amount is missing, the value is an empty
                    // string, and the event still goes out with that empty value.
                    val price = response.data?.amount_converted ?: ""

                    // Only these five event names get a USD field. Other names are sent with just
                    // the local amount.
                    when (event) {
                        "Procesar orden", "Agregar a la orden" -> {
                            // isAdd only has an effect for these two names. It picks the
                            // per-product price key instead of the order subtotal key.
                            if (isAdd) {
                                dataEventCle["Precio producto usd"] = price
                            } else {
                                dataEventCle["Subtotal orden usd"] = price
                            }
                        }

                        "Procesar mandadito" -> {
                            dataEventCle["Total orden usd"] = price
                        }

                        "Dirección confirmada" -> {
                            dataEventCle["Subtotal orden usd"] = price
                        }

                        "Procesar recarga" -> {
                            dataEventCle["Total orden usd"] = price
                        }
                    }


                    // The caller's map is changed in place and sent from inside the callback, so
                    // the event always leaves after the network round trip. Keys the caller adds
                    // to the same map before the reply arrives are included.
                    event.sendEvent(dataEventCle)
                }
            } else {
                "error ${e.cause} ${e.message}".logV()
            }

        })
}


/**
 * The delivery method sent is whatever the shared manager holds when this runs.
 */
fun sendEventDeliveryMethod(country: String) {
    getEventData().run {
        this["country"] = country
        this["Metodo de Entrega"] = hugoUserManagerClevertap.deliveryType.stringValue

        "Cambio Metodo de Entrega".sendEvent(this)
    }
}

/**
 * Same properties as sendEventDeliveryMethod under a different event name.
 */
fun sendEventOrderSummary(country: String) {
    getEventData().run {
        this["country"] = country
        this["Metodo de Entrega"] = hugoUserManagerClevertap.deliveryType.stringValue

        "Resumen de la Orden".sendEvent(this)
    }

}

@SuppressLint("MissingPermission")
fun Boolean.getPermissionLocation() {
    // The receiver decides both the "Y"/"N" flag and whether the last known location is requested
    // below.
    val value = if (this) "Y" else "N"
    hashMapOf<String, Any?>().run {
        this["Ubicación habilitada"] = value
        // The same six messaging preference flags are pushed by getCardList and eventTelAndType.
        // Each of these profile pushes resends them with these fixed values.
        this["MSG-email"] = false
        this["MSG-push"] = true
        this["MSG-sms"] = false
        this["MSG-dndPhone"] = true
        this["MSG-dndEmail"] = true
        this["MSG-whatsapp"] = true

        // The profile push happens first and does not depend on the location lookup.
        pushClevertapProfile(this)
        if (this@getPermissionLocation) {

            // Location is requested only for a true receiver. lastLocation can deliver null, and
            // that null is passed to setLocation unchanged. getClevertap is checked when the
            // location arrives, not when it is requested.
            LocationServices.getFusedLocationProviderClient(AppApplication.context.applicationContext)
                .lastLocation
                .addOnSuccessListener { location: Location? ->
                    getClevertap()?.setLocation(location)
                }

        }
    }
}


fun cleverTapLogin() {
    // Runs only for a logged user whose isInLogin flag is already non-null. A null flag skips the
    // login call entirely.
    if (HugoUserManager.isUserLogged() && HugoUserManager.isInLogin != null) {

        // Missing profile fields are sent as empty strings rather than left out.
        mapOf(
            "Name" to (hugoUserManagerClevertap.name ?: ""),
            "Identity" to (hugoUserManagerClevertap.profileId ?: ""),
            "Phone" to (hugoUserManagerClevertap.phone ?: ""),
            "Email" to (hugoUserManagerClevertap.email ?: ""),
        ).run {
            getClevertap()?.let { clevertap ->
                clevertap.onUserLogin(this, clevertap.getCleverTapID())
            }
            // Set to true even when getClevertap returned null, so an offline attempt still marks
            // the login as done.
            HugoUserManager.isInLogin = true
        }
    }
}


fun sendSignUpStartedEvent() {
    "Registro iniciado".sendEvent(getEventData())
}


fun sendPersonalInformationSubmittedEvent(
    country: String,
    phone: String,
    name: String,
    email: String
) {
    // The personal details go into the event properties only, not into the profile.
    getEventData().run {
        this["country"] = country
        this["phone"] = phone
        this["name"] = name
        this["email"] = email
        "Información personal registro ingresada".sendEvent(this)


    }
}

fun sendLoginStartedEvent() {
    "Login iniciado".sendEvent(getEventData())
}

fun sendPhoneNumberEnteredEvent(
    event: String,
    country: String,
    phone: String,
    otpSource: String,
    reason: String,
) {
    getEventData().run {
        this["country"] = country
        this["phone"] = phone
        this["otp_source"] = otpSource

        // An empty reason means no "reason" key, so the event carries a reason only when the
        // caller passes one.
        if (reason.isNotEmpty()) {
            this["reason"] = reason
        }

        event.sendEvent(this)
    }
}

/**
 * Like sendPhoneNumberEnteredEvent without otp_source. The caller chooses the event name.
 */
fun sendLoginPhoneNumberEntered(
    event: String,
    country: String,
    phone: String,
    reason: String,
) {
    getEventData().run {
        this["country"] = country
        this["phone"] = phone


        if (reason.isNotEmpty()) {
            this["reason"] = reason
        }

        event.sendEvent(this)
    }
}

/**
 * Same properties as sendLoginPhoneNumberEntered. Only the event name the caller passes tells them
 * apart.
 */
fun sendValidationCodeEvent(
    event: String,
    country: String,
    phone: String,
    reason: String,
) {
    getEventData().run {
        this["country"] = country
        this["phone"] = phone


        if (reason.isNotEmpty()) {
            this["reason"] = reason
        }

        event.sendEvent(this)
    }
}


/**
 * Same properties as sendPhoneNumberEnteredEvent, including otp_source.
 */
fun sendPassRecoveryPassEvent(
    event: String,
    country: String,
    phone: String,
    otpSource: String,
    reason: String,
) {
    getEventData().run {
        this["country"] = country
        this["phone"] = phone
        this["otp_source"] = otpSource

        if (reason.isNotEmpty()) {
            this["reason"] = reason
        }

        event.sendEvent(this)
    }
}

fun sendLoginPasswordEntered(
    event: String,
    country: String,
    phone: String,
    reason: String,
) {
    getEventData().run {
        this["country"] = country
        this["phone"] = phone


        if (reason.isNotEmpty()) {
            this["reason"] = reason
        }
        event.sendEvent(this)
    }
}

fun sendForgotPasswordEvent(
    country: String,
    phone: String,
) {
    getEventData().run {
        this["country"] = country
        this["phone"] = phone
        "Contraseña olvidada".sendEvent(this)
    }
}

fun sendRegisterCompletedEvent(country: String) {
    getEventData().run {
        this["country"] = country
        "Registro completado".sendEvent(this)
    }
}

fun sendFilterEvent(event: String, filtersSelected: String) {
    getEventData().run {
        // Country comes from the shared manager, or is empty when it holds none.
        this["country"] = hugoUserManagerClevertap.country ?: ""
        // An empty filter string leaves the "Filter Selected" key out.
        if (filtersSelected.isNotEmpty()) {
            this["Filter Selected"] = filtersSelected
        }

        event.sendEvent(this)
    }
}

fun sendNewPassSetUpEvent(country: String, phone: String) {
    getEventData().run {
        this["country"] = country
        this["phone"] = phone
        "Nueva contraseña configurada".sendEvent(this)
    }
}

/**
 * Creates the channel through the static CleverTap helper with id "client_channel", maximum
 * importance and the badge flag on. It does not use getClevertap, so it also runs offline.
 */
fun sendChannelNotify() {
    CleverTapAPI.createNotificationChannel(
        AppApplication.context,
        "client_channel",
        "Client Channel",
        "Client Channel",
        NotificationManager.IMPORTANCE_MAX,
        true
    )
}

fun sendWelcomeEvent() {

    getEventData().run {
        "Ver pagina".sendEvent(this)
    }
}

/**
 * A null page is sent as an empty string. This event has no getEventData base fields.
 */
fun sendPageEvent(page: String?) {
    "Ver página".sendEvent(
        mapOf("Página" to (page ?: ""))
    )
}


/**
 * Returns a new map on each call, so callers can add keys without affecting each other. The
 * version here comes from Utils.getAppVersion, while several later helpers write
 * Utils.getAppCodeVersionNumber under their own keys.
 */
fun getEventData(): HashMap<String, Any?> {

    val mapData = hashMapOf<String, Any?>()
    mapData["os_type"] = "ANDROID"
    mapData["app_version"] = Utils.getAppVersion()

    return mapData
}

fun sendPromoCodeEvent(event: String, promoCode: String = "", applied: Boolean = false) {
    getEventData().run {
        this["country"] = hugoUserManagerClevertap.country ?: ""

        if (promoCode.isNotEmpty()) {
            this["Promo Code"] = promoCode
        }
        // The applied flag matters only for this event name. For any other name it is ignored and
        // no response key is added.
        if (event == "Código promocional respuesta") {
            this["Promo Code Response"] =
                if (applied)
                    "Promo Code Applied"
                else
                    "Promo Code Not Applied"
        }

        event.sendEvent(this)
    }
}

/**
 * errorCode is 500 when the caller passes only a reason.
 */
fun sendCheckoutOrderErrorEvent(reason: String, errorCode: Int = 500) {
    getEventData().run {
        this["country"] = hugoUserManagerClevertap.country ?: ""
        this["Error Name"] = reason
        this["Error Code"] = errorCode

        "Checkout Error".sendEvent(this)
    }
}

fun sendCategorySelectedEvent(category: String, verticalName: String) {
    // Written before the event is built, so the selection is recorded even when offline.
    categorySelect = category
    getEventData().run {

        this["country"] = hugoUserManagerClevertap.country ?: ""
        this["Business Vertical Name"] = verticalName
        this["Categoria"] = category
        "Ver categoria".sendEvent(this)
    }

}

/**
 * Gives the active icon only when an instance exists and its unread inbox count is above zero.
 * Offline or zero unread gives the inactive icon.
 */
fun verifyNotificationState(): Int =
    if (getClevertap() != null && (getClevertap()?.getInboxMessageUnreadCount() ?: 0) > 0)
        R.drawable.ic_notifications_active
    else
        R.drawable.ic_notifications_inactive


/**
 * Does nothing offline. The listener is registered before initializeInbox so that the inbox
 * callbacks have a target.
 */
fun initNotificationCenter(listener: CTInboxListener) {
    getClevertap()?.run {
        setCTNotificationInboxListener(listener)
        initializeInbox()
    }
}


/**
 * Returns 0 when offline.
 */
fun getInboxMessageUnreadCount(): Int = getClevertap()?.getInboxMessageUnreadCount() ?: 0


fun showAppInbox() {
    CTInboxStyleConfig().run {
        // The title is lowercased and then its first letter is raised, both with the default
        // locale; "MY INBOX" becomes "My inbox".
        this.setNavBarTitle(
            context.resources.getString(R.string.label_notifications_hugo_pay)
                .lowercase(Locale.getDefault()).capitalize(Locale.getDefault())
        )

        getClevertap()?.showAppInbox(this)
    }
}

fun String.formatDateUser(): Date {
    // Pattern is day/month/year. SimpleDateFormat throws ParseException when the start of the text
    // does not match. It is lenient by default, so an out-of-range day rolls into the next month.
    return SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(this)
}

//CONVERT INT TO CARD
fun Int.getNameCardFromType(): String {
    // Only codes 3, 4 and 5 have names. Any other code yields "Unknow", and that text reaches the
    // events and the profile as it is.
    return when (this) {
        3 -> "Amex"
        4 -> "Visa"
        5 -> "Mastercard"
        else -> "Unknow"
    }
}

// Pushes the issuers of the saved cards to the CleverTap profile
@Throws(
    IOException::class,
    InvalidAlgorithmParameterException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
    CertificateException::class
)
/**
 * Loads the saved cards through CardManager, which is where the declared keystore and crypto
 * exceptions can come from.
 */
fun getCardList() {
    val listCard: List<Card> = CardManager(
        AppApplication.context,
        UserParse.getUserParse()
    ).loadSecureCards()

    var hashCard = ""
    // Builds a comma-terminated list of distinct issuer names. For card types 4, 4, 3 it goes
    // "Visa,", then skips the second Visa, then "Visa,Amex,".
    listCard.forEach {
        // The duplicate check is a substring test on the whole accumulated string.
        if (!hashCard.contains(it.type_of_card.getNameCardFromType()))
            hashCard = String.format("%s,", "${hashCard}${it.type_of_card.getNameCardFromType()}")
    }


    hashMapOf<String, Any?>().run {
        // Sent as "Y" for any number of loaded cards. An empty list gives an empty issuer string.
        this["Tarjeta de crédito registrada"] = "Y"
        // dropLast removes the trailing comma, so "Visa,Amex," becomes "Visa,Amex". An empty
        // string stays empty.
        this["Emisor tarjetas de crédito"] = hashCard.dropLast(1)
        this["MSG-email"] = false
        this["MSG-push"] = true
        this["MSG-sms"] = false
        this["MSG-dndPhone"] = true
        this["MSG-dndEmail"] = true
        this["MSG-whatsapp"] = true

        pushClevertapProfile(this)
    }
}


// ADD CARD TO USER WHEN NEW CARD IS ADDED
@Throws(
    IOException::class,
    InvalidAlgorithmParameterException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
    CertificateException::class
)
/**
 * Sends the single-card event first, then reloads all cards and pushes the full issuer list. An
 * exception from getCardList is therefore thrown after the event is sent.
 */
fun saveCreditCard(typeCard: Int) {

    hashMapOf<String, Any?>().run {
        this["Emisor de tarjeta"] = typeCard.getNameCardFromType()
        "Registro tarjeta".sendEvent(this)
    }

    getCardList()
}


fun sendEventPartner(
    name: String,
    category: String,
    screen: String,
    subscriptionName: String,
    subscriptionActive: Boolean,
    country: String,
) {
    // Forwards with scheduledOrder false, which is sent as "No".
    sendEventPartner(
        name = name,
        category = category,
        screen = screen,
        subscriptionName = subscriptionName,
        subscriptionActive = subscriptionActive,
        country = country,
        scheduledOrder = false
    )
}

fun sendEventPartner(
    name: String,
    category: String,
    screen: String,
    subscriptionName: String,
    subscriptionActive: Boolean,
    country: String,
    scheduledOrder: Boolean
) {

    hashMapOf<String, Any?>().run {
        this["Comercio"] = name
        this["Categoria"] = category
        this["Screen"] = screen
        this["nombre suscripción"] = subscriptionName
        this["suscripción activa"] = subscriptionActive
        this["País"] = country
        this["Confirmación Orden Programada"] = if (scheduledOrder) "Sí" else "No"

        "Ver comercio".sendEvent(this)
    }
}

fun sendEventProduct(
    patner: String,
    product: String,
    subscriptionName: String,
    subscriptionActive: Boolean,
    country: String,
) {
    hashMapOf<String, Any?>().run {
        this["Producto"] = product
        this["Comercio"] = patner
        // Category is whatever the last sendCategorySelectedEvent stored.
        this["Categoria"] = categorySelect
        this["Metodo de Entrega"] =
            hugoUserManagerClevertap.deliveryType.stringValue
        this["nombre suscripción"] = subscriptionName
        this["suscripción activa"] = subscriptionActive
        this["País"] = country



        "Ver producto".sendEvent(this)
    }
}

fun sendEventAddProduct(
    mIntentConfig: Bundle?,
    cantOrder: String?,
    mUserManager: HugoUserManager?,
) {

    // A null bundle gives empty strings and 0.0. The "product_name" value goes to "Nombre
    // producto" and the "name" value goes to "Comercio".
    val productCategory = mIntentConfig?.getString("product_name") ?: ""
    val nameProduct = mIntentConfig?.getString("name") ?: ""
    // Both prices read "product_price". One becomes the local price property and the other is the
    // amount converted to USD. Bundle.getDouble returns 0.0 for a missing key.
    val productPrince = mIntentConfig?.getDouble("product_price") ?: 0.0
    val productCost = mIntentConfig?.getDouble("product_price") ?: 0.0

    // This country serves both as the "Pais" property and as the conversion country.
    val country = mUserManager?.country ?: "" //pais
    val territory = mUserManager?.territoryName ?: ""

    hashMapOf<String, Any?>().run {
        this["Nombre producto"] = productCategory
        this["Comercio"] = nameProduct
        this["Categoria"] = categorySelect
        this["Precio producto local"] = productCost
        this["Cantidad productos"] = cantOrder ?: ""
        this["Pais"] = country
        this["Territorio"] = territory
        this["Metodo de Entrega"] =
            hugoUserManagerClevertap.deliveryType.stringValue
        this["nombre suscripción"] = mUserManager?.subscriptionSlugPrime ?: ""
        this["suscripción activa"] = mUserManager?.isPrime ?: false

        // The conversion adds the per-product USD price for this event. The event is sent only
        // when the conversion returns 200.
        convertDataToEndPoint(
            event = "Agregar a la orden",
            dataEventCle = this,
            bill = productPrince,
            country = country,
            isAdd = true
        )
    }
}

fun setInfoShipmentToPreferences(lat: Double?, lng: Double?) {
    // A missing coordinate means no cloud call and no change to the manager.
    if (lat == null || lng == null)
        return

    val hashMap: HashMap<String, Any?> =
        HashMap()
    // Coordinates are joined as "lat,lng", such as "13.7,-89.2".
    hashMap["geo"] = "$lat,$lng"
    hashMap["build"] = Utils.getAppCodeVersionNumber()
    hashMap["app"] = "ANDROID"
    hashMap["lang"] = AppApplication.language

    ParseCloud.callFunctionInBackground(
        "checkisondterritory",
        hashMap,
        FunctionCallback<Any> { `object`, e ->
            if (`object` != null) {
                val gson = Gson()
                val element = gson.toJson(`object`)
                val response: DataTerritory =
                    gson.fromJson(element, DataTerritory::class.java)

                // Stores the reply's territory name, id and country in the errand fields of the
                // shared manager. Unlike getNameTerritorySelected, nothing is sent to CleverTap
                // here.
                with(hugoUserManagerClevertap) {
                    this.errandTerritoryName = response.name
                    this.errandTerritoryId = response._id
                    this.errandCountry = response.country
                }
            } else {
                "error ${e.cause} ${e.message}".logV()
            }
        }
    )
}

fun processProduct(
    list: ArrayList<SummaryItem>?,
    patner: String?,
    cantOrder: String?,
    subTotal: String?,
    hugoUserManager: HugoUserManager?,
) {
    var productsName =
        ""

    // Names are joined with commas in list order, such as "Pizza,Soda". A null list leaves an
    // empty string.
    list?.forEach {
        productsName = if (productsName.isEmpty())
            it.name
        else
            "$productsName,${it.name}"
    }

    hashMapOf<String, Any?>().run {
        this["Cantidad productos"] = cantOrder ?: ""
        this["Subtotal orden local"] = subTotal ?: ""
        this["Productos en la orden"] = productsName
        this["Comercio"] = patner ?: ""
        this["Categoria"] = categorySelect
        this["País"] = (hugoUserManager?.country ?: "")
        this["Territorio"] = (hugoUserManager?.territoryName ?: "")
        // Delivery method comes from the shared manager, while country, territory and subscription
        // come from the manager passed in.
        this["Metodo de Entrega"] = hugoUserManagerClevertap.deliveryType.stringValue
        this["nombre suscripción"] = hugoUserManager?.subscriptionSlugPrime ?: ""
        this["suscripción activa"] = hugoUserManager?.isPrime ?: false


        convertDataToEndPoint(
            event = "Procesar orden",
            dataEventCle = this,
            bill = (subTotal ?: "0.00").replace(",", "").replace("$", "").toDouble(),
            country = (hugoUserManager?.country ?: "")
        )
    }
}

fun changeDirection() {
    // Nothing is sent without a default address or when it has no geo. Otherwise the event and the
    // profile push both leave from getNameTerritorySelected's callback, with "Territorio" added.
    hugoUserManagerClevertap.defaultAddress?.let { defaultAddress ->
        hashMapOf<String, Any?>().run {

            val country = defaultAddress.country ?: ""
            val address = defaultAddress.friendlyName ?: ""

            this["País"] = country
            this["Lugar de envio"] = address

            defaultAddress.geo?.let { geo ->
                getNameTerritorySelected(
                    lat = geo.latitude,
                    lng = geo.longitude,
                    map = this,
                    event = "Cambio dirección"
                )
            }
        }
    }
}

fun updateTerritory() {
    // Same territory lookup without an event name, so only the profile is updated. "Identity" ties
    // the push to the stored profile id.
    hugoUserManagerClevertap.defaultAddress?.let { defaultAddress ->

        hashMapOf<String, Any?>().run {
            this["Identity"] = hugoUserManagerClevertap.profileId ?: ""
            this["País"] = defaultAddress.country ?: ""
            defaultAddress.geo?.let { geo ->
                getNameTerritorySelected(lat = geo.latitude, lng = geo.longitude, map = this)
            }
        }

    }
}

fun checkDeepLink(it: Intent) {
    it.action
    it.data
}

/**
 * Pushes the map as profile properties. It is dropped while offline.
 */
fun pushClevertapProfile(data: HashMap<String, Any?>) {
    getClevertap()?.pushProfile(data)
}

/**
 * Null or empty tokens are ignored. The "gms" flavor registers the token as an FCM token, and any
 * other flavor registers it as a Huawei push token, both with the register flag true.
 */
fun sendTokenFCM(token: String?) {
    if (!token.isNullOrEmpty()) {
        getClevertap()?.also {
            if (BuildConfig.FLAVOR == "gms") {
                it.pushFcmRegistrationId(token, true)
            } else {
                it.pushHuaweiRegistrationId(token, true)
            }

        }
    }
}

fun registerInAppNotificationListener(inAppNotificationButtonListener: InAppNotificationButtonListener) {
    Log.e("IN APP -->", "REGISTER")

    // The listener is set only if an instance is available at call time.
    getClevertap()?.setInAppNotificationButtonListener(
        inAppNotificationButtonListener
    )
}

fun sendEventMasterSearchTap(country: String, territory: String) {
    hashMapOf<String, Any?>().run {
        this["OS"] = "Android"
        this["País"] = country
        this["Territorio"] = territory
        // "App version" here is the build code number, not the getAppVersion value.
        this["App version"] = Utils.getAppCodeVersionNumber()
        "Master search taped".sendEvent(this)
    }
}

fun sendEventScheduledOrders(day: String, hour: String, country: String) {
    hashMapOf<String, Any?>().run {
        this["App version"] = Utils.getAppCodeVersionNumber()
        this["os_type"] = "ANDROID"
        this["country"] = country

        this["Día"] = day
        this["Hora"] = hour

        "Ordenes Programadas".sendEvent(this)
    }
}

fun sendEventOrderPreCreate() {
    hashMapOf<String, Any?>().run {
        this["OS"] = "Android"
        this["App version"] = Utils.getAppCodeVersionNumber()
        "Orden Pre-Creada".sendEvent(this)
    }
}

fun sendEventOrderPreCancel() {
    hashMapOf<String, Any?>().run {
        this["OS"] = "Android"
        this["App version"] = Utils.getAppCodeVersionNumber()
        "Pre-Orden Cancelada".sendEvent(this)
    }
}

fun sendEventSearchPartner(country: String, name: String, tag: String, source: String) {
    hashMapOf<String, Any?>().run {
        this["OS"] = "Android"
        this["País"] = country
        this["App version"] = Utils.getAppCodeVersionNumber()
        this["Etiqueta"] = name
        this["Categoría"] = tag
        this["Fuente"] = source
        "Busqueda realizada".sendEvent(this)
    }
}

fun sendEventCategoryPartner(
    territory: String,
    country: String,
    tag: String,
    category: String
) {
    hashMapOf<String, Any?>().run {
        this["OS"] = "Android"
        this["País"] = country
        this["Territorio"] = territory
        this["App version"] = Utils.getAppCodeVersionNumber()
        this["Etiqueta"] = tag
        this["Categoría"] = category
        "Carrusel category selected".sendEvent(this)
    }
}

fun eventProcessRecharge(number: String?, company: String?, recharge: String?, country: String?) {
    hashMapOf<String, Any?>().run {
        this["Número a recargar"] = number ?: ""
        this["Compañia recarga"] = company ?: ""
        // A null recharge is recorded as "0.00" and converted as 0.0.
        this["Total orden local"] = recharge ?: "0.00"

        this["Categoria"] = "Recargas"

        // A missing country becomes "SV" for both the property and the conversion request.
        this["País"] = country ?: "SV"
        this["Territorio"] = hugoUserManagerClevertap.territoryName ?: ""

        // Only "$" is stripped, so "$10.00" becomes 10.0. A value such as "1,000" throws
        // NumberFormatException before any request is made.
        convertDataToEndPoint(
            event = "Procesar recarga",
            dataEventCle = this,
            bill = (recharge ?: "0.00").replace("$", "").toDouble(),
            country = country ?: "SV",
        )
    }
}

fun requestHelp(
    typeHelp: String, pagina: String
) {
    hashMapOf<String, Any?>().run {
        this["Tipo"] = typeHelp
        this["Página"] = pagina
        "Solicitud ayuda".sendEvent(this)
    }
}


fun eventTelAndType(country: String, number: String, tipoIngress: String) {
    hashMapOf<String, Any?>().run {
        this["País"] = country
        this["Número telefono"] = number
        this["Tipo de ingreso"] = tipoIngress

        "Telefono ingresado".sendEvent(this)
    }

    // A separate map, so the country and messaging flags go to the profile apart from the event
    // properties above.
    hashMapOf<String, Any?>().run {
        this["País"] = country
        this["MSG-email"] = false
        this["MSG-push"] = true
        this["MSG-sms"] = false
        this["MSG-dndPhone"] = true
        this["MSG-dndEmail"] = true
        this["MSG-whatsapp"] = true

        pushClevertapProfile(this)
    }
}

fun eventShipment(
    type: String?,
    distance: String?,
    total: Double,
    cate: String?,
    territory: String?,
    country: String?,
) {

    hashMapOf<String, Any?>().run {

        this["Tipo mandadito"] = type ?: ""
        this["Distancia mandadito"] = distance ?: ""
        this["Total orden local"] = total

        this["Categoria"] = cate ?: ""
        // A missing country becomes "ND" in both the property and the conversion, and a missing
        // territory becomes placeholder text.
        this["País"] = country ?: "ND"
        this["Territorio"] = territory ?: "Territorio No Disponible"

        convertDataToEndPoint(
            event = "Procesar mandadito",
            dataEventCle = this,
            bill = total,
            country = country ?: "ND",
        )
    }
}

// Looks up the territory of the given point, adds it to the profile and sends the event when one is given
fun getNameTerritorySelected(
    lat: Double?,
    lng: Double?,
    map: HashMap<String, Any?>,
    event: String = ""
) {
    // A missing coordinate means no lookup, so neither the profile nor the event goes out.
    if (lat == null || lng == null)
        return

    HashMap<String, Any?>().run {
        this["geo"] = "$lat,$lng"
        this["build"] = Utils.getAppCodeVersionNumber()
        this["app"] = "ANDROID"
        this["lang"] = AppApplication.language


        ParseCloud.callFunctionInBackground("checkisondterritory", this, FunctionCallback<Any> {
            `object`, e ->
            if (`object` != null) {
                val gson = Gson()
                val element = gson.toJson(`object`)
                val response: DataTerritory = gson.fromJson(element, DataTerritory::class.java)
                // The territory name is written into the caller's map. A missing name becomes an
                // empty string.
                map["Territorio"] = response.name ?: ""

                // The profile is pushed with the whole map, including any event-style keys the
                // caller added. The event is sent only when a name was given.
                pushClevertapProfile(map)
                if (event.isNotEmpty())
                    event.sendEvent(map)

            } else {
                "error ${e.cause} ${e.message}".logV()
            }
        })
    }
}

fun sendEventTapCardQRHugoPay(cardBrand: String) {
    hashMapOf<String, Any?>().run {
        this["os_type"] = "ANDROID"
        this["app_version"] = Utils.getAppCodeVersionNumber()
        this["Marca de tarjeta"] = cardBrand

        "Dar tap en tarjeta (generar QR)".sendEvent(this)
    }
}

fun sendEventChargeHugoPay(type: String) {
    hashMapOf<String, Any?>().run {
        this["os_type"] = "ANDROID"
        this["app_version"] = Utils.getAppCodeVersionNumber()
        this["Wallet hugoPay"] = type

        "Charged wallet".sendEvent(this)
    }
}

fun sendEventCreateCardHugoPay(cardBrand: String) {
    hashMapOf<String, Any?>().run {
        this["os_type"] = "ANDROID"
        this["app_version"] = Utils.getAppCodeVersionNumber()
        this["Marca de tarjeta"] = cardBrand

        "Agregar tarjeta wallet".sendEvent(this)
    }
}

fun sendEventLoginHugoPay(isFull: Boolean) {
    hashMapOf<String, Any?>().run {
        this["os_type"] = "ANDROID"
        this["app_version"] = Utils.getAppCodeVersionNumber()

        // isFull only picks which event name is sent.
        if (isFull)
            "hugoPay Full Login".sendEvent(this)
        else
            "hugoPay Lite Login".sendEvent(this)


        // Also sends a category event, which overwrites categorySelect with the wallet category
        // for later product and order events.
        sendCategorySelectedEvent(category = "wallet acmewallet", verticalName = "acmeWallet")
    }
}

fun sendEventCleverTapIsSuscribed(
    suscriptionName: String,
    isSuscribed: Boolean,
    hugoUserManager: HugoUserManager,
) {
    hashMapOf<String, Any?>().run {
        this["os_type"] = "ANDROID"
        this["app_version"] = Utils.getAppCodeVersionNumber()
        // Country comes from the manager passed in, not from the shared one.
        this["country"] = hugoUserManager.country ?: ""
        this["nombre suscripción"] = suscriptionName
        this["suscripción activa"] = isSuscribed

        "Login succeded".sendEvent(this)
    }

}

fun viewServicesEvent(service: String) {
    hashMapOf<String, Any?>().run {
        this["Servicio"] = service
        this["Categoria"] = "Pago de servicios"

        "Ver servicios".sendEvent(this)
    }
}

fun sendEventPromotion(promotion: PromotionModel) {
    hashMapOf<String, Any?>().run {
        this["name"] = promotion.namePromotion
        this["id banner"] = promotion.id
        this["position banner"] = promotion.position

        "Ver promoción".sendEvent(this)
    }
}

fun searchwitchKeyboard(patner: String, category: String, keyworks: String) {
    hashMapOf<String, Any?>().run {
        // An empty keyword is sent as "no keywords".
        this["Keyword"] = if (keyworks.isNotEmpty()) keyworks else "no keywords"
        this["Comercio"] = patner
        this["Categoria"] = category

        "Busqueda".sendEvent(this)
    }
}

fun sendAddressConfirmedEvent(
    order: ProcessOrderParams,
    productsItems: List<ProductOrderModel>,
    partner: String
) {
    getEventData().run {
        var productsName = ""
        var quantity = 0

        // Sums quantities and joins names. Items with quantities 2 and 1 named A and B give 3 and
        // "A,B".
        productsItems.forEach {
            quantity += it.quantity
            productsName = if (productsName.isEmpty())
                it.name
            else
                "$productsName,${it.name}"
        }

        val country = hugoUserManagerClevertap.country ?: ""
        // The order subtotal is stored encrypted
        val subtotal = CryptoUtils.aesDecrypt(order.payment.subtotal, Keys.getKeyValue()).toDouble()

        this["Cantidad productos"] = quantity
        this["Subtotal orden local"] = subtotal
        this["Productos en la orden"] = productsName
        this["Comercio"] = partner
        this["Categoria"] = categorySelect
        this["País"] = country
        this["Territorio"] = hugoUserManagerClevertap.territoryName ?: ""
        this["nombre suscripción"] = hugoUserManagerClevertap.subscriptionSlugPrime ?: ""
        this["suscripción activa"] = hugoUserManagerClevertap.isPrime ?: false

        // The conversion adds "Subtotal orden usd" and sends the event only when the reply code is
        // 200.
        convertDataToEndPoint(
            event = "Dirección confirmada",
            dataEventCle = this,
            bill = subtotal,
            country = country
        )
    }
}

fun sendAppLaunchedEvent() {
    hashMapOf<String, Any?>().run {
        // "loggeado" or "invitado", decided by isUserLogged at send time.
        this["estado"] = if (HugoUserManager.isUserLogged()) "loggeado" else "invitado"

        "User Status".sendEvent(this)
    }
}

fun sendVerifyMethodEvent(verifyType: String) {
    hashMapOf<String, Any?>().run {
        this["Metodo de verificación"] = verifyType

        "Telefono verificado".sendEvent(this)
    }
}

/*
 * Key names and some fixed value strings are held as compile-time constants in a singleton object,
 * next to the event names in CleverTapEvents. Some entries read as keys, such as "phone", "email"
 * and "otp_source". Others read as values for those keys, such as the OTP_SOURCE_* strings and
 * PROMO_CODE_APPLIED. All are inlined at compile time, so callers must be recompiled to see a
 * changed string.
 */
package com.fenrevik.customer.common.clevertap

object CleverTapKeys {

    const val REASON = "reason"
    const val PHONE = "phone"
    const val START = "Inicio"
    const val PAGE = "Página"
    const val SOURCE = "Source"
    /**
     * NAME_PROMOTION holds this same "name" string, so the two constants can't be told apart by
     * value.
     */
    const val NAME = "name"
    const val PROFILE = "Perfil"
    const val CATEGORY = "Pago de servicios"
    const val TRANSPORT = "Transporte"
    const val CALL_EVENT = "Call Request"
    const val CHAT_EVENT = "Chat"
    const val APP_INBOX = "App Inbox"

    const val EMAIL = "email"

    const val FILTERS_SELECTED = "Filter Selected"

    const val LOGIN = "Inicio sesión"
    const val CREATE_ACCOUNT = "Creación cuenta"
    /**
     * COUNTRY and COUNTRY_2 are two different spellings, "country" and "País", and they count as
     * separate keys.
     */
    const val COUNTRY = "country"
    const val COUNTRY_2 = "País"
    const val MODE = "estado"
    const val DAY = "Día"
    const val HOUR = "Hora"
    const val TERRITORY = "Territorio"
    const val ORDER = "Ordenes"
    const val COMMERCE = "Comercio"
    const val PROVIDER = "Provider"
    const val VERTICAL_NAME = "Business Vertical Name"
    const val PROMO_CODE_NAME = "Promo Code"
    const val PROMO_CODE_RESPONSE = "Promo Code Response"
    const val PROMO_CODE_APPLIED = "Promo Code Applied"
    const val PROMO_CODE_NOT_APPLIED = "Promo Code Not Applied"
    /**
     * These three flags use lowercase "is_" names. The device_* strings in CleverTapEvents are
     * different values.
     */
    const val ROOT = "is_root"
    const val EMULATOR = "is_emulator"
    const val DEBUGGER = "is_debbuger"
    const val VERIFY_PHONE_HELP="Verificación telefono"
    const val SERVICE_CATEGORY =  "Categoria"
    const val ORDER_HELP="Orden"
    const val LOCATION_ENABLE  = "Ubicación habilitada"
    const val CREDIT_CARD_REGISTERED = "Tarjeta de crédito registrada"
    const val CREDIT_CARD_TRANSMITTER= "Emisor tarjetas de crédito"
    const val TYPE_ADDRESS= "Lugar de envio"
    const val AMOUNT = "monto"
    const val TIME = "Time"
    const val DATE = "Date"
    /**
     * This value contains the "º" character, so it is not plain ASCII.
     */
    const val ORDEN_ID = "Nº ORDEN"
    const val DELIVERY_METHOD = "Metodo de Entrega"
    const val VISA_PROMOTION_PERIOD="Periodo promoción Visa Prime"
    const val CARD_BRAND="Marca de tarjeta"
    const val VALID_VISA_CARD="Tarjeta Visa Valida"
    const val SUBSCRIPTION_TYPE="Subscription type"
    const val CHECKOUT_ERROR_CODE="Error Code"
    const val CHECKOUT_ERROR_MESSAGE="Error Name"


    /**
     * [Promotions "keys"]
     * */

    const val ID_PROMOTION="id banner"
    const val POSITION_PROMOTION="position banner"
    /**
     * This is the same value as NAME.
     */
    const val NAME_PROMOTION="name"

    /**
     * [-> General <-]
     * */
    const val APP_VERSION = "app_version"
    const val APP_VERSION_2 = "App version"
    const val OS_TYPE = "os_type"
    const val OS_TYPE_2 = "OS type"
    const val VERIFICATION_METHOD = "Metodo de verificación"

    /**
     * [Fun Events "keys"]
     * */
    const val AMOUNT_FUN = "Amount"
    const val CATEGORY_FUN = "Category"
    const val EXPERIENCE_FUN = "Experience"
    const val TICKET_FUN = "Ticket"

    /**
     * [SearchFun Events "keys"]
     * */
    const val SEARCH_FUN = "Searched"

    const val CONFIRMATION_SCHEDULED_ORDER = "Confirmación Orden Programada"

    const val OTP_SOURCE="otp_source" //source: otp_sms otp_whatsapp otp_firebase otp_email

    const val SUBSCRIPTION_ACTIVE="suscripción activa"
    const val SUBSCRIPTION_NAME="nombre suscripción"

    /**
     * These four constants are exactly the values listed in the comment on OTP_SOURCE.
     */
    const val OTP_SOURCE_SMS="otp_sms"
    const val OTP_SOURCE_WHATSAPP="otp_whatsapp"
    const val OTP_SOURCE_FIREBASE="otp_firebase"
    const val OTP_SOURCE_EMAIL="otp_email"


    const val WALLET_HUGOPAY="Wallet hugoPay"
    const val CATEGORY_COMMERCE_HUGOPAY="Categoría hugoPay del comercio"

    /**
     * Every MSG_ constant shares the "MSG-" prefix followed by a channel name in camelCase.
     */
    const val MSG_EMAIL = "MSG-email"
    const val MSG_PUSH = "MSG-push"
    const val MSG_SMS = "MSG-sms"
    const val MSG_WHATSAPP = "MSG-whatsapp"
    const val MSG_DND_EMAIL = "MSG-dndEmail"
    const val MSG_DND_PHONE = "MSG-dndPhone"
}

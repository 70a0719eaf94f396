/*
 * Event-name strings are held as compile-time constants in a singleton object with no state or
 * behaviour. Comment headers group them by flow: signup, login, password recovery, search,
 * subscriptions, promo codes, transfers and others. Because each value is const, it is inlined
 * into the calling code at compile time, so a changed string only takes effect in code recompiled
 * against it.
 */
package com.fenrevik.customer.common.clevertap

object CleverTapEvents {

    /**
     * This value and VIEW_PAGE differ only by the accent in "página". Strings compare exactly, so
     * the two are distinct values.
     */
    const val WELCOME_PAGE_LAUNCHED = "Ver pagina"
    const val LOGIN_STARTED = "Login iniciado"
    /**
     * These three constants follow a pattern: a base string, then the same string with
     * "exitosamente" for success and "erroneamente" for failure. The verification-code and
     * login-phone groups repeat that pattern.
     */
    const val PHONE_NUMBER_ENTERED = "Telefono registro ingresado"
    const val PHONE_NUMBER_ENTERED_SUCCESS = "Telefono registro ingresado exitosamente"
    const val PHONE_NUMBER_ENTERED_FAILED = "Telefono registro ingresado erroneamente"
    const val VERIFICATION_CODE_PAGE_VIEWED = "Verificacion registro iniciada"
    const val VERIFICATION_CODE_ENTERED = "Verificacion registro ingresada"
    const val VERIFICATION_CODE_ENTERED_SUCCESS = "Verificacion registro ingresada exitosamente"
    const val VERIFICATION_CODE_ENTERED_FAILED = "Verificacion registro ingresada erroneamente"
    const val PERSONAL_DATA_REGISTERED = "Registro datos personales"
    const val PERSONAL_INFORMATION_SUBMITTED = "Información personal registro ingresada"
    /**
     * This value is "Telefono ingresado", without "registro", so it is a different string from
     * PHONE_NUMBER_ENTERED.
     */
    const val TEL_INGRES = "Telefono ingresado"
    const val SIGN_UP_STARTED = "Registro iniciado"
    const val CHANGE_DIRECTION = "Cambio dirección"
    const val REG_CARD = "Registro tarjeta"

    const val PRIME_USER = "Prime user"
    const val TEL_VER = "Telefono verificado"

    const val REG_COMPLETE = "Registro completado"

    const val REGIS_DIR = "Registro dirección"
    const val SEARCH = "Busqueda"
    const val SEARCH_COMMERCE = "Busqueda realizada"
    const val VIEW_COMMERCE = "Ver comercio"
    const val VIEW_PRODUCT = "Ver producto"
    const val VIEW_SERVICES = "Ver servicios"
    const val VIEW_CATEGORY = "Ver categoria"
    const val VIEW_PROMOTION = "Ver promoción"
    const val PROC_ORDER = "Procesar orden"
    const val PROC_RECHARGE = "Procesar recarga"
    const val PROC_SHIPMENT = "Procesar mandadito"
    const val CHECKOUT_ORDER_ERROR = "Checkout Error"
    const val VIEW_PAGE = "Ver página"
    const val ADD_ORDER = "Agregar a la orden"
    const val HELP = "Solicitud ayuda"
    /**
     * LOGIN_RECOVERY_ENTERED_FAILED shares the "Contraseña login ingresada" base with the two
     * LOGIN_SIGNIN constants, despite the different name. Go by the string, not the constant name.
     */
    const val LOGIN_SIGNIN_ENTERED = "Contraseña login ingresada"
    const val LOGIN_RECOVERY_ENTERED_FAILED = "Contraseña login ingresada erroneamente"
    const val LOGIN_SIGNIN_ENTERED_SUCCESS="Contraseña login ingresada exitosamente"
    const val FORGOT_MY_RECOVERY_CLICKED="Contraseña olvidada"

    const val ADDRESS_CONFIRMED = "Dirección confirmada"
    const val CHANGE_DELIVERY="Cambio Metodo de Entrega"

    /**
     * Accents are part of each value. FAILED, REQUESTED and ENTERED spell "Recuperacion" without
     * an accent, while SUCCESS and RE_SEND spell "Recuperación" with one. Any exact match must use
     * the constant itself, not a retyped string.
     */
    const val PASS_RECOVERY_OTP_ENTERED_FAILED = "Recuperacion contraseña ingresada erroneamente"
    const val PASS_RECOVERY_OTP_ENTERED_SUCCESS ="Recuperación contraseña ingresada exitosamente"
    const val PASS_RECOVERY_OTP_REQUESTED ="Recuperacion contraseña solicitada"
    const val PASS_RECOVERY_OTP_ENTERED="Recuperacion contraseña ingresada"
    const val PASS_RECOVERY_RE_SEND="Recuperación contraseña reenviada"
    const val NEW_PASS_SET_UP="Nueva contraseña configurada"
    const val LOGIN_PHONE_NUMBER_ENTERED_SUCCESS="Telefono login ingresado exitosamente"
    const val LOGIN_PHONE_NUMBER_ENTERED= "Telefono login ingresado"
    const val LOGIN_PHONE_NUMBER_ENTERED_FAILED="Telefono login ingresado erroneamente"


    /**
     * [Constants Fun & Events]
     * */
    const val FEED_FILTER_CLICKED = "Filtro de búsqueda"
    const val FEED_FILTER_SELECTED = "Filtro Seleccionado"
    const val SELECT_CATEGORY_COMMERCE = "Carrusel category selected"

    /**
     * [Device Identifier]
     * */
    const val DEVICE_EMULATOR = "device_emulator"
    const val DEVICE_DEBUGGING = "device_debugging"
    const val DEVICE_ROOT = "device_root"

    /**
     * [Subscriptions]
     * */

    const val SUBSCRIPTION_ONBOARDING_VIEWED = "Subscriptions onboarding viewed"
    const val SUBSCRIPTION_STARTED = "Subscription started"
    const val SUBSCRIPTION_SELECTED = "Subscription selected"
    const val SUBSCRIPTION_CANCELED = "Subscription canceled"
    const val SUBSCRIPTION_SUCCEDED = "Subscription succeded"
    /**
     * The value is just "Login succeded", with no subscription wording. Only the constant name
     * ties it to subscriptions.
     */
    const val SUBSCRIPTION_LOGIN_SUCCEDED = "Login succeded"

    /**
     * [General events]
     * */
    const val APP_LAUNCHED = "User Status"
    const val PRE_ORDER_CREATE = "Orden Pre-Creada"
    const val PRE_ORDER_CANCEL = "Pre-Orden Cancelada"

    /**
     * [Promo Code events]
     * */
    const val PROMO_CODE_CLICKED = "Código promocional abierto"
    const val PROMO_CODE_ENTERED = "Código promocional ingresado"
    const val PROMO_CODE_RESULT = "Código promocional respuesta"

    /**
     * [Social Ads]
     * */
    const val REFERENCE_CODE_SHOW_VIEW = "Reference Code Show View"
    const val REFERENCE_CODE_COPIED = "Reference Code Copied"
    const val REFERENCE_CODE_SHARED = "Reference Code Shared"

    /**
     * [Transference Events]
     * */
    const val CONTINUE_CHECKOUT = "hugoFun-continuar-a-checkout"
    const val ADD_TICKETS = "hugoFun-agregar-tickets"
    const val EXIT_TICKET_SELECTION = "hugoFun-abandonar-seleccion-tickets"
    const val PAY_FUN = "hugoFun-pagar"
    const val SUCCESS_TRANSFER = "hugoFun-transferencia-exitosa"
    const val ACCEPT_TRANSFER_SUCCESS = "hugoFun-aceptar-transferencia-exitosamente"
    const val CANCEL_TRANSFER = "hugoFun-cancelar-transferencia"

    /**
     * [Search Events]
     * */
    const val SEARCH_FUN = "hugoFun-búsqueda-qué-buscó"
    const val SEARCH_RESULT = "hugoFun-clic-resultado-de-búsqueda"
    const val CATEGORY = "hugoFun-clic-categoría"

    /**
     * [Order Successful]
     * */
    const val SUCCESS_ORDER = "hugoFun-compra-exitosa"

    /**
     * [Order summary]
     * */
    const val ORDER_SUMMARY = "Resumen de la Orden"

    /**
     * [Scheduled]
     * */
    const val SCHEDULED_ORDERS = "Ordenes Programadas"

    /**
     * [HugoPay CleverTap Events]
     * */
    const val HUGOPAY_TAP_GENERETE_QR="Dar tap en tarjeta (generar QR)"
    const val HUGOPAY_CHARGE="Charged wallet"
    const val HUGOPAY_FULL_LOGIN="hugoPay Full Login"
    const val HUGOPAY_LITE_LOGIN="hugoPay Lite Login"
    const val HUGOPAY_ADD_CARD_WALLET="Agregar tarjeta wallet"
    /**
     * [Visa Prime CleverTap Events]
     * */
    const val ON_BOARDING_VISA_PRIME="Onboarding Visa Prime"
    const val ADD_VISA_PRIME_CARD="Agregar Tarjeta Visa Prime"
    const val SELECT_VISA_PRIME_CARD="Seleccionar Tarjeta Visa Prime"
    const val VISA_PRIME_BENEFITS="Registro VISA Prime beneficios"
    const val SUBSCRIPTION_VISA_PRIME_FLOW="Inicio Flujo de Suscripción Visa Prime"
    const val VISA_PRIME_DATA_CONFIRMATION="Confirmación Datos Visa Prime"
    const val SUCCESSFUL_VISA_PRIME_SUBSCRIPTION="Suscripción exitosa Visa Prime"

}

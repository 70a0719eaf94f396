/*
 * Holds a flat set of compile-time string constants, each giving a Kotlin identifier to a fixed
 * request name. There is no state, logic or call order: callers read a constant and pass its text
 * on. Because each is a const val, the compiler copies the literal into every use site. A changed
 * value therefore reaches callers only when they are rebuilt, while a renamed identifier breaks
 * them until they are updated.
 */
package com.fenrevik.customer.architecture.data.parse

/**
 * Being an object with only const members, it holds no mutable state and needs no setup before
 * use. Any name that varies at runtime has to be composed outside it.
 */
object ParseQueries {
    const val GET_CLIENT_PROFILE = "getclientprofile"
    const val LOGIN_CLIENT = "loginclient"
    const val PASS_FORGOT = "pwdforgotten"
    const val SEND_CODE_MESSAGE = "sendcodemessage"
    const val RECOVERY_CODE = "recoverycode"
    const val VALIDATE_RECOVERY_CODE = "validaterecoverycode"
    const val UPDATE_CLIENT_PROFILE = "updateclientprofile"
    const val UPDATE_CLIENT_PASS = "updateclientpassword"
    const val NEW_VERIFY_CODE = "newverifycode"
    const val GET_CODE_UPDATE_PHONE = "getcodeupdatephone"
    /**
     * The identifier and its text differ: PARTNERS carries the string partnersv3, so a search for
     * the constant's name will not find the literal. The same holds for GET_AREA_CODE_LIST and
     * PRIME_ISPRIME below, so go by the value, not the name.
     */
    const val PARTNERS = "partnersv3"
    const val PARTNER_IS_OPEN = "partnerisopen"
    const val PAYMENT_TYPES = "paymenttypes"
    const val IS_CARD_AVAILABLE = "iscardavailable"
    const val CHECK_CARD_LIST = "checkcardlist"
    const val FILTER_BLOCKED_CARD_LIST = "filterblockedcardlist"
    /**
     * Casing is mixed across entries, and Kotlin string comparison is case-sensitive, so
     * getBanksListPagoMovil and its all-lowercase form are distinct values; copy each literal
     * exactly as written.
     */
    const val GET_BANKS_MOBILE_PAYMENT = "getBanksListPagoMovil"
    const val GET_RATE_MOBILE_PAYMENT = "USDtoBolivaresExchangeRate"
    const val PROCESS_MSJ = "processmsj"
    const val COUNT_ACTIVE_ORDERS = "countactiveorders"
    const val CALL_CODE = "callcode"
    const val CALL_REQUEST_LIST = "callrequestlist"
    const val CALL_REQUEST_NEW_CHECKIN = "callrequestnewcheckin"
    const val CALL_REQUEST_CLIENT = "callrequestclient"
    const val CHECK_RATING_ORDER = "checkratingorder"
    const val RIDE_RATING = "riderating"
    const val LIKE_PARTNER = "likeandunlikepartner"
    const val SET_CLIENT_TERRITORY = "setclientterritory"
    const val VISA_LANDING_PAGE = "landingPageByCountry"
    const val PRIME_ISPRIME = "isUserSubscribedToMain"
    const val PRIME_SUBSCRIBE_BY_CODE = "subscribeUserWithPromoCode"
    const val PRIME_SUBSCRIBE_BY_PAYMENT = "payAndSubscribeUser"
    const val PROCESS_ORDER_DRAFT = "processorderdraft"
    const val CANCEL_ORDER_BY_CLIENT = "cancelOrderByClient"
    const val PANIC_MODE = "panicmodestatus"
    const val GEOGRAPHIC_ORDER = "geographicOrder"
    const val GET_NIT_LABEL= "getnitlabel"
    const val UPDATE_SHIELD_SESSION_ID = "updateshieldsessionid"
    /**
     * Same text as TERRITORIES_BY_COUNTRY further down, so both identifiers yield one identical
     * string; editing only one of them makes the two diverge.
     */
    const val TERRITORY_BY_COUNTRY = "territoriesbycountry"
    const val GET_ACTIVE_ORDERS = "getactiveorders"
    const val GET_AREA_CODE_LIST = "newgetareacodelist"
    /**
     * The shortest value here is a bare eta, while GET_SHIPMENT_ETA uses a separate string,
     * getshipmenteta, so the two estimates are reached through different names.
     */
    const val GET_ORDER_ETA = "eta"
    const val GET_ACTIVE_ORDER = "getactiveorder"
    const val VALIDATE_STOCK = "validatestock"
    const val DUPLICATE_ORDER = "duplicateOrder"
    const val GET_ORDER_DRAFT = "getorderdraft"
    const val CHECK_POINTS_CARD = "checkpointscard"
    const val CREATE_ORDER_DRAFT = "createorderdraft"
    const val GET_ORDER_SUMMARY = "getordersummary"
    const val RECENT_SERVICES = "recentServices"
    const val GET_STATUS_BY_SERVICE = "getstatusbyservice"
    const val SERVICES_BY_COUNTRY = "servicesByCountry"
    const val BNB_GENERATE_QR = "bnbqrgenerate"
    const val STATUS_QR_ORDER = "getqrstatusasync"
    const val UPDATE_PLAYER_ID = "updateplayerid"
    const val ADDRESS_LIST = "addressList"
    const val SET_CURRENT_ADDRESS = "setcurrentaddress"
    const val VERIFY_ONBOARDING_SETTING = "verifyonboardingsetting"
    const val GET_TERRITORY_RANGE = "getterritoryrange"
    const val GET_PARTNER_SCHEDULE_INFO = "getpartnerscheduleinfo"
    const val INSERT_SHIPMENT = "insertshipment"
    const val GET_ACTIVE_SHIPMENT = "getactiveshipment"
    const val UPDATE_DELIVERY_TYPE = "updatedeliverytype"
    const val GET_SHIPMENT_ETA = "getshipmenteta"
    const val GET_CUSTOMER_CC_LIST = "getcustomercclist"
    const val GET_CUSTOMER_DEFAULT_CC = "getcustomerdefaultcc"
    const val CLIENT_GEOGRAPHIC = "clientGeographic"
    /**
     * Duplicates the value of TERRITORY_BY_COUNTRY, so callers using either identifier send the
     * same text; keep the two in step if either changes.
     */
    const val TERRITORIES_BY_COUNTRY = "territoriesbycountry"
    const val GET_USER_SUBSCRIPTIONS = "getSubscriptionsAvailableForUser"
    const val ACTIVATE_SUBSCRIPTION = "activateUserSubscription"
    const val CANCEL_SUBSCRIPTION = "cancelUserSubscription"
    const val GET_SUBSCRIPTION_DETAIL = "getUserSubscriptionDetails"
    const val UPDATE_SUBSCRIPTION_CARD = "updateUserSubscriptionPaymentMethod"
    const val PRIME_GET_BENEFITS_ONBOARDING = "getSubscriptionOnboardingDetailsByLang"
    const val PRIME_GET_PAYMENT_PLANS ="getSubscriptionByCountry"
    const val TAGS_IN_MODAL = "tagsInModal"
    const val SAVE_LAST_PAYMENT_TYPE = "savelastpaymenttype"
    const val EXCHANGE_RATE_COUNTRY = "getExchangeRateByCountry"
    const val REDEEM_GIFT_CARD = "redeemGiftCard"
    const val GET_JWT_TOKEN = "getJwtToken"
    const val GET_PRODUCT_INFO = "getProductInfo"
    const val UPLOAD_ZELLE_INVOICE = "uploadZelleInvoice"
    const val INSERT_BILL_DATA = "insertbilldata"
    const val DELETE_BILL_DATA = "deletebilldata"
    const val GET_TOTALS_TRACKING = "gettotalstracking"
    const val UPLOAD_INVOICE = "uploadInvoice"
    const val GET_BILL_BOOK = "getbillbook"
    const val IS_SUBSCRIPTION_MAIN_AVAILABLE = "isMainSubscriptionAvailable"
    const val ORDER_CHECKOUT = "orderCheckout"
    const val GET_PARTNER_INFO = "getPartnerInfo"
    const val VALIDATE_CODE = "validateCode"
    const val CHECK_PROFILE = "checkProfile"
    const val REMOVE_PRODUCT = "removeFromCart"
    const val CANCEL_ORDER_DRAFT = "cancelorderdraft"
    const val GET_SUBSCRIPTION_BENEFIT = "getSubscriptionBenefitsByCountry"
    const val GET_REFERRAL_CODE = "getReferralCode"
    const val CLEAN_PRODUCT_UNAVAILABLE = "cleanproductunavailable"
    const val GET_CLIENT_FINANCE = "getClientFinance"
    const val GET_DEEP_LINK_DATA = "getDeepLinkData"
    const val CHECK_CC_FORM = "checkccform"
    /**
     * Last entry; new names are added as further const val lines. A value that already exists
     * elsewhere in the object simply gives a second identifier for the same string, as with the
     * territory pair.
     */
    const val GET_FEATURE_TOGGLE = "getFeatureToggle"
}

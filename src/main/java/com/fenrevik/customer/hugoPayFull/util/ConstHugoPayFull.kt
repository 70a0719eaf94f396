/*
 * Holds shared values for the payment flow: bundle and intent keys, fragment tags, request
 * parameter names, transaction and movement type codes, error and step codes, date-validation
 * bounds and UI sizes. Callers import single members, as the PIN view model does with STEP_1,
 * STEP_2 and the PIN error codes, so changing a value changes every comparison that reads it. Most
 * members are const and inlined at compile time. PLACEHOLDER_BG and SELECTION_ARGS are plain vals
 * because arrays cannot be const.
 */
package com.fenrevik.customer.hugoPayFull.util

import android.graphics.Color
import com.fenrevik.customer.R

/**
 * There is a single instance. Const members are copied into each caller at compile time, so a
 * module built against an old value keeps that value until it is rebuilt.
 */
object ConstHugoPayFull {
    const val BASE_URL_CARDS =
        "https://tokenization.example/api/client-api/"
    const val SUFFIX_DEFAULT_CARD = "get-default-cc/"
    const val TRUE_STRING = "true"
    const val MESSAGE = "message"
    const val CONTACT_ID: String = "contact_id"
    /**
     * ZERO_STRING, P2P_AMOUNT_ZERO and P2P_AMOUNT_EMPTY are three different strings, so a "-1"
     * amount can be told apart from both zero forms by plain equality.
     */
    const val ZERO_STRING = "0"
    const val P2P_AMOUNT_ZERO = "0.00"
    const val P2P_AMOUNT_EMPTY = "-1"
    const val TRANSACTION_TYPE_DEP = "DEP"
    const val TRANSACTION_TYPE_POS = "POS"
    const val TRANSACTION_TYPE_RET = "RET"
    const val TRANSACTION_TYPE_CAI = "CAI"
    const val TRANSACTION_TYPE_ECM = "ECM"
    const val TRANSACTION_TYPE_CCA = "CCA"
    const val TRANSACTION_TYPE_REQ = "REQ"
    const val TRANSACTION_TYPE_TRANSFER = "TRANS"
    const val TRANSACTION_TYPE_QR = "QR"
    const val TITLE = "title"
    const val VERIFY_DOCUMENT = "BiometricCheck"
    const val VERIFY_SELFIE = "SelfieCheck"
    const val TODAY = "today"
    const val PHOTO_URI = "photo_uri"
    const val PROFILE_ID = "profile_id"
    const val USER_ID = "user_id"
    const val USER_NAME = "user_name"
    const val TYPE_FRONT = "FrontalDocument"
    const val TYPE_BACK = "BackDocument"
    const val TYPE_SELFIE = "Selfie"
    const val TYPE_SIGNATURE = "Signature"
    const val TYPE_PENDING = "pending_approval"
    const val TAG_CONFIRMATION = "confirmation"
    const val HUGO_PAY = "hugo_pay"
    const val BIOMETRICS = "biometrics"
    const val FROM_HUGO_PAY = "fromHugoPay"
    const val SHOW_TUTORIAL = "show_tutorial"
    const val BUILD_APP = "build_app"
    const val CASHIN_DATA = "cashin_data"
    const val PHONE_NUMBER = "data1"
    const val SEX_PARAM = "sex"
    const val NOTE_MAX_LENGTH = 100
    const val VALIDATION_TAG = "validation"
    const val REGISTER_TAG = "register"
    const val SIGNATURE_TAG = "signature"
    const val SELFIE_TAG = "selfie"
    const val DOCUMENTS_TAG = "documents"
    const val PAGE_1_TAG = "page1"
    const val PAGE_2_TAG = "page2"
    const val PAGE_3_TAG = "page3"
    const val CAMERA_TAG = "camera"
    const val TAG_USER = "noUserFragment"
    const val TAG_SEND = "sendMoney"
    const val TAG_ERROR = "errorFragment"
    const val TAG_REQUEST = "requestMoney"
    const val TAG_DETAIL_NOTE = "detailNoteFragment"
    const val TAG_DETAIL = "detailFragment"
    const val TAG_CONTACTS = "contacts"
    const val OCCUPATION_PARAM = "occupation"
    const val IDENTIFICATION_PARAM = "identification_type"
    const val ID_TYPE_RESIDENCE = "3"
    const val PROFESSION_PARAM = "profession"
    const val COUNTRIES_PARAM = "countries"
    const val HUGO_CASH_ID = "hugoCashId"
    const val MARITAL_PARAM = "marital_status"
    const val ECONOMIC_PARAM = "economic_activity"
    const val BIRTH_NATIONALITY_PARAM = "birth_nationality"
    const val CLIENT_ID = "client_id"
    const val MOVEMENT_TYPE_EXP = "EXP"
    const val MOVEMENT_TYPE_INC = "INC"
    /**
     * The same two numbers, 1000 and 1001, reappear as MENU_ITEM_RECHARGE and MENU_ITEM_CASH, so
     * equality alone does not tell the two groups apart.
     */
    const val READ_EXTERNAL_PERMISSION = 1001
    const val READ_CONTACTS_REQUEST_CODE = 1000

    const val DISPLAY_NAME = "display_name"
    const val PHONE_START_INDEX = 1
    const val QR_TIMEOUT = 30000L
    const val QR_VERIFY_TIMEOUT = 10000L
    const val OK_CODE = 200
    /**
     * Error codes 1 to 5 share the single errorCode channel in the PIN view model, so each must
     * stay distinct. ERROR_LENGTH_PIN is posted for any entry whose length is not four, and
     * ERROR_DONT_MATCH_PIN when the confirming entry differs from the first.
     */
    const val ERROR_FROM_API = 5
    const val ERROR_GENERAL = 4
    const val ERROR_LENGTH_PIN = 1
    const val ERROR_DONT_MATCH_PIN = 2
    const val ERROR_PIN_INCORRECT = 3
    const val DEFAULT_KEY = "00"
    const val EMPTY_INT = 0
    const val INDEX_4 = 4
    const val INDEX_0 = 0
    const val INDEX_1 = 1
    const val INDEX_2 = 2
    const val INDEX_3 = 3
    const val INDEX_15 = 15
    const val INDEX_12 = 12
    const val INDEX_5 = 5
    /**
     * The PIN view model starts at STEP_1 and moves to STEP_2 after a valid first entry; STEP_3 is
     * not read there.
     */
    const val STEP_1 = 1
    const val STEP_2 = 2
    const val STEP_3 = 3
    const val ID_CHECK_LIMIT = 11
    const val ID_SEPARATOR = '-'
    const val BLANK_SPACE = " "
    const val ON_BOARDING = "on_boarding"
    const val FIRST_VIRTUAL_LOCK = "isFirstVirtualLock"
    const val FIRST_PHYSICAL_LOCK = "isFirstPhysicalLock"
    const val CREATE_PIN = "create_pin"
    const val DEVICE_ID = "device_id"
    const val CONST_JUB: String = "JUBI"
    const val CONST_EST: String = "ESTU"
    const val CONST_AMA_C: String = "AMAC"
    const val PLUS = "+"
    const val MINUS = "-"
    /**
     * Holds fifteen drawables, the same count as INDEX_15, so an index taken modulo 15 stays in
     * range.
     */
    val PLACEHOLDER_BG: Array<Int> = arrayOf(
        R.drawable.contact_bg_01,
        R.drawable.contact_bg_02,
        R.drawable.contact_bg_03,
        R.drawable.contact_bg_04,
        R.drawable.contact_bg_05,
        R.drawable.contact_bg_06,
        R.drawable.contact_bg_07,
        R.drawable.contact_bg_08,
        R.drawable.contact_bg_09,
        R.drawable.contact_bg_10,
        R.drawable.contact_bg_11,
        R.drawable.contact_bg_12,
        R.drawable.contact_bg_13,
        R.drawable.contact_bg_14,
        R.drawable.contact_bg_15
    )
    /**
     * The % in the second entry acts as a wildcard when the array fills a SQL LIKE selection; the
     * first entry must match exactly.
     */
    val SELECTION_ARGS = arrayOf("com.google", "com.android.%")
    /**
     * Color.BLACK is itself a compile-time Int constant, which is what lets this member be const.
     */
    const val DEFAULT_ATTR_PEN_COLOR: Int = Color.BLACK
    const val DEFAULT_ATTR_PEN_MIN_WIDTH_PX = 2
    const val DEFAULT_ATTR_PEN_MAX_WIDTH_PX = 3
    const val DEFAULT_ATTR_VELOCITY_FILTER_WEIGHT = 0.9f
    const val DEFAULT_ATTR_CLEAR_ON_DOUBLE_CLICK = false
    const val ASSISTANCE_CODE = 1024
    const val MISSING_PARAM_CODE = 1026
    const val FRONT_TAG = "front"
    const val BACK_TAG = "back"
    const val TEXT_BUTTON = "text_button"
    const val ACTION = "action"
    const val ACTION_PAY = "pay"
    const val ACTION_CASHIN = "action_cashin"
    const val ACTION_CLOSE = "close"
    const val ACTION_FROM_MANAGEMENT = "action_from_management"
    const val GO_HUGO_CASH = "goToHugoCash"
    const val HUGOPAY_FULL_NOTIFICATION_DATA = "hpfNotificationData"
    const val TAG_WEB = "webLoader"
    const val TAG_SUCCESS = "successFragment"
    const val TAG_HOME = "home"
    const val TAG_MENU = "menu"
    const val BOLD_WORDS = "bold"
    const val ACCOUNT_TYPE = "account_type"
    /**
     * Months are numbered one to twelve with JAN as 1. Months from java.util.Calendar are
     * zero-based, so they need one added before they are compared with these.
     */
    const val DEC = 12
    const val JAN = 1
    const val FEB = 2
    const val MAR = 3
    const val APR = 4
    const val MAY = 5
    const val JUN = 6
    const val JUL = 7
    const val AUG = 8
    const val SEP = 9
    const val OCT = 10
    const val NOV = 11
    /**
     * The selected tab width is twice the unselected one, 32f against 16f.
     */
    const val SELECTED_TAB_WIDTH = 32f
    const val UNSELECTED_TAB_WIDTH = 16f
    const val TAB_HEIGHT = 3f
    const val TAB_MARGINS = 4f
    const val ID_FIRST_MODULO = 5
    const val TYPE_HEADER = 0
    const val TYPE_BODY = 1
    const val TYPE_FOOTER = 2
    const val TYPE_DELETABLE = 3
    /**
     * MAX_TEXT_SIZE and MIN_TEXT_SIZE bound one size range, 36 down to 22. CB_MAX_TEXT_SIZE and
     * CB_MIN_TEXT_SIZE bound another, 17 down to 12.
     */
    const val MAX_TEXT_SIZE = 36
    const val MIN_SCALE = 0.85f
    const val MIN_ALPHA = 0.5f
    const val START_INDEX_EXTRA = 2
    const val INSERT_INDEX = 4
    const val MIN_TEXT_SIZE = 22
    const val EMPTY_DOUBLE = 0.0
    const val EMPTY_FLOAT = 0.0f
    const val EMPTY_STRING: String = ""
    /**
     * DISPLAY_FORMAT spells the month out in full through MMMM, while FILTER_FORMAT uses two-digit
     * MM with slashes; both put the day before the month.
     */
    const val DISPLAY_FORMAT: String = "dd MMMM yyyy"
    /**
     * These follow the Gregorian leap rule: a year divisible by 4 is a leap year unless it is
     * divisible by 100, and divisibility by 400 makes it one again. A year divisible by 100 but
     * not by 400 therefore gets MAX_NON_LEAP_DAYS, 28, for February.
     */
    const val LEAP_CONDITION_1 = 4
    const val LEAP_CONDITION_2 = 100
    const val LEAP_CONDITION_3 = 400
    const val MAX_ID_LENGTH = 15
    const val MAX_SINGLE_DIGIT = 9
    const val MAX_LEAP_DAYS = 29
    const val MAX_NON_LEAP_DAYS = 28
    /**
     * 31 and 30 are the only two month lengths outside February.
     */
    const val MAX_ODD_DAYS = 31
    const val MAX_EVEN_DAYS = 30
    const val COUNTRY: String = "country"
    const val PREVIOUS: String = "previous_transactions"
    const val MONTH: String = "month"
    const val APARTMENT_PARAM: String = "apartments"
    const val MONTH_PARAM: String = "months"
    const val QR_DIMENS: Int = 600
    const val CB_MAX_TEXT_SIZE: Int = 17
    const val CB_MIN_TEXT_SIZE: Int = 12
    const val CASH_BACK: String = "cash_back"
    const val HUGO_PAY_URL: String = "https://wallet.example"
    const val OPEN_CASH_BACK: Int = 2
    const val RECEIVE_VISIBILITY: Int = 2
    const val TRANSFER_VISIBILITY: Int = 1
    const val COUNTRY_ENABLE: String = "HONDURAS"

    // CONST MENU OPTIONS
    const val MENU_ITEM_RECHARGE = 1000
    const val MENU_ITEM_CASH = 1001
    const val MENU_ITEM_PAYMENTS = 1002

    // Filters hugo pay
    const val FILTER_PREVIOUS = "previous_transactions"
    /**
     * FILTER_PREVIOUS and FILTER_TODAY hold the same strings as PREVIOUS and TODAY, so values
     * built from either pair compare equal.
     */
    const val FILTER_TODAY = "today"
    const val FILTER_FORMAT = "dd/MM/yyyy"
    const val FILTER_START_DATE = "start_date"
    const val FILTER_END_DATE = "end_date"
    const val FILTER_START_AMOUNT = "start_amount"
    const val FILTER_END_AMOUNT = "end_amount"
    const val FILTER_MOVEMENT_TYPE = "movement_type"
    const val FILTER_MORE = "more"
    const val FILTER_MONTH = "this_month"
}

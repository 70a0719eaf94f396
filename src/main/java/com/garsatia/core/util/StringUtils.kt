package com.garsatia.core.util

/**
 * Class that contains the String values which will be used along the library to avoid extended
 * literal code.
 */
class StringUtils {

    /**
     * garsatiaVersion is built with plus, so it cannot be const, and it yields
     * "1.1.1-ravelinandroid". The worker keys are written when work is queued and read back by the
     * workers. Changing a value stops already-queued work from finding its data.
     * WORKER_UNIQUE_NAME is the default tag on retry work.
     */
    companion object {

        /**
         * The version of the lib to be sent to the backend.
         */
        val garsatiaVersion = "1.1.1".plus(GARSATIA_ANDROID)

        /**
         * Platform to be sent to the backend.
         */
        const val source = "android"

        internal const val chars = "0123456789ABCDEF"

        /**
         * Hashing algorithm to be used on [ByteUtils.hash] function.
         */
        const val ENCRYPTION_ALGORITHM_SHA256 = "SHA-256"

        /**
         * RNG (random number generator) algorithm SHA1PRNG.
         */
        const val ENCRYPTION_ALGORITHM_SHA1PRNG = "SHA1PRNG"

        /**
         * Name that will be sent with the Payload.
         */
        const val EVENT_NAME_PAGE_LOAD = "PAGE_LOADED"

        /**
         * Name that will be sent with the Payload.
         */
        const val EVENT_NAME_PASTE = "PASTE"

        /**
         * Type for the Payload's event.
         */
        const val EVENT_TYPE_PASTE = "paste"

        /**
         * Type for the Payload's event.
         */
        const val EVENT_TYPE_TRACK = "track"

        /**
         * Type for the Payload's event.
         */
        const val EVENT_TYPE_LOGIN = "LOGIN"

        /**
         * Type for the Payload's event.
         */
        const val EVENT_TYPE_LOGOUT = "LOGOUT"

        /**
         * Suffix of [garsatiaVersion].
         */
        private const val GARSATIA_ANDROID = "-ravelinandroid"

        /**
         * Key of the mobile report request in the worker input data.
         */
        const val WORKER_KEY_MOBILE_REPORT_REQUEST = "MobileReportRequest"

        /**
         * Event name and the key of its value.
         */
        const val VIEW_CONTENT = "VIEW_CONTENT"
        /**
         * Key for the content type sent with VIEW_CONTENT.
         */
        const val VIEW_CONTENT_TYPE = "contentType"

        const val ADD_TO_WISHLIST = "ADD_TO_WISHLIST"
        /**
         * Same value as the remove-from-wishlist and cart item name keys, so all these events send
         * the item under "itemName".
         */
        const val ADD_TO_WISHLIST_ITEM_NAME_TAG = "itemName"

        const val REMOVE_FROM_WISHLIST = "REMOVE_FROM_WISHLIST"
        /**
         * Matches ADD_TO_WISHLIST_ITEM_NAME_TAG.
         */
        const val REMOVE_FROM_WISHLIST_ITEM_NAME_TAG = "itemName"

        /**
         * Event name and the keys of its values.
         */
        const val ADD_TO_CART = "ADD_TO_CART"
        /**
         * Matches the wishlist item name key.
         */
        const val ADD_TO_CART_ITEM_NAME_TAG = "itemName"
        /**
         * Shared with REMOVE_FROM_CART_QUANTITY_TAG.
         */
        const val ADD_TO_CART_QUANTITY_TAG = "quantity"

        /**
         * Event name and the keys of its values.
         */
        const val REMOVE_FROM_CART = "REMOVE_FROM_CART"
        /**
         * Same key as ADD_TO_CART_ITEM_NAME_TAG.
         */
        const val REMOVE_FROM_CART_ITEM_NAME_TAG = "itemName"
        /**
         * Same key as ADD_TO_CART_QUANTITY_TAG.
         */
        const val REMOVE_FROM_CART_QUANTITY_TAG = "quantity"

        /**
         * Event name and the keys of its values.
         */
        const val SELECT_OPTION = "SELECT_OPTION"
        /**
         * Key for the option chosen in SELECT_OPTION.
         */
        const val SELECT_OPTION_OPTION_TAG = "option"
        /**
         * Key for the value picked for that option.
         */
        const val SELECT_OPTION_OPTION_VALUE_TAG = "optionValue"

        /**
         * Event name and the key of its value.
         */
        const val SEARCH = "SEARCH"
        /**
         * Key for the text sent with a SEARCH event.
         */
        const val SEARCH_VALUE_TAG = "searchValue"

        /**
         * Source sent with an error in a mobile report.
         */
        const val MOBILE_REPORT_SOURCE_CLICKSTREAM = "clickstream"

        /**
         * Source sent with an error in a mobile report.
         */
        const val MOBILE_REPORT_SOURCE_FINGERPRINT = "fingerprint"

        /**
         * Source sent with an error in a mobile report.
         */
        const val MOBILE_REPORT_SOURCE_PANICS = "panic"

        /**
         * This [String] would be used as a workManager tag and accessor
         */
        const val WORKER_UNIQUE_NAME = "GarsatiaSendInformation"

        /**
         * This [String] would be used as a workManager fingerprint tag and accessor
         */
        internal const val WORKER_UNIQUE_NAME_FINGERPRINT = "GarsatiaSendFingerprint"

        /**
         * Key of the payload in the worker input data.
         */
        const val WORKER_KEY_PAYLOAD = "Payload"

        /**
         * Key of the API key in the worker input data.
         */
        const val WORKER_KEY_APIKEY = "Api"
    }
}

package com.fenrevik.customer.architecture.data.parse

/**
 * Holds shared constants: the lower-case Parse HTTP header names used by getParseHeaders, the API
 * version labels, and a feed page size.
 */
object Parse {

    //HEADERS
    const val PARSE_APPLICATION_ID = "x-parse-application-id"

    const val PARSE_CLIENT_KEY = "x-parse-client-key"

    const val PARSE_SESSION_TOKEN = "x-parse-session-token"

    const val PARSE_INSTALLATION_ID = "x-parse-installation-id"

    const val PARSE_APP_BUILD_VERSION = "x-parse-app-build-version"

    const val PARSE_APP_DISPLAY_VERSION = "x-parse-app-display-version"

    const val PARSE_OS_VERSION = "x-parse-os-version"

    const val CONTENT_TYPE = "content-type"

    /**
     * The version labels are upper-case strings running from V1 to V6.
     */
    const val API_VERSION_V1 = "V1"

    const val API_VERSION_V2 = "V2"

    const val API_VERSION_V3 = "V3"

    const val API_VERSION_V4 = "V4"

    const val API_VERSION_V5 = "V5"

    const val API_VERSION_V6 = "V6"

    const val ATM = "atm"

    /**
     * Number of items requested for each page of a feed.
     */
    const val PAGE_SIZE_FEED = 50

}

/*
 * Holds compile-time string keys and network settings, grouped in nested objects, for use by other
 * code.
 */
package com.dranebex.core.utils.constants

class KusConstants {
    object Dranebex {
        const val ORG_ID = "org"
        const val ORG_NAME = "orgName"
        const val POD_NAME = "pod"
    }

    object Network {
        const val CURRENT_TRACKING_TOKEN_ENDPOINT = "/c/v1/tracking/tokens/current"
        const val TRACKING_TOKEN_HEADER = "x-dranebex-tracking-token"
        const val CACHE_DIR_NAME = "kus_network_cache"
        /**
         * The L suffix makes this a Long: 10,485,760 bytes.
         */
        const val CACHE_SIZE = 10 * 1024 * 1024L
        const val PROD1_HOST_DOMAIN = "kustomerapp.com"
    }
}

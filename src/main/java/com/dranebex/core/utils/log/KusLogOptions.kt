package com.dranebex.core.utils.log

/**
 * This file contains chat sdk log option types
 */
internal interface KusLogOptions {
    /**
     * These values act as ordered thresholds against the configured log level, so renumbering them
     * changes which messages appear at each level.
     */
    companion object {
        /**
         * Shows additional basic information about Core SDK
         */
        const val KusLogOptionInfo = 1

        /**
         * Some errors had occurred during Core SDK working
         */
        const val KusLogOptionErrors = 2

        /**
         * Shows log for PubNub errors or manipulations with PubNub
         */
        const val KusLogOptionPubnub = 3

        /**
         * Shows additional information for debugging purpose
         */
        const val KusLogOptionDebug = 4

        /**
         * Shows logging for All above options
         */
        const val KusLogOptionAll = 5
    }
}

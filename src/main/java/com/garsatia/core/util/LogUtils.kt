package com.garsatia.core.util

import androidx.annotation.Keep

/**
 * This class is used to log possibly an error in the library.
 */
class LogUtils {
    /**
     * None of these methods writes to a log. Each only turns its argument into the returned text.
     */
    @Keep
    companion object {
        /**
         * Returns the given [message] as a [String] without logging it.
         *
         * @param tag used to identify the source of a log message.
         * @param message log message.
         * @return [message] as a [String].
         */
        fun log(tag: String, message: Any?): String {
            // A null message gives the string "null".
            return message.toString()
        }

        fun log(throwable: Throwable?): String {
            return throwable?.message ?: "Network connection error"
        }

        fun log(message: String?): String? {
            return message
        }
    }
}

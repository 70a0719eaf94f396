/*
 * Defines integer status codes for ID capture steps: zero means success, positive values name
 * specific failures or a skip, and negative values mark unknown errors or user cancellation.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class IdResults {

    @Keep
    companion object {
        const val RESULT_OK = 0
        const val RESULT_ERROR_CLASSIFICATION = 1
        const val FRONT_ID_RESULT_ERROR_NO_FACES_FOUND = 2
        const val RESULT_ERROR_GLARE = 3
        const val RESULT_ERROR_SHARPNESS = 4
        const val RESULT_ERROR_SHADOW = 5
        const val PASSPORT_RESULT_ERROR_CLASSIFICATION = 6
        const val RESULT_ERROR_ADDRESS_STATEMENT = 7
        const val RESULT_ERROR_READABILITY = 8
        const val RESULT_EMULATOR_DETECTED = 9
        const val RESULT_SKIPPED = 10
        const val RESULT_ERROR_ID_TYPE_UNACCEPTABLE = 11
        const val RESULT_ERROR_PERMISSION_DENIED = 12

        /**
         * Negative codes sit outside the 0..12 range, so callers can tell them apart from
         * step-specific outcomes.
         */
        const val RESULT_ERROR_UNKNOWN = -1
        const val RESULT_USER_CANCELLED = -2
    }
}

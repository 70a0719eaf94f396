/*
 * Constants that identify failure points. Most are strings with a leading space, suited to
 * appending to a user-facing message, while two are plain integers.
 */
package com.fenrevik.customer.common

object ErrorCodes {
    /**
     * This is an Int rather than a string, so it can fill a numeric field such as Error.errorCode.
     */
    const val ERROR_EMPTY_DETAIL = 4711

    const val ERROR_PROCESS_ORDER_DETAIL = " Código (1200)"
    const val ERROR_PROCESS_ORDER_PAYMENT_NULL = " Código (1202)"
    /**
     * Another integer code, set apart from the string codes near it.
     */
    const val ERROR_SAVE_ORDER_INT = 1203

    const val ERROR_GET_ORDER_FROM_SERVER = " Código (1205)"

    const val ERROR_CREATE_CATCH_SET_VALUES = " Código (1207)"

    const val ERROR_SUMMARY_CANCEL_ORDER =  " Código (1300)"
    const val ERROR_SUMMARY_DELETE_PRODUCT = " Código (1301)"
    const val ERROR_SUMMARY_ADD_PRODUCT = " Código (1302)"

    const val ERROR_HISTORY_CATCH_RESULT = " Código (1501)"

    const val ERROR_SAVE_ADDRESS_CATCH = " Código (1600)"

    const val ERROR_CC_AVAILABLE_NO_RESULT = " Código (2000)"
    const val ERROR_CC_AVAILABLE_CATCH = " Código (2003)"
    const val ERROR_USER_BLOCKED = " Código (2008)"
}

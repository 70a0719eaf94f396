/*
 * Numeric failure codes that getResponse inserts into the error_services_categories string, so the
 * message shown tells which failure happened.
 */
package com.fenrevik.customer.payServices.components

object ConstantsDigitalServices {
    const val ERROR_SERVER = 10000
    const val HTTP_ERROR = 10001
    const val ERROR_INTERNAL = 10002
    const val HTTP_CODE_ERROR = 10003
    const val RESPONSE_NULL = 10004
    const val DATA_RESPONSE_NULL = 10005
    const val ERROR_GET_MESSAGE = 10006
    const val CONTEXT_NULL = 10007
}

/*
 * Names each card-entry flow and carries the raw string value for it.
 */
package com.fenrevik.customer.common

enum class CVCLayoutEnum(val value: String) {
    REGISTER("register"),
    UPDATE("update"),
    CHECKOUT("checkout"),
    HUGOPAY("hugopaycheckout"),
    HUGOPRIME("hugoprimesubscription"),
    BILL_PAYMENT("billPayments")
}

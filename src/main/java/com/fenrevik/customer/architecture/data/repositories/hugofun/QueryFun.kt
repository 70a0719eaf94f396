/*
 * Builds GraphQL query and mutation text, wrapped in Query, for discounts, surcharges, orders, the
 * shopping cart, tickets, credits and screenshots. Plain string arguments go through
 * escapeArgument and sit inside quotes. ordenFun and addCredits instead insert data unquoted and
 * unescaped, so their callers must pass a complete GraphQL input object.
 */
package com.fenrevik.customer.architecture.data.repositories.hugofun

import com.fenrevik.customer.architecture.presentation.data.models.Query

// Escapes backslashes and quotes so the value stays inside a GraphQL string literal
private fun escapeArgument(value: String): String =
    value.replace("\\", "\\\\").replace("\"", "\\\"")

/**
 * Escaping runs before interpolation: an idExp of a"b is sent as experience: "a\"b", so the inner
 * quote cannot end the literal early.
 */
fun checkDiscounts(idExp: String): Query {
    return Query("{ checkDiscounts (experience: \"${escapeArgument(idExp)}\") { amount message bankName }}")
}

fun discountsFun(code:String, idExp: String): Query {
    return Query("{ discounts(code: \"${escapeArgument(code)}\", experience: \"${escapeArgument(idExp)}\") { code value exact }}")
}

/**
 * Uses the same discounts field as discountsFun, but keyed by card instead of code, and its
 * selection omits code.
 */
fun binDiscounts(idCard:String, idExp: String): Query {
    return Query("{ discounts(card: \"${escapeArgument(idCard)}\", experience: \"${escapeArgument(idExp)}\") { value exact }}")
}

fun surchargesFun(idExp: String, idSchedule: String): Query {
    return Query("{ getSurcharges(experience: \"${escapeArgument(idExp)}\", schedule: \"${escapeArgument(idSchedule)}\") { id name amount exact scheduleId priceId applyTo }}")
}

fun ordenFun(data: String): Query {
    return Query("mutation { createOrder(input: $data) { id success status message } }")
}

fun shoppingCart(idExp: String): Query {
    return Query("query { shoppingCart(experience: \"${escapeArgument(idExp)}\") { finance { provider currency balance } external { text url color icon account concept rate bank message1 message2 message3 }} mobilePayBanks { name code }}")
}

fun existingTicket(): Query {
    return Query("query { userTickets }")
}

fun addCredits(data: String): Query {
    return Query("mutation { addCredits(input: $data) { success status message }} ")
}

fun saveScreenshot(idTicket: String): Query {
    return Query("mutation { saveScreenshot(ticket: \"${escapeArgument(idTicket)}\") { success message } }")
}

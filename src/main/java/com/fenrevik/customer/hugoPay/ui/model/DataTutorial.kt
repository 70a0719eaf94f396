/*
 * Immutable data classes that describe a tutorial payload: a status envelope with success, message
 * and code around a list of Data, where each Data groups the entries of each tutorial section into
 * its own list. No logic lives here; Kotlin generates equals, hashCode, toString and copy for
 * every class.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class DataTutorial(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: List<Data>,
) {
    /**
     * Every property is non-nullable, so a section with no entries is an empty list, never null.
     */
    data class Data(
        val welcome: List<Welcome>,
        val card: List<Card>,
        val cashback: List<Cashback>,
        val recharge: List<Recharge>,
        val control: List<Control>,
        val Services: List<Service>,
        val Transactions: List<Transaction>,
        val QR: List<QR1>,
        val Done: List<Done1>
    ) {
        /**
         * Welcome is the only entry type with description and next_screen; the other types carry
         * text and type, and those from Recharge onward also carry an image.
         */
        data class Welcome(
            val text: String,
            val type: String,
            val description: String,
            val next_screen: String
        )

        /**
         * Card and Cashback have the same fields but are separate types, so a Card never equals a
         * Cashback even when their values match.
         */
        data class Card(
            val text: String,
            val type: String
        )

        data class Cashback(
            val text: String,
            val type: String
        )

        data class Recharge(
            val text: String,
            val type: String,
            val image: String
        )

        data class Control(
            val text: String,
            val type: String,
            val image: String
        )

        data class Service(
            val text: String,
            val type: String,
            val image: String
        )

        data class Transaction(
            val text: String,
            val type: String,
            val image: String
        )

        data class QR1(
            val text: String,
            val type: String,
            val image: String
        )

        data class Done1(
            val text: String,
            val type: String,
            val image: String
        )
    }
}

/*
 * Holds tutorial content as a response envelope: a success flag, message and numeric code wrap a
 * list of Data entries, and each entry groups per-section lists of screen items. Every item
 * carries text and type, and most sections add an image. All types are immutable data classes, so
 * equality and copy work by value.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class DataTutorial(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: List<Data>
)
{
    /**
     * Declared without inner, so a Data can be built without any DataTutorial instance.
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
         * Only this section adds description and next_screen beyond text and type.
         */
        data class Welcome(
            val text: String,
            val type: String,
            val description: String,
            val next_screen : String
        )

        /**
         * Card and Cashback carry no image, unlike the sections that follow.
         */
        data class Card(
            val text: String,
            val type: String
        )

        data class Cashback(
            val text: String,
            val type: String
        )

        /**
         * Recharge, Control, Service, Transaction, QR1 and Done1 have the same three fields but
         * are distinct types, so items from different sections never compare equal even with
         * identical contents.
         */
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

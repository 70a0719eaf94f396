package com.fenrevik.customer.hugoPayFull.ui.model

/**
 * Data class representing an encrypted CVV along with a time value.
 *
 * @property cvv The encrypted CVV.
 * @property time The time value associated with the CVV.
 */
data class EncryptedCvv(val cvv: String, val time: Int)

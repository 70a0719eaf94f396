/*
 * Holds status fields plus an EncryptedCvv payload that must be supplied at construction.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class CvvResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: EncryptedCvv
)

/*
 * Copies each field of a remote payment proof response into the public result type.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

/**
 * The arguments are positional, so their order must match the order of the PaymentProofInfoResult
 * constructor's parameters.
 */
fun toPaymentProofInfoResult(info: ResponsePaymentProofInfo): PaymentProofInfoResult = PaymentProofInfoResult(
    info.verificationCode,
    info.fileIN,
    info.imagesForUploadDone,
    info.transactionId,
    info.urlIN,
    info.amount,
    info.currency,
    info.paymentDate,
    info.style,
    info.thanksLinkExpiryTime,
    info.referenceNumber,
    info.payerName,
    info.payeeName
)

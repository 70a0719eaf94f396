package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.results.FaceLoginResult

/**
 * Copies each response field into the result unchanged (faceMatch as success, customerId as customerUUID).
 */
internal fun ResponseFaceLogin.toFaceLoginResult() = FaceLoginResult(
    success = faceMatch,
    customerUUID = customerId,
    interviewId = interviewId,
    interviewToken = interviewToken,
    token = token,
    transactionId = transactionId
)

package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.results.FaceLoginResult

/**
 * Copies each response field into the result under the same name, unchanged.
 */
internal fun ResponseFaceLogin.toFaceLoginResult() = FaceLoginResult(
    faceMatch = faceMatch,
    customerId = customerId,
    interviewId = interviewId,
    interviewToken = interviewToken,
    token = token,
    transactionId = transactionId
)

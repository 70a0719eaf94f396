/*
 * Models a verification error as either a failure with a message key or no error.
 */
package com.bravirex.sdk_components.common.models.clean

sealed class VerificationErrorType {

    class Failure(val commonError: String = "commonError") : VerificationErrorType()

    object Empty : VerificationErrorType()
}

/*
 * Defers an OTP comparison: the presenter, code and channel are captured at construction, and
 * invoking the object calls presenter.compareOtp with them. stepA and stepB live in the companion,
 * so all instances share them and step them modulo 128.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel

internal class CompareOtpAction(
    private val presenter: OtpPresenter,
    private val code: String,
    private val channel: OtpCommunicationChannel,
) : () -> Unit {

    override fun invoke() {
        val i = stepB + 81
        stepA = i % 128
        val i1 = i % 2
        compare()
        val i2 = stepA + 31
        stepB = i2 % 128
        val i3 = i2 % 2
    }

    fun compare() {
        val i = stepB + 123
        stepA = i % 128
        val i1 = i % 2
        presenter.compareOtp(code, channel)
        val i2 = stepA + 119
        stepB = i2 % 128
        val i3 = i2 % 2
    }

    companion object {
    private var stepA = 1
    private var stepB = 0
    }
}

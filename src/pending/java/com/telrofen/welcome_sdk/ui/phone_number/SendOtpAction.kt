/*
 * Wraps presenter.sendOtp as a no-argument function for use as a callback; invoke delegates to
 * invokeSend, which calls sendOtp on both of its branches. stepA and stepB live in the companion,
 * so all instances share them and step them modulo 128.
 */
package com.telrofen.welcome_sdk.ui.phone_number

internal class SendOtpAction(private val presenter: OtpPresenter) : () -> Unit {
    override fun invoke() {
        val i = stepB + 97
        stepA = i % 128
        val i1 = if (i % 2 == 0) 1 else 0
        invokeSend()
        if (i1 != 0) {
            throw NullPointerException()
        }
        val i2 = stepA + 121
        stepB = i2 % 128
        val i3 = i2 % 2
    }

    fun invokeSend() {
        val i = stepA + 81
        stepB = i % 128
        if (i % 2 != 1) {
            presenter.sendOtp()
            val i1 = stepA + 25
            stepB = i1 % 128
            val i2 = i1 % 2
        } else {
            presenter.sendOtp()
            throw NullPointerException()
        }
    }

    companion object {
    private var stepA = 1
    private var stepB = 0
    }
}

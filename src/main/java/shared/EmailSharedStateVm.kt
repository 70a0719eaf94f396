package shared

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * What the email input and the code screens share (activity scoped, kept in the saved state): the
 * address sent, the code attempts left of ARG_ATTEMPT_LIMIT, and the resend cool-down of
 * ARG_COOL_DOWN seconds that starts with each sent code.
 */
internal class EmailSharedStateVm(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    val attemptLimit: Int get() = savedStateHandle.get<Int>(ARG_ATTEMPT_LIMIT) ?: 0
    private val coolDownMillis: Long get() = (savedStateHandle.get<Int>(ARG_COOL_DOWN) ?: 0) * 1000L

    val savedEmail: String? get() = savedStateHandle.get<String>(KEY_EMAIL)

    val remainingCodeAttempts: Int get() = savedStateHandle.get<Int>(KEY_REMAINING_ATTEMPTS) ?: attemptLimit

    private var resendLimitReached: Boolean
        get() = savedStateHandle.get<Boolean>(KEY_RESEND_LIMIT) ?: false
        set(value) = savedStateHandle.set(KEY_RESEND_LIMIT, value)

    private var coolDownEndAt: Long
        get() = savedStateHandle.get<Long>(KEY_COOL_DOWN_END) ?: 0L
        set(value) = savedStateHandle.set(KEY_COOL_DOWN_END, value)

    /** True once a code was sent and the server refuses further resends: only that address can go on. */
    val hasSentEmail: Boolean get() = savedEmail != null && resendLimitReached

    /** Another address may be sent when none was sent yet or the cool-down has passed. */
    val isNewEmailAllowed: Boolean get() = savedEmail == null || isCoolDownEnded()

    /** A code was sent to [email]: full attempts again, and the resend cool-down starts. */
    fun saveEmail(email: String) {
        savedStateHandle[KEY_EMAIL] = email
        restartAttempts()
    }

    fun onResendSuccess() = restartAttempts()

    fun onWrongCode() {
        savedStateHandle[KEY_REMAINING_ATTEMPTS] = (remainingCodeAttempts - 1).coerceAtLeast(0)
    }

    fun onTooManyCodeAttempts() {
        savedStateHandle[KEY_REMAINING_ATTEMPTS] = 0
    }

    fun onTooManyResends() {
        resendLimitReached = true
    }

    fun isNoCodeAttemptsLeft(): Boolean = remainingCodeAttempts <= 0

    fun isResendsExhausted(): Boolean = resendLimitReached

    fun isNoResendAttemptsLeft(): Boolean = resendLimitReached

    fun setOtpSuccessShown(shown: Boolean) {
        savedStateHandle[KEY_OTP_SUCCESS_SHOWN] = shown
    }

    fun isCoolDownEnded(): Boolean = System.currentTimeMillis() >= coolDownEndAt

    fun getResendCoolDownEndAt(): Long = coolDownEndAt

    private fun restartAttempts() {
        savedStateHandle[KEY_REMAINING_ATTEMPTS] = attemptLimit
        coolDownEndAt = System.currentTimeMillis() + coolDownMillis
    }

    private companion object {
        const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"
        const val ARG_COOL_DOWN = "ARG_COOL_DOWN"
        const val KEY_EMAIL = "KEY_SHARED_EMAIL"
        const val KEY_REMAINING_ATTEMPTS = "KEY_SHARED_REMAINING_ATTEMPTS"
        const val KEY_RESEND_LIMIT = "KEY_SHARED_RESEND_LIMIT"
        const val KEY_COOL_DOWN_END = "KEY_SHARED_COOL_DOWN_END"
        const val KEY_OTP_SUCCESS_SHOWN = "KEY_SHARED_OTP_SUCCESS_SHOWN"
    }
}

// Stand-in for the VGS Collect SDK's input fields (see stubs/com/verygoodsecurity/vgscollect/core/VGSCollect.kt):
// a frame around one TextInputEditText that validates its text and reports a FieldState.
package com.verygoodsecurity.vgscollect.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import com.verygoodsecurity.vgscollect.core.storage.OnFieldStateChangeListener
import java.util.Calendar

abstract class InputFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val input = TextInputEditText(context)
    private var listener: OnFieldStateChangeListener? = null

    val view: View get() = input

    internal val rawValue: String get() = input.text?.toString().orEmpty()

    /** The name the field's value goes under in a submit. */
    internal abstract val fieldName: String

    open val state: FieldState? get() = FieldState(isValid(rawValue), rawValue.isEmpty(), input.hasFocus(), rawValue.length)

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = notifyState()
        })
        input.setOnFocusChangeListener { _, _ -> notifyState() }
    }

    protected abstract fun isValid(text: String): Boolean

    private fun notifyState() {
        state?.let { listener?.onStateChange(it) }
    }

    fun setOnFieldStateChangeListener(listener: OnFieldStateChangeListener?) {
        this.listener = listener
    }

    fun setText(text: CharSequence?) = input.setText(text)

    fun setInputType(type: Int) {
        input.inputType = type
    }

    fun setTypeface(typeface: Typeface?) {
        input.typeface = typeface
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: android.graphics.Rect?): Boolean =
        input.requestFocus(direction, previouslyFocusedRect)
}

class PersonNameEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InputFieldView(context, attrs) {
    override val fieldName = "card_holder"
    override fun isValid(text: String) = text.isNotBlank()
}

class CardVerificationCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InputFieldView(context, attrs) {
    override val fieldName = "card_cvc"
    override fun isValid(text: String) = text.length in 3..4 && text.all(Char::isDigit)
}

/** Takes MM/YY or MM/YYYY; valid through the last day of that month. */
class ExpirationDateEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InputFieldView(context, attrs) {
    override val fieldName = "card_expirationDate"
    override fun isValid(text: String): Boolean {
        val match = Regex("""(\d{2})/(\d{2}|\d{4})""").matchEntire(text.trim()) ?: return false
        val month = match.groupValues[1].toInt()
        val year = match.groupValues[2].toInt().let { if (it < 100) 2000 + it else it }
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        return year * 12 + month >= current
    }
}

class VGSCardNumberEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InputFieldView(context, attrs) {
    override val fieldName = "card_number"

    private val rules = ArrayList<com.verygoodsecurity.vgscollect.view.card.validation.rules.PaymentCardNumberRule>()

    fun addRule(rule: com.verygoodsecurity.vgscollect.view.card.validation.rules.PaymentCardNumberRule) {
        rules.add(rule)
    }

    override fun isValid(text: String): Boolean {
        val digits = text.filter(Char::isDigit)
        if (digits.length != text.count { it != ' ' }) return false
        return if (rules.isEmpty()) digits.length in 13..19 &&
            com.verygoodsecurity.vgscollect.view.card.validation.payment.ChecksumAlgorithm.LUHN.isValid(digits)
        else rules.all { it.isValid(digits) }
    }

    override val state: FieldState.CardNumberState?
        get() {
            val text = rawValue
            val digits = text.filter(Char::isDigit)
            return FieldState.CardNumberState(
                isValid(text), text.isEmpty(), view.hasFocus(), text.length,
                digits.take(6).takeIf { digits.length >= 6 }, digits.takeLast(4).takeIf { digits.length >= 4 },
                brandOf(digits)
            )
        }

    /**
     * In this stub only Visa, Mastercard and American Express are told apart, and any other
     * number, or text not starting with two digits, gives UNKNOWN; VGS Collect's own card-brand
     * detection also names brands such as Discover, JCB and Diners Club.
     */
    private fun brandOf(digits: String): String {
        val two = digits.take(2).toIntOrNull() ?: return "UNKNOWN"
        val four = digits.take(4).toIntOrNull() ?: 0
        return when {
            digits.startsWith("4") -> "VISA"
            two in 51..55 || four in 2221..2720 -> "MASTERCARD"
            two == 34 || two == 37 -> "AMERICAN_EXPRESS"
            else -> "UNKNOWN"
        }
    }
}

/*
 * Init reads the layout attributes once and stacks the title, the input and the error line
 * vertically. setFieldType stores the type that isValidString checks and sets the keyboard, so it
 * should run before validation. Until it runs, the type is NAME, which accepts any non-empty text.
 * showErrorMessage and removeError only toggle the error line, whose text comes from the
 * attributes alone, and isValidString never touches it.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import app.resources.ResourceIds

/**
 * One field of the SDK's forms (EKYC, EKYB, global watchlist): a title, the input and an error line.
 * Its layout attributes give the text, hint, title, error message and whether the field is optional;
 * the screen gives its [FormType], which sets the keyboard and what [isValidString] accepts.
 */
@Keep
class IncodeFormItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class FormType { NAME, STREET, HOUSE_NUM, US_POSTAL_CODE, BR_POSTAL_CODE, STATE, PHONE, EMAIL, SSN, CPF, SELECTOR }

    private val titleView = TextView(context)
    private val input = EditText(context)
    private val errorView = TextView(context)
    private val optional: Boolean
    private var fieldType = FormType.NAME

    init {
        orientation = VERTICAL
        // recycle() after the last read hands the TypedArray back to the system, and a string
        // attribute missing from the XML reads as null.
        val values = context.obtainStyledAttributes(attrs, ResourceIds.onboard_sdk_IncodeFormItem)
        titleView.text = values.getString(ResourceIds.onboard_sdk_IncodeFormItem_onboard_sdk_title_message)
        input.setText(values.getString(ResourceIds.onboard_sdk_IncodeFormItem_android_text))
        input.hint = values.getString(ResourceIds.onboard_sdk_IncodeFormItem_android_hint)
        errorView.text = values.getString(ResourceIds.onboard_sdk_IncodeFormItem_onboard_sdk_error_message)
        // Without the attribute the field is required, so empty text fails validation.
        optional = values.getBoolean(ResourceIds.onboard_sdk_IncodeFormItem_onboard_sdk_is_optional, false)
        values.recycle()
        // A field with no title takes no space instead of leaving a blank row.
        titleView.visibility = if (titleView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        errorView.visibility = View.GONE
        addView(titleView)
        addView(input)
        addView(errorView)
    }

    var text: String
        get() = input.text.toString()
        set(value) = input.setText(value)

    fun setFieldType(type: FormType) {
        fieldType = type
        input.inputType = when (type) {
            FormType.PHONE -> InputType.TYPE_CLASS_PHONE
            FormType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            FormType.HOUSE_NUM, FormType.US_POSTAL_CODE, FormType.BR_POSTAL_CODE, FormType.SSN, FormType.CPF ->
                InputType.TYPE_CLASS_NUMBER
            FormType.NAME -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            FormType.STREET, FormType.STATE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            // A SELECTOR opens no keyboard and, since focus is turned off below, cannot be typed
            // into.
            FormType.SELECTOR -> InputType.TYPE_NULL
        }
        input.isFocusable = type != FormType.SELECTOR
    }

    /** An empty optional field is valid; else the text must be filled in the form its type asks for. */
    fun isValidString(): Boolean {
        // Trimming makes whitespace-only text count as empty, so it passes for an optional field
        // and fails for a required one.
        val value = text.trim()
        if (value.isEmpty()) return optional
        val digits = value.filter { it.isDigit() }
        // NAME, STREET, HOUSE_NUM, STATE and SELECTOR fall to the else branch and accept any
        // non-empty text.
        return when (fieldType) {
            FormType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(value).matches()
            FormType.PHONE -> Patterns.PHONE.matcher(value).matches()
            // For example, "12345" and "12345-6789" pass, while "1234" and "12345-67" fail,
            // because the whole string must match.
            FormType.US_POSTAL_CODE -> value.matches(Regex("\\d{5}(-\\d{4})?"))
            FormType.BR_POSTAL_CODE -> value.matches(Regex("\\d{5}-?\\d{3}"))
            // Each hyphen is optional, so "123-45-6789" and "123456789" both pass; either way the
            // digit count must be 9.
            FormType.SSN -> digits.length == 9 && value.matches(Regex("\\d{3}-?\\d{2}-?\\d{4}"))
            FormType.CPF -> digits.length == 11 && value.matches(Regex("\\d{3}\\.?\\d{3}\\.?\\d{3}-?\\d{2}"))
            else -> true
        }
    }

    fun showErrorMessage() {
        errorView.visibility = View.VISIBLE
    }

    fun removeError() {
        errorView.visibility = View.GONE
    }
}

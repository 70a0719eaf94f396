/*
 * A labelled text field view that inflates its own data-binding layout into itself and fills
 * label, error text, hint and input type from XML attributes. It may also add a watcher that shows
 * a check icon only while the field holds text. Callers then bind the text through an observable
 * field, set the label once and hook the icon's click. They can also switch between normal and
 * error styling, which toggles the error text and recolours the field background.
 */
package com.fenrevik.customer.architecture.presentation.utils.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setIsVisible
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGoneWithEffect
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisibleWithEffect
import com.fenrevik.customer.databinding.CustomViewFieldBinding

class FieldCustomView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {
    private val binding: CustomViewFieldBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_view_field,
            this,
            true,
        )

    // Property initializers and init blocks run in declaration order, so binding is already
    // inflated when init reads the attributes; moving this block above it would touch an
    // uninitialized binding.
    init {
        init(context, attrs)
    }

    // Styleable indices: 0 input type, 1 error text, 2 hint, 3 label, 5 visibility icon
    @SuppressLint("Recycle")
    private fun init(context: Context, attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.FieldCustomView)
        binding.textViewLabel.text = attributes.getString(3)
        binding.textViewErrorText.text = attributes.getString(1)
        binding.editTextField.hint = attributes.getString(2)
        binding.editTextField.inputType = attributes.getInt(0, 0)
        // The watcher is added only when the flag is set; without it the check icon keeps whatever
        // visibility the layout gives it.
        if (attributes.getBoolean(5, false)) addTextChangedListenerVisibilityIcon()
        attributes.recycle()
    }

    private fun addTextChangedListenerVisibilityIcon() {
        binding.editTextField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Nothing to implement
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Nothing to implement
                }

                override fun afterTextChanged(s: Editable?) {
                    // Typing "a" makes s non-empty so the icon shows; deleting back to "" hides
                    // it; a null Editable counts as empty.
                    setIsVisible(binding.imageViewCheck, !s.isNullOrEmpty())
                }
            },
        )
    }

    fun setText(value: ObservableField<String>) {
        // Passes the observable itself to the layout's binding variable, so the layout decides how
        // it tracks changes; setLabel instead copies the value once.
        binding.setInputText(value)
    }

    fun setLabel(value: ObservableField<String>) {
        // Later changes to the field do not reach the label; a null value shows an empty label.
        binding.textViewLabel.text = value.get() ?: ""
    }

    fun setOnClickRightFieldIconListener(action: () -> Unit) {
        binding.imageViewCheck.setOnClickListener { action() }
    }

    fun setInputStyle(isErrorStyle: Boolean) {
        val resColor =
            if (isErrorStyle) {
                binding.textViewErrorText.makeVisibleWithEffect()
                R.color.sandy_brown
            } else {
                binding.textViewErrorText.makeGoneWithEffect()
                R.color.snuff
            }

        binding.editTextField.background
            .setTint(
                ResourcesCompat.getColor(context.resources, resColor, null),
            )
    }
}

/*
 * Shows a CPF as four chained text fields and publishes an Empty, Valid or Invalid state through a
 * StateFlow. Each field's AutoAdvanceWatcher moves focus and calls updateState after every edit,
 * and a style change calls it too. updateState counts the characters and runs the repeated-digit
 * and check-digit tests only at eleven. It then sets the error label and borders and emits the
 * state.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.DimensionResourceIds
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.ui.binding.TextInputsBinding
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CpfEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    sealed class State {
        object Empty : State()
        object Valid : State()
        object Invalid : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Empty)
    val state: StateFlow<State> = mutableState

    private val binding: TextInputsBinding

    private var editTexts: ArrayList<EditText>

    init {
        LayoutInflater.from(context).inflate(LayoutIds.metamap_cpf_edit_text, this, true)
        binding = TextInputsBinding.bind(this)
        editTexts = arrayListOf(binding.input1, binding.input2, binding.input3, binding.input4)
        // Each field links to its neighbours; the first has no previous and the last no next, so
        // focus stops at the ends.
        addFocusWatcher(binding.input1, binding.input2, null)
        addFocusWatcher(binding.input2, binding.input3, binding.input1)
        addFocusWatcher(binding.input3, binding.input4, binding.input2)
        addFocusWatcher(binding.input4, null, binding.input3)
    }

    private fun addFocusWatcher(
        editText: EditText,
        nextFocus: EditText?,
        previousFocus: EditText?,
        editTextSize: Int = 3
    ) {
        editText.addTextChangedListener(
            AutoAdvanceWatcher(editTextSize, nextFocus, previousFocus, owner = this)
        )
    }

    data class Style(
        val borderColor: Int,
        val errorColor: Int,
    )

    /**
     * Equal styles are ignored, and a new one re-runs updateState so the borders are redrawn in
     * its colours.
     */
    var style: Style? = null
        set(value) {
            if (field == value) return
            field = value
            updateState()
        }

    /**
     * A set of every character with size one means a repeated digit, such as 111.111.111-11, which
     * passes the check-digit test and must be rejected here.
     */
    private fun isAllSameDigit(): Boolean {
        val intSet = HashSet<Char>()
        editTexts.forEach { editText ->
            editText.text.toString().toCharArray().forEach { char ->
                intSet.add(char)
            }
        }

        if (intSet.size == 1) return true

        return false
    }

    // Verifies both CPF check digits against the first nine and ten digits.
    private fun isValidCpf(): Boolean {
        // Reads up to nums[10], so it relies on updateState calling it only when the fields hold
        // eleven characters.
        val nums = ArrayList<Int>()

        editTexts.forEach { editText ->
            editText.text.toString().toCharArray().forEach { char ->
                nums.add(char.toString().toInt())
            }
        }

        var firstVal = 0
        for (i in 0..8) {
            val cur = 10 - i
            firstVal += cur * nums[i]
        }

        // Weights 10 down to 2 apply to the first nine digits. For example, a sum of 100 gives
        // 1000 % 11 = 10, and % 10 turns that into the expected digit 0.
        val isFirstDigitValid = nums[9] == (firstVal * 10) % 11 % 10

        if (!isFirstDigitValid) return false

        // Same rule with weights 11 down to 2 over the first ten digits, including the first check
        // digit.
        var secondVal = 0
        for (i in 0..9) {
            val cur = 11 - i
            secondVal += cur * nums[i]
        }

        val isSecondDigitValid = nums[10] == (secondVal * 10) % 11 % 10

        if (!isSecondDigitValid) return false

        return true
    }

    /**
     * With a style, a mutated copy of the border drawable gets a 1sdp stroke in errorColor, so
     * other users of that drawable keep their look. Without a style, a fixed error drawable is
     * used. The value is rebuilt on every read.
     */
    private val errorBorder
        get() = style?.run { ContextCompat.getDrawable(
            context,
            DrawableIds.metamap_country_pick_border
        )?.mutate().let { drawable ->
            (drawable as GradientDrawable).also {
                val width = resources.getDimension(DimensionResourceIds._1sdp).toInt()
                drawable.setStroke(width, errorColor)
            }
        } }
            ?: ContextCompat.getDrawable(context, DrawableIds.metamap_bg_et_cpf_error)

    /**
     * Built the same way as errorBorder but stroked with borderColor, falling back to the normal
     * drawable.
     */
    private val normalBorder
        get() = style?.run { ContextCompat.getDrawable(
            context,
            DrawableIds.metamap_country_pick_border
        )?.mutate().let { drawable ->
            (drawable as GradientDrawable).also {
                val width = resources.getDimension(DimensionResourceIds._1sdp).toInt()
                drawable.setStroke(width, borderColor)
            }
        } }
            ?: ContextCompat.getDrawable(context, DrawableIds.metamap_bg_et_cpf_normal)

    private fun applyErrorState(isError: Boolean) {
        val tvTextError = binding.tvTextError

        tvTextError.visibility = if (isError) VISIBLE else INVISIBLE

        val borderStyle = if (isError) {
            errorBorder
        } else {
            normalBorder
        }

        editTexts.forEach { editText ->
            editText.background = borderStyle
        }
    }

    fun getText(): String {
        // Joins the fields as 123.456.789-09 and inserts the dots and dash whatever each field
        // holds.
        return binding.run { "${input1.text}.${input2.text}.${input3.text}-${input4.text}" }
    }

    fun updateState() {
        val textSize = editTexts.sumBy { editText -> editText.text.length }
        // Zero is Empty with no error. Partial input is Invalid but shows no error, so the label
        // appears only for a complete number that fails.
        val state = when (textSize) {
            0 -> {
                applyErrorState(false)
                State.Empty
            }
            11 -> {
                if (isAllSameDigit() || !isValidCpf()) {
                    applyErrorState(true)
                    State.Invalid
                } else {
                    applyErrorState(false)
                    State.Valid
                }
            }
            else -> {
                applyErrorState(false)
                State.Invalid
            }
        }
        mutableState.value = state
    }
}

/*
 * Bottom sheet for editing a payment amount shown beside its currency symbol. newInstance puts the
 * amount and symbol in the arguments, and onViewCreated reads them into the field. A text watcher
 * rewrites each edit so the typed digits read as cents with two decimals, and keeps the cursor at
 * the same digit from the right. After 500 ms the keyboard opens and the sheet expands. Accept
 * parses the text, reports whether it is above zero, and dismisses.
 */
package com.fenrevik.customer.payServices.view.checkout.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.databinding.DialogEditAmountPayBinding
import com.fenrevik.customer.signup.tools.logV
import java.text.DecimalFormat

class EditAmountPayDialog : BottomSheetDialogFragment() {
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private var _binding: DialogEditAmountPayBinding? = null
    /**
     * Set by the caller; if it is null, accept only dismisses.
     */
    var listener: EditAmountPayListener? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * The values go into the arguments Bundle so they survive fragment re-creation.
         */
        fun newInstance(symbol: String, amount: Double): EditAmountPayDialog {
            val fragment = EditAmountPayDialog()
            val args = Bundle().also {
                it.putString("symbol", symbol)
                it.putDouble("amount", amount)
            }
            fragment.arguments = args
            return fragment
        }
    }

    // Counts characters from the right until the given number of digits has been passed
    private fun getNewCursorPosition(digitCountToRightOfCursor: Int, numberString: String): Int {
        var digitCountToRightOfCursor = digitCountToRightOfCursor
        var cursorCharPosition = 0
        for (char in numberString.reversed()) {
            if (digitCountToRightOfCursor == 0)
                break
            if (char.isDigit())
                digitCountToRightOfCursor--
            cursorCharPosition++
        }
        // Example: two digits in "12.34" step back over "4" and "3", giving 5 - 2 = 3, between the
        // dot and the 3; zero digits gives the end of the text.
        return numberString.length - cursorCharPosition

    }

    /**
     * Counts only digits, so dots, commas and symbols are skipped.
     */
    private fun getNumberOfDigits(text: String): Int {
        var numberOfDigits = 0
        for (char in text)
            if (char.isDigit())
                numberOfDigits++
        return numberOfDigits
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    interface EditAmountPayListener {
        fun onClickAccept(isSuccess: Boolean, newAmountValue: Double)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogEditAmountPayBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Missing arguments fall back to 0.0 and an empty symbol.
        val amount = arguments?.getDouble("amount", 0.0) ?: 0.0
        val symbol = arguments?.getString("symbol", "") ?: ""
        logV(arguments?.getDouble("amount", 0.0).toString())
        // "%.2f" uses the default locale and may write a comma, which accept turns back into a dot
        // before parsing.
        binding.edtAmount.setText( String.format("%.2f", amount))
        binding.tvSymbole.text = symbol
        binding.btnAccept.setOnClickListener {
            val newAmount = if (binding.edtAmount.text.isNotEmpty())
                binding.edtAmount.text.toString().trim().replace(',', '.').toDouble()
            else 0.0

            // Success is true only for amounts strictly above zero; the value is passed either
            // way.
            listener?.onClickAccept(newAmount > 0.0, newAmount)
            dismiss()
        }
        binding.edtAmount.postDelayed({
            // The view may be destroyed within the delay, so the binding is read again and the
            // block stops if it is gone.
            val binding = _binding ?: return@postDelayed
            binding.edtAmount.setSelection(binding.edtAmount.text.length)
            binding.edtAmount.hideorShowKeyboard(true)
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.fenrevik.customer.R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
        }, 500)

        // Treats typed digits as cents and keeps the cursor at the same digit from the right
        binding.edtAmount.addTextChangedListener(object : TextWatcher {
            // Snapshot of the text before the edit, used to count the digits that sat right of it.
            var beforeText = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val editable = s.toString()
                // An empty field becomes "0.00"; that setText runs this watcher again, and "0.00"
                // formats back to "0.00".
                if (editable.isEmpty()) {
                    binding.edtAmount.setText("0.00")
                    return
                }
                // Example: typing 5 after "12.34" gives "12.345", then "12345", and then 123.45
                // below.
                val value = editable.replace("[$,.]".toRegex(), "")


                if (value.isEmpty()) {
                    return
                }
                val cleanValue = value.toDouble()
                // Digits after the edited range in the old text; typing at the end gives 0.
                val cursorPositionFromRight =
                    beforeText.substring(start + before, beforeText.length).let {
                        getNumberOfDigits(it)
                    }

                // Detached during setText so the rewrite does not fire this handler again.
                binding.edtAmount.removeTextChangedListener(this)
                // Always prints two decimals and at least one integer digit, so 5 becomes "0.05".
                val formattedValue = DecimalFormat("###0.00").format(cleanValue / 100)
                binding.edtAmount.setText(formattedValue)

                binding.edtAmount.setSelection(
                    getNewCursorPosition(
                        cursorPositionFromRight,
                        formattedValue
                    )
                )
                binding.edtAmount.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }
}

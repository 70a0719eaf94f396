/*
 * Lets the user pick a start and an end date, shows each as dd/MM/yyyy text, and hands the pair
 * back to the previous navigation destination. onCreateView inflates the binding and then wires
 * the listeners. Each date field opens a picker whose callback writes the chosen text into both
 * the field and startDate or endDate. The filter button passes those two strings back through the
 * previous entry's savedStateHandle. The back button passes a refresh flag instead, and clean
 * resets both fields and both strings.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentPayFullCashbackFilterBinding
import java.text.DecimalFormat
import java.text.Format
import java.util.Calendar

class PayFullCashbackFilterFragment : Fragment() {

    private lateinit var mBinding: FragmentPayFullCashbackFilterBinding
    /**
     * Both pickers share this one instance, so each picker opens on whichever date was last chosen
     * in either field.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Stays empty until a date is picked, and clean sets it back to empty; the empty value is what
     * gets sent if no date was chosen.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    private fun clean() {
        mBinding.editDateEnd.setText(getString(R.string.pay_full_cashback_filter_to))
        mBinding.editDateStart.setText(getString(R.string.pay_full_cashback_filter_from))
        startDate = ""
        endDate = ""
    }

    private fun loadPicker(isStartDate: Boolean) {
        val date =
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)

                val monthFormat: Format = DecimalFormat("00")
                // Calendar months are zero-based, hence month + 1, and "00" pads to two digits:
                // month 2 and day 5 become "03" and "05".
                val monthFormatText = monthFormat.format((month + 1).toLong())
                val dayFormat: Format = DecimalFormat("00")
                val dayFormatText = dayFormat.format(day.toLong())

                val dateText = "$dayFormatText/$monthFormatText/$year"

                if(isStartDate) {
                    mBinding.editDateStart.setText(dateText)
                    startDate = dateText
                } else  {
                    mBinding.editDateEnd.setText(dateText)
                    endDate = dateText
                }
            }

        val datePicker = DatePickerDialog(
            requireContext(), date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Days after today cannot be picked.
        datePicker.datePicker.maxDate = System.currentTimeMillis() - 1000
        datePicker.show()
    }

    private fun setListeners() {
        mBinding.editDateStart.setOnClickListener {
            loadPicker(isStartDate = true)
        }

        mBinding.editDateEnd.setOnClickListener {
            loadPicker(isStartDate = false)
        }

        mBinding.imgBackButton.setOnClickListener {
            val controller = findNavController()
            // Returning this way sends only the request_data flag and no dates.
            controller.previousBackStackEntry?.savedStateHandle?.set("request_data", true)
            controller.popBackStack()
        }

        mBinding.tvClean.setOnClickListener {
            clean()
        }

        mBinding.btnFilter.setOnClickListener {
            val controller = findNavController()
            // Both strings are sent even when one or both are still empty, so the receiver must
            // handle "".
            controller.previousBackStackEntry?.savedStateHandle?.set("dates", Pair(startDate, endDate))
            controller.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPayFullCashbackFilterBinding.inflate(inflater, container, false)

        setListeners()

        return mBinding.root
    }
}

/*
 * Writes the picked date into the shared Calendar and passes that same Calendar to the view model
 * as the mobile payment date. The Calendar's time fields keep their earlier values.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.app.DatePickerDialog
import android.widget.DatePicker

import java.util.Calendar

internal class DatePickerDateSetListener(
    private val calendar: Calendar,
    private val fragment: OrderProcessFragment
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        // The month comes in zero-based, which is the same scale Calendar.MONTH uses.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        fragment.viewModel.setDateMobilePayment(calendar)
    }
}

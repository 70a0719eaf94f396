/*
 * Lets the user choose an optional start date and end date, each as a dd/MM/yyyy string, and
 * returns both to the caller as "startDate" and "endDate" extras with RESULT_OK. onCreate inflates
 * the binding and wires all five clickable views to one shared listener, which dispatches on the
 * view id. Both date views open the same picker routine, and the isFrom flag set just before it
 * opens decides which field receives the chosen date. Clearing resets both strings to empty, so a
 * date that was never chosen goes back as an empty string.
 */
package com.fenrevik.customer.hugoPay.ui.cashback

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityFilterCashbackHugoPayBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.text.DecimalFormat
import java.text.Format
import java.util.Calendar
import androidx.appcompat.app.AppCompatActivity

class FilterCashBackHugoPayActivity : AppCompatActivity() {
    private val binding: ActivityFilterCashbackHugoPayBinding by lazy { ActivityFilterCashbackHugoPayBinding.inflate(layoutInflater) }
    /**
     * Kept across picker openings, so each picker opens on the last date chosen, whichever field
     * it was chosen for.
     */
    private var calendar = Calendar.getInstance()
    private var startDate = ""
    private var endDate = ""
    /**
     * True while the start field is being edited and false for the end field; loadPicker's
     * callback reads it only when a date is set.
     */
    private var isFrom = true

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initListener()
    }

    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.buttonFilter -> finishFilter()
            // Leaving this way sets no result, so the caller receives no extras.
            R.id.imageButtonBack -> onBackPressed()
            R.id.textViewClear -> {
                startDate = ""
                endDate = ""
                binding.textViewDateStart.text = resources.getString(R.string.from)
                binding.textViewDateEnd.text = resources.getString(R.string.to)
            }
            R.id.textViewDateEnd -> {
                isFrom = false
                loadPicker()
            }
            R.id.textViewDateStart -> {
                isFrom = true
                loadPicker()
            }
        }
    }

    private fun finishFilter() {
        // The extras are written into the intent that started this activity, which is then handed
        // back as the result.
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun initListener() {
        binding.toolbar.imageButtonBack.setOnClickListener(clickListener)
        binding.toolbar.textViewClear.setOnClickListener(clickListener)
        binding.textViewDateStart.setOnClickListener(clickListener)
        binding.textViewDateEnd.setOnClickListener(clickListener)
        binding.buttonFilter.setOnClickListener(clickListener)
    }

    private fun loadPicker() {
        val date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            // Two-digit padding: day 5 becomes "05", so every result has a fixed dd/MM/ prefix
            // before the year.
            val afterDay: Format = DecimalFormat("00")
            var text = "${afterDay.format(dayOfMonth)}/"
            // DatePicker months are zero-based, so month index 2 is written as "03".
            text += "${afterDay.format((monthOfYear + 1))}/"
            text += "${year}"

            if (isFrom) {
                binding.textViewDateStart.text = text
                startDate = text
            } else {
                binding.textViewDateEnd.text = text
                endDate = text
            }
        }
        val finalDatePicker = DatePickerDialog(
            this, date,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // Capping the picker just below the current time keeps future days out of reach for both
        // fields.
        finalDatePicker.datePicker.maxDate = System.currentTimeMillis() - 1000
        finalDatePicker.show()
    }
}

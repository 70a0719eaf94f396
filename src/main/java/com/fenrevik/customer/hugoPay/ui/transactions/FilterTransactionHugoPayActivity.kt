/*
 * Collects an optional date range and amount range for filtering transactions and hands them back
 * to the launching screen. Tapping either date label opens a date picker, and isFrom decides
 * whether the chosen date fills the start or the end. The filter button validates both amount
 * fields before finishFilter puts the four values on the intent as extras, sets RESULT_OK and
 * closes. Back closes without setting a result, so the caller gets RESULT_CANCELED.
 */
package com.fenrevik.customer.hugoPay.ui.transactions

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityFilterTransactionHugoPayBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.text.DecimalFormat
import java.util.Calendar

class FilterTransactionHugoPayActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityFilterTransactionHugoPayBinding
    /**
     * Shared by both pickers and updated on every pick, so the next picker opens at the last date
     * chosen, whichever field it was for.
     */
    private var calendar = Calendar.getInstance()

    /**
     * Empty means no date was chosen; otherwise the date holds the dd/MM/yyyy text built in
     * loadPicker.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * 0.0 also stands for an amount left blank.
     */
    private var startAmount = 0.0
    private var endAmount = 0.0
    private var isFrom = true

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityFilterTransactionHugoPayBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Focus starts on the clear label, so neither amount field takes it when the screen opens.
        mBinding.headerui.textViewClear.requestFocus()

        initListener()
    }

    private fun finishFilter() {
        // The extras go onto this activity's own launching intent, which is then sent back as the
        // result data.
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        intent.putExtra("startAmount", startAmount)
        intent.putExtra("endAmount", endAmount)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initListener() {
        mBinding.headerui.imageButtonBack.setOnClickListener(clickListener)
        mBinding.headerui.textViewClear.setOnClickListener(clickListener)
        mBinding.textViewDateStart.setOnClickListener(clickListener)
        mBinding.textViewDateEnd.setOnClickListener(clickListener)
        mBinding.buttonFilter.setOnClickListener(clickListener)
    }

    private fun loadPicker() {
        val myCalendar = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // For example, dayOfMonth 7 and monthOfYear 0 produce "07/01/" followed by the year:
            // "00" pads to two digits, and the month gets one added because DatePicker months
            // start at zero.
            val format: DecimalFormat? = DecimalFormat("00")
            var date = ""
            date += format!!.format(dayOfMonth).toString() + "/"
            date += format.format(monthOfYear + 1).toString() + "/"
            date += year.toString()
            // isFrom was set by the click handler just before this picker opened.
            if(isFrom)
            {
                mBinding.textViewDateStart.text = date
                startDate = date
            }else{
                mBinding.textViewDateEnd.text = date
                endDate = date
            }
        }
        val datePickerDialog = DatePickerDialog(
            this, myCalendar, calendar.get(Calendar.YEAR), calendar.get(
                Calendar.MONTH
            ),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Setting the limit to the current time means no future date can be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    /**
     * This closes without calling setResult, so the filter values are not returned.
     */
    override fun onBackPressed() {
        finish()
    }

    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.imageButtonBack -> onBackPressed()
            // Resets both the stored values and the labels.
            R.id.textViewClear -> {
                startDate = ""
                endDate = ""
                startAmount = 0.0
                endAmount = 0.0
                mBinding.textViewDateStart.text = resources.getString(R.string.from)
                mBinding.textViewDateEnd.text = resources.getString(R.string.to)
                mBinding.editTextMinAmount.text.clear()
                mBinding.editTextMaxAmount.text.clear()
            }
            R.id.textViewDateStart -> {
                isFrom = true
                loadPicker()
            }
            R.id.textViewDateEnd -> {
                isFrom = false
                loadPicker()
            }
            R.id.buttonFilter -> {
                val sStartAmount = mBinding.editTextMinAmount.text.toString()
                val sEndAmount = mBinding.editTextMaxAmount.text.toString()

                // A maximum without a minimum is rejected, while a minimum alone is allowed.
                if(sStartAmount.isEmpty() && sEndAmount.isNotEmpty()){
                    Toast.makeText(this,resources.getString(R.string.min_amount_empty),Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }

                // Text that does not parse as a number is rejected, while empty fields pass and
                // become 0.0 below.
                if((sStartAmount.toDoubleOrNull() == null && sStartAmount.isNotEmpty())
                    || (sEndAmount.toDoubleOrNull() == null && sEndAmount.isNotEmpty())){
                    Toast.makeText(this,resources.getString(R.string.invalid_amount),Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }

                // An empty field sets its amount to 0.0, whatever an earlier press set.
                startAmount = sStartAmount.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0

                endAmount = sEndAmount.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0

                if(startAmount < 0 || endAmount < 0){
                    Toast.makeText(this,resources.getString(R.string.amount_less_than_zero),Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }

                // The check applies only when a maximum was typed. With min 50 and max empty,
                // endAmount is 0.0 and the filter passes. With min 50 and max 20 it is rejected,
                // and equal values pass.
                if(startAmount > endAmount && mBinding.editTextMaxAmount.text.isNotEmpty()){
                    Toast.makeText(this,resources.getString(R.string.max_lower_than_min),Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }

                finishFilter()
            }
        }
    }

}

/*
 * Shows a frameless full-screen dialog that builds a map of transaction filters for one client: a
 * date range from two date pickers, an income or expense type from two radio buttons, and a
 * minimum and maximum amount. Date pickers, radio buttons and the keyboard's Done action write
 * into the shared `filters` map as the user acts. Apply re-reads the amount fields, checks that
 * the dates come as a pair, then hands the map to the activity-shared CommunicationViewModel and
 * closes. onViewCreated must seed client_id and today's date before it builds the dialogs and
 * listeners, because both use them.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentFiltersBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The filter map always holds client_id, so "more than one entry" means at least one real filter
 * was chosen. The client id travels in the arguments, so a dialog the system re-creates filters
 * the same client's movements.
 */
class FiltersFragment () : DialogFragment() {

    /**
     * The no-argument primary constructor is kept so the framework can re-create the fragment;
     * this one only sets the arguments bundle.
     */
    constructor(clientId: String) : this() {
        arguments = bundleOf("clientId" to clientId)
    }

    /**
     * Read from the arguments on each access; requireArguments() throws if no bundle was set, and
     * `!!` throws if the key is absent.
     */
    private val clientId: String get() = requireArguments().getString("clientId")!!

    /**
     * sharedViewModel takes the instance scoped to the host activity, so the filters reach other
     * screens that use the same activity.
     */
    private val communicationViewModel by sharedViewModel<CommunicationViewModel>()

    private lateinit var filtersBinding: FragmentFiltersBinding

    private lateinit var startDateDialog: DatePickerDialog

    private lateinit var endDateDialog: DatePickerDialog

    /**
     * Both date listeners share this Calendar. Each set() replaces only year, month and day, so it
     * is used just to format the chosen date.
     */
    private lateinit var calendar: Calendar

    /**
     * Today's date, captured once in onViewCreated, is the initial selection of both pickers;
     * month is zero-based, as Calendar.MONTH returns it.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    /**
     * Possible keys: client_id, start_date, end_date, movement_type, start_amount, end_amount,
     * more. The map keeps its entries across listener calls until Clear or a successful Apply.
     */
    private var filters = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        filtersBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_filters, container, false)
        return filtersBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeding client_id here keeps the map at size one or more; the Apply check `size > 1`
        // relies on this.
        filters["client_id"] = clientId

        calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)

        initializeDialogs()
        setupListeners()
    }

    /**
     * `b` is the new checked state: checked gets a filled background and white text, unchecked
     * gets an outlined background and violet text.
     */
    private fun changeSelectedColor(button: CompoundButton, b: Boolean) {
        if (b) {
            button.setBackgroundResource(R.drawable.bg_violent_violet_fill)
            button.setTextColor(
                ResourcesCompat.getColor(resources, R.color.white, null))
        } else {
            button.setBackgroundResource(R.drawable.bg_light_purple_outline)
            button.setTextColor(
                ResourcesCompat.getColor(resources, R.color.violent_violet, null))
        }
    }

    private fun initializeDialogs() {

        // Both pickers are capped at this moment, so no future day can be picked.
        val nowDate = System.currentTimeMillis()

        startDateDialog = DatePickerDialog(
            requireContext(), R.style.HugoPayAlertDialogStyle,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                calendar.set(year, month, day)

                // The picker's month is zero-based, while the pattern prints it one-based, so
                // picker month 2 is written as "03". The map gets this numeric form; the label
                // gets the month name in the device locale.
                val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val date = format.format(calendar.time)

                filters["start_date"] = date

                val formatTextView = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

                filtersBinding.textStartDate.text = formatTextView.format(calendar.time)
            },
            year,
            month,
            day
        )

        startDateDialog.datePicker.maxDate = nowDate

        endDateDialog = DatePickerDialog(
            requireContext(), R.style.HugoPayAlertDialogStyle,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                calendar.set(year, month, day)

                val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val date = format.format(calendar.time)

                filters["end_date"] = date

                val formatTextView = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

                filtersBinding.textEndDate.text = formatTextView.format(calendar.time)
            },
            year,
            month,
            day
        )

        endDateDialog.datePicker.maxDate = nowDate
    }

    private fun setupListeners() {
        filtersBinding.imageFilterClose.setOnClickListener {
            dismiss()
        }

        filtersBinding.textFilterClear.setOnClickListener {
            // Clear resets the visible controls and the map together, so the two stay in step.
            filtersBinding.textStartDate.text = ""
            filtersBinding.textEndDate.text = ""

            // clearCheck() fires the radio listeners with isChecked false, which recolour the buttons
            // and write nothing; filters.clear() below drops movement_type.
            filtersBinding.radioTypeContainer.clearCheck()

            // Clearing the text fires no editor action, so the amount keys leave the map only
            // through filters.clear() below.
            filtersBinding.editAmountMin.text.clear()
            filtersBinding.editAmountMax.text.clear()

            // After this the map holds only client_id again, so pressing Apply with nothing new
            // chosen shows the "empty" toast.
            filters.clear()
            filters["client_id"] = clientId
        }

        filtersBinding.textStartDate.setOnClickListener {
            startDateDialog.show()
        }

        filtersBinding.textEndDate.setOnClickListener {
            endDateDialog.show()
        }

        // This runs on both check and uncheck; only a check writes the type, since the group
        // unchecks the other button (and runs its listener) after the new one's listener.
        filtersBinding.radioTypeIngress.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) filters["movement_type"] = "INC"
            changeSelectedColor(buttonView, isChecked)
        }

        filtersBinding.radioTypeEgress.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) filters["movement_type"] = "EXP"
            changeSelectedColor(buttonView, isChecked)
        }

        // Only the keyboard's Done action stores the value. Returning false leaves the action
        // unconsumed, so the IME's default handling still runs.
        filtersBinding.editAmountMin.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                filters["start_amount"] = v.text.toString()
            false
        }

        filtersBinding.editAmountMax.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                filters["end_amount"] = v.text.toString()
            false
        }

        filtersBinding.textFilterApply.setOnClickListener {
            // Apply re-reads both fields, so typed amounts count even without pressing Done. Min
            // only gives start_amount plus "more"; both give start and end; max only gives
            // start_amount "0" with end_amount. With both fields empty, any amounts stored earlier
            // through Done stay in the map.
            if (filtersBinding.editAmountMin.text.toString().isNotEmpty()) {

                if (filtersBinding.editAmountMax.text.toString().isEmpty()) {
                    // A minimum with no maximum is sent as open-ended through "more". An
                    // end_amount stored earlier through Done is removed.
                    filters["more"] = "true"
                    filters.remove("end_amount")
                } else
                    filters["end_amount"] = filtersBinding.editAmountMax.text.toString()

                filters["start_amount"] = filtersBinding.editAmountMin.text.toString()
            } else if (filtersBinding.editAmountMax.text.toString().isNotEmpty()) {

                // A maximum alone is sent as the range zero to that maximum.
                filters["start_amount"] = "0"
                filters["end_amount"] = filtersBinding.editAmountMax.text.toString()
            }

            when {
                // A single date keeps the dialog open and shows a toast naming the missing date.
                // The filters stay in place for the next attempt.
                filters.containsKey("start_date") && !filters.containsKey("end_date") -> {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.pay_full_filters_select_end_date),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                !filters.containsKey("start_date") && filters.containsKey("end_date") -> {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.pay_full_filters_select_start_date),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // More than one entry means something besides client_id is present. For example,
                // choosing only Income gives client_id and movement_type INC, size 2, so the map
                // is sent.
                filters.size > 1 -> {
                    communicationViewModel.sendTransactionsFilters(filters)
                    dismiss()
                }
                else -> {
                    // Reached only when the map holds client_id alone.
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.pay_full_filters_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}

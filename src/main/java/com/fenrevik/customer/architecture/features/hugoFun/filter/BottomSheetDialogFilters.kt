/*
 * A bottom-sheet dialog lets the user pick price, duration, distance and date filters, then writes
 * them into the view model's properties model. setBindingVariables feeds the view model's LiveData
 * lists into two Epoxy controllers and binds the click handlers. onStart makes the sheet full
 * height and switches between app bar and handle line as the sheet state changes. clearFilter
 * resets, and getFilters reads, the same state: the checked flags of the today, since and until
 * toggles, the seek bar progress and each controller's selectedPosition.
 */
package com.fenrevik.customer.architecture.features.hugoFun.filter

import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.filter.data.FilterPriceModel
import com.fenrevik.customer.architecture.features.hugoFun.filter.data.TicketFiltersPropertiesModel
import com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy.FilterEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy.FilterEpoxyEvent
import com.fenrevik.customer.architecture.presentation.utils.dialog.BaseBottomSheetDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.databinding.FragmentTicketFilterBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.text.DecimalFormat
import java.util.Calendar

class BottomSheetDialogFilters(override val model: TicketFiltersPropertiesModel = TicketFiltersPropertiesModel()) : BaseBottomSheetDialogFragment<FragmentTicketFilterBinding, TicketFiltersPropertiesModel>(R.layout.fragment_ticket_filter) {

    /**
     * The dialog's own properties model is passed as an injection parameter, so the view model
     * works on the same model that is later filled by getFilters.
     */
    private val viewModel: BottomSheetFiltersViewModel by inject { parametersOf(model) }
    /**
     * Both controllers get the same view model; setBindingVariables gives this one the price list
     * and the other one the duration list.
     */
    private val controllerPrice: FilterEpoxyController by epoxyInject { viewModel }
    private val controllerDuration: FilterEpoxyController by epoxyInject { viewModel }
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Kept so onStart can remove the previous callback before adding a new one; otherwise each
     * onStart would stack another callback on the same behavior.
     */
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Both calendars start at the current date and are overwritten only by loadPicker.
     */
    private val calendaSince = Calendar.getInstance()
    private val calendaUntil = Calendar.getInstance()

    companion object {

        const val TAG = "VERTICAL_SERVICES_DIALOG"

        fun show(manager: FragmentManager, props: TicketFiltersPropertiesModel): BottomSheetDialogFilters {
            val fragment =
                    BottomSheetDialogFilters(props)
            fragment.show(manager, TAG)
            return fragment
        }
    }

    private fun clearFilter(){
        binding.tvSince.isChecked = false
        binding.tvUntil.isChecked = false
        binding.tvToday.isChecked = false
        binding.sbDistance.progress = 0
        // A selectedPosition of -1 means no selection, which getFilters turns into a null filter.
        controllerPrice.selectedPosition=-1
        controllerDuration.selectedPosition=-1
    }

    private fun getFilters() {
        // The selected item is cast to FilterPriceModel; duration takes its value while price
        // below takes its id.
        val duration = if (controllerDuration.selectedPosition != -1)
             (controllerDuration.currentData?.get(controllerDuration.selectedPosition) as FilterPriceModel).value else null
        val price = if(controllerPrice.selectedPosition != -1 )
             (controllerPrice.currentData?.get(controllerPrice.selectedPosition) as FilterPriceModel).id else null

        // Zero progress means no distance filter, so it becomes null rather than 0.
        val distance = if (binding.sbDistance.progress > 0) binding.sbDistance.progress else null
        // Today is sent as true or null, never false.
        val today = if (binding.tvToday.isChecked) true else null
        // Dates go out only as a pair: if only since is checked, both since and until are null.
        val since = if (binding.tvSince.isChecked && binding.tvUntil.isChecked) calendaSince
        else null
        val until = if (binding.tvSince.isChecked && binding.tvUntil.isChecked) calendaUntil
        else null

        // Fills the view model's properties model in place, then signals onCloseDialog with
        // CloseDialog(true).
        viewModel.getProperties().apply {
            this.duration = duration
            this.priceCode = price
            this.distance = distance
            this.today = today
            this.since = since
            this.until = until
            onCloseDialog.invoke(FilterEpoxyEvent.CloseDialog(true))
        }
    }

    /**
     * Filters are collected before the fragment is dismissed, while the binding is still readable.
     */
    override fun dismiss() {
        getFilters()
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // design_bottom_sheet is the Material bottom-sheet container; stretching it to
            // MATCH_PARENT lets the sheet expand to the full screen.
            val bottomSheet: View = it.findViewById(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
        bottomSheetBehavior?.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
        // Bind Interactions Event (BehaviorBottomsheet)
        sheetCallback?.let { bottomSheetBehavior?.removeBottomSheetCallback(it) }
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Expanded shows the app bar on a white background and hides the handle line;
            // collapsed does the reverse on a transparent background; hidden dismisses through
            // dismiss() above, so filters are collected.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    binding.appBarLayout.showView()
                    binding.coordinatorLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
                    binding.lineLayout.hideAppBar()
                }
                if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    binding.appBarLayout.hideAppBar()
                    binding.coordinatorLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.transparent))
                    binding.lineLayout.showView()
                }
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    binding.coordinatorLayout.setBackgroundColor(ContextCompat.getColor(context!!, R.color.transparent))
                    dismiss()
                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }.also { sheetCallback = it })
        // The app bar starts hidden until the sheet reports STATE_EXPANDED.
        binding.appBarLayout.hideAppBar()
    }

    private fun View.hideAppBar() {
        this.visibility = View.GONE
    }

    private fun View.showView() {
        this.visibility = View.VISIBLE
    }

    /**
     * Opens a date picker preset to the calendar's current date and, on confirmation, writes the
     * date into that calendar and shows it on the TextView as day/month/year. Calendar months
     * start at zero, hence the +1: day 5 and month 0 display as "05/01/" plus the year.
     */
    private fun loadPicker(textview : TextView,calendar : Calendar) {
        DatePickerDialog(requireActivity(),R.style.DatePickerTheme,DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calendar.set(Calendar.YEAR,year)
            calendar.set(Calendar.MONTH,monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth)
            val mDecimalFormat = DecimalFormat("00")
            textview.text = mDecimalFormat.format(dayOfMonth) + "/" + mDecimalFormat.format(monthOfYear + 1) + "/" + year


        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun setBindingVariables() {
        binding.recyclerControllerPrice = controllerPrice
        binding.recyclerControllerDuration = controllerDuration
        setActions()

        // Each new list replaces the controller's data; observation is tied to the view lifecycle.
        viewModel.listLiveData?.observe(viewLifecycleOwner, Observer {
            controllerPrice.setData(it)

        })

        viewModel.listDurationLiveData?.observe(viewLifecycleOwner, Observer {
            controllerDuration.setData(it)

        })

        // Dismisses the Dialog itself, not through this class's dismiss(), so getFilters is not
        // run on this path.
        viewModel.isDismissDialog?.observe(viewLifecycleOwner, Observer {
            dialog?.dismiss()
        })

        viewModel.isCleanDialog?.observe(viewLifecycleOwner, Observer {
            clearFilter()
        })
    }


    private fun setActions() {
        // Today excludes the date range: checking today unchecks since and until, and checking
        // either of those unchecks today.
        binding.tvToday.setOnClickListener {
            binding.tvToday.toggle()
            if (binding.tvToday.isChecked) {
                binding.tvSince.isChecked = false
                binding.tvUntil.isChecked = false
            }
        }

        binding.tvSince.setOnClickListener {
            // The picker opens only when the toggle becomes checked; unchecking keeps the
            // calendar's date, which getFilters then ignores.
            binding.tvSince.toggle()
            if (binding.tvSince.isChecked) {
                binding.tvToday.isChecked = false
                loadPicker(binding.tvSince,calendaSince)
            }
        }

        binding.tvUntil.setOnClickListener {
            binding.tvUntil.toggle()
            if (binding.tvUntil.isChecked) {
                binding.tvToday.isChecked = false
                loadPicker(binding.tvUntil,calendaUntil)
            }
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // Notifies the view model and clears the local controls at once.
        binding.btnClear.setOnClickListener {
           binding.viewModel?.onCleanClick()
           clearFilter()
        }


    }

}

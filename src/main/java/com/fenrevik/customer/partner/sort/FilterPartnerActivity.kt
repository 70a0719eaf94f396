/*
 * Lets the user pick delivery-type filters with checkboxes and one sort option with radio buttons,
 * then returns to the caller. On creation the screen is built from the flags and sort key stored
 * in partnerManager. After that, clicks are forwarded to FilterPartnerViewModel, whose three
 * LiveData streams drive the styling and, finally, the result. The label textViewFilter turns
 * valentino when a filter or option is reported checked and french_gray otherwise. Leaving by the
 * result stream or by back both go through sendResult, which logs the chosen filters and finishes
 * with RESULT_OK.
 */
package com.fenrevik.customer.partner.sort

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendFilterEvent
import com.fenrevik.customer.common.extensions.sentFont
import com.fenrevik.customer.databinding.ActivityFilterPartnerBinding
import com.fenrevik.customer.managers.PartnerManager
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterPartnerActivity : AppCompatActivity() {

    private val filterPartnerViewModel by viewModel<FilterPartnerViewModel>()

    private val partnerManager: PartnerManager by inject()

    /**
     * Set in onCreate before any helper runs; every helper reads views through it, so calling one
     * earlier throws.
     */
    private lateinit var filterPartnerBinding: ActivityFilterPartnerBinding

    // Text size
    private val textSize = 14f

    /**
     * The binding gets its view model before setContentView so layout expressions can reach it.
     * prepareOptions runs after prepareFilters and resets the label to gray, so at start only a
     * stored sort key above zero colours it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterPartnerBinding = ActivityFilterPartnerBinding.inflate(layoutInflater)
        filterPartnerBinding.viewModel = filterPartnerViewModel
        setContentView(filterPartnerBinding.root)

        setActionBar()
        prepareFilters()
        prepareOptions()
        initObservers()
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    private fun setActionBar() {
        setSupportActionBar(filterPartnerBinding.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            Utils.tintIcon(
                this@FilterPartnerActivity,
                R.color.tool_bar_btn, filterPartnerBinding.imageButtonBack
            )
        }
    }

    /**
     * Bold marks each delivery type whose flag partnerManager currently holds; the others get the
     * book font.
     */
    private fun setFilterTextBoldStyle() = filterPartnerBinding.apply {
        filterLayout.textViewOnDemand.sentFont(if (partnerManager.getByOnDemandDelivery()) R.font.gotan_bold else R.font.gotan_book)
        filterLayout.textViewScheduleOrder.sentFont(if (partnerManager.getByScheduleDelivery()) R.font.gotan_bold else R.font.gotan_book)
        filterLayout.textViewTakeout.sentFont(if (partnerManager.getByTakeoutDelivery()) R.font.gotan_bold else R.font.gotan_book)
    }

    /**
     * Sizes are in scaled pixels, so they follow the user's font-scale setting.
     */
    private fun initFilterTextViewSize() = filterPartnerBinding.apply {
        filterLayout.textViewOnDemand.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        filterLayout.textViewScheduleOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        filterLayout.textViewTakeout.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    /**
     * Resets all four option labels to the book font and the shared size, so afterwards at most
     * one is bolded.
     */
    private fun initOptionsTextViewSize() = filterPartnerBinding.apply {
        optionsLayout.textViewRating.sentFont(R.font.gotan_book)
        optionsLayout.textViewPrice.sentFont(R.font.gotan_book)
        optionsLayout.textViewDelivery.sentFont(R.font.gotan_book)
        optionsLayout.textViewDistance.sentFont(R.font.gotan_book)

        optionsLayout.textViewRating.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        optionsLayout.textViewPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        optionsLayout.textViewDelivery.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        optionsLayout.textViewDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    private fun updateTextViewFont(textView: TextView, font: Int) = filterPartnerBinding.run {
        textView.sentFont(font)
    }

    private fun prepareFilters() = filterPartnerBinding.apply {
        updateTextReadyColor(false)
        setFilterTextBoldStyle()
        initFilterTextViewSize()
        filterLayout.checkBoxOnDemandFilter.isChecked = partnerManager.getByOnDemandDelivery()
        filterLayout.checkBoxScheduleFilter.isChecked = partnerManager.getByScheduleDelivery()
        filterLayout.checkBoxTakeoutFilter.isChecked = partnerManager.getByTakeoutDelivery()
    }

    private fun prepareOptions() = filterPartnerBinding.apply {
        optionsLayout.radioGroupOptions.clearCheck()
        updateTextReadyColor(false)
        initOptionsTextViewSize()
        // Keys 1 to 4 map to rating, price, delivery time and distance; zero or below means no
        // option is preselected.
        val sortKey = partnerManager.getSortKey()
        if (sortKey > 0) {
            // Stand-in views for sort keys without a matching option
            var view = TextView(this@FilterPartnerActivity)
            var button = RadioButton(this@FilterPartnerActivity)
            when (sortKey) {
                1 -> {
                    button = optionsLayout.radioButtonRating
                    view = optionsLayout.textViewRating
                }
                2 -> {
                    button = optionsLayout.radioButtonPrice
                    view = optionsLayout.textViewPrice
                }
                3 -> {
                    button = optionsLayout.radioButtonTime
                    view = optionsLayout.textViewDelivery
                }
                4 -> {
                    button = optionsLayout.radioButtonDistance
                    view = optionsLayout.textViewDistance
                }
            }
            // For key 2, radioButtonPrice is checked, textViewPrice turns bold and the label turns
            // valentino.
            updateRadioButtonCheck(button)
            updateTextViewFont(view, R.font.gotan_bold)
            updateTextReadyColor(true)
        }
    }

    private fun initObservers() = filterPartnerViewModel.run {
        // Each checkbox click emits whether the label should be coloured; the fonts are then
        // recomputed from partnerManager rather than from the checkboxes themselves.
        filterClickedLiveData.observe(this@FilterPartnerActivity) { // CheckBox filter
            updateTextReadyColor(it)
            setFilterTextBoldStyle()
            initFilterTextViewSize()
        }
        optionClickedLiveData.observe(this@FilterPartnerActivity) {// Options filter
            updateTextReadyColor(it.isChecked)
            // Resetting every label first means the one chosen below is the only one carrying
            // it.font.
            initOptionsTextViewSize()
            when (it.sortKey) {
                // Key 0 clears the whole radio group and greys the label, overriding the colour
                // just set from it.isChecked.
                0 -> {
                    initOptionsTextViewSize()
                    removeSelectionFilter()
                }
                1 -> filterPartnerBinding.optionsLayout.textViewRating.run {
                    updateTextViewFont(this, it.font)
                }
                2 -> filterPartnerBinding.optionsLayout.textViewPrice.run {
                    updateTextViewFont(this, it.font)
                }
                3 -> filterPartnerBinding.optionsLayout.textViewDelivery.run {
                    updateTextViewFont(this, it.font)
                }
                4 -> filterPartnerBinding.optionsLayout.textViewDistance.run {
                    updateTextViewFont(this, it.font)
                }
            }
        }

        // Any emission closes the screen; the emitted value is ignored.
        filterResultLiveData.observe(this@FilterPartnerActivity) {
            sendResult()
        }
    }

    private fun updateRadioButtonCheck(radioButton: RadioButton) = radioButton.apply {
        this.isChecked = true
    }

    private fun updateTextReadyColor(isCheck: Boolean) = filterPartnerBinding.run {
        val color = if (isCheck) R.color.valentino else R.color.french_gray
        textViewFilter.setTextColor(ContextCompat.getColor(this@FilterPartnerActivity, color))
    }

    private fun removeSelectionFilter() = filterPartnerBinding.run {
        optionsLayout.radioGroupOptions.clearCheck()
        updateTextReadyColor(false)
    }

    /**
     * Builds a comma-separated list from the stored flags, so all three set gives
     * "on_demand_filter,schedule_filter,takeout_filter" and none set gives an empty string. It
     * then logs the list and hands the launching intent back with RESULT_OK.
     */
    private fun sendResult() = filterPartnerBinding.apply {
        var filters = ""
        if (partnerManager.getByOnDemandDelivery()) filters += "on_demand_filter,"
        if (partnerManager.getByScheduleDelivery()) filters += "schedule_filter,"
        if (partnerManager.getByTakeoutDelivery()) filters += "takeout_filter"
        sendFilterEvent("Filtro Seleccionado", filters)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Back does not call super; it goes through sendResult, so the caller receives RESULT_OK just
     * as when filters are applied.
     */
    override fun onBackPressed() {
        sendResult()
    }

    /**
     * Both public handlers take the clicked view and only forward it; the view model decides what
     * the observers in initObservers receive.
     */
    fun onRadioButtonClicked(view: View) = filterPartnerViewModel.onRadioButtonClicked(view)

    fun onCheckBoxClicked(view: View) = filterPartnerViewModel.onFilterClicked(view)
}

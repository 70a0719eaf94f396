/*
 * Shows a dialog with two pickers, one for a day and one for a time on that day, built from the
 * given schedule days. The dialog starts on the day and hour whose unix value equals
 * currentScheduleTime, or on the first of each. Changing the day rebuilds the hour picker and
 * keeps the same hour label when the new day has it. The OK button passes the chosen hour and date
 * to the selection listener, but only once an hour is chosen. onCreate inflates the binding before
 * any setup runs.
 */
package com.fenrevik.customer.order.orderprocess.activity.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.widget.Toast
import com.fenrevik.customer.R
import com.fenrevik.customer.common.clevertap.sendEventScheduledOrders
import com.fenrevik.customer.common.extensions.firstLetterCapitalized
import com.fenrevik.customer.databinding.DialogPickDeliveryDateBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleDay
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleHour
import kotlin.Pair
import org.koin.core.Koin
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@KoinApiExtension
class SchedulePickerDialog @JvmOverloads constructor(
    private val mContext: Context,
    private val scheduleDays: List<ScheduleDay>,
    private val currentScheduleTime: Long = 0
) : Dialog(mContext), KoinComponent {

    private var _binding: DialogPickDeliveryDateBinding? = null
    /**
     * Throws until onCreate has inflated the binding, so every setup method must run after it.
     */
    private val binding get() = _binding!!
    val hugoUserManager by inject<HugoUserManager>()
    /**
     * Mirrors the entries shown by timeSelector, so a picker index can be used directly as an
     * index into this list.
     */
    private val hours = mutableListOf<ScheduleHour>()
    /**
     * Zero means no hour is chosen, and the OK button checks for that value.
     */
    var selectedHour = 0L
    var selectedDate = 0L
    private var onSelectedListener: ((Long, Long) -> Unit)? = null
    private var onClosedListener: (() -> Unit)? = null
    var selectedDateLabel:String=""
    var selectedHourLabel:String=""

    /**
     * Lowercases the whole label and replaces each Spanish weekday name, with or without its
     * accent, by a string resource, then capitalizes only the first letter.
     */
    private fun formattDateLabel(dateLabel: String): String {
        var label = dateLabel.lowercase()
        label = label.replace("lunes", context.getString(R.string.mon))
        label = label.replace("martes", context.getString(R.string.sea))
        label = label.replace("miércoles", context.getString(R.string.piss))
        label = label.replace("miercoles", context.getString(R.string.piss))
        label = label.replace("jueves", context.getString(R.string.thu))
        label = label.replace("viernes", context.getString(R.string.fri))
        label = label.replace("sábado", context.getString(R.string.sat))
        label = label.replace("sabado", context.getString(R.string.sat))
        label = label.replace("domingo", context.getString(R.string.sun))
        return label.firstLetterCapitalized()
    }

    /**
     * Returns the day index and hour index whose unix value equals currentScheduleTime, for
     * example (1, 2) when the third hour of the second day matches. It returns (0, 0) when the
     * time is zero or no hour matches.
     */
    private fun getDefaultValues(): Pair<Int, Int> {
        var xPosition = 0
        var yPosition = 0
        if (currentScheduleTime > 0) {
            var coordinates = scheduleDays.firstOrNull { scheduleDay ->
                scheduleDay.hours.any {
                    it.unix == currentScheduleTime
                }
            }

            if (coordinates != null) {
                xPosition = scheduleDays.indexOf(coordinates)
                val y = coordinates.hours.firstOrNull {
                    it.unix == currentScheduleTime
                }
                if (y != null)
                    yPosition = coordinates.hours.indexOf(y)

            }
        }
        return Pair(xPosition, yPosition)
    }

    private fun setupCloseButton() {
        binding.imageClose.setOnClickListener {
            onClosedListener?.let {
                it()
            } ?: dismiss()
        }
    }

    private fun setupDateSelector() {
        binding.dateSelector.minValue = 0
        binding.dateSelector.maxValue = scheduleDays.size - 1
        binding.dateSelector.displayedValues = scheduleDays.map {
            formattDateLabel(it.dateLabel)
        }.toTypedArray()
        // A new day clears the chosen hour first, so an empty day leaves it at zero and the OK
        // button refuses the choice.
        binding.dateSelector.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedHour = 0L
            selectedHourLabel=""
            selectedDate = scheduleDays[newVal].date
            selectedDateLabel = scheduleDays[newVal].dateLabel
            updateHoursByPosition(newVal)
        }
        val defaultValues = getDefaultValues()
        binding.dateSelector.value = defaultValues.first
        // The hour picker's range is built before its value is set, so the default hour index
        // falls inside that range.
        updateHoursByPosition(defaultValues.first)
        binding.timeSelector.value = defaultValues.second
        // Reads the hour back through the picker, so an index the picker changed to fit its range
        // still matches the list.
        hours.getOrNull(binding.timeSelector.value)?.let {
            selectedHour = it.unix
            selectedHourLabel = it.label
        }
    }


    private fun setupHourSelector() {
        binding.timeSelector.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedHour = hours[newVal].unix
            selectedHourLabel = hours[newVal].label
        }
    }

    private fun setupOkButton() {
        binding.buttonOk.setOnClickListener {
            // Shows a prompt and sends nothing when no hour is chosen.
            if (selectedHour == 0L) {
                Toast.makeText(mContext, context.getString(R.string.schedule_date_time), Toast.LENGTH_LONG).show()
            } else {
                // The analytics event is sent only when a selection listener is set, with an empty
                // country when none is known. The listener gets the hour before the date.
                onSelectedListener?.let {
                    sendEventScheduledOrders(this.selectedDateLabel,this.selectedHourLabel,hugoUserManager.country?:"")
                    it(selectedHour, selectedDate)
                }
            }
        }
    }

    private fun setupSelectors() {
        setupDateSelector()
        setupHourSelector()
    }

    private fun setupUI() {
        setupOkButton()
        setupCloseButton()
        setupSelectors()
    }

    private fun updateHours(hours: List<ScheduleHour>) {
        // Takes the current hour label before the list is replaced. For example, if "10:00" was
        // shown and the new day has it at index 3, index 3 is selected. Otherwise index 0 is
        // selected.
        val oldValue = if (this.hours.isEmpty()) null else this.hours[binding.timeSelector.value].label
        this.hours.clear()
        this.hours.addAll(hours)
        binding.timeSelector.isEnabled = hours.isNotEmpty()
        // When the day has no hours, the picker is disabled and keeps its old range and labels.
        if (hours.isEmpty()) return
        val selected = oldValue?.let { value ->
            this.hours.firstOrNull { TextUtils.equals(it.label, value) }?.let {
                this.hours.indexOf(it)
            } ?: 0
        } ?: 0
        // Reset the displayed values before changing the range
        binding.timeSelector.displayedValues = null
        binding.timeSelector.minValue = 0
        binding.timeSelector.maxValue = this.hours.size - 1
        binding.timeSelector.displayedValues = this.hours.map { it.label }.toTypedArray()
        binding.timeSelector.value = selected
        // Refreshes both the hour and the date selections from the pickers, so they match after
        // every day change.
        selectedHour = this.hours[binding.timeSelector.value].unix
        selectedHourLabel = this.hours[binding.timeSelector.value].label
        selectedDate = scheduleDays[binding.dateSelector.value].date
        selectedDateLabel = scheduleDays[binding.dateSelector.value].dateLabel
    }


    private fun updateHoursByPosition(position: Int) = updateHours(scheduleDays[position].hours)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, because window features can't be changed once content
        // is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.let {
            it.attributes?.windowAnimations = R.style.DialogAnimation
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        _binding = DialogPickDeliveryDateBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        this.setupUI()
    }

    fun setOnSelectedListener(listener: (scheduleHourUnix: Long, scheduleDate: Long) -> Unit) {
        this.onSelectedListener = listener
    }

    /**
     * When set, this listener replaces the default dismiss on the close button, so the caller must
     * dismiss the dialog itself.
     */
    fun setOnClosedListener(listener: () -> Unit) {
        this.onClosedListener = listener
    }

}

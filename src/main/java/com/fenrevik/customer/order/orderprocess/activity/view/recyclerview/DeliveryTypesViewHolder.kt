/*
 * Shows the three delivery options in one list row (on demand, scheduled and takeout) as cards,
 * each styled as Disabled, Unselected or Selected. bindItem resets every card to Unselected,
 * fetches the offered delivery types from the repository on a background coroutine, then on the
 * main thread either hands the list to setupUI or disables all cards when the result is an Error.
 * setupUI routes each option to its setup method, which sets labels and styles and records a
 * per-option enabled flag. The click listeners and updateDeliveryTypeInfo read those flags later,
 * so they only reflect the offer after a successful load. Which card is selected comes from
 * orderManager.deliveryType, plus scheduleTimeSelected and scheduleTime for scheduling; a card
 * click posts a MessageEvent on the default EventBus instead of changing state here.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview

import android.graphics.Color
import android.util.TypedValue
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.LayoutDeliveryTypesBinding
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.models.SummaryItem
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryTypeData
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleDay
import com.fenrevik.customer.order.orderprocess.activity.view.OrderProcessRepository
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The constructor values after viewType are passed unchanged to repository.getDeliveryTypes on
 * every bindItem, so one holder always queries with the same partner, territory, location, range,
 * zone mode and service.
 */
class DeliveryTypesViewHolder(
    val binding: LayoutDeliveryTypesBinding,
    viewType: Int,
    private val partnerId: String,
    private val territoryId: String,
    private val userGeo: String,
    private val range: Double,
    private val isZoneMode: Boolean,
    private val service: String
): BaseViewHolder(binding.root, viewType)
{
    /**
     * Created per holder, so each holder instance builds its own repository.
     */
    private val repository = OrderProcessRepository()
    /**
     * These three flags start false, so clicks made before the first successful load post nothing;
     * only the setup methods write them, from the enabled field of the matching DeliveryTypeData.
     */
    private var onDemandEnabled: Boolean = false
    private var scheduleEnabled: Boolean = false
    private var takeoutEnabled: Boolean = false
    /**
     * Built from the application context; this holder reads only deliveryType,
     * scheduleTimeSelected and scheduleTime from it.
     */
    private val orderManager = HugoOrderManager(AppApplication.context)
    /**
     * This list object itself is passed into every scheduled MessageEvent, and setupScheduled
     * refills it in place instead of replacing it.
     */
    private val scheduleDays = ArrayList<ScheduleDay>()
    /**
     * Holds the schedule subtitle chosen by setupScheduled so the Disabled and Unselected styles
     * can restore it after Selected has overwritten the subtitle with the chosen date and time; it
     * stays empty until setupScheduled runs.
     */
    private var defaultScheduledSubTitle = ""

    /**
     * The three looks a card can take; the set*State methods apply them only to views and never
     * change the enabled flags.
     */
    enum class ButtonState {
        Disabled, Unselected, Selected
    }
    /**
     * Companion values are computed once, when the class is first loaded, so
     * AppApplication.context must be ready by then, and the resolved strings and colors are not
     * re-read on a later configuration change.
     */
    companion object {
        const val DEFAULT_STROKE_COLOR = "#e7f1f3"
        private const val DEFAULT_BACKGROUND_COLOR = "#ffffff"
        private const val DISABLED_BACKGROUND_COLOR = "#f9f9f9"
        private const val TITLE_DISABLED_COLOR = "#c1bec6"
        private const val TITLE_SELECTED_COLOR = "#472876"
        /**
         * Formats the resolved color int as eight hex digits, #AARRGGBB, so it can go through
         * Color.parseColor like the literal colors; %08X prints a negative int as its
         * two's-complement bits, so a fully opaque color keeps its alpha byte.
         */
        private val TITLE_UNSELECTED_COLOR = String.format("#%08X", AppApplication.context.resources.getColor(R.color.hugo_ride_title))
        private const val SUBTITLE_DISABLED_COLOR = "#c1bec6"
        /**
         * Subtitles use the unselected title color in both the selected and the unselected state;
         * only the title color changes on selection.
         */
        private val SUBTITLE_SELECTED_COLOR = TITLE_UNSELECTED_COLOR
        private val SUBTITLE_UNSELECTED_COLOR = TITLE_UNSELECTED_COLOR
        const val NONE_STROKE_COLOR = "#f9f9f9"
        /**
         * applyDimension multiplies dp by the screen density: 0 dp stays 0 px, while 6 dp on a
         * density of 2.0 gives 12 px for the selected card.
         */
        private val DEFAULT_CARD_ELEVATION = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 0f,
            AppApplication.context.resources.displayMetrics
        )
        private val SELECTED_CARD_ELEVATION = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 6f,
            AppApplication.context.resources.displayMetrics
        )

        private val DEFAULT_SCHEDULE_LABEL = AppApplication.context.getString(R.string.order_process_default_schedule_label)
        private val DEFAULT_SCHEDULE_SUBLABEL = AppApplication.context.getString(R.string.order_process_default_schedule_sublabel)
        private val DEFAULT_ONDEMAND_LABEL = AppApplication.context.getString(R.string.order_process_default_ondemand_label)
        private val DEFAULT_ONDEMAND_SUBLABEL = AppApplication.context.getString(R.string.order_process_default_ondemand_sublabel)
        private val DEFAULT_TAKEOUT_LABEL = AppApplication.context.getString(R.string.order_process_default_takout_label)
        private val DEFAULT_TAKEOUT_SUBLABEL = AppApplication.context.getString(R.string.order_process_default_takeout_sublabel)

        const val UPDATE = "update"
    }

    /**
     * Each listener posts only while its option is enabled, so a disabled card swallows clicks;
     * adapterPosition is read when the click happens, not when the listener is created.
     */
    init {
        binding.btnScheduleDelivery.setSafeOnClickListener {
            if (scheduleEnabled) {
                EventBus.getDefault()
                    .post(
                        MessageEvent(
                            adapterPosition,
                            viewType,
                            scheduleDays,
                            DeliveryType.Scheduled
                        )
                    )
            }
        }
        // On-demand and takeout events carry an empty day list; only the scheduled event carries
        // scheduleDays.
        binding.btnImmediateDelivery.setSafeOnClickListener {
            if (onDemandEnabled) {
                EventBus.getDefault()
                    .post(
                        MessageEvent(
                            adapterPosition,
                            viewType,
                            emptyList<ScheduleDay>(),
                            DeliveryType.OnDemand
                        )
                    )
            }
        }
        binding.btnTakeoutDelivery.setSafeOnClickListener {
            if (takeoutEnabled) {
                EventBus.getDefault()
                    .post(
                        MessageEvent(
                            adapterPosition,
                            viewType,
                            emptyList<ScheduleDay>(),
                            DeliveryType.TakeOut
                        )
                    )
            }
        }
    }

    /**
     * Changes only how the cards look; the enabled flags keep whatever values the last setup gave
     * them.
     */
    fun allDisabled() {
        setScheduleState(ButtonState.Disabled)
        setOnDemandState(ButtonState.Disabled)
        setTakeoutState(ButtonState.Disabled)
    }

    /**
     * Uses !!, so a null scheduleTime throws; callers reach it only through the Selected schedule
     * style, which the code chooses only when scheduleTimeSelected is true. The value is treated
     * as Unix seconds, and the result puts the date on the first line and the time on the second.
     */
    private fun getScheduleText(): String
    {
        val scheduleTime = orderManager.scheduleTime!!
        return getDateStringFromUnix(scheduleTime) + "\n" + getTimeStringFromUnix(scheduleTime)
    }

    /**
     * Gets today's midnight, then the given moment's midnight, both in the default time zone, and
     * compares them so the check depends only on the calendar day; a match returns the localized
     * today string, otherwise something like weekday, 5, month.
     */
    private fun getDateStringFromUnix(unix: Long): String
    {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val today = calendar.time
        // unix is a Long, so 1000 * unix is a Long multiplication and seconds become milliseconds
        // without Int overflow.
        calendar.timeInMillis = 1000 * unix

        // The time fields are cleared again on the target date, because setting timeInMillis
        // brought back its own hour and minutes, which would stop the equality check from
        // matching.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val date = calendar.time
        // Calendar weekdays run from SUNDAY = 1 to SATURDAY = 7, and months are 0-based; the two
        // format helpers expect exactly these ranges.
        val dayOfWeek = getFormattedDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK))
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        val monthOfYear = getFormattedMonth(calendar.get(Calendar.MONTH))
        return if (date == today)
        {
            AppApplication.context.getString(R.string.today)
        } else {
            "$dayOfWeek $dayOfMonth $monthOfYear"
        }
    }

    /**
     * Builds a 12-hour clock string: 13:05 gives hour 1, minute "005" cut to "05", so the result
     * is "1:05 pm"; 00:07 gives hour 0, which is shown as 12, so the result is "12:07 am".
     */
    private fun getTimeStringFromUnix(unix: Long): String
    {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = 1000 * unix
        // Calendar.AM_PM only ever holds AM or PM, so the suffix is always "am" or "pm".
        val amPm = when(calendar[Calendar.AM_PM])
        {
            Calendar.AM -> "am"
            Calendar.PM -> "pm"
            else -> ""
        }
        var hour = calendar[Calendar.HOUR_OF_DAY]
        // Hours from 1 to 12 are left as they are, so 12:30 shows as "12:30 pm"; hour 0 shows as 12.
        if (hour > 12)
            hour -= 12
        if (hour == 0)
            hour = 12
        // Left-pads the minute by prefixing "00" and keeping the last two characters: 7 becomes
        // "007" and then "07", and 45 becomes "0045" and then "45".
        val minute = "00" + calendar[Calendar.MINUTE]

        return "$hour:${minute.takeLast(2)} $amPm"
    }

    /**
     * Maps Calendar weekday constants to string resources; any value outside SUNDAY to SATURDAY
     * yields an empty string.
     */
    private fun getFormattedDayOfWeek(day: Int): String {
        return when (day) {
            Calendar.SUNDAY -> { AppApplication.context.getString(R.string.sun) }
            Calendar.MONDAY -> AppApplication.context.getString(R.string.mon)
            Calendar.TUESDAY -> AppApplication.context.getString(R.string.sea)
            Calendar.WEDNESDAY -> AppApplication.context.getString(R.string.piss)
            Calendar.THURSDAY -> AppApplication.context.getString(R.string.thu)
            Calendar.FRIDAY -> AppApplication.context.getString(R.string.fri)
            Calendar.SATURDAY -> AppApplication.context.getString(R.string.sat)
            else -> ""
        }
    }

    /**
     * Takes the 0-based Calendar month, where January is 0 and December is 11; any other value
     * yields an empty string.
     */
    private fun getFormattedMonth(month: Int): String {
        return when (month) {
            0 -> AppApplication.context.getString(R.string.january)
            1 -> AppApplication.context.getString(R.string.february)
            2 -> AppApplication.context.getString(R.string.march)
            3 -> AppApplication.context.getString(R.string.april)
            4 -> AppApplication.context.getString(R.string.may)
            5 -> AppApplication.context.getString(R.string.june)
            6 -> AppApplication.context.getString(R.string.july)
            7 -> AppApplication.context.getString(R.string.august)
            8 -> AppApplication.context.getString(R.string.september)
            9 -> AppApplication.context.getString(R.string.october)
            10 -> AppApplication.context.getString(R.string.november)
            11 -> AppApplication.context.getString(R.string.december)
            else -> ""
        }
    }

    /**
     * Styles only the on-demand card. Selected raises the elevation, swaps in the "on" icon and
     * uses the selected title color, with a stroke literal equal to NONE_STROKE_COLOR's value.
     * Disabled and Unselected differ in background, stroke, icon and text colors.
     */
    private fun setOnDemandState(state: ButtonState) {
        when(state) {
            ButtonState.Disabled -> {
                binding.btnImmediateDelivery.cardElevation = DEFAULT_CARD_ELEVATION
                binding.btnImmediateDelivery.setCardBackgroundColor(
                    Color.parseColor(
                        DISABLED_BACKGROUND_COLOR
                    )
                )
                binding.btnImmediateDelivery.strokeColor =
                    Color.parseColor(NONE_STROKE_COLOR)
                binding.imgOnDemandIcon.setImageResource(R.drawable.ic_ondemand_disabled)
                binding.txtOndemandTitle.setTextColor(Color.parseColor(TITLE_DISABLED_COLOR))
                binding.txtOndemandSubtitle.setTextColor(
                    Color.parseColor(
                        SUBTITLE_DISABLED_COLOR
                    )
                )
            }
            ButtonState.Unselected -> {
                binding.btnImmediateDelivery.cardElevation = DEFAULT_CARD_ELEVATION
                binding.btnImmediateDelivery.setCardBackgroundColor(
                    Color.parseColor(
                        DEFAULT_BACKGROUND_COLOR
                    )
                )
                binding.btnImmediateDelivery.strokeColor =
                    Color.parseColor(DEFAULT_STROKE_COLOR)
                binding.imgOnDemandIcon.setImageResource(R.drawable.ic_ondemand_off)
                binding.txtOndemandTitle.setTextColor(Color.parseColor(TITLE_UNSELECTED_COLOR))
                binding.txtOndemandSubtitle.setTextColor(
                    Color.parseColor(
                        SUBTITLE_UNSELECTED_COLOR
                    )
                )
            }
            ButtonState.Selected -> {
                binding.btnImmediateDelivery.cardElevation = SELECTED_CARD_ELEVATION
                binding.btnImmediateDelivery.setCardBackgroundColor(
                    Color.parseColor(
                        DEFAULT_BACKGROUND_COLOR
                    )
                )
                binding.btnImmediateDelivery.strokeColor =
                    Color.parseColor("#f9f9f9")
                binding.imgOnDemandIcon.setImageResource(R.drawable.ic_ondemand_on)
                binding.txtOndemandTitle.setTextColor(Color.parseColor(TITLE_SELECTED_COLOR))
                binding.txtOndemandSubtitle.setTextColor(
                    Color.parseColor(
                        SUBTITLE_SELECTED_COLOR
                    )
                )
            }
        }
    }

    /**
     * Mirrors setOnDemandState for the takeout card's views and icons.
     */
    private fun setTakeoutState(state: ButtonState) {
        when(state) {
            ButtonState.Disabled -> {
                binding.btnTakeoutDelivery.cardElevation = DEFAULT_CARD_ELEVATION
                binding.btnTakeoutDelivery.setCardBackgroundColor(
                    Color.parseColor(
                        DISABLED_BACKGROUND_COLOR
                    )
                )
                binding.btnTakeoutDelivery.strokeColor =
                    Color.parseColor(NONE_STROKE_COLOR)
                binding.imgTakeoutIcon.setImageResource(R.drawable.ic_takeout_disabled)
                binding.txtTakeoutTitle.setTextColor(Color.parseColor(TITLE_DISABLED_COLOR))
                binding.txtTakeoutSubtitle.setTextColor(
                    Color.parseColor(
                        SUBTITLE_DISABLED_COLOR
                    )
                )
            }
            ButtonState.Unselected -> {
                binding.btnTakeoutDelivery.cardElevation = DEFAULT_CARD_ELEVATION
                binding.btnTakeoutDelivery.setCardBackgroundColor(
                    Color.parseColor(
                        DEFAULT_BACKGROUND_COLOR
                    )
                )
                binding.btnTakeoutDelivery.strokeColor =
                    Color.parseColor(DEFAULT_STROKE_COLOR)
                binding.imgTakeoutIcon.setImageResource(R.drawable.ic_takeout_off)
                binding.txtTakeoutTitle.setTextColor(Color.parseColor(TITLE_UNSELECTED_COLOR))
                binding.txtTakeoutSubtitle.setTextColor(
                    Color.parseColor(
                        SUBTITLE_UNSELECTED_COLOR
                    )
                )
            }
            ButtonState.Selected -> {
                binding.btnTakeoutDelivery.cardElevation = SELECTED_CARD_ELEVATION
                binding.btnTakeoutDelivery.setCardBackgroundColor(
                    Color.parseColor(
                        DEFAULT_BACKGROUND_COLOR
                    )
                )
                binding.btnTakeoutDelivery.strokeColor =
                    Color.parseColor("#f9f9f9")
                binding.imgTakeoutIcon.setImageResource(R.drawable.ic_takeout_on)
                binding.txtTakeoutTitle.setTextColor(Color.parseColor(TITLE_SELECTED_COLOR))
                binding.txtTakeoutSubtitle.setTextColor(
                    Color.parseColor(
                        SUBTITLE_SELECTED_COLOR
                    )
                )
            }
        }
    }

    /**
     * Unlike the other two cards, this one also sets the subtitle text. Disabled and Unselected
     * both use the "off" icon and restore defaultScheduledSubTitle, and they differ only in
     * background, stroke and text colors.
     */
    private fun setScheduleState(state: ButtonState) {
        when(state) {
            ButtonState.Disabled -> {
                binding.btnScheduleDelivery.setElevation(DEFAULT_CARD_ELEVATION)
                binding.btnScheduleDelivery.setCardBackgroundColor(
                    Color.parseColor(
                        DISABLED_BACKGROUND_COLOR
                    )
                )
                binding.btnScheduleDelivery.setStrokeColor(
                    Color.parseColor(
                        NONE_STROKE_COLOR
                    )
                )
                binding.imgScheduleIcon.setImageResource(R.drawable.ic_schedule_off)
                binding.txtScheduleTitle.setTextColor(Color.parseColor(TITLE_DISABLED_COLOR))
                binding.txtScheduleSubtitle.setTextColor(
                    Color.parseColor(
                        SUBTITLE_DISABLED_COLOR
                    )
                )
                binding.txtScheduleSubtitle.text = defaultScheduledSubTitle
            }
            ButtonState.Unselected -> {
                binding.btnScheduleDelivery.setElevation(DEFAULT_CARD_ELEVATION)
                binding.btnScheduleDelivery.setCardBackgroundColor(
                    Color.parseColor(
                        DEFAULT_BACKGROUND_COLOR
                    )
                )
                binding.btnScheduleDelivery.setStrokeColor(
                    Color.parseColor(
                        DEFAULT_STROKE_COLOR
                    )
                )
                binding.imgScheduleIcon.setImageResource(R.drawable.ic_schedule_off)
                binding.txtScheduleTitle.setTextColor(Color.parseColor(TITLE_UNSELECTED_COLOR))
                binding.txtScheduleSubtitle.setTextColor(
                    Color.parseColor(
                        SUBTITLE_UNSELECTED_COLOR
                    )
                )
                binding.txtScheduleSubtitle.text = defaultScheduledSubTitle
            }
            ButtonState.Selected -> {
                binding.btnScheduleDelivery.setElevation(SELECTED_CARD_ELEVATION)
                binding.btnScheduleDelivery.setCardBackgroundColor(
                    Color.parseColor(
                        DEFAULT_BACKGROUND_COLOR
                    )
                )
                binding.btnScheduleDelivery.setStrokeColor(
                    Color.parseColor(
                        "#f9f9f9"
                    )
                )
                binding.imgScheduleIcon.setImageResource(R.drawable.ic_schedule_on)
                binding.txtScheduleTitle.setTextColor(Color.parseColor(TITLE_SELECTED_COLOR))
                binding.txtScheduleSubtitle.setTextColor(
                    Color.parseColor(
                        SUBTITLE_SELECTED_COLOR
                    )
                )
                // Replaces the subtitle with the chosen date and time, so Selected must only be
                // applied once orderManager.scheduleTime is set.
                binding.txtScheduleSubtitle.text = getScheduleText()
            }
        }
    }

    /**
     * A missing entry, a null label and an empty label all fall back to the default resource: a
     * label of "" shows DEFAULT_ONDEMAND_LABEL, and the same rule holds for the sublabel.
     */
    private fun setupOnDemand(onDemand: DeliveryTypeData?) {
        binding.txtOndemandTitle.text = onDemand?.label?.run {
            if (this.isNotEmpty())
                this
            else
                DEFAULT_ONDEMAND_LABEL
        } ?: DEFAULT_ONDEMAND_LABEL

        binding.txtOndemandSubtitle.text = onDemand?.subLabel?.run {
            if (this.isNotEmpty())
                this
            else
                DEFAULT_ONDEMAND_SUBLABEL
        } ?: DEFAULT_ONDEMAND_SUBLABEL

        // enabled.apply styles the card as a side effect and returns enabled unchanged, so the
        // flag equals the server's value; a missing entry disables the card and stores false.
        onDemandEnabled = onDemand?.run {
            enabled.apply {
                if (this) {
                    if (orderManager.deliveryType == DeliveryType.OnDemand)
                    {
                        setOnDemandState(ButtonState.Selected)
                    } else {
                        setOnDemandState(ButtonState.Unselected)
                    }
                } else {
                    setOnDemandState(ButtonState.Disabled)
                }
            }
        } ?: run {
            setOnDemandState(ButtonState.Disabled)
            false
        }
    }

    /**
     * The subtitle is stored in defaultScheduledSubTitle before any setScheduleState call, because
     * the Disabled and Unselected styles write that field back to the view; in the other order the
     * old subtitle would show.
     */
    private fun setupScheduled(scheduled: DeliveryTypeData?) {
        binding.txtScheduleTitle.text = scheduled?.label?.run {
            if (this.isNotEmpty())
                this
            else
                DEFAULT_SCHEDULE_LABEL
        } ?: DEFAULT_SCHEDULE_LABEL

        defaultScheduledSubTitle = scheduled?.subLabel?.run {
            if (this.isNotEmpty())
                this
            else
                DEFAULT_SCHEDULE_SUBLABEL
        } ?: DEFAULT_SCHEDULE_SUBLABEL
        binding.txtScheduleSubtitle.text = defaultScheduledSubTitle

        scheduleEnabled = scheduled?.run {
            enabled.apply {
                if (this) {
                    // Selected needs both the Scheduled type and a chosen time, since the Selected
                    // style reads scheduleTime; Scheduled without a chosen time stays Unselected.
                    if (orderManager.deliveryType == DeliveryType.Scheduled) {
                        if (orderManager.scheduleTimeSelected)
                        {
                            setScheduleState(ButtonState.Selected)
                        } else {
                            setScheduleState(ButtonState.Unselected)
                        }
                    } else {
                        setScheduleState(ButtonState.Unselected)
                    }
                    // The available days are only kept while scheduling is enabled
                    val days = this@run.scheduleDays
                    // The this@DeliveryTypesViewHolder qualifier is needed because inside run the
                    // receiver DeliveryTypeData has its own scheduleDays; clear then addAll swaps
                    // the contents while keeping the same list object.
                    this@DeliveryTypesViewHolder.scheduleDays.clear()
                    this@DeliveryTypesViewHolder.scheduleDays.addAll(days)
                } else {
                    setScheduleState(ButtonState.Disabled)
                }
            }
        } ?: run {
            setScheduleState(ButtonState.Disabled)
            false
        }
    }

    /**
     * Follows the same fallback and enabled-flag pattern as setupOnDemand, for the takeout card.
     */
    private fun setupTakeout(takeout: DeliveryTypeData?) {
        binding.txtTakeoutTitle.text = takeout?.label?.run {
            if (this.isNotEmpty())
                this
            else
                DEFAULT_TAKEOUT_LABEL
        } ?: DEFAULT_TAKEOUT_LABEL

        binding.txtTakeoutSubtitle.text = takeout?.subLabel?.run {
            if (this.isNotEmpty())
                this
            else
                DEFAULT_TAKEOUT_SUBLABEL
        } ?: DEFAULT_TAKEOUT_SUBLABEL

        takeoutEnabled = takeout?.run {
            enabled.apply {
                if (this) {
                    if (orderManager.deliveryType == DeliveryType.TakeOut)
                    {
                        setTakeoutState(ButtonState.Selected)
                    } else {
                        setTakeoutState(ButtonState.Unselected)
                    }
                } else {
                    setTakeoutState(ButtonState.Disabled)
                }
            }
        } ?: run {
            setTakeoutState(ButtonState.Disabled)
            false
        }
    }

    /**
     * Picks the first entry whose type string matches each DeliveryType's stringValue; later
     * duplicates and unmatched types are ignored, and an option with no entry reaches its setup
     * method as null and ends up disabled.
     */
    fun setupUI(types: List<DeliveryTypeData>) {
        val onDemand = types.firstOrNull { it.type == DeliveryType.OnDemand.stringValue }
        val scheduled = types.firstOrNull { it.type == DeliveryType.Scheduled.stringValue }
        val takeout = types.firstOrNull { it.type == DeliveryType.TakeOut.stringValue }

        setupOnDemand(onDemand)
        setupScheduled(scheduled)
        setupTakeout(takeout)
    }

    /**
     * Resets all cards to Unselected before the fetch, so while loading they look active, but the
     * click flags still hold their previous values (false on the first bind). The request runs on
     * GlobalScope's default dispatcher, and the view changes are switched to Dispatchers.Main
     * because views must be touched on the main thread.
     */
    override fun bindItem(item: SummaryItem?, position: Int) {
        setScheduleState(ButtonState.Unselected)
        setOnDemandState(ButtonState.Unselected)
        setTakeoutState(ButtonState.Unselected)
        GlobalScope.launch {
            val result = repository.getDeliveryTypes(
                partnerId,
                territoryId,
                userGeo,
                range,
                isZoneMode,
                service
            )
            (result as? Success)?.apply {
                val types = this.data as List<DeliveryTypeData>
                withContext(Dispatchers.Main) {
                    setupUI(types)
                }
            }
            (result as? Error)?.apply {
                withContext(Dispatchers.Main) {
                    allDisabled()
                }
            }
        }
    }

    /**
     * Re-applies the selection after orderManager.deliveryType changes: the chosen card becomes
     * Selected, and the other cards are set to Unselected only if they are enabled, so disabled
     * cards keep their gray look. A null type changes nothing, and Unknown disables the schedule
     * and on-demand cards while leaving the takeout card as it was.
     */
    fun updateDeliveryTypeInfo() {
        when(orderManager.deliveryType)
        {
            null -> {
            }
            DeliveryType.Scheduled -> {
                // Scheduled without a chosen time is not styled here; the block below sets it to
                // Unselected.
                if (orderManager.scheduleTimeSelected) setScheduleState(ButtonState.Selected)
                if (onDemandEnabled)
                {
                    setOnDemandState(ButtonState.Unselected)
                }
                if (takeoutEnabled)
                {
                    setTakeoutState(ButtonState.Unselected)
                }
            }
            DeliveryType.OnDemand -> {
                setOnDemandState(ButtonState.Selected)
                if (scheduleEnabled)
                {
                    setScheduleState(ButtonState.Unselected)
                }
                if (takeoutEnabled)
                {
                    setTakeoutState(ButtonState.Unselected)
                }
            }
            DeliveryType.TakeOut -> {
                setTakeoutState(ButtonState.Selected)
                if (onDemandEnabled)
                {
                    setOnDemandState(ButtonState.Unselected)
                }
                if (scheduleEnabled)
                {
                    setScheduleState(ButtonState.Unselected)
                }
            }
            DeliveryType.Unknown -> {
                setScheduleState(ButtonState.Disabled)
                setOnDemandState(ButtonState.Disabled)
            }
        }

        // Runs after the when and only for Scheduled, choosing Selected or Unselected from
        // scheduleTimeSelected; for a chosen time this repeats the Selected style already applied
        // above.
        if (orderManager.deliveryType == DeliveryType.Scheduled) {
            if (orderManager.scheduleTimeSelected)
            {
                setScheduleState(ButtonState.Selected)
            } else {
                setScheduleState(ButtonState.Unselected)
            }
        }
    }
}

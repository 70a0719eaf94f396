/*
 * Shows only bookable schedule days on an experience calendar. Schedules without prices, or whose
 * remaining quota fails the soldOut check, are dropped. The first and last remaining schedules set
 * the minimum and maximum dates. Every day in that span with no schedule is disabled.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import androidx.databinding.BindingAdapter
import com.applandeo.materialcalendarview.CalendarView
import com.fenrevik.customer.architecture.data.models.ExperiencePriceModel
import com.fenrevik.customer.architecture.data.models.ExperienceScheduleModel
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.data.ExperienceDateModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.addDateNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateDisable
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateEndNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateRange
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateStartNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.soldOut
import java.util.Calendar
import java.util.Date

@BindingAdapter("dataCalendar")
fun CalendarView.dataCalendar(data: ExperienceDateModel) {
    data.schedule?.let {
        if (it.isNotEmpty()) {
            // Prices must be non-empty first, because validPrices reads the first price.
            it.filter { item ->
                !item.prices.isNullOrEmpty()
            }.filter { item ->
                validPrices(item.prices).soldOut()
            }.let { schedules ->
                if (schedules.isEmpty()) return@let
                val disable: MutableList<Calendar> = mutableListOf()
                // The list order is relied on: the first element gives the start and the last
                // gives the end, so the schedules must come sorted by start date.
                val startDate = schedules[0].detail.start.formatted.dateStartNew()
                val endDate = schedules[schedules.size - 1].detail.start.formatted.dateEndNew()
                this.setMinimumDate(startDate)
                this.setMaximumDate(endDate)
                val list: MutableList<Date> = dateRange(startDate.time, endDate.time)
                val data = mutableListOf<ExperienceScheduleModel>()
                // Days that have a schedule are taken out of the range; the rest get disabled
                schedules.forEach {
                    list.contains(addDateNew(it.detail.start.formatted).time)
                    // Each scheduled day is taken out of the range. A second schedule on the same
                    // day finds it already gone, so remove returns false and that schedule is not
                    // added.
                    if (list.remove(
                                    addDateNew(it.detail.start.formatted).time
                            )
                    ) {
                        data.add(it)
                    }
                }

                // What remains in the range are days with no schedule, and each one is converted
                // and disabled.
                with(list) {
                    for (i in this) {
                        disable.add(
                                dateDisable(i)
                        )
                    }
                    setDisabledDays(disable)
                }
            }
        }
    }
}

/**
 * Remaining seats come from the first price only, as quota minus sold: a quota of 10 with 7 sold
 * gives 3. Null prices give 0.
 */
fun validPrices(prices: List<ExperiencePriceModel>?): Int {
    return if (prices != null) prices[0].quota - prices[0].sold else 0
}

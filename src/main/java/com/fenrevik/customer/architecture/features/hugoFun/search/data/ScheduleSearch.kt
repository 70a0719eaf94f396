/*
 * Describes a search-result schedule: its time bounds, sale window, price entries and a nested
 * detail, all passed as a Parcelable.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.data.models.DetailTicket
import kotlinx.parcelize.Parcelize

/**
 * isFullDay, isRecurring, prices and detail have no defaults, so every constructor call must pass
 * them.
 */
@Parcelize
data class ScheduleSearch (
    val end : Long? = 0,
    val id : String ? = "",
    val isFullDay: Boolean,
    val isRecurring: Boolean,
    val prices: List<PriceSearch>,
    val sellEnd: Long? = 0,
    val sellStart: Long? = 0,
    val start : Long ? = 0,
    val title: String? = "",
    val detail: DetailTicket,
): Parcelable

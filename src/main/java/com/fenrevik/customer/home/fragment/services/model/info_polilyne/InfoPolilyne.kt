/*
 * Parcelable bundle of an optional CenterPoint and zone coordinates nested four lists deep.
 */
package com.fenrevik.customer.home.fragment.services.model.info_polilyne

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoPolilyne(
    val center_point: CenterPoint? = null,
    val zone_list: List<List<List<List<Double>>>>? = ArrayList()
) : Parcelable

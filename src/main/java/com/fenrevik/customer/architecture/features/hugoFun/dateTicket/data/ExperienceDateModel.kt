/*
 * Parcelable data model that holds an experience's display and schedule data for the date screen,
 * with the experience identified through Model's id. The companion invoke lets callers pass idExp
 * instead of id. Parameters it leaves out, such as description and amountMin, keep their
 * constructor defaults.
 */
package com.fenrevik.customer.architecture.features.hugoFun.dateTicket.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.data.models.Currency
import com.fenrevik.customer.architecture.data.models.ExperienceScheduleModel
import com.fenrevik.customer.architecture.data.models.ImageDetail
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExperienceDateModel(
    val name: String = "",
    val shortName: String = "",
    val description: String? = "",
    val stream: Boolean? = false,
    val isPrivate: Boolean? = false,
    val image: ImageDetail? = null,
    val scheduleType: String? = "",
    val currency: Currency? = null,
    val amountMin: Double? = null,
    val schedule: List<ExperienceScheduleModel>? = emptyList(),

    override val id: String = ""
) : Model, Parcelable {
    /**
     * Positional calls to invoke take name first and image second, unlike the constructor, whose
     * second parameter is shortName.
     */
    companion object {
        /** The date screen names the experience's id `idExp`. */
        operator fun invoke(
            name: String = "",
            image: ImageDetail? = null,
            scheduleType: String? = "",
            schedule: List<ExperienceScheduleModel>? = emptyList(),
            currency: Currency? = null,
            idExp: String = ""
        ): ExperienceDateModel = ExperienceDateModel(
            name, image = image, scheduleType = scheduleType, schedule = schedule, currency = currency, id = idExp
        )
    }
}

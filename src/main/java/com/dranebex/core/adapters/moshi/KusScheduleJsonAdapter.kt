/*
 * Decodes a schedules envelope into a KusSchedule and attaches holidays from the envelope's
 * included list. The reader becomes one tree that yields the envelope, the rawJson copy and,
 * through attributes, the schedule; each included HOLIDAY model is decoded with the holiday
 * adapter.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.checkRequiredValuePresence
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusScheduleJsonAdapter {
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        scheduleAdapter: JsonAdapter<KusSchedule>,
        holidayAdapter: JsonAdapter<KusSchedule.KusHoliday>,
        objectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusSchedule? {
        val jsonValue = jsonReader.readJsonValue()
        val objectBaseModel = objectBaseModelAdapter.fromJsonValue(jsonValue)
        val model = objectBaseModel?.data

        // A null envelope, null data or another type is logged and gives null.
        if (model?.type != KusModelType.SCHEDULE) {
            KusRemoteLog.logError(
                KusScheduleJsonAdapter::class.toString(),
                "Expected Document type is: schedules. Returned Document type is: ${model?.type}\""
            )
            KusLog.kusLogError("Error in conversion of Model object. Expected Document type is: schedules. Returned Document type is: ${model?.type}")
            return null
        }

        // Runs on the envelope data before attributes are decoded, using KusSchedule's required
        // property list.
        model.checkRequiredValuePresence(KusSchedule.requiredProperties)

        val schedule = scheduleAdapter.fromJsonValue(model.attributes)?.apply {
            id = model.id
            rawJson = jsonValue
        }

        // Holidays are assigned inside the loop, so any non-empty included list sets them, as an
        // empty list if no HOLIDAY model is present; a null or empty included list leaves holidays
        // untouched.
        objectBaseModel?.included?.let { models ->
            val holidays = mutableListOf<KusSchedule.KusHoliday>()
            models.forEach { kusModel ->
                if (kusModel.type == KusModelType.HOLIDAY) {
                    holidayAdapter.fromJsonValue(kusModel.attributes)?.let { kusHoliday ->
                        holidays.add(kusHoliday)
                    }
                }
                schedule?.holidays = holidays
            }
        }

        return schedule
    }
}

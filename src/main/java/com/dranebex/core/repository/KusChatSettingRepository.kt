/*
 * Declares the repository contract for fetching chat settings and business schedules, working out
 * chat availability, and dropping stored results through clear.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule

internal interface KusChatSettingRepository {

    suspend fun fetchChatSettings(): KusResult<KusChatSetting>

    suspend fun getChatSettings(): KusResult<KusChatSetting>

    suspend fun isChatAvailable(): KusResult<KusChatAvailability>

    fun clear()

    suspend fun fetchBusinessSchedule(scheduleId: String): KusResult<KusSchedule>
}

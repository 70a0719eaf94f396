/*
 * Declares Retrofit endpoints under the /p/ prefix for chat settings, the latest settings version
 * and schedules.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.KusSettingsVersion

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface KusPublicChatApi {
    /**
     * The brandId argument is sent as the version query parameter, and a null drops it.
     */
    @GET("/p/v2/chat/settings")
    suspend fun getChatSettings(
        @Query("version") brandId: String?,
    ): KusChatSetting

    @GET("/p/v2/chat/brands/{brandId}/settings")
    suspend fun getChatSettingsForBrandId(
        @Path("brandId") brandId: String,
        @Query("version") version: String?,
    ): KusChatSetting

    @GET("/p/v1/chat/settings/versions/latest")
    suspend fun getSettingsVersion(): KusSettingsVersion

    /**
     * include=holidays is fixed in the path, so every schedule request also asks for its holidays.
     */
    @GET("/p/v1/schedules/{scheduleId}?include=holidays")
    suspend fun getScheduleWithHoliday(@Path("scheduleId") scheduleId: String): KusSchedule
}

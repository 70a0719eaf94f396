/*
 * Loads chat settings and business schedules from KusPublicChatApi on the IO dispatcher and keeps
 * the last successful result of each in memory. getChatSettings and getOrFetchBusinessSchedule
 * return a stored result when one exists and otherwise fetch. Failures are logged, returned as
 * KusResult.Error and not stored, so the next call retries. isChatAvailable combines both results,
 * and clear empties both so that the next read goes back to the server.
 */
package com.dranebex.core.repository

import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.KusSettingsVersion
import com.dranebex.core.network.api.KusPublicChatApi
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusChatSettingRepositoryImpl(
    internal val service: KusPublicChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private var chatSettings: KusResult<KusChatSetting>? = null,
    internal var businessSchedule: KusResult<KusSchedule>? = null,
) : KusChatSettingRepository {

    override suspend fun fetchChatSettings(): KusResult<KusChatSetting> {
        return withContext(ioDispatcher) {
            try {
                // get current settings for version id
                var settingsVersionId: KusSettingsVersion? = null
                // The settings version is optional: if its request fails, settingsVersionId stays
                // null and the settings request is still made without a version.
                try {
                    KusLog.kusLogDebug("Fetching current settings version")
                    settingsVersionId = service.getSettingsVersion()
                } catch (exception: Exception) {
                    KusLog.kusLogDebug("Error fetching settings version, using default chat settings ${exception.message}")
                }

                KusLog.kusLogDebug("Fetching Chat settings from server")
                // With a configured brandId the brand-specific endpoint is used; when options or
                // brandId are null, the let yields null and the general endpoint is called
                // instead.
                val kusChatResponse = DranebexCore.dranebexOptions?.brandId?.let {
                    service.getChatSettingsForBrandId(it, settingsVersionId?.settingsVersion)
                }
                    ?: service.getChatSettings(settingsVersionId?.settingsVersion)

                val chatSettingResult =
                    KusResult.Success(kusChatResponse)
                // Only a successful response is stored; the catch below returns an Error without
                // assigning chatSettings.
                chatSettings = chatSettingResult
                (chatSettingResult.dataOrNull as KusChatSetting?)?.sentry?.android?.let {
                    KusRemoteLog.initSentry(it, DranebexCore.orgName)
                }
                return@withContext chatSettingResult
            } catch (exception: Exception) {
                KusLog.kusLogError(
                    "Error while fetching Chat Settings from server",
                    exception
                )
                return@withContext KusResult.Error(exception)
            }
        }
    }


    override suspend fun getChatSettings(): KusResult<KusChatSetting> {
        // fetch chat settings only if they are not fetched in this session yet.
        return chatSettings ?: fetchChatSettings()
    }

    override suspend fun isChatAvailable(): KusResult<KusChatAvailability> = withContext(ioDispatcher) {
        val chatSettingResult = getChatSettings()
        // A failed schedule fetch does not fail availability; dataOrNull hands a null schedule to
        // isChatAvailable.
        val businessScheduleResult = getOrFetchBusinessSchedule()
        when (chatSettingResult) {
            is KusResult.Success -> return@withContext KusResult.Success(data = chatSettingResult.data.isChatAvailable(businessScheduleResult.dataOrNull))
            else -> {
                // Any settings failure is reported with a new generic exception, so the original
                // cause appears only in the log written by fetchChatSettings.
                return@withContext KusResult.Error(KusApplicationException("Error fetching chat settings for isChatAvailable"))
            }
        }
    }

    private suspend fun getOrFetchBusinessSchedule(): KusResult<KusSchedule> {
        // With no options or no businessScheduleId, the schedule id "default" is requested.
        return businessSchedule ?: fetchBusinessSchedule(DranebexCore.dranebexOptions?.businessScheduleId ?: "default")
    }

    /**
     * Plain assignments with no locking, so a fetch running at the same time may store its result
     * again after clear.
     */
    override fun clear() {
        chatSettings = null
        businessSchedule = null
    }

    override suspend fun fetchBusinessSchedule(scheduleId: String): KusResult<KusSchedule> {
        return withContext(ioDispatcher) {
            try {
                KusLog.kusLogDebug("Fetching Business Schedule from server with id $scheduleId")
                val kusBusinessScheduleResponse = service.getScheduleWithHoliday(scheduleId)
                val businessScheduleResult =
                    KusResult.Success(kusBusinessScheduleResponse)
                // Stored only on success, so a failed schedule fetch is retried on the next
                // isChatAvailable call.
                businessSchedule = businessScheduleResult
                return@withContext businessScheduleResult
            } catch (exception: Exception) {
                KusLog.kusLogError(
                    "Error while fetching Business Schedule from server",
                    exception
                )
                return@withContext KusResult.Error(exception)
            }
        }
    }
}

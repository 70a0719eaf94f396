/*
 * Runs one verification step as a race between jobs that each may send a StepVerificationResult
 * into one channel: a timeout, a listener on processed-input socket events, and the request from
 * suspendBlock followed, on success, by a room-joined listener. The first result received is
 * returned; then the channel is closed and the shared SupervisorJob cancelled, stopping the rest.
 * Payloads are turned into results by the supplied InputConverter.
 */
package com.bravirex.sdk_components.common.managers.network

import network.ApiResult
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.mapping.InputConverter
import app.mapping.toMediaVerificationError
import app.mapping.toVerificationError
import prefetch2.PrefetchDataHolder
import reusage.ReUsageManager
import app.verification2.StepVerificationResult

internal class NetManager(
    private val socketManager: SocketManager,
    private val prefetchDataHolder: PrefetchDataHolder
) {
    suspend fun <T : Any> processVerification(
        verificationType: VerificationType,
        response: InputConverter<T>,
        group: Int? = null,
        processedReupload: Boolean = false,
        timeoutMillis: Long = 140_000L,
        willLockedReupload: Boolean = false,
        suspendBlock: suspend () -> ApiResult<*>
    ): StepVerificationResult<T> {
        // Unbuffered, so each send suspends until the consumer below takes the value; only the
        // first value is ever received.
        val deferred = Channel<StepVerificationResult<T>>()
        // A failing job doesn't cancel its siblings, and cancelling this in the finally block
        // stops all three jobs at once.
        val scopeJob = SupervisorJob()

        // The jobs run on scopeJob, so this returns without waiting for them
        coroutineScope {
            launch(scopeJob) {
                // With the default of 140_000 ms, the step fails with OTHER after 140 seconds if
                // nothing answered first.
                delay(timeoutMillis)
                if (deferred.isClosedForSend.not()) {
                    deferred.send(
                        StepVerificationResult(
                            error = VerificationError(MediaVerificationError.OTHER)
                        )
                    )
                }
            }

            launch(scopeJob) {
                // Skips the first emission and null values, so only a later processed event can
                // answer.
                socketManager.inputProcessed
                    .drop(1)
                    .filterNotNull()
                    .onEach { processedResponse ->
                        val error = processedResponse.toVerificationError()
                        val isLocked =
                            error == null || error.type == MediaVerificationError.INPUT_LOCKED
                        val isReusageAvailable =
                            ReUsageManager.isReusageAvailable(prefetchDataHolder)

                        // An event with no error or with INPUT_LOCKED is held 15 seconds when a
                        // locked reupload is planned and reusage is available; meanwhile the
                        // timeout or room listener may send first.
                        if (isLocked && willLockedReupload && isReusageAvailable) {
                            delay(15_000)
                        }
                    }
                    .collect { processedResponse ->
                        if (deferred.isClosedForSend.not()) {
                            deferred.send(response.convertProcessedResponse(processedResponse).let { StepVerificationResult<T>(it.data, it.error) })
                        }
                    }
            }

            launch(scopeJob) {
                // The room listener starts only after suspendBlock returns Success.
                when (val result = suspendBlock.invoke()) {
                    is ApiResult.Success -> {
                        // Each room update is searched for the input of this type and group;
                        // updates where it is missing or still IN_PROGRESS are skipped.
                        socketManager.roomJoined
                            .drop(1)
                            .filterNotNull()
                            .map { roomJoined ->
                                findMatchingInput(roomJoined.inputs, verificationType, group)
                            }
                            .filterNotNull()
                            .filter { it.status?.code != InputStatus.IN_PROGRESS.code }
                            .collect { input ->
                                if (deferred.isClosedForSend.not()) {
                                    deferred.send(response.convertInput(input).let { StepVerificationResult<T>(it.data, it.error) })
                                }
                            }
                    }
                    is ApiResult.Error -> {
                        // A failed request answers at once with its error mapped to a
                        // MediaVerificationError.
                        if (deferred.isClosedForSend.not()) {
                            deferred.send(
                                StepVerificationResult(
                                    error = VerificationError(
                                        result.error.toMediaVerificationError()
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

        val result = try {
            deferred.consumeAsFlow().first()
        } finally {
            // Runs also when the caller is cancelled while waiting, so the jobs never outlive this
            // call.
            deferred.close()
            scopeJob.cancel()
        }

        return result
    }

    /**
     * Group is compared by plain equality, so a null group matches only inputs whose group is
     * null; with duplicates the first in list order wins.
     */
    private fun findMatchingInput(
        inputs: List<Input>,
        verificationType: VerificationType,
        group: Int?
    ): Input? = inputs.firstOrNull { input ->
        (input.id == verificationType.id) && (group == input.group)
    }

    companion object
}

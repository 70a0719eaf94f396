/*
 * Wraps PayFullTutorialApi calls in cold flows. Each flow makes one request every time it is
 * collected, using the country or client id from HugoUserManager. Each response is reduced to a
 * plain value: a step list, a seven-flag TutorialStatus or a success boolean. A fallback is used
 * when the body is null.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.repository

import com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStatus
import com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep
import com.fenrevik.customer.hugoPayFull.ui.tutorial.network.PayFullTutorialApi
import com.fenrevik.customer.hugoPayFull.ui.tutorial.network.request.UpdateTutorialStatusRequest
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TutorialRepository(
    private val mUserManager: HugoUserManager,
    private val mApi: PayFullTutorialApi
) {

    fun getStepsConfiguration(): Flow<List<TutorialStep>> = flow {
        // A null country makes !! throw when the flow is collected, not when the flow is created.
        val response = mApi.getStepsConfiguration(mUserManager.country!!).body()
        emit(response?.data ?: emptyList())
    }

    fun getTutorialStatus(): Flow<TutorialStatus> = flow {
        val response = mApi.getTutorialNumber(mUserManager.clientId!!).body()
        emit(
            if(response != null){
                // Each of the seven slots starts as false, so a step missing from the response
                // counts as unread.
                val status = BooleanArray(7){false}
                // each entry is an object like {"tutorial_N": true}
                response.data.forEach{
                    // Only the first entry of each object is read, and any other keys are ignored.
                    val valuesMap = it.asJsonObject.entrySet().first()
                    val key = valuesMap.key
                    val value = valuesMap.value.asBoolean
                    // For example, tutorial_3 gives step 3, which is stored at index 2.
                    val step = key.replace("tutorial_","").toInt()
                    // Steps numbered above 7 are dropped.
                    if(step <= 7) {
                        status[step - 1] = value
                    }
                }
                TutorialStatus(
                    status[0],
                    status[1],
                    status[2],
                    status[3],
                    status[4],
                    status[5],
                    status[6]
                )
            } else{
                // A null body gives TutorialStatus built from its default arguments.
                TutorialStatus()
            }
        )
    }

    suspend fun markAsRead(step: Int, read: Boolean): Flow<Boolean> = flow {
        val response = mApi.updateTutorialStatus(
            UpdateTutorialStatusRequest(
                mUserManager.clientId!!,
                step,
                read
            )
        ).body()
        // A null body or a null success flag both give false.
        emit(response?.success ?: false)
    }
}

/*
 * Backs a phone verification and recovery step. Each request method returns a LiveData from the
 * liveData builder: it emits Loading, collects a repository Flow, and emits Success with the
 * result or Error with a message. Two methods build a HashMap body that adds the build number,
 * "ANDROID" and the language. fetchVerifyCode packs its fields into NewVerifyCodeParams instead.
 * Apart from that, a countdown flow formats seconds for display and reads the mutable timecount
 * field, while fetchUpdateCountCode starts a request and returns nothing.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.parse.params.NewVerifyCodeParams
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.launchAPIRequest
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.network.models.SimpleResponse
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response.dataUser.DataUser
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryVerifyCode
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class Step2ViewModel(
    internal val repo: RepositoryVerifyCode,
    internal val hugoUserManager: HugoUserManager,
    internal val resourceManager: ResourceManager
) : ViewModel() {

    /**
     * Starting seconds for fetchDataCountTimer, read each time its block runs. With 30 the timer
     * emits 31 values, "00:30" down to "00:00"; at 0 or below it emits nothing.
     */
    var timecount = 30L

    fun fetchCallRequest(
        phone: String,
        countryCode: String,
        country: String,
        type: String,
        subType: String,
        channel: String
    ): LiveData<Resource<String>> = liveData {
        // This fixed text is the only error shown here, whatever the exception was, unlike the
        // later methods that pass the exception's message through.
        val messageError = resourceManager.getString(R.string.text_message_error_assing_cx)
        emit(Resource.Loading())
        val body: HashMap<String, Any> = HashMap()
        body["phone"] = phone
        body["area_code"] = countryCode
        body["country"] = country
        body["type"] = type
        body["subtype"] = subType
        body["channel"] = channel
        body["build"] = Utils.getAppCodeVersionNumber()
        body["app"] = "ANDROID"
        body["lang"] = resourceManager.getLanguage()

        repo.generateCallRequest(body)
            .catch {
                // Inside catch, a bare emit would target the Flow's own collector, so
                // this@liveData is needed to reach the LiveData.
                this@liveData.emit(Resource.Error(messageError))
            }
            .safeCollect {
                // A null message becomes an empty string, so Success never carries null.
                this@liveData.emit(Resource.Success(it.message.orEmpty()))
            }
    }


    fun fetchCallRequestSMS(
        phone: String,
        countryCode: String,
        country: String,
        type: String,
        recoveryType: String
    ): LiveData<Resource<String>> = liveData {
        // On error this text is logged and emitted as the error. A Loading state is sent first.
        val msgError = resourceManager.getString(R.string.code_register_error6)
        emit(Resource.Loading())
        val body: HashMap<String, Any> = HashMap()
        body["phone"] = phone
        body["area_code"] = countryCode
        body["country"] = country
        body["type"] = type
        // Sends recovery_type where fetchCallRequest sends subtype and channel; the other keys
        // match.
        body["recovery_type"] = recoveryType
        body["build"] = Utils.getAppCodeVersionNumber()
        body["app"] = "ANDROID"
        body["lang"] = resourceManager.getLanguage()
        repo.callCodeRequest(body)
            .catch {
                logV(msgError)
                this@liveData.emit(Resource.Error(msgError))
            }
            .safeCollect {
                this@liveData.emit(Resource.Success(it.message.orEmpty()))
            }
    }

    fun fetchResentRecoveryCode(
        phone: String,
        channel: String,
        country: String
    ): LiveData<Resource<SimpleResponse>> = liveData {
        emit(Resource.Loading())
        // The error text is the exception's message, or empty if it has none.
        repo.sendRecoveryCode(phone, channel, country)
            .catch { this@liveData.emit(Resource.Error(it.message.orEmpty())) }
            .safeCollect {
                this@liveData.emit(Resource.Success(it))
            }
    }

    /**
     * Nullable arguments are passed to the repository unchanged, with no defaults applied here.
     */
    fun fetchVerifyRecoveryCode(
        phone: String?,
        recoveryType: String,
        code: String?,
        countryCode: String?
    ): LiveData<Resource<RecoveryCode>> = liveData {
        emit(Resource.Loading())
        repo.verifyRecoveryCode(phone, recoveryType, code, countryCode)
            .catch { this@liveData.emit(Resource.Error(it.message.orEmpty())) }
            .safeCollect {
                this@liveData.emit(Resource.Success(it))
            }
    }

    /**
     * Counts from time down to 0 inclusive. Numbers above 9 print as "00:" plus the number and
     * smaller ones get a leading zero, so 10 gives "00:10" and 9 gives "00:09".
     */
    private fun timerCount(time: Long): Flow<String> = flow {
        for (timer in time downTo 0) {
            logV("counting....$time seconds")
            val currentCount = if (timer > 9)
                "00:$timer"
            else
                "00:0$timer"
            emit(currentCount)
            // The delay comes after emit, so the first value appears at once and "00:00" is
            // followed by one more second before the flow ends.
            delay(1000)
        }
    }

    fun fetchDataCountTimer(): LiveData<String> =
        liveData {
            // Returning early completes the block without emitting, so observers keep no value.
            if (timecount <= 0)
                return@liveData
            try {
                timerCount(timecount)
                    .collect {
                        emit(it)
                    }
            } catch (e: Exception) {
                e.message?.let {
                    logV(it)
                }
            }
        }


    fun fetchNumberPhone(
        phone: String?,
        countryCode: String?,
        country: String?,
        recoveryType: String?,
        type: Int,
    ): LiveData<Resource<DataUser>> = liveData {
        emit(Resource.Loading())
        repo.verifyPhone(phone, countryCode, country, recoveryType, type)
            .catch { this@liveData.emit(Resource.Error(it.message.orEmpty())) }
            .safeCollect {
                // Only the data field of the response reaches observers, not the wrapper.
                this@liveData.emit(Resource.Success(it.data))
            }
    }

    fun fetchUpdateCountCode(cont: Int) {
        // Nothing is returned to the caller, so callers get no success or failure signal from this
        // method.
        launchAPIRequest {
            repo.updateProfileCountSession(cont)
        }
    }

    fun fetchVerifyCode(
        country: String?,
        countryCode: String?,
        phone: String?,
        code: String?,
        type: String?
    ): LiveData<Resource<CodeResponse>> = liveData {
        emit(Resource.Loading())
        // Every null argument and user-manager id becomes an empty string. The fixed "V2", build
        // number, platform and language are added here, not by callers.
        repo.verifyCode(
            NewVerifyCodeParams(
                phone ?: "", code ?: "", countryCode ?: "", country ?: "", type
                    ?: "", hugoUserManager.deviceId ?: "", hugoUserManager.firebaseId ?: "", "V2", Utils.getAppCodeVersionNumber(), "ANDROID", resourceManager.getLanguage()
            )
        )
        .catch { error ->
            this@liveData.emit(Resource.Error(error.message.orEmpty()))
        }.safeCollect {
            this@liveData.emit(Resource.Success(it))
        }
    }

}

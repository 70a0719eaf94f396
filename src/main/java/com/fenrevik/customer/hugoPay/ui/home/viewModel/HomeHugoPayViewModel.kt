/*
 * Backs the HugoPay home screen. Each public fetch method starts a request through
 * launchAPIRequest, collects the flow returned by HugoPayRepository or VGSRepository, and posts
 * the result into one of the LiveData fields the view observes. Every fetch first posts true to
 * load, then posts false if the flow throws, the response is unsuccessful or the expected data is
 * missing; a success posts only the data. CVC updates run through VGSRepository with this instance
 * as the listener, so their outcome arrives through onFinishedUpdate. Client id, profile id and
 * country are read from HugoUserManager on each call, and null becomes an empty string.
 */
package com.fenrevik.customer.hugoPay.ui.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.fenrevik.customer.architecture.data.models.CustomerCCListModel
import com.fenrevik.customer.architecture.data.parse.params.CustomerCCListParams
import com.fenrevik.customer.architecture.data.parse.params.UpdateCVCParams
import com.fenrevik.customer.architecture.data.repositories.hugopay.HugoPayRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.UpdateCVCListener
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.CashBackClient
import com.fenrevik.customer.hugoPay.ui.model.Configurations
import com.fenrevik.customer.hugoPay.ui.model.DataTutorial
import com.fenrevik.customer.hugoPay.ui.model.HomeLabels
import com.fenrevik.customer.hugoPay.ui.model.NotificationIndicatorModel
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Implements UpdateCVCListener so that updateCVC can pass this instance as the callback target for
 * the CVC result.
 */
class HomeHugoPayViewModel(
    private val hugoUserManager: HugoUserManager,
    private val resourceManager: ResourceManager,
    private val hugoPayApi: HugoPayRepository,
    private val vgsRepository: VGSRepository
) : ViewModel(), UpdateCVCListener {

    /**
     * Each of these data holders gets a value only on a successful response; failures show up on
     * load instead.
     */
    var dataHomeInfo: MutableLiveData<HomeLabels> = MutableLiveData()
    var configurationInfo: MutableLiveData<Configurations> = MutableLiveData()
    var dataTutorialInfo: MutableLiveData<DataTutorial> = MutableLiveData()
    var listCards: MutableLiveData<CustomerCCListModel> = MutableLiveData()
    var deleteCard: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Every request writes to this one flag, so overlapping calls set it in whatever order they
     * finish.
     */
    var load: MutableLiveData<Boolean> = MutableLiveData()
    var cashBackInfo: MutableLiveData<CashBackClient> = MutableLiveData()
    var notificationIndicator: MutableLiveData<NotificationIndicatorModel> = MutableLiveData()
    /**
     * Filled only by onFinishedUpdate, after updateCVC has handed the work to the repository.
     */
    val successVerifyCVCLiveData = SingleLiveEvent<Boolean>()

    /**
     * Builds the card-list params from fixed version and platform strings plus the app version and
     * language; a missing client id is sent as an empty string.
     */
    private fun getCustomerListParams(): CustomerCCListParams =
        CustomerCCListParams(
            hugoUserManager.clientId ?: "",
            "V1",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.getLanguage()
        )

    /**
     * Carries both the plain nativeValue and the VGS field along with the isNative flag; this
     * method does not choose between them, it only adds the client and profile ids.
     */
    private fun getUpdateCVCParams(
        cardId: String,
        isNative: Boolean,
        nativeValue: String?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?
    ): UpdateCVCParams {
        return UpdateCVCParams(
            clientId = hugoUserManager.clientId ?: "",
            profileId = hugoUserManager.profileId ?: "",
            cardId = cardId,
            isNative = isNative,
            nativeValue = nativeValue,
            vgsCardVerificationCodeEditText = vgsCardVerificationCodeEditText
        )
    }

    /**
     * Only a response with success true posts to deleteCard, so deleteCard is never set to false
     * here; a failed response or a thrown error posts false to load instead.
     */
    fun deleteCard(idCard: String) {
        launchAPIRequest(this) {
            load.postValue(true)
           vgsRepository.deleteCard( idCard,hugoUserManager.clientId ?: "")
                .catch {
                    load.postValue(false)
                }.collect {
               if (it.success){
                   deleteCard.postValue(it.success)
               }else{
                   load.postValue(false)
               }
           }
        }
    }

    /**
     * Unlike the fetches, this neither goes through launchAPIRequest nor touches load; the outcome
     * comes back through onFinishedUpdate.
     */
    fun updateCVC(
        isNative: Boolean,
        nativeValue: String?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?,
        cardId: String
    ) {
        vgsRepository.updateCardCVC(
            getUpdateCVCParams(
                cardId,
                isNative,
                nativeValue,
                vgsCardVerificationCodeEditText
            )
        ,this)
    }

    /**
     * Success posts nothing and leaves load as it is; only an unsuccessful response or an
     * exception clears it.
     */
    fun callRequest() {
        launchAPIRequest(this) {
            load.postValue(true)
           hugoPayApi.callRequest(hugoUserManager.clientId ?: "")
                .catch {
                    load.postValue(false)
                }.collect {
               if (!it.isSuccessful) {
                   load.postValue(false)
               }
           }
        }
    }

    /**
     * An empty list counts as a failure: a success with zero cards posts false to load and leaves
     * listCards unchanged.
     */
    fun getCards() {
        launchAPIRequest(this) {
            load.postValue(true)
          vgsRepository.getCustomerCCList(getCustomerListParams())
              .catch {
                  load.postValue(false)
              }.collect {
              if (it.success) {
                  if (it.data.isNotEmpty()) {
                      listCards.postValue(it)
                  } else {
                      load.postValue(false)
                  }
              } else {
                  load.postValue(false)
              }
                }
        }
    }

    /**
     * isSuccessful accepts any 2xx status, so the extra check on 200 rejects codes such as 201 or
     * 204, which post false to load.
     */
    fun getCashBack() {
        launchAPIRequest(this) {
            load.postValue(true)
          hugoPayApi.getCashBack(hugoUserManager.clientId ?: "")
              .catch {
                  load.postValue(false)
              }.collect {
              if (it.isSuccessful && it.code() == 200 && it.body() != null) {
                  cashBackInfo.postValue(it.body()!!)
              } else {
                  load.postValue(false)
              }
                }
        }
    }

    /**
     * Configuration and tutorial requests pass the country before the client id.
     */
    fun getConfiguration() {
        launchAPIRequest(this) {
            load.postValue(true)
           hugoPayApi.getConfiguration(
               hugoUserManager.country ?: "",
               hugoUserManager.clientId ?: ""
           ).catch {
               load.postValue(false)
           }.collect {
               if (it.isSuccessful && it.code() == 200 && it.body() != null) {
                   configurationInfo.postValue(it.body()!!)
               } else {
                   load.postValue(false)
               }
           }
        }
    }

    fun getDataTutorial() {
        launchAPIRequest(this) {
            load.postValue(true)
           hugoPayApi.getDataTutorial(
               hugoUserManager.country ?: "",
               hugoUserManager.clientId ?: ""
           ).catch {
               load.postValue(false)
           }.collect {
               if (it.isSuccessful && it.code() == 200 && it.body() != null) {
                   dataTutorialInfo.postValue(it.body()!!)
               } else {
                   load.postValue(false)
               }
           }
        }
    }

    /**
     * Fetches the notification indicator for the client, using the same rule of status 200 with a
     * non-null body.
     */
    fun getIndicatorNotification() {
        launchAPIRequest(this) {
            load.postValue(true)
            hugoPayApi.getIndicatorNotification(hugoUserManager.clientId ?: "")
                .catch {
                    load.postValue(false)
                }.collect {
                    if (it.isSuccessful && it.code() == 200 && it.body() != null) {
                        notificationIndicator.postValue(it.body()!!)
                    } else {
                        load.postValue(false)
                    }
                }
        }
    }

    /**
     * The nested checks give the same outcome as the single combined condition used by the other
     * fetches.
     */
    fun getInfoHome() {
        launchAPIRequest(this) {
            load.postValue(true)
            hugoPayApi.getInfoHome(
                hugoUserManager.country ?: "",
                hugoUserManager.clientId ?: ""
            ).catch {
                load.postValue(false)
            }.collect {
                // An unsuccessful response resets load. Only a successful one with
                // 200 and a body posts data.
                if (it.isSuccessful) {
                    if (it.code() == 200 && it.body() != null) {
                        dataHomeInfo.postValue(it.body()!!)
                    } else {
                        load.postValue(false)
                    }
                } else {
                    load.postValue(false)
                }
            }
        }
    }

    /**
     * This is a plain method, not the ViewModel onCleared hook, so the VGS form is released only
     * when the view calls it.
     */
    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }

    /**
     * Forwards the repository's result unchanged, so both true and false reach observers of
     * successVerifyCVCLiveData.
     */
    override fun onFinishedUpdate(success: Boolean) {
        successVerifyCVCLiveData.postValue(success)
    }

    /**
     * Reports the tutorial to the backend for this client. As in callRequest, success posts
     * nothing and leaves load unchanged.
     */
    fun setShowTutorial() {
        launchAPIRequest(this) {
            load.postValue(true)
            hugoPayApi.showTutorial(hugoUserManager.clientId ?: "")
                .catch {
                    load.postValue(false)
                }.collect {
                    if (!it.isSuccessful) {
                        load.postValue(false)
                    }
                }
        }
    }
}

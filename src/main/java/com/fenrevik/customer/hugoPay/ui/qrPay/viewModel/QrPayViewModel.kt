/*
 * Backs a QR payment screen: it fetches the default card, the card list with an availability check
 * per card, a generated QR code, and polls for a finished transaction, publishing each result or
 * error through a SingleLiveEvent the UI observes. The card list is walked one index at a time:
 * getCardList fills cardsList and calls cardAvailable(0), and each isCardAvailable response calls
 * cardAvailable with the next index, so listCards is posted once after the last card. Polling runs
 * on a Timer that verifyTransaction creates and that stopTransactionTimer or a code-2005 response
 * cancels.
 */
package com.fenrevik.customer.hugoPay.ui.qrPay.viewModel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.parse.params.CustomerCCListParams
import com.fenrevik.customer.architecture.data.parse.params.DefaultCardParams
import com.fenrevik.customer.architecture.data.repositories.hugopay.HugoPayRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.hugoPay.ui.model.VerifyTransactionModel
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import java.util.Timer
import java.util.TimerTask

class QrPayViewModel(
    private val hugoUserManager: HugoUserManager,
    private val resourceManager: ResourceManager,
    private val hugoPayRepository: HugoPayRepository,
    private val vgsRepository: VGSRepository,
) :
    ViewModel() {
    var defaultCard = SingleLiveEvent<CardItem>()
    var requestError = SingleLiveEvent<String>()
    var requestTimeOut = SingleLiveEvent<String>()
    var verifyTransaction = SingleLiveEvent<VerifyTransactionModel>()
    var listCards = SingleLiveEvent<ArrayList<CardItem>>()

    /**
     * Assigned only in verifyTransaction, which builds a fresh task on every call.
     */
    private lateinit var transactionTimerTask: TimerTask
    /**
     * Replaced on every verifyTransaction call, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    private var transactionTimer = Timer()
    /**
     * Milliseconds counted by ticks, raised by timerInterval on each tick and reset to 0 on
     * timeout or on a verified transaction.
     */
    private var timerCount = 0
    /**
     * Zero delay makes the first tick run as soon as polling starts.
     */
    private var timerDelay = 0
    private val timerInterval = 5000
    /**
     * The posted work runs on the main thread instead of the Timer's own background thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Cards are updated in place with availability data, and this same list instance is what
     * listCards receives.
     */
    var cardsList = arrayListOf<CardItem>()

    // Checks the cards one by one, then publishes the whole list
    private fun cardAvailable(index: Int) {
        try {
            // An index at or past the end stops the walk: with 3 cards, index 3 posts the list; an
            // empty list posts at once.
            if (cardsList.isNotEmpty() && index < cardsList.size) {
                var mCard = cardsList[index]
                isCardAvailable(mCard, index)
            } else {
                listCards.postValue(cardsList)
            }
        } catch (e: Throwable) {
            requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
        }
    }

    private fun getCustomerDefaultCardParams(): DefaultCardParams {
        // A missing clientId is sent as an empty string, while api and app are fixed values.
        return DefaultCardParams(
            clientId = hugoUserManager.clientId ?: "",
            api = "V1",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.getLanguage(),
        )
    }

    private fun getCustomerListParams(): CustomerCCListParams {
        return CustomerCCListParams(
            clientId = hugoUserManager.clientId ?: "",
            api = "V1",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.getLanguage(),
        )
    }

    /**
     * Stops any further ticks; a later verifyTransaction call builds a new Timer.
     */
    fun stopTransactionTimer() {
        transactionTimer.cancel()
        transactionTimer.purge()
    }

    fun verifyTransaction() {
        transactionTimerTask = object : TimerTask() {
            override fun run() {
                // Trace with 5000 ms ticks: counts 5000 to 25000 each trigger a verify call, 30000
                // does neither because both checks are strict, and 35000 posts the timeout and
                // resets to 0, so calls start again while the timer runs.
                timerCount += timerInterval
                // The count is captured before posting because timerCount can change before the
                // runnable runs.
                val currentCount = timerCount
                handler.post(Runnable {
                    if (currentCount < 30 * 1000) {
                        callVerifyTransaction()
                    }
                })
                if (timerCount > 30 * 1000) {
                    timerCount = 0
                    requestTimeOut.postValue(AppApplication.context.getString(R.string.message_finish_time))
                }
            }
        }
        transactionTimer = Timer()
        transactionTimer.schedule(transactionTimerTask, timerDelay.toLong(), timerInterval.toLong())
    }

    fun loadDefaultCard() {
        launchRequest {
            vgsRepository.getDefaultCard(
                getCustomerDefaultCardParams(),
            )
                .catch {
                    // Flow failures and unsuccessful responses both surface as the same generic
                    // error text.
                    requestError.postValue(resourceManager.getString(R.string.general_error_request))
                }
                .collect {
                    if (it.success) {
                        defaultCard.postValue(it.data)
                    } else {
                        requestError.postValue(resourceManager.getString(R.string.general_error_request))
                    }
                }
        }
    }

    private fun callVerifyTransaction() {
        launchRequest {
            hugoPayRepository.verifyTransaction(
                hugoUserManager.country ?: "",
                hugoUserManager.clientId ?: "",
            ).safeCollect {
                // Only an HTTP 200 whose body reports success with code 2005 counts as verified;
                // any other response is ignored and polling continues.
                if (it.isSuccessful && it.code() == 200) {
                    it.body()?.let { responce ->
                        if (responce.success && responce.code == 2005) {
                            // Polling stops and the counter resets before the result is published.
                            transactionTimer.cancel()
                            transactionTimer.purge()
                            timerCount = 0
                            verifyTransaction.postValue(responce)
                        }
                    }
                }
            }
        }
    }

    private fun isCardAvailable(card: CardItem, indexRequested: Int) {
        launchRequest {
            // A local copy is advanced with ++ in both the catch and the collect paths, so the
            // walk moves to the next card whatever the outcome.
            var indexGo = indexRequested
            hugoPayRepository.isCardAvailable(
                hugoUserManager.profileId ?: "",
                hugoUserManager.clientId ?: "",
                hugoUserManager.currentTerritory ?: "",
                card.id,
            ).catch {
                // A failed check does not end the walk; that card keeps the availability it came
                // with.
                cardAvailable(++indexGo)
            }.collect {
                if (it.isSuccessful && it.code() == 200 && it.body() != null) {
                    val isAvailable = it.body()!!
                    cardsList[indexGo].available = isAvailable.data.available
                    cardsList[indexGo].timeRemaining = isAvailable.data.time_remaining
                    cardAvailable(++indexGo)
                } else {
                    cardAvailable(++indexGo)
                }
            }
        }
    }

    fun getCardList() {
        launchRequest {
            vgsRepository.getCustomerCCList(
                getCustomerListParams(),
            )
                .catch {
                    requestError.postValue(resourceManager.getString(R.string.general_error_request))
                }
                .collect {
                    // An empty list is reported as an error, and cardsList is cleared only on
                    // success, so an earlier list stays otherwise.
                    if (it.success && it.data.isNotEmpty()) {
                        cardsList.clear()
                        cardsList.addAll(it.data)
                        cardAvailable(0)
                    } else {
                        requestError.postValue(resourceManager.getString(R.string.general_error_request))
                    }
                }
        }
    }

    var qrCodeLiveData = SingleLiveEvent<Pair<Boolean, String>>()
    /**
     * isSave is echoed back in the pair so the observer knows which action asked; an empty string
     * marks failure.
     */
    fun getQR(isSave: Boolean) {
        launchRequest {
            hugoPayRepository.getGenerateQR(
                hugoUserManager.clientId ?: "",
                hugoUserManager.country ?: "",
            )
                .catch {
                    qrCodeLiveData.postValue(Pair(isSave, ""))
                }.collect {
                    if (it.isSuccessful) {
                        // A missing body or qrcode also yields an empty string.
                        qrCodeLiveData.postValue(Pair(isSave, it.body()?.qrcode ?: ""))
                    } else {
                        qrCodeLiveData.postValue(Pair(isSave, ""))
                    }
                }
        }
    }

    fun onDestroy() {
        // Only the VGS form is torn down here; polling is ended separately through
        // stopTransactionTimer.
        vgsRepository.destroyVGSForm()
    }
}

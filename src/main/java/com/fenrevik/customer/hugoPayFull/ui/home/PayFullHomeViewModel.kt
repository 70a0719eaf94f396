/*
 * Backs a pay home screen. Each public fetch method launches a coroutine in viewModelScope, calls
 * one repository method and posts the response body into a private MutableLiveData that is exposed
 * read-only. Most failures (an unsuccessful HTTP response, a thrown exception, and for some calls
 * a body code other than 200) set the shared errorData flag to true. Lock and unlock failures
 * instead go to their own one-shot events. Calls don't depend on each other, except that minAmount
 * is only filled in once getCashInConfiguration succeeds, and the owner must call onDestroy to
 * release the VGS form.
 */
package com.fenrevik.customer.hugoPayFull.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.parse.params.DefaultCardParams
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.features.services.data.models.ServiceModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.hugoPayFull.repository.NotificationRepository
import com.fenrevik.customer.hugoPayFull.repository.SecuritySettingsRepository
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullHomeRepository
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullTransactionsRepository
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullUserRepository
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.CardsRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.CashInRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.BalanceResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CashBackResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CashInResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.ClientResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.ConfigurationCashInModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.LatestTransactionsResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.LockCardResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.MenuResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.UserResponseModel
import com.fenrevik.customer.hugoPayFull.ui.model.Configurations
import com.fenrevik.customer.hugoPayFull.util.Headers
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * All collaborators come in through the constructor; hugoUserManager is public, while the others
 * are only reachable through the methods below.
 */
class PayFullHomeViewModel(
    private val partnerManager: PartnerManager,
    val hugoUserManager: HugoUserManager,
    private val resourceManager: ResourceManager,
    private val payFullHomeRepository: PayFullHomeRepository,
    private val payFullTransactionsRepository: PayFullTransactionsRepository,
    private val payFullUserRepository: PayFullUserRepository,
    private val securityRepository: SecuritySettingsRepository,
    private val notificationRepository: NotificationRepository,
    private val vgsRepository: VGSRepository
) : ViewModel() {


    /**
     * Private mutable holders, each paired with a read-only getter below. They are written with
     * postValue, so they can be updated from any thread; if several posts arrive before the main
     * thread runs, observers see only the last value.
     */
    private val _homeData = MutableLiveData<MenuResponseModel>()
    private val _clientData = MutableLiveData<ClientResponseModel>()
    private val _cardsData = MutableLiveData<CardsResponseModel>()
    private val _balanceData = MutableLiveData<BalanceResponseModel>()
    private val _cashBackData = MutableLiveData<CashBackResponseModel>()
    private val _latestTransactions = MutableLiveData<LatestTransactionsResponseModel>()
    private val _lockCard = MutableLiveData<LockCardResponseModel>()
    private val _unlockCard = MutableLiveData<LockCardResponseModel>()
    private val _userData = MutableLiveData<UserResponseModel>()
    private val _settingsCashIn = MutableLiveData<ConfigurationCashInModel>()
    /**
     * Shared by most requests and only ever set to true, never cleared here. LiveData still
     * notifies observers on each repeated post of true, so every failure reaches them, but the
     * flag cannot tell which request failed.
     */
    private val _errorData = MutableLiveData<Boolean>()
    /**
     * One-shot event holding the default card, or an empty CardItem when the repository reports no
     * default card.
     */
    val defaultCreditCardLiveData = SingleLiveEvent<CardItem>()

    private val _cashIn = MutableLiveData<CashInResponseModel>()
    private val _configurationMenu = MutableLiveData<Configurations>()

    val homeData: LiveData<MenuResponseModel>
        get() = _homeData

    val clientData: LiveData<ClientResponseModel>
        get() = _clientData

    val cardsData: LiveData<CardsResponseModel>
        get() = _cardsData

    val balanceData: LiveData<BalanceResponseModel>
        get() = _balanceData

    val cashBackData: LiveData<CashBackResponseModel>
        get() = _cashBackData

    val settingsCashIn: LiveData<ConfigurationCashInModel>
        get() = _settingsCashIn

    val cashIn: LiveData<CashInResponseModel>
        get() = _cashIn

    val latestTransactions: LiveData<LatestTransactionsResponseModel>
        get() = _latestTransactions

    val lockCard: LiveData<LockCardResponseModel>
        get() = _lockCard

    val unlockCard: LiveData<LockCardResponseModel>
        get() = _unlockCard

    val userData: LiveData<UserResponseModel>
        get() = _userData

    val errorData: LiveData<Boolean>
        get() = _errorData

    val configurationMenu: LiveData<Configurations>
        get() = _configurationMenu

    /**
     * One-shot events for lock and unlock failures. They carry the server's message when the body
     * code is not 200, and null when the HTTP call failed or threw, so observers must handle a
     * null message.
     */
    val showLockError = SingleLiveEvent<String>()
    val showUnlockError = SingleLiveEvent<String>()

    /**
     * Stays 0.0 until getCashInConfiguration receives a body; after that it holds the converted
     * min_amount. If that conversion throws, the catch posts errorData and no cash-in settings are
     * posted.
     */
    var minAmount = 0.0

    /**
     * A successful response with a null body posts nothing at all, neither data nor error; the
     * same holds for the similar fetches below.
     */
    fun getHomeInfo(country: String) {

        viewModelScope.launch {
            try {
                val response = payFullHomeRepository.getHomeMenuInfo(country)
                if (response.isSuccessful) {
                    response.body()?.let {
                        _homeData.postValue(it)
                    }
                } else {
                    _errorData.postValue(true)
                }
            } catch (e: Exception) {
                _errorData.postValue(true)
            }
        }
    }

    /**
     * Builds the request parameters for the default-card lookup. A missing client id becomes an
     * empty string instead of failing, and the two literal strings are fixed values sent on every
     * call.
     */
    private fun getCustomerDefaultCardParams(): DefaultCardParams {
        return DefaultCardParams(
            hugoUserManager.getClientId() ?: "",
            "V1",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.getLanguage()
        )
    }

    /**
     * Same pattern as getHomeInfo, but fills configurationMenu.
     */
    fun getConfigurationMenu(country: String) {
        viewModelScope.launch {
            try {
                val response = payFullHomeRepository.getConfigurationMenu(country)
                if (response.isSuccessful) {
                    response.body()?.let {
                        _configurationMenu.postValue(it)
                    }
                } else {
                    _errorData.postValue(true)
                }
            } catch (e: Exception) {
                _errorData.postValue(true)
            }
        }
    }

    fun getClientsInfo(clientId: String) {

        viewModelScope.launch {
            try {
                val response = payFullHomeRepository.getClientsInfo(clientId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        _clientData.postValue(it)
                    }
                } else {
                    _errorData.postValue(true)
                }
            } catch (e: Exception) {
                _errorData.postValue(true)
            }
        }
    }

    /**
     * An empty card list is dropped without signalling an error, so cardsData keeps its previous
     * value. Contrast getClientsLatestTransactions, where an empty list counts as an error.
     */
    fun getClientsCards(clientId: String) {

        viewModelScope.launch {
            try {
                val response = payFullHomeRepository.getClientsCards(clientId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.data.isNotEmpty()) {
                            _cardsData.postValue(it)
                        }
                    }
                } else {
                    _errorData.postValue(true)
                }
            } catch (e: Exception) {
                _errorData.postValue(true)
            }
        }
    }

    /**
     * Requires both HTTP success and a body code of 200. For example, an HTTP 200 whose body
     * carries code 500 posts errorData and does not post the balance.
     */
    fun getClientsBalance(clientId: String) {

        viewModelScope.launch {
            try {
                val response = payFullHomeRepository.getClientsBalance(clientId)
                if (response.isSuccessful) {
                    response.body()?.let { it ->
                        if (it.code == 200) {
                            _balanceData.postValue(it)
                        } else {
                            _errorData.postValue(true)
                        }
                    }
                } else {
                    _errorData.postValue(true)
                }
            } catch (e: Exception) {
                _errorData.postValue(true)
            }
        }
    }

    /**
     * Same two-level check as getClientsBalance: HTTP success plus a body code of 200, otherwise
     * errorData.
     */
    fun getCashBackInfo(clientId: String, country: String) {

        viewModelScope.launch {
            try {
                val response = payFullHomeRepository.getClientsCashBack(clientId, country)
                if (response.isSuccessful) {
                    response.body()?.let { it ->
                        if (it.code == 200) {
                            _cashBackData.postValue(it)
                        } else {
                            _errorData.postValue(true)
                        }
                    }
                } else {
                    _errorData.postValue(true)
                }
            } catch (e: Exception) {
                _errorData.postValue(true)
            }
        }

    }

    /**
     * Saves the minimum amount before posting the settings, so an observer of settingsCashIn reads
     * an already updated minAmount.
     */
    fun getCashInConfiguration(country: String) {

        viewModelScope.launch {
            try {
                val response = payFullHomeRepository.getCashInConfiguration(country)
                if (response.isSuccessful) {
                    response.body()?.let { it ->
                        minAmount = it.data.min_amount.toDouble()
                        _settingsCashIn.postValue(it)

                    }

                } else {
                    _errorData.postValue(true)
                }

            } catch (e: Exception) {
                _errorData.postValue(true)
            }
        }
    }

    /**
     * The body is posted whatever code it carries, so observers of cashIn have to inspect its
     * fields themselves to tell success from a business-level failure.
     */
    fun cashIn(cashInRequestModel: CashInRequestModel) {

        viewModelScope.launch {
            try {
                val response = payFullHomeRepository.cashIn(cashInRequestModel)
                if (response.isSuccessful) {
                    response.body()?.let { it ->
                        _cashIn.postValue(it)
                    }
                } else {
                    _errorData.postValue(true)
                }
            } catch (e: Exception) {
                _errorData.postValue(true)
            }
        }
    }

    /**
     * Here an empty transaction list counts as an error and sets errorData, unlike
     * getClientsCards.
     */
    fun getClientsLatestTransactions(clientId: String) {
        viewModelScope.launch {
            try {
                val response = payFullTransactionsRepository.getClientsLatestTransactions(clientId)
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.data.isNotEmpty()) {
                            _latestTransactions.postValue(it)
                        } else {
                            _errorData.postValue(true)
                        }
                    }
                } else {
                    _errorData.postValue(true)
                }
            } catch (e: Exception) {
                _errorData.postValue(true)
            }
        }

    }

    /**
     * Reports success through lockCard only when the body code is 200; any other outcome goes to
     * showLockError rather than errorData.
     */
    fun lockClientsCard(cardsRequest: CardsRequestModel) {

        viewModelScope.launch {
            try {
                val response = payFullHomeRepository.lockClientsCard(cardsRequest)
                // The response is checked inside a Main dispatcher context; the posts still go
                // through postValue.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        response.body()?.let { it ->
                            if (it.code == 200) {
                                _lockCard.postValue(it)
                            } else {
                                showLockError.postValue(it.message)
                            }
                        }
                    } else {
                        // A null message marks a transport or HTTP-level failure, as opposed to a
                        // failure described by the server.
                        showLockError.postValue(null)
                    }
                }
            } catch (e: Exception) {
                showLockError.postValue(null)
            }
        }
    }

    /**
     * Mirrors lockClientsCard for unlocking, posting to unlockCard or showUnlockError.
     */
    fun unlockClientsCard(cardsRequest: CardsRequestModel) {

        viewModelScope.launch {
            try {
                val response = payFullHomeRepository.unlockClientsCard(cardsRequest)
                if (response.isSuccessful) {
                    response.body()?.let { it ->
                        if (it.code == 200) {
                            _unlockCard.postValue(it)
                        } else {
                            showUnlockError.postValue(it.message)
                        }
                    }
                } else {
                    showUnlockError.postValue(null)
                }
            } catch (e: Exception) {
                showUnlockError.postValue(null)
            }
        }
    }

    /**
     * The request uses headers from Headers.user(). An unsuccessful HTTP response is ignored here
     * without posting errorData; only a thrown exception posts it.
     */
    fun getUserData(country: String) {

        viewModelScope.launch {
            try {
                val requestHeaders = Headers.user()
                val response = payFullUserRepository.getUserData(requestHeaders, country)
                if (response.isSuccessful) {
                    response.body()?.let {
                        _userData.postValue(it)
                    }
                }
            } catch (e: Exception) {
                _errorData.postValue(true)
            }
        }
    }


    /**
     * Stores the chosen service's category and name in partnerManager, then copies the user's
     * current territory into the partner territory for the screen that shows the feed.
     */
    fun setFeedData(model: ServiceModel) {
        partnerManager.setServiceFilter(model.category)
        partnerManager.setServiceName(model.name)
        hugoUserManager.setPartnerCurrentTerritory(hugoUserManager.getCurrentTerritory())
    }

    /**
     * The flow's catch operator only handles exceptions thrown upstream of it, by getDefaultCard's
     * flow, and turns them into errorData. An exception thrown inside the collect block is not
     * caught by it.
     */
    fun getDefaultCard() {
        launchRequest {
            vgsRepository
                .getDefaultCard(getCustomerDefaultCardParams())
                .catch { _errorData.postValue(true) }
                .collect { response ->
                    // Without a default card an empty CardItem is posted
                    if (response.success)
                        defaultCreditCardLiveData.postValue(response.data)
                    else
                        defaultCreditCardLiveData.postValue(CardItem())
                }
        }
    }

    /**
     * The getter builds a new liveData block on every access, so each read of this property starts
     * a new fetch when observed. Callers should keep one reference per observation. Unread items
     * are those whose status is false, summed across categories. For example, categories with 3
     * and 1 unread notifications give 4.
     */
    val unreadNotificationsCount: LiveData<Int>
        get() = liveData(Dispatchers.IO) {
            val result = notificationRepository.getNotifications()
            // A result that is neither Success nor Error emits nothing, so observers keep no value
            // for that run.
            if (result is Success) {
                val count = result.data.sumOf { category ->
                    category.notifications.count { notification ->
                        !notification.status
                    }
                }
                emit(count)
            }

            // A failed lookup shows a count of 0 rather than an error.
            if (result is Error) {
                emit(0)
            }
        }

    /**
     * This is not the ViewModel's onCleared, so it runs only if the owning screen calls it
     * explicitly.
     */
    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }
    
    /**
     * Each call returns a new LiveData whose block runs once it is observed. It emits Loading
     * first and then whatever Result the repository returns, so observers can show progress before
     * the update finishes.
     */
    fun updateBiometrics(enabled: Boolean): LiveData<Result<Boolean>> = liveData(Dispatchers.IO) {
        emit(Loading)
        emit(securityRepository.updateBiometrics(enabled))
    }
}

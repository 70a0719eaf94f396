/*
 * Wraps the repository's card activation call in a LiveData that runs on the IO dispatcher and
 * reports its progress as Result values for the activation screen.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.activatecard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.ActivateCardResponse
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.repository.PayFullPhysicalCardRepository
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.Dispatchers

/** Activates the client's physical card by its number. */
class PayFullActivateCardViewModel(
    private val mRepository: PayFullPhysicalCardRepository,
    private val mUserManager: HugoUserManager
) : ViewModel() {

    /** Loading, then the server's reply (its code tells the outcome), or Error when none came. */
    fun activatePhysicalCard(cardNumber: String): LiveData<Result<ActivateCardResponse>> = liveData(Dispatchers.IO) {
        // Loading goes out first, so the observer can show progress before the network call
        // starts.
        emit(Loading)
        try {
            // A missing client id is sent as an empty string.
            val response = mRepository.activatePhysicalCard(cardNumber, mUserManager.clientId.orEmpty())
            val body = response.body()
            // A non-2xx reply and a 2xx reply without a body both become the same generic Error.
            emit(if (response.isSuccessful && body != null) Success(body) else Error(Throwable("Error")))
        } catch (e: Exception) {
            // Exceptions from the call, such as network failures, become an Error that carries the
            // exception itself.
            emit(Error(e))
        }
    }
}

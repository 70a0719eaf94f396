/*
 * Loads the signed-in client's cards for the account-management screen and adds each card's
 * decrypted CVV. getClientCards emits Loading and fetches the card list. getCvvForEachCard then
 * requests the CVV of each card, and decrypt turns each encrypted value into text. The raw
 * response and the converted cards are emitted together as Success. A failure of the card list
 * emits Error with an empty message, while a failed CVV request is only logged and the card is
 * still kept.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.views.general

import android.util.Base64
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.hugoPayFull.ui.account.model.Card
import com.fenrevik.customer.hugoPayFull.ui.account.model.toUICard
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullHomeRepository
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsData
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsResponseModel
import com.fenrevik.customer.managers.HugoUserManager
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec
import javax.crypto.spec.IvParameterSpec
import kotlin.Pair
import kotlinx.coroutines.Dispatchers

class PayFullAccountManagementViewModel(
    private val mHomeRepository: PayFullHomeRepository,
    private val mHugoUserManager: HugoUserManager
) : ViewModel() {

    private val tag = PayFullAccountManagementViewModel::class.java.simpleName

    /**
     * Base64-decodes the input and decrypts it with triple-DES in CBC mode, using key and IV bytes
     * from Keys, then reads the result as UTF-8. Any exception is logged and yields an empty
     * string instead of being thrown.
     */
    private fun decrypt(encryptedData: String): String {
        return try {
            val secretKey = Keys.hugoPayFullCvvSecret()
            val secIV = Keys.hugoPayFullCvvIV()
            val keySpec = DESedeKeySpec(secretKey.toByteArray())
            val secretKeyFactory = SecretKeyFactory.getInstance("DESede")

            val key = secretKeyFactory.generateSecret(keySpec)
            val cipher = Cipher.getInstance("DESede/CBC/PKCS7Padding")
            val spec = IvParameterSpec(secIV.toByteArray())

            cipher.init(Cipher.DECRYPT_MODE, key, spec)
            val decrypted = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT))
            String(decrypted, charset("utf-8"))
        } catch (e: Exception) {
            e.message?.let { Log.e(tag, it) }
            ""
        }
    }

    /**
     * CVV requests run one after another inside the calling coroutine, and the output keeps the
     * input order. A card is added even when its request throws, fails or has no body; its cvv
     * then stays as toUICard left it.
     */
    private suspend fun getCvvForEachCard(items: List<CardsData>): List<Card> {
        val cardList = mutableListOf<Card>()
        items.map { it.toUICard() }.forEach { card ->
            try {
                val response = mHomeRepository.getCvv(
                    mHugoUserManager.getClientId() ?: "", if (card.isPhysical) 0 else 1
                )
                if (response.isSuccessful) {
                    response.body()?.let {
                        card.cvv = decrypt(it.data.cvv)
                    }
                }
            } catch (e: Exception) {
                e.message?.let { Log.e(tag, it) }
            }
            cardList.add(card)
        }
        return cardList.toList()
    }

    /**
     * Each call builds a new LiveData whose block runs on the IO dispatcher once it has an active
     * observer. Observers see Loading first, then exactly one Success or Error.
     */
    fun getClientCards(): LiveData<Result<Pair<CardsResponseModel, List<Card>>>> = liveData(Dispatchers.IO) {
        emit(Loading)
        try {
            val response = mHomeRepository.getClientsCards(
                mHugoUserManager.getClientId() ?: "",
            )
            if (response.isSuccessful == true) {
                val result = response.body()
                if (result != null) {
                    val items = (result.data)
                    // An empty card list is reported as an Error rather than as a Success with no
                    // cards.
                    if (items.isNotEmpty()) {
                        val transformed = getCvvForEachCard(items);
                        emit(Success(Pair(result, transformed)))
                    } else {
                        emit(Error(Throwable("")))
                    }
                } else {
                    emit(Error(Throwable("")))
                }
            } else {
                emit(Error(Throwable("")))
            }
        } catch (e: Exception) {
            e.message?.let { Log.e(tag, it) }
            emit(Error(Throwable("")))
        }
    }
}

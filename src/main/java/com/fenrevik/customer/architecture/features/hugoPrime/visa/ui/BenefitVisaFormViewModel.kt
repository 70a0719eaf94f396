/*
 * Backs the Visa benefit form screen. On creation it requests the landing page for the user's
 * country and posts its URL through landingPageURL. On submit it sends the entered name and email,
 * together with the subscription details from the navigation arguments, to the prime repository. A
 * successful response navigates to the success screen and marks the user as prime. A failed
 * response or a thrown error is shown as an alert through showAlertDialogLiveData.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.visa.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.DialogModel
import com.fenrevik.customer.architecture.data.parse.params.LandingPageParams
import com.fenrevik.customer.architecture.data.parse.params.PaymentAndSubscriptionParams
import com.fenrevik.customer.architecture.data.parse.params.UserVisaInfo
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateString
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.managers.HugoUserManager
import java.text.DateFormat
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class BenefitVisaFormViewModel(
    private val args: BenefitVisaFormFragmentArgs,
    internal val resourceManager: ResourceManager,
    internal val hugoUserManager: HugoUserManager,
    private val primeRepository: PrimeRepository
) : BaseViewModel() {

    /**
     * Set only by getLandingPage, and only from a successful response that carries non-null data.
     */
    val landingPageURL = SingleLiveEvent<String>()
    val popBackListener = View.OnClickListener { popBackStack() }
    val showAlertDialogLiveData = MutableLiveData<DialogModel>()

    init {
        // Starts the landing-page request as soon as the view model is built, so the URL can
        // arrive before any user action.
        getLandingPage()
    }

    /**
     * Builds a new map on each call so that Date and Time record the moment the event is sent. A
     * missing country is sent as an empty string because the map values are non-null.
     */
    private fun createVisaEventProperties(): HashMap<String, Any> {
        val eventProperties: HashMap<String, Any> = HashMap()
        eventProperties["os_type"] = "ANDROID"
        eventProperties["app_version"] = Utils.getAppCodeVersionNumber()
        eventProperties["country"] = hugoUserManager.getCountry() ?: ""
        eventProperties["Date"] = Calendar.getInstance().time.dateString()
        // Time is formatted with the device's default-locale time format, separately from the Date
        // extension.
        val df: DateFormat = DateFormat.getTimeInstance()
        val currentTimeStr: String = df.format(Calendar.getInstance().time)
        eventProperties["Time"] = currentTimeStr
        return eventProperties
    }

    // region::navigation
    internal fun navigateToSubscriptions() {
        // Passes the subscription time and the original source from the arguments, and records the
        // visa code as the entry point.
        navigateTo(
            BenefitVisaFormFragmentDirections.benefitVisaFormToSuccessVisaSubscription(
                args.subscriptionTime, FROM.VISA_CODE.value, args.from
            )
        )
    }
    // endregion

    fun eventConfirmVisaDataCleverTap() {
        "Confirmaci\u00f3n Datos Visa Prime".sendEvent(createVisaEventProperties())
    }

    // region::api
    fun paymentAndSubscription(name: String, email: String) {
        // The user's name and email travel only inside metaData. Every other field comes from the
        // arguments, the user manager or fixed values.
        launchRequest {
            primeRepository.paymentAndSubscription(
                params = PaymentAndSubscriptionParams(
                    userId = UserParse.getUserParse(),
                    cardId = args.subscriptionCardId,
                    subscription = args.subscriptionSlug,
                    countryCode = hugoUserManager.getCountry() ?: "",
                    subscriptionType = args.subscriptionType,
                    timeZone = hugoUserManager.getTimeZone(),
                    lang = resourceManager.getLanguage(),
                    app = "ANDROID",
                    integration = "VISA",
                    isPromotion = true,
                    metaData = UserVisaInfo(
                        name = name,
                        email = email
                    )
                )
            ).catch {
                // Any exception thrown by the flow shows a generic error string, never a server
                // message.
                showAlertDialogLiveData.postValue(
                    DialogModel(message = resourceManager.getString(R.string.error_general))
                )
            }.collect { response ->
                if (response.success) {
                    // Inside this branch response.success is true, so the user is always stored as
                    // prime here.
                    navigateToSubscriptions()
                    hugoUserManager.setIsPrime(response.success)
                } else {
                    // An unsuccessful response shows the message returned by the server.
                    showAlertDialogLiveData.postValue(
                        DialogModel(message = response.message)
                    )
                }
            }
        }
    }
    // endregion

    // region::api
    private fun getLandingPage() {
        // The empty catch suppresses errors, and unsuccessful or empty responses are ignored, so
        // on failure no URL is ever posted.
        launchRequest {
            primeRepository
                .getLandingPage(LandingPageParams(countryCode = hugoUserManager.getCountry() ?: ""))
                .catch {}
                .collect { response ->
                    if (response.success) {
                        response.data?.let {
                            landingPageURL.postValue(it.landingPageUrl)
                        }
                    }
                }
        }
    }
    // endregion
}

/*
 * Drives the prime subscription onboarding screen. On creation it loads the benefits carousel and
 * the landing page URL, then offers methods the screen calls to pick a territory, subscribe with a
 * code or a saved card, and verify a card's CVC. Each network call runs inside launchRequest,
 * collects a repository flow and reports back only by posting to the LiveData fields, so the view
 * observes those instead of getting return values. CVC handling is two-step: verifyIsCVCRequired
 * decides whether to ask, updateCVC hands the value to the card repository with this object as
 * listener, and onFinishedUpdate turns the outcome into a success flag or an error dialog.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.onboarding.ui

import androidx.lifecycle.MutableLiveData
import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import com.fenrevik.customer.architecture.data.models.DetailValuesModel
import com.fenrevik.customer.architecture.data.models.DialogModel
import com.fenrevik.customer.architecture.data.models.OptionFlow
import com.fenrevik.customer.architecture.data.parse.params.LandingPageParams
import com.fenrevik.customer.architecture.data.parse.params.OnBoardingBenefitsParams
import com.fenrevik.customer.architecture.data.parse.params.PaymentAndSubscriptionParams
import com.fenrevik.customer.architecture.data.parse.params.SubsbribeByCodeParams
import com.fenrevik.customer.architecture.data.parse.params.TerritoryParams
import com.fenrevik.customer.architecture.data.parse.params.UpdateCVCParams
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.data.repositories.user.UserRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.UpdateCVCListener
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.features.hugoPrime.onboarding.data.OnboardingPrimeModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.CardModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanPropertiesModel
import com.fenrevik.customer.architecture.features.services.data.models.TerritoryUpdateModel
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.CVCLayoutEnum
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import java.util.Locale

/**
 * args supplies the subscription slug sent with every subscription and benefits request; missing
 * country, client, profile or territory values from the user manager are sent as empty strings
 * instead of stopping the request.
 */
class OnBoardingPrimeViewModel constructor(
    private val args: OnBoardingPrimeFragmentArgs,
    val resourceManager: ResourceManager,
    val hugoUserManager: HugoUserManager,
    private val vgsRepository: VGSRepository,
    private val primeRepository: PrimeRepository,
    private val userRepository: UserRepository,
) : BaseViewModel(), UpdateCVCListener {

    /**
     * Results are posted from coroutines with postValue, so observers receive them on the main
     * thread once the matching request completes.
     */
    val showTerritoriesDialog = SingleLiveEvent<List<AvailableTerritoryModel>>()
    private val isPrimeUser = SingleLiveEvent<Boolean>()
    val optionalFlow = SingleLiveEvent<OptionFlow>()
    val nameLiveData = MutableLiveData<String>()
    val listLiveData = MutableLiveData<List<OnboardingPrimeModel>>()
    val keysLiveData = MutableLiveData<List<DetailValuesModel>>()
    val showDialogRequestCVC = SingleLiveEvent<Boolean>()
    val successSubscribeByCodeLiveData = SingleLiveEvent<Boolean>()
    /**
     * Set to true on two paths: when no CVC is required at all, and when onFinishedUpdate reports
     * a successful update.
     */
    val successVerifyCVCLiveData = MutableLiveData<Boolean>()
    val successSubscribeByPayLiveData = SingleLiveEvent<Boolean>()
    val showAlertDialogLiveData = MutableLiveData<DialogModel>()
    val showLoadingLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the territory chosen through setTerritorySelect until updateTerritory copies it to the
     * user manager; until then it carries TerritoryUpdateModel's default values.
     */
    private val serviceTerritorySelected: TerritoryUpdateModel = TerritoryUpdateModel()

    // Landing Page
    val landingPageURL = SingleLiveEvent<String>()

    /**
     * Both requests start as soon as the view model is built, so listLiveData and landingPageURL
     * fill without the view asking; they run independently and may finish in either order.
     */
    init {
        getOnBoardingPrimeList()
        getLandingPage()
    }

    /**
     * Only one of nativeValue and the edit-text widget is meant to carry the CVC, chosen by
     * isNative; null client or profile ids become empty strings.
     */
    private fun getUpdateCVCParams(
        cardId: String,
        isNative: Boolean,
        nativeValue: String?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?
    ) = UpdateCVCParams(
        clientId = hugoUserManager.clientId ?: "",
        profileId = hugoUserManager.profileId ?: "",
        cardId = cardId,
        isNative = isNative,
        nativeValue = nativeValue,
        vgsCardVerificationCodeEditText = vgsCardVerificationCodeEditText
    )

    /**
     * Fetches territories for the user's country and posts them for a picker dialog; the user's
     * pick comes back through setTerritorySelect.
     */
    fun getUserTerritory() {
        val params = TerritoryParams(
            hugoUserManager.country ?: "",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.getLanguage()
        )

        launchRequest(this) {
            userRepository.getTerritories(params)
                .collect { model ->
                    val list = ArrayList<AvailableTerritoryModel>()
                    // Only name and id are copied, and an empty response still posts an empty
                    // list.
                    model.data.forEach {
                        list.add(
                            AvailableTerritoryModel(
                                name = it.name,
                                id = it.id
                            )
                        )
                    }
                    showTerritoriesDialog.postValue(list)
                }
        }
    }

    /**
     * Called by the card repository after updateCVC passes this object as its listener; a failure
     * shows a fixed title with the general error text.
     */
    override fun onFinishedUpdate(success: Boolean) {
        if (success) successVerifyCVCLiveData.postValue(true)
        else showAlertDialogLiveData.postValue(
            DialogModel(
                title = " C\u00f3digo (1202)",
                message = resourceManager.getString(R.string.error_general)
            )
        )
    }

    /**
     * The plan id is sent as an empty string when no payment plan is selected.
     */
    fun paymentAndSubscription(propertiesModel: PaymentPlanPropertiesModel) {
        launchRequest(this) {
            val params = PaymentAndSubscriptionParams(
                userId = UserParse.getUserParse(),
                cardId = propertiesModel.card.id,
                subscription = args.subscriptionSlug,
                countryCode = hugoUserManager.country ?: "",
                subscriptionType = propertiesModel.paymentPlanSelected?.id ?: "",
                timeZone = hugoUserManager.getTimeZone(),
                lang = resourceManager.getLanguage(),
                app = "ANDROID"
            )

            // catch handles thrown errors with a general message, while a response with success
            // false shows the server's own message.
            primeRepository.paymentAndSubscription(params)
                .catch { showAlertDialogLiveData.postValue(DialogModel(message = resourceManager.getString(R.string.error_general))) }
                .collect { model ->
                    if (!model.success) {
                        showAlertDialogLiveData.postValue(
                            DialogModel(
                                message = model.message
                            )
                        )
                    } else {
                        successSubscribeByPayLiveData.postValue(model.success)
                        // Marks the user prime locally only after the server confirms;
                        // model.success is always true in this branch.
                        hugoUserManager.setIsPrime(model.success)
                    }
                }
        }
    }

    /**
     * Only stores the choice; nothing reaches the user manager until updateTerritory is called.
     */
    fun setTerritorySelect(territory: String, name: String) {
        serviceTerritorySelected.territory = territory
        serviceTerritorySelected.name = name
    }

    fun subscribeByCode(codeVip: String) {
        launchRequest(this) {
            val params = SubsbribeByCodeParams(
                userId = UserParse.getUserParse(),
                code = codeVip,
                subscription = args.subscriptionSlug,
                timeZone = hugoUserManager.getTimeZone(),
                lang = resourceManager.getLanguage(),
                app = "ANDROID"
            )
            // Same error handling as paymentAndSubscription: thrown errors get the general
            // message, a rejected code shows the server message.
            primeRepository.subscribeByCode(params)
                .catch { showAlertDialogLiveData.postValue(DialogModel(message = resourceManager.getString(R.string.error_general))) }
                .collect { model ->
                    if (!model.success) {
                        showAlertDialogLiveData.postValue(
                            DialogModel(
                                message = model.message
                            )
                        )
                    } else {
                        successSubscribeByCodeLiveData.postValue(model.success)
                        hugoUserManager.setIsPrime(model.success)
                    }
                }
        }
    }

    /**
     * Returns without posting anything; the result arrives later through onFinishedUpdate.
     */
    fun updateCVC(
        isNative: Boolean,
        nativeValue: String?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?,
        cardModel: CardModel
    ) {

        val params = getUpdateCVCParams(
            cardModel.id,
            isNative,
            nativeValue,
            vgsCardVerificationCodeEditText
        )

        vgsRepository.updateCardCVC(params, this)

    }

    /**
     * Writes only the territory id, not the name; if setTerritorySelect never ran, the model's
     * default territory is written.
     */
    fun updateTerritory() {

        if (serviceTerritorySelected != null) {
            hugoUserManager.setCurrentTerritory(serviceTerritorySelected.territory)
        }
    }

    /**
     * The empty catch drops errors, so on failure landingPageURL is never posted; a URL is posted
     * only when success is true and data is present.
     */
    private fun getLandingPage() {
        launchRequest(this) {
            val params = LandingPageParams(countryCode = hugoUserManager.country ?: "")
            primeRepository.getLandingPage(params)
                .catch { }
                .collect { model ->
                    if (model.success) {
                        model.data?.let {
                            landingPageURL.postValue(it.landingPageUrl)
                        }
                    }
                }
        }
    }

    private fun getOnBoardingPrimeList() {
        launchRequest(this) {
            val params = OnBoardingBenefitsParams(
                userId = UserParse.getUserParse(),
                subscription = args.subscriptionSlug,
                countryCode = hugoUserManager.country ?: "",
                territoryId = hugoUserManager.getCurrentTerritory() ?: "",
                lang = resourceManager.getLanguage(),
                app = "ANDROID",
                api = "V2".lowercase(Locale.ROOT)
            )

            primeRepository.getSubscriberBenefits(params)
                .map { model ->
                    val list = ArrayList<OnboardingPrimeModel>()
                    if (model.success) {
                        // Posts true when integrationFlow is null or empty and false when it has
                        // entries, e.g. an empty list gives true.
                        isPrimeUser.postValue(model.data?.integrationFlow.isNullOrEmpty())

                        optionalFlow.postValue(model.data?.optionFlow)

                        nameLiveData.postValue(model.data?.subscriptionName)

                        keysLiveData.postValue(model.data?.subscriptionValues)

                        // Each image entry becomes one slide, with subtitle mapped to description
                        // and img to url.
                        model.data?.imgs?.forEach {
                            list.add(
                                OnboardingPrimeModel(
                                    title = it.title,
                                    description = it.subtitle,
                                    url = it.img
                                )
                            )
                        }

                        // Appends the first slide again at the end, e.g. [A, B, C] becomes [A, B,
                        // C, A]; the size check avoids indexing an empty list.
                        if (list.size > 0) {
                            list.add(list[0])
                        }
                    }
                    // A response with success false still yields an empty list, which collect
                    // posts.
                    list
                }.catch { listLiveData.postValue(emptyList()) }
                .collect { list ->
                    listLiveData.postValue(list)
                }

        }
    }

    fun getCountry(): String = hugoUserManager.country ?: ""

    fun isPrimeUser(): SingleLiveEvent<Boolean> = isPrimeUser

    fun getTerritory(): String = hugoUserManager.getCurrentTerritory() ?: ""

    /**
     * Must be called when the screen goes away so the repository can tear down its card form.
     */
    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }

    /**
     * Asks the repository whether this client, territory and country need a CVC for the prime
     * layout before payment proceeds.
     */
    fun verifyIsCVCRequired() {
        launchRequest(this) {
            vgsRepository.getCVCConfig(
                hugoUserManager.clientId ?: "",
                hugoUserManager.currentTerritory ?: "",
                hugoUserManager.country ?: "",
                CVCLayoutEnum.HUGOPRIME.value,
            ).catch {
                // On failure the loading indicator is hidden and a snackbar error is posted, and
                // neither success nor the CVC dialog is signalled.
                showLoadingLiveData.postValue(false)
                snackBarErrorMessageLiveData.postValue(R.string.sory_prob_occur)
            }.collect { model ->
                if (model.dataCvcRequired.isRequired == true) {
                    startLoadingRequest()
                    // The posted flag tells the view whether to collect the CVC natively or
                    // through the widget, which decides the isNative argument it later passes to
                    // updateCVC.
                    showDialogRequestCVC.postValue(model.dataCvcRequired.useNativeInput)
                } else {
                    successVerifyCVCLiveData.postValue(true)
                }
            }

        }
    }
}

/*
 * Drives a ticket-checkout screen for one experience taken from the navigation arguments.
 * Construction loads the experience's prices, its surcharges, the discount banner and the policy
 * config; once the surcharge request finishes, the list is rebuilt from a coupon item, the payment
 * options from the shopping cart and the saved cards. Amounts live in shared mutable fields:
 * amountExp is the base, applySurcharges adds surcharges to it, code or card-BIN discounts
 * subtract from it, and creditsUser reduces what is left to priceBalance. Each request's results
 * go to a collector object that receives this view model and calls back into its internal methods.
 * onClickPay checks cardValid and the terms flag, then setOrder builds the order string and
 * sendOrder posts it.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.models.CheckDiscounts
import com.fenrevik.customer.architecture.data.models.Currency
import com.fenrevik.customer.architecture.data.models.Discount
import com.fenrevik.customer.architecture.data.models.ExperiencePriceModel
import com.fenrevik.customer.architecture.data.models.GetSurcharge
import com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel
import com.fenrevik.customer.architecture.data.models.hugofun.Finance
import com.fenrevik.customer.architecture.data.models.hugofun.MobilePayBank
import com.fenrevik.customer.architecture.data.parse.params.CardAvailableParams
import com.fenrevik.customer.architecture.data.parse.params.CustomerCCListParams
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.data.repositories.hugofun.addCredits
import com.fenrevik.customer.architecture.data.repositories.hugofun.binDiscounts
import com.fenrevik.customer.architecture.data.repositories.hugofun.checkDiscounts
import com.fenrevik.customer.architecture.data.repositories.hugofun.discountsFun
import com.fenrevik.customer.architecture.data.repositories.hugofun.ordenFun
import com.fenrevik.customer.architecture.data.repositories.hugofun.shoppingCart
import com.fenrevik.customer.architecture.data.repositories.hugofun.surchargesFun
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.ApplyCouponFunModel
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.AreaCode
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.AreaModel
import com.fenrevik.customer.architecture.features.hugoFun.checkout.epoxy.CheckoutEpoxyEvent
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.Query
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.K
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.amountPrice
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.getEventData
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.common.garsatia.trackFingerprint
import com.fenrevik.customer.common.garsatia.trackPage
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.ClientProfile
import com.fenrevik.customer.signup.tools.logV
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Requires a CheckoutFragmentArgs carrying the experience; the user manager supplies the client
 * id, profile id and territory used in request params.
 */
class CheckoutViewModel(
    private val args: CheckoutFragmentArgs,
    internal val resourceManager: ResourceManager,
    private val userManager: HugoUserManager,
    private val funRepository: HugoFunRepository,
    private val vgsRepository: VGSRepository,
) : ListViewModel() {
    /**
     * Read once at construction and used only for fingerprint tracking; the request-param builders
     * below read clientId again on each call.
     */
    private val clientId = userManager.clientId.orEmpty()

    /**
     * Holds at most one card, because cardSelect clears it before adding, so index 0 is always the
     * current selection.
     */
    private val cardSelectData = arrayListOf<CardItem>()

    val showAdd = SingleLiveEvent<Boolean>()

    val showCode = SingleLiveEvent<Boolean>()
    val showDiscount = SingleLiveEvent<Boolean>()
    val showDiscountCredits = SingleLiveEvent<Boolean>()
    val showBin = SingleLiveEvent<Boolean>()
    val showShimmer = SingleLiveEvent<Boolean>()
    val showDialogCVC = SingleLiveEvent<Boolean>()
    val showDialogPolicy = SingleLiveEvent<Boolean>()
    /**
     * Carries the instructions built in creditsUser; this stays null until a shopping-cart answer
     * with at least one external payment option has passed through creditsUser.
     */
    val showDialogZelle = SingleLiveEvent<ClientProfile.ZelleInstructions?>()
    val showDialogGiftCard = SingleLiveEvent<Boolean>()
    val territoriesFun = SingleLiveEvent<List<AvailableTerritoryModel>>()
    val showModelDiscount = SingleLiveEvent<CheckDiscounts?>()
    val showModelPayment = SingleLiveEvent<List<CreditsZelleModel>?>()
    val showDialogMovil = SingleLiveEvent<CreditsZelleModel?>()


    val titleExp = SingleLiveEvent<String?>()
    val dateExp = SingleLiveEvent<String?>()
    val imgExp = MutableLiveData<String?>()
    val ticketsExp = SingleLiveEvent<List<ExperiencePriceModel>>()
    val surchargesExp = SingleLiveEvent<List<GetSurcharge>>()
    /**
     * This same list is passed to applySurcharges, which removes from it any ticket surcharge with
     * no matching price, so the list can shrink after each recompute.
     */
    internal var dataSurcharges = arrayListOf<GetSurcharge>()

    var amountSubTotal = MutableLiveData<String?>()
    var amountTotal = MutableLiveData<String?>()
    val notResult = MutableLiveData<String>()
    val showSnackbar = MutableLiveData<String>()
    val inProgress = SingleLiveEvent<Boolean>()
    val isPay = SingleLiveEvent<Boolean>()
    private val isCodePromo = SingleLiveEvent<Boolean>()
    var amountFee = MutableLiveData<String?>()
    var textDiscount = MutableLiveData<String>()
    var textCredits = MutableLiveData<String?>()
    var amountCredits = MutableLiveData<String?>()
    val showDialogError = SingleLiveEvent<String?>()

    var amountTax = MutableLiveData<String?>()
    var amountDiscount = MutableLiveData<String?>()
    var bannerDiscounts = MutableLiveData<CheckDiscounts?>()
    val showBanner = SingleLiveEvent<Boolean>()
    val showLoading = MutableLiveData<Boolean>()

    /**
     * Holds quoted schedule ids such as "\"s1\"", so its toString gives ["s1", "s2"], which
     * setOrder inserts as is; applySurcharges rebuilds it on every recompute.
     */
    val surchargeString = arrayListOf<String>()

    /**
     * Set by getDataExperience; while it is null, setOrder sends nothing.
     */
    private var dataExp: AvailableModel? = null

    var idExp: String = ""
    private var idSchedule: String = ""
    /**
     * Gate for onClickPay. validPrice sets it when the total is zero and creditsUser sets it when
     * credits cover the total; nothing in this class sets it back to false.
     */
    internal var cardValid: Boolean = false
    /**
     * Sent as discount_code in the order; applyDiscount fills it and applyDiscountBin clears it,
     * while codeDiscount keeps the last applied code.
     */
    var discountCode: String = ""
    var codeDiscount: String = ""
    internal var listDiscountBin: List<Discount> = arrayListOf()
    internal var listDiscount: List<Discount> = arrayListOf()
    /**
     * At most one of discount and discountBin ends up true: applyDiscountBin clears discount, and
     * surchargeRecharge clears discountBin.
     */
    var discount: Boolean = false
    var discountBin: Boolean = false
    var payMethod: String = ""
    var cardEnd: String = ""
    var payCardToken: String = ""
    internal var currencyGlobal: Currency? = null
    /**
     * Defaults to true, so payment is allowed until the user unchecks the terms box through
     * onTypeChecked.
     */
    var terminos: Boolean = true
    var policy: String = ""
    /**
     * Ticket surcharges that isTicket marks for removal during one applySurcharges pass; reset at
     * the start of each pass.
     */
    private var removeItems = arrayListOf<GetSurcharge>()
    /**
     * Rebuilt by itemPaymentYummy; only its first entry goes into the list, and the whole list is
     * shown when a SelectZelle event arrives.
     */
    var listPaymentYummy = arrayListOf<CreditsZelleModel>()
    val selectPayment = arrayListOf<CreditsZelleModel>()
    var mobilePayBanks: List<MobilePayBank> = ArrayList()
    var instructions: ClientProfile.ZelleInstructions? = null
    val showCalendar = SingleLiveEvent<Boolean>()
    val day = MutableLiveData<String?>()
    val month = MutableLiveData<String?>()
    val year = MutableLiveData<String?>()
    val showDialogCode = SingleLiveEvent<Boolean>()
    val codesAreas = MutableLiveData<List<AreaModel>>()
    val areaCodeData: AreaCode
    val txtCodeArea = MutableLiveData<String?>()
    val txtCurrencyMovil = SingleLiveEvent<String?>()
    val txtAmountMovil = SingleLiveEvent<String?>()
    val txtAmountSelection = SingleLiveEvent<Int?>()

    var creditsZelleModel: CreditsZelleModel? = null
    internal var applyCoupon: ApplyCouponFunModel? = null

    /**
     * Country prefix for mobile-payment phones; validFom strips any "+" before prepending it to
     * the phone.
     */
    var areaCode: String = "58"
    var phone: String = ""
    var amountMovil: String = ""
    /**
     * The experience amount from the arguments; it is the base for percentage discounts and for
     * the subtotal that surcharges are computed over, and it stays 0.0 when the arguments have no
     * amountCount.
     */
    internal var amountExp: Double = 0.0
    private var current: String = ""
    var bankId: String = ""

    override val listLiveData: MutableLiveData<List<Model>> = MutableLiveData()

    /**
     * Part of the total that credits do not cover, written by creditsUser and used for the Zelle
     * instructions and the per-option amounts.
     */
    var priceBalance: Double = 0.0
    /**
     * The amount due before credits, written by applySurcharges, applyDiscount and
     * applyDiscountBin and read by creditsUser.
     */
    internal var totalCredits: Double = 0.0
    private var totalSurcharge: Double = 0.0
    var fee: Double = 0.0
    /**
     * The discount amount currently applied, as a value in currency rather than a rate.
     */
    var discout: Double = 0.0
    var subtotal: Double = 0.0
    var tax: Double = 0.0
    var total: Double = 0.0

    var notForm: String = ""

    internal val itemStartEndPadding = resourceManager.getDimensionPixelSize(R.dimen._10sdp)
    internal val itemTopBottomPadding = resourceManager.getDimensionPixelSize(R.dimen._2sdp)

    /**
     * areaCodeData has no initializer, so it must be assigned here from the raw codes_area JSON
     * before anything reads it. The date and phone placeholders posted here are the same ones
     * initDateMovil restores, and validFom compares against the year placeholder to detect a
     * missing date.
     */
    init {
        val json = AppApplication.context.resources.openRawResource(R.raw.codes_area)
            .bufferedReader().use { it.readText() }
        areaCodeData = Gson().fromJson(json, AreaCode::class.java)
        day.postValue(resourceManager.getString(R.string.txt_day_fun))
        month.postValue(resourceManager.getString(R.string.txt_month_fun))
        year.postValue(resourceManager.getString(R.string.txt_year_fun))
        txtCodeArea.postValue(resourceManager.getString(R.string.txt_ve_phone_fun))
        txtCurrencyMovil.postValue(currencyGlobal?.name)
        trackPage("checkout_fun")
        showShimmer.postValue(true)
        isCodePromo.postValue(true)
        isPay.postValue(false)
        showCode.postValue(false)
        inProgress.postValue(false)
        showBanner.postValue(false)
        showLoading.postValue(false)
        // Loads the experience before the config; getDataExperience also starts the surcharge and
        // banner requests, which use the idExp it sets.
        getDataExperience()
        getConfig()
    }

    /**
     * Dispatches list clicks. RefreshZelle stores the option and rebuilds the list without saved
     * cards, while RefreshZelleInit only stores it.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = { it ->
        when (it) {
            is CheckoutEpoxyEvent.SelectCardEvent -> cardSelect(it.card)
            is CheckoutEpoxyEvent.SelectCoupon -> onClickCode()
            is CheckoutEpoxyEvent.AddCreditCard -> onClickAdd()
            is CheckoutEpoxyEvent.SelectZelle -> showModelPayment.postValue(
                listPaymentYummy
            )
            is CheckoutEpoxyEvent.RefreshZelle -> {
                creditsZelleModel = it.zelle
                validYummyCard(false)
            }
            is CheckoutEpoxyEvent.RefreshZelleInit -> {
                creditsZelleModel = it.zelle
            }
            is CheckoutEpoxyEvent.ShowGiftCard -> showDialogGiftCard.postValue(true)
        }
    }

    /**
     * Posts the full parsed list; an empty list posts nothing, so observers keep their previous
     * value.
     */
    fun getCodesArea() {
        launchRequest {
            if (areaCodeData.result.isNotEmpty()) {
                codesAreas.postValue(areaCodeData.result)
            }
        }
    }

    /**
     * Keeps the same order as mobilePayBanks, so an index picked from these names points to the
     * same bank; a bank with no name gives an empty entry rather than being skipped.
     */
    fun getBankYummy(): List<String> {
        val stringList = arrayListOf<String>()
        mobilePayBanks.forEach { stringList.add(it.name ?: "") }
        return stringList
    }

    fun getCodeBank(bank: MobilePayBank) {
        bankId = bank.code ?: ""
    }

    /**
     * Makes the cards single-select. Tapping the card already selected does nothing, otherwise the
     * old card is unmarked and the new one becomes the pay method. Its id then starts the
     * availability check and the BIN discount lookup, and the pay button is enabled before either
     * one answers.
     */
    private fun cardSelect(data: CardItem) {
        if (!cardSelectData.contains(data)) {
            if (cardSelectData.isNotEmpty()) {
                cardSelectData[0].selection.set(false)
                cardSelectData.clear()
            }
            data.selection.set(true)
            cardSelectData.add(data)
            payMethod = data.ccBrand
            cardEnd = data.ccEnd
            payCardToken = data.id
            isAvailableCard(data.id)
            getDiscountBin(data.id, idExp)
            isPay.postValue(true)
        }
    }

    /**
     * Copies the argument experience into the screen fields. When amountCount is null, the
     * subtotal posts null and amountExp keeps 0.0. When idExp is null, the surcharge and banner
     * requests use an empty id.
     */
    private fun getDataExperience() {
        val data = args.experience
        showDiscount.postValue(false)
        showDiscountCredits.postValue(false)
        currencyGlobal = data.currency
        data.idExp?.let { idExp = it }
        dateExp.postValue(data.date)
        titleExp.postValue(data.name)
        imgExp.postValue(data.image)
        data.prices?.let { ticketsExp.postValue(it) }
        amountSubTotal.postValue(
            data.amountCount?.let {
                amountPrice(it.toDouble(), currencyGlobal?.name)
            }
        )
        data.amountCount?.let { amountExp = it.toDouble() }

        dataExp = data
        idSchedule = data.id
        data.idExp?.let { idExp = it }
        getSurcharges(idExp, idSchedule)
        checkBanner(idExp)
    }

    /**
     * Errors are only printed, so a failed check leaves the card state unchanged.
     */
    private fun isAvailableCard(cardId: String) {
        launchRequest {
            vgsRepository.isCardAvailable(getIsCardAvailableParams(cardId))
                .catch {
                    it.printStackTrace()
                }
                .collect(CardAvailabilityCollector(this@CheckoutViewModel))
        }
    }

    /**
     * The values are passed by position, so their order must match the CardAvailableParams
     * constructor.
     */
    private fun getIsCardAvailableParams(cardId: String): CardAvailableParams {
        val territory = userManager.currentTerritory.orEmpty()
        val userId = userManager.profileId.orEmpty()

        val clientId = userManager.clientId.orEmpty()
        return CardAvailableParams(
            territory,
            userId,
            clientId,
            cardId,
            "V2",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.getLanguage()
        )
    }

    private fun getCustomerListParams(): CustomerCCListParams {
        val clientId = userManager.clientId.orEmpty()
        return CustomerCCListParams(
            clientId,
            "V1",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.getLanguage()
        )
    }

    /**
     * The query asks only for the policy field; errors are printed and ignored.
     */
    private fun getConfig() {
        launchRequest {
            val query = Query("{ config { policy }}")
            funRepository.getConfig(query)
                .catch {
                    it.printStackTrace()
                }
                .collect(GetConfigCollector(this@CheckoutViewModel))
        }
    }

    /**
     * Because catch handles the error and the flow then completes, validYummyCard(true) runs after
     * both a success and a failure, so the payment list with saved cards is built either way.
     */
    private fun getSurcharges(idExp: String, idSchedule: String) {
        launchRequest {
            funRepository.getSurcharges(surchargesFun(idExp, idSchedule))
                .catch {
                    catchTimeout(it)
                }
                .collect(SurchargesCollector(this@CheckoutViewModel))
            validYummyCard(true)
        }
    }

    /**
     * amountSurcharges is the subtotal the surcharge applies to. A non-exact surcharge treats
     * amount as a rate: 0.05 over a subtotal of 40 adds 2.0, while an exact surcharge of 3 adds 3.
     * If the subtotal is zero or less, the surcharge shows 0 and adds nothing. It reads the remove
     * flag that isTicket sets, so it depends on isTicket running first for the same surcharge.
     */
    fun isSurcharges(surcharge: GetSurcharge, amountSurcharges: Double, amount: Double) {
        val exact = surcharge.exact ?: false
        var amountSurcharge = amount
        if (amountSurcharges > 0) {
            if (!remove) {
                if (!exact) {
                    amountSurcharge *= amountSurcharges
                }
                surcharge.price.set(amountPrice(amountSurcharge, currencyGlobal?.name))
                totalSurcharge += amountSurcharge
                surchargeString.add("\"${surcharge.scheduleId.orEmpty()}\"")
            }
        } else {
            surcharge.price.set(amountPrice(0.0, currencyGlobal?.name))
            totalSurcharge += 0.0
        }
    }

    /**
     * Set per surcharge by isTicket and read by isSurcharges right after it.
     */
    var remove = false
    /**
     * A TICKET surcharge is scaled by ticket count. With a priceId, it uses the count of the first
     * price whose id is contained in priceId, and is marked for removal if no price matches.
     * Without a priceId, it uses the total count: amount 2 with counts 3 and 1 gives 8. Other
     * surcharges keep their amount.
     */
    fun isTicket(surcharge: GetSurcharge, amountSurcharges: Double) {
        remove = false
        var price = surcharge.amount ?: 0.0
        val prices = dataExp?.prices ?: listOf()
        if (surcharge.applyTo.orEmpty().contains("TICKET")) {
            surcharge.priceId?.let {
                var newPrice = prices.filter { price ->
                    it.contains(price.id)
                }
                if (newPrice.isEmpty()) {
                    remove = true
                    removeItems.add(surcharge)
                } else {
                    price *= newPrice[0].count.get()
                }
            } ?: kotlin.run {
                price *= prices.map { it.count.get() }.sum()
            }
        }
        isSurcharges(surcharge, amountSurcharges, price)
    }

    /**
     * After any of these three handlers runs, exactly one of the three selection flags is true;
     * tapping the option already selected changes nothing.
     */
    fun onClickDiscountBin(data: CheckDiscounts) {
        // Manage selects UI
        if (!data.selectionBin.get()) {
            data.selectionBin.set(true)
            data.selectionCode.set(false)
            data.selectionCodeOld.set(false)
        }
    }

    fun onClickDiscountCode(data: CheckDiscounts) {
        // Manage selects UI
        if (!data.selectionCode.get()) {
            data.selectionBin.set(false)
            data.selectionCode.set(true)
            data.selectionCodeOld.set(false)
        }
    }

    fun onClickDiscountCodeOld(data: CheckDiscounts) {
        // Manage selects UI
        if (!data.selectionCodeOld.get()) {
            data.selectionBin.set(false)
            data.selectionCode.set(false)
            data.selectionCodeOld.set(true)
        }
    }

    /**
     * Errors are printed only, so the banner stays as it was.
     */
    private fun checkBanner(idExp: String) {
        launchRequest {
            funRepository.getCheckDiscount(checkDiscounts(idExp))
                .catch { it.printStackTrace() }
                .collect(CheckBannerCollector(this@CheckoutViewModel))
        }
    }

    /**
     * The collector receives the list that the caller is building, so the cards are appended after
     * the coupon and payment items.
     */
    internal fun getAllCard(list: MutableList<Model>) {
        launchRequest {
            vgsRepository.getCustomerCCList(getCustomerListParams())
                .catch { it.printStackTrace() }
                .collect(GetAllCardCollector(list, this@CheckoutViewModel))
        }
    }

    /**
     * On failure the list is not dropped: when withDiscount is true, the saved cards are still
     * loaded into it.
     */
    private fun showZelle(list: MutableList<Model>, withDiscount: Boolean) {
        launchRequest {
            showLoading.postValue(true)
            funRepository.getShoppingCart(shoppingCart(idExp))
                .catch {
                    showLoading.postValue(false)
                    showSnackbar.postValue(it.message)
                    if (withDiscount) getAllCard(list)
                }
                .collect(ShowZelleCollector(this@CheckoutViewModel, withDiscount, list))
        }
    }

    /**
     * Starts a fresh list with a new coupon item; card controls whether saved cards are loaded
     * (true after surcharges load, false on a Zelle refresh).
     */
    fun validYummyCard(card: Boolean) {
        val list = mutableListOf<Model>()
        getApplyCoupon(list)
        showZelle(list, card)
    }

    fun getRedeemGiftCard(code: String) {
        launchRequest {
            funRepository.getRedeemGiftCard(code)
                .catch { it.printStackTrace() }
                .collect(RedeemGiftCardCollector(this@CheckoutViewModel))
        }
    }

    /**
     * Uses only the first finance entry and compares its balance with totalCredits. For example,
     * with totalCredits 50 and balance 20, priceBalance becomes 30, 20 is shown as used, the total
     * becomes 30, and pay stays enabled only if a card was already valid. With balance 60,
     * priceBalance becomes 0, cardValid becomes true and 50 is shown as used. An empty list
     * changes nothing.
     */
    internal fun creditsUser(list: List<Finance>, externals: List<CreditsZelleModel>) {
        if (list.isNotEmpty()) {
            val provider = list[0].provider ?: ""
            val credits = list[0].balance ?: 0.0
            var usedCredits = totalCredits
            total = totalCredits
            if (credits >= totalCredits) {
                priceBalance = 0.0
                cardValid = true
                isPay.postValue(true)
            } else if (credits < totalCredits) {
                priceBalance = totalCredits - credits
                isPay.postValue(cardValid)
                usedCredits = credits
            } else {
                usedCredits = 0.0
            }
            textCredits.postValue("${provider} (${resourceManager.getString(R.string.txt_credits_available)} ${
                amountPrice(credits, currencyGlobal?.name)
            })")
            amountCredits.postValue("-${amountPrice(usedCredits, currencyGlobal?.name)}")
            showDiscountCredits.postValue(credits > 0)

            total = priceBalance

            amountTotal.postValue(amountPrice(total, currencyGlobal?.name))

            // The Zelle instructions take their texts from the first external option and carry
            // priceBalance as the amount to transfer.
            if (externals.isNotEmpty()) {
                instructions = ClientProfile.ZelleInstructions(
                    externals[0].message1 ?: "",
                    externals[0].account ?: "",
                    externals[0].message2 ?: "",
                    externals[0].concept ?: "",
                    externals[0].message3 ?: "",
                    ObservableField(amountPrice(priceBalance, currencyGlobal?.name))
                )
            }
        }
    }

    /**
     * The loading indicator is posted before the request starts; the catch clears it on failure.
     */
    private fun getDiscountBin(cardId: String, idExp: String) {
        showLoading.postValue(true)
        launchRequest {
            funRepository.getDiscount(binDiscounts(cardId, idExp))
                .catch {
                    showLoading.postValue(false)
                    catchTimeout(it)
                }
                .collect(GetDiscountBinCollector(this@CheckoutViewModel))
        }
    }

    /**
     * Errors are printed only, so no discount is applied and the screen is not told.
     */
    fun getDiscount(code: String, idExp: String) {
        launchRequest {
            funRepository.getDiscount(discountsFun(code, idExp))
                .catch { it.printStackTrace() }
                .collect(GetDiscountCollector(this@CheckoutViewModel))
        }
    }

    /**
     * On failure, inProgress is cleared so the pay button can be used again.
     */
    private fun sendOrder(order: String) {
        launchRequest {
            funRepository.sendOrder(ordenFun(order))
                .catch {
                    inProgress.postValue(false)
                    catchTimeout(it)
                }
                .collect(SendOrderCollector(this@CheckoutViewModel))
        }
    }

    /**
     * Checks the payment method before the terms. The analytics event is sent as soon as a valid
     * card is present, even when the terms block the order.
     */
    fun onClickPay() {
        if (cardValid) {
            "hugoFun-pagar".sendEvent(getEventData())
            if (terminos) {
                setOrder()
            } else {
                notResult.postValue(resourceManager.getString(R.string.txt_terms))
            }
        } else {
            notResult.postValue(resourceManager.getString(R.string.txt_payment))
        }
    }

    /**
     * Builds the order as a query-style string rather than a serialized object. A BIN discount
     * gives "discount: true"; otherwise it gives "discount: false, discount_code: \"\"" or the
     * applied code. The trader field appears only for private experiences, and each price becomes
     * one entry carrying the schedule id and its formatted schedule.
     */
    private fun setOrder() {
        dataExp?.let {
            inProgress.postValue(true)
            val listNewPrices = arrayListOf<String>()
            val newTrade = it.isPrivate ?: false
            val traderParams = if (newTrade) "trader:\"${K.CODE_PRIVATE}\"," else ""
            val loadDiscount =
                if (discountBin) "discount: $discountBin" else "discount: $discount, discount_code: \"$discountCode\""

            val surchargeParams =
                if (surchargeString.isNotEmpty()) "surchargeId: $surchargeString," else ""
            it.prices?.map { order ->
                listNewPrices.add(
                    "{ price_id: \"${order.id}\", " +
                            "schedule_id:\"${it.id}\", " +
                            "quantity: ${order.count.get()}, " +
                            "title: \"${order.name}\", " +
                            "unit_cost: ${order.amount}, " +
                            "currency: ${currencyGlobal?.type}, " +
                            "scheduleFormatted: \"${it.scheduleFormatted}\"}"
                )
            }
            // total is sent as a Float while amount is sent as the Double amountExp;
            // surchargeParams and traderParams end with their own commas, or are empty.
            val jsonBody =
                "{ $surchargeParams $traderParams total: ${total.toFloat()}," +
                        "amount: ${amountExp}, $loadDiscount," +
                        " experienceId: \"$idExp\"," +
                        " pay_method: \"$payMethod\"," +
                        " pay_card_token: \"$payCardToken\"," +
                        " prices: $listNewPrices}"
            trackFingerprint(clientId)
            sendOrder(jsonBody)
        }
    }

    /**
     * Single-select like cardSelect: selecting the option already chosen keeps it, and any other
     * choice replaces the previous one.
     */
    fun selectPayment(data: CreditsZelleModel) {
        if (!selectPayment.contains(data)) {
            if (selectPayment.isNotEmpty()) {
                selectPayment[0].selection.set(false)

                selectPayment.clear()
            }
            data.selection.set(true)
            selectPayment.add(data)
        }
    }

    fun onTypeChecked(checked: Boolean) {
        terminos = checked
        showDialogPolicy.postValue(checked)
    }

    /**
     * Compares the lowercased option text with the Zelle string resource to choose the dialog. The
     * option is then unselected and the selection cleared, so the next tap selects again.
     */
    fun onClickPayment(data: CreditsZelleModel) {
        val textData = data.text.orEmpty().lowercase()
        if (textData.contains(resourceManager.getString(R.string.txt_zelle_payment_fun))) {
            showDialogZelle.postValue(instructions)
        } else {
            showDialogMovil.postValue(data)
        }
        data.selection.set(false)
        selectPayment.clear()
    }

    /**
     * Territories are fetched only when the user has none; otherwise the add-card flow opens
     * directly.
     */
    private fun selectTerritory() {
        val territory = userManager.currentTerritory
        if (territory.isNullOrEmpty()) {
            launchRequest {
                funRepository.getTerritories().catch {
                    it.printStackTrace()
                }.collect(TerritoriesCollector(this@CheckoutViewModel))
            }
        } else {
            showAdd.postValue(true)
        }
    }

    /**
     * The dialog shows the error message, or a generic parsing message when the error has none;
     * timeouts are also logged.
     */
    private fun addCreditsMovil(data: String) {
        showLoading.postValue(true)
        launchRequest {
            funRepository.addCredits(addCredits(data))
                .catch {
                    showLoading.postValue(false)
                    showDialogError.postValue(it.message ?: resourceManager.getString(R.string.err_parsing))
                    catchTimeout(it)
                }.collect(AddCreditsMovilCollector(this@CheckoutViewModel))
        }
    }

    /**
     * A new coupon item with a random id and both flags false replaces the previous one, so each
     * list rebuild resets the applied and BIN state shown on it.
     */
    private fun getApplyCoupon(list: MutableList<Model>) {
        applyCoupon = ApplyCouponFunModel(
            UUID.randomUUID().toString(),
            resourceManager.getString(R.string.coupon_title),
            ObservableBoolean(false),
            resourceManager.getString(R.string.txt_redeem_gift_card_fun),
            ObservableBoolean(false)
        )
        list.add(applyCoupon ?: return)
    }

    /**
     * Both reuse methods re-run the last discount received; an empty list is skipped because
     * applyDiscount and applyDiscountBin read index 0.
     */
    fun reuseCode() {
        if (listDiscount.isNotEmpty()) applyDiscount(listDiscount)
    }

    fun reuseCardBin() {
        if (listDiscountBin.isNotEmpty()) applyDiscountBin(listDiscountBin)
    }

    /**
     * Expects a non-empty list and uses only its first discount. A non-exact value is a rate: 0.1
     * on an amountExp of 100 gives a discount of 10, and surcharges are then recomputed over 90
     * without changing subtotal, so the total becomes 90 plus surcharges. An exact value is
     * subtracted from subtotal and the surcharges are left as they were.
     */
    internal fun applyDiscount(discounts: List<Discount>) {
        val data = discounts[0]
        discount = true
        codeDiscount = data.code ?: ""
        discountCode = data.code.orEmpty()
        val value: Double = data.value ?: 0.0
        val fix: Boolean = data.exact ?: false
        discout = if (!fix) value * amountExp else value
        amountDiscount.postValue("-${amountPrice(discout, currencyGlobal?.name)}")
        total = subtotal - discout
        totalCredits = total
        amountTotal.postValue(amountPrice(total, currencyGlobal?.name))

        showDiscount.postValue(true)
        isCodePromo.postValue(false)
        applyCoupon?.isApplied?.set(true)
        bannerDiscounts.value?.showCodeOld?.set(true)
        textDiscount.postValue(resourceManager.getString(R.string.txt_discount))
        if (!fix) {
            applySurcharges(dataSurcharges, amountExp - discout, false)
        }
    }

    /**
     * The subtotal and total parameters shadow the fields, which is why the fields are written
     * through this. For example, a subtotal of 90 with one non-exact 0.05 surcharge gives 4.5 and
     * a total of 94.5. Only a true total flag stores the new subtotal. Unmatched ticket surcharges
     * are removed from data itself before it is posted.
     */
    internal fun applySurcharges(data: ArrayList<GetSurcharge>, subtotal: Double, total: Boolean) {
        totalSurcharge = 0.0
        surchargeString.clear()
        removeItems = arrayListOf()
        data.forEach {
            isTicket(it, subtotal)
        }
        val newTotal = subtotal + totalSurcharge
        this.total = newTotal
        // Read once the new total is set: a zero total lets the order be paid without a card.
        validPrice()
        totalCredits = newTotal
        if (total) this.subtotal = subtotal + totalSurcharge
        amountTotal.postValue(amountPrice(newTotal, currencyGlobal?.name))
        data.removeAll(removeItems)
        surchargesExp.postValue(data)
    }

    // Recomputes the surcharges over the full amount when no promo code discount is applied
    internal fun surchargeRecharge() {
        if (!discount) {
            applySurcharges(dataSurcharges, amountExp, true)
            showDiscount.postValue(false)
            isCodePromo.postValue(true)
            applyCoupon?.bin?.set(false)
        }
        // This is cleared even while a code discount stays applied, so the next order takes the
        // code-discount branch in setOrder.
        discountBin = false
    }

    /**
     * Same amount logic as applyDiscount, but it drops any code discount and marks the coupon item
     * as a BIN discount that is not applied, so onClickCode then opens the discount sheet.
     */
    internal fun applyDiscountBin(discounts: List<Discount>) {
        showBin.postValue(true)
        discount = false
        discountCode = ""
        discountBin = true
        val value: Double = discounts[0].value ?: 0.0
        val fix: Boolean = discounts[0].exact ?: false
        discout = if (!fix) value * amountExp else value
        amountDiscount.postValue("-${amountPrice(discout, currencyGlobal?.name)}")
        total = subtotal - discout
        totalCredits = total
        amountTotal.postValue(amountPrice(total, currencyGlobal?.name))

        showDiscount.postValue(true)
        isCodePromo.postValue(false)
        applyCoupon?.bin?.set(true)
        applyCoupon?.isApplied?.set(false)
        textDiscount.postValue(resourceManager.getString(R.string.txt_discount_din))
        if (!fix) {
            applySurcharges(dataSurcharges, amountExp - discout, false)
        }
    }

    /**
     * Rebuilds every external option with blanks in place of nulls. Entries whose text contains
     * "Pago Móvil" show priceBalance times their rate (default 1.0) with a "Bs. " prefix, so a
     * rate of 36 on a balance of 10 shows 360. Only the first option enters the list, and the
     * current Zelle option's credits are reset to priceBalance.
     */
    internal fun itemPaymentYummy(list: MutableList<Model>, externals: List<CreditsZelleModel>) {
        if (externals.isNotEmpty()) {
            listPaymentYummy.clear()
            externals.map { data ->
                val infoText = data.text ?: ""
                listPaymentYummy.add(
                    CreditsZelleModel(
                        text = infoText,
                        url = data.url ?: "",
                        color = data.color ?: "",
                        icon = data.icon ?: "",
                        account = data.account ?: "",
                        concept = data.concept ?: "",
                        credits = ObservableField(
                            amountPrice(
                                if (infoText.contains("Pago Móvil")) {
                                    (data.rate?.toDouble() ?: 1.0) * priceBalance
                                } else {
                                    priceBalance
                                }, if (infoText.contains("Pago Móvil")) {
                                    "Bs. "
                                } else {
                                    currencyGlobal?.name ?: ""
                                }
                            )
                        ),
                        bank = data.bank ?: "",
                        message1 = data.message1 ?: "",
                        message2 = data.message2 ?: "",
                        message3 = data.message3 ?: ""
                    )
                )
            }
            list.add(listPaymentYummy[0])
            creditsZelleModel?.credits?.set(amountPrice(priceBalance, currencyGlobal?.name))
        }
    }

    /**
     * This only turns payment on for a zero total; a non-zero total leaves cardValid as it was.
     */
    internal fun validPrice() {
        if (total == 0.0) {
            cardValid = true
            isPay.postValue(true)
        }
    }

    /**
     * Nothing opens once a discount is applied. In BIN mode it shows the banner's discount sheet;
     * otherwise it opens code entry.
     */
    private fun onClickCode() {
        val isApplied = applyCoupon?.isApplied?.get() ?: false
        val isbin = applyCoupon?.bin?.get() ?: false
        if (isbin) {
            if (!isApplied) showModelDiscount.postValue(bannerDiscounts.value)
        } else {
            if (!isApplied) showCode.postValue(true)
        }
    }

    /**
     * Saves the chosen territory to the user manager, so later card-availability params use it.
     */
    fun updateTerritory(territory: String) {
        userManager.currentTerritory = territory
        showAdd.postValue(true)
    }

    fun onClickAdd() {
        selectTerritory()
    }

    /**
     * Restores the placeholders that validFom uses to detect a date that has not been chosen.
     */
    fun initDateMovil() {
        day.postValue(resourceManager.getString(R.string.txt_day_fun))
        month.postValue(resourceManager.getString(R.string.txt_month_fun))
        year.postValue(resourceManager.getString(R.string.txt_year_fun))
        txtCodeArea.postValue(resourceManager.getString(R.string.txt_ve_phone_fun))
    }

    fun onClickCodeArea() = showDialogCode.postValue(true)

    /**
     * Matches the typed text against each area entry's toString(), ignoring case, after dropping
     * duplicates.
     */
    fun onTextChangedSearch(edit: CharSequence) {
        launchRequest {
            val searchData =
                areaCodeData.result.distinct().filter { it.toString().contains(edit, true) }
            codesAreas.postValue(searchData)
        }
    }

    /**
     * The stored value is what validFom sends; the return value lets the caller echo it.
     */
    fun onTextChangedPhone(edit: CharSequence): String {
        phone = edit.toString()
        return phone
    }

    fun onTextChangedAmount(edit: CharSequence): String {
        amountMovil = edit.toString()
        return amountMovil
    }

    /**
     * Checks the bank, then the phone, then the date, then the amount; the first failure sets
     * notForm and returns false. Only the year is compared with its placeholder. "Bs 1,250.50"
     * becomes 1250.50. Area code "+58" with phone 1234567 becomes 581234567. A true result means
     * the request was started, not that it succeeded.
     */
    fun validFom(): Boolean {
        if (bankId.isNotEmpty()) {
            if (phone.isNotEmpty()) {
                val value = year.value
                if (value != null && !value.contains(resourceManager.getString(R.string.txt_year_fun))) {
                    amountMovil = amountMovil.replace("Bs", "").replace(",", "").trim()
                    // The amount goes unquoted into the query, so only numbers are accepted
                    if (amountMovil.isNotEmpty() && amountMovil.toDoubleOrNull() != null) {
                        areaCode = areaCode.replace("+", "")
                        val date = "${year.value}-${month.value}-${day.value}"
                        val fullPhone = (areaCode + phone).replace("\"", "").replace("\\", "")
                        addCreditsMovil(
                            "{ bankId: \"$bankId\", " +
                                    "phone: \"$fullPhone\", " +
                                    "date: \"$date\", " +
                                    "amount: ${amountMovil} }"
                        )
                        return true
                    }
                    notForm = resourceManager.getString(R.string.txt_not_amount_fun)
                } else {
                    notForm = resourceManager.getString(R.string.text_select_date_fun)
                }
            } else {
                notForm = resourceManager.getString(R.string.txt_not_phone_fun)
            }
        } else {
            notForm = resourceManager.getString(R.string.txt_select_bank_fun)
        }
        return false
    }

    fun onClickBack() {
        popBackStack()
    }

    /**
     * The placeholders follow the list layout: coupon, Zelle, card title, then a horizontal row of
     * three cards.
     */
    override fun getSkeletons(): MutableList<Model> {
        val skeletons = mutableListOf<Model>()
        skeletons.add(SkeletonModel(layout = R.layout.item_apply_coupon_fun))
        skeletons.add(SkeletonModel(layout = R.layout.item_zelle))
        skeletons.add(SkeletonModel(layout = R.layout.item_title_creditcard))
        skeletons.add(getHorizontalSkeletonModel(R.layout.item_card_fun, 3))
        return skeletons
    }

    /**
     * Only logs; a timeout gets a distinct prefix so it can be told apart from other failures in
     * the log.
     */
    internal fun catchTimeout(e: Throwable) {
        when (e) {
            is SocketTimeoutException -> {
                logV("CATCH_FUN -> timeout ${e.message}")
            }
            is TimeoutException -> {
                logV("CATCH_FUN -> timeout ${e.message}")
            }
            else -> {
                logV("CATCH_FUN -> ${e.message}")
            }
        }
    }

    /**
     * The owner must call this, because the VGS form is released only here and not in any
     * ViewModel clear callback.
     */
    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }
}

/*
 * Runs the checkout screen for an order. It asks the order repository for checkout keys, turns the
 * returned rows into display models posted to listLiveData, and handles taps from that list
 * through the event lambda. The user's choices (address, delivery type, payment, coupon, prize,
 * tips, cashback, invoice) live in currentSectionsSelected, and most of them start a new checkout
 * fetch, so the list is rebuilt from the server response after each change. Placing an order runs
 * a chain: verifyProcessOrder checks prerequisites and raises dialogs, confirmProcessOrder asks
 * the user to confirm the address or pickup point, and confirmOrder or a digital order calls
 * checkProductsExistence. One-shot UI signals reach the fragment through SingleLiveEvent fields,
 * and each response is handled by a collector class that receives this view model.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CouponModel
import com.fenrevik.customer.architecture.data.models.DialogModel
import com.fenrevik.customer.architecture.data.models.KeyCheckoutModel
import com.fenrevik.customer.architecture.data.models.KeyRowModel
import com.fenrevik.customer.architecture.data.models.TotalModel
import com.fenrevik.customer.architecture.data.parse.params.BankParams
import com.fenrevik.customer.architecture.data.parse.params.BillParams
import com.fenrevik.customer.architecture.data.parse.params.CancelOrderParams
import com.fenrevik.customer.architecture.data.parse.params.CheckoutParams
import com.fenrevik.customer.architecture.data.parse.params.ClientParams
import com.fenrevik.customer.architecture.data.parse.params.CouponParams
import com.fenrevik.customer.architecture.data.parse.params.DeleteProductParams
import com.fenrevik.customer.architecture.data.parse.params.DeliveryParams
import com.fenrevik.customer.architecture.data.parse.params.MobilePaymentParams
import com.fenrevik.customer.architecture.data.parse.params.NoteParams
import com.fenrevik.customer.architecture.data.parse.params.PaymentParams
import com.fenrevik.customer.architecture.data.parse.params.ProcessOrderParams
import com.fenrevik.customer.architecture.data.parse.params.TipsParams
import com.fenrevik.customer.architecture.data.parse.params.UpdateCVCParams
import com.fenrevik.customer.architecture.data.parse.params.UploadVoucherParams
import com.fenrevik.customer.architecture.data.repositories.mobilePayment.MobilePaymentRepository
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.UpdateCVCListener
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.architecture.features.order.data.enums.DeliveryType
import com.fenrevik.customer.architecture.features.order.data.enums.PaymentType
import com.fenrevik.customer.architecture.features.order.data.enums.RowType
import com.fenrevik.customer.architecture.features.order.data.models.ApplyCouponModel
import com.fenrevik.customer.architecture.features.order.data.models.BankModel
import com.fenrevik.customer.architecture.features.order.data.models.CVCDialogModel
import com.fenrevik.customer.architecture.features.order.data.models.CarouselDeliveryAddressModel
import com.fenrevik.customer.architecture.features.order.data.models.CashbackModel
import com.fenrevik.customer.architecture.features.order.data.models.CurrentCheckoutSectionSelectedModel
import com.fenrevik.customer.architecture.features.order.data.models.DeliveryAddressModel
import com.fenrevik.customer.architecture.features.order.data.models.DeliveryTypeModel
import com.fenrevik.customer.architecture.features.order.data.models.DetailCommerceOrderModel
import com.fenrevik.customer.architecture.features.order.data.models.DetailOrderPreCancel
import com.fenrevik.customer.architecture.features.order.data.models.GroupDeliveryTypesModel
import com.fenrevik.customer.architecture.features.order.data.models.GroupProductsModel
import com.fenrevik.customer.architecture.features.order.data.models.GroupTipsModel
import com.fenrevik.customer.architecture.features.order.data.models.InvoiceModel
import com.fenrevik.customer.architecture.features.order.data.models.LabelStyleModel
import com.fenrevik.customer.architecture.features.order.data.models.MobilePaymentModel
import com.fenrevik.customer.architecture.features.order.data.models.OptionModel
import com.fenrevik.customer.architecture.features.order.data.models.PaymentMethodModel
import com.fenrevik.customer.architecture.features.order.data.models.PaymentMethodStyleModel
import com.fenrevik.customer.architecture.features.order.data.models.PaymentModel
import com.fenrevik.customer.architecture.features.order.data.models.ProductOrderModel
import com.fenrevik.customer.architecture.features.order.data.models.RefundPoliciesModel
import com.fenrevik.customer.architecture.features.order.data.models.SubscriptionModel
import com.fenrevik.customer.architecture.features.order.data.models.TextAreaNoteModel
import com.fenrevik.customer.architecture.features.order.data.models.TipsModel
import com.fenrevik.customer.architecture.features.order.data.models.UploadVoucherDialogModel
import com.fenrevik.customer.architecture.features.order.data.models.VoucherImageDialogModel
import com.fenrevik.customer.architecture.features.order.data.models.VoucherModel
import com.fenrevik.customer.architecture.features.order.epoxy.OrderEpoxyEvent
import com.fenrevik.customer.architecture.features.services.data.enums.UserAction
import com.fenrevik.customer.architecture.features.success.data.enums.SuccessTheme
import com.fenrevik.customer.architecture.features.success.data.models.ButtonStyleModel
import com.fenrevik.customer.architecture.features.success.data.models.ImageStyleModel
import com.fenrevik.customer.architecture.features.success.data.models.SuccessNormalStyleModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.AddressModel
import com.fenrevik.customer.architecture.presentation.data.models.LabelModel
import com.fenrevik.customer.architecture.presentation.data.models.LocationModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SeparatorLineModel
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.data.models.TitleModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyCommonEvents
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.asNewArrayModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.asNewModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.convert
import com.fenrevik.customer.architecture.presentation.utils.extensions.decrypt
import com.fenrevik.customer.architecture.presentation.utils.extensions.encrypt
import com.fenrevik.customer.architecture.presentation.utils.extensions.getDay
import com.fenrevik.customer.architecture.presentation.utils.extensions.getMonth
import com.fenrevik.customer.architecture.presentation.utils.extensions.getYear
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.logPurchaseFirebaseEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.architecture.presentation.utils.extensions.snackbarCatch
import com.fenrevik.customer.architecture.presentation.utils.extensions.toSafeDouble
import com.fenrevik.customer.common.CVCLayoutEnum
import com.fenrevik.customer.common.CryptoUtils
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendAddressConfirmedEvent
import com.fenrevik.customer.common.clevertap.sendPromoCodeEvent
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.common.garsatia.trackFingerprint
import com.fenrevik.customer.common.garsatia.trackPage
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleDay
import com.fenrevik.customer.order.orderprocess.location.CurLocation
import com.fenrevik.customer.order.orderprocess.location.models.Location
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.UUID
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType as OrderDeliveryType

/**
 * Takes its navigation arguments once, in init, to seed the selected payment. It implements
 * UpdateCVCListener so that vgsRepository can report the result of updateCVC through
 * onFinishedUpdate.
 */
class OrderProcessViewModel(
    args: OrderProcessFragmentArgs,
    val resourceManager: ResourceManager,
    val hugoUserManager: HugoUserManager,
    private val hugoOrderManager: HugoOrderManager,
    private val orderRepository: OrderRepository,
    private val vgsRepository: VGSRepository,
    private val mobilePaymentRepository: MobilePaymentRepository
) : ListViewModel(), UpdateCVCListener {

    /**
     * UI signals the fragment observes. Each one is raised with postValue, which LiveData allows
     * from any thread, so request coroutines and click handlers can both trigger them.
     */
    internal val isPopBackStackActivity = SingleLiveEvent<Boolean>()
    internal val isShowDialogCancelOrder = SingleLiveEvent<Boolean>()
    internal val isShowCashFromClientDialog = SingleLiveEvent<Boolean>()
    internal val isShowCashAlertDialog = SingleLiveEvent<Boolean>()
    internal val isShowAddTipsDialog = SingleLiveEvent<Boolean>()
    internal val isShowBillAlert = SingleLiveEvent<Boolean>()
    internal val isShowDialogConfirmTakeout = SingleLiveEvent<Boolean>()
    /**
     * Carries the delivery type tapped last (localeDeliveryType), not a payment value.
     * changeMethodPayment posts it.
     */
    internal val isChangeMethodPayment = SingleLiveEvent<String>()
    internal val isShowDialogApplyCoupon = SingleLiveEvent<Boolean>()
    internal val isNavigateToLocationSelect = SingleLiveEvent<Boolean>()
    internal val errorDialogProperties = SingleLiveEvent<DialogModel>()
    internal val confirmAddressDialogProperties = SingleLiveEvent<AddressModel>()
    internal val confirmTakeoutLocationDialogProperties = SingleLiveEvent<LocationModel>()
    internal val showDialogRequestCVC = SingleLiveEvent<CVCDialogModel>()

    internal val showDialogUploadVoucher = SingleLiveEvent<UploadVoucherDialogModel>()
    internal val showDialogVoucherImage = SingleLiveEvent<VoucherImageDialogModel>()
    internal val showDialogVoucherAlert = SingleLiveEvent<Boolean>()
    internal val showDialogMobilePaymentAlert = SingleLiveEvent<Boolean>()
    /**
     * Receives the scheduleDays list taken from the last checkout response. It is empty until a
     * response holds a SCHEDULE delivery item.
     */
    internal val showScheduleDialogOrder = SingleLiveEvent<List<ScheduleDay>>()
    /**
     * Carries the id of the product to delete. The confirmed id is expected back in deleteProduct.
     */
    internal val showDialogDeleteProduct = SingleLiveEvent<String>()
    internal val showDatePickerDialog = SingleLiveEvent<Boolean>()
    internal val navigateToURL = SingleLiveEvent<String>()
    internal val showPolicies = SingleLiveEvent<String>()
    internal val rowOptionEventType = SingleLiveEvent<String>()
    /**
     * One entry: the key is the order partner name, the value is the external delivery message.
     */
    internal val showInfoDeliveryExternal = SingleLiveEvent<HashMap<String, String>>()
    /**
     * Both are assigned only in getTransformedModels, from the DETAIL and PARTNER rows.
     * confirmOrder reads both, so a checkout response holding those rows must have been
     * transformed first. Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var productsList: List<ProductOrderModel>
    private lateinit var partnerInfo: String

    internal val showPreCancelOrdenDialog = SingleLiveEvent<DetailOrderPreCancel>()
    /**
     * Filled in step by step while checkout data is transformed and params are built: partner
     * name, logo and categories, product count, user address, total, and payment name and icons.
     * It is then available for the pre-cancel dialog.
     */
    internal var detailOrderPreCancel = DetailOrderPreCancel()
    internal val dismissPreCancelOrderDialog = SingleLiveEvent<Boolean>()

    /**
     * The single holder of the user's checkout choices. It is assigned in init from the navigation
     * args, and most request parameters are read from it.
     */
    internal val currentSectionsSelected: CurrentCheckoutSectionSelectedModel
    /**
     * Both values go into the TipsParams of every checkout request. updateSelectTip sets
     * optionSelectTip.
     */
    var valueSelectTip = ""
    var optionSelectTip = 0
    /**
     * Horizontal padding and spacing, in pixels. The address carousel and the horizontal skeletons
     * share them so placeholders line up with the real rows.
     */
    private val starEndPadding =
        resourceManager.getDimensionPixelOffset(R.dimen._10sdp)
    private val itemSpacing =
        resourceManager.getDimensionPixelOffset(R.dimen._6sdp)
    override val listLiveData: MutableLiveData<List<Model>> = MutableLiveData()
    /**
     * Refilled by setDeliveryTypes each time the response holds a SCHEDULE item. Tapping scheduled
     * delivery posts this same list.
     */
    private val scheduleDays = mutableListOf<ScheduleDay>()

    /**
     * Dispatches every click event from the epoxy list. Event types that are not listed fall
     * through to Unit and are ignored.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = { key ->
        when (key) {
            is OrderEpoxyEvent.SelectTip -> {
                updateSelectTip(key.option, key.value)
            }
            is OrderEpoxyEvent.SelectAddress -> {
                selectAddress(key)
            }
            is OrderEpoxyEvent.SelectDelivery -> {
                // Scheduled and takeout delivery only open a picker here; the choice is applied
                // later in setScheduleTime or setTakeoutOffice. Any other type is applied at once:
                // the order manager is reset to on-demand with no location or schedule, then
                // selectDelivery updates the state and fetches again.
                when (key.type) {
                    DeliveryType.SCHEDULE.value -> {
                        showScheduleDialogOrder.postValue(scheduleDays)
                    }
                    DeliveryType.TAKEOUT.value -> {
                        isNavigateToLocationSelect.postValue(true)
                    }
                    else -> {
                        hugoOrderManager.updateDeliveryType(
                            OrderDeliveryType.OnDemand.stringValue,
                            null,
                            null,
                            null,
                            null
                        )
                        selectDelivery(key.type, key.isSelected)
                    }
                }

                // Runs for every branch above, so localeDeliveryType holds the tapped type even
                // when the schedule or takeout picker has not yet been confirmed.
                // changeMethodPayment and setPaymentMethodFromActivity read it later.
                currentSectionsSelected.localeDeliveryType = key.type
            }
            is OrderEpoxyEvent.SelectPaymentMethod -> {
                changeMethodPayment()
            }
            is OrderEpoxyEvent.NavigateToURL -> {
                navigateToURL.postValue(key.url)
            }
            is OrderEpoxyEvent.ShowPolicies -> {
                showPolicies.postValue(key.url)
            }
            is OrderEpoxyEvent.SelectOption -> {
                // The billing row opens the invoice screen directly. Every other option row is
                // passed to the fragment as its type string.
                if (key.type == RowType.BILLING.value) {
                    navigateToInvoice()
                } else
                    rowOptionEventType.postValue(key.type)
            }
            is OrderEpoxyEvent.ApplyCoupon -> {
                // Posts true only when no coupon is applied yet, and false when one is active. The
                // fragment can use this to offer entering a coupon or removing one.
                isShowDialogApplyCoupon.postValue(!currentSectionsSelected.isAppliedCouponActive.get())
            }
            is OrderEpoxyEvent.UploadVoucher -> {
                // If a voucher image already exists, it is shown. Otherwise the upload dialog is
                // filled with the payment's instruction title and content, the currency symbol
                // (empty when unknown) and the decrypted order total.
                if (key.hasVoucher)
                    showDialogVoucherImage.postValue(
                        VoucherImageDialogModel(
                            key.voucherUrl
                        )
                    )
                else {
                    val currency = hugoUserManager.symbol
                    showDialogUploadVoucher.postValue(
                        UploadVoucherDialogModel(
                            currentSectionsSelected.payment.instructionsTitle,
                            currentSectionsSelected.payment.name,
                            currentSectionsSelected.payment.instructionsContent,
                            currency ?: "",
                            decrypt(currentSectionsSelected.totals.total)
                        )
                    )
                }
            }
            is EpoxyCommonEvents.SelectOptionTitle -> {
                // The info tap on the delivery types title shows the external delivery message.
                // Title taps from other rows go to the fragment as their type.
                if (key.type == RowType.DELIVERY_TYPES.value) {
                    var infoExternal: HashMap<String, String> = HashMap()
                    infoExternal[hugoOrderManager.orderPartnerName.toString()] =
                        hugoOrderManager.externalDeliveryMessage
                    showInfoDeliveryExternal.postValue(infoExternal)
                } else {
                    rowOptionEventType.postValue(key.type)
                }
            }
            is EpoxyCommonEvents.GeneralButton -> {
                // The general button is the process-order button that getTransformedModels always
                // appends last, so a tap starts the verification chain.
                verifyProcessOrder()
            }
            is OrderEpoxyEvent.SelectSubscribe -> {
                // The prime flag is cleared before moving to the prime flow. The flow gets the
                // subscription slug and the checkout origin.
                hugoUserManager.setIsPrime(false)
                navigateTo(
                    OrderProcessFragmentDirections.actionOrderProcessFragmentToPrimeNavigation(
                        key.subscriptionModel.slug,
                        FROM.CHECKOUT.value
                    )
                )
            }
            is OrderEpoxyEvent.SelectDate -> {
                showDatePickerDialog.postValue(true)
            }
            is OrderEpoxyEvent.UseCashback -> {
                useCashback(key.selected)
            }
            is OrderEpoxyEvent.CancelOrder -> {
                isShowDialogCancelOrder.postValue(true)
            }
            is OrderEpoxyEvent.DeleteProduct -> {
                showDialogDeleteProduct.postValue(key.id)
            }
            else -> Unit
        }
    }

    init {

        // The shown payment name depends on the type. HUGO_PAY uses a fixed localized string, "CC"
        // shows the card ending, and any other type shows its type name.
        val creditCardId = args.creditCardId
        val creditCardEnd =
            if (args.paymentType == PaymentType.HUGO_PAY.value) {
                resourceManager.getString(
                    R.string.paymentHugoPay
                )
            } else if (args.paymentType == "CC") {
                args.creditCardEnd
            } else {
                args.paymentTypeName
            }


        // Seeds the selection from the user's current territory and geo and from the payment
        // passed in the args. The points amount arrives in the args and is kept as a Double.
        currentSectionsSelected = CurrentCheckoutSectionSelectedModel(
            territoryId = hugoUserManager.currentTerritory ?: "",
            addressGeo = hugoUserManager.userGeo,
            payment = PaymentModel(
                id = creditCardId,
                name = creditCardEnd,
                type = args.paymentType,
                iconUrl = args.paymentTypeIcon,
                redemptionType = args.redemptionType,
                brand = args.creditCardBrand,
                amount = args.pointsAmount.toDouble(),
                requireVoucher = args.requireVoucher,
                instructionsTitle = args.instructionsTitle,
                instructionsContent = args.instructionsContent
            ),
            isPointsCardActive = ObservableBoolean(args.isPointsCanUsed)
        )

        trackPage("checkout")

        // The first checkout fetch runs only after currentSectionsSelected is assigned, because
        // getCheckoutParams reads it.
        getOrderCheckoutKeys()

    }


    /**
     * Only the "PROMO_CODE_ENTERED" action sends the promo code event, with the coupon name from
     * the totals. Any other action string does nothing.
     */
    fun chooseCouponEvent(action: String, totalModel: TotalModel) {
        when (action) {

            "PROMO_CODE_ENTERED" -> {

                sendPromoCodeEvent("Código promocional respuesta", "", totalModel.couponApplied)

            }
        }
    }

    /**
     * Digital orders skip the location confirmation and go straight to the product existence
     * check. Physical orders post a confirmation dialog: the pickup location for takeout, or the
     * selected address otherwise.
     */
    fun confirmProcessOrder() {
        trackFingerprint(hugoUserManager.clientId ?: "")
        if (hugoOrderManager.isDigital) {
            checkProductsExistence()
        } else {
            if (currentSectionsSelected.deliveryType == DeliveryType.TAKEOUT.value) {
                with(CurLocation) {
                    // Reads the pickup point from CurLocation.locationToProcess. A missing
                    // location or field becomes an empty string, so the dialog still opens.
                    confirmTakeoutLocationDialogProperties.postValue(
                        LocationModel(
                            name = locationToProcess?.name ?: "",
                            address = locationToProcess?.address ?: ""
                        )
                    )
                }
            } else {
                confirmAddressDialogProperties.postValue(
                    AddressModel(
                        type = currentSectionsSelected.addressType,
                        address = currentSectionsSelected.address,
                        isSelected = ObservableBoolean(true)
                    )
                )
            }
        }
    }

    /**
     * Leaves checkout and discards the order in progress. It sets the static cancel-from-process
     * flag, empties the products, resets the order, clears promo, coupons, project and the
     * similar-products check, and resets the user's restriction check. Only then does it ask the
     * activity to pop.
     */
    fun exit() {
        HugoOrderManager.isOrderCancelFromProcess = true
        hugoOrderManager.productsItems.clear()
        hugoOrderManager.resetOrder()
        hugoOrderManager.promoId = ""
        hugoOrderManager.coupons = ""
        hugoOrderManager.project = null
        hugoOrderManager.requiredSimilarProductsCheck = false
        hugoUserManager.restrictionValidated = false

        isPopBackStackActivity.postValue(true)
    }

    /**
     * The bank and exchange rate requests both use these params, which carry only the current
     * language.
     */
    private fun getBanksParams(): BankParams =
        BankParams(
            lang = resourceManager.getLanguage()

        )

    /**
     * Builds the request sent on every checkout fetch. It uses isCheckProcessOrder true only from
     * checkProductsExistence. Most fields come from currentSectionsSelected, but deliveryType
     * comes from the order manager. The card points amount is encrypted here. isPromoNotified is
     * true when a coupon or a prize is active.
     */
    fun getCheckoutParams(isCheckProcessOrder: Boolean): CheckoutParams =
        CheckoutParams(
            orderId = hugoOrderManager.orderObjectId ?: "",
            clientId = hugoUserManager.clientId ?: "",
            clientGeo = currentSectionsSelected.addressGeo,
            clientRange = hugoOrderManager.orderRange,
            paymentType = currentSectionsSelected.payment.type,
            cardId = currentSectionsSelected.payment.id,
            pointsUsed = currentSectionsSelected.isPointsCardActive.get(),
            cardAmountPoints = currentSectionsSelected.payment.amount.encrypt(),
            productId = currentSectionsSelected.productId,
            authCode = currentSectionsSelected.authCode,
            promoId = currentSectionsSelected.promoId,
            promoCode = currentSectionsSelected.promoCode,
            deliveryType = hugoOrderManager.deliveryType.stringValue,
            locationSelectedId = currentSectionsSelected.locationSelectedId,
            locationGeo = currentSectionsSelected.locationGeo,
            lang = resourceManager.getLanguage(),
            scheduleHour = currentSectionsSelected.scheduleHour,
            scheduleDate = currentSectionsSelected.scheduleDate,
            territoryId = currentSectionsSelected.territoryId,
            isYummy = isYummy(),
            isCheckProcessOrder = isCheckProcessOrder,
            userAction = currentSectionsSelected.lastUserAction,
            isPromoNotified = currentSectionsSelected.isAppliedCouponActive.get() || currentSectionsSelected.isPrizeActive.get(),
            paymentTypesVersion = "V2",
            isCashbackUsed = currentSectionsSelected.useCashback,
            tips = TipsParams(optionSelectTip, valueSelectTip)

        ).also {
            Log.e("Paymente Type","${currentSectionsSelected.payment.type}  URL: ${currentSectionsSelected.payment.iconUrl}  ICON:${currentSectionsSelected.payment.drawable}")
            // Each call also copies the current payment name and icons into the pre-cancel
            // details, so they follow the latest payment choice.
            detailOrderPreCancel.paymentType = currentSectionsSelected.payment.name
            detailOrderPreCancel.paymentTypeIconUrl = currentSectionsSelected.payment.iconUrl.toString()
            detailOrderPreCancel.paymentTypeIcon = currentSectionsSelected.payment.drawable.toString()
            // A request id is attached only to the product-check request. Plain screen refreshes
            // go without one.
            if (isCheckProcessOrder) {
                it.requestId = getRequestId()
            }
        }

    private fun getClientParams(): ClientParams = ClientParams(
        geo = currentSectionsSelected.addressGeo,
        addressId = currentSectionsSelected.addressId,
        reference = currentSectionsSelected.address
    )

    /**
     * Keeps only the coupon strings from the applied coupon info, in the same order.
     */
    private fun getCouponList(list: List<CouponModel>): List<String> {
        return list.map {
            it.coupon
        }
    }

    /**
     * code carries promoId (set by the prize flow), while promoCode carries the typed coupon; both
     * are sent. The amount and applied list come from the last totals.
     */
    private fun getCouponParams(): CouponParams =
        CouponParams(
            amount = currentSectionsSelected.totals.couponAmount,
            code = currentSectionsSelected.promoId,
            codeList = getCouponList(currentSectionsSelected.totals.couponAppliedInfo),
            assign = currentSectionsSelected.getCouponAssign(),
            accessCode = hugoOrderManager.orderAccessCode ?: "",
            promoCode =currentSectionsSelected.promoCode
        )

    /**
     * Unlike getCheckoutParams, the type here is currentSectionsSelected.deliveryType, not the
     * order manager's type.
     */
    private fun getDeliveryParams(): DeliveryParams =
        DeliveryParams(
            schedule = currentSectionsSelected.scheduleHour,
            type = currentSectionsSelected.deliveryType

        )

    /**
     * When the invoice is off, name and nit become "CF" and address and email become empty
     * strings. When it is on, the user's saved bill data is used, with null turned into an empty
     * string. For example, an inactive invoice gives BillParams("CF", "CF", "", "").
     */
    private fun getInvoiceParams(isInvoiceActive: Boolean): BillParams {

        val name = if (isInvoiceActive) {
            hugoUserManager.billName ?: ""
        } else {
            "CF"
        }
        val nit = if (isInvoiceActive) {
            hugoUserManager.billNit ?: ""
        } else {
            "CF"
        }
        val address = if (isInvoiceActive) {
            hugoUserManager.billAddress ?: ""
        } else {
            ""
        }

        val email = if (isInvoiceActive) {
            hugoUserManager.billEmail ?: ""
        } else {
            ""
        }

        return BillParams(
            name = name,
            nit = nit,
            address = address,
            email = email
        )
    }

    /**
     * Filled only for the "pago_movil" payment type; every other type sends empty default params.
     * The bank is read from an observable and cast to BankModel. With no bank chosen, the id is an
     * empty string.
     */
    private fun getMobilePaymentParams(): MobilePaymentParams {

        if (currentSectionsSelected.payment.type == "pago_movil") {
            val bankId = (currentSectionsSelected.mobilePayment.bank.get() as BankModel?)?.id ?: ""
            val phone = currentSectionsSelected.mobilePayment.phone.get() ?: ""
            return MobilePaymentParams(
                amount = currentSectionsSelected.mobilePayment.getAmountEnteded().toDouble(),
                date = currentSectionsSelected.mobilePayment.date.convert(),
                bank = bankId,
                phone = phone
            )
        } else {
            return MobilePaymentParams()
        }
    }

    /**
     * The bill is attached when the user enabled the invoice or when billing is mandatory. If it
     * is mandatory but the invoice is off, the bill is still sent with the "CF" values from
     * getInvoiceParams. If it is neither, bill is null.
     */
    private fun getNoteParams(): NoteParams {

        val suggestions = currentSectionsSelected.suggestions.get() ?: ""

        return NoteParams(
            suggestion = suggestions,
            panicModelAccepted = hugoOrderManager.panicModeAccepted,
            acceptSimilarProducts = hugoOrderManager.acceptSimilarProduct,
            hasProductRestriction = hugoUserManager.restrictionValidated,
            bill = if (hugoUserManager.isBillMandatory || currentSectionsSelected.isInvoiceActive.get()) {
                getInvoiceParams(currentSectionsSelected.isInvoiceActive.get())
            } else {
                null
            }
        )
    }

    /**
     * The full order payload that processOrder and generateQrOrder send. It collects the client,
     * delivery, payment, coupon, note and mobile payment sections, and calls getRequestId on its
     * own, apart from any request id made for a checkout request.
     */
    private fun getOrderProcessParams(): ProcessOrderParams =
        ProcessOrderParams(
            app = "ANDROID",
            build = Utils.getAppCodeVersionNumber(),
            profileId = hugoUserManager.profileId ?: "",
            lang = resourceManager.getLanguage(),
            objectId = hugoOrderManager.orderObjectId ?: "",
            clientId = hugoUserManager.clientId ?: "",
            cardId = currentSectionsSelected.payment.id,
            client = getClientParams(),
            delivery = getDeliveryParams(),
            payment = getPaymentParams(),
            coupon = getCouponParams(),
            note = getNoteParams(),
            mobilePayment = getMobilePaymentParams(),
            requestId=getRequestId()

        )

    /**
     * The totals are sent in the form they came in the last checkout response; the code elsewhere
     * decrypts them before reading them as numbers. Only cashFromClient is encrypted here, from
     * the Int the user entered.
     */
    private fun getPaymentParams(): PaymentParams =
        PaymentParams(
            type = currentSectionsSelected.payment.type,
            total = currentSectionsSelected.totals.total,
            cashFromClient = currentSectionsSelected.cashFromClient.encrypt(),
            deliveryCost = currentSectionsSelected.totals.deliveryCost,
            pointsAmount = currentSectionsSelected.totals.totalPointsDiscount,
            subtotal = currentSectionsSelected.totals.subtotal,
            fee = currentSectionsSelected.totals.fee,
            redemptionType = currentSectionsSelected.payment.redemptionType,
            usePoints = currentSectionsSelected.isPointsCardActive.get(),
            driverPayment = currentSectionsSelected.totals.driverPayment,
            iva = currentSectionsSelected.totals.deliveryIva

        )

    /**
     * With order id "A1", client id "C9", a decrypted total of "12.50" and timestamp T, the plain
     * message is "A1|C9|12.50|T" before encryption. A missing order or client id leaves that field
     * empty, but the separators stay.
     */
    private fun getRequestId(): String {
        // orderId|clientId|total|timestamp, AES-encrypted
        val message = (hugoOrderManager.orderObjectId ?: "")
            .plus("|")
            .plus(hugoUserManager.clientId ?: "")
            .plus("|")
            .plus(decrypt(currentSectionsSelected.totals.total))
            .plus("|")
            .plus(Utils.getTimestamp())

        return (CryptoUtils.aesEncrypt(message,Keys.getKeyValue()))
    }


    /**
     * Style for the success screen: a lottie animation at fixed size, white title, the first
     * button hidden and the second in white. The id is the order object id, or empty if unset.
     */
    private fun getSuccessStyleModel(): SuccessNormalStyleModel =
        SuccessNormalStyleModel(
            id =  hugoOrderManager.orderObjectId ?: "",
            image = ImageStyleModel(
                lottie = R.raw.hands_success,
                width = resourceManager.getDimensionPixelSize(R.dimen._330sdp),
                height = resourceManager.getDimensionPixelSize(R.dimen._300sdp)
            ),
            titleColor = R.color.white,
            firstButton = ButtonStyleModel(isInvisible = true),
            secondButton = ButtonStyleModel(
                textColor = R.color.colorSuccessButtonText,
                background = R.drawable.bg_button_white,
                backgroundTin = R.color.white
            ),
            theme = SuccessTheme.JAGGER

        )


    /**
     * Builds the screen list from the checkout rows in response order. Before mapping, it swaps
     * the positions of the ADDRESS_LIST and DELIVERY_TYPES rows in the response's own list, so
     * delivery types render where addresses were and the reverse. Row types with no case add
     * nothing. The process-order button is always appended last.
     */
    fun getTransformedModels(model: KeyCheckoutModel): List<Model> {
        val models = mutableListOf<Model>()
        val destinationIndex = model.data.rows.indexOfFirst {
            it.type == RowType.ADDRESS_LIST.value
        }
        val sourceIndex = model.data.rows.indexOfFirst {
            it.type == RowType.DELIVERY_TYPES.value
        }
        Collections.swap(model.data.rows, destinationIndex, sourceIndex)
        // Taken from the TOTAL_DETAIL costs and used later by the PAYMENT_TYPES row. It keeps its
        // value only if TOTAL_DETAIL comes first in the rows; otherwise the payment row gets an
        // empty string.
        var cardPointAmount = ""
        model.data.rows.map {
            when (it.type) {

                RowType.PARTNER.value -> {
                    // The partner row becomes one detail model. Its name, logo and categories are
                    // copied for the pre-cancel dialog, and partnerInfo is kept for the
                    // address-confirmed event.
                    val partner = it.data.partner.asNewModel(DetailCommerceOrderModel::class.java).also {
                        Log.e("INFO PARNET",Gson().toJson(it))
                        with(detailOrderPreCancel){
                            this.namePartner= it.name
                            this.logoPartner = it.logo
                            this.categoryPartner = it.categories
                        }
                    }
                    models.add(partner)
                    partnerInfo=partner.name
                }
                RowType.DETAIL.value -> {
                    // The product count for the pre-cancel dialog is stored as text, for example 3
                    // products gives "3 productos". The list is kept for the address-confirmed
                    // event.
                    val products =
                        it.data.products.asNewArrayModel(Array<ProductOrderModel>::class.java).also {
                            Log.e("NUMERO PRODUCTOS",it.size.toString())
                            with(detailOrderPreCancel){
                                this.numerProduct = "${it.size} productos"
                            }
                        }
                    productsList =products
                    models.add(GroupProductsModel(models = products))
                }

                RowType.TOTAL_DETAIL.value -> {
                    // The cost that feeds the payment row is found by comparing labels with the
                    // localized total_card_pay string. A server label in another wording leaves
                    // cardPointAmount unchanged.
                    setInvoiceModels(models, it)
                    it.data.costsDetail.find { cost ->
                        cost.label == resourceManager.getString(R.string.total_card_pay)
                    }?.let{cost->
                        cardPointAmount = cost.value
                    }
                }

                RowType.PROMO_CODE.value -> {
                    setPromoCodeModel(models, it)
                }

                RowType.HUGO_PAY_CASHBACK.value -> {
                    setCashbackModel(models, it)
                }

                RowType.PRIZE.value -> {
                    setPrizeModel(models, it)
                }

                RowType.DELIVERY_TYPES.value -> {
                    setDeliveryTypes(models, it)
                }

                RowType.ADDRESS_LIST.value -> {
                    setAddresses(models, it)

                }

                RowType.UPLOAD_VOUCHER.value -> {
                    setUploadVoucherModel(models, it)
                }
                RowType.BILLING.value -> {
                    setBillingModel(models, it)
                }
                RowType.CARD_POINTS.value -> {
                    setCardPointsModel(models, it)
                }

                RowType.ORDER_NOTE.value -> {
                    setNoteModel(models, it)
                }
                RowType.POLICIES.value -> {
                    models.add(it.data.policies.asNewModel(RefundPoliciesModel::class.java))
                }
                RowType.HUGO_PAY_POLICIES.value -> {
                    models.add(it.data.hugoPayPolicies.asNewModel(RefundPoliciesModel::class.java))
                }

                RowType.TIPS_LIST.value -> {
                    // Tips render as a title row followed by one horizontal group of tip options.
                    models.add(
                        TitleModel(
                            id = RowType.TTILE_TIPS_LIST.value,
                            title = resourceManager.resources.getString(R.string.checkout_driver_tips),
                            type = it.type
                        )
                    )
                    val tipsList = it.data.tips.asNewArrayModel(Array<TipsModel>::class.java)
                    models.add(GroupTipsModel(models = tipsList))
                }

                RowType.PAYMENT_TYPES.value -> {

                    setPaymentModel(models, cardPointAmount)


                }
                RowType.POTENTIAL_SUBSCRIPTIONS.value -> {

                    models.addAll(it.data.subscriptions.asNewArrayModel(Array<SubscriptionModel>::class.java))
                }
                RowType.SUBSCRIPTION_DISCOUNT.value -> {
                    // Each discount detail entry becomes one label and value row, in order.
                    models.addAll(it.data.detail.map {
                        LabelModel(label = it.label, value = it.value)
                    })

                }

                else -> Unit
            }
        }
        models.add(getGeneralButtonModel(resourceManager.getString(R.string.process_order)))

        return models
    }

    /**
     * With cash selected, it opens the payment method change before a schedule or takeout choice.
     * The callers then skip selectDelivery, so that delivery type is applied later in
     * setPaymentMethodFromActivity.
     */
    private fun changeMethodCashPayment() {
        if (isCashMethodPaymentSelected()) {
            changeMethodPayment()
        }
    }

    private fun getUpdateCVCParams(
        cardId: String,
        isNative: Boolean,
        nativeValue: String?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?
    ): UpdateCVCParams =
        UpdateCVCParams(
            clientId = hugoUserManager.clientId ?: "",
            profileId = hugoUserManager.profileId ?: "",
            cardId = cardId,
            vgsCardVerificationCodeEditText = vgsCardVerificationCodeEditText,
            nativeValue = nativeValue,
            isNative = isNative
        )

    private fun getUploadVoucherParams(voucher: String): UploadVoucherParams {
        return UploadVoucherParams(
            countryCode = hugoUserManager.country ?: "",
            orderId = hugoOrderManager.orderObjectId ?: "",
            clientId = hugoUserManager.clientId ?: "",
            service = hugoOrderManager.orderService ?: "",
            invoice = voucher,
            paymentType = currentSectionsSelected.payment.type,
            api = "V1",
            app = "ANDROID",
            build = Utils.getAppCodeVersionNumber(),
            lang = resourceManager.getLanguage()
        )

    }

    private fun isCashMethodPaymentSelected(): Boolean =
        currentSectionsSelected.payment.type == PaymentType.CASH.value

    /**
     * The total is stored encrypted, so it is decrypted and read with toSafeDouble before the
     * comparison.
     */
    private fun isTotalGreaterThanZero(): Boolean =
        decrypt(currentSectionsSelected.totals.total).toSafeDouble() > 0



    private fun navigateToInvoice() {
        navigateTo(
            OrderProcessFragmentDirections.actionOrderProcessFragmentToNavigationInvoice()
        )
    }

    /**
     * Events for an address that is being deselected are ignored. Choosing one stores its id and
     * geo and clears lastUserAction. It then updates the check marks in the current carousel in
     * place, so the UI reacts before the fresh checkout arrives. The fetch runs only when a list
     * is already shown.
     */
    private fun selectAddress(key: OrderEpoxyEvent.SelectAddress) {
        if (!key.isSelected) return

        currentSectionsSelected.apply {
            addressId = key.id
            addressGeo = key.geo
            lastUserAction = ""
        }
        listLiveData.value?.let {
            val model = it.find { model -> model.javaClass == CarouselDeliveryAddressModel::class.java }
            (model as CarouselDeliveryAddressModel?)?.models?.forEach { address ->
                address.isChecked.set(address.id == key.id)
            }
            getOrderCheckoutKeys()
        }

    }

    private fun selectDelivery(type: String, isSelected: Boolean) {
        // The order manager's delivery type is updated even for a deselect event. Only the steps
        // below depend on isSelected.
        hugoOrderManager.setDeliveryType(OrderDeliveryType.getType(type))

        if (!isSelected) return


        currentSectionsSelected.apply {
            deliveryType = type
            lastUserAction = ""
        }
        // Leaving scheduled delivery resets the date and hour to 0, so an old schedule is not sent
        // with on-demand or takeout.
        if (type != DeliveryType.SCHEDULE.value) {
            currentSectionsSelected.scheduleDate = 0
            currentSectionsSelected.scheduleHour = 0
        }

        // Updates the selection marks of the current delivery group in place, then fetches
        // checkout again with the new type.
        listLiveData.value?.let { list ->
            val model = list.find { model -> model.javaClass == GroupDeliveryTypesModel::class.java }
            (model as GroupDeliveryTypesModel?)?.models?.forEach {
                it.isSelected.set(it.type == type)
            }
            getOrderCheckoutKeys()
        }

    }

    /**
     * Picks which address counts as selected. With no chosen id, the default address is used;
     * otherwise the address whose id matches. That address moves to the front of the carousel, is
     * checked, and its id, geo, text, type and territory are copied into the selection. For
     * example, [A, B(default), C] with no chosen id becomes [B, A, C] with B checked.
     */
    private fun setAddresses(models: MutableList<Model>, it: KeyRowModel) {
        val addressData = it.data.address
        val list = addressData.address.asNewArrayModel(Array<DeliveryAddressModel>::class.java)
        var position = -1
        if (currentSectionsSelected.addressId.isEmpty()) {

            position = list.indexOfFirst { address -> address.isDefault }

            // Moves the default address to the front of the carousel. A one-element list is left
            // as is. If no address is marked default, position is -1 and the order is left as is.
            if (list.size > 1 && position >= 0) {
                Collections.swap(list, 0, position)
            }

            // If no address is marked default, nothing is checked and the selection keeps its
            // empty address id, so the next response takes this branch again.
            list.firstOrNull { address ->
                address.isDefault
            }?.let {
                with(it){
                    isChecked.set(true)
                    Log.e("CAMBIA ADDRESS 1",address)
                    detailOrderPreCancel.addressUser=address
                }

                with(currentSectionsSelected)
                {
                    addressId = it.id
                    addressGeo = it.geoString
                    address = it.address
                    addressType = it.type
                    territoryId = it.territory
                }
            }

        } else {
            position = list.indexOfFirst { address ->
                address.id == currentSectionsSelected.addressId
            }
            // Same rule for the chosen address: it moves to the front. An addressId that is not in
            // the list makes position -1, and the order is left as is.
            if (list.size > 1 && position >= 0) {
                Collections.swap(list, 0, position)
            }
            // If the chosen id is missing from the new list, nothing is checked and the selection
            // keeps the old address data.
            list.firstOrNull { model ->
                model.id == currentSectionsSelected.addressId
            }?.let {
                with(it){
                    isChecked.set(true)
                    Log.e("CAMBIA ADDRESS 2",address)
                    detailOrderPreCancel.addressUser=address
                }
                with(currentSectionsSelected)
                {
                    addressId = it.id
                    addressGeo = it.geoString
                    address = it.address
                    addressType = it.type
                    territoryId = it.territory
                }
            }


        }
        // For takeout, the title and carousel are left out, though the address state above is
        // still updated from the response.
        if (hugoOrderManager.deliveryType != OrderDeliveryType.TakeOut) {
            models.add(
                TitleModel(
                    RowType.ADDRESS_LIST.value,
                    addressData.title,
                    type = it.type,
                    option = resourceManager.getString(R.string.see_all)
                )
            )
            models.add(
                CarouselDeliveryAddressModel(
                    models = list,
                    startEndPadding = starEndPadding,
                    itemSpacing = itemSpacing
                )
            )
        }

    }

    /**
     * Stores the bank list, then refreshes the spinner adapter of the mobile payment row already
     * on screen. The adapter is touched on the UI thread because it is an Android view adapter. If
     * no mobile payment row is shown, only the stored list changes; setPaymentModel reads it the
     * next time it builds the row.
     */
    fun setBankList(bankList: List<BankModel>, positionSelected: Int) {
        currentSectionsSelected.mobilePayment.bankList = bankList
        listLiveData.value?.let {
            val model =
                it.firstOrNull { model -> model.javaClass == MobilePaymentModel::class.java }

            model?.let {
                (it as MobilePaymentModel).apply {
                    Utils.runOnUiThread {
                        adapter?.get()?.clear()
                        adapter?.get()?.addAll(bankList)
                        positionBank.set(positionSelected)
                    }
                }
            }

        }

    }

    private fun setBillingModel(models: MutableList<Model>, it: KeyRowModel) {
        // Saved bill data from the server, recognized by a non-empty id, is copied to the user
        // manager and turns the invoice on, but only when isYummy is true.
        if (it.data.billData.id.isNotEmpty() && isYummy()) {
            with(it.data.billData) {
                hugoUserManager.billName = name
                hugoUserManager.billNit = nit
                hugoUserManager.billAddress = address
                hugoUserManager.billEmail = email
            }
            currentSectionsSelected.isInvoiceActive.set(true)
        }

        // Written on every billing row. verifyProcessOrder and getNoteParams read it.
        hugoUserManager.isBillMandatory = it.data.billing.isMandatory


        // The option shares the isInvoiceActive observable, so turning it on here or in
        // setIsInvoiceNeeded shows in the row without rebuilding the list.
        models.add(
            OptionModel(
                id = RowType.BILLING.value,
                description = it.data.billing.billingLabel,
                activeIcon = R.drawable.ic_invoice_on,
                inactiveIcon = R.drawable.ic_invoice_off,
                isSelected = currentSectionsSelected.isInvoiceActive,
                type = it.type
            )
        )
    }

    private fun setCardPointsModel(models: MutableList<Model>, it: KeyRowModel) {
        models.add(
            OptionModel(
                id = RowType.CARD_POINTS.value,
                description = it.data.points.label,
                activeIcon = R.drawable.ic_card_points_on,
                inactiveIcon = R.drawable.ic_card_points_off,
                isSelected = currentSectionsSelected.isPointsCardActive,
                type = it.type
            )
        )
    }

    /**
     * The cashback option is enabled only for an amount above 0; at 0 or below it is still shown,
     * but disabled.
     */
    private fun setCashbackModel(models: MutableList<Model>, it: KeyRowModel) {
        models.add(
            CashbackModel(
                id = RowType.HUGO_PAY_CASHBACK.value,
                label = it.data.cashback.label,
                sublabel = it.data.cashback.cardLabel,
                isSelected = currentSectionsSelected.isCashbackActive,
                type = it.type,
                isEnabled = if (it.data.cashback.amount > 0) true else false,
                amount = it.data.cashback.amount
            )
        )
    }

    /**
     * Builds the delivery method section: a title, then one option per delivery type from the
     * server. External delivery while on-demand gets the all-caps title. Otherwise the title
     * depends on whether the order is takeout. Both variants name the partner in the subtitle.
     */
    private fun setDeliveryTypes(models: MutableList<Model>, it: KeyRowModel) {
        val deliveryData = it.data.delivery

        val title =
            if (hugoOrderManager.isExternalDelivery && hugoOrderManager.deliveryType == OrderDeliveryType.OnDemand) {
                TitleModel(
                    id = RowType.DELIVERY_TYPES.value,
                    title = resourceManager.resources.getString(R.string.delivery_method_all_Caps),
                    subTitle = resourceManager.resources.getString(
                        R.string.delivery_by_business_whit_name,
                        hugoOrderManager.orderPartnerName
                    ),
                    type = it.type,
                    showInfoExternalDelivery = hugoOrderManager.isExternalDelivery
                )
            } else {
                TitleModel(
                    id = RowType.DELIVERY_TYPES.value,
                    title = if (hugoOrderManager.deliveryType !== OrderDeliveryType.TakeOut) resourceManager.resources.getString(R.string.checkout_delivery_method) else resourceManager.resources.getString(
                        R.string.tracking_delivery_method
                    ),
                    subTitle = resourceManager.resources.getString(
                        R.string.delivery_by_business_whit_name,
                        hugoOrderManager.orderPartnerName
                    ),
                    type = it.type,
                    showInfoExternalDelivery = hugoOrderManager.isExternalDelivery
                )


            }


        models.add(title)

        val deliveryTypes = mutableListOf<DeliveryTypeModel>()
        // A SCHEDULE item replaces the stored schedule days each time. Items without schedule data
        // leave them as they were.
        deliveryData.deliveryTypes.forEach { item ->
            if (item.type == DeliveryType.SCHEDULE.value) {
                scheduleDays.clear()
                scheduleDays.addAll(item.scheduleData)
            }


            // The server's selected item sets both the tapped and the active delivery type and the
            // schedule hour. If more than one item is marked selected, the last one wins.
            if (item.selected) {
                currentSectionsSelected.localeDeliveryType = item.type
                currentSectionsSelected.deliveryType = item.type
                currentSectionsSelected.scheduleHour = item.scheduleTime
            }

            deliveryTypes.add(
                DeliveryTypeModel(
                    type = item.type,
                    title = item.label,
                    description = item.subLabel,
                    id = item.type,
                    isSelected = ObservableBoolean(item.selected),
                    isEnable = item.enabled
                )
            )
        }
        models.add(GroupDeliveryTypesModel(models = deliveryTypes))
    }

    private fun setDriverTips(models: MutableList<Model>, it: KeyRowModel) {
        it.data.tips.asNewArrayModel(Array<TipsModel>::class.java)
    }

    /**
     * Reverts the state of a rejected action. A promo code or gift card clears the typed code and
     * turns off the applied coupon. A prize clears promoId and turns off the prize. Other actions
     * change nothing.
     */
    private fun setErrorActionResult(action: String) {
        if (action == RowType.PROMO_CODE.value || action == RowType.GIFT_CARD.value) {
            currentSectionsSelected.apply {
                promoCode = ""
                lastUserAction = ""
                isAppliedCouponActive.set(false)
            }
        } else if (action == RowType.PRIZE.value) {
            currentSectionsSelected.apply {
                isPrizeActive.set(false)
                lastUserAction = ""
                promoId = ""
            }
        }
    }

    /**
     * Each cost line becomes an invoice row with its label, value and per-field style. Random ids
     * make each rebuild produce new models. A separator then goes before the last row in the list.
     * With costs [Subtotal, Delivery, Total], it lands between Delivery and Total.
     */
    private fun setInvoiceModels(models: MutableList<Model>, it: KeyRowModel) {
        models.addAll(
            it.data.costsDetail.map { item ->
                InvoiceModel(
                    id = UUID.randomUUID().toString(),
                    name = item.label,
                    price = item.value,
                    style = LabelModel(
                        label = LabelStyleModel(
                            font = item.style.android.label.font,
                            fontSize = item.style.android.label.fontSize,
                            fontColor = item.style.android.label.fontColor
                        ),
                        value = LabelStyleModel(
                            font = item.style.android.value.font,
                            fontSize = item.style.android.value.fontSize,
                            fontColor = item.style.android.value.fontColor
                        )
                    )
                )
            }
        )
        models.add(models.size - 1, SeparatorLineModel())
    }

    private fun setNoteModel(models: MutableList<Model>, it: KeyRowModel) {
        models.add(
            SeparatorLineModel()
        )
        models.add(
            TextAreaNoteModel(
                id = RowType.ORDER_NOTE.value,
                hint = it.data.note.label,
                suggestions = currentSectionsSelected.suggestions
            )
        )
    }

    /**
     * Adds the payment method row and, for "pago_movil", the mobile payment form. The total given
     * here is the card amount found in the TOTAL_DETAIL row, and it is also stored for the
     * pre-cancel dialog.
     */
    private fun setPaymentModel(models: MutableList<Model>, total: String) {
        models.add(SeparatorLineModel())
        detailOrderPreCancel.totalAmount = total.toString()

        // The row is left out only when the order total is 0 or less and the payment name,
        // lowercased and trimmed, is "zelle". Any positive total or any other payment name keeps
        // it. setUploadVoucherModel uses the same condition.
        val isZelle = (getTotalOrder() > 0) || currentSectionsSelected.payment.name.lowercase().trim() != "zelle"
        if(isZelle) {
            models.add(
                PaymentMethodModel(
                    id = "PAYMENT_METHOD_${UUID.randomUUID()}",
                    payment = currentSectionsSelected.payment,
                    total = total,
                    style = PaymentMethodStyleModel(
                        iconHeight =
                        if (currentSectionsSelected.payment.type == PaymentType.HUGO_PAY.value) ViewGroup.LayoutParams.WRAP_CONTENT else resourceManager.getDimensionPixelSize(
                            R.dimen._70sdp
                        ),
                        iconWidth =
                        if (currentSectionsSelected.payment.type != PaymentType.HUGO_PAY.value) resourceManager.getDimensionPixelSize(
                            R.dimen._40sdp
                        ) else ViewGroup.LayoutParams.WRAP_CONTENT,
                        nameMarginStart =
                        if (currentSectionsSelected.payment.type == PaymentType.HUGO_PAY.value) resourceManager.getDimensionPixelSize(
                            R.dimen._2sdp
                        ) else resourceManager.getDimensionPixelSize(R.dimen._6sdp),
                        nameColor =
                        if (currentSectionsSelected.payment.type == PaymentType.HUGO_PAY.value) R.color.purple_windsor else R.color.grape,
                        nameTextSize =
                        if (currentSectionsSelected.payment.type == PaymentType.HUGO_PAY.value) R.dimen._12sdp else R.dimen._10sdp
                    )

                )
            )
        }

        // Banks and the exchange rate load in their own requests. They arrive later through
        // setBankList and setRate, which update this row in place. The amount message first uses
        // the rate already stored.
        if (currentSectionsSelected.payment.type == "pago_movil") {
            getBanks()
            getExchangeRate()
            currentSectionsSelected.mobilePayment.orderAmount =
                decrypt(currentSectionsSelected.totals.total).toDouble()
            val amountToSend =
                currentSectionsSelected.mobilePayment.getAmountConverted().toString()
            // The form shares observables with currentSectionsSelected.mobilePayment (phone,
            // entered amount, bank). What the user types there is what getMobilePaymentParams and
            // verifyProcessOrder read.
            models.add(
                MobilePaymentModel(
                    amountMessage = ObservableField(
                        resourceManager.getString(
                            R.string.message_mobile_payment,
                            amountToSend
                        )
                    ),
                    phone = currentSectionsSelected.mobilePayment.phone,
                    day = ObservableField(currentSectionsSelected.mobilePayment.date.getDay()),
                    month = ObservableField(currentSectionsSelected.mobilePayment.date.getMonth()),
                    year = ObservableField(currentSectionsSelected.mobilePayment.date.getYear()),
                    amountEntered = currentSectionsSelected.mobilePayment.amountEntered,
                    amount = currentSectionsSelected.mobilePayment.orderAmount,
                    bank = currentSectionsSelected.mobilePayment.bank,
                    adapter = ObservableField(
                        BankArrayAdapter(
                            resourceManager.context,
                            currentSectionsSelected.mobilePayment.bankList
                        )
                    )
                )
            )
        }
    }

    private fun setPrizeModel(models: MutableList<Model>, it: KeyRowModel) {
        val prizeData = it.data.prize


        // Both states use the same present icon; the observable isPrizeActive drives only the
        // selected state.
        models.add(
            OptionModel(
                id = RowType.PRIZE.value,
                description = prizeData.label,
                activeIcon = R.drawable.ic_present_on,
                inactiveIcon = R.drawable.ic_present_on,
                isSelected = currentSectionsSelected.isPrizeActive,
                type = it.type
            )
        )
    }

    fun setPrizeRowState() {
        // The prize counts as active exactly when a promoId is set, so an empty id turns it off.
        currentSectionsSelected.isPrizeActive.set(currentSectionsSelected.promoId.isNotEmpty())
    }

    private fun setPromoCodeModel(models: MutableList<Model>, it: KeyRowModel) {
        models.add(
            ApplyCouponModel(
                description = it.data.promotion.label,
                isApplied = currentSectionsSelected.isAppliedCouponActive
            )
        )
    }

    /**
     * Dialogs whose show flag is false are dropped without touching state. Any other dialog is
     * posted. Then a type "error" reverts the action's state, and any other type, not only
     * success, confirms it.
     */
    fun setPropertiesDialog(properties: DialogModel) {
        if (!properties.show) return


        errorDialogProperties.postValue(properties)
        if (properties.type == "error") {
            setErrorActionResult(properties.action)
        } else {
            setSuccessfulActionResult(properties.action)
        }
    }

    /**
     * Stores the rate and recomputes the converted amount message on the shown mobile payment row.
     * If the entered amount is empty or differs from the converted amount, it is overwritten, so
     * after each rate update the field equals the converted amount. Without a mobile payment row,
     * only the rate is stored.
     */
    fun setRate(exchangeRate: Double) {
        currentSectionsSelected.mobilePayment.rate = exchangeRate
        listLiveData.value?.let {
            val model =
                it.firstOrNull { model -> model.javaClass == MobilePaymentModel::class.java }

            model?.let {
                (it as MobilePaymentModel).apply {
                    val amountToSend =
                        currentSectionsSelected.mobilePayment.getAmountConverted().toString()
                    amountMessage.set(
                        resourceManager.getString(
                            R.string.message_mobile_payment,
                            amountToSend
                        )
                    )
                    if (amountEntered.get().isNullOrEmpty() || amountEntered.get() != amountToSend) {
                        amountEntered.set(amountToSend)
                    }
                }
            }

        }
    }

    /**
     * Marks the coupon or prize as applied after a positive result. Other actions leave the flags
     * as they are.
     */
    private fun setSuccessfulActionResult(action: String) {
        if (action == RowType.PROMO_CODE.value || action == RowType.GIFT_CARD.value) {
            currentSectionsSelected.isAppliedCouponActive.set(true)
        } else if (action == RowType.PRIZE.value) {
            currentSectionsSelected.isPrizeActive.set(true)
        }

    }

    private fun setUploadVoucherModel(models: MutableList<Model>, it: KeyRowModel) {

        // The voucher state is updated from every response, before the hide check below.
        // hasVoucherImage is true only for a non-empty url.
        currentSectionsSelected.voucherLabel.set(it.data.uploadVoucherRowModel.label)
        currentSectionsSelected.hasVoucherImage.set(it.data.uploadVoucherRowModel.url.isNotEmpty())
        currentSectionsSelected.voucherUrl.set(it.data.uploadVoucherRowModel.url)
        currentSectionsSelected.voucherImageName.set(it.data.uploadVoucherRowModel.name)


        // Same condition as in setPaymentModel: a total of 0 or less with the payment named
        // "zelle" hides the voucher row.
        if (!(getTotalOrder() > 0) && currentSectionsSelected.payment.name.lowercase().trim() == "zelle") return
        models.add(
            VoucherModel(
                id = RowType.UPLOAD_VOUCHER.value,
                voucherLabel = currentSectionsSelected.voucherLabel,
                hasVoucherImage = currentSectionsSelected.hasVoucherImage,
                name = currentSectionsSelected.voucherImageName,
                url = currentSectionsSelected.voucherUrl

            )
        )

    }

    /**
     * Shown when the CVC update reports failure through onFinishedUpdate.
     */
    private fun showErrorProcessOrderCreditCardPayment() {
        errorDialogProperties.postValue(
            DialogModel(
                title = " Código (1202)",
                message = resourceManager.getString(R.string.error_general)
            )
        )
    }

    /**
     * Finishes a placed order. It closes the pre-cancel dialog and navigates to the success
     * screen. It records the order as active for the user, with its id, the "order" type and the
     * chosen delivery type. These reads of the order ids run before resetOrder. Last, the order is
     * reset and the user's restriction check and bill data are cleared.
     */
    fun successfulOrderProcess() {

        dismissPreCancelOrderDialog.postValue(true)

        navigateTo(
            OrderProcessFragmentDirections.actionOrderProcessFragmentToNavigationSuccessNormalStyle(
                getSuccessStyleModel()
            )
        )
        hugoUserManager.setOrderidActive(hugoOrderManager.orderObjectId ?: "")
        hugoUserManager.setActiveOrders(hugoOrderManager.orderId)
        hugoUserManager.setActiveOrdersType("order")
        hugoUserManager.setDeliveryType(OrderDeliveryType.getType(currentSectionsSelected.deliveryType))

        hugoOrderManager.resetOrder()
        hugoUserManager.restrictionValidated = false
        hugoUserManager.clearBillData()
    }

    /**
     * The option is stored first so the next checkout request carries it. Any option other than 5
     * triggers a fetch handled by the tips collector.
     */
    private fun updateSelectTip(option: Int, value: String) {
        optionSelectTip = option

        // Option 5 asks the user for the tip amount
        if (option == 5) {
            isShowAddTipsDialog.postValue(true)
        } else {
            getOrderCheckoutTipsKeys()
        }

    }

    /**
     * The choice goes into the next checkout request as isCashbackUsed.
     */
    private fun useCashback(use: Boolean) {
        currentSectionsSelected.useCashback = use
        getOrderCheckoutKeys()
    }

    /**
     * Gates run in order, and each failure shows its own dialog and stops. First, a mandatory bill
     * without an invoice (only when isYummy). Next, a payment that needs a voucher but has none.
     * After that the path depends on the payment type. Only the last step, for non-cash types, can
     * reach confirmProcessOrder directly.
     */
    private fun verifyProcessOrder() {
        if (hugoUserManager.isBillMandatory && !currentSectionsSelected.isInvoiceActive.get() && isYummy()) {
            isShowBillAlert.postValue(true)
            return
        }

        if (currentSectionsSelected.payment.requireVoucher && currentSectionsSelected.voucherUrl.get()
                .isNullOrEmpty()
        ) {
            showDialogVoucherAlert.postValue(true)
            return
        }


        // For cash in country "VE", the cash alert is posted with true for "cash_external" and
        // false for "cash". In any other country, the fragment is asked for the cash the client
        // will hand over, which later reaches setCashFromClient.
        if (currentSectionsSelected.payment.type == "cash" || currentSectionsSelected.payment.type == "cash_external") {
            if (TextUtils.equals(hugoUserManager.country, "VE")) {
                if (currentSectionsSelected.payment.type == "cash_external")
                    isShowCashAlertDialog.postValue(true)
                else
                    isShowCashAlertDialog.postValue(false)

            } else {
                isShowCashFromClientDialog.postValue(true)
            }
        } else {

            when (currentSectionsSelected.payment.type) {
                "CC" -> {
                    // The card path runs the CVC check when PaymentType.CREDIT_CARD.value equals
                    // "CC"; otherwise it goes straight to confirmation.
                    if (currentSectionsSelected.payment.type == PaymentType.CREDIT_CARD.value) {
                        verifyIsCVCRequired()
                    } else {
                        confirmProcessOrder()
                    }
                }
                "pago_movil" -> {
                    // The amount the user entered must reach the converted order amount, and only
                    // when isYummy applies. For example, a converted amount of 100 with 90 entered
                    // shows the alert, while 100 or more continues.
                    val totalEntered = currentSectionsSelected.mobilePayment.getAmountEnteded()
                    val amountConverted = currentSectionsSelected.mobilePayment.getAmountConverted()
                    if (isYummy() && totalEntered < amountConverted) {
                        showDialogMobilePaymentAlert.postValue(true)
                    } else {
                        confirmProcessOrder()
                    }
                }
                else -> {
                    confirmProcessOrder()
                }
            }

        }
    }

    /**
     * The code and the coupon-selection action go into the next checkout request.
     * "PROMO_CODE_ENTERED" is handed to the collector as the action.
     */
    fun applyCoupon(code: String) {
        currentSectionsSelected.apply {
            promoCode = code
            lastUserAction = UserAction.SELECTING_COUPON.value
        }
        getOrderCheckoutKeys("PROMO_CODE_ENTERED")
    }

    /**
     * Both cancel methods send the same request. They differ only in the collector that handles
     * the response.
     */
    fun cancelOrder() {
        val params = CancelOrderParams(
            objectId = hugoOrderManager.orderObjectId ?: "",
            profileId = hugoUserManager.profileId ?: "",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID"
        )
        launchRequest(this) {
            val flow = orderRepository.cancelOrder(params)
                .snackbarCatch(this@OrderProcessViewModel)

            flow.collect(CancelOrderCollector(this@OrderProcessViewModel))
        }
    }

    fun cancelOrderByClient() {
        val params = CancelOrderParams(
            objectId = hugoOrderManager.orderObjectId ?: "",
            profileId = hugoUserManager.profileId ?: "",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID"
        )
        launchRequest(this) {
            val flow = orderRepository.cancelOrder(params)
                .snackbarCatch(this@OrderProcessViewModel)

            flow.collect(CancelOrderByClientCollector(this@OrderProcessViewModel))
        }
    }

    /**
     * An empty address id makes setAddresses fall back to the default address in the next
     * response.
     */
    fun changeAddress() {
        currentSectionsSelected.addressId = ""
        currentSectionsSelected.lastUserAction = ""
        getOrderCheckoutKeys()
    }

    /**
     * Logs the purchase with the user's currency, or "USD" when none is set. It sends the
     * address-confirmed event with the products and partner name from the last transformation,
     * then starts the product existence check.
     */
    fun confirmOrder() {
        val params = getOrderProcessParams()
        logPurchaseFirebaseEvent(params,hugoUserManager.currency?:"USD")
        sendAddressConfirmedEvent(params,productsList,partnerInfo)
        checkProductsExistence()
    }

    /**
     * The order id is converted to a Long for this request, while objectId is sent as it is.
     */
    fun deleteProduct(id: String) {
        val params = DeleteProductParams(
            id = id,
            orderId = hugoOrderManager.orderId.toLong(),
            objectId = hugoOrderManager.orderObjectId ?: "",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.getLanguage()
        )
        launchRequest(this) {
            val flow = orderRepository.deleteProduct(params)
                .snackbarCatch(this@OrderProcessViewModel)

            flow.collect(DeleteProductCollector(this@OrderProcessViewModel))
        }
    }

    /**
     * The normal refresh path after any selection change. It builds params without a request id,
     * sends errors to the snackbar handler, and gives the response and action to the main checkout
     * collector.
     */
    fun getOrderCheckoutKeys(action: String = "") {
        launchRequest(this) {
            val params = getCheckoutParams(false)
            val flow = orderRepository.getCheckout(params)
                .snackbarCatch(this@OrderProcessViewModel)

            flow.collect(GetOrderCheckoutKeysCollector(this@OrderProcessViewModel, action))
        }
    }

    /**
     * Same request as getOrderCheckoutKeys, but the response goes to the tips collector, which
     * receives no action.
     */
    fun getOrderCheckoutTipsKeys(action: String = "") {
        launchRequest(this) {
            val params = getCheckoutParams(false)
            val flow = orderRepository.getCheckout(params)
                .snackbarCatch(this@OrderProcessViewModel)

            flow.collect(GetOrderCheckoutTipsKeysCollector(this@OrderProcessViewModel))
        }
    }

    /**
     * Placeholder rows shown while loading, in roughly the order of the real list. Addresses,
     * delivery types and tips use horizontal placeholders with three items each, with the same
     * padding as the real rows.
     */
    override fun getSkeletons(): List<Model> = listOf(
        SkeletonModel(layoutRes = R.layout.item_detail_commerce_order),
        SkeletonModel(layoutRes = R.layout.item_product_order),
        SkeletonModel(layoutRes = R.layout.item_separator_line),
        SkeletonModel(layoutRes = R.layout.item_detail_invoice, times = 3),
        SkeletonModel(layoutRes = R.layout.item_separator_line),
        SkeletonModel(layoutRes = R.layout.item_detail_invoice),
        SkeletonModel(layoutRes = R.layout.item_apply_coupon),
        SkeletonModel(layoutRes = R.layout.item_option),
        SkeletonModel(layoutRes = R.layout.item_title),
        getHorizontalSkeletonModel(
            layoutRes = R.layout.item_delivery_address,
            spacing = itemSpacing,
            paddingStart = starEndPadding,
            times = 3
        ),
        SkeletonModel(layoutRes = R.layout.item_title),
        getHorizontalSkeletonModel(
            layoutRes = R.layout.item_delivery_type,
            spacing = 0,
            paddingStart = starEndPadding,
            times = 3
        ),
        SkeletonModel(layoutRes = R.layout.item_option),
        SkeletonModel(layoutRes = R.layout.item_option),
        SkeletonModel(layoutRes = R.layout.item_separator_line),
        SkeletonModel(layoutRes = R.layout.item_textarea),
        SkeletonModel(layoutRes = R.layout.item_refund_policies),
        SkeletonModel(layoutRes = R.layout.item_separator_line),
        SkeletonModel(layoutRes = R.layout.item_title),
        getHorizontalSkeletonModel(
            layoutRes = R.layout.item_tips,
            spacing = 0,
            paddingStart = starEndPadding,
            times = 3
        ),
        SkeletonModel(layoutRes = R.layout.item_payment_method),
        SkeletonModel(layoutRes = R.layout.item_upload_voucher),
        SkeletonModel(layoutRes = R.layout.item_general_button),

        )

    /**
     * Called by vgsRepository after updateCVC. Success continues to the address or location
     * confirmation; failure shows the generic card error dialog.
     */
    override fun onFinishedUpdate(success: Boolean) {
        if (success) {
            confirmProcessOrder()
        } else {
            showErrorProcessOrderCreditCardPayment()
        }
    }

    /**
     * Stores the cash the client will pay with and continues to confirmation.
     * setCashFromClient(event) passes 0 when the total is not positive.
     */
    fun setCashFromClient(cash: Int) {
        currentSectionsSelected.cashFromClient = cash
        confirmProcessOrder()
    }

    /**
     * Writes the chosen date into the shared mobile payment date, which getMobilePaymentParams
     * sends. It also updates the day, month and year fields of the shown row; if no row is shown,
     * only the date changes.
     */
    fun setDateMobilePayment(calendar: Calendar) {
        currentSectionsSelected.mobilePayment.date.time = calendar.time
        listLiveData.value?.let {
            val model =
                it.firstOrNull { model -> model.javaClass == MobilePaymentModel::class.java }

            model?.let {
                (it as MobilePaymentModel).apply {
                    day.set(calendar.getDay())
                    month.set(calendar.getMonth())
                    year.set(calendar.getYear())
                }
            }

        }
    }

    /**
     * Keeps the order manager and the invoice observable in step. The billing option row shares
     * that observable.
     */
    fun setIsInvoiceNeeded(isNeeded: Boolean) {
        hugoOrderManager.setNeedBill(isNeeded)
        currentSectionsSelected.isInvoiceActive.set(isNeeded)
    }

    /**
     * Takes the prize id from the order manager, marks the prize selection as the user action, and
     * fetches checkout so the server can price it.
     */
    fun setIsPrizeApplied() {
        currentSectionsSelected.promoId = hugoOrderManager.promoId ?: ""
        currentSectionsSelected.lastUserAction = UserAction.SELECTING_PRIZE.value
        getOrderCheckoutKeys()
    }

    /**
     * Applies a payment picked on another screen. For a non-cash payment, the delivery type tapped
     * earlier (localeDeliveryType) becomes the active one. A schedule or takeout tapped while cash
     * was selected is applied here, after the user leaves cash.
     */
    fun setPaymentMethodFromActivity(model: PaymentModel, isUsePoints: Boolean) {
        currentSectionsSelected.isPointsCardActive.set(isUsePoints)
        currentSectionsSelected.payment = model
        currentSectionsSelected.lastUserAction = ""

        if (!isCashMethodPaymentSelected()) {
            currentSectionsSelected.deliveryType = currentSectionsSelected.localeDeliveryType
        }
        getOrderCheckoutKeys()
    }

    /**
     * changeMethodCashPayment runs first, so with cash selected the payment picker opens. The
     * schedule is still stored and sent to the order manager as Scheduled with the chosen hour.
     * selectDelivery, and so the refetch, runs only for non-cash payments.
     */
    fun setScheduleTime(hour: Long, date: Long) {
        changeMethodCashPayment()
        currentSectionsSelected.scheduleHour = hour
        currentSectionsSelected.scheduleDate = date
        hugoOrderManager.updateDeliveryType(
            OrderDeliveryType.Scheduled.stringValue,
            null,
            null,
            null,
            currentSectionsSelected.scheduleHour
        )
        if (!isCashMethodPaymentSelected()) {
            selectDelivery(DeliveryType.SCHEDULE.value, true)
        }

    }

    fun setTakeoutOffice(location: Location) {
        changeMethodCashPayment()
        // The location geo is stored in reverse order: the last element first, then the first,
        // each cast to Float. For example, geo [10.5, -66.9] becomes "-66.9,10.5".
        currentSectionsSelected.locationGeo = "${location.geo.last().toFloat()},${
            location.geo.first().toFloat()
        }"
        currentSectionsSelected.locationSelectedId = location.id
        // The order manager gets the takeout type with the location's id, name and address and no
        // schedule. As with setScheduleTime, selectDelivery runs only when the payment is not
        // cash.
        hugoOrderManager.updateDeliveryType(
            OrderDeliveryType.TakeOut.stringValue,
            location.id,
            location.name,
            location.address,
            null
        )
        if (!isCashMethodPaymentSelected()) {
            selectDelivery(DeliveryType.TAKEOUT.value, true)
        }
    }

    /**
     * Clears the last user action and fetches checkout again so the new subscription state shows.
     */
    fun successSubscribe() {
        currentSectionsSelected.lastUserAction = ""
        getOrderCheckoutKeys()
    }

    /**
     * Sends the CVC either as a plain native value or through the VGS field for the selected card.
     * The outcome returns through onFinishedUpdate, not a return value.
     */
    fun updateCVC(
        isNative: Boolean,
        nativeValue: String?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?
    ) {
        val params =
            getUpdateCVCParams(
                cardId = currentSectionsSelected.payment.id,
                isNative = isNative,
                nativeValue = nativeValue,
                vgsCardVerificationCodeEditText = vgsCardVerificationCodeEditText
            )
        vgsRepository.updateCardCVC(params, this)
    }

    /**
     * Sends the voucher with the order, client, service and payment type. The response goes to the
     * upload voucher collector.
     */
    fun uploadVoucher(voucher: String) {
        launchRequest(this) {
            val params = getUploadVoucherParams(voucher)
            val flow = orderRepository.uploadVoucher(params).snackbarCatch(this@OrderProcessViewModel)
            flow.collect(UploadVoucherCollector(this@OrderProcessViewModel))
        }
    }

    /**
     * With a positive total, the given event is posted so the fragment can ask for cash. With a
     * total of 0 or less, it goes straight on with 0 cash.
     */
    fun setCashFromClient(event: SingleLiveEvent<Boolean>) {
        if (isTotalGreaterThanZero()) {
            event.postValue(true)
        } else setCashFromClient(0)
    }

    private fun checkProductsExistence() {
        launchRequest(this) {
            // Loading starts before the request. isCheckProcessOrder true makes getCheckoutParams
            // attach a request id.
            startLoadingRequest()
            val params = getCheckoutParams(true)

            val flow = orderRepository.getCheckout(params)
                .snackbarCatch(this@OrderProcessViewModel)

            flow.collect(CheckProductsExistenceCollector(this@OrderProcessViewModel))
        }
    }

    /**
     * Asks the server to remove unavailable products from the order. The result is collected and
     * ignored.
     */
    internal fun cleanStockProducts() {
        launchRequest(this) {
            orderRepository
                .cleanProductsUnavailable(hugoOrderManager.orderObjectId ?: "")
                .safeCollect { }
        }
    }

    /**
     * Builds the full process params, like processOrder. Errors go to GenerateQrOrderErrorHandler
     * instead of the snackbar, and value is passed on to the collector.
     */
    internal fun generateQrOrder(value: String) {
        launchRequest(this) {
            startLoadingRequest()
            val params = getOrderProcessParams()
            val flow = orderRepository
                .generateQrOrder(params)
                .catch { GenerateQrOrderErrorHandler(this@OrderProcessViewModel)(it) }
            flow.collect(GenerateQrOrderCollector(this@OrderProcessViewModel, value))
        }
    }

    /**
     * Results arrive in GetBanksCollector; setBankList is the setter that applies a bank list to
     * the form.
     */
    private fun getBanks() {
        launchRequest(this) {
            val params = getBanksParams()
            val flow = mobilePaymentRepository.getBanks(params)
                .snackbarCatch(this@OrderProcessViewModel)

            flow.collect(GetBanksCollector(this@OrderProcessViewModel))
        }
    }

    /**
     * Results arrive in GetExchangeRateCollector; setRate is the setter that applies a rate to the
     * form.
     */
    private fun getExchangeRate() {
        launchRequest(this) {
            val params = getBanksParams()
            val flow = mobilePaymentRepository.getExchangeRate(params)
                .snackbarCatch(this@OrderProcessViewModel)

            flow.collect(GetExchangeRateCollector(this@OrderProcessViewModel))
        }
    }

    /**
     * Requests the CVC configuration for the checkout layout with the user's client, territory and
     * country. Errors go to onVerifyIsCvcRequiredError and results to
     * VerifyIsCvcRequiredCollector.
     */
    private fun verifyIsCVCRequired() {
        launchRequest(this) {
            val flow = vgsRepository.getCVCConfig(
                clientId = hugoUserManager.clientId ?: "",
                territory = hugoUserManager.currentTerritory ?: "",
                country = hugoUserManager.country ?: "",
                layout = CVCLayoutEnum.CHECKOUT.value
            )
                .catch { onVerifyIsCvcRequiredError(this@OrderProcessViewModel, it) }

            flow.collect(VerifyIsCvcRequiredCollector(this@OrderProcessViewModel))
        }
    }

    /**
     * Asks the fragment to open the payment method picker, passing the delivery type tapped last.
     */
    fun changeMethodPayment() {
        isChangeMethodPayment.postValue(currentSectionsSelected.localeDeliveryType)
    }

    /**
     * The getters below return the same event instances as the internal fields, for callers
     * outside this module.
     */
    fun getConfirmAddressDialogProperties(): SingleLiveEvent<AddressModel> =
        confirmAddressDialogProperties

    fun getConfirmTakeoutLocationDialogProperties(): SingleLiveEvent<LocationModel> =
        confirmTakeoutLocationDialogProperties

    fun getDismissPreCancelOrderDialog(): SingleLiveEvent<Boolean> = dismissPreCancelOrderDialog

    fun getErrorDialogProperties(): SingleLiveEvent<DialogModel> = errorDialogProperties

    fun getNavigateToURL(): SingleLiveEvent<String> = navigateToURL

    fun getRowOptionEventType(): SingleLiveEvent<String> = rowOptionEventType
    fun getShowDatePickerDialog(): SingleLiveEvent<Boolean> = showDatePickerDialog
    fun getShowDialogDeleteProduct(): SingleLiveEvent<String> = showDialogDeleteProduct

    fun getShowDialogMobilePaymentAlert(): SingleLiveEvent<Boolean> =
        showDialogMobilePaymentAlert

    fun getShowDialogRequestCVC(): SingleLiveEvent<CVCDialogModel> = showDialogRequestCVC
    fun getShowDialogUploadVoucher(): SingleLiveEvent<UploadVoucherDialogModel> =
        showDialogUploadVoucher

    fun getShowDialogVoucherAlert(): SingleLiveEvent<Boolean> = showDialogVoucherAlert

    fun getShowDialogVoucherImage(): SingleLiveEvent<VoucherImageDialogModel> =
        showDialogVoucherImage

    fun getShowInfoDeliveryExternal(): SingleLiveEvent<HashMap<String, String>> =
        showInfoDeliveryExternal

    fun getShowPolicies(): SingleLiveEvent<String> = showPolicies
    fun getShowPreCancelOrdenDialog(): SingleLiveEvent<DetailOrderPreCancel> = showPreCancelOrdenDialog

    fun getShowScheduleDialogOrder(): SingleLiveEvent<List<ScheduleDay>> =
        showScheduleDialogOrder

    /**
     * Both totals are stored encrypted; they are decrypted and read with toSafeDouble before use
     * as numbers.
     */
    fun getSubTotalOrder(): Double = decrypt(currentSectionsSelected.totals.subtotal).toSafeDouble()
    fun getTotalOrder(): Double = decrypt(currentSectionsSelected.totals.total).toSafeDouble()

    fun isChangeMethodPayment(): SingleLiveEvent<String> = isChangeMethodPayment
    /**
     * A strict comparison against the decrypted total. With a total of 50, a charge of 50 gives
     * false and 51 gives true.
     */
    fun isChargeGreaterThatAmount(charge: Int): Boolean =
        charge > decrypt(currentSectionsSelected.totals.total).toSafeDouble()

    fun isNavigateToLocationSelect(): SingleLiveEvent<Boolean> = isNavigateToLocationSelect
    fun isPopBackStackActivity(): SingleLiveEvent<Boolean> = isPopBackStackActivity
    fun isShowAddTipsDialog(): SingleLiveEvent<Boolean> = isShowAddTipsDialog
    fun isShowBillAlert(): SingleLiveEvent<Boolean> = isShowBillAlert
    fun isShowCashAlertDialog(): SingleLiveEvent<Boolean> = isShowCashAlertDialog
    fun isShowCashFromClientDialog(): SingleLiveEvent<Boolean> = isShowCashFromClientDialog
    fun isShowDialogApplyCoupon(): SingleLiveEvent<Boolean> = isShowDialogApplyCoupon
    fun isShowDialogCancelOrder(): SingleLiveEvent<Boolean> = isShowDialogCancelOrder
    fun isShowDialogConfirmTakeout(): SingleLiveEvent<Boolean> = isShowDialogConfirmTakeout

    /**
     * Releases the VGS form held by vgsRepository when the screen goes away.
     */
    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }

    /**
     * Loading starts first. The full order payload is sent, errors go to ProcessOrderErrorHandler,
     * and the response goes to ProcessOrderCollector.
     */
    fun processOrder() {
        launchRequest(this) {
            startLoadingRequest()
            val params = getOrderProcessParams()
            val flow = orderRepository.processOrder(params)
                .catch { ProcessOrderErrorHandler(this@OrderProcessViewModel)(it) }
            flow.collect(ProcessOrderCollector(this@OrderProcessViewModel))
        }
    }
}

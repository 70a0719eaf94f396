/*
 * Runs the order checkout screen. The view model emits LiveData events, and the observers
 * registered here turn them into dialogs, bottom sheets, a permission request and activity
 * launches. Activity-result launchers are declared as properties, so they are registered when the
 * fragment is constructed. Their results go back to the view model either directly or through
 * small callback objects that receive this fragment. The screen arguments come from the host
 * activity's intent extras and, together with an injected VGSCollect, are exposed as Koin
 * definition parameters. State shared between handlers includes the latest pre-cancel dialog, the
 * policies launch guard that onResume resets, and the territory-error flag with its stored alert
 * model.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.DialogModel
import com.fenrevik.customer.architecture.features.order.data.enums.RowType
import com.fenrevik.customer.architecture.features.order.data.models.AddressPropertiesModel
import com.fenrevik.customer.architecture.features.order.data.models.CVCDialogModel
import com.fenrevik.customer.architecture.features.order.data.models.ChargePropertiesModel
import com.fenrevik.customer.architecture.features.order.data.models.LocationPropertiesModel
import com.fenrevik.customer.architecture.features.order.data.models.UploadVoucherDialogModel
import com.fenrevik.customer.architecture.features.order.epoxy.OrderEpoxyController
import com.fenrevik.customer.architecture.features.order.ui.dialogs.DialogCancelPreOder
import com.fenrevik.customer.architecture.features.order.ui.dialogs.address.BottomSheetDialogAddress
import com.fenrevik.customer.architecture.features.order.ui.dialogs.charge.BottomSheetDialogCharge
import com.fenrevik.customer.architecture.features.order.ui.dialogs.location.BottomSheetDialogLocation
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.data.models.AlertDialogModel
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogProperties
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.architecture.presentation.utils.extensions.getExtrasForResult
import com.fenrevik.customer.architecture.presentation.utils.extensions.getNavigationResultLiveData
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.architecture.presentation.utils.extensions.isSuccessfulResult
import com.fenrevik.customer.architecture.presentation.utils.extensions.removeNavigationResultLiveData
import com.fenrevik.customer.common.CardEnum
import com.fenrevik.customer.common.DialogFragment
import com.fenrevik.customer.common.FilterDecimalLimit
import com.fenrevik.customer.common.clevertap.sendEventOrderPreCreate
import com.fenrevik.customer.common.clevertap.sendPromoCodeEvent
import com.fenrevik.customer.common.extensions.configureDialogFragment
import com.fenrevik.customer.common.extensions.configureFullDialogFragment
import com.fenrevik.customer.common.extensions.encodeIMG
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.databinding.FragmentOrderProcessBinding
import com.fenrevik.customer.home.fragment.services.tools.DataLocation
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoPreference
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleDay
import com.fenrevik.customer.order.orderprocess.activity.view.ConfirmTakeoutOrderDialog
import com.fenrevik.customer.order.orderprocess.activity.view.SchedulePickerDialog
import com.fenrevik.customer.order.orderprocess.location.LocationSelectionActivity
import com.fenrevik.customer.payment.creditCardList.CVCDialog
import com.fenrevik.customer.payment.policies.PrivacyPoliciesActivity
import com.fenrevik.customer.payment.type_select.PaymentTypesSelectionKtxActivity
import com.fenrevik.customer.prizes.prizes.activity.PrizesActivity
import com.fenrevik.customer.user.address.book.activity.view.AddressBookActivity

import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

import kotlin.reflect.KClass

import org.koin.android.ext.android.inject
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * The base class is typed by OrderProcessViewModel and FragmentOrderProcessBinding, and
 * viewModelClass and viewLayout below name the same pair.
 */
class OrderProcessFragment : BaseListFragment<OrderProcessViewModel, FragmentOrderProcessBinding>() {

    /**
     * Starts as a plain instance so the dismiss observer always has a target. It is replaced by
     * the instance actually shown each time the pre-cancel dialog opens, and only that latest
     * instance is dismissed.
     */
    var dialogCancelPreOder = DialogCancelPreOder()

    /**
     * Created on first access by epoxyInject, which is given lazyViewModel rather than an already
     * resolved view model.
     */
    override val listController: OrderEpoxyController by epoxyInject(lazyViewModel)

    override val viewLayout: Int = R.layout.fragment_order_process

    override val viewModelClass: KClass<OrderProcessViewModel> = OrderProcessViewModel::class

    /**
     * Built when the fragment is constructed, from the application context and the "user_manager"
     * name. Its "pre_order_cancel" flag decides whether orders wait behind the pre-cancel dialog
     * and whether that dialog may be dismissed.
     */
    val mHugoPreference: HugoPreference =
            HugoPreference.newInstance(AppApplication.context, "user_manager")

    /**
     * Built on first access from the host activity's intent extras, not from the fragment's own
     * argument bundle, and null when the intent has no extras. Missing keys fall back to empty
     * strings, false, 0.0 or, for card_end, the cash payment label. points_redemption is read as a
     * Double and narrowed to Float, so 12.5 becomes 12.5f.
     */
    override val arguments: OrderProcessFragmentArgs? by lazy {
        requireActivity().intent.extras?.let {
            OrderProcessFragmentArgs
                .Builder(
                    it.getString("card_id", ""),
                    it.getBoolean("check_points", false),
                    it.getDouble("points_redemption", 0.0).toFloat(),
                    it.getString("type_redemption", ""),
                    it.getString("card_brand", ""),
                    it.getString("card_end", getString(R.string.paymentcash)),
                    it.getString("payment_type", ""),
                    it.getString("payment_type_name", ""),
                    it.getString("payment_type_icon", ""),
                    it.getString("instructions_title", ""),
                    it.getString("instructions_content", ""),
                    it.getBoolean("require_voucher", false)
                ).build()
        }
    }

    /**
     * Resolved by Koin on first use with the host activity as its parameter, so it must not be
     * read before the fragment is attached.
     */
    private val vgsCollect: VGSCollect by inject {
        parametersOf(requireActivity())
    }

    var paymentType = ""

    /**
     * Recomputed on every read. It supplies the screen arguments and then the VGSCollect instance
     * as Koin definition parameters.
     */
    override val parametersOfInject: DefinitionParameters
        get() = parametersOf(arguments, vgsCollect)

    /**
     * Stops a second policies screen from starting while one is already launching. It is set when
     * that activity starts and cleared in onResume.
     */
    private var isButtonClicked: Boolean = false

    /**
     * There are three outcomes. If access is already granted, the image picker opens at once.
     * After an earlier denial that warrants a rationale, an alert offers a route to app settings.
     * Otherwise the system request runs, and its callback opens the picker on grant.
     */
    internal fun checkAndRequestPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // The alert's action opens the app settings page instead of asking again, and its
                // cancel action does nothing.
                requireActivity().showAlert(
                    getString(R.string.text_message_permission_storage_lock),
                    getString(R.string.text_title_permission_storage),
                    false,
                    {
                        goToConfig()
                    },
                    { },
                    false
                )
            } else {
                requestWriteExternalStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            navigateToImagePickerActivity()
        }
    }

    /**
     * Opens this app's system details page so storage access can be granted by hand. NO_HISTORY
     * and EXCLUDE_FROM_RECENTS keep that screen out of the back stack and the recents list once
     * the user leaves it.
     */
    private fun goToConfig() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + requireActivity().packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }

    /**
     * All launchers are property initializers, which registers them during construction, as the
     * Activity Result API requires before the fragment starts. Address results are unpacked by
     * getExtrasForResult and handed to AddressResultCallback.
     */
    private val startAddressActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                getExtrasForResult(result, AddressResultCallback(this))
            }

    /**
     * Only a successful result code marks the prize as applied, so backing out of the prizes
     * screen leaves the order unchanged.
     */
    private val startPrizeActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (isSuccessfulResult(result.resultCode)) {
                    viewModel.setIsPrizeApplied()
                }
            }

    private val startPaymentTypeActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                getExtrasForResult(result, PaymentTypeResultCallback(this))
            }

    private val startLocationSelectionActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                getExtrasForResult(result, LocationResultCallback(this))
            }

    /**
     * On denial, a single-option informational alert with empty actions appears. The picker opens
     * only when access is granted.
     */
    private val requestWriteExternalStoragePermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted)
                    navigateToImagePickerActivity()
                else
                    requireActivity().showAlert(
                        message = getString(R.string.text_message_permission_storage),
                        title = getString(R.string.text_title_permission_storage),
                        twoOptions = false,
                        onSafeClick = { },
                        onCancelClick = { }
                    )
            }

    /**
     * Needs both a successful result and a returned URI. The bitmap is decoded only to check that
     * the image is readable. The upload itself is built by encodeIMG from the same URI and passed
     * to uploadVoucher.
     */
    private val startImagePickerActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (isSuccessfulResult(result.resultCode)) {
                    result.data?.data?.let { imagePath ->
                        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val source: ImageDecoder.Source =
                                ImageDecoder.createSource(requireContext().contentResolver, imagePath)
                            ImageDecoder.decodeBitmap(source)
                        } else {
                            MediaStore.Images.Media.getBitmap(requireContext().contentResolver, imagePath)
                        }
                        bitmap?.let {
                            val encodedImage = requireActivity().encodeIMG(imagePath)
                            viewModel.uploadVoucher(encodedImage)
                        }
                    }
                }
                Unit
            }

    /**
     * Passes the requested address type from DataLocation and marks the caller as order_process.
     * The chosen address returns through startAddressActivityForResult.
     */
    internal fun navigateToAddressBookActivity() {
        val intent = Intent(requireActivity(), AddressBookActivity::class.java).apply {
            putExtra("TYPE_REQUEST_ADDRESS", DataLocation.getTypeAddress())
            putExtra("comingFrom", "order_process")
        }

        startAddressActivityForResult.launch(intent)
    }

    /**
     * A generic ACTION_PICK for any image type. The chosen URI is handled by
     * startImagePickerActivityForResult.
     */
    private fun navigateToImagePickerActivity() {
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }

        startImagePickerActivityForResult.launch(intent)
    }

    private fun navigateToLocationSelectionActivity() {
        val intent = Intent(requireContext(), LocationSelectionActivity::class.java).apply {
            putExtra("item_type", 19)
        }

        startLocationSelectionActivityForResult.launch(intent)
    }

    private fun navigateToPrizeActivity() {
        val intent = Intent(requireActivity(), PrizesActivity::class.java).apply {
            putExtra("comingFrom", "order_process")
        }

        startPrizeActivityForResult.launch(intent)
    }

    /**
     * The payment selection screen is asked to confirm on back and is given the delivery type
     * carried by the view model event. The selection comes back through PaymentTypeResultCallback.
     */
    private fun requestChangeMethodPayment(deliveryType: String) {
        val intent =
                Intent(requireContext(), PaymentTypesSelectionKtxActivity::class.java).apply {
                    putExtra("comingFrom", "order_process")
                    putExtra("require_back_confirmation", true)
                    putExtra("delivery_type", deliveryType)
                }

        startPaymentTypeActivityForResult.launch(intent)
    }

    private fun setObserverChangeMethodPayment() {
        viewModel.isChangeMethodPayment?.observe(viewLifecycleOwner) { deliveryType ->
            requestChangeMethodPayment(deliveryType)
        }
    }

    private fun setObserverDismissPreCancelOrderDialog() {
        viewModel.dismissPreCancelOrderDialog?.observe(viewLifecycleOwner) {
            // Dismisses only when the preference is on, which is the only case in which the
            // pre-cancel observer shows the dialog.
            if (mHugoPreference.getBoolean("pre_order_cancel")) {
                dialogCancelPreOder.dismiss()
            }
        }
    }

    private fun setObserverFragmentResult() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again with the new view. Only a true result triggers
        // successSubscribe.
        with(findNavController().currentBackStackEntry) {
            this?.savedStateHandle?.getLiveData<Boolean>("UPDATE_SUBSCRIPTION")?.observe(
                viewLifecycleOwner
            ) {
                if (it) viewModel.successSubscribe()
            }
        }
    }

    private fun setObserverInvoiceResult() {
        // Removing the stored result after handling it stops the same invoice choice from being
        // delivered again when the observer is registered anew, such as after the view is
        // recreated.
        getNavigationResultLiveData<Boolean>("IS_INVOICE_SELECT")?.observe(
                viewLifecycleOwner
        ) {
            viewModel.setIsInvoiceNeeded(it)
            removeNavigationResultLiveData<Boolean>("IS_INVOICE_SELECT")
        }
    }

    private fun setObserverNavigateToURL() {
        // Any URL the view model emits goes to the system as an ACTION_VIEW intent, so whichever
        // app handles it opens it.
        viewModel.navigateToURL?.observe(viewLifecycleOwner) { url ->
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
        }
    }

    private fun setObserverRowOptionSelect() {
        // Prize rows open the prizes screen, card-points rows start the payment change and address
        // rows open the address book. Any other row type is ignored here.
        viewModel.rowOptionEventType?.observe(viewLifecycleOwner) { rowType ->
            when (rowType) {
                RowType.PRIZE.value -> navigateToPrizeActivity()
                RowType.CARD_POINTS.value -> viewModel.changeMethodPayment()
                RowType.ADDRESS_LIST.value -> navigateToAddressBookActivity()
            }
        }

        // Only the first entry of the emitted map is used: the key as the partner name and the
        // value as HTML content. The map must hold at least one entry, since first() throws on an
        // empty map.
        viewModel.showInfoDeliveryExternal?.observe(viewLifecycleOwner) { map ->
            showInfoDeliveryExternal(
                    map.keys.first(),
                    map.values.first(),
            )
        }
    }

    private fun setObserverShowAddTipsDialog() {
        viewModel.isShowAddTipsDialog?.observe(viewLifecycleOwner) {
            showDialogAddTips()
        }
    }

    private fun setObserverShowBillAlertDialog() {
        viewModel.isShowBillAlert?.observe(viewLifecycleOwner) {
            showBillAlertDialog()
        }
    }

    private fun setObserverShowCancelOrderDialog() {
        // The properties are built once per observer registration, so every cancel event shows the
        // same texts and actions. The positive action asks the view model to cancel the order and
        // returns true.
        val cancelOrderDialogData = DynamicDialogProperties(
                title = getString(R.string.cancel_order_title),
                description = getString(R.string.cancel_order_message),
                descriptionResId = null,
                drawableId = R.drawable.ic_dialog_clear,
                tintId = R.color.sandy_brown,
                positiveTextId = R.string.dynamic_dialog_continue,
                negativeTextId = R.string.cancel_label,
                positiveAction = {
                    viewModel.cancelOrder()
                    true
                },
                negativeAction = CancelOrderDialogAlwaysTrue
        )

        viewModel.isShowDialogCancelOrder?.observe(viewLifecycleOwner) {
            DynamicDialogFragment.show(childFragmentManager, cancelOrderDialogData)
        }
    }

    private fun setObserverShowCashAlertDialog() {
        viewModel.isShowCashAlertDialog?.observe(viewLifecycleOwner) {  isCashExternal ->
            showCashAlertDialog(isCashExternal)
        }
    }

    private fun setObserverShowCashFromClientDialog() {
        viewModel.isShowCashFromClientDialog?.observe(viewLifecycleOwner) {
            showCashDialog()
        }
    }

    private fun setObserverShowConfirmAddressDialog() {
        // A new property model is built for each event. The success, change-address and cancel
        // listeners each receive this fragment.
        viewModel.confirmAddressDialogProperties?.observe(viewLifecycleOwner) { address ->
            val addressPropertiesData = AddressPropertiesModel(
                address = address,
                onClickSuccessListener = ConfirmAddressDialogConfirm(this),
                onClickChangeAddressListener = ConfirmAddressNavigateListener(this),
                onClickCancelListener = ConfirmAddressEndLoadingListener(this)
            )

            // The flag only changes in showGeneralDialog, so it stays set until a general error
            // with a different action arrives.
            if(isHasNotAddressesTerritoryError){
                showAlertDialogInstance( localDialogModelHasNotAddresses)
            } else {
                BottomSheetDialogAddress.show(childFragmentManager, addressPropertiesData)
            }

        }
    }

    private fun setObserverShowConfirmLocationDialog() {
        // The three listeners of the takeout location sheet all receive this fragment. The exit
        // and cancel listeners are separate objects.
        viewModel.confirmTakeoutLocationDialogProperties?.observe(viewLifecycleOwner) { location ->
            val locationPropertiesData = LocationPropertiesModel(
                location = location,
                onClickSuccessListener = ConfirmLocationDialogConfirm(this),
                onClickExitListener = ConfirmLocationEndLoadingDismiss(this),
                onClickCancelListener = ConfirmLocationEndLoadingListener(this)
            )

            BottomSheetDialogLocation.show(childFragmentManager, locationPropertiesData)
        }
    }

    private fun setObserverShowConfirmTakeout() {
        viewModel.isShowDialogConfirmTakeout?.observe(viewLifecycleOwner) {
            // OK processes the order before closing. Cancel only closes, leaving the order unsent.
            ConfirmTakeoutOrderDialog(requireContext()).apply {
                setOnOkButtonClickListener {
                    viewModel.processOrder()
                    dismiss()
                }
                setOnCancelButtonClickListener { dismiss() }
            }.show()
        }
    }

    private fun setObserverShowDatePickerDialog() {
        // The calendar is read once, when observers are registered, so each picker opens on that
        // day's date. The same calendar object is passed to DatePickerDateSetListener.
        val calendar = Calendar.getInstance()

        viewModel.showDatePickerDialog?.observe(viewLifecycleOwner) {
            DatePickerDialog(
                requireActivity(),
                R.style.DatePickerTheme,
                DatePickerDateSetListener(calendar, this),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
                .show()
        }
    }

    private fun setObserverShowDeleteProductDialog() {
        // The product id is captured per event, so each dialog deletes the product it was opened
        // for.
        viewModel.showDialogDeleteProduct?.observe(viewLifecycleOwner) { productId ->
            val deleteProductDialogData = DynamicDialogProperties(
                title = getString(R.string.delete_product_order_title),
                description = getString(R.string.delete_product_order_message),
                descriptionResId = null,
                drawableId = R.drawable.ic_dialog_clear,
                tintId = R.color.sandy_brown,
                positiveTextId = R.string.Si,
                negativeTextId = R.string.NO,
                positiveAction = {
                    viewModel.deleteProduct(productId)
                    true
                },
                negativeAction = DeleteProductAlwaysTrue
            )
            DynamicDialogFragment.show(childFragmentManager, deleteProductDialogData)
        }
    }

    private fun setObserverShowDialogApplyCoupon() {
        // Only a true value opens the coupon dialog, and false events are ignored.
        viewModel.isShowDialogApplyCoupon?.observe(viewLifecycleOwner) { couponCode ->
            if (couponCode) showCouponDialog()
        }
    }

    private fun setObserverShowDialogRequestCVC() {
        viewModel.showDialogRequestCVC?.observe(viewLifecycleOwner) { request ->
            showDialogRequestCVC(request)
        }
    }

    private fun setObserverShowDialogSchedule() {
        viewModel.showScheduleDialogOrder?.observe(viewLifecycleOwner) { scheduleDays ->
            showScheduleTimePicker(scheduleDays)
        }
    }

    private fun setObserverShowErrorDialog() {
        // A PRODUCTS_VARIATION action gets the stock dialog, which can leave the screen. Every
        // other action goes through showGeneralDialog, which also updates the territory-error
        // state.
        viewModel.errorDialogProperties?.observe(viewLifecycleOwner) { dialog ->
            if(dialog.action == RowType.PRODUCTS_VARIATION.value){
                showStockValidationDialog()
            } else {
                showGeneralDialog(dialog)
            }
        }
    }


    private fun setObserverShowMobilePaymentAlertDialog() {
        viewModel.showDialogMobilePaymentAlert?.observe(viewLifecycleOwner) {
            showMobilePaymentAlert()
        }
    }

    private fun setObserverShowPolicies() {
        viewModel.showPolicies?.observe(viewLifecycleOwner) {
            // Repeat events are dropped until onResume resets the guard, so quick repeated taps
            // start a single policies screen.
            if (isButtonClicked)
                return@observe

            isButtonClicked = true
            // The emitted value is passed as the page URL, with the type extra set to refund.
            startActivity(Intent(context, PrivacyPoliciesActivity::class.java)
                .apply {
                    putExtra("type", "refund")
                    putExtra("url", it)
                })
        }
    }

    private fun setObserverShowPreCancelOrdenDialog() {
        // Sent once each time the observers are registered, not once per pre-cancel event.
        sendEventOrderPreCreate()

        viewModel.showPreCancelOrdenDialog?.observe(viewLifecycleOwner) { dataPreCancel->

            if (!mHugoPreference.getBoolean("pre_order_cancel")) {
                viewModel.processOrder()
            } else if (dataPreCancel != null){

             // The order goes through unless the customer cancels within ten seconds
             val timer = Timer("SettingUp", false)
                // TimerTask runs on the Timer's own thread, so the task cancels that thread and
                // posts processOrder to the UI thread. If the fragment is detached by then,
                // activity is null and nothing is processed.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        activity?.runOnUiThread { viewModel.processOrder() }
                    }
                }, 10000)
                // The timer is handed to PreCancelOrderCallBack, and the new dialog replaces the
                // field so the dismiss observer acts on this instance.
                dialogCancelPreOder =
                    DialogCancelPreOder.newInstance(PreCancelOrderCallBack(timer), dataPreCancel)
                dialogCancelPreOder.setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.AppTheme)
                // Shown on the activity's fragment manager rather than the child manager, under a
                // fixed tag, in normal style with the app theme.
                dialogCancelPreOder.show(requireActivity().supportFragmentManager, "TAG_DIALOG_PRE_CANCEL_ORDER")

            }
        }
    }

    private fun setObserverShowUploadVoucherDialog() {
        viewModel.showDialogUploadVoucher?.observe(viewLifecycleOwner) { uploadVoucherDialog ->
            showUploadImageDialog(uploadVoucherDialog)
        }
    }

    private fun setObserverShowVoucherAlertDialog() {
        viewModel.showDialogVoucherAlert?.observe(viewLifecycleOwner) {
            showVoucherPaymentAlert()
        }
    }

    private fun setObserverShowVoucherImageDialog() {
        viewModel.showDialogVoucherImage?.observe(viewLifecycleOwner) {
            showVoucherPaymentDialog(it.voucherImageUrl)
        }
    }

    private fun setObserverTakeoutLocationSelector() {
        viewModel.isNavigateToLocationSelect?.observe(viewLifecycleOwner) {
            navigateToLocationSelectionActivity()
        }
    }

    /**
     * Each observer method here runs once per registration, and all of them use
     * viewLifecycleOwner. The pop-back event forwards to the host activity's onBackPressed.
     */
    override fun setAdditionalObservers() {
        super.setAdditionalObservers()

        viewModel.isPopBackStackActivity?.observe(viewLifecycleOwner) {
            lifecycleActivity?.onBackPressed()
        }

        setObserverInvoiceResult()
        setObserverNavigateToURL()
        setObserverShowPolicies()
        setObserverRowOptionSelect()
        setObserverShowPreCancelOrdenDialog()
        setObserverDismissPreCancelOrderDialog()
        setObserverShowErrorDialog()
        setObserverShowDialogSchedule()
        setObserverShowConfirmTakeout()
        setObserverChangeMethodPayment()
        setObserverShowDialogRequestCVC()
        setObserverShowUploadVoucherDialog()
        setObserverShowVoucherImageDialog()
        setObserverShowDialogApplyCoupon()
        setObserverShowCancelOrderDialog()
        setObserverTakeoutLocationSelector()
        setObserverShowDeleteProductDialog()
        setObserverShowConfirmAddressDialog()
        setObserverShowConfirmLocationDialog()
        setObserverShowCashFromClientDialog()
        setObserverShowBillAlertDialog()
        setObserverShowCashAlertDialog()
        setObserverShowAddTipsDialog()
        setObserverShowVoucherAlertDialog()
        setObserverShowMobilePaymentAlertDialog()
        setObserverFragmentResult()
        setObserverShowDatePickerDialog()
    }

    override fun setUI() {
        super.setUI()

        // The toolbar's left icon acts like the system back button.
        binding.toolbar.setLeftIconAction { lifecycleActivity?.onBackPressed() }
    }

    override fun onDestroy() {
        // The view model's own cleanup runs before the base class tears the fragment down.
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the policies screen whenever the fragment becomes visible again, including on
        // return from that screen.
        this.isButtonClicked = false
    }

    /**
     * Both buttons have empty actions, so this alert only informs.
     */
    private fun showBillAlertDialog() {
        requireActivity().showAlert(
            message = getString(R.string.text_popup_bill),
            title = "",
            twoOptions = true,
            onSafeClick = { },
            onCancelClick = { }
        )
    }

    private fun showCashAlertDialog(isCashExternal: Boolean) {
        // The message depends on whether the cash payment is external. Cancelling does nothing.
        requireActivity().showAlert(
            message = if(isCashExternal) getString(R.string.text_yummy_popup_cash_external_disclaimer) else getString(R.string.text_yummy_popup_cash_disclaimer),
            title = "",
            twoOptions = true,
            onSafeClick = {
                viewModel.setCashFromClient(viewModel.isShowCashFromClientDialog)
            },
            onCancelClick = { }
        )
    }

    private fun showCashDialog() {
        // One ObservableField is shared between the charge sheet and CashDialogConfirm, so the
        // confirm listener can read what the user typed. Choosing no change passes 0 to
        // setCashFromClient and closes the sheet.
        val iconName = ObservableField("")
        val currencySymbol = HugoUserManager.getSymbolMoney()

        val cashDialogData = ChargePropertiesModel(
                field = iconName,
                symbol = currencySymbol,
                onClickSuccessListener = CashDialogConfirm(iconName, this),
                onClickNoNeedChangeListener = {
                    viewModel.setCashFromClient(0)
                    it.dismiss()
                }
        )

        BottomSheetDialogCharge.show(childFragmentManager, cashDialogData)
    }

    private fun showCouponDialog() {
        // An analytics event is sent when the dialog opens and again, with the code attached, when
        // a code is submitted.
        sendPromoCodeEvent("Código promocional abierto")

        Dialog(requireContext()).apply {
            setContentView(R.layout.dialog_code_promotion)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val buttonReady = findViewById<Button>(R.id.buttonCodePromoReady)
            val buttonCancel = findViewById<Button>(R.id.buttonCodePromoCancel)
            val editText = findViewById<EditText>(R.id.promo_code)

            editText.requestFocus()

            buttonReady.setOnClickListener {
                // The code is trimmed first, so input of only spaces keeps the dialog open and
                // sends nothing.
                val code = editText.text.trim().toString()
                if (code.isNotEmpty()) {
                    sendPromoCodeEvent(event = "Código promocional ingresado", promoCode = code)
                    it.hideKeyboard()
                    viewModel.applyCoupon(code)
                    dismiss()
                }
            }

            buttonCancel.setOnClickListener {
                it.hideKeyboard()
                dismiss()
            }

            // Not cancelable, so only the two buttons close the dialog, and each hides the
            // keyboard first.
            setCancelable(false)
            show()
        }
    }

    private fun showDialogAddTips() {
        val dialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)

        // Cancelable both by back and by an outside touch, unlike the coupon dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_sheet_dialog_add_tips)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val edittextFieldTips =
            dialog.findViewById<EditText>(R.id.editTextFieldTips)

        val imageViewCloseTips =
            dialog.findViewById<ImageView>(R.id.imageViewCloseTips)

        val buttonReadyTips =
            dialog.findViewById<Button>(R.id.buttonReadyTips)

        val textviewTipsError =
            dialog.findViewById<TextView>(R.id.tvTipsError)

        // Tips may not exceed a quarter of the order subtotal
        val maxLocalTipsAmounts = viewModel.getSubTotalOrder() * 0.25

        imageViewCloseTips?.setOnClickListener { dialog.dismiss() }

        // Input passes FilterDecimalLimit(5, 2) before the watcher sees it.
        edittextFieldTips!!.filters = arrayOf<InputFilter>(FilterDecimalLimit(5, 2))
        edittextFieldTips.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Rechecks the limit on every edit. With a subtotal of 40.0 the limit is 10.0, so
                // 12 shows the error and 10 hides it, because only amounts strictly above the
                // limit count. Text that does not parse, such as a lone '.', counts as 0.0 and
                // hides the error.
                override fun afterTextChanged(s: Editable?) {
                    val amount = edittextFieldTips.text.toString().toDoubleOrNull() ?: 0.0
                    textviewTipsError?.visibility =
                        if (amount > maxLocalTipsAmounts) View.VISIBLE else View.GONE
                }
            }
        )

        buttonReadyTips?.setOnClickListener {
            // Empty input shows a toast. A visible error leaves the sheet open without further
            // feedback. Otherwise the raw text is stored on the view model, with optionSelectTip
            // set to 5, before getOrderCheckoutTipsKeys runs.
            if (edittextFieldTips.text.toString() != "") {
                if (textviewTipsError!!.visibility == View.GONE) {
                    viewModel.optionSelectTip = 5
                    viewModel.valueSelectTip = edittextFieldTips.text.toString()
                    viewModel.getOrderCheckoutTipsKeys()
                    dialog.dismiss()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.order_process_tips_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        dialog.show()
    }

    internal fun showDialogEmptyCant() {
        // A warning dialog with a single OK button for a required value left empty. Its action is
        // the shared EmptyCantProperties object.
        val emptyCantDialogData = DynamicDialogProperties(
            title = getString(R.string.invalid_value),
            description = getString(R.string.order_process_required_field),
            drawableId = R.drawable.ic_warning,
            tintId = R.color.sandy_brown,
            positiveTextId = R.string.ok,
            positiveAction = EmptyCantProperties
        )
        DynamicDialogFragment.show(childFragmentManager, emptyCantDialogData)
    }

    internal fun showDialogInvalidCant(message: String) {
        // Same warning look as the empty-value dialog, but it shows the caller's message and an
        // agree button.
        val invalidCantDialogData = DynamicDialogProperties(
            title = getString(R.string.invalid_value),
            description = message,
            drawableId = R.drawable.ic_warning,
            tintId = R.color.sandy_brown,
            positiveTextId = R.string.agree,
            positiveAction = InvalidCantProperties
        )
        DynamicDialogFragment.show(childFragmentManager, invalidCantDialogData)
    }

    private fun showDialogRequestCVC(request: CVCDialogModel) {
        // Masks the card as four stars plus its ending, so cardEnd 4242 gives "**** 4242".
        val brandCard = String.format("**** %s", request.cardEnd)
        // Defaults to 3 digits. The loop stops at the first CardEnum whose identify equals the
        // brand and uses its lengthCvv, while an unknown brand keeps 3.
        var lengthCvv = 3

        for (enum in CardEnum.values())
            if (enum.identify == request.brand) {
                lengthCvv = enum.lengthCvv
                break
            }

        CVCDialog(
                this@OrderProcessFragment.requireContext(),
                request.isUsedNativeInput,
                lengthCvv = lengthCvv,
                last4 = brandCard).apply {
            // The completion callback gets both the dialog and this fragment, so it can close the
            // one and reach the other.
            setOnCompleteCVCListener(RequestCvcCallback(this, this@OrderProcessFragment))
            // Closing without a CVC ends the loading request before dismissing, so the screen is
            // not left in a loading state.
            setOnCloseListener {
                viewModel.endLoadingRequest()
                this@apply.dismiss()
            }
            show()
        }
    }

    // Last general error dialog; shown again instead of the address confirmation while the territory error holds
    private var localDialogModelHasNotAddresses = AlertDialogModel()

    /**
     * Set from the action of the last general error dialog. It is read by the address confirmation
     * observer and, at tap time, by the stored dialog's OK action.
     */
    var isHasNotAddressesTerritoryError = false

    private fun showGeneralDialog(
        dialog: DialogModel
    ) {
        // True only when the error's action is ADDRESS_LIST, and any other general error clears
        // it.
        isHasNotAddressesTerritoryError = dialog.action == RowType.ADDRESS_LIST.value

        // Kept in the field rather than only shown, so the address observer can show it again. Its
        // OK opens the address book only if the flag is still true when tapped.
        localDialogModelHasNotAddresses = AlertDialogModel(
            title = dialog.title,
            message = dialog.message,
            positiveString =  getString(R.string.ok),
            positiveAction = {
                if(isHasNotAddressesTerritoryError){
                    navigateToAddressBookActivity()
                }
            }
        )

        localDialogModelHasNotAddresses?.also {
            showAlertDialogInstance(it)
        }
    }


    private fun showInfoDeliveryExternal(name: String, content: String) {
        // lifecycleActivity is forced non-null, so this must run while the fragment is attached.
        // The name, content and button views are looked up in the sheet's own layout.
        val bottomSheetDialog = BottomSheetDialog(
                lifecycleActivity!!,
                R.style.BottomSheetTrasparentBackgroud
        )

        bottomSheetDialog.setContentView(R.layout.bottom_sheet_delivery_external)
        val nameParnet = bottomSheetDialog.findViewById<TextView>(R.id.textNameParnet)
        nameParnet!!.text = name

        val messageParnet = bottomSheetDialog.findViewById<TextView>(R.id.textContent)
        // The content is parsed as HTML, so tags in the text render as formatting rather than raw
        // markup.
        messageParnet!!.text = Html.fromHtml(content)

        val btnOk = bottomSheetDialog.findViewById<TextView>(R.id.btnUndertood)
        btnOk!!.setOnClickListener { bottomSheetDialog.dismiss() }

        bottomSheetDialog.show()
    }

    private fun showMobilePaymentAlert() {
        // Two-option alert whose actions are both empty, used only to inform about a mobile
        // payment error.
        requireActivity().showAlert(
            message = getString(R.string.text_message_error_mobile_payment),
            title = getString(R.string.text_error_image_pay),
            twoOptions = true,
            onSafeClick = { },
            onCancelClick = { }
        )
    }

    private fun showScheduleTimePicker(scheduleDays: List<ScheduleDay>) {
        // When a day and time are picked, their indexes go to setScheduleTime and the picker
        // closes.
        SchedulePickerDialog(
                requireContext(),
                scheduleDays,
                0L
        ).apply {
            setOnSelectedListener { dayIndex, timeIndex ->
                viewModel.setScheduleTime(dayIndex, timeIndex)
                dismiss()
            }
        }.show()
    }

    private fun showStockValidationDialog() {
        val dialog = AlertDialog.Builder(requireContext())

        // Inflated against the container only for layout parameters and not attached, because the
        // alert dialog hosts the view.
        val customDialog = layoutInflater.inflate(
            R.layout.dialog_product_not_avaliable,
            binding.orderProcessContainer,
            false
        )

        val buttonOk = customDialog.findViewById<Button>(R.id.buttonOk)
        val closeButton = customDialog.findViewById<ImageView>(R.id.image_close)

        customDialog.findViewById<TextView>(R.id.txtMessage).setText(R.string.dialog_global_insufficient_stock_validation_message)
        dialog.setView(customDialog)
        val dialogInstance = dialog.create()

        dialogInstance.setCancelable(false)
        dialogInstance.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialogInstance.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // OK sets HugoOrderManager.isOrderStockFromProcess before leaving through onBackPressed.
        // The close icon only dismisses and keeps the user on this screen. Back and outside
        // touches cannot cancel the dialog.
        buttonOk.setOnClickListener {

            dialogInstance.dismiss()
            HugoOrderManager.isOrderStockFromProcess = true
            lifecycleActivity?.onBackPressed()
        }

        closeButton.setOnClickListener {
            dialogInstance.dismiss()
        }

        dialogInstance.show()
    }

    private fun showUploadImageDialog(uploadVoucherDialogModel: UploadVoucherDialogModel) {
        // The layout's views are set up by UploadImageDialogInit, which receives the dialog model,
        // this fragment and the dialog itself. The dialog is shown as non-cancelable, so it is
        // closed only through its own controls.
        DialogFragment(R.layout.alert_zelle_dialog).apply {
            action = UploadImageDialogInit(uploadVoucherDialogModel, this@OrderProcessFragment, this)
        }.also { dialogFragment ->
            requireActivity().configureDialogFragment(dialog = dialogFragment, cancelable = false)
        }
    }


    private fun showVoucherPaymentAlert() {
        // Another inform-only alert: both buttons have empty actions.
        requireActivity().showAlert(
            message = getString(R.string.text_message_error_image_pay),
            title = getString(R.string.text_error_image_pay),
            twoOptions = true,
            onSafeClick = { },
            onCancelClick = { }
        )
    }

    private fun showVoucherPaymentDialog(voucherUrl: String) {
        // Full-screen dialog for the voucher image URL, set up by VoucherPaymentDialogInit. Unlike
        // the upload dialog, it is shown as cancelable.
        DialogFragment(R.layout.full_dialog_upload_image).apply {
            action = VoucherPaymentDialogInit(voucherUrl, this, this@OrderProcessFragment)
        }.also { dialogFragment ->
            requireActivity().configureFullDialogFragment(
                dialog = dialogFragment,
                cancelable = true
            )
        }
    }
}

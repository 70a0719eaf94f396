/*
 * Runs the checkout step of a shipment order. It reads a priced quote (CheckShipment as JSON),
 * pickup and drop-off details and up to three images per point from the launching intent, and
 * draws the price rows. The user picks cash, zelle or a saved card, plus optional billing data,
 * before InsertShipmentParams is posted through CheckoutShipmentViewModel. onCreate calls initView
 * and then setObservers, and onResume reloads the payment types each time the screen returns. The
 * choice lives in paymentType, the cash/ccpay/zellePay flags and positionCard, which
 * selectMethodPay and the card adapter both read. A card send goes getCVCConfig, optional CVC
 * dialog, updateCVC, then callInsertInsertShipment, and blockScreen and unblockScreen bracket each
 * request.
 */
package com.fenrevik.customer.shipment.checkout_shipment

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.parse.params.InsertShipmentParams
import com.fenrevik.customer.architecture.features.invoice.ui.InvoiceHostActivity
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGone
import com.fenrevik.customer.common.CVCLayoutEnum
import com.fenrevik.customer.common.CardEnum
import com.fenrevik.customer.common.DialogFragment
import com.fenrevik.customer.common.DynamicBindingAdapter
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.binding_adapters.configureRecyclerBinding
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.configureDialogFragment
import com.fenrevik.customer.common.extensions.configureFullDialogFragment
import com.fenrevik.customer.common.extensions.encodeIMG
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.makeVisible
import com.fenrevik.customer.common.extensions.setBackgroundLocal
import com.fenrevik.customer.common.extensions.setBackgroundUrl
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.databinding.ActivityCheckoutShipmentBinding
import com.fenrevik.customer.databinding.ItemCardShipmentBinding
import com.fenrevik.customer.finishScreen.FinishScreenActivity
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.CheckShipment
import com.fenrevik.customer.partner.gallery.activity.GalleryActivity
import com.fenrevik.customer.payment.creditCardList.CVCDialog
import com.fenrevik.customer.payment.creditCardList.CreditCardListActivity
import com.fenrevik.customer.signup.tools.logV
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.ByteArrayOutputStream
import java.io.IOException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinApiExtension
import org.koin.core.parameter.parametersOf

/**
 * Plays the view side of ICheckOutShipment: the presenter built in onCreate receives this
 * activity, and updateInfoCheckShipment, showErrorCheckShipment and unblockScreen are the
 * interface overrides.
 */
@KoinApiExtension
class CheckoutShipmentActivity : AppCompatActivity(), ICheckOutShipment.RequiredViewOps {
    /**
     * Payment type codes. paymentType holds one of them, and setObservers matches the type of each
     * loaded payment option against CASH_PAYMENT and ZELLE_PAYMENT.
     */
    companion object {
        const val CC_PAYMENT = "CC"
        const val ZELLE_PAYMENT = "zelle"
        const val CASH_PAYMENT = "cash"
    }

    /**
     * Quote decoded from the checkShipmentObj extra and replaced by updateInfoCheckShipment; its
     * price goes into InsertShipmentParams, falling back to 0.0 when the quote is null.
     */
    private var checkShipmentObj: CheckShipment? = null
    /**
     * Copy of checkShipmentObj.price used as the cash threshold: at 0.0 the change dialog is
     * skipped, and above it the amount the client hands over must be strictly larger.
     */
    private var totalShipmentNumber = 0.0
    /**
     * Starts as cash, matching the cash flag below, so a send without any other choice takes the
     * cash branch of insertShipment.
     */
    private var paymentType = CASH_PAYMENT
    /**
     * Where cash is collected, origin or destination. Only the radio options of the payment-place
     * layout change it, and selectMethodPay shows that layout only for cash.
     */
    private var paymentPlace = "origin"
    /**
     * Pickup and drop-off fields are copied from same-named intent extras. The geo values stay
     * null when their key is absent and are sent as empty strings in the request.
     */
    private var geoPicking: String? = null
    private var addressPicking = ""
    private var descAddressPicking = ""
    private var descPicking = ""
    private var geoDropOff: String? = null
    private var addressDropOff = ""
    private var descAddressDropOff = ""
    private var descDropOff = ""
    /**
     * Image URIs from the imageOrigin and imageDestination extras, kept for the detail preview and
     * the gallery. The String lists below hold the Base64 JPEG of each URI that was encoded, and
     * only those strings travel in the request.
     */
    private var imagesBitmapOrigin = ArrayList<Uri>()
    private var imagesBitmapDestination = ArrayList<Uri>()
    private var imagesOrigin = ArrayList<String>()
    private var imagesDestination = ArrayList<String>()
    /**
     * Amount the client pays with in cash, set by the change dialog; it stays 0.0 when the client
     * says no change is needed before ever entering a valid amount.
     */
    private var cashFromClient = 0.0
    /**
     * Created in onCreate before initView. The nullable calls skip re-quotes while it is not yet
     * set.
     */
    private var mPresenter: CheckOutShipmentPresenter? = null

    /**
     * Koin builds the VGSCollect form with this activity as its parameter, and the view model
     * receives that same form, so the form is resolved on the first access of viewModel.
     */
    private val vgsForm: VGSCollect by inject { parametersOf(this) }
    internal val viewModel: CheckoutShipmentViewModel by viewModel { parametersOf(vgsForm) }

    private val hugoUserManager: HugoUserManager by inject()
    private val resourceManager: ResourceManager by inject()

    /**
     * Selected card state, written by selectCard. cardBrand picks the CVC length and cardEnd
     * builds the masked number shown in the CVC dialog.
     */
    internal var cardId = ""
    private var cardBrand = ""
    private var cardEnd = ""
    /**
     * Each selection path sets exactly one of these three to true: selectCard,
     * selectPaymentTypeCash or the zelle layout click. The defaults match the cash paymentType.
     */
    private var ccpay = false
    private var cash = true
    private var zellePay = false
    /**
     * URL returned after the payment receipt upload, shown by the full-screen receipt dialog.
     */
    private var urlImageZelle: String? = null
    /**
     * Limits auto-selection of the default card to its first bind, so later rebinds after
     * notifyDataSetChanged do not select it again over a card the user tapped.
     */
    private var selectedDefaultCard = false
    private var indexCC = 0

    /**
     * Set once the invoice screen returns OK with a stored bill name. It makes
     * callInsertInsertShipment send the stored bill data instead of the CF placeholder.
     */
    private var needBill = false

    /**
     * Kept so closeDialog and closeDialogImg can dismiss these dialogs from their own button
     * handlers.
     */
    private var dialogZelle: DialogFragment? = null
    private var fullDialogZelle: DialogFragment? = null


    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate; every view
     * access in the class goes through this one binding.
     */
    val binding: ActivityCheckoutShipmentBinding by lazy {
        ActivityCheckoutShipmentBinding.inflate(layoutInflater)
    }

    private fun addCC() {
        val intent = Intent(this, CreditCardListActivity::class.java)
        startActivity(intent)
    }

    /**
     * Shows the progress bar and sets FLAG_NOT_TOUCHABLE, so the window ignores all touches until
     * unblockScreen clears the flag. Every request path must reach unblockScreen or leave the
     * screen, or the page stays frozen.
     */
    private fun blockScreen() {
        binding.progressBarSendShipment.visibility = View.VISIBLE
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Final step of every send path. It assembles the request from the fields read in initView and
     * the current payment choice; the view model answers on insertShipmentLiveData or
     * errorLiveData.
     */
    private fun callInsertInsertShipment() {
        blockScreen()
        // Bill data: with needBill the stored bill fields go out, with null values becoming empty.
        // When billing is mandatory but no data was added, name and nit are CF and address and
        // email are empty. Otherwise the map stays empty.
        val billData = HashMap<String, String>()
        if (hugoUserManager.isBillMandatory || needBill) {
            billData["name"] = if (needBill) hugoUserManager.billName ?: "" else "CF"
            billData["nit"] = if (needBill) hugoUserManager.billNit ?: "" else "CF"
            billData["address"] = if (needBill) hugoUserManager.billAddress ?: "" else ""
            billData["email"] = if (needBill) hugoUserManager.billEmail ?: "" else ""
        }

        // The argument order must match the InsertShipmentParams constructor. The images are the
        // Base64 strings, not URIs, and cardId is empty unless a card was selected.
        val params = InsertShipmentParams(
            hugoUserManager.currentTerritory ?: "",
            "envios",
            hugoUserManager.clientId ?: "",
            this.geoPicking ?: "",
            this.addressPicking,
            this.geoDropOff ?: "",
            this.addressDropOff,
            this.descPicking,
            this.descAddressPicking,
            this.descDropOff,
            this.descAddressDropOff,
            this.checkShipmentObj?.price ?: 0.0,
            this.paymentType,
            this.paymentPlace,
            this.cashFromClient,
            this.cardId,
            this.imagesOrigin,
            this.imagesDestination,
            billData,
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            "V1",
            resourceManager.getLanguage()
        )

        viewModel.insertShipment(params)
    }

    /**
     * Gate before the image picker for the receipt. If already granted it opens getImageLocal at
     * once. If a rationale is due it shows an alert that leads to app settings. Otherwise it asks
     * the system with code 101, which onRequestPermissionsResult answers.
     */
    private fun checkAndRequestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                this.let {
                    it.showAlert(
                        it.getString(R.string.text_message_permission_storage_lock),
                        it.getString(R.string.text_title_permission_storage),
                        false,
                        { goToConfig() }
                    )
                }
            } else {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 101)
            }
        } else {
            getImageLocal()
        }
    }

    private fun closeDialog() {
        this.dialogZelle?.dismiss()
    }

    private fun closeDialogImg() {
        this.fullDialogZelle?.dismiss()
    }

    /**
     * Binds the card list to the recycler. Nested scrolling is turned off so the list moves with
     * its parent, and fixed size lets the recycler skip remeasuring when its items change.
     */
    private fun createListCard(cardList: ArrayList<CardItem>) {
        val recyclerView = this.binding.lytMethodPay.ryCardShipment
        val dynamicBindingRecyclerView: DynamicBindingAdapter<CardItem> = getAdapterCard(cardList)
        recyclerView.makeVisibility(true)
        recyclerView.configureRecyclerBinding(dynamicBindingRecyclerView, false)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
    }

    @SuppressLint("SetTextI18n")
    private fun dialogPayZelle() {
        // The layout lambda fills the amount with the currency symbol and the quote price. The
        // continue button closes this dialog and starts the permission and picker flow for the
        // receipt.
        this.dialogZelle = DialogFragment(R.layout.alert_zelle_dialog) { v: View ->
            val zelleDialog = v.findViewById<View>(R.id.linearAmount)
            zelleDialog.visibility = View.VISIBLE
            val textViewTitle = v.findViewById<TextView>(R.id.textViewAmount)
            val continuePay = v.findViewById<Button>(R.id.buttonContinuePay)
            textViewTitle.text = this.getString(R.string.cash_label, hugoUserManager.symbol, this.checkShipmentObj?.price.toString())
            continuePay.setText(this.getString(R.string.text_upload_pay_bill))
            continuePay.setOnClickListener {
                this.closeDialog()
                this.checkAndRequestPermission()
            }
        }
        this.dialogZelle?.let {
            configureDialogFragment(it, true)
        }
    }

    /**
     * Turns a picked image into request form: decode the stream, which use closes right after,
     * then scale to 512 by 512 without keeping the aspect ratio, compress as JPEG at quality 60
     * and Base64 without line breaks. A null URI gives an empty string.
     */
    private fun encodeImage(imageUri: Uri?): String {
        if (imageUri != null) {
            val inputStream = contentResolver.openInputStream(imageUri)
            val byteArrayOutputStream = ByteArrayOutputStream()
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            val scaled = Bitmap.createScaledBitmap(bitmap, 512, 512, false)
            scaled.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            return Base64.encodeToString(byteArray, Base64.NO_WRAP)
        }
        return ""
    }

    /**
     * Shows the uploaded receipt from urlImageZelle full screen. Change closes it and restarts the
     * permission and picker flow so that a new receipt can be sent.
     */
    private fun fullDialogBillUpload() {
        this.fullDialogZelle = DialogFragment(R.layout.full_dialog_upload_image) { view: View ->
            val imagePay = view.findViewById<ImageView>(R.id.imgPayBill)
            val btnClose = view.findViewById<ImageView>(R.id.btn_close_img_pay)
            val btnChange = view.findViewById<Button>(R.id.btn_continue_ppal)
            imagePay.setBackgroundUrl(this.urlImageZelle)
            btnClose.setOnClickListener {
                this.closeDialogImg()
            }
            btnChange.setOnClickListener {
                this.closeDialogImg()
                this.checkAndRequestPermission()
            }
        }
        this.fullDialogZelle?.let {
            configureFullDialogFragment(it, true)
        }
    }

    /**
     * Item binder for saved cards. It picks the brand icon, auto-selects the default card once,
     * and draws the check mark only on positionCard while neither cash nor zelle is active.
     */
    private fun getAdapterCard(cardList: ArrayList<CardItem>): DynamicBindingAdapter<CardItem> {
        return DynamicBindingAdapter(
            R.layout.item_card_shipment,
            cardList
        ) { _, item: ViewDataBinding, card: CardItem, index: Int ->
            val layoutBinding = item as ItemCardShipmentBinding
            // Any brand string other than the three matched ones falls back to the generic card
            // icon.
            val image = when (card.ccBrand) {
                "Mastercard" -> R.drawable.ic_icon_mastercard
                "Visa" -> R.drawable.ic_icon_visa
                "Amex" -> R.drawable.ic_icon_amex
                else -> R.drawable.ic_cc_color
            }
            layoutBinding.ccImage.setBackgroundLocal(image)

            // On the first default card bound, positionCard and selectCard record it and
            // isAvailableCard asks the view model to validate it. The answer arrives on
            // availableCardLiveData or unavailableCardLiveData.
            if (!selectedDefaultCard) {
                if (card.isDefault) {
                    positionCard = index
                    selectedDefaultCard = true
                    viewModel.isAvailableCard(card.id)
                    selectCard(index, card.id, card.ccBrand, card.ccEnd)
                    layoutBinding.ccOption.setBackgroundLocal(R.drawable.ic_check_payment)
                } else {
                    layoutBinding.ccOption.setBackgroundLocal(R.drawable.ic_unchecked_payment)
                }
            }

            // This runs on every bind, including after notifyDataSetChanged, so it decides the
            // final icon. For example, with positionCard 1 and cash chosen, item 1 shows
            // unchecked.
            if (positionCard == index) {
                if (!cash && !zellePay) {
                    layoutBinding.ccOption.setBackgroundLocal(R.drawable.ic_check_payment)
                } else {
                    layoutBinding.ccOption.setBackgroundLocal(R.drawable.ic_unchecked_payment)
                }
            } else {
                layoutBinding.ccOption.setBackgroundLocal(R.drawable.ic_unchecked_payment)
            }
            // A tap repeats the default-card steps for this item and sets its check icon at once.
            // The other items redraw when selectMethodPay calls notifyDataSetChanged after the
            // availability reply.
            layoutBinding.ccContent.setSafeOnClickListener {
                positionCard = index
                viewModel.isAvailableCard(card.id)
                selectCard(index, card.id, card.ccBrand, card.ccEnd)
                layoutBinding.ccOption.setBackgroundLocal(R.drawable.ic_check_payment)
            }
        }
    }

    /**
     * Copies the drop-off extras only when their key exists, so missing keys keep the field
     * defaults.
     */
    private fun getDropOffBundleInfo() {
        intent.extras?.let { bundle ->
            if (bundle.containsKey("geoDropOff")) {
                this.geoDropOff = bundle.getString("geoDropOff", "")
            }
            if (bundle.containsKey("addressDropOff")) {
                this.addressDropOff = bundle.getString("addressDropOff", "")
            }
            if (bundle.containsKey("descAddressDropOff")) {
                this.descAddressDropOff =
                    bundle.getString("descAddressDropOff", "")
            }
            if (bundle.containsKey("descDropOff")) {
                this.descDropOff = bundle.getString("descDropOff", "")
            }
        }
    }

    /**
     * Each imageDestinationN key appends its URI and then encodes the item at index N-1. Because
     * the check depends on list size, a bundle with imageDestination2 but no imageDestination1
     * gives a list of one item: the size check fails and that image is kept as a URI but never
     * encoded.
     */
    private fun getImageDestinationBundle() {
        intent.extras?.let { bundle ->
            if (bundle.containsKey("imageDestination1")) {
                val param: Uri = bundle.getParcelable("imageDestination1") ?: "" as Uri
                imagesBitmapDestination.add(param)
                if (!imagesBitmapDestination.isNullOrEmpty()) {
                    imagesDestination.add(encodeImage(imagesBitmapDestination[0]))
                }
            }

            if (bundle.containsKey("imageDestination2")) {
                val param: Uri = bundle.getParcelable("imageDestination2") ?: "" as Uri
                imagesBitmapDestination.add(param)
                if (imagesBitmapDestination.size >= 2) {
                    imagesDestination.add(encodeImage(imagesBitmapDestination[1]))
                }
            }

            if (bundle.containsKey("imageDestination3")) {
                val param: Uri = bundle.getParcelable("imageDestination3") ?: "" as Uri
                imagesBitmapDestination.add(param)
                if (imagesBitmapDestination.size >= 3) {
                    imagesDestination.add(encodeImage(imagesBitmapDestination[2]))
                }
            }
        }
    }

    /**
     * Opens an image picker; the result comes back to onActivityResult under request code 120.
     */
    private fun getImageLocal() {
        val photoPickerIntent = Intent(Intent.ACTION_PICK)
        photoPickerIntent.type = "image/*"
        startActivityForResult(photoPickerIntent, 120)
    }

    /**
     * Same pattern as getImageDestinationBundle, for the imageOrigin1 to imageOrigin3 keys.
     */
    private fun getImageOriginBundle() {
        intent.extras?.let { bundle ->
            if (bundle.containsKey("imageOrigin1")) {
                val param: Uri = bundle.getParcelable("imageOrigin1") ?: "" as Uri
                imagesBitmapOrigin.add(param)
                if (!imagesBitmapOrigin.isNullOrEmpty()) {
                    imagesOrigin.add(encodeImage(imagesBitmapOrigin[0]))
                }
            }
            if (bundle.containsKey("imageOrigin2")) {
                val param: Uri = bundle.getParcelable("imageOrigin2") ?: "" as Uri
                imagesBitmapOrigin.add(param)
                if (imagesBitmapOrigin.size >= 2) {
                    imagesOrigin.add(encodeImage(imagesBitmapOrigin[1]))
                }
            }
            if (bundle.containsKey("imageOrigin3")) {
                val param: Uri = bundle.getParcelable("imageOrigin3") ?: "" as Uri
                imagesBitmapOrigin.add(param)
                if (imagesBitmapOrigin.size >= 3) {
                    imagesOrigin.add(encodeImage(imagesBitmapOrigin[2]))
                }
            }
        }
    }

    /**
     * Decodes the quote with Gson first, then reads the point details and images. All of this must
     * run before initView reads checkShipmentObj.
     */
    private fun getParamsBundle() {
        intent.extras?.let { bundle ->
            if (bundle.containsKey("checkShipmentObj")) {
                checkShipmentObj = Gson().fromJson(
                    bundle.getString("checkShipmentObj", ""),
                    CheckShipment::class.java
                )
            }
        }
        getPickingBundleInfo()
        getDropOffBundleInfo()
        getImageOriginBundle()
        getImageDestinationBundle()
    }

    private fun getPickingBundleInfo() {
        intent.extras?.let { bundle ->
            if (bundle.containsKey("geoPicking")) {
                this.geoPicking = bundle.getString("geoPicking", "")
            }
            if (bundle.containsKey("addressPicking")) {
                this.addressPicking = bundle.getString("addressPicking", "")
            }
            if (bundle.containsKey("descAddressPicking")) {
                this.descAddressPicking =
                    bundle.getString("descAddressPicking", "")
            }
            if (bundle.containsKey("descPicking")) {
                this.descPicking = bundle.getString("descPicking", "")
            }
        }
    }

    /**
     * Opens this app's system details page so storage permission can be granted by hand. The flags
     * keep that page out of the back stack and out of recents.
     */
    private fun goToConfig() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:$packageName")
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }

    /**
     * paymentTypeListener runs first so the cash-only payment place layout appears for the default
     * cash choice. getParamsBundle must run before any use of checkShipmentObj below.
     */
    private fun initView() {
        paymentTypeListener()
        getParamsBundle()
        binding.addressPickingLabel.text = intent.extras?.getString("addressPicking") ?: ""
        binding.addressDropOffLabel.text = intent.extras?.getString("addressDropOff") ?: ""
        binding.dateShipment.text = checkShipmentObj?.etaDate
        binding.etaShipment.text = checkShipmentObj?.etaTime
        binding.lytShipmentTotals.totalShipment.text = checkShipmentObj?.etaTotal
        checkShipmentObj?.let {
            totalShipmentNumber = it.price
        }
        // Each quote row is inflated with the page layout as parent only to get layout params, not
        // attached to it, and is then added to the rows container.
        val ll = findViewById<LinearLayout>(R.id.rows)

        checkShipmentObj!!.rows!!.forEach {
            val inflater = LayoutInflater.from(this)
            val row: View = inflater.inflate(
                R.layout.layout_row_totals_shipment,
                binding.relativeCheckoutShipment,
                false
            )
            val label = row.findViewById<TextView>(R.id.label_row_total)
            val price = row.findViewById<TextView>(R.id.price_row_total)

            label.text = it.desc
            price.text = it.value
            ll.addView(row)
        }
        // When the quote has billing settings, their label replaces the text of the add-bill
        // button.
        checkShipmentObj?.billingSetting?.let {
            binding.buttonAddBillData.text = it.billingLabel
        }

        // All of these views share clickListener, which dispatches on the view id.
        with(binding) {
            sendShipment.setOnClickListener(clickListener)
            pickingDetail.setOnClickListener(clickListener)
            dropOffDetail.setOnClickListener(clickListener)
            picturePicking.setOnClickListener(clickListener)
            pictureDropOff.setOnClickListener(clickListener)
            addCreditCard.setOnClickListener(clickListener)
            backBtnCheckOut.setOnClickListener(clickListener)
            buttonAddBillData.setOnClickListener(clickListener)
            lytBillDataPay.relativeBillData.setOnClickListener(clickListener)
        }
    }

    /**
     * Send entry point. Cash with isYummy and country VE shows the disclaimer alert. Other cash
     * sends ask for change when the total is above zero, or send at once at 0.0. CC blocks the
     * screen and asks for the CVC config. Other payment types start nothing here.
     */
    private fun insertShipment() {
        if (paymentType == CASH_PAYMENT) {
            if (isYummy() && hugoUserManager.country == "VE") {
                showCashAlertDialog()
            } else {
                if (totalShipmentNumber > 0.0) {
                    showDialogCash()
                } else {
                    callInsertInsertShipment()
                }
            }
        } else if (paymentType == CC_PAYMENT) {
            blockScreen()
            viewModel.getCVCConfig(CVCLayoutEnum.CHECKOUT)
        }
    }


    /**
     * Reveals the payment place layout for the default cash choice and wires the method, receipt
     * and payment place controls.
     */
    private fun paymentTypeListener() {
        if (binding.lytPaymentPlaces.layoutPaymentPlace.visibility == View.GONE && cash) {
            binding.lytPaymentPlaces.layoutPaymentPlace.visibility = View.VISIBLE
            binding.lytPaymentPlaces.layoutPaymentPlace.alpha = 0.0f
            // post defers the fade-in until after layout. Subtracting zero leaves the translation
            // as it is, so only alpha animates, from 0 to 1.
            binding.lytPaymentPlaces.layoutPaymentPlace.post {
                binding.lytPaymentPlaces.layoutPaymentPlace.animate()
                    .translationY(binding.lytPaymentPlaces.layoutPaymentPlace.translationY - 0)
                    .alpha(1.0f)
                    .setListener(null)
            }
        }

        binding.lytMethodPay.cashLayout.setOnClickListener {
            selectPaymentTypeCash()
        }
        // Selecting zelle clears the other two flags before selectMethodPay sets paymentType to
        // zelle and asks for a new quote.
        binding.lytMethodPay.zelleLayout.setSafeOnClickListener {
            zellePay = true
            ccpay = false
            cash = false
            this?.selectMethodPay()
        }
        binding.contentPlayZelle.paymentBill.setSafeOnClickListener {
            this?.dialogPayZelle()
        }

        binding.contentPlayZelle.seeBillUpload.setSafeOnClickListener {
            this?.fullDialogBillUpload()
        }

        // The two place options act as a pair: checking one unchecks the other, sets paymentPlace
        // and swaps the label colours. A tap that leaves the option unchecked changes nothing.
        binding.lytPaymentPlaces.optionPickingPlace.setOnClickListener {
            if (binding.lytPaymentPlaces.optionPickingPlace.isChecked) {
                binding.lytPaymentPlaces.optionDropOffPlace.isChecked = false
                paymentPlace = "origin"
                binding.lytPaymentPlaces.labelPlacePicking.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                binding.lytPaymentPlaces.labelPlaceDropOff.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.light_purple
                    )
                )
            }
        }

        binding.lytPaymentPlaces.optionDropOffPlace.setOnClickListener {
            if (binding.lytPaymentPlaces.optionDropOffPlace.isChecked) {
                binding.lytPaymentPlaces.optionPickingPlace.isChecked = false
                paymentPlace = "destination"
                binding.lytPaymentPlaces.labelPlaceDropOff.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                binding.lytPaymentPlaces.labelPlacePicking.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.light_purple
                    )
                )
            }
        }
    }

    /**
     * Shared handler for the views wired in initView. The three billing ids all open the invoice
     * screen through the launcher, whose result decides needBill.
     */
    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.sendShipment -> {
                insertShipment()
            }
            R.id.pickingDetail -> {
                showDetail(true)
            }
            R.id.dropOffDetail -> {
                showDetail(false)
            }
            R.id.picturePicking -> {
                showViewerPicture(true)
            }
            R.id.pictureDropOff -> {
                showViewerPicture(false)
            }
            R.id.addCreditCard -> {
                addCC()
            }
            R.id.back_btn_check_out -> {
                onBackPressed()
            }
            R.id.lyt_bill_data_pay,
            R.id.buttonAddBillData,
            R.id.relativeBillData -> {
                val intent = Intent(this, InvoiceHostActivity::class.java)
                someActivityResultLauncher.launch(intent)
            }
        }
    }

    /**
     * Registered while the activity is being created, as the result API requires. On OK, a
     * non-empty stored bill name sets needBill, hides the add button and fills the summary from
     * hugoUserManager, hiding the address line when isYummy is true. Without a bill name nothing
     * changes.
     */
    private val someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(hugoUserManager.billName)) {
                needBill = true
                binding.buttonAddBillData.visibility = View.GONE
                binding.linearBillData.visibility = View.VISIBLE
                with(binding.lytBillDataPay) {
                    textViewBillEmail.text = resources.getString(R.string.bill_email_value, hugoUserManager.billEmail)
                    textViewBillName.text = resources.getString(R.string.bill_name_value, hugoUserManager.billName)
                    textViewBillNit.text = resources.getString(R.string.bill_nit_value, checkShipmentObj?.billingSetting?.taxDocumentLabel, hugoUserManager.billNit)
                    if (isYummy()) {
                        textViewBillAddress.makeGone()
                    } else {
                        textViewBillAddress.makeVisible()
                    }
                    textViewBillAddress.text = resources.getString(R.string.bill_address_value, hugoUserManager.billAddress)
                }
            }
        }
    }

    /**
     * Records the chosen card and switches to card payment. It sets paymentType itself and hides
     * the payment place layout; the method controls redraw only after the availability reply.
     */
    internal fun selectCard(index: Int, id: String, brand: String, ccEnd: String) {
        indexCC = index
        cardId = id
        cardBrand = brand
        cardEnd = ccEnd
        paymentType = "CC"
        binding.lytPaymentPlaces.layoutPaymentPlace.visibility = View.GONE
        ccpay = true
        cash = false
        zellePay = false
    }

    /**
     * Redraws the method controls from the flags, asks for a new quote with the new paymentType
     * and refreshes the card list. For CC, selectCard has already set paymentType.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectMethodPay() {
        binding.lytPayZelle.makeVisibility()
        if (cash) {
            paymentType = "cash"
            binding.lytMethodPay.cashOption.setBackgroundLocal(R.drawable.ic_check_payment)
            binding.lytMethodPay.zelleOption.setBackgroundLocal(R.drawable.ic_unchecked_payment)
        } else {
            if (zellePay) {
                binding.lytPayZelle.makeVisibility(true)
                paymentType = "zelle"
                binding.lytMethodPay.cashOption.setBackgroundLocal(R.drawable.ic_unchecked_payment)
                binding.lytMethodPay.zelleOption.setBackgroundLocal(R.drawable.ic_check_payment)
            } else if (ccpay) {
                binding.lytMethodPay.cashOption.setBackgroundLocal(R.drawable.ic_unchecked_payment)
                binding.lytMethodPay.zelleOption.setBackgroundLocal(R.drawable.ic_unchecked_payment)
            }
        }

        // The payment place applies to cash only: cash reveals it with a fade, and any other
        // method hides it.
        if (cash) {
            if (binding.lytPaymentPlaces.layoutPaymentPlace.visibility == View.GONE) {
                binding.lytPaymentPlaces.layoutPaymentPlace.visibility = View.VISIBLE
                binding.lytPaymentPlaces.layoutPaymentPlace.alpha = 0.0f
                binding.lytPaymentPlaces.layoutPaymentPlace.post {
                    binding.lytPaymentPlaces.layoutPaymentPlace.animate()
                        .translationY(binding.lytPaymentPlaces.layoutPaymentPlace.translationY - 0)
                        .alpha(1.0f)
                        .setListener(null)
                }
            }
        } else {
            if (binding.lytPaymentPlaces.layoutPaymentPlace.visibility == View.VISIBLE) {
                binding.lytPaymentPlaces.layoutPaymentPlace.animate()
                    .translationY(0.0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(
                            animation: Animator,
                            isReverse: Boolean
                        ) {
                            super.onAnimationEnd(animation, isReverse)
                            binding.lytPaymentPlaces.layoutPaymentPlace.visibility = View.GONE
                        }
                    })
                binding.lytPaymentPlaces.layoutPaymentPlace.visibility = View.GONE
            }
        }

        // Asks the presenter for a new quote that uses the chosen payment type.
        mPresenter?.checkShipment(geoPicking, geoDropOff, paymentType)
        // notifyDataSetChanged rebinds every card, so only positionCard keeps the check, and only
        // while card payment is active. An empty adapter is left alone.
        binding.lytMethodPay.ryCardShipment?.adapter?.let {
            if (it.itemCount > 0) {
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fallback used when card loading fails, when the card list is empty or when a card is
     * unavailable, as well as for a tap on cash.
     */
    private fun selectPaymentTypeCash() {
        cash = true
        ccpay = false
        zellePay = false
        selectMethodPay()
    }

    private fun setObservers() {
        // Each loaded option whose type is cash or zelle toggles its layout; other types are
        // ignored, and an empty list leaves the layouts as they are.
        viewModel.paymentTypesLiveData.observe(this) { cardList ->
            if (cardList.isNotEmpty()) {
                cardList.forEach { paymentType ->
                    when (paymentType.type) {
                        CASH_PAYMENT -> binding.lytMethodPay.cashLayout.makeVisibility(true)
                        ZELLE_PAYMENT -> binding.lytMethodPay.zelleLayout.makeVisibility(false)
                    }
                }
            }
        }

        viewModel.cardListFailedLiveData.observe(this) {
            if (it) {
                selectPaymentTypeCash()
            }
        }

        // A non-empty list builds the card recycler, whose first bind may auto-select the default
        // card, and then asks for a new quote. An empty list falls back to cash.
        viewModel.cardListLiveData.observe(this) { cardList ->
            if (cardList.isNotEmpty()) {
                createListCard(cardList)
                mPresenter?.checkShipment(geoPicking, geoDropOff, paymentType)
            } else {
                selectPaymentTypeCash()
            }
        }

        // A rejected card falls back to cash and shows the reason. In the accepted case below,
        // selectMethodPay runs with ccpay already set by selectCard.
        viewModel.unavailableCardLiveData.observe(this) { errorMessage ->
            unblockScreen()
            selectPaymentTypeCash()
            showDialogInfo(
                errorMessage,
                getString(R.string.payment_card_title_available)
            )
        }

        viewModel.availableCardLiveData.observe(this) {
            unblockScreen()
            selectMethodPay()
        }

        // Reply to getCVCConfig from insertShipment. If a CVC is required, the dialog collects it;
        // otherwise the shipment is sent at once.
        viewModel.cvcConfigLiveData.observe(this) { dataCvcRequired ->
            unblockScreen()
            if (dataCvcRequired.isRequired) {
                showDialogRequestCVC(dataCvcRequired.useNativeInput)
            } else {
                callInsertInsertShipment()
            }
        }

        // Reply to updateCVC: true sends the shipment, and false shows the general error.
        viewModel.updateCVCLiveData.observe(this) {
            unblockScreen()
            if (it) {
                callInsertInsertShipment()
            } else {
                val errorMessage = getString(R.string.error_general)
                shipmentFail(errorMessage)
            }
        }


        // Success opens the finish screen with NEW_TASK and CLEAR_TASK, which removes this
        // activity from the task, so the touch block is not lifted here.
        viewModel.insertShipmentLiveData.observe(this) {
            val intent = Intent(this, FinishScreenActivity::class.java)
            intent.putExtra("type", "shipment")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        viewModel.errorLiveData.observe(this) { errorMessage ->
            unblockScreen()
            shipmentFail(errorMessage)
        }

        viewModel.errorMessageLiveData.observe(this) {
            unblockScreen()
            showDialogError(it)
        }

        // Both loading sources drive the same touch block, so each show must be matched by a hide.
        viewModel.showLoading().observe(this) {
            when (it) {
                true -> blockScreen()
                false -> unblockScreen()
            }
        }

        viewModel.loadingLiveData.observe(this) {
            when (it) {
                true -> blockScreen()
                false -> unblockScreen()
            }
        }

        setObserversSendImageZelle()
    }


    /**
     * Lifts the block and shows the error; the OK button only closes the alert.
     */
    private fun shipmentFail(error: String) {
        unblockScreen()
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.we_sorry))
            setMessage(error)
            setPositiveButton(R.string.OK) { dialog, _ ->
            }
        }.show()
    }

    /**
     * Disclaimer before a cash send in the isYummy and VE case. Confirm sends without asking for
     * change, and the empty second action only closes the alert.
     */
    private fun showCashAlertDialog() {
        this.let {
            val message = getString(R.string.text_yummy_popup_cash_disclaimer)
            it.showAlert(
                message,
                "",
                true,
                { callInsertInsertShipment() },
                { },
                false
            )
        }
    }

    /**
     * Toggles the pickup (true) or drop-off detail panel. Opening fades it in, shows the first
     * image decoded at full size from its URI and fills the descriptions. Closing fades it out and
     * sets it to GONE when the animation ends.
     */
    private fun showDetail(isPicking: Boolean) {
        if (isPicking) {
            if (binding.layoutDetailA.visibility != View.VISIBLE) {
                binding.layoutDetailA.visibility = View.VISIBLE
                binding.layoutDetailA.alpha = 0.0f
                binding.layoutDetailA.post {
                    binding.layoutDetailA.animate()
                        .translationY(binding.layoutDetailA.translationY - 0)
                        .alpha(1.0f)
                        .setListener(null)
                }
                if (!imagesBitmapOrigin.isNullOrEmpty()) {
                    val imageUri: Uri = imagesBitmapOrigin[0]
                    val inputStream = contentResolver.openInputStream(imageUri)
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                    binding.picturePicking.visibility = View.VISIBLE
                    binding.picturePicking.setImageBitmap(bitmap)
                }
                binding.descriptionAddressPicking.text = descAddressPicking
                binding.descriptionPicking.text = descPicking
            } else {
                binding.layoutDetailA.animate()
                    .translationY(0.0f)
                    .alpha(0.0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            binding.layoutDetailA.visibility = View.GONE
                        }
                    })
            }
        } else {
            if (binding.layoutDetailB.visibility != View.VISIBLE) {
                binding.layoutDetailB.visibility = View.VISIBLE
                binding.layoutDetailB.alpha = 0.0f
                binding.layoutDetailB.post {
                    binding.layoutDetailB.animate()
                        .translationY(binding.layoutDetailA.translationY - 0)
                        .alpha(1.0f)
                        .setListener(null)
                }
                if (!imagesBitmapDestination.isNullOrEmpty()) {
                    val imageUri: Uri = imagesBitmapDestination[0]
                    val inputStream = contentResolver.openInputStream(imageUri)
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                    binding.pictureDropOff.visibility = View.VISIBLE
                    binding.pictureDropOff.setImageBitmap(bitmap)
                }
                binding.descriptionAddressDropOff.text = descAddressDropOff
                binding.descriptionDropOff.text = descDropOff
            } else {
                binding.layoutDetailB.animate()
                    .translationY(0.0f)
                    .alpha(0.0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            binding.layoutDetailB.visibility = View.GONE
                        }
                    })
            }
        }
    }

    /**
     * Change dialog for cash. Ready needs non-blank text that parses as a number strictly above
     * totalShipmentNumber. With a total of 25.0, 30 sends, while 25 or 12 shows the amount error.
     * A failed parse keeps the previous cashFromClient and shows the same error. Not need sends at
     * once with the current cashFromClient.
     */
    private fun showDialogCash() {
        try {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_cashback)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val readyButton: Button = dialog.findViewById(R.id.buttonReady)
            val cancelButton: Button = dialog.findViewById(R.id.buttonCancel)
            val notNeed: Button = dialog.findViewById(R.id.buttonNotNeed)
            val cash: EditText = dialog.findViewById(R.id.inputChange)
            // On focus, a request to show the keyboard is posted, so the field is ready for typing
            // when the dialog opens.
            cash.onFocusChangeListener =
                OnFocusChangeListener { _: View?, _: Boolean ->
                    cash.post {
                        val inputMethodManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(cash, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            cash.requestFocus()

            readyButton.setOnClickListener {

                if (cash.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    val parsedCash = cash.text.toString().toDoubleOrNull()
                    cashFromClient = parsedCash ?: cashFromClient
                    if (parsedCash != null && cashFromClient > totalShipmentNumber) {
                        val inputMethodManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(cash.windowToken, 0)
                        callInsertInsertShipment()
                        dialog.dismiss()
                    } else {
                        cash.error = getString(R.string.cantidad_error)
                    }
                } else {
                    cash.error = getString(R.string.requerido)
                }
            }

            cancelButton.setOnClickListener {
                dialog.dismiss()
            }

            notNeed.setOnClickListener {
                callInsertInsertShipment()
                dialog.dismiss()
            }
            // The dialog is not cancelable, so only its three buttons close it.
            dialog.setCancelable(false)
            dialog.show()
        } catch (e: Exception) {
            // Any exception while building or showing the dialog is only printed.
            e.printStackTrace()
        }
    }

    /**
     * Alert for errorMessageLiveData, with the fixed title string.
     */
    private fun showDialogError(message: String) {
        this?.let { context ->
            context.resources.let { resources ->
                val title: String = resources.getString(
                    R.string.email_coverage_title,
                    Utils.getEmojiByUnicode(0x1f622)
                )
                AlertDialog.Builder(context).apply {
                    setTitle(title)
                    setMessage(message)
                    setPositiveButton(R.string.OK) { dialog, _ ->
                    }
                }.show()
            }
        }
    }

    /**
     * Single-button info dialog, used for the unavailable card message. It is skipped when the
     * activity is finishing, since there is no live window to show it on.
     */
    private fun showDialogInfo(
        infoMessage: String,
        titleDialog: String
    ) {
        if (!isFinishing) {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.layout_dialog_box)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val buttonOK: Button = dialog.findViewById(R.id.button_dialog_box)
            buttonOK.setText(buttonOK.text.toString().changeLabelName())
            val buttonCancelDialogbox: Button = dialog.findViewById(R.id.buttonCancel)
            buttonOK.setText(getString(R.string.confirm_save_address))
            buttonCancelDialogbox.setText(getString(R.string.cancel_save_address))
            buttonCancelDialogbox.setVisibility(View.GONE)
            val resultTextView: TextView = dialog.findViewById(R.id.textview_result_dialog_box)
            val title: TextView = dialog.findViewById(R.id.textview_title_dialog_box)
            val body: TextView = dialog.findViewById(R.id.textview_body_dialog_box)
            resultTextView.visibility = View.GONE
            title.text = titleDialog
            body.text = infoMessage
            buttonOK.setOnClickListener { dialog.dismiss() }
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * The CVV length comes from the CardEnum entry whose identify equals cardBrand, or 3 when none
     * matches. The number shows as **** plus cardEnd, e.g. **** 4242. Completing blocks the screen
     * and sends the CVC with cardId; the answer arrives on updateCVCLiveData.
     */
    private fun showDialogRequestCVC(useNativeControl: Boolean) {

        val ccLengthCVV = CardEnum.values().firstOrNull { it.identify == cardBrand }?.lengthCvv ?: 3
        val cardNumber = "**** $cardEnd"
        CVCDialog(this, useNativeControl, ccLengthCVV, cardNumber).apply {
            setOnCompleteCVCListener { isNative, cvc, editTextCVC ->
                dismiss()
                blockScreen()
                viewModel.updateCVC(cardId, isNative, cvc, editTextCVC)
            }
            show()
        }
    }

    /**
     * Opens the gallery in viewer mode with up to three URIs of the chosen point as image1 to
     * image3, starting at the first page.
     */
    private fun showViewerPicture(isPicking: Boolean) {
        val intent = Intent(this, GalleryActivity::class.java)
        if (isPicking) {
            if (!imagesBitmapOrigin.isNullOrEmpty()) {
                intent.putExtra("image1", imagesBitmapOrigin[0])
            }
            if (imagesBitmapOrigin.size >= 2) {
                intent.putExtra("image2", imagesBitmapOrigin[1])
            }
            if (imagesBitmapOrigin.size == 3) {
                intent.putExtra("image3", imagesBitmapOrigin[2])
            }
        } else {
            if (!imagesBitmapDestination.isNullOrEmpty()) {
                intent.putExtra("image1", imagesBitmapDestination[0])
            }
            if (imagesBitmapDestination.size >= 2) {
                intent.putExtra("image2", imagesBitmapDestination[1])
            }
            if (imagesBitmapDestination.size == 3) {
                intent.putExtra("image3", imagesBitmapDestination[2])
            }
        }
        if (isPicking) {
            intent.putExtra("name", "Punto A")
        } else {
            intent.putExtra("name", "Punto B")
        }
        intent.putExtra("product_id", "")
        intent.putExtra("pagerPosition", 0)
        intent.putExtra("isViewer", true)
        startActivity(intent)
    }

    /**
     * Wraps the base context with ViewPump so views inflated by this activity pass through its
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Handles the picker opened by getImageLocal. The bitmap is loaded first only to confirm the
     * image can be read. Then encodeIMG encodes the URI and sendBillPayZelle uploads it, with the
     * answer on billPayZelleLiveData. An IOException is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 120) {
            val imageUri = data?.data
            try {
                val selectedImage =
                    MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
                if (selectedImage != null) {
                    this.let { context ->
                        val encodeImage = encodeIMG(imageUri!!)
                        viewModel.sendBillPayZelle(encodeImage)
                    }
                }
            } catch (e: IOException) {
                logV("Some exception image " + e.message)
            }
        }
    }

    /**
     * Index of the card shown as chosen. -1 means none, so no item shows the check until a default
     * card binds or a card is tapped.
     */
    internal var positionCard = -1

    /**
     * Order matters: the presenter must exist before initView, and the observers are attached
     * after the views are ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mPresenter = CheckOutShipmentPresenter(this, this)
        initView()
        setObservers()
    }

    /**
     * Lets the view model release its resources before the activity is torn down.
     */
    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    /**
     * Answer to the storage request with code 101: a grant opens the picker, and a denial or an
     * empty result shows the permission alert.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getImageLocal()
            } else {
                this.let {
                    it.showAlert(
                        it.getString(R.string.text_message_permission_storage),
                        it.getString(R.string.text_title_permission_storage),
                        false
                    )
                }
            }
        }
    }

    /**
     * Runs on every return to the screen, for instance from the card list, so the payment options
     * reload.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadPaymentTypes()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun showErrorCheckShipment() {
        shipmentFail(getString(R.string.error_general))
    }

    /**
     * Counterpart of blockScreen: hides the progress bar and clears FLAG_NOT_TOUCHABLE.
     */
    override fun unblockScreen() {
        binding.progressBarSendShipment.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Replaces the quote and redraws the total and the rows. Unlike initView it clears the rows
     * container first, so repeated quotes do not stack rows.
     */
    override fun updateInfoCheckShipment(checkShipmentObj: CheckShipment?) {
        this.checkShipmentObj = checkShipmentObj
        binding.lytShipmentTotals.totalShipment.text = checkShipmentObj?.etaTotal
        checkShipmentObj?.let {
            totalShipmentNumber = it.price
        }
        val ll = findViewById<LinearLayout>(R.id.rows)
        ll.removeAllViews()
        checkShipmentObj!!.rows!!.forEach {
            val inflater = LayoutInflater.from(this)
            val row: View = inflater.inflate(
                R.layout.layout_row_totals_shipment,
                binding.relativeCheckoutShipment,
                false
            )
            val label = row.findViewById<TextView>(R.id.label_row_total)
            val price = row.findViewById<TextView>(R.id.price_row_total)

            label.text = it.desc
            price.text = it.value
            ll.addView(row)
        }
    }

    /**
     * Upload result. Success stores the receipt URL and swaps the pay-bill control for the
     * see-receipt control; failure shows the error alert.
     */
    private fun setObserversSendImageZelle() {
        viewModel.billPayZelleLiveData.observe(this) {
            if (it.success) {
                urlImageZelle = it.zelleInvoiceUrl
                binding.contentPlayZelle.paymentBill.makeVisibility()
                binding.contentPlayZelle.seeBillUpload.makeVisibility(true)
            } else {
                this.let {
                    it.showAlert(
                        it.getString(R.string.text_message_error_zelle_pay),
                        it.getString(R.string.text_error_zelle_pay),
                        false
                    )
                }
            }
        }
    }
}

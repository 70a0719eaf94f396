/*
 * Collects a new payment card, or edits the holder, nickname, color and expiry of an existing
 * card, while a preview card mirrors the input. The number, expiry and CVC live in VGS Collect
 * secure fields, and the holder and identifier are plain text fields. onCreate reads the intent
 * extras, wires the views, subscribes to four view-model LiveData streams and, in add mode, asks
 * for the allowed brands. Saving goes through validateForm, then the CVC config request, then
 * either the CVC dialog or a direct save through the view model, and a boolean result stream ends
 * in a success dialog or an error alert. The fields isEdit, cardType, bgColor and checkCCForms are
 * shared by these steps and depend on the call order that onCreate sets up.
 */
package com.fenrevik.customer.payment.addCard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import com.verygoodsecurity.vgscollect.core.storage.OnFieldStateChangeListener
import com.verygoodsecurity.vgscollect.view.card.validation.payment.ChecksumAlgorithm
import com.verygoodsecurity.vgscollect.view.card.validation.rules.PaymentCardNumberRule
import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CCFormModel
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateString
import com.fenrevik.customer.common.CVCLayoutEnum
import com.fenrevik.customer.common.CardEnum
import com.fenrevik.customer.common.CustomTypeFaceSpan
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.common.clevertap.sendEventCreateCardHugoPay
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.firstLetterCapitalized
import com.fenrevik.customer.common.extensions.setFont
import com.fenrevik.customer.databinding.ActivityNewCardCreditBinding
import com.fenrevik.customer.managers.CardManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.payment.creditCardList.CVCDialog
import com.fenrevik.customer.payment.creditCardList.DialogDeleteCardConfirm
import com.fenrevik.customer.payment.models.CcCardResponseModel
import com.fenrevik.customer.payment.models.DataCvcRequired
import com.fenrevik.customer.payment.policies.PrivacyPoliciesActivity
import com.fenrevik.customer.widgets.LoadingDialog
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinApiExtension
import org.koin.core.parameter.parametersOf

@KoinApiExtension
class NewCreditCardActivity : AppCompatActivity() {
    private val vgsForm: VGSCollect by inject { parametersOf(this) }
    private val loadingDialog: LoadingDialog by inject { parametersOf(this) }
    /**
     * The view model is built with the same injected VGSCollect instance, so the first access to
     * viewModel also resolves vgsForm.
     */
    private val viewModel: NewCreditCardViewModel by viewModel { parametersOf(vgsForm) }
    /**
     * Inflated on first access in onCreate, after attachBaseContext has wrapped the context, so
     * inflation goes through ViewPump.
     */
    private val binding by lazy { ActivityNewCardCreditBinding.inflate(layoutInflater) }

    /**
     * Holds the allowed brands delivered by allowedCardsObserver. It stays null in edit mode
     * because getValidationsCC is requested only when not editing, and while it is null
     * validateCard rejects every brand.
     */
    private var checkCCForms: List<CCFormModel>? = null
    /**
     * Assigned only in the add path of saveCreditCard and read for the Hugo Pay event, so it stays
     * empty in edit mode.
     */
    private var cardBrand = ""
    private var isEdit = false
    private var pos = 0
    /**
     * Position in checkCCForms of the brand most recently accepted by validateCard.
     */
    private var indexCard: Int? = null
    /**
     * cardId and cardInfo are assigned only in setBundleParams, and only when the intent has
     * extras. isEdit comes from the same extras, so edit mode always finds them set.
     */
    private lateinit var cardId: String
    private var cvcNativeInputValue: String? = null
    private var caseLayout = 0
    var from: String = ""
    /**
     * Drawable id of the current preview background, and also the key into cardColors for the
     * color name sent on save.
     */
    private var bgColor = R.drawable.card_bg_purple

    private var fromHugoPay: Boolean = false
    private var fromVisaPrime: Boolean = false

    private lateinit var cardInfo: CcCardResponseModel
    /**
     * 0 means no usable brand. A positive value is the CardEnum.type of the brand accepted by
     * initCarType in add mode, or matched from cardInfo.brand in edit mode.
     */
    private var cardType = 0

    /**
     * Starts true and is set true again whenever VGS reports a null or UNKNOWN brand. When
     * cardType is 0, validateForm uses it to choose which rejection dialog to show.
     */
    private var isNotSupport = true

    //colores permitidos
    private val cardColors = hashMapOf(
        R.drawable.card_bg_purple to "purple",
        R.drawable.card_bg_pink to "pink",
        R.drawable.card_bg_orange to "orange",
        R.drawable.card_bg_white to "white",
        R.drawable.card_bg_yellow to "yellow",
        R.drawable.card_bg_blue to "blue",
    )

    /**
     * Color name used when bgColor is not a key of cardColors, and the default for a missing
     * cardColor extra.
     */
    private val cardColorDefaultValue = "purple"
    /**
     * Background used when the stored color name matches no value in cardColors.
     */
    private val cardColorDefaultKey = R.drawable.card_bg_purple

    /**
     * One handler, dispatched by view id, shared by the four views registered in initViews.
     */
    private val onClickedListener = View.OnClickListener {
        when (it.id) {
            R.id.imageButtonBack -> finish()
            R.id.politics -> startActivity(
                Intent(this, PrivacyPoliciesActivity::class.java)
                    .putExtra("type", "privacy")
            )
            R.id.textViewNote -> startActivity(
                Intent(this, PrivacyPoliciesActivity::class.java)
                    .putExtra("type", "security")
            )
            // validateForm shows its own message on the first failing field. On success, the
            // loading dialog stays up until cvcResponseObserver hides it. The Visa Prime event
            // records success as soon as validation passes, before any save result exists.
            R.id.buttonSaveCard -> {
                if (validateForm()) {
                    showLoading(getString(R.string.wait_moment_msg))
                    viewModel.getCVCConfig(if (isEdit) CVCLayoutEnum.UPDATE else CVCLayoutEnum.REGISTER)
                    if (fromVisaPrime) eventVisaAddCardCleverTap(true)
                }
            }
        }
    }

    /**
     * Hides the loading dialog shown by onCreate and keeps the list for validateCard. A logo is
     * revealed only for the ccType strings Mastercard, Amex and Visa; other types are stored but
     * get no logo.
     */
    private val allowedCardsObserver = Observer<List<CCFormModel>> {
        hideLoading()
        checkCCForms = it
        for (ccForm in it) {
            when (ccForm.ccType) {
                "Mastercard" -> binding.contentNewCardVgs.imageViewMastercard.visibility =
                    View.VISIBLE
                "Amex" -> binding.contentNewCardVgs.imageViewAmex.visibility =
                    View.VISIBLE
                "Visa" -> binding.contentNewCardVgs.imageViewVisa.visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * The value is a string resource id, resolved here before display.
     */
    private val showErrorObserver = Observer<Int> {
        hideLoading()
        showFailSaveCardMessage(resources.getString(it))
    }

    /**
     * A null config shows the general error. Otherwise isRequired decides between prompting for
     * the CVC and saving at once with an empty native value and no VGS CVC field.
     */
    private val cvcResponseObserver = Observer<DataCvcRequired> {
        hideLoading()
        it?.run {
            if (isRequired) showDialogRequestCVC(this.useNativeInput) else saveCreditCard(
                this.useNativeInput,
                "",
                null
            )
        } ?: kotlin.run {
            showFailSaveCardMessage(getString(R.string.error_general))
        }
    }

    /**
     * The only save result the activity observes. Its failure text depends on isEdit, so it serves
     * both register and update; true sends the optional Hugo Pay event with cardBrand, then shows
     * the success dialog.
     */
    private val updateCVCObserver = Observer<Boolean> {
        hideLoading()
        if (it) {
            if (fromHugoPay)
                sendEventCreateCardHugoPay(cardBrand)

            clearInformation(getString(R.string.payment_card_save_success_message))

        } else failSaveCard(if (isEdit) getString(R.string.card_not_updated) else getString(R.string.card_failed))
    }

    /**
     * Empties the holder, number and expiry inputs, then shows a dialog that cannot be cancelled
     * and has one button. The activity closes only when that OK is pressed.
     */
    private fun clearInformation(message: String) {
        //Limpiando campos
        binding.contentNewCardVgs.editTextCardHolder.setText("")
        binding.contentNewCardVgs.editTextCardNumber.setText("")
        binding.contentNewCardVgs.editTextExpiredDate.setText("")

        val messageDialog =
            message

        val messageDialog2 =
            getString(R.string.payment_card_save_success_title)

        // When AppApplication.language is "en", the fixed success string replaces the message
        // passed in.
        val mensaje = if (AppApplication.language == "en")
            getString(R.string.payment_card_save_success_message)
        else messageDialog
        DialogDeleteCardConfirm(
            this,
            DialogDeleteCardConfirm.MODE.MESSAGE,
            messageDialog2,
            mensaje
        ).apply {
            setCancelable(false)
            isVisibleButtonCancel = false
            setOnOkButtonClickListener {
                dismiss()
                // Only callers marked by from equal to "profileSteps" or "paymentTypes" receive
                // RESULT_OK with update=true and step=1. Every other caller finishes with no
                // result set, so it sees the default canceled result.
                if (TextUtils.equals(from, "profileSteps") || TextUtils.equals(
                        from,
                        "paymentTypes"
                    )
                ) {
                    setResult(
                        Activity.RESULT_OK,
                        intent.putExtra("update", true).putExtra("step", 1)
                    )
                }
                finish()
            }
        }.show()
    }

    /**
     * Builds the event properties: platform, app version, country from the view model, current
     * date and time, and a Si/No validity flag taken from success.
     */
    private fun createVisaEventProperties(success: Boolean): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            //Información general
            put("os_type", "ANDROID")
            put("app_version", Utils.getAppCodeVersionNumber())
            put("country", viewModel.getCountry())
            put("Date", Calendar.getInstance().time.dateString())

            //Hora de registro de la tarjeta
            put(
                "Time",
                DateFormat.getTimeInstance().format(Calendar.getInstance().time)
            )

            //Si fué exitosa el registro de la tarjeta
            put("Tarjeta Visa Valida", (if (success) "Si" else "No"))
        }
    }

    private fun eventVisaAddCardCleverTap(successAddCard: Boolean) {
        "Agregar Tarjeta Visa Prime".sendEvent(createVisaEventProperties(successAddCard))
    }

    private fun failSaveCard(mensaje: String) {
        hideLoading()
        showFailSaveCardMessage(mensaje)
    }

    /**
     * Runs on every card number state change. A null or UNKNOWN brand marks the card unsupported
     * and resets cardType to 0. Otherwise the brand is compared to CardEnum.identify ignoring
     * case, after AMERICAN_EXPRESS becomes AMEX; for example, "AMERICAN_EXPRESS" is compared as
     * "amex". If no enum matches or the brand is not allowed, cardType and the icon keep their
     * previous values.
     */
    private fun initCarType(state: FieldState?) {
        if (state is FieldState.CardNumberState) {
            if (state.cardBrand == null || state.cardBrand == "UNKNOWN") {
                isNotSupport = true
                cardType = 0
                return
            }
            else {
                val typeCard: CardEnum? =
                    CardEnum.values().firstOrNull {
                        it.identify.lowercase(Locale.getDefault()) == state.cardBrand.toString()
                            .replace("AMERICAN_EXPRESS", "AMEX").lowercase(Locale.getDefault())
                    }
                typeCard?.let {
                    // Only brands in the server list update cardType. The icon is drawn with the
                    // current bgColor because its look depends on the background.
                    if (validateCard(typeCard)) {
                        cardType = typeCard.type
                        CardManager.initCardIcon(
                            cardType,
                            bgColor,
                            binding.contentNewCardVgs.layoutCardBase.imageViewCardType
                        )
                    }
                }
            }
        }
    }

    /**
     * In edit mode, fills the form and preview from cardInfo. The color name is mapped back to a
     * drawable by searching the map values, and an unknown name gives purple. initViews has
     * already registered the radio listener, so checking a button that was not checked fires it
     * and repaints the preview.
     */
    private fun initCardView() {
        if (isEdit) {
            val colorSelected = cardColors.filter { it.value == cardInfo.cardColor }
            val idIdentifier = cardInfo.cardIdentifierName
            bgColor = colorSelected.keys.firstOrNull() ?: cardColorDefaultKey

            //cargando datos
            binding.contentNewCardVgs.editTextCardHolder.setText(cardInfo.cardHolder)
            binding.contentNewCardVgs.layoutCardBase.textViewNumberCard.text =
                "**** %s".format(cardInfo.cardEnd)
            binding.contentNewCardVgs.editTextIdentifier.setText(idIdentifier)

            //Seleccionando tipo de marca
            val brand =
                CardEnum.values().firstOrNull {
                    it.identify.lowercase(Locale.getDefault()) == cardInfo.brand.replace("AMERICAN_EXPRESS", "AMEX")
                        .lowercase(Locale.getDefault())
                }
            // In edit mode this is the only place cardType is set, because the number field is
            // hidden and initCarType never runs. A brand that matches no CardEnum leaves cardType
            // at 0, and validateForm then rejects the update.
            brand?.let {
                cardType = brand.type
                CardManager.initCardIcon(
                    cardType,
                    bgColor,
                    binding.contentNewCardVgs.layoutCardBase.imageViewCardType
                )
            }

            //seleccionando color
            when (bgColor) {
                R.drawable.card_bg_blue -> binding.contentNewCardVgs.radioButtonPickColorBlue.isChecked =
                    true
                R.drawable.card_bg_orange -> binding.contentNewCardVgs.radioButtonPickColorOrange.isChecked =
                    true
                R.drawable.card_bg_pink -> binding.contentNewCardVgs.radioButtonPickColorPink.isChecked =
                    true
                R.drawable.card_bg_purple -> binding.contentNewCardVgs.radioButtonPickColorPurple.isChecked =
                    true
                R.drawable.card_bg_white -> binding.contentNewCardVgs.radioButtonPickColorWhite.isChecked =
                    true
                R.drawable.card_bg_yellow -> binding.contentNewCardVgs.radioButtonPickColorYellow.isChecked =
                    true
                else -> binding.contentNewCardVgs.radioButtonPickColorPurple.isChecked =
                    true
            }
        }


        // Visa Prime
        if (fromVisaPrime) {
            // Applies in both modes. INVISIBLE hides the brand icon but keeps its space in the
            // layout.
            binding.contentNewCardVgs.layoutCardBase.imageViewCardType.visibility = View.INVISIBLE
        }

    }

    /**
     * Builds an alert from resource ids with one dismiss button. Any exception thrown while
     * building or showing it is printed and dropped.
     */
    private fun initDialog(title: Int, message: Int) {
        try {
            val dialog = AlertDialog.Builder(this)
            dialog.setTitle(title).setMessage(message)
            dialog.setNegativeButton(
                R.string.feed_contact_ok
            ) { subdialog, _ ->
                subdialog.dismiss()
            }
            dialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The font faces are loaded from assets on every call. The normal face covers the text from
     * the start to eight characters before the end, and the bold face and purple color cover the
     * last nine. The string must have at least nine characters, or setSpan throws on the negative
     * start.
     */
    private fun initSpannableMessage() {
        val normal = Typeface.createFromAsset(assets, "fonts/GothamHTF-Book.otf")
        val bold = Typeface.createFromAsset(assets, "fonts/GothamHTF-Black.otf")

        val text = getString(R.string.label_note_credit_card_security)

        val result: Spannable =
            SpannableString(text)
        result.setSpan(CustomTypeFaceSpan("", normal), 0, text.length - 8,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        result.setSpan(CustomTypeFaceSpan("", bold), text.length - 9, text.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        result.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPurple)),
            text.length - 9,
            text.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.contentNewCardVgs.textViewNote.text = result

    }

    /**
     * With a wrapper view, the error background goes on the wrapper; otherwise it goes on the edit
     * text itself. The text turns orange in both cases. VGS fields pass their frame layout and
     * plain fields pass null.
     */
    private fun initTextInputError(viewGroup: ViewGroup?, textInputEditText: TextInputEditText) {
        viewGroup?.run {
            this.background =
                ContextCompat.getDrawable(this@NewCreditCardActivity, R.drawable.edit_text_bg_error2)
        } ?: run {
            textInputEditText.background =
                ContextCompat.getDrawable(this@NewCreditCardActivity, R.drawable.edit_text_bg_error2)
        }
        textInputEditText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.orange_error
            )
        )
    }

    /**
     * Undoes initTextInputError with the same targeting. The change listeners call it on every
     * edit, so validation styling clears as soon as the user types.
     */
    private fun initTextInputNormal(viewGroup: ViewGroup?, textInputEditText: TextInputEditText) {
        viewGroup?.run {
            this.background =
                ContextCompat.getDrawable(this@NewCreditCardActivity, R.drawable.edit_text_bg)
        } ?: run {
            textInputEditText.background =
                ContextCompat.getDrawable(this@NewCreditCardActivity, R.drawable.edit_text_bg)
        }
        textInputEditText.setTextColor(ContextCompat.getColor(this, R.color.colorPurple))
    }

    private fun initTextViewNumberCard(textInputEditText: TextInputEditText) {
        var numCardTxt = ""
        // Trace for "4111 1111 1111 1111": the digits at indexes 0 to 8 are dropped, the spaces at
        // 4 and 9 are kept, indexes 10 to 13 become stars, and index 14 onward is copied. That
        // gives "  **** 1111", trimmed to "**** 1111". Eight characters or fewer blank the
        // preview.
        if ((textInputEditText.text?.length ?: 0) > 8) {
            // Keeps spaces and the trailing digits, masks positions 9..13 and drops the leading digits
            textInputEditText.text.toString().toCharArray().forEachIndexed { index, c ->
                if (c != ' ' && index <= 13) {
                    if (index in 9..13) numCardTxt += "*"
                } else {
                    numCardTxt += c.toString()
                }
            }
            binding.contentNewCardVgs.layoutCardBase.textViewNumberCard.text = numCardTxt.trim()
        } else {
            binding.contentNewCardVgs.layoutCardBase.textViewNumberCard.text = ""
        }
    }

    /**
     * The setup methods read isEdit, so this must run after setBundleParams. It must also run
     * before initCardView, so that edit-mode radio checks reach their listener.
     */
    private fun initViews() {
        setupCardHolderField()
        setupCardExpDateField()
        setupCardNumberField()
        setupIdentifierField()
        setupRadioGroupPickColor()
        setupSaveButton()
        setupTitle()

        binding.imageButtonBack.setOnClickListener(onClickedListener)
        binding.contentNewCardVgs.politics.setOnClickListener(onClickedListener)
        binding.contentNewCardVgs.buttonSaveCard.setOnClickListener(onClickedListener)
        binding.contentNewCardVgs.textViewNote.setOnClickListener(onClickedListener)
    }

    /**
     * Both paths send the holder, identifier and color name in a CardItem, together with the
     * expiry field and the optional VGS CVC field. Update adds cardId. Register adds the bin, last
     * digits and brand from the number state, and passes the number field itself. nativeValue
     * carries a CVC typed into the dialog's native input.
     */
    private fun saveCreditCard(
        isNative: Boolean,
        nativeValue: String?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?
    ) {
        showLoading(getString(R.string.loading_card_label))
        cvcNativeInputValue = null
        if (isEdit) {
            val identifier = binding.contentNewCardVgs.editTextIdentifier.text.toString()
            val holder = binding.contentNewCardVgs.editTextCardHolder.text.toString()
            // A bgColor missing from cardColors falls back to "purple".
            val color = cardColors[bgColor] ?: cardColorDefaultValue
            val cardItem = CardItem(
                id = cardId,
                cardHolder = holder,
                cardIdentifierName = identifier,
                cardColor = color
            )
            viewModel.updateCVC(
                isNative,
                nativeValue,
                binding.contentNewCardVgs.editTextExpiredDate,
                vgsCardVerificationCodeEditText,
                cardItem
            )
        } else {
            val identifier = binding.contentNewCardVgs.editTextIdentifier.text.toString()
            val holder = binding.contentNewCardVgs.editTextCardHolder.text.toString()
            val color = cardColors[bgColor] ?: cardColorDefaultValue
            val cardItem = CardItem(
                cardHolder = holder,
                cardIdentifierName = identifier,
                cardColor = color
            )

            val cardNumberData = binding.contentNewCardVgs.editTextCardNumber.state
            // Without a VGS state, the card item keeps its default bin, last digits and brand.
            cardNumberData?.run {
                cardItem.ccStart = bin ?: ""
                cardItem.ccEnd = last ?: ""
                // Example: "MASTERCARD" becomes "mastercard" and "AMERICAN_EXPRESS" becomes "amex"
                // before firstLetterCapitalized. The result is also copied into cardBrand for the
                // Hugo Pay event.
                cardItem.ccBrand = cardNumberData.cardBrand.toString()
                    .replace("AMERICAN_EXPRESS", "AMEX").lowercase(Locale.getDefault()).firstLetterCapitalized()
                    .also { this@NewCreditCardActivity.cardBrand = it }
            }

            viewModel.registerCard(
                isNative,
                nativeValue,
                binding.contentNewCardVgs.editTextCardNumber,
                binding.contentNewCardVgs.editTextExpiredDate,
                vgsCardVerificationCodeEditText,
                cardItem
            )
        }
    }

    /**
     * With no extras nothing is assigned and the add-mode defaults stay. Missing keys fall back to
     * the defaults given here, and cardInfo is built in add mode too.
     */
    private fun setBundleParams() {
        intent.extras?.run {
            isEdit = this.getBoolean("isEdit", false)
            pos = this.getInt("position", 0)
            cardId = this.getString("cardId", "")
            caseLayout = this.getInt("caseLayout", 0)
            fromHugoPay = this.getBoolean("fromHugoPay", false)
            from = this.getString("from") ?: ""
            fromVisaPrime = this.getBoolean("fromVisaPrime", false)
            //Info de tarjeta
            val cardBrand = this.getString("cardBrand", "UNKNOWN")
            val cardIdentifierName = this.getString("cardIdentifierName", "")
            val cardHolder = this.getString("cardHolder", "")
            val cardColor = this.getString("cardColor", cardColorDefaultValue)
            val cardEnd = this.getString("cardEnd", "")

            cardInfo = CcCardResponseModel(
                cardId,
                cardIdentifierName,
                cardHolder,
                cardColor,
                cardEnd,
                cardBrand
            )
        }
    }

    /**
     * Each expiry state change clears the error styling and copies the shown text to the preview.
     * The cast assumes the VGS widget's inner view is a TextInputEditText, or it throws
     * ClassCastException.
     */
    private fun setupCardExpDateField() {
        binding.contentNewCardVgs.editTextExpiredDate.setOnFieldStateChangeListener(object :
            OnFieldStateChangeListener {
            override fun onStateChange(state: FieldState) {
                val input =
                    binding.contentNewCardVgs.editTextExpiredDate.view as TextInputEditText
                initTextInputNormal(binding.contentNewCardVgs.flTextExpiredDate, input)
                binding.contentNewCardVgs.layoutCardBase.textViewExpiredCard.text = input.text
            }
        })
    }

    /**
     * Sets the normal background at start, then mirrors each edit of the holder name onto the
     * preview.
     */
    private fun setupCardHolderField() {
        binding.contentNewCardVgs.editTextCardHolder.background =
            ContextCompat.getDrawable(this, R.drawable.edit_text_bg)
        binding.contentNewCardVgs.editTextCardHolder.afterTextChanged {
            binding.contentNewCardVgs.layoutCardBase.textViewNameClient.text = it
            initTextInputNormal(null, binding.contentNewCardVgs.editTextCardHolder)
        }
    }

    /**
     * Edit mode hides the whole number row, and validateCardNumber skips it then. Add mode accepts
     * only Luhn-valid numbers of 15 or 16 digits. Each state change restyles the field, updates
     * the masked preview, then detects the brand, in that order.
     */
    private fun setupCardNumberField() {
        if (isEdit) {
            binding.contentNewCardVgs.lyCardNumber.visibility = View.GONE
        } else {
            val paymentCardNumberRule =
                PaymentCardNumberRule.ValidationBuilder().setAlgorithm(ChecksumAlgorithm.LUHN)
                    .setAllowableNumberLength(arrayOf(15, 16)).build()
            binding.contentNewCardVgs.editTextCardNumber.addRule(paymentCardNumberRule)
            binding.contentNewCardVgs.editTextCardNumber.setOnFieldStateChangeListener(object :
                OnFieldStateChangeListener {
                override fun onStateChange(state: FieldState) {
                    val cardNumberEditText =
                        binding.contentNewCardVgs.editTextCardNumber.view as TextInputEditText
                    initTextInputNormal(
                        binding.contentNewCardVgs.flTextCardNumber,
                        cardNumberEditText
                    )
                    initTextViewNumberCard(cardNumberEditText)
                    initCarType(state)
                }
            })
        }
    }

    private fun setupIdentifierField() {
        binding.contentNewCardVgs.editTextIdentifier.background =
            ContextCompat.getDrawable(this, R.drawable.edit_text_bg)
        binding.contentNewCardVgs.editTextIdentifier.afterTextChanged {
            initTextInputNormal(null, binding.contentNewCardVgs.editTextIdentifier)
        }
    }

    /**
     * Each option sets bgColor, the preview background and text color, the default label color and
     * its circle. White and blue share circle_gray. An id not listed leaves everything unchanged.
     */
    private fun setupRadioGroupPickColor() {
        binding.contentNewCardVgs.radioGroupPickColor.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.radioButtonPickColorPurple -> {
                    bgColor = R.drawable.card_bg_purple
                    initCardView(
                        R.drawable.card_bg_purple,
                        R.color.white
                    )
                    binding.contentNewCardVgs.layoutCardBase.textViewDefault.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                    binding.contentNewCardVgs.layoutCardBase.imageViewDefault.setImageResource(R.drawable.circle_purple2)
                }
                R.id.radioButtonPickColorPink -> {
                    bgColor = R.drawable.card_bg_pink
                    initCardView(R.drawable.card_bg_pink, R.color.gray_body)
                    binding.contentNewCardVgs.layoutCardBase.textViewDefault.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.gray_body
                        )
                    )
                    binding.contentNewCardVgs.layoutCardBase.imageViewDefault.setImageResource(R.drawable.circle_pink)
                }
                R.id.radioButtonPickColorYellow -> {
                    bgColor = R.drawable.card_bg_yellow
                    initCardView(R.drawable.card_bg_yellow, R.color.gray_body)
                    binding.contentNewCardVgs.layoutCardBase.textViewDefault.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.gray_body
                        )
                    )
                    binding.contentNewCardVgs.layoutCardBase.imageViewDefault.setImageResource(R.drawable.circle_yellow2)
                }
                R.id.radioButtonPickColorOrange -> {
                    bgColor = R.drawable.card_bg_orange
                    initCardView(R.drawable.card_bg_orange, R.color.white)
                    binding.contentNewCardVgs.layoutCardBase.textViewDefault.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                    binding.contentNewCardVgs.layoutCardBase.imageViewDefault.setImageResource(R.drawable.circle_orange2)
                }

                R.id.radioButtonPickColorBlue -> {
                    bgColor = R.drawable.card_bg_blue
                    initCardView(R.drawable.card_bg_blue, R.color.white)
                    binding.contentNewCardVgs.layoutCardBase.textViewDefault.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                    binding.contentNewCardVgs.layoutCardBase.imageViewDefault.setImageResource(R.drawable.circle_gray)

                }
                R.id.radioButtonPickColorWhite -> {
                    bgColor = R.drawable.card_bg_white
                    initCardView(R.drawable.card_bg_white, R.color.gray_body)
                    binding.contentNewCardVgs.layoutCardBase.textViewDefault.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.gray_body
                        )
                    )
                    binding.contentNewCardVgs.layoutCardBase.imageViewDefault.setImageResource(R.drawable.circle_gray)
                }
            }
            // The icon is redrawn only after a brand has been accepted, because
            // CardManager.initCardIcon takes bgColor.
            if (cardType > 0) {
                CardManager.initCardIcon(
                    cardType,
                    bgColor,
                    binding.contentNewCardVgs.layoutCardBase.imageViewCardType
                )
            }
        }
    }

    private fun setupSaveButton() {
        // The button text depends on isEdit, which setBundleParams must already have read.
        binding.contentNewCardVgs.buttonSaveCard.text = if (isEdit)
            applicationContext.getString(R.string.payment_card_button_update)
        else
            applicationContext.getString(R.string.payment_card_button)
    }

    private fun setupTitle() {
        binding.contentNewCardVgs.textViewTitle.text =
            applicationContext.getString(if (isEdit) R.string.payment_card_title4 else R.string.payment_card_title1)
        // The introductory message is hidden while editing.
        binding.contentNewCardVgs.textViewMessage.visibility =
            if (isEdit) View.GONE else View.VISIBLE
    }

    private fun showDialogRequestCVC(useNativeControl: Boolean) {
        // The CVC length comes from the CardEnum whose type matches cardType. It defaults to 3
        // when cardType is 0 or nothing matches.
        val cvvLength =
            CardEnum.values().firstOrNull { cardEnum -> cardEnum.type == cardType }?.lengthCvv
                ?: 3
        // Builds the ending shown in the dialog, such as "**** 1111". It comes from cardInfo in
        // edit mode and from the VGS number state in add mode, with an empty ending when that
        // state is null.
        val endCard =
            StringBuilder().apply {
                append("**** ")
                append(
                    if (isEdit) cardInfo.cardEnd else
                        binding.contentNewCardVgs.editTextCardNumber.state?.last ?: ""
                )
            }.toString()
        cvcNativeInputValue = null
        val dialog = CVCDialog(this, useNativeControl, cvvLength, endCard)
        // On completion the dialog is dismissed before saveCreditCard runs, and it passes its own
        // VGS CVC field along.
        dialog.setOnCompleteCVCListener { isNative, value, dialogCvc ->
            if (isNative) cvcNativeInputValue = value
            dialog.dismiss()
            saveCreditCard(isNative, value, dialogCvc)
        }
        dialog.show()
    }

    /**
     * Shows a generic alert with a fixed title and one dismiss button, used for every save
     * failure.
     */
    private fun showFailSaveCardMessage(mensaje: String) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(R.string.payment_card_dialog_title)
            .setMessage(mensaje)
        dialog.setNegativeButton(
            R.string.payment_card_dialog_accept
        ) { subdialog, _ ->
            subdialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Registered with the activity as lifecycle owner, so callbacks arrive only while it is at
     * least started and are removed on destroy.
     */
    private fun subscribeObservers() {
        viewModel.allowedCCLiveData.observe(this, allowedCardsObserver)
        viewModel.errorMessageLiveData.observe(this, showErrorObserver)
        viewModel.cvcConfigLiveData.observe(this, cvcResponseObserver)
        viewModel.updateCVCLiveData.observe(this, updateCVCObserver)
    }

    /**
     * Compares ccType to identify exactly, including case, and records the index of the first
     * match. It returns false while the list has not loaded.
     */
    private fun validateCard(cardEnum: CardEnum): Boolean {
        checkCCForms?.run {
            for ((index, value) in this.withIndex()) {
                if (value.ccType == cardEnum.identify) {
                    indexCard = index
                    return true
                }
            }
            return false
        } ?: return false
    }

    private fun validateCardExpiration(): Boolean {
        // A null state passes, because the check requires the result to be true. Only an empty or
        // invalid state marks the frame and shows a toast.
        if (binding.contentNewCardVgs.editTextExpiredDate.state?.run { isEmpty || !isValid } == true) {
            initTextInputError(
                binding.contentNewCardVgs.flTextExpiredDate,
                binding.contentNewCardVgs.editTextExpiredDate.view as TextInputEditText
            )
            RegisterManager.showToast(
                this, binding.linearCardForm,
                0, getString(R.string.fecha)
            )
            return false
        }
        return true
    }

    private fun validateCardNumber(): Boolean {
        // Edit mode always passes, because the number is neither shown nor sent.
        if(!isEdit)
        {
            if (binding.contentNewCardVgs.editTextCardNumber.state?.run { isEmpty || !isValid } == true) {
                initTextInputError(
                    binding.contentNewCardVgs.flTextCardNumber,
                    binding.contentNewCardVgs.editTextCardNumber.view as TextInputEditText
                )

                RegisterManager.showToast(
                    this, binding.linearCardForm,
                    0, getString(R.string.enter_valid_card_number)
                )
                return false
            }
        }

        return true
    }

    /**
     * Checks run in order: holder, number, expiry, identifier, then brand. The first failure
     * returns, so only one message shows at a time. The identifier is checked only for emptiness.
     */
    private fun validateForm(): Boolean {
        if (!validateHolder()) return false
        if (!validateCardNumber()) return false
        if (!validateCardExpiration()) return false
        if (binding.contentNewCardVgs.editTextIdentifier.text.isNullOrEmpty()) {
            initTextInputError(null, binding.contentNewCardVgs.editTextIdentifier)
            RegisterManager.showToast(
                this, binding.linearCardForm,
                0, getString(R.string.enter_identifier_name)
            )
            return false
        }

        // cardType 0 with isNotSupport true gives the not-supported dialog.
        if (cardType == 0 && isNotSupport) {
            initDialog(
                R.string.card_not_valid,
                R.string.payment_card_validation_support
            )
            if (fromVisaPrime) eventVisaAddCardCleverTap(false)
            return false
        }

        // Reached only when cardType is 0 and isNotSupport is false.
        if (cardType == 0) {
            initDialog(
                R.string.invalid_value,
                R.string.payment_card_validation_spinner
            )
            if (fromVisaPrime) eventVisaAddCardCleverTap(false)
            return false
        }
        return true
    }

    private fun validateHolder(): Boolean {
        // Only emptiness is checked, so a name made of spaces passes.
        if (binding.contentNewCardVgs.editTextCardHolder.text.isNullOrEmpty()) {
            initTextInputError(null, binding.contentNewCardVgs.editTextCardHolder)
            RegisterManager.showToast(
                this, binding.linearCardForm,
                0, getString(R.string.nombre_a)
            )
            return false
        }
        return true
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so ViewPump's inflation interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Extras must be read before initViews, because the setup methods and initCardView depend
        // on isEdit, cardInfo and fromVisaPrime.
        setBundleParams()
        initViews()
        subscribeObservers()
        initCardView()

        if (!isEdit) {
            // This loading dialog stays until allowedCardsObserver or showErrorObserver hides it.
            showLoading(getString(R.string.loading_card_label))
            viewModel.getValidationsCC(fromVisaPrime)
        }

        initSpannableMessage()

        binding.contentNewCardVgs.editTextCardNumber.setFont(this)
        binding.contentNewCardVgs.editTextExpiredDate.setFont(this)

    }

    override fun onDestroy() {
        // Lets the view model run its own onDestroy before the activity is torn down.
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(instanceState: Bundle) {
        super.onSaveInstanceState(instanceState)
        // The bundle is cleared after super has written to it, so the framework's saved view and
        // fragment state is dropped. On recreation, only the intent extras rebuild the fields.
        instanceState.clear()
    }

    /**
     * Attaches the loading dialog to the form root. Each observer hides it again through
     * hideLoading.
     */
    fun showLoading(message: String) {
        loadingDialog.startLoadingDialog(
            layoutInflater,
            binding.linearCardForm,
            message
        )
    }

    /**
     * Paints the preview background and gives the number, expiry and name texts one color. The
     * radio listener calls it on every color choice.
     */
    private fun initCardView(bg: Int, color: Int) {
        binding.contentNewCardVgs.layoutCardBase.imageViewCardBg.setImageResource(bg)
        binding.contentNewCardVgs.layoutCardBase.textViewNumberCard.setTextColor(
            ContextCompat.getColor(
                this,
                color
            )
        )
        binding.contentNewCardVgs.layoutCardBase.textViewExpiredCard.setTextColor(
            ContextCompat.getColor(
                this,
                color
            )
        )
        binding.contentNewCardVgs.layoutCardBase.textViewNameClient.setTextColor(
            ContextCompat.getColor(
                this,
                color
            )
        )
    }

    private fun hideLoading() {
        // Dismisses the dialog opened by showLoading. Every observer calls it first, whatever the
        // outcome.
        loadingDialog.dismissLoadingDialog()
    }
}

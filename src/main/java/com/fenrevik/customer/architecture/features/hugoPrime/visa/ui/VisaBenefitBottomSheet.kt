/*
 * Shows a bottom sheet with the Visa Prime benefits, from which the user can open the conditions
 * page or pick a card in CreditCardListActivity. When the card list returns with "from" set to 2,
 * the returned VisaValidationModel is stored on the shared PaymentPlanPropertiesModel and the view
 * model is asked for the default card. The card emitted by cardModelLiveData either closes the
 * sheet through the model's callback or shows a snackbar asking the user to select a card. The
 * same model instance is given to the view model, which is also where the sheet writes
 * subscriptionType and card.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.visa.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.CardModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanPropertiesModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy.PaymentPlanEpoxyEvent
import com.fenrevik.customer.architecture.features.hugoPrime.visa.data.VisaValidationModel
import com.fenrevik.customer.architecture.presentation.utils.dialog.BaseBottomSheetDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateString
import com.fenrevik.customer.architecture.presentation.utils.extensions.getExtrasForResult
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.setSpannableMessage
import com.fenrevik.customer.common.extensions.snackbarElevation
import com.fenrevik.customer.databinding.DialogVisaPrimeBenefitsBinding
import com.fenrevik.customer.payment.creditCardList.CreditCardListActivity
import com.fenrevik.customer.payment.policies.PrivacyPoliciesActivity

import java.text.DateFormat
import java.util.Calendar
import java.util.HashMap

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class VisaBenefitBottomSheet(override val model: PaymentPlanPropertiesModel = PaymentPlanPropertiesModel()) :
    BaseBottomSheetDialogFragment<DialogVisaPrimeBenefitsBinding, PaymentPlanPropertiesModel>(R.layout.dialog_visa__prime_benefits) {

    /**
     * Resolved lazily with the host activity as a Koin parameter, so it must not be read before
     * the fragment is attached, because requireActivity throws until then.
     */
    private val vgsCollect: VGSCollect by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(
            requireActivity()
        )
    }
    /**
     * Reading viewModel first also resolves vgsCollect, and passes the view model the same model
     * object that this sheet later mutates.
     */
    internal val viewModel: VisaBenefitViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(model, vgsCollect)
    }

    private var cardSelected: CardModel? = null
    private var isButtonClicked = false

    /**
     * Date and Time each read Calendar.getInstance separately, so both reflect the moment the
     * event is sent.
     */
    private fun createVisaEventProperties(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put("os_type", "ANDROID")
            put("app_version", Utils.getAppCodeVersionNumber())
            put("country", viewModel.getCountry())
            put("Date", dateString(Calendar.getInstance().time))
            put("Time", DateFormat.getTimeInstance().format(Calendar.getInstance().time))
        }
    }

    private fun eventVisaBenefitCleverTap() {
        "Registro VISA Prime beneficios".sendEvent(createVisaEventProperties())
    }

    /**
     * Stops repeated taps from starting several terms screens; onResume clears the flag when the
     * user returns.
     */
    private fun goToTerms() {
        if (isButtonClicked) return
        isButtonClicked = true

        // An empty conditionsURL falls back to the bundled visa_prime_conditions string.
        val terms: String =
            if (model.conditionsURL.isNotEmpty()) {
                model.conditionsURL
            } else {
                getString(R.string.visa_prime_conditions)
            }

        Intent(context, PrivacyPoliciesActivity::class.java).apply {
            putExtra("type", "subscription")
            putExtra("url", terms)
            startActivity(this)
        }
    }

    private fun gotoCreditCard() {
        val intent = Intent(requireContext(), CreditCardListActivity::class.java).apply {
            putExtra("fromVisaPrime", true)
            putExtra("subscriptionType", model.subscriptionType)
        }
        startForResultCard.launch(intent)
    }

    /**
     * Registered in a property initializer, which runs during construction, so the launcher exists
     * before the fragment starts, as the Activity Result API requires.
     */
    private val startForResultCard = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        getExtrasForResult(result) {
            // A result without a "from" extra defaults to 1 and is ignored; only an explicit 2 is
            // handled.
            if (it.getInt("from", 1) == 2) {
                // If the extra is missing or has another type, the safe cast gives null, and that
                // null is still written to model.visaSubscription below.
                val visaSubscription = it.getParcelable<Parcelable>("model") as? VisaValidationModel
                visaSubscription?.let { subscription ->
                    subscription.price = subscriptionPrice
                }
                model.visaSubscription = visaSubscription
                viewModel.getCardDefault()
            }
        }
    }

    private fun setActions() {
        // Unlike the terms button, this one has no repeat guard, so each click launches the card
        // list and sends the analytics event.
        binding.btnSelectCard.setOnClickListener {
            gotoCreditCard()
            eventVisaBenefitCleverTap()
        }

        binding.btnPrimeConditions.setSafeOnClickListener {
            goToTerms()
        }
    }

    /**
     * The card is kept in cardSelected even when it has no id; in that case the sheet stays open
     * and only the snackbar appears.
     */
    private fun showCardDefault(defaultCard: CardModel) {
        cardSelected = defaultCard
        if (defaultCard?.id.isNullOrEmpty().not()) {
            updatePaymentSelected(cardSelected!!)
        } else {
            binding.root.snackbarElevation(
                getString(R.string.select_card),
                true,
                50F
            )
        }
    }

    /**
     * Inside with(model), card means model.card, so the parent sees the chosen card when the close
     * event reaches it, before dismiss.
     */
    private fun updatePaymentSelected(selected: CardModel) = with(model) {
        card = selected
        model.onClickCloseVisaPrimeDialog.invoke(
            PaymentPlanEpoxyEvent.CloseVisaPrimeDialog(
                boolean = true
            )
        )
        dismiss()
    }

    override fun onDestroy() {
        // The view model is cleaned up before the fragment's own onDestroy runs.
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If either LiveData is null, the safe call skips registering its observer, and nothing
        // from it reaches the sheet.
        viewModel.cardModelLiveData?.observe(viewLifecycleOwner) { showCardDefault(it) }
        viewModel.paymentPlanSelectedLiveData?.observe(viewLifecycleOwner) {
            model.subscriptionType = it.id
            // For example, a currency of "USD" and a price of 9.99 give "USD 9.99", which is
            // copied into the returned subscription.
            subscriptionPrice = it.currency + " " + it.price
        }
    }

    override fun onResume() {
        super.onResume()
        isButtonClicked = false // Allows the terms screen to be opened again
    }

    override fun setBindingVariables() {
        setActions()
        // The dynamic message is set only when both values are non-empty; otherwise tvMessage is
        // left as it is.
        if (model.visaCards.isNotEmpty() && model.visaCardsDiscount.isNotEmpty()) {
            binding.tvMessage.setSpannableMessage(
                getString(
                    R.string.visa_benefit_message_dynamic,
                    model.visaCards,
                    model.visaCardsDiscount
                ),
                null,
                model.visaCards,
                model.visaCardsDiscount
            )
        }
    }

    /**
     * Empty until paymentPlanSelectedLiveData emits, so a card result that arrives earlier sets an
     * empty price.
     */
    internal var subscriptionPrice: String = ""

    companion object {
        fun show(
            manager: FragmentManager,
            properties: PaymentPlanPropertiesModel
        ): VisaBenefitBottomSheet = VisaBenefitBottomSheet(properties).apply {
            show(manager, "VISA_BENEFIT_DIALOG")
        }
    }
}

/*
 * Shows a bottom sheet where the user confirms a plan by picking a card and accepting terms before
 * paying. The companion show() puts the name and plan into the arguments, and lazy properties read
 * them back. onCreateView fills the texts and attaches the click handlers. onViewCreated observes
 * the view model, which either sends a default card, stored in cardSelected and displayed, or
 * signals that the add-card layout should appear. Accept dismisses the sheet and hands
 * cardSelected to listener; cancelling calls listener.onCancel instead.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.BR
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.CardModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanPropertiesModel
import com.fenrevik.customer.architecture.presentation.data.enums.CreditCardType
import com.fenrevik.customer.architecture.presentation.utils.extensions.getExtrasForResult
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.setSpannableMessage
import com.fenrevik.customer.common.extensions.snackbarElevation
import com.fenrevik.customer.databinding.DialogPrimePaymentBinding
import com.fenrevik.customer.payment.creditCardList.CreditCardListActivity
import com.fenrevik.customer.payment.policies.PrivacyPoliciesActivity
import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf

@OptIn(KoinInternalApi::class)
class PaymentBottomSheet : BottomSheetDialogFragment() {
    private lateinit var _binding: DialogPrimePaymentBinding

    val binding: DialogPrimePaymentBinding
        get() = _binding

    var listener: PaymentListener? = null

    /**
     * Resolved from the Koin root scope with the hosting activity as its parameter, so the first
     * access must happen while the fragment is attached, since requireActivity throws otherwise.
     */
    private val vgsCollect: VGSCollect by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get {
            parametersOf(requireActivity())
        }
    }

    /**
     * The first access also forces model and vgsCollect, so by then the arguments must hold
     * "planSelected". onDestroy also touches this property, so the view model is created even if
     * nothing else used it.
     */
    internal val viewModel: PaymentViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get {
            parametersOf(model, vgsCollect)
        }
    }

    interface PaymentListener {
        fun onClickAccept(cardSelected: CardModel)
        fun onCancel()
    }

    /**
     * Blocks a second tap on the terms link from opening the terms screen twice before the user
     * returns to this screen.
     */
    private var isButtonClicked: Boolean = false

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Throws NullPointerException when the arguments are missing or lack "planSelected".
     */
    val model: PaymentPlanModel by lazy {
        arguments?.getParcelable<PaymentPlanModel>("planSelected")
            ?: throw NullPointerException("null cannot be cast to non-null type com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanModel")
    }

    val name: String by lazy {
        arguments?.getString("name").orEmpty()
    }

    val termsConditionsUrl: String by lazy {
        arguments?.getString("termsConditionsUrl").orEmpty()
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created. The default card is reloaded only when the returned "from"
     * extra is 2; if the extra is missing it defaults to 1 and nothing happens.
     */
    private val startForResultCard =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            getExtrasForResult(result) { intent ->
                val extrasFrom = intent.getInt("from", 1)
                if (extrasFrom == 2) {
                    viewModel.getCardDefault()
                }
            }
        }

    /**
     * Replaced by each default card the view model emits; Accept goes ahead only while its id is
     * non-empty.
     */
    private var cardSelected = CardModel()

    // region Actions

    private fun goToTerms() {
        if (isButtonClicked) return
        // The flag is set before the activity starts, so a repeated tap is ignored until onResume
        // clears it.
        isButtonClicked = true

        val i = Intent(context, PrivacyPoliciesActivity::class.java)
        i.putExtra("type", "subscription")
        i.putExtra("url", model.termsConditionsUrl)
        startActivity(i)
    }

    private fun gotoCreditCard() {
        val intent = Intent(requireContext(), CreditCardListActivity::class.java)
        intent.putExtra("fromHome", true)
        startForResultCard.launch(intent)
    }

    private fun setActions() {
        binding.apply {
            layoutCard.setOnClickListener { gotoCreditCard() }
            layoutPutCard.setOnClickListener { gotoCreditCard() }
            // When the card id is empty, Accept shows a snackbar and leaves the sheet open instead
            // of closing it.
            btnAccept.setSafeOnClickListener {
                if (cardSelected.id.isNotEmpty()) {
                    updatePaymentSelected(cardSelected)
                } else {
                    root.snackbarElevation(
                        getString(R.string.select_card),
                        true,
                        50f
                    )
                }
            }
            tvTerms.setSafeOnClickListener {
                goToTerms()
            }

            // Each change of the checkbox enables or disables Accept; its initial state comes from
            // the layout.
            chkTerm.setOnCheckedChangeListener { buttonView, isChecked ->
                btnAccept.isEnabled = isChecked
            }
        }
    }

    private fun showAddCard() {
        binding.apply {
            layoutPutCard.visibility = View.VISIBLE
            layoutCard.visibility = View.GONE
        }
    }

    private fun showCardDefault(defaultCard: CardModel) {
        cardSelected = defaultCard
        binding.apply {
            tvCardNumber.text = defaultCard.ccEnd
            // Any brand other than AMEX, VISA or MASTERCARD falls back to the VISA icon.
            when (defaultCard.ccBrand) {
                CreditCardType.AMEX.value -> ivCard.setImageResource(CreditCardType.AMEX.icon)
                CreditCardType.VISA.value -> ivCard.setImageResource(CreditCardType.VISA.icon)
                CreditCardType.MASTERCARD.value -> ivCard.setImageResource(CreditCardType.MASTERCARD.icon)
                else -> ivCard.setImageResource(CreditCardType.VISA.icon)
            }
            layoutCard.visibility = View.VISIBLE
            layoutPutCard.visibility = View.GONE
        }
    }

    // endregion Actions

    // region Setup UI

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the model variable reads the arguments through the lazy model, before
        // setBindingVariables uses binding.
        _binding = DataBindingUtil.inflate<DialogPrimePaymentBinding>(
            inflater, R.layout.dialog_prime_payment, container, false
        ).apply {
            setVariable(BR.model, model)
        }
        setBindingVariables()
        return binding.root
    }

    override fun onDestroy() {
        // Called before super, on fragment destruction rather than view destruction.
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clears the guard once the user comes back, so the terms can be opened again.
        isButtonClicked = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers use the view lifecycle, so they stop with the view.
        viewModel.cardModelLiveData.observe(viewLifecycleOwner) { defaultCard ->
            showCardDefault(defaultCard)
        }
        // The emitted value is ignored; any emission switches to the add-card layout.
        viewModel.addCardLiveData.observe(viewLifecycleOwner) {
            showAddCard()
        }
    }

    fun setBindingVariables() {
        binding.apply {
            tvTitle.setSpannableMessage(
                getString(R.string.you_are_about_to_belong_to_prime, name), null,
                name
            )
            tvDetail.setSpannableMessage(
                getString(R.string.confirm_pay_method, name, model.time), null,
                name, model.time
            )
            // For example, currency "USD" and price 9.99 display as "USD 9.99".
            tvTotalPay.text = "${model.currency} ${model.price}"
            tvTerms.text = name
            // The listeners are attached here, during onCreateView, right after the texts are set.
            setActions()
        }
    }
    // endregion Setup UI

    private fun updatePaymentSelected(cardSelected: CardModel) {
        // The sheet is dismissed first and the listener is told afterwards; dismiss does not run
        // onCancel, so only one callback fires.
        dismiss()
        listener?.onClickAccept(cardSelected)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the dialog is cancelled, for example by a back press or a tap outside it.
        listener?.onCancel()
    }

    companion object {
        const val TAG = "PAYMENT_DIALOG"
        /**
         * The instance is returned so the caller can set listener on it after the show call.
         */
        fun show(
            manager: FragmentManager,
            properties: PaymentPlanPropertiesModel,
        ): PaymentBottomSheet {
            return PaymentBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("name", properties.name)
                    putParcelable("planSelected", properties.paymentPlanSelected)
                }
                show(manager, TAG)
            }
        }
    }
}

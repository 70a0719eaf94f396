/*
 * Shows the subscription benefits list on top of the base list fragment, with its Epoxy controller
 * built from the lazily created view model. Once the view exists, it watches the view model's
 * delivery info and opens a dialog for each non-empty message. The back button chooses where to go
 * from the "from" navigation argument, delegating the actual navigation to the view model.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.epoxy.SuscriptionBenefitsEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.databinding.FragmentSubscriptionBenefitsBinding
import com.fenrevik.customer.signup.tools.logV
import kotlin.reflect.KClass

class SubscriptionBenefitsFragment :
    BaseListFragment<SubscriptionBenefitsViewModel, FragmentSubscriptionBenefitsBinding>() {

    override val viewLayout: Int = R.layout.fragment_subscription_benefits

    override val viewModelClass: KClass<SubscriptionBenefitsViewModel> = SubscriptionBenefitsViewModel::class

    override val listController : SuscriptionBenefitsEpoxyController by epoxyInject(lazyViewModel)

    override val arguments: SubscriptionBenefitsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // deliveryInfo is nullable, so when it is null no observer is attached; tying the observer
        // to viewLifecycleOwner stops dialogs from being opened after the view is destroyed.
        viewModel.deliveryInfo?.observe(viewLifecycleOwner) { info ->
            subscriptionDeliveryInfoDialog(info)
        }
    }

    override fun setBindingVariables() {
        super.setBindingVariables()
        setObserveList()
        binding.btnBack.setOnClickListener {
            arguments.from.logV()
            // CHECKOUT leads to checkout, while HOME and VISA_CODE both lead to the services
            // screen; any other value, including an unrecognised one, just pops the back stack.
            when(arguments.from) {
                FROM.CHECKOUT.value -> {
                    viewModel.navigateTo(
                    SubscriptionBenefitsFragmentDirections.benefitsFragmentToCheckout()
                )
                }
                FROM.HOME.value -> {
                    viewModel.navigateTo(
                        SubscriptionBenefitsFragmentDirections.benefitsFragmentToServicesFragment()
                    )
                }
                FROM.VISA_CODE.value -> {
                    viewModel.navigateTo(
                        SubscriptionBenefitsFragmentDirections.benefitsFragmentToServicesFragment()
                    )
                }
                else -> {
                    viewModel.popBackStack()
                }
            }
        }
    }

    private fun subscriptionDeliveryInfoDialog(message: String) {
        // An empty message opens no dialog, so only non-empty text reaches the user.
        if(message.length > 0) {
            val dialog = Dialog(requireContext())
            dialog.setContentView(R.layout.dialog_subscription_delivery_info)
            // A transparent window background lets the layout's own background show in place of
            // the default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val textMessage = dialog.findViewById<TextView>(R.id.textViewMessage)
            val btnClose = dialog.findViewById<Button>(R.id.btnClose)
            textMessage.text = message
            btnClose.setOnClickListener {
                dialog.dismiss()
            }
            // The dialog cannot be cancelled, so neither the back key nor a touch outside closes
            // it; only btnClose dismisses it.
            dialog.setCancelable(false)
            dialog.show()
        }
    }
}

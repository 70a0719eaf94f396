/*
 * Shows one subscription's details in a list fragment whose Epoxy controller shares this
 * fragment's view model, and wires the back, cancel and conditions buttons. The view model's
 * LiveData streams drive the screen. They set the cancel button label and expiration text, open
 * the card list for a result, close the screen after a cancel, show errors in a snackbar, and set
 * the title once data arrives. A click on the cancel button calls showLoading, which blocks all
 * touches on the window. Only the update, cancel-success and cancel-error observers call
 * hideLoading to restore input.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.epoxy.SubscriptionDetailEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.snackbar
import com.fenrevik.customer.databinding.FragmentSubscriptionDetailBinding
import com.fenrevik.customer.payment.creditCardList.CreditCardListActivity
import com.fenrevik.customer.payment.policies.PrivacyPoliciesActivity
import com.fenrevik.customer.signup.tools.logV
import kotlin.reflect.KClass

class SubscriptionDetailFragment :
    BaseListFragment<SubscriptionDetailViewModel, FragmentSubscriptionDetailBinding>() {
    override val arguments: SubscriptionDetailFragmentArgs by navArgs()
    override val viewModelClass: KClass<SubscriptionDetailViewModel> = SubscriptionDetailViewModel::class
    override val viewLayout: Int = R.layout.fragment_subscription_detail

    // Reloads the subscription once a card has been picked
    private val startForResultCard: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any other result code, such as the user backing out of the card list, leaves the
                // shown data unchanged.
                viewModel.getSubscriptionDetail()
            }
        }
    override val listController: SubscriptionDetailEpoxyController by epoxyInject(getLazyViewModel())

    override fun setAdditionalObservers() {
        super.setAdditionalObservers()
        // Each stream is observed through a safe call, so a null LiveData gets no observer. In
        // this pair, first becomes the button label and second the expiration text.
        viewModel.updateButtonLiveData?.observe(viewLifecycleOwner, Observer {
            hideLoading()
            binding.btnCancel.text = it.first
            binding.tvExpiration.text = it.second
        })
        viewModel.showCreditCardLiveData?.observe(viewLifecycleOwner, Observer {
            val intent = Intent(requireContext(), CreditCardListActivity::class.java)
            intent.putExtra("fromSubscriptions",true)
            // These extras tell the card list it was opened from subscriptions and which
            // subscription it is for.
            intent.putExtra("subscriptionSlug",arguments.model.subscription)
            startForResultCard.launch(intent)
        })
        viewModel.successCancelLiveData?.observe(viewLifecycleOwner, Observer {
            hideLoading()
            viewModel.popBackStack()
        })
        viewModel.errorCancelLiveData?.observe(viewLifecycleOwner, Observer {
            hideLoading()
            binding.root.snackbar(it, true)
        })
        viewModel.subscriptionDataLoaded?.observe(viewLifecycleOwner, Observer {
            // The loaded model's title replaces any title set from the navigation arguments.
            if(it){
                binding.tvTitle.text = viewModel.subscriptionModel.title
            }
        })
    }

    override fun setBindingVariables() {
        super.setBindingVariables()
        setObserveList()
        // An empty argument title is skipped, so the layout's text stays until the loaded title
        // arrives.
        if (arguments.model.title.isNotEmpty())
            binding.tvTitle.text = arguments.model.title
        binding.btnBack.setSafeOnClickListener {
            logV(arguments.from)
            if (arguments.from == FROM.CHECKOUT_NEW_SUBSCRIBER.value) {
                // The flag goes into the previous entry's saved state before navigating, so
                // checkout can read it. If there is no previous entry, the safe calls set nothing.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "UPDATE_SUBSCRIPTION",
                    true
                )
                viewModel.navigateTo(SubscriptionDetailFragmentDirections.subscriptDetFragmentToCheckout())
            } else if (arguments.from == FROM.HOME_NEW_SUBSCRIBER.value) {
                viewModel.navigateTo(SubscriptionDetailFragmentDirections.subscriptDetFragmentToServicesFragment())
            } else
                viewModel.popBackStack()
        }
        binding.btnCancel.setSafeOnClickListener {
            showLoading()
            // The same button toggles its action. If the model is already canceled or the view
            // model marks the cancel as updated, it reactivates. For example, canceled=false and
            // updated=false leads to cancelSubscription.
            if (viewModel.subscriptionModel.canceled || viewModel.subscriptionCancelUpdated) {
                viewModel.activateSuscription()
            } else {
                viewModel.cancelSubscription()
            }
        }
        binding.btnConditions.setSafeOnClickListener {
            goToTerms()
        }
    }

    private fun goToTerms() {
        val intent = Intent(context, PrivacyPoliciesActivity::class.java)
        intent.putExtra("type", "subscription")
        intent.putExtra("url", getString(R.string.visa_prime_conditions))
        startActivity(intent)
    }

    private fun hideLoading() {
        binding.contentProgress.loadingView.visibility = View.GONE
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun showLoading() {
        // Passing the flag as both value and mask sets it, so the window ignores touches until
        // hideLoading clears it.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.contentProgress.loadingView.visibility = View.VISIBLE
    }
}

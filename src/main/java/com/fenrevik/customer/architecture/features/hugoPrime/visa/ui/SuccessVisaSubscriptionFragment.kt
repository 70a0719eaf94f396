/*
 * Shows the screen after a Visa Prime subscription succeeds and sends the user onward. Setup runs
 * from setBindingVariables, which registers a back handler, wires the benefits button and adjusts
 * the heading text. All three read the navigation arguments held in args. The subscriptionFrom
 * argument picks the branch: when it equals FROM.VISA_CODE, the button opens the benefits screen
 * and logs a CleverTap event. Otherwise it opens the subscription detail screen and logs no event.
 * Pressing back replaces the whole task with HomeHostActivity.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.visa.ui

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavArgs
import androidx.navigation.fragment.navArgs
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.CardModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel
import com.fenrevik.customer.architecture.presentation.base.fragment.BaseFragment
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateString
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.FragmentSuccessVisaSubscriptionBinding
import java.text.DateFormat
import java.util.Calendar
import java.util.HashMap

class SuccessVisaSubscriptionFragment :
    BaseFragment<SuccessVisaSubscriptionViewModel, FragmentSuccessVisaSubscriptionBinding>() {
    override val viewLayout = R.layout.fragment_success_visa_subscription
    override val viewModelClass = SuccessVisaSubscriptionViewModel::class

    val args: SuccessVisaSubscriptionFragmentArgs by navArgs()

    /**
     * Builds the event payload. Date and Time each read the clock separately, so they come from
     * two Calendar instances taken moments apart.
     */
    private fun createVisaEventProperties(): HashMap<String, Any> {
        return hashMapOf(
            "os_type" to "ANDROID",
            "app_version" to Utils.getAppCodeVersionNumber(),
            "country" to viewModel.getCountry(),
            "Date" to Calendar.getInstance().time.dateString(),
            "Time" to DateFormat.getTimeInstance().format(Calendar.getInstance().time),
            "Periodo promoci\u00f3n Visa Prime" to args.subscriptionTime,
        )
    }

    private fun eventSuccessVisaSubscriptionCleverTap() {
        "Suscripci\u00f3n exitosa Visa Prime".sendEvent(
            createVisaEventProperties(),
        )
    }

    private fun launchHomeHostActivity() {
        activity?.let {
            val intent =
                Intent(it, HomeHostActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK drops every activity in the current task,
                    // so pressing back from home cannot return to this success screen.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            it.startActivity(intent)
            it.finish()
        }
    }

    private fun setOnBackPressedDispatcher() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and does not carry over into later screens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                launchHomeHostActivity()
            }
        })
    }

    private fun setUpViews() {
        // The layout's heading text stays only for the Visa code path; every other origin gets the
        // generic Prime congratulations.
        if (args.subscriptionFrom != FROM.VISA_CODE.value) {
            binding.congratsTextView.text = getString(R.string.congratulations_prime)
        }
    }

    // region Overrides
    override val arguments: NavArgs?
        get() = args

    override fun setBindingVariables() {
        super.setBindingVariables()

        setOnBackPressedDispatcher()
        setActions()
        setUpViews()
    }

    override fun setStatusBarColor(updateColor: Boolean, color: Int) {
        super.setStatusBarColor(true, R.color.violet)
        // Both parameters are ignored: the bar is always violet, and setting systemUiVisibility to
        // 0 clears flags such as light status bar icons.
        requireActivity().window.decorView.systemUiVisibility = 0
    }
    // endregion

    // region Private methods
    private fun setActions() {
        binding.btnSeeBenefits.setSafeOnClickListener {
            if (args.subscriptionFrom == FROM.VISA_CODE.value) {
                viewModel.navigateTo(SuccessVisaSubscriptionFragmentDirections.successVisaSubscriptionToSubscriptionBenefitsFragment(viewModel.getSlug(), FROM.VISA_CODE.value))
                eventSuccessVisaSubscriptionCleverTap()
            } else {
                viewModel.navigateTo(
                    SuccessVisaSubscriptionFragmentDirections.successVisaSubscriptionToSubscriptionDetailFragment(
                        SubscriptionModel(subscription = viewModel.getSlug(), title = "", currency = "", cardData = CardModel()), args.from
                    ),
                )
            }
        }
    }
    // endregion
}

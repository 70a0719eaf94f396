package com.fenrevik.customer.signup.views.succes_account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.facebook.appevents.AppEventsLogger
import com.fenrevik.customer.R
import com.fenrevik.customer.analytics.Analytics
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.appsflyer.sendRegisterCompletedWithIdEvent
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.resetUser
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.updateNavBar
import com.fenrevik.customer.databinding.FragmentSuccesAccountBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.SignHupHostActivity
import com.fenrevik.customer.signup.tools.logV
import org.koin.android.ext.android.inject

/**
 * Account-created screen whose button label and destination depend on the TYPE_NAV argument.
 * onViewCreated colours the system bars, binds the view, sets the label (and logs a sign-up event
 * for "register"), and only then attaches the click handler. Invited and guest flows publish a
 * LOGIN_USER live event and close the host activity. Every other value clears the stored user and
 * address, sends the registration event, empties the signup route and restarts the app at the home
 * screen in a new task.
 */
class SuccessAccountFragment : Fragment(R.layout.fragment_succes_account) {

    /**
     * A missing arguments bundle or key yields "", which sets no label and sends the click to the
     * home path.
     */
    private val typeNav: String by lazy { arguments?.getString("TYPE_NAV") ?: "" }
    private var _binding: FragmentSuccesAccountBinding? = null
    /**
     * Valid only from the bind in onViewCreated until onDestroy; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!
    private val hugoUserManager: HugoUserManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().updateColorBar(R.color.colorWhite, true)
        requireActivity().updateNavBar(R.color.colorWhite)
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSuccesAccountBinding.bind(view)
        initData()
        eventClicks()
    }

    private fun eventClicks() {
        binding.btnSuccessAcount.setSafeOnClickListener {
            typeNav.logV()
            // "hugoPayFullOnBoarding" gets the "next" label in initData but is absent here, so it
            // follows the home path.
            if (typeNav == "INVITED" || typeNav == "GUEST_USER_REGISTERED" || typeNav ==
                "GUEST_USER_LOGGED"
            ) {
                LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.LOGIN_USER))
                requireActivity().finish()
                return@setSafeOnClickListener
            }
            goToHome()
        }
    }

    private fun goToHome() {
        // User and address data are reset before the home activity is launched.
        hugoUserManager.resetUser()
        hugoUserManager.resetAddress()
        sendRegisterCompletedWithIdEvent()
        SignHupHostActivity.route.value = ""
        requireActivity().startActivity(Intent(requireActivity(), HomeHostActivity::class.java).apply {
            putExtra("message", "")
            putExtra("TYPE_NAV", typeNav)
            // CLEAR_TASK together with NEW_TASK removes the existing task's activities, so Back
            // from home cannot return to signup.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
        requireActivity().finish()
    }

    private fun initData() {
        // Any other value keeps the layout's default button text.
        when (typeNav) {
            "INVITED", "hugoPayFullOnBoarding", "GUEST_USER_REGISTERED" -> {
                binding.btnSuccessAcount.text = requireActivity().getString(R.string.text_next)
            }
            "register" -> {
                registerEvent()
                binding.btnSuccessAcount.text = requireActivity().getString(R.string.text_access_done).changeLabelName()
            }
        }
    }


    /**
     * The same "sign_up" event name goes to the app's Analytics wrapper with an empty bundle and
     * to the Facebook logger. It is only sent for the "register" flow.
     */
    private fun registerEvent() {
        val analytics = Analytics()
        val bundle = Bundle()
        analytics.logEvent("sign_up", bundle)
        AppEventsLogger.newLogger(requireActivity()).logEvent("sign_up")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so no view reference outlives the fragment.
        _binding = null
    }

}

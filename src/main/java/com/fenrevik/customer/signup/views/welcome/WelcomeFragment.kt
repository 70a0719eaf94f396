/*
 * Shows the signup welcome screen and sends the user on to onboarding, login or a registration
 * step. onViewCreated binds the layout, sets up the views and click handlers, starts observing the
 * host activity's shared route LiveData and sends a CleverTap welcome event. Each non-empty route
 * is saved in typeNav, which later decides the TYPE_NAV value that the create and login buttons
 * pass on. Routes "4" and "register" navigate straight away instead.
 */
package com.fenrevik.customer.signup.views.welcome

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.parse.ParseUser
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.appsflyer.sendWelcomeEvent
import com.fenrevik.customer.common.clevertap.sendWelcomeEvent as sendCleverTapWelcomeEvent
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.setBackgroundLocal
import com.fenrevik.customer.common.extensions.setCustomFontTypeSpan
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.updateNavBar
import com.fenrevik.customer.databinding.FragmentWelcomeBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.SignHupHostActivity
import com.fenrevik.customer.signup.tools.GotoNavigate
import com.fenrevik.customer.signup.tools.GotoSpecificFragmentClear
import org.koin.android.ext.android.inject

class WelcomeFragment : Fragment(R.layout.fragment_welcome) {

    private var _binding: FragmentWelcomeBinding? = null

    /**
     * Lazy, so each of these three values is read from the host activity once, on first use; later
     * changes there are not seen here.
     */
    private val clientAvatar by lazy { SignHupHostActivity.clientAvatar }

    private val clientName by lazy { SignHupHostActivity.clientName }

    private val phone by lazy { SignHupHostActivity.phoneClient }


    /**
     * Valid only from the bind in onViewCreated until onDestroyView nulls it; reading it outside
     * that span throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val hugoUserManager: HugoUserManager by inject()

    /**
     * Empty until the route observer delivers a non-empty value.
     */
    private var typeNav = ""

    var receiverName = ""

    var idExp = ""


    private fun eventClicks() {
        // One bundle is shared by all three handlers, so a key stored by one click stays in it for
        // later clicks in the same view.
        val b = Bundle()
        binding.btnCreate.setSafeOnClickListener {
            if (typeNav == "GUEST_USER_LOGGED") {
                b.putString("TYPE_NAV", "GUEST_USER_REGISTERED")
            } else {
                b.putString("TYPE_NAV", "register")
            }
            GotoNavigate(it, R.id.to_onBoardingFragment, b)
            sendWelcomeEvent(true)
        }

        binding.btnSesion.setSafeOnClickListener {
            // Otherwise the bundle is passed unchanged: no TYPE_NAV, or whatever an earlier click
            // stored.
            if (typeNav == "GUEST_USER_LOGGED") {
                b.putString("TYPE_NAV", "GUEST_USER_LOGGED")
            }
            GotoNavigate(it, R.id.to_loginFragment, b)
            sendWelcomeEvent()
        }

        binding.txtExplorer.setSafeOnClickListener {
            resetDataFromInvite()
            b.putString("TYPE_NAV", "INVITED")
            findNavController().navigate(R.id.to_onBoardingFragment, b)
        }

        binding.btnBackWelcome.setSafeOnClickListener {
            // Clears the shared route before closing, so an empty value is what stays behind; the
            // observer ignores empty values.
            SignHupHostActivity.route.value = ""
            requireActivity().finish()
        }
    }

    private fun initUI() {
        binding.imgWelcome.setBackgroundLocal(R.drawable.ic_new_pic_welcome)

        // The bold span range depends on locale: "es" styles characters 9 to 13, any other locale
        // 8 to 11.
        binding.txtTitleWelcome.setCustomFontTypeSpan(
            if (AppApplication.location == "es") 9 else 8,
            if (AppApplication.location == "es") 13 else 11,
            R.font.gotan_bold
        )

        binding.txtExplorer.makeVisibility(true)
        binding.btnBackWelcome.makeVisibility()
        binding.imgWelcome.setBackgroundLocal(R.drawable.ic_new_pic_welcome)
    }

    private fun resetDataFromInvite() {
        // Logs out only a user who is already logged in, then takes on the invite profile id with
        // a blank name.
        if (HugoUserManager.isUserLogged()) {
            ParseUser.logOut()
        }
        hugoUserManager.profileId = hugoUserManager.inviteProfileId
        hugoUserManager.name = ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().updateColorBar(R.color.color_status_bar)
        requireActivity().updateNavBar(R.color.color_background)
        // The binding must be assigned before initUI, eventClicks and observerRoutes run, because
        // all three dereference it.
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentWelcomeBinding.bind(view)
        initUI()
        eventClicks()
        observerRoutes()
        sendCleverTapWelcomeEvent()
    }

    private fun observerRoutes() {
        // Tied to viewLifecycleOwner, so delivery stops when the view, and with it the binding, is
        // destroyed.
        SignHupHostActivity.route.observe(viewLifecycleOwner) {
            it?.run {
                val bundle = Bundle()
                // Empty values leave typeNav and the views unchanged.
                if (isNotEmpty()) {
                    typeNav = this
                    when (this) {
                        "GUEST_USER_LOGGED",
                        "INVITED" -> {
                            binding.txtExplorer.makeVisibility()
                            binding.btnBackWelcome.makeVisibility(true)
                        }
                        "4" -> {
                            // Forwards the client data read from the host activity so the password
                            // screen gets it.
                            bundle.putString("client_avatar", clientAvatar)
                            bundle.putString("client_name", clientName)
                            bundle.putString("PHONE", phone)
                            bundle.putString("TYPE_NAV", "4")
                            binding.btnBackWelcome.GotoSpecificFragmentClear(
                                R.id.welcome_to_generatePasswordFragment,
                                bundle
                            )
                        }
                        "register" -> {
                            // The "register" route reaches the first registration step tagged as
                            // "INVITED", not as "register".
                            bundle.putString("TYPE_NAV", "INVITED")
                            binding.btnBackWelcome.GotoSpecificFragmentClear(R.id.step1RegFragment, bundle)
                        }
                    }
                }
            }
        }
    }
}

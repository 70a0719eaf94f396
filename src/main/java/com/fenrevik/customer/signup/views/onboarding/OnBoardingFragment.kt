/*
 * Shows onboarding slides from the view model's LiveData in a ViewPager2 and builds one indicator
 * per adapter item. A page-change callback stores the selected position in currentSlide, then
 * updates the indicators and the skip, swipe-help and done visibility from it. Skip and done both
 * go through checkRouteNav, which either opens the first registration step or resets the user and
 * restarts into HomeHostActivity. The binding must be set in onViewCreated before the observers,
 * callbacks and click handlers that read it are registered.
 */
package com.fenrevik.customer.signup.views.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.common.DynamicBindingAdapter
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.generateTransparent
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.resetUser
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.setVector
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.updateNavBar
import com.fenrevik.customer.databinding.FragmentOnboardingSignUpBinding
import com.fenrevik.customer.databinding.ItemOnboardingSignupBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.tools.GotoBack
import com.fenrevik.customer.signup.tools.GotoNavigate
import com.fenrevik.customer.signup.views.onboarding.model.OnBoardingSlide
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingFragment : Fragment(R.layout.fragment_onboarding_sign_up) {

    /**
     * Cleared in onDestroyView so the fragment holds no reference to a destroyed view hierarchy.
     */
    private var _binding: FragmentOnboardingSignUpBinding? = null
    /**
     * Valid only between bind in onViewCreated and onDestroyView; access outside that window throws.
     */
    private val binding: FragmentOnboardingSignUpBinding
        get() = _binding!!

    private val viewModel by viewModel<OnBoardingViewModel>()
    /**
     * Read once from the arguments; a missing argument, or any value other than the three handled
     * in checkRouteNav, makes skip and done do nothing.
     */
    private val typeNav by lazy { arguments?.getString("TYPE_NAV") ?: "" }
    private val hugoUserManager by inject<HugoUserManager>()
    /**
     * Written by onPageSelected and read by setVisibilityButtonDone; starts at the first page.
     */
    private var currentSlide: Int = 0

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().run {
            generateTransparent()
            updateColorBar(R.color.colorWhite, true)
            updateNavBar(R.color.colorWhite)
        }
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOnboardingSignUpBinding.bind(view)
        observerOnBoarding()
        // Marks index 0 among whatever indicators the container holds now; setupIndicators
        // replaces them once slides arrive.
        setCurrentIndicator(0)
        observerViewPager()
        eventClicks()
        initUI()
    }

    /**
     * "register" and "GUEST_USER_REGISTERED" both open the first registration step and forward
     * TYPE_NAV to it, "INVITED" restarts into home, and any other value falls through with no
     * action.
     */
    internal fun checkRouteNav(view: View) {
        val bundleN = Bundle()
        when (typeNav) {
            "register" -> {
                bundleN.putString("TYPE_NAV", typeNav)
                view.GotoNavigate(R.id.to_step1RegFragment, bundleN)
            }
            "INVITED" -> {
                goToHome()
            }
            "GUEST_USER_REGISTERED" -> {
                bundleN.putString("TYPE_NAV", typeNav)
                view.GotoNavigate(R.id.to_step1RegFragment, bundleN)
            }
        }
    }

    private fun eventClicks() {
        binding.btnBackOnb.setSafeOnClickListener {
            it.GotoBack()
        }

        binding.btnSkip.setSafeOnClickListener {
            checkRouteNav(it)
        }

        binding.btnDoneOnb.setSafeOnClickListener {
            checkRouteNav(it)
        }
    }

    /**
     * Each bind fills the title through changeLabelName and the description, and sets the image
     * only when picture is non-null.
     */
    private fun getAdapterOptions(list: List<OnBoardingSlide>): DynamicBindingAdapter<OnBoardingSlide> {
        val adapter = DynamicBindingAdapter<OnBoardingSlide>(
            R.layout.item_onboarding_signup,
            list,
            action = { _, view, dt, _ ->
                (view as ItemOnboardingSignupBinding).run {
                    txtTitleOnboarding.text = dt.title?.changeLabelName()
                    txtMensajeOnboarding.text = dt.description
                    dt.picture?.toInt()?.let {
                        imgSlide.setVector(dt.picture!!)
                    }
                    // Visibility depends on currentSlide, not on the position being bound, so
                    // binding an off-screen page does not change it.
                    setVisibilityButtonDone()
                }
            })
        // Indicators are rebuilt each time a new adapter is made, so their count follows the
        // latest list.
        setupIndicators(adapter)
        return adapter
    }

    private fun goToHome() {
        // User and address state are reset before home starts, so it does not see the old state.
        hugoUserManager.resetUser()
        hugoUserManager.resetAddress()
        val activity = requireActivity()
        val intent = Intent(activity, HomeHostActivity::class.java).apply {
            putExtra("message", "")
            putExtra("TYPE_NAV", typeNav)
            // CLEAR_TASK with NEW_TASK removes the existing activities, so back cannot return to
            // onboarding; finish also ends the current activity.
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(intent)

        activity.finish()
    }

    private fun initUI() {
        // Only "register" gets the done label; every other mode shows the continue label.
        binding.btnDoneOnb.text =
            getString(if (typeNav == "register") R.string.text_init_done else R.string.text_init_cont)
        setVisibilityButtonDone()
    }

    private fun observerOnBoarding() {
        viewModel.fetchDataOnBoarding.observe(viewLifecycleOwner, {
            // Null emissions are ignored, which keeps the current adapter and indicators.
            if (it != null) {
                binding.onboardingPager.adapter = getAdapterOptions(it)
            }
        })
    }

    private fun observerViewPager() {
        binding.onboardingPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stored first because setVisibilityButtonDone reads currentSlide rather than
                // taking the position.
                currentSlide = position
                setCurrentIndicator(position)
                setVisibilityButtonDone()
            }
        })
    }

    /**
     * Example: with 3 indicators and index 1, indicator 1 is active and 0 and 2 are inactive; an
     * index outside the range leaves every indicator inactive.
     */
    private fun setCurrentIndicator(index: Int) {
        val childCount = binding.containerIndicador.childCount
        for (i in 0 until childCount) {
            // The cast holds for the children that setupIndicators adds, which are all ImageViews.
            val imageView = binding.containerIndicador[i] as ImageView
            if (i == index) {
                imageView.setVector(R.drawable.ic_active_slide)

            } else {
                imageView.setVector(R.drawable.ic_inactive_slide)
            }
        }
    }

    private fun setVisibilityButtonDone() {
        binding.run {
            // Third slide is the last one: only the done button is shown
            if (currentSlide == 2) {
                // With three slides, pages 0 and 1 show skip and swipe help, and page 2 shows only
                // done.
                btnSkip.makeVisibility(false)
                txtSwipeHelp.makeVisibility(false)
                btnDoneOnb.makeVisibility(true)
            } else {
                btnSkip.makeVisibility(true)
                txtSwipeHelp.makeVisibility(true)
                btnDoneOnb.makeVisibility(false)
            }
        }
    }

    private fun setupIndicators(list: DynamicBindingAdapter<OnBoardingSlide>?) {
        // Old indicators are removed first so repeated calls do not stack them.
        binding.containerIndicador.removeAllViews()
        // A null adapter gives zero indicators.
        val indicators: Array<ImageView?> = arrayOfNulls(list?.itemCount ?: 0)
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // setMargins takes pixels, so the gap does not scale with screen density.
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(requireContext())
            // Every indicator starts with the active drawable until setCurrentIndicator reassigns
            // them on page selection.
            indicators[i]!!.setVector(R.drawable.ic_active_slide)
            indicators[i]!!.layoutParams = layoutParams
            binding.containerIndicador.addView(indicators[i])
        }
    }
}

/*
 * Shows an onboarding pager whose pages come from the view model, with a main button whose job is
 * set by the launching intent. onCreate builds the managers first, copies the intent extras into
 * the "hugo_pay" preferences and picks a button mode, then registers observers before asking for
 * the texts, so the result is not missed. The button either starts account creation, closes the
 * screen, or opens PIN creation through resultLauncher. A creating-account flag kept in
 * HugoUserManager links goToCreateAccount to onResume, which resumes the PIN flow when the user
 * comes back. An OK result from PIN creation is passed back to the caller and closes this screen.
 */
package com.fenrevik.customer.hugoPay.ui.onboarding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.fenrevik.customer.R
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.databinding.ActivityOnBoardingHugoPayBinding
import com.fenrevik.customer.hugoPay.ui.createPin.CreatePinHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.model.OnBoardingHugoPay
import com.fenrevik.customer.hugoPay.ui.moreInformation.MoreInformationHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.onboarding.adapter.OnBoardingAdapter
import com.fenrevik.customer.hugoPay.ui.onboarding.viewModel.OnBoardingHugoPayViewModel
import com.fenrevik.customer.hugoPay.ui.termsConditions.TermsConditionsHugoPayActivity
import com.fenrevik.customer.hugoPay.util.PreferencesManager
import com.fenrevik.customer.hugoPay.util.SpannableText
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingHugoPayActivity: AppCompatActivity() {

    private val binding: ActivityOnBoardingHugoPayBinding by lazy {
        ActivityOnBoardingHugoPayBinding.inflate(layoutInflater)
    }

    private val onBoardingHugoPayViewModel: OnBoardingHugoPayViewModel by viewModel()

    /**
     * Taken from the "create_account" extra; when true it outranks territoryBlocked for both the
     * button label and the click action.
     */
    private var goTo: Boolean = false
    /**
     * Taken from the "territoryBlocked" extra; only acts when goTo is false, turning the main
     * button into a "soon" button that just closes the screen.
     */
    private var territoryBlocked: Boolean = false

    private var userManager: HugoUserManager? = null

    private var preferencesManager: PreferencesManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before setIntentExtras, which writes through preferencesManager and userManager
        // with safe calls and would silently skip those writes if they were still null.
        setUpMvvm()
        setIntentExtras()
        setTextNavBar()
        setTextTerms()
        initListener()
        observerOnBoardingTexts()
        observerLoad()
        // The spinner stays up until the texts arrive or the view model's load value turns false.
        showLoading()
        onBoardingHugoPayViewModel.getOnBoardingText()
    }

    override fun onResume() {
        super.onResume()

        // The flag is set in goToCreateAccount before the user leaves; on return it is cleared
        // first, so the PIN screen opens only once per account creation.
        val boolean: Boolean? = userManager?.isCreatingAccount()

        if (boolean!!) {
            userManager?.setCreatingAccount(false)
            goToCreatePin()
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, which the Activity Result API
     * requires. Only RESULT_OK is handled: the activity then reports RESULT_OK to its own caller
     * and closes. Any other result leaves the user on the onboarding pages.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data

            setResult(Activity.RESULT_OK)

            finish()
        }
    }

    private fun setUpMvvm() {
        onBoardingHugoPayViewModel.setContext(this)

        userManager = HugoUserManager(this)

        preferencesManager = PreferencesManager.newInstance(this, "hugo_pay")
    }

    @SuppressLint("SetTextI18n")
    private fun setIntentExtras() {
        if(intent.extras != null) {
            intent.extras!!.apply {
               // A missing key yields "", so each of the six preference entries is always written,
               // possibly empty.
               val country: String? = this.getString("country", "")
               val profileId: String? = this.getString("profile_id", "")
               val clientId: String? = this.getString("client_id", "")
               val buildApp: String? = this.getString("build_app", "")
               val userId: String? = this.getString("user_id", "")
               val deviceId: String? = this.getString("device_id", "")

                goTo = this.getBoolean("create_account", false)
                territoryBlocked = this.getBoolean("territoryBlocked", false)

                preferencesManager?.apply {
                    put("country", country)
                    put("profile_id", profileId)
                    put("client_id", clientId)
                    put("build_app", buildApp)
                    put("user_id", userId)
                    put("device_id", deviceId)
                }

                if (goTo) {
                    // Clears any leftover flag when entering in create-account mode, so the first
                    // onResume does not jump straight to PIN creation.
                    userManager?.setCreatingAccount(false)
                    binding.buttonGoHugoPay.text = getString(R.string.label_button_create_account)
                } else if (territoryBlocked) {
                    binding.buttonGoHugoPay.text = getString(R.string.label_button_soon)
                }
           }
        }
    }

    private fun setTextNavBar() {
        val spannableLabel: SpannableText = SpannableText()

        // The title is built from two styled spans at size 18.0 and joined into one CharSequence.
        val label_one: SpannableString = spannableLabel.getSpannable(8, "hugo", 18.0, this)

        val label_two: SpannableString = spannableLabel.getSpannable(9, "Pay", 18.0, this)

        binding.toolbar.textViewTitleNavBar.text = TextUtils.concat(label_one, label_two)
    }

    private fun setTextOnBoarding(texts: ArrayList<OnBoardingHugoPay.OnBoarding>) {
        val pagerAdapter: OnBoardingAdapter = OnBoardingAdapter(this, texts)

        binding.viewPagerOnBoarding.adapter = pagerAdapter

        // Tabs are created from the adapter pages, so tabCount below equals the number of
        // onboarding texts.
        binding.tabLayoutOnBoarding.setupWithViewPager(binding.viewPagerOnBoarding)

        val tabsCount: Int = binding.tabLayoutOnBoarding.tabCount

        // Add horizontal spacing between the tab indicators
        for (i in 0 until tabsCount) {
            // The tab views sit inside the first child of the tab layout, and i indexes into that
            // strip. The margins of 5 are in pixels, placing 5 px on each side of every indicator.
            val vgTab: ViewGroup = binding.tabLayoutOnBoarding.getChildAt(0) as ViewGroup

            val childTabAt: View = vgTab.getChildAt(i)

            val params: ViewGroup.MarginLayoutParams = childTabAt.layoutParams as ViewGroup.MarginLayoutParams

            params.setMargins(5, 0, 5, 0)

            childTabAt.setLayoutParams(params)

            childTabAt.requestLayout()
        }

        binding.viewPagerOnBoarding?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Hides the toolbar title on the first page and shows it on every later one. This
                // runs only when a page is selected, so the state on first display comes from the
                // layout.
                if (position == 0) {
                    binding.toolbar.textViewTitleNavBar.visibility = View.INVISIBLE
                } else {
                    binding.toolbar.textViewTitleNavBar.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun setTextTerms() {
        val spannableLabel: SpannableText = SpannableText()

        // Six spans at size 12.0 alternate between style codes and are joined into a single
        // clickable terms label.
        val label_one: SpannableString = spannableLabel.getSpannable(3, getString(R.string.label_terms_hugo_pay_part_1), 12.0, this)

        val label_two: SpannableString = spannableLabel.getSpannable(8, "hugo", 12.0, this)

        val label_three: SpannableString = spannableLabel.getSpannable(3, getString(R.string.label_terms_hugo_pay_part_2), 12.0, this)

        val label_four: SpannableString = spannableLabel.getSpannable(2, getString(R.string.label_terms_hugo_pay_part_3), 12.0, this)

        val label_five: SpannableString = spannableLabel.getSpannable(3, getString(R.string.label_terms_hugo_pay_part_4), 12.0, this)

        val label_six: SpannableString = spannableLabel.getSpannable(2, getString(R.string.label_terms_hugo_pay_part_5), 12.0, this)

        binding.termsConditionsHugoPay.text = TextUtils.concat(label_one, label_two, label_three, label_four, label_five, label_six)
    }

    val clickListener = View.OnClickListener { view ->
        when(view?.id) {
            R.id.imageButtonBack -> {
                onBackPressed()
            }

            // The order of checks matches setIntentExtras: create account first, then blocked
            // territory (close), and otherwise PIN creation.
            R.id.buttonGoHugoPay -> {
                if (goTo) {
                    goToCreateAccount()
                } else if (territoryBlocked) {
                    onBackPressed()
                } else {
                    goToCreatePin()
                }
            }

            R.id.buttonMoreInformation -> {
                goToWebMoreInformation()
            }

            R.id.termsConditionsHugoPay -> {
                startActivity(Intent(this@OnBoardingHugoPayActivity, TermsConditionsHugoPayActivity::class.java))
            }
        }
    }

    private fun goToCreatePin() {
        val intent: Intent = Intent(this@OnBoardingHugoPayActivity, CreatePinHugoPayActivity::class.java)

        resultLauncher.launch(intent)
    }

    private fun goToCreateAccount() {
        // onResume reads this flag after the user returns to this activity.
        userManager?.setCreatingAccount(true)

        this@OnBoardingHugoPayActivity.callDialogFromNav("hugoPay")
    }

    private fun goToWebMoreInformation() {
        val intent: Intent = Intent(this@OnBoardingHugoPayActivity, MoreInformationHugoPayActivity::class.java)

        startActivity(intent)
    }

    private fun showLoading() {
        binding.progress.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progress.loadingView.visibility = View.GONE
    }

    private fun initListener() {
        binding?.apply {
            buttonGoHugoPay.setOnClickListener(clickListener)

            buttonMoreInformation.setOnClickListener(clickListener)

            termsConditionsHugoPay.setOnClickListener(clickListener)

            toolbar.imageButtonBack.setOnClickListener(clickListener)
        }
    }

    private fun observerLoad() {
        // Only a false value hides the spinner; true and null are ignored, because showing it is
        // handled in onCreate.
        onBoardingHugoPayViewModel.load.observe(this) { load: Boolean? ->
            if (load != null) {
                if(!load) {
                    hideLoading()
                }
            }
        }
    }

    private fun observerOnBoardingTexts() {
        // Null lists are ignored. A non-null list rebuilds the adapter and the tabs and hides the
        // spinner.
        onBoardingHugoPayViewModel.datOnBoarding.observe(this) { texts: ArrayList<OnBoardingHugoPay.OnBoarding>? ->
            if (texts != null) {
                setTextOnBoarding(texts)
                hideLoading()
            }
        }
    }

    override fun onBackPressed() {
        // Closes without calling setResult, so the caller receives the default cancelled result
        // unless resultLauncher has already set OK.
        finish()
    }
}

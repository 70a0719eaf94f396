/*
 * Shows the terms in a WebView and lets the user move on to PIN creation only once a checkbox is
 * ticked. onCreate binds the layout, then configures and loads the page, then wires the buttons.
 * The down button pages to the bottom and reveals the accept button and checkbox. Accepting either
 * opens CreatePinHugoPayActivity and closes this screen, or shows a warning.
 */
package com.fenrevik.customer.hugoPayFull.ui.termsConditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityTermsConditionsHugoPayFullBinding
import com.fenrevik.customer.hugoPayFull.ui.createPin.CreatePinHugoPayActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class TermsConditionsHugoPayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTermsConditionsHugoPayFullBinding

    /**
     * Calling finish after startActivity takes this screen off the back stack, so going back from
     * PIN creation does not return here; an unchecked box only reveals the warning text.
     */
    private fun goToCreatePin() {
        if (binding.checkTerms.isChecked) {
            val intent = Intent(this, CreatePinHugoPayActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            binding.warningText.visibility = View.VISIBLE
        }

    }

    private fun initClickListeners() {
        binding.imageButtonBackTerms.setOnClickListener { finish() }
        binding.buttonDownConditions.setOnClickListener { makeScroll() }
        binding.buttonAcceptConditions.setOnClickListener { goToCreatePin() }
    }

    /**
     * pageDown(true) jumps straight to the bottom of the page; this is the only place in the class
     * that makes the accept button and checkbox visible.
     */
    private fun makeScroll() {
        binding.webViewTerms.pageDown(true)
        binding.buttonDownConditions.visibility = View.GONE
        binding.buttonAcceptConditions.visibility = View.VISIBLE
        binding.layoutCheckBox.visibility = View.VISIBLE
    }

    private fun setupWebView() {
        binding.webViewTerms.settings.loadsImagesAutomatically = true
        binding.webViewTerms.settings.setSupportZoom(false)
        binding.webViewTerms.settings.builtInZoomControls = false
        binding.webViewTerms.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webViewTerms.settings.domStorageEnabled = true
        // LOAD_DEFAULT uses cached content while it is still valid and otherwise loads from the
        // network.
        binding.webViewTerms.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webViewTerms.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.webViewTerms.loadUrl("https://landing.example/terms")
    }

    /**
     * Wrapping the base context with ViewPump lets its interceptors act on views inflated by this
     * activity.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_terms_conditions_hugo_pay_full
            )
        // Both calls use binding, so they must follow setContentView; the lateinit property would
        // throw if either ran earlier.
        setupWebView()
        initClickListeners()
    }


}

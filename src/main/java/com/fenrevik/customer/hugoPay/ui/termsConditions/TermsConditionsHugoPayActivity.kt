/*
 * Shows the payment terms in a WebView and lets the user continue to PIN creation only after
 * ticking a checkbox. onCreate inflates the binding, sets up the WebView, loads a page chosen by
 * the app language, and wires three buttons to one shared listener. The "down" button scrolls the
 * page and swaps itself for the accept button and checkbox. Accept then either opens
 * CreatePinHugoPayActivity or shows a warning.
 */
package com.fenrevik.customer.hugoPay.ui.termsConditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityTermsConditionsHugoPayBinding
import com.fenrevik.customer.hugoPay.ui.createPin.CreatePinHugoPayActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class TermsConditionsHugoPayActivity: AppCompatActivity() {
    lateinit var binding: ActivityTermsConditionsHugoPayBinding

    /**
     * An unticked box only reveals the warning and keeps this screen open. Calling finish() after
     * starting the PIN screen drops this screen, so going back from PIN creation skips it.
     */
    private fun goToCreatePin() {
        if (binding.checkTerms.isChecked){
            startActivity(Intent(this, CreatePinHugoPayActivity::class.java))
            finish()
        }else{
            binding.warningText.visibility = View.VISIBLE
        }
    }

    /**
     * One listener serves all three buttons and picks the action by view id. Any other id does
     * nothing.
     */
    val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.imageButtonBackTerms -> finish()
            R.id.buttonDownConditions -> makeScroll()
            R.id.buttonAcceptConditions -> goToCreatePin()
            else -> {}
        }
    }

    private fun initClickListeners() {
        binding.imageButtonBackTerms.setOnClickListener(clickListener)
        binding.buttonDownConditions.setOnClickListener(clickListener)
        binding.buttonAcceptConditions.setOnClickListener(clickListener)
    }

    /**
     * Calling pageDown(true) jumps to the bottom of the page. Hiding the down button makes this
     * one-way: the accept button and checkbox stay shown from then on.
     */
    private fun makeScroll() {
        binding.webViewTerms.pageDown(true)
        binding.buttonDownConditions.visibility = View.GONE
        binding.buttonAcceptConditions.visibility = View.VISIBLE
        binding.layoutCheckBox.visibility = View.VISIBLE
    }

    /**
     * The base context is wrapped with ViewPump before anything is inflated, so inflation here
     * goes through ViewPump.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initClickListeners runs. The lateinit field throws if it
        // is read before it is assigned.
        binding = ActivityTermsConditionsHugoPayBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        binding.webViewTerms.settings.apply {
            loadsImagesAutomatically = true
            setSupportZoom(false);
            builtInZoomControls = false;
            domStorageEnabled = true;
            cacheMode = WebSettings.LOAD_DEFAULT;
            // With mixed content never allowed, the secure terms page will not load insecure
            // subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW;
        }

        binding.webViewTerms.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY;

        // Only the language value "es" selects the Spanish page; any other value loads the English
        // one.
        val termsUrl = if(AppApplication.language == "es") "https://payments.example/terms" else "https://payments.example/termsEn"

        binding.webViewTerms.loadUrl(termsUrl);

        initClickListeners()
    }
}

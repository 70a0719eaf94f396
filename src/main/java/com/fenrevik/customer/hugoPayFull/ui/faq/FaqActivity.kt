/*
 * Shows the FAQ section of a remote web page inside a WebView, with a back button that closes the
 * screen. In onCreate the layout is bound first, because both setupWebView and initClickListeners
 * reach their views through that binding.
 */
package com.fenrevik.customer.hugoPayFull.ui.faq

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityFaqPayFullBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class FaqActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFaqPayFullBinding

    /**
     * Wraps the base context with ViewPump so that view inflation for this activity passes through
     * the ViewPump wrapper.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq_pay_full)
        setupWebView()
        initClickListeners()
    }


    /**
     * Sets every WebView setting before loadUrl, so the first page load already uses them,
     * including the JavaScript setting.
     */
    private fun setupWebView() {
        binding.webViewFaq.settings.loadsImagesAutomatically = true
        binding.webViewFaq.settings.setSupportZoom(false)
        binding.webViewFaq.settings.builtInZoomControls = false
        binding.webViewFaq.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webViewFaq.settings.domStorageEnabled = true
        binding.webViewFaq.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webViewFaq.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // JavaScript is switched on here, just before loading, for the page at the anchor below.
        binding.webViewFaq.settings.javaScriptEnabled = true
        val url = "https://pay-landing.example/#faqs"
        binding.webViewFaq.loadUrl(url)

    }

    private fun initClickListeners() {

        // Finishing the activity returns to whichever screen started it.
        binding.imageButtonBackFaq.setOnClickListener {
            finish()
        }
    }
}

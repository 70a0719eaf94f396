/*
 * Shows the FAQ page named by a string resource in an in-app WebView, with JavaScript on, zoom off
 * and insecure mixed content blocked, plus a back button that closes the screen.
 */
package com.fenrevik.customer.hugoPay.ui.faq

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityFaqBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class FaqActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFaqBinding

    override fun attachBaseContext(context: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val webSettings = binding.webViewFaq.settings
        webSettings.loadsImagesAutomatically = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // An HTTPS page is not allowed to load HTTP sub-resources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.webViewFaq.webViewClient = WebViewClient()
        binding.webViewFaq.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        val url = getString(R.string.yummy_faqs)
        binding.webViewFaq.loadUrl(url)

        // Runs after binding is assigned, since the lateinit field throws if read earlier.
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.imageButtonBackFaq.setOnClickListener(clickListener)
    }

    val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.imageButtonBackFaq -> finish()
            else -> Unit

        }
    }
}

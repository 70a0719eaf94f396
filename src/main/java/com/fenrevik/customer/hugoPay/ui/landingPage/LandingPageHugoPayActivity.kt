/*
 * Shows a web page inside the app, loaded from Keys.hugoPayPartnerPath(), with a back button that
 * closes the activity. onCreate inflates the layout, then configures and loads the WebView, then
 * attaches the back listener.
 */
package com.fenrevik.customer.hugoPay.ui.landingPage

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.databinding.ActivityLandingPageHugoPayBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class LandingPageHugoPayActivity: AppCompatActivity() {

    /**
     * The listener checks the view id, so the same instance could be attached to other views; only
     * the back button finishes the activity.
     */
    private val mClickListener = View.OnClickListener { v: View ->
        if (v.id == R.id.imageButtonBack) {
            finish()
        }
    }

    /**
     * Wrapping the base context here lets ViewPump intercept every view inflated later by this
     * activity, including the binding in onCreate.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityLandingPageHugoPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupWebView(binding)
        initListeners(binding)

    }

    /**
     * All settings are applied before loadUrl, so the first page load already uses them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(binding: ActivityLandingPageHugoPayBinding) {
        binding.webviewLandingPage.apply {
            settings.loadsImagesAutomatically = true
            settings.setSupportZoom(false)
            settings.builtInZoomControls = false
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.domStorageEnabled = true
            // LOAD_DEFAULT lets the WebView use its cache according to the page's HTTP caching
            // headers.
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            // With MIXED_CONTENT_NEVER_ALLOW, a secure page never loads insecure subresources.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            settings.javaScriptEnabled = true
            loadUrl(Keys.hugoPayPartnerPath())
        }
    }

    private fun initListeners(binding: ActivityLandingPageHugoPayBinding) {
        binding.imageButtonBack.setOnClickListener(mClickListener)
    }

}

/*
 * Shows a fixed HTTPS page inside a WebView, with a back button that closes the screen.
 */
package com.fenrevik.customer.hugoPay.ui.moreInformation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings

import androidx.appcompat.app.AppCompatActivity

import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityMoreInformationHugoPayBinding

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class MoreInformationHugoPayActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate, so inflation runs after
     * attachBaseContext has wrapped the context.
     */
    private val binding by lazy {
        ActivityMoreInformationHugoPayBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Wraps the base context with ViewPump so later view inflation passes through its
     * interceptors; this must happen before any layout is inflated.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.webViewMoreInformation.settings.loadsImagesAutomatically = true
        binding.webViewMoreInformation.settings.setSupportZoom(false)
        binding.webViewMoreInformation.settings.builtInZoomControls = false
        binding.webViewMoreInformation.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webViewMoreInformation.settings.domStorageEnabled = true
        binding.webViewMoreInformation.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // With this mode the page cannot load plain-HTTP subresources.
        binding.webViewMoreInformation.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webViewMoreInformation.loadUrl("https://payments.example")
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.imageButtonBackInf.setOnClickListener(clickListener)
    }

    /**
     * Dispatches on view id: only the back button finishes the activity, and any other id does
     * nothing.
     */
    val clickListener = View.OnClickListener { v: View ->
        when (v.id) {
            R.id.imageButtonBackInf -> finish()
        }
    }
}

/*
 * Shows a single web page in a WebView and gives it a back button that pops this fragment.
 * onCreateView inflates the lateinit binding. onViewCreated then configures the WebView, loads the
 * argument url and wires the button, so setupWebView must not run before inflation.
 */
package com.fenrevik.customer.hugoPayFull.ui.moreInformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentWebLoaderBinding

/**
 * The url travels in the arguments, so a page the system re-creates loads it again.
 */
class WebLoaderFragment() : Fragment() {

    constructor(url: String) : this() {
        arguments = bundleOf("url" to url)
    }

    /**
     * Throws when arguments were never set or hold no url, as happens when the no-argument
     * constructor is used on its own.
     */
    private val url: String get() = requireArguments().getString("url")!!

    private lateinit var loaderBinding: FragmentWebLoaderBinding

    private fun setupWebView() {
        loaderBinding.webLoader.settings.loadsImagesAutomatically = true
        loaderBinding.webLoader.settings.setSupportZoom(false)
        loaderBinding.webLoader.settings.builtInZoomControls = false
        loaderBinding.webLoader.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY;
        loaderBinding.webLoader.settings.domStorageEnabled = true;
        loaderBinding.webLoader.settings.cacheMode = (WebSettings.LOAD_DEFAULT)
        // Blocks mixed content, so an https page cannot pull in http resources.
        loaderBinding.webLoader.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_NEVER_ALLOW
        loaderBinding.webLoader.loadUrl(url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        loaderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_loader, container, false)
        return loaderBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        setupListeners()
    }

    private fun setupListeners() {
        loaderBinding.imageBack.setOnClickListener {
            // Pops the parent manager's top entry. With an empty back stack, nothing happens.
            parentFragmentManager.popBackStack()
        }
    }
}

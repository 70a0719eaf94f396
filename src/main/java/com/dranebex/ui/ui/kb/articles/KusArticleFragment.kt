/*
 * Shows one knowledge base article in a WebView inside a fragment. The article id is taken from
 * the navigation arguments or, when those hold only the default, from an extra on the hosting
 * activity's intent, and it is passed to the view model. Three LiveData streams from the view
 * model drive the screen: the loading error toggles the error text against the content, the
 * open-in-browser event starts an external viewer, and the article loads its embed URL. Links
 * tapped inside the page are never opened in the WebView but handed to other apps. The binding is
 * only valid between onCreateView and onDestroyView.
 */
package com.dranebex.ui.ui.kb.articles

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dranebex.core.DranebexCore
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentArticleBinding
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.extensions.showToast

internal class KusArticleFragment : Fragment() {

    /**
     * articleId falls back to "invalid_page" when the navigation arguments don't set it.
     */
    private val safeArgs: KusArticleFragmentArgs by navArgs()
    /**
     * Built lazily on first access, with the knowledge base provider from the core singleton and
     * the knowledgeBaseId argument.
     */
    private val viewModel: KusArticleViewModel by viewModels {
        KusArticleViewModelFactory(
            DranebexCore.instance.kusKbProvider(),
            safeArgs.knowledgeBaseId
        )
    }
    /**
     * Read from the bottom navigation bar in onViewCreated; later it picks the bottom padding of
     * the scroll container.
     */
    private var navBarIsVisible: Boolean = false

    private var _binding: KusFragmentArticleBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @SuppressLint("RequiresFeature")
    private fun enableDarkModeOnWebView() {
        // Dark mode is forced only when the system is in night mode and the WebView supports
        // FORCE_DARK; otherwise the page keeps its own colours.
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(
                    binding.articleWebview.settings,
                    WebSettingsCompat.FORCE_DARK_ON
                )
            }
        }
    }

    private fun setupAppbar() {
        val navController = findNavController()
        // With no drawer, the fallback listener returning false means navigating up beyond the
        // graph does nothing more.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        val openInBrowserButton = binding.toolbar.menu.findItem(R.id.kb_open_browser)
        // Shown only when options exist and hideKbArticleShare is explicitly false; null options
        // hide the button.
        openInBrowserButton.isVisible = Dranebex.dranebexOptions?.hideKbArticleShare == false

        // Returns true for every item, unknown ids included, so each click counts as consumed.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.kb_open_browser -> viewModel.openInBrowser()
                R.id.close_chat -> requireActivity().finish()
                R.id.kb_search -> {
                    try {
                        // Failures from navigate, such as an action that can't be reached from the
                        // current destination, are logged instead of crashing.
                        findNavController().navigate(KusArticleFragmentDirections.actionOpenSearch())
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to kb search from article", e)
                    }
                }
            }
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = KusFragmentArticleBinding.inflate(inflater, container, false)

        val deepLinkArticleId: String? = requireActivity().intent?.extras?.getString(
            "openArticleWithId"
        )
        // Example: args "invalid_page" with extra "abc" opens "abc"; args "invalid_page" with no
        // extra gives null, so "invalid_page" itself is passed on; args "xyz" opens "xyz" whatever
        // the extra.
        val articleIdFromSafeArgs: String? = if (safeArgs.articleId == "invalid_page") {
            deepLinkArticleId
        } else {
            safeArgs.articleId
        }

        // Runs on every view creation, so returning from the back stack opens the article again.
        viewModel.openArticleById(articleIdFromSafeArgs ?: safeArgs.articleId)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment doesn't hold the view past its lifetime.
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppbar()

        // Requires the hosting activity to contain this view; a missing view makes the cast throw.
        val navView = requireActivity().findViewById<View>(R.id.kus_bottom_navigation_view) as BottomNavigationView
        navBarIsVisible = navView.visibility == View.VISIBLE

        viewModel.loadingError.observe(viewLifecycleOwner) {
            if (it) {
                binding.errorTextView.show()
                binding.scrollContainer.hide()
            } else {
                binding.errorTextView.hide()
                binding.scrollContainer.show()
            }
        }

        viewModel.openInBrowserEvent.observe(viewLifecycleOwner) {
            // Acts only when contentIfNotHandled is non-null; the URL itself is then read with
            // peekContent.
            if (it.contentIfNotHandled != null) {
                val openInBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it.peekContent()))
                // Checking resolveActivity first avoids startActivity throwing when no app can
                // open the URL; instead a toast is shown and an error is logged.
                if (openInBrowserIntent.resolveActivity(requireContext().packageManager) == null) {
                    requireContext().showToast(
                        resources.getString(R.string.kus_something_went_wrong)
                    )
                    KusLog.kusLogError("Error opening in browser: No Activity found to handle intent")
                } else {
                    this.startActivity(openInBrowserIntent)
                }
            }
        }

        viewModel.article.observe(viewLifecycleOwner) {
            val article = it.dataOrNull
            if (article != null) {
                // Hidden while the URL is loaded and the padding is set, and shown again at the
                // end of the same callback.
                binding.articleWebview.visibility = View.GONE

                binding.articleWebview.loadUrl(article.articleEmbedUrl)
                binding.articleWebview.reload()

                // Example: at density 2.0 with the bar visible, 52 × 2 + 0.5 = 104.5 gives 104 px;
                // with it hidden, 16 × 2 + 0.5 = 32.5 gives 32 px.
                val defaultScrollPadding = if (navBarIsVisible) 52 else 16
                val scrollViewBottomPadding =   // Converts dp to px
                    (defaultScrollPadding * resources.displayMetrics.density + 0.5f).toInt()
                binding.scrollContainer.setPadding(0, 0, 0, scrollViewBottomPadding)

                binding.articleWebview.visibility = View.VISIBLE
            }
        }

        // The observers above only fire once the view lifecycle is started, so these settings are
        // in place before any URL is loaded.
        binding.articleWebview.settings.javaScriptEnabled = true
        binding.articleWebview.webViewClient = ArticleWebViewClient()
        binding.articleWebview.webChromeClient = WebChromeClient()
        enableDarkModeOnWebView()
    }

    /**
     * Inner so it can reach the fragment's startActivity, requireContext and resources.
     */
    inner class ArticleWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Returns true for every URL, so the WebView never navigates by itself, and a null URL is
         * simply ignored.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url == null) return true

            try {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                if (url.startsWith("tel:")) {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                } else if (url.startsWith("mailto:")) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            } catch (e: ActivityNotFoundException) {
                requireContext().showToast(
                    resources.getString(R.string.kus_something_went_wrong)
                )
                KusLog.kusLogError("Error opening link: No Activity found to handle intent")
            }

            return true
        }
    }

}

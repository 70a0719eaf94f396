/*
 * Hosts a web-based verification step inside a WebView and reports its progress back into the
 * SDK's navigation flow. On view creation it checks the step's optional runtime permission, then
 * initWebView configures the WebView once, exposes a JavaScript bridge wired to the view model's
 * callback and loads the URL the view model builds. Page events move the view model's state, and
 * setUpObserver turns each state into UI changes or navigation. The fragment also routes the
 * page's file chooser through an activity result launcher, keeping the single pending callback in
 * filePathCallback until the picker answers.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import app.analytics.WebVerificationEvent
import payloads.ErrorAnalyticsPayload
import vr.SimpleUploadState

import com.bravirex.metamap_sdk.R
import app.ui.binding.WebVerificationBinding
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

import viewbinding.viewBinding

import sdk.init.SdkModules

import errors.ErrorAnalyticsFactory


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import navigation.MetamapDestination

import permission.PermissionHandler

import java.text.DateFormat
import java.text.SimpleDateFormat

import analytics.Analytics

import app.imaging.hasPermission

internal class WebVerificationFragment :
    BaseVerificationFragment(
        layoutId = R.layout.metamap_fragment_web_verification,
    ),
    PermissionHandler {

    /**
     * The view model is built through a local factory so it receives the step parsed from the
     * arguments and the shared prefetch data holder from the tools module.
     */
    private val viewModel: WebVerificationVm by viewModels(
        factoryProducer = {
            viewModelFactory {
                initializer {
                    WebVerificationVm(
                        verificationStep,
                        SdkModules.getToolsModule().prefetchDataHolder,
                    )
                }
            }
        },
    )

    override val screenName = ANALYTIC_SCREEN_NAME

    /**
     * Pending file-chooser callback from the WebView; at most one is held, and it is cleared after
     * it has been answered or replaced.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private val binding by viewBinding(WebVerificationBinding::bind)
    private var rootView: View? = null
    /**
     * Guards initWebView so the WebView is configured and loaded only once per fragment instance,
     * unless the view model reports a timeout.
     */
    private var isLoaded = false
    /**
     * Read lazily because arguments are not usable at construction; the non-null assertion
     * requires callers to go through newInstance, which stores the step under ARG_PATH.
     */
    private val verificationStep by lazy {
        requireArguments().getParcelable<WebVerificationStep>(ARG_PATH)!!
    }
    /**
     * Both launchers are field initializers, so they register while the fragment is constructed,
     * which the Activity Result API requires before the fragment is started.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFileChooserResult(result)
        }
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            this.onCameraPermissionResult(isGranted)
        }

    /**
     * A refusal that still allows a rationale goes through onPermissionDenied with the step's
     * permission; otherwise the permission-denial screen is shown for the camera permission
     * constant.
     */
    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            initWebView()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    verificationStep.permission?.manifestPermission ?: "",
                )
            ) {
                onPermissionDenied(verificationStep.permission?.manifestPermission ?: "")
            } else {
                onPermissionPermanentlyDenied(android.Manifest.permission.CAMERA)
            }
        }
    }

    private fun dismissDialog(di: DialogInterface, which: Int) {
        di.dismiss()
    }

    /**
     * Builds the dialog text from the certificate and the primary error only, with dates printed
     * in the yyyy/MM/dd HH:mm:ss pattern; SSL_EXPIRED and SSL_DATE_INVALID share the same text and
     * both show the not-after date.
     */
    private fun getSslErrorMessage(e1: SslError): String {
        val cert = e1.certificate
        val formatter: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val message = StringBuilder()
        message.append("The site's certification is NOT valid.")
        message.append("\n\nError:\n")
        val err = e1.primaryError
        when (err) {
            SslError.SSL_IDMISMATCH -> {
                message.append("Host name doesn't match. \n\n")
                message.append("CN=").append(cert.issuedTo.cName)
            }
            SslError.SSL_NOTYETVALID -> {
                message.append("The certificate isn't valid yet.\n\nIt will be valid from ")
                    .append(
                        formatter.format(
                            cert.validNotBeforeDate,
                        ),
                    )
            }
            SslError.SSL_EXPIRED -> {
                message.append("The certificate is no longer valid.\n\nThe expiration date is ")
                    .append(formatter.format(cert.validNotAfterDate))
            }
            SslError.SSL_DATE_INVALID -> {
                message.append("The certificate is no longer valid.\n\nThe expiration date is ")
                    .append(formatter.format(cert.validNotAfterDate))
            }
            SslError.SSL_UNTRUSTED -> {
                message.append("Certificate Authority which issued the certificate is not reliable.\n\n Certificate Authority\n")
                    .append(cert.issuedBy.dName)
            }
            else -> {
                // Any primary error code not matched above falls through to this generic line.
                message.append("Unknown error occurred.")
            }
        }
        return message.toString()
    }

    /**
     * Single-button dialog; OK just dismisses it, and the page load is cancelled separately by the
     * caller.
     */
    private fun createSslErrorDialog(e1: SslError, context: Context): AlertDialog {
        val message = getSslErrorMessage(e1)
        val builder = AlertDialog.Builder(context).setTitle("SSL connection error")
            .setMessage(message)
            .setPositiveButton("OK") { di, which -> dismissDialog(di, which) }
        return builder.create()
    }

    /**
     * On RESULT_OK, parseResult turns the returned intent into the Uri array the WebView expects.
     * Any other result code reports null, which the WebView treats as a cancelled pick. Clearing
     * the field afterwards means each callback is answered at most once.
     */
    private fun onFileChooserResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val resultUri = result.data
            if (filePathCallback != null) {
                filePathCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        Activity.RESULT_OK,
                        resultUri,
                    ),
                )
                filePathCallback = null
            }
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * Loads immediately when the permission is already held; otherwise the answer arrives later in
     * onCameraPermissionResult.
     */
    override fun checkPermissionAndPerformAction(permissionString: String) {
        if (hasPermission(requireContext(), permissionString)) {
            initWebView()
        } else {
            permissionLauncher.launch(permissionString)
        }
    }

    /**
     * The base toolbar setup still runs before it is hidden, because the web page supplies its own
     * chrome.
     */
    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.visibility = View.GONE
    }

    /**
     * The inflated view is cached and returned again when the view is recreated from the back
     * stack, so the WebView keeps its loaded page. Together with isLoaded, this means initWebView
     * does not reload it. The cache lives until onDestroy.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(
                R.layout.metamap_fragment_web_verification,
                container,
                false,
            )
        }
        return rootView
    }

    override fun onDestroy() {
        rootView = null
        super.onDestroy()
    }

    /**
     * Each denied permission is handed to the base class's rationale handling one at a time.
     */
    override fun onPermissionDenied(vararg permissions: String) {
        permissions.forEach { onPermissionRationaleShown(it) }
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(
            PermissionDenialInfoFragment.newInstance(
                permission = permission,
            ),
        )
    }

    /**
     * Loading waits on the permission check only when the step declares a permission. The back
     * callback is tied to viewLifecycleOwner, so it is removed with the view and registered again
     * on each recreation.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verificationStep.permission?.let {
            checkPermissionAndPerformAction(it.manifestPermission)
        } ?: run {
            initWebView()
        }
        setUpBackHandler()
    }

    private fun initWebView() {

        // Reset runs first so the observer below starts from a fresh state. A TimedOut state
        // forces a full reconfigure and reload even on a reused view, which lets retry after a
        // timeout work.
        if (!isLoaded || viewModel.state.value is WebVerificationVm.UiState.TimedOut) {
            viewModel.reset()
            isLoaded = true
            binding.webView.settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                mediaPlaybackRequiresUserGesture = false
                allowFileAccess = false
                allowContentAccess = false
            }
            // Exposes the bridge to page scripts as the global object AndroidBridge; calls from
            // the page reach the view model through its WebCallback, together with the step's
            // retrievingUrl.
            binding.webView.addJavascriptInterface(
                AndroidBridge(
                    viewModel.WebCallback(),
                    verificationStep.retrievingUrl,
                ),
                "AndroidBridge",
            )

            binding.webView.webChromeClient = object : WebChromeClient() {

                // Every resource the page asks for (camera, microphone and so on) is granted
                // without a further prompt.
                override fun onPermissionRequest(request: PermissionRequest?) {
                    request?.grant(request.resources)
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams,
                ): Boolean {
                    // A new chooser request while one is still pending first answers the old
                    // callback with null, so the WebView is not left waiting on it.
                    if (this@WebVerificationFragment.filePathCallback != null) {
                        this@WebVerificationFragment.filePathCallback?.onReceiveValue(null)
                        this@WebVerificationFragment.filePathCallback = null
                    }
                    this@WebVerificationFragment.filePathCallback = filePathCallback
                    val intent = fileChooserParams.createIntent()
                    // Returning true tells the WebView the callback will be answered later; false
                    // is returned when no activity can handle the chooser intent.
                    return try {
                        resultLauncher.launch(intent)
                        true
                    } catch (e: ActivityNotFoundException) {
                        false
                    }
                }
            }

            binding.webView.webViewClient = object : WebViewClient() {
                // Each finished page load, including redirects, sends a pageFinished analytics
                // event tagged with the step URL.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Analytics.track(WebVerificationEvent(verificationStep.retrievingUrl, SimpleUploadState("pageFinished")))
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler?,
                    e1: SslError?,
                ) {
                    // The user is shown why the certificate failed and the load is cancelled
                    // rather than continued.
                    if (e1 != null) {
                        createSslErrorDialog(e1, view.context).show()
                        handler?.cancel()
                    }
                }
            }
            binding.webView.loadUrl(
                viewModel.buildUrl(),
            )
        }

        // Runs even when the WebView was already loaded, because each new view lifecycle needs its
        // own collector.
        setUpObserver()
    }

    /**
     * The Idemia input id blocks back navigation with a toast. Other steps walk back through the
     * WebView's history first and open the exit screen only when there is no history left.
     */
    private fun setUpBackHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(
                true,
            ) {
                override fun handleOnBackPressed() {
                    if (verificationStep.inputId == InputIdType.IDEMIA_WEB_CONFIG_ID.inputId) {
                        Toast.makeText(
                            requireContext(),
                            R.string.metamap_message_back_button_disabled,
                            Toast.LENGTH_LONG,
                        ).show()
                    } else {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack()
                        } else {
                            navigation.navigate(ExitFragment.create())
                        }
                    }
                }
            },
        )
    }

    /**
     * Collection runs only while the view is at least started. Interrupted, Error, Closed and
     * Skipped each call markStarted after handling; Ready and TimedOut do not.
     */
    private fun setUpObserver() {

        viewLifecycleOwner.lifecycleScope.launchWhenStarted() {
            viewModel.state.collect { state ->
                when (state) {
                    is WebVerificationVm.UiState.Idle -> {
                        // Idle is the only state that shows the progress overlay; every later
                        // state hides it or leaves it alone.
                        binding.progressLayout.isVisible = true
                    }

                    is WebVerificationVm.UiState.Started -> {
                    }

                    is WebVerificationVm.UiState.Interrupted -> {
                        viewModel.markStarted()
                        binding.progressLayout.isInvisible = true
                        navigation.navigate(ExitFragment.create())
                    }

                    is WebVerificationVm.UiState.Error -> {
                        viewModel.markStarted()
                        binding.progressLayout.isInvisible = true
                        val title = getString(R.string.metamap_label_something_went_wrong)
                        val retryCta = getString(R.string.metamap_label_retry)
                        navigation.navigate(
                            BaseErrorFragment.newInstance(
                                ErrorAnalyticsFactory.create(
                                    heading = title,
                                    primaryButtonName = retryCta,
                                ),
                            ),
                        )
                    }

                    is WebVerificationVm.UiState.Closed -> {
                        // Unlike Skipped, this branch leaves the progress overlay as it is,
                        // because the fragment is navigating away.
                        Analytics.track(WebVerificationEvent(verificationStep.retrievingUrl, SimpleUploadState("closed")))
                        navigation.navigateNext()
                        viewModel.markStarted()
                    }

                    is WebVerificationVm.UiState.Skipped -> {
                        binding.progressLayout.isInvisible = true
                        navigation.navigateNext()
                        viewModel.markStarted()
                    }

                    is WebVerificationVm.UiState.Ready -> {
                        // The handshake script is queued on the main dispatcher so
                        // evaluateJavascript runs on the UI thread. It dispatches a window message
                        // CustomEvent whose detail type is Handshake, for the page to listen for.
                        binding.progressLayout.isInvisible = true
                        // Tells the loaded page that the native side is ready
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            binding.webView.evaluateJavascript(
                                "javascript: window.dispatchEvent(new CustomEvent('message', { detail: {type: 'Handshake'  , payload: undefined}}));",
                                null,
                            )
                        }
                    }

                    is WebVerificationVm.UiState.TimedOut -> {
                        // stopLoading halts the pending page before the error screen is shown. The
                        // analytics event uses an empty URL and code 408. Because the state stays
                        // TimedOut, the next initWebView call reloads.
                        binding.progressLayout.isInvisible = true
                        binding.webView.stopLoading()
                        Analytics.track(
                            WebVerificationEvent("", ErrorAnalyticsPayload("408", "Web Url loading Timeout", 0)),
                        )
                        val title = getString(R.string.metamap_label_timeout)
                        val subTitle =
                            getString(R.string.metamap_label_check_your_internet)
                        val retryCta = getString(R.string.metamap_label_retry)
                        navigation.navigate(
                            BaseErrorFragment.newInstance(
                                ErrorAnalyticsFactory.create(
                                    heading = title,
                                    subHeading = subTitle,
                                    primaryButtonName = retryCta,
                                ),
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * ARG_PATH is the single bundle key shared between newInstance and the lazy verificationStep
     * read.
     */
    companion object {
        const val ANALYTIC_SCREEN_NAME = "webVerification"
        internal const val ARG_PATH = "ARG_PATH"

        /**
         * Wraps the step in a destination for the toWebVerification action; despite its name,
         * retrievingUrl is the whole WebVerificationStep.
         */
        fun newInstance(retrievingUrl: WebVerificationStep): MetamapDestination {
            return MetamapDestination(
                actionId = R.id.toWebVerification,
                args = Bundle().apply {
                    putParcelable(
                        ARG_PATH,
                        retrievingUrl,
                    )
                },
            )
        }
    }
}

package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import analytics.Analytics
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SdkMode
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationViewInitializer
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import sdk.init.SdkModules
import app.imaging.ImageResult
import app.imaging.PdfRenderResult
import logging.Logger
import app.mapping.toErrorScreenInputData
import app.analytics2.NavigationAnalyticsEvent
import androidx.lifecycle.lifecycleScope
import prefetch2.PrefetchDataHolder
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.ViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.take

/**
 * Base Fragment class for those who are supposed to hold current
 * step of verification flow.
 *
 * Describes common behaviour for steps that belong to verification flow
 * and will be shown to testee during verification process.
 *
 */
abstract class BaseVerificationFragment(layoutId: Int) : Fragment(layoutId),
    VerificationViewInitializer {

    private val prefetchDataHolder: PrefetchDataHolder by lazy { SdkModules.getToolsModule().prefetchDataHolder }

    /**
     * Argument that supposed to define
     * if this Fragment is the first Fragment of current SDK Cycle.
     *
     * It's used in order to prevent back navigation
     * if any of previous Steps were already passed.
     *
     * @see backPressedCallback
     */
    val isNewStepStarted: Boolean by lazy {
        // A missing argument or missing bundle counts as false, so Back navigates up by default.
        arguments?.getBoolean(ARG_NEW_STEP_STARTED, false) ?: false
    }

    /**
     * Callback used to intercept default Back action.
     *
     * As soon as the value of [isNewStepStarted] is true the exit screen is shown,
     * otherwise this [backPressedCallback] navigates "back"
     * within current SDK Flow.
     *
     * @see [configureToolbar]
     *
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // On the first screen of a step, Back opens the exit screen instead of returning into
            // steps that are already passed.
            if (isNewStepStarted) {
                navigation.navigate(ExitFragment.create())
            } else {
                navigation.navigateUp()
            }
        }
    }

    /**
     * Provides access to SDK navigation
     *
     */
    internal val navigation: MetamapNavigation by lazy {
        // The host must be a VerificationActivity, or the cast throws. The navigation found on
        // first access is cached for the life of this fragment.
        val activity = (requireActivity() as VerificationActivity)
        activity.navigation
    }

    /**
     * Provides access to VerificationVm
     * which in its turn provides access to common SDK-related state
     *
     */
    internal val verificationVm: VerificationVm
        get() = (requireActivity() as VerificationActivity).verificationVm

    /**
     * Provides access to UI configuration
     * used by current SDK instance.
     *
     */
    internal val appearanceManager: AppearanceManager by lazy { SdkModules.getAppModule().appearanceManager }

    /**
     * Provides access to
     * common SDK flow configuration.
     *
     */
    internal val verificationFlow: VerificationFlow
        get() = verificationVm.verificationFlow

    /**
     * Initializes toolbar of current Fragment
     * used in case if [MetamapToolbar] is used by it.
     *
     */
    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        configureToolbar(metamapToolbar)
    }

    /**
     * Declares common Toolbar interface and behaviour
     * for current set of Screens.
     *
     * Please refer to [MetamapToolbar] for details regarding buttons and triggers.
     * Due to the fact that these buttons share similar behaviour,
     * the set below also follows similar behaviour
     *
     * To setup custom behaviour for Backpress use [backPressedCallback]
     *
     */
    internal open fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.LIGHT)
        toolbar.setBackImageVisible(!isNewStepStarted)
        toolbar.setCloseImageVisible(true)
        toolbar.setChooseLanguageVisible(false)
        // The toolbar back button calls navigateUp directly and skips backPressedCallback. That is
        // why the button is hidden when isNewStepStarted is true.
        toolbar.setOnBackClickListener {
            val event =
                UserActionEvent(ClickedEvent(), this.screenName, "backButton")
            Analytics.track(event)
            navigation.navigateUp()
        }
    }

    fun disableViews() {
        // This blocks touches for the whole window, not just this fragment, until enableViews is
        // called. It does nothing while the fragment is detached.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun enableViews() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun initPoweredByView(poweredBy: View, darkText: Boolean) {
        // The view is shown only when appearance allows it and the flow has a non-null logo URL.
        // Colors and logo are still set when it is hidden.
        poweredBy.isVisible =
            appearanceManager.appearanceData.shouldDisplayedPoweredByMetamap && verificationFlow.logoUrl != null

        val tvPoweredBy = poweredBy.findViewById<TextView>(ViewIds.tvPoweredBy)
        val ivBrandLogo = poweredBy.findViewById<ImageView>(ViewIds.ivBrandLogo)

        val accentColor: Int
        val poweredByDrawable: Int

        if (darkText) {
            accentColor = ContextCompat.getColor(requireContext(), ColorRes.metamap_secondary_text)
            poweredByDrawable = DrawableIds.metamap_logo_dark_text_vector
        } else {
            accentColor = ContextCompat.getColor(requireContext(), ColorRes.metamap_white)
            poweredByDrawable = DrawableIds.metamap_logo_light_text_vector
        }
        tvPoweredBy.setTextColor(accentColor)
        ivBrandLogo.setImageResource(poweredByDrawable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verificationVm.restorePrefetchState()

        // определяем состояние, в котором находится текущий Фрагмент
        val navigationState = if (savedInstanceState == null) {
            NavigationState.OPENED
        } else {
            NavigationState.REOPENED
        }
        // The current screen is set before the navigation event is logged, so both carry the same
        // screenName.
        verificationVm.updateScreenName(screenName)

        val event = NavigationAnalyticsEvent(
            currentScreen = screenName,
            navigationState = navigationState
        )

        Analytics.track(event)
    }

    abstract val screenName: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.log("$screenName screen opened")

        // The callback is bound to the view lifecycle, so it is removed when the view is destroyed
        // and added again each time the view is recreated, with no duplicates left behind.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // установка UI-конфигурации
        appearanceManager.applyRecursively(view as ViewGroup)

        verificationVm.checkValidationSteps()

        // обработка запроса vm на инициализацию IncodeSdk
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Only the first SdkInitRequested is handled per view. SdkInitDone is sent only when
            // this block built the SDK; if IncodeWelcome is already initialized, nothing is sent.
            verificationVm
                .events
                .filterIsInstance<VerificationVm.VerificationEvent.SdkInitRequested>()
                .take(1)
                .collect {
                    // This check keeps the SDK from being built again when several verification
                    // screens receive the request.
                    if (!IncodeWelcome.isInitialized()) {
                        IncodeWelcome.Builder(requireActivity().application)
                            .setSdkMode(SdkMode.CAPTURE_ONLY)
                            .setLoggingEnabled(false)
                            .build()

                        // сообщаем vm о том, что инициализация прошла успешно
                        verificationVm.setSdkInitDone(VerificationVm.VerificationEvent.SdkInitDone)
                    }
                }
        }

    }

    /**
     * According to this method if [pdfRenderResult] represents instance of [PdfRenderResult.Failure]
     * then appropriate ErrorScreen will be shown
     * and this method will finish it's execution returning true.
     * Otherwise control flow will be passed to subsequent operators.
     *
     * Returns true if failure does occur and appropriate exit action has been done.
     * Returns false otherwise.
     */
    suspend fun showErrorIfFailure(
        pdfRenderResult: PdfRenderResult,
    ): Boolean {
        // Any result other than Failure returns false at once and shows no screen, so the caller
        // goes on with its own handling.
        if (pdfRenderResult !is PdfRenderResult.Failure) return false

        val error = MediaVerificationError.DOCUMENT_PDF_TRANSFORMATION_FAILURE

        // The Main dispatcher is needed here because callers may run on a background dispatcher,
        // and requireContext and navigation are used only from the main thread.
        withContext(Dispatchers.Main) {
            val context = requireContext()
            val errorScreenInputData = error.toErrorScreenInputData(context)
            navigation.navigate(BaseErrorFragment.newInstance(errorScreenInputData))
        }
        return true
    }

    /**
     * According this method if [imageResult] represents instance of [ImageResult.Failure] or [ImageResult.Idle]
     * then appropriate ErrorScreen will be shown
     * and this method will finish it's execution returning true.
     * Otherwise control flow will be passed to subsequent operators.
     *
     * Returns true if failure does occur and appropriate exit action has been done.
     * Returns false otherwise.
     */
    suspend fun showErrorIfFailure(
        imageResult: ImageResult,
    ): Boolean {
        // Idle counts as a failure and is reported as a too-small image. Every other result
        // returns false.
        val error = when (imageResult) {
            is ImageResult.Failure -> MediaVerificationError.BITMAP_DECODING_ERROR
            is ImageResult.Idle -> MediaVerificationError.DOCUMENT_SMALL_IMAGE_SIZE
            else -> return false
        }

        withContext(Dispatchers.Main) {
            val context = requireContext()
            val errorScreenInputData = error.toErrorScreenInputData(context)
            navigation.navigate(BaseErrorFragment.newInstance(errorScreenInputData))
        }
        return true
    }

    companion object {
        /**
         * Describes argument used to
         * inform current Fragment about
         * is it possible to perform back navigation.
         *
         */
        const val ARG_NEW_STEP_STARTED = "ARG_NEW_STEP_STARTED"
    }
}
